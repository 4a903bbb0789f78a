/*
 * Wraps a native audio-processing engine, loaded from the "wlapm" library, behind a Java object
 * that owns one native handle and one reusable AudioFrame. The call order is: init creates the
 * handle and frame, and the public preparePCMDataProcess sizes the frame to 10 ms and fills
 * AudioProcessParameters. It then pushes a Config and the per-module settings to native code.
 * processPCMData slices a caller's 16-bit PCM buffer into those 10 ms blocks, runs each through
 * native processStream and writes the output back in place, and deInit releases the handle. Most
 * public methods forward to a private native twin only while the handle is non-zero, and otherwise
 * return a fixed fallback of -1, 0 or false.
 */
package com.quanemex.jack.apm;

import android.util.Log;

import java.util.Arrays;

public class AudioProcessManager {
    private static final String TAG = "APM";
    private final int CHANNEL_LAYOUT_MONO = 0;
    private final int CHANNEL_LAYOUT_STEREO = 1;
    /**
     * Native instance handle; 0 means none exists. init sets it, deInit clears it, and each
     * wrapper tests it before calling native code, so a zero handle never reaches those calls.
     */
    private long nAudioProcessHdl = 0;
    /**
     * Created by init and set back to null by deInit. Both preparePCMDataProcess and
     * processPCMData dereference it without a check, so they must run between init and deInit or
     * they throw NullPointerException.
     */
    private AudioFrame mAudioFrame = null;
    /**
     * Filled by initialParameters and then read by the private preparePCMDataProcess overload; it
     * is the only path from those defaults into native code.
     */
    private AudioProcessParameters mAudioProcessingParameters;
    /**
     * Carries the AGC analog level from one block to the next inside processPCMData: it is read
     * before the loop, fed back before each processStream call and refreshed after it.
     */
    private int mCurrentAnalogLevel = 0;
    private boolean mHasVoiceInStream = false;

    public AudioProcessManager() {
        mAudioProcessingParameters = new AudioProcessParameters();
    }

    static {
        // Runs once when the class initializes, before any instance exists; if the library cannot
        // be found, System.loadLibrary throws UnsatisfiedLinkError and no native method below can
        // be called.
        System.loadLibrary("wlapm");
    }

    /**
     * Mutable frame handed to native processStream. The Java side keeps one instance and
     * overwrites its fields and samples for every 10 ms block instead of allocating new frames.
     */
    public static class AudioFrame {
        /**
         * Cap on samplesPerChannel * numChannels checked by both update methods; for example 48000
         * Hz stereo gives 480 * 2 = 960 samples per 10 ms, well under the cap.
         */
        public static final int kMaxDataSizeSamples = 3840;
        public static final int kMaxDataSizeBytes = kMaxDataSizeSamples * 2; // 16 bits per sample (2 bytes per sample)

        public static final int SpeechType_kNormalSpeech = 0;
        public static final int SpeechType_kPLC = 1;
        public static final int SpeechType_kCNG = 2;
        public static final int SpeechType_kPLCCNG = 3;
        public static final int SpeechType_kUndefined = 4;

        public static final int VadActivity_kVadActive = 0;
        public static final int VadActivity_kVadPassive = 1;
        public static final int VadActivity_kVadUnknown = 2;

        public int samplesPerChannel = 0;
        public int sampleRateHz = 0;
        public int numChannels = 0;

        public int speechType = 0;
        public int vadActivity = 0;

        /**
         * Allocated once at the cap size and never replaced by the shown code, so every copy in
         * and out of the frame starts at index 0 of this same array.
         */
        public short[] data = new short[kMaxDataSizeSamples];

        /**
         * Starts true and turns false only when an update method copies a non-empty source array.
         */
        public boolean mute = true;
        public long timeStamp = 0;

        @Override
        public String toString() {
            return "AudioFrame{" +
                    "samplesPerChannel=" + samplesPerChannel +
                    ", sampleRateHz=" + sampleRateHz +
                    ", numChannels=" + numChannels +
                    ", speechType=" + speechType +
                    ", vadActivity=" + vadActivity +
                    ", mute=" + mute +
                    ", timeStamp=" + timeStamp +
                    ", data=" + Arrays.toString(data) +
                    '}';
        }

