/*
 * Room entity for one service session between a service and a customer. It holds the session key,
 * status, staff ids, an extra text and creation and update times. Two unique indexes keep one row
 * per session key and one row per (serviceId, customerId) pair. That pair is the same one
 * BusinessSessionHelper packs into a single session id.
 */
package com.melvabex.sdk.api.business;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(indices = {@Index(value = {"sessionKey"}, unique = true),
        @Index(value = {"serviceId", "customerId"}, unique = true)})
public class ServiceSession {
    // Room generates this row id on insert; lookups by session use sessionKey or the service and
    // customer ids instead.
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String sessionKey;
    private int serviceId;
    private int customerId;
    // Holds an IServiceSessionStatus code; BusinessSessionHelper.isSessionActive reads it as
    // active only for SERVICE_INIT or SERVICE_PROCESSING.
    private int status;
    // Room can store a List column only through a registered TypeConverter.
    private List<Integer> staffIds;
    private String extra;
    private long createTime;
    private long updateTime;

    // The public no-argument constructor lets Room build the entity and fill it through the
    // setters.
    public ServiceSession() {
        super();
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getExtra() {
        return extra;
    }

    public long getId() {
        return id;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public List<Integer> getStaffIds() {
        return staffIds;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setStaffIds(List<Integer> staffIds) {
        this.staffIds = staffIds;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
