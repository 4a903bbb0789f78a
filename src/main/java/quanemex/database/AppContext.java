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

/**
 * Process-wide holder of the service implementations. All manager fields stay null until init
 * runs, so getters called earlier return null.
 */
public class AppContext {
    public static volatile AppContext instance;
    public GroupApi httpClient;
    public MessageDataSource fileManager;
    public SessionManager messageManager;
    public FriendApi deviceManager;
    public GroupRegistry cacheManager;
    public HardwareService locationManager;
    public LocationService settingsManager;
    public PttListener contactManager;
    /**
     * The clock comes from ServerClock and exists before init, so time queries work before the
     * managers are built.
     */
    public final TimeService timeService = ServerClock.getInstance();
    public PackageInfo packageInfo;
    public String packageName;

    /**
     * 单例模式获取
     */
    public static AppContext getInstance() {
        if(instance == null) {
            synchronized (AppContext.class) {
                if(instance == null) {
                    instance = new AppContext();
                }
            }
        }
        return instance;
    }

    public final String encryptPassword(String strPass) {
        return SdkFactory.getInstance().encryptPassword(strPass);
    }

    public SettingsStore getAccountManager() {
        return SessionConfigManager.getInstance();
    }

    /**
     * 初始化 AppContext
     * @param context Android 平台上下文
     * @param net Net 操作实例
     */
    public void init(Context context, Connection net) {
        SessionConfigManager.getInstance().onStart();
        // The SDK factory is initialised with the connection before any manager is created.
        // NotificationRepository's constructor fetches its handler from the factory, so keep this
        // order.
        SdkFactory.getInstance().init(net);
        messageManager = new NotificationRepository();
        httpClient = new ServiceSessionManager();
        fileManager = new MessageManager();
        cacheManager = new GroupManager();
        deviceManager = new FriendService();
        locationManager = new HardwareController();
        settingsManager = new LocationManagerImpl();
        contactManager = new ListenerProxy();
        try {
            // If the package lookup fails, packageInfo stays null, so callers of getPackageInfo
            // must handle null.
            packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0);
        } catch (Exception throwable) {
            packageInfo = null;
        }
        try {
            // The field receives the app signature from CommonUtils. On failure it is empty, which
            // getPackageName reports as "unknown".
            packageName = CommonUtils.getAppSignature(context.getApplicationContext());
        } catch (Exception throwable) {
            packageName = "";
        }
    }

    public GroupApi getHttpClient() {
        return httpClient;
    }

    public GroupRegistry getCacheManager() {
        return cacheManager;
    }

    public LocationService getSettingsManager() {
        return settingsManager;
    }

    public HardwareService getLocationManager() {
        return locationManager;
    }

    public PttListener getContactManager() {
        return contactManager;
    }

    public MessageDataSource getFileManager() {
        return fileManager;
    }

    public SessionManager getMessageManager() {
        return messageManager;
    }

    public FriendApi getDeviceManager() {
        return deviceManager;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public String getPackageName() {
        // Null and empty both yield "unknown", so callers never see an empty value.
        if(TextUtils.isEmpty(packageName)) {
            return "unknown";
        }
        return packageName;
    }

    public TimeService getTimeService() {
        return timeService;
    }

}
