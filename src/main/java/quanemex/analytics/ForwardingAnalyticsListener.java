/*
 * Relays player analytics callbacks to one replaceable AnalyticsListener held in the delegate
 * field, so the receiver can be swapped or cleared while this wrapper stays in place. Each
 * overriding method follows the same path: it copies delegate into a local, drops the event if
 * that copy is null, and otherwise calls the method of the same name on the copy with the
 * arguments unchanged. Nothing is buffered or recorded, so an event that arrives while no delegate
 * is set is lost, and a delegate set later sees only events from then on. Interface methods this
 * final class does not override keep the interface's own behaviour and never reach the delegate.
 */
package quanemex.analytics;

import androidx.annotation.OptIn;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.f;
import androidx.media3.common.j;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.io.IOException;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import quanemex.common.AudioAttributes;
import quanemex.common.PlaybackParameters;
import quanemex.common.VideoSize;
import quanemex.decoder.DecoderCounters;
import quanemex.source.LoadEventInfo;
import quanemex.source.MediaLoadData;

/**
 * Analytics listener that passes the events it overrides on to an optional delegate.
 */
@OptIn(markerClass = UnstableApi.class)
public final class ForwardingAnalyticsListener implements AnalyticsListener {
   /**
    * The only state in the class. It is public, so it can be written directly as well as through
    * setDelegate, and either route takes effect on the next event; null means events are
    * discarded.
    */
   public @Nullable AnalyticsListener delegate;

   /**
    * Starts with no delegate, so every event is discarded until setDelegate or a direct field
    * write supplies one.
    */
   public ForwardingAnalyticsListener() {
      this(null);
   }

   /**
    * A null argument is accepted and gives the same result as the no-argument constructor.
    */
   public ForwardingAnalyticsListener(@Nullable AnalyticsListener analyticsListener) {
      this.delegate = analyticsListener;
   }

   public final @Nullable AnalyticsListener getDelegate() {
      return delegate;
   }

   /**
    * Replaces any previous delegate outright, since only one receiver is held. For example, with
    * delegate A set, calling setDelegate(B) and then receiving a C0 event reaches only B; after
    * setDelegate(null), the next event reaches neither.
    */
   public final void setDelegate(@Nullable AnalyticsListener analyticsListener) {
      delegate = analyticsListener;
   }

