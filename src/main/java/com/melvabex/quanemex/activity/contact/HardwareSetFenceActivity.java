/*
 * Lets the user pick the centre of a circular geofence on a map and a radius between 200 and 1000,
 * then name the fence and save it for one hardware user. The first own location and any tapped
 * location both go to onGetLocation, which replaces the centre marker and circle and fills in the
 * centre address. The minus and plus buttons (steps of 50) and the seek bar all call
 * onRadiusChanged, which clamps the radius and keeps the bar, label and circle in step. Saving
 * opens a name dialog for a result; onActivityResult then builds a Geofence from the marker,
 * radius and shown address, sends it, and the activity finishes on success.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.location.VoisLocation;
import com.melvabex.location.VoisMapView;
import com.melvabex.sdk.api.login.Geofence;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.DefaultEditBuilder;

import java.util.Collections;

import quanemex.location5.LocationImpl;
import quanemex.location7.LocationMarker;
import quanemex.location7.LocationTrackItem;

public class HardwareSetFenceActivity extends BaseActivity {
    /**
     * Ties the name dialog's result back to onActivityResult.
     */
    private final int INTENT_FENCE_NAME_REQUEST_CODE = 0x8001;
    private final int FENCE_NAME_MAX_LENGTH = 16;
    private VoisMapView mapView;
    private LocationMarker centerMarker;
    private LocationTrackItem circleMarker;
    private TextView tvFenceCenter;
    private TextView tvFenceCircle;
    /**
     * These limits and the step feed the clamp in onRadiusChanged, the seek bar mapping and the
     * min and max labels.
     */
    private final int fenceRadiusMin = 200;
    private final int fenceRadiusMax = 1000;
    private final int fenceRadiusStep = 50;
    private final int fenceRadiusDefault = 300;
    /**
     * Changed only through onRadiusChanged, so it stays between fenceRadiusMin and fenceRadiusMax.
     */
    private int fenceRadius = fenceRadiusDefault;
    private SeekBar seekBar;
    private int hardwareUserId;

    private void onClickLocation(@NonNull VoisLocation voisLocation) {
        onGetLocation(voisLocation);
    }

    private void onFirstGetMyLocation(@NonNull VoisLocation voisLocation) {
        onGetLocation(voisLocation);
    }

    /**
     * The old centre marker and circle are removed first so only one fence is drawn, then a new
     * pair is added at this location with the current radius.
     */
    private void onGetLocation(@NonNull VoisLocation voisLocation) {
        if (centerMarker != null) {
            mapView.removeMarker(centerMarker);
        }
        if (circleMarker != null) {
            circleMarker.remove();
        }
        centerMarker = mapView.addMarker(voisLocation);
        mapView.setSelectedMarker(centerMarker);
        circleMarker = mapView.addCircle(voisLocation, fenceRadius);
        circleMarker.setOrder(Color.argb(20, 1, 1, 1));
        circleMarker.setType(Color.GREEN);
        circleMarker.setSpeed(5.0f);
        if (TextUtils.isEmpty(voisLocation.getAddress())) {
            // Without an address the location is looked up asynchronously. The marker is captured
            // so that a reply for an earlier location, arriving after the user has tapped
            // elsewhere, is dropped instead of overwriting the label.
            final LocationMarker queriedMarker = centerMarker;
            LocationImpl.getInstance().queryAddress(voisLocation, (errorCode, location) -> {
                if (queriedMarker != centerMarker) {
                    return;
                }
                // A non-zero error code shows a not-found message in place of the address.
                if (errorCode != 0) {
                    tvFenceCenter.setText(getString(R.string.tv_have_not_search_releated_data));
                } else {
                    tvFenceCenter.setText(location.getAddress());
                }
            });
        } else {
            tvFenceCenter.setText(voisLocation.getAddress());
        }
    }

    /**
     * Clamps the requested radius, so 150 becomes 200 and 1050 becomes 1000, then updates the seek
     * bar, label and circle from the clamped value.
     */
    private void onRadiusChanged(int fenceRadius) {
        if (fenceRadius < fenceRadiusMin) {
            this.fenceRadius = fenceRadiusMin;
        } else if (fenceRadius > fenceRadiusMax) {
            this.fenceRadius = fenceRadiusMax;
        } else {
            this.fenceRadius = fenceRadius;
        }
        // Setting progress from code calls the seek bar listener with fromUser false, which it
        // ignores, so this does not loop back here.
        seekBar.setProgress(radiusToProgress(this.fenceRadius));
        tvFenceCircle.setText(getString(R.string.tv_fence_circle_num, String.valueOf(this.fenceRadius)));
        if (circleMarker != null) {
            circleMarker.setBearing(this.fenceRadius);
        }
    }

    /**
     * Maps the radius linearly onto 0 to 100 with integer division: 300 gives (300 - 200) * 100 /
     * 800 = 12.
     */
    private int radiusToProgress(int radius) {
        return (radius - fenceRadiusMin) * 100 / (fenceRadiusMax - fenceRadiusMin);
    }

    /**
     * Inverse of radiusToProgress, also truncating: progress 12 gives 200 + 12 * 800 / 100 = 296,
     * so a round trip from 300 ends at 296.
     */
    private int progressToRadius(int progress) {
        return fenceRadiusMin + progress * (fenceRadiusMax - fenceRadiusMin) / 100;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBaseTitleText(R.string.tv_electric_fence);
        TextView tvRightText = getTvBaseTitleRightText();
        tvRightText.setBackground(getResources().getDrawable(R.drawable.shape_common_ensure_btn));
        tvRightText.setTextColor(getResources().getColor(R.color.white));
        tvRightText.setText(R.string.tv_save);
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setOnClickListener(btnSaveOnClickListener);

        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_hardware_set_fence, getBaseView());
        mapView = viewGroup.findViewById(R.id.map_custom);
        mapView.setOnMapLoadedListener(mapLoadedListener);
        // The map view gets the activity lifecycle forwarded to it, starting with onCreate here
        // and continuing in onResume, onPause, onSaveInstanceState and onDestroy below.
        mapView.onCreate(savedInstanceState);
        mapView.setFirstGetMyLocation(this::onFirstGetMyLocation);
        mapView.setOnLocationClickListener(this::onClickLocation);
        View fenceSetLayout = viewGroup.findViewById(R.id.layout_fence_set);
        ImageView ivReduce = fenceSetLayout.findViewById(R.id.iv_reduce);
        ImageView ivPlus = fenceSetLayout.findViewById(R.id.iv_plus);
        ((TextView) fenceSetLayout.findViewById(R.id.tv_fence_circle_min)).setText(getString(R.string.tv_fence_circle_num, String.valueOf(fenceRadiusMin)));
        ((TextView) fenceSetLayout.findViewById(R.id.tv_fence_circle_max)).setText(getString(R.string.tv_fence_circle_num, String.valueOf(fenceRadiusMax)));
        seekBar = fenceSetLayout.findViewById(R.id.seek_bar);
        ivReduce.setOnClickListener(btnReduceOnClickListener);
        ivPlus.setOnClickListener(btnPlusOnClickListener);
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        View fenceInfoLayout = viewGroup.findViewById(R.id.layout_fence);
        tvFenceCenter = fenceInfoLayout.findViewById(R.id.tv_fence_center);
        tvFenceCircle = fenceInfoLayout.findViewById(R.id.tv_fence_range);

        // Going through onRadiusChanged makes the bar and label start in step; no circle exists
        // yet, so it is not touched.
        onRadiusChanged(fenceRadiusDefault);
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key finishes the activity before the default key handling runs.
            finish();//返回键
        }
        return super.onKeyDown(keyCode, event);
    }

    private final VoisMapView.OnMapLoadedListener mapLoadedListener = new VoisMapView.OnMapLoadedListener() {
        @Override
        public void onMapLoaded() {

        }
    };

    private final View.OnClickListener btnSaveOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Saving needs a centre; without a marker position the user is asked to set one and no
            // name dialog opens.
            Object center = null;
            if (centerMarker != null) {
                center = centerMarker.getPosition();
            }
            if (center == null) {
                showToastShort(R.string.tv_set_fence_center_hint);
                return;
            }
            // The name, at most 16 characters, comes back through onActivityResult under
            // INTENT_FENCE_NAME_REQUEST_CODE.
            new DefaultEditBuilder(INTENT_FENCE_NAME_REQUEST_CODE).setMaxLength(FENCE_NAME_MAX_LENGTH)
                    .setTitle(getString(R.string.tv_set_fence_name)).setShowTitle(true)
                    .startDefaultEditDialogForResult(HardwareSetFenceActivity.this);
        }
    };

    /**
     * Null results are ignored. On success the screen closes; otherwise the server's reason is
     * shown if there is one, or else a message derived from the result code.
     */
    private final Observer<VIMResult> setGeofenceResultObserver = new Observer<VIMResult>() {
        @Override
        public void onChanged(VIMResult result) {
            if (result == null) {
                return;
            }
            if (result.isSuccess()) {
                finish();
                return;
            }
            if (result.hasResultReason()) {
                showToastShort(result.getResultReason());
            } else {
                showToastShort(ToolUtils.getInstance().analyzeResultCode(HardwareSetFenceActivity.this, result.getResultCode()));
            }
        }
    };

    private final View.OnClickListener btnReduceOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onRadiusChanged(fenceRadius - fenceRadiusStep);
        }
    };

    private final View.OnClickListener btnPlusOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onRadiusChanged(fenceRadius + fenceRadiusStep);
        }
    };

    private final SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                onRadiusChanged(progressToRadius(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    @Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        // Only -1, the default for a missing extra, stops creation here; every other value goes on
        // to super.
        hardwareUserId = getIntent().getIntExtra("hardware_user_id", -1);
        if (hardwareUserId == -1) {
            return true;
        }
        return super.onCreateIntercept(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed name dialog goes on; cancellations and other request codes return here.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (requestCode != INTENT_FENCE_NAME_REQUEST_CODE) {
            return;
        }
        String fenceName = data.getStringExtra("base.edit.activity.content");
        // Relies on centerMarker having a position, which the save button checked before opening
        // the dialog; latitude and longitude are sent as strings.
        Geofence geofence = new Geofence(String.valueOf(centerMarker.getPosition().getLatitude()), String.valueOf(centerMarker.getPosition().getLongitude()), fenceRadius);
        geofence.setName(fenceName);
        // The address is whatever the centre label shows now, including the not-found message if
        // the lookup failed.
        geofence.setAddress(tvFenceCenter.getText().toString());
        // The single fence is sent as a one-element list, and setGeofenceResultObserver decides
        // whether the screen finishes.
        subLogin().setGeofences(hardwareUserId, Collections.singletonList(geofence)).observe(HardwareSetFenceActivity.this, setGeofenceResultObserver);
    }
}
