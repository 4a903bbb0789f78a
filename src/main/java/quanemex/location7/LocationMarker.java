/*
 * Handle to a map marker: a VoisLocation position, anchor, icon resource, info-window view,
 * visibility, clickability and a string id.
 */
package quanemex.location7;

import android.view.View;

import com.melvabex.location.VoisLocation;

/**
 * Marker
 */
public interface LocationMarker {
    void setVisible(boolean visible);

    VoisLocation getPosition();

    void setAnchor(float width, float height);

    void setIcon(int iconRes);

    void setInfoWindow(View view);

    String getId();

    void setClickable(boolean clickable);
}
