package quanemex.moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

import quanemex.apiinternal.StatusTasks;
import quanemex.tasks.TaskCompleter;

/**
 * Completes the task from the intent reply. The ModuleInstallClient argument is not kept.
 */
public final class IntentCallback extends TaskCompleterCallback {
    public final TaskCompleter taskCompleter;

    public IntentCallback(ModuleInstallClient moduleInstallClient, TaskCompleter taskCompleter) {
        this.taskCompleter = taskCompleter;
    }

    @Override
    public final void onIntentResponse(Status status, @Nullable ModuleInstallIntentResponse moduleInstallIntentResponse) {
        // The Status and the possibly null response go to StatusTasks together.
        StatusTasks.completeFromStatus(status, moduleInstallIntentResponse, this.taskCompleter);
    }
}
