/*
 * Packages a module install request whose task is settled through a StatusCallback. accept wraps
 * the task completer in that callback and sends it with the stored feature request through
 * installModules, without a progress listener.
 */
package quanemex.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import quanemex.apiinternal.RemoteServiceCall;
import quanemex.client.ServiceClient;
import quanemex.tasks.TaskCompleter;

public final class InstallModuleStatusCall implements RemoteServiceCall {
    public final ModuleInstallClient client;
    public final ApiFeatureRequest featureRequest;

    public InstallModuleStatusCall(ModuleInstallClient moduleInstallClient, ApiFeatureRequest apiFeatureRequest) {
        this.client = moduleInstallClient;
        this.featureRequest = apiFeatureRequest;
    }

    @Override
    public final void accept(Object remoteClient, Object taskSource) throws RemoteException {
        ModuleInstallClientImpl moduleInstallClientImpl = (ModuleInstallClientImpl) ((ServiceClient) remoteClient);
        // StatusCallback passes a null result to completeFromStatus, so this task carries only the
        // status outcome.
        StatusCallback statusCallback = new StatusCallback(this.client, (TaskCompleter) taskSource);
        ((ModuleInstallServiceProxy) moduleInstallClientImpl.getService()).installModules(statusCallback, this.featureRequest, null);
    }
}
