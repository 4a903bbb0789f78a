/*
 * Compound view that inflates a fixed layout into itself and exposes one switch: showing or
 * removing the new-friend badge image found in that layout.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvabex.quanemex.R;

public class NewFriendView extends FrameLayout {

    private ImageView notify;

    public NewFriendView(@NonNull Context context) {
        // Constructors chain down to the three-argument one, which inflates once and caches the
        // badge view.
        this(context, null);
    }

    public NewFriendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewFriendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.new_friend_image, this);
        notify = findViewById(R.id.new_friend_notify);
    }

    /**
     * 添加新好友通知
     */
    public void setNewFriendNotify(boolean isNew) {
        // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
        notify.setVisibility(isNew  ? VISIBLE : GONE);
    }

}
