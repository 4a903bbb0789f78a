/*
 * Turns the playback button broadcast into an onTimeout call on the PttListener that
 * PlaybackManager holds at delivery time; any other action, or no registered listener, does
 * nothing.
 */
package com.melvabex.quanemex.imservice.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import quanemex.playback.PlaybackManager;
import quanemex.ptt.PttListener;

public class PlaybackButtonReceiver extends BroadcastReceiver {

    public static final String ACTION_PLAYBACK = "com.melvabex.quanemex.action.playback";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_PLAYBACK.equals(action)) {
            PttListener listener = PlaybackManager.getInstance().getListener();
            if (null != listener) {
                listener.onTimeout();
            }
        }
    }
}
