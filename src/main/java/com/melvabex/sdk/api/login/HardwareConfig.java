/*
 * Mutable bundle of a device's capabilities and settings: capacity limits, volume, battery,
 * location options, SOS contacts, geofences, custom buttons with their contact map, and an
 * optional web menu. The constructor gives every field except the two web menu strings a starting
 * value, so the lists and map start empty rather than null. Getters hand out the stored
 * collections themselves, so callers that edit them edit this config, and equals and hashCode
 * compare all eighteen fields.
 */
package com.melvabex.sdk.api.login;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 此设备包含的所有信息。
 *
 */
public class HardwareConfig {

    /**
     * Battery marker kept until setBattery supplies a reading.
     */
    public static final int DEFAULT_BATTERY = -1;
    /**
     * Values for locationMode, in rising accuracy from off to high; the constructor starts at 0,
     * LOCATION_MODE_CLOSE.
     */
    public static final int LOCATION_MODE_CLOSE = 0;
    public static final int LOCATION_MODE_LOW = 1;
    public static final int LOCATION_MODE_NORMAL = 2;
    public static final int LOCATION_MODE_HIGH = 3;

    private int groupLimit;//群组容量
    private int sosPhoneLimit;//sos 电话容量
    private int sosSingleLimit ;//sos IM容量 上限
    private int sosGroupLimit ;//sos IM群容量上限
    private int maxVolume ;//最大音量
    private int battery;//电池容量。
    private boolean emergencyForbid;//是否禁用sos
    private List<HardwareContact> emergencyContactList;//sos 联系人
    private boolean locationShare;//能否实时分享位置
    private int locationMode;//定位模式，关闭，低精度，中等精度，高精度 0，1，2，3
    private List<Geofence> geofenceList;//围栏列表。
    private boolean supportMonitor;//能否监控环境音。
    private List<HardwareButton> buttonList;//可自定义按钮的列表。
    /**
     * A ConcurrentHashMap rejects null keys and values, so putting either throws
     * NullPointerException.
     */
    private ConcurrentHashMap<Long, HardwareContact> btnContactMap;
    private boolean supportLocation;
    private boolean supportReminder;

    /**
     * Not set by the constructor, so both stay null until their setters run; Objects.equals and
     * Objects.hash accept the nulls.
     */
    private String webMenuName;
    private String webMenuUrl;

    public HardwareConfig() {
        this.groupLimit = 0;
        this.sosPhoneLimit = 0;
        this.sosSingleLimit = 0;
        this.sosGroupLimit = 0;
        this.maxVolume = 7;
        this.battery = DEFAULT_BATTERY;
        this.emergencyForbid = false;
        this.emergencyContactList = new ArrayList<>();
        // Location sharing starts on while location support starts off; each has its own setter,
        // with no link between them.
        this.locationShare = true;
        this.locationMode = 0;
        this.geofenceList = new ArrayList<>();
        this.supportMonitor = false;
        this.buttonList = new ArrayList<>();
        this.btnContactMap = new ConcurrentHashMap<>();
        this.supportLocation = false;
        this.supportReminder = false;
    }

    /**
     * List equality is element by element in order, so the same contacts in a different order
     * compare unequal; Geofence defines no equals of its own, so fences compare by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HardwareConfig that = (HardwareConfig) o;
        return groupLimit == that.groupLimit && sosPhoneLimit == that.sosPhoneLimit && sosSingleLimit == that.sosSingleLimit && sosGroupLimit == that.sosGroupLimit && maxVolume == that.maxVolume && battery == that.battery && locationShare == that.locationShare && locationMode == that.locationMode && supportMonitor == that.supportMonitor && supportLocation == that.supportLocation && supportReminder == that.supportReminder && emergencyForbid == that.emergencyForbid && Objects.equals(emergencyContactList, that.emergencyContactList) && Objects.equals(geofenceList, that.geofenceList) && Objects.equals(buttonList, that.buttonList) && Objects.equals(btnContactMap, that.btnContactMap) && Objects.equals(webMenuName, that.webMenuName) && Objects.equals(webMenuUrl, that.webMenuUrl);
    }

    public int getBattery() {
        return battery;
    }

    /**
     * Returns the live map, not a copy; entries put through it are seen by equals, hashCode and
     * later readers.
     */
    public ConcurrentHashMap<Long, HardwareContact> getBtnContactMap() {
        return btnContactMap;
    }

