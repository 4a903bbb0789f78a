/*
 * Turns push-to-talk and function-key broadcasts from many handset makers into key events for the
 * SDK's key manager. buildFilter lists the broadcast actions the receiver can be registered for.
 * onReceive matches an incoming intent's action against the constants. For some actions it reads
 * an extra (a KeyEvent, a boolean or an int code) to choose between press and release. Each
 * decision goes through one of the onKey* helpers, which wrap the action string in a
 * KeyEventMessage and pass it to the key manager of the VIMService given to the constructor. Apart
 * from that service the receiver keeps no state, so each broadcast is handled on its own.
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
 * 该类负责处理主流安卓对讲设备上报得按键
 */
public class PresetKeyReceiver extends BroadcastReceiver {

    /**
     * Service whose key manager receives every event produced here; set once in the constructor
     * and read through getVimService.
     */
    public final VIMService vimService;

    /**
     * Both third-party PTT application actions carry a boolean extra "fromPttDown"; onReceive
     * treats true as a press and false or a missing extra as a release.
     */
    public final static String ACTION_OPEN_THIRDPARTY_PTT_P2 = "com.android.action.OPEN_THIRDPARTY_PTT_APPLICATION_P2";
    public final static String ACTION_OPEN_THIRDPARTY_PTT = "com.android.action.OPEN_THIRDPARTY_PTT_APPLICATION";

    public final static String AGOLD_PTT_DOWN = "com.agold.hy.ptt.down";
    /**
     * This release action has no ".up" suffix, and its string is the start of the press action's
     * string; matching uses exact equality, so the two never collide.
     */
    public final static String AGOLD_PTT_UP = "com.agold.hy.ptt";

    public final static String SDREAM_PTT_DOWN = "com.sdream.ls.PTT.down";
    public final static String SDREAM_PTT_UP = "com.sdream.ls.PTT.up";

    /**
     * These three actions are release-only and become single clicks (next, pass, rewind) rather
     * than press/release pairs.
     */
    public final static String SDREAM_F1_UP = "com.sdream.ls.F1.up";
    public final static String SDREAM_F2_UP = "com.sdream.ls.F2.up";
    public final static String SDREAM_F3_UP = "com.sdream.ls.F3.up";

    public final static String SIDE_KEY_PTT_DOWN = "android.intent.action.side_key.keydown.PTT";
    public final static String SIDE_KEY_PTT_UP = "android.intent.action.side_key.keyup.PTT";

    public final static String PTT_KEYDOWN_ACTION = "android.intent.action.PTT_KEYDOWN";
    public final static String PTT_KEYUP_ACTION = "android.intent.action.PTT_KEYUP";

    /**
     * Carries an int extra "key" and a boolean extra "isDown"; only key 132 is acted on.
     */
    public final static String POCKEY_KEY_EVENT = "com.pockey.keyeventt";

    public final static String UNIPRO_HOTKEY_PTT_DOWN = "unipro.hotkey.ptt.down";
    public final static String UNIPRO_HOTKEY_PTT_UP = "unipro.hotkey.ptt.up";

    /**
     * Handled as a single PTT click, not as a press/release pair.
     */
    public final static String PTT_LONGPRESS_ACTION = "com.android.action.PTT_LONGPRESS";

    public final static String PTT_KEY_DOWN = "com.ptt.key.down";
    public final static String PTT_KEY_UP = "com.ptt.key.up";

    public final static String HEBS_START_PTT = "com.hebs.action.ACTION_START_PTT";
    public final static String HEBS_STOP_PTT = "com.hebs.action.ACTION_STOP_PTT";

    public final static String COMMON_PTT_DOWN = "com.android.common.PTT.down";
    public final static String COMMON_PTT_UP = "com.android.common.PTT.up";

    /**
     * These hold the same strings as UNIPRO_HOTKEY_PTT_UP and UNIPRO_HOTKEY_PTT_DOWN, so either
     * constant matches the same broadcast.
     */
    public final static String UNIPRO_HOTKEY_PTT_UP_ALT = "unipro.hotkey.ptt.up";
    public final static String UNIPRO_HOTKEY_PTT_DOWN_ALT = "unipro.hotkey.ptt.down";

    /**
     * Channel-knob actions become next and previous clicks.
     */
    public final static String TALKPOD_CHANNEL_RIGHT = "com.talkpod.channel.right";
    public final static String TALKPOD_CHANNEL_LEFT = "com.talkpod.channel.left";

