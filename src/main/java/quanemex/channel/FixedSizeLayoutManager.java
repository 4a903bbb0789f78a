/*
 * Extends LinearSmoothScroller, not a layout manager. -1 equals SNAP_TO_START, so horizontal and
 * vertical smooth scrolls end with the target view's start edge aligned to the parent's start.
 */
package quanemex.channel;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

// Smooth scroller whose two snap preferences are both -1
public class FixedSizeLayoutManager extends LinearSmoothScroller {
    public FixedSizeLayoutManager(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return -1;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return -1;
    }
}
