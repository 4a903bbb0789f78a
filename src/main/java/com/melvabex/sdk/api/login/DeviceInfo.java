/*
 * Mutable holder of device-level details, filled through setters after construction. Every string
 * field starts as an empty string and activeTime starts at the creation moment in seconds, so an
 * unfilled object still reads sensibly. Only getExpiresTime and getIMSI turn a null set later back
 * into an empty string.
 */
package com.melvabex.sdk.api.login;

/**
 * 设备信息。
 */
public class DeviceInfo {

    private String id = "";
    private String product = "";
    private String userName = "";
    private String userNumber = "";
    /**
     * Integer division drops the leftover milliseconds, e.g. 12,345 ms becomes 12 s; setActiveTime
     * replaces this default with whatever value the caller passes.
     */
    private long activeTime = System.currentTimeMillis() / 1000L;
    private String expiresTime = "";
    private boolean recharge = false;
    private String IMSI = "";
    /**
     * Set on its own; storing a non-empty IMSI does not switch it to true.
     */
    private boolean hasSimInfo = false;

    /**
     * 激活时间时间戳。
     *
     * @return
     */
    public long getActiveTime() {
        return activeTime;
    }

    /**
     * 服务过期时间。
     *
     * @return
     */
    public String getExpiresTime() {
        return expiresTime == null ? "" : expiresTime;
    }

    /**
     * 卡号
     *
     * @return
     */
    public String getIMSI() {
        return IMSI == null ? "" : IMSI;
    }

    /**
     * 移动的ID
     *
     * @return
     */
    public String getId() {
        // Unlike getIMSI and getExpiresTime, this and the other plain string getters return null
        // if null was set.
        return id;
    }

    /**
     * 设备型号。
     *
     * @return
     */
    public String getProduct() {
        return product;
    }

    /**
     * 角色别名。
     *
     * @return
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 移动设备号。
     *
     * @return
     */
    public String getUserNumber() {
        return userNumber;
    }

    /**
     * 是否含有sim卡信息。
     *
     * @return
     */
    public boolean isHasSimInfo() {
        return hasSimInfo;
    }

    public boolean isRecharge() {
        return recharge;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setHasSimInfo(boolean hasSimInfo) {
        this.hasSimInfo = hasSimInfo;
    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setRecharge(boolean recharge) {
        this.recharge = recharge;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

}
