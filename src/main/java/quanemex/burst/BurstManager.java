/*
 * Keeps at most one current burst and decides whether a new request may run. requestBurst fills in
 * missing config parts, then checks audio permission, connectivity, call state and session key in
 * that order. It then reuses, stops or replaces the existing burst and creates a burst class
 * chosen by mode. The default session key follows a settings-store LiveData that onCreate observes
 * and onResume detaches. When that stored key is empty, the first session in the message
 * repository is used instead.
 */
package quanemex.burst;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.prinemex.jack.btmgr.classicbase.BtScoRecorder;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.session.VIMSession;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.manager.VIMService;

import java.util.List;
import java.util.Objects;

import quanemex.service2.ServiceFacade;
import quanemex.util2.Logger2;

public class BurstManager extends ServiceFacade implements BurstApi {
    public final Logger2 logger = Logger2.getInstance();
    /**
     * Non-null exactly while sessionKeyObserver is attached to it; onResume clears it so that a
     * later onCreate attaches the observer again.
     */
    public LiveData<String> defaultSessionKeySource;
    public Burst currentBurst = null;
    /**
     * Published with postValue, so getValue can still return the old key for a short time after a
     * change.
     */
    public final MutableLiveData<String> defaultSessionKey = new MutableLiveData<>();
    /**
     * Handles an empty stored key by looking up the session list once, and replaces the default
     * only when a non-empty key differs from the current one.
     */
    public final Observer<String> sessionKeyObserver = (String sessionKey) -> {
        String lastSessionKey = getDefaultSessionKey();
        logger.debug("loadDefaultBurstSessionKey# [%s -> %s]", lastSessionKey, sessionKey);
        if (TextUtils.isEmpty(sessionKey)) {
            LiveData<List<VIMSession>> sourceLiveData = getMessageRepository().getVIMSessionList();
            sourceLiveData.observeForever(new Observer<List<VIMSession>>() {
                @Override
                public void onChanged(List<VIMSession> sessionList) {
                    // Removes itself on the first emission, so each empty key triggers exactly one
                    // lookup.
                    sourceLiveData.removeObserver(this);
                    // A null or empty list gives no session, which makes the key an empty string.
                    VIMSession session = sessionList == null || sessionList.size() == 0 ? null
                            : sessionList.get(0);
                    String key = session == null ? "" : session.getSessionKey();
                    if (!TextUtils.isEmpty(key)) {
                        // Hands the key to the session API instead of setting defaultSessionKey
                        // directly here.
                        getSessionApi().setDefaultBurstSession(key);
                    } else {
                        // Reached only with an empty key, so the published default becomes an
                        // empty string.
                        setDefaultSessionKey(key);
                    }
                }
            });
            return;
        }
        if (!sessionKey.equals(lastSessionKey)) {
            //  replace default key
            setDefaultSessionKey(sessionKey);
        }
    };

    public BurstManager(VIMService vimService) {
        super(vimService);
    }

    @Override
    public void onCreate() {
        // The guard keeps a repeated onCreate from adding a second observer.
        if (defaultSessionKeySource == null) {
            defaultSessionKeySource = getSettingsStore().loadDefaultBurstSession();
            defaultSessionKeySource.observeForever(sessionKeyObserver);
        }
    }

    @Override
    public LiveData<VIMResult<VIMMessage>> requestBurst(BurstConfig config) {
        // A null config becomes the defaults: normal mode, burst source 1, no key and no recorder.
        if (config == null) {
            config = BurstConfig.create();
        }
        // The default key may itself be null or empty, which the session check below then rejects.
        if (TextUtils.isEmpty(config.sessionKey)) {
            config.setSessionKey(getDefaultSessionKey());
        }
        // Every rejection plays tone 145 and returns a LiveData that already holds a result of
        // -100, without creating a burst.
        if (!hasAudioPermission()) {
            notifyAudioPermissionMissing();
            getMediaApi().playTone(145);
            return new MutableLiveData<>(new VIMResult<>(-100));
        }
        if (!allowBurst(config)) {
            getMediaApi().playTone(145);
            return new MutableLiveData<>(new VIMResult<>(-100));
        }
        boolean hasSession = !TextUtils.isEmpty(config.sessionKey);
        if (!hasSession) {
            getMediaApi().playTone(145);
            return new MutableLiveData<>(new VIMResult<>(-100));
        }
        // An active burst with the same key is reused. An active burst with another key is stopped
        // and -100 is returned, so the caller has to request again. A burst that is neither active
        // nor idle gets tone 2 and -100. An idle burst falls through and is replaced.
        Burst current = getCurrentBurst();
        if (current != null) {
            if (current.isActive()) {
                if (Objects.equals(current.getSessionKey(), config.sessionKey)) {
                    return current.request();
                }
                stopBurst(current);
                return new MutableLiveData<>(new VIMResult<>(-100));
            }
            if (!current.isIdle()) {
                getMediaApi().playTone(2);
                return new MutableLiveData<>(new VIMResult<>(-100));
            }
        }
        // Without a record source, a BtScoRecorder is used with the RecordSource defaults.
        if (config.recordSource == null) {
            //  set default recorder.
            config.setRecordSource(new RecordSource(new BtScoRecorder()));
        }
        logger.debug("burstRequest# %s ", config);
        // Unknown modes fall through to BurstSpeed, the same as MODE_NORMAL.
        switch (config.burstMode) {
            case BurstConfig.MODE_BT_DEVICE:
                return replaceBurst(new BtDeviceBurst(config));
            case BurstConfig.MODE_BT_SPP:
                return replaceBurst(new Wl100Burst(config));
            case BurstConfig.MODE_BT_SCO:
                return replaceBurst(new BtScoBurst(config));
            case BurstConfig.MODE_BLE_DEVICE:
                return replaceBurst(new BleDeviceBurst(config));
            case BurstConfig.MODE_NORMAL:
            default:
                return replaceBurst(new BurstSpeed(config));
        }
    }

