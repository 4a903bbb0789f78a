/*
 * Declares integer codes for notification types and LiveData queries over stored system
 * notifications: load the list, mark all read, delete given items and count the unread ones.
 */
package com.melvabex.sdk.api.system;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;

import java.util.List;

public interface ISystemData {
    int TYPE_UNKNOWN = 0;
    int TYPE_NOTICE_TXT = 1;
    /**
     * TYPE_ALARM_SOS shares the value 1 with TYPE_NOTICE_TXT, so comparing a type against either
     * constant matches the same notifications.
     */
    int TYPE_ALARM_SOS = 1;
    int TYPE_ALARM_GEOFENCE = 2;
    int TYPE_SUB_FRIEND_INVITE = 3;
    int TYPE_ALARM_POWER = 4;
    int TYPE_SYSTEM_NOTICE = 5;
    int TYPE_REVIEW_CHANGE = 6;
    int TYPE_ORDER_CHANGE = 7;
    int TYPE_SYSTEM_PROMPT = 8;
    int TYPE_CORP_CONTACTS_CHANGED = 9;
    int TYPE_CORP_GROUP_CHANGED = 10;
    int TYPE_CORP_GROUP_MEMBER_CHANGED = 11;
    int TYPE_CONSULT_ORDER_PAY = 12;
    int TYPE_REMINDER = 13;

    LiveData<List<SystemNotification>> loadSystemNotificationList();

    LiveData<VIMResult> setAllSystemNotificationRead();

    LiveData<VIMResult> delSystemNotification(SystemNotification... notifications);

    LiveData<Integer> loadUnReadSystemNotificationCount();
}
