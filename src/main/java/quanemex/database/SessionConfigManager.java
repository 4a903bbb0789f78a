/*
 * Keeps the app's settings in memory and persists them: a device-wide DeviceSettings row from the
 * system database, a per-account SyncState row from the user database, and per-session
 * ConversationEntity rows cached by session, type and user. Setters change the in-memory object
 * and then write it back on the IO executor. Load methods hand out LiveData built on the DAOs,
 * often by a switchMap into a fresh MutableLiveData. The singleton fills systemConfig and the
 * custom key map itself at construction, but userConfig and the session caches stay empty until
 * loadSessionCaches runs, and disconnect drops them again. It also resolves session names, manages
 * default, custom-burst and device-bound sessions, and drives a daily auto global mute window
 * through an alarm and checkAutoGlobalMute.
 */
package quanemex.database;

import android.text.TextUtils;
import android.text.format.Time;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.bluetooth.BtRfDevice;
import com.melvabex.sdk.api.business.BusinessSessionHelper;
import com.melvabex.sdk.api.business.Service;
import com.melvabex.sdk.api.config.AutoGlobalMute;
import com.melvabex.sdk.api.config.VIMAutoReplyContent;
import com.melvabex.sdk.api.config.VIMCustomSessionGroup;
import com.melvabex.sdk.api.config.VIMSessionConfig;
import com.melvabex.sdk.api.config.VIMSessionUserConfig;
import com.melvabex.sdk.api.enterprise.CorpGroup;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.system.BroadcastKeyConfig;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.User;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.alarm.AlarmScheduler;
import quanemex.dao2.BroadcastKeyConfigDao;
import quanemex.dao2.BtRfDeviceDao;
import quanemex.dao2.DeviceCustomSessionDao;
import quanemex.dao2.KeyConfigDao;
import quanemex.dao2.SystemConfigDao;
import quanemex.dao3.SessionConfigDao;
import quanemex.dao3.UserConfigDao;
import quanemex.event.EventBusManager;
import quanemex.executor.AppExecutors;
import quanemex.message4.Session;
import quanemex.storage2.ContentEntity;
import quanemex.storage2.ConversationEntity;
import quanemex.storage2.DeviceEntity;
import quanemex.storage2.DeviceSettings;
import quanemex.storage2.KeyEventEntity;
import quanemex.storage2.LoginEntity;
import quanemex.storage2.SessionEntity;
import quanemex.storage2.SettingsStore;
import quanemex.storage2.SyncState;
import quanemex.util2.Logger2;

public class SessionConfigManager implements SettingsStore {
    /**
     * Singleton set by getInstance and never replaced, so disconnect clears state inside this one
     * instance rather than swapping it out.
     */
    public static SessionConfigManager instance;

    /**
     * Used as the alarm tag in checkAutoGlobalMute and as the event-bus channel that onStart
     * observes and clearAllSessions stops observing, so all three places must use the same string.
     */
    public final String autoGlobalMuteKey = "melvabex.config.check.auto.global.mute";

    public final Logger2 logger = Logger2.getLogger();
    /**
     * System-database DAO for the device-settings row; the constructor reads through it once, and
     * persistSystemConfig writes the in-memory copy back through insert.
     */
    public final SystemConfigDao systemConfigRepository;
    /**
     * Per-account settings row. It is null from construction until loadSessionCaches and again
     * after disconnect, and the accessors below dereference it without a check, so they may only
     * run while an account's data is loaded.
     */
    public SyncState userConfig;
    /**
     * Device-wide settings, filled asynchronously by the constructor's observer and null until
     * that first emission, so its accessors must not run earlier. Setters change this object in
     * place and persistSystemConfig saves it.
     */
    public DeviceSettings systemConfig;
    /**
     * Latest account row from the system database, kept current by a forever observer and returned
     * as-is by getLoginInfo; null before the first emission.
     */
    public LoginEntity sessionStatus;
    /**
     * Created once in onStart and cleared in clearAllSessions; a null value tells onStart that it
     * has not subscribed yet.
     */
    public LiveData<AutoGlobalMute> autoGlobalMuteSource;

    /**
     * Maps a bound device key to its session key. loadSessionCaches fills it from stored sessions
     * and deviceBindSession keeps it in step; it is a concurrent map because deviceBindSession
     * writes it from IO-executor tasks.
     */
    public final Map<String, String> deviceSessionMap = new ConcurrentHashMap<>();
    /**
     * Session config rows keyed by buildSessionCacheKey, for example "[2,1001],0" for the
     * session-level row of type 2, id 1001. findSessionConfig reads it, putSessionValue writes it,
     * and the cached objects are changed in place.
     */
    public final Map<String, ConversationEntity> sessionConfigCache = new ConcurrentHashMap<>();
    /**
     * Custom key bindings indexed by key-event slot (slots 1, 5, 6, 7 and 8 are written below),
     * each holding the bound key code. Access synchronizes on the array itself, because the
     * constructor fills it on the IO executor while the setters and getKeyEvent use it from other
     * threads.
     */
    public final SparseArray<KeyEventEntity> customKeyConfigs = new SparseArray<>();

    /**
     * Id of the pending auto-global-mute alarm, or -1 when none is scheduled. checkAutoGlobalMute
     * cancels the old alarm before scheduling a new one, and clearAllSessions cancels it and
     * resets the id.
     */
    public int autoGlobalMuteTimerId = -1;

    /**
     * Kept in a field so that clearAllSessions can remove this same instance from
     * autoGlobalMuteSource.
     */
    public final Observer<AutoGlobalMute> autoGlobalMuteObserver = this::checkAutoGlobalMute;

    /**
     * Event-bus observer that ignores its payload and re-reads the stored AutoGlobalMute from
     * userConfig, so userConfig must be loaded whenever it fires.
     */
    public final Observer<Object> autoGlobalMuteChangeObserver = o -> {
        checkAutoGlobalMute(getAutoGlobalMute());
    };

    /**
     * Starts three loads and waits for none of them: device settings through a one-shot observer,
     * the account row through an observer that is never removed, and the custom key table on the
     * IO executor. systemConfig and customKeyConfigs therefore fill in some time after getInstance
     * returns.
     */
    public SessionConfigManager() {
        systemConfigRepository = DatabaseManager.getInstance().getSystemDatabase().systemConfigDao();
        LiveData<DeviceSettings> localSystemConfig = systemConfigRepository.loadSystemConfig();
        localSystemConfig.observeForever(new Observer<DeviceSettings>() {
            @Override
            public void onChanged(DeviceSettings settings) {
                logger.debug("loadSystemConfig#");
                // With no stored row, defaults are used and saved. The observer stays attached in
                // this branch, so a later non-null emission still replaces systemConfig and then
                // detaches it.
                if (settings == null) {
                    systemConfig = new DeviceSettings();
                    persistSystemConfig();
                    return;
                }
                // Detaches after the first stored row, so later writes to the table, including
                // this class's own persistSystemConfig calls, do not replace the in-memory object
                // that the setters change.
                localSystemConfig.removeObserver(this);
                systemConfig = settings;
            }
        });
        DatabaseManager.getInstance().getSystemDatabase().accountDao().observeAccount().observeForever(new Observer<LoginEntity>() {
            @Override
            public void onChanged(LoginEntity status) {
                sessionStatus = status;
            }
        });
        // Loads every stored key binding off the calling thread; a null or empty result leaves the
        // array empty.
        AppExecutors.io().execute(() -> {
            List<KeyEventEntity> keyConfigs = getCustomKeyStore().getAllKeyConfigs();
            int size = keyConfigs == null ? 0 : keyConfigs.size();
            if (size > 0) {
                for (KeyEventEntity event : keyConfigs) {
                    // The lock is taken per entry, not around the whole loop, so getKeyEvent can
                    // run between entries and see a partly filled array while loading is in
                    // progress.
                    synchronized (customKeyConfigs) {
                        customKeyConfigs.put(event.getKeyEvent(), event);
                    }
                }
            }
        });
    }

    /**
     * Names the per-session fields that loadSessionValue, getSessionConfigValue and
     * writeSessionConfigValue switch on. The value type is fixed per key: Integer for PRIORITY and
     * PLAY_MODE, Boolean for MUTE, TEXT_TO_AUDIO and SHARE_LOCATION, and Long for
     * LATEST_GET_NOTICE_TIME.
     */
    public enum SessionConfigKey {
        PRIORITY, MUTE, TEXT_TO_AUDIO, SHARE_LOCATION, LATEST_GET_NOTICE_TIME, PLAY_MODE;

        /**
         * Returns a new array on each call, in the same order as the declared constants.
         */
        public static SessionConfigKey[] getAllKeys() {
            return new SessionConfigKey[]{PRIORITY, MUTE, TEXT_TO_AUDIO, SHARE_LOCATION, LATEST_GET_NOTICE_TIME, PLAY_MODE};
        }
    }

