/*
 * Shows a confirmation dialog for opening a broadcast in the current session. The dialog is
 * inflated on the first click, stored on SessionActivity through its static accessors and reused
 * after that. Confirming dismisses it and asks the SDK group API to open the broadcast, and
 * OpenBroadcastObserver reports the outcome.
 */
package com.melvabex.quanemex.activity.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.DialogUtils;

public class BroadcastDialogClickListener implements View.OnClickListener {
    /**
     * Package-private so OpenBroadcastObserver can reach the activity for logging and toasts.
     */
    final SessionActivity activity;

    public BroadcastDialogClickListener(final SessionActivity activity) {
        this.activity = activity;
    }

    private void onCancelClick(View view) {
        SessionActivity.getGroupBroadCastDialog(activity).dismiss();
    }

    /**
     * The dialog is dismissed before the request is sent, so it is not left open while the request
     * is in flight.
     */
    private void onConfirmOpenClick(long sessionId, View view) {
        SessionActivity.getGroupBroadCastDialog(activity).dismiss();
        VIMManager.instance().getGroup().openBroadcast(sessionId).observe(activity, new OpenBroadcastObserver(this));
    }


    @Override
    public void onClick(View v) {
        long sessionId = SessionKeyBuilder.getSessionId(SessionActivity.getCurSessionKey(activity));
        // The dialog is built only once. The confirm handler keeps the session id read on that
        // first click, and later clicks reuse the dialog without refreshing the id.
        if (null == SessionActivity.getGroupBroadCastDialog(activity)) {
            View groupBroadcastDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_group_broadcast, null);
            SessionActivity.setGroupBroadCastDialog(activity, DialogUtils.getInstance().getDialog(activity, groupBroadcastDialogView, 100));
            TextView tvCancel = groupBroadcastDialogView.findViewById(R.id.tv_negative_button);
            TextView tvConfirmOpen = groupBroadcastDialogView.findViewById(R.id.tv_positive_button);
            tvCancel.setOnClickListener(view -> onCancelClick(view));
            tvConfirmOpen.setOnClickListener(view -> onConfirmOpenClick(sessionId, view));
        }
        // Skips show() when the dialog is already visible.
        if (!SessionActivity.getGroupBroadCastDialog(activity).isShowing()) {
            SessionActivity.getGroupBroadCastDialog(activity).show();
        }
    }
}
