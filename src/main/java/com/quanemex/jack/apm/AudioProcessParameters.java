/*
 * Holds the settings for an audio processing chain: sample rates, channel count, on/off switches
 * for each stage, analog level bounds, and per-stage modes and levels. It also holds the integer
 * constants that those mode and level fields take. Every field has its default at declaration, so
 * a new instance is ready to use without any setter call. Fields are package-private, so code in
 * this package may read them directly, while other code goes through the getter/setter pairs.
 * Every setter is a plain assignment with no range check and no check between fields.
 */
package com.quanemex.jack.apm;

/**
 * 音频处理模块参数封装类，
 * 包括增益控制、高通滤波、回声消除、软件机械回声消除、噪音抑制、语音检测等参数。
 */
public class AudioProcessParameters  {

    /**
     * 软件机械回声消除准静音通用模式和耳机模式
     */
    public static final int AECM_QUIET_EARPIECE_OR_HEADSET = 0;
    /**
     * 软件机械回声消除准地听模式
     */
    public static final int AECM_EARPIECE = 1;
    /**
     * 软件机械回声消除准十分地听模式
     */
    public static final int AECM_LOUD_EARPIECE = 2;
    /**
     * 软件机械回声消除准扬声器模式
     */
    public static final int AECM_SPEAK_PHONE = 3;
    /**
     * 软件机械回声消除准大声扬声器模式
     */
    public static final int AECM_LOUD_SPEAK_PHONE = 4;


    /**
     * 语音检测可能性：极低
     */
    public static final int VAD_VERY_LOW_LIKELIHOOD = 0;
    /**
     * 语音检测可能性：低
     */
    public static final int VAD_LOW_LIKELIHOOD = 1;
    /**
     * 语音检测可能性：中等
     */
    public static final int VAD_MODERATE_LIKELIHOOD = 2;
    /**
     * 语音检测可能性：高
     */
    public static final int VAD_HIGH_LIKELIHOOD = 3;


    /**
     * ns ::Aggressiveness argument passed to the WebRTC noise suppression algorithm,
     * on a scale [0-3]. Higher numbers mean more aggressive noise suppression.
     */
    /**
     * ns
     * 降低低噪适应
     * 0级
     */
    public static final int NS_LEVEL_LOW = 0;
    /**
     * ns
     * 降低中等噪音
     * 1级
     */
    public static final int NS_LEVEL_MODERATE = 1;
    /**
     * ns
     * 降低高噪音
     * 2级
     */
    public static final int NS_LEVEL_HIGH = 2;
    /**
     * ns
     * 降低超高噪音，可能损失部分语音信息
     * 3级
     */
    public static final int NS_LEVEL_VERYHIGH = 3;

    /**
     * 回声消除抑制效果最低
     */
    public static final int AEC_SUPPRESSION_LOW = 0;
    /**
     * 回声消除抑制效果中等,回声小
     */
    public static final int AEC_SUPPRESSION_MODERATE = 1;
    /**
     * 回声消除抑制效果最高,回声最小
     */
    public static final int AEC_SUPPRESSION_HIGH = 2;

    /**
     * 自适应模拟增益模式
     */
    public static final int AGC_MODE_ADAPTIVE_ANALOG = 0;
    /**
     * 自适应数字增益模式
     */
    public static final int AGC_MODE_ADAPTIVE_DIGITAL = 1;
    /**
     * 固定数字增益模式
     */
    public static final int AGC_MODE_FIXED_DIGITAL = 2;

