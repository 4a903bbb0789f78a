/*
 * Receives install progress reports over binder. handleTransaction accepts only code 1, reads one
 * ModuleInstallStatusUpdate, checks that no data is left and passes it to onStatusUpdate.
 */
package quanemex.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import quanemex.binder.BaseStub;
import quanemex.binder.ParcelHelper;

public abstract class ModuleInstallStatusListenerStub extends BaseStub implements ModuleInstallStatusListener {
    public ModuleInstallStatusListenerStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Every other code is left unhandled and returns false.
        if (code != 1) {
            return false;
        }
        ModuleInstallStatusUpdate moduleInstallStatusUpdate = (ModuleInstallStatusUpdate) ParcelHelper.createTypedObject(data, ModuleInstallStatusUpdate.CREATOR);
        // Checked before dispatch, so a parcel with extra data never reaches onStatusUpdate.
        ParcelHelper.enforceNoDataAvail(data);
        onStatusUpdate(moduleInstallStatusUpdate);
        return true;
    }
}
