/*
 * Continuation that turns a finished install task into its real result. It does not read the
 * previous result; it looks at a shared AtomicReference instead, which InstallResponseListener
 * fills with the install response before completing its task.
 */
package quanemex.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

import quanemex.api.ServiceApiException;
import quanemex.tasks.ResultContinuation;
import quanemex.tasks.ResultTask;
import quanemex.tasks.ResultTasks;

public final class ModuleInstallResultMapper implements ResultContinuation {
    public final AtomicReference responseRef;

    public ModuleInstallResultMapper(AtomicReference atomicReference) {
        this.responseRef = atomicReference;
    }

    @Override
    public final ResultTask apply(Object previousResult) {
        Void result = (Void) previousResult;
        int i = ModuleInstallClient.initMarker;
        // If a response was stored, it becomes the result; if the reference is still null, the
        // task fails with a ServiceApiException built from Status.h_3.
        return (this.responseRef.get() != null) ? ResultTasks.ofResult((ModuleInstallResponse) this.responseRef.get()) : ResultTasks.ofException(new ServiceApiException(Status.h_3));
    }
}
