/*
 * Wires the camera object graph at three nested levels: an app component holding CameraAppConfig,
 * a per-camera component built from CameraConfig and CameraBinding, and a per-use-case component
 * built from UseCaseCameraConfig. Each builder takes its inputs and hands its parent component to
 * the child, so child providers can reach parent bindings and the parent's module. Within a level,
 * every provider field except cameraAdapterProvider is a CameraSwitchingProvider or
 * UseCaseSwitchingProvider wrapped with CachingProvider.of. Each one is keyed by an integer id,
 * and its get() builds the object by calling get() on sibling provider fields. The per-camera
 * constructor must assign all provider fields before any get(), and closes the CameraAdapter cycle
 * through a DelegateProvider whose target is set last.
 */
package quanemex.usecasecamera;

import android.hardware.camera2.params.StreamConfigurationMap;

import dagger.internal.DaggerGenerated;

import java.util.Set;

import javax.inject.Provider;

import quanemex.binding.CameraBinding;
import quanemex.camera.CameraDevices;
import quanemex.camera.CameraMetadata;
import quanemex.camera.CameraPipe;
import quanemex.camera2.CameraAdapter;
import quanemex.camera2.CameraControlAdapter;
import quanemex.camera2.CameraControlStateAdapter;
import quanemex.camera2.CameraInfoAdapter;
import quanemex.camera2.CameraStateAdapter;
import quanemex.camera2.CameraStateMonitor;
import quanemex.camera2.CaptureConfigAdapter;
import quanemex.camera2.CaptureSurfaceProvider;
import quanemex.camera22.AutoFocusControl;
import quanemex.camera22.Camera2Control;
import quanemex.camera22.Camera2Session;
import quanemex.camera22.CameraCallbackHolder;
import quanemex.camera22.CameraGraphConfigProvider;
import quanemex.camera22.CameraProperties;
import quanemex.camera22.CameraStateProvider;
import quanemex.camera22.CapturePipeline;
import quanemex.camera22.CapturePipelineHolder;
import quanemex.camera22.CaptureSessionCreator;
import quanemex.camera22.EvCompControl;
import quanemex.camera22.FlashControl;
import quanemex.camera22.FocusMeteringControl;
import quanemex.camera22.RequestControl;
import quanemex.camera22.RequestControlImpl;
import quanemex.camera22.State3AControl;
import quanemex.camera22.StillCaptureControl;
import quanemex.camera22.TorchControl;
import quanemex.camera22.UseCaseCameraControl;
import quanemex.camera22.UseCaseCaptureSession;
import quanemex.camera22.UseCaseCaptureSessionImpl;
import quanemex.camera22.UseCaseManager;
import quanemex.camera22.UseCaseSurfaceManager;
import quanemex.camera22.UseCaseThreads;
import quanemex.camera22.ZoomControl;
import quanemex.camera3.CameraSystemInfo;
import quanemex.camera3.CameraSystemInfoFactory;
import quanemex.camera3.ControlCompat;
import quanemex.camera3.StreamConfigurationMapCompat;
import quanemex.camera3.ZoomCompat;
import quanemex.cameracore.CameraInternal;
import quanemex.cameracore.ProfilesProvider;
import quanemex.cameracore.SessionConfig;
import quanemex.compat.CameraDevicesHolder;
import quanemex.control.CaptureRequestControl;
import quanemex.inject.CachingProvider;
import quanemex.inject.Checks;
import quanemex.inject.DelegateProvider;
import quanemex.inject.InstanceProvider;
import quanemex.inject.SetCollector;
import quanemex.workaround.CameraCaptureRequest;
import quanemex.workaround.CameraCaptureRequestFactory;
import quanemex.workaround.CameraControlWorkaround;
import quanemex.workaround.CameraControlWorkaroundFactory;
import quanemex.workaround.CameraSessionConfig;
import quanemex.workaround.CameraSessionConfigFactory;
import quanemex.workaround.CameraSynchronizer;
import quanemex.workaround.CameraSynchronizerFactory;
import quanemex.workaround.OutputSizesWorkaround;
import quanemex.workaround.RequestControlWorkaround;
import quanemex.workaround.SessionConfigCache;
import quanemex.workaround.SessionConfigCacheFactory;
import quanemex.workaround.SessionDeps;
import quanemex.workaround.SessionDepsFactory;

/**
 * Holds no state of its own; the only static entry point returns an app-level builder, and all
 * component state lives in the nested classes.
 */
@DaggerGenerated
public final class DaggerUseCaseCameraComponent {
  /**
   * Returns a new builder on every call, so two callers never share a half-configured builder.
   */
  public static CameraAppComponent.Builder newComponentBuilder() {
    return new AppComponentBuilder();
  }

  public static final class AppComponentBuilder implements CameraAppComponent.Builder {
    /**
     * Stays null until module() is called; build() checks it before constructing the component.
     */
    public CameraAppConfig module;

    public AppComponentBuilder() {
    }

    @Override
    public AppComponentBuilder module(CameraAppConfig module) {
      // Passes the argument through Checks.notNull before storing it and returns this so calls can
      // be chained.
      this.module = Checks.notNull(module);
      return this;
    }

