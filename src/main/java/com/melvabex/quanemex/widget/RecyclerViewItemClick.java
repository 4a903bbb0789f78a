/*
 * Declares three callback interfaces for list item views, for clicks, long presses and raw
 * touches; each passes the view with its position.
 */
package com.melvabex.quanemex.widget;

import android.view.MotionEvent;
import android.view.View;

public class RecyclerViewItemClick {

    /**
     * 长按点击
     */
    public interface OnLongClickListener {
        boolean onLongClick(View view, int position);
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnTouchListener{
        boolean onTouch(View view, MotionEvent event, int position);
    }
}
