/*
 * Maps the PTT button broadcast onto the PttListener that PlaybackManager holds at delivery time,
 * passing on the source extra and choosing the callback from the status extra.
 */
package com.melvabex.quanemex.imservice.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import quanemex.playback.PlaybackManager;
import quanemex.ptt.PttListener;

public class PttButtonReceiver extends BroadcastReceiver {

    public static final String ACTION_PTT = "com.melvabex.quanemex.action.ptt";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_STATUS = "status";
    public static final String STATUS_DOWN = "down";
    public static final String STATUS_UP = "up";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_PTT.equals(action)) {
            PttListener listener = PlaybackManager.getInstance().getListener();
            String status = intent.getStringExtra(EXTRA_STATUS);
            // The source is forwarded as is and is null when the sender omits it.
            String action_ptt_source = intent.getStringExtra(EXTRA_SOURCE);
            // "down" calls onMessage and "up" calls onSpeakerChanged; any other status, or no
            // registered listener, does nothing.
            if (STATUS_DOWN.equals(status)) {
                if (null != listener) {
                    listener.onMessage(action_ptt_source);
                }
            } else if (STATUS_UP.equals(status)) {
                if (null != listener) {
                    listener.onSpeakerChanged(action_ptt_source);
                }
            }
        }
    }
}
