/*
 * Keeps one user's settings in a private SharedPreferences file named after that user's id,
 * reached through a single process-wide instance. init must run before any other member, because
 * every getter and setter reads the preferences object that init opens. init also runs
 * version-gated upgrade steps and, on a fresh or reset file, writes a full set of defaults. Scalar
 * settings live under the enum name joined to a domain string. Per-session string sets and the
 * "peer_level" priority entries live under the bare enum name. Each set change is made on a copy,
 * written back, and sometimes announced on EventBus.
 */
package com.brivazo.tt.DB.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.brivazo.tt.DB.DatabaseManager;
import com.brivazo.tt.imservice.event.SessionEvent;
import com.brivazo.tt.utils.AppUtil;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Every field below stays null or zero until init runs, so a getter called before init fails on
 * the null preferences.
 */
public class ConfigurationSp {
    private static ConfigurationSp instance = null;
    private Context context;
    private int userId;
    private String fileName;
    private SharedPreferences preferences;

    /**
     * Creates the instance on the first call. The object it returns is unusable until init has
     * been called on it.
     */
    public static ConfigurationSp getInstance() {
        if (instance == null) {
            synchronized (SystemConfigSp.class) {
                instance = new ConfigurationSp();
            }
        }
        return instance;
    }

    private ConfigurationSp() {
    }

    /**
     * Calling init again with another id rebinds the shared instance to that user's file. For
     * example, userId 42 opens "User_42.ini", and mode 0 is Context.MODE_PRIVATE.
     */
    public void init(Context ctx, int userId) {
        this.context = ctx;
        this.userId = userId;
        this.fileName = "User_" + this.userId + ".ini";
        this.preferences = this.context.getSharedPreferences(this.fileName, 0);
        // VERSION_CODE reads 0 on a fresh file, so a new user passes every threshold below. A
        // stored value under 27 clears ISINIT, which makes the default block at the end rewrite
        // every default.
        if (this.getInt("Global", CfgDimension.VERSION_CODE) < 27) {
            this.setBoolean("Global", CfgDimension.ISINIT, false);
        }

        // If the upgrade throws, VERSION_CODE stays below 30 here and the later steps leave it
        // there, so the upgrade is tried again on the next init.
        boolean upgradeFailed = false;
        // The upgrade time is stored in whole seconds before the upgrade runs. On success
        // VERSION_CODE becomes the installed app's version code, which then decides whether the
        // under-32 step below still applies.
        if (this.getInt("Global", CfgDimension.VERSION_CODE) < 30) {
            try {
                DatabaseManager.getInstance().setUpgradeTime((int) (System.currentTimeMillis() / 1000L));
                DatabaseManager.getInstance().upgradeDatabase();
                this.setInt("Global", CfgDimension.VERSION_CODE, AppUtil.getVersionCode(ctx));
            } catch (Exception ignored) {
                upgradeFailed = true;
            }
        }

        // Runs only while VERSION_CODE is still under 32, either because the step above did not
        // run or because it wrote a lower version code. The step forces the handset switch back
        // on.
        if (!upgradeFailed && this.getInt("Global", CfgDimension.VERSION_CODE) < 32) {
            this.setInt("Global", CfgDimension.VERSION_CODE, AppUtil.getVersionCode(ctx));
            this.setBoolean("Global", CfgDimension.BLUETOOTH_HANDSET_SWITCH, true);
        }

        // ISINIT is false on a fresh file, since getBoolean defaults to false, or after the reset
        // above. Each setter commits synchronously, so this block performs one disk write per
        // setting.
        if (!this.getBoolean("Global", CfgDimension.ISINIT)) {
            this.setBoolean("Global", CfgDimension.ISINIT, true);
            if (!upgradeFailed) {
                this.setInt("Global", CfgDimension.VERSION_CODE, AppUtil.getVersionCode(ctx));
            }
            this.setBoolean("Global", CfgDimension.BLUETOOTH_WIFI_SWITCH, true);
            this.setBoolean("Global", CfgDimension.NOTIFICATION_SWITCH, false);
            this.setBoolean("Global", CfgDimension.TIP_SWITCH, true);
            this.setBoolean("Global", CfgDimension.VIBRATION_SWITCH, true);
            this.setBoolean("Global", CfgDimension.MUTE_SWITCH, false);
            this.setBoolean("Global", CfgDimension.ALL_LISTEN_SWITCH, true);
            this.setBoolean("Global", CfgDimension.BLUETOOTH_HANDSET_SWITCH, true);
            this.setBoolean("Global", CfgDimension.BLUETOOTH_HAND_MIC_MUTE_SWITCH, false);
            this.setInt("Global", CfgDimension.BLUETOOTH_SCREEN_SLEEP_INTERVAL, 30);
            this.setBoolean("Global", CfgDimension.GPS_SWITCH, false);
            this.setBoolean("Global", CfgDimension.GPS_DEFINE, false);
            this.setBoolean("Global", CfgDimension.REMEMBER_PASSWORD_SWITCH, false);
            this.setBoolean("Global", CfgDimension.AUTO_LOGIN_SWITCH, true);
            this.setString("Global", CfgDimension.CHOSE_VOICER, "xiaoyan");
            this.setBoolean("Global", CfgDimension.SOUND_EFFECT_ENHANCER, false);
            this.setInt("Global", CfgDimension.GPS_DEFINE_INTERVAL, 300);
            this.setInt("Global", CfgDimension.GPS_INTERVAL, 5);
            this.setInt("Global", CfgDimension.BURST_VALUE, 0);
            this.setInt("Global", CfgDimension.LAST_FRIEND_INVITE_TIME, 0);
            this.setInt("Global", CfgDimension.LAST_CONTACT_INVITE_TIME, 0);
            this.setInt("Global", CfgDimension.LAST_ADDRESS_SYNC_TIME, 0);
            this.setInt("Global", CfgDimension.LAST_SESSION_SYNC_TIME, 0);
            this.setBoolean("Global", CfgDimension.FIRST_INATALL_AND_OPEN, false);
            this.setBoolean("Global", CfgDimension.CHAT_SCREEN_KEEP, false);
        }

    }

