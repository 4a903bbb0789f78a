/*
 * Shows the user's system notifications in a vertical list and handles the actions taken on each
 * item. initView builds the RecyclerView and adapter and registers this activity as both the
 * action listener and the long-click listener. initData then observes the SDK's notification list,
 * replaces the adapter's data with each non-null list it receives, and cancels several status-bar
 * notifications. A detail tap opens a location screen, a text page or a web page, depending on the
 * notification type. Agree or refuse on a sub-user friend invite sends the reply and reports any
 * failure by toast, a long press offers deletion, and destroying the screen marks all system
 * notifications read.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.system.GeofenceNotification;
import com.melvabex.sdk.api.system.ISystemData;
import com.melvabex.sdk.api.system.ReviewNotification;
import com.melvabex.sdk.api.system.SOSNotification;
import com.melvabex.sdk.api.system.SubUserFriendInvite;
import com.melvabex.sdk.api.system.SystemNotice;
import com.melvabex.sdk.api.system.SystemNotification;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.DefaultTextActivity;
import com.melvabex.quanemex.adapter.SystemNotifyAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.base.SessionWebActivity;
import com.melvabex.quanemex.utils.NotificationUtils;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.SimpleBottomDialog;

import java.util.Collections;
import java.util.List;

import quanemex.channel.ItemLongClickListener;

public class SystemNotificationActivity extends BaseActivity implements
        SystemNotifyAdapter.NotifyActionListener, ItemLongClickListener<SystemNotification> {
    /**
     * Created in initView and null until then; initData checks it before it subscribes.
     */
    private SystemNotifyAdapter mNotificationMsgAdapter;

    @Override
    public void initData() {
        // Without an adapter there is nowhere to put the list, so the load is skipped rather than
        // letting the observer call setData on null.
        if (mNotificationMsgAdapter == null) {
            return;
        }
        // The observer is tied to this activity's lifecycle, so updates stop reaching the adapter
        // once the screen is destroyed.
        VIMManager.instance().getSystemData().loadSystemNotificationList().observe(this,loadSystemNotificationListObserver);
        // Clear the pending system notifications shown in the status bar
        NotificationUtils.getInstance(this).cancelNotification(109517);
        NotificationUtils.getInstance(this).cancelNotification(113882);
        NotificationUtils.getInstance(this).cancelNotification(118187);
        NotificationUtils.getInstance(this).cancelNotification(70180);
        NotificationUtils.getInstance(this).cancelNotification(304349185);
    }

    /**
     * Each non-null emission replaces the adapter's whole data set, and a null emission leaves the
     * current list on screen.
     */
    private final Observer<List<SystemNotification>> loadSystemNotificationListObserver = new Observer<List<SystemNotification>>() {
        @Override
        public void onChanged(List<SystemNotification> vimResultList) {
            if(vimResultList == null){
                return;
            }
            mNotificationMsgAdapter.setData(vimResultList);
        }
    };

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_system_notice);
        View lyView = LayoutInflater.from(this)
                .inflate(R.layout.activity_system_notification, getBaseView());
        RecyclerView rlvNotificationMessage = lyView.findViewById(R.id.rlv_notification_message);
        rlvNotificationMessage.setLayoutManager(new LinearLayoutManager(this));
        mNotificationMsgAdapter = new SystemNotifyAdapter(this);
        mNotificationMsgAdapter.setListener(this);
        mNotificationMsgAdapter.setOnLongClickListener(this);
        rlvNotificationMessage.setAdapter(mNotificationMsgAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Notifications are marked read only when the screen is torn down, not when the list is
        // first loaded.
        VIMManager.instance().getSystemData().setAllSystemNotificationRead();
    }

    /**
     * Dispatches on getType(), and each cast relies on the type constant matching the concrete
     * class. A type that matches no branch does nothing. The intent is built up front but only
     * started in the SOS and geofence branches.
     */
    @Override
    public void onBtnDetailClick(SystemNotification notification) {
        Intent intent = new Intent(this, HardwareViewLocationActivity.class);
        if (notification.getType() == ISystemData.TYPE_ALARM_SOS) {
            SOSNotification sosNotification = (SOSNotification) notification;
            int userId = sosNotification.getUserId();
            String latitude = sosNotification.getLatitude();
            String longitude = sosNotification.getLongitude();
            // SOS and geofence alerts pass the same five extras: user id, latitude, longitude,
            // timestamp and address.
            intent.putExtra("hardware_user_id", userId);
            intent.putExtra("location_lat", latitude);
            intent.putExtra("location_lng", longitude);
            intent.putExtra("location_time", sosNotification.getTimestamp());
            intent.putExtra("location_address", sosNotification.getAddress());
            startActivity(intent);
        } else if (notification.getType() == ISystemData.TYPE_ALARM_GEOFENCE) {
            GeofenceNotification geofenceNotification = (GeofenceNotification) notification;
            int userId = geofenceNotification.getUserId();
            String latitude = geofenceNotification.getLatitude();
            String longitude = geofenceNotification.getLongitude();
            intent.putExtra("hardware_user_id", userId);
            intent.putExtra("location_lat", latitude);
            intent.putExtra("location_lng", longitude);
            intent.putExtra("location_time", geofenceNotification.getTimestamp());
            intent.putExtra("location_address", geofenceNotification.getAddress());
            startActivity(intent);
        } else if (notification.getType() == ISystemData.TYPE_SYSTEM_NOTICE) {
            SystemNotice systemNotice = (SystemNotice) notification;
            // A plain notice opens a text page that shows its title and its body.
            new DefaultTextActivity.Builder()
                    .setTitle(systemNotice.getTitle())
                    .setMessage(systemNotice.getNotice())
                    .open(this);
        } else if (notification.getType() == ISystemData.TYPE_REVIEW_CHANGE) {
            ReviewNotification reviewNotification = (ReviewNotification) notification;
            // A review change opens its web URL in a session page with the current token and no
            // displayed title.
            PageJumpUtils.openSessionWebActivity(this, new SessionWebActivity.WebParam()
                    .setUrl(reviewNotification.getWebUrl())
                    .setToken(getToken())
                    .setDisplayTitle(false));
        }
    }

    @Override
    public void onBtnAgreeClick(SystemNotification notification) {
        // Only sub-user friend invites respond to this button, and every other type is ignored.
        if (notification.getType() == ISystemData.TYPE_SUB_FRIEND_INVITE) {
            SubUserFriendInvite item = (SubUserFriendInvite) notification;
            // The loading dialog is shown before the request and is dismissed by the result
            // observer on any emission, including null.
            showLoadingDialog();
            subUser().acceptInvite(item).observe(this, acceptInviteResultObserver);
        }
    }

    @Override
    public void onBtnRefuseClick(SystemNotification notification) {
        if (notification.getType() == ISystemData.TYPE_SUB_FRIEND_INVITE) {
            SubUserFriendInvite item = (SubUserFriendInvite) notification;
            showLoadingDialog();
            subUser().rejectInvite(item).observe(this, rejectInviteResultObserver);
        }
    }

    /**
     * On failure a server-supplied reason is shown first; otherwise the result code is turned into
     * text by ToolUtils. Success shows nothing.
     */
    private final Observer<VIMResult> acceptInviteResultObserver = new Observer<VIMResult>() {
        @Override
        public void onChanged(VIMResult vimResult) {
            dismissLoadingDialog();
            if (vimResult != null) {
                if (!vimResult.isSuccess() && vimResult.hasResultReason()) {
                    showToastShort(vimResult.getResultReason());
                    return;
                }
                if (!vimResult.isSuccess()) {
                    showToastShort(ToolUtils.getInstance().
                            analyzeResultCode(SystemNotificationActivity.this,
                                    vimResult.getResultCode()));
                }
            }
        }
    };

    /**
     * Same reporting order as the accept observer: reason text if present, else the translated
     * result code, and nothing on success.
     */
    private final Observer<VIMResult> rejectInviteResultObserver = new Observer<VIMResult>() {
        @Override
        public void onChanged(VIMResult vimResult) {
            dismissLoadingDialog();
            if (vimResult != null) {
                if (!vimResult.isSuccess() && vimResult.hasResultReason()) {
                    showToastShort(vimResult.getResultReason());
                    return;
                }
                if (!vimResult.isSuccess()) {
                    showToastShort(ToolUtils.getInstance().
                            analyzeResultCode(SystemNotificationActivity.this,
                                    vimResult.getResultCode()));
                }
            }
        }
    };

    /**
     * Shows a bottom sheet with a single delete option. Returning true consumes the long press so
     * no normal click follows.
     */
    @Override
    public boolean onLongClick(SystemNotification notification) {
        new SimpleBottomDialog(this).setOptionItem(Collections.singletonList(new SimpleBottomDialog.OptionItem(
                "item_delete",
                getString(R.string.menu_delete)
        ))).setItemClickListener(optionItem -> {
            // The listener ignores which option was picked, so any item click deletes the captured
            // notification.
            systemData().delSystemNotification(notification);
        }).show();
        return true;
    }
}