    /**
     * <p>Description：输入采样率
     */
    int InSampleRate = 16000;
    /**
     * <p>Description：输出采样率
     */
    int OutSampleRate = 16000;
    /**
     * <p>Description：通道数，单声道传1,双声道传2,多声道则依次类推
     */
    int ChannelNum = 2;
    /**
     * <p>Description：是否启用自动增益控制
     */
    boolean EnableAGC = true;
    /**
     * <p>Description：是否启用自动增益控制2
     */
    boolean EnableAGC2 = true;
    /**
     * <p>Description：是否启用高通滤波，此滤波用于降低低频直流或低频噪音
     */
    boolean EnableHPF = true;
    /**
     * <p>Description：是否启用回声消除，免提回声消除请开启软件机械回声消除算法
     */
    boolean EnableAEC = false;
    /**
     * <p>Description：是否启用软件机械回声消除
     */
    boolean EnableAECM = true;
    /**
     * <p>Description：是否启用噪音抑制
     */
    boolean EnableNS = true;
    /**
     * <p>Description：是否启用语音检测，用于去除语音前后的无用音效
     */
    boolean EnableVAD = true;
    /**
     * <p>Description：流模拟值，需要满足：minmunStreamAnalogLevel <= streamAnalogLevel <= maximumStreamAnalogLevel。
     */
    int StreamAnalogLevel = 255;
    /**
     * <p>Description：流模拟值可以设置最小值
     */
    int MinmunStreamAnalogLevel = 0;
    /**
     * <p>Description：流模拟值可以设置最大值
     */
    int MaximumStreamAnalogLevel = 255;
    /**
     * <p>Description：自动增益控制模式
     */
    int AGCMode = AGC_MODE_ADAPTIVE_ANALOG;
    /**
     * <p>Description，自动增益控制目标等级，最大不能超过31，dBFS = decibels from full-scale(满振)
     * The sets the target peak level(or envelope) of the AGC in dBFS (decibels
     * from digital full-scale). The convention is to use positive values. For
     * instance, passing in a value of 3 corresponds to -3 dBFS, or a target
     * level 3 dB below full-scale. Limited to [0, 31].
     */
    int AGCTargetLevelDbfs = 6;
    /**
     * <p>Description,自动增益控制限制器，在输入超过最大等级时，使增益有所限制
     */
    boolean AGCLimiterEnabled = true;
    /**
     * <p>Description：自动增益控制压缩增益值
     * Sets the maximum gain the digital compression stage may apply, in dB. A
     * higher number corresponds to greater compression, while a value of 0
     * will leave the signal uncompressed. Limited to [0, 90].
     */
    int AGCCompressionGainDb = 10;


    /**
     * <p>Description：自动抽样率串扰补偿打开
     */
    boolean AECDriftCompensationEnable = false;
    /**
     * <p>Description：自动抽样率串扰补偿设置值
     */
    int AECDriftCompensationSamples = 0;

    /**
     * <p>Description：设置回声消除抑制等级
     */
    int AECSuppressionLevel = AEC_SUPPRESSION_MODERATE;

    //AECM
    /**
     * <p>Description：软件机械回声消除路由模式，取值见AECM_*常量，决定抑制程度
     */
    int AECMRoutingMode = AECM_LOUD_SPEAK_PHONE;
    /**
     * <p>Description：设置AECM是否启用舒适噪音
     */
    boolean AECMComfortNoiseEnable = true;

    //噪音抑制
    /**
     * <p>Description：噪音抑制值，[0-3],越大降噪越高，越可能损坏语音
     */
    int NSLevel = NS_LEVEL_HIGH;

    /**
     * <p>Description:检测语音模式，0-3
     */
    int VADLikelihood = VAD_MODERATE_LIKELIHOOD;

    /**
     * <p>Description:语音检测帧长(ms)，默认10ms
     */
    int VADFrameSize = 10;


    /**
     * Default 16000 Hz; with the default VADFrameSize of 10 ms, one detection frame at this rate
     * is 160 samples per channel.
     */
    public int getInSampleRate() {
        return InSampleRate;
    }

    public void setInSampleRate(int inSampleRate) {
        InSampleRate = inSampleRate;
    }

    /**
     * Defaults to 16000 Hz, the same as the input rate.
     */
    public int getOutSampleRate() {
        return OutSampleRate;
    }

    public void setOutSampleRate(int outSampleRate) {
        OutSampleRate = outSampleRate;
    }

    public int getChannelNum() {
        return ChannelNum;
    }

    /**
     * The default is 2 channels, so a mono source must set 1 explicitly.
     */
    public void setChannelNum(int channelNum) {
        ChannelNum = channelNum;
    }

    public boolean isEnableHPF() {
        return EnableHPF;
    }

    public void setEnableHPF(boolean enableHPF) {
        EnableHPF = enableHPF;
    }

    public boolean isEnableAEC() {
        return EnableAEC;
    }