        /**
         * Stores all metadata first and only then checks the size cap, so an oversized frame keeps
         * its new metadata but its old samples and mute flag. Null or empty data marks the frame
         * muted without touching the samples. Otherwise data.length samples are copied, which must
         * fit in the frame's array.
         */
        public void updateFrame(long timeStamp, short[] data, int samplesPerChannel, int sampleRateHz, int speechType,
                         int vadActivity, int numChannels) {
            this.timeStamp = timeStamp;
            this.sampleRateHz = sampleRateHz;
            this.samplesPerChannel = samplesPerChannel;
            this.speechType = speechType;
            this.vadActivity = vadActivity;
            this.numChannels = numChannels;

            if (this.samplesPerChannel * this.numChannels > kMaxDataSizeSamples) {
                return;
            }

            if (data != null && data.length != 0) {
                System.arraycopy(data, 0, this.data, 0, data.length);
                this.mute = false;
            } else {
                this.mute = true;
            }
        }

        /**
         * Copies length samples from data[start] into the frame starting at index 0. The cap check
         * uses the stored metadata rather than length. The mute flag depends only on whether the
         * source array is non-empty, not on length.
         */
        public void updateAudioFrameData(short[] data, int start, int length) {
            if (this.samplesPerChannel * this.numChannels > kMaxDataSizeSamples) {
                return;
            }

            if (data != null && data.length != 0) {
                System.arraycopy(data, start, this.data, 0, length);
                this.mute = false;
            } else {
                this.mute = true;
            }
        }
    }

    public static class RuntimeSetting {
        public int type;
        public float value;
    }

    /**
     * Settings passed as one object to native applyConfig; the private preparePCMDataProcess
     * overload overrides most of these defaults before applying it, for example it turns the
     * pre-amplifier on and the residual echo detector off.
     */
    public static class Config {
        public boolean ResidualEchoDetectorEnabled = true;
        public boolean HighPassFilterEnabled = true;
        public boolean PreAmplifierEnabled = false;
        public float PreAmplifierFixedGainFactor = 1.0f;
        public boolean GainController2Enabled = true;
        public float GainController2FixedGainDb = 0.0f;
    }

    /**
     * Input and output rates are set to the same value, and AECM and the first AGC are switched
     * off, so the private setup skips their blocks. VAD is switched on. enableAGC2 chooses between
     * two exclusive setups: true gives AGC2 on with HPF and NS off, and false gives AGC2 off with
     * HPF and NS on.
     */
    private void initialParameters(int sampleRate, int channelNum, boolean enableAGC2) {
        mAudioProcessingParameters.setInSampleRate(sampleRate);
        mAudioProcessingParameters.setOutSampleRate(sampleRate);
        mAudioProcessingParameters.setChannelNum(channelNum);

        mAudioProcessingParameters.setEnableAECM(false);
        /* config for AECM */
        mAudioProcessingParameters.setAECMComfortNoiseEnable(false);
        mAudioProcessingParameters.setAECMRoutingMode(AudioProcessParameters.AECM_LOUD_SPEAK_PHONE);

        /* config for VAD */
        mAudioProcessingParameters.setVADLikelihood(AudioProcessParameters.VAD_LOW_LIKELIHOOD);
        mAudioProcessingParameters.setEnableVAD(true);

        /* config for NS */
        mAudioProcessingParameters.setNSLevel(AudioProcessParameters.NS_LEVEL_MODERATE);

        /* config for AGC1 */
        mAudioProcessingParameters.setMinmunStreamAnalogLevel(0);
        // These limits and the AGC1 settings below reach native code only through the AGC block of
        // the private setup, and that block is skipped because AGC is disabled a few lines further
        // down.
        mAudioProcessingParameters.setMaximumStreamAnalogLevel(254);
        mAudioProcessingParameters.setAGCMode(AudioProcessParameters.AGC_MODE_ADAPTIVE_ANALOG);
        mAudioProcessingParameters.setAGCLimiterEnabled(false);
        mAudioProcessingParameters.setAGCTargetLevelDbfs(3);
        mAudioProcessingParameters.setAGCCompressionGainDb(20);
        mAudioProcessingParameters.setEnableAGC(false);

        // HPF and NS are toggled together, opposite to AGC2, so the NS branch of the private setup
        // runs only when enableAGC2 is false.
        if (enableAGC2) {
            mAudioProcessingParameters.setEnableAGC2(true);
            mAudioProcessingParameters.setEnableHPF(false);
            mAudioProcessingParameters.setEnableNS(false);
        } else {
            mAudioProcessingParameters.setEnableAGC2(false);
            mAudioProcessingParameters.setEnableHPF(true);
            mAudioProcessingParameters.setEnableNS(true);
        }
    }