    public final static String QUANEMEX_MAIN_PTT_DOWN = "com.quanemex.action.down.KEYCODE_MAIN_PTT";
    /**
     * Whatever its name suggests, onReceive handles this as a PTT press, with DFL_A9_CAM_UP as its
     * release.
     */
    public final static String DFL_A9_CAM_DOWN = "com.dfl.a9.camdown";
    public final static String QUANEMEX_MAIN_PTT_UP = "com.quanemex.action.up.KEYCODE_MAIN_PTT";
    public final static String DFL_A9_CAM_UP = "com.dfl.a9.camup";

    public final static String QUANEMEX_HEADSET_PTT_DOWN = "com.quanemex.action.down.KEYCODE_HEADSET_PTT";
    /**
     * Handled as a single PTT click, like ZELLO_PTT_TOGGLE and PTT_LONGPRESS_ACTION.
     */
    public final static String PPT_ACTION = "android.intent.action.ppt";

    public final static String QUANEMEX_HEADSET_PTT_UP = "com.quanemex.action.up.KEYCODE_HEADSET_PTT";

    public final static String ANDROID_POC_KEY_DOWN = "com.android.poc.key.down";

    // Boolean extra "keydown": true = Down, false = Up
    public final static String FUN_KEY_ACTION = "android.intent.action.FUN_KEY";

    public final static String ZELLO_PTT_TOGGLE = "com.zello.ptt.toggle";

    /**
     * Carries a KeyEvent in the standard KEY_EVENT extra; that event's own action decides press or
     * release.
     */
    public final static String KODIAK_PTT_BUTTON = "com.kodiak.intent.action.PTT_BUTTON";

    // If the int extra "keycode" is 1: PTT Down
    // If the int extra "keycode" is 3: PTT Up
    public final static String PTT_ACTION = "android.intent.action.PTT";

    public final static String SONIM_PTT_KEY_DOWN = "com.sonim.intent.action.PTT_KEY_DOWN";
    public final static String SONIM_PTT_KEY_UP = "com.sonim.intent.action.PTT_KEY_UP";

    /**
     * Added to the filter only on devices that pass the product and model check in buildFilter; a
     * KEY_EVENT extra, when present, is used to drop auto-repeat presses.
     */
    public final static String PTT_DOT_DOWN = "android.intent.action.PTT.down";
    public final static String PTT_DOT_UP = "android.intent.action.PTT.up";

    public final static String RUNBO_PTT_KEY_DOWN = "com.runbo.ptt.key.down";
    public final static String RUNBO_PTT_KEY_UP = "com.runbo.ptt.key.up";

    public final static String RUNBO_POC_KEY_DOWN = "com.runbo.poc.key.down";

    public final static String RUNBO_POC_KEY_UP = "com.runbo.poc.key.up";
    public final static String ZELLO_PTT_DOWN = "com.zello.ptt.down";
    public final static String ZELLO_PTT_UP = "com.zello.ptt.up";

    public final static String ANDROID_INTENT_PTT_DOWN = "com.android.intent.ptt.down";
    public final static String ANDROID_INTENT_PTT_UP = "com.android.intent.ptt.up";

    public final static String CHIVIN_MEDIA_PTT_DOWN = "com.chivin.action.MEDIA_PTT_DOWN";
    public final static String CHIVIN_MEDIA_PTT_UP = "com.chivin.action.MEDIA_PTT_UP";

    public final static String TDCPTT_DOWN = "com.android.action.tdcptt.down";
    public final static String TDCPTT_UP = "com.android.action.tdcptt.up";

    public final static String OPEN_PTT_APPLICATION = "com.android.action.OPEN_PTT_APPLICATION";

    /**
     * Only stores the service; registration with a Context happens wherever this receiver is used,
     * typically with the filter from buildFilter.
     */
    public PresetKeyReceiver(VIMService service) {
        vimService = service;
    }

