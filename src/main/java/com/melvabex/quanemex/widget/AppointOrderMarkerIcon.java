/*
 * A map-marker view for one appointment order: the acceptance state with its background and icon,
 * remote and backhaul tags, start and destination text, departure time and distance. The
 * constructor inflates the layout into this view, sizes it to a fraction of the screen width and
 * looks up all child views once. updateAppointOrder then refills every child from an AppointOrder
 * and can be called again for each update. The display methods hide or show the icon and the title
 * block independently, and removeFormParent detaches the marker from a FrameLayout parent.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvabex.sdk.api.business.AppointOrder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.DateUtil;

import java.text.DecimalFormat;

public class AppointOrderMarkerIcon extends ConstraintLayout {
    private final TextView tvStatusAccept;
    private final TextView tvStatusRemote;
    private final TextView tvStatusRelay;
    private final TextView tvStartLocation;
    private final TextView tvEndLocation;
    private final TextView tvTime;
    private final TextView tvDistanceTravel;
    private final ImageView ivMarkerIcon;
    private final View layoutTitle;

    public AppointOrderMarkerIcon(@NonNull Context context) {
        this(context, null);
    }

    public AppointOrderMarkerIcon(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns the root passed in, so view is this marker
        // itself and the layout params below size the marker.
        View view = LayoutInflater.from(context).inflate(R.layout.appoint_order_marker_icon, this, true);
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The marker is 1/2.5 of the screen width; e.g. 1080 px wide gives 432 px, cut to int.
        lp.width = (int) (width / 2.5);
        view.setLayoutParams(lp);
        layoutTitle = findViewById(R.id.layout_title);

        tvStatusAccept = findViewById(R.id.tv_order_accept_status);
        tvStatusRemote = findViewById(R.id.tv_order_remote);
        tvStatusRelay = findViewById(R.id.tv_order_relay);
        tvStartLocation = findViewById(R.id.tv_item_start_location_address);
        tvEndLocation = findViewById(R.id.tv_item_end_location_address);
        tvTime = findViewById(R.id.tv_item_time);
        tvDistanceTravel = findViewById(R.id.tv_item_distance_travel);
        ivMarkerIcon = findViewById(R.id.iv_marker_icon);
    }

    public void displayMarkerIcon(boolean display) {
        ivMarkerIcon.setVisibility(display ? VISIBLE : GONE);
    }

    public void displayMarkerTitle(boolean display) {
        layoutTitle.setVisibility(display ? VISIBLE : GONE);
    }

    /**
     * Only a FrameLayout parent is handled; with any other parent or none, the view stays where it
     * is.
     */
    public void removeFormParent() {
        ViewParent parent = getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(this);
        }
    }

    public void updateAppointOrder(@NonNull AppointOrder appointOrder) {
        // The accepted flag picks the text, the background here and the icon at the end, so all
        // three always agree.
        tvStatusAccept.setText(appointOrder.isAccepted() ? R.string.label_accepted_order : R.string.tv_unaccepted);
        tvStatusAccept.setBackgroundResource(appointOrder.isAccepted() ? R.drawable.module_bg_service_valid : R.drawable.module_bg_group_voice_level);
        tvStatusRemote.setVisibility(appointOrder.isRemoteOrder() ? VISIBLE : GONE);
        tvStatusRelay.setVisibility(appointOrder.isBackhaul() ? VISIBLE : GONE);
        tvStartLocation.setText(appointOrder.getStartLocationSimpleInfo());
        tvEndLocation.setText(appointOrder.getDestLocationSimpleInfo());
        // Departure time is multiplied by 1000 to get milliseconds; the long literal makes the
        // product long, so large second values cannot overflow int.
        tvTime.setText(DateUtil.descriptiveData(getContext(), appointOrder.getDepartureTime() * 1000L));
        // The pattern always gives one decimal place; the distance divided by 1000.0 turns e.g.
        // 1500 into "1.5" and 250 into "0.3".
        DecimalFormat decimalFormat = new DecimalFormat("##0.0");
        tvDistanceTravel.setText(getContext().getString(R.string.tv_distance_travel_label_unit_km, decimalFormat.format(appointOrder.getDistanceTravelled() / 1000.0)));
        ivMarkerIcon.setImageResource(appointOrder.isAccepted() ? R.drawable.icon_order_accepted : R.drawable.icon_order_un_accept);
    }
}
