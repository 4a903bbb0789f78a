/*
 * Maps the change-session button broadcast onto the PttListener that PlaybackManager holds at
 * delivery time, choosing the callback from the status extra.
 */
package com.melvabex.quanemex.imservice.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import quanemex.playback.PlaybackManager;
import quanemex.ptt.PttListener;

public class ChangeSessionButtonReceiver extends BroadcastReceiver {

    public static final String ACTION_CHANGE_SESSION = "com.melvabex.quanemex.action.change.session";
    public static final String EXTRA_STATUS = "status";
    public static final String STATUS_DOWN = "down";
    public static final String STATUS_UP = "up";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_CHANGE_SESSION.equals(action)) {
            PttListener listener = PlaybackManager.getInstance().getListener();
            // A "down" status calls onCancel and "up" calls onStart; a missing or other status, or
            // no registered listener, does nothing.
            String status = intent.getStringExtra(EXTRA_STATUS);
            if (STATUS_DOWN.equals(status)) {
                if (null != listener) {
                    listener.onCancel();
                }
            } else if (STATUS_UP.equals(status)) {
                if (null != listener) {
                    listener.onStart();
                }
            }
        }
    }
}
