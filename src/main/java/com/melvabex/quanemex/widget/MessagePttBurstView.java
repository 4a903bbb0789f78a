/*
 * Holds four edge coordinates, each 0 until set. MessageActivityFrameLayout reads them from its
 * child with id rl_burst_send and, once all four are nonzero, lays that child out at these edges
 * instead of where FrameLayout placed it.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MessagePttBurstView extends ConstraintLayout {
    private int mBottom;
    private int mLeft;
    private int mRight;
    private int mTop;

    public int getmBottom() {
        return mBottom;
    }

    public int getmLeft() {
        return mLeft;
    }

    public int getmRight() {
        return mRight;
    }

    public int getmTop() {
        return mTop;
    }

    public void setmBottom(int mBottom) {
        this.mBottom = mBottom;
    }

    public void setmLeft(int mLeft) {
        this.mLeft = mLeft;
    }

    public void setmRight(int mRight) {
        this.mRight = mRight;
    }

    public void setmTop(int mTop) {
        this.mTop = mTop;
    }

    public MessagePttBurstView(Context context) {
        super(context);
    }

    public MessagePttBurstView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessagePttBurstView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