    /**
     * Shared wrapper pattern: -1 without a handle, otherwise the native result. The private setup
     * treats a native result of 0 as success and any other value as failure.
     */
    public int AECEnable(boolean enable) {
        if (nAudioProcessHdl != 0) {
            return AECEnable(nAudioProcessHdl, enable);
        }
        return -1;
    }

    public int AECMEnable(boolean enable) {
        if (nAudioProcessHdl != 0) {
            return AECMEnable(nAudioProcessHdl, enable);
        }
        return -1;
    }

    public int AGCEnable(boolean enable) {
        if (nAudioProcessHdl != 0) {
            return AGCEnable(nAudioProcessHdl, enable);
        }
        return -1;
    }

    public int HPFEnable(boolean enable) {
        if (nAudioProcessHdl != 0) {
            return HPFEnable(nAudioProcessHdl, enable);
        }
        return -1;
    }

    public int LEEnable(boolean enable) {
        if (nAudioProcessHdl != 0) {
            return LEEnable(nAudioProcessHdl, enable);
        }
        return -1;
    }

    public int LERMS() {
        if (nAudioProcessHdl != 0) {
            return LERMS(nAudioProcessHdl);
        }
        return -1;
    }

    public int NSEnable(boolean enable) {
        if (nAudioProcessHdl != 0) {
            return NSEnable(nAudioProcessHdl, enable);
        }
        return -1;
    }

    public int VADEnable(boolean enable) {
        if (nAudioProcessHdl != 0) {
            return VADEnable(nAudioProcessHdl, enable);
        }
        return -1;
    }

    public boolean areAECMetricsEnabled() {
        if (nAudioProcessHdl != 0) {
            return areAECMetricsEnabled(nAudioProcessHdl);
        }
        return false;
    }

    /**
     * Calls destroyAPM with the current handle even when it is already 0, for example after a
     * second deInit or without init. It then clears both the handle and the frame, so the
     * processing methods need a new init first.
     */
    public void deInit() {
        destroyAPM(nAudioProcessHdl);
        nAudioProcessHdl = 0;
        mAudioFrame = null;
    }

    public int enableAECDriftCompensation(boolean enabled) {
        if (nAudioProcessHdl != 0) {
            return enableAECDriftCompensation(nAudioProcessHdl, enabled);
        }
        return -1;
    }

    public int enableAECMComfortNoise(boolean enabled) {
        if (nAudioProcessHdl != 0) {
            return enableAECMComfortNoise(nAudioProcessHdl, enabled);
        }
        return -1;
    }

    public int enableAECMetrics(boolean enabled) {
        if (nAudioProcessHdl != 0) {
            return enableAECMetrics(nAudioProcessHdl, enabled);
        }
        return -1;
    }

    public int enableAGCLimiter(boolean enabled) {
        if (nAudioProcessHdl != 0) {
            return enableAGCLimiter(nAudioProcessHdl, enabled);
        }
        return -1;
    }

    public int getAECMEchoPath(byte[] echoPath, long size_bytes) {
        if (nAudioProcessHdl != 0) {
            return getAECMEchoPath(nAudioProcessHdl, echoPath, size_bytes);
        }
        return -1;
    }

    /**
     * Falls back to 0 rather than -1, so without a handle it reports an empty echo path size.
     */
    public long getAECMEchoPathSizeBytes() {
        if (nAudioProcessHdl != 0) {
            return getAECMEchoPathSizeBytes(nAudioProcessHdl);
        }
        return 0;
    }

    public int getAECMRoutingMode() {
        if (nAudioProcessHdl != 0) {
            return getAECMRoutingMode(nAudioProcessHdl);
        }
        return -1;
    }

    public int getAECStreamDriftSamples() {
        if (nAudioProcessHdl != 0) {
            return getAECStreamDriftSamples(nAudioProcessHdl);
        }
        return -1;
    }

    public int getAECSuppressionLevel() {
        if (nAudioProcessHdl != 0) {
            return getAECSuppressionLevel(nAudioProcessHdl);
        }
        return -1;
    }

