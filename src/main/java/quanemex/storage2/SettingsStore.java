/*
 * Declares the settings and session store, extending IConfig. Synchronous getters and setters
 * cover session ids and keys, timing marks, audio and mute flags, sync state and login data. The
 * methods returning LiveData report their outcome later to observers rather than as a return
 * value. Its return types tie it to LoginEntity and KeyEventEntity.
 */
package quanemex.storage2;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.config.AutoGlobalMute;
import com.melvabex.sdk.api.config.IConfig;

import java.util.Set;

import quanemex.message4.Session;

public interface SettingsStore extends IConfig {

    boolean isFirstLaunch();

    boolean isShowTyping();

    long getSessionId();

    long getSelfUserId();

    void setLastOnlineTime(long time);

    void setSessionId(long sessionId);

    void addAutoConnectDevice(String mac, String name);

    void setLastSessionUpdate(long time);

    /**
     * Session ids are passed as String here and in saveSessionKey, hasSessionKey and
     * setSessionTimestamp, but as long in setSessionId, clearSessionId and setLatestSessionId.
     */
    String getSessionKey(String sessionId);

    long getSessionIdFor(String sessionKey);

    void saveSessionKey(String sessionId, String sessionKey,boolean isDefault);

    boolean hasSessionKey(String sessionId);

    void setDeviceId(String deviceId);

    void clearAllSessions();

    void setSessionTimestamp(String sessionId, long timestamp);

    long getLastSessionUpdate();

    void clearSessionId(long sessionId);

    int getRetryCount();

    int getPlayAudioMode();

    boolean isReadReceiptEnabled();

    boolean isEncrypted();

    void setLastSyncTime(long lastSyncTime);

    long getSessionListTime();

    int getSyncState();

    boolean isSyncing();

    long getMessageTime();

    VIMResult<String> getSyncResult(String sessionKey);

    int getRetryLimit();

    int getMaxBurstCount();

    void onStart();

    void setPlayAudioMode(int audioMode);

    Session getTransferTask(String fromPath, int mode);

    void setLastLoginTime(long loginTime);

    long getLastLoginTime();

    void resetSettings();

    void clearCache();

    long getLatestSessionId();

    long getLastMessageId();

    Set<String> getBlockedUsers();

    void setLatestSessionId(long sessionId);

    boolean isMuteAll();

    long getNoticeTime();

    long getLastOnlineTime();

    long getSessionUpdateTime();

    boolean isGlobalMute();

    int getNotifyLevel();

    boolean isSoundEnabled();

    boolean isVoiceMode();

    AutoGlobalMute getAutoGlobalMute();

    boolean isSecureChannel();

    LoginEntity getLoginInfo();

    /**
     * KeyEventEntity's unique keyCode index allows at most one stored row per keyCode.
     */
    KeyEventEntity getKeyEvent(int keyCode);

    int getUnreadCount(String sessionKey);

    /**
     * sessionKey with userId is the pair that ConversationEntity indexes as unique.
     */
    int getCounterFor(String sessionKey, int userId);

    String getAuthToken(String authKey);

    /**
     * LiveData delivers each VIMResult to active observers, so callers must observe the returned
     * object to see the outcome.
     */
    LiveData<VIMResult<String>> deleteSession(String sessionKey);

    LiveData<VIMResult<String>> requestDeviceToken(String deviceToken);

    LiveData<VIMResult<String>> applyDeviceCustomSession3(String deviceKey);

    LiveData<VIMResult<String>> setDefaultBurstSession(String sessionKey);

    LiveData<Boolean> loadHasSessionKey(String mac);

    LiveData<String> loadDefaultBurstSession();

    boolean isAutoDownload();

    boolean isKeepAlive();

    void setAutoPlayMode(int autoPlayMode);

    void disconnect();

    String getDeviceId();

    boolean isNotificationEnabled();
}
