/*
 * Builds the camera object graph with Dagger. A Builder checks that both modules are set and
 * creates a ComponentImpl. Its initialize installs one switch provider per binding: each holds the
 * owning component and an integer id, and on get() constructs the object for that id, pulling
 * dependencies from sibling providers at that moment. Nothing is built until a getter or provider
 * is first called. DoubleCheck- and SingleCheck-wrapped providers cache their result per
 * component, while unwrapped providers and the ComponentImpl helper methods build again on each
 * call. The session, frame and processor subcomponents reach the parent's cached instances, such
 * as the CameraThread, through their shared ComponentImpl reference.
 */
package quanemex.camera.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.List;

import quanemex.camera.CameraAdapter;
import quanemex.camera.CameraBackend;
import quanemex.camera.CameraGraph;
import quanemex.camera.CameraGraphConfig;
import quanemex.camera.CameraSession;
import quanemex.camera.CaptureConfig;
import quanemex.camera.FrameSource;
import quanemex.camera.ProcessorConfig;
import quanemex.camera.RequestProcessor;
import quanemex.camera.SessionConfig;
import quanemex.camera.ThreadConfig;
import quanemex.camera.pipe.CameraContext;
import quanemex.camera.pipe.FrameGraphBuilder;
import quanemex.capture.CaptureBuilderImpl;
import quanemex.capture.CaptureQueue;
import quanemex.concurrent.Dispatcher;
import quanemex.concurrent.ThreadScope;
import quanemex.controller.CameraCaptureSession;
import quanemex.controller.CameraControllerJob;
import quanemex.controller.CameraRequestSource;
import quanemex.controller.CameraStream;
import quanemex.controller.CameraSurface;
import quanemex.controller.CaptureBuilder;
import quanemex.controller.CaptureRequestBuilder;
import quanemex.controller.CaptureSequence;
import quanemex.controller.FrameGraph;
import quanemex.controller.FrameRequest;
import quanemex.controller.FrameSourceAdapter;
import quanemex.controller.FrameTimer;
import quanemex.controller.FrameTransform;
import quanemex.controller.ImageCapture;
import quanemex.controller.RequestFactory;
import quanemex.controller.RequestQueue;
import quanemex.controller.SessionImpl;
import quanemex.controller.SessionState;
import quanemex.controller.StreamConfig;
import quanemex.controller.StreamGraph;
import quanemex.controller.StreamSession;
import quanemex.controller.SurfaceCapture;
import quanemex.controller.SurfaceFactory;
import quanemex.controller.SurfaceManager;
import quanemex.core.CameraBinder;
import quanemex.core.CameraController;
import quanemex.core.CameraPipeJob;
import quanemex.core.FrameCache;
import quanemex.core.FrameCapture;
import quanemex.core.FrameCounter;
import quanemex.core.FrameMetadata;
import quanemex.core.FrameSurface;
import quanemex.device.DeviceInfo;
import quanemex.frame.FrameAccumulator;
import quanemex.frame.FrameDispatcher;
import quanemex.frame.FrameProcessor;
import quanemex.frame.FrameQueue;
import quanemex.frame.FrameRecorder;
import quanemex.frame.FrameSink;
import quanemex.frame.FrameSupplier;
import quanemex.frame.FrameSync;
import quanemex.processor.ProcessorLoop;
import quanemex.processor.ProcessorQueue;
import quanemex.system.CameraDeviceStatus;
import quanemex.system.CameraSystem;
import quanemex.system.CameraThread;
import quanemex.system.TimeSource;

@DaggerGenerated
public final class CameraComponent {
    /**
     * Each Builder's build() yields an independent ComponentImpl, so two components made this way
     * share no cached instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two modules the root component needs. The setters return this so calls chain,
     * and build() will not proceed until both have been set.
     */
    public static final class Builder {
        public ApplicationModule applicationModule;

        public CameraModule cameraModule;

        public Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // checkNotNull throws NullPointerException right here, so a null module is reported at
            // the setter rather than later in build().
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder cameraModule(CameraModule cameraModule) {
            this.cameraModule = Preconditions.checkNotNull(cameraModule);
            return this;
        }

