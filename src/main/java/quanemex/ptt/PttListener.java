/*
 * Callbacks through which a PTT session reports its state changes and speaker names.
 */
package quanemex.ptt;

/**
 * PTT 过程中的状态回调
 */
public interface PttListener {
    void onStart();

    void onStop();

    void onCancel();

    void onTimeout();

    void onMessage(String speaker);

    void onSpeakerChanged(String speaker);

    void onPause();
}
