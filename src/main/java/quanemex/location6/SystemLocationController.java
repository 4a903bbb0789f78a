/*
 * Runs device location updates from a GPS source and a network source on the main looper and
 * forwards each fix that beats the kept best fix to one callback. start checks permission and
 * provider availability, seeds lastLocation from the sources' last known fixes, then starts both
 * sources; stop clears pending handler work and stops both. Source callbacks are reposted to the
 * handler, so state changes run on the main thread. A GPS fix stops the network source and rearms
 * a 30-second timeout. If that timeout fires, or GPS reports any status other than ACTIVE while
 * started, the network source is started again.
 */
package quanemex.location6;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melvabex.location.VoisLocation;

import java.lang.ref.WeakReference;

import quanemex.location7.LocationPicker;
import quanemex.locationsource.GpsSource;
import quanemex.locationsource.LocationSourceTypes;
import quanemex.locationsource.NetworkSource;

public class SystemLocationController implements LocationSourceTypes.LocationSourceListener {
    public static final String TAG = "MelvabexSystemLocation";
    /**
     * Delay, after GPS starts and after each GPS fix, before the network source is started as a
     * fallback.
     */
    public static final long GPS_TIMEOUT_MS = 30000;
    /**
     * What-codes handled by LocationHandler; both only start the network source, and only while
     * started is true.
     */
    public static final int MSG_GPS_TIMEOUT = 1;
    public static final int MSG_NETWORK_FALLBACK = 2;

    public final Context appContext;
    public final LocationHandler handler;
    public final GpsSource gpsSource;
    public final NetworkSource networkSource;

    /**
     * Receives each fix accepted by handleLocationUpdate; when null, accepted fixes are only kept
     * in lastLocation.
     */
    public LocationPicker.LocationCallback listener;
    /**
     * Best fix so far as judged by isBetterLocation; also seeded from the sources' last known
     * fixes in start and getLastLocation.
     */
    public Location lastLocation;
    public boolean started = false;
    /**
     * Interval passed to both sources when they start; reset to 0 by stop.
     */
    public int intervalMs = 0;

