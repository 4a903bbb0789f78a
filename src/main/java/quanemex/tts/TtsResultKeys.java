package quanemex.tts;

/**
 * Event bus keys: the msg key carries a TtsResultEvent and the text key a MediaRecord.
 */
public interface TtsResultKeys {
    /**
     * text-msg tts event key.
     */
    String msgTtsResultKey = "com.melvabex.msg.tts.result.key";
    /**
     * text tts event key.
     */
    String textTtsResultKey = "com.melvabex.text.tts.result.key";
}
