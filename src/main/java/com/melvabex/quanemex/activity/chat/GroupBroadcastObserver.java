/*
 * Applies each group-broadcast update to SessionActivity's state and views. It records whether the
 * broadcast is open and whether the logged-in user is its broadcaster, then shows or hides the
 * banner and the close button and sets the banner text. Clicking close sends a close request for
 * the stored session, and CloseBroadcastObserver reports the result.
 */
package com.melvabex.quanemex.activity.chat;

import android.view.View;

import androidx.lifecycle.Observer;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.VIMBroadcast;
import com.melvabex.quanemex.R;

public class GroupBroadcastObserver implements Observer<VIMBroadcast> {
    /**
     * Package-private so CloseBroadcastObserver can use it.
     */
    final SessionActivity activity;
    private final long sessionId;

    public GroupBroadcastObserver(final SessionActivity activity, final long sessionId) {
        this.activity = activity;
        this.sessionId = sessionId;
    }

    private void onCloseBroadcastClick(long sessionId, View view) {
        VIMManager.instance().getGroup().closeBroadcast(sessionId).observe(activity, new CloseBroadcastObserver(this));
    }

    @Override
    public void onChanged(VIMBroadcast vimBroadcast) {
        SessionActivity.getLogger(activity).i("Session#Observer#getGroupBroadcast onChanged...");
        // A null update hides the banner but leaves the stored open and broadcaster flags as they
        // were.
        if (null == vimBroadcast) {
            SessionActivity.getCtlGroupBroadCast(activity).setVisibility(View.GONE);
            return;
        }
        // The flags must be stored first, because the visibility and text below read them back
        // from the activity.
        SessionActivity.setOpenBroadCast(activity, vimBroadcast.isOpen());
        SessionActivity.setBroadcastUser(activity, vimBroadcast.getBroadcastId() == activity.loginId());
        SessionActivity.getCtlGroupBroadCast(activity).setVisibility(SessionActivity.isOpenBroadCast(activity) ? View.VISIBLE : View.GONE);
        SessionActivity.getIvCloseBroadCast(activity).setVisibility(SessionActivity.isBroadcastUser(activity) ? View.VISIBLE : View.GONE);
        if (!SessionActivity.isBroadcastUser(activity)) {
            SessionActivity.getTvOpenBroadCastUserName(activity).setText(activity.getString(R.string.tv_is_broadcast, vimBroadcast.getBroadcastName()));
        } else {
            SessionActivity.getTvOpenBroadCastUserName(activity).setText(activity.getString(R.string.tv_open_broadcast_tips));
        }
        // Set again on every update, replacing the earlier listener.
        SessionActivity.getIvCloseBroadCast(activity).setOnClickListener(view -> onCloseBroadcastClick(sessionId, view));
        SessionActivity.applyPttButtonStatus(activity, false);
    }
}
