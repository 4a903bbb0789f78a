/*
 * Keeps one user's settings in a SharedPreferences file and offers typed read and write helpers
 * over it. getInstance returns a lazily created singleton. init must run before the other methods,
 * because it opens the file and sets prefs; only getBoolean copes with prefs still being null.
 * Scalar values are stored under the enum constant's name followed by a prefix string, while
 * per-session and per-group on/off switches are string sets stored under the bare constant name.
 * The order-map filter is a packed bit field, and the do-not-disturb window is one Gson JSON
 * string.
 */
package quanemex.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvabex.quanemex.utils.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * One shared object serves every caller, so whichever user id was last passed to init decides
 * which file all reads and writes go to.
 */
public class PrefsManager {
    /**
     * volatile makes a fully constructed instance visible to other threads once getInstance
     * publishes it through double-checked locking.
     */
    public static volatile PrefsManager instance;
    /**
     * Null until init runs; every method but getBoolean dereferences it directly.
     */
    public SharedPreferences prefs;
    public int userId;
    public final static String AUTO_MUTE_BEGIN_KEY = "auto.mute.begin.key";
    public final static String AUTO_MUTE_END_KEY = "auto.mute.end.key";

    /**
     * ORDER_MAP_ORDER_FILTER 中的标志位，为0表示允许
     */
    public final int FLAG_ONE=1;
    /**
     * Second bit of ORDER_MAP_ORDER_FILTER, with the same rule that a cleared bit means allowed.
     */
    public final int FLAG_TWO=2;

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static PrefsManager getInstance() {
        if (instance == null) {
            // The lock object is FeatureSwitch's class, not this class, so any other code that
            // synchronizes on it also contends with this creation.
            synchronized (FeatureSwitch.class) {
                if (instance == null) {
                    instance = new PrefsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Calling init again with another id switches prefs to that user's file; userId and prefs are
     * updated together here.
     */
    public void init(Context context, int userId) {
        this.userId = userId;
        // Each user gets a separate file, e.g. id 42 opens "User_42.ini", so two users' values
        // never share keys.
        prefs = context.getSharedPreferences("User_" + userId + ".ini", Context.MODE_PRIVATE);
        final String global = "Global";
        // ISINIT, stored as "ISINITGlobal", reads false in a fresh file, so the defaults below are
        // written once per user file and never overwrite later changes.
        if (!getBoolean(global, PrefKey.ISINIT)) {
            saveBoolean(global, PrefKey.ISINIT, true);
            // The defaults are written one at a time, each with its own synchronous commit; ISINIT
            // goes in first, so if seeding stops partway, the remaining keys stay unset and later
            // read as false, 0 or "".
            saveInt(global, PrefKey.VERSION_CODE, CommonUtil.getVersionCode(context));
            saveBoolean(global, PrefKey.BLUETOOTH_WIFI_SWITCH, true);
            saveBoolean(global, PrefKey.NOTIFICATION_SWITCH, false);
            saveBoolean(global, PrefKey.TIP_SWITCH, true);
            saveBoolean(global, PrefKey.VIBRATION_SWITCH, true);
            saveBoolean(global, PrefKey.MUTE_SWITCH, false);
            saveBoolean(global, PrefKey.ALL_LISTEN_SWITCH, true);
            saveBoolean(global, PrefKey.GPS_DEFINE, false);
            saveBoolean(global, PrefKey.REMEMBER_PASSWORD_SWITCH, false);
            saveBoolean(global, PrefKey.AUTO_LOGIN_SWITCH, true);
            saveString(global, PrefKey.CHOSE_VOICER, "xiaoyan");
            saveBoolean(global, PrefKey.SOUND_EFFECT_ENHANCER, false);
            // Keys seeded to 0 or false here read the same as unset keys, because the getters also
            // default to 0 and false.
            saveInt(global, PrefKey.GPS_DEFINE_INTERVAL, 300);
            saveInt(global, PrefKey.GPS_INTERVAL, 5);
            saveInt(global, PrefKey.BURST_VALUE, 0);
            saveInt(global, PrefKey.LAST_FRIEND_INVITE_TIME, 0);
            saveInt(global, PrefKey.LAST_CONTACT_INVITE_TIME, 0);
            saveInt(global, PrefKey.LAST_ADDRESS_SYNC_TIME, 0);
            saveInt(global, PrefKey.LAST_SESSION_SYNC_TIME, 0);
            saveBoolean(global, PrefKey.GRANT_CONTRACT_PERMISSION, false);

            saveBoolean(global, PrefKey.CHAT_SCREEN_KEEP, false);

            saveBoolean(global, PrefKey.LOCK_SCREEN_SWITCH, false);
            saveBoolean(global, PrefKey.LOCK_SCREEN_AUTO_PLAY_SESSION_NAME, false);
            saveBoolean(global, PrefKey.AUTO_RELEASE_MIC, false);
            saveBoolean(global, PrefKey.NOTICE_CREATE_SHORTCUT, false);

            saveBoolean(global, PrefKey.ROOM_ACCOMPANYING_SWITCH, false);
            saveString(global, PrefKey.USER_NAME, "");
            saveString(global, PrefKey.USER_AVATAR, "");

        }
    }

    public int getUserId() {
        return userId;
    }

    /**
     * A key that was never written reads 0, so both filters start out allowed.
     */
    public boolean isOrderMapFilterOneAllowed(){
        int filterFlag = getInt("Global",PrefKey.ORDER_MAP_ORDER_FILTER);
        // Example: a stored value of 3 gives 3 & 1 = 1, so this returns false; a stored value of 2
        // gives 0, so it returns true.
        return (filterFlag&FLAG_ONE)==0;
    }

    public boolean isOrderMapFilterTwoAllowed(){
        int filterFlag = getInt("Global",PrefKey.ORDER_MAP_ORDER_FILTER);
        return (filterFlag&FLAG_TWO)==0;
    }

    /**
     * Builds the stored key by appending the prefix to the enum name, e.g. TIP_SWITCH with
     * "Global" becomes "TIP_SWITCHGlobal".
     */
    public void saveBoolean(String prefix, PrefKey key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key.name() + prefix, value);
        // commit writes synchronously and blocks the caller until the disk write finishes; its
        // boolean result is ignored.
        editor.commit();
    }

    public void saveInt(String prefix, PrefKey key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key.name() + prefix, value);
        editor.commit();
    }

    public void saveLong(String prefix, PrefKey key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key.name() + prefix, value);
        editor.commit();
    }

    /**
     * true 清除第一个标志位，false 置位
     */
    public void setOrderMapFilterBitOne(boolean isTrue){
        // Read-modify-write of the shared bit field. Example: a stored 3 with true gives 3 & ~1 =
        // 2, and with false on 2 it gives 2 | 1 = 3. Other bits are kept, and two threads calling
        // at once can lose one update.
        int filterFlag = getInt("Global",PrefKey.ORDER_MAP_ORDER_FILTER);
        if(isTrue){
            filterFlag &= ~(FLAG_ONE);
        }else{
            filterFlag |= FLAG_ONE;
        }

        saveInt("Global",PrefKey.ORDER_MAP_ORDER_FILTER,filterFlag);
    }

    /**
     * true 清除第二个标志位，false 置位
     */
    public void setOrderMapFilterBitTwo(boolean isTrue){
        // Same as the first-bit setter but on FLAG_TWO, e.g. a stored 3 with true gives 3 & ~2 =
        // 1.
        int filterFlag = getInt("Global",PrefKey.ORDER_MAP_ORDER_FILTER);
        if(isTrue){
            filterFlag &= ~(FLAG_TWO);
        }else{
            filterFlag |= FLAG_TWO;
        }

        saveInt("Global",PrefKey.ORDER_MAP_ORDER_FILTER,filterFlag);
    }


    public void saveString(String prefix, PrefKey key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key.name() + prefix, value);
        editor.commit();
    }

