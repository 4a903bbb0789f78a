/*
 * Computes on-screen x and y for showing a popup view next to an anchor view, measuring the popup
 * at its wanted size first.
 */
package com.melvabex.quanemex.utils;

import android.view.View;

public class PopupWindowUtil {
    /**
     * Places the popup left of the anchor with an 18dp gap and one anchor height above the
     * anchor's top. Example: the anchor is at (500, 800) with height 60, the popup is 300 wide and
     * dip2px(18) gives 54. The result is (146, 740).
     */
    public static int[] calculatePopMenuPos(View anchor, View popup) {
        int[] position = new int[2];
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        anchor.getHeight();
        ScreenTools.instance(anchor.getContext()).getScreenHeight();
        ScreenTools.instance(anchor.getContext()).getScreenWidth();
        // Zero specs mean UNSPECIFIED, so the measured size is the size the popup asks for.
        popup.measure(0, 0);
        popup.getMeasuredHeight();
        int measuredWidth = popup.getMeasuredWidth();
        anchor.getWidth();
        int height = anchor.getHeight();
        int dip2px = ScreenTools.instance(anchor.getContext()).dip2px(18);
        position[0] = anchorLocation[0] - measuredWidth;
        position[0] = position[0] - dip2px;
        position[1] = anchorLocation[1] - height;
        return position;
    }

    /**
     * Right-aligns the popup to the screen edge and puts it below the anchor, or above it when the
     * space below is less than the popup height. With screen height 2000, anchor top at 1800 and
     * anchor height 100, only 100 px remain, so a 400 px popup goes to y 1400.
     */
    public static int[] calculatePopWindowPos(View anchor, View popup) {
        int[] position = new int[2];
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        int height = anchor.getHeight();
        int screenHeight = ScreenTools.instance(anchor.getContext()).getScreenHeight();
        int screenWidth = ScreenTools.instance(anchor.getContext()).getScreenWidth();
        popup.measure(0, 0);
        int measuredHeight = popup.getMeasuredHeight();
        int measuredWidth = popup.getMeasuredWidth();
        if (screenHeight - anchorLocation[1] - height < measuredHeight) {
            position[0] = screenWidth - measuredWidth;
            position[1] = anchorLocation[1] - measuredHeight;
        } else {
            position[0] = screenWidth - measuredWidth;
            position[1] = anchorLocation[1] + height;
        }
        return position;
    }

    /**
     * Gives the same position as calculatePopMenuPos for the same views.
     */
    public static int[] calculatePopWindowPosition(View anchor, View popup) {
        int[] position = new int[2];
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        anchor.getHeight();
        ScreenTools.instance(anchor.getContext()).getScreenHeight();
        ScreenTools.instance(anchor.getContext()).getScreenWidth();
        popup.measure(0, 0);
        popup.getMeasuredHeight();
        int measuredWidth = popup.getMeasuredWidth();
        anchor.getWidth();
        int height = anchor.getHeight();
        int dip2px = ScreenTools.instance(anchor.getContext()).dip2px(18);
        position[0] = anchorLocation[0] - measuredWidth;
        position[0] = position[0] - dip2px;
        position[1] = anchorLocation[1] - height;
        return position;
    }
}
