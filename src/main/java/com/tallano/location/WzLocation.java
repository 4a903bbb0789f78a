/*
 * An android Location with the provider "WZ" that also carries track data: a track id, a TrackInfo
 * with address and device fields, start, end and latest places, path points, waypoints and a
 * session key. Two constructors fill it from a TrackPoint, either decoded from bundle bytes or
 * passed in directly, and copy only the parts that are non-null. The getters turn the stored
 * PlaceData into new Place objects and give "" or null when data is missing. Static helpers parse
 * lists of JSON strings into PathPoint or Place lists. Clone and parcel paths keep only Location's
 * own state.
 */
package com.tallano.location;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import quanemex.codec.ByteDecoder;
import quanemex.place.PathPoint;
import quanemex.place.Place;
import quanemex.track.PathPointData;
import quanemex.track.PlaceData;
import quanemex.track.TrackInfo;
import quanemex.track.TrackPoint;
import quanemex.track.WaypointData;

public final class WzLocation extends Location implements Serializable, Cloneable{

    public static final String PROVIDER_NAME = "WZ";

    public String trackId = "";
    /**
     * Starts as an empty TrackInfo, and the constructors only ever replace it with a non-null one;
     * the getters still check for null because the field is public.
     */
    public TrackInfo trackInfo = new TrackInfo();

    public PlaceData startPoint;

    public PlaceData endPoint;

    public PlaceData latestPoint;

    public List<PathPoint> pathPoints;
    /**
     * Held outside Location; 0 is the default when the source gives no vertical accuracy.
     */
    public float verticalAccuracy = 0.0f;

    public List<Place> regions;

    public List<Place> waypoints;

    public String sessionKey;

    public String getTrackId() {
        // Maps null as well as empty to "", so callers never receive null from this getter.
        return TextUtils.isEmpty(trackId) ? "" :trackId;
    }

    public WzLocation(){
        super(PROVIDER_NAME);
        trackId = "";
    }

    public WzLocation(Bundle bundle){
        super(PROVIDER_NAME);
        trackId = "";
        // Expects the encoded TrackPoint under this key; when decoding yields null, nothing is
        // copied and the object stays a WZ location with an empty track id and a default
        // TrackInfo.
        byte[] buffer = bundle.getByteArray("BUNDLE_TRACK_BYTE_ARRAY");
        TrackPoint trackPoint = ByteDecoder.decode(buffer, TrackPoint.class);
        if (trackPoint != null){
            trackId = trackPoint.trackId;
            // Coordinates, bearing, speed, time and both accuracies are set only when the whole
            // data, position and coordinate chain is present; otherwise Location keeps its
            // defaults.
            if (trackPoint.data!=null&& trackPoint.data.position!=null&& trackPoint.data.position.coordinate!=null){
                setLatitude(trackPoint.data.position.coordinate.latitude);
                setLongitude(trackPoint.data.position.coordinate.longitude);
                setAltitude(trackPoint.data.position.coordinate.altitude);

                setBearing((float)trackPoint.data.position.bearing);
                setSpeed((float)trackPoint.data.position.speed);
                long time = trackPoint.data.position.time;
                // A position time of 0 counts as missing and the outer data time is used instead;
                // for example, position.time 0 with data.time 1700 gives setTime(1700).
                if (time == 0){
                    time = trackPoint.data.time;
                }
                setTime(time);
                setAccuracy((float) trackPoint.data.position.accuracy);
                verticalAccuracy = (float) trackPoint.data.position.verticalAccuracy;
            }
            if (trackPoint.data!=null&&trackPoint.data.info!=null){
                trackInfo = trackPoint.data.info;
            }
            if (trackPoint.data!=null&&trackPoint.data.startPlace!=null){
                startPoint = trackPoint.data.startPlace;
            }
            if (trackPoint.data!=null&&trackPoint.data.endPlace!=null){
                endPoint = trackPoint.data.endPlace;
            }
            if (trackPoint.data!=null&&trackPoint.data.latestPlace!=null){
                latestPoint = trackPoint.data.latestPlace;
            }
            // The points are read from trackPoint.pathPoints rather than from data, but they are
            // copied only when data is also non-null; an empty list leaves pathPoints null rather
            // than empty.
            if (trackPoint.data != null && trackPoint.pathPoints != null && trackPoint.pathPoints.size() > 0){
                pathPoints = new ArrayList<>();
                for (PathPointData tmp : trackPoint.pathPoints){
                    pathPoints.add(new PathPoint(tmp.x, tmp.y));
                }
            }
            // Each waypoint becomes a Place with an empty code; only the first category supplies
            // the code and name, and a missing or empty category list gives 0 and "".
            if (trackPoint.data!= null && trackPoint.data.waypoints != null && trackPoint.data.waypoints.size()>0) {
                waypoints = new ArrayList<>();
                for (int i = 0; i < trackPoint.data.waypoints.size(); i++) {
                    WaypointData tmp = trackPoint.data.waypoints.get(i);
                    Place tmpPoint = new Place(
                            "",
                            tmp.name,
                            tmp.categories != null && tmp.categories.size() > 0 ? tmp.categories.get(0).code : 0,
                            tmp.categories != null && tmp.categories.size() > 0 ? tmp.categories.get(0).name : "",
                            tmp.type);
                    waypoints.add(tmpPoint);
                }
            }
            if (trackPoint.data != null && trackPoint.sessionKey!=null){
                sessionKey = trackPoint.sessionKey;
            }
        }
    }

