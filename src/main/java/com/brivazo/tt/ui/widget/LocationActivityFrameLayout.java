/*
 * FrameLayout that places its visible rl_burst_send child at bounds read from ConfigurationSp. It
 * reads the MAP_PTT_BTN left, top, right and bottom values in the "Global" section, so the button
 * returns to a stored position. Other children, and the button when nothing usable is stored, get
 * normal FrameLayout layout.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.R;

public class LocationActivityFrameLayout extends FrameLayout {
    public LocationActivityFrameLayout(@NonNull Context context) {
        super(context);
    }

    public LocationActivityFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationActivityFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if(child.getVisibility() != GONE && child.getId() == R.id.rl_burst_send){
                    // Coordinates are absolute within this layout, e.g. 10, 20, 110, 120 places a
                    // 100 by 100 button with its top-left corner at (10, 20).
                    int l = ConfigurationSp.getInstance().getInt("Global", ConfigurationSp.CfgDimension.MAP_PTT_BTN_LEFT);
                    int t = ConfigurationSp.getInstance().getInt("Global", ConfigurationSp.CfgDimension.MAP_PTT_BTN_TOP);
                    int r = ConfigurationSp.getInstance().getInt("Global", ConfigurationSp.CfgDimension.MAP_PTT_BTN_RIGHT);
                    int b = ConfigurationSp.getInstance().getInt("Global", ConfigurationSp.CfgDimension.MAP_PTT_BTN_BOTTOM);
                    // A right or bottom of 0 is treated as "no stored position"; left and top may
                    // legitimately be 0 at the parent's edge.
                    if (r != 0 && b != 0)
                        child.layout(l, t, r, b);
                    else
                        super.onLayout(changed, left, top, right, bottom);
                }else {
                    super.onLayout(changed, left, top, right, bottom);
                }
            }
        } catch (Exception e) {
            // Any failure, such as reading the stored values, falls back to default FrameLayout
            // placement.
            super.onLayout(changed, left, top, right, bottom);
        }

    }
}
