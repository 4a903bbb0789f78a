/*
 * A settings row. It inflates a title, a tip line and a SwitchCompat, lets callers set both texts
 * and the switch's checked state, and exposes the child views through getters so callers can
 * attach listeners. The setters only replace the references held here. After setMapSwitch, for
 * example, setSwitchStatus and getMapSwitch act on the given switch and not on the inflated one.
 */
package com.melvabex.quanemex.widget.mapwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;

/**
 *
 * 地图设置项切换选项单元，包含内容、提示文字和开关。
 *
 */

public class MapNaviSettingSwitch extends LinearLayout {

    private TextView tvContent;
    private TextView tvContentTips;
    private SwitchCompat mapSwitch;
    private Logger logger = Logger.getLogger(MapNaviSettingSwitch.class);

    public MapNaviSettingSwitch(Context context) {
        this(context, null);
    }

    public MapNaviSettingSwitch(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so the layout is always inflated before any setter
     * runs.
     */
    public MapNaviSettingSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.include_map_navi_setting_switch, this, true);
        tvContent = findViewById(R.id.tv_content);
        tvContentTips = findViewById(R.id.tv_content_tips);
        mapSwitch = findViewById(R.id.map_switch);
    }

    /**
     * This overload treats both values as string resource ids, not as numbers to display.
     */
    public void setContentAndTips(int contentIdRes, int tipIdRes){
        tvContent.setText(contentIdRes);
        tvContentTips.setText(tipIdRes);
    }

    public void setContentAndTips(String content, String tip){
        tvContent.setText(content);
        tvContentTips.setText(tip);
    }

    /**
     * This class attaches no listener of its own, so callers react to toggles through the switch
     * returned here.
     */
    public SwitchCompat getMapSwitch() {
        return mapSwitch;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvContentTips() {
        return tvContentTips;
    }

    /**
     * Only reassigns the field; it neither adds the given switch to this layout nor removes the
     * inflated one.
     */
    public void setMapSwitch(SwitchCompat mapSwitch) {
        this.mapSwitch = mapSwitch;
    }

    public void setSwitchStatus(boolean status){
        // setChecked fires any checked-change listener already attached through getMapSwitch, but
        // only when the state actually changes.
        mapSwitch.setChecked(status);
    }

    /**
     * Like setTvContentTips below, this only swaps the reference used by the getters and
     * setContentAndTips, not the view on screen.
     */
    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public void setTvContentTips(TextView tvContentTips) {
        this.tvContentTips = tvContentTips;
    }
}
