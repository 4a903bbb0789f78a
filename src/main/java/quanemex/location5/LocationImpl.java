/*
 * Passes location updates from the locator on to ILocation listeners and keeps the locator's
 * interval at the smallest one any listener asked for. init registers this object with the
 * locator, and from then on onLocationPicked converts each update to a LocationInfo, caches it and
 * gives every listener its own deep clone. startLocation and stopLocation edit the
 * listener-to-interval map, then call updateInterval, which pushes the minimum to the locator or
 * clears its selection when the map is empty. The other methods hand distance, address lookup,
 * route search and picker screens to the locator held by LocatorProvider.
 */
package quanemex.location5;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.melvabex.location.VoisLocation;
import com.melvabex.sdk.api.location.ILocation;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.quanemex.support.IMUIHelper;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.location7.LocationPicker;
import quanemex.locator.LocatorProvider;

/**
 * Forwards location updates to registered listeners and keeps the update
 * interval at the shortest one requested.
 */
public class LocationImpl implements ILocation, LocationPicker.LocationCallback {
    /**
     * Created lazily by getInstance; only the call that finds it still null under the class lock
     * constructs it.
     */
    public static LocationImpl instance = null;
    /**
     * Maps each listener to its requested interval, which startLocation raises to at least 1000.
     * The keys receive updates and the values only feed updateInterval. A concurrent map lets
     * onLocationPicked iterate while other threads add or remove listeners.
     */
    public final ConcurrentHashMap<LocationListener, Integer> listeners = new ConcurrentHashMap<>();
    /**
     * Most recent converted update, null until the first non-null one arrives. A listener gets a
     * clone of it as soon as it first registers, so it need not wait for the next fix.
     */
    public LocationInfo lastLocation;