        /**
         * Each call returns a new ComponentImpl. Two builds from one Builder share the same module
         * objects but none of the cached bindings.
         */
        public CameraGraphComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the module class while
            // the field is still null. For example, build() after only applicationModule(...)
            // passes this check and fails on the next one.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            Preconditions.checkBuilderRequirement(cameraModule, CameraModule.class);
            return new ComponentImpl(applicationModule, cameraModule);
        }
    }

    /**
     * Root component: owns the two modules and one provider field per application-level binding,
     * and is the parent that every subcomponent builder and provider reads from.
     */
    public static final class ComponentImpl implements CameraGraphComponent {
        /**
         * Handed to every ComponentProvider and subcomponent builder. Providers dereference its
         * fields only inside get(), never when they are constructed.
         */
        public final ComponentImpl self;

        public final ApplicationModule applicationModule;

        public final CameraModule cameraModule;

        /**
         * Supplies the Dispatcher built by id 1. Field names here do not track their element types
         * (cameraControllerProvider, for instance, supplies the CameraPipeJob of id 0), so match a
         * field to its binding by its type argument and the id it receives in initialize.
         */
        public Provider<Dispatcher> cameraPipeJobProvider;

        public Provider<CameraPipeJob> cameraControllerProvider;

        /**
         * Passed on as a Provider rather than a resolved value: to CaptureBuilder,
         * CaptureRequestBuilder, CameraControllerJob and the session's CameraController. The
         * CameraManager is therefore only built when one of them calls get() on it.
         */
        public Provider<CameraManager> cameraManagerProvider;

        public Provider<CameraThread> threadConfigProvider;

        public Provider<CameraControllerJob> cameraAdapterProvider;

        public Provider<PackageManager> packageManagerProvider;

        public Provider<FrameTimer> streamRegistryProvider;

        public Provider<CameraSystem> cameraMetadataProvider;

        public Provider<DeviceInfo> cameraInfoProvider;

        public Provider<TimeSource> timeSourceProvider;

        public Provider<SurfaceManager> surfaceManagerProvider;

        public Provider<SessionConfig> sessionProvider;

        public Provider<CaptureSequence> cameraConfigProvider;

        public Provider<SurfaceFactory> requestProcessorProvider;

        public Provider<FrameGraph> frameGraphProvider;

        public Provider<CameraStream> captureSequenceProvider;

        public Provider<StreamGraph> streamGraphProvider;

        public Provider<RequestQueue> requestQueueProvider;

        /**
         * The one root provider not wrapped in DoubleCheck or SingleCheck, so every get() builds a
         * new RequestFactory with its own SessionBuilder. The Provider itself, not an instance, is
         * what the CameraBackend binding (id 3) receives.
         */
        public Provider<RequestFactory> captureSessionProvider;

        public Provider<CameraBackend> cameraBackendProvider;

        public Provider<CameraBinder> cameraBinderProvider;

        public Provider<CameraGraph> cameraGraphProvider;

        public Provider<FrameSource> frameSourceProvider;

        public Provider<StreamConfig> streamConfigProvider;

        /**
         * Assigns self and the modules, then installs the providers. No binding is constructed
         * during construction.
         */
        public ComponentImpl(ApplicationModule applicationModuleParam,
                             CameraModule cameraModuleParam) {
            self = this;
            applicationModule = applicationModuleParam;
            cameraModule = cameraModuleParam;
            initialize(applicationModuleParam, cameraModuleParam);
        }

        /**
         * Static accessors through which ComponentProvider.get() reads the modules of the
         * component it was created with.
         */
        public static ApplicationModule getApplicationModule(ComponentImpl component) {
            return component.applicationModule;
        }

        public static CameraModule getCameraModule(ComponentImpl component) {
            return component.cameraModule;
        }

        @Override
        public ProcessorConfig getProcessorConfig() {
            // Resolving this walks a chain. Id 2 builds a CameraBinder from the CameraBackend (id
            // 3), which among other things needs the CameraPipeJob (id 0), which needs the
            // Dispatcher (id 1). Every link is DoubleCheck-cached, so a second call returns the
            // same CameraBinder without rebuilding anything. It is returned under its
            // ProcessorConfig type.
            return cameraBinderProvider.get();
        }

        @Override
        public FrameSource getFrameSource() {
            return frameSourceProvider.get();
        }

        @Override
        public FrameComponent.Builder frameBuilder() {
            // A new FrameBuilder per call. Each FrameComponent it builds gets its own frame-level
            // instances while sharing this component's cached ones.
            return new FrameBuilder(self);
        }

        @Override
        public CameraGraph getCameraGraph() {
            return cameraGraphProvider.get();
        }

        @Override
        public ProcessorComponent.Builder processorBuilder() {
            // Like frameBuilder(), a fresh builder per call. The ProcessorComponents it builds all
            // use this component's single CameraThread and Dispatcher.
            return new ProcessorBuilder(self);
        }

        @Override
        public CameraBackend getCameraBackend() {
            return cameraBackendProvider.get();
        }

        @Override
        public CameraPipeJob getCameraPipeJob() {
            // Served by the field named cameraControllerProvider (id 0). The CameraPipeJob wraps
            // the same cached Dispatcher that id 1 gives every other consumer.
            return cameraControllerProvider.get();
        }

        @Override
        public StreamConfig getStreamConfig() {
            return streamConfigProvider.get();
        }

        @Override
        public CameraRequestSource getCameraRequestSource() {
            // Returns the cached CameraStream (id 19) under its CameraRequestSource type.
            return captureSequenceProvider.get();
        }

        /**
         * Not cached: each call constructs a new CaptureBuilder. The CameraManager Provider is
         * passed unresolved, while the CameraThread and Dispatcher come from their DoubleCheck
         * singletons. Its only caller here is the StreamGraph binding (id 15).
         */
        public CaptureBuilder createCaptureRequestBuilder() {
            return new CaptureBuilder(cameraManagerProvider, threadConfigProvider.get(),
                cameraPipeJobProvider.get());
        }

        /**
         * Builds a new CaptureRequestBuilder per call; its only caller is createCameraSession.
         */
        public CaptureRequestBuilder createCameraConfig() {
            return new CaptureRequestBuilder(cameraManagerProvider, threadConfigProvider.get());
        }

        /**
         * Called both by createCameraSession and directly by the StreamGraph binding (id 15).
         * Building StreamGraph therefore runs this helper twice: once for its own argument and
         * once inside the CameraCaptureSession it receives. Whether the two results are one object
         * depends on CameraConfigProviders.provide.
         */
        public FrameGraphBuilder createFrameGraphBuilder() {
            return CameraConfigProviders.provide(applicationModule,
                ApplicationProviders.provide(applicationModule));
        }

        /**
         * Arguments must stay in the CameraCaptureSession constructor's order. They mix a fresh
         * CaptureRequestBuilder and FrameGraphBuilder with the shared SurfaceManager (id 11),
         * FrameTimer (id 9), CaptureSequence (id 16), TimeSource (id 13) and CameraThread (id 5).
         */
        public CameraCaptureSession createCameraSession() {
            return new CameraCaptureSession(createCameraConfig(), surfaceManagerProvider.get(),
                streamRegistryProvider.get(), cameraConfigProvider.get(),
                timeSourceProvider.get(), createFrameGraphBuilder(), threadConfigProvider.get());
        }

        /**
         * Recomputed from the ApplicationModule on every call rather than cached. Its only caller
         * is the SurfaceManager binding (id 11).
         */
        public CameraContext provideCameraContext() {
            return CameraContextProviders.provide(ApplicationProviders.provide(applicationModule));
        }

        /**
         * Also not cached. Root bindings 3, 4, 6, 7, 8, 10, 11, 12, 18 and 21 each call it while
         * they are being constructed.
         */
        public Context provideContext() {
            return ContextProviders.provide(ApplicationProviders.provide(applicationModule));
        }

        /**
         * A new CaptureBuilderImpl per call; its only caller is createCaptureQueue.
         */
        public CaptureBuilderImpl createCaptureBuilder() {
            return new CaptureBuilderImpl(threadConfigProvider.get(),
                ApplicationProviders.provide(applicationModule));
        }

        /**
         * Not cached here. Each FrameQueue (frame binding id 7) built by any FrameComponent
         * receives the result of its own call.
         */
        public CaptureQueue createCaptureQueue() {
            return SessionModuleProviders.create(createCaptureBuilder(),
                ApplicationProviders.provide(applicationModule));
        }

        /**
         * Only installs providers and constructs nothing, because each ComponentProvider reads the
         * fields it depends on when its get() runs. That is why a provider may be installed before
         * one it needs: id 20 (SurfaceFactory) is assigned before the StreamGraph provider (id 15)
         * it reads. DoubleCheck caches the first result behind a lock, so concurrent first callers
         * share one instance. The two SingleCheck wrappers (ids 7 and 18) cache without locking,
         * so racing first calls may each run the underlying get().
         */
        public final void initialize(final ApplicationModule applicationModuleParam,
                                     final CameraModule cameraModuleParam) {
            this.cameraPipeJobProvider = DoubleCheck.provider(new ComponentProvider<Dispatcher>(self, 1));
            this.cameraControllerProvider = DoubleCheck.provider(new ComponentProvider<CameraPipeJob>(self, 0));
            this.threadConfigProvider = DoubleCheck.provider(new ComponentProvider<CameraThread>(self, 5));
            this.cameraManagerProvider = SingleCheck.provider(new ComponentProvider<CameraManager>(self, 7));
            this.packageManagerProvider = DoubleCheck.provider(new ComponentProvider<PackageManager>(self, 8));
            this.streamRegistryProvider = DoubleCheck.provider(new ComponentProvider<FrameTimer>(self, 9));
            this.cameraInfoProvider = DoubleCheck.provider(new ComponentProvider<DeviceInfo>(self, 10));
            this.cameraAdapterProvider = DoubleCheck.provider(new ComponentProvider<CameraControllerJob>(self, 6));
            this.cameraMetadataProvider = DoubleCheck.provider(new ComponentProvider<CameraSystem>(self, 12));
            this.timeSourceProvider = DoubleCheck.provider(new ComponentProvider<TimeSource>(self, 13));
            this.surfaceManagerProvider = DoubleCheck.provider(new ComponentProvider<SurfaceManager>(self, 11));
            this.sessionProvider = DoubleCheck.provider(new ComponentProvider<SessionConfig>(self, 17));
            this.cameraConfigProvider = DoubleCheck.provider(new ComponentProvider<CaptureSequence>(self, 16));
            this.requestProcessorProvider = DoubleCheck.provider(new ComponentProvider<SurfaceFactory>(self, 20));
            this.frameGraphProvider = SingleCheck.provider(new ComponentProvider<FrameGraph>(self, 18));
            this.captureSequenceProvider = DoubleCheck.provider(new ComponentProvider<CameraStream>(self, 19));
            this.streamGraphProvider = DoubleCheck.provider(new ComponentProvider<StreamGraph>(self, 15));
            this.requestQueueProvider = DoubleCheck.provider(new ComponentProvider<RequestQueue>(self, 14));
            this.captureSessionProvider = new ComponentProvider<RequestFactory>(self, 4);
            this.cameraBackendProvider = DoubleCheck.provider(new ComponentProvider<CameraBackend>(self, 3));
            this.cameraBinderProvider = DoubleCheck.provider(new ComponentProvider<CameraBinder>(self, 2));
            this.cameraGraphProvider = DoubleCheck.provider(new ComponentProvider<CameraGraph>(self, 21));
            this.frameSourceProvider = DoubleCheck.provider(new ComponentProvider<FrameSource>(self, 22));
            this.streamConfigProvider = DoubleCheck.provider(new ComponentProvider<StreamConfig>(self, 23));
        }

        /**
         * One class serves all 24 root bindings. The id selects the switch case, and because the
         * cast to T is unchecked, the id alone decides what is built. An id paired with the wrong
         * type argument would only surface as a ClassCastException where the result is used.
         */
        public static final class ComponentProvider<T> implements Provider<T> {
            public final ComponentImpl component;

            /**
             * Valid ids are 0 to 23, each assigned exactly once in initialize.
             */
            public final int providerId;

            public ComponentProvider(ComponentImpl component, int providerId) {
                this.component = component;
                this.providerId = providerId;
            }

            // Creates the binding that belongs to providerId.
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case reads its dependencies through component fields at call time. A
                // dependency's get() can therefore construct that binding first, recursively,
                // before this case finishes.
                switch (providerId) {
                    case 0: {
                        return (T) new CameraPipeJob(component.cameraPipeJobProvider.get());
                    }
                    case 1: {
                        return (T) CameraPipeJobModule.provide();
                    }
                    case 2: {
                        return (T) new CameraBinder(component.cameraBackendProvider.get());
                    }
                    case 3: {
                        // Passes captureSessionProvider itself rather than a RequestFactory, so
                        // the CameraBackend holds a source of new RequestFactory instances (id 4
                        // is unscoped) instead of one fixed instance.
                        return (T) SessionScopeProviders.provide(ApplicationProviders.provide(getApplicationModule(component)),
                            component.captureSessionProvider, component.provideContext(), component.threadConfigProvider.get(), component.cameraControllerProvider.get());
                    }
                    case 4: {
                        // Hands each new RequestFactory its own SessionBuilder bound to this
                        // component. That builder's build() yields SessionComponentImpl instances
                        // sharing the root's cached bindings.
                        return (T) new RequestFactory(component.threadConfigProvider.get(), component.cameraAdapterProvider.get(),
                            component.surfaceManagerProvider.get(), component.requestQueueProvider.get(), new SessionBuilder(component),
                            component.provideContext());
                    }
                    case 5: {
                        // The CameraThread needs the CameraPipeJob (id 0) and Dispatcher (id 1).
                        // Many cases call threadConfigProvider.get(), and the first of them to run
                        // builds those two through this case.
                        return (T) CameraInfoProviders.provide(getCameraModule(component), component.cameraControllerProvider.get(),
                            component.cameraPipeJobProvider.get());
                    }
                    case 6: {
                        // Two dependencies arrive as unresolved Providers, the CameraManager (id
                        // 7) and DeviceInfo (id 10). Those bindings are built only when
                        // CameraControllerJob calls get() on them.
                        return (T) new CameraControllerJob(component.cameraManagerProvider, component.threadConfigProvider.get(),
                            component.provideContext(), component.packageManagerProvider.get(), component.streamRegistryProvider.get(),
                            component.cameraInfoProvider, component.cameraControllerProvider.get(), component.cameraPipeJobProvider.get());
                    }
                    case 7: {
                        return (T) ImageProviders.provide(component.provideContext());
                    }
                    case 8: {
                        return (T) RecorderProviders.provide(component.provideContext());
                    }
                    case 9: {
                        return (T) new FrameTimer();
                    }
                    case 10: {
                        return (T) CameraStreamProviders.provide(component.provideContext());
                    }
                    case 11: {
                        return (T) new SurfaceManager(component.provideContext(), component.threadConfigProvider.get(), component.cameraMetadataProvider.get(),
                            component.provideCameraContext(), component.timeSourceProvider.get());
                    }
                    case 12: {
                        return (T) new CameraSystem(component.provideContext());
                    }
                    case 13: {
                        return (T) new TimeSource();
                    }
                    case 14: {
                        // Arguments evaluate left to right. Resolving RequestQueue builds
                        // StreamGraph (id 15) first, then SurfaceFactory (id 20), and case 20
                        // receives that already cached StreamGraph rather than a second one.
                        return (T) new RequestQueue(component.cameraMetadataProvider.get(), component.streamGraphProvider.get(), component.requestProcessorProvider.get(),
                            component.streamRegistryProvider.get(), component.threadConfigProvider.get());
                    }
                    case 15: {
                        // StreamGraph also pulls the CameraStream (id 19) and the
                        // SingleCheck-cached FrameGraph (id 18). Its CameraCaptureSession is built
                        // first, because createCameraSession is the leftmost argument.
                        return (T) new StreamGraph(component.createCameraSession(), component.streamRegistryProvider.get(), component.createCaptureRequestBuilder(),
                            component.timeSourceProvider.get(), component.frameGraphProvider.get(), component.captureSequenceProvider.get(), component.createFrameGraphBuilder(),
                            component.threadConfigProvider.get());
                    }
                    case 16: {
                        return (T) new CaptureSequence(component.surfaceManagerProvider.get(), component.sessionProvider.get());
                    }
                    case 17: {
                        // Calls SessionConfigFactory's static method directly, bypassing any
                        // factory instance. The DoubleCheck wrapper on id 17 supplies the caching
                        // that the factory itself lacks.
                        return (T) SessionConfigFactory.provideSessionConfig(ThreadModuleProviders.provide(getApplicationModule(component)));
                    }
                    case 18: {
                        return (T) SessionProviders.provide(component.provideContext());
                    }
                    case 19: {
                        return (T) new CameraStream(component.threadConfigProvider.get(), component.cameraControllerProvider.get(), component.cameraPipeJobProvider.get());
                    }
                    case 20: {
                        return (T) new SurfaceFactory(component.threadConfigProvider.get(), component.cameraConfigProvider.get(), component.streamGraphProvider.get());
                    }
                    case 21: {
                        return (T) FrameGraphProviders.provide(component.provideContext(), component.threadConfigProvider.get(), component.cameraBackendProvider.get());
                    }
                    case 22: {
                        return (T) ProcessorProviders.provide();
                    }
                    case 23: {
                        return (T) new StreamConfig();
                    }
                    default:
                        // Reached only for an id outside 0 to 23, which initialize never passes.
                        // The offending id becomes the error message.
                        throw new AssertionError(providerId);
                }
            }
        }
    }

    /**
     * Builder for the session subcomponent; the root's id 4 binding creates one per
     * RequestFactory.
     */
    public static final class SessionBuilder implements SessionComponent.Builder {
        public final ComponentImpl componentImpl;

        public SessionModule sessionModule;

        public SessionBuilder(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public SessionBuilder sessionModule(SessionModule sessionModuleParam) {
            this.sessionModule = Preconditions.checkNotNull(sessionModuleParam);
            return this;
        }

        @Override
        public SessionComponent build() {
            // Throws IllegalStateException if sessionModule(...) was never called.
            Preconditions.checkBuilderRequirement(sessionModule, SessionModule.class);
            // Each build() returns a new SessionComponentImpl. Two sessions share the root's
            // cached bindings but not each other's.
            return new SessionComponentImpl(componentImpl, sessionModule);
        }
    }

    /**
     * Builder returned by ComponentImpl.frameBuilder(); build() throws IllegalStateException until
     * a FrameModule has been set.
     */
    public static final class FrameBuilder implements FrameComponent.Builder {
        public final ComponentImpl componentImpl;

        public FrameModule frameModule;

        public FrameBuilder(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public FrameBuilder frameModule(FrameModule frameModuleParam) {
            this.frameModule = Preconditions.checkNotNull(frameModuleParam);
            return this;
        }

        @Override
        public FrameComponent build() {
            Preconditions.checkBuilderRequirement(frameModule, FrameModule.class);
            return new FrameComponentImpl(componentImpl, frameModule);
        }
    }

    /**
     * Builder returned by ComponentImpl.processorBuilder(); build() throws IllegalStateException
     * until a ProcessorModule has been set.
     */
    public static final class ProcessorBuilder implements ProcessorComponent.Builder {
        public final ComponentImpl componentImpl;

        public ProcessorModule processorModule;

        public ProcessorBuilder(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ProcessorBuilder processorModule(ProcessorModule processorModuleParam) {
            this.processorModule = Preconditions.checkNotNull(processorModuleParam);
            return this;
        }

        @Override
        public ProcessorComponent build() {
            Preconditions.checkBuilderRequirement(processorModule, ProcessorModule.class);
            return new ProcessorComponentImpl(componentImpl, processorModule);
        }
    }

    /**
     * Session subcomponent. Its bindings combine this session's SessionModule with the parent's
     * cached CameraThread, SessionConfig, CaptureSequence and other root instances.
     */
    public static final class SessionComponentImpl implements SessionComponent {
        public final SessionComponentImpl self;

        public final ComponentImpl componentImpl;

        public final SessionModule sessionModule;

        public Provider<ThreadScope> scopeProvider;

        public Provider<CameraController> cameraControllerProvider;

        public Provider<SessionImpl> sessionProvider;

        /**
         * Ids 4 to 8 (this field and the next four) are left unwrapped, so every get() builds a
         * new object. They are handed as Providers to the FrameTransform binding (id 3).
         */
        public Provider<SurfaceCapture> sessionTimeProvider;

        public Provider<FrameTransform> sessionConfigProvider;

        public Provider<CameraSurface> requestFactoryProvider;

        public Provider<ImageCapture> frameFactoryProvider;

        public Provider<FrameRequest> surfaceFactoryProvider;

        public Provider<StreamSession> sessionStateProvider;

        public SessionComponentImpl(ComponentImpl componentImpl, SessionModule sessionModuleParam) {
            self = this;
            this.componentImpl = componentImpl;
            sessionModule = sessionModuleParam;
            initialize(sessionModuleParam);
        }

        public static SessionModule getSessionModule(SessionComponentImpl session) {
            return session.sessionModule;
        }

        @Override
        public CameraSession getCameraSession() {
            // Returns the SessionImpl (id 0) under its CameraSession type. The first call also
            // builds this session's ThreadScope, CameraController, FrameTransform and a new
            // SessionState.
            return sessionProvider.get();
        }

        /**
         * Not cached; its only caller is the SessionImpl case, which runs once per session because
         * that provider is DoubleCheck-wrapped. componentImpl.sessionProvider here is the root's
         * SessionConfig (id 17), not this session's own sessionProvider field.
         */
        public SessionState createSessionGraph() {
            return new SessionState(componentImpl.threadConfigProvider.get(), SessionContextProviders.provide(sessionModule),
                SessionFrameProviders.provide(sessionModule), componentImpl.cameraConfigProvider.get(), componentImpl.sessionProvider.get());
        }

        /**
         * As in the root, providers read fields lazily, so assignment order carries no dependency.
         * Ids 0 to 3 are cached once per session; ids 4 to 8 are not.
         */
        public final void initialize(final SessionModule sessionModuleParam) {
            this.scopeProvider = DoubleCheck.provider(new SessionProvider<ThreadScope>(componentImpl, self, 1));
            this.cameraControllerProvider = DoubleCheck.provider(new SessionProvider<CameraController>(componentImpl, self, 2));
            this.sessionTimeProvider = new SessionProvider<SurfaceCapture>(componentImpl, self, 4);
            this.requestFactoryProvider = new SessionProvider<CameraSurface>(componentImpl, self, 5);
            this.frameFactoryProvider = new SessionProvider<ImageCapture>(componentImpl, self, 6);
            this.surfaceFactoryProvider = new SessionProvider<FrameRequest>(componentImpl, self, 7);
            this.sessionStateProvider = new SessionProvider<StreamSession>(componentImpl, self, 8);
            this.sessionConfigProvider = DoubleCheck.provider(new SessionProvider<FrameTransform>(componentImpl, self, 3));
            this.sessionProvider = DoubleCheck.provider(new SessionProvider<SessionImpl>(componentImpl, self, 0));
        }

        /**
         * Holds both the parent and the session because the cases mix root-level bindings, such as
         * threadConfigProvider, with session-level ones. Valid ids are 0 to 8.
         */
        public static final class SessionProvider<T> implements Provider<T> {
            public final ComponentImpl component;

            public final SessionComponentImpl session;

            public final int providerId;

            public SessionProvider(ComponentImpl component, SessionComponentImpl session,
                                   int providerId) {
                this.component = component;
                this.session = session;
                this.providerId = providerId;
            }

            // Creates the binding that belongs to providerId.
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (providerId) {
                    case 0: {
                        // component.* fields belong to the root and session.* fields to this
                        // session, and the argument list must follow the SessionImpl constructor's
                        // order. It pulls root singletons such as RequestQueue (id 14),
                        // FrameSource (id 22) and StreamConfig (id 23), so the first session built
                        // can trigger their construction.
                        return (T) new SessionImpl(session.scopeProvider.get(), component.threadConfigProvider.get(), component.sessionProvider.get(),
                            SessionContextProviders.provide(getSessionModule(session)), FrameProviders.provide(getSessionModule(session)),
                            SessionStateProviders.provide(getSessionModule(session)), session.cameraControllerProvider.get(), session.sessionConfigProvider.get(),
                            session.createSessionGraph(), component.requestQueueProvider.get(), component.frameSourceProvider.get(), component.cameraConfigProvider.get(),
                            component.timeSourceProvider.get(), SessionRequestProviders.provide(getSessionModule(session)), SessionSurfaceProviders.provide(getSessionModule(session)),
                            SessionFrameProviders.provide(getSessionModule(session)), component.streamConfigProvider.get());
                    }
                    case 1: {
                        return (T) SessionConfigProviders.provide(component.threadConfigProvider.get(), component.cameraPipeJobProvider.get());
                    }
                    case 2: {
                        // Calls CameraControllerFactory's static method directly, passing the
                        // CameraManager Provider unresolved.
                        return (T) CameraControllerFactory.provideCameraController(component.cameraManagerProvider, component.threadConfigProvider.get(),
                            SessionContextProviders.provide(getSessionModule(session)), component.cameraPipeJobProvider.get());
                    }
                    case 3: {
                        // Receives the five unscoped providers themselves.
                        // FrameSourceAdapter.provide therefore gets sources that build a fresh
                        // SurfaceCapture, CameraSurface, ImageCapture, FrameRequest or
                        // StreamSession on each get().
                        return (T) FrameSourceAdapter.provide(session.sessionTimeProvider, session.requestFactoryProvider, session.frameFactoryProvider,
                            session.surfaceFactoryProvider, session.sessionStateProvider, SessionContextProviders.provide(getSessionModule(session)));
                    }
                    case 4: {
                        return (T) new SurfaceCapture(component.threadConfigProvider.get(), SessionFrameProviders.provide(getSessionModule(session)),
                            SessionContextProviders.provide(getSessionModule(session)));
                    }
                    case 5: {
                        return (T) new CameraSurface(SessionFrameProviders.provide(getSessionModule(session)), component.threadConfigProvider.get());
                    }
                    case 6: {
                        return (T) new ImageCapture(component.threadConfigProvider.get(), SessionFrameProviders.provide(getSessionModule(session)),
                            SessionContextProviders.provide(getSessionModule(session)));
                    }
                    case 7: {
                        return (T) new FrameRequest(component.threadConfigProvider.get(), SessionContextProviders.provide(getSessionModule(session)),
                            SessionFrameProviders.provide(getSessionModule(session)));
                    }
                    case 8: {
                        // Takes the root's SurfaceManager (id 11) and SessionConfig (id 17), so
                        // every StreamSession from every session shares those two instances.
                        return (T) new StreamSession(component.threadConfigProvider.get(), SessionContextProviders.provide(getSessionModule(session)),
                            SessionFrameProviders.provide(getSessionModule(session)), component.surfaceManagerProvider.get(),
                            component.sessionProvider.get());
                    }
                    default:
                        // Reached only for an id outside 0 to 8, which initialize never passes.
                        throw new AssertionError(providerId);
                }
            }
        }
    }

    /**
     * Frame subcomponent with eighteen bindings (ids 0 to 17), all cached once per frame
     * component. Some of them depend on each other in a cycle that the DelegateFactory
     * placeholders resolve.
     */
    public static final class FrameComponentImpl implements FrameComponent {
        public final FrameComponentImpl self;

        public final ComponentImpl componentImpl;

        public final FrameModule frameModule;

        public Provider<CameraGraphConfig> frameBuilderProvider;

        public Provider<CameraAdapter> frameGraphProvider;

        public Provider<FrameProcessor> captureSinkProvider;

        /**
         * FrameQueue (id 7) and FrameSync (id 9) receive this Provider itself rather than a
         * CameraSession. That lets them be constructed while the CameraSession (id 8), which needs
         * both of them, is still being built.
         */
        public Provider<CameraSession> frameTransformProvider;

        public Provider<FrameQueue> frameQueueProvider;

        public Provider<FrameSync> frameRecorderProvider;

        public Provider<FrameCounter> frameMetadataProvider;

        public Provider<FrameMetadata> frameSinkProvider;

        public Provider<ThreadScope> frameScopeProvider;

        public Provider<CameraDeviceStatus> frameCounterProvider;

        public Provider<FrameCache> frameCacheProvider;

        public Provider<FrameCapture> frameStateProvider;

        public Provider<FrameSurface> frameSyncProvider;

        public Provider<FrameSink> frameBinderProvider;

        public Provider<FrameRecorder> frameCallbackProvider;

        public Provider<List<CaptureConfig.Builder>> frameListProvider;

        public Provider<FrameDispatcher> frameSourceProvider;

        public Provider<FrameAccumulator> frameAccumulatorProvider;

        public FrameComponentImpl(ComponentImpl componentImpl, FrameModule frameModuleParam) {
            self = this;
            this.componentImpl = componentImpl;
            frameModule = frameModuleParam;
            initialize(frameModuleParam);
        }

        public static FrameModule getFrameModule(FrameComponentImpl frame) {
            return frame.frameModule;
        }

        @Override
        public FrameRecorder getFrameRecorder() {
            return frameCallbackProvider.get();
        }

        @Override
        public FrameCache getFrameCache() {
            return frameCacheProvider.get();
        }

        /**
         * Returns the FrameAccumulator (id 0) under its ThreadConfig type. Its first call builds
         * every frame binding, directly or through their dependencies.
         */
        @Override
        public ThreadConfig getThreadConfig() {
            return frameAccumulatorProvider.get();
        }

        /**
         * Accessors and fields are paired by type, not name: this returns the FrameMetadata of id
         * 13 from frameSinkProvider, and getFrameCounter returns id 10 from frameMetadataProvider.
         */
        @Override
        public FrameMetadata getFrameMetadata() {
            return frameSinkProvider.get();
        }

        @Override
        public FrameCounter getFrameCounter() {
            return frameMetadataProvider.get();
        }

        @Override
        public FrameSupplier getFrameProcessor() {
            // Goes through a DelegateFactory, which works because the constructor's call to
            // initialize has already set its delegate.
            return captureSinkProvider.get();
        }

        /**
         * Unlike the root, placement matters for the three DelegateFactory fields. Each must be
         * created before setDelegate is called on it and must receive exactly one delegate:
         * DelegateFactory rejects a second setDelegate, and its get() fails while no delegate is
         * set. All three delegates are set before this method returns.
         */
        public final void initialize(final FrameModule frameModuleParam) {
            this.frameGraphProvider = DoubleCheck.provider(new FrameProvider<CameraAdapter>(componentImpl, self, 2));
            this.frameBuilderProvider = DoubleCheck.provider(new FrameProvider<CameraGraphConfig>(componentImpl, self, 1));
            this.frameSourceProvider = DoubleCheck.provider(new FrameProvider<FrameDispatcher>(componentImpl, self, 4));
            // Delegates break the dependency cycle between these bindings.
            this.captureSinkProvider = new DelegateFactory<FrameProcessor>();
            this.frameQueueProvider = new DelegateFactory<FrameQueue>();
            this.frameTransformProvider = new DelegateFactory<CameraSession>();
            this.frameRecorderProvider = DoubleCheck.provider(new FrameProvider<FrameSync>(componentImpl, self, 9));
            // Each delegate is itself DoubleCheck-wrapped, so the placeholder and the underlying
            // provider hand out the same cached instance.
            DelegateFactory.setDelegate(frameTransformProvider, DoubleCheck.provider(new FrameProvider<CameraSession>(componentImpl, self, 8)));
            DelegateFactory.setDelegate(frameQueueProvider, DoubleCheck.provider(new FrameProvider<FrameQueue>(componentImpl, self, 7)));
            this.frameMetadataProvider = DoubleCheck.provider(new FrameProvider<FrameCounter>(componentImpl, self, 10));
            this.frameCounterProvider = DoubleCheck.provider(new FrameProvider<CameraDeviceStatus>(componentImpl, self, 11));
            this.frameCacheProvider = DoubleCheck.provider(new FrameProvider<FrameCache>(componentImpl, self, 6));
            this.frameListProvider = DoubleCheck.provider(new FrameProvider<List<CaptureConfig.Builder>>(componentImpl, self, 5));
            DelegateFactory.setDelegate(captureSinkProvider, DoubleCheck.provider(new FrameProvider<FrameProcessor>(componentImpl, self, 3)));
            this.frameSinkProvider = DoubleCheck.provider(new FrameProvider<FrameMetadata>(componentImpl, self, 13));
            this.frameScopeProvider = DoubleCheck.provider(new FrameProvider<ThreadScope>(componentImpl, self, 14));
            this.frameStateProvider = DoubleCheck.provider(new FrameProvider<FrameCapture>(componentImpl, self, 12));
            this.frameSyncProvider = DoubleCheck.provider(new FrameProvider<FrameSurface>(componentImpl, self, 15));
            this.frameBinderProvider = DoubleCheck.provider(new FrameProvider<FrameSink>(componentImpl, self, 17));
            this.frameCallbackProvider = DoubleCheck.provider(new FrameProvider<FrameRecorder>(componentImpl, self, 16));
            this.frameAccumulatorProvider = DoubleCheck.provider(new FrameProvider<FrameAccumulator>(componentImpl, self, 0));
        }

        /**
         * Valid ids are 0 to 17. As with the other switch providers, the unchecked cast means the
         * id alone fixes what is built.
         */
        public static final class FrameProvider<T> implements Provider<T> {
            public final ComponentImpl component;

            public final FrameComponentImpl frame;

            public final int providerId;

            public FrameProvider(ComponentImpl component, FrameComponentImpl frame,
                                 int providerId) {
                this.component = component;
                this.frame = frame;
                this.providerId = providerId;
            }

            // Creates the binding that belongs to providerId.
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (providerId) {
                    case 0: {
                        // captureSinkProvider.get() is passed twice and yields the same
                        // FrameProcessor both times, because its delegate is DoubleCheck-cached.
                        // Arguments must follow the FrameAccumulator constructor's order.
                        return (T) new FrameAccumulator(ConfigProviders.provide(getFrameModule(frame)),
                            frame.frameBuilderProvider.get(), frame.captureSinkProvider.get(), frame.captureSinkProvider.get(), frame.frameQueueProvider.get(),
                            frame.frameRecorderProvider.get(), frame.frameTransformProvider.get(), frame.frameCacheProvider.get(),
                            frame.frameMetadataProvider.get(), component.captureSequenceProvider.get(), CameraStateProviders.provide(getFrameModule(frame)),
                            frame.frameStateProvider.get(), frame.frameSyncProvider.get(), frame.frameSinkProvider.get(), frame.frameScopeProvider.get(),
                            frame.frameCallbackProvider.get());
                    }
                    case 1: {
                        return (T) ScopeProviders.provide(ConfigProviders.provide(getFrameModule(frame)),
                            frame.frameGraphProvider.get());
                    }
                    case 2: {
                        // Pulls the root's CameraBackend (id 3) and CameraGraph (id 21), so the
                        // first frame component to build this can trigger construction of those
                        // root singletons.
                        return (T) SurfaceSyncProviders.provide(component.cameraBackendProvider.get(), ConfigProviders.provide(getFrameModule(frame)),
                            component.cameraGraphProvider.get());
                    }
                    case 3: {
                        return (T) new FrameProcessor(component.threadConfigProvider.get(), CameraStateProviders.provide(getFrameModule(frame)),
                            ConfigProviders.provide(getFrameModule(frame)), frame.frameSourceProvider.get(), frame.frameListProvider.get(), component.cameraConfigProvider.get());
                    }
                    case 4: {
                        return (T) new FrameDispatcher();
                    }
                    case 5: {
                        return (T) FrameListProviders.provide(ConfigProviders.provide(getFrameModule(frame)), frame.frameSourceProvider.get(),
                            frame.frameCacheProvider.get());
                    }
                    case 6: {
                        return (T) FrameStateProviders.provide(frame.frameQueueProvider.get(), frame.frameMetadataProvider.get(),
                            frame.frameBuilderProvider.get(), frame.frameCounterProvider.get());
                    }
                    case 7: {
                        // Here the cycle ends. Resolving CameraSession (id 8) needs FrameProcessor
                        // (id 3), then the list (id 5), then FrameCache (id 6), then this
                        // FrameQueue, which itself depends on CameraSession. Because
                        // frameTransformProvider is passed unresolved, the chain stops here
                        // instead of re-entering id 8.
                        return (T) new FrameQueue(frame.frameBuilderProvider.get(), ConfigProviders.provide(getFrameModule(frame)),
                            component.createCaptureQueue(), frame.frameTransformProvider);
                    }
                    case 8: {
                        return (T) SurfaceFrameProviders.provide(CameraStateProviders.provide(getFrameModule(frame)), ConfigProviders.provide(getFrameModule(frame)),
                            frame.frameGraphProvider.get(), component.cameraGraphProvider.get(), frame.captureSinkProvider.get(), frame.frameQueueProvider.get(),
                            frame.frameRecorderProvider.get());
                    }
                    case 9: {
                        // Takes the CameraSession Provider unresolved for the same reason: id 8
                        // calls frameRecorderProvider.get() for this binding while it is under
                        // construction.
                        return (T) FrameSyncProviders.provide(frame.frameQueueProvider.get(), frame.frameTransformProvider, component.frameSourceProvider.get());
                    }
                    case 10: {
                        return (T) new FrameCounter();
                    }
                    case 11: {
                        return (T) DeviceStatusProviders.provide();
                    }
                    case 12: {
                        // FrameCapture and FrameSurface (id 15) take the same three cached
                        // dependencies: FrameMetadata (id 13), FrameProcessor (id 3) and
                        // ThreadScope (id 14).
                        return (T) new FrameCapture(frame.frameSinkProvider.get(), frame.captureSinkProvider.get(), frame.frameScopeProvider.get());
                    }
                    case 13: {
                        return (T) new FrameMetadata();
                    }
                    case 14: {
                        return (T) SurfaceConfigProviders.provide(component.threadConfigProvider.get(), component.cameraPipeJobProvider.get());
                    }
                    case 15: {
                        return (T) new FrameSurface(frame.frameSinkProvider.get(), frame.captureSinkProvider.get(), frame.frameScopeProvider.get());
                    }
                    case 16: {
                        return (T) new FrameRecorder(frame.captureSinkProvider.get(), frame.frameBuilderProvider.get(), frame.frameBinderProvider.get(),
                            frame.frameSourceProvider.get());
                    }
                    case 17: {
                        return (T) new FrameSink();
                    }
                    default:
                        // Reached only for an id outside 0 to 17, which initialize never passes.
                        throw new AssertionError(providerId);
                }
            }
        }
    }

    /**
     * Processor subcomponent with three cached bindings. Its ThreadScope (id 2) is shared by the
     * ProcessorQueue (id 1) and the ProcessorLoop (id 0).
     */
    public static final class ProcessorComponentImpl implements ProcessorComponent {
        public final ProcessorComponentImpl self;

        public final ComponentImpl componentImpl;

        public final ProcessorModule processorModule;

        public Provider<ThreadScope> dispatcherProvider;

        public Provider<ProcessorQueue> processorProvider;

        public Provider<ProcessorLoop> processorFactoryProvider;

        public ProcessorComponentImpl(ComponentImpl componentImpl,
                                      ProcessorModule processorModuleParam) {
            self = this;
            this.componentImpl = componentImpl;
            processorModule = processorModuleParam;
            initialize(processorModuleParam);
        }

        public static ProcessorModule getProcessorModule(ProcessorComponentImpl processor) {
            return processor.processorModule;
        }

        @Override
        public RequestProcessor getRequestProcessor() {
            // The first call resolves id 0, which calls id 1 (ProcessorQueue). Id 1 builds id 2
            // (ThreadScope) from the root's CameraThread and Dispatcher. Id 0 then asks for id 2
            // again and receives the cached ThreadScope.
            return processorFactoryProvider.get();
        }

        public final void initialize(final ProcessorModule processorModuleParam) {
            this.dispatcherProvider = DoubleCheck.provider(new ProcessorProvider<ThreadScope>(componentImpl, self, 2));
            this.processorProvider = DoubleCheck.provider(new ProcessorProvider<ProcessorQueue>(componentImpl, self, 1));
            this.processorFactoryProvider = DoubleCheck.provider(new ProcessorProvider<ProcessorLoop>(componentImpl, self, 0));
        }

        public static final class ProcessorProvider<T> implements Provider<T> {
            public final ComponentImpl component;

            public final ProcessorComponentImpl processor;

            public final int providerId;

            public ProcessorProvider(ComponentImpl component, ProcessorComponentImpl processor,
                                     int providerId) {
                this.component = component;
                this.processor = processor;
                this.providerId = providerId;
            }

            // Creates the binding that belongs to providerId.
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (providerId) {
                    case 0: {
                        return (T) new ProcessorLoop(ProcessorQueueProviders.provide(getProcessorModule(processor)),
                            ProcessorConfigProviders.provide(getProcessorModule(processor)), processor.processorProvider.get(), processor.dispatcherProvider.get(), ProcessorLoopProviders.provide(getProcessorModule(processor)));
                    }
                    case 1: {
                        return (T) new ProcessorQueue(ProcessorQueueProviders.provide(getProcessorModule(processor)), processor.dispatcherProvider.get());
                    }
                    case 2: {
                        return (T) ProcessorSyncProviders.provide(component.threadConfigProvider.get(), component.cameraPipeJobProvider.get());
                    }
                    default:
                        // Reached only for an id outside 0 to 2, which initialize never passes.
                        throw new AssertionError(providerId);
                }
            }
        }
    }
}
