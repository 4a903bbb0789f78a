/*
 * Maps broadcast action strings from external push-to-talk keys onto BURST_OTHER_PTT_PRESSED and
 * BURST_OTHER_PTT_RELEASED on the default EventBus, plus BURST_MEDIA_BUTTON_CLICK for one toggle
 * action. The actions signal direction in different ways: separate down and up action strings, a
 * boolean extra, an int keycode extra or an attached KeyEvent. onReceive tests the action in a
 * fixed if-else chain, posts at most one event per broadcast and ignores unknown actions.
 */
package com.brivazo.tt.imservice.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.brivazo.tt.imservice.event.BurstEvent;

import de.greenrobot.event.EventBus;

/**
 * 处理第三方设备 PTT 按键发出的广播，转为按下/松开事件
 */
public class OtherPttButtonReceiver extends BroadcastReceiver {

    /**
     * Down and up are separate actions here, one pair for the main key and one for the headset
     * key. Both keys post the same events, so subscribers cannot tell them apart.
     */
    public final static String QUANEMEX_MAIN_PTT_DOWN = "com.quanemex.action.down.KEYCODE_MAIN_PTT";
    public final static String QUANEMEX_MAIN_PTT_UP = "com.quanemex.action.up.KEYCODE_MAIN_PTT";
    public final static String QUANEMEX_HEADSET_PTT_DOWN = "com.quanemex.action.down.KEYCODE_HEADSET_PTT";
    public final static String QUANEMEX_HEADSET_PTT_UP = "com.quanemex.action.up.KEYCODE_HEADSET_PTT";

    /**
     * This action carries its direction in a boolean extra named keydown instead of a paired
     * action.
     */
    public static final String FUN_KEY_ACTION = "android.intent.action.FUN_KEY";
    public static final String ZELLO_PTT_TOGGLE = "com.zello.ptt.toggle";
    public static final String KODIAK_PTT_BUTTON = "com.kodiak.intent.action.PTT_BUTTON";
    /**
     * This action carries its direction in an int extra named keycode.
     */
    public static final String PTT_ACTION = "android.intent.action.PTT";

    public static final String SONIM_PTT_KEY_DOWN = "com.sonim.intent.action.PTT_KEY_DOWN";
    public static final String SONIM_PTT_KEY_UP = "com.sonim.intent.action.PTT_KEY_UP";

    /**
     * This pair gets its own branches because the down side also inspects an attached KeyEvent.
     * The pairs below it are grouped into two shared down and up branches.
     */
    public static final String PTT_DOWN_ACTION = "android.intent.action.PTT.down";
    public static final String PTT_UP_ACTION = "android.intent.action.PTT.up";
    public static final String RUNBO_PTT_KEY_DOWN = "com.runbo.ptt.key.down";
    public static final String RUNBO_PTT_KEY_UP = "com.runbo.ptt.key.up";
    public static final String ZELLO_PTT_DOWN = "com.zello.ptt.down";
    public static final String ZELLO_PTT_UP = "com.zello.ptt.up";
    public static final String INTENT_PTT_DOWN = "com.android.intent.ptt.down";
    public static final String INTENT_PTT_UP = "com.android.intent.ptt.up";
    public static final String CHIVIN_MEDIA_PTT_DOWN = "com.chivin.action.MEDIA_PTT_DOWN";
    public static final String CHIVIN_MEDIA_PTT_UP = "com.chivin.action.MEDIA_PTT_UP";
    public final static String TDC_PTT_DOWN = "com.android.action.tdcptt.down";
    public final static String TDC_PTT_UP = "com.android.action.tdcptt.up";

    /**
     * All three share one rule: the boolean extra fromPttDown posts pressed when true, and
     * released when it is false or missing.
     */
    public final static String OPEN_PTT_APPLICATION="com.android.action.OPEN_PTT_APPLICATION";
    public final static String OPEN_THIRDPARTY_PTT_APPLICATION_P2="com.android.action.OPEN_THIRDPARTY_PTT_APPLICATION_P2";
    public final static String OPEN_THIRDPARTY_PTT_APPLICATION="com.android.action.OPEN_THIRDPARTY_PTT_APPLICATION";

