/*
 * Builds one tab of a navigation bar from an inflated layout, with an icon, a title, a numeric
 * unread badge and an unread dot. Callers give it an index, selected and unselected drawables and
 * a click listener. A tap reports the index to the listener, and setSelectedButton swaps both the
 * icon and the title colour.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.quanemex.R;

import quanemex.channel.ItemClickListener;

public class NaviTabButton extends FrameLayout {
    private final TextView mTitle;
    private final ImageView mImage;
    private final TextView mNotify;
    private final ImageView ivUnreadMsgTips;
    private Drawable mSelectedImg;
    private Drawable mUnselectedImg;
    private ItemClickListener<Integer> clickListener;
    /**
     * Reported on click; stays 0 unless setIndex is called.
     */
    private int mIndex = 0;

    public NaviTabButton(Context context) {
        this(context, null);
    }

    public NaviTabButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NaviTabButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.navi_tab_button, this, true);
        findViewById(R.id.ctl_main_tab).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(mIndex);
            }
        });

        mImage = findViewById(R.id.iv_main_tab_item);
        mTitle = findViewById(R.id.tv_tab_item_title);
        mNotify = findViewById(R.id.tv_tab_unread_notify);
        ivUnreadMsgTips = findViewById(R.id.iv_unread_msg_tips);
    }

    private void setSelectedColor(Boolean selected) {
        if (selected) {
            mTitle.setTextColor(getResources().getColor(R.color.module_bg_create_group_btn_color));
        } else {
            mTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        }
    }

    public void setClickListener(ItemClickListener<Integer> listener) {
        clickListener = listener;
    }

    /**
     * The numeric badge is always hidden here, so after this call only the dot shows unread state.
     */
    public void setHasUnreadMsg(boolean hasUnread) {
        mNotify.setVisibility(GONE);
        ivUnreadMsgTips.setVisibility(hasUnread ? VISIBLE : GONE);
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    /**
     * Images come from setSelectedImage and setUnselectedImage; if the matching one was never set,
     * the icon is cleared to null.
     */
    public void setSelectedButton(Boolean selected) {
        setSelectedColor(selected);
        if (selected) {
            mImage.setImageDrawable(mSelectedImg);
        } else {
            mImage.setImageDrawable(mUnselectedImg);
        }
    }

    public void setSelectedImage(Drawable drawable) {
        mSelectedImg = drawable;
    }

    public void setTitle(String text) {
        mTitle.setText(text);
    }

    /**
     * The size is read in sp, so it follows the user's font scale.
     */
    public void setTitleSize(float spSize) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
    }

    /**
     * 0 hides the badge; any other value shows it, with counts above 99 capped in the text: 150
     * shows 99+, and 7 shows 7.
     */
    public void setUnreadNotify(int num) {
        if (num == 0) {
            mNotify.setVisibility(View.GONE);
        } else {
            String text = num > 99 ? "99+" : Integer.toString(num);
            mNotify.setText(text);
            mNotify.setVisibility(View.VISIBLE);
        }
    }

    public void setUnselectedImage(Drawable drawable) {
        mUnselectedImg = drawable;
    }
}
