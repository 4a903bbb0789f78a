/*
 * FrameLayout that lays out its visible rl_burst_send child at the bounds stored in that
 * MessagePttBurstView. Every other child, and the button when its bounds are not all set, gets
 * normal FrameLayout layout.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brivazo.tt.R;

public class MessageActivityFrameLayout extends FrameLayout{
    public MessageActivityFrameLayout(Context context) {
        super(context);
    }

    public MessageActivityFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageActivityFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if(child != null && child.getVisibility() != GONE && child.getId() == R.id.rl_burst_send){
                    // Assumes the child with this id is a MessagePttBurstView; otherwise the
                    // ClassCastException is caught below and default layout is used.
                    MessagePttBurstView btn = (MessagePttBurstView) child;
                    int ll = btn.getmLeft();
                    int tt = btn.getmTop();
                    int rr = btn.getmRight();
                    int bb = btn.getmBottom();
                    // All four bounds must be non-zero, so a button stored at left 0, top 50,
                    // right 100, bottom 150 is placed by the default layout instead.
                    if (rr != 0 && bb != 0  && ll != 0 && tt != 0)
                        child.layout(ll, tt, rr, bb);
                    else
                        super.onLayout(changed, l, t, r, b);
                }else {
                    super.onLayout(changed, l, t, r, b);
                }
            }
        } catch (Exception e) {
            // Any failure falls back to default FrameLayout placement for all children.
            super.onLayout(changed, l, t, r, b);
        }
    }
}
