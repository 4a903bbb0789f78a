package com.melvabex.sdk.api.location;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One position fix: coordinates, time in milliseconds, the optional motion values (speed,
 * altitude, accuracy, bearing) and the place description found for it. Serializable, since
 * BtRfLocation carries it through Java serialization.
 */
public class LocationInfo implements Serializable {

    private double latitude;

    private double longitude;

    private long time;

    private float speed;

    private double altitude;

    private float accuracy;

    private float bearing;

    private String name;

    private String address;

    private String description;

    private String country;

    private String city;

    private String cityCode;

    private String adCode;

    public LocationInfo() {
    }

    public LocationInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * A copy that later changes to this object do not reach.
     */
    public LocationInfo deepClone() {
        LocationInfo copy = new LocationInfo(latitude, longitude);
        copy.time = time;
        copy.speed = speed;
        copy.altitude = altitude;
        copy.accuracy = accuracy;
        copy.bearing = bearing;
        copy.name = name;
        copy.address = address;
        copy.description = description;
        copy.country = country;
        copy.city = city;
        copy.cityCode = cityCode;
        copy.adCode = adCode;
        return copy;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getBearing() {
        return bearing;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountry() {
        return country;
    }

    public String getDescription() {
        return description;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTime() {
        return time;
    }

    /**
     * The fix time as local "yyyy-MM-dd HH:mm:ss", for logs.
     */
    public String getTimeStr() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
