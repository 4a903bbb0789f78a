/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose served builds lack the members this
 * app calls: a plain view with the camera, overlay and listener bookkeeping the app uses, and no
 * map drawing.
 */
package com.amap.api.maps;

import android.content.Context;

/**
 * Holds the privacy consent the SDK asks for and the context that resource images load from.
 */
public final class MapsInitializer {
    public static Context context;
    public static boolean privacyShown;
    public static boolean privacyContained;
    public static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static synchronized void updatePrivacyShow(Context ctx, boolean isContains, boolean isShow) {
        context = ctx.getApplicationContext();
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static synchronized void updatePrivacyAgree(Context ctx, boolean isAgree) {
        context = ctx.getApplicationContext();
        privacyAgreed = isAgree;
    }
}
