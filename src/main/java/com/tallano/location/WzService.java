/*
 * An Android Service that passes its lifecycle calls to a LocationService chosen at creation.
 * Reflection looks up a manager class in com.tallano.location.dynamic and asks it for the service,
 * and a DefaultLocationService is used when that lookup throws an Exception. After onCreate wires
 * up this delegate, it invokes an update check through a second reflected class. Every lifecycle
 * callback swallows throwables and falls back to fixed return values.
 */
package com.tallano.location;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import quanemex.fallback.DefaultLocationService;
import quanemex.service.LocationService;

public final class WzService extends Service {
    /**
     * Shared by all instances; this class only ever writes false to it, in onDestroy.
     */
    public static boolean serviceRunning = false;
    public Context appContext = null;
    public LocationService locationService;

    @SuppressLint("NewApi")
    @Override
    public void onCreate() {
        try {
            appContext = getApplicationContext();
            locationService = obtainLocationService();
            // The delegate receives this service as its host; if anything here throws, the rest of
            // onCreate, including the update check, is skipped silently.
            locationService.onCreate(this);
            checkForUpdates();
        } catch (Throwable t) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            serviceRunning = false;
            // If onCreate failed before locationService was set, this call throws on null and the
            // catch swallows it.
            locationService.onDestroy();
        } catch (Throwable t) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if(locationService!=null){
                // The delegate chooses the restart policy; with no delegate, or when it fails,
                // NOT_STICKY tells the system not to recreate the service after killing it.
                return locationService.onStartCommand(intent, flags, startId);
            }
            return START_NOT_STICKY;
        } catch (Throwable t) {
            return START_NOT_STICKY;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        try {
            if(locationService!=null){
                return locationService.onBind(intent);
            }else{
                return null;
            }
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        try {
            if(locationService!=null){
                return locationService.onUnbind(intent);
            }else{
                // Returns true with no delegate, so the system calls onRebind for later binds, but
                // returns false when the delegate throws.
                return true;
            }
        } catch (Throwable t) {
            return false;
        }
    }

    public final LocationService obtainLocationService(){
        try {
            // Only Exception is caught here, so a missing class or method, a failed invoke or a
            // bad cast falls back to the default, while an Error propagates to onCreate's catch.
            return getLocationServiceFromManager();
        }catch (Exception ignore){
        }
        return new DefaultLocationService();
    }

    public final LocationService getLocationServiceFromManager() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Class<?> managerCls = Class.forName("com.tallano.location.dynamic.ServiceManager");
        Method getManagerMethod = managerCls.getMethod("getManager");
        // The Class object is passed as the receiver, which is ignored only when getManager is
        // static; otherwise invoke throws and obtainLocationService falls back to the default.
        Object manager = getManagerMethod.invoke(managerCls);
        Method getLocationServiceMethod = managerCls.getMethod("getILocationService", Context.class);
        // The returned object is cast to LocationService, and a type mismatch throws
        // ClassCastException, which also leads to the default service.
        return (LocationService)getLocationServiceMethod.invoke(manager, WzService.this);
    }

    public final void checkForUpdates(){
        try {
            invokeCheckUpdate();
        }catch (Exception ignore){

        }
    }

    public final void invokeCheckUpdate() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Class<?> updateCls = Class.forName("com.tallano.location.dynamic.UpdateManager");
        Method method = updateCls.getMethod("checkUpdate",Context.class);
        // Uses the same static-receiver call as getManager; any failure is ignored by
        // checkForUpdates.
        method.invoke(updateCls, WzService.this);
    }

}
