/*
 * Acts as the system-level service facade. It relays incoming notifications, key events,
 * call-state changes and foreground changes onto the shared event bus, and hands out a bus
 * observable for each of those channels so UI code can subscribe. It also keeps a cached device
 * profile file: onStart2 downloads it once per instance, and both the download callback and
 * onNewIntent parse it to register classic Bluetooth and BLE device classes and to fill an avatar
 * URL table keyed by source type. Image, email and SMS verification-code requests are built as
 * ApiRequest calls against the server address and returned as LiveData. Each publisher and its
 * matching observable share one event key string, so both sides must change together.
 */
package quanemex.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.blebase.BleDeviceBuilder;
import com.prinemex.jack.btmgr.classicbase.BtDevice;
import com.prinemex.jack.btmgr.classicbase.BtDeviceBuilder;
import com.melvabex.common.JsonHelper;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.system.GlobalKeyEvent;
import com.melvabex.sdk.api.system.ImageVerifyCode;
import com.melvabex.sdk.api.system.OrderChangedNotification;
import com.melvabex.sdk.api.system.PermissionMissingNotification;
import com.melvabex.sdk.api.system.PushNotificationMessage;
import com.melvabex.sdk.api.system.ReportLocationNotification;
import com.melvabex.sdk.api.system.ShareLocationNotification;
import com.melvabex.sdk.api.system.SystemNotification;
import com.melvabex.sdk.manager.VIMService;
import com.melvabex.sdk.manager.key.KeyEventMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import quanemex.converter.ModelConverter;
import quanemex.database.AppContext;
import quanemex.common2.ApiRequest;
import quanemex.service2.ServiceFacade;
import quanemex.manager.ForegroundListener;
import quanemex.manager.SessionManager;
import quanemex.util2.Logger2;

/**
 * Also acts as the session manager's ForegroundListener; the constructor registers it.
 */
