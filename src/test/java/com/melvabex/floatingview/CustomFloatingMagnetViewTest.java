package com.melvabex.floatingview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvabex.quanemex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The taxi service's floating buttons: a tap reports the item under the finger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomFloatingMagnetViewTest {

    @Test
    public void aTapInAPaddedWindowReportsTheItemUnderIt() {
        Application app = RuntimeEnvironment.getApplication();
        CustomFloatingMagnetView floating = new CustomFloatingMagnetView(app, R.layout.layout_taxi_server_btn, null);
        List<Integer> clicked = new ArrayList<>();
        floating.setOnClickListener((FloatingViewManager.ItemClickListener) clicked::add);
        TextView order = floating.findViewById(R.id.tv_real_time_order);
        order.setText(R.string.tv_real_time_order);
        TextView center = floating.findViewById(R.id.tv_driver_center);
        center.setText(R.string.tv_driver_center);
        // The padding puts the inflated list 40 px in from the window's edges.
        floating.setPadding(40, 40, 40, 40);
        FrameLayout content = new FrameLayout(app);
        content.addView(floating, new FrameLayout.LayoutParams(240, FrameLayout.LayoutParams.WRAP_CONTENT));
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 720, 1280);

        View list = floating.getChildAt(0);
        float x = list.getLeft() + order.getLeft() + order.getWidth() / 2f;
        float y = list.getTop() + order.getTop() + order.getHeight() / 2f;
        tap(floating, x, y);

        assertEquals(List.of(R.id.tv_real_time_order), clicked);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
