/*
 * Process-wide entry point that starts and binds a background VIMService and hands out its
 * sub-APIs. init checks the config and then acts only in the main process, and only once until
 * release: it registers activity lifecycle callbacks, then starts and binds the service. The
 * ServiceConnection stores the bound service and feeds its login state into serviceReadyLiveData,
 * which is true only while the manager is initialized, the service is connected and the user is
 * logged in. The lifecycle callbacks count started activities to work out foreground state and
 * push it to the service. Service-backed getters return null until the connection arrives, and
 * release unbinds and stops the service.
 */
package com.melvabex.sdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.melvabex.sdk.api.bluetooth.IBLE;
import com.melvabex.sdk.api.bluetooth.IBT;
import com.melvabex.sdk.api.bluetooth.IDeviceValidate;
import com.melvabex.sdk.api.business.IBusiness;
import com.melvabex.sdk.api.business.IBusinessData;
import com.melvabex.sdk.api.common.IEventBus;
import com.melvabex.sdk.api.config.IConfig;
import com.melvabex.sdk.api.config.SdkConfig;
import com.melvabex.sdk.api.enterprise.IEnterprise;
import com.melvabex.sdk.api.group.IGroup;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.ISubGroup;
import com.melvabex.sdk.api.location.ILocation;
import com.melvabex.sdk.api.location.IShareLocation;
import com.melvabex.sdk.api.login.ILogin;
import com.melvabex.sdk.api.login.ISubLogin;
import com.melvabex.sdk.api.media.IMedia;
import com.melvabex.sdk.api.oss.IOss;
import com.melvabex.sdk.api.session.ISession;
import com.melvabex.sdk.api.session.ISessionData;
import com.melvabex.sdk.api.socket.ISocket;
import com.melvabex.sdk.api.system.ISystem;
import com.melvabex.sdk.api.system.ISystemData;
import com.melvabex.sdk.api.user.ISubUser;
import com.melvabex.sdk.api.user.IUser;
import com.melvabex.sdk.api.user.IUserData;
import com.melvabex.sdk.manager.VIMService;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import quanemex.lu.ServerTime;
import quanemex.util2.Logger2;

public class VIMManager {
    /**
     * volatile makes the double-checked locking in instance() publish a fully constructed object
     * to other threads.
     */
    private static volatile VIMManager instance;
    /**
     * A single shared mediator that holds the ready flag. Only postServiceReadyValue writes it,
     * and callers observe it through loadServiceReady.
     */
    private final MediatorLiveData<Boolean> serviceReadyLiveData = new MediatorLiveData<>();
    /**
     * Null until onServiceConnected resolves a LocalBinder, and set back to null on disconnect;
     * every null check in this class guards against these windows.
     */
    private VIMService service;
    private Application application;
    private ILocation location;
    private final Logger2 logger = Logger2.getInstance();

    private final ServiceConnection serviceConnection = new ServiceConnection() {

        // Registers the current service's login state as a source, so each login change recomputes
        // the combined ready flag rather than forwarding the raw value.
        private void observeServiceReady() {
            if (service == null) {
                return;
            }
            serviceReadyLiveData.addSource(service.getLoginState(), online -> {
                postServiceReadyValue();
            });
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            logger.info("VoisSdkService#onServiceConnected");
            // Direct path: the binder is the service's own local binder, so the service instance
            // can be taken from it without any IPC.
            if (iBinder instanceof VIMService.LocalBinder) {
                VIMService.LocalBinder binder = (VIMService.LocalBinder) iBinder;
                service = binder.getService();
                observeServiceReady();
                return;
            }
            try {
                // Fallback for binders that wrap the local binder behind a getService method
                Method getServiceMethod = iBinder.getClass().getDeclaredMethod("getService");
                getServiceMethod.setAccessible(true);
                Object serviceObj = getServiceMethod.invoke(iBinder);
                // The reflected result is accepted only if it is itself a LocalBinder; any other
                // object falls through to the warning below.
                if (serviceObj instanceof VIMService.LocalBinder) {
                    VIMService.LocalBinder binder = (VIMService.LocalBinder) serviceObj;
                    service = binder.getService();
                    observeServiceReady();
                    return;
                }
            } catch (Exception ex) {
                logger.error("VoisSdkService#onServiceConnected#Reflect ex: " + ex.getMessage());
            }
            // Reached when neither path produced a service. service stays null, so the ready flag
            // stays false.
            logger.warn("VoisSdkService#onServiceConnected#Unsupported binder type: " + iBinder.getClass().getName());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            logger.info("VoisSdkService#onServiceDisconnected");
            // The source is removed before service is cleared, so the mediator stops following the
            // old service's login state.
            if (service != null) {
                serviceReadyLiveData.removeSource(service.getLoginState());
                service = null;
            }
            // service is null at this point, so this always posts false.
            postServiceReadyValue();
        }
    };

