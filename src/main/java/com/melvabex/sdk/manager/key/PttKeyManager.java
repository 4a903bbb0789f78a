/*
 * Turns push-to-talk and other hardware key input into service actions: burst requests and
 * releases, session switching, playback, spoken announcements, volume and global mute. Input
 * arrives on several paths and each ends in onKeyEvent, which dispatches by key action. The paths
 * are a key-event LiveData, the VoiceListener callbacks registered with the app-wide PttListener,
 * broadcasts matched against configured actions, a preset receiver, and media buttons registered
 * while a headset is plugged in. onCreate builds that wiring and onResume tears it down, so the
 * two are meant to be called as a pair. Nullable LiveData and receiver fields double as "already
 * registered" markers.
 */
package com.melvabex.sdk.manager.key;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.system.BroadcastKeyConfig;
import com.melvabex.sdk.api.system.GlobalKeyEvent;
import com.melvabex.sdk.manager.VIMService;
import com.melvabex.quanemex.sdk.R;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import quanemex.burst.BurstConfig;
import quanemex.ptt2.PttListener;
import quanemex.ptt2.VoiceListener;
import quanemex.database.AppContext;
import quanemex.message4.SessionMessagePosition;
import quanemex.executor.AppExecutors;
import quanemex.service2.ServiceFacade;
import quanemex.session.KeyEventListener;
import quanemex.session.SessionSwitcher;
import quanemex.session.SwitchSession;
import quanemex.util2.Logger2;

/**
 * Implements KeyEventListener through onKeyEvent and VoiceListener through the onConnected to
 * onError callbacks, each of which is gated by canDispatchKey before being turned into a key
 * action.
 */
