/*
 * Speech engine contract: queue text to be spoken and release what the engine holds.
 */
package quanemex.voice;

/**
 * Tts实例接口抽象
 */
public interface TtsEngine {
    void playText(String text);

    void release();
}