    public int getAGCAnalogLevelMaximum() {
        if (nAudioProcessHdl != 0) {
            return getAGCAnalogLevelMaximum(nAudioProcessHdl);
        }
        return -1;
    }

    public int getAGCAnalogLevelMinimum() {
        if (nAudioProcessHdl != 0) {
            return getAGCAnalogLevelMinimum(nAudioProcessHdl);
        }
        return -1;
    }

    /**
     * The fallback of 0 cannot be told apart from a real compression gain of 0 dB.
     */
    public int getAGCCompressionGainDb() {
        if (nAudioProcessHdl != 0) {
            return getAGCCompressionGainDb(nAudioProcessHdl);
        }
        return 0;
    }

    public int getAGCMode() {
        if (nAudioProcessHdl != 0) {
            return getAGCMode(nAudioProcessHdl);
        }
        return -1;
    }

    /**
     * Here 0 is returned without a handle, which is also the minimum analog level set by
     * initialParameters, so it cannot signal the missing handle.
     */
    public int getAGCStreamAnalogLevel() {
        if (nAudioProcessHdl != 0) {
            return getAGCStreamAnalogLevel(nAudioProcessHdl);
        }
        return 0;
    }

    public int getAGCTargetLevelDbfs() {
        if (nAudioProcessHdl != 0) {
            return getAGCTargetLevelDbfs(nAudioProcessHdl);
        }
        return -1;
    }

    public int getNSLevel() {
        if (nAudioProcessHdl != 0) {
            return getNSLevel(nAudioProcessHdl);
        }
        return -1;
    }

    public int getNSNoiseEstimate(float[] noiseEstimate) {
        if (nAudioProcessHdl != 0) {
            return getNSNoiseEstimate(nAudioProcessHdl, noiseEstimate);
        }
        return -1;
    }

    /**
     * Falls back to 0, which reads as zero speech probability when no handle exists.
     */
    public float getNSSpeechProbability() {
        if (nAudioProcessHdl != 0) {
            return getNSSpeechProbability(nAudioProcessHdl);
        }
        return 0;
    }

    /**
     * Falls back to 0 rather than -1 without a handle.
     */
    public int getVADFrameSizeMs() {
        if (nAudioProcessHdl != 0) {
            return getVADFrameSizeMs(nAudioProcessHdl);
        }
        return 0;
    }

    public int getVADLikelihood() {
        if (nAudioProcessHdl != 0) {
            return getVADLikelihood(nAudioProcessHdl);
        }
        return -1;
    }

    public boolean hasAECStreamEcho() {
        if (nAudioProcessHdl != 0) {
            return hasAECStreamEcho(nAudioProcessHdl);
        }
        return false;
    }

    public boolean hasVADVoiceInStream() {
        if (nAudioProcessHdl != 0) {
            return hasVADVoiceInStream(nAudioProcessHdl);
        }
        return false;
    }

    /**
     * The frame is allocated even when createAPM returns 0. In that case init reports false, and
     * every wrapper then behaves as if no engine exists.
     */
    public boolean init() {
        nAudioProcessHdl = createAPM();
        mAudioFrame = new AudioFrame();
        return nAudioProcessHdl != 0;
    }

    public boolean isAECDriftCompensationEnabled() {
        if (nAudioProcessHdl != 0) {
            return isAECDriftCompensationEnabled(nAudioProcessHdl);
        }
        return false;
    }

    public boolean isAECEnabled() {
        if (nAudioProcessHdl != 0) {
            return isAECEnabled(nAudioProcessHdl);
        }
        return false;
    }

    public boolean isAECMComfortNoiseEnabled() {
        if (nAudioProcessHdl != 0) {
            return isAECMComfortNoiseEnabled(nAudioProcessHdl);
        }
        return false;
    }

    public boolean isAECMEnabled() {
        if (nAudioProcessHdl != 0) {
            return isAECMEnabled(nAudioProcessHdl);
        }
        return false;
    }

    public boolean isAGCEnabled() {
        if (nAudioProcessHdl != 0) {
            return isAGCEnabled(nAudioProcessHdl);
        }
        return false;
    }

    public boolean isAGCLimiterEnabled() {
        if (nAudioProcessHdl != 0) {
            return isAGCLimiterEnabled(nAudioProcessHdl);
        }
        return false;
    }

