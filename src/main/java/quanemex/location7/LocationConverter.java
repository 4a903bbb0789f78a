/*
 * Builds a new VoisLocation from an Android Location. Latitude and longitude go to the
 * constructor, then bearing, speed, altitude, accuracy and time are copied through setters,
 * leaving the source unchanged.
 */
package quanemex.location7;

import android.location.Location;

import androidx.annotation.NonNull;

import com.melvabex.location.VoisLocation;

public class LocationConverter {
    public static VoisLocation fromAndroidLocation(@NonNull Location location) {
        VoisLocation inner = new VoisLocation(location.getLatitude(), location.getLongitude());
        inner.setBearing(location.getBearing());
        inner.setSpeed(location.getSpeed());
        inner.setAltitude(location.getAltitude());
        inner.setAccuracy(location.getAccuracy());
        inner.setTime(location.getTime());
        return inner;
    }
}