   @Override
   public void B0(@NotNull EventTime eventTime, long j, int i) {
      // Reading the field once means the null check and the call use the same reference, so a
      // setDelegate(null) that lands between them cannot cause a NullPointerException here; every
      // method below repeats this pattern. The field is read without locking, so which delegate
      // receives an event that races with a setter call is not fixed.
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         // Arguments pass through unchanged, and any exception the delegate throws propagates to
         // the caller because nothing in this class catches it.
         analyticsListener.B0(eventTime, j, i);
      }
   }

   @Override
   public void C0(@NotNull EventTime eventTime, @NotNull VideoSize videoSize) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.C0(eventTime, videoSize);
      }
   }

   @Override
   public void D(@NotNull EventTime eventTime, int i) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.D(eventTime, i);
      }
   }

   @Override
   public void E(@NotNull EventTime eventTime, @NotNull Exception error) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.E(eventTime, error);
      }
   }

   /**
    * mediaItem is declared nullable and is handed on as null when it is null, so the delegate's F
    * must accept a null item.
    */
   @Override
   public void F(@NotNull EventTime eventTime, @Nullable MediaItem mediaItem, int i) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.F(eventTime, mediaItem, i);
      }
   }

   @Override
   public void G0(@NotNull EventTime eventTime, @NotNull MediaLoadData mediaLoadData) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.G0(eventTime, mediaLoadData);
      }
   }

   /**
    * Both int arguments keep their order; swapping them here would silently change what the
    * delegate receives, since they share a type.
    */
   @Override
   public void H(@NotNull EventTime eventTime, int i, int i2) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.H(eventTime, i, i2);
      }
   }

   @Override
   public void I0(@NotNull EventTime eventTime, @NotNull DecoderCounters decoderCounters) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.I0(eventTime, decoderCounters);
      }
   }

   @Override
   public void K0(@NotNull EventTime eventTime) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.K0(eventTime);
      }
   }

   /**
    * L0, l and w take the same three arguments but are distinct callbacks; each one forwards only
    * to its namesake on the delegate.
    */
   @Override
   public void L0(@NotNull EventTime eventTime, @NotNull LoadEventInfo loadEventInfo, @NotNull MediaLoadData mediaLoadData) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.L0(eventTime, loadEventInfo, mediaLoadData);
      }
   }

   @Override
   public void N0(@NotNull EventTime eventTime, @NotNull DecoderCounters decoderCounters) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.N0(eventTime, decoderCounters);
      }
   }

   /**
    * The float is relayed without any range check or rounding.
    */
   @Override
   public void P(@NotNull EventTime eventTime, float f) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.P(eventTime, f);
      }
   }

   @Override
   public void Q(@NotNull EventTime eventTime, boolean z) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.Q(eventTime, z);
      }
   }

   @Override
   public void R(@NotNull EventTime eventTime, int i) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.R(eventTime, i);
      }
   }

   @Override
   public void S(@NotNull EventTime eventTime, long j) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.S(eventTime, j);
      }
   }

   /**
    * T and s share the parameter list (EventTime, int, long, long), yet a delegate overriding only
    * one of them will not see calls to the other.
    */
   @Override
   public void T(@NotNull EventTime eventTime, int i, long j, long j2) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.T(eventTime, i, j, j2);
      }
   }

   @Override
   public void U(@NotNull EventTime eventTime, @NotNull AudioAttributes audioAttributes) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.U(eventTime, audioAttributes);
      }
   }

   @Override
   public void V(@NotNull EventTime eventTime, int i) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.V(eventTime, i);
      }
   }

   /**
    * The deprecation marker does not stop forwarding: a delegate that implements this older
    * callback still receives it.
    */
   @kotlin.Deprecated(
      message = "Replace with onAudioDecoderInitialized(EventTime, String, Long, Long)"
   )
   @Override
   public void X(@NotNull EventTime eventTime, @NotNull String decoderName, long j) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.X(eventTime, decoderName, j);
      }
   }

   /**
    * output is typed as Object and is passed along with no check of its type, so only the delegate
    * decides how to treat it.
    */
   @Override
   public void a(@NotNull EventTime eventTime, @NotNull Object output, long j) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.a(eventTime, output, j);
      }
   }

   @Override
   public void b(@NotNull EventTime eventTime, boolean z) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.b(eventTime, z);
      }
   }

   @Override
   public void d(@NotNull EventTime eventTime, @NotNull DecoderCounters decoderCounters) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.d(eventTime, decoderCounters);
      }
   }

   @kotlin.Deprecated(message = "Replace with onAudioInputFormatChanged(EventTime, Format, DecoderReuseEvaluation)")
   public void forwardAudioInputFormat(@NotNull EventTime eventTime, @NotNull Format format) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.onAudioInputFormatChanged(eventTime, format);
      }
   }

   @Override
   public void e0(@NotNull EventTime eventTime, int i) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.e0(eventTime, i);
      }
   }

   @Override
   public void g(@NotNull EventTime eventTime, boolean z) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.g(eventTime, z);
      }
   }

   @Override
   public void g0(@NotNull EventTime eventTime) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.g0(eventTime);
      }
   }

   @Override
   public void h(@NotNull EventTime eventTime, @NotNull f metadata) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.h(eventTime, metadata);
      }
   }

   @Override
   public void h0(@NotNull EventTime eventTime, @NotNull DecoderCounters decoderCounters) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.h0(eventTime, decoderCounters);
      }
   }

   /**
    * The three ints and the float reach the delegate's i0 as separate arguments in the order
    * received; nothing here combines them into a VideoSize.
    */
   @kotlin.Deprecated(
      message = "Replace with onVideoSizeChanged(EventTime, VideoSize)",
      replaceWith = @ReplaceWith(
         expression = "onVideoSizeChanged(eventTime, VideoSize(width, height, unappliedRotationDegrees, pixelWidthHeightRatio))",
         imports = {"androidx.media3.common.VideoSize"}
      )
   )
   @Override
   public void i0(@NotNull EventTime eventTime, int i, int i2, int i3, float f) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.i0(eventTime, i, i2, i3, f);
      }
   }

   @Override
   public void j(@NotNull EventTime eventTime, boolean z) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.j(eventTime, z);
      }
   }

   /**
    * j0 and j share the signature (EventTime, boolean) but forward to different delegate methods,
    * so each needs its own override on the delegate to be observed.
    */
   @kotlin.Deprecated(
      message = "Replace with onIsLoadingChanged(EventTime, Boolean)",
      replaceWith = @ReplaceWith(
         expression = "onIsLoadingChanged(eventTime, isLoading)",
         imports = {}
      )
   )
   @Override
   public void j0(@NotNull EventTime eventTime, boolean z) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.j0(eventTime, z);
      }
   }

   @Override
   public void k(@NotNull EventTime eventTime, @NotNull PlaybackException error) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.k(eventTime, error);
      }
   }

   @Override
   public void k0(@NotNull EventTime eventTime, @NotNull MediaLoadData mediaLoadData) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.k0(eventTime, mediaLoadData);
      }
   }

   @Override
   public void l(@NotNull EventTime eventTime, @NotNull LoadEventInfo loadEventInfo, @NotNull MediaLoadData mediaLoadData) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.l(eventTime, loadEventInfo, mediaLoadData);
      }
   }

   @Override
   public void l0(@NotNull EventTime eventTime, int i, long j) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.l0(eventTime, i, j);
      }
   }

   @kotlin.Deprecated(message = "Replace with onVideoInputFormatChanged(EventTime, Format, DecoderReuseEvaluation)")
   public void forwardVideoInputFormat(@NotNull EventTime eventTime, @NotNull Format format) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.onVideoInputFormatChanged(eventTime, format);
      }
   }

   /**
    * The IOException is passed to the delegate as data; this method does not throw, log or wrap
    * it, and the boolean flag is relayed exactly as given.
    */
   @Override
   public void n(@NotNull EventTime eventTime, @NotNull LoadEventInfo loadEventInfo, @NotNull MediaLoadData mediaLoadData, @NotNull IOException error, boolean z) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.n(eventTime, loadEventInfo, mediaLoadData, error, z);
      }
   }

   /**
    * Only eventTime is forwarded, as with the other one-argument callbacks such as K0, g0, r and
    * t0.
    */
   @kotlin.Deprecated(
      message = "Replace with onDrmSessionAcquired(EventTime, Int)"
   )
   @Override
   public void n0(@NotNull EventTime eventTime) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.n0(eventTime);
      }
   }

   /**
    * o0 and q share the parameter list (EventTime, boolean, int) but are separate callbacks; each
    * forwards only to its own namesake, so a delegate overriding one does not see calls to the
    * other.
    */
   @kotlin.Deprecated(
      message = "Replace with onPlaybackStateChanged(EventTime, Int) or onPlayWhenReadyChanged(EventTime, Boolean, Int)"
   )
   @Override
   public void o0(@NotNull EventTime eventTime, boolean z, int i) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.o0(eventTime, z, i);
      }
   }

   /**
    * p and r0 both carry deprecation markers yet are still relayed, p with its int argument and r0
    * with eventTime alone.
    */
   @kotlin.Deprecated(
      message = "Replace with onPositionDiscontinuity(EventTime, PositionInfo, PositionInfo, Int)"
   )
   @Override
   public void p(@NotNull EventTime eventTime, int i) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.p(eventTime, i);
      }
   }

   @Override
   public void q(@NotNull EventTime eventTime, boolean z, int i) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.q(eventTime, z, i);
      }
   }

   /**
    * Forwarded like X, its audio counterpart in the annotation text, with the decoder name string
    * and the long value passed unchanged.
    */
   @kotlin.Deprecated(
      message = "Replace with onVideoDecoderInitialized(EventTime, String, Long, Long)"
   )
   @Override
   public void q0(@NotNull EventTime eventTime, @NotNull String decoderName, long j) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.q0(eventTime, decoderName, j);
      }
   }

   @Override
   public void r(@NotNull EventTime eventTime) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.r(eventTime);
      }
   }

   @kotlin.Deprecated(
      message = "Replace with onPositionDiscontinuity(EventTime, PositionInfo, PositionInfo, Int)"
   )
   @Override
   public void r0(@NotNull EventTime eventTime) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.r0(eventTime);
      }
   }

   @Override
   public void s(@NotNull EventTime eventTime, int i, long j, long j2) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.s(eventTime, i, j, j2);
      }
   }

   @Override
   public void t0(@NotNull EventTime eventTime) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.t0(eventTime);
      }
   }

   /**
    * tracks reaches the delegate as the same object the caller passed, not a copy.
    */
   @Override
   public void v0(@NotNull EventTime eventTime, @NotNull j tracks) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.v0(eventTime, tracks);
      }
   }

   @Override
   public void w(@NotNull EventTime eventTime, @NotNull LoadEventInfo loadEventInfo, @NotNull MediaLoadData mediaLoadData) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.w(eventTime, loadEventInfo, mediaLoadData);
      }
   }

   @Override
   public void x0(@NotNull EventTime eventTime, int i) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.x0(eventTime, i);
      }
   }

   /**
    * Like every method here, it returns nothing and leaves no trace of the event when the delegate
    * is null.
    */
   @Override
   public void z0(@NotNull EventTime eventTime, @NotNull PlaybackParameters playbackParameters) {
      AnalyticsListener analyticsListener = delegate;
      if (analyticsListener != null) {
         analyticsListener.z0(eventTime, playbackParameters);
      }
   }
}
