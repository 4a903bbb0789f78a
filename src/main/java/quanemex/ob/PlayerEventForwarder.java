/*
 * Holds three optional outputs and hands certain callbacks to them. B passes metadata to the
 * metadata output, C passes a cue group to the cue output, and c passes a video size to the video
 * output. Each of these does nothing when its output is null. P wraps a cue list in a CueGroup and
 * reuses C, so both cue paths reach the same output. Every other override only calls the default
 * body from Player.d.
 */
package quanemex.ob;

import androidx.annotation.OptIn;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.f;
import androidx.media3.common.i;
import androidx.media3.common.j;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.UnstableApi;

import java.util.List;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import quanemex.l5.AudioAttributes2;
import quanemex.l5.PlaybackParameters;
import quanemex.l5.VideoSize;
import quanemex.n5.CueGroup;
import quanemex.vp.Intrinsics;
import quanemex.za.CueOutput;
import quanemex.za.MetadataOutput;
import quanemex.za.VideoOutput;

/**
 * 转事件的中转站
 */

@OptIn(markerClass = UnstableApi.class)
public final class PlayerEventForwarder implements Player.d {

    /**
     * A null output means events of that kind are dropped. Each field is read again on every
     * callback, so a setter takes effect on the next event.
     */
    @Nullable
    public CueOutput cueOutput;
    @Nullable
    public MetadataOutput metadataOutput;
    @Nullable
    public VideoOutput videoOutput;

    @Override
    public void A0(@NotNull TrackSelectionParameters parameters) {
        Player.d.super.A0(parameters);
    }

    @Override
    public void B(@NotNull f metadata) {
        // Intrinsics.p runs before the output null check, so it is called even when no output is
        // set.
        Intrinsics.p(metadata, "metadata");
        if (metadataOutput != null) {
            metadataOutput.onMetadata(metadata);
        }
    }

    @Override
    public void B0() {
        Player.d.super.B0();
    }

    @Override
    public void C(@NotNull CueGroup cueGroup) {
        Intrinsics.p(cueGroup, "cueGroup");
        // Reached both directly and through P.
        if (cueOutput != null) {
            cueOutput.onCues(cueGroup);
        }
    }

    @Override
    public void C0(@Nullable MediaItem mediaItem, int n) {
        Player.d.super.C0(mediaItem, n);
    }

    @Override
    public void D0(@NotNull AudioAttributes2 audioAttributes2) {
        Player.d.super.D0(audioAttributes2);
    }

    @Override
    public void F0(@NotNull PlaybackException playbackException) {
        Player.d.super.F0(playbackException);
    }

    @Override
    public void G0(int n, int n2) {
        Player.d.super.G0(n, n2);
    }

    @Override
    public void H0(Player.b b) {
        Player.d.super.H0(b);
    }

    @Override
    public void I0(int n) {
        Player.d.super.I0(n);
    }

    @Override
    public void J0(boolean bl) {
        Player.d.super.J0(bl);
    }

    @Override
    public void K0(Player player, Player.c c) {
        Player.d.super.K0(player, c);
    }

    @Override
    public void M0(float f) {
        Player.d.super.M0(f);
    }

    @Override
    public void O0(i timeline, int n) {
        Player.d.super.O0(timeline, n);
    }

    @Override
    @kotlin.Deprecated(message = "Replace with onCues(CueGroup)",
            replaceWith = @ReplaceWith(expression = "onCues(CueGroup(cues, 0))",
                    imports = {}))
    public void P(@NotNull List<Cue> cues) {
        Intrinsics.p(cues, "cues");
        // The list is wrapped with 0L as the second argument, then follows the same null check as
        // any cue group.
        C(new CueGroup(cues, 0L));
    }

    @Override
    public void Q0(boolean bl, int n) {
        Player.d.super.Q0(bl, n);
    }

    @Override
    public void S0(MediaMetadata mediaMetadata) {
        Player.d.super.S0(mediaMetadata);
    }

    @Override
    public void T0(long l) {
        Player.d.super.T0(l);
    }

    @Override
    public void U0(int n) {
        Player.d.super.U0(n);
    }

    @Override
    public void W0(j tracks) {
        Player.d.super.W0(tracks);
    }

    @Override
    public void Y0(DeviceInfo deviceInfo) {
        Player.d.super.Y0(deviceInfo);
    }

    /**
     * Passing null stops cue forwarding; a later non-null value resumes it.
     */
    public final void setCueOutput(@Nullable CueOutput cueOutput) {
        this.cueOutput = cueOutput;
    }

    @Override
    public void a1(@Nullable PlaybackException playbackException) {
        Player.d.super.a1(playbackException);
    }

    /**
     * Passing null stops metadata forwarding; nothing is buffered meanwhile.
     */
    public final void setMetadataOutput(@Nullable MetadataOutput metadataOutput) {
        this.metadataOutput = metadataOutput;
    }

    @Override
    public void b1(long l) {
        Player.d.super.b1(l);
    }

    @Override
    public void c(@NotNull VideoSize videoSize) {
        // Same order as the other forwarders: the argument check runs first, then the output null
        // check.
        Intrinsics.p(videoSize, "videoSize");
        if (videoOutput != null) {
            videoOutput.onVideoSizeChanged(videoSize);
        }
    }

    @Override
    public void c1(boolean bl, int n) {
        Player.d.super.c1(bl, n);
    }

    /**
     * Passing null stops video size forwarding.
     */
    public final void setVideoOutput(@Nullable VideoOutput videoOutput) {
        this.videoOutput = videoOutput;
    }

    @Override
    public void d0(PlaybackParameters playbackParameters) {
        Player.d.super.d0(playbackParameters);
    }

    @Override
    public void e1(@NotNull Player.e positionInfo, @NotNull Player.e eVar, int reason) {
        // Both Player.e values and the reason go to the default unchanged.
        Player.d.super.e1(positionInfo, eVar, reason);
    }

    @Override
    public void g1(boolean bl) {
        Player.d.super.g1(bl);
    }

    @Override
    public void n0(int n) {
        Player.d.super.n0(n);
    }

    @Override
    public void o0(boolean bl) {
        Player.d.super.o0(bl);
    }

    @Override
    public void p(int n) {
        Player.d.super.p(n);
    }

    @Override
    public void s0(int n) {
        Player.d.super.s0(n);
    }

    @Override
    public void v(boolean bl) {
        Player.d.super.v(bl);
    }

    @Override
    public void v0(boolean bl) {
        Player.d.super.v0(bl);
    }

    @Override
    public void x0(int n, boolean bl) {
        Player.d.super.x0(n, bl);
    }

    @Override
    public void y0(long l) {
        Player.d.super.y0(l);
    }

    @Override
    public void z0(MediaMetadata mediaMetadata) {
        // Like the other pass-through overrides, nothing here reaches the three outputs.
        Player.d.super.z0(mediaMetadata);
    }
}
