/*
 * Follows the same pattern as CameraScopeFactory for a z instance with five inputs. The
 * constructor or create stores one p field per input. get() calls each field's get() once, left to
 * right, and passes the results to newInstance, which calls z's constructor by position. Every
 * get() call therefore yields a new z.
 */
package quanemex.camera2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import quanemex.no.e;
import quanemex.no.p;
import quanemex.camera2.n1;
import quanemex.camera2.z;
import quanemex.usecasecamera.k0;
import quanemex.camera22.f0;
import quanemex.camera22.t3;

@ScopeMetadata("androidx.camera.camera2.config.UseCaseCameraScope")
@QualifierMetadata
@DaggerGenerated
public final class CameraUseCaseFactory implements e<z> {
  public final p<f0> f0Provider;

  public final p<k0> k0Provider;

  public final p<n1> n1Provider;

  public final p<t3> t3Provider;

  /**
   * Holds quanemex.w.k0, a different type from the imported quanemex.usecasecamera.k0 in
   * k0Provider. Only the qualified name keeps the two apart.
   */
  public final p<quanemex.w.k0> wk0Provider;

  public CameraUseCaseFactory(p<f0> f0Provider, p<k0> k0Provider,
      p<n1> n1Provider, p<t3> t3Provider, p<quanemex.w.k0> wk0Provider) {
    this.f0Provider = f0Provider;
    this.k0Provider = k0Provider;
    this.n1Provider = n1Provider;
    this.t3Provider = t3Provider;
    this.wk0Provider = wk0Provider;
  }

  @Override
  public z get() {
    return newInstance(f0Provider.get(), k0Provider.get(), n1Provider.get(), t3Provider.get(), wk0Provider.get());
  }

  public static CameraUseCaseFactory create(p<f0> f0Provider,
      p<k0> k0Provider, p<n1> n1Provider, p<t3> t3Provider,
      p<quanemex.w.k0> wk0Provider) {
    return new CameraUseCaseFactory(f0Provider, k0Provider, n1Provider, t3Provider, wk0Provider);
  }

  public static z newInstance(f0 f0Value, k0 k0Value, n1 n1Value,
      t3 t3Value, quanemex.w.k0 wk0Value) {
    return new z(f0Value, k0Value, n1Value, t3Value, wk0Value);
  }
}
