/*
 * One point of a track: a VoisLocation with order, type, bearing, speed, status, string id and
 * removal.
 */
package quanemex.location7;

import com.melvabex.location.VoisLocation;

/**
 * 轨迹
 */
public interface LocationTrackItem {
    int getOrder();

    void setOrder(int order);

    void setType(int type);

    double getBearing();

    void setSpeed(float speed);

    float getSpeed();

    void setBearing(double bearing);

    String getId();

    int getStatus();

    VoisLocation getLocation();

    void setLocation(VoisLocation location);

    void remove();
}
