/*
 * Touch interceptor for the burst popup that never consumes events, so touches go on to the popup
 * window's normal handling, including dismissal on an outside touch.
 */
package com.melvabex.quanemex.activity.main;

import android.view.MotionEvent;
import android.view.View;

public class PopupTouchListener implements View.OnTouchListener{

    public final BurstKeyPopup burstKeyPopup;

    public PopupTouchListener(final BurstKeyPopup burstKeyPopup) {
        this.burstKeyPopup = burstKeyPopup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
