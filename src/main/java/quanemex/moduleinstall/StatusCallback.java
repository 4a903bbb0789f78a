/*
 * Settles a pending task from a status-only reply. onStatus passes the status to
 * StatusTasks.completeFromStatus with a null result and the stored task completer.
 */
package quanemex.moduleinstall;

import com.google.android.gms.common.api.Status;

import quanemex.apiinternal.StatusTasks;
import quanemex.tasks.TaskCompleter;

public final class StatusCallback extends TaskCompleterCallback {
    public final TaskCompleter taskCompleter;

    public StatusCallback(ModuleInstallClient moduleInstallClient, TaskCompleter taskCompleter) {
        this.taskCompleter = taskCompleter;
    }

    @Override
    public final void onStatus(Status status) {
        // The result is always null, so callers learn only the status outcome.
        StatusTasks.completeFromStatus(status, null, this.taskCompleter);
    }
}
