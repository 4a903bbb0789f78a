/*
 * Compound row that inflates a layout with a state indicator image, an icon and a name, attaches
 * it to itself and offers setters for each. It keeps a boolean for the indicator direction that
 * changes only through setIndicatorDown, which also swaps the indicator drawable. Every
 * constructor starts the flag as false and inflates the children first, so the setters work right
 * after construction.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;

public class GroupBigTypeView extends LinearLayout {

    private ImageView imgIndicatorState;
    private ImageView imgBigGroupTypeIcon;
    private TextView tvGroupBigTypeName;
    private boolean isIndicatorDown;
    private Logger logger = Logger.getLogger(GroupBigTypeView.class);

    public GroupBigTypeView(Context context) {
        super(context);
        isIndicatorDown = false;
        initView();
    }


    public GroupBigTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isIndicatorDown = false;
        initView();
    }

    public GroupBigTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isIndicatorDown = false;
        initView();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the children go into this LinearLayout and the returned view is
        // this one, so the findViewById calls search them.
        View view = mInflater.inflate(R.layout.include_big_group_type, this, true);

        imgIndicatorState = view.findViewById(R.id.img_indicator_state);
        imgBigGroupTypeIcon = view.findViewById(R.id.img_big_group_type_icon);
        tvGroupBigTypeName = view.findViewById(R.id.tv_group_big_type_name);
    }

    public boolean isIndicatorDown() {
        return isIndicatorDown;
    }

    /**
     * True shows the up drawable and false the down drawable; the flag is stored after the image
     * changes.
     */
    public void setIndicatorDown(boolean isIndicatorDown) {
        if (isIndicatorDown) {
            imgIndicatorState.setImageResource(R.drawable.img_green_state_up);
        } else {
            imgIndicatorState.setImageResource(R.drawable.img_green_state_down);
        }
        this.isIndicatorDown = isIndicatorDown;
    }

    public void setGroupTypeIcon(@DrawableRes int imgResId) {
        imgBigGroupTypeIcon.setImageResource(imgResId);
    }

    public void setGroupTypeName(String groupTypeName) {
        tvGroupBigTypeName.setText(groupTypeName);
    }

    /**
     * Sets the indicator image directly and leaves isIndicatorDown unchanged, so isIndicatorDown()
     * reflects only the last setIndicatorDown call.
     */
    public void setIndicatorState(@DrawableRes int stateImgResId) {
        imgIndicatorState.setImageResource(stateImgResId);
    }

    /**
     * Overload that takes a string resource id, which the TextView resolves.
     */
    public void setGroupTypeName(int resId) {
        tvGroupBigTypeName.setText(resId);
    }
}
