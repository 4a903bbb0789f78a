/*
 * Connects the final reply of an install request to a pending task. onInstallResponse passes the
 * status, the possibly null response and the stored task completer to
 * StatusTasks.completeFromStatus, so the response itself becomes the result.
 */
package quanemex.moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import quanemex.apiinternal.StatusTasks;
import quanemex.tasks.TaskCompleter;

public final class InstallResponseCallback extends TaskCompleterCallback {
    public final TaskCompleter taskCompleter;

    public InstallResponseCallback(ModuleInstallClient moduleInstallClient, TaskCompleter taskCompleter) {
        this.taskCompleter = taskCompleter;
    }

    @Override
    public final void onInstallResponse(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) {
        // A null response is forwarded as is; no default value replaces it.
        StatusTasks.completeFromStatus(status, moduleInstallResponse, this.taskCompleter);
    }
}
