package com.melvabex.quanemex.utils;

import android.view.View;

public class PopupWindowUtil {
    /**
     * Places the popup to the left of the anchor: x = anchor x − popup width − 18dp, y = anchor y
     * − anchor height. Example: anchor at (500, 800), height 60, popup width 200, 18dp = 54px
     * gives (246, 740).
     */
    public static int[] calculatePopMenuPos(View view, View view2) {
        int[] iArr = new int[2];
        int[] iArr2 = new int[2];
        view.getLocationOnScreen(iArr2);
        view.getHeight();
        ScreenTools.instance(view.getContext()).getScreenHeight();
        ScreenTools.instance(view.getContext()).getScreenWidth();
        // Measure specs of 0 are UNSPECIFIED, so the detached popup reports its natural size.
        view2.measure(0, 0);
        view2.getMeasuredHeight();
        int measuredWidth = view2.getMeasuredWidth();
        view.getWidth();
        int height = view.getHeight();
        int dip2px = ScreenTools.instance(view.getContext()).dip2px(18);
        int i = iArr2[0];
        iArr[0] = i - measuredWidth;
        iArr[0] = iArr[0] - dip2px;
        iArr[1] = iArr2[1] - height;
        return iArr;
    }

    /**
     * Keeps the popup flush with the right screen edge. It goes below the anchor, or above it when
     * the space below is smaller than the popup height.
     */
    public static int[] calculatePopWindowPos(View view, View view2) {
        int[] iArr = new int[2];
        int[] iArr2 = new int[2];
        view.getLocationOnScreen(iArr2);
        int height = view.getHeight();
        int screenHeight = ScreenTools.instance(view.getContext()).getScreenHeight();
        int screenWidth = ScreenTools.instance(view.getContext()).getScreenWidth();
        view2.measure(0, 0);
        int measuredHeight = view2.getMeasuredHeight();
        int measuredWidth = view2.getMeasuredWidth();
        if (screenHeight - iArr2[1] - height < measuredHeight) {
            iArr[0] = screenWidth - measuredWidth;
            iArr[1] = iArr2[1] - measuredHeight;
        } else {
            iArr[0] = screenWidth - measuredWidth;
            iArr[1] = iArr2[1] + height;
        }
        return iArr;
    }

    /**
     * Gives the same result as calculatePopMenuPos for the same views.
     */
    public static int[] calculatePopWindowPosition(View view, View view2) {
        int[] iArr = new int[2];
        int[] iArr2 = new int[2];
        view.getLocationOnScreen(iArr2);
        view.getHeight();
        ScreenTools.instance(view.getContext()).getScreenHeight();
        ScreenTools.instance(view.getContext()).getScreenWidth();
        view2.measure(0, 0);
        view2.getMeasuredHeight();
        int measuredWidth = view2.getMeasuredWidth();
        view.getWidth();
        int height = view.getHeight();
        int dip2px = ScreenTools.instance(view.getContext()).dip2px(18);
        int i = iArr2[0];
        iArr[0] = i - measuredWidth;
        iArr[0] = iArr[0] - dip2px;
        iArr[1] = iArr2[1] - height;
        return iArr;
    }
}
