package com.melvabex.sdk.api.login;

/**
 * A SIM card renewal order paid through WeChat, as listed by the server. amount is in cents;
 * status and chargeStatus are 0 or 1.
 */
public class WxOrder {
    private long id;
    private long userId;
    private String orderNumber;
    private String orderDesc;
    private String cardNumber;
    private long amount;
    private int status;
    private int chargeStatus;
    private String createTime;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public long getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
