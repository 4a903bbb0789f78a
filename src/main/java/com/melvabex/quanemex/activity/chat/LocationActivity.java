/*
 * Shows a chat session's shared live locations on a map and lets the user pick a point to send
 * back to the chat. Once the map reports it has loaded, the listener reads the session key and any
 * location passed in the intent, then runs initData. initData observes the session's shared
 * locations, keeps one UserMarker per user and client type in userMarkerMap, and mirrors that map
 * into the drawer list. Taps on markers, searches and map clicks all go through onClickLocation or
 * onCLickMarker, which open a lazily built MapUserDialog. That dialog's left button screenshots
 * the map and ends the activity with the location and image path as its result.
 */
package com.melvabex.quanemex.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.location.VoisLocation;
import com.melvabex.location.VoisMapView;
import com.melvabex.sdk.api.location.UserRealtimeLocation;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.MapUserListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.MapUser;
import com.melvabex.quanemex.utils.CenterLayoutManager;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PermissionUtil;
import com.melvabex.quanemex.widget.MapUserAvatar;
import com.melvabex.quanemex.widget.MapUserDialog;
import com.melvabex.quanemex.widget.NavigationDialog;
import com.melvabex.quanemex.widget.NotClickableSwitchCompat;
import com.melvabex.quanemex.widget.PttView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.channel.CountdownLiveData;
import quanemex.channel.ImageUtils;
import quanemex.location5.LocationImpl;
import quanemex.location7.LocationMarker;
import quanemex.prefs.PrefsManager;
import quanemex.storage.FileManager;

public class LocationActivity extends BaseActivity {

    /**
     * Extra key under which the chosen VoisLocation is put into the result intent when the map
     * screenshot succeeds.
     */
    public static final String SEND_LOCATION_KEY = "activity.location.for.send.key";

    /**
     * Extra key for the path of the saved map screenshot, set alongside SEND_LOCATION_KEY in the
     * same result intent.
     */
    public static final String SCREENSHOT_PATH_KEY = "activity.path.for.send.key";

    /**
     * Read from the intent only in onMapLoaded, so it is null until the map has loaded; every
     * share and session call goes through getSessionKey() and depends on it.
     */
    private String currentSessionKey;

    private final int SEARCH_LOCATION_REQUEST_CODE = 8755;

    private final Logger logger = Logger.getLogger(getClass());

    /**
     * Set at the end of onMapLoaded; initData returns at once while this is false, and isReady
     * needs it before real-time location is started or stopped.
     */
    private boolean mapLoaded = false;

    private VoisMapView mapView;

    private TextView tvTitle;

    private DrawerLayout drawerLayout;

    private View layoutLeftDrawer;

    private ImageView ivShare;

    private TextView ivShareCount;

    private TextView tvShareAccount;
    private View ctlShareLocation;

    /**
     * Copied into each avatar when it is created or moved, so a change from the switch affects a
     * marker only at its next creation or update.
     */
    private boolean hideSpeed = false;
    private SwitchCompat switchHideSpeed;

    private NotClickableSwitchCompat switchMyLocationStatus;
    private View ctlHideSpeed;

    /**
     * Location passed in through the intent extras, or null when the extras are missing or do not
     * parse as numbers.
     */
    private VoisLocation preLocation;

    private LocationMarker preMarker;

    /**
     * A single temporary marker for a tapped, searched or passed-in point; onClickLocation
     * replaces it, and tapping it again removes it.
     */
    private LocationMarker userMarker;

    private MapUserListAdapter mapUserListAdapter;

    /**
     * Keyed by getUserMarkerKey, so each user has one marker per client type; rebuilt from every
     * emission of shareDataSource.
     */
    private final ConcurrentHashMap<String, UserMarker> userMarkerMap = new ConcurrentHashMap<>();

    private MapUserDialog mapUserDialog;

    /**
     * Also marks that initData has finished its setup: while it is non-null initData returns
     * early, which stops observers from being registered twice.
     */
    private LiveData<List<UserRealtimeLocation>> shareDataSource;

