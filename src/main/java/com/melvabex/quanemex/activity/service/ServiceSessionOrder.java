package com.melvabex.quanemex.activity.service;

import android.text.TextUtils;

import com.melvabex.sdk.api.business.IServiceSessionStatus;

/**
 * One slot of the order bar on the multiple-session screens: a service session (or an empty slot
 * with no session key), its display name, status and whether it is the selected one. An order
 * counts as accepted once the staff processes it. Orders sort by creation time, oldest first.
 */
public class ServiceSessionOrder implements Comparable<ServiceSessionOrder> {

    private final String sessionKey;
    private String name;
    private int status;
    private boolean select;
    private long createTime;

    public ServiceSessionOrder(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public boolean hasOrder() {
        return !TextUtils.isEmpty(sessionKey);
    }

    public boolean isAccepted() {
        return status == IServiceSessionStatus.SERVICE_PROCESSING;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int compareTo(ServiceSessionOrder other) {
        return Long.compare(createTime, other.createTime);
    }
}
