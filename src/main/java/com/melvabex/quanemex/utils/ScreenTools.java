package com.melvabex.quanemex.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕工具类：screen size, status bar height and dp/px conversion from the context's display
 * metrics.
 */
public class ScreenTools {

    private static ScreenTools mScreenTools;
    private Context context;

    private ScreenTools(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ScreenTools instance(Context context) {
        if (mScreenTools == null) {
            mScreenTools = new ScreenTools(context);
        }
        return mScreenTools;
    }

    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }

    public int dip2px(float dipValue) {
        return (int) (dipValue * metrics().density + 0.5f);
    }

    public int px2dip(float pxValue) {
        return (int) (pxValue / metrics().density + 0.5f);
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    /**
     * Low-density screens (120 dpi or less), where the chat screen uses its compact layout.
     */
    public boolean isBelow120Dpi() {
        return metrics().densityDpi <= DisplayMetrics.DENSITY_LOW;
    }

    /**
     * Returns 0 when the platform has no status_bar_height dimension.
     */
    public int getStatusBarHeight() {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
