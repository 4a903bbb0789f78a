/*
 * Creates an `a` from sixteen dependencies, each obtained from its own quanemex.no.p provider. The
 * constructor and the static create both store the sixteen providers. get() resolves every
 * provider and hands the values to the static newInstance, which passes them in the same order to
 * the a constructor. newInstance can also be called directly with values a caller already holds.
 * The class implements e<a>, and get() is where that interface obtains an a.
 */
package quanemex.i0;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import quanemex.camera.c1;
import quanemex.camera.q0;
import quanemex.camera.u0;
import quanemex.e0.o3;
import quanemex.no.e;
import quanemex.qq.s0;

/**
 * Dagger reads these annotations as metadata, naming the CameraGraphScope scope and the
 * ForCameraGraph qualifier by their fully qualified strings.
 */
@DaggerGenerated
@ScopeMetadata("androidx.camera.camera2.pipe.config.CameraGraphScope")
@QualifierMetadata("androidx.camera.camera2.pipe.config.ForCameraGraph")
public final class CameraGraphFactory implements e<a> {
    /**
     * Each field holds a provider, not a value, so nothing is resolved until get() runs. Being
     * public and final, the providers can be read by other code but never replaced.
     */
    public final quanemex.no.p<q0.b> graphConfigProvider;
    public final quanemex.no.p<c1> cameraMetadataProvider;
    public final quanemex.no.p<r> requestProcessorProvider;
    public final quanemex.no.p<p> cameraSessionProvider;
    public final quanemex.no.p<j0> frameGraphProvider;
    public final quanemex.no.p<l0> frameCaptureProvider;
    public final quanemex.no.p<quanemex.c0.i0> cameraStateProvider;
    public final quanemex.no.p<quanemex.j0.r> cameraSurfaceProvider;
    public final quanemex.no.p<quanemex.j0.n> streamGraphProvider;
    public final quanemex.no.p<o3> threadConfigProvider;
    public final quanemex.no.p<u0> cameraErrorProvider;
    public final quanemex.no.p<quanemex.j0.g> cameraBackendProvider;
    public final quanemex.no.p<quanemex.j0.i> captureSequenceProvider;
    public final quanemex.no.p<quanemex.j0.v> frameProcessorProvider;
    public final quanemex.no.p<s0> coroutineScopeProvider;
    public final quanemex.no.p<k> cameraPipeConfigProvider;

    /**
     * Stores the sixteen providers unchanged and without null checks, so a null provider only
     * fails later, when get() calls it.
     */
    public CameraGraphFactory(quanemex.no.p<q0.b> graphConfigProvider,
                              quanemex.no.p<c1> cameraMetadataProvider,
                              quanemex.no.p<r> requestProcessorProvider,
                              quanemex.no.p<p> cameraSessionProvider,
                              quanemex.no.p<j0> frameGraphProvider,
                              quanemex.no.p<l0> frameCaptureProvider,
                              quanemex.no.p<quanemex.c0.i0> cameraStateProvider,
                              quanemex.no.p<quanemex.j0.r> cameraSurfaceProvider,
                              quanemex.no.p<quanemex.j0.n> streamGraphProvider,
                              quanemex.no.p<o3> threadConfigProvider,
                              quanemex.no.p<u0> cameraErrorProvider,
                              quanemex.no.p<quanemex.j0.g> cameraBackendProvider,
                              quanemex.no.p<quanemex.j0.i> captureSequenceProvider,
                              quanemex.no.p<quanemex.j0.v> frameProcessorProvider,
                              quanemex.no.p<s0> coroutineScopeProvider,
                              quanemex.no.p<k> cameraPipeConfigProvider) {
        this.graphConfigProvider = graphConfigProvider;
        this.cameraMetadataProvider = cameraMetadataProvider;
        this.requestProcessorProvider = requestProcessorProvider;
        this.cameraSessionProvider = cameraSessionProvider;
        this.frameGraphProvider = frameGraphProvider;
        this.frameCaptureProvider = frameCaptureProvider;
        this.cameraStateProvider = cameraStateProvider;
        this.cameraSurfaceProvider = cameraSurfaceProvider;
        this.streamGraphProvider = streamGraphProvider;
        this.threadConfigProvider = threadConfigProvider;
        this.cameraErrorProvider = cameraErrorProvider;
        this.cameraBackendProvider = cameraBackendProvider;
        this.captureSequenceProvider = captureSequenceProvider;
        this.frameProcessorProvider = frameProcessorProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.cameraPipeConfigProvider = cameraPipeConfigProvider;
    }

