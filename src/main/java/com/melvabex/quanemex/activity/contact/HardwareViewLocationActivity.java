/*
 * Shows where a hardware user is on a map. When the map finishes loading, the listener reads the
 * intent extras and may drop a marker for an earlier fix. It then wires the buttons, loads the
 * device config and starts real-time location sharing for the user's single session. Each location
 * update creates, moves or removes the user marker, and each config result syncs geofence circles
 * into geofenceMarkerMap. onPause stops sharing, and onResume reloads the config and restarts
 * sharing only once the map has loaded; the map view's own lifecycle calls are forwarded from the
 * matching activity callbacks.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.location.VoisLocation;
import com.melvabex.location.VoisMapView;
import com.melvabex.sdk.api.location.UserRealtimeLocation;
import com.melvabex.sdk.api.login.Geofence;
import com.melvabex.sdk.api.login.HardwareConfig;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.MapUser;
import com.melvabex.quanemex.widget.MapUserAvatar;
import com.melvabex.quanemex.widget.MapUserDialog;
import com.melvabex.quanemex.widget.NavigationDialog;
import com.melvabex.quanemex.widget.PttView;
import com.melvabex.quanemex.widget.SimpleBottomDialog;
import quanemex.location5.LocationImpl;
import quanemex.location7.LocationMarker;
import quanemex.location7.LocationTrackItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class HardwareViewLocationActivity extends BaseActivity {

    /**
     * Geofence circles now drawn, keyed by fence id; loadHardwareConfig adds, updates and prunes
     * entries, and a successful delete drops one.
     */
    private final HashMap<Long, GeofenceMarker> geofenceMarkerMap = new HashMap<>();
    /**
     * Read from the intent in onMapLoaded, which finishes the activity on -1; until then it holds
     * 0.
     */
    private int hardwareUserId;
    private VoisMapView mapView;
    private ImageView ivMapFence;
    private ImageView ivUserMarker;
    private TextView tvSavePowerModeHint;
    /**
     * preMarker and preLocation come from the intent's lat/lng extras and stay null when those are
     * missing or not numeric.
     */
    private LocationMarker preMarker;
    private VoisLocation preLocation;
    /**
     * userMarker and mapUserAvatar are created together in updateUserMarker and cleared together
     * when the location disappears.
     */
    private LocationMarker userMarker;
    private MapUserAvatar mapUserAvatar;
    private MapUserDialog mapUserDialog;
    /**
     * Set at the end of onMapLoaded so that onResume starts the config load and sharing only after
     * the first load has already done them once.
     */
    private boolean mapLoaded = false;
    private final VoisMapView.OnMapLoadedListener mapLoadedListener = new VoisMapView.OnMapLoadedListener() {
        @Override
        public void onMapLoaded() {
            // A missing id ends the activity before any marker, listener or request is set up.
            hardwareUserId = getIntent().getIntExtra("hardware_user_id", -1);
            if (hardwareUserId == -1) {
                showToastShort(R.string.tv_param_invalid);
                finish();
                return;
            }
            String lat = getIntent().getStringExtra("location_lat");
            String lng = getIntent().getStringExtra("location_lng");
            long locateTime = getIntent().getLongExtra("location_time", 0);
            String address = getIntent().getStringExtra("location_address");
            // Double.valueOf throws on text such as "abc"; the catch then leaves no earlier fix,
            // and an empty lat or lng skips it through the isEmpty check.
            try {
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                    preLocation = new VoisLocation(Double.valueOf(lat), Double.valueOf(lng));
                    preLocation.setTime(locateTime);
                    if (!TextUtils.isEmpty(address)) {
                        preLocation.setAddress(address);
                    }
                }
            } catch (Exception e) {
                preLocation = null;
            }
            if (preLocation != null) {
                preMarker = mapView.addMarker(preLocation);
            }
            // The pre-marker button is hidden when there is no earlier fix; otherwise that fix is
            // selected and its dialog shown at once.
            View ivPreMarker = findViewById(R.id.iv_pre_marker);
            ivPreMarker.setVisibility((preMarker == null) ? View.GONE : View.VISIBLE);
            if (preMarker != null) {
                onClickPreMarker();
                ivPreMarker.setOnClickListener(this::onPreMarkerClick);
            }
            ivMapFence.setOnClickListener(this::onFenceButtonClick);
            ivUserMarker.setOnClickListener(this::onUserMarkerButtonClick);
            PttView pttView = findViewById(R.id.ptt_view);
            pttView.setSessionKey(HardwareViewLocationActivity.this, getSessionKey());
            loadHardwareConfig();
            startLocationRealTime();
            // Every emission of the session's shared locations is routed to onUserLocationsUpdated
            // for as long as the activity is alive.
            shareLocation().getSessionShareLocations(getSessionKey()).observe(HardwareViewLocationActivity.this, this::onUserLocationsUpdated);
            mapLoaded = true;
        }

        private void onPreMarkerClick(View v) {
            onClickPreMarker();
        }

        private void onFenceButtonClick(View v) {
            // Only one fence is handled: with none drawn the option is add, otherwise delete for
            // whichever fence getGeofenceMarker returns.
            GeofenceMarker geofenceMarker = getGeofenceMarker();
            String opId = (geofenceMarker == null) ? "id_add_geofence" : "id_del_geofence";
            String opText = getString((geofenceMarker == null) ? R.string.tv_add_geofence : R.string.tv_del_geofence);
            SimpleBottomDialog.OptionItem optionItem = new SimpleBottomDialog.OptionItem(opId, opText);
            new SimpleBottomDialog(HardwareViewLocationActivity.this).setOptionItem(Collections.singletonList(optionItem))
                    .setItemClickListener(item -> onGeofenceOptionSelected(geofenceMarker, item)).show();
            if (geofenceMarker != null) {
                // The camera centres on the fence while the option dialog is open.
                mapView.moveCamera(getCenter(geofenceMarker.geofence));
            }
        }

        private void onGeofenceOptionSelected(GeofenceMarker geofenceMarker, SimpleBottomDialog.OptionItem optionItem) {
            if ("id_add_geofence".equals(optionItem.getId())) {
                Intent intent = new Intent(HardwareViewLocationActivity.this, HardwareSetFenceActivity.class);
                intent.putExtra("hardware_user_id", hardwareUserId);
                startActivity(intent);
            } else if ("id_del_geofence".equals(optionItem.getId())) {
                // The local geofence is marked disabled before the request, which passes null as
                // the fence list; the circle stays drawn until the result arrives.
                geofenceMarker.geofence.setEnable(false);
                subLogin().setGeofences(hardwareUserId, null).observe(HardwareViewLocationActivity.this, vimResult -> onDeleteGeofenceResult(geofenceMarker, vimResult));
            }
        }

        private void onDeleteGeofenceResult(GeofenceMarker geofenceMarker, VIMResult<?> vimResult) {
            // On success the circle leaves the map and the entry leaves the map of markers; on
            // failure the circle stays until the next config load replaces or prunes it.
            if (vimResult.isSuccess()) {
                geofenceMarker.circle.remove();
                removeGeofenceMarker(geofenceMarker.geofence.getId());
            } else {
                showToast(vimResult);
            }
        }

        private void onUserMarkerButtonClick(View v) {
            onClickUserMarker();
        }

        private void onUserLocationsUpdated(List<UserRealtimeLocation> locations) {
            VoisLocation voisLocation = null;
            // A null list counts as empty, so null reaches updateUserMarker and removes any
            // existing marker.
            int size = (locations == null) ? 0 : locations.size();
            if (size > 0) {
                // There is no break, so when several entries carry this user id the last one wins.
                for (UserRealtimeLocation rtLocation : locations) {
                    if (rtLocation.getUserId() == hardwareUserId) {
                        voisLocation = LocationImpl.getInstance().toVoisLocation(rtLocation.getLocationInfo());
                    }
                }
            }
            updateUserMarker(voisLocation);
        }
    };

    /**
     * Double.parseDouble throws NumberFormatException for non-numeric text and
     * NullPointerException for null, so the fence coordinates must be numeric strings.
     */
    private VoisLocation getCenter(@NonNull Geofence geofence) {
        return new VoisLocation(Double.parseDouble(geofence.getLatitude()), Double.parseDouble(geofence.getLongitude()));
    }

    /**
     * Returns the first value in HashMap iteration order, or null when empty; with several fences
     * the choice follows hash order, not insertion order.
     */
    private GeofenceMarker getGeofenceMarker() {
        for (GeofenceMarker marker : geofenceMarkerMap.values()) {
            return marker;
        }
        return null;
    }

    private GeofenceMarker getGeofenceMarker(long fenceId) {
        return geofenceMarkerMap.get(fenceId);
    }

    /**
     * Built once on first use; the left button reselects the user marker and the right button
     * opens navigation to the location handed to the callback.
     */
    private MapUserDialog getMapUserDialog() {
        if (mapUserDialog == null) {
            mapUserDialog = new MapUserDialog(this).setLefBtnText(getString(R.string.tv_user_location)).setLeftBtnCallback(loc -> {
                        onClickUserMarker();
                    })
                    .setRightBtnCallback(loc -> new NavigationDialog(HardwareViewLocationActivity.this).setLocation(loc).show());
        }
        return mapUserDialog;
    }

    /**
     * Sharing start, stop and the observed location list all use this key, so they address the
     * same single session.
     */
    private String getSessionKey() {
        return SessionKeyBuilder.getSessionKey(hardwareUserId, VIMConstants.SESSION_SINGLE);
    }

    private void loadHardwareConfig() {
        subLogin().getConfig(hardwareUserId).observe(this, vimResult -> {
            if (vimResult.isSuccess()) {
                HardwareConfig config = vimResult.getResult();
                if (config != null) {
                    int locationMode = config.getLocationMode();
                    // Mode 0 and mode 1 each show their own hint; any other mode, and a failed
                    // request, hide it.
                    if (locationMode == 0) {
                        tvSavePowerModeHint.setText(R.string.tv_location_mode_close_hint);
                        tvSavePowerModeHint.setVisibility(View.VISIBLE);
                    } else if (locationMode == 1) {
                        tvSavePowerModeHint.setText(R.string.tv_save_power_mode_hint);
                        tvSavePowerModeHint.setVisibility(View.VISIBLE);
                    } else {
                        tvSavePowerModeHint.setVisibility(View.GONE);
                    }
                    // Enabled fences are updated in place or added, and their ids are collected;
                    // disabled fences are left out of the set, so any circle still drawn for them
                    // is pruned below.
                    List<Geofence> geofenceList = config.getGeofenceList();
                    int fenceSize = (geofenceList != null) ? geofenceList.size() : 0;
                    HashSet<Long> fenceIdSet = new HashSet<>();
                    if (fenceSize > 0) {
                        GeofenceMarker geofenceMarker;
                        for (Geofence geofence : geofenceList) {
                            long fenceId = geofence.getId();
                            geofence.getRadius();
                            if (geofence.isEnable()) {
                                fenceIdSet.add(fenceId);
                                geofenceMarker = getGeofenceMarker(fenceId);
                                if (geofenceMarker != null) {
                                    geofenceMarker.updateGeofence(geofence);
                                } else {
                                    putGeofenceMarker(fenceId, new GeofenceMarker(geofence));
                                }
                            }
                        }
                    }
                    // Removal goes through the iterator, because removing through the map while
                    // iterating values() throws ConcurrentModificationException; e.g. with circles
                    // 5 and 7 drawn and only 5 enabled, circle 7 is removed.
                    Iterator<GeofenceMarker> iterator = geofenceMarkerMap.values().iterator();
                    while (iterator.hasNext()) {
                        GeofenceMarker geofenceMarker = iterator.next();
                        if (!fenceIdSet.contains(geofenceMarker.geofence.getId())) {
                            geofenceMarker.circle.remove();
                            iterator.remove();
                        }
                    }
                }
            } else {
                tvSavePowerModeHint.setVisibility(View.GONE);
            }
            // The click target is set on every result, even when the hint is hidden; tapping it
            // opens the power-saving screen for this user.
            tvSavePowerModeHint.setOnClickListener(v -> {
                Intent intent = new Intent(HardwareViewLocationActivity.this, HardwarePowerSavingActivity.class);
                intent.putExtra("hardware_user_id", hardwareUserId);
                startActivity(intent);
            });
        });
    }

    private void onClickPreMarker() {
        if (preMarker != null) {
            mapView.setSelectedMarker(preMarker);
            // Unlike onClickUserMarker, no MapUser is passed, only my location and the earlier
            // fix.
            getMapUserDialog().showLocation(this, mapView.getMyLocation(), preMarker.getPosition());
        }
    }

    private void onClickUserMarker() {
        if (userMarker != null) {
            mapView.setSelectedMarker(userMarker);
            MapUser mapUser = null;
            // The avatar's user may not be loaded yet; the dialog is then shown with a null
            // MapUser.
            VIMUser vimUser = (mapUserAvatar == null) ? null : mapUserAvatar.getUser();
            if (vimUser != null) {
                mapUser = new MapUser(hardwareUserId, 18);
                mapUser.setAvatar(vimUser.getAvatar());
                mapUser.setName(vimUser.getDisplayName());
                mapUser.setSex(vimUser.getSex());
            }
            getMapUserDialog().showLocation(this, mapUser, mapView.getMyLocation(), userMarker.getPosition());
        }
    }

    private void putGeofenceMarker(long fenceId, @NonNull GeofenceMarker geofenceMarker) {
        geofenceMarkerMap.put(fenceId, geofenceMarker);
    }

    private void removeGeofenceMarker(long fenceId) {
        geofenceMarkerMap.remove(fenceId);
    }

    private void startLocationRealTime() {
        shareLocation().startLocationRealTime(getSessionKey());
    }

    private void stopLocationRealTime() {
        shareLocation().stopLocationRealTime(getSessionKey());
    }

    /**
     * There are three cases: null removes the marker and avatar, an existing marker is moved and
     * the avatar re-attached as its info window, and otherwise both are created.
     */
    private void updateUserMarker(VoisLocation voisLocation) {
        if (voisLocation == null) {
            if (userMarker != null) {
                mapView.removeMarker(userMarker);
                userMarker = null;
                mapUserAvatar = null;
            }
        } else {
            if (userMarker != null) {
                // The avatar is detached first and re-attached after the move, the same sequence
                // the load callback below uses.
                mapUserAvatar.removeFormParent();
                mapUserAvatar.setLocation(voisLocation);
                mapView.updateMarker(userMarker, voisLocation);
                userMarker.setInfoWindow(mapUserAvatar);
            } else {
                mapUserAvatar = new MapUserAvatar(this);
                mapUserAvatar.setLocation(voisLocation);
                userMarker = mapView.addMarker(voisLocation);
                userMarker.setInfoWindow(mapUserAvatar);
                // These locals are captured so the later user-load callback can tell whether the
                // marker or avatar was replaced or cleared meanwhile; a stale callback returns
                // without touching anything.
                MapUserAvatar avatar = mapUserAvatar;
                LocationMarker marker = userMarker;
                mapUserAvatar.setUserId(HardwareViewLocationActivity.this, hardwareUserId).observe(HardwareViewLocationActivity.this, userId -> {
                    if (mapUserAvatar != avatar || userMarker != marker) {
                        return;
                    }
                    mapUserAvatar.removeFormParent();
                    userMarker.setInfoWindow(mapUserAvatar);
                });
                // The user dialog opens on its own only when there is no earlier fix, because
                // onMapLoaded has already opened the pre-marker's dialog.
                if (preMarker == null) {
                    onClickUserMarker();
                }
            }

        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setBaseTitleText(R.string.tv_check_location);
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_hardware_view_location, getBaseView());
        mapView = contentView.findViewById(R.id.map_custom);
        mapView.setMapCompassView(contentView.findViewById(R.id.iv_map_compass));
        mapView.setMyLocationView(contentView.findViewById(R.id.iv_my_location));
        // The listener is set before onCreate so it is in place when the map reports loaded.
        mapView.setOnMapLoadedListener(mapLoadedListener);
        mapView.onCreate(savedInstanceState);
        ivMapFence = contentView.findViewById(R.id.iv_map_fence);
        tvSavePowerModeHint = contentView.findViewById(R.id.tv_save_power_mode_hint);
        ivUserMarker = contentView.findViewById(R.id.iv_user_marker);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sharing stops on every pause; onResume restarts it only when mapLoaded is true.
        stopLocationRealTime();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (mapLoaded) {
            loadHardwareConfig();
            startLocationRealTime();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Pairs a fence's data with its drawn circle; the constructor draws the circle, so mapView
     * must already exist.
     */
    public class GeofenceMarker {
        @NonNull
        public Geofence geofence;
        @NonNull
        public LocationTrackItem circle;

        public GeofenceMarker(@NonNull Geofence fence) {
            geofence = fence;
            VoisLocation voisLocation = getCenter(fence);
            // The circle is drawn at the fence centre with the fence radius.
            circle = mapView.addCircle(voisLocation, fence.getRadius());
            circle.setOrder(Color.argb(20, 1, 1, 1));
            circle.setType(Color.GREEN);
            circle.setSpeed(5.0f);
        }

        public void updateGeofence(@NonNull Geofence geofence) {
            this.geofence = geofence;
            VoisLocation voisLocation = getCenter(geofence);
            // An update moves the existing circle and hands the new radius to setBearing instead
            // of drawing a new circle.
            circle.setLocation(voisLocation);
            circle.setBearing(geofence.getRadius());
        }
    }
}
