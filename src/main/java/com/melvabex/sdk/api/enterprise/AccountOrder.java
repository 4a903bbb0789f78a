package com.melvabex.sdk.api.enterprise;

/**
 * An order to buy or renew corp accounts, with the pay request the server returned for it.
 */
public class AccountOrder {

    private String name;
    private String describe;
    private long total;
    private long payment;
    private String expired;
    private String appid;
    private String timestamp;
    private String noncestr;
    private String prepayid;
    private String partnerid;
    private String sign;
    private String packageValue;

    public void setName(String name) {
        this.name = name;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }
}
