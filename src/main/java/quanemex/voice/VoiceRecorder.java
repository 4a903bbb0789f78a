/*
 * Recorder contract: readiness and format queries, gain, frame reads, flagged audio writes,
 * activity status and release.
 */
package quanemex.voice;

public interface VoiceRecorder {

    boolean isReady();

    int getSampleRate();

    int getChannelCount();

    int getBufferSize();

    void setGain(int gain);

    short[] readFrame();

    void writeAudio(byte[] data, boolean isLast);

    boolean isSpeaking();

    boolean isRecording();

    void release();
}
