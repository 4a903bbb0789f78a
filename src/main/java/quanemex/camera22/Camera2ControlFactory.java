/*
 * Dagger factory that turns an injected Provider of CameraProperties into Camera2Control objects.
 * get pulls fresh properties from the provider and passes them to newInstance on every call, so no
 * Camera2Control is cached. Callers that already hold CameraProperties can call newInstance
 * directly and bypass the provider.
 */
package quanemex.camera22;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import quanemex.camera3.CameraProperties;
import quanemex.no.Factory;
import quanemex.no.Provider;

@ScopeMetadata("androidx.camera.camera2.config.CameraScope")
@QualifierMetadata
@DaggerGenerated
public final class Camera2ControlFactory implements Factory<Camera2Control> {
  public final Provider<CameraProperties> provider;

  public Camera2ControlFactory(Provider<CameraProperties> p) {
    this.provider = p;
  }

  public static Camera2ControlFactory create(Provider<CameraProperties> p) {
    return new Camera2ControlFactory(p);
  }

  public static Camera2Control newInstance(CameraProperties properties) {
    return new Camera2Control(properties);
  }

  @Override
  public Camera2Control get() {
    return newInstance(provider.get());
  }
}
