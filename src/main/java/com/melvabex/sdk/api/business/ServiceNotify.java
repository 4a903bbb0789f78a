/*
 * Room entity for one service notification. It stores the notify type and time, staff, customer
 * and service names and avatars, the session key, an invite answer status and an invite
 * description. The unique index on sessionKey plus type allows at most one row for each notify
 * type within a session; how a clashing insert is resolved depends on the DAO's conflict strategy.
 * VIMServiceNotify extends this class without adding fields.
 */
package com.melvabex.sdk.api.business;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = {@Index(value = {"sessionKey", "type"}, unique = true)})
public class ServiceNotify {
    // Room assigns this id on insert when it is still 0, so new notifications should leave it
    // unset.
    @PrimaryKey(autoGenerate = true)
    private long id;
    // Part of the unique (sessionKey, type) index; changing it on a stored row can collide with an
    // existing row of that type.
    private int type;
    private long createTime;
    private int staffId;
    private String staffName;
    private String staffAvatar;
    private String customerName;
    private String customerAvatar;
    private int serviceId;
    private String serviceName;
    private String serviceAvatar;
    // Together with type this forms the unique key, so a null or wrong key changes which row a
    // notification replaces or clashes with.
    private String sessionKey;
    private int answerInviteStatus;
    private String inviteDescribe;

    // Room reads and writes these private fields through the getters and setters, so each column
    // needs its matching pair.
    public int getAnswerInviteStatus() {
        return answerInviteStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCustomerAvatar() {
        return customerAvatar;
    }

    public String getCustomerName() {
        return customerName;
    }

    public long getId() {
        return id;
    }

    public String getInviteDescribe() {
        return inviteDescribe;
    }

    public String getServiceAvatar() {
        return serviceAvatar;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getStaffAvatar() {
        return staffAvatar;
    }

    public int getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public int getType() {
        return type;
    }

    public void setAnswerInviteStatus(int answerInviteStatus) {
        this.answerInviteStatus = answerInviteStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerAvatar(String customerAvatar) {
        this.customerAvatar = customerAvatar;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInviteDescribe(String inviteDescribe) {
        this.inviteDescribe = inviteDescribe;
    }

    public void setServiceAvatar(String serviceAvatar) {
        this.serviceAvatar = serviceAvatar;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setStaffAvatar(String staffAvatar) {
        this.staffAvatar = staffAvatar;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