    /**
     * EnableAEC defaults to false and EnableAECM to true; the two flags are independent and
     * neither setter changes the other.
     */
    public void setEnableAEC(boolean enableAEC) {
        EnableAEC = enableAEC;
    }

    public boolean isEnableAECM() {
        return EnableAECM;
    }

    public void setEnableAECM(boolean enableAECM) {
        EnableAECM = enableAECM;
    }

    public boolean isEnableNS() {
        return EnableNS;
    }

    public void setEnableNS(boolean enableNS) {
        EnableNS = enableNS;
    }

    public boolean isEnableVAD() {
        return EnableVAD;
    }

    public void setEnableVAD(boolean enableVAD) {
        EnableVAD = enableVAD;
    }

    public int getStreamAnalogLevel() {
        return StreamAnalogLevel;
    }

    /**
     * Stored as given; the caller must keep it between the minimum and maximum levels. With the
     * defaults 0 and 255, the default of 255 sits at the top of the range.
     */
    public void setStreamAnalogLevel(int streamAnalogLevel) {
        StreamAnalogLevel = streamAnalogLevel;
    }

    public int getMinmunStreamAnalogLevel() {
        return MinmunStreamAnalogLevel;
    }

    /**
     * Changing a bound does not move StreamAnalogLevel.
     */
    public void setMinmunStreamAnalogLevel(int minmunStreamAnalogLevel) {
        MinmunStreamAnalogLevel = minmunStreamAnalogLevel;
    }

    public int getMaximumStreamAnalogLevel() {
        return MaximumStreamAnalogLevel;
    }

    /**
     * For example, after setMaximumStreamAnalogLevel(200) the default level of 255 lies above the
     * new maximum until setStreamAnalogLevel is called again.
     */
    public void setMaximumStreamAnalogLevel(int maximumStreamAnalogLevel) {
        MaximumStreamAnalogLevel = maximumStreamAnalogLevel;
    }

    public int getAGCMode() {
        return AGCMode;
    }

    /**
     * Takes one of the AGC_MODE_* values (0..2); the default is AGC_MODE_ADAPTIVE_ANALOG, which is
     * 0.
     */
    public void setAGCMode(int AGCMode) {
        this.AGCMode = AGCMode;
    }

    public int getAGCTargetLevelDbfs() {
        return AGCTargetLevelDbfs;
    }

    /**
     * Positive numbers mean decibels below full scale, so the default of 6 targets -6 dBFS. Values
     * outside 0..31 are stored unchanged.
     */
    public void setAGCTargetLevelDbfs(int AGCTargetLevelDbfs) {
        this.AGCTargetLevelDbfs = AGCTargetLevelDbfs;
    }

    public boolean isAGCLimiterEnabled() {
        return AGCLimiterEnabled;
    }

    /**
     * Defaults to true.
     */
    public void setAGCLimiterEnabled(boolean AGCLimiterEnabled) {
        this.AGCLimiterEnabled = AGCLimiterEnabled;
    }

    public int getAGCCompressionGainDb() {
        return AGCCompressionGainDb;
    }

    /**
     * The default is 10 dB, inside the 0..90 range; 0 would leave the signal uncompressed.
     */
    public void setAGCCompressionGainDb(int AGCCompressionGainDb) {
        this.AGCCompressionGainDb = AGCCompressionGainDb;
    }

    public int getAECSuppressionLevel() {
        return AECSuppressionLevel;
    }

    /**
     * Takes one of the AEC_SUPPRESSION_* values (0..2); the default is AEC_SUPPRESSION_MODERATE,
     * which is 1.
     */
    public void setAECSuppressionLevel(int AECSuppressionLevel) {
        this.AECSuppressionLevel = AECSuppressionLevel;
    }

    public int getAECMRoutingMode() {
        return AECMRoutingMode;
    }

    /**
     * Takes one of the AECM_* values (0..4); the default is AECM_LOUD_SPEAK_PHONE, which is 4, the
     * last of the five.
     */
    public void setAECMRoutingMode(int AECMRoutingMode) {
        this.AECMRoutingMode = AECMRoutingMode;
    }

    public boolean isAECMComfortNoiseEnable() {
        return AECMComfortNoiseEnable;
    }

    /**
     * Defaults to true.
     */
    public void setAECMComfortNoiseEnable(boolean AECMComfortNoiseEnable) {
        this.AECMComfortNoiseEnable = AECMComfortNoiseEnable;
    }

