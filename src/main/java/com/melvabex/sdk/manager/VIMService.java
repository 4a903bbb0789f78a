/*
 * Android service that owns the SDK's managers for the life of the process. onCreate builds every
 * manager against this service, and onStartCommand stores the SdkConfig from the start intent and
 * passes that intent to several managers once. Clients in the same process bind through
 * LocalBinder and reach each manager through getters typed as API interfaces. Login moves the
 * managers through stages: onLocalLogin, then onLogin, while onLoginOut calls onResume on each and
 * clears both flags. A time-tick broadcast, throttled to about once a minute, resets settings and
 * pauses the Bluetooth RF manager. The service stays in the foreground and ends the process when
 * destroyed.
 */
package com.melvabex.sdk.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvabex.sdk.api.common.IEventBus;
import com.melvabex.sdk.api.config.SdkConfig;
import com.melvabex.sdk.api.login.ISubLogin;
import com.melvabex.sdk.manager.account.AccountImpl;
import com.melvabex.sdk.manager.account.IAccount;
import com.melvabex.sdk.manager.key.PttKeyManager;
import com.melvabex.quanemex.sdk.R;

import java.util.concurrent.atomic.AtomicBoolean;

import quanemex.alarm.AlarmScheduler;
import quanemex.auth.AuthApi;
import quanemex.auth.AuthManager;
import quanemex.bluetooth.SessionApi;
import quanemex.device.BtHeadsetAudioManager;
import quanemex.btrf.BtGroupApi;
import quanemex.btrf.BtGroupManager;
import quanemex.ble.BtRfBleManager;
import quanemex.ble.BtRfService;
import quanemex.burst.BurstApi;
import quanemex.burst.BurstManager;
import quanemex.business.OrderBusinessService;
import quanemex.business.ServiceSessionManager;
import quanemex.corp.CorpRepository;
import quanemex.corp.EnterpriseManager;
import quanemex.database.AppContext;
import quanemex.database.DatabaseManager;
import quanemex.device.SystemEventApi;
import quanemex.device.SystemManager;
import quanemex.event.EventBusManager;
import quanemex.executor.AppExecutors;
import quanemex.group.GroupManager;
import quanemex.group.GroupViewModel;
import quanemex.bt.headset.BtHeadsetManager;
import quanemex.bt.headset.HeartbeatManager;
import quanemex.location2.AlarmLocationReporter;
import quanemex.location2.LocationShareManager;
import quanemex.location2.ShareLocationApi;
import quanemex.location2.TrackLocationReporter;
import quanemex.login.HardwareLoginManager;
import quanemex.login.ILoginController;
import quanemex.media2.MediaService;
import quanemex.media2.OssMediaManager;
import quanemex.session.KeyEventListener;
import quanemex.session.SessionServiceImpl;
import quanemex.session2.MessageConverter;
import quanemex.session4.MessageRepository;
import quanemex.session4.SessionRepository;
import quanemex.socket.SocketService;
import quanemex.storage2.SettingsStore;
import quanemex.user.FriendApi;
import quanemex.user.FriendServiceImpl;
import quanemex.util2.Logger2;
import quanemex.voice.MediaApi;
import quanemex.voice.VoiceMediaManager;

public class VIMService extends Service {
    /**
     * Extra key under which onStartCommand reads the Parcelable SdkConfig, so the start intent is
     * expected to carry it under this key.
     */
    public static final String SDK_CONFIG_KEY = "com.melvabex.sdk.config.key";
    /**
     * A fixed id means every startForeground call, including the one from
     * setForegroundNotification, updates the same notification instead of adding another.
     */
    public final int notificationId = 4112;
    public SystemManager systemEventApi;
    public VoiceMediaManager mediaApi;
    public OssMediaManager mediaService;

    public ServiceSessionManager orderBusinessService;
    public CorpRepository enterpriseManager;
    public SessionServiceImpl sessionApi;

    public GroupViewModel groupManager;
    public FriendServiceImpl friendService;


