package com.melvabex.quanemex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * One group class of the search-by-class screen: its icon, its name, and an underline shown
 * while the class is the selected one.
 */
public class SearchGroupBigTypeView extends LinearLayout {

    private final ImageView ivGroupClassIcon;
    private final TextView tvGroupClassName;
    private final View viewLine;

    public SearchGroupBigTypeView(Context context) {
        this(context, null);
    }

    public SearchGroupBigTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        ivGroupClassIcon = new ImageView(context);
        addView(ivGroupClassIcon, new LayoutParams((int) (40 * density), (int) (40 * density)));
        tvGroupClassName = new TextView(context);
        tvGroupClassName.setGravity(Gravity.CENTER);
        addView(tvGroupClassName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        viewLine = new View(context);
        viewLine.setBackgroundColor(0xFF3F7DF6);
        viewLine.setVisibility(INVISIBLE);
        addView(viewLine, new LayoutParams((int) (24 * density), (int) (2 * density)));
    }

    public void setGroupClassName(String name) {
        tvGroupClassName.setText(name);
    }

    public void setIvGroupClassIcon(@DrawableRes int resId) {
        ivGroupClassIcon.setImageResource(resId);
    }

    public void setViewLineVisible(boolean visible) {
        viewLine.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public boolean isIndicatorLineVisible() {
        return viewLine.getVisibility() == VISIBLE;
    }
}