    public boolean isAGCStreamSaturated() {
        if (nAudioProcessHdl != 0) {
            return isAGCStreamSaturated(nAudioProcessHdl);
        }
        return false;
    }

    public boolean isHPFEnabled() {
        if (nAudioProcessHdl != 0) {
            return isHPFEnabled(nAudioProcessHdl);
        }
        return false;
    }

    public boolean isLEEnable() {
        if (nAudioProcessHdl != 0) {
            return isLEEnable(nAudioProcessHdl);
        }
        return false;
    }

    public boolean isNSEnabled() {
        if (nAudioProcessHdl != 0) {
            return isNSEnabled(nAudioProcessHdl);
        }
        return false;
    }

    public boolean isVADEnabled() {
        if (nAudioProcessHdl != 0) {
            return isVADEnabled(nAudioProcessHdl);
        }
        return false;
    }

    /**
     * Uses the one sampleRate for capture input, capture output and render input. inputChannelNum
     * is the capture input layout, while outputChannelNum serves as both capture output and render
     * input layout. The frame metadata set by preparePCMDataProcess is left unchanged, and the
     * result (-1 without a handle) is logged and returned.
     */
    public int parameterReInitialize(int sampleRate, int inputChannelNum, int outputChannelNum) {
        int result = -1;
        if (nAudioProcessHdl != 0) {
            result = initialize(nAudioProcessHdl, sampleRate, inputChannelNum, sampleRate, outputChannelNum,
                    sampleRate, outputChannelNum);
        }
        Log.d(TAG, "parameterReInitialize: result is " + Integer.toString(result));
        return result;
    }

    /**
     * Requires a prior init. frameSize is 10 ms of audio per channel, for example 16000 / 100 =
     * 160 and 44100 / 100 = 441. Passing null data leaves the frame muted until the first block is
     * copied in by processPCMData.
     */
    public boolean preparePCMDataProcess(int sampleRate, int channelNum, boolean enableAGC2) {
        // initialize: prepare frame data struct
        // The frame size is 10ms of audio data
        int frameSize = sampleRate / 100;
        mAudioFrame.updateFrame(
                /* timeStamp = */ 0,
                /* data = */ null,
                /* samplesPerChannel = */ frameSize,
                /* sampleRateHz = */ sampleRate,
                AudioFrame.SpeechType_kPLCCNG,
                AudioFrame.VadActivity_kVadActive,
                /* numberChannels = */ channelNum);

        // Defaults must be written before the overload reads them, because it only consumes the
        // shared parameter object.
        initialParameters(sampleRate, channelNum, enableAGC2);
        return preparePCMDataProcess(mAudioProcessingParameters);
    }

