/*
 * Turns the play-next button broadcast into an onPause call on the PttListener that
 * PlaybackManager holds at delivery time; any other action, or no registered listener, does
 * nothing.
 */
package com.melvabex.quanemex.imservice.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import quanemex.playback.PlaybackManager;
import quanemex.ptt.PttListener;

public class PlayNextButtonReceiver extends BroadcastReceiver {

    public static final String ACTION_PLAY_NEXT = "com.melvabex.quanemex.action.play.next";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_PLAY_NEXT.equals(action)) {
            PttListener listener = PlaybackManager.getInstance().getListener();
            if (null != listener) {
                listener.onPause();
            }
        }
    }
}