    /**
     * Returns null when the set was never written. The set comes straight from SharedPreferences
     * and must not be modified, so callers that change it copy it first, as setSessionTop does.
     */
    public HashSet<String> getSessionTops() {
        Set<String> sessionTopSet = this.preferences.getStringSet(CfgDimension.SESSIONTOP.name(), (Set) null);
        return sessionTopSet == null ? null : (HashSet) sessionTopSet;
    }

    /**
     * Returns false when the set is missing or empty, or when the id is not in it.
     */
    public boolean isSessionTop(String sessionIdOrUserId) {
        HashSet hashSet = this.getSessionTops();
        return hashSet != null && hashSet.size() > 0 && hashSet.contains(sessionIdOrUserId);
    }

    /**
     * A true flag adds the id and false removes it. An empty or null id changes nothing and posts
     * no event. The stored set is copied into a fresh HashSet before editing, because
     * SharedPreferences forbids changing its returned set. apply updates memory at once, so
     * listeners of SET_SESSION_TOP see the new set even before the disk write finishes.
     */
    public void setSessionTop(String sessionIdOrUserId, boolean truekele) {
        if (!TextUtils.isEmpty(sessionIdOrUserId)) {
            Set itor = this.preferences.getStringSet(CfgDimension.SESSIONTOP.name(), (Set) null);
            HashSet hashSet = new HashSet();
            if (itor != null && itor.size() > 0) {
                hashSet.addAll(itor);
            }

            if (truekele) {
                hashSet.add(sessionIdOrUserId);
            } else if (hashSet.contains(sessionIdOrUserId)) {
                hashSet.remove(sessionIdOrUserId);
            }

            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putStringSet(CfgDimension.SESSIONTOP.name(), hashSet);
            editor.apply();
            EventBus.getDefault().post(SessionEvent.SET_SESSION_TOP);
        }
    }

    /**
     * The muted-session set uses the bare name "MUTE_SWITCH" as its key. The Global mute boolean
     * is stored as "MUTE_SWITCHGlobal", so the two do not collide.
     */
    public HashSet<String> getMuteSessions() {
        Set muteSet = this.preferences.getStringSet(CfgDimension.MUTE_SWITCH.name(), (Set) null);
        return muteSet == null ? null : (HashSet) muteSet;
    }

