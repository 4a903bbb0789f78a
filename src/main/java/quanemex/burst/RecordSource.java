/*
 * Pairs a recorder with the sample rate and microphone source it should record with; the chainable
 * setters override the defaults.
 */
package quanemex.burst;

import android.media.MediaRecorder;

import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;

public class RecordSource {
    public final BtRecorderInterface recorder;
    public int sampleRate;
    public int micAudioSource;

    public RecordSource(BtRecorderInterface recorder) {
        this.recorder = recorder;
        // The defaults are 48000 Hz and the MIC source, so toString gives [ 48000, 1 ] until a
        // setter changes them.
        sampleRate = 48000;
        micAudioSource = MediaRecorder.AudioSource.MIC;
    }

    public RecordSource setMicAudioSource(int micAudioSource) {
        this.micAudioSource = micAudioSource;
        return this;
    }

    public RecordSource setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    @Override
    public String toString() {
        return "[ " + sampleRate + ", " + micAudioSource + " ]";
    }
}