    /**
     * Processes outStream in place. pcmDataSize counts shorts across all channels, matching the
     * frame's channels * rate / 100 block size. Returns false for a null buffer, a size of zero or
     * less, or any failing native call.
     */
    public boolean processPCMData(short[] outStream, int pcmDataSize) {
        if (outStream != null && pcmDataSize > 0) {
            int result = 0;
            int totalCalculateDataSize = 0;
            // Multiplication happens before the division, for example 2 * 48000 / 100 = 960 shorts
            // per stereo block and 1 * 16000 / 100 = 160 per mono block.
            int readBufferSize = mAudioFrame.numChannels * mAudioFrame.sampleRateHz / 100;
            int remainMusicDataSize = pcmDataSize;

            // get current analog volume
            mCurrentAnalogLevel = getAGCStreamAnalogLevel();

            // For 2000 shorts with 960-short blocks the loop handles 960, 960 and then a final 80,
            // after which the remaining count reaches 0 and the loop ends.
            while (remainMusicDataSize > 0) {
                int blockSize = readBufferSize;

                if (remainMusicDataSize < blockSize) {
                    blockSize = remainMusicDataSize;
                    remainMusicDataSize = 0;
                } else {
                    remainMusicDataSize -= blockSize;
                }

                // The frame metadata is not shrunk for a short final block, so only the first
                // blockSize samples are fresh and the rest keep the previous block's values.
                // totalCalculateDataSize is advanced right after this, which is why the copy-back
                // below subtracts blockSize.
                mAudioFrame.updateAudioFrameData(
                        outStream,
                        totalCalculateDataSize,
                        blockSize);  // copy the next block into the frame
                totalCalculateDataSize += blockSize;

                // Delay is reset to 0 before every block. On any failure the loop breaks: blocks
                // already processed stay written back and later samples remain unprocessed.
                result = setStreamDelayMs(nAudioProcessHdl, 0);
                if (result != 0) {
                    Log.d(TAG, "processPCMData: set agc stream delay fail");
                    break;
                }

                // Feeds back the level that native code reported after the previous block, or
                // before the loop for the first block; without a handle the fallback -1 makes this
                // step fail.
                result = setAGCStreamAnalogLevel(mCurrentAnalogLevel);
                if (result != 0) {
                    Log.d(TAG, "processPCMData: set agc stream analog level of 255 fail");
                    break;
                }

                // Native code reads and rewrites the frame's data array; the processed samples are
                // taken back from that array right after this call.
                result = processStream(nAudioProcessHdl, mAudioFrame);
                if (result != 0) {
                    Log.d(TAG, "processPCMData: process stream failed");
                    break;
                }

                /* Get the analog volume after processing */
                mCurrentAnalogLevel = getAGCStreamAnalogLevel();

                /* Copy the processed data back to the caller's buffer */
                System.arraycopy(mAudioFrame.data, 0, outStream, totalCalculateDataSize - blockSize, blockSize);
            }

            // result holds the last native return code, which is 0 after a loop that ran to the
            // end.
            if (result != 0) {
                Log.d(TAG, "processPCMData: there is something wrong, error is: " + result);
                return false;
            }

            return true;
        }

        return false;
    }

    public int setAECMEchoPath(byte[] echoPath, long size_bytes) {
        if (nAudioProcessHdl != 0) {
            return setAECMEchoPath(nAudioProcessHdl, echoPath, size_bytes);
        }
        return -1;
    }

    public int setAECMRoutingMode(int routingMode) {
        if (nAudioProcessHdl != 0) {
            return setAECMRoutingMode(nAudioProcessHdl, routingMode);
        }
        return -1;
    }

    /**
     * Returns nothing, so without a handle the call is silently dropped.
     */
    public void setAECStreamDriftSamples(int driftSamples) {
        if (nAudioProcessHdl != 0) {
            setAECStreamDriftSamples(nAudioProcessHdl, driftSamples);
        }
    }

    public int setAECSuppressionLevel(int level) {
        if (nAudioProcessHdl != 0) {
            return setAECSuppressionLevel(nAudioProcessHdl, level);
        }
        return -1;
    }

    public int setAGCAnalogLevelLimits(int minimum, int maximum) {
        if (nAudioProcessHdl != 0) {
            return setAGCAnalogLevelLimits(nAudioProcessHdl, minimum, maximum);
        }
        return -1;
    }

    public int setAGCCompressionGainDb(int gainDb) {
        if (nAudioProcessHdl != 0) {
            return setAGCCompressionGainDb(nAudioProcessHdl, gainDb);
        }
        return -1;
    }

    public int setAGCMode(int mode) {
        if (nAudioProcessHdl != 0) {
            return setAGCMode(nAudioProcessHdl, mode);
        }
        return -1;
    }

    public int setAGCStreamAnalogLevel(int level) {
        if (nAudioProcessHdl != 0) {
            return setAGCStreamAnalogLevel(nAudioProcessHdl, level);
        }
        return -1;
    }

    public int setAGCTargetLevelDbfs(int leveldbfs) {
        if (nAudioProcessHdl != 0) {
            return setAGCTargetLevelDbfs(nAudioProcessHdl, leveldbfs);
        }
        return -1;
    }

    public int setNSLevel(int level) {
        if (nAudioProcessHdl != 0) {
            return setNSLevel(nAudioProcessHdl, level);
        }
        return -1;
    }

    /**
     * Maps to native setOutputWillBeMuted and, like setAECStreamDriftSamples, does nothing without
     * a handle.
     */
    public void setOutputMute(boolean isMuted) {
        if (nAudioProcessHdl != 0) {
            setOutputWillBeMuted(nAudioProcessHdl, isMuted);
        }
    }

    public int setVADFrameSizeMs(int frameSizeMs) {
        if (nAudioProcessHdl != 0) {
            return setVADFrameSizeMs(nAudioProcessHdl, frameSizeMs);
        }
        return -1;
    }

