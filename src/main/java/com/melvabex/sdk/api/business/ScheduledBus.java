package com.melvabex.sdk.api.business;

/**
 * A scheduled bus line of a service. The create time is kept as the server's string.
 */
public class ScheduledBus {

    private long lineId;
    private long serviceId;
    private String name;
    private int status;
    private String intro;
    private String createTime;

    public String getName() {
        return name;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
