/*
 * This service keeps a runtime-registered receiver alive for as long as it runs, so each
 * screen-off broadcast launches LockScreenActivity. Screen on/off broadcasts are delivered only to
 * receivers registered in code, which is why the receiver is tied to this service. onCreate
 * registers it and onDestroy unregisters it. Callers use the static start and stop helpers.
 */
package com.melvabex.quanemex.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melvabex.quanemex.activity.main.LockScreenActivity;
import com.melvabex.quanemex.utils.Logger;

public class LockScreenService extends Service {

    private final Logger logger = Logger.getLogger(LockScreenService.class);

    private ScreenReceiver screenReceiver;


    /**
     * Any exception from startService is printed and swallowed, so callers need no handling.
     */
    public static void startLockScreenService(Context context) {
        try {
            final Intent intent = new Intent(context, LockScreenService.class);
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopLockScreenService(Context context) {
        try {
            final Intent intent = new Intent(context, LockScreenService.class);
            context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerScreenReceiver() {
        IntentFilter screenFilter = new IntentFilter();
        // Power-connected and screen-on are also subscribed, but ScreenReceiver acts only on
        // screen-off.
        screenFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenReceiver = new ScreenReceiver();
        registerReceiver(screenReceiver, screenFilter);
    }

    /**
     * Clearing the field makes repeated calls no-ops; unregistering an already unregistered
     * receiver would throw IllegalArgumentException.
     */
    private void unregisterScreenReceiver() {
        if (screenReceiver == null) {
            return;
        }
        unregisterReceiver(screenReceiver);
        screenReceiver = null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        logger.i("onCreate");
        super.onCreate();
        registerScreenReceiver();
    }

    @Override
    public void onDestroy() {
        logger.i("onDestroy");
        super.onDestroy();
        unregisterScreenReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.i("onStartCommand");
        // If the process is killed, the service is not recreated until started again, and the
        // receiver is absent until then.
        return Service.START_NOT_STICKY;
    }


    public static class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action) && Intent.ACTION_SCREEN_OFF.equals(action)) {
                // Uses the application context rather than the receiver's context, which belongs
                // to the service.
                LockScreenActivity.startActivity(context.getApplicationContext());
            }
        }
    }
}
