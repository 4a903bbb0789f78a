/*
 * Runs the long-lived IM service. On creation it gives the application context to the singleton
 * managers, starts and binds a separate daemon service, and listens for screen broadcasts. Clients
 * start it, then bind to reach this instance through LocalBinder and its getters. Login progress
 * arrives on the EventBus as LoginEvent values and is passed to the managers in fixed orders,
 * while SystemEvent values handled on the main thread drive full exit and the low-latency switch.
 * While the daemon is connected, a Handler loop calls it every two seconds, and a lost connection
 * or a memory trim starts and binds it again.
 */
package com.brivazo.tt.imservice.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;

import com.coolerfall.daemon.Daemon;
import com.brivazo.tt.DB.DatabaseManager;
import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.DB.sp.LoginConfigSp;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.aidl.DaemonAidl;
import com.brivazo.tt.imservice.manager.AudioDownloadManager;
import com.brivazo.tt.imservice.manager.AudioPlayerManager;
import com.brivazo.tt.imservice.manager.ContactCache;
import com.brivazo.tt.imservice.manager.ContactManager;
import com.brivazo.tt.imservice.manager.ConnectionManager;
import com.brivazo.tt.imservice.manager.GattConnector;
import com.brivazo.tt.imservice.manager.GroupCache;
import com.brivazo.tt.imservice.manager.GroupManager;
import com.brivazo.tt.imservice.manager.HistoryManager;
import com.brivazo.tt.imservice.manager.LoginManager;
import com.brivazo.tt.imservice.manager.LoginService;
import com.brivazo.tt.imservice.manager.MessageManager;
import com.brivazo.tt.imservice.manager.NotificationManager;
import com.brivazo.tt.imservice.manager.PeerEntityManager;
import com.brivazo.tt.imservice.manager.ReminderManager;
import com.brivazo.tt.imservice.manager.ShareManager;
import com.brivazo.tt.imservice.manager.TransferManager;
import com.brivazo.tt.imservice.manager.UserManager;
import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.event.SystemEvent;
import com.brivazo.tt.ui.activity.LoginActivity;
import com.brivazo.tt.utils.AppUtil;
import com.brivazo.tt.utils.Logger;
import com.melvabex.bthandmic.PttJni;

import de.greenrobot.event.EventBus;

/**
 * 有关IMService的设计 1 ）请手动先调用start方法，之后通过bind方式，获取IMService对象
 * 细节：IMService会依赖的所有的manager
 */
public class IMService extends Service {

    private Logger logger = Logger.getLogger(IMService.class);

    /**
     * Handed out by onBind to every binding client; getService returns this same instance, so all
     * bound clients share the managers held below.
     */
    private LocalBinder binder = new LocalBinder();

    /**
     * Each manager is a process-wide singleton fetched when the service is constructed; the
     * service itself only calls init, the login hooks and logout on them, and the getters expose
     * the same objects.
     */
    private LoginService loginService = LoginService.getInstance();
    private ConnectionManager connectionManager = ConnectionManager
            .getInstance();
    private UserManager messageManager = UserManager.getInstance();
    private GroupManager sessionManager = GroupManager.getInstance();
    private MessageManager userManager = MessageManager.getInstance();
    private PeerEntityManager recentSessionManager = PeerEntityManager
            .getInstance();
    private ContactCache contactCache = ContactCache.getInstance();
    private GroupCache groupCache = GroupCache.getInstance();
    private LoginManager loginManager = LoginManager.getInstance();
    private NotificationManager notificationManager = NotificationManager
            .getInstance();
    private AudioDownloadManager fileManager = AudioDownloadManager.getInstance();
    private AudioPlayerManager  accountManager= AudioPlayerManager.getInstance();
    private HistoryManager historyManager = HistoryManager.getInstance();
    private ReminderManager reminderManager = ReminderManager.getInstance();
    private GattConnector groupManager = GattConnector.getInstance();
    private ContactManager contactManager = ContactManager.getInstance();
    private TransferManager transferManager = TransferManager.getInstance();
    private ShareManager shareManager = ShareManager.getInstance();

    private ConfigurationSp configurationSp = ConfigurationSp.getInstance();
    private LoginConfigSp spConfigManager = LoginConfigSp.getInstance();
    private DatabaseManager databaseManager = DatabaseManager.getInstance();

