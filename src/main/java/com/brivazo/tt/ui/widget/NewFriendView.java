/*
 * FrameLayout that inflates the new_friend_image layout and shows or hides its notification badge.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivazo.tt.R;

public class NewFriendView extends FrameLayout{
    private ImageView notifyIcon;

    /**
     * Both shorter constructors chain to the three-argument one with defStyleAttr 0, so inflation
     * happens in one place.
     */
    public NewFriendView(Context context) {
        this(context, null);
    }

    public NewFriendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewFriendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.new_friend_image, this, true);
        notifyIcon = (ImageView) findViewById(R.id.new_friend_notify);
    }

    public void setNewFriendNotify(boolean show) {
        Log.d("Views", "setNewFriendNotify: " + show);
        // GONE removes the badge from layout entirely, not just from view.
        notifyIcon.setVisibility(show ? VISIBLE : GONE);
    }

}