    public WzLocation(Location l){
        // Copies Location's state, including its provider, so this path does not force the
        // provider to "WZ"; the track fields start empty.
        super(l);
        trackId = "";
    }

    public WzLocation(String trackId) {
        super(PROVIDER_NAME);
        this.trackId = trackId;
    }

    /**
     * Unlike the bundle constructor, this one copies accuracies only when they are nonzero, sets
     * coordinates and time independently of each other, replaces trackId only with a non-empty
     * value, and does not copy endPoint, latestPoint or pathPoints.
     */
    public WzLocation(TrackPoint trackPoint) {
        super(PROVIDER_NAME);
        trackId = "";
        // A null point or null data returns at once, leaving track id "" and every other field at
        // its default.
        if (trackPoint == null) return;
        // Any throwable during copying is swallowed, so a partly filled object is kept with
        // whatever fields were set before the failure.
        try {
            if (trackPoint.data == null) return;
            if (trackPoint.data.info!=null){
                trackInfo = trackPoint.data.info;
            }
            if (trackPoint.data!=null&&trackPoint.data.startPlace!=null){
                startPoint = trackPoint.data.startPlace;
            }
            if (trackPoint.data != null && trackPoint.data.position != null){
                if (trackPoint.data.position.verticalAccuracy != 0){
                    verticalAccuracy = (float)trackPoint.data.position.verticalAccuracy;
                }
                if (trackPoint.data.position.accuracy != 0){
                    setAccuracy((float)trackPoint.data.position.accuracy);
                }
                if (trackPoint.data.position.coordinate != null){
                    setLongitude(trackPoint.data.position.coordinate.longitude);
                    setLatitude(trackPoint.data.position.coordinate.latitude);
                    setAltitude(trackPoint.data.position.coordinate.altitude);
                }
                long time = trackPoint.data.position.time;
                if (time == 0){
                    time = trackPoint.data.time;
                }
                setTime(time);
            }
            if (!TextUtils.isEmpty(trackPoint.trackId)){
                trackId = trackPoint.trackId;
            }
            if (trackPoint.data.waypoints != null && trackPoint.data.waypoints.size() > 0) {
                waypoints = new ArrayList<>();
                for (int i = 0; i < trackPoint.data.waypoints.size(); i++) {
                    WaypointData tmp = trackPoint.data.waypoints.get(i);
                    Place tmpPoint = new Place(
                            "",
                            tmp.name,
                            tmp.categories != null && tmp.categories.size() > 0 ? tmp.categories.get(0).code : 0,
                            tmp.categories != null && tmp.categories.size() > 0 ? tmp.categories.get(0).name : "",
                            tmp.type);
                    waypoints.add(tmpPoint);
                }
            }
            if (trackPoint.sessionKey!=null){
                sessionKey = trackPoint.sessionKey;
            }
        }catch (Throwable throwable){
        }
    }

