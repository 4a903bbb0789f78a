/*
 * Adds a fixed pixel gap beside RecyclerView items, on a side chosen by the orientation value
 * passed in. getItemOffsets reads space and mOrientation on every call, so a value given to
 * setSpace is used the next time offsets are computed.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    /** 横向 */
    private final int HORIZONTAL_DECOR = LinearLayoutManager.HORIZONTAL;

    /** 垂直 */
    public final int VERTICAL_DECOR = LinearLayoutManager.VERTICAL;

    /** 样式 */
    private final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /** 间距 */
    private int space = 0;

    private int mOrientation;

    public SpaceItemDecoration(int space, int orientation) {
        this.space = space;
        this.mOrientation = orientation;
    }

    /**
     * This constructor leaves space at 0, so no gap is added until setSpace is called.
     */
    public SpaceItemDecoration(Context context, int orientation) {
        this.mOrientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Horizontal orientation adds space below every item. Any other value adds it on the left,
        // and only when parent.getChildAdapterPosition(view) is above 0.
        if (mOrientation == HORIZONTAL_DECOR) {
            outRect.set(0, 0, 0, space);
        } else {
            // The first item gets no gap, and a view whose adapter position is unknown returns
            // NO_POSITION (-1), so it gets none either.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.set(space, 0, 0, 0);
            }
        }
    }

    public void setSpace(int space) {
        this.space = space;
    }
}
