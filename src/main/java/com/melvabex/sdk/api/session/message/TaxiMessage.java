/*
 * Turns a JSON string describing a taxi service event into a flat object of string fields.
 * buildFromContent reads the top level for the order id and action, then parses the nested detail
 * block for the business, customer, driver, car, origin, destination and creation values, and
 * copies each one in through its setter. Parse failures are caught inside the builder, so callers
 * always get an instance back, with some or all fields possibly left null. The getters and setters
 * are plain field access with no checks.
 */
package com.melvabex.sdk.api.session.message;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * json格式样例
 * {
 * "serviceType":"TAXI"
 * "orderId":"",
 * "detail": {
 * "businessName":"",
 * "customerWLId":"",
 * "customerPhone":"",
 * "driverWLId":"",
 * "driverName":"",
 * "driverPhone":"",
 * "carType":"",
 * "carIdentity":"",
 * "originName":"",
 * "originLatitude":"",
 * "originLongitude":"",
 * "destinationName":"",
 * "destinationLatitude":"",
 * "destinationLongitude":"",
 * "created":""
 * },
 * "action":"CALLING"}
 */
public class TaxiMessage {
    private String orderId;
    private String action;
    private String businessName;
    private String customerWLId;
    private String customerPhone;
    private String driverWLId;
    private String driverPhone;
    private String driverName;
    private String carType;
    private String carIdentity;
    private String originName;
    private String originLatitude;
    private String originLongitude;
    private String destinationName;
    private String destinationLatitude;
    private String destinationLongitude;
    private String createdTime;

    /**
     * Private, so instances come only from buildFromContent.
     */
    private TaxiMessage() {
    }

    /**
     * Returns a new instance even when parsing fails. Each getString throws if its key is absent,
     * and the catch below then skips everything after it. Every key in a block is read before any
     * setter in that block runs, so a missing key leaves that whole block unset. For example, with
     * no "detail" key nothing is set, while with all top-level keys present but "carType" missing,
     * only orderId and action are filled.
     */
    public static TaxiMessage buildFromContent(String content) {
        TaxiMessage result = new TaxiMessage();
        try {
            JSONObject sharedContentJson = new JSONObject(content);
            // The value is discarded, but the call still requires the key to exist; without it the
            // method returns an object with every field null.
            sharedContentJson.getString("serviceType");
            String orderId = sharedContentJson.getString("orderId");
            String action = sharedContentJson.getString("action");
            // Android's org.json getString coerces a nested object to its JSON text, which is
            // parsed a second time below.
            String detail = sharedContentJson.getString("detail");

            // These two are set before the detail block is read, so they stay set if anything
            // inside that block fails.
            result.setOrderId(orderId);
            result.setAction(action);

            // An empty detail string skips the nested parse, leaving every detail field null while
            // orderId and action stay set.
            if (!TextUtils.isEmpty(detail)) {
                JSONObject detailJson = new JSONObject(detail);
                String businessName = detailJson.getString("businessName");
                String customerWLId = detailJson.getString("customerWLId");
                String customerPhone = detailJson.getString("customerPhone");
                String driverWLId = detailJson.getString("driverWLId");
                String driverPhone = detailJson.getString("driverPhone");
                String driverName = detailJson.getString("driverName");
                String carType = detailJson.getString("carType");
                String carIdentity = detailJson.getString("carIdentity");
                String originName = detailJson.getString("originName");
                // Coordinates are kept as the strings read, with no numeric check or conversion.
                String originLatitude = detailJson.getString("originLatitude");
                String originLongitude = detailJson.getString("originLongitude");
                String destinationName = detailJson.getString("destinationName");
                String destinationLatitude = detailJson.getString("destinationLatitude");
                String destinationLongitude = detailJson.getString("destinationLongitude");
                // The JSON key is "created", but the value is stored in the createdTime field.
                String createdTime = detailJson.getString("created");

                result.setBusinessName(businessName);
                result.setCustomerWLId(customerWLId);
                result.setCustomerPhone(customerPhone);
                result.setDriverWLId(driverWLId);
                result.setDriverPhone(driverPhone);
                result.setDriverName(driverName);
                result.setCarType(carType);
                result.setCarIdentity(carIdentity);
                result.setOriginName(originName);
                result.setOriginLatitude(originLatitude);
                result.setOriginLongitude(originLongitude);
                result.setDestinationName(destinationName);
                result.setDestinationLatitude(destinationLatitude);
                result.setDestinationLongitude(destinationLongitude);
                result.setCreatedTime(createdTime);

            }
        } catch (Exception e) {
            // Any exception, including one from malformed JSON, is only printed, so callers cannot
            // tell a failed parse from one whose values were empty.
            e.printStackTrace();
        }
        return result;
    }

    public String getAction() {
        return action;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCarIdentity() {
        return carIdentity;
    }

    public String getCarType() {
        return carType;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerWLId() {
        return customerWLId;
    }

    public String getDestinationLatitude() {
        return destinationLatitude;
    }

    public String getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverWLId() {
        return driverWLId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginLatitude() {
        return originLatitude;
    }

    public String getOriginLongitude() {
        return originLongitude;
    }

    public String getOriginName() {
        return originName;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCarIdentity(String carIdentity) {
        this.carIdentity = carIdentity;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerWLId(String customerWLId) {
        this.customerWLId = customerWLId;
    }

    public void setDestinationLatitude(String destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public void setDestinationLongitude(String destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverWLId(String driverWLId) {
        this.driverWLId = driverWLId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriginLatitude(String originLatitude) {
        this.originLatitude = originLatitude;
    }

    public void setOriginLongitude(String originLongitude) {
        this.originLongitude = originLongitude;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }
}
