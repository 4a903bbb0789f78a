/*
 * Shows one device user's recorded track for a chosen day on a map. Once the map has loaded, the
 * calendar picker opens; the picked date triggers a track request. The returned points are
 * filtered for speed jumps, drawn as start, middle and end markers joined by a green line, and the
 * last point is selected. Tapping a marker toggles it as the one selected marker and shows its
 * address panel, while tapping the map clears the selection. The map view receives each activity
 * lifecycle callback.
 */
package com.melvabex.quanemex.activity.contact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvabex.location.VoisLocation;
import com.melvabex.location.VoisMapView;
import com.melvabex.sdk.api.login.TrackPoint;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.CalendarSelectActivity;
import com.melvabex.quanemex.base.BaseActivity;

import quanemex.location5.LocationImpl;
import quanemex.location7.LocationIdentifiable;
import quanemex.location7.LocationMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HardwareTrackActivity extends BaseActivity {
    private int hardwareUserId;
    private VoisMapView mapView;

    private TextView tvCalendarDate;
    private View layoutUserAddress;
    private TextView tvUserName;
    private TextView tvUserAddress;
    private TextView tvUpdateLocationTime;
    /**
     * The currently highlighted marker, or null. After a selected marker is tapped again it stays
     * here, unselected, until another marker or a map tap replaces it.
     */
    private TrackMarker selectMarker;
    /**
     * Handle returned by addPolygon, kept so clearPolyline can remove the old line before another
     * day is drawn.
     */
    private LocationIdentifiable polyline;

    /**
     * Chosen from a point's position in onGetTrackPoints and mapped to icons in getIconRes.
     */
    final int TYPE_START = 1;
    final int TYPE_MID = 2;
    final int TYPE_END = 3;
    /**
     * Markers of the day on screen. The marker click listener searches it by id, and clearMarker
     * empties it.
     */
    private List<TrackMarker> markerList;
    private final int INTENT_SELECT_CALENDAR_DATE = 1062;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Falls back to -1 when the extra is missing, and that value is passed as is to getTracks.
        hardwareUserId = getIntent().getIntExtra("hardware_user_id", -1);
        markerList = new ArrayList<>();
        setBaseTitleText(R.string.tv_track_record);
        LayoutInflater.from(this).inflate(R.layout.activity_hardware_track, getBaseView());
        ImageView imageRight = getImgRightIcon();
        imageRight.setImageResource(R.drawable.icon_calendar);
        imageRight.setVisibility(View.VISIBLE);
        // The title's right-hand text is reused as the label of the chosen date, which
        // onSelectDate fills in.
        tvCalendarDate = getTvBaseTitleRightText();
        tvCalendarDate.setBackground(null);
        tvCalendarDate.setPadding(0, 0, 100, 0);

        layoutUserAddress = findViewById(R.id.layout_user_address);
        tvUserName = findViewById(R.id.tv_user_name);
        tvUserAddress = findViewById(R.id.tv_user_address);
        tvUpdateLocationTime = findViewById(R.id.tv_update_location_time);
        View tvSendLocation = findViewById(R.id.tv_send_location);
        View tvMapNavigation = findViewById(R.id.tv_map_navigation);
        // The shared layout's send and navigation buttons are hidden here. The address panel stays
        // hidden until a marker is selected.
        tvSendLocation.setVisibility(View.GONE);
        tvMapNavigation.setVisibility(View.GONE);
        layoutUserAddress.setVisibility(View.GONE);
        mapView = findViewById(R.id.map_custom);
        // The calendar icon gets its click handler only in onMapLoaded, so tapping it before the
        // map loads does nothing. The picker is also opened once automatically at that point.
        mapView.setOnMapLoadedListener(new VoisMapView.OnMapLoadedListener() {
            public void openCalendar() {
                Intent intent = new Intent(HardwareTrackActivity.this, CalendarSelectActivity.class);
                startActivityForResult(intent, INTENT_SELECT_CALENDAR_DATE);
            }

            private void onCalendarClick(View view) {
                openCalendar();
            }

            @Override
            public void onMapLoaded() {
                imageRight.setOnClickListener(view -> onCalendarClick(view));
                openCalendar();
            }
        });

        // The map view needs the saved state here; pause, resume, save and destroy are forwarded
        // below in the same way.
        mapView.onCreate(savedInstanceState);
        // Matches the tapped id against every stored marker. Returning true consumes the event.
        mapView.setOnMarkerClickListener(markerId -> {
            for (TrackMarker marker : markerList) {
                if (Objects.equals(marker.getMarkerId(), markerId)) {
                    onClickMarker(marker);
                }
            }
            return true;
        });
        // Deselects the current marker and passes it to showAddress, which hides the panel because
        // the marker is no longer selected.
        mapView.setOnMapClickListener(location -> {
            if (selectMarker != null && selectMarker.isSelected()) {
                selectMarker.setSelected(false);
                showAddress(selectMarker);
                selectMarker = null;
            }
        });

    }

    /**
     * Toggles the tapped marker and clears any other selected one, so at most one marker is
     * selected. Tapping the selected marker again deselects it and hides the panel.
     */
    private void onClickMarker(@NonNull TrackMarker marker) {
        marker.setSelected(!marker.isSelected());
        if (selectMarker != null && !Objects.equals(selectMarker.getMarkerId(), marker.getMarkerId())) {
            selectMarker.setSelected(false);
        }
        selectMarker = marker;
        mapView.setSelectedMarker(selectMarker.getMarker());
        showAddress(selectMarker);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent leaves the previous track drawn.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == INTENT_SELECT_CALENDAR_DATE) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Bundle.getInt returns 0 for any missing key.
                    int year = bundle.getInt("calendar_select_year");
                    int month = bundle.getInt("calendar_select_month");
                    int day = bundle.getInt("calendar_select_day");
                    onSelectDate(year, month, day);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Removes every marker from the map before emptying the list, so no map marker is left without
     * a TrackMarker.
     */
    private void clearMarker() {
        for (TrackMarker marker : markerList) {
            marker.removeMarker();
        }
        markerList.clear();
    }

    private void clearPolyline() {
        if (polyline != null) {
            mapView.removePolygon(polyline);
            polyline = null;
        }
    }

    /**
     * Assigns types by position: three points give START, MID, END and two give START, END. A
     * single point matches i == 0 first, so it becomes START only and nothing gets selected. The
     * END marker is selected as soon as it is created, which shows its address.
     */
    private void onGetTrackPoints(@NonNull List<VoisLocation> tracksList) {
        int len = tracksList.size();
        for (int i = 0; i < len; i++) {
            int type;
            if (i == 0) {
                type = TYPE_START;
            } else if (i == len - 1) {
                type = TYPE_END;
            } else {
                type = TYPE_MID;
            }
            TrackMarker marker = new TrackMarker(type,tracksList.get(i));
            if (type == TYPE_END) {
                onClickMarker(marker);
            }
            markerList.add(marker);
        }
        // Draws one line through all filtered points in list order.
        polyline = mapView.addPolygon(tracksList, Color.GREEN);
    }

    /**
     * Clears the previous day's markers, line and panel before the request is made. Month 3 and
     * day 7 give the label 3/7 and a request date ending in -3-7, with no zero padding.
     */
    private void onSelectDate(int year, int month, int day) {
        clearMarker();
        clearPolyline();
        layoutUserAddress.setVisibility(View.GONE);
        tvCalendarDate.setVisibility(View.VISIBLE);
        tvCalendarDate.setText(String.format("%d/%d", month, day));
        String startTime = String.format("%d-%d-%d", year, month, day);
        subLogin().getTracks(hardwareUserId, startTime).observe(this, result -> {
            if (result.isSuccess()) {
                List<TrackPoint> tracks = result.getResult();
                // A null or empty list shows the empty-track toast, and a failed result shows its
                // own message. If every point is filtered out, nothing is drawn and no toast
                // appears.
                if ((tracks == null ? 0 : tracks.size()) > 0) {
                    onGetTrackPoints(processTracks(tracks));
                } else {
                    showToastShort(R.string.tv_track_empty);
                }
            } else {
                showToast(result);
            }
        });
    }

    /**
     * Divides the distance by the absolute gap in whole seconds, because the times are in
     * milliseconds, then rounds to two decimals. For example, a distance of 500 over 10 seconds
     * gives 50.0.
     */
    private float calculateSpeed(@NonNull VoisLocation locationA, @NonNull VoisLocation locationB) {
        return (Math.round((LocationImpl.getInstance().distanceBetween(locationA, locationB) / Math.abs(locationA.getTime() / 1000 - locationB.getTime() / 1000)) * 100)) / 100f;
    }

    // Keeps only points whose speeds to the neighbouring points do not look like a jump (over 100).
    private List<VoisLocation> processTracks(@NonNull List<TrackPoint> tracks) {
        StringBuilder s = new StringBuilder();
        List<VoisLocation> validTracks = new ArrayList<>();
        // Key 2i+1 holds the speed from point i to i+1, and key 2i+2 the speed from i to i+2.
        // Reading key 2i-1 therefore gives the speed from i-1 to i, and key 2i-2 the speed from
        // i-2 to i. Key 0 is seeded with 0 so the first point reads zeros.
        SparseArray<Float> speedAry = new SparseArray<>();
        speedAry.put(0, 0f);
        int size = tracks.size();
        for (int i = 0; i < size; i += 1) {
            VoisLocation location0 = getLocation(tracks.get(i));
            float speed0 = 0f;
            float speed1 = 0f;
            // A neighbour that does not exist leaves its speed at 0, so it never counts as a jump.
            if (i + 1 < size) {
                VoisLocation location = getLocation(tracks.get(i + 1));
                speed0 = calculateSpeed(location0, location);
            }
            speedAry.put(i * 2 + 1, speed0);
            if (i + 2 < size) {
                VoisLocation location = getLocation(tracks.get(i + 2));
                speed1 = calculateSpeed(location0, location);
            }
            speedAry.put(i * 2 + 2, speed1);
            float speed3 = speedAry.get(Math.max(0, i * 2 - 1));
            float speed4 = speedAry.get(Math.max(0, i * 2 - 2));
            boolean isValidTrack = true;
            // A point is dropped when at least one adjacent speed exceeds 100 and each adjacent
            // speed over 100 is matched by the two-step speed on the same side also exceeding 100.
            // For example, speed3 150, speed4 130 and speed0 10 drop the point, while speed4 20
            // would keep it.
            if ((speed0 > 100f || speed3 > 100f)
                    && (speed0 <= 100f || speed1 > 100f)
                    && (speed3 <= 100f || speed4 > 100f)) {
                isValidTrack = false;
            }
            if (isValidTrack) {
                validTracks.add(location0);
            }
            // One log line is written per point as the backward speeds, index, verdict and forward
            // speeds.
            s.append(String.format("[%s, %s]-index_%s_valid_%s-[%s, %s]\n",
                    speed4, speed3, i, isValidTrack, speed0, speed1
            ));
        }
        log(s.toString());
        return validTracks;
    }

    private VoisLocation getLocation(@NonNull TrackPoint point) {
        // Double.parseDouble throws on a null or non-numeric coordinate. createTime is treated as
        // seconds and multiplied by 1000L, so the milliseconds are computed in long arithmetic.
        VoisLocation location = new VoisLocation(Double.parseDouble(point.getLatitude()), Double.parseDouble(point.getLongitude()));
        location.setTime(point.getCreateTime() * 1000L);
        return location;
    }

    /**
     * A latitude_longitude key used to match asynchronous address replies to the selected point.
     */
    private String getLocationKey(@NonNull VoisLocation location) {
        return location.getLatitude() + "_" + location.getLongitude();
    }

    private void showAddress(@NonNull TrackMarker marker) {
        VoisLocation location = marker.getLocation3();
        // The tag holds the selected marker's key, or "" when nothing is selected. A late address
        // reply therefore writes the panel only if its point is still the selected one. Two points
        // with the same coordinates share a key.
        layoutUserAddress.setTag(marker.isSelected() ? getLocationKey(location) : "");
        if (marker.isSelected()) {
            if (TextUtils.isEmpty(location.getAddress())) {
                LocationImpl.getInstance().queryAddress(location, (int rCode, VoisLocation nLocation) -> {
                    if (nLocation != null && Objects.equals(getLocationKey(nLocation), (String) layoutUserAddress.getTag())) {
                        tvUserName.setText(nLocation.getPoiName());
                        tvUserAddress.setText(nLocation.getAddress());
                    }
                });
            } else {
                tvUserName.setText(location.getPoiName());
                tvUserAddress.setText(location.getAddress());
            }
            // The update-time label is built from a resource format string and rendered as HTML.
            @SuppressLint("DefaultLocale")
            String format = String.format(getString(R.string.tv_location_updata_time), location.getFormattedTime());
            tvUpdateLocationTime.setText(Html.fromHtml(format));
            layoutUserAddress.setVisibility(View.VISIBLE);
        } else {
            layoutUserAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Adds its map marker in the constructor, so creating one draws it. Its icon depends on its
     * type and on whether it is selected.
     */
    public class TrackMarker {
        public final int type;
        public final VoisLocation location;
        public boolean selected;
        public LocationMarker marker;

        public TrackMarker(int type, VoisLocation location) {
            this.type = type;
            this.location = location;
            selected = false;
            marker = mapView.addMarkerWithIcon(location,getIconRes());
        }

        /**
         * Returns "" once removeMarker has run.
         */
        public String getMarkerId(){
            return marker != null ? marker.getId() : "";
        }

        public VoisLocation getLocation3() {
            return location;
        }

        public LocationMarker getMarker() {
            return marker;
        }

        /**
         * Start and end icons never change with selection; only middle markers switch between the
         * plain and selected icons.
         */
        public final int getIconRes() {
            if (type == TYPE_START) {
                return R.drawable.icon_track_start;
            } else if (type == TYPE_END) {
                return R.drawable.icon_track_end;
            }
            return this.selected ? R.drawable.icon_track_record_marker_selected : R.drawable.icon_track_record_marker;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Nulls the marker after removing it, so a second call does nothing.
         */
        public void removeMarker(){
            if(marker != null){
                mapView.removeMarker(marker);
                marker = null;
            }
        }

        /**
         * Refreshes the icon, because getIconRes reads the new selected value.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
            if(marker != null){
                marker.setIcon(getIconRes());
            }
        }
    }
}