    public SystemLocationController(Context context) {
        // Only the application context is kept, so the controller does not hold on to an Activity.
        this.appContext = context.getApplicationContext();
        LocationManager locationManager =  (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        // Bound to the main looper, so posted updates and timeout messages run on the main thread
        // in queue order.
        this.handler = new LocationHandler(Looper.getMainLooper(), this);
        this.gpsSource = new GpsSource(locationManager);
        this.networkSource = new NetworkSource(locationManager);
        // The controller listens to both sources; their callbacks arrive in onLocationChanged and
        // onProviderStatusChanged.
        gpsSource.setListener(this);
        networkSource.setListener(this);
    }

    public static class LocationHandler extends Handler {
        /**
         * Weak, so queued messages do not keep the controller alive; once it is collected,
         * messages are dropped.
         */
        public final WeakReference<SystemLocationController> ownerRef;

        public LocationHandler(Looper looper, SystemLocationController owner) {
            super(looper);
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            SystemLocationController owner = ownerRef.get();
            if (owner == null) return;

            switch (msg.what) {
                case MSG_GPS_TIMEOUT:
                    // Once stop has cleared started, a message handled here does nothing.
                    if (owner.started) {
                        Log.w(TAG, "GPS timeout, no location received, switching to network");
                        owner.startNetworkProvider();
                    }
                    break;
                case MSG_NETWORK_FALLBACK:
                    if (owner.started) {
                        owner.startNetworkProvider();
                    }
                    break;
            }
        }
    }

    @Override
    public void onLocationChanged(Location location, String provider) {
        // Reposted so fix handling runs on the handler's main thread whatever thread the source
        // calls from; stop discards posts not yet run.
        handler.post(() -> handleLocationUpdate(location, provider));
    }

    @Override
    public void onProviderStatusChanged(String provider, LocationSourceTypes.ProviderStatus status) {
        handler.post(() -> {
            Log.d(TAG, "Provider status changed: " + provider + " -> " + status);
            // AVAILABLE and ACTIVE keep SUCCESS, so only the failure states are logged as errors
            // below.
            LocationError error = LocationError.SUCCESS;
            switch (status) {
                case OUT_OF_SERVICE:
                    error = LocationError.SERVICE_UNAVAILABLE;
                    Log.w(TAG, "Provider " + provider + " is out of service");
                    break;
                case TEMPORARILY_UNAVAILABLE:
                    error = LocationError.SERVICE_UNAVAILABLE;
                    Log.w(TAG, "Provider " + provider + " is temporarily unavailable");
                    break;
                case DISABLED:
                    error = LocationError.PROVIDER_DISABLED;
                    Log.w(TAG, "Provider " + provider + " is disabled");
                    break;
                case PERMISSION_DENIED:
                    error = LocationError.PERMISSION_DENIED;
                    Log.w(TAG, "Provider " + provider + " is permission denied");
                    break;
                case AVAILABLE:
                    Log.d(TAG, "Provider " + provider + " is available");
                    break;
                case ACTIVE:
                    Log.d(TAG, "Provider " + provider + " is active");
                    break;
            }
            // Any GPS status but ACTIVE, including AVAILABLE, requests the network source while
            // started; the start happens when the queued message is handled, not inline.
            if (started && gpsSource.getProviderName().equals(provider)) {
                if (status != LocationSourceTypes.ProviderStatus.ACTIVE) {
                    Log.w(TAG, "GPS provider unavailable, start network provider ");
                    handler.sendEmptyMessage(MSG_NETWORK_FALLBACK);
                }
            }
            if (error != LocationError.SUCCESS) {
                logError(error);
            }
        });
    }

    public VoisLocation getLastLocation(){
        // Filled lazily from the sources' last known fixes when no update has arrived yet, and
        // cached in lastLocation.
        if (lastLocation == null){
            lastLocation = queryLastKnownLocation();
        }
        VoisLocation location;
        if (lastLocation != null){
           location =  VoisLocation.fromLocation(lastLocation);
        }else{
           location = null;
           Log.d(TAG,"No valid last location available");
        }
        return location;
    }

    public final Location queryLastKnownLocation() {
        Location result = null;
        Location gpsLocation = null;
        Location networkLocation = null;
        // Each source is read only if available, and a SecurityException from one is logged so the
        // other can still be read.
        if(gpsSource.isAvailable()){
            try {
                gpsLocation =  gpsSource.getLastKnownLocation();
            }catch (SecurityException e){
                Log.e(TAG,"getLastLocation: Permission denied for GPS",e);
            }
        }
        if(networkSource.isAvailable()){
            try {
                networkLocation = networkSource.getLastKnownLocation();
            }catch (SecurityException e){
                Log.e(TAG,"getLastLocation: Permission denied for NETWORK",e);
            }
        }

        // GPS wins unless isBetterLocation prefers the network fix, for example a network fix 20 s
        // newer than the GPS fix; with no GPS fix the network fix, or null, is returned.
        if(gpsLocation != null){
            result = gpsLocation;
            if(networkLocation != null){
                if(isBetterLocation(networkLocation, gpsLocation)){
                    result = networkLocation;
                }
            }
        }else{
            result = networkLocation;
        }
        return result;
    }

    public final void logError(LocationError error) {
        Log.e(TAG, "Location error: " + error.getMessage() + " (code: " + error.getCode() + ")");
    }

    public final boolean hasLocationPermission() {
        // Either fine or coarse permission counts as granted; any exception while checking is
        // treated as not granted.
        if (appContext == null) return false;

        try {
            return ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            Log.e(TAG, "hasLocationPermission: Error checking permission", e);
            return false;
        }
    }

    public final boolean isBetterLocation(@NonNull Location newLocation, Location currentLocation) {
        // With nothing to compare against, any fix counts as better.
        if (currentLocation == null) {
            return true;
        }

        // 如果新位置来自GPS，优先使用
        boolean isFromGps = gpsSource.getProviderName().equals(newLocation.getProvider());
        boolean currentIsFromGps = gpsSource.getProviderName().equals(currentLocation.getProvider());

        // A GPS fix replaces a non-GPS fix regardless of age or accuracy; a non-GPS fix never wins
        // this way over a GPS fix.
        if (isFromGps && !currentIsFromGps) {
            return true;
        }

        // 根据时间判断
        long timeDelta = newLocation.getTime() - currentLocation.getTime();
        // Newer by more than 15 s wins and older by more than 30 s loses; between these, accuracy
        // decides. Example: a fix 10 s newer with 8 m accuracy against 20 m gives accuracyDelta
        // -12, so it wins.
        if (timeDelta > 15000) { // 15秒
            return true;
        } else if (timeDelta < -30000) { // -30秒
            return false;
        }

        // 根据精度判断
        int accuracyDelta = (int) (newLocation.getAccuracy() - currentLocation.getAccuracy());
        // The difference is truncated to int, so a gain under 1 m, such as 10.5 m against 11.2 m,
        // gives 0 and the new fix is not better; equal accuracy also keeps the current fix.
        return accuracyDelta < 0;
    }

    public final boolean isValidLocation(Location location) {
        if (location == null) {
            return false;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        // Only range limits are checked: latitude in [-90, 90] and longitude in [-180, 180], with
        // the bounds included.
        if (lat < -90 || lat > 90 || lng < -180 || lng > 180) {
            Log.d(TAG, "Location coordinates invalid: " + lat + ", " + lng);
            return false;
        }
        return true;
    }

    public final void handleLocationUpdate(Location location, String where) {
        if (!isValidLocation(location)) {
            Log.d(TAG, "Ignoring invalid location update from " + where);
            return;
        }
        // Each GPS fix pushes the GPS timeout 30 s further out and stops the network source, so
        // the network source runs only while GPS is silent or not ACTIVE.
        if (gpsSource.getProviderName().equals(where)) {
            handler.removeMessages(MSG_GPS_TIMEOUT);
            handler.sendEmptyMessageDelayed(MSG_GPS_TIMEOUT, GPS_TIMEOUT_MS);
            if (networkSource.isRunning()) {
                Log.d(TAG, "GPS data received, stopping network provider");
                stopNetworkProvider();
            }
        }
        // Rejected fixes never reach the listener; an accepted fix replaces lastLocation before
        // the callback.
        if (isBetterLocation(location, lastLocation)) {
            lastLocation = location;
            Log.d(TAG, "Better location from " + where +
                    " - lat: " + location.getLatitude() +
                    ", lng: " + location.getLongitude() +
                    ", accuracy: " + location.getAccuracy() + "m");
            if (listener != null) {
                VoisLocation loc = VoisLocation.fromLocation(location);
                // A null conversion result is not passed on, though lastLocation has already been
                // updated.
                if (loc != null) {
                    listener.onLocationPicked(loc);
                }
            }
        } else {
            Log.d(TAG, "Location from " + where + " is not better than current, ignore");
        }
    }

    public void setListener(LocationPicker.LocationCallback listener) {
        this.listener = listener;
    }

    public final void startGpsProvider(){
        // The timeout is armed only when the GPS source started; if GPS then delivers nothing, the
        // network source is started after 30 s.
        if(gpsSource.start(intervalMs, Looper.getMainLooper())){
            Log.d(TAG, "GPS provider started successfully");
            handler.sendEmptyMessageDelayed(MSG_GPS_TIMEOUT, GPS_TIMEOUT_MS);
        }else{
            Log.e(TAG, "Failed to start gps provider");
        }
    }

    public void start(int intervalMs){
        // A repeat call with the same interval does nothing; a different interval restarts both
        // sources through stop.
        if (started && this.intervalMs == intervalMs) {
            Log.d(TAG, "Already started with same interval " + intervalMs + "ms, skip");
            return;
        }
        if (started) {
            stop();
        }
        this.intervalMs = intervalMs;
        // started is set before the permission and provider checks, so the early returns below
        // leave it true with no source running.
        started = true;
        if (!hasLocationPermission()) {
            Log.e(TAG, "Location permission denied");
            logError(LocationError.PERMISSION_DENIED);
            return;
        }
        boolean gps = gpsSource.isAvailable();
        boolean network = networkSource.isAvailable();
        Log.d(TAG, "Provider availability - GPS: " + gps + ", NETWORK: " + network);
        if (!gps && !network) {
            Log.e(TAG, "No location providers available");
            logError(LocationError.NO_PROVIDER_AVAILABLE);
            return;
        }
        // Seeded before the sources start, so the first live fix is judged against the last known
        // one.
        lastLocation = queryLastKnownLocation();
        if (gps) {
            startGpsProvider();
        }
        // Both sources run at first; the first valid GPS fix stops the network source.
        if (network) {
            startNetworkProvider();
        }
    }

    public final void startNetworkProvider() {
        if(networkSource.start(intervalMs, Looper.getMainLooper())){
            Log.d(TAG, "Network provider started successfully");
        }else{
            Log.e(TAG, "Failed to start Network provider");
        }
    }

    public final void stopGpsProvider(){
        gpsSource.stop();
        Log.d(TAG, "Gps provider stopped");
    }

    public void stop() {
        // Removes pending timeout and fallback messages and posted location updates not yet
        // handled, so none of them act after stop.
        handler.removeCallbacksAndMessages(null);
        stopNetworkProvider();
        stopGpsProvider();
        started = false;
        intervalMs = 0;
        Log.d(TAG, "Location stopped");
    }

    public final void stopNetworkProvider() {
        networkSource.stop();
        Log.d(TAG, "Network provider stopped");
    }
}