    private VIMManager() {
    }

    /**
     * Shutdown order matters: unbind first, then clear state, then stop the started service.
     */
    private void exitService() {
        getApplicationContext().unbindService(serviceConnection);
        // unbindService does not deliver onServiceDisconnected, so it is called by hand to drop
        // the service reference and post a false ready value.
        serviceConnection.onServiceDisconnected(null);
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), VIMService.class);
        // Unbinding alone leaves a started service running; stopService ends the start made in
        // startService.
        getApplicationContext().stopService(intent);
    }

    private Context getApplicationContext() {
        return this.application.getApplicationContext();
    }

    /**
     * The first null check avoids locking once the instance exists, and the second stops two
     * racing threads from each creating one.
     */
    public static VIMManager instance() {
        if (instance == null) {
            synchronized (VIMManager.class) {
                if (instance == null) {
                    instance = new VIMManager();
                }
            }
        }
        return instance;
    }

    /**
     * Finds this pid in the running-process list and accepts it only when the process name equals
     * the package name. A null list is treated as the main process, and a pid missing from the
     * list is not.
     */
    private boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> process = activityManager.getRunningAppProcesses();
        if (process == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : process) {
            if (info.pid == pid) {
                return Objects.equals(info.processName, application.getPackageName());
            }
        }
        return false;
    }

    private boolean isInit = false;
    /**
     * Net number of started, not yet stopped activities; isForeground relies on it. The lifecycle
     * callbacks update it and init resets it to zero.
     */
    private int onStartActivityCount = 0;

    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            logger.info("ActivityLifecycle# %s Destroyed", activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // Example: the first activity starts, the count goes from 0 to 1, isForeground becomes
            // true and voice is enabled on the service.
            onStartActivityCount++;
            logger.info("ActivityLifecycle# %s Started, onStartActivityCount: %s", activity.getClass().getSimpleName(), onStartActivityCount);
            if (service != null) {
                service.setVoiceEnabled(isForeground());
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            onStartActivityCount--;
            logger.info("ActivityLifecycle# %s Stopped, onStartActivityCount: %s", activity.getClass().getSimpleName(), onStartActivityCount);
            // An activity started before init registered these callbacks can still report a stop,
            // so the count is clamped rather than left at -1.
            if (onStartActivityCount < 0) {
                onStartActivityCount = 0;
            }
            if (service != null) {
                service.setVoiceEnabled(isForeground());
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }
    };

    private void postServiceReadyValue() {
        // Example: with isInit true and a connected service whose login state is null,
        // Boolean.TRUE.equals yields false, so false is posted. postValue delivers the value
        // asynchronously on the main thread, so this method can be called from any thread.
        boolean ready = isInit && service != null && Boolean.TRUE.equals(service.getLoginState().getValue());
        logger.info("VoisSdkService#postServiceReadyValue %s", ready);
        serviceReadyLiveData.postValue(ready);
    }

    private void startService(@NonNull SdkConfig config) {
        Intent intent = new Intent();
        intent.putExtra("com.melvabex.sdk.config.key", config);
        intent.setClass(getApplicationContext(), VIMService.class);
        // From API 26, a background start must go through startForegroundService, and the platform
        // then expects the service to call startForeground shortly afterward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getApplicationContext().startForegroundService(intent);
        } else {
            getApplicationContext().startService(intent);
        }
        // BIND_AUTO_CREATE lets the bind create the service if the start has not done so yet. The
        // result arrives later through serviceConnection, not through this boolean.
        boolean ret = getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        logger.debug("bindService#ret:%s", ret);
    }

    public IBLE getBle() {
        return service == null ? null : service.getBtRfService();
    }

    public IBT getBluetooth() {
        return service == null ? null : service.getBtHeadsetAudioManager();
    }

    public IBusiness getBusiness() {
        return service == null ? null : service.getOrderBusinessService();
    }

    /**
     * Several data interfaces (IBusinessData, IGroupData, ISessionData, ISystemData, IUserData)
     * all return the same getMessageRepository() object.
     */
    public IBusinessData getBusinessData() {
        return service == null ? null : service.getMessageRepository();
    }

    public byte[] getCompressedLogs() {
        return Logger2.getCompressedLogs();
    }

    public IConfig getConfig() {
        return service == null ? null : service.getSettingsStore();
    }

    public IDeviceValidate getDeviceValidate() {
        return service == null ? null : service.getBtGroupApi();
    }

    public IEnterprise getEnterprise() {
        return service == null ? null : service.getEnterpriseManager();
    }

    public IEventBus getEventBus() {
        return service == null ? null : service.getEventBus();
    }

    public IGroup getGroup() {
        return service == null ? null : service.getGroupManager();
    }

    public IGroupData getGroupData() {
        return service == null ? null : service.getMessageRepository();
    }

    public byte[] getLatestLogs() {
        // Before init, the bytes of the literal "Not Init" are returned instead of log data.
        return isInit ? Logger2.getLatestLogs() : "Not Init".getBytes(StandardCharsets.UTF_8);
    }

    public ILocation getLocation() {
        // Set only through setLocation and unrelated to the service, so this can be non-null even
        // before the service connects.
        return location;
    }

    public ILogin getLogin() {
        return service == null ? null : service.getLoginController();
    }

    public IMedia getMedia() {
        return service == null ? null : service.getMediaApi();
    }

    public IOss getOss() {
        return service == null ? null : service.getMediaService();
    }

    public ISession getSession() {
        return service == null ? null : service.getSessionApi();
    }

    public ISessionData getSessionData() {
        return service == null ? null : service.getMessageRepository();
    }

    public IShareLocation getShareLocation() {
        return service == null ? null : service.getShareLocationApi();
    }

    public ISocket getSocket() {
        return service == null ? null : service.getSocketService();
    }

    public ISubGroup getSubGroup() {
        return service == null ? null : service.getGroupManager();
    }

    public ISubLogin getSubLogin() {
        return service == null ? null : service.getSubLogin();
    }

    public ISubUser getSubUser() {
        return service == null ? null : service.getFriendApi();
    }

    public ISystem getSystem() {
        return service == null ? null : service.getSystemEventApi();
    }

    public ISystemData getSystemData() {
        return service == null ? null : service.getMessageRepository();
    }

    public IUser getUser() {
        return service == null ? null : service.getFriendApi();
    }

    public IUserData getUserData() {
        return service == null ? null : service.getMessageRepository();
    }

    public void init(Application application, String appId, String appKey) {
        // Convenience overload that builds the config from the id and key and delegates. It throws
        // the same IllegalArgumentException if that config is not valid.
        this.init(application, new SdkConfig(appId, appKey));
    }

    public boolean isForeground() {
        return onStartActivityCount > 0;
    }

    public boolean isLocalLogin() {
        return service != null && service.isLocalLoggedIn();
    }

    public boolean isUserDataReady() {
        return service != null && service.isConnected();
    }

    public LiveData<Boolean> loadServiceReady() {
        return serviceReadyLiveData;
    }

    public LiveData<Boolean> loadUserDataReady() {
        // Each call builds a new mediator. It ignores ready values until the first true, then
        // stops listening to readiness and mirrors the service's online state from then on.
        MediatorLiveData<Boolean> data = new MediatorLiveData<>();
        data.addSource(serviceReadyLiveData, aBoolean -> {
            if (aBoolean) {
                data.removeSource(serviceReadyLiveData);
                // After this switch, losing readiness later is not observed again, because the
                // readiness source has already been removed.
                data.addSource(service.getOnlineState(), mgrOnline -> {
                    data.postValue(mgrOnline);
                });
            }
        });
        return data;
    }

    public void log(String message) {
        this.logger.log(message);
    }

    public void release() {
        if (isInit) {
            // isInit is cleared before exitService so that the value posted from
            // onServiceDisconnected evaluates to false. Calling release again without init does
            // nothing.
            isInit = false;
            exitService();
            application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
    }

    public long seconds() {
        return ServerTime.getServerTime();
    }

    public void setForegroundNotification(Notification notification) {
        // A null notification, or a call made before the service connects, is ignored without any
        // signal to the caller.
        if (service != null && notification != null) {
            this.service.setForegroundNotification(notification);
        }
    }

    public void setLocation(ILocation location) {
        this.location = location;
    }

    public void setServerAddress(String val) {
        // Ignored when no service is bound; callers should wait for loadServiceReady before
        // setting addresses.
        if (service != null) {
            this.service.setAddress(val);
        }
    }

    public void setThirdServerAddress(String val) {
        if (service != null) {
            this.service.setThirdServerAddress(val);
        }
    }

    public void init(@NonNull Application application, SdkConfig config) {
        // An invalid config throws even in secondary processes, before the main-process check
        // runs.
        if (config == null || !config.isValid()) throw new IllegalArgumentException("SdkConfig invalid!!!");
        // Calls from other processes, or repeat calls before release, leave the state unchanged.
        if (isMainProcess(application) && !isInit) {
            this.isInit = true;
            this.application = application;
            // Resets the counter because activities started before registration are never counted;
            // the clamp in onActivityStopped absorbs their later stops.
            this.onStartActivityCount = 0;
            this.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            // Registration comes before startService so foreground changes are counted by the time
            // the service connects.
            startService(config.deepClone());
        }
    }
}
