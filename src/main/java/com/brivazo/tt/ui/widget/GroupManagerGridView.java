/*
 * GridView that measures to the full height of all its rows instead of scrolling, so it can sit
 * inside another scrolling container.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度按内容全部展开的GridView
 */
public class GroupManagerGridView extends GridView {
    private Context context;

    public GroupManagerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public GroupManagerGridView(Context context) {
        super(context);
        this.context = context;
    }

    public GroupManagerGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in MeasureSpec's size bits. AT_MOST
        // with this size lets GridView take as much height as all rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
