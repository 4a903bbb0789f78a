/*
 * Turns a headset hook key release from a media-button broadcast into one BURST_MEDIA_BUTTON_CLICK
 * post on the default EventBus. Other actions and other keys are logged or ignored but never
 * posted.
 */
package com.brivazo.tt.imservice.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.brivazo.tt.imservice.event.BurstEvent;
import com.brivazo.tt.utils.Logger;

import de.greenrobot.event.EventBus;

public class MediaButtonReceiver extends BroadcastReceiver {

    Logger logger = Logger.getLogger(getClass());
    @Override
    public void onReceive(Context context, Intent intent) {
        // 这里咱们只要监控headset的点击事件就可以，headset的点击时间是action.up
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            int keyAction = event.getAction();
            int keyCode = event.getKeyCode();
            logger.d("ACTION_MEDIA_BUTTON#keyAction:%s, keyCode:%s", keyAction, keyCode);

            // 确定是headset插入的click
            if (KeyEvent.KEYCODE_HEADSETHOOK == keyCode && KeyEvent.ACTION_UP == keyAction) {
                EventBus.getDefault().post(BurstEvent.BURST_MEDIA_BUTTON_CLICK);
            }
        }
    }
}