    @Override
    public CameraAppComponent build() {
      // Every build() call creates a separate AppComponentImpl, and all of them share the same
      // module object.
      Checks.requireSet(this.module, CameraAppConfig.class);
      return new AppComponentImpl(this.module);
    }
  }

  public static final class AppComponentImpl implements CameraAppComponent {
    /**
     * Self-reference handed to each CameraComponentBuilder, so camera-level providers can reach
     * module and the app-level getters.
     */
    public final AppComponentImpl componentImpl = this;

    public final CameraAppConfig module;

    public AppComponentImpl(CameraAppConfig module) {
      this.module = module;
    }

    @Override
    public CameraComponent.Builder cameraBuilder() {
      // Returns a new builder each time, so each camera component is separate and shares only this
      // app component.
      return new CameraComponentBuilder(this.componentImpl);
    }

    @Override
    public CameraDevices getCameraDevices(
          ) {
      // No field holds the pipe, so this calls CameraPipeFactory.provide(module) again on every
      // invocation, as getCameraPipe does. Whether callers get the same pipe is up to that
      // factory. Case 29 and getCameraSynchronizer both reach CameraDevices through here.
      return CameraDevicesFactory.provide(CameraPipeFactory.provide(this.module));
    }

    @Override
    public CameraPipe getCameraPipe(
          ) {
      return CameraPipeFactory.provide(this.module);
    }

    /**
     * Combines the module with the state config derived from it. Case 1 calls this each time it
     * builds a UseCaseManager.
     */
    public CameraStateProvider getCameraStateProvider() {
      return CameraStateProviderFactory.provide(this.module, CameraStateConfigFactory.provide(this.module));
    }
  }

  /**
   * Per-camera graph: one instance per CameraComponentBuilder.build(). Controls, adapters and the
   * UseCaseManager are built on demand through the provider fields below, and these fields are
   * read again by every use-case component created under this camera.
   */
  public static final class CameraComponentImpl implements CameraComponent {
    /**
     * The only provider field here that is not a CachingProvider; it holds a DelegateProvider
     * whose target initLateBindings sets to id 0.
     */
    public InstanceProvider<CameraAdapter> cameraAdapterProvider;

    public InstanceProvider<CameraControlStateAdapter> cameraControlStateAdapterProvider;

    public InstanceProvider<CameraCallbackHolder> cameraCallbackHolderProvider;

    public InstanceProvider<String> stringProvider;

    public InstanceProvider<ProfilesProvider> profilesProviderProvider;

    public InstanceProvider<CameraDevicesHolder> cameraDevicesHolderProvider;

    public InstanceProvider<CameraInfoAdapter> cameraInfoAdapterProvider;

    public InstanceProvider<CameraGraphConfigProvider> cameraGraphConfigProviderProvider;

    public InstanceProvider<UseCaseManager> useCaseManagerProvider;

    public InstanceProvider<CameraControlAdapter> cameraControlAdapterProvider;

    public InstanceProvider<CameraMetadata> cameraMetadataProvider;

    public InstanceProvider<CameraProperties> cameraPropertiesProvider;

    public InstanceProvider<CameraStateMonitor> cameraStateMonitorProvider;

    public InstanceProvider<StreamConfigurationMap> streamConfigurationMapProvider;

    /**
     * Holds the OutputSizesWorkaround binding, id 10, which is built from metadata and the stream
     * configuration map and is consumed by id 8.
     */
    public InstanceProvider<OutputSizesWorkaround> getCameraUseCaseProvider;

    /**
     * Holds the StreamConfigurationMapCompat binding, id 8, used by id 7 and by CameraInfoAdapter.
     */
    public InstanceProvider<StreamConfigurationMapCompat> getAppUseCaseProvider;

    /**
     * Holds the binding built by id 7 from metadata and StreamConfigurationMapCompat. Most of the
     * workaround factory methods below take it as their only or first argument.
     */
    public InstanceProvider<androidx.camera.camera2.compat.quirk.a> getCameraManagerProvider;

    /**
     * Holds the UseCaseThreads binding, id 11, built from the camera id and the thread config.
     * Nearly every control and use-case object receives it.
     */
    public InstanceProvider<UseCaseThreads> getCameraDeviceProvider;

    /**
     * Holds the State3AControl binding, id 6; it is one of the nine members of the control set.
     */
    public InstanceProvider<State3AControl> getCaptureSessionRepository;

    /**
     * Holds the Camera2Session binding, id 12, which has no dependencies and is passed to flash,
     * zoom, capture-request and graph-config objects.
     */
    public InstanceProvider<Camera2Session> getQuirkSetProvider;

    public InstanceProvider<FlashControl> flashControlProvider;

    public InstanceProvider<ZoomCompat> zoomCompatProvider;

    public InstanceProvider<ZoomControl> zoomControlProvider;

    public InstanceProvider<EvCompControl> evCompControlProvider;

    public InstanceProvider<AutoFocusControl> autoFocusControlProvider;

    public InstanceProvider<FocusMeteringControl> focusMeteringControlProvider;

    public InstanceProvider<TorchControl> torchControlProvider;

    public InstanceProvider<StillCaptureControl> stillCaptureControlProvider;

    public InstanceProvider<Camera2Control> camera2ControlProvider;

    public InstanceProvider<ControlCompat> controlCompatProvider;

