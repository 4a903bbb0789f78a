/*
 * Holds one scheduled-bus order: service and order ids, status, creation and accept times kept as
 * strings, the passenger, departure and destination locations, and a passenger count. The customer
 * id and the session key are derived from the passenger rather than stored. The session key is
 * built by packing the service and customer ids through BusinessSessionHelper and passing the
 * result to SessionKeyBuilder with VIMConstants.SESSION_SERVICE.
 */
package com.melvabex.sdk.api.business;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.sdk.api.location.LocationInfo;

public class ScheduledBusOrder {

    private long serviceId;
    private long orderId;
    private int status;
    private String createTime;
    private String acceptTime;
    private Passenger passenger;
    private LocationInfo departureLocation;
    private LocationInfo destinationLocation;
    private int passengerCount;

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns -1 when no passenger is set, which callers must treat as "no customer".
     */
    public long getCustomerId() {
        if (passenger != null) {
            return passenger.getId();
        } else {
            return -1;
        }
    }

    public LocationInfo getDepartureLocation() {
        return departureLocation;
    }

    public LocationInfo getDestinationLocation() {
        return destinationLocation;
    }

    public long getOrderId() {
        return orderId;
    }

    public Passenger getPassenger() {
        return passenger;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public long getServiceId() {
        return serviceId;
    }

    /**
     * Both ids are cast to int, so a service id outside the int range keeps only its low 32 bits.
     * For serviceId 5 and passenger id 42 the packed id is 21474836522. With no passenger, the -1
     * customer id fills the low 32 bits with ones.
     */
    public String getSessionKey() {
        return SessionKeyBuilder.getSessionKey(BusinessSessionHelper.getBusinessSessionId((int) getServiceId(), (int) getCustomerId()), VIMConstants.SESSION_SERVICE);
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any non-zero status counts as accepted, not only one specific code.
     */
    public boolean isAccepted() {
        return getStatus() != 0;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartureLocation(LocationInfo departureLocation) {
        this.departureLocation = departureLocation;
    }

    public void setDestinationLocation(LocationInfo destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
