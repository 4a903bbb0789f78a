/*
 * Builds an emergency alert either from a JSON string or from an RfConfig contact and a
 * LocationInfo, keeping the coordinates both as strings and as a LocationInfo. The two builders
 * convert time in opposite directions: the JSON timestamp is in seconds and becomes milliseconds
 * on the LocationInfo, while a LocationInfo's milliseconds are divided down to seconds for
 * timestamp. Fields not supplied stay null or zero, and messageTime changes only through its
 * setter.
 */
package com.melvabex.sdk.api.session.message;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.sdk.api.bluetooth.RfConfig;
import com.melvabex.sdk.api.location.LocationInfo;

public class SOSMessage {
    private String name;
    private String avatar;
    private String latitude;
    private String longitude;
    /**
     * Seconds, not milliseconds; both builders convert at this boundary.
     */
    private long timestamp=0;
    private String address;
    private String info;
    private RfConfig contactRfConfig = null;
    private LocationInfo locationInfo = null;
    private long messageTime=0;

    /**
     * Never returns null: any parse or conversion failure is swallowed and the partly filled
     * object comes back. Keys are read in order, so one failure stops the rest; if "latitude"
     * holds a JSON object, getAsString throws and longitude, timestamp, address, info and
     * locationInfo all stay unset.
     */
    public static SOSMessage buildFromContent(String content){
        SOSMessage sosMessage = new SOSMessage();
        try{
            JsonObject sosjsonObj = new JsonParser().parse(content)
                    .getAsJsonObject();
            if(sosjsonObj.has("user_nick")){
                sosMessage.setName(sosjsonObj.get("user_nick").getAsString());
            }
            if(sosjsonObj.has("user_avatar")){
                sosMessage.setAvatar(sosjsonObj.get("user_avatar").getAsString());
            }
            if(sosjsonObj.has("latitude")){
                sosMessage.setLatitude(sosjsonObj.get("latitude").getAsString());
            }
            if(sosjsonObj.has("longitude")){
                sosMessage.setLongitude(sosjsonObj.get("longitude").getAsString());
            }
            if(sosjsonObj.has("timestamp")){
                sosMessage.setTimestamp(sosjsonObj.get("timestamp").getAsLong());
            }
            if(sosjsonObj.has("addr")){
                sosMessage.setAddress(sosjsonObj.get("addr").getAsString());
            }
            if(sosjsonObj.has("info")){
                sosMessage.setInfo(sosjsonObj.get("info").getAsString());
            }
            // A LocationInfo is built only when both keys exist and both strings parse as doubles;
            // otherwise parseDouble throws and locationInfo stays null. Example: timestamp 1200
            // becomes time 1200000. An absent or empty address is not copied onto it.
            if(sosjsonObj.has("latitude") && sosjsonObj.has("longitude")){
                double latitude = Double.parseDouble(sosMessage.getLatitude());
                double longitude = Double.parseDouble(sosMessage.getLongitude());
                sosMessage.locationInfo = new LocationInfo(latitude,longitude);
                sosMessage.locationInfo.setTime(sosMessage.getTimestamp()*1000);
                if(!TextUtils.isEmpty(sosMessage.getAddress())) {
                    sosMessage.locationInfo.setAddress(sosMessage.getAddress());
                }
            }
        }catch (Exception ignore){}
        return sosMessage;
    }

    /**
     * Either argument may be null: hasContactRfConfig then reports false, and a null location
     * leaves the coordinate strings, timestamp and address unset.
     */
    public static SOSMessage buildFromContent(RfConfig rfConfig,LocationInfo locationInfo){
        SOSMessage sosMessage = new SOSMessage();
        sosMessage.setContactRfConfig(rfConfig);
        sosMessage.setLocationInfo(locationInfo);
        return sosMessage;
    }

    private void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
        if(this.locationInfo!=null){
            setLatitude(String.valueOf(this.locationInfo.getLatitude()));
            setLongitude(String.valueOf(this.locationInfo.getLongitude()));
            // Integer division drops the remainder: 12345678 ms becomes 12345 seconds.
            setTimestamp(this.locationInfo.getTime()/1000);
            setAddress(this.locationInfo.getAddress());
        }
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public RfConfig getContactRfConfig() {
        return contactRfConfig;
    }

    public String getInfo() {
        return info;
    }

    public String getLatitude() {
        return latitude;
    }

    public LocationInfo getLocation() {
        return locationInfo;
    }

    public String getLongitude() {
        return longitude;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean hasContactRfConfig(){
        return contactRfConfig != null;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContactRfConfig(RfConfig contactRfConfig) {
        this.contactRfConfig = contactRfConfig;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
