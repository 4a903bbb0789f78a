/*
 * Holds one map position with its motion, address and time data, and converts coordinates between
 * WGS-84 and GCJ-02. Both factory methods create a VoisLocation from a platform fix, but only
 * fromLocation shifts the coordinates, through wgs84ToGcj02, which adds the offset from calcDelta.
 * calcDelta combines transformLat and transformLon, and gcj02ToWgs84 inverts it by repeated calls
 * to calcDelta. calcDistance measures the great-circle distance between two coordinate pairs.
 * equals, hashCode and toString each cover all fourteen fields.
 */
package com.melvabex.location;

import static java.lang.Math.PI;
import static java.lang.Math.abs;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

import android.location.Location;

import com.amap.api.location.AMapLocation;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * Every field is a primitive or a String, so default Java serialization writes the whole object.
 */
public class VoisLocation implements Serializable {
    /**
     * A and EE are used only in calcDelta, where they turn the raw offsets from transformLat and
     * transformLon into degrees at the given latitude.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.006693421622965943;

    /**
     * Degrees. fromLocation stores GCJ-02 values here, while fromAMapLocation stores the SDK's
     * values unchanged; the public fields and the setters write the same storage.
     */
    public double latitude;
    public double longitude;
    public double altitude;
    public float accuracy;
    public float speed;
    public float bearing;
    public String poiName;
    public String address;
    public String description;
    public String country;
    public String city;
    public String cityCode;
    public String adCode;
    /**
     * Milliseconds since the epoch, as getFormattedTime reads it through java.util.Date.
     */
    public long time;

    /**
     * Produces latitude 0 and longitude 0 with empty strings, through the chained constructors.
     */
    public VoisLocation() {
        this(0d, 0d);
    }

    public VoisLocation(double latitude, double longitude) {
        this(latitude, longitude, 0);
    }

    /**
     * Fills every string field with "", whereas fromLocation sets them to null; equals uses
     * Objects.equals, so it treats "" and null as different.
     */
    public VoisLocation(double latitude, double longitude, float bearing) {
        this(latitude, longitude, bearing, 0d, 0f, 0f,
                "", "", "", "", "", "", "", 0L);
    }

    public VoisLocation(double latitude, double longitude, float bearing,
                        double altitude, float accuracy, float speed,
                        String poiName, String address, String description,
                        String country, String city, String cityCode, String adCode,
                        long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.bearing = bearing;

        this.altitude = altitude;
        this.accuracy = accuracy;
        this.speed = speed;

        this.poiName = poiName;
        this.address = address;
        this.description = description;

        this.country = country;
        this.city = city;
        this.cityCode = cityCode;
        this.adCode = adCode;

        this.time = time;
    }

