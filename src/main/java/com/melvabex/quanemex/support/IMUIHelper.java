package com.melvabex.quanemex.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.common.VIMResult;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.network.DomainHelper;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.sdk.api.bluetooth.IBLE;
import com.melvabex.sdk.api.bluetooth.RfConfig;
import com.melvabex.sdk.api.login.Reminder;
import com.melvabex.sdk.api.login.WxPayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import quanemex.channel.ChannelDetail;
import quanemex.common2.WebApi;
import quanemex.database.AppContext;
import quanemex.recentsession.SessionItem;
import quanemex.util2.Logger2;

/**
 * Static helpers shared by the app's screens and services: device facts, file locations, text
 * formats, dialogs, shortcuts, intents to other apps, and the service-session enter and exit
 * events.
 */
public final class IMUIHelper {
    /**
     * Folder of the app under the public Download folder.
     */
    public static final String DOWNLOAD_DIR_NAME = "Quanemex";
    /**
     * Longest name a temporary group gets from its members' names.
     */
    public static final int MAX_TMP_GROUP_NAME_LENGTH = 30;
    /**
     * This build's distribution channel. The build makes one package, the standard release; the
     * developer and Huawei store channels are other builds.
     */
    public static final String CHANNEL = "release";
    public static final String CHANNEL_DEVELOPER = "developer";
    public static final String CHANNEL_HUAWEI = "huawei";
    /**
     * Source of a voice message recorded on the phone itself; other sources are attached devices.
     */
    public static final int SOURCE_PHONE = 1;
    public static final int SESSION_TYPE_GROUP = 2;
    /**
     * Extra of a launcher shortcut's intent naming the chat screen it opens.
     */
    public static final String SHORTCUT_ACTIVITY_KEY = "key.shortcut.activity.name";
    public static final String SHORTCUT_ACTIVITY_PACKAGE = "com.melvabex.quanemex.activity.chat";

    private static final MutableLiveData<String> enterServiceSessionEvent = new MutableLiveData<>();
    private static final MutableLiveData<String> exitServiceSessionEvent = new MutableLiveData<>();

    private IMUIHelper() {
    }

    /**
     * Writes a formatted line to the SDK log, where the engine's own lines go.
     */
    public static void sdkLog(String message, Object... args) {
        Logger2.getInstance().info(message, args);
    }

    public static boolean isDeveloperChannel() {
        return CHANNEL_DEVELOPER.equals(CHANNEL);
    }

    public static boolean isHuaweiChannel() {
        return CHANNEL_HUAWEI.equals(CHANNEL);
    }

    /**
     * Sharing out of the app is not offered in the Huawei store build.
     */
    public static boolean isAllowToShare() {
        return !isHuaweiChannel();
    }

    /**
     * The group picture for group sessions, the person picture for the others.
     */
    public static int getSessionDefaultAvatar(int sessionType) {
        return sessionType == SESSION_TYPE_GROUP ? R.drawable.img_default_group_avatar : R.drawable.ic_avatar_default;
    }

    /**
     * The session's picture by its kind: group or person.
     */
    public static void showSessionAvatar(ImageView imageView, SessionItem item) {
        int sessionType = item == null || item.session == null ? 0 : item.session.getSessionType();
        GlideUtils.showImage(imageView, getSessionDefaultAvatar(sessionType));
    }

    public static void showDeviceImage(ImageView imageView, int source) {
        showDeviceImage(imageView, source, R.drawable.ic_default_ble_src);
    }

