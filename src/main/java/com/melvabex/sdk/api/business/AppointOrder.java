/*
 * Holds one appointment order: ids, passenger and driver, start and end locations, times, status
 * and an optional linked relay order. Most members are plain getters and setters. Derived getters
 * turn nested passenger, driver and location data into display text, falling back to empty text or
 * other fields when parts are null. The status, type and orderType ints are read through boolean
 * helpers, and compareTo combines the accepted flag with departure time to sort lists of orders.
 */
package com.melvabex.sdk.api.business;

import android.text.TextUtils;

import com.melvabex.sdk.api.location.LocationInfo;

public class AppointOrder implements Comparable<AppointOrder> {
    private long id;
    private String number;
    private int type;
    private int status;
    private LocationInfo startLocation;
    private LocationInfo endLocation;
    private Passenger passenger;
    private Driver driver;
    private long createTime;
    private long departureTime;
    private long acceptedTime;
    private long distanceTravelled;
    /**
     * Status codes used by isAccepted and isDistribution. They are per-instance final fields
     * rather than static ones, so each order carries its own copy.
     */
    private final int STATUS_WAIT_DISTRIBUTION = 0xff;
    private final int STATUS_WAIT_ACCEPT = 0;
    private final int STATUS_ACCEPTED = 1;
    /**
     * A value of 1 marks a backhaul order in isBackhaul; the default is 0.
     */
    private int orderType = 0;
    /**
     * Only the value 1 makes canRelay true; the default 0 and any other value give false.
     */
    private int relay = 0;
    /**
     * Linked order whose own accepted state feeds relayOrderAccepted; null means there is no relay
     * order, as hasRelayOrder reports.
     */
    private AppointOrder relayOrder;

    public AppointOrder() {
        super();
    }

    public boolean canRelay() {
        return relay == 1;
    }

    public long getAcceptedTime() {
        return acceptedTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDepartureTime() {
        return departureTime;
    }

    public String getDestLocationSimpleInfo() {
        if (endLocation != null && endLocation.getAddress() != null) {
            return endLocation.getAddress();
        }
        return "";
    }

    public long getDistanceTravelled() {
        return distanceTravelled;
    }

    public Driver getDriver() {
        return driver;
    }

    public String getDriverPhone() {
        if (driver != null && driver.getPhone() != null) {
            return driver.getPhone();
        }
        return "";
    }

    /**
     * Joins address and name with no separator. Only a null endLocation yields empty text; a null
     * address or name is appended as the text null by string concatenation.
     */
    public String getEndAddress() {
        if (endLocation == null) { return ""; }
        return endLocation.getAddress() + endLocation.getName();
    }

    public LocationInfo getEndLocation() {
        return endLocation;
    }

    public long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public int getOrderType() {
        return orderType;
    }

    public Passenger getPassenger() {
        return passenger;
    }

    public String getPassengerAvatar() {
        if (passenger != null && passenger.getAvatar() != null) {
            return passenger.getAvatar();
        }
        return "";
    }

    /**
     * Falls back in order: the order number when there is no passenger, then the passenger's
     * number when the nick is null or empty, otherwise the nick.
     */
    public String getPassengerNick() {
        if (passenger == null) {
            return number;
        } else if (TextUtils.isEmpty(passenger.getNick())) {
            return passenger.getNumber();
        } else {
            return passenger.getNick();
        }
    }

    public String getPassengerPhone() {
        if (passenger != null && passenger.getPhone() != null) {
            return passenger.getPhone();
        }
        return "";
    }

    public int getRelay() {
        return relay;
    }

    public AppointOrder getRelayOrder() {
        return relayOrder;
    }

    public String getStartAddress() {
        if (startLocation == null) { return ""; }
        return startLocation.getAddress() + startLocation.getName();
    }

    public LocationInfo getStartLocation() {
        return startLocation;
    }

    public String getStartLocationSimpleInfo() {
        if (startLocation != null && startLocation.getAddress() != null) {
            return startLocation.getAddress();
        }
        return "";
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public boolean hasRelayOrder() {
        return relayOrder != null;
    }

    public boolean isAccepted() {
        return status == STATUS_ACCEPTED;
    }

    public boolean isBackhaul() {
        return orderType == 1;
    }

    /**
     * True for every status except 0xff, so the default status 0 already counts as distributed.
     */
    public boolean isDistribution() {
        return status != STATUS_WAIT_DISTRIBUTION;
    }

    /**
     * Type 0 is local and type 1 is remote; any other value makes both isLocalOrder and
     * isRemoteOrder false.
     */
    public boolean isLocalOrder() {
        return type == 0;
    }

    public boolean isRemoteOrder() {
        return type == 1;
    }

    public boolean relayOrderAccepted() {
        return relayOrder != null && relayOrder.isAccepted();
    }

    public void setAcceptedTime(long acceptedTime) {
        this.acceptedTime = acceptedTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public void setDistanceTravelled(long distanceTravelled) {
        this.distanceTravelled = distanceTravelled;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public void setEndLocation(LocationInfo endLocation) {
        this.endLocation = endLocation;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
    }

    public void setRelay(int relay) {
        this.relay = relay;
    }

    public void setRelayOrder(AppointOrder relayOrder) {
        this.relayOrder = relayOrder;
    }

    public void setStartLocation(LocationInfo startLocation) {
        this.startLocation = startLocation;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Accepted orders sort before unaccepted ones, and orders in the same accepted state sort by
     * ascending departure time. For example, an accepted order at 500 against a waiting one at 100
     * gives -1, so the accepted order comes first. Two accepted orders at 100 and 200 also give
     * -1. A null argument throws NullPointerException.
     */
    @Override
    public int compareTo(AppointOrder order) {
        if (this.isAccepted() == order.isAccepted()) {
            return Long.compare(this.getDepartureTime(), order.getDepartureTime());
        } else if (isAccepted()) {
            return -1;
        } else {
            return 1;
        }
    }
}
