package quanemex.locationsource;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Looper;

/**
 * The types shared by the platform location sources: the listener they report to, the provider
 * states they report, and the source itself, which runs one LocationManager provider.
 */
public interface LocationSourceTypes {

    /**
     * Provider state as a source reports it. ACTIVE means the provider has delivered a fix since
     * it was started.
     */
    enum ProviderStatus {
        OUT_OF_SERVICE,
        TEMPORARILY_UNAVAILABLE,
        DISABLED,
        PERMISSION_DENIED,
        AVAILABLE,
        ACTIVE
    }

    interface LocationSourceListener {
        void onLocationChanged(Location location, String provider);

        void onProviderStatusChanged(String provider, ProviderStatus status);
    }

    /**
     * Runs one provider of the LocationManager and passes its fixes and state changes, tagged with
     * the provider name, to the listener.
     */
    abstract class ProviderSource implements LocationListener {
        public final LocationManager locationManager;
        public final String providerName;
        public LocationSourceListener listener;
        public boolean running = false;
        /**
         * Whether a fix arrived since start; the first one reports ACTIVE.
         */
        public boolean active = false;

        public ProviderSource(LocationManager locationManager, String providerName) {
            this.locationManager = locationManager;
            this.providerName = providerName;
        }

        public void setListener(LocationSourceListener listener) {
            this.listener = listener;
        }

        public String getProviderName() {
            return providerName;
        }

        /**
         * True when the device has the provider and it is switched on.
         */
        public boolean isAvailable() {
            try {
                return locationManager != null
                        && locationManager.getAllProviders().contains(providerName)
                        && locationManager.isProviderEnabled(providerName);
            } catch (Exception e) {
                return false;
            }
        }

        public boolean isRunning() {
            return running;
        }

        /**
         * Throws SecurityException without location permission.
         */
        public Location getLastKnownLocation() {
            return locationManager == null ? null : locationManager.getLastKnownLocation(providerName);
        }

        /**
         * Requests updates at the given interval on the looper. False when the provider could not
         * be started; a missing permission is also reported as PERMISSION_DENIED.
         */
        public boolean start(int intervalMs, Looper looper) {
            if (locationManager == null) {
                return false;
            }
            try {
                locationManager.requestLocationUpdates(providerName, intervalMs, 0f, this, looper);
                running = true;
                active = false;
                return true;
            } catch (SecurityException e) {
                notifyStatus(ProviderStatus.PERMISSION_DENIED);
            } catch (IllegalArgumentException e) {
                notifyStatus(ProviderStatus.OUT_OF_SERVICE);
            }
            return false;
        }

        public void stop() {
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
            running = false;
            active = false;
        }

        public final void notifyStatus(ProviderStatus status) {
            if (listener != null) {
                listener.onProviderStatusChanged(providerName, status);
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            if (!active) {
                active = true;
                notifyStatus(ProviderStatus.ACTIVE);
            }
            if (listener != null) {
                listener.onLocationChanged(location, providerName);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (status == LocationProvider.OUT_OF_SERVICE) {
                notifyStatus(ProviderStatus.OUT_OF_SERVICE);
            } else if (status == LocationProvider.TEMPORARILY_UNAVAILABLE) {
                notifyStatus(ProviderStatus.TEMPORARILY_UNAVAILABLE);
            } else {
                notifyStatus(ProviderStatus.AVAILABLE);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            notifyStatus(ProviderStatus.AVAILABLE);
        }

        @Override
        public void onProviderDisabled(String provider) {
            active = false;
            notifyStatus(ProviderStatus.DISABLED);
        }
    }
}
