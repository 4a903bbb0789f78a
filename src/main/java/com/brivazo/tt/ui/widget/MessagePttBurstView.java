/*
 * RelativeLayout holding four bounds that callers set and MessageActivityFrameLayout reads to
 * position this view. All start at 0, which that layout treats as "not set". The setters do not
 * request a layout, so new bounds take effect on the next layout pass.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MessagePttBurstView extends RelativeLayout {
    private int burstLeft;
    private int burstTop;
    private int burstRight;
    private int burstBottom;
    public MessagePttBurstView(Context context) {
        super(context);
    }

    public MessagePttBurstView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessagePttBurstView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stored in burstLeft; the getter pairs keep the mLeft, mTop, mRight and mBottom names used by
     * callers.
     */
    public void setmLeft(int mLeft) {
        this.burstLeft = mLeft;
    }

    public void setmTop(int mTop) {
        this.burstTop = mTop;
    }

    public void setmRight(int mRight) {
        this.burstRight = mRight;
    }

    public void setmBottom(int mBottom) {
        this.burstBottom = mBottom;
    }

    public int getmLeft() {
        return burstLeft;
    }

    public int getmTop() {
        return burstTop;
    }

    public int getmRight() {
        return burstRight;
    }

    public int getmBottom() {
        return burstBottom;
    }
}
