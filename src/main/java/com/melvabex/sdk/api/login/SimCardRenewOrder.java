/*
 * Holds one renewal order as a plain mutable bean: name, description, order number, payment amount
 * and an attached WxPayInfo.
 */
package com.melvabex.sdk.api.login;

import android.text.TextUtils;

public class SimCardRenewOrder {

    private String name;
    private String desc;
    private String orderNumber;
    private long payment;
    private WxPayInfo wxPayInfo;

    /**
     * Returns "" when desc is null or empty, so callers can show it without a null check.
     * getOrderNumber and getWxPayInfo do not do this and may return null.
     */
    public String getDesc() {
        if(TextUtils.isEmpty(desc))
            return "";
        return desc;
    }

    public String getName() {
        if(TextUtils.isEmpty(name))
            return "";
        return name;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public long getPayment() {
        return payment;
    }

    public WxPayInfo getWxPayInfo() {
        return wxPayInfo;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public void setWxPayInfo(WxPayInfo wxPayInfo) {
        this.wxPayInfo = wxPayInfo;
    }
}
