/*
 * Wraps one native WLAudioProcess in a lazily created singleton that applies a stored
 * configuration and filters 16-bit PCM in place. The enable methods apply a block at once and also
 * store its flag, while setGainControlParameters and setNoiseSuppressionLevel only store values.
 * preparePCMDataProcess pushes the stored configuration to the engine for 8000 Hz mono and
 * allocates the shared work frame. processPCMData then cuts a buffer into 10 ms frames and writes
 * each processed frame back over its input, and postPCMDataProcess releases the frame. Calls must
 * follow that order, because processPCMData reads the frame without a null check.
 */
package com.quanemex.jack.APM;

import android.util.Log;

import java.util.Arrays;

public class WLAudioProcessManager {
    /**
     * Created on the first getInstance call; the static reference then keeps it reachable.
     */
    private static WLAudioProcessManager instance = null;
    /**
     * Assigned only here; its native engine is created in the constructor.
     */
    private WLAudioProcess audioProcess = new WLAudioProcess();

    public static WLAudioProcessManager getInstance() {
        if (instance == null) {
            instance = new WLAudioProcessManager();
        }
        return instance;
    }

    //gain control
    private boolean gainControlEnabled;
    /**
     * Stored settings; only preparePCMDataProcess sends them to the engine.
     */
    private int gainControlMode;
    private int gainControlTargetLevelDbfs;
    private int gainControlCompressionGainDb;
    private boolean gainControlLimiter;

    //noise suppression
    private int noiseSuppressionLevel;
    private boolean noiseSuppressionEnabled;

    //high pass filter
    private boolean highPassFilterEnabled;

    //voice detection
    private boolean voiceDetectionEnabled;

    private WLAudioProcessManager()
    {
        // Creates the native engine, which lives until finalize destroys it.
        audioProcess.create();
    }

    //Gain control
    public static final int GAIN_CONTROL_ADAPTIVE_ANALOG_MODE = 0;
    public static final int GAIN_CONTROL_ADAPTIVE_DIGITAL_MODE = 1;
    public static final int GAIN_CONTROL_FIXED_DIGITAL_MODE = 2;

    /**
     * enable gain control
     */
    public boolean enableGainControl(boolean enable)
    {
        // Applies the change now and stores the flag even when the native call fails, so the next
        // preparePCMDataProcess tries the requested value again.
        if (audioProcess != null) {
            int ret = audioProcess.GCEnable(enable);
            gainControlEnabled = enable;
            if (ret == 0) {
                return true;
            } else {
                Log.d("APM", "enableGainControl ret:" + ret);
                return false;
            }
        }
        return false;
    }

    //noise suppression
    public static final int   NOISE_SUPPRESSION_LOW_LEVEL       = 0;
    /**
     * Accepted range for setNoiseSuppressionLevel is 0 to 3.
     */
    public static final int   NOISE_SUPPRESSION_MODERATE_LEVEL  = 1;
    public static final int   NOISE_SUPPRESSION_HIGH_LEVEL      = 2;
    public static final int   NOISE_SUPPRESSION_VERY_HIGH_LEVEL = 3;

    public boolean enableNoiseSuppression(boolean enable) {
        if (audioProcess != null) {
            int ret = audioProcess.NSEnable(enable);
            noiseSuppressionEnabled = enable;
            if (ret == 0) {
                return true;
            } else {
                Log.d("APM", "enableNoiseSuppression ret:" + ret);
                return false;
            }
        }
        return false;
    }

    /**
     * enable high pass filter
     */
    public boolean enableHighPassFilter(boolean enable) {
        if (audioProcess != null) {
            int ret = audioProcess.HPFEnable(enable);
            highPassFilterEnabled = enable;
            if (ret == 0) {
                return true;
            } else {
                Log.d("APM", "enableHighPassFilter ret:" + ret);
                return false;
            }
        }
        return false;
    }

    /**
     * enable voice detection
     */
    public boolean enableVoiceDetection(boolean enable) {
        if (audioProcess != null) {
            int ret = audioProcess.VDEnable(enable);
            voiceDetectionEnabled = enable;
            if (ret == 0) {
                return true;
            } else {
                Log.d("APM", "enableVoiceDetection ret:" + ret);
                return false;
            }
        }
        return false;
    }



    /**
     * detect current data having voice or not
     */
    public boolean streamHasVoice() {
        if (audioProcess != null) {
            return audioProcess.VDStreamHasVoice();
        }
        return false;
    }