    // 将会用来显示通知
    public int notificationId = 100;

    /**
     * Created while the service is constructed, which happens on the main thread, so every
     * runnable posted here, including the daemon start and the watchdog, runs on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Null until registerScreenReceiver runs and again after unregisterScreenReceiver; the null
     * check there is how unregistering knows whether there is anything to remove.
     */
    private ScreenReceiver screenReceiver = null;

    /**
     * Remote interface of the daemon; it stays null until the first successful onServiceConnected,
     * and every daemon call checks for that.
     */
    private DaemonAidl daemonAidl;

    private final long watchDogInterval = 2 * 1000;//2 sec.

    private Runnable startDaemonRunnable = new Runnable() {

        @Override
        public void run() {
            // Starting the daemon before binding keeps it running on its own after this service
            // unbinds; BIND_IMPORTANT raises its priority to match this client.
            startService(new Intent(IMService.this, IMDaemonService.class));
            bindService(new Intent(IMService.this, IMDaemonService.class),
                    daemonConnection, Service.BIND_IMPORTANT);
        }
    };

    // 定时清除守护进程的看门狗
    private Runnable watchDogRunnable = new Runnable() {
        @Override
        public void run() {
            clearWatchDog();
            // Reschedules itself every 2000 ms (2 * 1000). It is removed on disconnect, on exit
            // and on destroy, so the loop runs only while the daemon stays connected.
            handler.postDelayed(watchDogRunnable, watchDogInterval);
        }
    };

    private ServiceConnection daemonConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            logger.d("onServiceConnected#");
            try {
                // If asInterface throws, the catch skips the watchdog scheduling, so the daemon
                // gets no watchdog calls until a later reconnect succeeds.
                daemonAidl = DaemonAidl.proxyFactory.asInterface(service);
                // Sends false on each new connection, the opposite of the EXIT path, which sends
                // true just before stopping the daemon.
                setDaemonExit(false);
                handler.postDelayed(watchDogRunnable, watchDogInterval);
            } catch (Exception e) {
                logger.e("onServiceConnected#ex: %s", e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            logger.e("onServiceDisconnected#");
            // The watchdog loop is removed first so it no longer calls the lost connection, then
            // the start-and-bind runnable is posted to bring the daemon back.
            handler.removeCallbacks(watchDogRunnable);
            handler.post(startDaemonRunnable);
        }
    };

