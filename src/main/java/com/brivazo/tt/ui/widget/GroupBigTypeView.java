/*
 * Header row for a group category, inflating an icon, a name and a state indicator. It also
 * records whether the category is expanded: setExpanded swaps the indicator between up and down
 * arrows and stores the flag that isExpanded() returns.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.utils.Logger;

/**
 * 群大类型的view
 */
public class GroupBigTypeView  extends LinearLayout {
    //类型icon
    private ImageView groupIcon;
    //大类型名称
    private TextView nameView;
    //状态
    private ImageView indicatorIcon;

    private Logger logger = Logger.getLogger(GroupBigTypeView.class);

    /**
     * Only setExpanded() changes this; setIndicatorState() swaps the icon without touching the
     * flag.
     */
    private boolean expanded = false;

    public GroupBigTypeView(Context context) {
        super(context);
        initView();
    }

    public GroupBigTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GroupBigTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's children are added straight into this LinearLayout,
        // and the returned view is this view.
        View view = inflater.inflate(R.layout.module_include_big_group_type, this, true);
        indicatorIcon = (ImageView)view.findViewById(R.id.img_indicator_state);
        groupIcon     = (ImageView)view.findViewById(R.id.img_big_group_type_icon);
        nameView      = (TextView)view.findViewById(R.id.tv_group_big_type_name);
    }

    /**
     * Sets any drawable resource as the indicator, bypassing the up and down arrows used by
     * setExpanded().
     */
    public void setIndicatorState(int stateRid){
        indicatorIcon.setImageResource(stateRid);
    }

    public void setExpanded(boolean expanded){
        if (expanded){
            indicatorIcon.setImageResource(R.mipmap.img_green_state_up);
        }else{
            indicatorIcon.setImageResource(R.mipmap.img_green_state_down);
        }
        this.expanded = expanded;
    }

    public void setGroupTypeIcon(int resId){
        groupIcon.setImageResource(resId);
    }

    public void setGroupTypeName(String name){
        nameView.setText(name);
    }

    /**
     * Takes a string resource id, not a literal string.
     */
    public void setGroupTypeName(int rid){
        nameView.setText(rid);
    }

    public boolean isExpanded() {
        return this.expanded;
    }

}