    public boolean isMuteSession(String sessionIdOrUserId) {
        HashSet hashSet = this.getMuteSessions();
        return hashSet != null && hashSet.size() > 0 && hashSet.contains(sessionIdOrUserId);
    }

    /**
     * Follows the same copy, edit and write-back pattern as setSessionTop, then posts
     * SET_SESSION_MUTE.
     */
    public void setMuteSession(String sessionIdOrUserId, boolean truekele) {
        if (!TextUtils.isEmpty(sessionIdOrUserId)) {
            Set itor = this.preferences.getStringSet(CfgDimension.MUTE_SWITCH.name(), (Set) null);
            HashSet hashSet = new HashSet();
            if (itor != null && itor.size() > 0) {
                hashSet.addAll(itor);
            }

            if (truekele) {
                hashSet.add(sessionIdOrUserId);
            } else if (hashSet.contains(sessionIdOrUserId)) {
                hashSet.remove(sessionIdOrUserId);
            }

            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putStringSet(CfgDimension.MUTE_SWITCH.name(), hashSet);
            editor.apply();
            EventBus.getDefault().post(SessionEvent.SET_SESSION_MUTE);
        }
    }

    public HashSet<String> getTextToVoiceSessions() {
        Set muteSet = this.preferences.getStringSet(CfgDimension.TEXTTOVOICE_SWITCH.name(), null);
        return muteSet == null ? null : (HashSet) muteSet;
    }

    public boolean isTextToVoiceSession(String sessionIdOrUserId) {
        HashSet hashSet = this.getTextToVoiceSessions();
        return hashSet != null && hashSet.size() > 0 && hashSet.contains(sessionIdOrUserId);
    }

    /**
     * Follows the same copy, edit and write-back pattern, but posts no event, so listeners are not
     * told of the change.
     */
    public void setTextToVoiceSession(String sessionIdOrUserId, boolean truekele) {
        if (!TextUtils.isEmpty(sessionIdOrUserId)) {
            Set itor = this.preferences.getStringSet(CfgDimension.TEXTTOVOICE_SWITCH.name(), null);
            HashSet hashSet = new HashSet();
            if (null != itor && 0 < itor.size()) {
                hashSet.addAll(itor);
            }

            if (truekele) {
                hashSet.add(sessionIdOrUserId);
            } else if (hashSet.contains(sessionIdOrUserId)) {
                hashSet.remove(sessionIdOrUserId);
            }

            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putStringSet(CfgDimension.TEXTTOVOICE_SWITCH.name(), hashSet);
            editor.apply();
        }
    }

    public HashSet<String> getGroupAdminVoicePriorities() {
        Set muteSet = this.preferences.getStringSet(CfgDimension.GROUP_ADMIN_VOICE_PRIORITY.name(), null);
        return muteSet == null ? null : (HashSet) muteSet;
    }

    public boolean isGroupAdminVoicePriority(String sessionIdOrUserId) {
        HashSet hashSet = this.getGroupAdminVoicePriorities();
        return hashSet != null && hashSet.size() > 0 && hashSet.contains(sessionIdOrUserId);
    }

    /**
     * Follows the same copy, edit and write-back pattern under GROUP_ADMIN_VOICE_PRIORITY, also
     * without an event.
     */
    public void setGroupAdminVoicePriority(String sessionIdOrUserId, boolean truekele) {
        if (!TextUtils.isEmpty(sessionIdOrUserId)) {
            Set itor = this.preferences.getStringSet(CfgDimension.GROUP_ADMIN_VOICE_PRIORITY.name(), null);
            HashSet hashSet = new HashSet();
            if (null != itor && 0 < itor.size()) {
                hashSet.addAll(itor);
            }

            if (truekele) {
                hashSet.add(sessionIdOrUserId);
            } else if (hashSet.contains(sessionIdOrUserId)) {
                hashSet.remove(sessionIdOrUserId);
            }

            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putStringSet(CfgDimension.GROUP_ADMIN_VOICE_PRIORITY.name(), hashSet);
            editor.apply();
        }
    }


