package com.melvabex.sdk.api.enterprise;

/**
 * A corp's attendance rule: when and how far from its marked location members clock in. Times
 * and weekdays are kept as the server's strings.
 */
public class ClockInRule {

    private long id;
    private String corpNumber;
    private long createUserId;
    private String name;
    private int type;
    private long earlyGapTime;
    private long lateGapTime;
    private long distance;
    private String time;
    private String weekday;
    private String createTime;
    private ClockInLocation location;

    public void setId(long id) {
        this.id = id;
    }

    public void setCorpNumber(String corpNumber) {
        this.corpNumber = corpNumber;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEarlyGapTime(long earlyGapTime) {
        this.earlyGapTime = earlyGapTime;
    }

    public void setLateGapTime(long lateGapTime) {
        this.lateGapTime = lateGapTime;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLocation(ClockInLocation location) {
        this.location = location;
    }

    /**
     * The place of a rule or of one clock-in; sent to the server as its JSON fields.
     */
    public static class ClockInLocation {
        private double latitude;
        private double longitude;
        private String address;

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
