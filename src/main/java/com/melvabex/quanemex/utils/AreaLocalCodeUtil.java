package com.melvabex.quanemex.utils;

import android.content.Context;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.Area;

/**
 * Phone area codes offered at sign-up and login. Each entry of the area_local_codes array reads
 * "code|place names", e.g. "86|China".
 */
public class AreaLocalCodeUtil {

    public static Area[] getLocalCodeArrays(Context context) {
        String[] entries = context.getResources().getStringArray(R.array.area_local_codes);
        Area[] areas = new Area[entries.length];
        for (int i = 0; i < entries.length; i++) {
            String[] parts = entries[i].split("\\|", 2);
            areas[i] = new Area(parts[0], parts.length > 1 ? parts[1] : "");
        }
        return areas;
    }
}
