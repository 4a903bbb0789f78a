package com.melvabex.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoisLocationTest {

    @Test
    public void wgs84PointShiftsToGcj02() {
        double[] gcj = VoisLocation.wgs84ToGcj02(39.915, 116.404);
        assertEquals(39.91640428150164, gcj[0], 1e-9);
        assertEquals(116.41024449916938, gcj[1], 1e-9);
    }

    @Test
    public void gcj02ToWgs84UndoesTheShift() {
        double[] gcj = VoisLocation.wgs84ToGcj02(31.2304, 121.4737);
        double[] wgs = VoisLocation.gcj02ToWgs84(gcj[0], gcj[1]);
        assertEquals(31.2304, wgs[0], 1e-6);
        assertEquals(121.4737, wgs[1], 1e-6);
    }

    @Test
    public void fromLocationShiftsToGcj02AndLeavesUnsetValuesEmpty() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.915);
        fix.setLongitude(116.404);
        fix.setSpeed(3.5f);
        fix.setTime(1_700_000_000_000L);

        VoisLocation location = VoisLocation.fromLocation(fix);

        assertEquals(39.91640428150164, location.getLatitude(), 1e-9);
        assertEquals(116.41024449916938, location.getLongitude(), 1e-9);
        assertEquals(3.5f, location.getSpeed(), 0f);
        assertEquals(0d, location.getAltitude(), 0d);
        assertEquals(0f, location.getAccuracy(), 0f);
        assertEquals(1_700_000_000_000L, location.getTime());
        assertNull(location.getAddress());
        assertNull(VoisLocation.fromLocation(null));
    }

    @Test
    public void calcDistanceIsGreatCircleRoundedToFourDecimals() {
        // One degree of latitude on a sphere of radius 6378137 m is 111319.49079... m.
        assertEquals(111319.4908, VoisLocation.calcDistance(0, 0, 1, 0), 0d);
        assertEquals(0d, VoisLocation.calcDistance(30, 120, 30, 120), 0d);
    }
}
