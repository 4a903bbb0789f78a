/*
 * Packages a request for an install intent as a call run against the connected service. accept
 * wraps the task completer in an IntentCallback and sends it with the stored feature request
 * through getInstallIntent, so the onIntentResponse reply completes that task.
 */
package quanemex.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import quanemex.apiinternal.RemoteServiceCall;
import quanemex.client.ServiceClient;
import quanemex.tasks.TaskCompleter;

public final class GetInstallIntentCall implements RemoteServiceCall {
    public final ModuleInstallClient client;
    public final ApiFeatureRequest featureRequest;

    public GetInstallIntentCall(ModuleInstallClient moduleInstallClient, ApiFeatureRequest apiFeatureRequest) {
        this.client = moduleInstallClient;
        this.featureRequest = apiFeatureRequest;
    }

    @Override
    public final void accept(Object remoteClient, Object taskSource) throws RemoteException {
        ModuleInstallClientImpl moduleInstallClientImpl = (ModuleInstallClientImpl) ((ServiceClient) remoteClient);
        // The callback is created per call and owns only this task completer, so two calls never
        // share a reply target.
        IntentCallback intentCallback = new IntentCallback(this.client, (TaskCompleter) taskSource);
        ((ModuleInstallServiceProxy) moduleInstallClientImpl.getService()).getInstallIntent(intentCallback, this.featureRequest);
    }
}