    public int setVADLikelihood(int likelihood) {
        if (nAudioProcessHdl != 0) {
            return setVADLikelihood(nAudioProcessHdl, likelihood);
        }
        return -1;
    }

    public int setVADStreamHasVoice(boolean hasVoice) {
        if (nAudioProcessHdl != 0) {
            return setVADStreamHasVoice(nAudioProcessHdl, hasVoice);
        }
        return -1;
    }
    /**
     * Builds and applies the Config first, then disables AEC and its drift compensation, ignoring
     * both results. It then configures AECM, AGC, NS and VAD only when each is enabled in
     * audioParams. Most failures clear success and let the remaining steps continue, but a
     * VADEnable failure returns false at once.
     */
    private boolean preparePCMDataProcess(AudioProcessParameters audioParams) {
        boolean success = true;
        Config config = new Config();

        // AGC2 comes from the parameter object, and its fixed gain is 1.0 dB here instead of the
        // Config default of 0.0.
        config.GainController2Enabled = audioParams.EnableAGC2;
        config.GainController2FixedGainDb = 1.0f;

        config.HighPassFilterEnabled = audioParams.isEnableHPF();
        config.ResidualEchoDetectorEnabled = false;
        // The pre-amplifier is switched on with the default fixed gain factor of 1.0f.
        config.PreAmplifierEnabled = true;

        applyConfig(nAudioProcessHdl, config);

        AECEnable(false);
        enableAECDriftCompensation(false);

        if (audioParams.isEnableAECM()) {
            if (setAECMRoutingMode(audioParams.getAECMRoutingMode()) != 0) {
                success = false;
            }
            if (enableAECMComfortNoise(audioParams.isAECMComfortNoiseEnable()) != 0) {
                success = false;
            }
            // This 10 ms stream delay applies only in the AECM branch; processPCMData later sets
            // the delay to 0 before every block anyway.
            if (setStreamDelayMs(nAudioProcessHdl, 10) != 0) {
                success = false;
            }

            if (AECMEnable(true) != 0) {
                success = false;
            }
        }

        // With the defaults from initialParameters this branch never runs, because
        // setEnableAGC(false) was called there.
        if (audioParams.isEnableAGC()) {
            if (setAGCAnalogLevelLimits(audioParams.getMinmunStreamAnalogLevel(), audioParams.getMaximumStreamAnalogLevel()) != 0) {
                success = false;
            }
            if (setAGCStreamAnalogLevel(audioParams.getStreamAnalogLevel()) != 0) {
                success = false;
            }
            if (setAGCMode(audioParams.getAGCMode()) != 0) {
                success = false;
            }
            if (setAGCCompressionGainDb(audioParams.getAGCCompressionGainDb()) != 0) {
                success = false;
            }
            if (setAGCTargetLevelDbfs(audioParams.getAGCTargetLevelDbfs()) != 0) {
                success = false;
            }
        }

        if (audioParams.isEnableNS()) {
            int result = setNSLevel(audioParams.getNSLevel());
            if (result != 0) {
                success = false;
            }
            NSEnable(audioParams.isEnableNS());
            if (result != 0) {
                success = false;
            }
        }

        if (audioParams.isEnableVAD()) {
            if (setVADLikelihood(audioParams.getVADLikelihood()) != 0) {
                success = false;
            }
            if (setVADFrameSizeMs(audioParams.getVADFrameSize()) != 0) {
                success = false;
            }
            // VAD is the last step, so returning false here skips nothing but the final success
            // check.
            if (VADEnable(audioParams.isEnableVAD()) != 0) {
                return false;
            }
        }

        return success;
    }

    //Native definition
    private native void applyConfig(long nHdl, Config config);

    /**
     * init treats a returned 0 as failure to create the engine.
     */
    private native long createAPM();

    private native void destroyAPM(long nHdl);

    /**
     * Called only through parameterReInitialize, which supplies one sample rate for all three rate
     * arguments.
     */
    private native int initialize(long nHdl,
                                  int capture_input_rate,
                                  int capture_input_layout,
                                  int capture_output_rate,
                                  int capture_output_layout,
                                  int render_input_rate,
                                  int render_input_layout);

    private native int AECEnable(long nHdl, boolean bEnable);

    private native int AGCEnable(long nHdl, boolean bEnable);

