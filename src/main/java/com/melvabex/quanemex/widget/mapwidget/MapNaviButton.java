/*
 * A selectable button that inflates a layout holding a container, an icon and a label, and
 * switches between two icons and two text colours for its selected and unselected states.
 * setViewValue stores both icon resource ids and shows the unselected icon with the label.
 * setViewSelectStatus later reads those ids and the colours resolved in initView, so setViewValue
 * should be called before the first toggle.
 */
package com.melvabex.quanemex.widget.mapwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvabex.quanemex.R;

/**
 * 带图标和文字的可选中按钮，选中与未选中时切换图标和文字颜色。
 */

public class MapNaviButton extends FrameLayout {

    private LinearLayout llButton;
    private ImageView ivButtonIcon;
    private TextView tvButtonText;

    /**
     * Icon resource ids, set only by setViewValue and read on each call to setViewSelectStatus.
     */
    private int unselectIcon;
    private int selectIcon;

    /**
     * Resolved once in initView: main_text_color when unselected and white when selected.
     */
    private int unselectTextColor;
    private int selectTextColor;

    private boolean isSelect;

    public MapNaviButton(@NonNull Context context) {
        this(context, null);
    }

    public MapNaviButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapNaviButton(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The other two constructors chain here, so every construction path inflates the layout
        // before any setter can touch the child views.
        initView(context);
    }

    /**
     * Always shows the unselected icon and leaves isSelect unchanged, so call setViewSelectStatus
     * afterwards to show the selected look.
     */
    public void setViewValue(int unselectIconRes, int selectIconRes, int textRes) {
        unselectIcon = unselectIconRes;
        selectIcon = selectIconRes;
        ivButtonIcon.setImageResource(unselectIconRes);
        tvButtonText.setText(textRes);
    }

    public void setViewValue(int unselectIconRes, int selectIconRes, String text) {
        unselectIcon = unselectIconRes;
        selectIcon = selectIconRes;
        ivButtonIcon.setImageResource(unselectIconRes);
        tvButtonText.setText(text);
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Updates the container's selected state, the label colour and the icon together, then records
     * the flag that isSelect returns.
     */
    public void setViewSelectStatus(boolean select) {
        llButton.setSelected(select);
        tvButtonText.setTextColor(select ? selectTextColor : unselectTextColor);
        ivButtonIcon.setImageResource(select ? selectIcon : unselectIcon);
        isSelect = select;
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated views become children of this FrameLayout, which is
        // why the findViewById calls below must come after this line.
        inflater.inflate(R.layout.include_map_navi_button, this, true);
        llButton = findViewById(R.id.ll_navi_button);
        ivButtonIcon = findViewById(R.id.iv_button_icon);
        tvButtonText = findViewById(R.id.tv_button_text);
        unselectTextColor = context.getResources().getColor(R.color.main_text_color);
        selectTextColor = context.getResources().getColor(R.color.white);
    }
}
