/*
 * Client-side binder proxy for the module install service. Each method obtains a parcel, writes
 * its arguments in a fixed order and sends it with its own transaction code: 1 for availability, 2
 * for install, 3 for the install intent, 4 for status and 6 for listener registration. The
 * callbacks written into the parcel are how replies come back, through ModuleInstallCallbacksStub
 * or the status-only callback type.
 */
package quanemex.moduleinstall;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.e;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import quanemex.binder.BaseProxy;
import quanemex.binder.ParcelHelper;

public final class ModuleInstallServiceProxy extends BaseProxy implements IInterface {
    public ModuleInstallServiceProxy(IBinder iBinder) {
        // The descriptor must match what the remote service expects, or transactions sent through
        // this proxy will not be recognised.
        super(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }

    /**
     * The callback is written first and the request second; the remote side reads them in that
     * order.
     */
    public final void getInstallIntent(ModuleInstallCallbacks moduleInstallCallbacks, ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, moduleInstallCallbacks);
        ParcelHelper.writeTypedObject(parcel, apiFeatureRequest);
        transact(3, parcel);
    }

    public final void getModuleAvailability(ModuleInstallCallbacks moduleInstallCallbacks, ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, moduleInstallCallbacks);
        ParcelHelper.writeTypedObject(parcel, apiFeatureRequest);
        transact(1, parcel);
    }

    /**
     * Takes the status-only callback type instead of ModuleInstallCallbacks, so the reply holds
     * only a Status.
     */
    public final void getModuleStatus(e statusCallback, ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, statusCallback);
        ParcelHelper.writeTypedObject(parcel, apiFeatureRequest);
        transact(4, parcel);
    }

    /**
     * Shared by all three install calls; the status listener is null when no progress updates are
     * wanted.
     */
    public final void installModules(ModuleInstallCallbacks moduleInstallCallbacks, ApiFeatureRequest apiFeatureRequest, ModuleInstallStatusListener moduleInstallStatusListener) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, moduleInstallCallbacks);
        ParcelHelper.writeTypedObject(parcel, apiFeatureRequest);
        // Written last, after the request, matching the read order of transaction code 2.
        ParcelHelper.writeStrongInterface(parcel, moduleInstallStatusListener);
        transact(2, parcel);
    }

    /**
     * Uses code 6; unlike the other methods, no ApiFeatureRequest is sent, only the callback and
     * the listener.
     */
    public final void registerStatusListener(e statusCallback, ModuleInstallStatusListener moduleInstallStatusListener) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, statusCallback);
        ParcelHelper.writeStrongInterface(parcel, moduleInstallStatusListener);
        transact(6, parcel);
    }
}