    /**
     * Polynomial-plus-sine term for the latitude offset. calcDelta passes the longitude offset as
     * lat and the latitude offset as lon, so at calcDelta's reference point (0, 0) this returns
     * -100.
     */
    public static double transformLat(double lat, double lon) {
        double ret = -100.0 + 2.0 * lat + 3.0 * lon + 0.2 * lon * lon + 0.1 * lat * lon +
                0.2 * sqrt(abs(lat));
        ret += (20.0 * sin(6.0 * lat * PI) + 20.0 * sin(2.0 * lat * PI)) * 2.0 / 3.0;
        ret += (20.0 * sin(lon * PI) + 40.0 * sin(lon / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * sin(lon / 12.0 * PI) + 320 * sin(lon * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Longitude counterpart of transformLat, called with the same swapped arguments; at (0, 0) it
     * returns 300.
     */
    public static double transformLon(double lat, double lon) {
        double ret = 300.0 + lat + 2.0 * lon + 0.1 * lat * lat + 0.1 * lat * lon + 0.1 * sqrt(abs(lat));
        ret += (20.0 * sin(6.0 * lat * PI) + 20.0 * sin(2.0 * lat * PI)) * 2.0 / 3.0;
        ret += (20.0 * sin(lat * PI) + 40.0 * sin(lat / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * sin(lat / 12.0 * PI) + 300.0 * sin(lat / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Adds calcDelta's offsets to the input and returns {latitude, longitude} in that order. No
     * range check is made, so every coordinate is shifted.
     */
    public static double[] wgs84ToGcj02(double lat, double lon) {
        double[] delta = calcDelta(lat, lon);
        return new double[]{lat + delta[0], lon + delta[1]};
    }

    /**
     * Copies each field from the AMap object and returns null for a null argument; string fields
     * are passed on exactly as the SDK returns them.
     */
    public static VoisLocation fromAMapLocation(AMapLocation amapLocation) {
        if (amapLocation != null) {
            double latitude = amapLocation.getLatitude();
            double longitude = amapLocation.getLongitude();
            float bearing = amapLocation.getBearing();
            int locationType = amapLocation.getLocationType();
            float accuracy = amapLocation.getAccuracy();
            float speed = amapLocation.getSpeed();
            double altitude = amapLocation.getAltitude();
            String poiName = amapLocation.getPoiName();
            String address = amapLocation.getAddress();
            String description = amapLocation.getDescription();
            String country = amapLocation.getCountry();
            String city = amapLocation.getCity();
            String cityCode = amapLocation.getCityCode();
            String adCode = amapLocation.getAdCode();
            long time = amapLocation.getTime();
            // The coordinates go through unchanged here, unlike fromLocation, which applies
            // wgs84ToGcj02.
            VoisLocation voisLocation = new VoisLocation(latitude, longitude, bearing);
            voisLocation.setAccuracy(accuracy);
            voisLocation.setAltitude(altitude);
            voisLocation.setPoiName(poiName);
            voisLocation.setAddress(address);
            voisLocation.setDescription(description);
            voisLocation.setCountry(country);
            voisLocation.setCity(city);
            voisLocation.setCityCode(cityCode);
            voisLocation.setAdCode(adCode);
            voisLocation.setTime(time);
            voisLocation.setSpeed(speed);
            return voisLocation;
        }
        return null;
    }

    /**
     * Builds a GCJ-02 VoisLocation from a platform fix and returns null for a null argument.
     */
    public static VoisLocation fromLocation(Location location) {
        if (location != null) {
            // Location 中获取的是 WGS-84 坐标系，需要转换为 GCJ-02
            double[] gcj02Coords = wgs84ToGcj02(location.getLatitude(), location.getLongitude());
            double latitude = gcj02Coords[0];
            double longitude = gcj02Coords[1];

            // 从 Location 对象获取各种信息，如果方法返回 true 则获取该值，否则使用 0
            double altitude = location.hasAltitude() ? location.getAltitude() : 0d;
            float accuracy = location.hasAccuracy() ? location.getAccuracy() : 0f;
            float speed = location.hasSpeed() ? location.getSpeed() : 0f;
            float bearing = location.hasBearing() ? location.getBearing() : 0f;

            // Location 不含地址信息（POI 名称、详细地址等），这些字段置为 null
            String name = null;
            String address = null;
            String description = null;
            String country = null;
            String city = null;
            String cityCode = null;
            String adCode = null;

            long time = location.getTime();

            // 创建 VoisLocation 对象并设置相应的值
            VoisLocation voisLocation = new VoisLocation();
            voisLocation.setLatitude(latitude);
            voisLocation.setLongitude(longitude);
            voisLocation.setAltitude(altitude);
            voisLocation.setAccuracy(accuracy);
            voisLocation.setSpeed(speed);
            voisLocation.setBearing(bearing);
            voisLocation.setPoiName(name);
            voisLocation.setAddress(address);
            voisLocation.setDescription(description);
            voisLocation.setCountry(country);
            voisLocation.setCity(city);
            voisLocation.setCityCode(cityCode);
            voisLocation.setAdCode(adCode);
            voisLocation.setTime(time);

            return voisLocation;
        }
        return null;
    }

    // WGS-84 到 GCJ-02 的纬度、经度偏移量
    public static double[] calcDelta(double lat, double lon) {
        // The first argument is the longitude offset from 105 and the second is the latitude
        // offset from 35, so both transforms are evaluated relative to the point 35°N, 105°E.
        double dlat = transformLat(lon - 105, lat - 35);
        double dlon = transformLon(lon - 105, lat - 35);

        // magic is 1 - EE·sin²(lat); its square root scales the radii used in the next two steps.
        double radLat = lat / 180.0 * PI;
        double magic = sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = sqrt(magic);

        // 6335552.717000426 = A * (1 - EE)
        dlat = (dlat * 180.0) / (6335552.717000426 / (magic * sqrtMagic) * PI);
        // The longitude radius shrinks with cos(radLat). At 35°N, 105°E the raw 300 becomes about
        // +0.0033°, and as the latitude nears ±90° the divisor nears 0.
        dlon = (dlon * 180.0) / (A / sqrtMagic * cos(radLat) * PI);

        return new double[]{dlat, dlon};
    }

    /**
     * Haversine great-circle distance. The arguments are in degrees and are converted to radians
     * before the central angle is computed.
     */
    public static double calcDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // Scales the central angle by 6378137.0, so the result has the same unit as that radius.
        s = s * 6378137.0;
        // Rounds to four decimal places; for example 1234.56789 becomes 12345678.9, rounds to
        // 12345679 and gives 1234.5679.
        s = Math.round(s * 10000d) / 10000d;
        return s;
    }

    // 迭代反算：GCJ-02 转回 WGS-84
    public static double[] gcj02ToWgs84(double lat, double lon) {
        // The GCJ-02 input is the first estimate of the WGS-84 point, because the offset is small
        // compared with the coordinates.
        double wgsLat = lat;
        double wgsLon = lon;
        // The loop stops after 10 rounds, or earlier once both coordinates move by less than 1e-6
        // degrees in one round.
        final int maxIterations = 10;
        final double threshold = 1e-6;

        for (int i = 0; i < maxIterations; i++) {
            // Fixed-point step: the offset is evaluated at the current estimate and subtracted
            // from the original GCJ-02 input. This does not accumulate the offset onto the
            // estimate.
            double[] delta = calcDelta(wgsLat, wgsLon);
            double newWgsLat = lat - delta[0];
            double newWgsLon = lon - delta[1];

            // Both coordinates must meet the threshold; the newest estimate is kept before
            // breaking.
            if (abs(newWgsLat - wgsLat) < threshold && abs(newWgsLon - wgsLon) < threshold) {
                wgsLat = newWgsLat;
                wgsLon = newWgsLon;
                break;
            }

            wgsLat = newWgsLat;
            wgsLon = newWgsLon;
        }

        // If ten rounds pass without convergence, the last estimate is returned without any
        // signal.
        return new double[]{wgsLat, wgsLon};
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

    public String getPoiName() {
        return poiName;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTime() {
        return time;
    }

    /**
     * A new SimpleDateFormat is created on each call, so no formatter is shared between threads.
     * The output uses the device's default time zone, and time 0 prints the start of the epoch in
     * that zone.
     */
    public String getFormattedTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        return format.format(date);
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

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        VoisLocation that = (VoisLocation) object;
        // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from
        // -0.0, unlike ==.
        return Double.compare(that.latitude, latitude) == 0 &&
                Double.compare(that.longitude, longitude) == 0 &&
                Double.compare(that.altitude, altitude) == 0 &&
                Float.compare(that.accuracy, accuracy) == 0 &&
                Float.compare(that.speed, speed) == 0 &&
                Float.compare(that.bearing, bearing) == 0 &&
                time == that.time && Objects.equals(poiName, that.poiName) &&
                Objects.equals(address, that.address) && Objects.equals(description, that.description)
                && Objects.equals(country, that.country) && Objects.equals(city, that.city)
                && Objects.equals(cityCode, that.cityCode) && Objects.equals(adCode, that.adCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so objects that are equal get the
        // same hash.
        return Objects.hash(latitude, longitude, altitude, accuracy, speed, bearing, poiName, address,
                description, country, city, cityCode, adCode, time);
    }

    @Override
    public String toString() {
        // poiName is printed under the label "name", and time is printed through getFormattedTime
        // instead of as raw milliseconds.
        return "VoisLocation{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", altitude=" + altitude +
                ", accuracy=" + accuracy +
                ", speed=" + speed +
                ", bearing=" + bearing +
                ", name='" + poiName + '\'' +
                ", address='" + address + '\'' +
                ", description='" + description + '\'' +
                ", country='" + country + '\'' +
                ", city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", adCode='" + adCode + '\'' +
                ", time='" + getFormattedTime() + '\'' +
                '}';
    }
}