    /**
     * Returns a new filter on each call. A broadcast reaches onReceive only if its action is
     * listed in the filter used at registration.
     */
    public IntentFilter buildFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(QUANEMEX_MAIN_PTT_DOWN);
        filter.addAction(QUANEMEX_MAIN_PTT_UP);
        filter.addAction(QUANEMEX_HEADSET_PTT_DOWN);
        filter.addAction(QUANEMEX_HEADSET_PTT_UP);
        filter.addAction(FUN_KEY_ACTION);
        filter.addAction(ZELLO_PTT_TOGGLE);
        filter.addAction(KODIAK_PTT_BUTTON);
        filter.addAction(PTT_ACTION);
        filter.addAction(SONIM_PTT_KEY_DOWN);
        filter.addAction(SONIM_PTT_KEY_UP);
        // Both checks are substring matches: a device whose Build.PRODUCT contains "DM6e" or whose
        // Build.MODEL contains "conquest-F2" gets no PTT.down/PTT.up actions, so those two
        // broadcasts never reach this receiver there.
        if (!Build.PRODUCT.contains("DM6e")
                && !Build.MODEL.contains("conquest-F2")) {
            filter.addAction(PTT_DOT_DOWN);
            filter.addAction(PTT_DOT_UP);
        }
        filter.addAction(RUNBO_POC_KEY_DOWN);
        filter.addAction(RUNBO_POC_KEY_UP);
        filter.addAction(ANDROID_POC_KEY_DOWN);
        filter.addAction(ZELLO_PTT_DOWN);
        filter.addAction(ZELLO_PTT_UP);
        filter.addAction(ANDROID_INTENT_PTT_DOWN);
        filter.addAction(ANDROID_INTENT_PTT_UP);
        filter.addAction(CHIVIN_MEDIA_PTT_DOWN);
        filter.addAction(CHIVIN_MEDIA_PTT_UP);
        filter.addAction(TDCPTT_DOWN);
        filter.addAction(TDCPTT_UP);
        filter.addAction(OPEN_PTT_APPLICATION);
        filter.addAction(ACTION_OPEN_THIRDPARTY_PTT_P2);
        filter.addAction(ACTION_OPEN_THIRDPARTY_PTT);

        filter.addAction(AGOLD_PTT_DOWN);
        filter.addAction(AGOLD_PTT_UP);
        filter.addAction(SDREAM_PTT_DOWN);
        filter.addAction(SDREAM_PTT_UP);
        filter.addAction(SIDE_KEY_PTT_DOWN);
        filter.addAction(SIDE_KEY_PTT_UP);
        filter.addAction(PTT_KEYDOWN_ACTION);
        filter.addAction(PTT_KEYUP_ACTION);
        filter.addAction(POCKEY_KEY_EVENT);
        filter.addAction(PTT_LONGPRESS_ACTION);
        filter.addAction(DFL_A9_CAM_DOWN);
        filter.addAction(DFL_A9_CAM_UP);
        filter.addAction(PPT_ACTION);

        filter.addAction(HEBS_START_PTT);
        filter.addAction(HEBS_STOP_PTT);
        filter.addAction(PTT_KEY_DOWN);
        filter.addAction(PTT_KEY_UP);
        filter.addAction(COMMON_PTT_DOWN);
        filter.addAction(COMMON_PTT_UP);

        filter.addAction(SDREAM_F1_UP);
        filter.addAction(TALKPOD_CHANNEL_RIGHT);
        filter.addAction(TALKPOD_CHANNEL_LEFT);
        filter.addAction(SDREAM_F2_UP);
        filter.addAction(SDREAM_F3_UP);

