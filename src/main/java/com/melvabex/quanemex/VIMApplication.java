/*
 * Sets up the app process in two stages. onCreate does light setup in every process: feature
 * switches, the account store and night mode. initApplication, reached directly or through init2,
 * runs the SDK, crash-report, location and speech setup only in the main process. It returns a
 * LiveData that turns true once the SDK reports its service ready. Before that,
 * observeServiceReady subscribes once to SDK streams such as kick-out, hardware keys, friend,
 * group, system, service and Bluetooth events, and routes each one to notifications, toasts,
 * spoken text or permission requests on the current BaseActivity.
 */
package com.melvabex.quanemex;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.bumptech.glide.Glide;
import com.tencent.bugly.crashreport.CrashReport;
import com.melvabex.common.VIMConstants;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.BleEvent;
import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.sdk.api.business.ServiceSession;
import com.melvabex.sdk.api.business.VIMServiceNotify;
import com.melvabex.sdk.api.config.SdkConfig;
import com.melvabex.sdk.api.group.VIMGroupNotify;
import com.melvabex.sdk.api.system.GeofenceNotification;
import com.melvabex.sdk.api.system.ISystemData;
import com.melvabex.sdk.api.system.GlobalKeyEvent;
import com.melvabex.sdk.api.system.PermissionMissingNotification;
import com.melvabex.sdk.api.system.ReportLocationNotification;
import com.melvabex.sdk.api.system.ShareLocationNotification;
import com.melvabex.sdk.api.system.SystemNotification;
import com.melvabex.sdk.api.user.VIMFriendInvite;
import com.melvabex.quanemex.activity.chat.OrderSessionActivity;
import com.melvabex.quanemex.activity.main.LoginActivity;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.service.LockScreenService;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.support.network.DomainHelper;
import com.melvabex.quanemex.utils.AppManager;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.NotificationUtils;
import com.melvabex.quanemex.utils.PermissionUtil;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.utils.sensitive.WordFilterManager;
import com.melvabex.quanemex.widget.SpeechRecognizerDialog;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import quanemex.prefs.AccountManager;
import quanemex.prefs.FeatureSwitch;
import androidx.core.text.HtmlCompat;
import quanemex.channel.TaxiFloatController;
import quanemex.channel.NightModeHelper;
import androidx.arch.core.util.Function;
import quanemex.location5.LocationImpl;
import quanemex.speech.SpeechClient;

public class VIMApplication extends Application implements CameraXConfig.Provider {

    public final Logger logger = Logger.getLogger(VIMApplication.class);
    /**
     * Holds the result of the last full initialization. It stays null until initApplication has
     * run in the main process, and isInitialized tests exactly that.
     */
    public MutableLiveData<Boolean> initLiveData = null;
    /**
     * Guards the SDK subscriptions, so a forced re-initialization, which builds a fresh ready
     * observer, does not attach a second set of forever observers.
     */
    public boolean observersRegistered = false;
    /**
     * Set to this in onCreate. The notification helpers inside the ready observer use it as their
     * context.
     */
    public Application application;
    /**
     * The single Toast that showToast reuses, so a new message updates the toast already shown
     * instead of stacking new ones.
     */
    public Toast toast;
    /**
     * The speech dialog now on screen, or null. showSpeechRecognizer dismisses it before opening
     * another, and the dismiss listener clears it.
     */
    public SpeechRecognizerDialog speechDialog;

