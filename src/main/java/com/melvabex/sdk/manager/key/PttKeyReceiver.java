/*
 * Turns hardware push-to-talk and side-button broadcasts from many device firmwares into key
 * events for the SDK's key manager. buildIntentFilter lists the broadcast actions this receiver
 * listens for, and the caller registers the receiver with that filter. onReceive then maps each
 * incoming action, sometimes with its extras, to one of seven kinds: PTT down, PTT up, PTT click,
 * next, previous, pass or rewind. Each kind goes out through a matching send method, which wraps
 * it with the source action string and passes it to the VIMService key manager. The only state is
 * the service set in the constructor.
 */
package com.melvabex.sdk.manager.key;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.KeyEvent;

import com.melvabex.sdk.manager.VIMService;

/**
 * Receives PTT key broadcasts and passes them to the key manager of the VIMService given at
 * construction.
 */
public class PttKeyReceiver extends BroadcastReceiver {

    public static final String ACTION_OPEN_THIRDPARTY_PTT = "com.android.action.OPEN_THIRDPARTY_PTT_APPLICATION";
    public static final String ACTION_OPEN_THIRDPARTY_PTT_P2 = "com.android.action.OPEN_THIRDPARTY_PTT_APPLICATION_P2";

    public static final String HEBS_START_PTT = "com.hebs.action.ACTION_START_PTT";
    public static final String HEBS_STOP_PTT = "com.hebs.action.ACTION_STOP_PTT";

    public static final String AGOLD_HY_PTT_DOWN = "com.agold.hy.ptt.down";
    public static final String AGOLD_HY_PTT = "com.agold.hy.ptt";

    public static final String SDREAM_LS_PTT_DOWN = "com.sdream.ls.PTT.down";
    public static final String SDREAM_LS_PTT_UP = "com.sdream.ls.PTT.up";

    public static final String SIDE_KEY_KEYDOWN_PTT = "android.intent.action.side_key.keydown.PTT";
    public static final String SIDE_KEY_KEYUP_PTT = "android.intent.action.side_key.keyup.PTT";

    public static final String SDREAM_LS_F1_UP = "com.sdream.ls.F1.up";
    public static final String UNIPRO_HOTKEY_PTT_UP_ALT = "unipro.hotkey.ptt.up";
    public static final String UNIPRO_HOTKEY_PTT_DOWN_ALT = "unipro.hotkey.ptt.down";
    public static final String TALKPOD_CHANNEL_RIGHT = "com.talkpod.channel.right";
    public static final String TALKPOD_CHANNEL_LEFT = "com.talkpod.channel.left";

    public static final String QUANEMEX_MAIN_PTT_DOWN = "com.quanemex.action.down.KEYCODE_MAIN_PTT";
    public static final String QUANEMEX_MAIN_PTT_UP = "com.quanemex.action.up.KEYCODE_MAIN_PTT";
    public static final String QUANEMEX_HEADSET_PTT_DOWN = "com.quanemex.action.down.KEYCODE_HEADSET_PTT";
    public static final String QUANEMEX_HEADSET_PTT_UP = "com.quanemex.action.up.KEYCODE_HEADSET_PTT";
    public static final String FUN_KEY_ACTION = "android.intent.action.FUN_KEY";
    public static final String SDREAM_LS_F2_UP = "com.sdream.ls.F2.up";
    public static final String SDREAM_LS_F3_UP = "com.sdream.ls.F3.up";
    public static final String ZELLO_PTT_TOGGLE = "com.zello.ptt.toggle";
    public static final String KODIAK_PTT_BUTTON = "com.kodiak.intent.action.PTT_BUTTON";
    public static final String PTT_ACTION = "android.intent.action.PTT";

    public static final String SONIM_PTT_KEY_DOWN = "com.sonim.intent.action.PTT_KEY_DOWN";
    public static final String SONIM_PTT_KEY_UP = "com.sonim.intent.action.PTT_KEY_UP";

    public static final String PTT_DOWN_ACTION = "android.intent.action.PTT.down";
    public static final String PTT_UP_ACTION = "android.intent.action.PTT.up";

