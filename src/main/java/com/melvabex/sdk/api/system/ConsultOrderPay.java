/*
 * Extends the base notification wrapper with two integer ids and two name strings, all set after
 * construction through setters. The wrapped SystemNotification is handed unchanged to the
 * superclass.
 */
package com.melvabex.sdk.api.system;

public class ConsultOrderPay extends SystemNotificationBuilder {

    /**
     * Both ids read 0 until their setters run; the name strings stay null until set.
     */
    private int serviceId = 0;
    private int customerId = 0;
    private String customerName;
    private String goodsName;

    public ConsultOrderPay(SystemNotification systemNotification) {
        super(systemNotification);
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }
}