    public List<HardwareButton> getButtonList() {
        return buttonList;
    }

    public List<HardwareContact> getEmergencyContactList() {
        return emergencyContactList;
    }

    public List<Geofence> getGeofenceList() {
        return geofenceList;
    }

    public int getGroupLimit() {
        return groupLimit;
    }

    public int getLocationMode() {
        return locationMode;
    }

    public int getMaxVolume() {
        return maxVolume;
    }

    public int getSosGroupLimit() {
        return sosGroupLimit;
    }

    public int getSosPhoneLimit() {
        return sosPhoneLimit;
    }

    public int getSosSingleLimit() {
        return sosSingleLimit;
    }

    public String getWebMenuName() {
        return webMenuName;
    }

    public String getWebMenuUrl() {
        return webMenuUrl;
    }

    /**
     * Uses the same eighteen fields as equals, so equal configs hash alike; editing a returned
     * list after hashing changes the hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(groupLimit, sosPhoneLimit, sosSingleLimit, sosGroupLimit, maxVolume, battery, emergencyForbid, emergencyContactList, locationShare, locationMode, geofenceList, supportMonitor, supportReminder, buttonList, btnContactMap, supportLocation, webMenuName,webMenuUrl);
    }

    public boolean isEmergencyForbid() {
        return emergencyForbid;
    }

    public boolean isLocationShare() {
        return locationShare;
    }

    public boolean isSupportLocation() {
        return supportLocation;
    }

    public boolean isSupportMonitor() {
        return supportMonitor;
    }

    public boolean isSupportReminder() {
        return supportReminder;
    }

    /**
     * 设备电量
     * @param battery
     */
    public void setBattery(int battery) {
        this.battery = battery;
    }

    /**
     * Stores the given map itself; a null passed here stays null, and getBtnContactMap then
     * returns null.
     */
    public void setBtnContactMap(ConcurrentHashMap<Long, HardwareContact> btnContactMap) {
        this.btnContactMap = btnContactMap;
    }

    /**
     * Stores the reference as given; passing null is allowed, and supportButtonDefine then reports
     * false.
     */
    public void setButtonList(List<HardwareButton> buttonList) {
        this.buttonList = buttonList;
    }

    /**
     * The list is kept as passed, with no copy, so later edits by the caller show up here.
     */
    public void setEmergencyContactList(List<HardwareContact> emergencyContactList) {
        this.emergencyContactList = emergencyContactList;
    }

    public void setEmergencyForbid(boolean emergencyForbid) {
        this.emergencyForbid = emergencyForbid;
    }

    public void setGeofenceList(List<Geofence> geofenceList) {
        this.geofenceList = geofenceList;
    }

    public void setGroupLimit(int groupLimit) {
        this.groupLimit = groupLimit;
    }

    public void setLocationMode(int locationMode) {
        this.locationMode = locationMode;
    }

    public void setLocationShare(boolean locationShare) {
        this.locationShare = locationShare;
    }

    public void setMaxVolume(int maxVolume) {
        this.maxVolume = maxVolume;
    }

    public void setSosGroupLimit(int sosGroupLimit) {
        this.sosGroupLimit = sosGroupLimit;
    }

    public void setSosPhoneLimit(int sosPhoneLimit) {
        this.sosPhoneLimit = sosPhoneLimit;
    }

    public void setSosSingleLimit(int sosSingleLimit) {
        this.sosSingleLimit = sosSingleLimit;
    }

    public void setSupportLocation(boolean supportLocation) {
        this.supportLocation = supportLocation;
    }

    public void setSupportMonitor(boolean supportMonitor) {
        this.supportMonitor = supportMonitor;
    }

    public void setSupportReminder(boolean supportReminder) {
        this.supportReminder = supportReminder;
    }

    public void setWebMenuName(String webMenuName) {
        this.webMenuName = webMenuName;
    }

    public void setWebMenuUrl(String webMenuUrl) {
        this.webMenuUrl = webMenuUrl;
    }

    /**
     * 是否支持自定义按钮功能。
     * @return
     */
    public boolean supportButtonDefine(){
        // A null or empty list counts as no buttons; e.g. a list of two buttons gives 2 > 0, true.
        return (buttonList!=null?buttonList.size():0) > 0;
    }
}
