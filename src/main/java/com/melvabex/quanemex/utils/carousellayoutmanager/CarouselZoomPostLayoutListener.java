/*
 * Post-layout transform for carousel items. It shrinks each child according to its distance from
 * the center position, then shifts it toward the center so gaps do not open between neighbours.
 * The result is returned as an ItemTransformation.
 */
package com.melvabex.quanemex.utils.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Zoom {@link CarouselLayoutManager.PostLayoutListener} that zoom carousel items while scrolling
 * Scale item using zoom value ({@link CarouselZoomPostLayoutListener#CarouselZoomPostLayoutListener(float)})
 */
public class CarouselZoomPostLayoutListener extends CarouselLayoutManager.PostLayoutListener {

    private final float mScaleMultiplier;

    public CarouselZoomPostLayoutListener() {
        this(0.17f);
    }

    public CarouselZoomPostLayoutListener(float scaleMultiplier) {
        mScaleMultiplier = scaleMultiplier;
    }

    @Override
    public ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation) {
        // Scale falls linearly with distance. With the default 0.17, a diff of 1 gives 0.83 and a
        // diff of 2 gives 0.66.
        float scale = 1 - mScaleMultiplier * Math.abs(itemPositionToCenterDiff);
        float dX = 0;
        float dY = 0;
        // 1 is the vertical orientation
        if (1 == orientation) {
            // Moves the child by half the height it lost, signed by the diff. For example, height
            // 200 at scale 0.83 gives 200 * 0.17 / 2 = 17 px.
            dY = Math.signum(itemPositionToCenterDiff) * ((child.getMeasuredHeight() * (1 - scale))) / 2;
        } else {
            dX = Math.signum(itemPositionToCenterDiff) * ((child.getMeasuredWidth() * (1 - scale))) / 2;
        }
        return new ItemTransformation(scale, scale, dX, dY);
    }
}
