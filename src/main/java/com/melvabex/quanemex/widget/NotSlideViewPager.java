/*
 * ViewPager that ignores swipes: both touch hooks return the flag, which stays false, so the pager
 * neither intercepts child touches nor consumes its own, and pages change only through code.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NotSlideViewPager  extends ViewPager {

    private boolean isPagingEnabled =false;

    public NotSlideViewPager(Context context) {
        super(context);
    }

    public NotSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isPagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isPagingEnabled;
    }
}
