package com.melvabex.sdk.api.login;

/**
 * The parameters the server returns to start a WeChat payment for an order.
 */
public class WxPayInfo {
    private String appid;
    private String timestamp;
    private String noncestr;
    private String prepayid;
    private String partnerid;
    private String sign;
    private String packageValue;

    public String getAppid() {
        return appid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getSign() {
        return sign;
    }

    public String getPackageValue() {
        return packageValue;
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
