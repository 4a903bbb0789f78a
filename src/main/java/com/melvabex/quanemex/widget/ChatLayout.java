/*
 * A NestedScrollView whose onTouchEvent consumes every touch without calling the parent
 * implementation, so dragging or flinging does not scroll it.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class ChatLayout extends NestedScrollView {

    public ChatLayout(@NonNull Context context) {
        super(context);
    }

    public ChatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }
}
