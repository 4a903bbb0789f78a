/*
 * Handle to a drawn circle: stroke and fill color, stroke width, string id, and removal.
 */
package quanemex.location7;

/**
 * Circle
 */
public interface LocationCircle {
    int getStrokeColor();

    void setStrokeColor(int red);

    void setFillColor(int color);

    void setStrokeWidth(float width);

    float getStrokeWidth();

    String getId();

    void remove();
}