    /**
     * set gain control parameter.
     * @param mode adaptive analog/ adaptive digital / fixed digital
     * @param targetLevelDbfs [0-31]
     * @param compressionGainDb [0-90]
     * @param limiter  limiter or not
     * @return success or failed
     */
    public boolean setGainControlParameters(int mode,int targetLevelDbfs,int compressionGainDb,boolean limiter)
    {
        // All three ranges must hold or nothing is stored: a mode of 3, a target of 32 or a gain
        // of 91 each return false and keep the old values. Stored values reach the engine only at
        // the next preparePCMDataProcess, and only if gain control is enabled.
        if((mode >= GAIN_CONTROL_ADAPTIVE_ANALOG_MODE && mode <= GAIN_CONTROL_FIXED_DIGITAL_MODE) &&
        (targetLevelDbfs >= 0 && targetLevelDbfs <= 31) &&
        (compressionGainDb >= 0 && compressionGainDb <= 90))
        {
            gainControlMode = mode;
            gainControlTargetLevelDbfs = targetLevelDbfs;
            gainControlCompressionGainDb = compressionGainDb;
            gainControlLimiter = limiter;
            return true;
        }
        return false;
    }

    public boolean setNoiseSuppressionLevel(int level)
    {
        // Stored without touching the engine; the level is applied at the next prepare, and only
        // if noise suppression is enabled.
        if (level < NOISE_SUPPRESSION_LOW_LEVEL || level > NOISE_SUPPRESSION_VERY_HIGH_LEVEL) {
            return false;
        } else {
            noiseSuppressionLevel = level;
            return true;
        }
    }

    /**
     * Applies setup in a fixed order: initialize, 8000 Hz, one input and one output channel, both
     * echo blocks off, then gain control, noise suppression, high-pass filter and voice detection
     * from the stored fields. The first non-zero status stops it and returns false. Steps already
     * done stay applied, and audioFrame keeps whatever it held before, so it is null unless an
     * earlier prepare succeeded.
     */
    public boolean preparePCMDataProcess()
    {
        int ret;
        if (audioProcess != null) {
            Log.d("APM", "prepare .......");
            Log.d("APM", "m_GainControlEnabled " + gainControlEnabled);
            Log.d("APM", "m_GainControlMode " + gainControlMode);
            Log.d("APM", "m_GainControlTargetLevelDbfs " + gainControlTargetLevelDbfs);
            Log.d("APM", "m_GainControlCompressionGainDb " + gainControlCompressionGainDb);
            Log.d("APM", "m_GainControlLimiter " + gainControlLimiter);
            Log.d("APM", "m_NoiseSuppressionEnabled " + noiseSuppressionLevel);
            Log.d("APM", "m_HighPassFilterEnabled " + highPassFilterEnabled);
            Log.d("APM", "m_GainControlLimiter " + gainControlLimiter);
            Log.d("APM", "m_VoiceDetectionEnabled " + voiceDetectionEnabled);
            ret = audioProcess.initialize();
            if (ret != 0) {
                Log.d("APM", "initialize ret = " + ret);
                return false;
            }
            ret = audioProcess.setSampleRateHz(8000);
            if (ret != 0) {
                Log.d("APM", "setSampleRateHz ret = " + ret);
                return false;
            }
            ret = audioProcess.setNumChannels(1, 1);
            if (ret != 0) {
                Log.d("APM", "setNumChannels ret = " + ret);
                return false;
            }

            // Echo control is switched off on every prepare, whatever earlier calls set.
            ret = audioProcess.ECMEnable(false);
            if (ret != 0) {
                Log.d("APM", "ECMEnable ret = " + ret);
                return false;
            }
            ret = audioProcess.ECEnable(false);
            if (ret != 0) {
                Log.d("APM", "ECEnable ret = " + ret);
                return false;
            }
            ret = audioProcess.GCEnable(gainControlEnabled);
            if (ret != 0) {
                Log.d("APM", "GCEnable ret = " + ret);
                return false;
            }
            if (gainControlEnabled) {
                // Mode, target, compression gain and limiter are sent only while gain control is
                // on; otherwise the engine keeps its previous values.
                ret = audioProcess.GCSetMode(gainControlMode);
                if (ret != 0) {
                    Log.d("APM", "GCSetMode ret = " + ret);
                    return false;
                }
                ret = audioProcess.GCSetTargetLevelDbfs(gainControlTargetLevelDbfs);
                if (ret != 0) {
                    Log.d("APM", "GCSetTargetLevelDbfs ret = " + ret);
                    return false;
                }
                ret = audioProcess.GCSetCompressionGainDb(gainControlCompressionGainDb);
                if (ret != 0) {
                    Log.d("APM", "GCSetCompressionGainDb ret = " + ret);
                    return false;
                }
                ret = audioProcess.GCEnableLimiter(gainControlLimiter);
                if (ret != 0) {
                    Log.d("APM", "GCEnableLimiter ret = " + ret);
                    return false;
                }
            }
            ret = audioProcess.NSEnable(noiseSuppressionEnabled);
            if (ret != 0) {
                Log.d("APM", "NSEnable ret = " + ret);
                return false;
            }

            if (noiseSuppressionEnabled) {
                ret = audioProcess.NSSetLevel(noiseSuppressionLevel);
                if (ret != 0) {
                    Log.d("APM", "NSSetLevel ret = " + ret);
                    return false;
                }
            }

            ret = audioProcess.HPFEnable(highPassFilterEnabled);
            if (ret != 0) {
                Log.d("APM", "initialize ret = " + ret);
                return false;
            }
            ret = audioProcess.VDEnable(voiceDetectionEnabled);
            if (ret != 0) {
                Log.d("APM", "initialize ret = " + ret);
                return false;
            }
            if (voiceDetectionEnabled)
            {
                // A fixed likelihood setting of 3 that callers of this class cannot change.
                ret = audioProcess.VDSetLikelihood(3);
                if (ret != 0) {
                    Log.d("APM", "VDSetLikelihood ret = " + ret);
                    return false;
                }
            }
            audioFrame = audioProcess.new WLAudioFrame();
            audioFrame.frequencyInHz = 8000;
            audioFrame.audioChannel = 1;
            // One frame is a hundredth of the engine's rate: 8000 / 100 = 80 samples, or 10 ms.
            audioFrame.uPayloadDataLengthInSamples = (short) (audioProcess.getSampleRateHz() / 100);
            audioFrame.speechType = 0;
            return true;
        }
        return false;
    }

