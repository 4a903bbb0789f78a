package quanemex.locator;

import android.content.Context;

import com.melvabex.location.amap.AMapLocationPicker;

import quanemex.location7.LocationPicker;

/**
 * Holds the one locator of the process. init creates it once from the application context;
 * getLocator returns null before that.
 */
public final class LocatorProvider {
    public static volatile LocatorProvider instance;
    public LocationPicker locator;

    public static LocatorProvider getInstance() {
        if (instance == null) {
            synchronized (LocatorProvider.class) {
                if (instance == null) {
                    instance = new LocatorProvider();
                }
            }
        }
        return instance;
    }

    public synchronized void init(Context context) {
        if (locator == null) {
            locator = new AMapLocationPicker(context.getApplicationContext());
        }
    }

    public LocationPicker getLocator() {
        return locator;
    }
}
