/*
 * Keeps a static registry that maps a tag to a floating-view config, which holds the layout,
 * activity filter and click listener and, once built, the controller. The expected sequence is
 * createOrGet, the chained setters, build, then getController with the same tag. getController
 * throws before any createOrGet for the tag and returns null before build has run. createOrGet is
 * synchronized, so concurrent first calls for one tag share a single config.
 */
package com.melvabex.floatingview;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

import quanemex.floating.FloatingViewHolder;

public class FloatingViewManager {
    public static final ConcurrentHashMap<String, FloatingViewConfig> configs = new ConcurrentHashMap<>();

    public static FloatingViewHolder getController(@NonNull String tag) {
        FloatingViewConfig config = configs.get(tag);
        if (config == null) {
            throw new IllegalArgumentException("can not invoke before with()!");
        }
        return config.controller;
    }

    /**
     * An existing config is returned as it is, and the application passed in is then ignored.
     */
    public static synchronized FloatingViewConfig createOrGet(@NonNull Application application, @NonNull String tag) {
        FloatingViewConfig config = configs.get(tag);
        if (config == null) {
            config = new FloatingViewConfig(application, tag);
            configs.put(tag, config);
        }
        return config;
    }

    public static class FloatingViewConfig {
        public Application app;
        public FloatingViewHolder controller;
        public final String tag;
        public int layoutRes;
        public ViewGroup.LayoutParams layoutParams;
        public Class<? extends Activity>[] activityFilter;
        public boolean whitelistMode;
        public ItemClickListener clickListener;

        public FloatingViewConfig(Application app, String tag) {
            this.app = app;
            this.tag = tag;
        }

        /**
         * Each call creates a new controller with its own view and lifecycle registration; the
         * previous controller stays registered with the application.
         */
        public void build() {
            controller = new FloatingViewController(this);
        }

        /**
         * Passing no classes and false allows no activity at all, as the controller's filter check
         * shows.
         */
        public FloatingViewConfig setActivityFilter(boolean whitelistMode, @Nullable Class<? extends Activity>...classes){
            this.whitelistMode = whitelistMode;
            this.activityFilter = classes;
            return this;
        }

        /**
         * Must be set before build, because the controller inflates this layout in its
         * constructor.
         */
        public FloatingViewConfig setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public FloatingViewConfig setLayoutParams(ViewGroup.LayoutParams layoutParams) {
            this.layoutParams = layoutParams;
            return this;
        }

        public FloatingViewConfig setClickListener(ItemClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }
    }

    public interface ItemClickListener{
        /**
         * viewId is the id of the tapped leaf view as recorded in the magnet view's region map.
         */
        void onItemClick(int viewId);
    }
}
