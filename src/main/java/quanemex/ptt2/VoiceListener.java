/*
 * Seven callbacks covering connection changes, errors, start, stop, completion and received text.
 */
package quanemex.ptt2;

public interface VoiceListener {
    void onConnected();
    void onDisconnected();
    void onError(String errorMsg);
    void onStart();
    void onStop();
    void onComplete();
    void onText(String text);
}