    public boolean getBoolean(String prefix, PrefKey key) {
        // The only getter that returns a fallback, false, when init has not yet run.
        return prefs == null ? false : prefs.getBoolean(key.name() + prefix, false);
    }

    public int getInt(String prefix, PrefKey key) {
        // Unset keys read 0; keys written with a different type make SharedPreferences throw
        // ClassCastException.
        return prefs.getInt(key.name() + prefix, 0);
    }

    public long getLong(String prefix, PrefKey key) {
        return prefs.getLong(key.name() + prefix, 0);
    }

    public String getString(String prefix, PrefKey key) {
        return prefs.getString(key.name() + prefix, "");
    }

    /**
     * Empty or null gid is ignored. Adding a gid already present or removing one that is absent
     * leaves the stored set unchanged.
     */
    public void setGroupAdminVoicePriority(String gid, boolean isPriority){
        if (TextUtils.isEmpty(gid))
            return;
        // The set lives under the bare constant name with no prefix, unlike the scalar keys.
        Set<String> gidSet = prefs.getStringSet(PrefKey.GROUP_ADMIN_VOICE_PRIORITY.name(), null);
        // The set is copied into a fresh HashSet rather than changed in place, because
        // SharedPreferences does not allow modifying a set returned by getStringSet.
        Set<String> newSet = new HashSet<>();
        if (gidSet != null && gidSet.size() > 0){
            newSet.addAll(gidSet);
        }
        if (isPriority){
            newSet.add(gid);
        } else {
            if (newSet.contains(gid)){
                newSet.remove(gid);
            }
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(PrefKey.GROUP_ADMIN_VOICE_PRIORITY.name(), newSet);
        // apply writes asynchronously, unlike the scalar setters, which commit synchronously.
        editor.apply();
    }

    /**
     * Returns null when the set was never written, not an empty set, so callers must check for
     * null.
     */
    public HashSet<String> getGroupAdminVoicePriority(){
        Set<String> gidSet =  prefs.getStringSet(PrefKey.GROUP_ADMIN_VOICE_PRIORITY.name(), null);
        if (gidSet == null){
            return null;
        } else {
            return (HashSet<String>) gidSet;
        }
    }
    /**
     * False both when the set is missing and when it is empty, so a group is non-priority until
     * setGroupAdminVoicePriority adds it.
     */
    public boolean isGroupAdminVoicePriority(String gid){
        HashSet<String> gidSet = getGroupAdminVoicePriority();
        if (gidSet == null || gidSet.size() <= 0){
            return false;
        }
        return gidSet.contains(gid);
    }
    /**
     * Same copy-then-write pattern as the group priority set, on the HIDE_SPEED key; true adds the
     * session, false removes it.
     */
    public void setHideSpeed(String session, boolean speed){
        if (TextUtils.isEmpty(session)){
            return;
        }
        Set<String> sessionSet = prefs.getStringSet(PrefKey.HIDE_SPEED.name(), null);
        Set<String> newSet = new HashSet<>();
        if (sessionSet != null && sessionSet.size() > 0){
            newSet.addAll(sessionSet);
        }
        if (speed){
            newSet.add(session);
        } else {
            if (newSet.contains(session)){
                newSet.remove(session);
            }
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(PrefKey.HIDE_SPEED.name(), newSet);
        editor.apply();
    }

    /**
     * 判断会话是否在 HIDE_SPEED 集合中
     */
    public boolean isHideSpeed(String session){
        // A missing or empty set means no session hides its speed.
        HashSet<String> sessionSet = getHideSpeed();
        if (sessionSet == null || sessionSet.size() <= 0){
            return false;
        }
        return sessionSet.contains(session);
    }

    /**
     * 获取 HIDE_SPEED 集合
     */
    public final HashSet<String> getHideSpeed(){
        // Null when HIDE_SPEED was never written.
        Set<String> sessionSet =  prefs.getStringSet(PrefKey.HIDE_SPEED.name(), null);
        if (sessionSet == null){
            return null;
        } else {
            return (HashSet<String>) sessionSet;
        }
    }

    /**
     * The set shares the name MUTE_SWITCH with the boolean seeded in init, but the two do not
     * clash: that boolean is stored as "MUTE_SWITCHGlobal", while this set is stored as
     * "MUTE_SWITCH".
     */
    public void setMuteSwitch(String session, boolean mute){
        if (TextUtils.isEmpty(session)){
            return;
        }
        // Sessions in this set are muted; adding and removing follow the same copy-then-write
        // steps as the other session sets.
        Set<String> sessionSet = prefs.getStringSet(PrefKey.MUTE_SWITCH.name(), null);
        Set<String> newSet = new HashSet<>();
        if (sessionSet != null && sessionSet.size() > 0){
            newSet.addAll(sessionSet);
        }
        if (mute){
            newSet.add(session);
        } else {
            if (newSet.contains(session)){
                newSet.remove(session);
            }
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(PrefKey.MUTE_SWITCH.name(), newSet);
        editor.apply();
    }

    public HashSet<String> getMuteSwitchSet(){
        Set<String> sessionSet =  prefs.getStringSet(PrefKey.MUTE_SWITCH.name(), null);
        if (sessionSet == null){
            return null;
        } else {
            return (HashSet<String>) sessionSet;
        }
    }

    /**
     * False for any session when the set is missing or empty, so sessions start unmuted.
     */
    public boolean isMuteSwitchOn(String session){
        HashSet<String> sessionSet = getMuteSwitchSet();
        if (sessionSet == null || sessionSet.size() <= 0){
            return false;
        }
        return sessionSet.contains(session);
    }

    /**
     * Inverted compared with the other set setters: true removes the session and false adds it.
     */
    public void setTextToVoiceSwitch(String sn, boolean status){
        if (TextUtils.isEmpty(sn))
            return;
        Set<String> sessionSet = prefs.getStringSet(PrefKey.TEXTTOVOICE_SWITCH.name(), null);
        Set<String> newSet = new HashSet<>();
        if (sessionSet != null && sessionSet.size() > 0){
            newSet.addAll(sessionSet);
        }
        // 集合中保存的是关闭了文本转语音的会话
        if (status) {
            if (newSet.contains(sn)){
                newSet.remove(sn);
            }
        } else {
            newSet.add(sn);
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(PrefKey.TEXTTOVOICE_SWITCH.name(), newSet);
        editor.apply();
    }

    /**
     * Null when no session has ever had text-to-voice turned off.
     */
    public HashSet<String> getTextToVoiceSwitchSet(){
        Set<String> sessionSet =  prefs.getStringSet(PrefKey.TEXTTOVOICE_SWITCH.name(), null);
        if (sessionSet == null){
            return null;
        } else {
            return (HashSet<String>) sessionSet;
        }
    }

    /**
     * 文本转语音开关，true表示打开，false表示关闭
     */
    public boolean isTextToVoiceEnabled(String session){
        // A missing or empty set returns true, so every session has text-to-voice on until
        // setTextToVoiceSwitch(session, false) adds it.
        HashSet<String> sessionSet = getTextToVoiceSwitchSet();
        if (sessionSet == null || sessionSet.size() <= 0){
            return true;
        }
        return !sessionSet.contains(session);
    }

    /**
     * The scalar getters and setters build their key from name(), so renaming a constant makes
     * previously stored values unreachable under the new key.
     */
    public enum PrefKey {
        ISINIT, VERSION_CODE, BLUETOOTH_WIFI_SWITCH, NOTIFICATION_SWITCH, TIP_SWITCH, VIBRATION_SWITCH,
        MUTE_SWITCH, GROUP_ADMIN_VOICE_PRIORITY, ALL_LISTEN_SWITCH, REMEMBER_PASSWORD_SWITCH, AUTO_LOGIN_SWITCH,
        TEXTTOVOICE_SWITCH, CHOSE_VOICER, SOUND_EFFECT_ENHANCER, SESSIONTOP, GPS_DEFINE, GPS_DEFINE_INTERVAL, GPS_INTERVAL,
        BURST_VALUE, GRANT_CONTRACT_PERMISSION, LAST_FRIEND_INVITE_TIME,
        LAST_CONTACT_INVITE_TIME, LAST_ADDRESS_SYNC_TIME, LAST_SESSION_SYNC_TIME,
        BURST_PTT_BTN_LEFT, BURST_PTT_BTN_TOP, BURST_PTT_BTN_RIGHT, BURST_PTT_BTN_BOTTOM, BURST_PTT_TOPIC_BTN_LEFT, BURST_PTT_TOPIC_BTN_TOP,
        BURST_PTT_TOPIC_BTN_RIGHT, BURST_PTT_TOPIC_BTN_BOTTOM, BURST_PTT_FLOAT_X, BURST_PTT_FLOAT_Y, MAP_NAVI_FLOAT_X,
        MAP_NAVI_FLOAT_Y, MAP_PTT_BTN_LEFT, MAP_PTT_BTN_TOP, MAP_PTT_BTN_RIGHT, MAP_PTT_BTN_BOTTOM, BURST_PTT_FLOAT_SWITCH,
        BURST_FLOAT_VIEW_SIZE, BURST_PTT_SHAKE_SWITCH, EXIT_DEFAULT_GROUP, HAS_CLEAR_DATA, CHAT_SCREEN_KEEP, CACHE_PRIORITY, GROUP_MEMBER_VOICE_PRIORITY,
        COMMAND_VIBARTE_TIME, GET_INVITE_JOIN_GROUP_LIST_LATEST_TIME, GET_USER_REQUEST_JOIN_GROUP_LIST_LATEST_TIME, GET_SYSTEM_NOTICE_LIST_LATEST_TIME,
        RECORD_AGC_SWITCH, LATEST_GET_COMPLAIN_TIME, WL_AUDIO_PROCESS_SWITCH, MAP_NAVI_AVOID_CONGESTION, MAP_NAVI_AVOID_CHARGES, MAP_NAVI_NOT_HIGHT_SPEED,
        MAP_NAVI_HIGHT_SPEED_FIRST, MAP_NAVI_BROADCAST_VOICE_TYPE, MAP_NAVI_VOICE_MUTE, MAP_NAVI_MODE, MAP_NAVI_VOICER, MAP_RECENT_SEARCH_DATA, MAP_NAVI_PROTOCOL,
        MAP_NAVI_DAY_OR_NIGHT, AUTO_RELEASE_MIC, CLOSE_UMENG_COUNT, GROUP_PRIORITY_LEVEL, CUSTOM_SESSION_1, CUSTOM_SESSION_2, CUSTOM_SESSION_3,
        AUTO_REPLY_CONTENT_CACHE, CURRENT_AUTO_REPLY_CONTENT_CACHE, OPEN_AUTO_REPLY_SWITCH, OPEN_NOT_DISTURB_MODE, NOT_DISTURB_TIME_CACHE, LOCK_SHARE_USER_ID,
        AUTO_MUTE_RESULT, CHAT_ROOM_FILTER, ROOM_SEARCH_TYPE, LOCK_SCREEN_SWITCH, LOCK_SCREEN_AUTO_PLAY_SESSION_NAME,
        ROOM_ACCOMPANYING_SWITCH, NOTICE_CREATE_SHORTCUT, STAFF_UPCOMING_LIST,CURRENT_MUTE_GROUP, CHAT_BACKGROUND_PIC_PATH, HARDWARE_EMERGENCY_CONTACT,USER_NAME,USER_AVATAR,
        HIDE_SPEED,ORDER_MAP_HIDE_ORDER_LIST,ORDER_MAP_HIDE_MARKER_TITLE,ORDER_MAP_ORDER_FILTER;

        /**
         * Builds a new array on every call, so a caller that changes the returned array does not
         * affect other callers.
         */
        public static PrefKey[] allKeys() {
            return new PrefKey[]{
                    ISINIT, VERSION_CODE, BLUETOOTH_WIFI_SWITCH, NOTIFICATION_SWITCH, TIP_SWITCH, VIBRATION_SWITCH,
                    MUTE_SWITCH, GROUP_ADMIN_VOICE_PRIORITY, ALL_LISTEN_SWITCH, REMEMBER_PASSWORD_SWITCH, AUTO_LOGIN_SWITCH,
                    TEXTTOVOICE_SWITCH, CHOSE_VOICER, SOUND_EFFECT_ENHANCER, SESSIONTOP, GPS_DEFINE, GPS_DEFINE_INTERVAL, GPS_INTERVAL, BURST_VALUE,
                    GRANT_CONTRACT_PERMISSION, LAST_FRIEND_INVITE_TIME,
                    LAST_CONTACT_INVITE_TIME, LAST_ADDRESS_SYNC_TIME, LAST_SESSION_SYNC_TIME,
                    BURST_PTT_BTN_LEFT, BURST_PTT_BTN_TOP, BURST_PTT_BTN_RIGHT, BURST_PTT_BTN_BOTTOM, BURST_PTT_TOPIC_BTN_LEFT, BURST_PTT_TOPIC_BTN_TOP,
                    BURST_PTT_TOPIC_BTN_RIGHT, BURST_PTT_TOPIC_BTN_BOTTOM, BURST_PTT_FLOAT_X, BURST_PTT_FLOAT_Y, MAP_NAVI_FLOAT_X,
                    MAP_NAVI_FLOAT_Y, MAP_PTT_BTN_LEFT, MAP_PTT_BTN_TOP, MAP_PTT_BTN_RIGHT, MAP_PTT_BTN_BOTTOM, BURST_PTT_FLOAT_SWITCH,
                    BURST_FLOAT_VIEW_SIZE, BURST_PTT_SHAKE_SWITCH, EXIT_DEFAULT_GROUP, HAS_CLEAR_DATA, CHAT_SCREEN_KEEP, CACHE_PRIORITY,
                    GROUP_MEMBER_VOICE_PRIORITY, COMMAND_VIBARTE_TIME,
                    GET_INVITE_JOIN_GROUP_LIST_LATEST_TIME, GET_USER_REQUEST_JOIN_GROUP_LIST_LATEST_TIME, GET_SYSTEM_NOTICE_LIST_LATEST_TIME, RECORD_AGC_SWITCH,
                    LATEST_GET_COMPLAIN_TIME, WL_AUDIO_PROCESS_SWITCH, MAP_NAVI_AVOID_CONGESTION, MAP_NAVI_AVOID_CHARGES, MAP_NAVI_NOT_HIGHT_SPEED,
                    MAP_NAVI_HIGHT_SPEED_FIRST, MAP_NAVI_BROADCAST_VOICE_TYPE, MAP_NAVI_VOICE_MUTE, MAP_NAVI_MODE, MAP_NAVI_VOICER, MAP_RECENT_SEARCH_DATA, MAP_NAVI_PROTOCOL,
                    MAP_NAVI_DAY_OR_NIGHT, AUTO_RELEASE_MIC, CLOSE_UMENG_COUNT, GROUP_PRIORITY_LEVEL, CUSTOM_SESSION_1, CUSTOM_SESSION_2, CUSTOM_SESSION_3, AUTO_REPLY_CONTENT_CACHE, CURRENT_AUTO_REPLY_CONTENT_CACHE,
                    OPEN_AUTO_REPLY_SWITCH, OPEN_NOT_DISTURB_MODE, NOT_DISTURB_TIME_CACHE, LOCK_SHARE_USER_ID, AUTO_MUTE_RESULT, CHAT_ROOM_FILTER,
                    ROOM_SEARCH_TYPE, LOCK_SCREEN_SWITCH, LOCK_SCREEN_AUTO_PLAY_SESSION_NAME, ROOM_ACCOMPANYING_SWITCH, NOTICE_CREATE_SHORTCUT, STAFF_UPCOMING_LIST,CURRENT_MUTE_GROUP,
                    CHAT_BACKGROUND_PIC_PATH, HARDWARE_EMERGENCY_CONTACT,USER_NAME,USER_AVATAR,HIDE_SPEED,ORDER_MAP_HIDE_ORDER_LIST,ORDER_MAP_HIDE_MARKER_TITLE,ORDER_MAP_ORDER_FILTER
            };
        }
    }

    /**
     * Keys stored without any prefix, so each one holds a single value for the whole user file.
     */
    public enum SessionPrefKey {
        SESSION_UPDATE_TIME;


        public static SessionPrefKey[] allSessionKeys() {
            return new SessionPrefKey[]{
                    SESSION_UPDATE_TIME
            };
        }
    }

    /**
     * Stores the value under the bare constant name, e.g. "SESSION_UPDATE_TIME", and commits
     * synchronously.
     */
    public void saveSessionInt(SessionPrefKey key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key.name(), value);
        editor.commit();
    }

    /**
     * Unset returns 0.
     */
    public int getSessionUpdateTime(SessionPrefKey key) {
        return prefs.getInt(key.name(), 0);
    }

    /**
     * Writes only when the id matches the user from init; a null name or avatar is stored as "".
     */
    public void updateUserInfo(int userId, String userName, String avatar) {
        if (this.userId == userId) {
            saveString("Global", PrefKey.USER_NAME, userName != null ? userName : "");
            saveString("Global", PrefKey.USER_AVATAR, avatar != null ? avatar : "");
        }
    }

    /**
     * "" both when no name is stored and before updateUserInfo has run, since init seeds it as "".
     */
    public String getUserName() {
        return getString("Global", PrefKey.USER_NAME);
    }

    public String getUserAvatar() {
        return getString("Global", PrefKey.USER_AVATAR);
    }


    /**
     * The constructor leaves muteNow and enabled false, so the stored JSON always has both fields
     * false. Exceptions from Gson or the save are logged and swallowed.
     */
    public void saveAutoMuteTime(int hourBegin, int minuteBegin, int hourEnd, int minuteEnd) {
        try {
            MuteTimeSetting setting = new MuteTimeSetting(hourBegin, minuteBegin, hourEnd, minuteEnd);
            Gson gson = new Gson();
            saveString("Global", PrefKey.NOT_DISTURB_TIME_CACHE, gson.toJson(setting));
        } catch (Exception e) {
            Log.d("Exception", "saveAutoMuteSetting: " + e);
        }
    }

    /**
     * Falls back to 23:00 to 08:00 both when nothing is stored and when parsing throws, so an
     * empty or malformed value gives the same default.
     */
    public MuteTimeSetting getAutoMuteTime() {
        try {
            String setting = getString("Global", PrefKey.NOT_DISTURB_TIME_CACHE);
            if (TextUtils.isEmpty(setting)) {
                return new MuteTimeSetting(23, 0, 8, 0);
            }
            Gson gson = new Gson();
            TypeToken<MuteTimeSetting> typeToken = new TypeToken<MuteTimeSetting>() {
            };
            // A TypeToken is used to get the target type; fields missing from the JSON keep Java
            // defaults, e.g. 0 for hours.
            return gson.fromJson(setting, typeToken.getType());
        } catch (Exception e) {
            Log.d("Exception", "getAutoTimeSetting: " + e);
        }
        return new MuteTimeSetting(23, 0, 8, 0);
    }

    /**
     * Plain data holder that Gson serializes field by field; the public field names become the
     * JSON keys.
     */
    public static class MuteTimeSetting {
        public int startHour;
        public int startMinute;
        public boolean muteNow;
        public int endHour;
        public int endMinute;
        public boolean enabled;

        /**
         * muteNow and enabled stay false here; only Gson deserialization can set them, since the
         * class has no setter for either.
         */
        public MuteTimeSetting(int hourBegin, int minuteBegin, int hourEnd, int minuteEnd) {
            this.startHour = hourBegin;
            this.startMinute = minuteBegin;
            this.endHour = hourEnd;
            this.endMinute = minuteEnd;
        }

        public int getStartHour() {
            return startHour;
        }


        public int getStartMinute() {
            return startMinute;
        }

        public int getEndHour() {
            return endHour;
        }

        public int getEndMinute() {
            return endMinute;
        }

        public boolean isMuteNow() {
            return muteNow;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setStartHour(int startHour) {
            this.startHour = startHour;
        }

        public void setStartMinute(int startMinute) {
            this.startMinute = startMinute;
        }

        public void setEndHour(int endHour) {
            this.endHour = endHour;
        }

        public void setEndMinute(int endMinute) {
            this.endMinute = endMinute;
        }

        /**
         * Uses today's date with the stored hour and minute, e.g. 23 and 0 give today's date
         * followed by "23:00".
         */
        public final String formatStartTime() {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, startHour);
            cal.set(Calendar.MINUTE, startMinute);
            // Clearing the seconds does not change the output, because the pattern shows only
            // hours and minutes.
            cal.set(Calendar.SECOND, 0);
            return formatter.format(cal.getTime());
        }

        /**
         * Also uses today's date, so for the default 23:00 to 08:00 window the end string carries
         * the same date as the start even though 08:00 comes earlier in that day.
         */
        public final String formatEndTime() {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, endHour);
            cal.set(Calendar.MINUTE, endMinute);
            cal.set(Calendar.SECOND, 0);
            return formatter.format(cal.getTime());
        }

        @Override
        public String toString() {
            // Minutes are not zero-padded, so the default window prints as "{23:0,8:0}".
            return "{" + startHour + ":" + startMinute + "," + endHour + ":" + endMinute + "}";
        }
    }
}
