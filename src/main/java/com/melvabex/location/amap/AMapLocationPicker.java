package com.melvabex.location.amap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melvabex.location.VoisLocation;

import quanemex.location6.SystemLocationImpl;
import quanemex.location7.LocationPicker;
import quanemex.util3.SpUtil;

/**
 * Locator that takes its fixes from the platform providers and picks places with the AMap
 * screens: keyword search, picking on the map, and address lookup for a point.
 */
public class AMapLocationPicker extends SystemLocationImpl {
    public final Context appContext;

    public AMapLocationPicker(Context context) {
        super(context);
        this.appContext = context.getApplicationContext();
        // The picker is made at app start, before any AMap screen: SearchLocationActivity keeps its
        // history through SpUtil, so SpUtil opens here under the file the map view names.
        SpUtil.init(appContext, "AMapCustomView");
    }

    /**
     * Opens the keyword search; its pick comes back under SEARCH_RESULT_KEY.
     */
    @Override
    public void openPicker(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SearchLocationActivity.class), requestCode);
    }

    /**
     * Opens the map picker; its pick comes back under SELECT_RESULT_KEY, and with a non-empty
     * path the map screenshot is written there.
     */
    @Override
    public void launchForResult(Activity activity, int requestCode, String screenShotPath) {
        Intent intent = new Intent(activity, SelectLocationActivity.class);
        intent.putExtra(LocationPicker.SCREEN_SHOT_PATH_KEY, screenShotPath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void requestLocationAt(VoisLocation location, PositionCallback callback) {
        PoiSearchHelper.reverseGeocode(appContext, location, callback);
    }
}