    public IAccount account;

    public SdkConfig sdkConfig;

    public AlarmLocationReporter alarmLocationReporter;
    public TrackLocationReporter trackLocationReporter;
    public BtGroupManager btGroupApi;
    public BtHeadsetManager btHeadsetAudioManager;
    public HeartbeatManager heartbeatManager;

    public BtRfBleManager btRfService;

    public SessionRepository messageRepository;
    public Notification foregroundNotification;
    public IEventBus eventBus;

    public SocketService socketService;

    public BurstManager burstApi;

    public PttKeyManager keyManager;

    public final LocalBinder binder = new LocalBinder();
    public HardwareLoginManager loginController;

    public LocationShareManager shareLocationApi;

    /**
     * Set to true on each onStartCommand and to false in onDestroy. postValue lets either call
     * come from any thread, and observers are notified on the main thread.
     */
    public final MutableLiveData<Boolean> loginState = new MutableLiveData<>(false);
    /**
     * Set on the first onStartCommand so that startServices runs once per service instance.
     * onDestroy never resets it.
     */
    public boolean initialized = false;
    /**
     * Guards onLocalLogin, as loggedIn guards onLogin. Only onLoginOut clears either flag.
     */
    public boolean localLoggedIn = false;
    public boolean loggedIn = false;
    /**
     * elapsedRealtime of the last tick that passed the throttle in scheduleTick, or 0 before the
     * first one.
     */
    public long lastTickTime = 0L;

    public AuthManager authApi;

    public final Logger2 logger = Logger2.getInstance();

    /**
     * With destroyed, this lets the bodies of onCreate and onDestroy run at most once each. Each
     * method resets the other's flag, so a later create and destroy pair can run again.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * Tracks registration so that registering twice or unregistering an unregistered receiver is
     * skipped.
     */
    public boolean receiverRegistered = false;

    /**
     * Forwarded to the system manager as setForeground. Before onCreate has built that manager,
     * the call does nothing.
     */
    public void setVoiceEnabled(boolean enabled) {
        if (systemEventApi != null) {
            systemEventApi.setForeground(enabled);
        }
    }

    public BtRfService getBtRfService() {
        return btRfService;
    }

    /**
     * Null or empty addresses are ignored. This relies on sdkConfig, which is only assigned in
     * onStartCommand, as are the other config setters and getters.
     */
    public void setAddress(String appAddress) {
        if (!TextUtils.isEmpty(appAddress)) {
            sdkConfig.setAddress(appAddress);
        }
    }

    public BtHeadsetAudioManager getBtHeadsetAudioManager() {
        return btHeadsetAudioManager;
    }

