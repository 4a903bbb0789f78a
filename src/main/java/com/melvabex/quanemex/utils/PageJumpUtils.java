/*
 * Builds and starts Android Intents that open the app's own screens, the dialer, URL viewers, the
 * photo picker, the location picker and the uCrop cropper, and reads back what the photo picker
 * and the cropper return. The instance methods start activities from the application Context
 * stored at construction, or from a passed context_, and every Intent they start adds
 * FLAG_ACTIVITY_NEW_TASK. The static methods take the caller's Context or Activity and add that
 * flag only in some cases. Methods that use startActivityForResult or a picker's
 * start(requestCode) expect the caller's onActivityResult to pass the returned Intent to
 * getSelectPhotoPath, getSelectPhotoPaths, getSelectPhotoResult, getCropPhotoPath or
 * getCropPhotoErrorMsg. Extras are matched only by their key strings, such as "chat_session_key"
 * and "hardware_user_id", so changing a key here breaks whichever screen reads it.
 */
package com.melvabex.quanemex.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.sdk.api.login.BindHardwareResult;
import com.melvabex.sdk.api.login.Hardware;
import com.melvabex.sdk.api.session.message.LocationMessage;
import com.melvabex.quanemex.activity.chat.LocationActivity;
import com.melvabex.quanemex.activity.chat.MediaRecordActivity;
import com.melvabex.quanemex.activity.chat.OrderSessionActivity;
import com.melvabex.quanemex.activity.chat.SessionActivity;
import com.melvabex.quanemex.activity.contact.ChatBtRfSettingActivity;
import com.melvabex.quanemex.activity.contact.ChatGroupManagerActivity;
import com.melvabex.quanemex.activity.contact.GroupInfoActivity;
import com.melvabex.quanemex.activity.contact.GroupMemberListActivity;
import com.melvabex.quanemex.activity.contact.GroupNoticeListActivity;
import com.melvabex.quanemex.activity.contact.HardwareInfoActivity;
import com.melvabex.quanemex.activity.contact.HardwareJoinSessionManageActivity;
import com.melvabex.quanemex.activity.contact.HardwarePowerSavingActivity;
import com.melvabex.quanemex.activity.contact.HardwareReminderListActivity;
import com.melvabex.quanemex.activity.contact.HardwareTrackActivity;
import com.melvabex.quanemex.activity.contact.HardwareViewLocationActivity;
import com.melvabex.quanemex.activity.contact.HardwareWebActivity;
import com.melvabex.quanemex.activity.contact.MemberInfoActivity;
import com.melvabex.quanemex.activity.contact.RfChannelConfigEditActivity;
import com.melvabex.quanemex.activity.contact.SessionMultiSelectActivity;
import com.melvabex.quanemex.activity.contact.UserInfoActivity;
import com.melvabex.quanemex.activity.main.BleKitInfoActivity;
import com.melvabex.quanemex.activity.main.BleUpdateSelectActivity;
import com.melvabex.quanemex.activity.main.GenericWebViewActivity;
import com.melvabex.quanemex.activity.main.QrCodeActivity;
import com.melvabex.quanemex.activity.main.SelectServiceStaffActivity;
import com.melvabex.quanemex.activity.main.SubHardwareListActivity;
import com.melvabex.quanemex.activity.main.WlHardwareInfoActivity;
import com.melvabex.quanemex.activity.main.WxOrderListActivity;
import com.melvabex.quanemex.activity.service.MultipleOrderSessionActivity;
import com.melvabex.quanemex.activity.service.OrderSessionListActivity;
import com.melvabex.quanemex.activity.service.ServiceDetailActivity;
import com.melvabex.quanemex.base.SessionWebActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import quanemex.album.PhotoPicker;
import quanemex.storage.StorageDirs;
import quanemex.channel.ChannelItem;
import quanemex.channel.ImageUtils;
import quanemex.location5.LocationImpl;

/**
 * Mixes two APIs: instance methods bound to one application Context (shared through getInstance or
 * built directly, since the constructor is public) and static helpers that need no instance at
 * all.
 */
