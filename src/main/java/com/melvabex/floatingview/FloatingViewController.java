/*
 * Keeps one magnet view and moves it into the content container of each allowed activity when it
 * resumes, taking it out when it pauses; it gets these events by registering itself for the
 * application's activity lifecycle callbacks when constructed. show and hide set a flag that
 * decides whether the view is actually added to the current container. The container and activity
 * are held through weak references, so the controller does not keep an activity alive. Every
 * setting is read from the config in the constructor, so changes made to the config afterwards do
 * not reach it.
 */
package com.melvabex.floatingview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

import quanemex.floating.FloatingViewHolder;

public class FloatingViewController implements FloatingViewHolder, Application.ActivityLifecycleCallbacks {
    /**
     * Lifecycle callbacks keep tracking the current container while this is false; the view is
     * only added while it is true.
     */
    public boolean attached = false;
    public final CustomFloatingMagnetView floatingView;
    public WeakReference<FrameLayout> parentRef;
    public WeakReference<Activity> activityRef;
    public final boolean whitelistMode;
    public final Class<? extends Activity>[] activityFilter;

    public FloatingViewController(FloatingViewManager.FloatingViewConfig config) {
        this.whitelistMode = config.whitelistMode;
        this.activityFilter = config.activityFilter;
        floatingView = new CustomFloatingMagnetView(config.app,
                config.layoutRes, config.layoutParams);
        floatingView.setOnClickListener(config.clickListener);
        config.app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void show() {
        attached = true;
        attachToParent();
    }

    @Override
    public Activity getActivity() {
        if (activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    @Override
    public void hide() {
        attached = false;
        // Passing null never matches the held container, so the references are kept and a later
        // show reattaches to the same activity.
        detachFrom(null);
    }

    public final void attachToParent() {
        if (getParentView() != null) {
            // A view can have only one parent, so it is removed from any old one before addView,
            // which would otherwise throw.
            if (floatingView.getParent() != null) {
                ((ViewGroup) floatingView.getParent()).removeView(floatingView);
            }
            if (attached) {
                if (!ViewCompat.isAttachedToWindow(floatingView)) {
                    getParentView().addView(floatingView);
                }
            }
        }
    }

    public final void attachTo(Activity activity) {
        if (getParentView() != null) {
            parentRef.clear();
        }
        // If the content view cannot be found this holds null, and attachToParent then does
        // nothing.
        parentRef = new WeakReference<>(findContentView(activity));
        activityRef = new WeakReference<>(activity);
        attachToParent();
    }

    public final void detachFrom(FrameLayout parentView) {
        if (floatingView.getParent() != null) {
            ((ViewGroup) floatingView.getParent()).removeView(floatingView);
        }
        if (getParentView() != null) {
            // References are dropped only when the pausing activity's container is the one held;
            // the view itself is removed in every case.
            if (getParentView() == parentView) {
                parentRef.clear();
                parentRef = null;
                activityRef.clear();
                activityRef = null;
            }
        }
    }

    public final FrameLayout findContentView(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            // If the content view is not a FrameLayout the cast fails, and the catch returns null.
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public View getView() {
        return floatingView.getView();
    }

    public final FrameLayout getParentView() {
        if (parentRef == null) {
            return null;
        }
        return parentRef.get();
    }


    // Listed activities are allowed when whitelistMode is false and excluded when it is true
    public final boolean isActivityAllowed(Activity activity) {
        boolean allow = false;
        if (activityFilter != null) {
            for (Class<? extends Activity> clazz : activityFilter) {
                // Matching by class name accepts only the exact class, not its subclasses.
                if (clazz.getName().equals(activity.getClass().getName())){
                    allow = true;
                }
            }
        }
        // Example: whitelistMode false with no filter returns false for every activity, so none
        // shows the view; whitelistMode true with no filter allows every activity.
        return whitelistMode != allow;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(Activity activity) { }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isActivityAllowed(activity)) {
            attachTo(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (isActivityAllowed(activity)) {
            // The pausing activity's container is looked up again so detachFrom can tell whether
            // it is the one held.
            detachFrom(findContentView(activity));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }


}
