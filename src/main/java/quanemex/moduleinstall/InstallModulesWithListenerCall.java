/*
 * Packages a module install request that also reports progress. accept builds an
 * InstallResponseListener from the client, the shared AtomicReference, the task completer and the
 * InstallListener, then calls installModules with it, the feature request and the stored status
 * listener. The response is stored in the AtomicReference, while the task itself gets a null
 * result.
 */
package quanemex.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.concurrent.atomic.AtomicReference;

import quanemex.apiinternal.RemoteServiceCall;
import quanemex.client.ServiceClient;
import quanemex.installer.InstallListener;
import quanemex.tasks.TaskCompleter;

public final class InstallModulesWithListenerCall implements RemoteServiceCall {
    public final ModuleInstallClient client;
    public final ApiFeatureRequest featureRequest;
    /**
     * Handed to InstallResponseListener, which stores the install response in it; read it rather
     * than the task result.
     */
    public final AtomicReference listener;
    /**
     * Passed to InstallResponseListener, where it is used to build the key for unregistering after
     * the reply.
     */
    public final InstallListener resultRef;
    /**
     * Sent as the third argument of installModules, typed as ModuleInstallStatusListener, to
     * receive progress updates.
     */
    public final ModuleInstallStatusListenerImpl apiKey;

    public InstallModulesWithListenerCall(ModuleInstallClient moduleInstallClient, AtomicReference atomicReference, InstallListener installListener, ApiFeatureRequest apiFeatureRequest, ModuleInstallStatusListenerImpl moduleInstallStatusListenerImpl) {
        this.client = moduleInstallClient;
        this.listener = atomicReference;
        this.resultRef = installListener;
        this.featureRequest = apiFeatureRequest;
        this.apiKey = moduleInstallStatusListenerImpl;
    }

    @Override
    public final void accept(Object remoteClient, Object taskSource) throws RemoteException {
        ModuleInstallClientImpl moduleInstallClientImpl = (ModuleInstallClientImpl) ((ServiceClient) remoteClient);
        TaskCompleter taskCompleter = (TaskCompleter) taskSource;
        // The argument order differs from this constructor: the reference comes second and the
        // InstallListener last.
        InstallResponseListener installResponseListener = new InstallResponseListener(this.client, this.listener, taskCompleter, this.resultRef);
        ((ModuleInstallServiceProxy) moduleInstallClientImpl.getService()).installModules(installResponseListener, this.featureRequest, (ModuleInstallStatusListener) this.apiKey);
    }
}
