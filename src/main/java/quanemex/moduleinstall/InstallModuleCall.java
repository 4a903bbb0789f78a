/*
 * Packages a plain module install request as a call run against the connected service. accept
 * wraps the task completer in an InstallResponseCallback and sends it with the stored feature
 * request through installModules, so the install response becomes the task result.
 */
package quanemex.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import quanemex.apiinternal.RemoteServiceCall;
import quanemex.client.ServiceClient;
import quanemex.tasks.TaskCompleter;

public final class InstallModuleCall implements RemoteServiceCall {
    public final ModuleInstallClient client;
    public final ApiFeatureRequest featureRequest;

    public InstallModuleCall(ModuleInstallClient moduleInstallClient, ApiFeatureRequest apiFeatureRequest) {
        this.client = moduleInstallClient;
        this.featureRequest = apiFeatureRequest;
    }

    @Override
    public final void accept(Object remoteClient, Object taskSource) throws RemoteException {
        ModuleInstallClientImpl moduleInstallClientImpl = (ModuleInstallClientImpl) ((ServiceClient) remoteClient);
        // The third argument of installModules is null here: no progress listener is attached, and
        // only the final response reaches the task.
        InstallResponseCallback installResponseCallback = new InstallResponseCallback(this.client, (TaskCompleter) taskSource);
        ((ModuleInstallServiceProxy) moduleInstallClientImpl.getService()).installModules(installResponseCallback, this.featureRequest, null);
    }
}