    public static final String RUNBO_PTT_KEY_DOWN = "com.runbo.ptt.key.down";
    public static final String RUNBO_PTT_KEY_UP = "com.runbo.ptt.key.up";
    public static final String RUNBO_POC_KEY_DOWN = "com.runbo.poc.key.down";
    public static final String RUNBO_POC_KEY_UP = "com.runbo.poc.key.up";
    public static final String ZELLO_PTT_DOWN = "com.zello.ptt.down";
    public static final String ZELLO_PTT_UP = "com.zello.ptt.up";
    public static final String INTENT_PTT_DOWN = "com.android.intent.ptt.down";
    public static final String INTENT_PTT_UP = "com.android.intent.ptt.up";
    public static final String CHIVIN_MEDIA_PTT_DOWN = "com.chivin.action.MEDIA_PTT_DOWN";
    public static final String CHIVIN_MEDIA_PTT_UP = "com.chivin.action.MEDIA_PTT_UP";
    public static final String TDCPTT_DOWN = "com.android.action.tdcptt.down";
    public static final String TDCPTT_UP = "com.android.action.tdcptt.up";

    public static final String OPEN_PTT_APPLICATION = "com.android.action.OPEN_PTT_APPLICATION";

    public static final String PTT_KEYDOWN_ACTION = "android.intent.action.PTT_KEYDOWN";
    public static final String PTT_KEYUP_ACTION = "android.intent.action.PTT_KEYUP";
    public static final String POCKEY_KEY_EVENT = "com.pockey.keyeventt";
    public static final String UNIPRO_HOTKEY_PTT_DOWN = "unipro.hotkey.ptt.down";
    public static final String UNIPRO_HOTKEY_PTT_UP = "unipro.hotkey.ptt.up";
    public static final String PTT_LONGPRESS_ACTION = "com.android.action.PTT_LONGPRESS";
    public static final String PTT_KEY_DOWN = "com.ptt.key.down";
    public static final String PTT_KEY_UP = "com.ptt.key.up";
    public static final String COMMON_PTT_DOWN = "com.android.common.PTT.down";
    public static final String COMMON_PTT_UP = "com.android.common.PTT.up";
    public static final String DFL_CAM_DOWN = "com.dfl.a9.camdown";
    public static final String DFL_CAM_UP = "com.dfl.a9.camup";
    public static final String PPT_ACTION = "android.intent.action.ppt";
    public static final String POC_KEY_DOWN = "com.android.poc.key.down";

    /**
     * Service whose key manager receives every translated event; set once in the constructor and
     * reached through getService.
     */
    public final VIMService service;

    public PttKeyReceiver(VIMService service) {
        this.service = service;
    }