    //get track info
    public String getAppKey(){return trackInfo!=null?trackInfo.appKey:"";}
    /**
     * These getters give "" only when trackInfo itself is null; a null field inside TrackInfo is
     * returned as null.
     */
    public String getAppId(){return trackInfo!=null?trackInfo.appId:"";}
    public String getCity(){return trackInfo!=null?trackInfo.city:"";}
    public String getDistrict(){return trackInfo!=null?trackInfo.district:"";}
    public String getAddress(){return trackInfo!=null?trackInfo.address:"";}
    public String getDeviceType(){return trackInfo!=null?trackInfo.deviceType:"";}
    public String getDeviceName(){return trackInfo!=null?trackInfo.deviceName:"";}
    public String getDeviceModel(){return trackInfo!=null?trackInfo.deviceModel:"";}
    public String getRegionCode(){return trackInfo!=null?trackInfo.regionCode:"";}

    public String getCountryCode(){return trackInfo!=null?trackInfo.countryCode:"";}
    public String getStreet(){return trackInfo!=null?trackInfo.street:"";}
    public String getRoad(){return trackInfo!=null?trackInfo.road:"";}

    public String getPlatform(){return trackInfo!=null?trackInfo.platform:"";}

    public String getSource() {return trackInfo!=null?trackInfo.source:"";}

    public String getPoiName() {return trackInfo!=null?trackInfo.poiName:"";}

    /**
     * The area is nested, so both trackInfo and area must be non-null before its name is read; the
     * same holds for the code below.
     */
    public String getAreaName() {
        return trackInfo!=null&&trackInfo.area!=null?trackInfo.area.name:"";
    }

    public String getAreaCode() {
        return trackInfo!=null&&trackInfo.area!=null?trackInfo.area.code:"";
    }

    public String getSerialNo() {return trackInfo!=null?trackInfo.serialNo:"";}

    public Place getInfoPoint(){
        try {
            // Builds a Place from TrackInfo's place, keeping that place's own code, unlike
            // waypoint places; a missing place or any throwable gives null.
            if ((trackInfo!=null? trackInfo.place:null)==null) return null;
            return new Place(
                    trackInfo.place.code,
                    trackInfo.place.name,
                    trackInfo.place.category!=null?trackInfo.place.category.code:0,
                    trackInfo.place.category!=null?trackInfo.place.category.name:"",
                    trackInfo.place.type);
        }catch (Throwable t){
            return null;
        }
    }

    /**
     * Builds the same Place from endPoint as getEndPoint below.
     */
    @Deprecated
    public Place getLegacyEndPoint(){
        try {
            if (endPoint==null) return null;
            return new Place(
                    endPoint.code,
                    endPoint.name,
                    endPoint.category!=null ? endPoint.category.code:0,
                    endPoint.category!=null ? endPoint.category.name:"",
                    endPoint.type);
        }catch (Throwable t){
            return null;
        }
    }

    /**
     * Builds a new Place on each call, so changing the returned object does not touch endPoint; a
     * null category gives code 0 and name "".
     */
    public Place getEndPoint(){
        try {
            if (endPoint==null) return null;
            return new Place(
                    endPoint.code,
                    endPoint.name,
                    endPoint.category!=null ? endPoint.category.code:0,
                    endPoint.category!=null ? endPoint.category.name:"",
                    endPoint.type);
        }catch (Throwable t){
            return null;
        }
    }

    /**
     * Same conversion as getEndPoint, applied to the most recent place; null when none was copied.
     */
    public Place getLatestPoint(){
        try {
            if (latestPoint==null) return null;
            return new Place(
                    latestPoint.code,
                    latestPoint.name,
                    latestPoint.category!=null ? latestPoint.category.code:0,
                    latestPoint.category!=null ? latestPoint.category.name:"",
                    latestPoint.type);
        }catch (Throwable t){
            return null;
        }
    }

