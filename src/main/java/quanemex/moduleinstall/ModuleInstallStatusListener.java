/*
 * Receives a ModuleInstallStatusUpdate for each progress report during an install.
 */
package quanemex.moduleinstall;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public interface ModuleInstallStatusListener extends IInterface {
    void onStatusUpdate(ModuleInstallStatusUpdate moduleInstallStatusUpdate) throws RemoteException;
}
