/*
 * Tone ids and play modes shared by tone users, plus the contract for looking up, cancelling and
 * playing a tone with a focus listener.
 */
package quanemex.voice;

public interface ToneCommands {
    int TONE_NONE = 0;
    int TONE_BURST_REQUEST = 1;
    int TONE_BURST_FAILED = 2;
    int TONE_BURST_RELEASE = 3;
    int PLAY_ONE_SHOT = 1;
    int PLAY_REPEAT = 2;
    int PLAY_CANCEL = 3;

    int TONE_STOP = 16;
    int TONE_THIS_START = 17;
    int TONE_OTHER_START = 18;
    int TONE_SINGLE_START = 19;

    MediaFocusRequest getToneSession(int tone);

    void cancelTone(int tone);

    void playTone(int tone, FocusListener listener);
}
