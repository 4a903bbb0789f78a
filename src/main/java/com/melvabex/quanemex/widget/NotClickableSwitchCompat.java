/*
 * Switch that never toggles from touch: it swallows every touch event, drops any checked-change
 * listener and forwards only finger lifts to a stored click listener, leaving the caller to change
 * the checked state.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

public class NotClickableSwitchCompat extends SwitchCompat {
    public NotClickableSwitchCompat(Context context) {
        super(context);
    }

    public NotClickableSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotClickableSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    OnClickListener clickListener;

    /**
     * Ignores the listener, so none is registered through this method.
     */
    @Override
    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {

    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        clickListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (clickListener != null)
                    clickListener.onClick(this);
                break;
        }
        // Returning true without calling super consumes the whole gesture, so the base switch
        // never sees it to toggle or drag.
        return true;
    }
}