    public InstanceProvider<CaptureRequestControl> captureRequestControlProvider;

    public InstanceProvider<CameraStateAdapter> cameraStateAdapterProvider;

    /**
     * Self-reference passed into every CameraSwitchingProvider and UseCaseComponentBuilder so they
     * can read this component's fields lazily.
     */
    public final CameraComponentImpl cameraComponentImpl = this;

    public final AppComponentImpl componentImpl;

    public final CameraConfig cameraModule;

    /**
     * Read only by case 24, where it is passed into CameraInfoAdapter.
     */
    public final CameraBinding bindings;

    public CameraComponentImpl(AppComponentImpl componentImpl, CameraConfig cameraModule,
        CameraBinding bindings) {
      this.componentImpl = componentImpl;
      this.cameraModule = cameraModule;
      this.bindings = bindings;
      // The three final fields are assigned before the init calls, so any provider that reads
      // cameraModule or bindings through cameraComponentImpl sees them. initBindings must run
      // first because it creates the DelegateProvider that initLateBindings fills in.
      initBindings(cameraModule, bindings);
      initLateBindings(cameraModule, bindings);
    }

    @Override
    public CameraInternal getCameraInternal() {
      // Goes through the delegate to id 0. The first call builds the whole chain: camera id, then
      // UseCaseManager (id 1), which pulls state monitor (2), properties (3) and metadata (4),
      // then CameraInfoAdapter (24), CameraControlAdapter (31), threads (11) and
      // CameraStateAdapter (23).
      return cameraAdapterProvider.get();
    }

    public SessionConfigCache getSessionConfigCache() {
      // No field holds the result, so each call asks the factory again. Case 6 calls this when
      // building State3AControl.
      return SessionConfigCacheFactory.provide(getCameraManagerProvider.get());
    }

    public SessionDeps getSessionDeps() {
      // Each call goes back to the factory. Only CaptureSessionCreator, case 10 at use-case level,
      // calls this.
      return SessionDepsFactory.provide(getCameraManagerProvider.get());
    }

    public final void initBindings(CameraConfig cameraModule, CameraBinding bindings) {
      // Each wrapper stores only the id and the two component references, and objects are built on
      // the first get(). Ids do not follow field order: this first field is id 4, and the ids are
      // matched only by the switch in CameraSwitchingProvider.get().
      cameraMetadataProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 4));

      cameraPropertiesProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 3));

      cameraStateMonitorProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 2));

      streamConfigurationMapProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 9));

      getCameraUseCaseProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 10));

      getAppUseCaseProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 8));

      getCameraManagerProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 7));

      getCameraDeviceProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 11));

      getCaptureSessionRepository = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 6));

      getQuirkSetProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 12));

      flashControlProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 5));

      zoomCompatProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 14));

      zoomControlProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 13));

      evCompControlProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 16));

      autoFocusControlProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 15));

      focusMeteringControlProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 17));

      torchControlProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 18));

      stillCaptureControlProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 19));

      camera2ControlProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 20));

      controlCompatProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 22));

      captureRequestControlProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 21));

      cameraStateAdapterProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 23));

      // Filled in later: the use case manager needs this provider before the adapter exists.
      cameraAdapterProvider = new DelegateProvider<>();

      cameraControlStateAdapterProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 25));

      cameraCallbackHolderProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 26));

    }

    public final void initLateBindings(CameraConfig cameraModule, CameraBinding bindings) {
      // Builds the camera id string, id 28, which ProfilesProvider (id 27) consumes.
      stringProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 28));

      profilesProviderProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 27));

      cameraDevicesHolderProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 29));

      cameraInfoAdapterProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 24));

      cameraGraphConfigProviderProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 30));

      // Assigned after cameraAdapterProvider exists, because case 1 passes that provider object
      // itself into UseCaseManager.
      useCaseManagerProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 1));

      cameraControlAdapterProvider = CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 31));

      // Points the delegate at id 0. This must happen before anything calls
      // cameraAdapterProvider.get(); UseCaseManager holds only the provider, so it can be built
      // and wired before the adapter exists.
      DelegateProvider.setDelegate(cameraAdapterProvider, CachingProvider.of(new CameraSwitchingProvider<>(componentImpl, cameraComponentImpl, 0)));

    }

    /**
     * Rebuilt on every call; only FocusMeteringControl (case 17) asks for it.
     */
    public CameraCaptureRequest getCameraCaptureRequest() {
      return CameraCaptureRequestFactory.provide(getCameraManagerProvider.get());
    }

    /**
     * Returns a new set on each call, filled from the cached control providers. Only case 1 calls
     * it, when building UseCaseManager.
     */
    public Set<UseCaseCameraControl> getCameraUseCaseSet() {
      return buildCameraUseCaseSet();
    }

    public Set buildCameraUseCaseSet() {
      // The size matches the nine add calls below, so keep them in step when adding or removing a
      // control.
      SetCollector collector = SetCollector.withSize(9);
      collector.add(zoomControlProvider.get());
      collector.add(autoFocusControlProvider.get());
      collector.add(focusMeteringControlProvider.get());
      // This field holds State3AControl, so the 3A control is one of the set members alongside the
      // named controls.
      collector.add(getCaptureSessionRepository.get());
      collector.add(torchControlProvider.get());
      collector.add(evCompControlProvider.get());
      collector.add(flashControlProvider.get());
      collector.add(stillCaptureControlProvider.get());
      collector.add(camera2ControlProvider.get());
      return collector.build();
    }

    public CameraSessionConfig getCameraSessionConfig() {
      // Rebuilt per call; CameraGraphConfigProvider, CaptureConfigAdapter and
      // UseCaseSurfaceManager each take one.
      return CameraSessionConfigFactory.provide(getCameraManagerProvider.get());
    }

    public CameraControlWorkaround getCameraControl() {
      // Only AutoFocusControl (case 15) uses this, and it gets its own instance from the factory.
      return CameraControlWorkaroundFactory.provide(getCameraManagerProvider.get());
    }

    public CameraSynchronizer getCameraSynchronizer() {
      // Combines the id 7 binding, the app-level CameraDevices and the holder that also wraps
      // CameraDevices. RequestControlImpl at use-case level is its only caller.
      return CameraSynchronizerFactory.provide(getCameraManagerProvider.get(), componentImpl.getCameraDevices(), cameraDevicesHolderProvider.get());
    }

    public CameraSystemInfo getCameraSystemInfo() {
      // Built from CameraProperties on each call; FocusMeteringControl and Camera2Control each
      // receive one.
      return CameraSystemInfoFactory.provide(cameraPropertiesProvider.get());
    }

    /**
     * One class serves every camera-level binding: the id chooses which object get() builds, and
     * dependencies are read from cameraComponentImpl only at that moment, not at construction.
     */
    public static final class CameraSwitchingProvider<T> implements InstanceProvider<T> {
      public final AppComponentImpl componentImpl;

      public final CameraComponentImpl cameraComponentImpl;

      /**
       * Valid values are 0 to 31; any other value reaches the default branch.
       */
      public final int id;

      public CameraSwitchingProvider(AppComponentImpl componentImpl,
          CameraComponentImpl cameraComponentImpl, int id) {
        this.componentImpl = componentImpl;
        this.cameraComponentImpl = cameraComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Each case calls get() on its dependencies, so one request can build a chain. For
        // example, id 13 builds ZoomCompat (14), which first needs CameraProperties (3), and that
        // needs CameraMetadata (4).
        switch (id) {
          case 0: // CameraAdapter
          // Calls useCaseManagerProvider.get() directly, so the adapter can only be built once id
          // 1 can be built; id 1 in turn holds cameraAdapterProvider only as a provider.
          return (T) new CameraAdapter(CameraIdFactory.provide(this.cameraComponentImpl.cameraModule), cameraComponentImpl.useCaseManagerProvider.get(), cameraComponentImpl.cameraInfoAdapterProvider.get(), cameraComponentImpl.cameraControlAdapterProvider.get(), cameraComponentImpl.getCameraDeviceProvider.get(), cameraComponentImpl.cameraStateAdapterProvider.get());

          case 1: // UseCaseManager
          // Passes cameraAdapterProvider, getCameraDeviceProvider and cameraInfoAdapterProvider as
          // providers, not instances, so UseCaseManager resolves them later; for the adapter this
          // is what keeps ids 0 and 1 from needing each other at construction. It also gets a
          // fresh UseCaseComponentBuilder for creating use-case graphs.
          return (T) new UseCaseManager(CameraPipeFactory.provide(this.componentImpl.module), UseCaseManagerConfigFactory.provide(this.componentImpl.module), new UseCaseComponentBuilder(componentImpl, cameraComponentImpl), cameraComponentImpl.cameraStateMonitorProvider.get(), cameraComponentImpl.flashControlProvider.get(), cameraComponentImpl.getCameraUseCaseSet(), cameraComponentImpl.captureRequestControlProvider.get(), cameraComponentImpl.cameraStateAdapterProvider.get(), (Provider) cameraComponentImpl.cameraAdapterProvider, cameraComponentImpl.getCameraDeviceProvider, (Provider) cameraComponentImpl.cameraInfoAdapterProvider, cameraComponentImpl.profilesProviderProvider.get(), cameraComponentImpl.cameraPropertiesProvider.get(), AppConfigFactory.provide(this.componentImpl.module), cameraComponentImpl.cameraGraphConfigProviderProvider.get(), CameraStateConfigFactory.provide(this.componentImpl.module), componentImpl.getCameraStateProvider());

          case 2: // CameraStateMonitor
          // Depends only on CameraProperties.
          return (T) CameraStateMonitorFactory.provide(cameraComponentImpl.cameraPropertiesProvider.get());

          case 3: // CameraProperties
          // Pairs the configured camera id with the metadata from id 4.
          return (T) new CameraProperties(CameraIdFactory.provide(this.cameraComponentImpl.cameraModule), cameraComponentImpl.cameraMetadataProvider.get());

          case 4: // CameraMetadata
          // Root of most camera-level chains: metadata comes from the app's CameraPipe and this
          // component's camera id.
          return (T) CameraMetadataModule.Providers.provideCameraMetadata(CameraPipeFactory.provide(this.componentImpl.module), CameraIdFactory.provide(this.cameraComponentImpl.cameraModule));

          case 5: // FlashControl
          // Needs State3AControl (6) and Camera2Session (12) as well as metadata and threads.
          return (T) new FlashControl(cameraComponentImpl.cameraMetadataProvider.get(), cameraComponentImpl.getCaptureSessionRepository.get(), cameraComponentImpl.getCameraDeviceProvider.get(), cameraComponentImpl.getQuirkSetProvider.get());

          case 6: // State3AControl
          // Receives a SessionConfigCache freshly made by getSessionConfigCache.
          return (T) new State3AControl(cameraComponentImpl.cameraPropertiesProvider.get(), cameraComponentImpl.getSessionConfigCache(), cameraComponentImpl.getCameraDeviceProvider.get());

          case 7: // androidx.camera.camera2.compat.quirk.a
          // Building this pulls id 4 and then id 8, which in turn builds ids 9 and 10.
          return (T) new androidx.camera.camera2.compat.quirk.a(cameraComponentImpl.cameraMetadataProvider.get(), cameraComponentImpl.getAppUseCaseProvider.get());

          case 8: // StreamConfigurationMapCompat
          // Wraps the raw map from id 9 together with the workaround from id 10.
          return (T) new StreamConfigurationMapCompat(cameraComponentImpl.streamConfigurationMapProvider.get(), cameraComponentImpl.getCameraUseCaseProvider.get());

          case 9: // android.hardware.camera2.params.StreamConfigurationMap
          // Derives the map from the metadata, so it needs id 4.
          return (T) CameraMetadataModule.Providers.provideStreamConfigurationMap(cameraComponentImpl.cameraMetadataProvider.get());

          case 10: // OutputSizesWorkaround
          return (T) new OutputSizesWorkaround(cameraComponentImpl.cameraMetadataProvider.get(), cameraComponentImpl.streamConfigurationMapProvider.get());

          case 11: // UseCaseThreads
          // Uses the camera id and the module's thread config; several controls need it.
          return (T) UseCaseThreadsFactory.provide(CameraIdFactory.provide(this.cameraComponentImpl.cameraModule), ThreadConfigFactory.provide(this.componentImpl.module));

          case 12: // Camera2Session
          // No dependencies.
          return (T) new Camera2Session();

          case 13: // ZoomControl
          return (T) new ZoomControl(cameraComponentImpl.zoomCompatProvider.get());

          case 14: // ZoomCompat
          // Needs properties, threads and Camera2Session.
          return (T) new ZoomCompat(cameraComponentImpl.cameraPropertiesProvider.get(), cameraComponentImpl.getCameraDeviceProvider.get(), cameraComponentImpl.getQuirkSetProvider.get());

          case 15: // AutoFocusControl
          // Needs EvCompControl (16) built first, plus a CameraControlWorkaround from
          // getCameraControl.
          return (T) new AutoFocusControl(cameraComponentImpl.cameraPropertiesProvider.get(), cameraComponentImpl.getCaptureSessionRepository.get(), cameraComponentImpl.getCameraDeviceProvider.get(), cameraComponentImpl.evCompControlProvider.get(), cameraComponentImpl.getCameraControl());

          case 16: // EvCompControl
          return (T) new EvCompControl(cameraComponentImpl.cameraPropertiesProvider.get(), cameraComponentImpl.getCaptureSessionRepository.get(), cameraComponentImpl.getCameraDeviceProvider.get());

          case 17: // FocusMeteringControl
          return (T) new FocusMeteringControl(cameraComponentImpl.cameraPropertiesProvider.get(), cameraComponentImpl.getCameraCaptureRequest(), cameraComponentImpl.getCaptureSessionRepository.get(), cameraComponentImpl.getCameraDeviceProvider.get(), cameraComponentImpl.getCameraSystemInfo());

          case 18: // TorchControl
          // Depends on AutoFocusControl, so requesting the torch also builds ids 15 and 16.
          return (T) new TorchControl(cameraComponentImpl.autoFocusControlProvider.get(), cameraComponentImpl.getCameraDeviceProvider.get());

          case 19: // StillCaptureControl
          return (T) new StillCaptureControl();

          case 20: // Camera2Control
          return (T) new Camera2Control(cameraComponentImpl.getCameraSystemInfo());

          case 21: // CaptureRequestControl
          // Combines ControlCompat (22) with threads and Camera2Session.
          return (T) CaptureRequestControlFactory.provide(cameraComponentImpl.controlCompatProvider.get(), cameraComponentImpl.getCameraDeviceProvider.get(), cameraComponentImpl.getQuirkSetProvider.get());

          case 22: // ControlCompat
          return (T) new ControlCompat();

          case 23: // CameraStateAdapter
          return (T) new CameraStateAdapter();

          case 24: // CameraInfoAdapter
          // The only place the CameraBinding supplied to the builder is used.
          return (T) new CameraInfoAdapter(cameraComponentImpl.cameraPropertiesProvider.get(), CameraIdFactory.provide(cameraComponentImpl.cameraModule), cameraComponentImpl.cameraStateAdapterProvider.get(), cameraComponentImpl.cameraControlStateAdapterProvider.get(), cameraComponentImpl.cameraCallbackHolderProvider.get(), cameraComponentImpl.focusMeteringControlProvider.get(), cameraComponentImpl.getCameraManagerProvider.get(), cameraComponentImpl.profilesProviderProvider.get(), cameraComponentImpl.getAppUseCaseProvider.get(), cameraComponentImpl.cameraDevicesHolderProvider.get(), cameraComponentImpl.bindings);

          case 25: // CameraControlStateAdapter
          // Built from the Camera2, zoom, exposure-compensation and flash controls.
          return (T) new CameraControlStateAdapter(cameraComponentImpl.camera2ControlProvider.get(), cameraComponentImpl.zoomControlProvider.get(), cameraComponentImpl.evCompControlProvider.get(), cameraComponentImpl.flashControlProvider.get());

          case 26: // CameraCallbackHolder
          return (T) new CameraCallbackHolder();

          case 27: // ProfilesProvider
          // Needs the camera id string from id 28 and the id 7 binding.
          return (T) ProfilesProviderFactory.provide(cameraComponentImpl.stringProvider.get(), cameraComponentImpl.getCameraManagerProvider.get());

          case 28: // java.lang.String
          return (T) CameraIdStringFactory.provide(CameraIdFactory.provide(this.cameraComponentImpl.cameraModule));

          case 29: // CameraDevicesHolder
          // Wraps the app-level CameraDevices, which getCameraDevices fetches through
          // CameraPipeFactory.
          return (T) new CameraDevicesHolder(componentImpl.getCameraDevices());

          case 30: // CameraGraphConfigProvider
          // Takes the camera id, app config and interop config from the modules directly, and a
          // fresh CameraSessionConfig.
          return (T) new CameraGraphConfigProvider(cameraComponentImpl.cameraCallbackHolderProvider.get(), cameraComponentImpl.getQuirkSetProvider.get(), CameraIdFactory.provide(cameraComponentImpl.cameraModule), cameraComponentImpl.getCameraManagerProvider.get(), cameraComponentImpl.cameraStateMonitorProvider.get(), cameraComponentImpl.getCameraSessionConfig(), cameraComponentImpl.cameraMetadataProvider.get(), AppConfigFactory.provide(componentImpl.module), CameraInteropFactory.provide(componentImpl.module));

          case 31: // CameraControlAdapter
          // Needs UseCaseManager from id 1 as an instance, so building this adapter on its own
          // also builds the manager and the manager's dependencies.
          return (T) new CameraControlAdapter(cameraComponentImpl.cameraPropertiesProvider.get(), cameraComponentImpl.zoomControlProvider.get(), cameraComponentImpl.autoFocusControlProvider.get(), cameraComponentImpl.focusMeteringControlProvider.get(), cameraComponentImpl.torchControlProvider.get(), cameraComponentImpl.evCompControlProvider.get(), cameraComponentImpl.flashControlProvider.get(), cameraComponentImpl.camera2ControlProvider.get(), cameraComponentImpl.cameraStateMonitorProvider.get(), cameraComponentImpl.captureRequestControlProvider.get(), cameraComponentImpl.useCaseManagerProvider.get(), cameraComponentImpl.getCameraDeviceProvider.get(), cameraComponentImpl.stillCaptureControlProvider.get());

          // Reached when a field is given an id with no matching case, for example after adding a
          // field without a new case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-use-case graph: each UseCaseComponentBuilder.build() creates one with its own providers,
   * while the camera-level providers it reads are shared across all use-case graphs of that
   * camera.
   */
  public static final class UseCaseComponentImpl implements UseCaseCameraSubcomponent {
    public InstanceProvider<UseCaseCameraState> useCaseCameraStateProvider;

    public InstanceProvider<SessionConfig> sessionConfigProvider;

    public InstanceProvider<CaptureConfigAdapter> captureConfigAdapterProvider;

    public InstanceProvider<UseCaseSurfaceManager> useCaseSurfaceManagerProvider;

    public InstanceProvider<RequestControlImpl> requestControlImplProvider;

    public InstanceProvider<RequestControlWorkaround> requestControlWorkaroundProvider;

    public InstanceProvider<RequestControl> requestControlProvider;

    public InstanceProvider<CaptureSurfaceProvider> captureSurfaceProviderProvider;

    public InstanceProvider<CaptureSessionCreator> captureSessionCreatorProvider;

    public InstanceProvider<CapturePipeline> capturePipelineProvider;

    public InstanceProvider<CapturePipelineHolder> capturePipelineHolderProvider;

    public InstanceProvider<UseCaseCaptureSessionImpl> useCaseCaptureSessionProvider;

    public final UseCaseComponentImpl useCaseComponentImpl = this;

    public final AppComponentImpl componentImpl;

    public final CameraComponentImpl cameraComponentImpl;

    /**
     * Supplies SessionConfig (case 2) and CaptureSurfaceProvider (case 11), and helps build
     * UseCaseCameraState (case 1).
     */
    public final UseCaseCameraConfig module;

    public UseCaseComponentImpl(AppComponentImpl componentImpl,
        CameraComponentImpl cameraComponentImpl, UseCaseCameraConfig module) {
      this.componentImpl = componentImpl;
      this.cameraComponentImpl = cameraComponentImpl;
      this.module = module;
      // Runs before the constructor returns, so the getters below always find their providers
      // assigned.
      initUseCaseBindings(module);
    }

    @Override
    public UseCaseCameraState getUseCaseCameraState() {
      return useCaseCameraStateProvider.get();
    }

    @Override
    public UseCaseCaptureSession getUseCaseCaptureSession() {
      return useCaseCaptureSessionProvider.get();
    }

    /**
     * Ids 0 to 11 are used; as at camera level, they follow the switch rather than the field
     * order.
     */
    public final void initUseCaseBindings(UseCaseCameraConfig module) {
      useCaseCameraStateProvider = CachingProvider.of(new UseCaseSwitchingProvider<>(componentImpl, cameraComponentImpl, useCaseComponentImpl, 1));

      sessionConfigProvider = CachingProvider.of(new UseCaseSwitchingProvider<>(componentImpl, cameraComponentImpl, useCaseComponentImpl, 2));

      captureConfigAdapterProvider = CachingProvider.of(new UseCaseSwitchingProvider<>(componentImpl, cameraComponentImpl, useCaseComponentImpl, 7));

      useCaseSurfaceManagerProvider = CachingProvider.of(new UseCaseSwitchingProvider<>(componentImpl, cameraComponentImpl, useCaseComponentImpl, 8));

      requestControlImplProvider = CachingProvider.of(new UseCaseSwitchingProvider<>(componentImpl, cameraComponentImpl, useCaseComponentImpl, 6));

      requestControlWorkaroundProvider = CachingProvider.of(new UseCaseSwitchingProvider<>(componentImpl, cameraComponentImpl, useCaseComponentImpl, 9));

      requestControlProvider = CachingProvider.of(new UseCaseSwitchingProvider<>(componentImpl, cameraComponentImpl, useCaseComponentImpl, 5));

      captureSurfaceProviderProvider = CachingProvider.of(new UseCaseSwitchingProvider<>(componentImpl, cameraComponentImpl, useCaseComponentImpl, 11));

      captureSessionCreatorProvider = CachingProvider.of(new UseCaseSwitchingProvider<>(componentImpl, cameraComponentImpl, useCaseComponentImpl, 10));

      capturePipelineProvider = CachingProvider.of(new UseCaseSwitchingProvider<>(componentImpl, cameraComponentImpl, useCaseComponentImpl, 4));

      capturePipelineHolderProvider = CachingProvider.of(new UseCaseSwitchingProvider<>(componentImpl, cameraComponentImpl, useCaseComponentImpl, 3));

      useCaseCaptureSessionProvider = CachingProvider.of(new UseCaseSwitchingProvider<>(componentImpl, cameraComponentImpl, useCaseComponentImpl, 0));
    }

    public static final class UseCaseSwitchingProvider<T> implements InstanceProvider<T> {
      public final AppComponentImpl componentImpl;

      public final CameraComponentImpl cameraComponentImpl;

      public final UseCaseComponentImpl useCaseComponentImpl;

      public final int id;

      public UseCaseSwitchingProvider(AppComponentImpl componentImpl,
          CameraComponentImpl cameraComponentImpl, UseCaseComponentImpl useCaseComponentImpl,
          int id) {
        this.componentImpl = componentImpl;
        this.cameraComponentImpl = cameraComponentImpl;
        this.useCaseComponentImpl = useCaseComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // UseCaseCaptureSessionImpl
          // Passes three providers rather than instances, so the capture session creator, surface
          // provider and request control are resolved only when the session asks for them.
          return (T) new UseCaseCaptureSessionImpl(useCaseComponentImpl.useCaseCameraStateProvider.get(), cameraComponentImpl.getCameraDeviceProvider.get(), useCaseComponentImpl.sessionConfigProvider.get(), useCaseComponentImpl.capturePipelineHolderProvider.get(), useCaseComponentImpl.captureSessionCreatorProvider, useCaseComponentImpl.captureSurfaceProviderProvider, useCaseComponentImpl.requestControlProvider);

          case 1: // UseCaseCameraState
          // Combines this graph's config with the camera-wide CameraStateAdapter.
          return (T) UseCaseCameraStateFactory.provide(useCaseComponentImpl.module, cameraComponentImpl.cameraStateAdapterProvider.get());

          case 2: // SessionConfig
          // Comes straight from the config module, not from any camera-level binding.
          return (T) useCaseComponentImpl.module.provideSessionConfig();

          case 3: // CapturePipelineHolder
          // Receives the CapturePipeline provider and defers building the pipeline.
          return (T) new CapturePipelineHolder(useCaseComponentImpl.capturePipelineProvider, cameraComponentImpl.getCameraDeviceProvider.get());

          case 4: // CapturePipeline
          // Takes request control, surface manager and session creator as providers, and the
          // state, threads and app config as instances.
          return (T) new CapturePipeline(useCaseComponentImpl.requestControlProvider, useCaseComponentImpl.useCaseSurfaceManagerProvider, useCaseComponentImpl.useCaseCameraStateProvider.get(), useCaseComponentImpl.captureSessionCreatorProvider, cameraComponentImpl.getCameraDeviceProvider.get(), AppConfigFactory.provide(componentImpl.module));

          case 5: // RequestControl
          // Hands both the plain and the workaround request control to the factory as providers,
          // so neither is built until the factory or its result calls get().
          return (T) RequestControlFactory.provide(useCaseComponentImpl.requestControlImplProvider, useCaseComponentImpl.requestControlWorkaroundProvider);

          case 6: // RequestControlImpl
          // Needs a fresh CameraSynchronizer and several camera-level controls; the surface
          // manager arrives as a provider.
          return (T) new RequestControlImpl(useCaseComponentImpl.captureConfigAdapterProvider.get(), cameraComponentImpl.autoFocusControlProvider.get(), cameraComponentImpl.evCompControlProvider.get(), cameraComponentImpl.stillCaptureControlProvider.get(), cameraComponentImpl.getCameraDeviceProvider.get(), cameraComponentImpl.getQuirkSetProvider.get(), cameraComponentImpl.getCameraSynchronizer(), cameraComponentImpl.cameraPropertiesProvider.get(), useCaseComponentImpl.useCaseSurfaceManagerProvider, useCaseComponentImpl.useCaseCameraStateProvider.get());

          case 7: // CaptureConfigAdapter
          // Mixes use-case state with camera-level properties, monitor, threads and session
          // config.
          return (T) new CaptureConfigAdapter(cameraComponentImpl.cameraPropertiesProvider.get(), useCaseComponentImpl.useCaseCameraStateProvider.get(), cameraComponentImpl.cameraStateMonitorProvider.get(), cameraComponentImpl.getCameraDeviceProvider.get(), cameraComponentImpl.getCameraSessionConfig());

          case 8: // UseCaseSurfaceManager
          return (T) new UseCaseSurfaceManager(useCaseComponentImpl.useCaseCameraStateProvider.get(), cameraComponentImpl.getCameraSessionConfig());

          case 9: // RequestControlWorkaround
          // Receives RequestControlImpl as a provider, so the workaround can exist before the
          // plain request control is built.
          return (T) new RequestControlWorkaround(cameraComponentImpl.cameraPropertiesProvider.get(), useCaseComponentImpl.requestControlImplProvider, cameraComponentImpl.getCameraDeviceProvider.get(), cameraComponentImpl.evCompControlProvider.get());

          case 10: // CaptureSessionCreator
          // Calls get() on the capture surface provider at once, unlike case 0, which keeps only
          // the provider.
          return (T) new CaptureSessionCreator(cameraComponentImpl.getCameraDeviceProvider.get(), CameraPipeFactory.provide(componentImpl.module), cameraComponentImpl.getSessionDeps(), useCaseComponentImpl.captureSurfaceProviderProvider.get());

          case 11: // CaptureSurfaceProvider
          // Built from the config module alone.
          return (T) CaptureSurfaceProviderFactory.provide(useCaseComponentImpl.module);

          // Reached for any id outside 0 to 11.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * UseCaseManager receives one of these each time case 1 runs. Every build() returns a new
   * use-case graph tied to the same camera component.
   */
  public static final class UseCaseComponentBuilder implements UseCaseCameraSubcomponent.UseCaseCameraSubcomponentBuilder {
    /**
     * Null until setUseCaseCaptureConfig is called; build() checks it.
     */
    public UseCaseCameraConfig captureConfig;

    public final AppComponentImpl componentImpl;

    public final CameraComponentImpl cameraComponentImpl;

    public UseCaseComponentBuilder(AppComponentImpl componentImpl,
        CameraComponentImpl cameraComponentImpl) {
      this.componentImpl = componentImpl;
      this.cameraComponentImpl = cameraComponentImpl;
    }

    @Override
    public UseCaseComponentBuilder setUseCaseCaptureConfig(UseCaseCameraConfig captureConfig) {
      // Passes the config through Checks.notNull and returns this for chaining.
      this.captureConfig = Checks.notNull(captureConfig);
      return this;
    }

    @Override
    public UseCaseCameraSubcomponent build() {
      // Calling build() again with the same config gives a second, separate use-case graph.
      Checks.requireSet(this.captureConfig, UseCaseCameraConfig.class);
      return new UseCaseComponentImpl(componentImpl, cameraComponentImpl, this.captureConfig);
    }
  }

  /**
   * Collects the two inputs a camera component needs; both must be set before build().
   */
  public static final class CameraComponentBuilder implements CameraComponent.Builder {
    public CameraConfig cameraConfig;

    public CameraBinding cameraBinding;

    public final AppComponentImpl componentImpl;

    public CameraComponentBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public CameraComponentBuilder setCameraConfig(CameraConfig cameraConfig) {
      // Passes the config through Checks.notNull; calling the setter again replaces the earlier
      // value.
      this.cameraConfig = Checks.notNull(cameraConfig);
      return this;
    }

    @Override
    public CameraComponentBuilder setCameraBinding(CameraBinding cameraBinding) {
      // The binding is passed through to CameraInfoAdapter only.
      this.cameraBinding = Checks.notNull(cameraBinding);
      return this;
    }

    @Override
    public CameraComponent build() {
      // Both values are checked before anything is built, so no partial component is created.
      Checks.requireSet(this.cameraConfig, CameraConfig.class);
      Checks.requireSet(this.cameraBinding, CameraBinding.class);
      return new CameraComponentImpl(this.componentImpl, this.cameraConfig, this.cameraBinding);
    }
  }
}
