/*
 * Creates the module install client when the service API asks for one. buildClient passes the
 * context, looper, configuration and both connection listeners to a new ModuleInstallClientImpl.
 */
package quanemex.moduleinstall;

import android.content.Context;
import android.os.Looper;

import quanemex.api.ServiceApi;
import quanemex.apiinternal.ConnectionFailureListener;
import quanemex.apiinternal.ConnectionListener;
import quanemex.client.ClientConfig;

public final class ModuleInstallClientFactory extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        // The options object must be a ServiceApi.Options.NoOptions or null, else this cast throws
        // ClassCastException.
        ServiceApi.Options.NoOptions noOptions = (ServiceApi.Options.NoOptions) options;
        return new ModuleInstallClientImpl(context, looper, clientConfig, connectionListener, failureListener);
    }
}
