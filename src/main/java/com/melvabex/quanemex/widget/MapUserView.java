/*
 * Shows a round avatar image inside a constraint layout, loaded from a URL through GlideUtils, and
 * can take itself off a FrameLayout parent. Unlike MapUserAvatar, it holds no location, speed or
 * user state.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;

public class MapUserView extends ConstraintLayout {

    private final CircleImageView userAvatar;

    public MapUserView(@NonNull Context context) {
        this(context, null);
    }

    public MapUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_map_user, this, true);
        userAvatar = findViewById(R.id.iv_avatar);
    }

    /**
     * Only a FrameLayout parent is handled; any other parent keeps the view.
     */
    public void removeFormParent() {
        ViewParent parent = getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(this);
        }
    }

    /**
     * Skips empty or null URLs. The observer detaches on the first non-null drawable, and the URL
     * is posted to urlLiveData after the image is set, so its observers learn that the image is in
     * place; urlLiveData may be null.
     */
    public void setUserAvatar(@NonNull LifecycleOwner lifecycleOwner, final String url, MutableLiveData<String> urlLiveData) {
        if (!TextUtils.isEmpty(url)) {
            final LiveData<Drawable> drawableData = GlideUtils.loadDrawable(getContext(), url);
            drawableData.observe(lifecycleOwner, new Observer<Drawable>() {
                @Override
                public void onChanged(Drawable drawable) {
                    if (drawable != null) {
                        drawableData.removeObserver(this);
                        userAvatar.setImageDrawable(drawable);
                        if (urlLiveData != null) {
                            urlLiveData.setValue(url);
                        }
                    }
                }
            });
        }
    }


}
