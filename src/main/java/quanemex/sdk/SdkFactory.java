package quanemex.sdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import quanemex.callback.RequestApi;
import quanemex.callback2.FriendCallback;
import quanemex.connection.Connection;
import quanemex.contact.ContactSyncImpl;
import quanemex.event2.HardwareRequestListener;
import quanemex.factory.GroupServiceBridge;
import quanemex.friend4.FriendRemoteService;
import quanemex.im.ImRequestHandler;
import quanemex.location.request.LocationServiceImpl;
import quanemex.message3.MessageRouter;
import quanemex.ptt.PttController;
import quanemex.ptt.PttListener;
import quanemex.remote.GroupApi;
import quanemex.request.RequestHelper;
import quanemex.request2.RequestHandler;
import quanemex.rpc.LocationRpcApi;
import quanemex.staff.StaffSessionClient;
import quanemex.user2.UserServiceImpl;
import quanemex.util2.CommonUtils;

/**
 * Creates the SDK's server clients once the connection is known. init hands the connection to
 * the message router, through which every client sends its requests and receives its pushes;
 * each getter then returns the one client of its kind, created on first use.
 */
public class SdkFactory {
    public static volatile SdkFactory instance;
    public HardwareRequestListener notificationHandler;
    public GroupApi groupApi;
    public RequestHandler requestHandler;
    public quanemex.request.RequestApi requestApi;
    public FriendCallback locationClient;
    public LocationRpcApi locationRpcApi;
    public PttController pttController;

    public static SdkFactory getInstance() {
        if (instance == null) {
            synchronized (SdkFactory.class) {
                if (instance == null) {
                    instance = new SdkFactory();
                }
            }
        }
        return instance;
    }

    public void init(Connection net) {
        MessageRouter.getInstance().init(net);
    }

    public synchronized HardwareRequestListener getNotificationHandler() {
        if (notificationHandler == null) {
            notificationHandler = new ContactSyncImpl();
        }
        return notificationHandler;
    }

    public synchronized GroupApi getGroupApi() {
        if (groupApi == null) {
            groupApi = new GroupServiceBridge();
        }
        return groupApi;
    }

    public synchronized RequestHandler getRequestHandler() {
        if (requestHandler == null) {
            requestHandler = new UserServiceImpl();
        }
        return requestHandler;
    }

    public synchronized quanemex.request.RequestApi getRequestApi() {
        if (requestApi == null) {
            requestApi = new FriendRemoteService();
        }
        return requestApi;
    }

    public synchronized FriendCallback getLocationClient() {
        if (locationClient == null) {
            locationClient = new LocationServiceImpl();
        }
        return locationClient;
    }

    public synchronized LocationRpcApi getLocationRpcApi() {
        if (locationRpcApi == null) {
            locationRpcApi = new ImRequestHandler();
        }
        return locationRpcApi;
    }

    /**
     * The PTT controller keeps the listener that PTT events are handed to.
     */
    public synchronized PttController getPttController() {
        if (pttController == null) {
            pttController = new PttController() {
                public PttListener listener;

                @Override
                public void setListener(PttListener listener) {
                    this.listener = listener;
                }

                @Override
                public PttListener getListener() {
                    return listener;
                }
            };
        }
        return pttController;
    }

    /**
     * A new client for each caller.
     */
    public RequestApi createRequestApi() {
        return new quanemex.hardware.HardwareRequestClient();
    }

    public RequestHelper createRequestHelper() {
        return new StaffSessionClient();
    }

    /**
     * Passwords leave the device only as their MD5 hex digest.
     */
    public String encryptPassword(String strPass) {
        return CommonUtils.md5(strPass);
    }

    /**
     * Encodes message text for the wire (UTF-8, then Base64); decrypt reverses it.
     */
    public String encrypt(String msg) {
        return Base64.encodeToString(msg.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String decrypt(String msg) {
        return new String(Base64.decode(msg, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
