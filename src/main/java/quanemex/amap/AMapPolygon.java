package quanemex.amap;

import com.amap.api.maps.model.Polygon;

import quanemex.location7.LocationIdentifiable;

/**
 * Polygon handle on an AMap polygon.
 */
public class AMapPolygon implements LocationIdentifiable {
    public final Polygon polygon;

    public AMapPolygon(Polygon polygon) {
        this.polygon = polygon;
    }

    @Override
    public String getId() {
        return polygon.getId();
    }

    public void remove() {
        polygon.remove();
    }
}
