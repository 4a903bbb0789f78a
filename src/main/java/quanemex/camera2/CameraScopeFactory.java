/*
 * Builds one d instance from thirteen injected inputs. The constructor, or the static create,
 * stores one p field per input. get() then calls get() on each field and hands the results to the
 * static newInstance, which passes them by position to d's constructor. Because every hand-off is
 * by position, the parameter order of the constructor, create, newInstance and the new d call must
 * stay aligned.
 */
package quanemex.camera2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import quanemex.a0.a;
import quanemex.no.e;
import quanemex.no.p;
import quanemex.camera2.d;
import quanemex.camera2.n1;
import quanemex.camera22.f0;
import quanemex.camera22.g1;
import quanemex.camera22.h2;
import quanemex.camera22.l3;
import quanemex.camera22.m2;
import quanemex.camera22.r1;
import quanemex.camera22.t3;
import quanemex.camera22.u1;
import quanemex.camera22.u3;
import quanemex.camera22.y3;

/**
 * The annotation only records the scope name as a string. get() itself caches nothing and builds a
 * new d on every call.
 */
@ScopeMetadata("androidx.camera.camera2.config.CameraScope")
@QualifierMetadata
@DaggerGenerated
public final class CameraScopeFactory implements e<d> {
  public final p<f0> f0Provider;

  public final p<g1> g1Provider;

  /**
   * Two different n1 types are injected: quanemex.y.n1 here and quanemex.camera2.n1 in cameraN1Provider.
   * Keep them apart when editing the parameter lists.
   */
  public final p<quanemex.y.n1> n1Provider;

  public final p<r1> r1Provider;

  public final p<h2> h2Provider;

  public final p<m2> m2Provider;

  public final p<u1> u1Provider;

  public final p<y3> y3Provider;

  public final p<n1> cameraN1Provider;

  public final p<a> useCaseProvider;

  public final p<l3> l3Provider;

  public final p<t3> t3Provider;

  public final p<u3> u3Provider;

  /**
   * Stores the thirteen arguments as given, with no null checks, so a null field only fails when
   * get() reaches it.
   */
  public CameraScopeFactory(p<f0> f0Provider,
      p<g1> g1Provider, p<quanemex.y.n1> n1Provider,
      p<r1> r1Provider, p<h2> h2Provider,
      p<m2> m2Provider, p<u1> u1Provider,
      p<y3> y3Provider, p<n1> cameraN1Provider,
       p<a> useCaseProvider,
      p<l3> l3Provider, p<t3> t3Provider,
      p<u3> u3Provider) {
    this.f0Provider = f0Provider;
    this.g1Provider = g1Provider;
    this.n1Provider = n1Provider;
    this.r1Provider = r1Provider;
    this.h2Provider = h2Provider;
    this.m2Provider = m2Provider;
    this.u1Provider = u1Provider;
    this.y3Provider = y3Provider;
    this.cameraN1Provider = cameraN1Provider;
    this.useCaseProvider = useCaseProvider;
    this.l3Provider = l3Provider;
    this.t3Provider = t3Provider;
    this.u3Provider = u3Provider;
  }

  /**
   * Java evaluates arguments left to right, so each field's get() runs once per call, in the order
   * listed from f0Provider to u3Provider.
   */
  @Override
  public d get() {
    return newInstance(f0Provider.get(), g1Provider.get(), n1Provider.get(), r1Provider.get(), h2Provider.get(), m2Provider.get(), u1Provider.get(), y3Provider.get(), cameraN1Provider.get(), useCaseProvider.get(), l3Provider.get(), t3Provider.get(), u3Provider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same thirteen arguments in the same order.
   */
  public static CameraScopeFactory create(
      p<f0> f0Provider,
      p<g1> g1Provider, p<quanemex.y.n1> n1Provider,
      p<r1> r1Provider, p<h2> h2Provider,
      p<m2> m2Provider, p<u1> u1Provider,
      p<y3> y3Provider, p<n1> cameraN1Provider,
      p<a> useCaseProvider,
      p<l3> l3Provider, p<t3> t3Provider,
      p<u3> u3Provider) {
    return new CameraScopeFactory(f0Provider, g1Provider, n1Provider, r1Provider, h2Provider, m2Provider, u1Provider, y3Provider, cameraN1Provider, useCaseProvider, l3Provider, t3Provider, u3Provider);
  }

  /**
   * Builds d straight from values the caller already holds, bypassing the fields. The argument
   * order must match d's constructor exactly.
   */
  public static d newInstance(
      f0 f0Value,
      g1 g1Value, quanemex.y.n1 n1Value,
      r1 r1Value, h2 h2Value,
      m2 m2Value, u1 u1Value, y3 y3Value,
      n1 cameraN1Value, a useCaseValue,
      l3 l3Value, t3 t3Value,
      u3 u3Value) {
    return new d(f0Value, g1Value, n1Value, r1Value, h2Value, m2Value, u1Value, y3Value, cameraN1Value, useCaseValue, l3Value, t3Value, u3Value);
  }


}
