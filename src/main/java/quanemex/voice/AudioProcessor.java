/*
 * Holds three AudioProcessManager instances (main, secondary and VAD) behind a lazily created
 * shared instance, and wraps every call on them so that a null manager or a thrown exception never
 * reaches the caller. The constructor creates and initialises each manager. Each manager is then
 * set up for a stream with a prepare call before its process call is used, and the reinit calls
 * change its input and output rates. Failures are printed and turned into a default result: false
 * for processing, and true for voice activity.
 */
package quanemex.voice;

import com.quanemex.jack.apm.AudioProcessManager;

public class AudioProcessor {

    public AudioProcessManager processorMain;     // 主音频处理管理器
    public AudioProcessManager processorVad;
    public AudioProcessManager processorSecondary; // 次要音频处理管理器

    /**
     * Volatile so that the double-checked locking in getInstance sees a fully constructed object
     * once the field is non-null.
     */
    public static volatile AudioProcessor instance;

    public static AudioProcessor getInstance(){
        // The unsynchronised check skips the lock after the first creation. The second check
        // inside the lock stops two threads that both saw null from building two instances.
        if (instance  == null){
            synchronized (AudioProcessor.class){
                if (instance == null) {
                    instance = new AudioProcessor();
                }
            }
        }
        return instance;
    }

    public AudioProcessor() {
        initProcessors();
    }


    public final void initProcessors() {
        // Each manager is assigned before its init call. If an init throws, that manager stays set
        // but the managers after it stay null, and later calls on those do nothing.
        try {
            processorMain = new AudioProcessManager();
            processorMain.init();

            processorSecondary = new AudioProcessManager();
            processorSecondary.init();

            processorVad = new AudioProcessManager();
            processorVad.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ================== 主处理器操作 ==================

    public void prepareMainProcessor(int sampleRate) {
        try {
            if (processorMain != null) {
                processorMain.preparePCMDataProcess(sampleRate, 1, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reinitMainProcessor(int inSampleRateHz, int outSampleRateHz) {
        try {
            if (processorMain != null) {
                processorMain.parameterReInitialize(inSampleRateHz, outSampleRateHz, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the manager's result, or false when the main manager is null or throws.
     */
    public boolean processMain(short[] audioData, int sampleCount) {
        try {
            if (processorMain != null) {
                return processorMain.processPCMData(audioData, sampleCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // ================== 次要处理器操作 ==================

    public void prepareSecondaryProcessor(int sampleRate) {
        try {
            if (processorSecondary != null) {
                // Differs from the main and VAD setup only in passing true as the last argument.
                processorSecondary.preparePCMDataProcess(sampleRate, 1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reinitSecondaryProcessor(int inSampleRateHz, int outSampleRateHz) {
        try {
            if (processorSecondary != null) {
                processorSecondary.parameterReInitialize(inSampleRateHz, outSampleRateHz, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean processSecondary(short[] audioData, int sampleCount) {
        try {
            if (processorSecondary != null) {
                return processorSecondary.processPCMData(audioData, sampleCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // ================== 清理操作 ==================

    public void releaseProcessors() {
        // Only main and secondary are released here, each afresh for the next burst; the VAD
        // manager is left as it is.
        try {
            if (processorMain != null) {
                processorMain.deInit();
                processorMain.init();
            }
            if (processorSecondary != null) {
                processorSecondary.deInit();
                processorSecondary.init();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ================== VAD处理器操作==================

    public void prepareVadProcessor(int sampleRate) {
        try {
            if (processorVad != null) {
                // The VAD manager is prepared like the main one, then given likelihood 0 and a 10
                // ms frame size, and detection is switched on. hasVoiceActivity relies on this
                // setup.
                processorVad.preparePCMDataProcess(sampleRate, 1, false);
                processorVad.setVADLikelihood(0);
                processorVad.setVADFrameSizeMs(10);
                processorVad.VADEnable(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reinitVadProcessor(int inSampleRateHz, int outSampleRateHz) {
        try {
            if (processorVad != null) {
                processorVad.parameterReInitialize(inSampleRateHz, outSampleRateHz, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasVoiceActivity(short[] audioData, int sampleCount) {
        try {
            if (processorVad != null) {
                if (processorVad.processPCMData(audioData, sampleCount)) {
                    return processorVad.hasVADVoiceInStream();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to true when the VAD manager is null, when processing reports failure or when
        // an exception occurs, so an uncertain frame counts as speech.
        return true;
    }

}
