/*
 * Shows one tab of a tab bar, inflated from a layout with a title, a message dot and an indicator
 * line. setSelectStatus stores the selected flag and passes it to the title and the line, so their
 * state-dependent resources decide how they look. isSelect reads the stored flag back rather than
 * asking the views.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melvabex.quanemex.R;

public class TabItem extends LinearLayout {
    private TextView tvTitle;
    private View messageIndicator;
    private View indicatorLine;
    private boolean isSelect;

    public TabItem(Context context) {
        super(context);
        initView();
    }

    public TabItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_tab_item, this, true);
        tvTitle = view.findViewById(R.id.tv_title);
        messageIndicator = view.findViewById(R.id.message_indicator);
        indicatorLine = view.findViewById(R.id.indicator_line);
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE to show or hide the
     * message dot.
     */
    public void setMessageIndicatorVisibility(int visibility) {
        messageIndicator.setVisibility(visibility);
    }

    /**
     * Setting the selected state on the views lets state-list colors or drawables in the layout
     * restyle them. The flag is also kept in a field, because isSelect reads it from there.
     */
    public void setSelectStatus(boolean isSelect) {
        this.isSelect = isSelect;
        tvTitle.setSelected(isSelect);
        indicatorLine.setSelected(isSelect);
    }

    public void setTabName(String name) {
        tvTitle.setText(name);
    }

    public void setTabName(int resId) {
        tvTitle.setText(resId);
    }
}
