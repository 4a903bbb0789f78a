/*
 * Declares the four replies the module install service can send back, each carrying a Status and,
 * for three of them, an optional response. ModuleInstallCallbacksStub unpacks incoming
 * transactions into these methods.
 */
package quanemex.moduleinstall;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallbacks extends IInterface {
    void onAvailabilityResponse(Status status, @Nullable ModuleAvailabilityResponse moduleAvailabilityResponse) throws RemoteException;

    void onInstallResponse(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) throws RemoteException;

    void onIntentResponse(Status status, @Nullable ModuleInstallIntentResponse moduleInstallIntentResponse) throws RemoteException;

    /**
     * Carries only a status, used for replies that have no response object.
     */
    void onStatus(Status status) throws RemoteException;
}
