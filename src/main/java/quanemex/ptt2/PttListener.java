/*
 * Single-method interface that passes a VoiceListener to onEvent, plus a fixed name constant.
 */
package quanemex.ptt2;

public interface PttListener {
    String PTT_NAME = "F2 PTT";
    void onEvent(VoiceListener voiceListener);
}
