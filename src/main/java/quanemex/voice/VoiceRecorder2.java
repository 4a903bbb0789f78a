/*
 * Recording contract: start with a BtRecordConfig to get AudioParams, stop, and attach listeners
 * and callbacks.
 */
package quanemex.voice;

public interface VoiceRecorder2 {
    void addRecordListener(EventListener listener);

    //开始录音
    AudioParams startRecord2(BtRecordConfig config);

    //停止录音
    void stopRecord();

    void setRecordCallback(CompletionCallback callback);
    void setRecordParams(AudioDataListener listener);
}
