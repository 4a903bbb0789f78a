/*
 * Starts a voice session for a key with its recorder and listener, and reports whether it is busy.
 */
package quanemex.voice;

/**
 * 语音会话控制
 */
public interface VoiceSessionController {
    void registerListener(PlaybackListener callback);

    //判断当前是否忙碌
    boolean isBusy();

    //返回当前服务的会话key
    String getCurrentSessionKey();

    void startSession(String key, VoiceRecorder data, PlaybackListener callback);
}
