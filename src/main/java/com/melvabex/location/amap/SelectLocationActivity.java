/*
 * Lets the user pick a place on a map that shows their own location, with a marker following the
 * camera center. Each time the camera stops, a nearby POI search around the new center refills the
 * list with its first entry preselected. Tapping an entry selects it and moves the camera there
 * while suppressing the search that move would trigger. Confirm returns the selected location,
 * optionally after saving a map screenshot through ScreenShotSaver, which then finishes the
 * activity.
 */
package com.melvabex.location.amap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.melvabex.location.R;
import com.melvabex.location.VoisLocation;

import java.util.ArrayList;
import java.util.List;

import quanemex.poi.PoiSelectAdapter;

public class SelectLocationActivity extends AppCompatActivity implements AMap.OnCameraChangeListener {
    public MapView mapView;
    /**
     * Created lazily on the first camera change and only moved to the camera target afterwards.
     */
    public Marker centerMarker;
    /**
     * Destination file for the screenshot, read from the launching intent; when empty, confirm
     * skips the screenshot.
     */
    public String screenShotPath;
    public PoiSelectAdapter nearbyAdapter;
    /**
     * Raised before a list tap moves the camera, so the following onCameraChangeFinish is skipped
     * and the tapped selection is not wiped by a fresh search.
     */
    public boolean ignoreNextCameraFinish = false;
    /** Counts nearby searches so only the reply to the latest one updates the list. */
    private int nearbySearchGeneration = 0;

    /**
     * Static accessor used by ScreenShotSaver to read the path.
     */
    public static String getScreenShotPath(SelectLocationActivity activity) {
        return activity.screenShotPath;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenShotPath = getIntent().getStringExtra("location.screen.shot.path.key");
        setContentView(R.layout.activity_select_location);
        // Consent is given to the map SDK before the MapView is looked up and used.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        mapView = findViewById(R.id.mapview);
        // The MapView needs its lifecycle forwarded, starting here and continuing in onResume,
        // onPause, onDestroy and onSaveInstanceState.
        mapView.onCreate(savedInstanceState);
        mapView.getMap().setMyLocationEnabled(true);
        mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(16));
        mapView.getMap().setOnCameraChangeListener(this);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        // Zero alpha makes the accuracy circle's outline and fill invisible while the location dot
        // stays shown.
        myLocationStyle.strokeColor(Color.argb(0,0,0,0));
        myLocationStyle.radiusFillColor(Color.argb(0,0,0,0));
        myLocationStyle.showMyLocation(true);
        mapView.getMap().setMyLocationStyle(myLocationStyle);
        RecyclerView rlvNearbyInfo = findViewById(R.id.rlv_nearby_info);
        rlvNearbyInfo.setLayoutManager(new LinearLayoutManager(this));
        nearbyAdapter = new PoiSelectAdapter();
        rlvNearbyInfo.setAdapter(nearbyAdapter);
        nearbyAdapter.setOnClickListener(data -> {
            if (data != null) {
                nearbyAdapter.selectPoi(data);
                LatLonPoint location = data.getPoiItem().getLatLonPoint();
                // The flag goes up before moveCamera, because the camera stop this causes would
                // otherwise start a nearby search and replace the list.
                ignoreNextCameraFinish = true;
                mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(),location.getLongitude())));
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            Intent intent = new Intent();
            VoisLocation voisLocation = nearbyAdapter.getSelectedLocation();
            if (voisLocation != null) {
                intent.putExtra("location.select.result.key",voisLocation);
                // With a screenshot path, finishing is left to ScreenShotSaver, which sets OK or
                // CANCELED depending on whether the file was written.
                if (!TextUtils.isEmpty(screenShotPath)) {
                    mapView.getMap().getMapScreenShot(new ScreenShotSaver(this,intent));
                } else {
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            } else {
                // Confirm with nothing selected, for example while the list is empty, cancels.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (cameraPosition != null && cameraPosition.target != null) {
            if (centerMarker == null) {
                MarkerOptions options = new MarkerOptions();
                options.draggable(false);
                options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ic_location_select)));
                options.setFlat(true);
                centerMarker = mapView.getMap().addMarker(options.position(cameraPosition.target));
            } else {
                centerMarker.setPosition(cameraPosition.target);
            }
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (cameraPosition != null && cameraPosition.target != null) {
            // The flag covers one camera stop only, so the next pan by the user searches again.
            if (ignoreNextCameraFinish) {
                ignoreNextCameraFinish = false;
                return;
            }
            // Cleared at once so the old center's entries are not shown while the new search runs.
            nearbyAdapter.setData(new ArrayList<>());
            // Two pans give generations 1 and 2; if the reply for 1 arrives after 2 was issued, 1
            // differs from the counter and that reply is discarded.
            final int generation = ++nearbySearchGeneration;
            PoiSearchHelper.searchNearbyPois(SelectLocationActivity.this,cameraPosition.target).observe(SelectLocationActivity.this, poiItems -> {
                if (generation != nearbySearchGeneration) {
                    return;
                }
                List<PoiSelectAdapter.PoiSelectItem> itemList = new ArrayList<>();
                if (poiItems != null) {
                    for (PoiItem item : poiItems) {
                        itemList.add(new PoiSelectAdapter.PoiSelectItem(item));
                    }
                }
                // The first result is preselected so confirm has a location even if the user taps
                // nothing.
                if (itemList.size() > 0) {
                    itemList.get(0).setSelected(true);
                }
                nearbyAdapter.setData(itemList);
            });
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
