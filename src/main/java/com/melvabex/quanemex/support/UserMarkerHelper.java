/*
 * Keeps one map marker per user id on a VoisMapView and routes marker clicks back to the matching
 * user. updateUserMarker creates a marker with a MapUserAvatar view the first time it sees a user,
 * then moves the marker and refreshes the avatar on every call. destroyMarker removes one marker
 * or all of them. The constructor registers the helper as the map's click listener, and a clicked
 * marker id is turned back into a UserMarker by scanning the SparseArray.
 */
package com.melvabex.quanemex.support;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.melvabex.location.VoisLocation;
import com.melvabex.location.VoisMapView;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.widget.MapUserAvatar;

import quanemex.location7.LocationMarker;

public class UserMarkerHelper implements VoisMapView.OnMarkerClickListener {
    private final LifecycleOwner lifecycleOwner;
    /**
     * Keyed by user id, with at most one UserMarker per user.
     */
    private final SparseArray<UserMarker> userMarkerMap = new SparseArray<>();
    private final VoisMapView mapView;
    private OnUserMarkerClickListener userMarkerClickListener;

    public UserMarkerHelper(LifecycleOwner owner,VoisMapView mapView){
        this.lifecycleOwner = owner;
        this.mapView = mapView;
        this.mapView.setOnMarkerClickListener(this);
    }

    private UserMarker createUserMarker(int userId, VoisLocation location){
        MapUserAvatar avatar = new MapUserAvatar(getContext());
        LocationMarker marker = mapView.addMarkerWithView(location,avatar);
        // Each emission from the avatar's user lookup sets the avatar as the marker's info window
        // again, so the bubble refreshes once the user data arrives.
        avatar.setUserId(lifecycleOwner, userId)
                .observe(lifecycleOwner, missGridUser -> {
                    // Detaches the view first, because an Android view can have only one parent
                    // before it is attached again.
                    avatar.removeFormParent();
                    marker.setInfoWindow(avatar);
                });
        return new UserMarker(marker,avatar);
    }

    private Context getContext() {
        return mapView.getContext();
    }

    private UserMarker getUserMarker(int userId) {
        return userMarkerMap.get(userId);
    }

    /**
     * Unknown ids are ignored.
     */
    public void destroyMarker(int userId) {
        UserMarker mapUserMarker = getUserMarker(userId);
        if(mapUserMarker != null){
            mapView.removeMarker(UserMarker.markerOf(mapUserMarker));
            userMarkerMap.remove(userId);
        }
    }

    @Override
    public boolean onMarkerClick(String markerId) {
        UserMarker foundMarker = null;
        // Linear scan over all markers; a null or empty id matches none.
        for (int i = 0; i < userMarkerMap.size(); i++) {
            UserMarker userMarker = userMarkerMap.get(userMarkerMap.keyAt(i));
            if(!TextUtils.isEmpty(markerId) && markerId.equals(userMarker.getMarker().getId())){
                foundMarker = userMarker;
                break;
            }
        }
        if(foundMarker != null){
            mapView.setSelectedMarker(foundMarker.getMarker());
        }
        if(userMarkerClickListener != null && foundMarker != null){
            userMarkerClickListener.onClick(foundMarker);
        }
        // Returns true whether or not a user marker matched.
        return true;
    }

    public void setUserMarkerClickListener(OnUserMarkerClickListener listener) {
        userMarkerClickListener = listener;
    }

    public void updateUserMarker(int userId, long timestamp, VoisLocation location){
        UserMarker mapUserMarker = getUserMarker(userId);
        // The first update for a user creates and stores its marker at this location; later
        // updates reuse it.
        if(mapUserMarker == null){
            mapUserMarker = createUserMarker(userId, location);
            putUserMarker(userId, mapUserMarker);
        }
        mapView.updateMarker(mapUserMarker.getMarker(), location);
        // Runs after the marker has moved; it stores the timestamp and pushes the location into
        // the avatar.
        mapUserMarker.updateLocation(timestamp, location);
    }

    private void putUserMarker(int userId,UserMarker userMarker) {
        userMarkerMap.put(userId,userMarker);
    }

    public void destroyMarker(){
        for (int i = 0; i < userMarkerMap.size(); i++) {
            // Removes each marker from the map before the array is cleared, so none are left on
            // the map.
            mapView.removeMarker(UserMarker.markerOf(userMarkerMap.get(userMarkerMap.keyAt(i))));
        }
        userMarkerMap.clear();
    }


    public interface OnUserMarkerClickListener{
        void onClick(UserMarker userMarker);
    }



    /**
     * Pairs a map marker with its avatar view and the timestamp of the last update, which is 0
     * until updateLocation runs.
     */
    public static class UserMarker{
        private long time;
        private final LocationMarker marker;
        private final MapUserAvatar avatar;
        final int type = 18;
        private UserMarker(LocationMarker marker, MapUserAvatar avatar){
            this.marker = marker;
            this.avatar = avatar;
        }

        public MapUserAvatar getAvatar() {
            return avatar;
        }

        /**
         * Reads the marker's current position rather than keeping a copy.
         */
        public VoisLocation getLocation(){
            return marker.getPosition();
        }

        public static LocationMarker markerOf(UserMarker item){
            return item.marker;
        }

        @NonNull
        public MapUser getMapUser(){
            VIMUser user = avatar.getUser();
            MapUser mapUser = new MapUser(avatar.getUserId(),18);
            mapUser.setName(user != null ? user.getDisplayName() : "");
            mapUser.setAvatar(user != null ? user.getAvatar() : "");
            mapUser.setSex(user != null ? user.getSex() : 0);
            return mapUser;
        }

        public LocationMarker getMarker(){
            return marker;
        }

        public long getTime(){
            return time;
        }

        public void updateLocation(long timestamp,VoisLocation location){
            this.time = timestamp;
            avatar.removeFormParent();
            avatar.setLocation(location);
            marker.setInfoWindow(avatar);
        }
    }
}
