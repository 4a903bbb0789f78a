/*
 * Process-wide holder for the app's service objects. getInstance lazily creates one shared
 * AppContext. init builds each manager and captures the package info and signature, and the
 * getters hand these objects to callers such as AppSession. Every manager getter returns null
 * until init has run. Only timeService, bound to the ServerClock singleton when the object is
 * constructed, is available earlier. Settings come from the SessionConfigManager singleton, not
 * from a field.
 */
package quanemex.database;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import quanemex.connection.Connection;
import quanemex.login2.HardwareService;
import quanemex.friend2.FriendService;
import quanemex.friend3.FriendApi;
import quanemex.group2.GroupManager;
import quanemex.hardware.HardwareController;
import quanemex.hardware.ServerClock;
import quanemex.proxy.ListenerProxy;
import quanemex.location.LocationManagerImpl;
import quanemex.location4.LocationService;
import quanemex.manager.SessionManager;
import quanemex.message4.MessageDataSource;
import quanemex.notification.NotificationRepository;
import quanemex.ptt.PttListener;
import quanemex.registry.GroupRegistry;
import quanemex.sdk.SdkFactory;
import quanemex.service.GroupApi;
import quanemex.servicesession.ServiceSessionManager;
import quanemex.session2.MessageManager;
import quanemex.storage2.SettingsStore;
import quanemex.time.TimeService;
import quanemex.util2.CommonUtils;

public class AppContext {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile AppContext instance;
    public GroupApi groupApi;
    public MessageDataSource messageDataSource;
    public SessionManager sessionManager;
    public FriendApi friendApi;
    public GroupRegistry groupRegistry;
    public HardwareService hardwareService;
    public LocationService locationService;
    public PttListener pttListener;
    public final TimeService timeService = ServerClock.getInstance();
    public PackageInfo packageInfo;
    public String appSignature;

    /**
     * 单例模式获取
     */
    public static AppContext getInstance() {
        // The first, unsynchronized check keeps later calls lock-free. The second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if(instance == null) {
            synchronized (AppContext.class) {
                if(instance == null) {
                    instance = new AppContext();
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to the SdkFactory singleton, the same one that init hands the connection to.
     */
    public final String encryptPassword(String strPass) {
        return SdkFactory.getInstance().encryptPassword(strPass);
    }

    public SettingsStore getSettingsStore() {
        return SessionConfigManager.getInstance();
    }

    /**
     * 初始化 AppContext
     * @param context Android 平台上下文
     * @param net Net 操作实例
     */
    public void init(Context context, Connection net) {
        // The session configuration is started and the SDK is initialized with the connection
        // before the managers are built. NotificationRepository's constructor, for one, fetches
        // its notification handler from SdkFactory.
        SessionConfigManager.getInstance().onStart();
        SdkFactory.getInstance().init(net);
        sessionManager = new NotificationRepository();
        groupApi = new ServiceSessionManager();
        messageDataSource = new MessageManager();
        groupRegistry = new GroupManager();
        friendApi = new FriendService();
        hardwareService = new HardwareController();
        locationService = new LocationManagerImpl();
        pttListener = new ListenerProxy();
        // Both lookups go through the application context. A failure leaves packageInfo null, so
        // callers of getPackageInfo must handle null.
        try {
            packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0);
        } catch (Exception throwable) {
            packageInfo = null;
        }
        try {
            // The field receives the app signature from CommonUtils. On failure it is empty, which
            // getAppSignature reports as "unknown".
            appSignature = CommonUtils.getAppSignature(context.getApplicationContext());
        } catch (Exception throwable) {
            appSignature = "";
        }
    }

    public GroupApi getGroupApi() {
        return groupApi;
    }

    public GroupRegistry getGroupRegistry() {
        return groupRegistry;
    }

    public LocationService getLocationService() {
        return locationService;
    }

    public HardwareService getHardwareService() {
        return hardwareService;
    }

    public PttListener getPttListener() {
        return pttListener;
    }

    public MessageDataSource getMessageDataSource() {
        return messageDataSource;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public FriendApi getFriendApi() {
        return friendApi;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    /**
     * Also returns "unknown" when the field is null, for example before init has run.
     */
    public String getAppSignature() {
        if(TextUtils.isEmpty(appSignature)) {
            return "unknown";
        }
        return appSignature;
    }

    public TimeService getTimeService() {
        return timeService;
    }

}