public class SystemManager extends ServiceFacade implements SystemEventApi, ForegroundListener {
    public final Logger2 logger = Logger2.getInstance();
    /**
     * Set only after a successful profile download, and not persisted, so a new instance downloads
     * again while later onStart2 calls on this instance skip the download.
     */
    public boolean updateDownloaded = false;
    /**
     * Forwards every call-state integer to the channel read by observeCallState, but it only
     * receives callbacks once onNewIntent has registered it with the TelephonyManager.
     */
    public final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            logger.info("onCallStateChanged: state:" + state);
            getEventBus().sendEvent("melvabex.system.call.state.in.phone", state);
        }
    };
    /**
     * Avatar URL per source type, filled from the profile's burst_options. Entries are overwritten
     * but never removed, so a source type missing from a newer profile keeps its earlier URL.
     */
    public final SparseArray<String> deviceAvatarUrls = new SparseArray<>();
    /**
     * May be null if the system service is unavailable; onNewIntent checks for that before
     * registering the listener.
     */
    public final TelephonyManager telephonyManager;
    /**
     * Seeded from VIMManager's current state so that setForeground publishes only real changes.
     */
    public boolean foreground;
    public final SessionManager sessionManager;

    public SystemManager(VIMService service) {
        super(service);
        telephonyManager = (TelephonyManager) getContext().getSystemService(
                Context.TELEPHONY_SERVICE);
        foreground = VIMManager.instance().isForeground();
        sessionManager = AppContext.getInstance().getSessionManager();
        // Done last, after every final field is assigned, so callbacks from the session manager
        // see a fully built object.
        sessionManager.setListener(this);
    }

    @Override
    public void onStart2() {
        super.onStart2();
        // On failure the flag stays false, so the next onStart2 retries; on success the new
        // profile is parsed at once instead of waiting for onNewIntent.
        if (!updateDownloaded) {
            // getDeviceProfilePath creates the directory and an empty target file before the
            // download is given that path.
            getAccount().downloadFile("https://download.devices.example/ble_android.update",
                    getDeviceProfilePath()).observeForever(result -> {
                        if (result.isSuccess()) {
                            updateDownloaded = true;
                            registerDevicesFromProfile(readDeviceProfile());
                        }
                    });
        }
    }

    /**
     * Emits the values that setForeground publishes, only when the state actually flips.
     */
    @Override
    public Observable<Boolean> observeForegroundState() {
        return getEventBus().getObservable("melvabex.system.foreground.state",
                Boolean.class);
    }

    /**
     * Reads the whole cached profile into a UTF-8 string, sizing the buffer from available(). Any
     * exception yields an empty string, as does the empty file that getDeviceProfilePath creates,
     * and registerDevicesFromProfile treats both as nothing to do.
     */
    public final String readDeviceProfile() {
        try {
            File file = new File(getDeviceProfilePath());
            InputStream is = new FileInputStream(file);
            byte[] buffer = new byte[is.available()];
            int len = is.read(buffer);
            is.close();
            logger.debug("getDeviceProfile#len: %s", len);
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds cacheDir/device/device_profile.dat and, as a side effect, creates the directory and
     * an empty file when they are missing. Creation errors are swallowed and the path is returned
     * regardless.
     */
    public final String getDeviceProfilePath() {
        String profilePath = getContext().getCacheDir() + File.separator + "device"
                + File.separator + "device_profile.dat";
        try {
            File file = new File(profilePath);
            if (!file.exists()) {
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdir();
                }
                file.createNewFile();
            }
        } catch (Exception ignore) {

        }
        return profilePath;
    }


    @Override
    public void onReportLocation(ReportLocationNotification reportLocationNotification) {
        // Null notifications are dropped, so subscribers of this channel never receive null.
        if (reportLocationNotification != null) {
            getEventBus().sendEvent("melvabex.system.ui.report.location.notification",
                    reportLocationNotification);
        }
    }

    @Override
    public void releaseAll() {
        // Loads notifications from the stored session id and, on success, replaces the stored id
        // with the number the session manager returns.
        sessionManager.loadNotifications(getSettingsStore().getSessionId(), result -> {
            if (result.isSuccess()) {
                getSettingsStore().setSessionId(result.getData().longValue());
            }
        });
    }

    // Registers Bluetooth / BLE device classes and avatar URLs from the device profile JSON.
    public final void registerDevicesFromProfile(String json) {
        // Empty input, including the empty string readDeviceProfile returns on any read error, is
        // a no-op that leaves existing registrations in place.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            // Malformed JSON or a non-object root throws into the outer catch, so nothing is
            // registered and the avatar table is unchanged.
            JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
            if (jsonObject.has("devices")) {
                JsonArray deviceArray = jsonObject.getAsJsonArray("devices").getAsJsonArray();
                int ble = 0;
                int bt = 0;
                // A missing field makes get(...) return null and the getAs call throw outside the
                // inner try, which ends the whole parse, so later devices and all burst_options
                // are skipped.
                for (JsonElement e : deviceArray) {
                    JsonObject deviceObject = e.getAsJsonObject();
                    int type = deviceObject.get("type").getAsInt();
                    String name = deviceObject.get("name_pattern").getAsString();
                    String className = deviceObject.get("class_name").getAsString();
                    int burstType = deviceObject.get("burst_type").getAsInt();
                    boolean scanPresented = deviceObject.get("scan_presented").getAsBoolean();
                    try {
                        // The class lookup and the subclass cast sit inside the inner try, so an
                        // unknown class name or a class of the wrong base type is logged and only
                        // that entry is skipped.
                        Class<?> deviceClass = Class.forName(className);
                        // Type 0 means classic Bluetooth and type 1 means BLE; any other type is
                        // loaded but never registered and counts toward neither total.
                        if (type == 0) {
                            // Each pattern is unregistered before it is registered again, because
                            // the profile is parsed on every onNewIntent as well as after a
                            // download.
                            BtDeviceBuilder.unregisterBtDeviceClass(name);
                            BtDeviceBuilder.registerBtDeviceClass(name, deviceClass.asSubclass(BtDevice.class), burstType);
                            ++bt;
                        } else if (type == 1) {
                            BleDeviceBuilder.unregisterBleDeviceClass(name);
                            // Only BLE registrations take the scan_presented flag; classic entries
                            // read it but ignore it.
                            BleDeviceBuilder.registerBleDeviceClass(name, deviceClass.asSubclass(BleDevice.class), burstType
                                    , scanPresented);
                            ++ble;
                        }
                    } catch (Exception ex) {
                        logger.warn("registerDevice#name: %s, ex: %s", name, ex);
                    }
                }
                logger.debug("registerDevice#bt: %s, ble: %s", bt, ble);
            }
            if (jsonObject.has("burst_options")) {
                for (JsonElement e : jsonObject.getAsJsonArray("burst_options").getAsJsonArray()) {
                    JsonObject deviceObject = e.getAsJsonObject();
                    int sourceType = deviceObject.get("sourceType").getAsInt();
                    String sourceUrl = deviceObject.get("sourceUrl").getAsString();
                    if (sourceUrl == null) {
                        sourceUrl = "";
                    }
                    // For example, an entry with sourceType 3 and sourceUrl "a.png" maps 3 to
                    // "a.png", and getDeviceAvatar(3) then returns it.
                    deviceAvatarUrls.put(sourceType, sourceUrl);
                }
                logger.debug("deviceAvatar#size: %s", deviceAvatarUrls.size());
            }
        } catch (Exception e) {
            logger.warn("registerDevice#ex: %s", e);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Registers the call-state listener on each new intent; without this, observeCallState
        // never emits.
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // Reparses the cached file from disk, so device classes are registered even when this
        // instance did not download it.
        registerDevicesFromProfile(readDeviceProfile());
    }

    @Override
    public boolean isCallIdle() {
        // True only for CALL_STATE_IDLE, so both ringing and off-hook count as busy.
        return telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE;
    }

    @Override
    public String getDeviceAvatar(int source) {
        // Unknown source types yield an empty string rather than null.
        return deviceAvatarUrls.get(source, "");
    }

    /**
     * Each observable getter below reads the bus key that the matching on... method publishes to,
     * so key and payload type must agree with the sender.
     */
    @Override
    public Observable<GlobalKeyEvent> getGlobalKeyEventObservable() {
        return getEventBus().getObservable("melvabex.system.ui.global.key",
                GlobalKeyEvent.class);
    }

    @Override
    public Observable<PushNotificationMessage> getNotificationMessageObservable() {
        return getEventBus().getObservable("melvabex.system.ui.push.message.notification",
                PushNotificationMessage.class);
    }

    @Override
    public Observable<PermissionMissingNotification> getPermissionMissingNotificationObservable() {
        return getEventBus().getObservable("melvabex.system.ui.permission.missing.notification",
                PermissionMissingNotification.class);
    }

    @Override
    public Observable<ReportLocationNotification> getReportLocationNotificationObservable() {
        return getEventBus().getObservable("melvabex.system.ui.report.location.notification",
                ReportLocationNotification.class);
    }

    @Override
    public Observable<ShareLocationNotification> getShareLocationNotificationObservable() {
        return getEventBus().getObservable("melvabex.system.ui.share.location.notification",
                ShareLocationNotification.class);
    }

    @Override
    public Observable<SystemNotification> getSystemNotificationObservable() {
        return getEventBus().getObservable("melvabex.system.ui.on.notification",
                SystemNotification.class);
    }

    @Override
    public LiveData<VIMResult<ImageVerifyCode>> getVerifyCodeImage(int width, int height) {
        // Width and height go out as decimal query parameters; 200 and 80 give width=200&height=80
        // on the endpoint URL.
        String url = Uri.parse(getServerAddress() + "/v2/common/get-image-verifycode").buildUpon()
                .appendQueryParameter("width", width + "")
                .appendQueryParameter("height", height + "")
                .build().toString();
        // Missing id or image fields become empty strings; any parse exception is logged and null
        // is returned as the result data.
        return new ApiRequest(url).loadResponse(data -> {
            try {
                JsonObject root = JsonParser.parseString(data).getAsJsonObject();
                return new ImageVerifyCode(JsonHelper.getSafeString(root, "id", ""),
                        JsonHelper.getSafeString(root, "image", ""));
            } catch (Exception ex) {
                logger.warn("getVerifyCodeImage#ex: %s", ex);
                return null;
            }
        });
    }

    @Override
    public void onSystemNotification(SystemNotification notification) {
        // Notifications are converted first, and a null conversion is dropped entirely, being
        // neither routed nor published.
        SystemNotification cloneNotification = ModelConverter.parseNotification(notification);
        if (cloneNotification != null) {
            // Type 7 is cast to OrderChangedNotification for the order service, 9 goes to the
            // enterprise alert path and 10 to the enterprise message path; every other type is
            // only published.
            switch (cloneNotification.getType()) {
                case 7:
                    getOrderBusinessService().onOrderChanged((OrderChangedNotification) cloneNotification);
                    break;
                case 9:
                    getEnterpriseManager().notifySystemAlert(cloneNotification);
                    break;
                case 10:
                    getEnterpriseManager().notifySystemMessage(cloneNotification);
                    break;
            }
            // Every converted notification is published, including the specially routed ones, so
            // UI subscribers see all types.
            getEventBus().sendEvent("melvabex.system.ui.on.notification",
                    cloneNotification);
        }
    }

    @Override
    public void onGlobalKey(GlobalKeyEvent globalKeyEvent) {
        // Unlike the other relays, this one has no null check, so whatever arrives is forwarded
        // unchanged.
        getEventBus().sendEvent("melvabex.system.ui.global.key",
                globalKeyEvent);
    }

    @Override
    public LiveData<VIMResult<String>> sendEmailVerifyCode(final String type,
                                                           final String email,
                                                           String imageVerifyId,
                                                           String imageVerifyCode) {
        // Email, image verify id and answer must all be non-empty, or a result with code -125 is
        // returned at once with no request; type is sent unchecked.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(imageVerifyId)
                || TextUtils.isEmpty(imageVerifyCode)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        return new ApiRequest(getServerAddress() + "/v2/common/send-email-verifycode")
                .addParam("smstype", type).addParam("email", email)
                .addParam("verify_id", imageVerifyId)
                .addParam("verify_answer", imageVerifyCode)
                .loadResponse(data -> email);
    }

    @Override
    public void sendPttKeyClickEvent(@NonNull String deviceType) {
        // Empty device types are ignored; the three PTT methods differ only in the KeyAction they
        // send.
        if (!TextUtils.isEmpty(deviceType)) {
            sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PTT, deviceType));
        }
    }

    @Override
    public void sendPttKeyDownEvent(@NonNull String deviceType) {
        if (!TextUtils.isEmpty(deviceType)) {
            sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_DOWN_PTT, deviceType));
        }
    }

    @Override
    public void sendPttKeyUpEvent(@NonNull String deviceType) {
        if (!TextUtils.isEmpty(deviceType)) {
            sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_UP_PTT, deviceType));
        }
    }

    @Override
    public LiveData<VIMResult<String>> sendSmsVerifyCode(final String smsType,
                                                         final String phone,
                                                         final String countryCode,
                                                         String imageVerifyId,
                                                         String imageVerifyCode) {
        // Same guard as the email variant, with country code also required; smsType is not
        // checked.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(countryCode)
                || TextUtils.isEmpty(imageVerifyId) || TextUtils.isEmpty(imageVerifyCode)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        return new ApiRequest(getServerAddress() + "/v2/common/send-sms-verifycode")
                .addParam("smstype", smsType).addParam("phone", phone)
                .addParam("countrycode", countryCode)
                .addParam("verify_id", imageVerifyId)
                .addParam("verify_answer", imageVerifyCode)
                .loadResponse(data -> phone);
    }

    @Override
    public void onPermissionMissing(PermissionMissingNotification permissionMissingNotification) {
        if (permissionMissingNotification != null) {
            getEventBus().sendEvent("melvabex.system.ui.permission.missing.notification",
                    permissionMissingNotification);
        }
    }

    @Override
    public void setForeground(boolean foreground) {
        // Only changes are published, so calling setForeground(true) twice in a row sends a single
        // event.
        if (this.foreground != foreground) {
            this.foreground = foreground;
            getEventBus().sendEvent("melvabex.system.foreground.state", foreground);
        }
    }

    @Override
    public void onPushMessage(PushNotificationMessage data) {
        // Null push messages are dropped before publishing.
        if (data != null) {
            getEventBus().sendEvent("melvabex.system.ui.push.message.notification",
                    data);
        }
    }

    @Override
    public Observable<Integer> observeCallState() {
        // Values come from phoneStateListener and are TelephonyManager call-state integers.
        return getEventBus().getObservable("melvabex.system.call.state.in.phone",
                Integer.class);
    }

    @Override
    public void onShareLocation(ShareLocationNotification shareLocationNotification) {
        // Null notifications are dropped, matching the other location relay.
        if (shareLocationNotification != null) {
            getEventBus().sendEvent("melvabex.system.ui.share.location.notification",
                    shareLocationNotification);
        }
    }
}