    private final VoisMapView.OnMapLoadedListener mapLoadedListener = new VoisMapView.OnMapLoadedListener() {
        @Override
        public void onMapLoaded() {
            currentSessionKey = getIntent().getStringExtra("chat_session_key");
            // A session key is required for every later call, so without one the activity shows a
            // message and closes.
            if (TextUtils.isEmpty(currentSessionKey)) {
                showToastShort(R.string.tv_param_invalid);
                finish();
                return;
            }
            String preLatitude = getIntent().getStringExtra("location_lat");
            String preLongitude = getIntent().getStringExtra("location_lng");
            // The time extra is read in seconds and scaled to milliseconds below, so 60 becomes
            // 60000.
            long preLocationTime = getIntent().getLongExtra("location_time", 0);
            String preLocationTitle = getIntent().getStringExtra("location_title");
            String preLocationAddress = getIntent().getStringExtra("location_address");
            // Double.valueOf throws on text that is not a number; the catch then clears
            // preLocation, so no pre-marker or button is shown.
            try {
                if (!TextUtils.isEmpty(preLatitude) && !TextUtils.isEmpty(preLongitude)) {
                    preLocation = new VoisLocation(Double.valueOf(preLatitude), Double.valueOf(preLongitude));
                    preLocation.setTime(preLocationTime * 1000);
                    if (!TextUtils.isEmpty(preLocationTitle)) {
                        preLocation.setPoiName(preLocationTitle);
                    }
                    if (!TextUtils.isEmpty(preLocationAddress)) {
                        preLocation.setAddress(preLocationAddress);
                    }
                }
            } catch (Exception exception) {
                preLocation = null;
            }
            if (preLocation != null) {
                preMarker = mapView.addMarker(preLocation);
            }
            // Selects the passed-in point at once, which places the temporary marker on it and
            // opens the dialog for it.
            if (preMarker != null) {
                onClickLocation(preMarker.getPosition());
            }

            View markerView = findViewById(R.id.iv_pre_marker);
            // The recenter button is shown only when a pre-marker was added.
            markerView.setVisibility(preMarker == null ? View.GONE : View.VISIBLE);
            if (preLocation != null) {
                markerView.setOnClickListener(this::onPreMarkerClick);
            }
            PttView pttView = findViewById(R.id.ptt_view);
            pttView.setSessionKey(LocationActivity.this, getSessionKey());
            // The flag must be set before initData, because initData returns at once while
            // mapLoaded is false.
            mapLoaded = true;
            initData();
        }

        private void onPreMarkerClick(View view) {
            onClickLocation(preLocation);
        }
    };