    private WLAudioProcess.WLAudioFrame audioFrame;

    /**
     * length is the number of samples to process and must not exceed data.length, or
     * System.arraycopy throws; data.length only guards against a null or empty array. A length of
     * 0 with a non-empty array runs no frames and returns true.
     */
    public boolean processPCMData(short[] data,int length)
    {
        int  total_sent = 0;
        int  frame_start = 0;
        int nFillLen = 0;
        int nTotalLen = 0;
        // Starting analog level for the first frame; each later frame gets the level the engine
        // returned for the one before, but only within this call.
        int nanalogLevel = 127;
        int ret = 0;

        if (data == null || data.length == 0) return false;
        nTotalLen = length;

        // 80 samples per frame after prepare, since the channel count is 1.
        nFillLen = audioFrame.uPayloadDataLengthInSamples * audioFrame.audioChannel;
        while (nTotalLen != 0) {
            // Clearing the frame first means a short final chunk is zero-padded.
            Arrays.fill(audioFrame.payloadData, 0, nFillLen, (short) 0);
            // Example for a length of 200: two full 80-sample frames move total_sent to 160, then
            // the last 40 samples go in with 40 zeros after them.
            if (nTotalLen <= nFillLen) { //last copy one frame
                System.arraycopy(data, total_sent, audioFrame.payloadData, 0, nTotalLen);
                nTotalLen = 0;
            } else {                      //copy a frame len
                nTotalLen -= nFillLen;

                System.arraycopy(data, total_sent, audioFrame.payloadData, 0, nFillLen);
                total_sent += nFillLen;
            }
            audioProcess.GCSetStreamAnalogLevel(nanalogLevel);
            audioProcess.setStreamDelayMs(0);
            // On success the frame is copied back into data at frame_start, and min keeps only
            // real samples: for the 40-sample tail, min(80, 200 - 160) = 40, so the padding is
            // dropped.
            ret = audioProcess.processStream(audioFrame);
            // A failure stops the loop; earlier frames are already written back into data, while
            // this frame and the rest stay as input.
            if (ret != 0) {
                break;
            }
            // write the processed frame back where it was read from
            System.arraycopy(audioFrame.payloadData,0,data,frame_start,Math.min(audioFrame.uPayloadDataLengthInSamples, length - frame_start));
            // Carries the engine's adjusted analog level into the next frame.
            nanalogLevel = audioProcess.GCGetStreamAnalogLevel();
            if (voiceDetectionEnabled)
            {
                // The result is only stored in the frame's vadActivity (0 for voice, 1 for none),
                // which goes to the engine with the next frame.
                if (audioProcess.VDStreamHasVoice())
                {
                    audioFrame.vadActivity = 0;
                } else {
                    audioFrame.vadActivity = 1;
                }
            }
            // total_sent is not advanced for the last chunk, but the loop ends right after it.
            frame_start = total_sent;
        }
        if (ret != 0) {
            Log.d("APM", "process ret=" + ret);
            return false;
        }
        return true;
    }


    public void postPCMDataProcess()
    {
        // After this, processPCMData throws NullPointerException on non-empty input until
        // preparePCMDataProcess runs again.
        audioFrame = null;
    }

    @Override
    protected void finalize() throws Throwable {
        // Runs only if the manager becomes unreachable, which the static instance field prevents
        // once getInstance has created it.
        if (audioProcess != null) {
            audioProcess.destroy();
        }
        super.finalize();
    }
}