public class PttKeyManager extends ServiceFacade implements KeyEventListener, VoiceListener {
    public final Logger2 logger = Logger2.getInstance();
    /**
     * Used as the device key for VoiceListener callbacks that carry no identity, and as the
     * fallback when onText or onError receive an empty identity.
     */
    public final String authAction = "melvabex.authentication.action";
    /**
     * Identities whose click-PTT is currently "on"; handleClickPtt toggles membership so alternate
     * clicks from one device press and release.
     */
    public final Set<String> pressedDevices = new HashSet<>();
    /**
     * Session switcher built from the service; it serves prev/next/reset events and the filtered
     * session list read by playLastPlayedSession.
     */
    public final SessionSwitcher keyController;
    @Nullable
    public VIMResult authResult;
    @Nullable
    public LiveData<VIMResult> authResultLiveData;
    /**
     * Guards the media-button register and unregister calls so repeated headset broadcasts with
     * the same state do nothing.
     */
    public boolean mediaButtonRegistered = false;
    @Nullable
    public Boolean presetKeyEnabled = null;
    public final Observer<VIMResult> authResultObserver = new Observer<VIMResult>() {
        @Override
        public void onChanged(VIMResult result) {
            // Removes itself on the first emission so each observation handles one result.
            // Clearing the field lets isAuthRequired begin a new observation later.
            if (authResultLiveData != null) {
                authResultLiveData.removeObserver(this);
                authResultLiveData = null;
            }
            logger.info("Observer#authSmartPhone [%s, %s]", result.getResultCode(), result.getResultReason());
            authResult = result;
            // Only a -100 result with a non-empty reason is spoken; other codes are just stored
            // for canDispatchKey.
            if (result.getResultCode() == -100 && !TextUtils.isEmpty(result.getResultReason())) {
                getMediaApi().playText(result.getResultReason());
            }
        }
    };
    public final Observer<KeyEventMessage> keyEventObserver = new Observer<KeyEventMessage>() {
        @Override
        public void onChanged(final KeyEventMessage event) {
            logger.debug("keyEventObserver#event: %s", event == null ? "xxx" : event.getKeyAction());
            // Events from the LiveData take the same dispatch path as direct calls and
            // VoiceListener callbacks.
            onKeyEvent(event);
        }
    };
    @Nullable
    public List<BroadcastKeyConfig> keyConfigs;
    @Nullable
    public OtherKeyReceiver otherKeyReceiver;
    @Nullable
    public PttKeyReceiver presetReceiver;
    @Nullable
    public LiveData<Boolean> presetKeyLiveData;
    @Nullable
    public LiveData<List<BroadcastKeyConfig>> broadcastKeyLiveData;
    public final PttListener keyListenerRegistry;
    public boolean headsetReceiverRegistered = false;
    public final BroadcastReceiver headsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_HEADSET_PLUG reports state 0 for unplugged and 1 for plugged; a missing extra
            // defaults to 0 and so unregisters, and any other value is ignored.
            int headsetState = intent.getIntExtra("state", 0);
            logger.debug("MEDIA_BUTTON_DEBUG#onReceive#ACTION_HEADSET_PLUG#hasExtra: %s, headsetState: %s",
                intent.hasExtra("state"),
                headsetState
            );
            if (headsetState == 0) {
                unregisterMediaButton();
            } else if (1 == headsetState) {
                registerMediaButton();
            }
        }
    };
    public final Observer<Boolean> presetKeyObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean enabled) {
            // Null emissions are dropped, and an unchanged value is skipped so the preset receiver
            // is not registered a second time.
            if (null != enabled
                && !Objects.equals(presetKeyEnabled, enabled)
            ) {
                presetKeyEnabled = enabled;
                updatePresetReceiver(presetKeyEnabled);
            }
        }
    };
    public final Observer<List<BroadcastKeyConfig>> keyConfigObserver = new Observer<List<BroadcastKeyConfig>>() {
        @Override
        public void onChanged(List<BroadcastKeyConfig> configList) {
            // The old receiver is dropped before the list is swapped, so the new registration's
            // filter is built only from the new configs.
            unregisterOtherReceiver();
            keyConfigs = configList;
            registerOtherReceiver();
        }
    };

    public PttKeyManager(VIMService service) {
        super(service);
        // The registry is fetched once; onCreate installs this manager as its listener and
        // onResume clears it with null.
        keyListenerRegistry = (PttListener) AppContext.getInstance().getPttListener();
        keyController = new SwitchSession(service);
    }

    @Override
    public void onCreate() {
        // Starts the authentication observation early only when the socket is ready and no result
        // or observation exists yet.
        if (isAuthRequired()) {
            observeAuthResponse();
        }
        observeKeyEvents().observeForever(keyEventObserver);
        keyListenerRegistry.onEvent(this);
        // The flag keeps a repeated onCreate from registering the headset receiver twice.
        if (!headsetReceiverRegistered) {
            logger.debug("MEDIA_BUTTON_DEBUG#register#ACTION_HEADSET_PLUG");
            IntentFilter filter = new IntentFilter();
            filter.addAction(AudioManager.ACTION_HEADSET_PLUG);
            getContext().registerReceiver(headsetPlugReceiver, filter);
            headsetReceiverRegistered = true;
        }
        // The null checks make these observations one-time until onResume clears them. Their first
        // emissions drive presetKeyObserver and keyConfigObserver, which register the broadcast
        // receivers.
        if (presetKeyLiveData == null) {
            presetKeyLiveData = getSettingsStore().loadPresetBroadcastKey();
            presetKeyLiveData.observeForever(presetKeyObserver);
        }
        if (broadcastKeyLiveData == null) {
            broadcastKeyLiveData = getSettingsStore().loadBroadcastKey();
            broadcastKeyLiveData.observeForever(keyConfigObserver);
        }
    }

    @Override
    public void onResume() {
        // Removes the LiveData observers before the receivers they control are unregistered, so no
        // late emission re-registers a receiver.
        if (broadcastKeyLiveData != null) {
            broadcastKeyLiveData.removeObserver(keyConfigObserver);
            broadcastKeyLiveData = null;
        }
        if (presetKeyLiveData != null) {
            presetKeyLiveData.removeObserver(presetKeyObserver);
            presetKeyLiveData = null;
            // Reset so the next onCreate's first preset emission is applied even if it equals the
            // previous value.
            presetKeyEnabled = null;
        }
        if (headsetReceiverRegistered) {
            logger.debug("MEDIA_BUTTON_DEBUG#unregister#ACTION_HEADSET_PLUG");
            getContext().unregisterReceiver(headsetPlugReceiver);
            headsetReceiverRegistered = false;
        }
        unregisterPresetReceiver();
        unregisterOtherReceiver();
        // Passing null detaches this manager from the app-wide listener registry; the switcher is
        // reset last.
        keyListenerRegistry.onEvent(null);
        observeKeyEvents().removeObserver(keyEventObserver);
        keyController.sendResetEvent();
    }

    /**
     * The VoiceListener callbacks map as follows: onConnected to previous, onDisconnected to the
     * global AI click, onStart to next, onStop to rewind, onComplete to pass, onText to PTT down
     * and onError to PTT up.
     */
    @Override
    public void onConnected() {
        if (!canDispatchKey()) {
            return;
        }
        postClickPrev(authAction);
    }

    @Override
    public void onDisconnected() {
        if (!canDispatchKey()) {
            return;
        }
        // The only callback not routed through onKeyEvent; it goes straight to the system event
        // API as a global key event.
        getSystemEventApi().onGlobalKey(new GlobalKeyEvent(GlobalKeyEvent.Event.KEY_EVENT_CLICK_AI));
    }

    @Override
    public void onStart() {
        if (!canDispatchKey()) {
            return;
        }
        postClickNext(authAction);
    }

    @Override
    public void onStop() {
        if (!canDispatchKey()) {
            return;
        }
        postClickRewind(authAction);
    }

    @Override
    public void onComplete() {
        if (!canDispatchKey()) {
            return;
        }
        postClickPass(authAction);
    }

    @Override
    public void onText(String identity) {
        if (!canDispatchKey()) {
            return;
        }
        // An empty identity falls back to authAction so the matching onError release uses the same
        // key.
        postDownPtt(TextUtils.isEmpty(identity) ? authAction : identity);
    }

    @Override
    public void onError(String identity) {
        if (!canDispatchKey()) {
            return;
        }
        postUpPtt(TextUtils.isEmpty(identity) ? authAction : identity);
    }

    /**
     * Runs on the caller's thread. The last-played and toggle actions move their database work to
     * the IO executor, and unknown actions are ignored.
     */
    @Override
    public void onKeyEvent(KeyEventMessage eventMessage) {
        final String deviceKey = eventMessage.getDeviceKey();
        logger.info("onKeyEvent#event: %s, device: %s", eventMessage.getKeyAction(), deviceKey);
        switch (eventMessage.getKeyAction()) {
            case KEY_DOWN_PTT:
                sendPttDown(deviceKey);
                break;
            case KEY_UP_PTT:
                // Release does not depend on which device sent the up event.
                burstRelease(deviceKey);
                break;
            case KEY_CLICK_PREV:
                keyController.sendPrevEvent();
                break;
            case KEY_CLICK_NEXT:
                keyController.sendNextEvent();
                break;
            case KEY_CLICK_REWIND:
                getMediaApi().playBack();
                break;
            case KEY_CLICK_PASS:
                getMediaApi().playPass();
                break;
            case KEY_CLICK_JUMP_PLAYING_SESSION:
                jumpToPlayingSession();
                break;
            case KEY_CLICK_NAME_CUR_SESSION:
                nameCurrentSession();
                break;
            case KEY_CLICK_PTT:
                handleClickPtt(deviceKey);
                break;
            case KEY_CLICK_VOLUME_DOWN:
                volumeDown();
                break;
            case KEY_CLICK_VOLUME_UP:
                volumeUp();
                break;
            case KEY_DOWN_MUTE:
                applyGlobalMute(true);
                break;
            case KEY_UP_MUTE:
                applyGlobalMute(false);
                break;
            case KEY_CLICK_CUSTOM_SESSION_1:
                // Each custom session key asks the settings store for a LiveData result keyed by
                // the device and announces it via observeSessionLookup.
                observeSessionLookup(getSettingsStore().deleteSession(deviceKey));
                break;
            case KEY_CLICK_CUSTOM_SESSION_2:
                observeSessionLookup(getSettingsStore().requestDeviceToken(deviceKey));
                break;
            case KEY_CLICK_CUSTOM_SESSION_3:
                observeSessionLookup(getSettingsStore().applyDeviceCustomSession3(deviceKey));
                break;
            case KEY_CLICK_JUMP_LAST_PLAY_SESSION:
                playLastPlayedSession();
                break;
            case KEY_CLICK_TOGGLE_SESSION:
                toggleSession();
                break;
            default:
                break;
        }

    }

    public final void registerOtherReceiver() {
        // A null config list counts as empty, and then no receiver is registered.
        int size = keyConfigs == null ? 0 : keyConfigs.size();
        logger.debug("registerOtherReceiver#size: %s", size);
        if (size > 0) {
            IntentFilter intentFilter = new IntentFilter();
            for (BroadcastKeyConfig keyConfig : keyConfigs) {
                // Configs whose event is -1 add no action to the filter.
                if (keyConfig.getEvent() != -1) {
                    intentFilter.addAction(keyConfig.getIntentAction());
                }
            }
            // The receiver instance is reused until unregisterOtherReceiver clears it;
            // keyConfigObserver always unregisters before calling this.
            if (otherKeyReceiver == null) {
                otherKeyReceiver = new OtherKeyReceiver();
            }
            // Maximum priority puts this receiver first among ordered-broadcast receivers for
            // these actions.
            intentFilter.setPriority(Integer.MAX_VALUE);
            getService().registerReceiver(otherKeyReceiver, intentFilter);
        }
    }

    public final void unregisterOtherReceiver() {
        if (otherKeyReceiver != null) {
            getService().unregisterReceiver(otherKeyReceiver);
            otherKeyReceiver = null;
        }
    }

    /**
     * Driven by presetKeyObserver, which only calls it when the setting changes.
     */
    public final void updatePresetReceiver(boolean open) {
        if (open) {
            registerPresetReceiver();
        } else {
            unregisterPresetReceiver();
        }
    }

    public final void registerPresetReceiver() {
        logger.debug("registerPresetReceiver#");
        if (presetReceiver == null) {
            presetReceiver = new PttKeyReceiver(getService());
        }
        // The preset receiver builds its own action filter; only the priority is set here.
        IntentFilter intentFilter = presetReceiver.buildIntentFilter();
        intentFilter.setPriority(Integer.MAX_VALUE);
        getService().registerReceiver(presetReceiver, intentFilter);
    }

    public final void unregisterPresetReceiver() {
        logger.debug("unRegisterPresetReceiver#");
        if (presetReceiver != null) {
            getService().unregisterReceiver(presetReceiver);
            presetReceiver = null;
        }
    }

    /**
     * Called when a headset is plugged in. The broadcast PendingIntent targets MediaKeyReceiver in
     * this package with request code 0, and FLAG_MUTABLE lets the platform fill in the key event
     * extras.
     */
    public final void registerMediaButton() {
        if (!mediaButtonRegistered) {
            logger.debug("register#ACTION_MEDIA_BUTTON");
            AudioManager aManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            ComponentName rec = new ComponentName(getContext().getPackageName(), MediaKeyReceiver.class.getName());
            Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            intent.setComponent(rec);
            PendingIntent mediaPendingIntent = PendingIntent.getBroadcast(getContext(), 0, intent,
                PendingIntent.FLAG_MUTABLE);
            aManager.registerMediaButtonEventReceiver(mediaPendingIntent);
            mediaButtonRegistered = true;
        }
    }

    public final void unregisterMediaButton() {
        if (mediaButtonRegistered) {
            logger.debug("unRegister#ACTION_MEDIA_BUTTON");
            AudioManager aManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            ComponentName rec = new ComponentName(getContext().getPackageName(), MediaKeyReceiver.class.getName());
            // Unregisters through the same component name the registration's intent targeted.
            aManager.unregisterMediaButtonEventReceiver(rec);
            mediaButtonRegistered = false;
        }
    }

    /**
     * Gate for the VoiceListener callbacks. With no result and a ready socket, observation starts
     * and the key is let through. A stored -100 result returns false, while a null or any other
     * code returns true. For example, a -101 result with an observation pending gives
     * isAuthRequired false, and -101 is not -100, so dispatch proceeds.
     */
    public final boolean canDispatchKey() {
        if (isAuthRequired()) {
            observeAuthResponse();
            return true;
        }
        return authResult == null
            || authResult.getResultCode() != -100;
    }

    public final boolean isAuthRequired() {
        // True only when no usable result exists (null or -101) and nothing is being observed; the
        // socket must also be ready.
        boolean authRequired = (authResult == null || authResult.getResultCode() == -101)
            && authResultLiveData == null;
        return authRequired && getSocketService().isSocketReady();
    }

    public final void observeAuthResponse() {
        if (authResultLiveData == null) {
            // The response LiveData is observed forever until authResultObserver removes itself on
            // the first emission.
            authResultLiveData = getAccount().loadSmartPhoneAuthenticationResponse();
            authResultLiveData.observeForever(authResultObserver);
        }
    }

    /**
     * The post helpers wrap an action and device key in a KeyEventMessage and dispatch it
     * synchronously through onKeyEvent.
     */
    public final void postDownPtt(String deviceKey) {
        onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_DOWN_PTT, deviceKey));
    }

    public final void sendPttDown(String deviceKey) {
        // The device key becomes the burst source code passed to requestBurst.
        int burstSource = mapSourceToKeyCode(deviceKey);
        getService().getBurstApi().requestBurst(BurstConfig.create().setBurstSource(burstSource));
    }

    public final void postUpPtt(String deviceKey) {
        onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_UP_PTT, deviceKey));
    }

    public final void postClickPtt(String deviceKey) {
        onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PTT, deviceKey));
    }

    public final void handleClickPtt(String identity) {
        // Computed before the toggle, so it reflects the state prior to this click.
        boolean pressed = !TextUtils.isEmpty(identity) && this.pressedDevices.contains(identity);
        if (!TextUtils.isEmpty(identity)) {
            if (pressedDevices.contains(identity)) {
                pressedDevices.remove(identity);
            } else {
                pressedDevices.add(identity);
            }
        }
        // For example, the first click from "a" adds it and requests a burst if none is active;
        // the second removes it and releases. An empty identity is never recorded, so each click
        // requests when idle and releases when a burst is active.
        if (!pressed && !isBurstActive()) {
            sendPttDown(identity);
        } else {
            burstRelease(identity);
        }
    }

    public final void postClickNext(String deviceKey) {
        onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_NEXT, deviceKey));
    }

    public final void postClickPrev(String deviceKey) {
        onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PREV, deviceKey));
    }

    public final void postClickPass(String deviceKey) {
        onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PASS, deviceKey));
    }

    public final void postClickRewind(String deviceKey) {
        onKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_REWIND, deviceKey));
    }

    public final void nameCurrentSession() {
        // Spoken name of the current default burst session, looked up by playSessionName.
        playSessionName();
    }

    /**
     * Lowers the music stream one step, showing the volume UI and a feedback sound; a null
     * AudioManager makes this a no-op.
     */
    public final void volumeDown() {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (null != audioManager) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                AudioManager.FLAG_SHOW_UI |  AudioManager.FLAG_PLAY_SOUND
            );
        }
    }

    /**
     * Mirror of volumeDown that raises the music stream one step.
     */
    public final void volumeUp() {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (null != audioManager) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                AudioManager.FLAG_SHOW_UI |  AudioManager.FLAG_PLAY_SOUND
            );
        }
    }

    /**
     * Persists the mute setting first, then speaks the matching announcement string.
     */
    public final void applyGlobalMute(final boolean muted) {
        getSettingsStore().setGlobalMute(muted);
        getMediaApi().playText(getString(
            muted ? R.string.tv_open_all_mute : R.string.tv_close_all_mute));
    }

    /**
     * One-shot observer that removes itself on the first emission. Success speaks the result, or
     * the unknown-session string if it is empty; failure speaks the not-attached string.
     */
    public final void observeSessionLookup(LiveData<VIMResult<String>> liveData) {
        Observer<VIMResult<String>> observer = new Observer<VIMResult<String>>() {
            @Override
            public void onChanged(VIMResult<String> sessionResult) {
                liveData.removeObserver(this);
                if (sessionResult.isSuccess()) {
                    String sessionKey = sessionResult.getResult();
                    getMediaApi().playText(TextUtils.isEmpty(sessionKey) ?
                        getString(R.string.unknown_session) : sessionKey);
                } else {
                    getMediaApi().playText(getString(R.string.not_attach_session));
                }
            }
        };
        liveData.observeForever(observer);
    }

    public final void playLastPlayedSession() {
        // Runs on the IO executor because it queries the session list and the database
        // synchronously.
        AppExecutors.io().execute(()-> {
            List<SessionMessagePosition> messagePositionList = keyController.getFilteredSessions(false);
            // Prefers the first entry of the switcher's filtered session list, building its key
            // from session id and type.
            String latestKey = messagePositionList != null && messagePositionList.size() > 0
                ? SessionKeyBuilder.getSessionKey(messagePositionList.get(0).getSessionId(),
                    messagePositionList.get(0).getSessionType())
                : "";
            // Fallback when that list is empty: the first sorted session key that differs from the
            // current default. With sorted [A, B] and default A, B is chosen. If nothing
            // qualifies, the empty key is passed to getSyncResult.
            if (TextUtils.isEmpty(latestKey)) {
                List<String> subscribers = getUserDatabase().sessionDao().getSortedSessionKeys();
                int size = subscribers == null ? 0 : subscribers.size();
                if (size > 0) {
                    String curSession = getBurstApi().getDefaultSessionKey();
                    for (String sessionKey : subscribers) {
                        if (Objects.equals(curSession, sessionKey)) {
                            continue;
                        }
                        latestKey = sessionKey;
                        break;
                    }
                }
            }
            VIMResult<String> seakSessionResult = getSettingsStore().getSyncResult(latestKey);
            if (seakSessionResult.isSuccess()) {
                String sessionKey = seakSessionResult.getResult();
                getMediaApi().playText(TextUtils.isEmpty(sessionKey) ?
                        getString(R.string.unknown_session) : sessionKey);
            } else {
                getMediaApi().playText(getString(R.string.not_attach_session));
            }
        });
    }

    /**
     * Picks the first sorted key that differs from the current default, not the one after it. With
     * sorted [A, B, C]: default A gives B, and default B gives A. With only [A], the key stays A.
     */
    public final void toggleSession() {
        AppExecutors.io().execute(()-> {
            String curSessionKey = getBurstApi().getDefaultSessionKey();
            List<String> subscribers = getUserDatabase().sessionDao().getSortedSessionKeys();
            int size = subscribers == null ? 0 : subscribers.size();
            String nextKey = curSessionKey;
            if (size > 0) {
                for (String sessionKey : subscribers) {
                    if (Objects.equals(curSessionKey, sessionKey)) {
                        continue;
                    }
                    nextKey = sessionKey;
                    break;
                }
            }
            // getSyncResult is called on the IO thread and its result is announced the same way as
            // in observeSessionLookup.
            VIMResult<String> seakSessionResult = getSettingsStore().getSyncResult(nextKey);
            if (seakSessionResult.isSuccess()) {
                String sessionKey = seakSessionResult.getResult();
                getMediaApi().playText(TextUtils.isEmpty(sessionKey) ?
                        getString(R.string.unknown_session) : sessionKey);
            } else {
                getMediaApi().playText(getString(R.string.not_attach_session));
            }
        });
    }

    public final void jumpToPlayingSession() {
        // Acts only when the media player's current session is non-empty and is not already the
        // default burst session.
        String defaultBurst = getMediaApi().getCurrentSessionKey();
        if (!TextUtils.isEmpty(defaultBurst)
            && !defaultBurst.equals(getBurstApi().getDefaultSessionKey())
        ) {
            getSessionApi().setDefaultBurstSession(defaultBurst);
            // The session name is announced only once the default burst session has actually changed.
            LiveData<String> defaultBurstSessionLiveData = getBurstApi().loadDefaultBurstSession();
            defaultBurstSessionLiveData.observeForever(new Observer<String>() {
                @Override
                public void onChanged(String curSessionKey) {
                    logger.debug("onKeyClickJumpPlayingSession#defaultBurstSession: %s", curSessionKey);
                    // The observer stays attached until the default session equals the chosen key,
                    // then detaches and speaks it.
                    if (defaultBurst.equals(curSessionKey)) {
                        defaultBurstSessionLiveData.removeObserver(this);
                        playSessionName();
                    }
                }
            });
        }
    }

    public final void playSessionName() {
        // The default session key is read once, at call time, and its name is announced after the
        // first emission.
        LiveData<String> sessionNameLiveData =
            getMessageRepository().loadSessionName(getBurstApi().getDefaultSessionKey());
        Observer<String> observer = new Observer<String>() {
            @Override
            public void onChanged(String sessionName) {
                logger.debug("playDefaultBurstSessionName#sessionName: %s", sessionName);
                sessionNameLiveData.removeObserver(this);
                getMediaApi().playText(TextUtils.isEmpty(sessionName) ?
                    getString(R.string.unknown_session) : sessionName);
            }
        };
        sessionNameLiveData.observeForever(observer);
    }

    /**
     * Returns the first config in list order whose intent action equals the given action. Null is
     * returned for an empty action, a missing list or no match.
     */
    public final BroadcastKeyConfig findKeyConfigByAction(String action) {
        if (!TextUtils.isEmpty(action)) {
            if ((keyConfigs == null ? 0 : keyConfigs.size()) > 0) {
                for (BroadcastKeyConfig keyConfig : keyConfigs) {
                    if (action.equals(keyConfig.getIntentAction())) {
                        return keyConfig;
                    }
                }
            }
        }
        return null;
    }

    private boolean isBurstActive() {
        return getService().getBurstApi().isBurst();
    }

    private void burstRelease(String deviceKey) {
        // The device key is not forwarded; releaseBurst receives null whichever device released.
        getService().getBurstApi().releaseBurst(null);
    }

    /**
     * Only the exact source "F2 PTT" maps to 192; every other source, including null and
     * authAction, maps to 1.
     */
    public final int mapSourceToKeyCode(String source) {
        int keyCode;
        if ("F2 PTT".equals(source)) {
            keyCode = 192;
        } else {
            keyCode = 1;
        }
        return keyCode;
    }

    /**
     * Handles broadcasts for configured actions; the action string itself becomes the device key.
     * Event 1 decodes press and release per action, 2 and 3 are plain down and up, 4 is a
     * click-PTT toggle, 5 to 8 are next, previous, pass and rewind, and other events are ignored.
     */
    public class OtherKeyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BroadcastKeyConfig keyConfig = findKeyConfigByAction(action);
            logger.debug("OtherBroadcastReceiver# %s , event: %s", action,
                    (keyConfig != null ? keyConfig.getEvent() : "xxx"));
            if (keyConfig != null) {
                switch (keyConfig.getEvent()) {
                    // Press and release are told apart by the vendor's action and extras
                    case 1:
                        if ("android.intent.action.PTT.down".equals(intent.getAction())) {
                            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                            // Only the first event of a held key presses, so auto-repeat does not
                            // request the burst again; a missing KeyEvent counts as a first press.
                            if (keyEvent == null || keyEvent.getRepeatCount() == 0) {
                                postDownPtt(action);
                            }
                        } else if ("android.intent.action.PTT.up".equals(intent.getAction())) {
                            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                            postUpPtt(action);
                        } else if ("android.intent.action.FUN_KEY".equals(intent.getAction())) {
                            // A missing "keydown" extra is read as false, so it releases.
                            if (intent.getBooleanExtra("keydown", false)) {
                                postDownPtt(action);
                            } else {
                                postUpPtt(action);
                            }
                        } else if ("com.kodiak.intent.action.PTT_BUTTON".equals(intent.getAction())) {
                            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                            // Without a KeyEvent extra nothing is posted; a repeated down is
                            // ignored.
                            if (keyEvent != null) {
                                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
                                    postDownPtt(action);
                                } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                                    postUpPtt(action);
                                }
                            }
                        } else if ("android.intent.action.PTT".equals(intent.getAction())) {
                            int keycode = intent.getIntExtra("keycode", -1);
                            // Only keycode values 1 and 3 act; any other value, including the -1
                            // default, is ignored.
                            if (keycode == 1) {
                                postDownPtt(action);
                            } else if (keycode == 3) {
                                postUpPtt(action);
                            }
                        } else if ("com.android.action.OPEN_PTT_APPLICATION".equals(intent.getAction())) {
                            // A missing "fromPttDown" extra is read as false and releases; the two
                            // actions below follow the same rule.
                            if (intent.getBooleanExtra("fromPttDown", false)) {
                                postDownPtt(action);
                            } else {
                                postUpPtt(action);
                            }
                        } else if ("com.android.action.OPEN_THIRDPARTY_PTT_APPLICATION_P2".equals(intent.getAction())) {
                            if (intent.getBooleanExtra("fromPttDown", false)) {
                                postDownPtt(action);
                            } else {
                                postUpPtt(action);
                            }
                        } else if ("com.android.action.OPEN_THIRDPARTY_PTT_APPLICATION".equals(intent.getAction())) {
                            if (intent.getBooleanExtra("fromPttDown", false)) {
                                postDownPtt(action);
                            } else {
                                postUpPtt(action);
                            }
                        } else if ("com.pockey.keyeventt".equals(intent.getAction())) {
                            int key = intent.getIntExtra("key", 0);
                            boolean keydown = intent.getBooleanExtra("isDown", false);
                            // Only a key extra of 132 is acted on, with "isDown" choosing press or
                            // release.
                            if (key == 132) {
                                if (keydown) {
                                    postDownPtt(action);
                                } else {
                                    postUpPtt(action);
                                }
                            }
                        }
                        break;
                    case 2:
                        postDownPtt(action);
                        break;
                    case 3:
                        postUpPtt(action);
                        break;
                    case 4:
                        postClickPtt(action);
                        break;
                    case 5:
                        postClickNext(action);
                        break;
                    case 6:
                        postClickPrev(action);
                        break;
                    case 7:
                        postClickPass(action);
                        break;
                    case 8:
                        postClickRewind(action);
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