    /**
     * The key is the enum name followed by the domain, so GPS_SWITCH with "Global" becomes
     * "GPS_SWITCHGlobal". A missing key reads false.
     */
    public boolean getBoolean(String domain, CfgDimension dimension) {
        return this.preferences.getBoolean(dimension.name() + domain, false);
    }

    /**
     * commit writes to disk synchronously on the calling thread, unlike the set editors above,
     * which use apply.
     */
    public void setBoolean(String domain, CfgDimension dimension, boolean value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(dimension.name() + domain, value);
        editor.commit();
    }

    /**
     * A missing key reads 0, which the version checks in init rely on for a fresh file.
     */
    public int getInt(String domain, CfgDimension dimension) {
        return this.preferences.getInt(dimension.name() + domain, 0);
    }

    public void setInt(String domain, CfgDimension dimension, int value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(dimension.name() + domain, value);
        editor.commit();
    }

    /**
     * A missing key reads as an empty string, never null.
     */
    public String getString(String domain, CfgDimension dimension) {
        return this.preferences.getString(dimension.name() + domain, "");
    }

    public void setString(String domain, CfgDimension dimension, String value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(dimension.name() + domain, value);
        editor.commit();
    }

    /**
     * A missing key reads 0.
     */
    public long getLong(String domain, CfgDimension dimension) {
        return this.preferences.getLong(dimension.name() + domain, 0);
    }

    public void setLong(String domain, CfgDimension dimension, long value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(dimension.name() + domain, value);
        editor.commit();
    }

    /**
     * The key is the bare enum name with no domain, for example "SESSION_UPDATE_TIME".
     */
    public int getIntByKey(SessionTimeKey key) {
        return this.preferences.getInt(key.name(), 0);
    }

    public void setIntByKey(SessionTimeKey key, int value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(key.name(), value);
        editor.commit();
    }

    // 获取优先级数据
    public HashSet<String> getCachePriorities() {
        Set prioritySet = this.preferences.getStringSet(CfgDimension.CACHE_PRIORITY.name(), null);
        return prioritySet == null ? null : (HashSet) prioritySet;
    }

    // 设置优先级数据
    public void setPriorityLevel(String peerId, int priority) {
        // Each entry is stored as the peer id, an underscore, then the level. For example, peer
        // "g12" at level 3 is stored as "g12_3".
        String keyValue = peerId + "_" + priority;
        Log.d("views", "setPriorityLevel: " + keyValue);

        Set strSet = this.preferences.getStringSet(CfgDimension.CACHE_PRIORITY.name(), null);
        HashSet<String> hashSet = new HashSet<>();
        Iterator<String> strItor = null;
        if (null != strSet && strSet.size() > 0) {
            hashSet.addAll(strSet);
            // The iterator walks the copy, so removing an entry never touches the set
            // SharedPreferences returned.
            strItor = hashSet.iterator();
        }
        if (strItor != null) {
            String tempItem;
            while (strItor.hasNext()) {
                tempItem = strItor.next();
                // The id is cut at the last underscore, so ids that contain underscores still
                // match. For example, "a_b_2" gives "a_b". Every entry written here has at least
                // one underscore.
                String savedKey = tempItem.substring(0, tempItem.lastIndexOf("_"));
                Log.d("views", "setPriorityLevel: " + savedKey);
                if (savedKey.equals(peerId)) {
                    // Removes every earlier entry for this peer, so after the add below each peer
                    // has exactly one entry.
                    strItor.remove();
                }
            }
        }
        hashSet.add(keyValue);

        SharedPreferences.Editor prefEditor = this.preferences.edit();
        prefEditor.putStringSet(CfgDimension.CACHE_PRIORITY.name(), hashSet);
        prefEditor.apply();
    }

