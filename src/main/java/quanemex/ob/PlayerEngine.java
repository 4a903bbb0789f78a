/*
 * Contract for a playback engine expressed in Media3 and project types. It groups listener
 * registration, lifecycle calls, queries for position, duration, speed and state, per-TrackKey
 * track control, and setters for cue, metadata and video outputs and the render surface. Each
 * output and source setter accepts null, and several getters may return null.
 */
package quanemex.ob;

import android.net.Uri;
import android.view.Surface;

import androidx.annotation.IntRange;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.i;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.r;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import quanemex.d6.TrackInfo;
import quanemex.ab.TrackKey;
import quanemex.fb.StatsCollector;
import quanemex.l5.AudioAttributes2;
import quanemex.nb.BufferUpdateListener;
import quanemex.sb.DecoderCounters;
import quanemex.za.CueOutput;
import quanemex.za.EngineListener;
import quanemex.za.MetadataOutput;
import quanemex.za.VideoOutput;

/**
 * 播放引擎的接口定义
 */
public interface PlayerEngine {
    /**
     * Analytics listeners and EngineListener listeners are registered separately, each with a
     * matching remove method.
     */
    void addAnalyticsListener(@NotNull AnalyticsListener listener);

    void addListener(@NotNull EngineListener listener);

    void removeAnalyticsListener(@NotNull AnalyticsListener listener);

    void removeListener(@NotNull EngineListener listener);

    void prepare();

    int getAudioSessionId();

    long getCurrentPosition();

    /**
     * May return null, so callers must check before reading counters.
     */
    @Nullable
    DecoderCounters getDecoderCounters();

    @Nullable
    DrmSessionManagerProvider getDrmSessionManagerProvider();

    long getDuration();

    float getPlaybackPitch();

    @NotNull
    i getPlaybackInfo();

    int getPlaybackState();

    float getPlaybackSpeed();

    /**
     * The flag selects whether buffering is left out of the reported position.
     */
    long getPositionUs(boolean withBufferingExcluded);

    /**
     * Nullable map from track key to its info; callers must handle null.
     */
    @Nullable
    Map<TrackKey, TrackInfo> getRendererConfigs();

    @Nullable
    Surface getVideoSurface();

    float getVolume();

    /**
     * Resolves a track index for a key within the given group index.
     */
    int getTrackIndex(@NotNull TrackKey trackKey, int groupIndex);

    @kotlin.Deprecated(message = "Use setAudioAttributes instead")
    void setStreamType(int streamType);

    @NotNull
    StatsCollector getStatsCollector();

    void initialize();

    boolean isPaused();

    boolean isPlaying();

    boolean isReady();

    /**
     * Rendering can be checked and toggled per TrackKey, and clearTrack takes the same key.
     */
    boolean isRendererEnabled(@NotNull TrackKey trackKey);

    void release();

    void reset();

    /**
     * The boolean is passed along with the target position.
     */
    void seekTo(long positionUs, boolean sequential);

    void setBufferUpdateListener(@Nullable BufferUpdateListener listener);

    void setDrmSessionManagerProvider(@Nullable DrmSessionManagerProvider provider);

    /**
     * Both a media source and a source URI can be set, and each accepts null.
     */
    void setMediaSource(@Nullable r mediaSource);

    void setCueOutput(@Nullable CueOutput cueOutput);

    void setMetadataOutput(@Nullable MetadataOutput metadataOutput);

    void setVideoOutput(@Nullable VideoOutput videoOutput);

    void setMuted(boolean muted);

    void setAudioAttributes(@NotNull AudioAttributes2 audioAttributes);

    void setPlaybackPitch(float pitch);

    /**
     * The IntRange annotation marks negative positions as invalid for lint checks.
     */
    void setPlaybackPosition(@IntRange(from = 0L) long positionUs);

    void setPlaybackSpeed(float speed);

    void setRepeatMode(int repeatMode);

    void setSourceUri(@Nullable Uri sourceUri);

    void setTrackEnabled(@NotNull TrackKey trackKey, boolean enabled);

    /**
     * Picks a track by key, group index and track index, matching the arguments of getTrackIndex.
     */
    void setTrackMode(@NotNull TrackKey trackKey, int groupIndex, int trackIndex);

    void setTrackSelectionParameters(@NotNull TrackSelectionParameters parameters);

    void setVideoScalingMode(int scalingMode);

    void setVideoSurface(@Nullable Surface surface);

    void setVolume(float volume);

    void start();

    void pause();

    void stop();

    void clearTrack(@NotNull TrackKey trackKey);
}
