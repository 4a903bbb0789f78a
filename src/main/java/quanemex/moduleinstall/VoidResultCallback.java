/*
 * Settles a task from a status-only reply without a value. K passes the Status, a null result and
 * the stored task completer to StatusTasks.completeFromStatus.
 */
package quanemex.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.e;

import quanemex.apiinternal.StatusTasks;
import quanemex.tasks.TaskCompleter;

public final class VoidResultCallback extends e.a {
    public final TaskCompleter taskCompleter;

    public VoidResultCallback(ModuleInstallClient moduleInstallClient, TaskCompleter taskCompleter) {
        this.taskCompleter = taskCompleter;
    }

    @Override
    public final void K(Status status) {
        // The result is always null; GetStatusCall uses this callback for module status queries.
        StatusTasks.completeFromStatus(status, null, this.taskCompleter);
    }
}