    /**
     * Hidden for audio from the phone itself; audio from an attached device shows the device
     * picture.
     */
    public static void showDeviceImage(ImageView imageView, int source, int deviceImageRes) {
        if (source == SOURCE_PHONE) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(deviceImageRes);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The channel as "frequency-feature code", the code left out when the channel has none;
     * "unknown channel" without a config.
     */
    public static String getBtRfChannelSimpleStr(Context context, RfConfig config) {
        if (config == null) {
            return context.getString(R.string.tv_channel_unknown);
        }
        String frequency = RfHelper.getChannelFrequency(config.getChannelIndex());
        return config.getFeatureCode() == IBLE.NONE_FEATURE_CODE ? frequency
                : frequency + "-" + config.getFeatureCode();
    }

    public static int getDeviceSDKLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceManufacturerName() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceProduct() {
        return Build.PRODUCT;
    }

    /**
     * The installed version name, or "" when the package can't be read.
     */
    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Relative path of the app's folder in public storage: Download/Quanemex.
     */
    public static String getPublicDownloadDir() {
        return Environment.DIRECTORY_DOWNLOADS + File.separator + DOWNLOAD_DIR_NAME;
    }

    /**
     * Absolute path of the app's folder under the public Download folder.
     */
    public static String getPublicDownloadPath() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                DOWNLOAD_DIR_NAME).getAbsolutePath();
    }

    /**
     * The account's own cache folder inside the app's cache, created when missing.
     */
    public static String getAppCachePath(Context context, long accountId) {
        File cacheDir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return makeDirs(new File(cacheDir, String.valueOf(accountId)));
    }

    public static String getImageCachePath(Context context, long accountId) {
        return makeDirs(new File(getAppCachePath(context, accountId), "image"));
    }

    /**
     * Where files sent in a session are copied before upload: one folder per session.
     */
    public static String getUploadFileCachePath(Context context, long userId, String sessionKey) {
        return makeDirs(new File(new File(getAppCachePath(context, userId), "upload"), String.valueOf(sessionKey)));
    }

    private static String makeDirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Seconds as "mm:ss"; 65 gives "01:05".
     */
    public static String getMinSecond(int seconds) {
        int value = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d", value / 60, value % 60);
    }

    /**
     * A burst's elapsed seconds: "ss" under a minute, else "m:ss"; 5 gives "05", 65 gives "1:05".
     */
    public static String getBurstMinSecond(int seconds) {
        int value = Math.max(0, seconds);
        if (value < 60) {
            return String.format(Locale.US, "%02d", value);
        }
        return String.format(Locale.US, "%d:%02d", value / 60, value % 60);
    }

    /**
     * Metres below 1000 as "N m", else kilometres with one decimal, "1.6 km".
     */
    public static String getDistanceStr(int meters) {
        if (meters < 1000) {
            return meters + " m";
        }
        return String.format(Locale.US, "%.1f km", meters / 1000.0);
    }

    /**
     * 6 to 16 characters of letters and digits with at least one of each.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");
    }

    /**
     * The creator's name and the chosen members' names joined by "、", cut to 30 characters;
     * the default name when there are no names.
     */
    public static String getTmpGroupName(List<String> names, String curLoginName, String defaultName) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(curLoginName)) {
            parts.add(curLoginName);
        }
        if (names != null) {
            for (String name : names) {
                if (!TextUtils.isEmpty(name)) {
                    parts.add(name);
                }
            }
        }
        if (parts.isEmpty()) {
            return defaultName;
        }
        String joined = TextUtils.join("、", parts);
        return joined.length() > MAX_TMP_GROUP_NAME_LENGTH ? joined.substring(0, MAX_TMP_GROUP_NAME_LENGTH) : joined;
    }

    /**
     * Shows text with the part from start to end in the highlight colour; plain text when the
     * range doesn't fit.
     */
    public static void setTextHilighted(TextView textView, String text, int start, int end) {
        if (text == null || start < 0 || end > text.length() || start >= end) {
            textView.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3C8CFF")), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Sets the distance a finger must move before the pager starts a swipe, in pixels.
     */
    public static void setViewPage2TouchSlop(ViewPager2 viewPager, int touchSlop) {
        try {
            Field recyclerField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerField.get(viewPager);
            Field slopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            slopField.setAccessible(true);
            slopField.set(recyclerView, touchSlop);
        } catch (Exception e) {
            sdkLog("setViewPage2TouchSlop#ex: %s", e);
        }
    }

    /**
     * The repeat of a reminder: once, daily, Monday to Friday, or the chosen days in week order.
     */
    public static String getReminderTypeStr(Context context, Reminder reminder) {
        int type = reminder == null ? Reminder.TYPE_ONCE : reminder.getType();
        if (type == Reminder.TYPE_DAILY) {
            return context.getString(R.string.tv_remind_type_daily);
        }
        if (type != Reminder.TYPE_WEEKLY) {
            return context.getString(R.string.tv_remind_type_once);
        }
        List<Integer> days = reminder.getRepeatedDays();
        if (days != null && days.size() == 5 && days.containsAll(List.of(1, 2, 3, 4, 5))) {
            return context.getString(R.string.tv_remind_type_weekly);
        }
        int[] dayNames = {R.string.simple_monday, R.string.simple_tuesday, R.string.simple_wednesday,
                R.string.simple_thursday, R.string.simple_friday, R.string.simple_saturday, R.string.simple_sunday};
        List<String> names = new ArrayList<>();
        for (int day = Reminder.DAY_MONDAY; day <= Reminder.DAY_SUNDAY; day++) {
            if (days != null && days.contains(day)) {
                names.add(context.getString(dayNames[day - 1]));
            }
        }
        return names.isEmpty() ? context.getString(R.string.tv_remind_type_once) : TextUtils.join(" ", names);
    }

    /**
     * A confirm dialog with the message; OK runs the listener. A titleVisibility other than
     * View.VISIBLE leaves the title out.
     */
    public static void showCustomDialog(Context context, int titleVisibility, int messageRes,
                                        DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null);
        if (titleVisibility == View.VISIBLE) {
            builder.setTitle(R.string.app_name);
        }
        builder.show();
    }

    /**
     * Asks the launcher to pin the shortcut; false where the launcher can't.
     */
    public static boolean addShortCutCompat(Context context, CreateShortcutInfo info) {
        if (info == null || !ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return false;
        }
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, info.getId())
                .setShortLabel(TextUtils.isEmpty(info.getLabel()) ? info.getId() : info.getLabel())
                .setIntent(info.getShortcutIntent());
        if (info.getIcon() != null) {
            builder.setIcon(IconCompat.createWithBitmap(info.getIcon()));
        }
        return ShortcutManagerCompat.requestPinShortcut(context, builder.build(), null);
    }

    /**
     * Opens the chat screen a launcher shortcut names, passing on the shortcut's other extras
     * (the session key); false for an intent that is no shortcut.
     */
    public static boolean openShortcutActivity(Activity activity, Intent intent) {
        String name = intent == null ? null : intent.getStringExtra(SHORTCUT_ACTIVITY_KEY);
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        Intent target = new Intent().setClassName(activity, SHORTCUT_ACTIVITY_PACKAGE + "." + name);
        target.putExtras(intent);
        target.removeExtra(SHORTCUT_ACTIVITY_KEY);
        return startActivity(activity, target);
    }

    /**
     * Asks the business server whether this channel has a newer version than the installed one.
     * A success without detail means the installed version is the newest. The detail carries the
     * version name, its code (channelIndex), what is new (description), 1 for a forced update
     * (status) and the download address.
     */
    public static LiveData<VIMResult<ChannelDetail>> checkUpdate() {
        PackageInfo info = AppContext.getInstance().packageInfo;
        return new WebApi.WebApiBuilder(DomainHelper.getBusinessServerAddress() + "/v1/app/client/check-update")
                .addParam("channel", CHANNEL)
                .addParam("version_code", info == null ? 0 : info.versionCode)
                .loadAsync(response -> {
                    JsonObject update = new JsonParser().parse(response).getAsJsonObject().getAsJsonObject("update");
                    if (update == null) {
                        return null;
                    }
                    ChannelDetail detail = new ChannelDetail();
                    detail.setName(update.get("version_name").getAsString());
                    detail.setChannelIndex(update.get("version_code").getAsInt());
                    detail.setDescription(update.get("description").getAsString());
                    detail.setStatus(update.get("force").getAsInt());
                    detail.setAddress(update.get("url").getAsString());
                    return detail;
                });
    }

    /**
     * Shows the new version and what is new; updating opens the download address. A forced update
     * can't be put off.
     */
    public static void openAppUpdateWin(Activity activity, ChannelDetail update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(update.getName())
                .setMessage(update.getDescription())
                .setCancelable(update.getStatus() != 1)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        startActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(update.getAddress()))));
        if (update.getStatus() != 1) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        AlertDialog updateDialog = builder.show();
        if (update.getStatus() == 1) {
            updateDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v ->
                    startActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(update.getAddress()))));
        }
    }

    public static void sendEnterServiceSessionEvent(String sessionKey) {
        enterServiceSessionEvent.postValue(sessionKey);
    }

    public static void sendExitServiceSessionEvent(String sessionKey) {
        exitServiceSessionEvent.postValue(sessionKey);
    }

    public static LiveData<String> loadEnterServiceSessionEvent() {
        return enterServiceSessionEvent;
    }

    public static LiveData<String> loadExitServiceSessionEvent() {
        return exitServiceSessionEvent;
    }

    /**
     * Opens the system page that lets the app run without battery optimisation, or the app's
     * settings page where that isn't offered.
     */
    public static void openIgnoreBatteryOptimizationActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.getPackageName()));
        if (!startActivity(context, intent)) {
            openSelfStartingActivity(context);
        }
    }

    /**
     * Opens the app's settings page, where start-up and background rights are granted.
     */
    public static void openSelfStartingActivity(Context context) {
        startActivity(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())));
    }

    /**
     * Routes to the point (GCJ-02) in the Baidu map app; false when it isn't installed.
     */
    public static boolean startBaiduMap(Context context, double longitude, double latitude) {
        Uri uri = Uri.parse("baidumap://map/direction?destination=" + latitude + "," + longitude
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName());
        return startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Routes to the point (GCJ-02) in the AMap app; false when it isn't installed.
     */
    public static boolean startGaoDeRoute(Context context, double longitude, double latitude) {
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + latitude + "&dlon=" + longitude + "&dev=0&t=0");
        return startActivity(context, new Intent(Intent.ACTION_VIEW, uri).setPackage("com.autonavi.minimap"));
    }

    /**
     * Hands the order's pay request to WeChat. False when WeChat doesn't take it (the app isn't
     * installed or its signature doesn't match); the result then comes to WXPayEntryActivity.
     */
    public static boolean wxPay(Context context, WxPayInfo payInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, payInfo.getAppid());
        api.registerApp(payInfo.getAppid());
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayid();
        req.nonceStr = payInfo.getNoncestr();
        req.timeStamp = payInfo.getTimestamp();
        req.packageValue = payInfo.getPackageValue();
        req.sign = payInfo.getSign();
        boolean sent = api.sendReq(req);
        sdkLog("wxPay#appId: %s, partnerId: %s, prepayId: %s, sent: %s", req.appId, req.partnerId, req.prepayId, sent);
        return sent;
    }

    /**
     * Starts the launcher screen in a new task, then ends this process.
     */
    public static void restartApp(Context context, String reason) {
        sdkLog("restartApp#%s", reason);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        Process.killProcess(Process.myPid());
    }

    private static boolean startActivity(Context context, Intent intent) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            sdkLog("startActivity#%s, ex: %s", intent, e);
            return false;
        }
    }
}