    /**
     * Installed as the process-wide default handler in initApplication, so any uncaught exception
     * ends in an app restart through handleUncaughtException.
     */
    public final Thread.UncaughtExceptionHandler uncaughtHandler = (t, e) -> handleUncaughtException(t, e);
    /**
     * Passed to the crash-report strategy. The first hook adds the logged-in account as a
     * key/value field, and the second attaches the SDK's latest logs to the report.
     */
    public final CrashReport.CrashHandleCallback crashCallback = new CrashReport.CrashHandleCallback() {
        @Override
        public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                                   String errorMessage, String errorStack) {
            // Records the crash type, message and stack in the SDK log before the extra fields are
            // built.
            VIMManager.instance().log(String.format("\nonCrashHandle#####%s -> %s\n%s\n#####", errorType, errorMessage, errorStack));
            // LinkedHashMap keeps the reported fields in insertion order.
            LinkedHashMap<String, String> map = new LinkedHashMap();
            String loginAccount = AccountManager.getInstance().getLoginAccount();
            // A null or empty account is sent as the fixed text xxx, so the LoginAccount field is
            // always present in the report.
            map.put("LoginAccount", TextUtils.isEmpty(loginAccount) ? "xxx" : loginAccount);
            return map;
        }

        @Override
        public synchronized byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType,
                                                                    String errorMessage, String errorStack) {
            // Returns the SDK's recent log bytes as the data attached to the crash report.
            return VIMManager.instance().getLatestLogs();
        }
    };

    /**
     * Posts the toast to the main Looper, so callers on any thread, such as the SDK event handlers
     * below, can show one.
     */
    public void showToastOnMainThread(String message) {
        new Handler(Looper.getMainLooper()).post(() -> showToast(message));
    }

    @Override
    @NonNull
    public CameraXConfig getCameraXConfig() {
        // Supplies the default Camera2-backed configuration when CameraX initializes, as
        // CameraXConfig.Provider requires.
        return Camera2Config.defaultConfig();
    }

    /**
     * Scans the running app processes for the given process id and returns that entry's name. It
     * returns null when the list is unavailable or no entry matches.
     */
    public final String getProcessNameByPid(int pid) {
        ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = mActivityManager.getRunningAppProcesses();

        // getRunningAppProcesses can return null, and the loop would throw on it.
        if (null == infos) {
            return null;
        }

        for (ActivityManager.RunningAppProcessInfo r : infos) {
            try {
                if (r.pid == pid) {
                    return r.processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Non-forced entry point: after the first main-process init it returns the same LiveData
     * again.
     */
    public LiveData<Boolean> init2() {
        return initApplication(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Only lightweight stores and the night-mode setting are prepared here for every process;
        // the SDK and crash reporting wait for initApplication.
        FeatureSwitch.getInstance().init(VIMApplication.this.getApplicationContext());
        AccountManager.getInstance().init(this);
        NightModeHelper.applyNightMode();
        logger.i("onCreate");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LockScreenService.stopLockScreenService(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Maps the trim level to a readable label for the log. Levels not listed keep the UNKNOWN
        // text followed by the raw number.
        String description = "UNKNOWN: " + level;
        if (level == TRIM_MEMORY_COMPLETE) {
            description = "COMPLETE (可能被杀)";
        } else if (level == TRIM_MEMORY_MODERATE) {
            description = "MODERATE (可释放部分资源)";
        } else if (level == TRIM_MEMORY_BACKGROUND) {
            description = "BACKGROUND (在后台)";
        } else if (level == TRIM_MEMORY_UI_HIDDEN) {
            description = "UI_HIDDEN (UI不可见)";
        } else if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            description = "RUNNING_CRITICAL (前台且内存紧张)";
        } else if (level == TRIM_MEMORY_RUNNING_LOW) {
            description = "RUNNING_LOW (前台且内存较低)";
        } else if (level == TRIM_MEMORY_RUNNING_MODERATE) {
            description = "RUNNING_MODERATE (前台且内存开始紧张)";
        }

        IMUIHelper.sdkLog("VoisMemoryMonitor#onTrimMemory: %s", description);

        // TRIM_MEMORY_MODERATE (60) and COMPLETE (80) pass this check. BACKGROUND (40), UI_HIDDEN
        // (20) and the RUNNING levels (5, 10, 15) do not.
        if (level >= TRIM_MEMORY_MODERATE) {
            // Activities are closed only when the SDK reports the app is not in the foreground.
            // Glide's memory cache is cleared in both cases.
            if (!VIMManager.instance().isForeground()) {
                AppManager.finishAllActivity();
            }
            Glide.get(getApplicationContext()).clearMemory();
        }
    }

    /**
     * With forceInit true, initLiveData is rebuilt and the whole setup runs again, even if it ran
     * before.
     */
    public LiveData<Boolean> initApplication(boolean forceInit) {
        int pId = android.os.Process.myPid();
        String packageName = getPackageName();
        // Compared with the package name below to tell the main process from secondary ones.
        String currentAppProcessName = getProcessNameByPid(pId);
        logger.i("Application init#[%s, %s, %s], isInit: %s, force: %s", pId,
                packageName, currentAppProcessName, isInitialized(), forceInit);
        // Secondary processes skip the full initialization
        if (!TextUtils.isEmpty(packageName) && !packageName.equalsIgnoreCase(currentAppProcessName)) {
            logger.i("Application#Remote service: %s start!", currentAppProcessName);
            // Returned already true, so callers waiting for readiness continue at once. A null
            // process name also lands here, because equalsIgnoreCase(null) is false.
            return new MutableLiveData<>(true);
        }

        // Without force, an earlier call's LiveData is returned. It may still be pending or may
        // already hold the ready result.
        if (isInitialized() && !forceInit) {
            return initLiveData;
        }

        // Created before any setup step, so isInitialized reports true from this point on.
        initLiveData = new MutableLiveData<>();

        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);

        NotificationUtils.getInstance(this).init(this);

        // The SDK gets the communication and business server addresses from DomainHelper. PTT-key
        // order grabbing is turned on only for the developer channel.
        SdkConfig sdkConfig = new SdkConfig("YOUR_APP_ID", "YOUR_APP_KEY")
                .setAddress(DomainHelper.getCommunicationServerAddress())
                .setThirdServerAddress(DomainHelper.getBusinessServerAddress())
                .setUsePttKeyGrabOrder(IMUIHelper.isDeveloperChannel());
        // Runs before setLocation and observeServiceReady below, which call into this same manager
        // instance.
        VIMManager.instance().init(this, sdkConfig);
        //bugly
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(VIMApplication.this.getApplicationContext());
        // Crash uploads are allowed when the process name is unknown or equals the package name.
        strategy.setUploadProcess(currentAppProcessName == null || currentAppProcessName.equals(packageName));
        strategy.setAppPackageName(packageName);
        strategy.setEnableNativeCrashMonitor(true);
        strategy.setCrashHandleCallback(crashCallback);
        // The false argument turns the crash SDK's debug mode off. The strategy carries the
        // package name, native crash monitoring and the callback above.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        // The location implementation is initialized first and then handed to the SDK as its
        // location source.
        LocationImpl.getInstance().init(this);
        VIMManager.instance().setLocation(LocationImpl.getInstance());
        // The speech token fetch starts with a null callback, so nothing here waits for it.
        SpeechClient.getInstance().fetchTokens(null);
        WordFilterManager.init(this);
        // The ready result is passed on once: the observer removes itself on the first value and
        // posts that value into initLiveData.
        LiveData<Boolean> loadServiceReady = observeServiceReady();
        loadServiceReady.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadReady) {
                loadServiceReady.removeObserver(this);
                initLiveData.postValue(loadReady);
            }
        });
        // Returned while still empty. It receives its value asynchronously when the service-ready
        // chain emits.
        return initLiveData;
    }

    /**
     * Returns a LiveData that receives true once the SDK service is ready and the subscriptions
     * are attached. It receives false if subscribing to the ready stream throws.
     */
    public final LiveData<Boolean> observeServiceReady() {
        logger.i("initNoticeObserver#");
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        try {
            LiveData<Boolean> loadServiceReady = VIMManager.instance().loadServiceReady();
            loadServiceReady.observeForever(new Observer<Boolean>() {

                // On kick-out the app closes every activity, brings its task to the front, shows a
                // message derived from the result code, clears the saved account and opens
                // LoginActivity.
                private void onKickOut(Integer kickOutResultCode) {
                    logger.d("getKickOutObservable#kickOutCode = %s", kickOutResultCode);
                    if (kickOutResultCode == null) {
                        return;
                    }
                    AppManager.finishAllActivity();
                    bringAppToFront(getApplicationContext());
                    String kickOutTipMessage = ToolUtils.getInstance().analyzeResultCode(getApplicationContext(), kickOutResultCode);
                    showToastOnMainThread(kickOutTipMessage);
                    AccountManager.getInstance().setLoginAccount("");
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    // NEW_TASK is needed because the activity starts from the application context
                    // rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                // Handles SDK hardware-key events. The AI key opens the speech recognizer, and the
                // grab-order key accepts the current order.
                private void onGlobalKeyEvent(GlobalKeyEvent keyEvent) {
                    if (keyEvent != null) {
                        GlobalKeyEvent.Event keyCode = keyEvent.getEvent();
                        logger.d("GlobalKeyEvent# %s", keyCode);
                        if (keyCode == GlobalKeyEvent.Event.KEY_EVENT_CLICK_AI) {
                            // Without overlay permission the recognizer is not shown. The
                            // permission is requested through the current activity, and a hint is
                            // spoken instead.
                            if (!PermissionUtil.isHasOverlayPermission(getApplicationContext())) {
                                requestOverlayPermission();
                                String tips = getString(R.string.tv_have_no_overlay_permission_concern);
                                VIMManager.instance().getMedia().playText(tips);
                                return;
                            }
                            showSpeechRecognizer();
                        } else if (keyCode == GlobalKeyEvent.Event.KEY_EVENT_CLICK_GRAB_ORDER) {
                            // The grab-order key acts only when OrderSessionActivity is open and
                            // has a current session.
                            Activity activity = AppManager.getActivity(OrderSessionActivity.class);
                            OrderSessionActivity orderSessionActivity = activity != null ? (OrderSessionActivity) activity : null;
                            ServiceSession serviceSession = orderSessionActivity != null ? orderSessionActivity.getCurrentServiceSession() : null;
                            // -1 covers a missing activity or session and falls into the error
                            // branch. Only status 0 accepts the order.
                            int status = serviceSession != null ? serviceSession.getStatus() : -1;
                            if (status == 0) {
                                // Both references are non-null here, because status 0 can only
                                // come from an existing session.
                                orderSessionActivity.acceptOrder(serviceSession.getSessionKey());
                            } else {
                                String tips = getString(R.string.tv_grab_order_status_error_hint);
                                VIMManager.instance().getMedia().playText(tips);
                            }
                        }
                    }
                }

                private void onShareLocation(ShareLocationNotification notification) {
                    if (notification != null) {
                        // A missing session name becomes an empty string, so the formatted HTML
                        // rationale never shows the text null.
                        String sessionName = TextUtils.isEmpty(notification.getSessionName()) ? ""
                                : notification.getSessionName();
                        Spanned tips = Html.fromHtml(String.format(getString(R.string.rationale_permission_share_location), sessionName));
                        requestBackgroundLocation(tips);
                    }
                }

                private void onPermissionMissing(PermissionMissingNotification notification) {
                    if (notification != null) {
                        if (notification.isShouldRequest()) {
                            // Handles only RECORD_AUDIO, and only when the notification asks for a
                            // request. The same rationale is shown in the request and also spoken
                            // aloud.
                            if ("android.permission.RECORD_AUDIO".equals(notification.getPermission())) {
                                CharSequence rationale = HtmlCompat.fromHtml(getString(R.string.tv_permissions_audio_rationale), 0);
                                requestPermission(PermissionUtil.AUDIO, rationale);
                                VIMManager.instance().getMedia().playText(rationale.toString());
                            }
                        }
                    }
                }

                private void onReportLocation(ReportLocationNotification notification) {
                    if (notification != null) {
                        // Any report-location notice leads to a background-location request with
                        // the fixed location rationale.
                        CharSequence rationale = HtmlCompat.fromHtml(getString(R.string.tv_permissions_location_rationale), 0);
                        requestBackgroundLocation(rationale);
                    }
                }

                // Rebuilds the SDK's foreground notification for the given value. Empty values
                // keep the notification already set.
                private void onForegroundNotification(String sessionId) {
                    if (!TextUtils.isEmpty(sessionId)) {
                        VIMManager.instance().setForegroundNotification(NotificationUtils.getInstance(application).getForegroundNotification(sessionId));
                    }
                }

                private void onFriendInvite(VIMFriendInvite notify) {
                    if (notify == null) {
                        return;
                    }
                    // A new friend invite raises a notification; the invite's contents are not
                    // passed on.
                    NotificationUtils.getInstance(application).notifyNewFriend();
                }

                private void onFriendAccept(VIMFriendInvite notify) {
                    if (notify == null) {
                        return;
                    }
                    // Only invites answered with ANSWER_STATUS_ACCEPT produce a notice, which
                    // names the invited user.
                    if (notify.getAnswerStatus() == VIMConstants.ANSWER_STATUS_ACCEPT) {
                        NotificationUtils.getInstance(application).notifyFriendAccept(notify.getToUserId(),
                                notify.getToUser().getDisplayName());
                    }
                }

                private void onGroupNotify(VIMGroupNotify notify) {
                    if (notify != null) {
                        // Type 1 goes to the invite-to-join notice and type 2 to the join-request
                        // notice. Other types are dropped.
                        if (notify.getType() == 1) {
                            NotificationUtils.getInstance(application).notifyInviteJoinGroup(notify);
                        } else if (notify.getType() == 2) {
                            NotificationUtils.getInstance(application).notifyUserRequestJoinGroup(notify);
                        }
                    }
                }

                private void onSystemNotification(SystemNotification notification) {
                    if (notification != null) {
                        // Dispatches on the notification type. Geofence alarms are cast to
                        // GeofenceNotification, the other listed types pass the base object, and
                        // unlisted types are ignored.
                        if (notification.getType() == ISystemData.TYPE_ALARM_GEOFENCE) {
                            GeofenceNotification geofenceNotification = (GeofenceNotification)notification;
                            NotificationUtils.getInstance(application).subUserGeofenceNotify(geofenceNotification);
                        } else if (notification.getType() == ISystemData.TYPE_SUB_FRIEND_INVITE) {
                            NotificationUtils.getInstance(application).subUserNewFriendInviteNotify(notification);
                        } else if (notification.getType() == ISystemData.TYPE_ALARM_SOS) {
                            NotificationUtils.getInstance(application).subUserSosNotify(notification);
                        } else if (notification.getType() == ISystemData.TYPE_ALARM_POWER) {
                            NotificationUtils.getInstance(application).subUserPowerNotify(notification);
                        } else if (notification.getType() == ISystemData.TYPE_SYSTEM_NOTICE) {
                            NotificationUtils.getInstance(application).systemNoticeNotify(notification);
                        } else if (notification.getType() == ISystemData.TYPE_REVIEW_CHANGE) {
                            NotificationUtils.getInstance(application).reviewNotify(notification);
                        } else if (notification.getType() == ISystemData.TYPE_SYSTEM_PROMPT) {
                            NotificationUtils.getInstance(application).promptNotify(notification);
                        }
                    }
                }

                private void onServiceNotify(VIMServiceNotify notify) {
                    // Only service notices of type 4 raise a session invite notification.
                    if (notify.getType() == 4) {
                        NotificationUtils.getInstance(application).serviceSessionInviteNotify(notify);
                    }
                }

                private void onBleEvent(BleEvent event) {
                    // Connecting, closed and ready events each show a toast naming the device by
                    // its name, or by its address when the name is empty. Other events show
                    // nothing.
                    IBleDevice dev = event.getDevice();
                    switch (event.getEvent()) {
                        case BLE_EVT_DEV_CONNECTING: {
                            String name = TextUtils.isEmpty(dev.getName()) ? dev.getAddress() : dev.getName();
                            String tips = String.format(getResources().getString(R.string.tv_ble_reconnecting), name);
                            showToastOnMainThread(tips);
                        }
                        break;
                        case BLE_EVT_DEV_CLOSED: {
                            String name = TextUtils.isEmpty(dev.getName()) ? dev.getAddress() : dev.getName();
                            String tips = String.format(getResources().getString(R.string.tv_ble_dropped), name);
                            showToastOnMainThread(tips);
                        }
                        break;
                        case BLE_EVT_READY: {
                            String name = TextUtils.isEmpty(dev.getName()) ? dev.getAddress() : dev.getName();
                            String tips = String.format(getResources().getString(R.string.tv_connect_bluetooth_button), name);
                            showToastOnMainThread(tips);
                        }
                        break;
                    }
                }

                @Override
                public void onChanged(Boolean isLoadServiceReady) {
                    logger.d("loadServiceReady#isLoadServiceReady = %s", isLoadServiceReady);
                    if (isLoadServiceReady) {
                        // Removed before registering, so a later ready emission cannot run this
                        // block again.
                        loadServiceReady.removeObserver(this);
                        // The flag lives on the application, so a forced re-init's new observer
                        // skips straight to posting true.
                        if (!observersRegistered) {
                            observersRegistered = true;
                            VIMManager.instance().getLogin().getKickOutObservable().observeForever(kickOutResultCode -> onKickOut(kickOutResultCode));
                            VIMManager.instance().getSystem().getGlobalKeyEventObservable().observeForever(keyEvent ->
                                onGlobalKeyEvent(keyEvent));
                            LiveData<String> defaultSession = VIMManager.instance().getSession().loadDefaultBurstSession();
                            // switchMap follows the default burst session key and switches to
                            // loadSessionName for each new key, so onForegroundNotification
                            // receives that LiveData's values.
                            defaultSession = Transformations.switchMap(defaultSession,
                                    (Function<String, LiveData<String>>) defaultSessionKey ->
                                    VIMManager.instance().getSessionData().loadSessionName(defaultSessionKey));
                            defaultSession.observeForever(foregroundSessionKey -> onForegroundNotification(foregroundSessionKey));
                            VIMManager.instance().getUser().getFriendInviteObservable()
                                    .observeForever(invite -> onFriendInvite(invite));
                            VIMManager.instance().getUser().getAnswerInviteObservable()
                                    .observeForever(answerInvite -> onFriendAccept(answerInvite));
                            VIMManager.instance().getGroup().getGroupNotifyObservable()
                                    .observeForever(notify -> onGroupNotify(notify));
                            VIMManager.instance().getSystem().getSystemNotificationObservable()
                                    .observeForever(notification -> onSystemNotification(notification));
                            VIMManager.instance().getSystem().getNotificationMessageObservable()
                                    .observeForever(push -> NotificationUtils.getInstance(application).notifyMessage(push));
                            VIMManager.instance().getBusiness().loadNotify()
                                    .observeForever(serviceNotify -> onServiceNotify(serviceNotify));
                            VIMManager.instance().getBle().getBleEventObservable()
                                    .observeForever(bleEvent -> onBleEvent(bleEvent));

                            TaxiFloatController.getInstance().init(application);
                            VIMManager.instance().getSystem().getShareLocationNotificationObservable()
                                    .observeForever(notification -> onShareLocation(notification));
                            VIMManager.instance().getSystem().getPermissionMissingNotificationObservable()
                                    .observeForever(notification -> onPermissionMissing(notification));
                            VIMManager.instance().getSystem().getReportLocationNotificationObservable()
                                    .observeForever(notification -> onReportLocation(notification));
                            // Sets a first foreground notification with an empty key.
                            // onForegroundNotification ignores empty values, so this one stays
                            // until a session value arrives.
                            VIMManager.instance().setForegroundNotification(NotificationUtils.getInstance(application).getForegroundNotification(""));
                        }
                        // Posted after every subscription is attached, or right away when they
                        // were attached on an earlier run.
                        data.postValue(true);
                    }
                }
            });
        } catch (Exception e) {
            // If the SDK throws while exposing the ready stream, the caller receives false instead
            // of waiting with no value.
            e.printStackTrace();
            data.postValue(false);
            logger.e("Exception = %s", e.getMessage());
        }
        return data;
    }

    public final boolean isInitialized() {
        // True once initApplication has created initLiveData, even before it holds a value.
        return initLiveData != null;
    }

    public final void handleUncaughtException(Thread t, Throwable e) {
        // Every uncaught exception restarts the app with a message carrying the exception's text,
        // in place of the default handling.
        String message = "from UncaughtExceptionHandler!\n" + e;

        IMUIHelper.restartApp(getApplicationContext(), message);
    }

    public final void onSpeechDialogDismissed(DialogInterface dialog) {
        speechDialog = null;
    }

    public final void showToast(String message) {
        // The first call creates the toast. Later calls reuse it, changing its text and setting a
        // long duration, and every call centres it.
        if (null == toast) {
            toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public final void requestBackgroundLocation(CharSequence message) {
        // Requests go only through a current activity that is a BaseActivity. Otherwise nothing
        // happens.
        Activity activity = AppManager.currentActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).requestBackgroundLocationPermissions(message);
        }
    }

    public final void requestOverlayPermission() {
        Activity activity = AppManager.currentActivity();
        if (activity instanceof BaseActivity) {
            // Uses the same current-activity check, but PermissionUtil starts the overlay request
            // itself with that activity.
            PermissionUtil.requestOverlayPermission(activity);
        }
    }

    public final void requestPermission(@NonNull PermissionUtil.PermissionGroup permissions, @NonNull CharSequence message) {
        Activity activity = AppManager.currentActivity();
        // Forwards the permission group and its rationale to the current BaseActivity, if there is
        // one.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).requestPermissions(permissions, message);
        }
    }

    /**
     * Looks through up to 100 running tasks for one whose top activity belongs to this package and
     * moves that task to the front. If none matches it returns quietly, and exceptions are caught.
     */
    public final void bringAppToFront(Context context) {
        try {
            String packageName = context.getPackageName();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfoList = manager.getRunningTasks(100);
            ActivityManager.RunningTaskInfo info;
            Iterator<ActivityManager.RunningTaskInfo> iter = runningTaskInfoList.iterator();
            // hasNext is checked before each next, so an empty list returns without moving any
            // task.
            do {
                if (!iter.hasNext()) {
                    return;
                }
                info = iter.next();
            } while (!info.topActivity.getPackageName().equals(packageName));
            manager.moveTaskToFront(info.id, 0);
        } catch (Exception e) {
        }
    }

    public final void showSpeechRecognizer() {
        // Dismissing the old dialog first keeps at most one recognizer on screen before the field
        // takes the new dialog.
        if (speechDialog != null) {
            speechDialog.dismiss();
            speechDialog = null;
        }
        speechDialog = new SpeechRecognizerDialog(getApplicationContext());
        speechDialog.setOnDismissListener(dialog -> onSpeechDialogDismissed(dialog));
        speechDialog.show();
    }
}
