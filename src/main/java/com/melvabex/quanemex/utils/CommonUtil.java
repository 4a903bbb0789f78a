package com.melvabex.quanemex.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

/**
 * Small device and package helpers used by the screens and the preferences.
 */
public class CommonUtil {

    /**
     * The app's version code, or 0 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Whether the camera can be opened now; it is released again at once. Another app holding the
     * camera, or a missing permission, gives false.
     */
    public static boolean isCameraCanUse(Context context) {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }

    /**
     * The width in pixels of a voice message bubble: 75 dp plus 3 dp per second of audio. Callers
     * clamp it to the screen.
     */
    public static int getAudioBkSize(int seconds, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((75 + 3 * Math.max(seconds, 0)) * density + 0.5f);
    }
}