    public final void stopBurst(Burst burst) {
        if (burst != null) {
            burst.release();
        }
    }

    @Override
    public void releaseBurst(BurstConfig config) {
        // The config is only logged; whatever burst is current is released no matter which config
        // is passed.
        logger.debug("burstRelease# %s ",
                (config == null ? "null" : config.toString())
        );
        Burst current = getCurrentBurst();
        if (current != null) {
            stopBurst(current);
        }
    }

    @Override
    public boolean isBurst() {
        Burst current = getCurrentBurst();
        // True for any current burst that is not idle, which includes ones that are still starting
        // or stopping.
        boolean isPTT = current != null && (!current.isIdle());
        logger.info("isBurst# %s", isPTT);
        return isPTT;
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.info("onLoginOut#");
        // Detaches the settings observer and clears the key to null; setDefaultSessionKey then
        // stops an active burst, since its key no longer matches.
        if (defaultSessionKeySource != null) {
            defaultSessionKeySource.removeObserver(sessionKeyObserver);
            defaultSessionKeySource = null;
        }
        setDefaultSessionKey(null);
    }

    @Override
    public LiveData<String> loadDefaultBurstSession() {
        return defaultSessionKey;
    }

    public final Burst getCurrentBurst() {
        return currentBurst;
    }

    /**
     * The old burst is released only if it is active, and the new one becomes current before its
     * request runs.
     */
    public final LiveData<VIMResult<VIMMessage>> replaceBurst(Burst next) {
        if (currentBurst != null && currentBurst.isActive()) {
            currentBurst.release();
        }
        currentBurst = next;
        return next.request();
    }

    /**
     * Login and a connected socket are required unless the session type is 241; an idle call state
     * is required in every case. Example: offline with the socket down, an idle call and type 241
     * returns true, while any other type returns false.
     */
    public final boolean allowBurst(@NonNull BurstConfig config) {
        boolean isCloudLess = !TextUtils.isEmpty(config.sessionKey)
                && SessionKeyBuilder.getSessionType(config.sessionKey) == 241;
        boolean isCallIdle = getSystemEventApi().isCallIdle();
        boolean isSocketValid = getSocketService().isConnected();
        boolean isLogin = isOnline();
        logger.info("allowBurst# callState:%s , supportOffLine:%s , socketStatus:%s , isLogin:%s",
                (isCallIdle ? " idle" : " busy"),
                (isCloudLess ? " yes" : " no"),
                (isSocketValid ? " valid" : " invalid"),
                (isLogin ? " yes" : " no")
        );
        if (!isCloudLess && (!isLogin || !isSocketValid)) {
            return false;
        }
        return isCallIdle;
    }

    /**
     * @return null; or session key
     */
    @Override
    public String getDefaultSessionKey() {
        return defaultSessionKey.getValue();
    }

    /**
     * An active burst on a different key is stopped before the new key is published, so a burst
     * never keeps running on a key that is no longer the default.
     */
    public final void setDefaultSessionKey(String sessionKey) {
        logger.debug("setDefaultBurstSessionKey#[%s --> %s]", getDefaultSessionKey(), sessionKey);
        Burst current = getCurrentBurst();
        if (current != null && current.isActive()) {
            if (!current.getSessionKey().equals(sessionKey)) {
                stopBurst(current);
            }
        }
        defaultSessionKey.postValue(sessionKey);
    }
}
