package com.melvabex.quanemex.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.chat.SessionActivity;
import com.melvabex.sdk.api.business.VIMServiceNotify;
import com.melvabex.sdk.api.group.VIMGroupNotify;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.api.system.GeofenceNotification;
import com.melvabex.sdk.api.system.PowerNotification;
import com.melvabex.sdk.api.system.PushNotificationMessage;
import com.melvabex.sdk.api.system.ReviewNotification;
import com.melvabex.sdk.api.system.SOSNotification;
import com.melvabex.sdk.api.system.SubUserFriendInvite;
import com.melvabex.sdk.api.system.SystemNotice;
import com.melvabex.sdk.api.system.SystemNotification;
import com.melvabex.sdk.api.user.VIMUser;

/**
 * 通知栏工具类：the app's notifications. The foreground notification names the current talk
 * session; friend, group, sub-user and service notices each post under a fixed id, so a newer
 * notice of a kind replaces the older one and the screen that lists them can cancel it. Tapping
 * a notice opens the screen of its kind.
 */
public class NotificationUtils {

    private static final String CHANNEL_FOREGROUND = "quanemex.foreground";
    private static final String CHANNEL_NOTICE = "quanemex.notice";

    // The system notices that SystemNotificationActivity clears when it opens.
    public static final int ID_SUB_USER_SOS = 109517;
    public static final int ID_SUB_USER_GEOFENCE = 113882;
    public static final int ID_SUB_USER_POWER = 118187;
    public static final int ID_SUB_USER_FRIEND_INVITE = 70180;
    public static final int ID_SYSTEM_NOTICE = 304349185;
    public static final int ID_REVIEW = 1001;
    public static final int ID_PROMPT = 1002;
    public static final int ID_NEW_FRIEND = 1003;
    public static final int ID_FRIEND_ACCEPT = 1004;
    public static final int ID_INVITE_JOIN_GROUP = 1005;
    public static final int ID_REQUEST_JOIN_GROUP = 1006;
    public static final int ID_SERVICE_SESSION_INVITE = 1007;

    private static final String PACKAGE_ACTIVITY = "com.melvabex.quanemex.activity.";

    private static NotificationUtils instance;
    private final Context context;
    private final NotificationManager manager;

