package com.melvabex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.config.SdkConfig;
import com.melvabex.sdk.manager.VIMService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import quanemex.database.DatabaseManager;
import quanemex.database.SessionConfigManager;

/**
 * The SDK set going as the app does (VIMManager.init binding VIMService, whose binder Android would
 * hand over), with the phone offline, for tests of the requests that answer without a server.
 */
public final class OfflineSdk {

    private static ServiceController<VIMService> sdk;

    private OfflineSdk() {
    }

    public static VIMManager start() {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK entry and its databases are kept in statics between tests of a class.
        ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        ReflectionHelpers.setStaticField(SessionConfigManager.class, "instance", null);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        sdk = Robolectric.buildService(VIMService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VIMService.class), sdk.get().onBind(null));
        VIMManager.instance().init(app, new SdkConfig("appId", "appKey"));
        idle();
        return VIMManager.instance();
    }

    /** Runs what the main thread has queued, and gives the service the commands the app sent it. */
    public static void idle() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && VIMService.class.getName().equals(intent.getComponent().getClassName())) {
                sdk.withIntent(intent).startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static int code(LiveData<? extends VIMResult> result) {
        return result.getValue().getResultCode();
    }
}
