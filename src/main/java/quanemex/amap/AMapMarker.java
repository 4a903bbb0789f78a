package quanemex.amap;

import android.view.View;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.melvabex.location.VoisLocation;

import quanemex.location7.LocationMarker;

/**
 * Marker handle on an AMap marker. It keeps the location it was placed at, updated by
 * setPosition.
 */
public class AMapMarker implements LocationMarker {
    public final Marker marker;
    public VoisLocation location;

    public AMapMarker(VoisLocation location, Marker marker) {
        this.location = location;
        this.marker = marker;
    }

    public void setPosition(VoisLocation location) {
        this.location = location;
        marker.setPosition(AMapLatLngUtil.toLatLng(location));
    }

    public void remove() {
        marker.remove();
    }

    @Override
    public void setVisible(boolean visible) {
        marker.setVisible(visible);
    }

    @Override
    public VoisLocation getPosition() {
        return location;
    }

    @Override
    public void setAnchor(float width, float height) {
        marker.setAnchor(width, height);
    }

    @Override
    public void setIcon(int iconRes) {
        marker.setIcon(BitmapDescriptorFactory.fromResource(iconRes));
    }

    /**
     * The view is drawn into the marker's icon.
     */
    @Override
    public void setInfoWindow(View view) {
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
    }

    @Override
    public String getId() {
        return marker.getId();
    }

    @Override
    public void setClickable(boolean clickable) {
        marker.setClickable(clickable);
    }
}