    /**
     * Same conversion applied to the start place, which both TrackPoint constructors copy.
     */
    public Place getStartPoint(){
        try {
            if (startPoint==null) return null;
            return new Place(
                    startPoint.code,
                    startPoint.name,
                    startPoint.category!=null ? startPoint.category.code:0,
                    startPoint.category!=null ? startPoint.category.name:"",
                    startPoint.type);
        }catch (Throwable t){
            return null;
        }
    }

    public List<Place> getRegions(){
        return regions;
    }

    /**
     * Returns the stored list itself, which is null when no waypoints were copied; changes made by
     * the caller affect this object.
     */
    public List<Place> getWaypoints() {
        return waypoints;
    }

    public void setSessionKey(String key){
        sessionKey = key;
    }

    public String getSessionKey(){
        return sessionKey;
    }

    /**
     * These overrides only delegate to Location and add no behaviour.
     */
    @Override
    public float getAccuracy() {
        return super.getAccuracy();
    }

    @Override
    public double getAltitude() {
        return super.getAltitude();
    }

    public float getVerticalAccuracy(){
        return verticalAccuracy;
    }

    @Override
    public float getBearing() {
        return super.getBearing();
    }

    @Override
    public double getLatitude() {
        return super.getLatitude();
    }

    @Override
    public double getLongitude() {
        return super.getLongitude();
    }

    @Override
    public String getProvider() {
        return super.getProvider();
    }

    @Override
    public float getSpeed() {
        return super.getSpeed();
    }

    /**
     * Returns the stored list itself, or null when the bundle held no path points.
     */
    public List<PathPoint> getPathPoints(){
        return pathPoints;
    }

    /**
     * The copy is rebuilt through the Location copy constructor, so only Location state carries
     * over, while the original's trackId, trackInfo, places, lists and session key are not copied.
     */
    @Override
    public WzLocation clone(){
        WzLocation result;
        try {
            final Location source = (Location)super.clone();
            result = new WzLocation(source);
        }catch (Throwable e){
            result = new WzLocation((Location) null);
        }
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only Location's fields are written; CREATOR reads them back through Location.CREATOR, so
        // the WZ-specific fields do not survive a parcel round trip.
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel contains no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<WzLocation> CREATOR =
            new Parcelable.Creator<WzLocation>(){

                @Override
                public WzLocation createFromParcel(Parcel source) {
                    return new WzLocation(Location.CREATOR.createFromParcel(source));
                }

                @Override
                public WzLocation[] newArray(int size) {
                    return new WzLocation[size];
                }
            };

    /**
     * Gives null for null or empty input and parses each string as one JSON object. A failing item
     * is swallowed and the partly filled list is returned, so three items with a bad second one
     * yield a list holding only the first.
     */
    public static ArrayList<PathPoint> parseRoutePoints(List<String> points){
        ArrayList<PathPoint> result = null;
        try {
            if (points == null || points.size() <= 0) return result;
            result = new ArrayList<>();
            for (String item:points) {
                result.add(new PathPoint(new JSONObject(item)));
            }
        }catch (Throwable e){
        }
        return result;
    }

    /**
     * Same contract as parseRoutePoints, building Place objects from each JSON string.
     */
    public static ArrayList<Place> parseJsonLocations(List<String> points){
        ArrayList<Place> result = null;
        try {
            if (points == null || points.size() <= 0) return result;
            result = new ArrayList<>();
            for (String item:points) {
                result.add(new Place(new JSONObject(item)));
            }
        }catch (Throwable e){
        }
        return result;
    }

    /**
     * Same body and contract as parseJsonLocations.
     */
    public static ArrayList<Place> parseLocations(List<String> points){
        ArrayList<Place> result = null;
        try {
            if (points == null || points.size() <= 0) return result;
            result = new ArrayList<>();
            for (String item:points) {
                result.add(new Place(new JSONObject(item)));
            }
        }catch (Throwable e){
        }
        return result;
    }

}
