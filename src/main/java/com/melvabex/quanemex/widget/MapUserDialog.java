/*
 * Shows a bottom sheet for one map location, with a name, the distance from the viewer plus an
 * address, and the time of the last update. Two action buttons pass the shown location to
 * callbacks set by the caller. showLocation fills in the texts, reopens the sheet if it is already
 * up, stores the location and starts a countdown whose emission dismisses the sheet. Every
 * dismissal, by button, by timeout or otherwise, reaches onStop, which drops the stored location
 * and the countdown, so the buttons act on the location of the current showing.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melvabex.common.VIMConstants;
import com.melvabex.location.VoisLocation;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.support.MapUser;
import com.melvabex.quanemex.support.ValueCallback;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.Logger;

import quanemex.channel.CountdownLiveData;
import quanemex.location5.LocationImpl;

public class MapUserDialog extends BottomSheetDialog {

    /**
     * 10000, handed to each new CountdownLiveData in startTimeTick.
     */
    private final int TIME_OUT = 10 * 1000;

    private final TextView tvLeftBtn;

    private final TextView tvRightBtn;

    private final TextView tvUserName;

    private final TextView tvUserAddress;

    private final TextView tvUpdateTime;

    private VoisLocation voisLocation;
    private ValueCallback<VoisLocation> leftBtnCallback;
    private ValueCallback<VoisLocation> rightBtnCallback;
    private final Logger logger = Logger.getLogger(getClass());
    private CountdownLiveData timerSource;
    /**
     * Whatever tick value arrives, the sheet is dismissed if it is still showing; onStop then
     * removes this observer.
     */
    private final Observer<Long> timeout = tick -> {
        logger.i("timeout");
        if (isShowing()) {
            dismiss();
        }
    };

    public MapUserDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_map_user);
        tvLeftBtn = findViewById(R.id.tv_send_location);
        tvRightBtn = findViewById(R.id.tv_map_navigation);
        tvUserName = findViewById(R.id.tv_user_name);
        tvUserAddress = findViewById(R.id.tv_user_address);
        tvUpdateTime = findViewById(R.id.tv_update_location_time);
        // The callback runs only when both it and a location are set, but the sheet is dismissed
        // in every case.
        findViewById(R.id.tv_send_location).setOnClickListener(v -> {
            if (leftBtnCallback != null) {
                if (voisLocation != null) {
                    leftBtnCallback.onCallback(voisLocation);
                }
            }
            dismiss();
        });
        findViewById(R.id.tv_map_navigation).setOnClickListener(v -> {
            if (rightBtnCallback != null) {
                if (voisLocation != null) {
                    rightBtnCallback.onCallback(voisLocation);
                }
            }
            dismiss();
        });
    }


    public MapUserDialog setLeftBtnCallback(ValueCallback<VoisLocation> leftBtnCallback) {
        this.leftBtnCallback = leftBtnCallback;
        return this;
    }

    /**
     * A null or empty text clears the label.
     */
    public MapUserDialog setLefBtnText(String text) {
        tvLeftBtn.setText(TextUtils.isEmpty(text) ? "" : text);
        return this;
    }

    public MapUserDialog setRightBtnCallback(ValueCallback<VoisLocation> rightBtnCallback) {
        this.rightBtnCallback = rightBtnCallback;
        return this;
    }

    public MapUserDialog setRightBtnText(String text) {
        tvRightBtn.setText(TextUtils.isEmpty(text) ? "" : text);
        return this;
    }

    private void startTimeTick(LifecycleOwner lifecycleOwner) {
        // A new source is made for each showing and observed with the caller's owner, so the
        // timeout also follows that owner's lifecycle.
        timerSource = new CountdownLiveData(TIME_OUT);
        timerSource.observe(lifecycleOwner, timeout);
    }

    /**
     * Removes only this dialog's observer and drops the reference; a second call finds null and
     * does nothing.
     */
    private void stopTimeTick() {
        if (timerSource != null) {
            timerSource.removeObserver(timeout);
            timerSource = null;
        }
    }

    public void showLocation(LifecycleOwner lifecycleOwner, VoisLocation myLocation, VoisLocation userLocation) {
        showLocation(lifecycleOwner, null, myLocation, userLocation);
    }

    /**
     * user may be null, as the three-argument overload passes; then the point name of userLocation
     * is used and no sex icon is shown.
     */
    public void showLocation(LifecycleOwner lifecycleOwner, MapUser user, VoisLocation myLocation, VoisLocation userLocation) {
        String userName = "";
        String userAddress = "";
        String distance = "";
        if (userLocation != null) {
            userName = userLocation.getPoiName();
        }
        if (user != null) {
            // A given user's name replaces the point name even when it is empty, and an empty name
            // hides the name row.
            userName = user.getName();
            Drawable drawable;
            // Any sex value other than GANDER_MAN gets the girl icon.
            if (user.getSex() == VIMConstants.GANDER_MAN) {
                drawable = getContext().getDrawable(R.drawable.img_boy_small_icon);
            } else {
                drawable = getContext().getDrawable(R.drawable.img_girl_small_icon);
            }
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvUserName.setCompoundDrawables(null, null, drawable, null);

        } else {
            tvUserName.setCompoundDrawables(null, null, null, null);
        }
        tvUserName.setText(userName);
        tvUserName.setVisibility(TextUtils.isEmpty(userName) ? View.GONE : View.VISIBLE);
        if (myLocation != null && userLocation != null) {
            // The distance between the two points is truncated to an int before formatting, and "
            // |" separates it from the address; if either point is missing, the prefix stays
            // empty.
            distance = IMUIHelper.getDistanceStr((int) LocationImpl.getInstance().distanceBetween(myLocation, userLocation)) + " |";
        }
        if (userLocation != null) {
            userAddress = userLocation.getAddress();
        }
        // When no address is stored, the placeholder is written below and a reverse lookup is
        // started. Its callback rewrites the address line with either the failure text or the
        // found address, and also stores that address on userLocation.
        if (userLocation != null && TextUtils.isEmpty(userAddress)) {
            userAddress = getContext().getString(R.string.tv_get_map_user_address);
            // Copied into a local because distance may be reassigned above, and the lambda can
            // capture only effectively final values.
            String finalDistance = distance;
            LocationImpl.getInstance().queryAddress(userLocation, (errorCode, result) -> {
                if (errorCode != 0) {
                    String text = getContext().getString(R.string.tv_get_map_user_address_fail);
                    tvUserAddress.setText(String.format(getContext().getString(R.string.tv_map_user_address), finalDistance, text));
                } else {
                    userLocation.setAddress(result.getAddress());
                    tvUserAddress.setText(String.format(getContext().getString(R.string.tv_map_user_address), finalDistance, userLocation.getAddress()));
                }
            });
        }
        tvUserAddress.setText(String.format(getContext().getString(R.string.tv_map_user_address), distance, userAddress));
        long time = userLocation != null ? userLocation.getTime() : 0;
        Spanned spanned = Html.fromHtml(String.format(getContext().getString(R.string.tv_location_updata_time)
                , time <= 0 ? DateUtil.getMDHMString() : DateUtil.getMDHMString(time)));
        tvUpdateTime.setText(spanned);
        // An already open sheet is closed first, so the new content starts with its own countdown.
        if (isShowing()) {
            stopTimeTick();
            dismiss();
        }
        // Held only now, as the dismiss above clears it in onStop.
        this.voisLocation = userLocation;
        show();
        startTimeTick(lifecycleOwner);
    }

    @Override
    public void onStop() {
        super.onStop();
        logger.i("onStop");
        voisLocation = null;
        stopTimeTick();
    }
}
