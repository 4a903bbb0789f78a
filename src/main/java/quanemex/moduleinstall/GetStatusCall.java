/*
 * Packages a module status query as a call run against the connected service. accept wraps the
 * task completer in a VoidResultCallback and sends it with the stored feature request through
 * getModuleStatus, whose status-only reply settles the task without a value.
 */
package quanemex.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import quanemex.apiinternal.RemoteServiceCall;
import quanemex.client.ServiceClient;
import quanemex.tasks.TaskCompleter;

public final class GetStatusCall implements RemoteServiceCall {
    public final ModuleInstallClient client;
    public final ApiFeatureRequest featureRequest;

    public GetStatusCall(ModuleInstallClient moduleInstallClient, ApiFeatureRequest apiFeatureRequest) {
        this.client = moduleInstallClient;
        this.featureRequest = apiFeatureRequest;
    }

    @Override
    public final void accept(Object remoteClient, Object taskSource) throws RemoteException {
        ModuleInstallClientImpl moduleInstallClientImpl = (ModuleInstallClientImpl) ((ServiceClient) remoteClient);
        // getModuleStatus takes the status-only callback type, not ModuleInstallCallbacks, so a
        // VoidResultCallback is used here.
        VoidResultCallback voidResultCallback = new VoidResultCallback(this.client, (TaskCompleter) taskSource);
        ((ModuleInstallServiceProxy) moduleInstallClientImpl.getService()).getModuleStatus(voidResultCallback, this.featureRequest);
    }
}