public class PageJumpUtils {
    /**
     * Request code that startSelectLocationActivity hands to the location picker; callers compare
     * onActivityResult's requestCode against it.
     */
    public static final int INTENT_SELECT_LOCATION_REQUEST_CODE = 32788;
    /**
     * Request code that startLocationActivity always uses, so its result can be told apart from
     * other results in the same Activity.
     */
    public static final int INTENT_SEND_LOCATION_REQUEST_CODE = 200;

    /**
     * Used twice by startTobaoUrlActivity: as the directory name probed by checkPackage and as the
     * package in setClassName.
     */
    private static final String TAOBAO_PACKAGE_NAME = "com.taobao.taobao";
    /**
     * Explicit target chosen when showInTaobao is true, which is also the only case where the URL
     * scheme is rewritten.
     */
    private static final String TAOBAO_SHOP_ACTIVITY ="com.taobao.tao.shop.router.ShopUrlRouterActivity";
    /**
     * Explicit target chosen when showInTaobao is false; the URL is then passed through unchanged.
     */
    private static final String TAOBAO_DETAIL_ACTIVITY ="com.taobao.tao.detail.activity.DetailActivity";

    /**
     * Always an application Context once the constructor has run, never an Activity, which is why
     * the instance methods must add FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context = null;

    /**
     * Created lazily by the first getInstance call and kept for the life of the process.
     */
    private static PageJumpUtils instance = null;

    /**
     * Stores getApplicationContext() rather than c itself, so holding this object does not keep a
     * calling Activity alive.
     */
    public PageJumpUtils(Context c) {
        context = c.getApplicationContext();
    }


