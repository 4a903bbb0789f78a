/*
 * Shows one user's marker on a map: an avatar image, a background turned to the location's
 * bearing, a speed label, and lock and source-type icons that callers switch on and off.
 * setLocation sets the rotation and the speed display from a VoisLocation. setUserId loads the
 * user through VIMManager, stores it in user, and passes the avatar URL to setUserAvatar, which
 * loads the image through GlideUtils. The LiveData returned by setUserId gets the URL only after
 * the drawable has been applied, so a caller can observe it to learn that the marker image is
 * ready.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melvabex.location.VoisLocation;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;

import java.text.DecimalFormat;

public class MapUserAvatar extends ConstraintLayout {

    /**
     * Turned to the bearing in setLocation, and hidden whenever the speed counts as zero.
     */
    private final View flBgMapAvatar;
    private final View flBgCircle;
    private final View ivLock;
    private final View ivSrcType;
    private final CircleImageView userAvatar;
    private final TextView tvSpeed;

    /**
     * Last id passed to setUserId, returned unchanged by getUserId, including -1.
     */
    private int userId;
    /**
     * Set from each value the loader emits up to and including the first non-null user, after
     * which observing stops; null until then.
     */
    private VIMUser user;


    public MapUserAvatar(@NonNull Context context) {
        this(context, null);
    }

    public MapUserAvatar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.module_include_map_user_avatar, this, true);
        userAvatar = findViewById(R.id.iv_map_user_avatar);
        flBgMapAvatar = findViewById(R.id.fl_bg_map_user_avatar);
        flBgCircle = findViewById(R.id.fl_bg_share_location_circle);
        ivLock = findViewById(R.id.iv_lock_share_user_icon);
        ivSrcType = findViewById(R.id.iv_src_type);
        tvSpeed = findViewById(R.id.tv_speed);
    }

    /**
     * Detaches this view only when its parent is a FrameLayout; with any other parent, or none, it
     * stays where it is.
     */
    public void removeFormParent() {
        ViewParent parent = getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(this);
        }
    }

    public void setBackgroundResSelect(boolean select) {
        int resId = select ? R.drawable.icon_user_share_location_circle_select : R.drawable.icon_user_share_location_circle;
        flBgCircle.setBackgroundResource(resId);
    }

    public void setClientSmart(boolean smart) {
        ivSrcType.setVisibility(smart ? View.VISIBLE : View.GONE);
    }

    public void setLocation(VoisLocation voisLocation) {
        setLocation(voisLocation, false);
    }

    public void setLocation(VoisLocation voisLocation, boolean isSelected) {
        // A null location leaves the background at rotation 0.
        float rotation = voisLocation != null ? voisLocation.getBearing() : 0;
        // At most two decimals and no trailing zeros: 1.234 m/s times 3.6 is 4.4424, shown as
        // 4.44.
        DecimalFormat format = new DecimalFormat("#.##");
        // Speeds up to 0.000001 m/s, and a missing location, count as standing still.
        boolean speedZero = voisLocation == null || voisLocation.getSpeed() <= 0.000001f;
        // speed is in m/s, shown in km/h
        String tvSpeedText = voisLocation != null ?
                getContext().getString(R.string.tv_share_user_speed, format.format(voisLocation.getSpeed() * 3.6))
                : getContext().getString(R.string.tv_share_user_speed, String.valueOf(0));
        flBgMapAvatar.setRotation(rotation);
        flBgMapAvatar.setVisibility(speedZero ? View.GONE : View.VISIBLE);
        tvSpeed.setText(tvSpeedText);
        // The speed label hides both while selected and while stationary; the rotated background
        // hides only while stationary.
        tvSpeed.setVisibility(isSelected || speedZero ? View.GONE : View.VISIBLE);
    }

    public void setLock(boolean lock) {
        ivLock.setVisibility(lock ? View.VISIBLE : View.GONE);
    }

    /**
     * With -1 nothing is loaded, and the returned LiveData never gets a value.
     */
    public LiveData<String> setUserId(@NonNull LifecycleOwner lifecycleOwner, int userId) {
        this.userId = userId;
        MutableLiveData<String> avatarUrlData = new MutableLiveData<>();
        if (userId != -1) {
            LiveData<VIMUser> userLiveData = VIMManager.instance().getUserData().loadUser(userId);
            userLiveData.observe(lifecycleOwner, new Observer<VIMUser>() {
                @Override
                public void onChanged(VIMUser vimUser) {
                    if (vimUser != null) {
                        // Because the observer is removed after the first non-null user, later
                        // user updates do not reload the avatar.
                        userLiveData.removeObserver(this);
                        String avatar = vimUser.getAvatar();
                        setUserAvatar(lifecycleOwner, avatar, avatarUrlData);
                    }
                    user = vimUser;
                }
            });
        }
        return avatarUrlData;
    }

    /**
     * An empty or null URL loads nothing and leaves urlLiveData untouched. Otherwise the first
     * non-null drawable is set on the avatar, the observer detaches, and only then is the URL
     * posted; a null urlLiveData just skips that signal.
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

    public VIMUser getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }


}
