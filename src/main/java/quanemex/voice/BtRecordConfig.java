/*
 * Mutable settings for recording through a BtRecorderInterface: mic type, sample rate, codec type,
 * bitrate and two processing flags. The constructor sets only the recorder, mic type and sample
 * rate. Codec type and bitrate stay 0 and both flags stay false until set.
 */
package quanemex.voice;

import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;

public class BtRecordConfig {
    private BtRecorderInterface recorder;
    private int micType;
    private int sampleRate;
    private int codecType;
    private int bitrate;
    private boolean audioProcess;
    private boolean noVoiceProcess;

    public BtRecordConfig(BtRecorderInterface recorder, int micType, int sampleRate) {
        this.recorder = recorder;
        this.micType = micType;
        this.sampleRate = sampleRate;
    }

    public int getBitrate() {
        return bitrate;
    }

    /**
     * Each setter returns this so calls chain, for example new BtRecordConfig(r, mic,
     * 16000).setCodecType(c).setBitrate(b).
     */
    public BtRecordConfig setBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public BtRecordConfig setRecorder(BtRecorderInterface recorder) {
        this.recorder = recorder;
        return this;
    }

    public BtRecordConfig setAudioProcess(boolean audioProcess) {
        this.audioProcess = audioProcess;
        return this;
    }

    public BtRecorderInterface getRecorder() {
        return recorder;
    }

    public BtRecordConfig setCodecType(int codeType) {
        this.codecType = codeType;
        return this;
    }

    public BtRecordConfig setNoVoiceProcess(boolean noVoiceProcess) {
        this.noVoiceProcess = noVoiceProcess;
        return this;
    }

    public int getCodecType() {
        return codecType;
    }

    public BtRecordConfig setMicType(int micType) {
        this.micType = micType;
        return this;
    }


    public int getMicType() {
        return micType;
    }

    public BtRecordConfig setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public boolean isAudioProcess() {
        return audioProcess;
    }

    public boolean isNoVoiceProcess() {
        return noVoiceProcess;
    }
}
