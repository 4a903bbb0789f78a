/*
 * Receives module install replies over binder and dispatches them by transaction code. Each
 * handled code reads a Status, then for codes 1 to 3 an optional typed response, checks that no
 * data is left and calls the matching ModuleInstallCallbacks method. Code 1 maps to availability,
 * 2 to install, 3 to intent and 4 to a bare status; subclasses override only the methods they
 * need.
 */
package quanemex.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import quanemex.binder.BaseStub;
import quanemex.binder.ParcelHelper;

public abstract class ModuleInstallCallbacksStub extends BaseStub implements ModuleInstallCallbacks {
    public ModuleInstallCallbacksStub() {
        // This descriptor names the interface the remote side calls; it must stay identical for
        // incoming transactions to be accepted.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The fields are read in the order the sender wrote them: first the Status, then the
        // response; swapping the reads would misparse the parcel.
        if (code == 1) {
            Status status = (Status) ParcelHelper.createTypedObject(data, Status.CREATOR);
            ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse) ParcelHelper.createTypedObject(data, ModuleAvailabilityResponse.CREATOR);
            // Runs before the callback, so a parcel with extra trailing data fails without the
            // callback being invoked.
            ParcelHelper.enforceNoDataAvail(data);
            onAvailabilityResponse(status, moduleAvailabilityResponse);
            return true;
        } else if (code == 2) {
            Status status2 = (Status) ParcelHelper.createTypedObject(data, Status.CREATOR);
            ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse) ParcelHelper.createTypedObject(data, ModuleInstallResponse.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onInstallResponse(status2, moduleInstallResponse);
            return true;
        } else if (code == 3) {
            Status status3 = (Status) ParcelHelper.createTypedObject(data, Status.CREATOR);
            ModuleInstallIntentResponse moduleInstallIntentResponse = (ModuleInstallIntentResponse) ParcelHelper.createTypedObject(data, ModuleInstallIntentResponse.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onIntentResponse(status3, moduleInstallIntentResponse);
            return true;
        } else if (code != 4) {
            return false;
        } else {
            Status status4 = (Status) ParcelHelper.createTypedObject(data, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onStatus(status4);
            return true;
        }
    }
}
