package com.melvabex.sdk.api.business;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A business service as stored in the Service table; serviceId is unique.
 */
@Entity(indices = {@Index(value = {"serviceId"}, unique = true)})
public class Service {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int serviceId;
    private String number;
    private String name;
    private String avatar;
    private int serviceType;
    private int serviceClass;
    private String intro;
    private String url;
    private long createTime;

    public long getId() {
        return id;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getServiceType() {
        return serviceType;
    }

    public int getServiceClass() {
        return serviceClass;
    }

    public String getIntro() {
        return intro;
    }

    public String getUrl() {
        return url;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceClass(int serviceClass) {
        this.serviceClass = serviceClass;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