    /**
     * Runs once the map has loaded and a session key is known; later calls stop at the
     * shareDataSource guard. It wires the title, the shared-location markers, the share status
     * colour, the per-session-type switches, and finally starts real-time location for the
     * session.
     */
    @Override
    public void initData() {
        super.initData();
        if (!mapLoaded) {
            return;
        }
        if (shareDataSource != null) {
            return;
        }
        sessionData().loadSessionName(getSessionKey()).observe(this, title ->
            tvTitle.setText(title == null ? "" : title)
        );
        shareDataSource = shareLocation().getSessionShareLocations(getSessionKey());
        // Each emission is the full current list. Markers are added or moved for the listed
        // entries, and any key that is not in the list is dropped from the map.
        shareDataSource.observe(this, value -> {
            // The size before the update; it is compared below to detect the change from no
            // markers to some.
            int preSize = getUserMarkerSize();
            int curSize = value == null ? 0 : value.size();
            logger.i("getSessionShareLocations#size: %s", curSize);
            List<String> allMarkerKey = new ArrayList<>();
            if (curSize > 0) {
                for (UserRealtimeLocation item : value) {
                    // Own entries from client types 17 and 18 get no marker
                    if (item.getUserId() == loginId() &&
                        (item.getClientType() == 17 || item.getClientType() == 18)) {
                        continue;
                    }
                    allMarkerKey.add(updateUserMarker(item));
                }
            }
            // Deletes markers whose user and client pair was absent from this emission, for
            // example when someone stops sharing.
            checkMissUserMarkerRemove(allMarkerKey);
            int curMarkerSize = getUserMarkerSize();
            if (curMarkerSize <=  0) {
                ivShareCount.setVisibility(View.GONE);
            } else {
                // The badge is capped at two digits, so 120 markers show "99"; the drawer text
                // below uses the full count.
                ivShareCount.setText(String.valueOf(Math.min(curMarkerSize, 99)));
                ivShareCount.setVisibility(View.VISIBLE);
            }
            tvShareAccount.setText(String.format(getString(R.string.tv_share_account), curMarkerSize));
            updateMapUserSource();

            // Only on the change from no markers to some does it observe a CountdownLiveData(500,
            // 250) and rebuild the list on each emission. toMapUser uses empty values while
            // avatar.getUser() is null, so these rebuilds pick up any user data set on the avatars
            // after the first one.
            if (preSize == 0 && curMarkerSize > 0) {
                new CountdownLiveData(500L, 250L).observe(LocationActivity.this, aLong ->
                    updateMapUserSource()
                );
            }
        });

        // Share status 1 shows yellow, 3 green and 4 red; any other value clears the background.
        shareLocation().loadSessionShareStatus(getSessionKey()).observe(this, value -> {
            switch (value) {
                case 1:
                    ivShare.setBackgroundColor(Color.YELLOW);
                    break;
                case 3:
                    ivShare.setBackgroundColor(Color.GREEN);
                    break;
                case 4:
                    ivShare.setBackgroundColor(Color.RED);
                    break;
                default:
                    ivShare.setBackgroundColor(Color.TRANSPARENT);
                    break;
            }
        });
        // Type 2 sessions use the group APIs with the session id, and type 1 sessions use the
        // friend and user APIs with the id narrowed to int; other types hide both controls.
        int type = SessionKeyBuilder.getSessionType(getSessionKey());
        long id = SessionKeyBuilder.getSessionId(getSessionKey());
        if (type == 2) {
            ctlShareLocation.setVisibility(View.VISIBLE);
            groupData().getGroupMember(id, loginId()).observe(this, member -> {
                // The checked state follows the observed member record, not the user's click, so
                // the switch changes only after the backend reports the new setting.
                switchMyLocationStatus.setChecked(member != null && member.isEnableLocationShare());
            });
            switchMyLocationStatus.setOnClickListener(view -> {
                // An unchecked switch means sharing is off, so a click asks to turn it on, and a
                // checked switch asks to turn it off.
                if (!switchMyLocationStatus.isChecked()) {
                    enableLocationShare();
                } else {
                    disableLocationShare();
                }
            });
            hideSpeed = PrefsManager.getInstance().isHideSpeed(getSessionKey());
            ctlHideSpeed.setVisibility(View.VISIBLE);
            switchHideSpeed.setChecked(hideSpeed);
            switchHideSpeed.setOnCheckedChangeListener((button, checked) -> {
                // isPressed filters out changes made in code, such as setChecked above, so only a
                // real user toggle is saved; the value is then read back from prefs.
                if (button.isPressed()) {
                    PrefsManager.getInstance().setHideSpeed(getSessionKey(), checked);
                    hideSpeed = PrefsManager.getInstance().isHideSpeed(getSessionKey());
                }
            });
        } else if (type == 1) {
            ctlShareLocation.setVisibility(View.VISIBLE);
            userData().loadFriend((int) id).observe(this, item -> {
                switchMyLocationStatus.setChecked(item != null && item.isEnableLocationShare());
            });
            switchMyLocationStatus.setOnClickListener(view -> {
                if (!switchMyLocationStatus.isChecked()) {
                    enableLocationShare();
                } else {
                    disableLocationShare();
                }
            });
            ctlHideSpeed.setVisibility(View.GONE);
        } else {
            ctlShareLocation.setVisibility(View.GONE);
            ctlHideSpeed.setVisibility(View.GONE);
        }

        // Started here as well as in onResume, because the first onResume can run before the map
        // has loaded and isReady was still false.
        startLocationRealTime();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Only the views and listeners are set here; no session data is loaded, because the
        // session key is read later, in onMapLoaded.
        super.initView();
        boolean keepOn = PrefsManager.getInstance().getBoolean(
            "Global", PrefsManager.PrefKey.CHAT_SCREEN_KEEP
        );
        keepOnLight(keepOn);
        setContentView(R.layout.activity_location);
        mapView = findViewById(R.id.map_custom);
        mapView.setMapTypeView(findViewById(R.id.iv_map_type));
        mapView.setMapTrafficView(findViewById(R.id.iv_map_traffic));
        mapView.setMapCompassView(findViewById(R.id.iv_map_compass));
        mapView.setMyLocationView(findViewById(R.id.iv_my_location));
        // The listener is attached before mapView.onCreate, so a load callback raised during
        // creation is not missed.
        mapView.setOnMapLoadedListener(mapLoadedListener);
        mapView.onCreate(savedInstanceState);
        tvTitle = findViewById(R.id.tv_title);
        drawerLayout = findViewById(R.id.drawer_map_layout);
        layoutLeftDrawer = findViewById(R.id.layout_left_drawer);
        tvShareAccount = layoutLeftDrawer.findViewById(R.id.tv_share_account);
        findViewById(R.id.iv_drawer_search).setVisibility(View.GONE);
        RecyclerView rlvUserList = layoutLeftDrawer.findViewById(R.id.rlv_map_drawer);
        rlvUserList.setLayoutManager(new CenterLayoutManager(this));
        mapUserListAdapter = new MapUserListAdapter();
        rlvUserList.setAdapter(mapUserListAdapter);
        ctlShareLocation = drawerLayout.findViewById(R.id.ctl_share_location);
        switchMyLocationStatus = findViewById(R.id.switch_my_location_status);
        ctlHideSpeed = findViewById(R.id.ctl_hide_speed);
        switchHideSpeed = findViewById(R.id.switch_hide_speed_status);

        findViewById(R.id.iv_search).setOnClickListener(this::onClickSearch);
        mapView.setOnLocationClickListener(this::onClickLocation);
        // A single id is checked against user markers, the pre-marker and the temporary marker in
        // turn. Returning true consumes the tap for every id, including unknown ones.
        mapView.setOnMarkerClickListener(id -> {
            for (UserMarker userMarker : userMarkerMap.values()) {
                if (Objects.equals(id, userMarker.markerId)) {
                    onCLickMarker(userMarker);
                }
            }
            if (preMarker != null && Objects.equals(id, preMarker.getId())) {
                onClickLocation(preMarker.getPosition());
            }
            // Tapping the temporary marker again removes it, so a second tap on a picked point
            // acts as a toggle.
            if (userMarker != null && Objects.equals(id, userMarker.getId())) {
                mapView.removeMarker(userMarker);
                userMarker = null;
            }
            return true;
        });
        ivShare = findViewById(R.id.iv_map_share);
        ivShare.setOnClickListener(view -> {
            drawerLayout.openDrawer(GravityCompat.END, true);
        });
        ivShareCount = findViewById(R.id.share_count_indicator);
        mapUserListAdapter.setOnClickListener(mapUser -> {
            drawerLayout.closeDrawer(GravityCompat.END, true);
            // Rebuilds the same key that updateUserMarker used, so user 42 with client type 33
            // looks up "42_33".
            String markerKey = getUserMarkerKey(mapUser.getUserId(), mapUser.getClientType());
            UserMarker userMarker = userMarkerMap.get(markerKey);
            if (userMarker != null) {
                onCLickMarker(userMarker);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
    }

    private void onClickSearch(View view) {
        // The result comes back to onActivityResult under SEARCH_LOCATION_REQUEST_CODE.
        LocationImpl.getInstance().promptAccess(this, SEARCH_LOCATION_REQUEST_CODE);
    }

    private void disableLocationShare() {
        int type = SessionKeyBuilder.getSessionType(getSessionKey());
        long id = SessionKeyBuilder.getSessionId(getSessionKey());
        if (type == 1) {
            user().disableLocationShare((int) id);
        } else if (type == 2) {
            group().disableLocationShare(id);
        }
    }

    private void enableLocationShare() {
        int type = SessionKeyBuilder.getSessionType(getSessionKey());
        long id = SessionKeyBuilder.getSessionId(getSessionKey());
        // The request result itself is not used; the location permission is checked again, and if
        // it is still not granted nothing is enabled.
        requestBackgroundLocationPermissions(getString(R.string.tv_permissions_location_rationale)).observe(this, aBoolean -> {
            if (!PermissionUtil.isHasPermissions(LocationActivity.this, PermissionUtil.LOCATION)) {
                return;
            }
            if (type == 1) {
                user().enableLocationShare((int) id);
            } else if (type == 2) {
                group().enableLocationShare(id);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the search screen counts; the picked location is then
        // handled like a tap on the map.
        if (resultCode == Activity.RESULT_OK && requestCode == SEARCH_LOCATION_REQUEST_CODE) {
            if (data != null) {
                VoisLocation location = (VoisLocation) data.getSerializableExtra("location.search.result.key");
                logger.i("location#" + location);
                if (location != null) {
                    onClickLocation(location);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is closed before the activity is torn down, and the field is cleared so
        // nothing keeps a reference to it.
        if (mapUserDialog != null) {
            if (mapUserDialog.isShowing()) {
                mapUserDialog.dismiss();
            }
            mapUserDialog = null;
        }
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With the drawer open, Back only closes it and the key is consumed.
            if (layoutLeftDrawer.getVisibility() == View.VISIBLE) {
                drawerLayout.closeDrawer(GravityCompat.END, true);
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // isReady keeps this from running before the session key and share source exist, because
        // onPause can come before the map has loaded.
        if (isReady()) {
            stopLocationRealTime();
        }
        mapView.onPause();
        drawerLayout.closeDrawer(GravityCompat.END, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (isReady()) {
            startLocationRealTime();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean isSupportFloatBurst() {
        return false;
    }

    /**
     * Only one user marker is highlighted at a time. The dialog gets the map position of the
     * marker and the user's current location for distance or routing.
     */
    private void onCLickMarker(@NonNull UserMarker userMarker) {
        clearUserMarkerSelect();
        userMarker.setSelected(true);
        mapView.setSelectedMarker(userMarker.marker);
        getMapUserDialog().showLocation(this, userMarker.toMapUser(), mapView.getMyLocation(), userMarker.getPosition2());
    }

    /**
     * Moves the single temporary marker to the given point and clears any user-marker highlight.
     * The dialog then shows this point against the user's own location.
     */
    private void onClickLocation(@NonNull VoisLocation location) {
        if (userMarker != null) {
            mapView.removeMarker(userMarker);
        }
        clearUserMarkerSelect();
        userMarker = mapView.addMarker(location);
        mapView.setSelectedMarker(userMarker);
        getMapUserDialog().showLocation(this, mapView.getMyLocation(), location);
    }

    private void startLocationRealTime() {
        shareLocation().startLocationRealTime(getSessionKey());
    }

    private void stopLocationRealTime() {
        shareLocation().stopLocationRealTime(getSessionKey());
    }

    private String getSessionKey() {
        return currentSessionKey;
    }

    /**
     * Rebuilds the whole drawer list from the current markers, so list order follows the map's
     * iteration order.
     */
    private void updateMapUserSource() {
        List<MapUser> mapUserList = new ArrayList<>();
        for (UserMarker userMarker : userMarkerMap.values()) {
            mapUserList.add(userMarker.toMapUser());
        }
        mapUserListAdapter.setData(mapUserList);
    }

    /**
     * Combines user id and client type, so one user signed in on two client types gets two
     * separate markers.
     */
    private String getUserMarkerKey(int userId, int clientType) {
        return String.format("%s_%s", userId, clientType);
    }

    /**
     * Creates a marker for a new key or moves the existing one, and returns the key so the caller
     * can later remove stale markers; a null entry returns null.
     */
    private String updateUserMarker(UserRealtimeLocation realtimeLocation) {
        if (realtimeLocation != null) {
            int userId = realtimeLocation.getUserId();
            int clientType = realtimeLocation.getClientType();
            String markerKey = getUserMarkerKey(userId, clientType);
            VoisLocation location = LocationImpl.getInstance().toVoisLocation(realtimeLocation.getLocationInfo());
            UserMarker userMarker = userMarkerMap.get(markerKey);
            if (userMarker == null) {
                userMarker = new UserMarker(userId, clientType, location);
                userMarkerMap.put(markerKey, userMarker);
                return markerKey;
            }
            userMarker.updateLocation(location);
            return markerKey;
        }
        return null;
    }

    /**
     * A linear contains check runs for each marker; removal goes through the map's iterator, so it
     * takes effect while the map is being walked.
     */
    private void checkMissUserMarkerRemove(@NonNull List<String> allKey) {
        Iterator<Map.Entry<String, UserMarker>> iterator = userMarkerMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, UserMarker> entry = iterator.next();
            if (!allKey.contains(entry.getKey())) {
                entry.getValue().removeFromMap();
                iterator.remove();
            }
        }
    }

    private void clearUserMarkerSelect() {
        for (UserMarker userMarker : userMarkerMap.values()) {
            if (userMarker.selected) {
                userMarker.setSelected(false);
            }
        }
    }

    private int getUserMarkerSize() {
        return userMarkerMap.size();
    }

    private void keepOnLight(boolean keepOn) {
        if (keepOn) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Ties one shared user's map marker to the avatar view drawn as its info window. The avatar
     * must be detached from its old parent each time before it is set as the info window again.
     */
    public class UserMarker {
        public final int userId;
        public final int clientType;
        public final LocationMarker marker;
        public final String markerId;
        @NonNull
        public final MapUserAvatar avatar;
        public boolean selected = false;

        public UserMarker(int userId, int clientType, @NonNull VoisLocation location) {
            this.userId = userId;
            this.clientType = clientType;
            avatar = new MapUserAvatar(LocationActivity.this);
            // Client type 33 switches the avatar to its setClientSmart display.
            avatar.setClientSmart(clientType == 33);
            avatar.setLocation(location, hideSpeed);
            marker = mapView.addMarkerWithView(location, avatar);
            // Each time the user lookup emits, the avatar is re-set as the info window, so the
            // marker redraws with the loaded data.
            avatar.setUserId(LocationActivity.this, userId).observe(LocationActivity.this, value -> {
                reattachAvatar(value);
            });
            markerId = marker.getId();
            selected = false;
        }

        private void reattachAvatar(String userId) {
            avatar.removeFormParent();
            marker.setInfoWindow(avatar);
        }

        private void removeFromMap() {
            if (marker != null) {
                mapView.removeMarker(marker);
            }
        }

        private VoisLocation getPosition2() {
            return marker.getPosition();
        }

        /**
         * Builds the drawer entry from the avatar's user; while that is null, name and avatar are
         * empty and sex is 0.
         */
        private MapUser toMapUser() {
            VIMUser user = avatar.getUser();
            MapUser mapUser = new MapUser(userId, clientType);
            mapUser.setName(user != null ? user.getDisplayName() : "");
            mapUser.setAvatar(user != null ? user.getAvatar() : "");
            mapUser.setSex(user != null ? user.getSex() : 0);
            return mapUser;
        }

        /**
         * Does nothing when the state is unchanged; otherwise the avatar is redrawn with its
         * selected or normal background and attached again.
         */
        private void setSelected(boolean selected) {
            if (this.selected != selected) {
                this.selected = selected;
                avatar.removeFormParent();
                avatar.setBackgroundResSelect(this.selected);
                marker.setInfoWindow(avatar);
            }
        }

        /**
         * The marker moves in place, so its id, and thus tap lookup by markerId, stays the same
         * across updates.
         */
        private void updateLocation(@NonNull VoisLocation location) {
            avatar.removeFormParent();
            avatar.setLocation(location, hideSpeed);
            mapView.updateMarker(marker, location);
            marker.setInfoWindow(avatar);
        }
    }

    /**
     * Built once and reused for the whole activity; both button callbacks are attached only on
     * that first build.
     */
    private MapUserDialog getMapUserDialog() {
        if (mapUserDialog == null) {
            mapUserDialog = new MapUserDialog(this).setLeftBtnCallback(location -> {
                String fileName = ImageUtils.buildUniqueName();
                // The screenshot goes under the app's external files RECORD_DIR with a generated
                // unique .jpg name.
                String path = getExternalFilesDir(FileManager.RECORD_DIR) + File.separator + fileName;
                String unique = ImageUtils.createUniqueFile(path, ".jpg");
                // This intent is only the result data for setResult and is never started here.
                Intent intent = new Intent(LocationActivity.this, SessionActivity.class);
                mapView.saveMapScreenShot(location, unique, code -> {
                    // Code 0 means the screenshot was saved; any other code cancels the result.
                    // The activity finishes in both cases, but only after the save callback has
                    // run.
                    if (code == 0) {
                        intent.putExtra(SEND_LOCATION_KEY, location);
                        intent.putExtra(SCREENSHOT_PATH_KEY, unique);
                        setResult(Activity.RESULT_OK, intent);
                    } else {
                        showToastShort(R.string.tv_crop_image_fail);
                        setResult(Activity.RESULT_CANCELED);
                    }
                    finish();
                });
            }).setRightBtnCallback(location -> {
                new NavigationDialog(LocationActivity.this).setLocation(location).show();
            });
        }
        return mapUserDialog;
    }

    /**
     * Both the map load and initData's setup must have happened before real-time location can be
     * started or stopped.
     */
    private boolean isReady() {
        return mapLoaded && shareDataSource != null;
    }
}
