/*
 * Supplies CameraController as a Dagger Factory. get() resolves the CameraThread,
 * ThreadConfig.Builder and Dispatcher providers on every call, passes the CameraManager provider
 * on unresolved, and forwards everything to the static provideCameraController. Nothing is cached,
 * so each get() returns whatever a fresh Holder.INSTANCE.create call yields. The static method can
 * also be called without a factory instance, as the session component does.
 */
package quanemex.camera.di;

import android.hardware.camera2.CameraManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import quanemex.camera.ThreadConfig;
import quanemex.concurrent.Dispatcher;
import quanemex.core.CameraController;
import quanemex.system.CameraThread;

/**
 * The metadata annotations record the binding's qualifier and scope for Dagger; they add no
 * caching to this class.
 */
@DaggerGenerated
@QualifierMetadata("androidx.camera.camera2.pipe.config.CameraPipeJob")
@ScopeMetadata("androidx.camera.camera2.pipe.config.Camera2ControllerScope")
public final class CameraControllerFactory implements Factory<CameraController> {
    public final Provider<CameraManager> cameraManagerProvider;

    public final Provider<CameraThread> threadConfigProvider;

    public final Provider<ThreadConfig.Builder> cameraConfigProvider;

    public final Provider<Dispatcher> jobProvider;

    public CameraControllerFactory(Provider<CameraManager> cameraManagerProvider,
                                   Provider<CameraThread> threadConfigProvider,
                                   Provider<ThreadConfig.Builder> cameraConfigProvider,
                                   Provider<Dispatcher> jobProvider) {
        this.cameraManagerProvider = cameraManagerProvider;
        this.threadConfigProvider = threadConfigProvider;
        this.cameraConfigProvider = cameraConfigProvider;
        this.jobProvider = jobProvider;
    }

    @Override
    public CameraController get() {
        return provideCameraController(cameraManagerProvider, threadConfigProvider.get(),
            cameraConfigProvider.get(), jobProvider.get());
    }

    /**
     * Equivalent to the constructor; the providers are stored as given and not resolved until
     * get().
     */
    public static CameraControllerFactory create(Provider<CameraManager> cameraManagerProvider,
                                                 Provider<CameraThread> threadConfigProvider,
                                                 Provider<ThreadConfig.Builder> cameraConfigProvider,
                                                 Provider<Dispatcher> jobProvider) {
        return new CameraControllerFactory(cameraManagerProvider, threadConfigProvider,
            cameraConfigProvider, jobProvider);
    }

    public static CameraController provideCameraController(javax.inject.Provider<CameraManager> cameraManager,
                                                           CameraThread cameraThread, ThreadConfig.Builder cameraConfig, Dispatcher dispatcher) {
        // checkNotNullFromProvides throws NullPointerException if create returns null, so
        // consumers of this binding never receive null.
        return Preconditions.checkNotNullFromProvides(Holder.INSTANCE.create(cameraManager, cameraThread,
            cameraConfig, dispatcher));
    }
}