    /**
     * Synchronized so that two threads calling it for the first time cannot create two instances;
     * once the instance exists, the Context argument of later calls is ignored.
     */
    public static synchronized PageJumpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PageJumpUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Starts activityClass with no extras, from the stored application context.
     */
    public void pageJumpNoData(Class activityClass) {
        Intent intent = new Intent(context,activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Puts type as a String extra under the key param; the receiver has to read it with
     * getStringExtra(param).
     */
    public void pageJumpWithType(Class activityClass, String param, String type) {
        Intent intent = new Intent(context,activityClass);
        intent.putExtra(param,type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as pageJumpWithIntType: one int extra under param, to be read with getIntExtra on the
     * receiving side.
     */
    public void pageJumpWithType(Class activityClass, String param, int type) {
        Intent intent = new Intent(context,activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(param,type);
        context.startActivity(intent);
    }

    /**
     * Duplicates the int overload of pageJumpWithType step for step, so either one can be called.
     */
    public void pageJumpWithIntType(Class activityClass, String param, int type) {
        Intent intent = new Intent(context,activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(param,type);
        context.startActivity(intent);
    }

    /**
     * Only installs a click listener and starts nothing now; the Intent is built on each click
     * from the values captured here, and it replaces any listener the view already had.
     */
    public void pageJumpWithTypeWithListener(final View view, final Class activityClass, final String param, final String type) {
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,activityClass);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(param,type);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Behaves like pageJumpWithTypeWithListener; putting the extra before adding the flag changes
     * nothing in the resulting Intent.
     */
    public void pageJumpWithType(final View view, final Class activityClass, final String param, final String type) {
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,activityClass);
                intent.putExtra(param,type);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Click-bound variant that carries one int extra; each click starts a new activity from the
     * application context.
     */
    public void pageJumpWithType(final View view, final Class activityClass, final String param, final int type) {
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,activityClass);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(param,type);
                context.startActivity(intent);
            }
        });

    }

    /**
     * On each click sends two extras, a String under param1 and an int under param2, so the
     * receiver must read each with the matching getter.
     */
    public void pageJumpWithType(final View view, final Class activityClass, final String param1, final String type1, final String param2, final int type2) {
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,activityClass);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(param1,type1);
                intent.putExtra(param2,type2);
                context.startActivity(intent);
            }
        });

    }
    /**
     * Immediate form of the two-extra click variant above, with a String under param1 and an int
     * under param2.
     */
    public void pageJumpWithType(Class activityClass, String param1, String type1, String param2, int type2) {
        Intent intent = new Intent(context,activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(param1,type1);
        intent.putExtra(param2,type2);
        context.startActivity(intent);
    }
    /**
     * Adds the caller's int extra and also the fixed "chat_session_key" extra, so a session screen
     * can be opened with one extra setting.
     */
    public void pageJumpWithType(Class activityClass, String param, int type, String chatSessionKey) {
        Intent intent = new Intent(context,activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(param,type);
        intent.putExtra("chat_session_key",chatSessionKey);
        context.startActivity(intent);
    }

    /**
     * Starts from context_ instead of the stored application context, and still adds the new-task
     * flag, so both Activity and non-Activity contexts work here.
     */
    public void pageJumpWithType(final View view, final Context context_, final Class activityClass, final String param, final int type) {
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context_,activityClass);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(param,type);
                context_.startActivity(intent);
            }
        });

    }

    /**
     * Click-bound form of pageJumpNoData; nothing is started until the view is clicked.
     */
    public void pageJumpNoData(final View view, final Class activityClass) {
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,activityClass);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Like the click-bound pageJumpNoData, but starts from the given context_ rather than the
     * stored one.
     */
    public void pageJumpNoData(final View view, final Context context_, final Class activityClass) {
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context_,activityClass);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context_.startActivity(intent);
            }
        });
    }

    /**
     * Instance form that can run from the application context because it adds the new-task flag,
     * which the static openChatActivity below does not add.
     */
    public void openChatActivity(String chatSessionKey) {
        Intent intent = new Intent(context, SessionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("chat_session_key", chatSessionKey);
        context.startActivity(intent);
    }

    /**
     * Adds no FLAG_ACTIVITY_NEW_TASK, so it relies on the given Context being one that can start
     * an activity in its current task, such as an Activity.
     */
    public static void openChatActivity(@NonNull Context context, @NonNull String chatSessionKey) {
        Intent intent = new Intent(context, SessionActivity.class);
        intent.putExtra("chat_session_key", chatSessionKey);
        context.startActivity(intent);
    }

    /**
     * Takes userId before chatSessionKey, the reverse of the static openMemberInfoActivity, yet
     * both produce the same two extras.
     */
    public void openMemberInfoActivity(int userId,String chatSessionKey) {
        Intent intent = new Intent(context,MemberInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("user_id",userId);
        intent.putExtra("chat_session_key", chatSessionKey);
        context.startActivity(intent);
    }

    /**
     * Sends only "user_id"; unlike openMemberInfoActivity, no session key goes with it.
     */
    public static void openUserInfoActivity(@NonNull Context context, int id) {
        Intent intent = new Intent(context,UserInfoActivity.class);
        intent.putExtra("user_id",id);
        context.startActivity(intent);
    }

    /**
     * Opens the Bluetooth/RF settings screen for the session named by chatSessionKey; no new-task
     * flag is added.
     */
    public static void openBtRfSettingActivity(Context context, String chatSessionKey) {
        Intent intent = new Intent(context, ChatBtRfSettingActivity.class);
        intent.putExtra("chat_session_key", chatSessionKey);
        context.startActivity(intent);
    }

    /**
     * Static twin of the instance openMemberInfoActivity without the new-task flag; the parameter
     * order is key first, then userId.
     */
    public static void openMemberInfoActivity(@NonNull Context context,@NonNull String chatSessionKey, int userId) {
        Intent intent = new Intent(context, MemberInfoActivity.class);
        intent.putExtra("chat_session_key", chatSessionKey);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    /**
     * Delegates with displayChatBtn set to true, so this shorter form always asks the group screen
     * to show its chat button.
     */
    public static void openGroupInfoActivity(@NonNull Context context, @NonNull String chatSessionKey) {
        openGroupInfoActivity(context,chatSessionKey, true);
    }

    /**
     * Sends the boolean under "group.info.display.chat.btn.key" together with the session key.
     */
    public static void openGroupInfoActivity(@NonNull Context context, @NonNull String chatSessionKey, boolean displayChatBtn) {
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("chat_session_key",chatSessionKey);
        intent.putExtra("group.info.display.chat.btn.key", displayChatBtn);
        context.startActivity(intent);
    }

    /**
     * The recording screen's result comes back to activity.onActivityResult with the requestCode
     * given here.
     */
    public static void openMediaRecordActivity(@NonNull Activity activity,String sessionKey,int requestCode) {
        Intent intent = new Intent(activity,MediaRecordActivity.class);
        intent.putExtra("chat_session_key",sessionKey);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Each of the four hardware screens opened here and below gets only the single
     * "hardware_user_id" int.
     */
    public static void openHardwareTrackActivity(@NonNull Context context, int hardwareUserId) {
        Intent intent = new Intent(context, HardwareTrackActivity.class);
        intent.putExtra("hardware_user_id",hardwareUserId);
        context.startActivity(intent);
    }

    /**
     * Opens HardwarePowerSavingActivity with the same single extra as the track screen.
     */
    public static void openHardwarePowerSettingActivity(@NonNull Context context, int hardwareUserId) {
        Intent intent = new Intent(context, HardwarePowerSavingActivity.class);
        intent.putExtra("hardware_user_id",hardwareUserId);
        context.startActivity(intent);
    }

    /**
     * Despite the method name, this starts HardwareViewLocationActivity.
     */
    public static void openHardwareFenceActivity(@NonNull Context context, int hardwareUserId) {
        Intent intent = new Intent(context, HardwareViewLocationActivity.class);
        intent.putExtra("hardware_user_id",hardwareUserId);
        context.startActivity(intent);
    }

    /**
     * Opens the reminder list for the hardware user given by hardwareUserId.
     */
    public static void openHardwareReminderActivity(@NonNull Context context, int hardwareUserId) {
        Intent intent = new Intent(context, HardwareReminderListActivity.class);
        intent.putExtra("hardware_user_id",hardwareUserId);
        context.startActivity(intent);
    }

    /**
     * Delegates with staff set to false.
     */
    public static void openOrderSessionActivity(@NonNull Context context, String sessionKey) {
        openOrderSessionActivity(context, sessionKey,false);
    }

    /**
     * The staff flag is always sent, but the session key only when it is non-empty, so a null or
     * "" key reaches the receiver as a missing extra, not an empty string.
     */
    public static void openOrderSessionActivity(@NonNull Context context, String sessionKey, boolean staff) {
        Intent intent = new Intent(context, OrderSessionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.melvabex.service.order.key", staff);
        if (!TextUtils.isEmpty(sessionKey)) {
            intent.putExtra("chat_session_key", sessionKey);
        }
        context.startActivity(intent);
    }

    /**
     * Adds the new-task flag, so this one can be called with a non-Activity context.
     */
    public static void openOrderSessionListActivity(@NonNull Context context) {
        Intent intent = new Intent(context, OrderSessionListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Follows the same rule as openOrderSessionActivity: a null or empty sessionKey is left out
     * entirely.
     */
    public static void openMultipleOrderSessionActivity(@NonNull Context context, String sessionKey) {
        Intent intent = new Intent(context, MultipleOrderSessionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(sessionKey)) {
            intent.putExtra("chat_session_key", sessionKey);
        }
        context.startActivity(intent);
    }

    /**
     * The chosen staff comes back through activity.onActivityResult under requestCode.
     */
    public static void startSelectSessionStaffActivity(@NonNull Activity activity, @NonNull String sessionKey, int requestCode) {
        Intent intent = new Intent(activity, SelectServiceStaffActivity.class);
        intent.putExtra("chat_session_key",sessionKey);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends "service_id" as an int; no new-task flag is added.
     */
    public static void openServiceInfoActivity(@NonNull Context context, int serviceId) {
        Intent intent = new Intent(context, ServiceDetailActivity.class);
        intent.putExtra("service_id", serviceId);
        context.startActivity(intent);
    }

    /**
     * Passes the whole WebParam object under one key, so the receiving activity gets every web
     * setting from that single extra.
     */
    public static void openSessionWebActivity(@NonNull Context context, @NonNull SessionWebActivity.WebParam param) {
        Intent intent = new Intent(context, SessionWebActivity.class);
        intent.putExtra("intent.key.web.param", param);
        // Starting from a non-activity context requires a new task
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Each of the group screens opened from here on receives only "chat_session_key".
     */
    public static void openMemberListActivity(@NonNull Context context, @NonNull String sessionKey) {
        Intent intent = new Intent(context, GroupMemberListActivity.class);
        intent.putExtra("chat_session_key", sessionKey);
        context.startActivity(intent);
    }

    public static void openGroupManagerActivity(@NonNull Context context, @NonNull String sessionKey) {
        Intent intent = new Intent(context, ChatGroupManagerActivity.class);
        intent.putExtra("chat_session_key", sessionKey);
        context.startActivity(intent);
    }

    /**
     * Delegates with currentId set to -1, which the overload below treats as no preselected
     * member.
     */
    public static void openCreateChatGroupSelectMemberActivity(@NonNull Activity activity, int requestCode) {
        openCreateChatGroupSelectMemberActivity(activity,-1,requestCode);
    }

    /**
     * Always sends selector type 256 with sub-hardware enabled; a currentId other than -1 is
     * wrapped as a one-element ArrayList (42 becomes [42]) under the has-select-list key.
     */
    public static void openCreateChatGroupSelectMemberActivity(@NonNull Activity activity, int currentId, int requestCode) {
        Intent intent = new Intent(activity, SessionMultiSelectActivity.class);
        intent.putExtra("session.multi.select.type.key.name", 256);
        intent.putExtra("session.multi.select.sub.hardware.name", true);
        if (currentId != -1) {
            intent.putExtra("session.multi.select.has.select.list.id", new ArrayList<>(Collections.singletonList(currentId)));
        }
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * isCoreMember drives both the friend-device and limit-device flags together, and userId
     * travels as a long under the excluded-member key.
     */
    public static void openGroupInviteMemberActivity(@NonNull Activity activity, long userId, boolean isCoreMember, int requestCode) {
        Intent intent = new Intent(activity, SessionMultiSelectActivity.class);
        intent.putExtra("session.multi.select.type.key.name", 256);
        intent.putExtra("session.multi.select.friend.device.enable.key.name", isCoreMember);
        intent.putExtra("session.multi.select.limit.device.enable.key.name", isCoreMember);
        intent.putExtra("session.multi.select.sub.hardware.name", true);
        intent.putExtra("session.multi.select.excluded.group.member", userId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Unlike the invite variant, this fixes friend-device to true and limit-device to false, and
     * sends no excluded member.
     */
    public static void openCreateGroupSelectMemberActivity(@NonNull Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SessionMultiSelectActivity.class);
        intent.putExtra("session.multi.select.type.key.name", 256);
        intent.putExtra("session.multi.select.sub.hardware.name", true);
        intent.putExtra("session.multi.select.friend.device.enable.key.name", true);
        intent.putExtra("session.multi.select.limit.device.enable.key.name", false);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openGroupNoticeActivity(@NonNull Context context, @NonNull String sessionKey) {
        Intent intent = new Intent(context, GroupNoticeListActivity.class);
        intent.putExtra("chat_session_key", sessionKey);
        context.startActivity(intent);
    }

    public static void openQrCodeActivity(@NonNull Context context, @NonNull String sessionKey) {
        Intent intent = new Intent(context, QrCodeActivity.class);
        intent.putExtra("chat_session_key", sessionKey);
        context.startActivity(intent);
    }

    /**
     * Delegates with a null title, so no title extra is added.
     */
    public static void openGenericWebView(Context context, String url) {
        openGenericWebView(context, url, null);
    }

    /**
     * Returns without doing anything when context is null or url is null or empty, because
     * TextUtils.isEmpty treats null as empty; the title extra is sent only when non-empty.
     */
    public static void openGenericWebView(Context context, String url, @Nullable String title) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, GenericWebViewActivity.class);
        intent.putExtra("extra_url", url);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("extra_title", title);
        }
        context.startActivity(intent);
    }

    /**
     * Fixed pages opened in the generic web view by openUserLicenseActivity and
     * openUserPrivacyActivity.
     */
    private static final String URL_USER_LICENSE = "http://static.messenger.example/common/android/personal/license";
    private static final String URL_USER_PRIVACY = "http://static.messenger.example/common/android/personal/privacy";

    /**
     * Privacy page; it goes through the same null and empty checks as any other URL.
     */
    public static void openUserPrivacyActivity(Context context) {
        openGenericWebView(context, URL_USER_PRIVACY);
    }

    public static void openUserLicenseActivity(Context context) {
        openGenericWebView(context, URL_USER_LICENSE);
    }

    /**
     * ACTION_DIAL only fills the dialer and does not place the call; the number is appended as
     * given, for example "123" becomes "tel:123".
     */
    public static void openDialActivity(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * Flattens the Hardware object into extras; with a null config every support flag falls back
     * to false, location share to true, and the web menu name and URL to "".
     */
    public static void openSubHardwareInfoActivity(@NonNull Context context, @NonNull com.melvabex.sdk.api.login.Hardware hardware) {
        Intent intent = new Intent(context, HardwareInfoActivity.class);
        intent.putExtra("hardware_id", hardware.getId());
        intent.putExtra("hardware_user_id", hardware.getUserId());
        intent.putExtra("hardware_administrators_id", hardware.getAdministratorsId());
        intent.putExtra("hardware_support_monitor_or_not", (hardware.getConfig() != null && hardware.getConfig().isSupportMonitor()));
        intent.putExtra("hardware_client_version", hardware.getClientVersion());
        intent.putExtra("hardware_support_button_define", (hardware.getConfig() != null && hardware.getConfig().supportButtonDefine()));
        intent.putExtra("hardware_support_location_or_not", (hardware.getConfig() != null && hardware.getConfig().isSupportLocation()));
        intent.putExtra("hardware_support_reminder_or_not", (hardware.getConfig() != null && hardware.getConfig().isSupportReminder()));
        intent.putExtra("hardware_location_share_key", (hardware.getConfig() == null || hardware.getConfig().isLocationShare()));
        intent.putExtra("hardware_emergency_forbid_key", (hardware.getConfig() != null && hardware.getConfig().isEmergencyForbid()));
        intent.putExtra("hardware_web_menu_name_key", hardware.getConfig() != null ? hardware.getConfig().getWebMenuName() : "");
        intent.putExtra("hardware_web_menu_url_key", hardware.getConfig() != null ? hardware.getConfig().getWebMenuUrl() : "");
        context.startActivity(intent);
    }


    /**
     * Only a device named exactly "I.C-Updater" goes to the update selection screen; every other
     * name opens the kit info screen, and both receive the address and name.
     */
    public static void openBleKitActivity(@NonNull Context context, @NonNull IBleDevice device) {
        Intent intent;
        if ("I.C-Updater".equals(device.getName())) {
            intent = new Intent(context, BleUpdateSelectActivity.class);
        } else {
            intent = new Intent(context, BleKitInfoActivity.class);
        }
        intent.putExtra("device_addr", device.getAddress());
        intent.putExtra("intent_bluetooth_name", device.getName());
        context.startActivity(intent);
    }

    /**
     * Type 0 opens WlHardwareInfoActivity with no extras, and type 1 opens the join-session screen
     * with join_session_type 2 plus both ids; a null hardware or any other type starts nothing.
     */
    public static void openHardwareBindResultActivity(@NonNull Context context, @NonNull BindHardwareResult result) {
        if (result.getHardware() != null) {
            if (result.getHardware().getType() == 0) {
                Intent intent = new Intent(context, WlHardwareInfoActivity.class);
                context.startActivity(intent);
            } else if (result.getHardware().getType() == 1) {
                Intent intent = new Intent(context, HardwareJoinSessionManageActivity.class);
                intent.putExtra("join_session_type", 2);
                intent.putExtra("hardware_id", result.getHardware().getId());
                intent.putExtra("hardware_user_id", result.getHardware().getUserId());
                context.startActivity(intent);
            }
        }
    }

    // Checks whether an app is installed by looking for its data directory
    private static boolean checkPackage(String uri) {
        // For example, "a.b" is probed as "/data/data/a.b", and the result is simply whether that
        // path exists.
        String path = "/data/data/"+uri;
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * When the probe finds the package, the URL is opened there with an explicit class; otherwise
     * it goes to startViewUrlActivity. Every exception, including a null url or a missing target,
     * is caught and ignored, so failure leaves no trace.
     */
    public static void startTobaoUrlActivity(Context context, String url, boolean showInTaobao) {
        try{
            if (checkPackage(TAOBAO_PACKAGE_NAME)){
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (showInTaobao) {
                    url = url.replace("https:", "taobao:");
                }
                Uri ub = Uri.parse(url);
                intent.setData(ub);
                intent.setClassName(TAOBAO_PACKAGE_NAME, showInTaobao ? TAOBAO_SHOP_ACTIVITY : TAOBAO_DETAIL_ACTIVITY);
                context.startActivity(intent);
            }else {
                startViewUrlActivity(context,url);
            }
        }catch (Exception e){}
    }

    /**
     * Lets the system choose a handler for the URL; when none exists a short toast naming
     * ActivityNotFoundException is shown, and any other exception is ignored.
     */
    public static void startViewUrlActivity(Context context, String url) {

        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri u = Uri.parse(url);
            intent.setData(u);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "ActivityNotFoundException", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }

    }
    /**
     * Latitude and longitude are sent as Strings, and all location extras, createTime included,
     * are sent only when locationMessage is non-null; without one, only the session key goes.
     */
    public static void startLocationActivity(@NonNull Activity activity, @NonNull String sessionKey, LocationMessage locationMessage, long createTime) {
        Intent intent = new Intent(activity, LocationActivity.class);
        intent.putExtra("chat_session_key",sessionKey);
        if (locationMessage != null) {
            intent.putExtra("location_lat", String.valueOf(locationMessage.getLatitude()));
            intent.putExtra("location_lng", String.valueOf(locationMessage.getLongitude()));
            intent.putExtra("location_title", locationMessage.getLocationName());
            intent.putExtra("location_address", locationMessage.getLocationAddress());
            intent.putExtra("location_time", createTime);
        }
        activity.startActivityForResult(intent,INTENT_SEND_LOCATION_REQUEST_CODE);
    }

    public static void startSelectLocationActivity(@NonNull Activity activity) {
        // Builds a unique .jpg path under the app's external files directory for
        // StorageDirs.LOCATION_IMAGE_DIR, then hands that path and the select request code to
        // LocationImpl.
        String savePath = ImageUtils.createUniqueFile(activity.getExternalFilesDir(StorageDirs.LOCATION_IMAGE_DIR) + File.separator + ImageUtils.buildUniqueName(),".jpg");
        LocationImpl.getInstance().promptAccess(activity, INTENT_SELECT_LOCATION_REQUEST_CODE, savePath);
    }

    /**
     * The extra Bundle is attached only when non-null; the edited result returns through
     * onActivityResult under requestCode.
     */
    public static void openRfChannelConfigActivity(@NonNull Activity activity, int requestCode, @NonNull ChannelItem channelItem, Bundle extra) {
        Intent intent = new Intent(activity, RfChannelConfigEditActivity.class);
        intent.putExtra("com.melvabex.quanemex.channel.config.key", channelItem);
        if (extra != null) {
            intent.putExtra("com.melvabex.quanemex.channel.config.extra.key", extra);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes the list as an Integer ArrayList extra, to be read with getIntegerArrayListExtra
     * under the same key.
     */
    public static void openHardwareListActivity(@NonNull Context context, ArrayList<Integer> hardwares) {
        Intent intent = new Intent(context, SubHardwareListActivity.class);
        intent.putIntegerArrayListExtra("sub.hardware.user.id.list.key",hardwares);
        context.startActivity(intent);
    }

    /**
     * Starts WxOrderListActivity with no extras from the caller's context.
     */
    public static void openWxRechargeRecordActivity(@NonNull Context context) {
        Intent intent = new Intent(context,WxOrderListActivity.class);
        context.startActivity(intent);
    }

    /**
     * All four values are sent as String extras under separate keys.
     */
    public static void openHardwareWebMenuActivity(@NonNull Context context, @NonNull String imei, @NonNull String productKey, @NonNull String name, @NonNull String url) {
        Intent intent = new Intent(context, HardwareWebActivity.class);
        intent.putExtra("hardware_imei_key", imei);
        intent.putExtra("hardware_product_key", productKey);
        intent.putExtra("web_name_key", name);
        intent.putExtra("web_url_key", url);
        context.startActivity(intent);
    }

    /**
     * Reads the picker's result list under "keyOfEasyPhotosResult" and returns the first photo's
     * path, or null when that list is missing or empty.
     */
    @Nullable
    public static String getSelectPhotoPath(@NonNull Intent data) {
        ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        if (photos != null && photos.size() > 0) {
            return photos.get(0).path;
        }
        return null;
    }

    /**
     * Same lookup as getSelectPhotoPath, but returns the first photo's Uri, or null when nothing
     * was picked.
     */
    public static Uri getSelectPhotoResult(@NonNull Intent data) {
        ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        if (photos != null && photos.size() > 0) {
            return photos.get(0).uri;
        }
        return null;
    }

    /**
     * Never returns null: with no result list it returns an empty list, and otherwise it keeps the
     * picker's order of photos.
     */
    @NonNull
    public static ArrayList<String> getSelectPhotoPaths(@NonNull Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        if (photos != null) {
            for (Photo photo : photos) {
                paths.add(photo.path);
            }
        }
        return paths;
    }

    /**
     * count is raised to at least 1, so 0 or -3 both allow one photo; the authority string must
     * match a FileProvider declared for the app, and the result returns under requestCode.
     */
    public static void openPhotoSelectActivity(@NonNull Activity activity, int count, boolean capture, boolean preview, int requestCode) {
        PhotoPicker.createAlbum(activity, capture, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.melvabex.quanemex.fileProvider")
                .setCount(Math.max(1, count))
                .setPreviewEnabled(preview)
                .start(requestCode);
    }

    /**
     * Opens the camera directly, using the same FileProvider authority as the album picker.
     */
    public static void openPhotoSelectByCamera(@NonNull Activity activity, int requestCode) {
        PhotoPicker.createCamera(activity,false)
                .setFileProviderAuthority("com.melvabex.quanemex.fileProvider")
                .start(requestCode);
    }

    /**
     * Builds a square crop: a source named "IMG_1" with dim 300 gives an output base of
     * "IMG_1_300x300.jpg", made unique in the app's Pictures directory, or a generated name when
     * none can be taken. The result is JPEG at quality 95 and returns through uCrop's own request
     * code for getCropPhotoPath.
     */
    public static void openPhotoCropActivity(@NonNull Activity activity, @NonNull Uri srcUri, int dim) {
        String fileName = ImageUtils.getFileNameWithoutExtension(srcUri.getPath());
        if (TextUtils.isEmpty(fileName)) {
            fileName = ImageUtils.buildUniqueName();
        } else {
            fileName += "_" + dim + "x" + dim;
        }
        String filePath = ImageUtils.createUniqueFile(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fileName, ".jpg");
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(95);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        UCrop.of(srcUri, Uri.fromFile(new File(filePath)))
                .withAspectRatio(1, 1)
                .withMaxResultSize(dim, dim).withOptions(options).start(activity);
    }

    /**
     * Unlike the Uri form, this allows a free-style crop with no fixed ratio, limits width and
     * height separately and saves at quality 85; if the name helper yields "b", then 800 by 600
     * gives the base "b_800x600".
     */
    public static void openPhotoCropActivity(@NonNull Activity activity, @NonNull String path, int maxWidth, int maxHeight) {
        String fileName = ImageUtils.getFileNameWithoutExtension(path);
        if (TextUtils.isEmpty(fileName)) {
            fileName = ImageUtils.buildUniqueName();
        } else {
            fileName += "_" + maxWidth + "x" + maxHeight;
        }
        String filePath = ImageUtils.createUniqueFile(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fileName, ".jpg");
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(85);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(filePath)))
                .withMaxResultSize(maxWidth, maxHeight).withOptions(options).start(activity);
    }

    /**
     * Returns the absolute path of uCrop's output file, or "" rather than null when the result
     * holds no output Uri.
     */
    public static String getCropPhotoPath(@NonNull Intent data) {
        final Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null) {
            return new File(resultUri.getPath()).getAbsolutePath();
        }
        return "";
    }

    /**
     * Returns the crop error's message (Throwable.getMessage may itself be null), or "Unexpected
     * error" when the result holds no error.
     */
    public static String getCropPhotoErrorMsg(@NonNull Intent data) {
        final Throwable cropError = UCrop.getError(data);
        if (cropError != null) {
            return cropError.getMessage();
        }
        return "Unexpected error";
    }

}