    /**
     * Each call asks all sixteen providers again and builds a fresh a, so whether dependencies are
     * shared between calls is decided by the providers, not here.
     */
    @Override
    public a get() {
        // Java evaluates the arguments left to right, so providers are queried in field order; if
        // one throws, the ones after it are never asked and no a is built.
        return newInstance(this.graphConfigProvider.get(), this.cameraMetadataProvider.get(), this.requestProcessorProvider.get(), this.cameraSessionProvider.get(), this.frameGraphProvider.get(), this.frameCaptureProvider.get(), this.cameraStateProvider.get(), this.cameraSurfaceProvider.get(), this.streamGraphProvider.get(), this.threadConfigProvider.get(), this.cameraErrorProvider.get(), this.cameraBackendProvider.get(), this.captureSequenceProvider.get(), this.frameProcessorProvider.get(), this.coroutineScopeProvider.get(), this.cameraPipeConfigProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same sixteen providers in the same order.
     */
    public static CameraGraphFactory create(quanemex.no.p<q0.b> graphConfigProvider,
                                            quanemex.no.p<c1> cameraMetadataProvider,
                                            quanemex.no.p<r> requestProcessorProvider,
                                            quanemex.no.p<p> cameraSessionProvider,
                                            quanemex.no.p<j0> frameGraphProvider,
                                            quanemex.no.p<l0> frameCaptureProvider,
                                            quanemex.no.p<quanemex.c0.i0> cameraStateProvider,
                                            quanemex.no.p<quanemex.j0.r> cameraSurfaceProvider,
                                            quanemex.no.p<quanemex.j0.n> streamGraphProvider,
                                            quanemex.no.p<o3> threadConfigProvider,
                                            quanemex.no.p<u0> cameraErrorProvider,
                                            quanemex.no.p<quanemex.j0.g> cameraBackendProvider,
                                            quanemex.no.p<quanemex.j0.i> captureSequenceProvider,
                                            quanemex.no.p<quanemex.j0.v> frameProcessorProvider,
                                            quanemex.no.p<s0> coroutineScopeProvider,
                                            quanemex.no.p<k> cameraPipeConfigProvider) {
        return new CameraGraphFactory(graphConfigProvider, cameraMetadataProvider, requestProcessorProvider, cameraSessionProvider, frameGraphProvider, frameCaptureProvider, cameraStateProvider, cameraSurfaceProvider, streamGraphProvider, threadConfigProvider, cameraErrorProvider, cameraBackendProvider, captureSequenceProvider, frameProcessorProvider, coroutineScopeProvider, cameraPipeConfigProvider);
    }

    /**
     * Builds an a straight from resolved values, bypassing the providers. get() and this method
     * share one positional argument order with a's constructor. Adding a dependency means adding a
     * field, a constructor parameter, a create parameter and a newInstance parameter, all at the
     * same position.
     */
    public static a newInstance(q0.b graphConfigBuilder,
                                c1 cameraMetadata,
                                r requestProcessor,
                                p cameraSession,
                                j0 frameGraph,
                                l0 frameCapture,
                                quanemex.c0.i0 cameraState,
                                quanemex.j0.r cameraSurface,
                                quanemex.j0.n streamGraph,
                                o3 threadConfig,
                                u0 cameraError,
                                quanemex.j0.g cameraBackend,
                                quanemex.j0.i captureSequence,
                                quanemex.j0.v frameProcessor,
                                s0 coroutineScope,
                                k cameraPipeConfig) {
        return new a(graphConfigBuilder, cameraMetadata, requestProcessor, cameraSession, frameGraph, frameCapture, cameraState, cameraSurface, streamGraph, threadConfig, cameraError, cameraBackend, captureSequence, frameProcessor, coroutineScope, cameraPipeConfig);
    }
}
