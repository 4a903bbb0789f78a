package com.melvabex.quanemex.utils.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Carousel of the lock screen: a linear list whose items are transformed by their distance from
 * the centre (the PostLayoutListener, e.g. zoom), with the centre item and the offset that snaps
 * it to the middle. The circular flag and the visible item limit are kept for callers; the list
 * itself is linear.
 */
public class CarouselLayoutManager extends LinearLayoutManager {

    /**
     * Transformation of one child by its distance from the centre, in items (0 at the centre,
     * negative before it).
     */
    public abstract static class PostLayoutListener {
        public abstract ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation);
    }

    private final boolean circleLayout;
    private PostLayoutListener postLayoutListener;
    private int maxVisibleItems = 3;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        super(null, orientation, false);
        this.circleLayout = circleLayout;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
    }

    public int getMaxVisibleItems() {
        return maxVisibleItems;
    }

    public boolean isCircleLayout() {
        return circleLayout;
    }

    private int center() {
        return getOrientation() == HORIZONTAL ? getWidth() / 2 : getHeight() / 2;
    }

    private int childCenter(View child) {
        return getOrientation() == HORIZONTAL
                ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
    }

    private int childSize(View child) {
        return getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
    }

    private View centerChild() {
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(childCenter(child) - center());
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    /**
     * Adapter position of the item nearest the centre, or RecyclerView.NO_POSITION when empty.
     */
    public int getCenterItemPosition() {
        View child = centerChild();
        return child == null ? RecyclerView.NO_POSITION : getPosition(child);
    }

    /**
     * Pixels to scroll so that the centre item sits exactly in the middle.
     */
    public int getOffsetCenterView() {
        View child = centerChild();
        return child == null ? 0 : childCenter(child) - center();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void scrollToPosition(int position) {
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        int offset = first == null ? 0 : center() - childSize(first) / 2;
        scrollToPositionWithOffset(position, offset);
    }

    private void transformChildren() {
        if (postLayoutListener == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = Math.max(1, childSize(child));
            float diff = (childCenter(child) - center()) / (float) size;
            ItemTransformation transformation = postLayoutListener.transformChild(child, diff, getOrientation());
            child.setScaleX(transformation.mScaleX);
            child.setScaleY(transformation.mScaleY);
            child.setTranslationX(transformation.mTranslationX);
            child.setTranslationY(transformation.mTranslationY);
        }
    }
}
