package com.melvabex.quanemex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.melvabex.quanemex.R;

/**
 * FrameLayout that places the burst view at the edges stored on it instead of the normal layout.
 */
public class MessageActivityFrameLayout extends FrameLayout {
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
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout lays out every child once; the burst view is then moved to its stored
        // edges. Any exception thrown during layout is caught and ignored.
        try {
            super.onLayout(changed, left, top, right, bottom);
            for (int i = 0, count = getChildCount(); i < count; i++) {
                View childView = getChildAt(i);
                if (childView != null && childView.getVisibility() != View.GONE) {
                    if (childView.getId() == R.id.rl_burst_send) {
                        // keep the burst view at its stored position once one is set
                        MessagePttBurstView view = (MessagePttBurstView) childView;
                        int childLeft = view.getmLeft();
                        int childTop = view.getmTop();
                        int childRight = view.getmRight();
                        int childBottom = view.getmBottom();
                        // Any zero edge, including a real left or top of 0, counts as unset and
                        // keeps the FrameLayout layout.
                        if (childRight != 0 && childBottom != 0 && childLeft != 0 && childTop != 0) {
                            childView.layout(childLeft, childTop, childRight, childBottom);
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

}
