/*
 * Exposes SystemLocationController through the LocationPicker interface and adds planar
 * point-in-polygon and distance helpers. selectIndex starts updates at the given interval,
 * addTrackItem sets the callback for accepted fixes, getCurrentLocation returns the best or last
 * known fix, and clearSelection stops updates. Request and search calls answer at once with the
 * UNKNOWN_ERROR code, and picker launches only log. The geometry treats longitude as x and
 * latitude as y and compares with EPSILON tolerance.
 */
package quanemex.location6;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.melvabex.location.VoisLocation;

import java.util.List;

import quanemex.location7.LocationPicker;

public class SystemLocationImpl implements LocationPicker {
    public static final String TAG = "SystemLocationImpl";
    public final SystemLocationController locationController;
    /**
     * Tolerance, in coordinate units, for equal coordinates, range bounds and boundary tests.
     */
    public static final double EPSILON = 1e-10;

    public SystemLocationImpl(Context context){
        locationController = new SystemLocationController(context);
    }

    @Override
    public void requestLocationAt(VoisLocation location, PositionCallback callback) {
        if (callback != null){
            // Always answers with code -5 and no location.
            callback.onLocationSelected(LocationError.UNKNOWN_ERROR.getCode(), null);
        }
    }

    @Override
    public void openPicker(Activity activity, int requestCode) {
        Log.w(TAG,"startSearchLocationActivity: Not implemented in system location");
    }

    @Override
    public void searchLocations(List<VoisLocation> polyLoc, SearchResultCallback callback) {
        if (callback != null){
            // Returns the input list unchanged, with code -5 and a message.
            callback.onSearchResult(LocationError.UNKNOWN_ERROR.getCode(),"System location does not support trace processing",polyLoc);
        }
    }

    @Override
    public void selectIndex(int intervalMs) {
        locationController.start(intervalMs);
    }

    @Override
    public boolean containsLocation(List<VoisLocation> polygon, VoisLocation location) {
        // Null or empty input is never contained.
        if (polygon == null || polygon.isEmpty() || location == null) {
            return false;
        }
        int n = polygon.size();
        boolean inside = false;
        for (int i = 0; i < n; i++) {
            VoisLocation polyI = polygon.get(i);
            // Wraps to index 0, so the last vertex joins the first and the ring is closed.
            VoisLocation polyJ = polygon.get((i + 1) % n);
            // Check if the point is on a polygon vertex
            if (isSameLocation(location, polyI)) {
                // A point on a vertex or edge counts as inside and returns at once, before any
                // crossing counting.
                return true;
            }
            // Check if the point is on the polygon edge
            if (isOnSegment(polyI, polyJ, location)) {
                return true;
            }
            double yi = polyI.getLatitude();
            double yj = polyJ.getLatitude();
            double y = location.getLatitude();
            // Edges with nearly equal latitudes are not counted, which keeps the division below
            // away from a near-zero denominator.
            if (Math.abs(yj - yi) > EPSILON) {
                // True only when the edge straddles the point's latitude with exactly one end
                // strictly above it, so a vertex shared by two edges is counted for only one of
                // them.
                boolean ySelected = (yi > y) != (yj > y);
                if (ySelected) {
                    // Calculate the x-intersection of the ray with the edge
                    double xIntersection = (polyJ.getLongitude() - polyI.getLongitude()) * (y - polyI.getLatitude()) / (polyJ.getLatitude() - polyI.getLatitude()) + polyI.getLongitude();
                    // If the point's longitude is less than the intersection longitude, the ray crosses the edge
                    if (location.getLongitude() < xIntersection) {
                        // Each crossing east of the point flips the result, and an odd count means
                        // inside. Example: a square with (lat, lng) corners (0,0), (10,0),
                        // (10,10), (0,10) and point (5,5). The edge at lng 0 lies west and is not
                        // counted. The edge at lng 10 lies east and flips inside to true. Both
                        // horizontal edges are skipped, so the result is true.
                        inside = !inside;
                    }
                }
            } else {
                // Check for horizontal collinearity
                if (Math.abs(yi - y) < EPSILON && isWithinRange(location.getLongitude(), polyI.getLongitude(), polyJ.getLongitude())) {
                    // A point at a near-horizontal edge's latitude and within its longitude span
                    // counts as on the boundary.
                    return true;
                }
            }
        }
        return inside;
    }

    @Override
    public void launchForResult(Activity activity, int requestCode, String selectedLocationJson) {
        Log.w(TAG,"startSelectLocationActivity: Not implemented in system location");
    }

    @Override
    public float distanceBetween(VoisLocation from, VoisLocation to) {
        if (from != null && to != null){
            // If either argument is null, the result is 0.
            return (float) VoisLocation.calcDistance(from.getLatitude(),from.getLongitude(),to.getLatitude(),to.getLongitude());
        }
        return 0.0f;
    }

    @Override
    public void clearSelection() {
        locationController.stop();
    }

    @Override
    public void addTrackItem(LocationCallback callback) {
        locationController.setListener(callback);
    }

    @Override
    public VoisLocation getCurrentLocation() {
        return locationController.getLastLocation();
    }

    public final boolean isWithinRange(double value, double val1, double val2) {
        // The order of the bounds does not matter; both ends are widened by EPSILON.
        if (val1 > val2) {
            return value >= val2 - EPSILON && value <= val1 + EPSILON;
        } else {
            return value >= val1 - EPSILON && value <= val2 + EPSILON;
        }
    }

    /**
     * Both coordinates must differ by less than EPSILON.
     */
    public final boolean isSameLocation(VoisLocation loc1, VoisLocation loc2) {
        return Math.abs(loc1.getLongitude() - loc2.getLongitude()) < EPSILON &&
                Math.abs(loc1.getLatitude() - loc2.getLatitude()) < EPSILON;
    }

    public final boolean isOnSegment(VoisLocation A, VoisLocation B, VoisLocation C) {
        // Check if C is within the bounding box of segment AB
        if (!isWithinRange(C.getLongitude(), A.getLongitude(), B.getLongitude()) || !isWithinRange(C.getLatitude(), A.getLatitude(), B.getLatitude())) {
            // C lies outside the EPSILON-widened bounding box of AB, so it cannot be on the
            // segment.
            return false;
        }
        // Handle vertical segments
        if (Math.abs(A.getLongitude() - B.getLongitude()) < EPSILON) {
            // For a near-vertical segment, C must share A's longitude; this avoids dividing by a
            // tiny longitude difference below.
            return Math.abs(C.getLongitude() - A.getLongitude()) < EPSILON;
        }
        // Handle horizontal segments
        if (Math.abs(A.getLatitude() - B.getLatitude()) < EPSILON) {
            // For a near-horizontal segment, C must share A's latitude.
            return Math.abs(C.getLatitude() - A.getLatitude()) < EPSILON;
        }
        // Calculate the y-coordinate on line AB at C's x-coordinate
        double y = A.getLatitude() + (B.getLatitude() - A.getLatitude()) * (C.getLongitude() - A.getLongitude()) / (B.getLongitude() - A.getLongitude());
        // Example: A at (lat 0, lng 0), B at (lat 2, lng 4) and C at (lat 1, lng 2) give y = 0 + 2
        // * 2 / 4 = 1, which equals C's latitude, so C is on AB.
        return Math.abs(C.getLatitude() - y) < EPSILON;
    }
}
