package quanemex.amap;

import com.amap.api.maps.model.Circle;
import com.melvabex.location.VoisLocation;

import quanemex.location7.LocationTrackItem;

/**
 * Circle handle on an AMap circle: order is the fill colour, type and status the stroke colour,
 * speed the stroke width, bearing the radius in metres and location the centre.
 */
public class AMapCircle implements LocationTrackItem {
    public final Circle circle;
    public VoisLocation location;

    public AMapCircle(Circle circle, VoisLocation location) {
        this.circle = circle;
        this.location = location;
    }

    @Override
    public int getOrder() {
        return circle.getFillColor();
    }

    @Override
    public void setOrder(int order) {
        circle.setFillColor(order);
    }

    @Override
    public void setType(int type) {
        circle.setStrokeColor(type);
    }

    @Override
    public double getBearing() {
        return circle.getRadius();
    }

    @Override
    public void setSpeed(float speed) {
        circle.setStrokeWidth(speed);
    }

    @Override
    public float getSpeed() {
        return circle.getStrokeWidth();
    }

    @Override
    public void setBearing(double bearing) {
        circle.setRadius(bearing);
    }

    @Override
    public String getId() {
        return circle.getId();
    }

    @Override
    public int getStatus() {
        return circle.getStrokeColor();
    }

    @Override
    public VoisLocation getLocation() {
        return location;
    }

    @Override
    public void setLocation(VoisLocation location) {
        this.location = location;
        circle.setCenter(AMapLatLngUtil.toLatLng(location));
    }

    @Override
    public void remove() {
        circle.remove();
    }
}
