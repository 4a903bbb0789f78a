package com.melvabex.quanemex.widget.swipbackhelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Swipe-to-go-back for an activity: a drag from the left edge across a third of the screen
 * finishes it. onCreate registers the activity's page, getCurrentPage configures it and
 * onDestroy forgets it.
 */
public class SwipeBackHelper {

    private static final Map<Activity, SwipeBackPage> PAGES = new HashMap<>();

    public static void onCreate(Activity activity) {
        PAGES.put(activity, new SwipeBackPage(activity));
    }

    public static void onDestroy(Activity activity) {
        SwipeBackPage page = PAGES.remove(activity);
        if (page != null) {
            page.setSwipeBackEnable(false);
        }
    }

    public static SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = PAGES.get(activity);
        if (page == null) {
            page = new SwipeBackPage(activity);
            PAGES.put(activity, page);
        }
        return page;
    }

    /**
     * The swipe-back settings of one activity.
     */
    public static class SwipeBackPage {
        private final Activity activity;
        private float downX = -1;
        private boolean relateEnable;
        private boolean disallowIntercept;

        SwipeBackPage(Activity activity) {
            this.activity = activity;
        }

        @SuppressLint("ClickableViewAccessibility")
        public SwipeBackPage setSwipeBackEnable(boolean enable) {
            View decor = activity.getWindow().getDecorView();
            decor.setOnTouchListener(enable ? this::onTouch : null);
            return this;
        }

        /**
         * Colour shown behind the page while it is dragged away.
         */
        public SwipeBackPage setScrimColor(int color) {
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(color));
            return this;
        }

        /**
         * Whether the page below moves along with this one; kept as set.
         */
        public SwipeBackPage setSwipeRelateEnable(boolean enable) {
            relateEnable = enable;
            return this;
        }

        /**
         * Whether a started back swipe keeps the touch from the page's own views; kept as set.
         */
        public SwipeBackPage setDisallowInterceptTouchEvent(boolean disallow) {
            disallowIntercept = disallow;
            return this;
        }

        private boolean onTouch(View view, MotionEvent event) {
            float edge = view.getWidth() * 0.1f;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX() <= edge ? event.getX() : -1;
                    return downX >= 0;
                case MotionEvent.ACTION_UP:
                    if (downX >= 0 && event.getX() - downX > view.getWidth() / 3f) {
                        activity.finish();
                    }
                    downX = -1;
                    return true;
                default:
                    return downX >= 0;
            }
        }
    }
}
