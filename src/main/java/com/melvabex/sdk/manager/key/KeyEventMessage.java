/*
 * Carries a bus payload holding the logical key action that occurred and a string naming the
 * source that produced it, so subscribers can tell key sources apart. KeyAction lists the logical
 * actions the key sources emit.
 */
package com.melvabex.sdk.manager.key;

public class KeyEventMessage {
    public final KeyAction keyAction;
    /**
     * Each sender passes its own constant string here.
     */
    public final String deviceKey;

    public KeyEventMessage(KeyAction keyAction, String deviceKey) {
        this.keyAction = keyAction;
        this.deviceKey = deviceKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public KeyAction getKeyAction() {
        return keyAction;
    }

    /**
     * The down/up pairs describe press-and-hold keys, while the click values describe single
     * discrete presses.
     */
    public enum KeyAction {
        KEY_DOWN_PTT,
        KEY_UP_PTT,
        KEY_DOWN_MUTE,
        KEY_UP_MUTE,
        KEY_CLICK_PREV,
        KEY_CLICK_NEXT,
        KEY_CLICK_REWIND,
        KEY_CLICK_PASS,
        KEY_CLICK_PTT,
        KEY_CLICK_POSITION,
        KEY_CLICK_BROADCAST,
        KEY_CLICK_VOLUME_UP,
        KEY_CLICK_VOLUME_DOWN,
        KEY_CLICK_CUSTOM_SESSION_1,
        KEY_CLICK_CUSTOM_SESSION_2,
        KEY_CLICK_CUSTOM_SESSION_3,
        KEY_CLICK_JUMP_PLAYING_SESSION,
        KEY_CLICK_NAME_CUR_SESSION,
        KEY_CLICK_JUMP_LAST_PLAY_SESSION,
        KEY_CLICK_TOGGLE_SESSION;

        /**
         * Builds a new array on each call in declaration order, so a caller may change it without
         * affecting others. The list is written out by hand, so it must gain every constant added
         * to the enum.
         */
        public static KeyAction[] getAllActions() {
            return new KeyAction[]{KEY_DOWN_PTT, KEY_UP_PTT, KEY_DOWN_MUTE, KEY_UP_MUTE, KEY_CLICK_PREV,
                    KEY_CLICK_NEXT, KEY_CLICK_REWIND, KEY_CLICK_PASS, KEY_CLICK_PTT, KEY_CLICK_POSITION,
                    KEY_CLICK_BROADCAST, KEY_CLICK_VOLUME_UP, KEY_CLICK_VOLUME_DOWN, KEY_CLICK_CUSTOM_SESSION_1,
                    KEY_CLICK_CUSTOM_SESSION_2, KEY_CLICK_CUSTOM_SESSION_3, KEY_CLICK_JUMP_PLAYING_SESSION,
                    KEY_CLICK_NAME_CUR_SESSION, KEY_CLICK_JUMP_LAST_PLAY_SESSION, KEY_CLICK_TOGGLE_SESSION};
        }
    }
}