    public int getNSLevel() {
        return NSLevel;
    }

    /**
     * Takes one of the NS_LEVEL_* values (0..3); the default is NS_LEVEL_HIGH, which is 2, one
     * step below the level that may lose speech.
     */
    public void setNSLevel(int NSLevel) {
        this.NSLevel = NSLevel;
    }

    public int getVADLikelihood() {
        return VADLikelihood;
    }

    /**
     * Takes one of the VAD_* values (0..3); the default is VAD_MODERATE_LIKELIHOOD, which is 2.
     */
    public void setVADLikelihood(int VADLikelihood) {
        this.VADLikelihood = VADLikelihood;
    }

    public int getVADFrameSize() {
        return VADFrameSize;
    }

    /**
     * Frame length in milliseconds; the sample count per frame follows from the sample rate, for
     * example 10 ms at 16000 Hz is 160 samples.
     */
    public void setVADFrameSize(int VADFrameSize) {
        this.VADFrameSize = VADFrameSize;
    }

    public boolean isAECDriftCompensationEnable() {
        return AECDriftCompensationEnable;
    }

    /**
     * The on/off switch and the sample count are separate fields; by default the switch is off and
     * the count is 0.
     */
    public void setAECDriftCompensationEnable(boolean AECDriftCompensationEnable) {
        this.AECDriftCompensationEnable = AECDriftCompensationEnable;
    }

    public int getAECDriftCompensationSamples() {
        return AECDriftCompensationSamples;
    }

    /**
     * Setting a sample count does not turn compensation on; that needs
     * setAECDriftCompensationEnable(true) as well.
     */
    public void setAECDriftCompensationSamples(int AECDriftCompensationSamples) {
        this.AECDriftCompensationSamples = AECDriftCompensationSamples;
    }

    public boolean isEnableAGC2() {
        return EnableAGC2;
    }

    /**
     * EnableAGC2 is independent of EnableAGC, and both default to true.
     */
    public void setEnableAGC2(boolean enableAGC2) {
        EnableAGC2 = enableAGC2;
    }

    public boolean isEnableAGC() {
        return EnableAGC;
    }

    /**
     * Turning this off leaves the AGC mode, target level, limiter and compression values as they
     * were.
     */
    public void setEnableAGC(boolean enableAGC) {
        EnableAGC = enableAGC;
    }

    /**
     * Prints all 25 instance fields in declaration order and leaves out the static constants.
     */
    @Override
    public String toString() {
        // A new field appears in this text only if it is added to the concatenation by hand.
        return "AudioProcessParameters{" +
                "InSampleRate=" + InSampleRate +
                ", OutSampleRate=" + OutSampleRate +
                ", ChannelNum=" + ChannelNum +
                ", EnableAGC=" + EnableAGC +
                ", EnableAGC2=" + EnableAGC2 +
                ", EnableHPF=" + EnableHPF +
                ", EnableAEC=" + EnableAEC +
                ", EnableAECM=" + EnableAECM +
                ", EnableNS=" + EnableNS +
                ", EnableVAD=" + EnableVAD +
                ", StreamAnalogLevel=" + StreamAnalogLevel +
                ", MinmunStreamAnalogLevel=" + MinmunStreamAnalogLevel +
                ", MaximumStreamAnalogLevel=" + MaximumStreamAnalogLevel +
                ", AGCMode=" + AGCMode +
                ", AGCTargetLevelDbfs=" + AGCTargetLevelDbfs +
                ", AGCLimiterEnabled=" + AGCLimiterEnabled +
                ", AGCCompressionGainDb=" + AGCCompressionGainDb +
                ", AECDriftCompensationEnable=" + AECDriftCompensationEnable +
                ", AECDriftCompensationSamples=" + AECDriftCompensationSamples +
                ", AECSuppressionLevel=" + AECSuppressionLevel +
                ", AECMRoutingMode=" + AECMRoutingMode +
                ", AECMComfortNoiseEnable=" + AECMComfortNoiseEnable +
                ", NSLevel=" + NSLevel +
                ", VADLikelihood=" + VADLikelihood +
                ", VADFrameSize=" + VADFrameSize +
                '}';
    }
}
