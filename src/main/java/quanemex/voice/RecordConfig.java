/*
 * Holds the recorder, mic type and sample rate, fixed at construction, plus an Opus bitrate and
 * two processing flags that setters may change afterwards. Getters return the stored values
 * unchanged, and no value is validated.
 */
package quanemex.voice;

import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;

public class RecordConfig {
    public final BtRecorderInterface    recorder;
    public final int                    micType;
    public final int                    sampleRate;
    /**
     * These stay 0 and false until their setters run.
     */
    public       int                    opusBitrate;
    public       boolean                audioProcess;
    public       boolean                noVoiceProcess;

    public RecordConfig(BtRecorderInterface recorder, int micType, int sampleRate) {
        this.recorder = recorder;
        this.micType = micType;
        this.sampleRate = sampleRate;
    }

    public BtRecorderInterface getRecorder() {
        return recorder;
    }

    public void setOpusBitrate(int opusBitrate) {
        this.opusBitrate = opusBitrate;
    }

    public void setAudioProcess(boolean audioProcess) {
        this.audioProcess = audioProcess;
    }

    public int getMicType() {
        return micType;
    }

    public void setNoVoiceProcess(boolean noVoiceProcess) {
        this.noVoiceProcess = noVoiceProcess;
    }

    public int getOpusBitrate() {
        return opusBitrate;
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
