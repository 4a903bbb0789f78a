/*
 * Holds one location sample as a mutable bean: latitude and longitude kept as strings, plus
 * location type, client type, user id and creation time. Its natural ordering is by creation time,
 * so a list of points can be sorted into time order.
 */
package com.melvabex.sdk.api.login;

public class TrackPoint implements Comparable<TrackPoint>{
    private int clientType;
    private long createTime;
    private String latitude;
    private int locationType;
    private String longitude;
    private int userId;


    public TrackPoint() {

    }
    public int getClientType() {
        return this.clientType;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public int getLocationType() {
        return this.locationType;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Sorts by createTime ascending. Long.compare avoids the overflow that subtracting two long
     * values could hit. Two points with equal times compare as 0 whatever their coordinates.
     */
    @Override
    public int compareTo(TrackPoint trackPoint) {
        return Long.compare(getCreateTime(),trackPoint.getCreateTime());
    }
}