    public static LocationImpl getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer one from each building an instance.
        if (instance == null) {
            synchronized (LocationImpl.class) {
                if (instance == null) {
                    instance = new LocationImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void onLocationPicked(VoisLocation location) {
        // A null update is ignored, and lastLocation keeps its previous value.
        if (location != null) {
            this.lastLocation = toLocationInfo(location);
            if (listeners.size() > 0) {
                for (LocationListener listener : listeners.keySet()) {
                    // Each listener gets a separate deepClone() result rather than the shared
                    // lastLocation object.
                    listener.onLocation(lastLocation.deepClone());
                }
            } else {
                // With no listeners left, stopLocation(null) removes nothing and only reruns
                // updateInterval, which clears the locator's selection for an empty map.
                log("LocationImpl#onLocation#stop location ...");
                stopLocation(null);
            }
        }
    }

    /**
     * Copies coordinates, bearing, accuracy, speed and time, and turns each null or empty text
     * field into "", so these fields never carry null. Null input returns null.
     */
    public VoisLocation toVoisLocation(LocationInfo locationInfo) {
        if (locationInfo != null) {
            VoisLocation sourceLocation = new VoisLocation(locationInfo.getLatitude(), locationInfo.getLongitude());
            sourceLocation.setBearing(locationInfo.getBearing());
            sourceLocation.setAccuracy(locationInfo.getAccuracy());
            sourceLocation.setSpeed(locationInfo.getSpeed());
            sourceLocation.setPoiName(TextUtils.isEmpty(locationInfo.getName()) ? "" : locationInfo.getName());
            sourceLocation.setAddress(TextUtils.isEmpty(locationInfo.getAddress()) ? "" : locationInfo.getAddress());
            sourceLocation.setDescription(TextUtils.isEmpty(locationInfo.getDescription()) ? "" : locationInfo.getDescription());
            sourceLocation.setCountry(TextUtils.isEmpty(locationInfo.getCountry()) ? "" : locationInfo.getCountry());
            sourceLocation.setCity(TextUtils.isEmpty(locationInfo.getCity()) ? "" : locationInfo.getCity());
            sourceLocation.setCityCode(TextUtils.isEmpty(locationInfo.getCityCode()) ? "" : locationInfo.getCityCode());
            sourceLocation.setAdCode(TextUtils.isEmpty(locationInfo.getAdCode()) ? "" : locationInfo.getAdCode());
            sourceLocation.setTime(locationInfo.getTime());
            return sourceLocation;
        }
        return null;
    }

    /**
     * Mirror of toVoisLocation, with the poi name mapped to name. Both onLocationPicked and
     * getLastKnownLocation depend on it.
     */
    public LocationInfo toLocationInfo(VoisLocation sourceLocation) {
        if (sourceLocation != null) {
            LocationInfo targetLocation = new LocationInfo(sourceLocation.getLatitude(), sourceLocation.getLongitude());
            targetLocation.setBearing(sourceLocation.getBearing());
            targetLocation.setAccuracy(sourceLocation.getAccuracy());
            targetLocation.setSpeed(sourceLocation.getSpeed());
            targetLocation.setName(TextUtils.isEmpty(sourceLocation.getPoiName()) ? "" : sourceLocation.getPoiName());
            targetLocation.setAddress(TextUtils.isEmpty(sourceLocation.getAddress()) ? "" : sourceLocation.getAddress());
            targetLocation.setDescription(TextUtils.isEmpty(sourceLocation.getDescription()) ? "" : sourceLocation.getDescription());
            targetLocation.setCountry(TextUtils.isEmpty(sourceLocation.getCountry()) ? "" : sourceLocation.getCountry());
            targetLocation.setCity(TextUtils.isEmpty(sourceLocation.getCity()) ? "" : sourceLocation.getCity());
            targetLocation.setCityCode(TextUtils.isEmpty(sourceLocation.getCityCode()) ? "" : sourceLocation.getCityCode());
            targetLocation.setAdCode(TextUtils.isEmpty(sourceLocation.getAdCode()) ? "" : sourceLocation.getAdCode());
            targetLocation.setTime(sourceLocation.getTime());
            return targetLocation;
        }
        return null;
    }

    public float distanceBetween(VoisLocation begin, VoisLocation end) {
        return this.getLocator().distanceBetween(begin, end);
    }

    public void queryAddress(VoisLocation location, LocationPicker.PositionCallback callback) {
        getLocator().requestLocationAt(location, callback);
    }

    public VoisLocation getLastVoisLocation() {
        return getLocator().getCurrentLocation();
    }

    @Override
    public LocationInfo getLastKnownLocation() {
        // Asks the locator for its current location on every call instead of returning the cached
        // lastLocation; a null from the locator gives null.
        return toLocationInfo(getLastVoisLocation());
    }

    public final LocationPicker getLocator() {
        // Looked up on every call, so it is always the locator the provider holds at that moment.
        return LocatorProvider.getInstance().getLocator();
    }

    /**
     * Must run before any updates can arrive. It initialises the provider with the context and
     * then registers this object through addTrackItem.
     */
    public void init(Context context) {
        LocatorProvider.getInstance().init(context);
        LocatorProvider.getInstance().getLocator().addTrackItem(this);
    }

    public final void log(String message, Object... args) {
        IMUIHelper.sdkLog(message, args);
    }

    public void planRoute(List<VoisLocation> points, LocationPicker.SearchResultCallback callback) {
        getLocator().searchLocations(points, callback);
    }

    public void promptAccess(Activity activity, int action) {
        getLocator().openPicker(activity, action);
    }

    public void promptAccess2(Activity activity, int action) {
        // Passes an empty title, so it goes through launchForResult rather than the openPicker
        // call of the two-argument promptAccess.
        promptAccess(activity, action, "");
    }

    public void promptAccess(Activity activity, int action, String title) {
        getLocator().launchForResult(activity, action, title);
    }

    // Applies the shortest interval requested by any listener, or stops when none is left.
    public final void updateInterval() {
        int interval;
        // -1 means nothing has been seen yet, so the first value always replaces it.
        int minInterval = -1;
        int count = listeners.size();
        if (count > 0) {
            Collection<Integer> values = listeners.values();
            for (Integer value : values) {
                interval = value;
                // For example, with intervals 5000, 1000 and 3000, the first sets 5000 because
                // minInterval is below zero, 1000 replaces it, and 3000 is not smaller, so 1000 is
                // applied.
                if (interval < minInterval || minInterval < 0) {
                    minInterval = interval;
                }
            }
            getLocator().selectIndex(minInterval);
            log("LocationImpl#updateLocationInterval#listner size: %s, update interval: %s", count, minInterval);
        } else {
            getLocator().clearSelection();
            log("LocationImpl#updateLocationInterval#listner size 0 stop location!#");
        }
    }

    @Override
    public void startLocation(int interval, LocationListener listener) {
        boolean newListener = false;
        if (listener != null) {
            // Only a listener not yet in the map gets the cached update. Calling again with the
            // same listener just overwrites its interval and triggers no replay.
            if (!listeners.containsKey(listener)) {
                newListener = true;
                if (lastLocation != null) {
                    listener.onLocation(lastLocation.deepClone());
                }
            }
            // Intervals below 1000 are raised to it, so a request for 200 is stored as 1000. A
            // null listener adds nothing but still reaches updateInterval below.
            listeners.put(listener, Math.max(1000, interval));
        }
        // Logs the requested interval before clamping, not the stored value.
        log("LocationImpl#startLocation#interval: %s, newListener: %s", interval, newListener);
        updateInterval();
    }

    @Override
    public void stopLocation(LocationListener listener) {
        // A null listener removes nothing, so the call only recomputes the interval, which stops
        // the locator when the map is empty.
        if (listener != null) {
            listeners.remove(listener);
        }
        updateInterval();
    }
}
