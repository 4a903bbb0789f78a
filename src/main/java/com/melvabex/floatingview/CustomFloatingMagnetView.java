/*
 * Inflates a layout into a draggable magnet view and turns a tap on it into a click on one of the
 * layout's leaf views. On the first tap it walks the inflated tree, marks views non-clickable so
 * they do not consume touches, and caches each leaf's hit rectangle in this view's coordinates
 * under the leaf's id. Later taps test the touch point against the cached regions and report the
 * matching id to the listener. A position reset clears the cache, so the next tap rebuilds it from
 * the current layout.
 */
package com.melvabex.floatingview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class CustomFloatingMagnetView extends FloatingMagnetView implements FloatingMagnetView.MagnetViewListener {
    public final View contentView;
    /**
     * Keyed by view id, so leaves that share an id, including any without one, overwrite each
     * other and only the last one walked is kept.
     */
    public final HashMap<Integer, Region> regionMap = new HashMap<>();
    public FloatingViewManager.ItemClickListener clickListener;

    public CustomFloatingMagnetView(@NonNull Context context, @LayoutRes int layoutId,
                                    ViewGroup.LayoutParams params) {
        super(context, null);
        // With this view passed as root, the inflated layout is attached as a child and the call
        // returns the root itself, so contentView is this view.
        this.contentView = View.inflate(context, layoutId, this);
        this.setLayoutParams(params == null ? getDefaultParams() : params);
        this.setMagnetViewListener(this);
    }

    private LayoutParams getDefaultParams() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START | Gravity.BOTTOM;
        // Left and bottom margins become 100 pixels; top and right keep the values of the new
        // LayoutParams.
        params.setMargins(100, params.topMargin, params.rightMargin, 100);
        return params;
    }

    @Override
    public void onPositionReset(FloatingMagnetView view) {
        // Cached regions are in old coordinates after a reset, so emptying the map makes the next
        // click rebuild them.
        regionMap.clear();
    }

    // Records the hit rectangle of every leaf view in this view's coordinates, keyed by its id
    public final void collectRegions(View view) {
        if (null == view) {
            return;
        }
        if (!(view instanceof ViewGroup)) {
            view.setClickable(false);
            Rect rect = new Rect();
            view.getHitRect(rect);
            // getHitRect gives the rectangle in the parent's coordinates; this converts it into
            // this view's coordinates, which the click test uses.
            offsetDescendantRectToMyCoords((View) view.getParent(), rect);
            Region region = new Region(rect);
            regionMap.put(view.getId(), region);
        } else {
            view.setClickable(false);
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                collectRegions(group.getChildAt(i));
            }
        }
    }

    public final void ensureRegions() {
        // An empty map triggers one full walk; if the layout has no leaf views, the walk repeats
        // on every click.
        if (regionMap.size() <= 0) {
            collectRegions(contentView);
        }
    }

    @Override
    public void onClick(MotionEvent event) {
        ensureRegions();
        // HashMap order is unspecified, so when regions overlap it is not fixed which id is
        // reported; only the first match fires. Example: a touch at (30, 40) inside a leaf whose
        // rectangle is (0, 0, 60, 60) reports that leaf's id.
        for (Map.Entry<Integer, Region> entry : regionMap.entrySet()) {
            if (entry.getValue().contains((int) event.getX(), (int) event.getY())) {
                if (clickListener != null) {
                    clickListener.onItemClick(entry.getKey());
                }
                break;
            }
        }
    }

    public View getView() {
        return contentView;
    }

    public void setOnClickListener(FloatingViewManager.ItemClickListener listener) {
        clickListener = listener;
    }
}