    /**
     * Works only inside this process: clients cast the IBinder from onBind to LocalBinder and call
     * getService to get the live service.
     */
    public class LocalBinder extends Binder {
        public IMService getService() {
            return IMService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        logger.d("IMService onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        logger.d("IMService onCreate");

        super.onCreate();

        // Priority 10 means this service receives an event before lower-priority subscribers of
        // the same event type.
        EventBus.getDefault().register(this, 10);
        PttJni.init(this);

        Daemon.run(this, IMService.class, 60);

        // 初始化全局的context
        Context ctx = this.getApplicationContext();

        //需要事先配置很多东西
        spConfigManager.init(ctx);
        // Every init gets the application context, not this Service; connectionManager is
        // initialised only after all the managers below.
        loginService.init(ctx);
        messageManager.init(ctx);
        userManager.init(ctx);
        sessionManager.init(ctx);
        recentSessionManager.init(ctx);
        groupCache.init(ctx);
        loginManager.init(ctx);
        contactCache.init(ctx);
        notificationManager.init(ctx);
        fileManager.init(ctx);
        accountManager.init(ctx);
        historyManager.init(ctx);
        reminderManager.init(ctx);
        groupManager.init(ctx);
        contactManager.init(ctx);
        transferManager.init(ctx);
        shareManager.init(ctx);

        //init 连接管理启动
        connectionManager.init(ctx);

        // Posted rather than called, so the daemon start and bind happen after onCreate has
        // returned.
        handler.post(startDaemonRunnable);

        registerScreenReceiver();
    }

    /**
     * Screen on and off broadcasts reach only receivers registered at runtime, so this
     * registration can't be declared statically; an existing receiver instance is reused.
     */
    private void registerScreenReceiver() {
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        if (null == screenReceiver) {
            screenReceiver = new ScreenReceiver();
        }
        registerReceiver(screenReceiver, screenFilter);
    }

    private void unregisterScreenReceiver() {
        if (null != screenReceiver) {
            unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
    }

    @Override
    public void onDestroy() {
        logger.d("IMService onDestroy");
        // A null token removes every pending callback and message, both the watchdog and any
        // queued daemon start, so neither runs after destruction.
        handler.removeCallbacksAndMessages(null);
        try {
            // unbindService throws IllegalArgumentException when the connection is no longer
            // bound, which is the case after the EXIT path has already unbound before calling
            // stopSelf.
            unbindService(daemonConnection);
        } catch (IllegalArgumentException e) {
            logger.e("unbindService#ex: %s", e);
        }

        unregisterScreenReceiver();

        // Unregistering before handleLoginout means events posted during the logout are no longer
        // delivered back to this service.
        EventBus.getDefault().unregister(this);
        handleLoginout();
        databaseManager.close();
        PttJni.release();
        LoginManager.getInstance().release();
        // true also removes the foreground notification posted in onStartCommand.
        stopForeground(true);

        super.onDestroy();
    }

    /**
     * EventBus delivers onEvent on the posting thread, so these manager hooks can run off the main
     * thread; values not listed are ignored.
     */
    public void onEvent(LoginEvent loginEvent) {
        switch (loginEvent) {
            case LOGIN_OK:
                onLoginSuccess();
                break;
            case LOCAL_LOGIN_SUCCESS:
                onLocalLoginSuccess();
                break;
            case LOCAL_LOGIN_MSG_SERVICE:
                onLocalLoginMsgService();
                break;
            case LOGIN_OUT:
                handleLoginout();
                break;
        }
    }

    public void onEventMainThread(SystemEvent systemEvent) {
        logger.v("onEventMainThread event " + systemEvent);
        switch (systemEvent) {
            case EXIT:
                handleLoginout();
                // PttJni is stopped and the daemon is told the exit is intended before it is
                // stopped; the watchdog is removed and the connection unbound by this client,
                // which does not trigger onServiceDisconnected, so the daemon is not restarted.
                PttJni.stop();
                postEvent(SystemEvent.PTTSERVICE_HAS_EXIT);
                setDaemonExit(true);
                stopDaemonService();
                handler.removeCallbacks(watchDogRunnable);
                unbindService(daemonConnection);
                // stopSelf leads to onDestroy, which runs handleLoginout a second time and tries
                // to unbind again, which is why that second unbind is wrapped in a catch.
                stopSelf();
                break;
            // Screen changes come from ScreenReceiver, and together with the setting switch they
            // all re-evaluate whether low-latency mode should run.
            case SCREEN_ON:
            case SCREEN_OFF:
            case LL_SWITCH_SETTING:
                updateLowLatencyState();
                break;
            default:
                break;
        }
    }


    public void postEvent(Object o) {
        // Posts to the default bus, where this service is itself a subscriber, so SystemEvent
        // values sent here also reach onEventMainThread and fall to its default branch unless they
        // are handled.
        EventBus.getDefault().post(o);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.d("IMService onStartCommand");
        // Runs on every start request, so each startService posts PTTSERVICE_HAS_START again and
        // reissues the foreground notification under the same id; START_STICKY asks the system to
        // recreate the service if its process is killed.
        postEvent(SystemEvent.PTTSERVICE_HAS_START);
        startForeground(notificationId, buildNotification());
        return START_STICKY;
    }

    /**
     * 登录成功之后的一系列动作
     */
    private void onLoginSuccess() {
        // Handles LOGIN_OK: connectionManager is told first, notificationManager and
        // historyManager get their onLoginMsgService hooks here, and the low-latency state is
        // re-evaluated last.
        logger.i("imservice#onLogin Successful");
        connectionManager.onLoginSuccess();
        messageManager.onLoginSuccess();
        recentSessionManager.onLoginSuccess();
        sessionManager.onLoginSuccess();
        groupCache.onLoginSuccess();
        transferManager.onLoginSuccess();
        contactCache.onLoginSuccess();
        userManager.onLoginSuccess();
        loginManager.onLoginSuccess();
        notificationManager.onLoginMsgService();
        fileManager.onLoginSuccess();
        reminderManager.onLoginSuccess();
        historyManager.onLoginMsgService();
        updateLowLatencyState();
    }

    /**
     * 本地导入数据成功
     */
    private void onLocalLoginSuccess() {
        // Handles LOCAL_LOGIN_SUCCESS; unlike the LOGIN_OK path it leaves connectionManager and
        // groupCache untouched and does not re-evaluate low latency.
        messageManager.onLocalLoginSuccess();
        sessionManager.onLocalLoginSuccess();
        recentSessionManager.onLocalLoginSuccess();
        transferManager.onLocalLoginSuccess();
        contactCache.onLocalLoginSuccess();
        loginManager.onLoginSuccess();
        userManager.onLoginSuccess();
        notificationManager.onLoginSuccess();
        fileManager.onLocalLoginSuccess();
        reminderManager.onLocalLoginSuccess();
        historyManager.onLoginSuccess();
        shareManager.onLoginSuccess();
    }

    private void onLocalLoginMsgService() {
        // Handles LOCAL_LOGIN_MSG_SERVICE by calling each listed manager's message-service hook,
        // then re-evaluating low latency.
        messageManager.onLocalLoginMsgService();
        sessionManager.onLocalLoginMsgService();
        recentSessionManager.onLocalLoginMsgService();
        groupCache.onLocalLoginMsgService();
        transferManager.onLocalLoginMsgService();
        contactCache.onLocalLoginMsgService();
        notificationManager.onLoginMsgService();
        fileManager.onLocalLoginMsgService();
        historyManager.onLocalLoginMsgService();
        shareManager.onLocalLoginMsgService();
        updateLowLatencyState();
    }

    private void handleLoginout() {
        // Reached from LOGIN_OUT, EXIT and onDestroy, so it can run more than once in one service
        // life; every manager field from loginService through shareManager gets logout, and sticky
        // events are dropped afterwards.
        logger.i("imservice#handleLoginout");

        // 需要停止组件
        loginService.logout();
        connectionManager.logout();
        messageManager.logout();
        userManager.logout();
        sessionManager.logout();
        recentSessionManager.logout();
        groupCache.logout();
        loginManager.logout();
        contactCache.logout();
        notificationManager.logout();
        fileManager.logout();
        accountManager.logout();
        historyManager.logout();
        reminderManager.logout();
        groupManager.logout();
        transferManager.logout();
        shareManager.logout();
        contactManager.logout();

        //手动移除所有的粘性事件
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        logger.i("imservice#onTaskRemoved");
        // Removing the app's task stops the service instead of leaving it running in the
        // foreground.
        stopSelf();
    }

    /**
     * 管理对象的获取
     */
    public ConnectionManager getConnectionManager() {
        // The getters return the same singletons held in the fields, so bound clients and this
        // service always act on the same instances.
        return connectionManager;
    }

    /**
     * Returns the UserManager field, while getUserManager below returns the MessageManager field;
     * callers receive the types shown in these signatures.
     */
    public UserManager getMessageManager() {
        return messageManager;
    }

    public MessageManager getUserManager() {
        return userManager;
    }

    public GroupManager getSessionManager() {
        return sessionManager;
    }

    public PeerEntityManager getRecentSessionManager() {
        return recentSessionManager;
    }

    public ContactCache getContactCache() {
        return contactCache;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public GroupCache getGroupCache() {
        return groupCache;
    }

    public LoginManager getLoginManager() {
        return loginManager;
    }

    public DatabaseManager getDatabaseManager() {
        return databaseManager;
    }

    public ConfigurationSp getConfigurationSp() {
        return configurationSp;
    }

    public LoginConfigSp getSpConfigManager() {
        return spConfigManager;
    }


    public AudioDownloadManager getFileManager() {
        return fileManager;
    }

    public ReminderManager getReminderManager() {
        return reminderManager;
    }

    public TransferManager getTransferManager() {
        return transferManager;
    }

    public ShareManager getShareManager() {
        return shareManager;
    }

    public Notification buildNotification() {
        // 启动为前台
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, LoginActivity.class), 0);
        // Ongoing, not auto-cancelled and at maximum priority, the notification stays in the shade
        // while the service is in the foreground; each call builds a new Notification object.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getResources().getString(R.string.app_base_name))
                .setContentText(getResources().getString(R.string.forcegroud))
                .setContentIntent(pendingIntent)
                .setAutoCancel(false)
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MAX);

        return builder.build();
    }

