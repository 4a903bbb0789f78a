/*
 * A selectable route-plan card that inflates a container, three text views for the plan name,
 * total time and distance, and a selection indicator. The constructor resolves the four colours
 * and then inflates the layout. setContent fills the texts. setViewSelectStatus switches the
 * background, all three text colours and the indicator's visibility together, and records the flag
 * that isSelect returns. Nothing applies a selection state during construction, so the first look
 * comes from the layout until setViewSelectStatus is called.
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

public class MapNaviPlanView extends FrameLayout {

    private LinearLayout llMapNaviPlan;
    private TextView tvMapNaviPlan;
    private TextView tvMapNaviTotalTime;
    private TextView tvMapNaviDistance;
    private ImageView ivSelectIndcator;

    /**
     * The selected background is main_bg_color and the unselected one is white. Selected text uses
     * module_label_btn_bg_color and unselected text uses main_text_color.
     */
    private int selectorBgColor;
    private int unselectorBgColor;

    private int selectTextColor;
    private int unselectTextColor;

    private boolean isSelect;

    public MapNaviPlanView(@NonNull Context context) {
        this(context, null);
    }

    public MapNaviPlanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapNaviPlanView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectTextColor = context.getResources().getColor(R.color.module_label_btn_bg_color);
        unselectTextColor = context.getResources().getColor(R.color.main_text_color);
        selectorBgColor = context.getResources().getColor(R.color.main_bg_color);
        unselectorBgColor = context.getResources().getColor(R.color.white);
        initView(context);
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The strings go to setText unchanged, so the caller supplies any units or formatting.
     */
    public void setContent(String navi, String totalTime, String distance) {
        tvMapNaviPlan.setText(navi);
        tvMapNaviTotalTime.setText(totalTime);
        tvMapNaviDistance.setText(distance);
    }

    public void setViewSelectStatus(boolean select) {
        isSelect = select;
        llMapNaviPlan.setBackgroundColor(select ? selectorBgColor : unselectorBgColor);
        tvMapNaviPlan.setTextColor(select ? selectTextColor : unselectTextColor);
        tvMapNaviTotalTime.setTextColor(select ? selectTextColor : unselectTextColor);
        tvMapNaviDistance.setTextColor(select ? selectTextColor : unselectTextColor);
        // GONE rather than INVISIBLE, so when unselected the indicator also gives up its space in
        // the inflated layout.
        ivSelectIndcator.setVisibility(select ? VISIBLE : GONE);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot true into this FrameLayout, so the id lookups below search
        // these new children.
        inflater.inflate(R.layout.include_map_navi_plan, this, true);
        llMapNaviPlan = findViewById(R.id.ll_map_navi_plan);
        tvMapNaviPlan = findViewById(R.id.tv_map_navi_plan);
        tvMapNaviTotalTime = findViewById(R.id.tv_map_navi_total_time);
        tvMapNaviDistance = findViewById(R.id.tv_map_navi_distance);
        ivSelectIndcator = findViewById(R.id.iv_select_indicator);
    }
}
