/*
 * Connects the availability reply of the remote module install service to a pending task. The
 * status and optional response that reach onAvailabilityResponse go, with the task completer given
 * at construction, to StatusTasks.completeFromStatus.
 */
package quanemex.moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import quanemex.apiinternal.StatusTasks;
import quanemex.tasks.TaskCompleter;

public final class AvailabilityCallback extends TaskCompleterCallback {
    public final TaskCompleter taskCompleter;

    public AvailabilityCallback(ModuleInstallClient moduleInstallClient, TaskCompleter taskCompleter) {
        this.taskCompleter = taskCompleter;
    }

    @Override
    public final void onAvailabilityResponse(Status status, @Nullable ModuleAvailabilityResponse moduleAvailabilityResponse) {
        // The response may be null and is passed on unchanged; only the status decides how
        // completeFromStatus treats it.
        StatusTasks.completeFromStatus(status, moduleAvailabilityResponse, this.taskCompleter);
    }
}
