/*
 * Controls a playback: start, stop, read its duration, and attach event, completion and error
 * listeners.
 */
package quanemex.voice;

public interface PlayerControl {
    void addListener(EventListener listener);
    long getDuration();
    void setCallback(CompletionCallback listener);
    void setCompleteListener(RecordDataReceiver listener);
    void setErrorListener(RecordConfig listener);
    void start();
    void stop();
}