    private NotificationUtils(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationUtils.class) {
                if (instance == null) {
                    instance = new NotificationUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Creates the two channels: a silent one for the foreground notification and one for notices.
     */
    public void init(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            NotificationChannel foreground = new NotificationChannel(CHANNEL_FOREGROUND,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            foreground.enableVibration(false);
            foreground.setSound(null, null);
            manager.createNotificationChannel(foreground);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_NOTICE,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /**
     * The ongoing notification of the SDK service; an empty name says no session is attached.
     */
    public Notification getForegroundNotification(String sessionName) {
        String text = TextUtils.isEmpty(sessionName) ? context.getString(R.string.not_attach_session) : sessionName;
        return new NotificationCompat.Builder(context, CHANNEL_FOREGROUND)
                .setSmallIcon(R.mipmap.ic_small_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(pendingIntent(null, 0))
                .setOngoing(true)
                .setAutoCancel(false)
                .build();
    }

    public void notifyNewFriend() {
        notify(ID_NEW_FRIEND, context.getString(R.string.new_friend), "contact.NewFriendActivity");
    }

    public void notifyFriendAccept(int userId, String displayName) {
        notify(ID_FRIEND_ACCEPT, context.getString(R.string.notify_friend_accept, displayName), null);
    }

    public void notifyInviteJoinGroup(VIMGroupNotify notify) {
        notify(ID_INVITE_JOIN_GROUP, context.getString(R.string.tv_invited_join_group, nameOf(notify.getSendUser())),
                "contact.GroupNotificationActivity");
    }

    public void notifyUserRequestJoinGroup(VIMGroupNotify notify) {
        notify(ID_REQUEST_JOIN_GROUP, context.getString(R.string.user_request_join_group_notification),
                "contact.GroupNotificationActivity");
    }

    public void cancelInviteJoinGroupNotification() {
        cancelNotification(ID_INVITE_JOIN_GROUP);
    }

    public void cancelUserRequestJoinGroupNotification() {
        cancelNotification(ID_REQUEST_JOIN_GROUP);
    }

    public void subUserGeofenceNotify(GeofenceNotification notification) {
        notifyNotice(ID_SUB_USER_GEOFENCE, notification);
    }

    public void subUserNewFriendInviteNotify(SystemNotification notification) {
        notifyNotice(ID_SUB_USER_FRIEND_INVITE, notification);
    }

    public void subUserSosNotify(SystemNotification notification) {
        notifyNotice(ID_SUB_USER_SOS, notification);
    }

    public void subUserPowerNotify(SystemNotification notification) {
        notifyNotice(ID_SUB_USER_POWER, notification);
    }

    public void systemNoticeNotify(SystemNotification notification) {
        notifyNotice(ID_SYSTEM_NOTICE, notification);
    }

    public void reviewNotify(SystemNotification notification) {
        notifyNotice(ID_REVIEW, notification);
    }

    public void promptNotify(SystemNotification notification) {
        notifyNotice(ID_PROMPT, notification);
    }

    public void serviceSessionInviteNotify(VIMServiceNotify notify) {
        notify(ID_SERVICE_SESSION_INVITE, context.getString(R.string.tv_service_session_invite), "main.ServiceSessionInviteActivity");
    }

    public void cancelNotification(int id) {
        if (manager != null) {
            manager.cancel(id);
        }
    }

    /**
     * Clears the notices posted for one session, which carry the session key as their tag.
     */
    public void cancelSessionNotifications(String sessionKey) {
        if (manager != null && !TextUtils.isEmpty(sessionKey)) {
            manager.cancel(sessionKey, sessionKey.hashCode());
        }
    }

    /**
     * A received message, unless its chat is the open screen: tagged with its session key, which
     * the chat cancels when it opens.
     */
    public void notifyMessage(PushNotificationMessage push) {
        VIMMessage message = push.getMessage();
        Activity top = AppManager.currentActivity();
        if (manager == null || message == null || top instanceof SessionActivity
                && message.getSessionKey().equals(top.getIntent().getStringExtra("chat_session_key"))) {
            return;
        }
        String key = message.getSessionKey();
        manager.notify(key, key.hashCode(), new NotificationCompat.Builder(context, CHANNEL_NOTICE)
                .setSmallIcon(R.mipmap.ic_small_launcher)
                .setContentTitle(push.getSessionUser() == null ? context.getString(R.string.app_name) : push.getSessionUser().getSessionName())
                .setContentText(message.getContentMessage().getText())
                .setContentIntent(pendingIntent(null, key.hashCode()))
                .setAutoCancel(true)
                .build());
    }

    private static String nameOf(VIMUser user) {
        return user == null || user.getDisplayName() == null ? "" : user.getDisplayName();
    }

    /**
     * A system notice in the words of its row in the system notices list (SystemNotifyAdapter):
     * the row's name over its text. A kind that the list doesn't word shows its content.
     */
    private void notifyNotice(int id, SystemNotification item) {
        String title = context.getString(R.string.app_name);
        String text = item.getContent();
        if (item instanceof SOSNotification) {
            SOSNotification sos = (SOSNotification) item;
            String time = DateUtil.getStringDate(item.getCreatedTime());
            String address = !TextUtils.isEmpty(sos.getAddress()) ? sos.getAddress() : TextUtils.isEmpty(sos.getLongitude()) ? ""
                    : context.getString(R.string.tv_sub_user_lat_lng, sos.getLongitude(), sos.getLatitude());
            title = context.getString(R.string.sub_user_sos_alarm_notification_title);
            text = TextUtils.isEmpty(address)
                    ? context.getString(R.string.sub_user_sos_alarm_notification_without_address, sos.getUserDisplayName(), time)
                    : context.getString(R.string.sub_user_sos_alarm_notification, sos.getUserDisplayName(), time, address);
        } else if (item instanceof GeofenceNotification) {
            GeofenceNotification fence = (GeofenceNotification) item;
            String state = fence.isEnterGeofence() ? context.getString(R.string.tv_enter)
                    : fence.isExitGeofence() ? context.getString(R.string.tv_exit) : null;
            title = context.getString(R.string.sub_user_geofence_alarm_notification_title);
            text = context.getString(R.string.sub_user_geofence_alarm_notification, fence.getUserDisplayName(), state,
                    TextUtils.isEmpty(fence.getGeofenceName()) ? String.valueOf(fence.getGeofenceId()) : fence.getGeofenceName());
        } else if (item instanceof SubUserFriendInvite) {
            SubUserFriendInvite invite = (SubUserFriendInvite) item;
            title = context.getString(R.string.sub_user_friend_invitee_notification_title);
            text = context.getString(R.string.sub_user_be_invitee_notify_content, invite.getInviteeDisplayName(), invite.getInviterDisplayName());
        } else if (item instanceof PowerNotification) {
            title = ((PowerNotification) item).getUserDisplayName();
            text = ((PowerNotification) item).getInfo();
        } else if (item instanceof SystemNotice) {
            title = ((SystemNotice) item).getTitle();
            text = ((SystemNotice) item).getNotice();
        } else if (item instanceof ReviewNotification) {
            title = ((ReviewNotification) item).getTitle();
            text = ((ReviewNotification) item).getDescribe();
        }
        notify(id, title, text, "contact.SystemNotificationActivity");
    }

    private void notify(int id, String text, String activity) {
        notify(id, context.getString(R.string.app_name), text, activity);
    }

    private void notify(int id, String title, String text, String activity) {
        if (manager == null) {
            return;
        }
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_NOTICE)
                .setSmallIcon(R.mipmap.ic_small_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent(activity, id))
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
    }

    /**
     * Opens the named screen of the app, or the app's start screen when none is named.
     */
    private PendingIntent pendingIntent(String activity, int requestCode) {
        Intent intent;
        if (activity == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent();
            }
        } else {
            intent = new Intent().setClassName(context, PACKAGE_ACTIVITY + activity);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