    public void setThirdServerAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            sdkConfig.setThirdServerAddress(address);
        }
    }

    public BurstApi getBurstApi() {
        return burstApi;
    }

    public OrderBusinessService getOrderBusinessService() {
        return orderBusinessService;
    }

    /**
     * Read from the AppContext singleton each time, which onCreate initializes.
     */
    public SettingsStore getSettingsStore() {
        return AppContext.getInstance().getSettingsStore();
    }

    /**
     * An sdk type of 1 selects the standard variant. That choice drives getServerAddress and the
     * message display mapping set in startServices.
     */
    public boolean isStandardSdk() {
        return sdkConfig.getSdkType() == 1;
    }

    public MessageRepository getMessageRepository() {
        return messageRepository;
    }

    public BtGroupApi getBtGroupApi() {
        return btGroupApi;
    }

    public EnterpriseManager getEnterpriseManager() {
        return enterpriseManager;
    }

    public String getEnterpriseApiDomain() {
        return sdkConfig.getEnterpriseApiDomainName();
    }

    public IEventBus getEventBus() {
        return eventBus;
    }

    public GroupManager getGroupManager() {
        return groupManager;
    }

    public AuthApi getAuthApi() {
        return authApi;
    }

    /**
     * Exposes the PTT key manager only through its KeyEventListener interface.
     */
    public KeyEventListener getKeyManager() {
        return keyManager;
    }

    public HeartbeatManager getHeartbeatManager() {
        return heartbeatManager;
    }

    public ILoginController getLoginController() {
        return loginController;
    }

    public MediaApi getMediaApi() {
        return mediaApi;
    }

    public MediaService getMediaService() {
        return mediaService;
    }

    public String getAddress() {
        return sdkConfig.getAddress();
    }

    public LiveData<Boolean> getLoginState() {
        return loginState;
    }

    public SessionApi getSessionApi() {
        return sessionApi;
    }


    public ShareLocationApi getShareLocationApi() {
        return shareLocationApi;
    }

    public SocketService getSocketService() {
        return socketService;
    }

    /**
     * Returns the same object as getLoginController, viewed as ISubLogin.
     */
    public ISubLogin getSubLogin() {
        return loginController;
    }

    public SystemEventApi getSystemEventApi() {
        return systemEventApi;
    }

    public boolean isLocalLoggedIn() {
        return localLoggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public String getThirdServerAddress() {
        return sdkConfig.getThirdServerAddress();
    }

    public boolean isOssBucketMedia() {
        return sdkConfig.isOssBucketMedia();
    }

    public FriendApi getFriendApi() {
        return friendService;
    }

    /**
     * Reports whether DatabaseManager's user database is ready, not any socket state.
     * getOnlineState gives the same readiness as LiveData.
     */
    public boolean isConnected() {
        return DatabaseManager.getInstance().isUserDatabaseReady();
    }

    public IAccount getAccount() {
        return account;
    }

    public LiveData<Boolean> getOnlineState() {
        return DatabaseManager.getInstance().getDatabaseReadyState();
    }

    /**
     * Binding within the same process hands back this service instance directly, with no IPC.
     */
    public class LocalBinder extends Binder {
        public VIMService getService() {
            return VIMService.this;
        }
    }

    /**
     * Runs once until onLoginOut clears the flag. It calls onCreate on seven managers in a fixed
     * order, starting with media and burst.
     */
    public void onLocalLogin() {
        logger.log("VoisSdkService#onLocalLogin#");
        if (!localLoggedIn) {
            localLoggedIn = true;
            mediaApi.onCreate();
            burstApi.onCreate();
            keyManager.onCreate();
            btHeadsetAudioManager.onCreate();
            btRfService.onCreate();
            enterpriseManager.onCreate();
            authApi.onCreate();
        }
    }

    /**
     * Runs once per login. It clears the settings cache before any component starts, then calls
     * onStart2 on eight components, beginning with the login controller.
     */
    public void onLogin() {
        logger.log("VoisSdkService#onLogin#");
        if (!loggedIn) {
            loggedIn = true;
            getSettingsStore().clearCache();
            loginController.onStart2();
            sessionApi.onStart2();
            groupManager.onStart2();
            orderBusinessService.onStart2();
            enterpriseManager.onStart2();
            systemEventApi.onStart2();
            alarmLocationReporter.onStart2();
            trackLocationReporter.onStart2();
        }
    }

    /**
     * Has no guard, so it runs on every call. It calls onResume on the managers, then clears all
     * stored sessions before the message repository's onResume. Both login flags drop only at the
     * end, so onLocalLogin and onLogin can run again.
     */
    public void onLoginOut() {
        logger.log("VoisSdkService#onLoginOut#...");
        authApi.onResume();
        alarmLocationReporter.onResume();
        trackLocationReporter.onResume();
        shareLocationApi.onResume();
        loginController.onResume();
        enterpriseManager.onResume();
        sessionApi.onResume();
        groupManager.onResume();
        orderBusinessService.onResume();
        btHeadsetAudioManager.onResume();
        btRfService.onResume();
        keyManager.onResume();
        burstApi.onResume();
        mediaApi.onResume();
        socketService.onResume();
        getSettingsStore().clearAllSessions();
        messageRepository.onResume();
        loggedIn = false;
        localLoggedIn = false;
    }

    /**
     * ACTION_TIME_TICK is sent once a minute and is only delivered to receivers registered at
     * runtime, which is why this is registered from code.
     */
    public final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent maps to an empty action, which is ignored.
            String action = intent == null ? "" : intent.getAction();
            if (Intent.ACTION_TIME_TICK.equals(action)) {
                scheduleTick("TimerTick");
            }
        }
    };

    /**
     * Runs on an executor thread through scheduleTick. It resets settings and then pauses the BLE
     * manager.
     */
    public final void onTick() {
        logger.log("onTick#");
        getSettingsStore().resetSettings();
        btRfService.onPause();
    }

    public final void registerTimeTick() {
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            registerReceiver(timeTickReceiver, filter);
            receiverRegistered = true;
        }
    }

    public final void unregisterTimeTick() {
        if (receiverRegistered) {
            // Exceptions from unregistering are ignored. The flag is cleared either way, so the
            // next registerTimeTick registers again.
            try {
                unregisterReceiver(timeTickReceiver);
            } catch (Exception ignored) {
            }
            receiverRegistered = false;
        }
    }

    /**
     * Uses the notification given to setForegroundNotification if there is one. Otherwise it
     * builds one with empty text, which shows the default string.
     */
    public final void startForegroundNotification() {
        if (foregroundNotification != null) {
            startForeground(notificationId, foregroundNotification);
        } else {
            startForeground(notificationId, buildNotification(""));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        logger.log("VoisSdkService#onBind#");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logger.log("VoisSdkService#onCreate#");
        // Later calls return at once, so the managers are built once until onDestroy resets
        // started.
        if (!started.compareAndSet(false, true)) {
            return;
        }
        destroyed.set(false);
        // The service enters the foreground before the slower setup work that follows.
        startForegroundNotification();
        eventBus = EventBusManager.getInstance();
        AlarmScheduler.getInstance().start(this);
        // The socket service is created before AppContext.init, which receives it. DatabaseManager
        // and AppContext are set up before any manager is built.
        socketService = new SocketService(this);
        DatabaseManager.getInstance().init(this);
        AppContext.getInstance().init(this, socketService);
        // Every manager is constructed with this service as its context. The order below is the
        // construction order.
        systemEventApi = new SystemManager(this);
        mediaApi = new VoiceMediaManager(this);
        mediaService = new OssMediaManager(this);
        account = new AccountImpl(this);
        friendService = new FriendServiceImpl(this);
        groupManager = new GroupViewModel(this);
        orderBusinessService = new ServiceSessionManager(this);
        enterpriseManager = new CorpRepository(this);
        sessionApi = new SessionServiceImpl(this);
        alarmLocationReporter = new AlarmLocationReporter(this);
        trackLocationReporter = new TrackLocationReporter(this);
        btGroupApi = new BtGroupManager(this);
        btHeadsetAudioManager = new BtHeadsetManager(this);
        heartbeatManager = new HeartbeatManager(this);
        btRfService = new BtRfBleManager(this);
        keyManager = new PttKeyManager(this);
        shareLocationApi = new LocationShareManager(this);
        loginController = new HardwareLoginManager(this);
        burstApi = new BurstManager(this);
        messageRepository = new SessionRepository(this);
        authApi = new AuthManager(this);
        // Registered last so that a tick, whose onTick uses btRfService, cannot arrive before the
        // managers exist.
        registerTimeTick();
    }

    @Override
    public void onDestroy() {
        logger.log("VoisSdkService#onDestroy#");
        // Only the first call proceeds. It resets started so that a new onCreate could run.
        if (!destroyed.compareAndSet(false, true)) {
            return;
        }
        started.set(false);
        // Observers see the logout state before teardown continues.
        loginState.postValue(false);
        unregisterTimeTick();
        AlarmScheduler.getInstance().stop();
        // Removes the ongoing notification along with the foreground state.
        stopForeground(true);
        super.onDestroy();
        // Ends the whole process after teardown, so every singleton initialized in onCreate goes
        // with it.
        System.exit(0);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.log("VoisSdkService#onStartCommand#");
        // Replaced on every start command, even after initialization, so the latest intent's
        // config wins.
        sdkConfig = intent.getParcelableExtra(SDK_CONFIG_KEY);
        if (!initialized) {
            initialized = true;
            startServices(intent);
        }
        loginState.postValue(true);
        // If the system kills the service, it is not recreated unless a start intent is pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        logger.log("VoisSdkService#onDestroy#");
        super.onTaskRemoved(rootIntent);
    }

    public boolean isPttKeyGrabOrderEnabled(){
        return sdkConfig.isUsePttKeyGrabOrder();
    }

    /**
     * An sdk type of 1 gives the enterprise API domain, and any other type gives the configured
     * address.
     */
    public String getServerAddress() {
        if (isStandardSdk()) {
            return getEnterpriseApiDomain();
        }
        return getAddress();
    }

    public String encryptPassword(String strPass) {
        return AppContext.getInstance().encryptPassword(strPass);
    }

    /**
     * Stores the notification and calls startForeground again with the same id, so the shown
     * notification is replaced immediately.
     */
    public final void setForegroundNotification(Notification notification) {
        foregroundNotification = notification;
        startForegroundNotification();
    }

    public final void startServices(Intent startIntent) {
        logger.log("VoisSdkService#onStart#");
        // A static flag set from the sdk type before the start intent is passed, in order, to five
        // components.
        MessageConverter.useNewDisplayMapping = isStandardSdk();
        systemEventApi.onNewIntent(startIntent);
        mediaApi.onNewIntent(startIntent);
        loginController.onNewIntent(startIntent);
        orderBusinessService.onNewIntent(startIntent);
        enterpriseManager.onNewIntent(startIntent);
    }

    /**
     * On Android O and later, it reuses or creates the channel. Without a channel, it falls back
     * to a builder with the same channel id. The notification is ongoing, not auto-cancelled, and
     * has maximum priority.
     */
    public final Notification buildNotification(String contentText) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null) {
                String channelId = "ChannelId";
                // Looked up first so that an existing channel keeps its settings, and the channel
                // is created only once.
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
                if (notificationChannel == null) {
                    notificationChannel = new NotificationChannel(channelId, "ChannelName", NotificationManager.IMPORTANCE_DEFAULT);
                    //关闭振动
                    notificationChannel.enableVibration(false);
                    //关闭指示灯
                    notificationChannel.enableLights(false);
                    //关闭提示音
                    notificationChannel.setSound(null, null);
                    notificationChannel.setDescription("ChannelDescription");
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                builder = new NotificationCompat.Builder(this, notificationChannel.getId());
            }
        }
        // Covers devices before O, where the channel id is ignored, and the case where no
        // NotificationManager was returned.
        if (builder == null) {
            builder = new NotificationCompat.Builder(this, "ChannelId");
        }
        // A null or empty contentText falls back to the not_attach_session string.
        builder.setSmallIcon(R.mipmap.ic_small_launcher)
                .setContentText(TextUtils.isEmpty(contentText) ? getString(R.string.not_attach_session) : contentText)
                .setAutoCancel(false).setOngoing(true).setPriority(NotificationCompat.PRIORITY_MAX);
        return builder.build();
    }

    public String getAppId() {
        return sdkConfig.getAppId();
    }

    public String getAppKey() {
        return sdkConfig.getAppKey();
    }

    /**
     * Runs on an executor and lets a tick through only when more than 59900 ms have passed since
     * the last accepted one. For example, with lastTickTime 60000, a tick at 119950 gives a gap of
     * 59950 and runs, while one at 119800 gives 59800 and is dropped. The source argument is not
     * used.
     */
    public void scheduleTick(String source) {
        AppExecutors.execute(() -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastTickTime > 59900L) {
                lastTickTime = now;
                onTick();
            }
        });
    }
}