    @Override
    public void onReceive(Context context, Intent intent) {

        // Calling equals on the constant means a null action just fails every test and posts
        // nothing.
        if (QUANEMEX_MAIN_PTT_DOWN.equals(intent.getAction()) || QUANEMEX_HEADSET_PTT_DOWN.equals(intent.getAction())) {
            EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_PRESSED);
        } else if (QUANEMEX_MAIN_PTT_UP.equals(intent.getAction()) || QUANEMEX_HEADSET_PTT_UP.equals(intent.getAction())) {
            EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_RELEASED);
        }else if (ZELLO_PTT_DOWN.equals(intent.getAction()) || SONIM_PTT_KEY_DOWN.equals(intent.getAction())
                || RUNBO_PTT_KEY_DOWN.equals(intent.getAction())|| INTENT_PTT_DOWN.equals(intent.getAction())
                || CHIVIN_MEDIA_PTT_DOWN.equals(intent.getAction()) || TDC_PTT_DOWN.equals(intent.getAction())) {
            EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_PRESSED);
        } else if (ZELLO_PTT_UP.equals(intent.getAction()) || SONIM_PTT_KEY_UP.equals(intent.getAction())
                || RUNBO_PTT_KEY_UP.equals(intent.getAction())|| INTENT_PTT_UP.equals(intent.getAction())
                || CHIVIN_MEDIA_PTT_UP.equals(intent.getAction()) || TDC_PTT_UP.equals(intent.getAction())
        ) {
            EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_RELEASED);
        }else if (PTT_DOWN_ACTION.equals(intent.getAction())) {

            KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            // 忽略按住不放产生的重复按键
            if ((null != keyEvent && keyEvent.getRepeatCount() == 0)
                    ||keyEvent==null) {
                EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_PRESSED);
            }
        } else if (PTT_UP_ACTION.equals(intent.getAction())) {
            KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            // The release posts without the repeat check the down branch applies.
            EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_RELEASED);
        } else if (FUN_KEY_ACTION.equals(intent.getAction())) {
            // A missing keydown extra defaults to false, so such a broadcast counts as a release.
            boolean downup = intent.getBooleanExtra("keydown", false);
            if (downup) {
                EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_PRESSED);
            } else {
                EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_RELEASED);
            }
        } else if (ZELLO_PTT_TOGGLE.equals(intent.getAction())) {
            // This action has no direction, so it is forwarded as the same click event
            // MediaButtonReceiver posts for a headset hook release.
            EventBus.getDefault().post(BurstEvent.BURST_MEDIA_BUTTON_CLICK);
        } else if (KODIAK_PTT_BUTTON.equals(intent.getAction())) {
            KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            // Without a KeyEvent nothing is posted. A first down posts pressed, repeated downs
            // post nothing, an up posts released, and any other key action is ignored.
            if (keyEvent != null) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
                    EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_PRESSED);
                } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_RELEASED);
                }
            }

        } else if (PTT_ACTION.equals(intent.getAction())) {
            // A missing extra reads as -1. Only 1 posts pressed and only 3 posts released; -1 or
            // any other value posts nothing.
            int keycode = intent.getIntExtra("keycode", -1);

            if (keycode == 1) {
                EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_PRESSED);
            } else if (keycode == 3) {
                EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_RELEASED);
            }
        } else if (OPEN_PTT_APPLICATION.equals(intent.getAction())) {
            boolean down=intent.getBooleanExtra("fromPttDown", false);
            if (down) {
                EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_PRESSED);
            }
            else{
                EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_RELEASED);
            }
        }else if (OPEN_THIRDPARTY_PTT_APPLICATION_P2.equals(intent.getAction())) {
            // Same fromPttDown rule as the branch above; these three branches differ only in the
            // action they match.
            boolean down=intent.getBooleanExtra("fromPttDown", false);
            if (down) {
                EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_PRESSED);
            }
            else{
                EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_RELEASED);
            }
        }else if (OPEN_THIRDPARTY_PTT_APPLICATION.equals(intent.getAction())) {
            boolean down=intent.getBooleanExtra("fromPttDown", false);
            if (down) {
                EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_PRESSED);
            }
            else{
                EventBus.getDefault().post(BurstEvent.BURST_OTHER_PTT_RELEASED);
            }
        }
    }
}