        return filter;
    }

    /**
     * Every onKey* helper goes through this getter to reach the key manager.
     */
    public final VIMService getVimService() {
        return vimService;
    }

    /**
     * Each onKey* helper wraps the raw broadcast action in a KeyEventMessage tagged with one
     * KeyAction and hands it to the key manager. Any exception from reaching the manager or
     * delivering the message is swallowed, so a failure never escapes onReceive and that event is
     * simply lost. This one is reached from SDREAM_F2_UP.
     */
    public final void onKeyClickPass(String action) {
        try {
            getVimService().getKeyManager().onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PASS, action));
        } catch (Exception ignore) {
        }
    }

    /**
     * Reached from SDREAM_F3_UP.
     */
    public final void onKeyClickRewind(String action) {
        try {
            getVimService().getKeyManager().onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_REWIND, action));
        } catch (Exception ignore) {
        }
    }

    /**
     * Reached from SDREAM_F1_UP and TALKPOD_CHANNEL_RIGHT.
     */
    public final void onKeyClickNext(String action) {
        try {
            getVimService().getKeyManager().onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_NEXT, action));
        } catch (Exception ignore) {
        }
    }

    /**
     * Reached from TALKPOD_CHANNEL_LEFT.
     */
    public final void onKeyClickPrev(String action) {
        try {
            getVimService().getKeyManager().onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PREV, action));
        } catch (Exception ignore) {
        }

    }

    /**
     * Reached from the toggle, long-press and PPT actions, which report no separate press and
     * release.
     */
    public final void onKeyClickPtt(String action) {
        try {
            getVimService().getKeyManager().onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PTT, action));
        } catch (Exception ignore) {
        }
    }

    /**
     * Most branches of onReceive end here or in onKeyUpPtt.
     */
    public final void onKeyDownPtt(String action) {
        try {
            getVimService().getKeyManager().onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_DOWN_PTT, action));
        } catch (Exception e) {
        }
    }

    public final void onKeyUpPtt(String action) {
        try {
            getVimService().getKeyManager().onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_UP_PTT, action));
        } catch (Exception ignore) {
        }
    }

    /**
     * Branches are tested in order and the first match wins, so at most one helper runs per
     * broadcast. The constants sit on the left of equals, so an intent whose action is null, or an
     * action with no branch, matches nothing and is ignored. The first two branches map plain
     * down/up actions directly; later branches read extras first.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // 按键按下
        if (QUANEMEX_MAIN_PTT_DOWN.equals(intent.getAction())
                || QUANEMEX_HEADSET_PTT_DOWN.equals(intent.getAction())
                || ZELLO_PTT_DOWN.equals(intent.getAction())
                || PTT_KEY_DOWN.equals(intent.getAction())
                || SONIM_PTT_KEY_DOWN.equals(intent.getAction())
                || RUNBO_PTT_KEY_DOWN.equals(intent.getAction())
                || RUNBO_POC_KEY_DOWN.equals(intent.getAction())
                || ANDROID_INTENT_PTT_DOWN.equals(intent.getAction())
                || CHIVIN_MEDIA_PTT_DOWN.equals(intent.getAction())
                || TDCPTT_DOWN.equals(intent.getAction())
                || AGOLD_PTT_DOWN.equals(intent.getAction())
                || SDREAM_PTT_DOWN.equals(intent.getAction())
                || SIDE_KEY_PTT_DOWN.equals(intent.getAction())
                || PTT_KEYDOWN_ACTION.equals(intent.getAction())
                || UNIPRO_HOTKEY_PTT_DOWN.equals(intent.getAction())
                || HEBS_START_PTT.equals(intent.getAction())
                || COMMON_PTT_DOWN.equals(intent.getAction())
                || UNIPRO_HOTKEY_PTT_DOWN_ALT.equals(intent.getAction())
                || DFL_A9_CAM_DOWN.equals(intent.getAction())
                || ANDROID_POC_KEY_DOWN.equals(intent.getAction())) {
            // No extras are checked here, so each press broadcast, including any sent again while
            // the key is held, produces another KEY_DOWN_PTT.
            onKeyDownPtt(intent.getAction());
        }
        // 按键弹起
        else if (QUANEMEX_MAIN_PTT_UP.equals(intent.getAction())
                || QUANEMEX_HEADSET_PTT_UP.equals(intent.getAction())
                || ZELLO_PTT_UP.equals(intent.getAction())
                || PTT_KEY_UP.equals(intent.getAction())
                || SONIM_PTT_KEY_UP.equals(intent.getAction())
                || RUNBO_PTT_KEY_UP.equals(intent.getAction())
                || RUNBO_POC_KEY_UP.equals(intent.getAction())
                || ANDROID_INTENT_PTT_UP.equals(intent.getAction())
                || CHIVIN_MEDIA_PTT_UP.equals(intent.getAction())
                || TDCPTT_UP.equals(intent.getAction())
                || AGOLD_PTT_UP.equals(intent.getAction())
                || SDREAM_PTT_UP.equals(intent.getAction())
                || SIDE_KEY_PTT_UP.equals(intent.getAction())
                || PTT_KEYUP_ACTION.equals(intent.getAction())
                || UNIPRO_HOTKEY_PTT_UP.equals(intent.getAction())
                || HEBS_STOP_PTT.equals(intent.getAction())
                || COMMON_PTT_UP.equals(intent.getAction())
                || UNIPRO_HOTKEY_PTT_UP_ALT.equals(intent.getAction())
                || DFL_A9_CAM_UP.equals(intent.getAction())) {
            onKeyUpPtt(intent.getAction());
        }
        // 忽略重复的按下事件
        else if (PTT_DOT_DOWN.equals(intent.getAction())) {
            // The KeyEvent extra is optional. With no extra the press is passed on. With one, only
            // repeat count 0 passes, so auto-repeats sent while the key is held (count 1, 2, …)
            // are dropped.
            KeyEvent keyEvent = intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            if (keyEvent == null || keyEvent.getRepeatCount() == 0) {
                onKeyDownPtt(intent.getAction());
            }
        }
        else if (PTT_DOT_UP.equals(intent.getAction())) {
            KeyEvent keyEvent = intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            // The release is forwarded whatever the extra holds.
            onKeyUpPtt(intent.getAction());
        }
        else if (FUN_KEY_ACTION.equals(intent.getAction())) {
            // A missing "keydown" extra defaults to false, so such a broadcast counts as a
            // release.
            boolean isKeydown = intent.getBooleanExtra("keydown", false);
            if (isKeydown) {
                onKeyDownPtt(intent.getAction());
            } else {
                onKeyUpPtt(intent.getAction());
            }
        } else if (ZELLO_PTT_TOGGLE.equals(intent.getAction())
                || PTT_LONGPRESS_ACTION.equals(intent.getAction())
                || PPT_ACTION.equals(intent.getAction())) {
            // These actions map to one click, leaving press/release handling to the key manager.
            onKeyClickPtt(intent.getAction());
        }
        else if (KODIAK_PTT_BUTTON.equals(intent.getAction())) {
            // Without a KeyEvent extra nothing is sent.
            KeyEvent key = intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            if (key != null) {
                // ACTION_DOWN with repeat count 0 is a press, a repeated down (count above 0) is
                // ignored, ACTION_UP is a release, and any other action value sends nothing.
                if (key.getAction() == KeyEvent.ACTION_DOWN && key.getRepeatCount() == 0) {
                    onKeyDownPtt(intent.getAction());
                } else if (key.getAction() == KeyEvent.ACTION_UP) {
                    onKeyUpPtt(intent.getAction());
                }
            }
        }
        else if (PTT_ACTION.equals(intent.getAction())) {
            // A missing extra gives -1; only code 1 (press) and code 3 (release) act, so for
            // example 2 or -1 send nothing.
            int keyCode = intent.getIntExtra("keycode", -1);
            if (keyCode == 1) {
                onKeyDownPtt(intent.getAction());
            } else if (keyCode == 3) {
                onKeyUpPtt(intent.getAction());
            }
        } else if (OPEN_PTT_APPLICATION.equals(intent.getAction())) {
            // True means press; false or a missing extra means release. The next two branches
            // follow the same rule for the third-party PTT actions.
            boolean fromPttDown = intent.getBooleanExtra("fromPttDown", false);
            if (fromPttDown) {
                onKeyDownPtt(intent.getAction());
            } else {
                onKeyUpPtt(intent.getAction());
            }
        } else if (ACTION_OPEN_THIRDPARTY_PTT_P2.equals(intent.getAction())) {
            boolean fromPttDown = intent.getBooleanExtra("fromPttDown", false);
            if (fromPttDown) {
                onKeyDownPtt(intent.getAction());
            } else {
                onKeyUpPtt(intent.getAction());
            }
        } else if (ACTION_OPEN_THIRDPARTY_PTT.equals(intent.getAction())) {
            boolean fromPttDown = intent.getBooleanExtra("fromPttDown", false);
            if (fromPttDown) {
                onKeyDownPtt(intent.getAction());
            } else {
                onKeyUpPtt(intent.getAction());
            }
        }
        // POCKEY_KEY_EVENT
        else if (POCKEY_KEY_EVENT.equals(intent.getAction())) {
            // Missing extras default to key 0 and isDown false. Key 0 sends nothing, and for key
            // 132 a missing isDown gives a release.
            int keycode = intent.getIntExtra("key", 0);
            boolean isDown = intent.getBooleanExtra("isDown", false);
            // Any key value other than 132 is ignored, whether isDown is true or false.
            if (keycode == 132) {
                if (isDown) {
                    onKeyDownPtt(intent.getAction());
                } else {
                    onKeyUpPtt(intent.getAction());
                }
            }
        } else if (SDREAM_F1_UP.equals(intent.getAction())
                || TALKPOD_CHANNEL_RIGHT.equals(intent.getAction())) {
            // These release-only actions become single clicks: F1 and channel right give next,
            // channel left gives previous, F2 gives pass and F3 gives rewind.
            onKeyClickNext(intent.getAction());
        } else if (TALKPOD_CHANNEL_LEFT.equals(intent.getAction())) {
            onKeyClickPrev(intent.getAction());
        } else if (SDREAM_F2_UP.equals(intent.getAction())) {
            onKeyClickPass(intent.getAction());
        } else if (SDREAM_F3_UP.equals(intent.getAction())) {
            onKeyClickRewind(intent.getAction());
        }
    }
}
