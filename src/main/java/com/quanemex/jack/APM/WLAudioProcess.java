/*
 * Declares the Java side of a native audio processing engine loaded from the wlaudioprocess-lib
 * library. create and destroy bracket the engine's life. The setters configure the sample rate,
 * channels and the processing blocks: noise suppression, gain control, echo control, leakage
 * estimate, voice detection and high-pass filter. processStream runs one WLAudioFrame through the
 * engine. Frames, metrics and metric values are inner (non-static) classes, so each one needs an
 * enclosing WLAudioProcess instance, as in audioProcess.new WLAudioFrame().
 */
package com.quanemex.jack.APM;

import java.util.Arrays;

public class WLAudioProcess {
    static {
        // Runs when the class is initialized, before any native method here can be called; if the
        // library cannot be loaded, that initialization fails.
        System.loadLibrary("wlaudioprocess-lib");
    }

    /**
     * Neither this class's Java code nor WLAudioProcessManager reads or writes it.
     */
    public long   m_AudioInstance;
    /**
     * Passed to ECGetMetrics; no Java code assigns its fields, so they start as null.
     */
    class  WLMetrics {
        MetricValue echoReturnLoss;
        MetricValue echoReturnLossEnhancement;
        MetricValue residualEchoReturnLoss;

        MetricValue nlp;

    };

    /**
     * Has no fields or methods on the Java side.
     */
    class MetricValue
    {

    };

    /**
     * One block of PCM samples plus its metadata, handed to processStream or analyzeReverseStream.
     */
    class WLAudioFrame
    {
        public WLAudioFrame()
        {

            // The defaults are: id, energy and volume -1, one channel, no valid samples.
            // WLAudioProcessManager then overwrites the rate, channel, length and speech type
            // after construction.
            id = -1;
            uTimeStamp = 0;
            // payloadData is already allocated here, because field initializers run before the
            // constructor body.
            Arrays.fill(payloadData, (short) 0);
            uPayloadDataLengthInSamples = 0;
            frequencyInHz = 0;
            audioChannel = 1;
            speechType = 4;
            vadActivity = 2;
            uEnergy = -1;
            volume = -1;
        }
        public int id;
        public int uTimeStamp;

        public int  uEnergy;
        //sample frequency in Hz
        public int frequencyInHz;
        //voice volume
        public int volume;

        //number of valid samples
        public short   uPayloadDataLengthInSamples;

        public int   speechType;

        //activity status
        public int vadActivity;

        //channel number;
        public byte  audioChannel;

        /**
         * Capacity of payloadData; the valid sample count must not exceed it, and
         * WLAudioProcessManager uses 80 at 8000 Hz.
         */
        public final int  eMaxAudioFrameSizeSamples = 3840;
        public short  payloadData[ ] = new short[eMaxAudioFrameSizeSamples];

    }

    /**
     * WLAudioProcessManager calls create once in its constructor and destroy from finalize.
     */
    public native void create();
    public native void destroy();

    /**
     * The int-returning calls report a status; WLAudioProcessManager treats 0 as success and any
     * other value as failure.
     */
    public native int setSampleRateHz(int sample_rate_hz);
    public native int getSampleRateHz();
    public native int setNumChannels(int input_num,int output_num);
    public native int getNumOfInputChannels();
    public native int getNumOfOutputChannels();
    public native int getStreamDelayMs();
    public native int setStreamDelayMs(int delay);

    public native int initialize();
    /**
     * WLAudioProcessManager reads the processed samples back out of the frame's payloadData after
     * a 0 return.
     */
    public native int processStream(WLAudioFrame frame);
    public native int analyzeReverseStream(WLAudioFrame frame);
    //noise suppression
    public native int    NSEnable(boolean bIsEnabled);
    public native boolean    NSIsEnabled();
    public native  int    NSSetLevel(int iLevel);
    public native  int    NSGetLevel();

    //gain control
    public native  int    GCSetAnalogLevelLimits(int iMinLevel, int iMaxLevel);
    public native  int    GCGetAnalogLevelMinimum();
    public native  int    GCGetAnalogLevelMaximum();
    public native boolean GCIsStreamSaturated();
    public native  int GCSetTargetLevelDbfs(int level);
    public native  int GCSetCompressionGainDb(int gain);
    public native  int GCEnable(boolean enable);
    public native  boolean GCIsEnable( );
    public native  int GCEnableLimiter(boolean enable);
    public native  int GCIsLimiterEnabled();

    public native  int GCSetMode(int mode);
    public native  int GCGetMode();
    public native  int GCGetTargetLevelDbfs();
    public native  int GCGetCompressionGainDb();
    public native  int GCSetStreamAnalogLevel(int levelInt);
    public native  int GCGetStreamAnalogLevel();


    //echo cancellation
    public native  int ECSetSuppressionLevel(int level);
    public native  int ECGetSuppressionLevel();
    public native int ECGetStreamDriftSamples();
    public native  int ECSetStreamDriftSamples(int drift);
    public native boolean ECIsDriftCompensationEnabled();
    public native  int ECEnableDriftCompensation(boolean enable);
    public native  int ECSetDeviceSampleRateHz(int rate);
    public native  int ECGetDeviceSampleRateHz();
    public native  int ECEnable(boolean enable);
    public native boolean ECIsEnable();
    public native  int ECEnableDelayLogging(boolean enable);
    public native boolean ECIsDelayLoggingEnabled();
    /**
     * Takes a caller-supplied array to receive its results; the int return is the status.
     */
    public native int	ECGetDelayMetrics(int[] delayMetrics);


    public native boolean ECAreMetricsEnabled();
    public native  int ECEnableMetrics(boolean enable);

    public native boolean ECStreamHasEcho();
    public native  int ECGetMetrics(WLMetrics metrics);
    public native  int ECMEnable(boolean enable);
    public native boolean ECMIsEnabled();
    public native  int ECMSetRoutingMode(int mode);
    public native  int ECMGetRoutingMode();
    public native  int ECMEnableComfortNoise(boolean enable);
    public native  boolean ECMIsComfortNoiseEnabled();
    /**
     * Takes a byte buffer plus its byte count; ECMGetEchoPath below uses the same form.
     */
    public native int	ECMSetEchoPath(byte[] echoPath, int size_bytes);
    public native  int ECMGetEchoPathSizeBytes();
    public native  int ECMGetEchoPath(byte[] echoPath, int size_bytes);

    //leakage estimate
    public native  int    LEEnable(boolean bIsEnabled);
    public native  boolean    LEIsEnabled();
    public native  int    LERMS();


    //voice detect
    public native  int VDEnable(boolean bEnabled);
    public native  boolean VDIsEnabled( );

    public native  int VDSetFrameSizeMs(int size);
    public native  int VDGetFrameSizeMs();
    public native  int VDSetLikelihood(int likelihood);
    public native  int VDGetLikelihood();
    public native  int VDSetStreamHasVoice(boolean hasVoice);
    public native  boolean VDStreamHasVoice();

    public native int startDebugRecording(String filename);
    public native int stopDebugRecording();
    //high pass filter
    public native  int	 HPFEnable(boolean bIsEnabled);
    public native boolean HPFIsEnabled();
}
