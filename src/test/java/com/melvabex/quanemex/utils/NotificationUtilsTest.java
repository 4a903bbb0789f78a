package com.melvabex.quanemex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.melvabex.sdk.api.system.SystemNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {

    @Test
    public void systemNoticesUseTheIdsTheirScreenClearsAndANewerOneReplacesTheOlder() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationUtils utils = NotificationUtils.getInstance(app);
        utils.init(app);
        ShadowNotificationManager shadow = Shadows.shadowOf(
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        SystemNotification first = new SystemNotification();
        first.setContent("Device 1 pressed SOS");
        utils.subUserSosNotify(first);
        SystemNotification second = new SystemNotification();
        second.setContent("Device 2 pressed SOS");
        utils.subUserSosNotify(second);

        Notification shown = shadow.getNotification(NotificationUtils.ID_SUB_USER_SOS);
        assertNotNull(shown);
        assertEquals("Device 2 pressed SOS", Shadows.shadowOf(shown).getContentText().toString());
        assertEquals(1, shadow.size());

        utils.cancelNotification(109517);
        assertNull(shadow.getNotification(NotificationUtils.ID_SUB_USER_SOS));
    }
}