    /**
     * Null means this service holds no wake lock; it is set only in acquireWakeLock and cleared in
     * releaseWakeLock.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * 获取电源锁，保持该服务在屏幕熄灭时仍然获取CPU时，保持运行
     */
    private void acquireWakeLock() {
        try {
            // Creates and acquires a lock only when none exists, so repeated calls don't stack
            // acquisitions on the reference-counted lock; a partial lock keeps the CPU running
            // while the screen is off.
            if (null == wakeLock) {
                PowerManager pm = (PowerManager) this
                        .getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                        "teamtalk_reconnecting_wakelock");
                logger.d("acquireWakeLock#call acquireWakeLock");
                wakeLock.acquire();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public GattConnector getGroupManager() {
        return groupManager;
    }

    public ContactManager getContactManager(){
        return contactManager;
    }

    /**
     * 释放设备电源锁
     */
    private void releaseWakeLock() {
        try {
            // Releases only while the lock is held; clearing the field lets the next
            // acquireWakeLock create a fresh lock.
            if (null != wakeLock && wakeLock.isHeld()) {
                logger.d("releaseWakeLock##call releaseWakeLock");
                wakeLock.release();
                wakeLock = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 内存紧张时重新拉起守护服务
     *
     * @param level
     */
    @Override
    public void onTrimMemory(int level) {
        logger.e("onTrimMemory#level: %d", level);
        // Every trim level posts the same start-and-bind runnable that onCreate posts, so the
        // daemon is started again if it has been killed.
        handler.post(startDaemonRunnable);
    }

    private void stopDaemonService() {
        // Called only from the EXIT path, after setDaemonExit(true) has been sent.
        stopService(new Intent(IMService.this, IMDaemonService.class));
    }

    private void setDaemonExit(boolean exit) {
        // The four daemon calls share this pattern: they do nothing while daemonAidl is still
        // null, and they log any exception from the cross-process call instead of passing it on.
        try {
            if (null != daemonAidl) {
                daemonAidl.setDaemonExit(exit);
            }
        } catch (Exception e) {
            logger.e("setDaemonExit#ex: %s", e);
        }
    }

    private void clearWatchDog() {
        try {
            if (null != daemonAidl) {
                // Invoked on each two-second tick of watchDogRunnable while the daemon is
                // connected.
                daemonAidl.clearWatchDog();
            }
        } catch (Exception e) {
            logger.e("clearWatchDog#ex: %s", e);
        }
    }

    private void updateLowLatencyState() {
        // Runs after LOGIN_OK, after LOCAL_LOGIN_MSG_SERVICE, and on each screen or setting event,
        // so the mode follows whichever condition changed last.
        if (shouldStartLL()) {
            startLL();
        } else {
            stopLL();
        }
    }

    private void startLL() {
        try {
            if (null != daemonAidl) {
                daemonAidl.startLL();
            }
        } catch (Exception e) {
            logger.e("startLL#ex: %s", e);
        }
    }

    private void stopLL() {
        try {
            if (null != daemonAidl) {
                daemonAidl.stopLL();
            }
        } catch (Exception e) {
            logger.e("stopLL#ex: %s", e);
        }
    }

    // 仅在 Android 8.0、开关打开且应用不在前台时启用
    private boolean shouldStartLL() {
        // Example: on API 26, with LL_SWITCH set under the Global key and the app in the
        // background, this is true and startLL is sent; bringing the app to the front, or running
        // on API 27, makes it false and stopLL is sent.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
                getConfigurationSp().getBoolean("Global", ConfigurationSp.CfgDimension.LL_SWITCH) &&
                !AppUtil.isForeground(getApplicationContext());
    }

    private class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only translates the two screen broadcasts into SystemEvent values; onEventMainThread
            // does the actual work by re-evaluating low latency.
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                postEvent(SystemEvent.SCREEN_ON);
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                postEvent(SystemEvent.SCREEN_OFF);
            }
        }
    }
}
