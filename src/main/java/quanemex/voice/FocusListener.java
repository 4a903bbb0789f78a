/*
 * Focus gain and loss callbacks; RingToneStateMachine implements them to gate tone playback.
 */
package quanemex.voice;

public interface FocusListener {
    void onFocusGained();
    void onFocusLost();
}
