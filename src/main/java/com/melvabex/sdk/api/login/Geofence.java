/*
 * Describes one circular geofence whose centre coordinates and radius are fixed at construction,
 * while name, address, enabled flag, trigger flags and loitering delay stay editable. The
 * constructor fills every other field with a default, so a fence is usable right after creation:
 * enabled, triggering on enter and exit, with durationTime at NEVER_EXPIRE. Trigger kinds are bit
 * flags combined with OR.
 */
package com.melvabex.sdk.api.login;

/**
 *地理围栏包含的信息。
 */
public class Geofence {

    public static final long NEVER_EXPIRE = -1;

    /**
     * The values are distinct powers of two, so they combine without overlap; test one with
     * (getTransitionTypes() & GEOFENCE_TRANSITION_DWELL) != 0.
     */
    public static final int GEOFENCE_TRANSITION_ENTER = 1;
    public static final int GEOFENCE_TRANSITION_EXIT = 2;
    public static final int GEOFENCE_TRANSITION_DWELL = 4;

    private final String latitude;
    private final String longitude;
    private final int radius;
    private long id;
    private String name;
    private boolean enable;
    private String address;
    //Bit操作: 进入触发：1、退出触发：2、混合触发：3、停留触发：4。
    private int transitionTypes;
    private long durationTime;//过期时间。
    private int loiteringDelayTime;//触发时长。

    public Geofence(String latitude, String longitude, int radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        // The id defaults to the creation time in milliseconds, so two fences built in the same
        // millisecond share an id unless setId is called.
        this.id = System.currentTimeMillis();
        this.name = "";
        this.enable = true;
        this.address = "";
        // 1 | 2 gives 3, the mixed enter-and-exit value; adding dwell as well would give 7.
        this.transitionTypes = GEOFENCE_TRANSITION_ENTER | GEOFENCE_TRANSITION_EXIT;
        this.durationTime = NEVER_EXPIRE;
        this.loiteringDelayTime = 0;
    }

    /**
     * 围栏的地址。
     * @return
     */
    public String getAddress() {
        return address;
    }

    /**
     * 围栏id
     * @return
     */
    public long getId() {
        return id;
    }

    /**
     * 围栏的纬度。
     * @return
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * 停留触发的延迟时间。
     * @return
     */
    public int getLoiteringDelayTime() {
        return loiteringDelayTime;
    }

    /**
     * 围栏的经度。
     * @return
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     * 围栏的名字。
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 围栏的半径。
     * @return
     */
    public int getRadius() {
        return radius;
    }

    /**
     * 触发的类型。
     * @return
     */
    public int getTransitionTypes() {
        return transitionTypes;
    }

    /**
     * 围栏是否可以起效。
     * @return
     */
    public boolean isEnable() {
        return enable;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLoiteringDelayTime(int loiteringDelayTime) {
        this.loiteringDelayTime = loiteringDelayTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces the whole flag set; to add dwell to the default, pass getTransitionTypes() |
     * GEOFENCE_TRANSITION_DWELL.
     */
    public void setTransitionTypes(int transitionTypes) {
        this.transitionTypes = transitionTypes;
    }
}
