/*
 * Handles the final install reply when progress updates are also in use. The response, if present,
 * is kept in a shared AtomicReference, the task is completed from the status with a null result,
 * and then the progress listener is either kept or unregistered through the client, depending on
 * the status and the response.
 */
package quanemex.moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.g;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

import quanemex.apiinternal.StatusTasks;
import quanemex.installer.InstallListener;
import quanemex.tasks.TaskCompleter;

public final class InstallResponseListener extends TaskCompleterCallback {
    public final ModuleInstallClient client;
    public final TaskCompleter taskCompleter;
    /**
     * Shared with the caller; ModuleInstallResultMapper later turns its content into the task's
     * value.
     */
    public final AtomicReference<ModuleInstallResponse> resultRef;
    public final InstallListener apiKey;

    public InstallResponseListener(ModuleInstallClient moduleInstallClient, AtomicReference atomicReference, TaskCompleter taskCompleter, InstallListener installListener) {
        this.client = moduleInstallClient;
        this.resultRef = atomicReference;
        this.taskCompleter = taskCompleter;
        this.apiKey = installListener;
    }

    @Override
    public final void onInstallResponse(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) {
        // The response is stored before the task completes, so code reacting to completion already
        // sees it; a null response leaves any earlier value in place.
        if (moduleInstallResponse != null) {
            this.resultRef.set(moduleInstallResponse);
        }
        // The task result is always null here; the response is reachable only through resultRef.
        StatusTasks.completeFromStatus(status, null, this.taskCompleter);
        // The listener stays registered only for a successful response without r(); otherwise it is removed.
        if (status.I()) {
            if (moduleInstallResponse == null || !moduleInstallResponse.r()) {
                return;
            }
        }
        // The key is built from the InstallListener and the simple name of InstallListener; this
        // line runs when the status check fails or the response's r() is true.
        this.client.unregisterListener(g.c(this.apiKey, InstallListener.class.getSimpleName()), 27306);
    }
}