    // 是否存在优先级数据
    public boolean hasCachePriority(String sessionId) {
        // Matches entries by the same last-underscore prefix rule that setPriorityLevel uses.
        boolean flag = false;
        Set prioritySet = getCachePriorities();
        if (null != prioritySet && 0 < prioritySet.size()) {
            Iterator itor = prioritySet.iterator();
            String cache;
            while (itor.hasNext()){
                cache = (String) itor.next();
                if (cache.substring(0, cache.lastIndexOf("_")).equals(sessionId)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Returns -1 when the set is missing or holds no entry for the session.
     */
    public int getPriorityLevel(String sessionId) {
        int priority = -1;
        Set prioritySet = getCachePriorities();
        if (null != prioritySet && 0 < prioritySet.size()) {
            Iterator itor = prioritySet.iterator();
            String cache;
            while (itor.hasNext()) {
                cache = (String) itor.next();
                if (cache.substring(0, cache.lastIndexOf("_")).equals(sessionId)) {
                    // Only the final character is parsed as the level, so "g12_3" yields 3.
                    priority = Integer.parseInt(cache.substring(cache.length() - 1, cache.length()));
                    break;
                }
            }
        }
        return priority;
    }

    /**
     * Names keys that are stored without a domain suffix and read and written through getIntByKey
     * and setIntByKey.
     */
    private enum SessionTimeKey {
        SESSION_UPDATE_TIME;

        private SessionTimeKey() {
        }
    }

    /**
     * The constant names themselves form the stored keys, so renaming a constant leaves its saved
     * value under the old key, where it is no longer read.
     */
    public static enum CfgDimension {
        ISINIT,
        VERSION_CODE,
        BLUETOOTH_WIFI_SWITCH,
        NOTIFICATION_SWITCH,
        TIP_SWITCH,
        VIBRATION_SWITCH,
        MUTE_SWITCH,
        GROUP_ADMIN_VOICE_PRIORITY,
        ALL_LISTEN_SWITCH,
        BLUETOOTH_HANDSET_SWITCH,
        BLUETOOTH_HAND_MIC_MUTE_SWITCH,
        BLUETOOTH_SCREEN_SLEEP_INTERVAL,
        GPS_SWITCH,
        REMEMBER_PASSWORD_SWITCH,
        AUTO_LOGIN_SWITCH,
        LOCATION_SHARE_SWITCH,
        TEXTTOVOICE_SWITCH,
        CHOSE_VOICER,
        SWITCH_ALL_MUTE,
        SOUND_EFFECT_ENHANCER,
        SESSIONTOP,
        GPS_DEFINE,
        GPS_DEFINE_INTERVAL,
        GPS_INTERVAL,
        BURST_VALUE,
        LAST_FRIEND_INVITE_TIME,
        LAST_CONTACT_INVITE_TIME,
        LAST_ADDRESS_SYNC_TIME,
        LAST_SESSION_SYNC_TIME,
        BURST_PTT_BTN_LEFT, BURST_PTT_BTN_TOP, BURST_PTT_BTN_RIGHT, BURST_PTT_BTN_BOTTOM,
        BURST_PTT_TOPIC_BTN_LEFT, BURST_PTT_TOPIC_BTN_TOP, BURST_PTT_TOPIC_BTN_RIGHT, BURST_PTT_TOPIC_BTN_BOTTOM,
        BURST_PTT_FLOAT_X, BURST_PTT_FLOAT_Y,
        MAP_PTT_BTN_LEFT, MAP_PTT_BTN_TOP, MAP_PTT_BTN_RIGHT, MAP_PTT_BTN_BOTTOM,
        BURST_PTT_FLOAT_SWITCH,
        BURST_FLOAT_VIEW_SIZE,
        BURST_PTT_SHAKE_SWITCH,
        EXIT_DEFAULT_GROUP,
        FIRST_INATALL_AND_OPEN,
        AUTO_LISTEN_GROUP,
        HAS_CLEAR_DATA,
        CHAT_SCREEN_KEEP,

        LL_SWITCH,

        //消息会话排序
        CACHE_PRIORITY,

        CLOSE_MIC_VOICE_SWITCH,
        CLOSE_INCOMING_CALL_VOICE_SWTICH,
        CLOSE_COMMAND_VIBRATE,
        COMMAND_VIBARTE_TIME,
        GET_INVITE_JOIN_GROUP_LIST_LATEST_TIME,
        GET_USER_REQUEST_JOIN_GROUP_LIST_LATEST_TIME,
        GET_SYSTEM_NOTICE_LIST_LATEST_TIME,
        RECORD_AMR_MODE,
        LATEST_GET_COMPLAIN_TIME,
        WL_AUDIO_PROCESS_SWITCH,;
    }
}
