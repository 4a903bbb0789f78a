/*
 * Dagger factory for Camera2Session, which needs no dependencies. A single shared factory is
 * therefore kept in InstanceHolder, yet both get and newInstance still build a new Camera2Session
 * on every call.
 */
package quanemex.camera22;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import quanemex.no.Factory;

@ScopeMetadata("androidx.camera.camera2.config.CameraScope")
@QualifierMetadata
@DaggerGenerated
public final class Camera2SessionFactory implements Factory<Camera2Session> {
  @Override
  public Camera2Session get() {
    return newInstance();
  }

  public static Camera2SessionFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Camera2Session newInstance() {
    return new Camera2Session();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates INSTANCE when InstanceHolder is first used, which is the first getInstance
     * call.
     */
    public static final Camera2SessionFactory INSTANCE = new Camera2SessionFactory();
  }
}
