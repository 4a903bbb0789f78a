package com.melvabex.sdk.api.business;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = {@Index(value = {"serviceId", "staffId"}, unique = true)})
public class Staff {
    // Room assigns this id on insert when it is left at 0.
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int serviceId;
    // Not unique by itself; look up staff by serviceId and staffId together, as
    // IBusinessData.loadStaff does.
    private int staffId;
    private int staffClass;
    // Compare against IBusinessData's STAFF_TYPE constants where they apply; nothing here checks
    // the value.
    private int type;
    private int admin;
    private int operator;
    private long createdTime;

    public long getId() {
        return id;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getStaffId() {
        return staffId;
    }

    public int getStaffClass() {
        return staffClass;
    }

    public int getType() {
        return type;
    }

    public int getAdmin() {
        return admin;
    }

    public int getOperator() {
        return operator;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public void setStaffClass(int staffClass) {
        this.staffClass = staffClass;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAdmin(int admin) {
        this.admin = admin;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }
}
