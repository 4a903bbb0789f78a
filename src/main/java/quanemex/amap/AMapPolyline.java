package quanemex.amap;

import com.amap.api.maps.model.Polyline;

import quanemex.location7.LocationCircle;

/**
 * Polyline handle on an AMap polyline. A line has one colour, so stroke and fill colour are both
 * the line's colour.
 */
public class AMapPolyline implements LocationCircle {
    public final Polyline polyline;

    public AMapPolyline(Polyline polyline) {
        this.polyline = polyline;
    }

    @Override
    public int getStrokeColor() {
        return polyline.getColor();
    }

    @Override
    public void setStrokeColor(int red) {
        polyline.setColor(red);
    }

    @Override
    public void setFillColor(int color) {
        polyline.setColor(color);
    }

    @Override
    public void setStrokeWidth(float width) {
        polyline.setWidth(width);
    }

    @Override
    public float getStrokeWidth() {
        return polyline.getWidth();
    }

    @Override
    public String getId() {
        return polyline.getId();
    }

    @Override
    public void remove() {
        polyline.remove();
    }
}
