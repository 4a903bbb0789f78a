/*
 * Declares the settings store. Most settings pair a load method that returns LiveData, so readers
 * observe changes instead of polling, with a set method that writes the value. Settings are
 * global, keyed by session key, keyed by session key and user id, keyed by device id, or addressed
 * by a numeric id for auto-reply entries and custom session groups. Session and session-user
 * configs also have getters that return a value directly. Integer constants name codes for audio
 * focus, key events and actions, listen priority and play mode.
 */
package com.melvabex.sdk.api.config;

import androidx.lifecycle.LiveData;

import com.melvabex.sdk.api.system.BroadcastKeyConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public interface IConfig {
    /**
     * The audio focus codes are 0 to 2, and each fits the int that setPlayerAudioFocus takes.
     */
    int AUDIO_FOCUS_TRANSIENT = 0;

    int AUDIO_FOCUS_DUCK = 1;

    int AUDIO_FOCUS_NONE = 2;

    int MAX_DELAY_TONE_TIME = 3000;

    /**
     * Key event codes run from 1 to 8 without gaps, so a range check can tell a real event from
     * INVALID_KEY_EVENT.
     */
    int KEY_EVENT_PTT = 1;
    int KEY_EVENT_PTT_DOWN = 2;
    int KEY_EVENT_PTT_UP = 3;
    int KEY_EVENT_PTT_CLICK = 4;
    int KEY_EVENT_NEXT_SESSION = 5;
    int KEY_EVENT_PREV_SESSION = 6;
    int KEY_EVENT_SKIP_AUDIO = 7;
    int KEY_EVENT_REWIND = 8;
    /**
     * -1 lies outside the 1 to 8 range of real events.
     */
    int INVALID_KEY_EVENT = -1;

    /**
     * -1 cannot clash with an Android key code, because those are never negative.
     */
    int INVALID_KEY_CODE = -1;
    /**
     * These equal the values of Android KeyEvent.ACTION_DOWN and KeyEvent.ACTION_UP.
     */
    int KEY_ACTION_DOWN = 0;
    int KEY_ACTION_UP = 1;

    /**
     * The listen priorities are 4096, 256 and 16; each sets a single distinct bit, and numerically
     * high > normal > low.
     */
    int LISTEN_PRIORITY_HIGH = 0x1000;
    int LISTEN_PRIORITY_NORMAL = 0x0100;
    int LISTEN_PRIORITY_LOW = 0x0010;
    /**
     * Play modes are ordinals 0 to 4, not multipliers, so PLAY_MODE_X1_5 is stored as 3 rather
     * than as a fractional value.
     */
    int PLAY_MODE_X1_0 = 0;
    int PLAY_MODE_X1_1 = 1;
    int PLAY_MODE_X1_2 = 2;
    int PLAY_MODE_X1_5 = 3;
    int PLAY_MODE_X2_0 = 4;
    /**
     * User id 0 carries the name SESSION_DEFAULT_USER; the per-user methods below take userId as a
     * plain int.
     */
    int SESSION_DEFAULT_USER = 0;
    int MAX_TONE_GAIN = 100;

    LiveData<Boolean> loadPlayBurstTone();

    void setPlayBurstTone(boolean isOpen);

    LiveData<Boolean> loadBurstKeyUseClickMode();

    void setBurstKeyUseClickMode(boolean isOpen);

    LiveData<Long> loadBurstRequestToneDelayTime();

    void setBurstRequestToneDelayTime(long time);

    LiveData<Long> loadBurstReleaseToneDelayTime();

    void setBurstReleaseToneDelayTime(long time);


    LiveData<Boolean> loadCustomBurstSession();

    void setCustomBurstSession(boolean customSession);

    /**
     * The burst session list can be replaced whole with setBurstSession or changed one key at a
     * time with addBurstSession and removeBurstSession.
     */
    LiveData<List<String>> loadBurstSessionList();

    void setBurstSession(List<String> sessionKeyList);

    void addBurstSession(String sessionKey);

    void removeBurstSession(String sessionKey);

    LiveData<Integer> loadBtRecordMode();

    void setBtRecordMode(int mode);


    LiveData<List<BroadcastKeyConfig>> loadBroadcastKey();

    void setBroadcastKeyConfig(BroadcastKeyConfig broadcastKeyConfig);

    LiveData<Set<String>> loadSupportBroadcastKey();

    LiveData<Boolean> loadPresetBroadcastKey();

    void setPresetBroadcastKey(boolean enable);

    LiveData<Boolean> loadGlobalMute();

    void setGlobalMute(boolean mute);

    LiveData<Boolean> loadListenCurrentSession();

    void setListenCurrentSession(boolean isAll);

    LiveData<Long> loadToneDelayTime();

    void setToneDelayTime(long delayTime);

    LiveData<Integer> loadToneGain();

    void setToneGain(int gain);

    LiveData<Integer> loadFriendRecordQuality();

    void setFriendRecordQuality(int quality);

    LiveData<Boolean> loadAutoReply();

    void setAutoReply(boolean autoReply);

    /**
     * Auto-reply entries are added by their text, then removed or selected by a long id; the
     * selected one comes back as a String.
     */
    void addAutoReplyContent(String content);

    void removeAutoReply(long id);

    void setAutoReplyContent(long id);

    LiveData<String> loadSelectAutoReplyContent();

    LiveData<List<VIMAutoReplyContent>> loadAutoReplyContentList();


    LiveData<Long> loadVolumeAdjust();

    void setVolumeAdjust(long adjustTime);

    LiveData<Boolean> loadPlayCommandRingMessageTone();

    void setPlayCommandRingMessageTone(boolean playTone);

    LiveData<Boolean> loadPlayListenerTone();

    void setPlayListenerTone(boolean playTone);

    LiveData<Boolean> loadUserPhoneMic();

    void setUserPhoneMic(boolean phoneMic);

    LiveData<Boolean> loadUseDeNoise();

    void setUseDeNoise(boolean isOpen);

    /**
     * From here on, per-session settings take a session key, and per-user settings also take a
     * user id, so one user can hold different values in different sessions.
     */
    LiveData<Integer> loadSessionPriority(String sessionKey);

    void setSessionPriority(String sessionKey, int priority);

    LiveData<Integer> loadSessionUserPriority(String sessionKey, int userId);

    void setSessionUserPriority(String sessionKey, int userId, int priority);

    LiveData<Boolean> loadSessionUserMute(String sessionKey, int userId);

    void setSessionUserMute(String sessionKey, int userId, boolean autoOpen);

    LiveData<Boolean> loadSessionTextToAudio(String sessionKey);

    void setSessionTextToAudio(String sessionKey, boolean isOpen);

    LiveData<Integer> loadSessionPlayMode(String sessionKey);

    void setSessionPlayMode(String sessionKey, int mode);

    LiveData<Boolean> loadSessionMute(String sessionKey);

    void setSessionMute(String sessionKey, boolean autoOpen);

    LiveData<Boolean> loadOnTop(String sessionKey);

    void setOnTop(String sessionKey, boolean autoOpen);

    LiveData<Integer> loadBtHandMicNormalSleepTime();

    void setBtHandMicNormalSleepTime(int time);

    LiveData<Integer> loadBtHandMicScreenSleepInterval();

    void setBtHandMicScreenSleepInterval(int time);

    LiveData<Boolean> loadBtHandMicUseHandSet();

    void setBtHandMicUseHandSet(boolean handSet);

    LiveData<Boolean> loadBtHandMicPlayTone();

    void setBtHandMicPlayTone(boolean playTone);

    LiveData<Boolean> loadNoVoiceDetect();

    void setNoVoiceDetect(boolean enable);

    LiveData<Integer> loadPlayerAudioFocus();

    void setPlayerAudioFocus(int audioFocus);


    //Custom Key Code

    LiveData<Integer> loadCustomPttKeyCode();

    /**
     * Each custom key setting stores one int key code for one action; INVALID_KEY_CODE (-1) is the
     * defined value for no key.
     */
    void setCustomPttKeyCode(int keyCode);

    LiveData<Integer> loadCustomSkipAudioKeyCode();

    void setCustomSkipAudioKeyCode(int keyCode);

    LiveData<Integer> loadCustomPrevSessionKeyCode();

    void setCustomPrevSessionKeyCode(int keyCode);

    LiveData<Integer> loadCustomNextSessionCode();

    void setCustomNextSessionKeyCode(int keyCode);

    LiveData<Integer> loadCustomRewindKeyCode();

    void setCustomRewindKeyCode(int keyCode);

    //Auto Connect
    LiveData<HashMap<String, String>> loadAutoConnectDeviceMap();

    /**
     * Auto-connect devices are read as a String-to-String map and removed by an address string.
     */
    void delAutoConnectDevice(String address);

    LiveData<AutoGlobalMute> loadAutoGlobalMute();

    void setAutoGlobalMute(AutoGlobalMute autoGlobalMute);

    LiveData<Boolean> loadUseTurboResident();

    void setUseTurboResident(boolean enable);

    LiveData<Boolean> loadUseRemotePickup();

    void setUseRemotePickup(boolean enable);


    /**
     * Each device id has three custom session slots and one bound session, and each slot holds a
     * single session key.
     */
    LiveData<String> loadDeviceCustomSession1(String deviceId);

    void deviceCustomSession1(String deviceId, String sessionKey);

    LiveData<String> loadDeviceCustomSession2(String deviceId);

    void deviceCustomSession2(String deviceId, String sessionKey);

    LiveData<String> loadDeviceCustomSession3(String deviceId);

    void deviceCustomSession3(String deviceId, String sessionKey);

    LiveData<String> loadDeviceBindSession(String deviceId);

    void deviceBindSession(String deviceId, String sessionKey);

    /**
     * Custom session groups are created by name, then addressed by long id. Session keys are
     * added, removed or replaced as a Set, so duplicates within one call collapse.
     */
    LiveData<List<VIMCustomSessionGroup>> loadCustomSessionGroup();

    void addCustomSessionGroup(String groupName);

    void removeCustomSessionGroup(long id);

    void changeCustomSessionGroupName(long id,String groupName);

    void addCustomSessionGroupSession(long id,Set<String> sessionKeys);

    void removeCustomSessionGroupSession(long id,Set<String> sessionKeys);

    void setCustomSessionGroupSession(long id, Set<String> sessionKeyList);

    void setCustomSessionGroupMute(long id,boolean mute);

    /**
     * getSessionConfig returns a value at call time, while loadSessionConfig returns LiveData; the
     * session-user config methods below split the same way.
     */
    VIMSessionConfig getSessionConfig(String sessionKey);

    LiveData<VIMSessionConfig> loadSessionConfig(String sessionKey);

    VIMSessionUserConfig getSessionUserConfig(String sessionKey, int userId);

    LiveData<VIMSessionUserConfig> loadSessionUserConfig(String sessionKey, int userId);

}