    /**
     * Builds a new filter on each call, so registering the receiver twice gives two separate
     * filters. Some actions that onReceive tests are not added here, so those branches run only if
     * the receiver is registered with a filter that includes them.
     */
    public IntentFilter buildIntentFilter() {
        IntentFilter ret = new IntentFilter();
        ret.addAction(QUANEMEX_MAIN_PTT_DOWN);
        ret.addAction(QUANEMEX_MAIN_PTT_UP);
        ret.addAction(QUANEMEX_HEADSET_PTT_DOWN);
        ret.addAction(QUANEMEX_HEADSET_PTT_UP);
        ret.addAction(FUN_KEY_ACTION);

        ret.addAction(ZELLO_PTT_TOGGLE);
        ret.addAction(KODIAK_PTT_BUTTON);
        ret.addAction(PTT_ACTION);
        ret.addAction(SONIM_PTT_KEY_DOWN);
        ret.addAction(SONIM_PTT_KEY_UP);
        // String.contains is a substring test, so any product or model name that includes these
        // texts is excluded, not just exact matches. When the two actions are left out, their
        // branches in onReceive stay idle for receivers registered with this filter.
        if (!Build.PRODUCT.contains("DM6e") && !Build.MODEL.contains("conquest-F2")) {
            // Not registered on DM6e / conquest-F2 devices
            ret.addAction(PTT_DOWN_ACTION);
            ret.addAction(PTT_UP_ACTION);
        }
        ret.addAction(RUNBO_POC_KEY_DOWN);
        ret.addAction(RUNBO_POC_KEY_UP);
        // Same string as POC_KEY_DOWN, written as a literal.
        ret.addAction("com.android.poc.key.down");
        ret.addAction(ZELLO_PTT_DOWN);
        ret.addAction(ZELLO_PTT_UP);
        ret.addAction(INTENT_PTT_DOWN);
        ret.addAction(INTENT_PTT_UP);
        ret.addAction(CHIVIN_MEDIA_PTT_DOWN);
        ret.addAction(CHIVIN_MEDIA_PTT_UP);
        ret.addAction(TDCPTT_DOWN);
        ret.addAction(TDCPTT_UP);
        ret.addAction(OPEN_PTT_APPLICATION);
        ret.addAction(ACTION_OPEN_THIRDPARTY_PTT_P2);
        ret.addAction(ACTION_OPEN_THIRDPARTY_PTT);
        ret.addAction(AGOLD_HY_PTT_DOWN);
        ret.addAction(AGOLD_HY_PTT);
        ret.addAction(SDREAM_LS_PTT_DOWN);
        ret.addAction(SDREAM_LS_PTT_UP);
        ret.addAction(SIDE_KEY_KEYDOWN_PTT);
        ret.addAction(SIDE_KEY_KEYUP_PTT);
        ret.addAction(PTT_KEYDOWN_ACTION);
        ret.addAction(PTT_KEYUP_ACTION);
        ret.addAction(POCKEY_KEY_EVENT);
        ret.addAction(PTT_LONGPRESS_ACTION);
        ret.addAction(DFL_CAM_DOWN);
        ret.addAction(DFL_CAM_UP);
        ret.addAction(PPT_ACTION);

        ret.addAction(HEBS_START_PTT);
        ret.addAction(HEBS_STOP_PTT);
        ret.addAction(PTT_KEY_DOWN);
        ret.addAction(PTT_KEY_UP);
        ret.addAction(COMMON_PTT_DOWN);
        ret.addAction(COMMON_PTT_UP);
        ret.addAction(SDREAM_LS_F1_UP);

        // Talkpod
        ret.addAction(TALKPOD_CHANNEL_RIGHT);
        ret.addAction(TALKPOD_CHANNEL_LEFT);

        ret.addAction(SDREAM_LS_F2_UP);
        ret.addAction(SDREAM_LS_F3_UP);

        return ret;
    }