    /**
     * Creates the singleton lazily under a class lock and checks again inside the lock, so two
     * first callers do not both construct it; each construction would register its own forever
     * observers.
     */
    public static SessionConfigManager getInstance() {
        if (instance == null) {
            synchronized (SessionConfigManager.class) {
                if (instance == null) {
                    instance = new SessionConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the DAO from DatabaseManager's current user database on each call, so it follows
     * whichever user database is open at that moment.
     */
    public UserConfigDao getUserConfigStore() {
        return getUserDatabase().userConfigDao();
    }

    public final BroadcastKeyConfigDao getBroadcastKeyStore() {
        return DatabaseManager.getInstance().getSystemDatabase().broadcastKeyConfigDao();
    }

    /**
     * Must run after the user database is open and before any userConfig or session-cache
     * accessor, and it runs its DAO queries on the calling thread. A missing user config row is
     * replaced by a fresh SyncState, which is inserted synchronously here.
     */
    public void loadSessionCaches() {
        userConfig = getUserConfigStore().getUserConfig();
        if (userConfig == null) {
            userConfig = new SyncState();
            getUserConfigStore().insertUserConfig(userConfig);
        }
        // Rebuilds the session config cache from every stored row. Entries are only added here,
        // never removed, so a second call merges into what is already cached.
        List<ConversationEntity> sessionConfigs = getSessionDao().getAllSessionConfigs();
        if (sessionConfigs != null && sessionConfigs.size() > 0) {
            for (ConversationEntity conversationEntity : sessionConfigs) {
                sessionConfigCache.put(buildSessionCacheKey(conversationEntity.getSessionId(), conversationEntity.getSessionType(), conversationEntity.getUserId()), conversationEntity);
            }
        }
        // Only sessions with a non-empty bind device key go into deviceSessionMap; if two sessions
        // share a device key, the one listed later wins.
        List<Session> sessionList = getUserDatabase().sessionDao().getAllSessions();
        if (sessionList != null && !sessionList.isEmpty()) {
            for (Session session : sessionList) {
                if (!TextUtils.isEmpty(session.getBindDeviceKey())) {
                    deviceSessionMap.put(session.getBindDeviceKey(), session.getSessionKey());
                }
            }
        }
    }

    /**
     * Runs the auto-global-mute check from two sources. One is the stored setting through
     * autoGlobalMuteSource, created only once, which passes each parsed value to
     * checkAutoGlobalMute. The other is the event-bus key, whose observer re-reads the setting
     * from userConfig.
     */
    @Override
    public void onStart() {
        if (autoGlobalMuteSource == null) {
            autoGlobalMuteSource = loadAutoGlobalMute();
            autoGlobalMuteSource.observeForever(autoGlobalMuteObserver);
        }
        // Registered on every onStart call, unlike the source above; clearAllSessions removes it.
        EventBusManager.getInstance().getObservable(autoGlobalMuteKey).observeForever(autoGlobalMuteChangeObserver);
    }

    /**
     * Stores the value in the SyncState group-invite-list time, which getLastOnlineTime reads
     * back. Like the other userConfig setters, it saves the whole row asynchronously through
     * notifyConfigSaved.
     */
    @Override
    public void setLastOnlineTime(long time) {
        userConfig.setLatestGetGroupInviteListTime(time);
        notifyConfigSaved();
    }

    @Override
    public long getLastOnlineTime() {
        return userConfig.getLatestGetGroupInviteListTime();
    }

    /**
     * Reads the SyncState friend-invite-list time, which is the field setSessionId writes.
     */
    @Override
    public long getSessionId() {
        return userConfig.getLatestGetFriendInviteListTime();
    }

    /**
     * Writes the group-join-list time that getLastSessionUpdate returns.
     */
    @Override
    public void setLastSessionUpdate(long time) {
        userConfig.setLatestGetGroupJoinListTime(time);
        notifyConfigSaved();
    }

    @Override
    public long getLastSessionUpdate() {
        return userConfig.getLatestGetGroupJoinListTime();
    }

    /**
     * Goes through putSessionValue with user id 0, which is the session-level row. The long time
     * is boxed to a Long, matching the cast that writeSessionConfigValue applies for
     * LATEST_GET_NOTICE_TIME.
     */
    @Override
    public void setSessionTimestamp(String sessionKey, long time) {
        putSessionValue(sessionKey, 0, SessionConfigKey.LATEST_GET_NOTICE_TIME, time);
    }

    /**
     * Returns the session-level latest notice time that setSessionTimestamp writes. With no cached
     * row, it reads the default from a new ConversationEntity, which is not added to the cache.
     */
    @Override
    public long getSessionIdFor(String sessionKey) {
        ConversationEntity sessionConfig = findSessionConfig(sessionKey, 0);
        return sessionConfig.getLatestGetNoticeTime();
    }

    @Override
    public void setSessionPriority(String sessionKey, int priority) {
        putSessionValue(sessionKey, 0, SessionConfigKey.PRIORITY, priority);
    }

    /**
     * Returns the session-level play audio mode, the value setSessionPlayMode writes after its
     * range check.
     */
    @Override
    public int getUnreadCount(String sessionKey) {
        ConversationEntity sessionConfig = findSessionConfig(sessionKey, 0);
        return sessionConfig.getPlayAudioMode();
    }

    @Override
    public void setSessionMute(String sessionKey, boolean mute) {
        putSessionValue(sessionKey, 0, SessionConfigKey.MUTE, mute);
    }

    /**
     * Reads only the cache, not the database, so it reflects rows loaded by loadSessionCaches or
     * written through putSessionValue.
     */
    public final boolean isSessionMuted(String sessionKey) {
        ConversationEntity sessionConfig = findSessionConfig(sessionKey, 0);
        return sessionConfig.isMute();
    }

    /**
     * Returns true when playback should be suppressed. Audio is playable only if neither the
     * session row nor the user's row is muted, and text also needs the session's text-to-audio
     * flag. Example: session and user unmuted, a text message, text-to-audio off: playable is
     * true, true & false gives false, so the method returns true.
     */
    public final boolean isSessionUserMuted(String sessionKey, int userId, boolean isTextType) {
        boolean playable = false;
        ConversationEntity sessionConfig = findSessionConfig(sessionKey, 0);
        boolean sessionMute = sessionConfig.isMute();
        boolean textToAudio = sessionConfig.isText2audio();
        boolean userMute = findSessionConfig(sessionKey, userId).isMute();
        if (!sessionMute && !userMute) {
            playable = true;
        }
        // text messages are only played when the session converts text to audio
        return !(isTextType ? playable & textToAudio : playable);
    }

    /**
     * Accepts play modes 0 through 4 and stores 0 for any other value, so both 7 and -1 become 0.
     */
    @Override
    public void setSessionPlayMode(String sessionKey, int playMode) {
        int mode = 0;
        if (playMode >= 0 && playMode <= 4) {
            mode = playMode;
        }
        putSessionValue(sessionKey, 0, SessionConfigKey.PLAY_MODE, mode);
    }

    @Override
    public void setSessionTextToAudio(String sessionKey, boolean textToAudio) {
        putSessionValue(sessionKey, 0, SessionConfigKey.TEXT_TO_AUDIO, textToAudio);
    }

    /**
     * Per-user rows carry the real user id in their cache key, so they sit beside the session row
     * under user id 0 and never overwrite it.
     */
    @Override
    public void setSessionUserPriority(String sessionKey, int userId, int priority) {
        putSessionValue(sessionKey, userId, SessionConfigKey.PRIORITY, priority);
    }

    @Override
    public void setSessionUserMute(String sessionKey, int userId, boolean mute) {
        putSessionValue(sessionKey, userId, SessionConfigKey.MUTE, mute);
    }

    /**
     * These load methods share loadSessionValue: each observes one config row and, when the row is
     * missing, inserts a default row instead of emitting a value.
     */
    @Override
    public LiveData<Boolean> loadSessionMute(String sessionKey) {
        return loadSessionValue(sessionKey, 0, SessionConfigKey.MUTE);
    }

    @Override
    public LiveData<Boolean> loadSessionTextToAudio(String sessionKey) {
        return loadSessionValue(sessionKey, 0, SessionConfigKey.TEXT_TO_AUDIO);
    }

    /**
     * Runs the same query as loadSessionTextToAudio.
     */
    public final LiveData<Boolean> loadTextToAudio(String sessionKey) {
        return loadSessionValue(sessionKey, 0, SessionConfigKey.TEXT_TO_AUDIO);
    }

    @Override
    public LiveData<Integer> loadSessionPlayMode(String sessionKey) {
        return loadSessionValue(sessionKey, 0, SessionConfigKey.PLAY_MODE);
    }

    @Override
    public LiveData<Integer> loadSessionPriority(String sessionKey) {
        return loadSessionValue(sessionKey, 0, SessionConfigKey.PRIORITY);
    }

    @Override
    public LiveData<Integer> loadSessionUserPriority(String sessionKey, int userId) {
        return loadSessionValue(sessionKey, userId, SessionConfigKey.PRIORITY);
    }

    @Override
    public LiveData<Boolean> loadSessionUserMute(String sessionKey, int userId) {
        return loadSessionValue(sessionKey, userId, SessionConfigKey.MUTE);
    }

    /**
     * Observes the session-level row and converts each non-null emission through toSessionConfig.
     * A missing row triggers a default insert, and the returned LiveData gets no value for that
     * emission; observers see a value only once the source emits a row.
     */
    @Override
    public LiveData<VIMSessionConfig> loadSessionConfig(String sessionKey) {
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        return Transformations.switchMap(getSessionDao().loadSessionConfigLive(sessionId, sessionType, 0L), input -> {
            MutableLiveData<VIMSessionConfig> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(toSessionConfig(input));
            } else {
                saveSessionConfig(new ConversationEntity(sessionId, sessionType, 0));
            }
            return liveData;
        });
    }

    /**
     * Follows the same pattern as loadSessionConfig for one user's row, exposing only its priority
     * and mute flag.
     */
    @Override
    public LiveData<VIMSessionUserConfig> loadSessionUserConfig(String sessionKey, int userId) {
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        return Transformations.switchMap(getSessionDao().loadSessionConfigLive(sessionId, sessionType, userId), input -> {
            MutableLiveData<VIMSessionUserConfig> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(new VIMSessionUserConfig(sessionKey, userId, input.getPriority(), input.isMute()));
            } else {
                saveSessionConfig(new ConversationEntity(sessionId, sessionType, userId));
            }
            return liveData;
        });
    }

    /**
     * Reads the device flag useNoVoiceDetect, which setNoVoiceDetect writes. The system-config
     * getters below each read one DeviceSettings field directly and need systemConfig to be loaded
     * already.
     */
    @Override
    public boolean isFirstLaunch() {
        return systemConfig.isUseNoVoiceDetect();
    }

    @Override
    public boolean isSoundEnabled() {
        return systemConfig.isPlayListenerTone();
    }

    /**
     * Writes listenCurrentSession, which isSecureChannel reads and loadListenCurrentSession
     * observes.
     */
    @Override
    public void setListenCurrentSession(boolean value) {
        userConfig.setListenCurrentSession(value);
        notifyConfigSaved();
    }

    @Override
    public boolean isSecureChannel() {
        return userConfig.isListenCurrentSession();
    }

    @Override
    public void setGlobalMute(boolean value) {
        userConfig.setGlobalMute(value);
        notifyConfigSaved();
    }

    @Override
    public boolean isGlobalMute() {
        return userConfig.isGlobalMute();
    }

    /**
     * Returns the usePhoneMic device flag that setUserPhoneMic writes.
     */
    @Override
    public boolean isMuteAll() {
        return systemConfig.isUsePhoneMic();
    }

    /**
     * Stores the value in the colleagues-version field, which getNotifyLevel reads back.
     */
    @Override
    public void setAutoPlayMode(int version) {
        userConfig.setColleaguesVersion(version);
        notifyConfigSaved();
    }

    @Override
    public int getNotifyLevel() {
        return userConfig.getColleaguesVersion();
    }

    /**
     * Writes the definition-labels version, which getMaxBurstCount returns. getPlayAudioMode below
     * reads a different field: the friend record quality that setFriendRecordQuality writes.
     */
    @Override
    public void setPlayAudioMode(int latestGetDefinitionLabels) {
        userConfig.setDefinitionLabelsVersion(latestGetDefinitionLabels);
        notifyConfigSaved();
    }

    @Override
    public int getPlayAudioMode() {
        return userConfig.getFriendRecordQuality();
    }

    @Override
    public int getMaxBurstCount() {
        return userConfig.getDefinitionLabelsVersion();
    }

    @Override
    public boolean isVoiceMode() {
        return systemConfig.isUseDeNoise();
    }

    /**
     * Writes customBurstSession, which isShowTyping reads and loadCustomBurstSession observes.
     */
    @Override
    public void setCustomBurstSession(boolean value) {
        userConfig.setCustomBurstSession(value);
        notifyConfigSaved();
    }

    @Override
    public boolean isShowTyping() {
        return userConfig.isCustomBurstSession();
    }

    @Override
    public boolean isAutoDownload() {
        return systemConfig.isUseTurboResident();
    }

    @Override
    public boolean isKeepAlive() {
        return systemConfig.isUseRemotePickup();
    }

    @Override
    public boolean isReadReceiptEnabled() {
        return systemConfig.isPlayCommandRingMessageTone();
    }

    @Override
    public boolean isEncrypted() {
        return systemConfig.isPlayBurstTone();
    }

    /**
     * Returns the volumeAdjust device value that setVolumeAdjust writes.
     */
    @Override
    public long getNoticeTime() {
        return systemConfig.getVolumeAdjust();
    }

    /**
     * Worked example of the packing: session priority 3 and user priority 5 give 3 << 16 = 196608,
     * and 196608 | 5 = 196613. The two halves stay separable only while the user priority lies
     * within 0 to 65535.
     */
    @Override
    public int getCounterFor(String sessionKey, int userId) {
        // session priority in the high 16 bits, user priority in the low bits
        ConversationEntity sessionConfig = findSessionConfig(sessionKey, 0);
        int counter = sessionConfig.getPriority();
        counter <<= 16;

        sessionConfig = findSessionConfig(sessionKey, userId);
        counter |= sessionConfig.getPriority();
        return counter;
    }

    /**
     * Writes the session-list time that getSessionListTime returns. getLastLoginTime below reads
     * the device burst-request tone delay instead.
     */
    @Override
    public void setLastLoginTime(long time) {
        userConfig.setLatestGetSessionListTime(time);
        notifyConfigSaved();
    }

    @Override
    public long getSessionListTime() {
        return userConfig.getLatestGetSessionListTime();
    }

    @Override
    public long getLastLoginTime() {
        return systemConfig.getBurstRequestToneDelayTime();
    }

    /**
     * Adds the MAC to the DeviceSettings grab-order BLE list, or removes it, depending on value,
     * then saves the settings. hasSessionKey and loadHasSessionKey read that list.
     */
    @Override
    public void saveSessionKey(String mac, String name, boolean value) {
        if (value) {
            systemConfig.addGrabOrderBleMac(mac, name);
        } else {
            systemConfig.removeGrabOrderBleMac(mac);
        }
        persistSystemConfig();
    }

    @Override
    public void setSessionId(long latestGetFriendInviteListTime) {
        userConfig.setLatestGetFriendInviteListTime(latestGetFriendInviteListTime);
        notifyConfigSaved();
    }

    /**
     * Returns the toneDelayTime device value, which setToneDelayTime keeps within 0 to 3000.
     */
    @Override
    public long getSessionUpdateTime() {
        return systemConfig.getToneDelayTime();
    }

    /**
     * Records a connected BLE MAC with its name. getAuthToken looks up the name by MAC,
     * getBlockedUsers returns the MAC set, and loadAutoConnectDeviceMap observes the whole map.
     */
    @Override
    public void addAutoConnectDevice(String mac, String name) {
        systemConfig.addConnectedBleMac(mac, name);
        persistSystemConfig();
    }

    @Override
    public void delAutoConnectDevice(String mac) {
        systemConfig.removeConnectedBleMac(mac);
        persistSystemConfig();
    }

    @Override
    public String getAuthToken(String mac) {
        return systemConfig.getConnectedBleMacName(mac);
    }

    @Override
    public Set<String> getBlockedUsers() {
        return systemConfig.getConnectedBleMacSet();
    }

    /**
     * Posts the map only for non-null rows, and each emission goes into a new MutableLiveData; the
     * other system-config load methods repeat this pattern.
     */
    @Override
    public LiveData<HashMap<String, String>> loadAutoConnectDeviceMap() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<HashMap<String, String>> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.getConnectedBleMacMap());
            }
            return liveData;
        });
    }

    @Override
    public void setDeviceId(String deviceId) {
        systemConfig.setDeviceId(deviceId);
        persistSystemConfig();
    }

    @Override
    public String getDeviceId() {
        return systemConfig.getDeviceId();
    }

    /**
     * Answers from deviceSessionMap only. An empty or null device key gives null without a lookup,
     * and so does a device with no binding.
     */
    @Override
    public String getSessionKey(String deviceKey) {
        if (!TextUtils.isEmpty(deviceKey)) {
            return deviceSessionMap.get(deviceKey);
        }
        return null;
    }

    @Override
    public void setLatestSessionId(long time) {
        userConfig.setLatestGetNotificationTime(time);
        notifyConfigSaved();
    }

    @Override
    public long getLatestSessionId() {
        return userConfig.getLatestGetNotificationTime();
    }

    /**
     * Reads the friend-list time field that clearSessionId writes.
     */
    @Override
    public long getSelfUserId() {
        return userConfig.getLatestGetFriendListTime();
    }

    /**
     * Writes the sub-user version, which getLastMessageId returns.
     */
    @Override
    public void setLastSyncTime(long version) {
        userConfig.setLatestGetSubUserVersion(version);
        notifyConfigSaved();
    }

    @Override
    public long getMessageTime() {
        return systemConfig.getBurstReleaseToneDelayTime();
    }

    @Override
    public int getSyncState() {
        return systemConfig.getPlayerAudioFocus();
    }

    @Override
    public int getRetryCount() {
        return systemConfig.getToneGain();
    }

    /**
     * Translates the stored record mode through mapRecordMode.
     */
    @Override
    public int getRetryLimit() {
        return mapRecordMode(systemConfig.getRecordMode());
    }

    /**
     * Maps record mode 2 to 7 and every other value, including 0 and negative numbers, to 0.
     */
    public final int mapRecordMode(int recordMode) {
        switch (recordMode) {
            case 2:
                return 7;
            default:
                return 0;
        }
    }

    @Override
    public void clearSessionId(long latestGetFriendListTime) {
        userConfig.setLatestGetFriendListTime(latestGetFriendListTime);
        notifyConfigSaved();
    }

    /**
     * Undoes onStart: it cancels any pending alarm and detaches both observers. Resetting
     * autoGlobalMuteSource to null lets a later onStart build and subscribe a fresh source.
     */
    @Override
    public void clearAllSessions() {
        if (autoGlobalMuteTimerId != -1) {
            AlarmScheduler.getInstance().cancel(autoGlobalMuteTimerId);
            autoGlobalMuteTimerId = -1;
        }
        EventBusManager.getInstance().getObservable(autoGlobalMuteKey).removeObserver(autoGlobalMuteChangeObserver);
        if (autoGlobalMuteSource != null) {
            autoGlobalMuteSource.removeObserver(autoGlobalMuteObserver);
            autoGlobalMuteSource = null;
        }
    }

    @Override
    public void clearCache() {

    }

    @Override
    public void resetSettings() {

    }

    public void prepare() {

    }

    /**
     * Drops the per-account state. userConfig becomes null again, so its accessors must not run
     * until loadSessionCaches reloads it. Device settings, key bindings and the auto-global-mute
     * subscriptions stay as they are.
     */
    @Override
    public void disconnect() {
        userConfig = null;
        deviceSessionMap.clear();
        sessionConfigCache.clear();
    }

    @Override
    public LoginEntity getLoginInfo() {
        return sessionStatus;
    }

    /**
     * Writes the friend record quality, which getPlayAudioMode returns and loadFriendRecordQuality
     * observes.
     */
    @Override
    public void setFriendRecordQuality(int mode) {
        userConfig.setFriendRecordQuality(mode);
        notifyConfigSaved();
    }

    @Override
    public LiveData<Integer> loadFriendRecordQuality() {
        return Transformations.switchMap(getUserConfigStore().getUserConfigLiveData(), input -> {
            MutableLiveData<Integer> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.getFriendRecordQuality());
            }
            return liveData;
        });
    }

    @Override
    public LiveData<Boolean> loadGlobalMute() {
        return Transformations.switchMap(getUserConfigStore().getUserConfigLiveData(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isGlobalMute());
            }
            return liveData;
        });
    }

    /**
     * Stores the schedule as JSON and blanks the recorded operation. The next checkAutoGlobalMute
     * then finds no match in isOperationSet and applies the mute state for the new schedule, even
     * if the same transition string was applied before.
     */
    @Override
    public void setAutoGlobalMute(AutoGlobalMute autoGlobalMute) {
        userConfig.setAutoGlobalMute(toJson4(autoGlobalMute));
        userConfig.setAutoGlobalMuteOperation("");
        notifyConfigSaved();
    }

    /**
     * Records the last applied transition string; checkAutoGlobalMute compares against it so that
     * each transition is applied once.
     */
    public final void setAutoGlobalMuteOperation(String operation) {
        userConfig.setAutoGlobalMuteOperation(operation);
        notifyConfigSaved();
    }

    /**
     * Parses the JSON held in userConfig on every call. An unparsable string gives a default
     * AutoGlobalMute, while a null or empty string gives null from Gson, which checkAutoGlobalMute
     * treats as disabled.
     */
    @Override
    public AutoGlobalMute getAutoGlobalMute() {
        String autoGlobalMuteJson = userConfig.getAutoGlobalMute();
        return parseAutoGlobalMute(autoGlobalMuteJson);
    }

    @Override
    public LiveData<AutoGlobalMute> loadAutoGlobalMute() {
        // The user config is in the user's database, which opens only at login; AppContext.init
        // asks for this before that.
        return Transformations.switchMap(DatabaseManager.getInstance().getDatabaseReadyState(), ready -> !ready ? null :
                Transformations.map(getUserConfigStore().getUserConfigLiveData(), syncState -> {
            // Runs for each user config emission once the ready flag is true. While the flag is
            // false, the switchMap has no source and nothing is emitted.
            return parseAutoGlobalMute(syncState.getAutoGlobalMute());
        }));
    }

    /**
     * Builds a new Gson on every call and turns any parse exception into a default AutoGlobalMute
     * instead of letting it propagate.
     */
    public final AutoGlobalMute parseAutoGlobalMute(String autoGlobalMuteStr) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(autoGlobalMuteStr, AutoGlobalMute.class);
        } catch (Exception e) {
            return new AutoGlobalMute();
        }
    }

    /**
     * Reads the SyncState sessionFlag, the field that setCustomFlag writes and
     * loadCurrentSessionFlag observes.
     */
    public final boolean isAutoGlobalMuteEnabled() {
        return userConfig.isSessionFlag();
    }

    /**
     * Looks up the device's stored shortcut sessions on the IO executor and applies custom session
     * 1 through getSyncResult. That makes it the default burst session when getSessionName reports
     * success. With no row for the device, the result code is -100.
     */
    @Override
    public LiveData<VIMResult<String>> deleteSession(String deviceKey) {
        MutableLiveData<VIMResult<String>> liveData = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            DeviceEntity deviceSessionEntity = getDeviceCustomSessionStore().findSession(deviceKey);
            if (deviceSessionEntity != null) {
                liveData.postValue(getSyncResult(deviceSessionEntity.getCustomSession1()));
            } else {
                liveData.postValue(new VIMResult<>(-100));
            }
        });
        return liveData;
    }

    /**
     * Checks the in-memory grab-order BLE list that saveSessionKey maintains.
     */
    @Override
    public boolean hasSessionKey(String mac) {
        return systemConfig.hasGrabOrderBleMac(mac);
    }

    /**
     * Each stored-row emission triggers the check, but the answer comes from the in-memory
     * systemConfig, not from the emitted row.
     */
    @Override
    public LiveData<Boolean> loadHasSessionKey(String mac) {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(hasSessionKey(mac));
            }
            return liveData;
        });
    }

    /**
     * Same flow as deleteSession, but it applies the device's custom session 3.
     */
    @Override
    public LiveData<VIMResult<String>> applyDeviceCustomSession3(String deviceKey) {
        MutableLiveData<VIMResult<String>> liveData = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            DeviceEntity deviceSessionEntity = getDeviceCustomSessionStore().findSession(deviceKey);
            if (deviceSessionEntity != null) {
                liveData.postValue(getSyncResult(deviceSessionEntity.getCustomSession3()));
            } else {
                liveData.postValue(new VIMResult<>(-100));
            }
        });
        return liveData;
    }

    /**
     * Applies the given key as the default burst session on the IO executor, because getSyncResult
     * queries the database on its calling thread.
     */
    @Override
    public LiveData<VIMResult<String>> setDefaultBurstSession(String sessionKey) {
        MutableLiveData<VIMResult<String>> liveData = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            liveData.postValue(getSyncResult(sessionKey));
        });
        return liveData;
    }

    /**
     * Same flow as deleteSession, using custom session 2.
     */
    @Override
    public LiveData<VIMResult<String>> requestDeviceToken(String deviceKey) {
        MutableLiveData<VIMResult<String>> liveData = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            DeviceEntity deviceSessionEntity = getDeviceCustomSessionStore().findSession(deviceKey);
            if (deviceSessionEntity != null) {
                liveData.postValue(getSyncResult(deviceSessionEntity.getCustomSession2()));
            } else {
                liveData.postValue(new VIMResult<>(-100));
            }
        });
        return liveData;
    }

    /**
     * Ignores an empty device key. Otherwise it loads or creates the device's row, overwrites slot
     * 1 with sessionKey (which may itself be null or empty) and writes the row back; slots 2 and 3
     * below work the same way.
     */
    @Override
    public void deviceCustomSession1(String deviceKey, String sessionKey) {
        if (!TextUtils.isEmpty(deviceKey)) {
            AppExecutors.io().execute(() -> {
                DeviceEntity deviceSessionEntity = getDeviceCustomSessionStore().findSession(deviceKey);
                if (deviceSessionEntity == null) {
                    deviceSessionEntity = new DeviceEntity();
                    deviceSessionEntity.setDeviceKey(deviceKey);
                }
                deviceSessionEntity.setCustomSession1(sessionKey);
                getDeviceCustomSessionStore().insertSessions(deviceSessionEntity);
            });
        }
    }

    @Override
    public void deviceCustomSession2(String deviceKey, String sessionKey) {
        if (!TextUtils.isEmpty(deviceKey)) {
            AppExecutors.io().execute(() -> {
                DeviceEntity deviceSessionEntity = getDeviceCustomSessionStore().findSession(deviceKey);
                if (deviceSessionEntity == null) {
                    deviceSessionEntity = new DeviceEntity();
                    deviceSessionEntity.setDeviceKey(deviceKey);
                }
                deviceSessionEntity.setCustomSession2(sessionKey);
                getDeviceCustomSessionStore().insertSessions(deviceSessionEntity);
            });
        }
    }

    @Override
    public void deviceCustomSession3(String deviceKey, String sessionKey) {
        if (!TextUtils.isEmpty(deviceKey)) {
            AppExecutors.io().execute(() -> {
                DeviceEntity deviceSessionEntity = getDeviceCustomSessionStore().findSession(deviceKey);
                if (deviceSessionEntity == null) {
                    deviceSessionEntity = new DeviceEntity();
                    deviceSessionEntity.setDeviceKey(deviceKey);
                }
                deviceSessionEntity.setCustomSession3(sessionKey);
                getDeviceCustomSessionStore().insertSessions(deviceSessionEntity);
            });
        }
    }

    /**
     * Creates the group row on the IO executor. Nothing is returned to the caller, so the new
     * group is visible only through loadCustomSessionGroup.
     */
    @Override
    public void addCustomSessionGroup(String name) {
        AppExecutors.io().execute(() -> {
            SessionEntity dataEntity = new SessionEntity(name);
            getUserDatabase().customSessionGroupDao().insert(dataEntity);
        });
    }

    /**
     * Does nothing for an unknown id; otherwise it renames the group and writes the row back
     * through insert.
     */
    @Override
    public void changeCustomSessionGroupName(long id, String name) {
        AppExecutors.io().execute(() -> {
            SessionEntity dataEntity = getUserDatabase().customSessionGroupDao().findById(id);
            if (dataEntity != null) {
                dataEntity.setName(name);
                getUserDatabase().customSessionGroupDao().insert(dataEntity);
            }
        });
    }

    @Override
    public void removeCustomSessionGroup(long id) {
        AppExecutors.io().execute(() -> {
            getUserDatabase().customSessionGroupDao().deleteById(id);
        });
    }

    /**
     * Replaces the group's member list with a copy of the set; a null set changes nothing.
     */
    @Override
    public void setCustomSessionGroupSession(long id, Set<String> sessionKeys) {
        AppExecutors.io().execute(() -> {
            if (sessionKeys != null) {
                SessionEntity dataEntity = getUserDatabase().customSessionGroupDao().findById(id);
                if (dataEntity != null) {
                    dataEntity.setSessionKeyList(new ArrayList<>(sessionKeys));
                    getUserDatabase().customSessionGroupDao().insert(dataEntity);
                }
            }
        });
    }

    /**
     * Appends the keys to the existing list without checking for keys already present, so a key
     * added twice appears twice.
     */
    @Override
    public void addCustomSessionGroupSession(long id, Set<String> sessionKeys) {
        AppExecutors.io().execute(() -> {
            if (sessionKeys != null) {
                SessionEntity dataEntity = getUserDatabase().customSessionGroupDao().findById(id);
                if (dataEntity != null) {
                    List<String> sessionIdList = dataEntity.getSessionKeyList();
                    if (sessionIdList == null) {
                        sessionIdList = new ArrayList<>();
                    }
                    sessionIdList.addAll(sessionKeys);
                    dataEntity.setSessionKeyList(sessionIdList);
                    getUserDatabase().customSessionGroupDao().insert(dataEntity);
                }
            }
        });
    }

    /**
     * removeAll drops every occurrence of each given key. A group with no list gets an empty list
     * stored.
     */
    @Override
    public void removeCustomSessionGroupSession(long id, Set<String> sessionKeys) {
        AppExecutors.io().execute(() -> {
            if (sessionKeys != null) {
                SessionEntity dataEntity = getUserDatabase().customSessionGroupDao().findById(id);
                if (dataEntity != null) {
                    List<String> sessionIdList = dataEntity.getSessionKeyList();
                    if (sessionIdList != null) {
                        sessionIdList.removeAll(sessionKeys);
                    } else {
                        sessionIdList = new ArrayList<>();
                    }
                    dataEntity.setSessionKeyList(sessionIdList);
                    getUserDatabase().customSessionGroupDao().insert(dataEntity);
                }
            }
        });
    }

    /**
     * Applies the mute flag to each member session through setSessionMute, which updates the
     * shared cache and queues one save per session. It then records the flag on the group itself.
     */
    @Override
    public void setCustomSessionGroupMute(long id, boolean mute) {
        AppExecutors.io().execute(() -> {
            SessionEntity dataEntity = getUserDatabase().customSessionGroupDao().findById(id);
            if (dataEntity != null) {
                List<String> sessionIdList = dataEntity.getSessionKeyList();
                int size = sessionIdList == null ? 0 : sessionIdList.size();
                if (size > 0) {
                    for (String sessionKey : sessionIdList) {
                        setSessionMute(sessionKey, mute);
                    }
                }
                dataEntity.setMute(mute);
                getUserDatabase().customSessionGroupDao().insert(dataEntity);
            }
        });
    }

    @Override
    public void addAutoReplyContent(String content) {
        AppExecutors.io().execute(() -> {
            getUserDatabase().autoReplyContentDao().insert(new ContentEntity(content));
        });
    }

    /**
     * Reads the currently selected content id first, so that updateSelection receives both the old
     * selection and the new one.
     */
    @Override
    public void setAutoReplyContent(long id) {
        AppExecutors.io().execute(() -> {
            long defaultContentId = getUserDatabase().autoReplyContentDao().getSelectedId();
            getUserDatabase().autoReplyContentDao().updateSelection(defaultContentId, id);
        });
    }

    @Override
    public LiveData<String> loadSelectAutoReplyContent() {
        return getUserDatabase().autoReplyContentDao().observeSelectedContent();
    }

    @Override
    public LiveData<List<VIMAutoReplyContent>> loadAutoReplyContentList() {
        return getUserDatabase().autoReplyContentDao().getAll();
    }

    @Override
    public void removeAutoReply(long id) {
        AppExecutors.io().execute(() -> {
            getUserDatabase().autoReplyContentDao().deleteById(id);
        });
    }

    @Override
    public void setAutoReply(boolean value) {
        userConfig.setAutoReply(value);
        notifyConfigSaved();
    }

    @Override
    public LiveData<Boolean> loadAutoReply() {
        return Transformations.map(getUserConfigStore().getUserConfigLiveData(), input -> {
            return input.isAutoReply();
        });
    }

    /**
     * Makes sure a Session row exists before setting the flag, creating a default row through
     * getTransferTask when the key is unknown, so that setCustomBurst has a row id to act on.
     */
    @Override
    public void addBurstSession(String sessionKey) {
        AppExecutors.io().execute(() -> {
            Session session = getUserDatabase().sessionDao().getSessionByKey(sessionKey);
            long id;
            if (session == null) {
                session = getTransferTask(sessionKey, 0);
                id = getUserDatabase().sessionDao().insertSession(session);
            } else {
                id = session.getDbId();
            }
            getUserDatabase().sessionDao().setCustomBurst(id, true);
        });
    }

    /**
     * Ignores unknown keys rather than creating a row just to clear a flag.
     */
    @Override
    public void removeBurstSession(String sessionKey) {
        AppExecutors.io().execute(() -> {
            Session session = getUserDatabase().sessionDao().getSessionByKey(sessionKey);
            if (session != null) {
                getUserDatabase().sessionDao().setCustomBurst(session.getDbId(), false);
            }
        });
    }

    /**
     * Emits false while no session row exists for the key.
     */
    @Override
    public LiveData<Boolean> loadOnTop(String sessionKey) {
        return Transformations.map(getUserDatabase().sessionDao().observeSessionByKey(sessionKey), input -> {
            if (input != null) {
                return input.isOnTop();
            }
            return false;
        });
    }

    public final LiveData<List<Boolean>> loadSessionKeyListFor(List<String> sessionKeyList) {
        return getSessionDao().getMuteStates(sessionKeyList);
    }

    /**
     * Everything runs on the IO executor, including the empty-key check. It creates the session
     * row if needed and then sets its on-top flag.
     */
    @Override
    public void setOnTop(String sessionKey, boolean value) {
        AppExecutors.io().execute(() -> {
            if (!TextUtils.isEmpty(sessionKey)) {
                Session session = getUserDatabase().sessionDao().getSessionByKey(sessionKey);
                long id;
                if (session == null) {
                    session = getTransferTask(sessionKey, 0);
                    id = getUserDatabase().sessionDao().insertSession(session);
                } else {
                    id = session.getDbId();
                }
                getUserDatabase().sessionDao().setTop(id, value);
            }
        });
    }

    /**
     * Removes duplicates with a set, creates rows for keys not yet stored, then passes the whole
     * set to updateCustomBurstByKeys. A null list produces an empty set, which is still passed on.
     */
    @Override
    public void setBurstSession(List<String> sessions) {
        AppExecutors.io().execute(() -> {
            Set<String> sessionIdSet = new HashSet<>();
            if (sessions != null) {
                for (String id : sessions) {
                    sessionIdSet.add(id);
                }
            }
            for (String beiBurstSessionKey : sessionIdSet) {
                Session session = getUserDatabase().sessionDao().getSessionByKey(beiBurstSessionKey);
                if (session == null) {
                    session = getTransferTask(beiBurstSessionKey, 0);
                    getUserDatabase().sessionDao().insertSession(session);
                }
            }
            getUserDatabase().sessionDao().updateCustomBurstByKeys(sessionIdSet);
        });
    }

    /**
     * Share location uses the same session-level row and the same SHARE_LOCATION switch cases as
     * the other per-session flags.
     */
    public final LiveData<Boolean> loadShareLocation(String sessionKey) {
        return loadSessionValue(sessionKey, 0, SessionConfigKey.SHARE_LOCATION);
    }

    public final void putSessionShareLocation(String sessionKey, boolean flag) {
        putSessionValue(sessionKey, 0, SessionConfigKey.SHARE_LOCATION, flag);
    }

    public final LiveData<Boolean> loadCurrentSessionFlag() {
        return Transformations.switchMap(getUserConfigStore().getUserConfigLiveData(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isSessionFlag());
            }
            return liveData;
        });
    }

    /**
     * Observes bootComplete, the flag that setSystemFlag writes.
     */
    public LiveData<Boolean> loadSystemFlag() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isBootComplete());
            }
            return liveData;
        });
    }

    public void setSystemFlag(boolean value) {
        systemConfig.setBootComplete(value);
        persistSystemConfig();
    }

    @Override
    public LiveData<List<String>> loadBurstSessionList() {
        return getUserDatabase().sessionDao().observeCustomBurstSessionKeys();
    }

    @Override
    public LiveData<String> loadDefaultBurstSession() {
        return getUserDatabase().sessionDao().observeDefaultBurstSessionKey();
    }

    @Override
    public LiveData<Boolean> loadCustomBurstSession() {
        return Transformations.map(getUserConfigStore().getUserConfigLiveData(), input -> {
            return input.isCustomBurstSession();
        });
    }

    /**
     * Maps a missing device row to an empty string; for an existing row, whatever
     * getCustomSession1 returns passes through unchanged.
     */
    @Override
    public LiveData<String> loadDeviceCustomSession1(String deviceKey) {
        return Transformations.map(getDeviceCustomSessionStore().observeSession(deviceKey), input -> {
            if (input == null) {
                return "";
            }
            return input.getCustomSession1();
        });
    }

    @Override
    public LiveData<String> loadDeviceCustomSession2(String deviceKey) {
        return Transformations.map(getDeviceCustomSessionStore().observeSession(deviceKey), input -> {
            if (input == null) {
                return "";
            }
            return input.getCustomSession2();
        });
    }

    @Override
    public LiveData<String> loadDeviceCustomSession3(String deviceKey) {
        return Transformations.map(getDeviceCustomSessionStore().observeSession(deviceKey), input -> {
            if (input == null) {
                return "";
            }
            return input.getCustomSession3();
        });
    }

    @Override
    public LiveData<List<VIMCustomSessionGroup>> loadCustomSessionGroup() {
        return getUserDatabase().customSessionGroupDao().loadCustomSessionGroup();
    }

    @Override
    public LiveData<String> loadDeviceBindSession(String deviceKey) {
        return getUserDatabase().sessionDao().observeSessionKeyByDeviceKey(deviceKey);
    }

    /**
     * Ignores an empty device key. A non-empty session key ensures the session row exists, moves
     * the binding from the device's current row id to the new one and records it in
     * deviceSessionMap. An empty session key clears the binding in the database and in the map.
     * The map changes only after the database call on the IO thread, so getSessionKey can briefly
     * return the old binding.
     */
    @Override
    public void deviceBindSession(String deviceKey, String sessionKey) {
        if (!TextUtils.isEmpty(deviceKey)) {
            AppExecutors.io().execute(() -> {
                if (!TextUtils.isEmpty(sessionKey)) {
                    Session session = getUserDatabase().sessionDao().getSessionByKey(sessionKey);
                    long id;
                    if (session == null) {
                        session = getTransferTask(sessionKey, 0);
                        id = getUserDatabase().sessionDao().insertSession(session);
                    } else {
                        id = session.getDbId();
                    }
                    long deviceSessionId = getUserDatabase().sessionDao().getIdByDeviceKey(deviceKey);
                    getUserDatabase().sessionDao().updateBindDeviceKey(deviceSessionId, id, deviceKey);
                    deviceSessionMap.put(deviceKey, sessionKey);
                } else {
                    getUserDatabase().sessionDao().clearBindDeviceKey(deviceKey);
                    deviceSessionMap.remove(deviceKey);
                }
            });
        }
    }

    @Override
    public LiveData<Integer> loadBtRecordMode() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Integer> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.getRecordMode());
            }
            return liveData;
        });
    }

    @Override
    public void setBtRecordMode(int mode) {
        systemConfig.setRecordMode(mode);
        persistSystemConfig();
    }

    @Override
    public LiveData<Long> loadBurstRequestToneDelayTime() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Long> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.getBurstRequestToneDelayTime());
            }
            return liveData;
        });
    }

    /**
     * Clamps the delay to 0..3000 before storing it: 5000 is stored as 3000 and -20 as 0.
     * getLastLoginTime reads this value.
     */
    @Override
    public void setBurstRequestToneDelayTime(long delayTime) {
        long maxDelay = 3000;
        delayTime = delayTime > maxDelay ? maxDelay : delayTime;
        long minDelay = 0;
        delayTime = Math.max(minDelay, delayTime);
        systemConfig.setBurstRequestToneDelayTime(delayTime);
        persistSystemConfig();
    }

    @Override
    public LiveData<Boolean> loadBurstKeyUseClickMode() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isBurstKeyUseClickMode());
            }
            return liveData;
        });
    }

    @Override
    public boolean isNotificationEnabled() {
        return systemConfig.isBurstKeyUseClickMode();
    }

    @Override
    public void setBurstKeyUseClickMode(boolean value) {
        systemConfig.setBurstKeyUseClickMode(value);
        persistSystemConfig();
    }

    @Override
    public LiveData<Boolean> loadBtHandMicUseHandSet() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isUseHandSet());
            }
            return liveData;
        });
    }

    @Override
    public void setBtHandMicUseHandSet(boolean value) {
        systemConfig.setUseHandSet(value);
        persistSystemConfig();
    }

    @Override
    public LiveData<Long> loadBurstReleaseToneDelayTime() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Long> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.getBurstReleaseToneDelayTime());
            }
            return liveData;
        });
    }

    /**
     * Uses the same 0..3000 clamp; getMessageTime reads this value.
     */
    @Override
    public void setBurstReleaseToneDelayTime(long delayTime) {
        long maxDelay = 3000;
        delayTime = delayTime > maxDelay ? maxDelay : delayTime;
        long minDelay = 0;
        delayTime = Math.max(minDelay, delayTime);
        systemConfig.setBurstReleaseToneDelayTime(delayTime);
        persistSystemConfig();
    }

    @Override
    public LiveData<Boolean> loadUserPhoneMic() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isUsePhoneMic());
            }
            return liveData;
        });
    }

    @Override
    public void setUserPhoneMic(boolean value) {
        systemConfig.setUsePhoneMic(value);
        persistSystemConfig();
    }

    @Override
    public LiveData<Boolean> loadUseDeNoise() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isUseDeNoise());
            }
            return liveData;
        });
    }

    @Override
    public void setUseDeNoise(boolean value) {
        systemConfig.setUseDeNoise(value);
        persistSystemConfig();
    }

    @Override
    public LiveData<Boolean> loadListenCurrentSession() {
        return Transformations.map(getUserConfigStore().getUserConfigLiveData(), input -> {
            return input.isListenCurrentSession();
        });
    }

    /**
     * Uses the same 0..3000 clamp; getSessionUpdateTime reads this value.
     */
    @Override
    public void setToneDelayTime(long delayTime) {
        long maxDelay = 3000;
        delayTime = delayTime > maxDelay ? maxDelay : delayTime;
        long minDelay = 0;
        delayTime = Math.max(minDelay, delayTime);
        systemConfig.setToneDelayTime(delayTime);
        persistSystemConfig();
    }

    @Override
    public LiveData<Long> loadToneDelayTime() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Long> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.getToneDelayTime());
            }
            return liveData;
        });
    }

    /**
     * Clamps the gain to 0..100, so 150 becomes 100 and -5 becomes 0; getRetryCount reads it.
     */
    @Override
    public void setToneGain(int gain) {
        int maxGain = 100;
        gain = gain > maxGain ? maxGain : gain;
        int minGain = 0;
        gain = Math.max(minGain, gain);
        systemConfig.setToneGain(gain);
        persistSystemConfig();
    }

    @Override
    public LiveData<Integer> loadToneGain() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Integer> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.getToneGain());
            }
            return liveData;
        });
    }

    @Override
    public void setNoVoiceDetect(boolean value) {
        systemConfig.setUseNoVoiceDetect(value);
        persistSystemConfig();
    }

    @Override
    public LiveData<Boolean> loadNoVoiceDetect() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isUseNoVoiceDetect());
            }
            return liveData;
        });
    }

    @Override
    public LiveData<Integer> loadBtHandMicScreenSleepInterval() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Integer> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.getScreenSleepInterval());
            }
            return liveData;
        });
    }

    /**
     * Stored without clamping, unlike the delay and gain setters.
     */
    @Override
    public void setBtHandMicScreenSleepInterval(int interval) {
        systemConfig.setScreenSleepInterval(interval);
        persistSystemConfig();
    }

    @Override
    public LiveData<Integer> loadBtHandMicNormalSleepTime() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Integer> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.getNormalSleepTime());
            }
            return liveData;
        });
    }

    @Override
    public void setBtHandMicNormalSleepTime(int time) {
        systemConfig.setNormalSleepTime(time);
        persistSystemConfig();
    }

    @Override
    public LiveData<Boolean> loadBtHandMicPlayTone() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isPlayTone());
            }
            return liveData;
        });
    }

    @Override
    public void setBtHandMicPlayTone(boolean value) {
        systemConfig.setPlayTone(value);
        persistSystemConfig();
    }

    /**
     * Reads the autoReply flag that setAutoReply writes.
     */
    @Override
    public boolean isSyncing() {
        return userConfig.isAutoReply();
    }

    /**
     * Built from the cache only; a user with no cached row falls back to the defaults of a new
     * ConversationEntity.
     */
    @Override
    public VIMSessionUserConfig getSessionUserConfig(String sessionKey, int userId) {
        ConversationEntity sessionConfig = findSessionConfig(sessionKey, userId);
        return new VIMSessionUserConfig(sessionKey, userId, sessionConfig.getPriority(), sessionConfig.isMute());
    }

    @Override
    public VIMSessionConfig getSessionConfig(String sessionKey) {
        return toSessionConfig(findSessionConfig(sessionKey, 0));
    }

    /**
     * Scans every bound slot for a matching key code while holding the array lock. SparseArray
     * iterates in ascending slot order, so if one key code is bound to two slots, the lower slot
     * wins. Returns null when the key code is not bound.
     */
    @Override
    public KeyEventEntity getKeyEvent(int keyCode) {
        synchronized (customKeyConfigs) {
            for (int i = 0; i < customKeyConfigs.size(); i++) {
                KeyEventEntity keyEvent = customKeyConfigs.valueAt(i);
                if (keyEvent.getKeyCode() == keyCode) {
                    return keyEvent;
                }
            }
        }
        return null;
    }

    @Override
    public LiveData<Boolean> loadUseTurboResident() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isUseTurboResident());
            }
            return liveData;
        });
    }

    @Override
    public void setUseTurboResident(boolean value) {
        systemConfig.setUseTurboResident(value);
        persistSystemConfig();
    }

    @Override
    public LiveData<Boolean> loadUseRemotePickup() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isUseRemotePickup());
            }
            return liveData;
        });
    }

    @Override
    public void setUseRemotePickup(boolean value) {
        systemConfig.setUseRemotePickup(value);
        persistSystemConfig();
    }

    @Override
    public LiveData<Boolean> loadPlayBurstTone() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isPlayBurstTone());
            }
            return liveData;
        });
    }

    @Override
    public void setPlayBurstTone(boolean value) {
        systemConfig.setPlayBurstTone(value);
        persistSystemConfig();
    }

    @Override
    public LiveData<Boolean> loadPlayCommandRingMessageTone() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isPlayCommandRingMessageTone());
            }
            return liveData;
        });
    }

    @Override
    public void setPlayCommandRingMessageTone(boolean value) {
        systemConfig.setPlayCommandRingMessageTone(value);
        persistSystemConfig();
    }

    @Override
    public LiveData<Boolean> loadPlayListenerTone() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isPlayListenerTone());
            }
            return liveData;
        });
    }

    @Override
    public void setPlayListenerTone(boolean value) {
        systemConfig.setPlayListenerTone(value);
        persistSystemConfig();
    }

    @Override
    public LiveData<Integer> loadPlayerAudioFocus() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Integer> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.getPlayerAudioFocus());
            }
            return liveData;
        });
    }

    /**
     * Accepts focus values 0, 1 and 2; any other value is stored as 0.
     */
    @Override
    public void setPlayerAudioFocus(int focus) {
        if (focus != 0 && focus != 1 && focus != 2) {
            systemConfig.setPlayerAudioFocus(0);
        } else {
            systemConfig.setPlayerAudioFocus(focus);
        }
        persistSystemConfig();
    }

    @Override
    public LiveData<Boolean> loadPresetBroadcastKey() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.isPresetBroadcastKey());
            }
            return liveData;
        });
    }

    @Override
    public void setPresetBroadcastKey(boolean userPresetKey) {
        systemConfig.setPresetBroadcastKey(userPresetKey);
        persistSystemConfig();
    }

    @Override
    public LiveData<Long> loadVolumeAdjust() {
        return Transformations.switchMap(systemConfigRepository.loadSystemConfig(), input -> {
            MutableLiveData<Long> liveData = new MutableLiveData<>();
            if (input != null) {
                liveData.postValue(input.getVolumeAdjust());
            }
            return liveData;
        });
    }

    @Override
    public void setVolumeAdjust(long value) {
        systemConfig.setVolumeAdjust(value);
        persistSystemConfig();
    }

    /**
     * Binds keyCode to slot 7 in memory first, so getKeyEvent sees it at once, then saves the row
     * on the IO executor. loadCustomSkipAudioKeyCode observes slot 7 and reports -1 while no row
     * exists. The other custom key setters follow the same steps for slots 8, 1, 5 and 6.
     */
    @Override
    public void setCustomSkipAudioKeyCode(int keyCode) {
        KeyEventEntity keyEvent = new KeyEventEntity(keyCode, 7);
        synchronized (customKeyConfigs) {
            customKeyConfigs.put(7, keyEvent);
        }
        saveCustomKeyConfig(keyEvent);
    }

    @Override
    public LiveData<Integer> loadCustomSkipAudioKeyCode() {
        return Transformations.map(getCustomKeyStore().observeKeyConfig(7), input -> {
            if (input == null) {
                return -1;
            }
            return input.getKeyCode();
        });
    }

    @Override
    public void setCustomRewindKeyCode(int keyCode) {
        KeyEventEntity keyEvent = new KeyEventEntity(keyCode, 8);
        synchronized (customKeyConfigs) {
            customKeyConfigs.put(8, keyEvent);
        }
        saveCustomKeyConfig(keyEvent);
    }

    @Override
    public LiveData<Integer> loadCustomRewindKeyCode() {
        return Transformations.map(getCustomKeyStore().observeKeyConfig(8), input -> {
            if (input == null) {
                return -1;
            }
            return input.getKeyCode();
        });
    }

    @Override
    public void setCustomPttKeyCode(int keyCode) {
        KeyEventEntity keyEvent = new KeyEventEntity(keyCode, 1);
        synchronized (customKeyConfigs) {
            customKeyConfigs.put(1, keyEvent);
        }
        saveCustomKeyConfig(keyEvent);
    }

    @Override
    public LiveData<Integer> loadCustomPttKeyCode() {
        return Transformations.map(getCustomKeyStore().observeKeyConfig(1), input -> {
            if (input == null) {
                return -1;
            }
            return input.getKeyCode();
        });
    }

    @Override
    public void setCustomNextSessionKeyCode(int keyCode) {
        KeyEventEntity keyEvent = new KeyEventEntity(keyCode, 5);
        synchronized (customKeyConfigs) {
            customKeyConfigs.put(5, keyEvent);
        }
        saveCustomKeyConfig(keyEvent);
    }

    @Override
    public LiveData<Integer> loadCustomNextSessionCode() {
        return Transformations.map(getCustomKeyStore().observeKeyConfig(5), input -> {
            if (input == null) {
                return -1;
            }
            return input.getKeyCode();
        });
    }

    @Override
    public void setCustomPrevSessionKeyCode(int keyCode) {
        KeyEventEntity keyEvent = new KeyEventEntity(keyCode, 6);
        synchronized (customKeyConfigs) {
            customKeyConfigs.put(6, keyEvent);
        }
        saveCustomKeyConfig(keyEvent);
    }

    @Override
    public LiveData<Integer> loadCustomPrevSessionKeyCode() {
        return Transformations.map(getCustomKeyStore().observeKeyConfig(6), input -> {
            if (input == null) {
                return -1;
            }
            return input.getKeyCode();
        });
    }

    /**
     * Builds an unsaved Session for the key with default flags, no bound device and no latest
     * message. Its creation and update times are set to now, in seconds from the app time service,
     * and latestMsgId is stored as given. Callers insert the session themselves when they need a
     * row.
     */
    @Override
    public Session getTransferTask(String sessionKey, int latestMsgId) {
        long now = getNowSeconds();
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        Session session = new Session();
        session.setSessionId(sessionId);
        session.setSessionType(sessionType);
        session.setSessionKey(sessionKey);
        session.setDropMessageId(0);
        session.setStatus(1);
        session.setOnTop(false);
        session.setDefaultBurst(false);
        session.setBindDeviceKey("");
        session.setCustomBurst(false);
        session.setCreateTime(now);
        session.updateUpdateTimeIfNewer(now);
        session.updateLatestMessage(null);
        session.setLatestMessageId(latestMsgId);
        session.setLatestSyncTime(0L);
        return session;
    }

    /**
     * Collects the distinct intent actions on the IO executor and posts them as a set, which is
     * empty if the DAO returns null.
     */
    @Override
    public LiveData<Set<String>> loadSupportBroadcastKey() {
        MutableLiveData<Set<String>> data = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            Set<String> result = new HashSet<>();
            List<String> intentActions = getBroadcastKeyStore().getDistinctIntentActions();
            if (intentActions != null) {
                result.addAll(intentActions);
            }
            data.postValue(result);
        });
        return data;
    }

    @Override
    public LiveData<List<BroadcastKeyConfig>> loadBroadcastKey() {
        return getBroadcastKeyStore().observeConfigs();
    }

    /**
     * Ignores null. It reads the event and action before leaving the calling thread, then inserts
     * the config if no row has that action. For an existing action, an event of -1 clears its
     * event and any other value replaces it.
     */
    @Override
    public void setBroadcastKeyConfig(final BroadcastKeyConfig config) {
        if (config != null) {
            final int event = config.getEvent();
            final String intentAction = config.getIntentAction();
            AppExecutors.io().execute(() -> {
                BroadcastKeyConfig keyConfig = getBroadcastKeyStore().findByIntentAction(intentAction);
                if (keyConfig == null) {
                    getBroadcastKeyStore().insertConfigs(config);
                } else {
                    if (event == -1) {
                        getBroadcastKeyStore().clearEventForAction(intentAction);
                    } else {
                        getBroadcastKeyStore().updateEvent(intentAction, event);
                    }
                }
            });
        }
    }

    /**
     * Does nothing unless the schedule is present and enabled, and in that case leaves any earlier
     * alarm in place. Otherwise it builds the transition string for the current side of the
     * window, applies the mute state only when that string differs from the stored one, and
     * schedules the next alarm for the opposite boundary.
     */
    public final void checkAutoGlobalMute(AutoGlobalMute autoGlobalMute) {
        if (autoGlobalMute != null && autoGlobalMute.isAutoGlobalMute()) {
            boolean isAutoGlobalMuteWindow = isInAutoGlobalMuteWindow(autoGlobalMute.getBeginHour(), autoGlobalMute.getBeginMinute(), autoGlobalMute.getEndHour(), autoGlobalMute.getEndMinute());
            // Inside the window, the string uses the begin time; outside it, the end time.
            // Example: a 22:00 to 06:00 window checked at 23:00 gives ENABLE_MUTE with today's
            // date and 22:00, and checked at 12:00 it gives DISABLE_MUTE with today's date and
            // 06:00.
            String operation = buildAutoMuteOperation(isAutoGlobalMuteWindow, isAutoGlobalMuteWindow ? autoGlobalMute.getBeginHour() : autoGlobalMute.getEndHour(), isAutoGlobalMuteWindow ? autoGlobalMute.getBeginMinute() : autoGlobalMute.getEndMinute());
            boolean isSet = isOperationSet(operation);
            // A transition already recorded is not applied again, so a manual setGlobalMute made
            // after it stands until the string changes.
            if (!isSet) {
                setAutoGlobalMuteOperation(operation);
                setGlobalMute(isAutoGlobalMuteWindow);
            }
            // The next alarm targets the end when muted now and the begin otherwise. For example,
            // at 23:00 in a 22:00 to 06:00 window it aims at 06:00 the next day, since today's
            // 06:00 has passed.
            int nextOperationTime = isAutoGlobalMuteWindow ? autoGlobalMute.getEndHour() : autoGlobalMute.getBeginHour();
            int nextOperationMinute = isAutoGlobalMuteWindow ? autoGlobalMute.getEndMinute() : autoGlobalMute.getBeginMinute();
            long times = computeNextAlarmSeconds(nextOperationTime, nextOperationMinute);
            logger.info("checkAutoGlobalMute#operation: %s, isSet: %s, nextOperationTime %s:%s Interval: %s", operation, isSet, nextOperationTime, nextOperationMinute, (int) times);
            if (autoGlobalMuteTimerId != -1) {
                AlarmScheduler.getInstance().cancel(autoGlobalMuteTimerId);
            }
            // The seconds value is narrowed to an int for the scheduler.
            autoGlobalMuteTimerId = AlarmScheduler.getInstance().schedule(autoGlobalMuteKey, (int) times);
        }
    }

    /**
     * The date part is today's date from Calendar, so the string changes from day to day even for
     * the same boundary. Seconds are set to zero but are not printed by the yyyy-MM-dd HH:mm
     * pattern.
     */
    public final String buildAutoMuteOperation(boolean isAutoGlobalMuteWindow, int operationHour, int operationMinute) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, operationHour);
        calendar.set(Calendar.MINUTE, operationMinute);
        calendar.set(Calendar.SECOND, 0);
        return String.format("%s:%s", isAutoGlobalMuteWindow ? "ENABLE_MUTE" : "DISABLE_MUTE", format.format(calendar.getTime()));
    }

    /**
     * An empty stored operation never matches, which is how setAutoGlobalMute forces the next
     * check to apply.
     */
    public final boolean isOperationSet(String operation) {
        String storeOperation = userConfig.getAutoGlobalMuteOperation();
        return !TextUtils.isEmpty(storeOperation) && storeOperation.equals(operation);
    }

    /**
     * Compares now with begin and end placed on today's date, with both ends inclusive. Example
     * for 09:00 to 18:00: 12:00 is inside, 18:00 itself is inside, and 18:01 is not.
     */
    public final boolean isInAutoGlobalMuteWindow(int beginHour, int beginMinute, int endHour, int endMinute) {
        long currentTimeMillis = System.currentTimeMillis();
        Time nowCalendar = new Time();
        nowCalendar.set(currentTimeMillis);
        Time beginCalendar = new Time();
        beginCalendar.set(currentTimeMillis);
        beginCalendar.hour = beginHour;
        beginCalendar.minute = beginMinute;
        beginCalendar.second = 0;
        Time endCalendar = new Time();
        endCalendar.set(currentTimeMillis);
        endCalendar.hour = endHour;
        endCalendar.minute = endMinute;
        endCalendar.second = 0;
        // Worked case for 22:00 to 06:00. At 05:00, now lies between yesterday 22:00 and today
        // 06:00; at 23:30, it is past today 22:00; both count as inside. At 12:00 neither holds.
        // Equal begin and end also take this branch, and then every moment counts as inside.
        if (!beginCalendar.before(endCalendar)) {
            // the window spans midnight: check against yesterday's begin and today's begin
            beginCalendar.set(beginCalendar.toMillis(true) - 86400000L);
            boolean inCurrentDayWindow = !nowCalendar.before(beginCalendar) && !nowCalendar.after(endCalendar);
            Time todayBeginCalendar = new Time();
            todayBeginCalendar.set(beginCalendar.toMillis(true) + 86400000L);
            boolean afterCurrentDayBegin = !nowCalendar.before(todayBeginCalendar);
            return afterCurrentDayBegin || inCurrentDayWindow;
        } else {
            return !nowCalendar.before(beginCalendar) && !nowCalendar.after(endCalendar);
        }
    }

    /**
     * Seconds from now until the next occurrence of the given time, plus 5. Example: at 21:00:00,
     * a 22:00 target gives 3600 + 5 = 3605. A 20:00 target is already past, moves to the next day
     * and gives 82800 + 5 = 82805. A target exactly equal to now is kept and gives 5.
     */
    public final long computeNextAlarmSeconds(int operationHour, int operationMinute) {
        long delaySecond = 5;
        long currentTimeMillis = System.currentTimeMillis();
        Time nowCalendar = new Time();
        nowCalendar.set(currentTimeMillis);
        Time beginCalendar = new Time();
        beginCalendar.set(currentTimeMillis);
        beginCalendar.hour = operationHour;
        beginCalendar.minute = operationMinute;
        beginCalendar.second = 0;
        if (beginCalendar.before(nowCalendar)) {
            beginCalendar.set(beginCalendar.toMillis(true) + 86400000L);
        }
        long times = (beginCalendar.toMillis(true) - nowCalendar.toMillis(true)) / 1000L;
        return times + delaySecond;
    }

    /**
     * Seconds until whichever comes first, the next begin or the next end, plus 61; it takes now
     * from the app time service rather than the system clock. Example at 21:00: begin 22:00 is
     * 3600 s away and end 06:00 moves to the next day, 32400 s away, so the result is 3600 + 61 =
     * 3661.
     */
    public final long computeMuteWindowSeconds(int beginHour, int beginMinute, int endHour, int endMinute) {
        long nowMillis = getNowSeconds() * 1000L;
        Time nowCalendar = new Time();
        nowCalendar.set(nowMillis);
        Time beginCalendar = new Time();
        beginCalendar.set(nowMillis);
        beginCalendar.hour = beginHour;
        beginCalendar.minute = beginMinute;
        beginCalendar.second = 0;
        if (beginCalendar.before(nowCalendar)) {
            beginCalendar.set(beginCalendar.toMillis(true) + 86400000L);
        }
        Time endCalendar = new Time();
        endCalendar.set(nowMillis);
        endCalendar.hour = endHour;
        endCalendar.minute = endMinute;
        endCalendar.second = 0;
        if (endCalendar.before(nowCalendar)) {
            endCalendar.set(endCalendar.toMillis(true) + 86400000L);
        }
        Time targetCalendar = beginCalendar.before(endCalendar) ? beginCalendar : endCalendar;
        long times = (targetCalendar.toMillis(true) - nowCalendar.toMillis(true)) / 1000L;
        return times + 61L;
    }

    /**
     * Current time in seconds from the app time service; used for session timestamps and for the
     * default burst update.
     */
    public static long getNowSeconds() {
        return AppContext.getInstance().getTimeService().getCurrentSeconds();
    }

    @Override
    public long getLastMessageId() {
        return userConfig.getLatestGetSubUserVersion();
    }

    /**
     * Generic reader behind the per-key load methods. The cast to T is unchecked, so the caller's
     * type must match the key's value type, or the observer fails with a ClassCastException. A
     * missing row gets a default row inserted, and no value is posted for that emission.
     */
    public final <T> LiveData<T> loadSessionValue(String sessionKey, int userId, SessionConfigKey configKey) {
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        LiveData<ConversationEntity> liveData = getSessionDao().loadSessionConfigLive(sessionId, sessionType, userId);
        return Transformations.switchMap(liveData, input -> {
            MutableLiveData<T> sessionValueLiveData = new MutableLiveData<>();
            if (input != null) {
                sessionValueLiveData.postValue((T) getSessionConfigValue(input, configKey));
            } else {
                saveSessionConfig(new ConversationEntity(sessionId, sessionType, userId));
            }
            return sessionValueLiveData;
        });
    }

    /**
     * Returns the boxed field for the key. The final null is reached only if a new key is added
     * without a case here.
     */
    public final Object getSessionConfigValue(ConversationEntity sessionConfig, SessionConfigKey configKey) {
        switch (configKey) {
            case SHARE_LOCATION:
                return sessionConfig.isShareLocation();
            case PRIORITY:
                return sessionConfig.getPriority();
            case MUTE:
                return sessionConfig.isMute();
            case TEXT_TO_AUDIO:
                return sessionConfig.isText2audio();
            case LATEST_GET_NOTICE_TIME:
                return sessionConfig.getLatestGetNoticeTime();
            case PLAY_MODE:
                return sessionConfig.getPlayAudioMode();
        }
        return null;
    }

    /**
     * Read-modify-write on the cached row. The entity from findSessionConfig is changed in place,
     * cached under its own key (so a fresh default entity joins the cache here) and saved
     * asynchronously. Concurrent calls on the same row share one object, so the save writes
     * whatever fields the object holds when the IO task runs.
     */
    public final <T> void putSessionValue(String sessionKey, int userId, SessionConfigKey configKey, T value) {
        ConversationEntity conversationEntity = findSessionConfig(sessionKey, userId);
        writeSessionConfigValue(conversationEntity, configKey, value);
        sessionConfigCache.put(buildSessionCacheKey(conversationEntity.getSessionId(), conversationEntity.getSessionType(), conversationEntity.getUserId()), conversationEntity);
        saveSessionConfig(conversationEntity);
    }

    /**
     * Casts value to the key's type. For example, passing an int for LATEST_GET_NOTICE_TIME fails
     * with a ClassCastException, because an Integer is not a Long.
     */
    public final void writeSessionConfigValue(ConversationEntity sessionConfig, SessionConfigKey configKey, Object value) {
        switch (configKey) {
            case SHARE_LOCATION:
                sessionConfig.setShareLocation((Boolean) value);
                break;
            case PRIORITY:
                sessionConfig.setPriority((Integer) value);
                break;
            case MUTE:
                sessionConfig.setMute((Boolean) value);
                break;
            case TEXT_TO_AUDIO:
                sessionConfig.setText2audio((Boolean) value);
                break;
            case LATEST_GET_NOTICE_TIME:
                sessionConfig.setLatestGetNoticeTime((Long) value);
                break;
            case PLAY_MODE:
                sessionConfig.setPlayAudioMode((Integer) value);
                break;
        }
    }

    /**
     * Cache-only lookup. A miss returns a new default entity that is not stored, so callers that
     * only read never add to the cache.
     */
    public final ConversationEntity findSessionConfig(String sessionKey, int userId) {
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        String cacheKey = buildSessionCacheKey(sessionId, sessionType, userId);
        ConversationEntity sessionConfig = sessionConfigCache.get(cacheKey);
        if (sessionConfig == null) {
            sessionConfig = new ConversationEntity(sessionId, sessionType, userId);
        }
        return sessionConfig;
    }

    /**
     * Puts the type before the id: session type 2, id 1001 and user 0 give "[2,1001],0".
     * loadSessionCaches and putSessionValue must build keys the same way for lookups to hit.
     */
    public final String buildSessionCacheKey(long sessionId, int sessionType, int userId) {
        return String.format("[%s,%s],%s", sessionType, sessionId, userId);
    }

    public final void putSessionTextToAudio(String sessionKey, boolean flag) {
        putSessionValue(sessionKey, 0, SessionConfigKey.TEXT_TO_AUDIO, flag);
    }

    public final UserDatabase getUserDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    public final KeyConfigDao getCustomKeyStore() {
        return DatabaseManager.getInstance().getSystemDatabase().keyConfigDao();
    }

    public final BtRfDeviceDao getBtDeviceStore() {
        return DatabaseManager.getInstance().getSystemDatabase().btRfDeviceDao();
    }

    public final void setCustomFlag(boolean flag) {
        userConfig.setSessionFlag(flag);
        notifyConfigSaved();
    }

    /**
     * Requires a non-null row; the session key comes from the entity itself.
     */
    public final VIMSessionConfig toSessionConfig(@NonNull ConversationEntity sessionConfig) {
        return new VIMSessionConfig(sessionConfig.getSessionKey(), sessionConfig.isMute(), sessionConfig.isText2audio(), sessionConfig.getPriority(), sessionConfig.getPlayAudioMode());
    }

    public SessionConfigDao getSessionDao() {
        return getUserDatabase().sessionConfigDao();
    }

    public final DeviceCustomSessionDao getDeviceCustomSessionStore() {
        return DatabaseManager.getInstance().getSystemDatabase().deviceCustomSessionDao();
    }

    /**
     * A null schedule is serialised as a default AutoGlobalMute, so the stored JSON is an object
     * rather than the literal null.
     */
    public final String toJson4(AutoGlobalMute autoGlobalMute) {
        if (autoGlobalMute == null) {
            autoGlobalMute = new AutoGlobalMute();
        }
        Gson gson = new Gson();
        return gson.toJson(autoGlobalMute);
    }

    /**
     * Writes the row on the IO executor after the caller has already updated the in-memory array.
     */
    public final void saveCustomKeyConfig(KeyEventEntity keyConfig) {
        AppExecutors.io().execute(() -> {
            getCustomKeyStore().insertKeyConfigs(keyConfig);
        });
    }

    /**
     * Queues the insert and returns at once. Readers going through the cache see the change
     * immediately, but database observers see it only after this task runs.
     */
    public final void saveSessionConfig(ConversationEntity config) {
        AppExecutors.io().execute(() -> {
            getSessionDao().insertSessionConfig(config);
        });
    }

    /**
     * Writes the whole userConfig row on the IO executor; the field is read when the task runs,
     * not when it is queued.
     */
    public final void notifyConfigSaved() {
        AppExecutors.io().execute(() -> {
            getUserConfigStore().insertUserConfig(userConfig);
        });
    }

    /**
     * Does the same for the device settings, which every system-config setter calls after changing
     * a field.
     */
    public final void persistSystemConfig() {
        AppExecutors.io().execute(() -> {
            systemConfigRepository.insert(systemConfig);
        });
    }

    /**
     * Runs its queries on the calling thread; the callers here invoke it from the IO executor.
     * After a successful name lookup, it ensures a session row exists and asks the DAO to move the
     * default burst mark from the current default session id to this one, stamped with the current
     * time. The name result is returned in every case.
     */
    @Override
    public VIMResult<String> getSyncResult(String sessionKey) {
        VIMResult<String> result = getSessionName(sessionKey);
        if (result.isSuccess()) {
            Session session = getUserDatabase().sessionDao().getSessionByKey(sessionKey);
            long id;
            if (session == null) {
                session = getTransferTask(sessionKey, 0);
                id = getUserDatabase().sessionDao().insertSession(session);
            } else {
                id = session.getDbId();
            }
            long defaultBurstId = getUserDatabase().sessionDao().getDefaultBurstSessionId();
            getUserDatabase().sessionDao().setDefaultBurstSession(defaultBurstId, id, getNowSeconds());
        }
        return result;
    }

    /**
     * Starts from code -100 and an empty name, and an empty key or an unlisted session type
     * returns that unchanged. Each listed type sets code 0 before looking up a name, so a listed
     * type whose record is missing still succeeds with an empty name; type 17 never looks up a
     * name.
     */
    public final VIMResult<String> getSessionName(String sessionKey) {
        VIMResult<String> result = new VIMResult<>(-100, "");
        if (!TextUtils.isEmpty(sessionKey)) {
            int sessionType;
            long sessionId;
            sessionType = SessionKeyBuilder.getSessionType(sessionKey);
            sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            // Type 1 prefers the friend's remark and falls back to the user's nick; the id is
            // narrowed to an int for both lookups.
            if (sessionType == 1) {
                result.setResultCode(0);
                Friend friend = getUserDatabase().friendDao().getFriend((int) sessionId);
                if (friend != null && !TextUtils.isEmpty(friend.getRemark())) {
                    result.setResult(friend.getRemark());
                } else {
                    User user = getUserDatabase().userDao().getUser((int) sessionId);
                    if (user != null) {
                        result.setResult(user.getNick());
                    }
                }
            } else if (sessionType == 2) {
                result.setResultCode(0);
                Group group = getUserDatabase().groupDao().getGroup(sessionId);
                if (group != null) {
                    result.setResult(group.getGroupName());
                }
            } else if (sessionType == 8) {
                result.setResultCode(0);
                // BusinessSessionHelper derives the service id from the session id before the
                // lookup.
                Service service = getUserDatabase().serviceDao().getServiceById(BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId));
                if (service != null) {
                    result.setResult(service.getName());
                }
            } else if (sessionType == 17) {
                result.setResultCode(0);
            } else if (sessionType == 18 || sessionType == 19) {
                result.setResultCode(0);
                // Types 18 and 19 share one corp group lookup by the full session id.
                CorpGroup corpGroup = getUserDatabase().corpGroupDao().getCorpGroup(sessionId);
                if (corpGroup != null) {
                    result.setResult(corpGroup.getName());
                }
            } else if (sessionType == 241) {
                result.setResultCode(0);
                // Type 241 names the session after the stored Bluetooth RF device with that id.
                BtRfDevice device = getBtDeviceStore().findByDeviceId(sessionId);
                if (device != null) {
                    result.setResult(device.getName());
                }
            }
        }
        return result;
    }

}
