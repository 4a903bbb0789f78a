/*
 * Packages a module availability query as a call run against the connected service. accept
 * receives the client and the task completer, wraps the completer in an AvailabilityCallback and
 * sends it with the stored feature request through getModuleAvailability, so the reply later
 * arrives on that same completer.
 */
package quanemex.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import quanemex.apiinternal.RemoteServiceCall;
import quanemex.client.ServiceClient;
import quanemex.tasks.TaskCompleter;

public final class GetAvailabilityCall implements RemoteServiceCall {
    public final ModuleInstallClient client;
    public final ApiFeatureRequest featureRequest;

    public GetAvailabilityCall(ModuleInstallClient moduleInstallClient, ApiFeatureRequest apiFeatureRequest) {
        this.client = moduleInstallClient;
        this.featureRequest = apiFeatureRequest;
    }

    @Override
    public final void accept(Object remoteClient, Object taskSource) throws RemoteException {
        // The cast throws ClassCastException unless the connected client is a
        // ModuleInstallClientImpl whose service is the proxy.
        ModuleInstallClientImpl moduleInstallClientImpl = (ModuleInstallClientImpl) ((ServiceClient) remoteClient);
        AvailabilityCallback availabilityCallback = new AvailabilityCallback(this.client, (TaskCompleter) taskSource);
        ((ModuleInstallServiceProxy) moduleInstallClientImpl.getService()).getModuleAvailability(availabilityCallback, this.featureRequest);
    }
}