    private native int HPFEnable(long nHdl, boolean bEnable);

    private native int LEEnable(long nHdl, boolean bEnable);

    private native int NSEnable(long nHdl, boolean bEnable);

    private native int VADEnable(long nHdl, boolean bEnable);

    private native int AECMEnable(long nHdl, boolean bEnable);

    private native int LERMS(long nHdl);

    private native boolean areAECMetricsEnabled(long nHdl);

    private native int enableAECDriftCompensation(long nHdl, boolean bEnable);

    private native int enableAECMComfortNoise(long nHdl, boolean bEnable);

    private native int enableAECMetrics(long nHdl, boolean bEnable);

    private native int enableAGCLimiter(long nHdl, boolean bEnable);

    private native int getAECMEchoPath(long nHdl, byte[] echopath, long size_bytes);

    private native long getAECMEchoPathSizeBytes(long nHdl);

    private native int getAECMRoutingMode(long nHdl);

    private native int getAECStreamDriftSamples(long nHdl);

    private native int getAECSuppressionLevel(long nHdl);

    private native int getAGCAnalogLevelMaximum(long nHdl);

    private native int getAGCAnalogLevelMinimum(long nHdl);

    private native int getAGCCompressionGainDb(long nHdl);

    private native int getAGCMode(long nHdl);

    private native int getAGCStreamAnalogLevel(long nHdl);

    private native int getAGCTargetLevelDbfs(long nHdl);

    private native int getDelayOffsetMs(long nHdl);

    private native int getNSLevel(long nHdl);

    private native int getNSNoiseEstimate(long nHdl, float[] noiseEstimate);

    private native float getNSSpeechProbability(long nHdl);

    private native int getStreamDelayMs(long nHdl);

    private native int getVADFrameSizeMs(long nHdl);

    private native int getVADLikelihood(long nHdl);

    private native boolean hasAECStreamEcho(long nHdl);

    private native boolean hasVADVoiceInStream(long nHdl);

    private native boolean isAECDriftCompensationEnabled(long nHdl);

    private native boolean isAECEnabled(long nHdl);

    private native boolean isAECMComfortNoiseEnabled(long nHdl);

    private native boolean isAECMEnabled(long nHdl);

    private native boolean isAGCEnabled(long nHdl);

    private native boolean isAGCLimiterEnabled(long nHdl);

    private native boolean isAGCStreamSaturated(long nHdl);

    private native boolean isHPFEnabled(long nHdl);

    private native boolean isLEEnable(long nHdl);

    private native boolean isNSEnabled(long nHdl);

    private native boolean isVADEnabled(long nHdl);

    private native int processReverseStream(long nHdl, AudioFrame audioFrame);

    /**
     * Called once per 10 ms block by processPCMData with the shared frame, and returns 0 on
     * success.
     */
    private native int processStream(long nHdl, AudioFrame audioFrame);

    private native int setAECMEchoPath(long nHdl, byte[] echopath, long size_bytes);

    private native int setAECMRoutingMode(long nHdl, int mode);

    private native void setAECStreamDriftSamples(long nHdl, int driftSamples);

    private native int setAECSuppressionLevel(long nHdl, int level);

    private native int setAGCAnalogLevelLimits(long nHdl, int minLevel, int maxLevel);

    private native int setAGCCompressionGainDb(long nHdl, int gainDb);

    private native int setAGCMode(long nHdl, int mode);

    private native int setAGCStreamAnalogLevel(long nHdl, int level);

    private native int setAGCTargetLevelDbfs(long nHdl, int leveldbfs);

    private native void setDelayOffsetMs(long nHdl, int offsetMs);

    private native int setNSLevel(long nHdl, int level);

    private native void setOutputWillBeMuted(long nHdl, boolean bMute);

    private native void setRuntimeSetting(long nHdl, RuntimeSetting rs);

    /**
     * Set to 10 in the AECM setup and to 0 before each processed block.
     */
    private native int setStreamDelayMs(long nHdl, int streamDelayMs);

    private native int setVADFrameSizeMs(long nHdl, int frameSizeMs);

    private native int setVADLikelihood(long nHdl, int likelihood);

    private native int setVADStreamHasVoice(long nHdl, boolean bHasVoice);

    private native boolean wasStreamDelaySet(long nHdl);

}
