/*
 * Packages the registration of a progress listener as a call run against the connected service.
 * accept wraps the task completer in a BooleanResultCallback and sends it with the stored listener
 * through registerStatusListener, so a status-only reply settles the task with true.
 */
package quanemex.moduleinstall;

import android.os.RemoteException;

import quanemex.apiinternal.RemoteServiceCall;
import quanemex.client.ServiceClient;
import quanemex.tasks.TaskCompleter;

public final class RegisterStatusListenerCall implements RemoteServiceCall {
    public final ModuleInstallClient client;
    public final ModuleInstallStatusListenerImpl listener;

    public RegisterStatusListenerCall(ModuleInstallClient moduleInstallClient, ModuleInstallStatusListenerImpl moduleInstallStatusListenerImpl) {
        this.client = moduleInstallClient;
        this.listener = moduleInstallStatusListenerImpl;
    }

    @Override
    public final void accept(Object remoteClient, Object taskSource) throws RemoteException {
        ModuleInstallClientImpl moduleInstallClientImpl = (ModuleInstallClientImpl) ((ServiceClient) remoteClient);
        // No feature request is involved; only the callback and the listener are sent.
        BooleanResultCallback booleanResultCallback = new BooleanResultCallback(this.client, (TaskCompleter) taskSource);
        ((ModuleInstallServiceProxy) moduleInstallClientImpl.getService()).registerStatusListener(booleanResultCallback, this.listener);
    }
}