    /**
     * Final, so every send method reaches the same service and subclasses cannot redirect it.
     */
    public final VIMService getService() {
        return service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Branches are tested in order and the first match wins. Each test calls equals on the
        // constant, so an intent with a null action matches nothing and sends nothing rather than
        // throwing. Actions in this group carry their direction in the name alone, and no extras
        // are read.
        if (QUANEMEX_MAIN_PTT_DOWN.equals(intent.getAction()) ||
                QUANEMEX_HEADSET_PTT_DOWN.equals(intent.getAction()) ||
                ZELLO_PTT_DOWN.equals(intent.getAction()) ||
                PTT_KEY_DOWN.equals(intent.getAction()) ||
                SONIM_PTT_KEY_DOWN.equals(intent.getAction()) ||
                RUNBO_PTT_KEY_DOWN.equals(intent.getAction()) ||
                RUNBO_POC_KEY_DOWN.equals(intent.getAction()) ||
                INTENT_PTT_DOWN.equals(intent.getAction()) ||
                CHIVIN_MEDIA_PTT_DOWN.equals(intent.getAction()) ||
                TDCPTT_DOWN.equals(intent.getAction()) ||
                AGOLD_HY_PTT_DOWN.equals(intent.getAction()) ||
                SDREAM_LS_PTT_DOWN.equals(intent.getAction()) ||
                SIDE_KEY_KEYDOWN_PTT.equals(intent.getAction()) ||
                PTT_KEYDOWN_ACTION.equals(intent.getAction()) ||
                UNIPRO_HOTKEY_PTT_DOWN_ALT.equals(intent.getAction()) ||
                HEBS_START_PTT.equals(intent.getAction()) ||
                COMMON_PTT_DOWN.equals(intent.getAction()) ||
                UNIPRO_HOTKEY_PTT_DOWN.equals(intent.getAction()) ||
                DFL_CAM_DOWN.equals(intent.getAction()) ||
                "com.android.poc.key.down".equals(intent.getAction())) {
            // The action string travels with the event, so the key manager can tell which source
            // sent the press.
            sendKeyDownPtt(intent.getAction());
        } else if (QUANEMEX_MAIN_PTT_UP.equals(intent.getAction()) ||
                QUANEMEX_HEADSET_PTT_UP.equals(intent.getAction()) ||
                ZELLO_PTT_UP.equals(intent.getAction()) ||
                PTT_KEY_UP.equals(intent.getAction()) ||
                SONIM_PTT_KEY_UP.equals(intent.getAction()) ||
                RUNBO_PTT_KEY_UP.equals(intent.getAction()) ||
                RUNBO_POC_KEY_UP.equals(intent.getAction()) ||
                INTENT_PTT_UP.equals(intent.getAction()) ||
                CHIVIN_MEDIA_PTT_UP.equals(intent.getAction()) ||
                TDCPTT_UP.equals(intent.getAction()) ||
                AGOLD_HY_PTT.equals(intent.getAction()) ||
                SDREAM_LS_PTT_UP.equals(intent.getAction()) ||
                SIDE_KEY_KEYUP_PTT.equals(intent.getAction()) ||
                PTT_KEYUP_ACTION.equals(intent.getAction()) ||
                UNIPRO_HOTKEY_PTT_UP_ALT.equals(intent.getAction()) ||
                HEBS_STOP_PTT.equals(intent.getAction()) ||
                COMMON_PTT_UP.equals(intent.getAction()) ||
                UNIPRO_HOTKEY_PTT_UP.equals(intent.getAction()) ||
                DFL_CAM_UP.equals(intent.getAction())) {
            // Up counterpart of the list above; every action here ends the press without reading
            // extras.
            sendKeyUpPtt(intent.getAction());
        } else if (PTT_DOWN_ACTION.equals(intent.getAction())) {
            // The key event extra is optional on this action and is read only to filter out key
            // auto-repeat.
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // A null event still counts as a press. A repeat count above zero means the key is
            // being held and the system is resending it, so only the first delivery, count 0,
            // starts PTT.
            if (keyEvent == null || keyEvent.getRepeatCount() == 0) {
                sendKeyDownPtt(intent.getAction());
            }
        } else if (PTT_UP_ACTION.equals(intent.getAction())) {
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // Unlike the down branch, a release is sent on every delivery, whatever the key event
            // holds.
            sendKeyUpPtt(intent.getAction());
        } else if (FUN_KEY_ACTION.equals(intent.getAction())) {
            // The "keydown" flag defaults to false, so a broadcast without it is treated as a
            // release.
            if (intent.getBooleanExtra("keydown", false)) {
                sendKeyDownPtt(intent.getAction());
            } else {
                sendKeyUpPtt(intent.getAction());
            }
        } else if (ZELLO_PTT_TOGGLE.equals(intent.getAction()) ||
                PTT_LONGPRESS_ACTION.equals(intent.getAction()) ||
                PPT_ACTION.equals(intent.getAction())) {
            // These actions carry no down or up state, so they become a single click that the key
            // manager handles as one event.
            sendClickPtt(intent.getAction());
        } else if (KODIAK_PTT_BUTTON.equals(intent.getAction())) {
            // Here the direction comes only from the attached KeyEvent, not from the action name.
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // A broadcast without a key event is ignored, so it neither presses nor releases.
            if (keyEvent != null) {
                // Like the generic PTT down case, only the first ACTION_DOWN, with repeat count 0,
                // presses. Held-key repeats and any other KeyEvent action fall through without
                // sending.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
                    sendKeyDownPtt(intent.getAction());
                } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    sendKeyUpPtt(intent.getAction());
                }
            }
        } else if (PTT_ACTION.equals(intent.getAction())) {
            // The "keycode" extra defaults to -1, which matches neither branch, so a broadcast
            // without it sends nothing. Only the values 1 and 3 are acted on.
            int keyCode = intent.getIntExtra("keycode", -1);
            if (keyCode == 1) {//down key
                sendKeyDownPtt(intent.getAction());
            } else if (keyCode == 3) {//Up Key
                sendKeyUpPtt(intent.getAction());
            }
        } else if (OPEN_PTT_APPLICATION.equals(intent.getAction())) {
            // The "fromPttDown" flag defaults to false, so any open request without it counts as a
            // release. The next two branches use the same rule for their own actions.
            if (intent.getBooleanExtra("fromPttDown", false)) {
                sendKeyDownPtt(intent.getAction());
            } else {
                sendKeyUpPtt(intent.getAction());
            }
        } else if (ACTION_OPEN_THIRDPARTY_PTT_P2.equals(intent.getAction())) {
            // Same rule as above: "fromPttDown" true presses, while false or missing releases.
            if (intent.getBooleanExtra("fromPttDown", false)) {
                sendKeyDownPtt(intent.getAction());
            } else {
                sendKeyUpPtt(intent.getAction());
            }
        } else if (ACTION_OPEN_THIRDPARTY_PTT.equals(intent.getAction())) {
            // Same rule again, kept as its own branch for this action.
            if (intent.getBooleanExtra("fromPttDown", false)) {
                sendKeyDownPtt(intent.getAction());
            } else {
                sendKeyUpPtt(intent.getAction());
            }
        } else if (POCKEY_KEY_EVENT.equals(intent.getAction())) {
            // A missing "key" extra reads as 0 and a missing "isDown" extra as false.
            int key = intent.getIntExtra("key", 0);
            boolean isDown = intent.getBooleanExtra("isDown", false);
            // Only key value 132 is handled; a broadcast with any other key value is dropped
            // without sending anything.
            if (key == 132) {
                if (isDown) {
                    sendKeyDownPtt(intent.getAction());
                } else {
                    sendKeyUpPtt(intent.getAction());
                }
            }
        } else if (SDREAM_LS_F1_UP.equals(intent.getAction()) || TALKPOD_CHANNEL_RIGHT.equals(intent.getAction())) {
            //F1 key or Right channel button
            sendClickNext(intent.getAction());
        } else if (TALKPOD_CHANNEL_LEFT.equals(intent.getAction())) {
            //Left channel button
            sendClickPrev(intent.getAction());
        } else if (SDREAM_LS_F2_UP.equals(intent.getAction())) {
            //F2 key
            sendClickPass(intent.getAction());
        } else if (SDREAM_LS_F3_UP.equals(intent.getAction())) {
            //F3 key
            sendClickRewind(intent.getAction());
        }
    }

    /**
     * Sends a previous-channel click; any exception thrown while reaching the service or its key
     * manager, or during delivery, is caught and dropped.
     */
    public final void sendClickPrev(String action) {
        try {
            getService().getKeyManager().onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PREV, action));
        } catch (Exception ex) {
        }
    }

    /**
     * Sends a pass click from the F2 key; failures are caught and dropped as in every send method.
     */
    public final void sendClickPass(String action) {
        try {
            getService().getKeyManager().onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PASS, action));
        } catch (Exception ex) {
        }
    }

    /**
     * Sends a rewind click from the F3 key; the event is lost without notice if delivery throws.
     */
    public final void sendClickRewind(String action) {
        try {
            getService().getKeyManager().onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_REWIND, action));
        } catch (Exception ex) {
        }
    }

    /**
     * Sends a next-channel click, used for both the F1 key and the right channel button.
     */
    public final void sendClickNext(String action) {
        try {
            getService().getKeyManager().onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_NEXT, action));
        } catch (Exception ex) {
        }
    }

    /**
     * Sends a single PTT click. Unlike the down and up pair, it does not depend on a matching
     * release reaching the receiver.
     */
    public final void sendClickPtt(String action) {
        try {
            getService().getKeyManager().onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PTT, action));
        } catch (Exception ex) {
        }
    }

    /**
     * Starts a PTT press. Every down path in onReceive ends here with the source action, so a
     * thrown exception drops the press without any notice to the caller.
     */
    public final void sendKeyDownPtt(String action) {
        try {
            getService().getKeyManager().onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_DOWN_PTT, action));
        } catch (Exception ex) {
        }
    }

    /**
     * Ends a PTT press. Some up paths call this even when no matching down was sent earlier, for
     * example an open request without the "fromPttDown" flag. Dealing with that is left to the key
     * manager.
     */
    public final void sendKeyUpPtt(String action) {
        try {
            getService().getKeyManager().onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_UP_PTT, action));
        } catch (Exception ex) {
        }
    }
}
