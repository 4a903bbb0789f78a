/*
 * Builds RecordLifecycleCallback objects for a play type, with an optional delay, listener,
 * line-noise flag or timeout.
 */
package quanemex.voice;

public interface VoiceStateFactory {
    int NO_STATE = -1;
    RecordLifecycleCallback createStateForType(int playType);

    /**
     * Type codes are grouped by their high hex digit: 0x0_, 0x1_, 0x2_, 0x3_, 0x4_ and 0x9_.
     * NO_STATE is -1.
     */
    int TYPE_RING = 0x01;
    int TYPE_CALL = 0x02;
    int TYPE_PLAY = 0x03;

    int TYPE_TIMED = 0x11;
    int TYPE_LIST = 0x12;
    int TYPE_BURST = 0x13;
    int TYPE_CHAT = 0x14;

    int TYPE_ALERT = 0x21;

    int TYPE_SYSTEM = 0x31;
    int TYPE_NOTICE = 0x32;

    int TYPE_MEDIA = 0x41;

    int TYPE_EXTRA = 0x91;

    RecordLifecycleCallback createDelayedState(int playType, long delayMs, PlaybackListener playbackListener);

    RecordLifecycleCallback createStateWithListener(int playType, PlaybackListener playbackListener);

    RecordLifecycleCallback createStateWithOptions(int playType, long delayMs, boolean lineNoise, PlaybackListener playbackListener);

    RecordLifecycleCallback createTimedState(int playType, long timeoutMs);
}
