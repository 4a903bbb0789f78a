/*
 * Worker thread that runs fed PCM through AudioProcessManager voice activity detection and reports
 * a single result through DetectListener. startDetecting configures the manager and starts the
 * thread, feed copies audio into a bounded queue, and run consumes it in 10 ms frames. After
 * skipping the lead-in frames, run reports true once enough consecutive seconds are mostly without
 * voice, or false when the frame budget is used up. stopDetecting joins the thread and releases
 * the manager. Because Thread.start may be called only once, each instance serves a single
 * session.
 */
package quanemex.util2;

import com.quanemex.jack.apm.AudioProcessManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Recognition of voice activity
 */
public class VoiceActivityDetector extends Thread {
    public final Logger2 logger = Logger2.getInstance();
    /**
     * Number of consecutive mostly silent seconds needed before reporting true.
     */
    public final int checkWindowSecs;
    /**
     * At 100 frames per second, detectSecs 10 and ignoreSecs 2 give (10 - 2) * 100 = 800 analysed
     * frames.
     */
    public final int totalFrames;
    public AudioProcessManager processManager;
    public boolean running;
    public int sampleRate;
    public BlockingQueue<short[]> audioQueue;
    public DetectListener listener;
    /**
     * feed uses offer, so once 2000 frames are waiting, new frames are dropped rather than
     * blocking the caller.
     */
    public static final int QUEUE_CAPACITY = 2000;
    public int frameCount;
    /**
     * At least 60 of the 100 frames in a second must be without voice for that second to count.
     */
    public final int VOICE_FRAMES_THRESHOLD = 60;
    /**
     * Frames discarded at the start of run before any analysis; only the worker thread decrements
     * it.
     */
    public int ignoreFrames;

    public interface DetectListener {
        void onDetected(boolean result);
    }

    public VoiceActivityDetector(int checkWindowSecs, int detectSecs, int ignoreSecs) {
        this.checkWindowSecs = checkWindowSecs;
        this.totalFrames = (detectSecs - ignoreSecs) * 100;
        this.ignoreFrames = ignoreSecs * 100;
        frameCount = 0;
    }

    /**
     * The interrupt wakes the worker from a blocking take, and join ensures it has exited before
     * the manager is released. run never clears running when it reports a result, so this cleanup
     * still happens afterwards.
     */
    public void stopDetecting() {
        if (running) {
            logger.info("stopDetect#");
            running = false;
            interrupt();
            try {
                join();
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            processManager.deInit();
            processManager = null;
            audioQueue = null;
        }
    }

    /**
     * Sets up mono PCM at sampleRate with 10 ms VAD frames and builds the queue before running
     * becomes true, so feed never sees a running detector without a queue.
     */
    public void startDetecting(int sampleRate, DetectListener listener) {
        if (!running) {
            logger.info("startDetect#");
            this.listener = listener;
            this.sampleRate = sampleRate;
            processManager = new AudioProcessManager();
            processManager.init();
            processManager.preparePCMDataProcess(sampleRate, 1,
                    false);
            processManager.setVADLikelihood(0);
            processManager.setVADFrameSizeMs(10);
            processManager.VADEnable(true);
            audioQueue = new LinkedBlockingDeque<>(QUEUE_CAPACITY);
            running = true;
            start();
        }
    }

    /**
     * Copies raw[offset, offset + len) so the caller may reuse its buffer; input is dropped while
     * not running.
     */
    public void feed(short[] raw, int offset, int len) {
        if (audioQueue != null && processManager != null && running) {
            short[] cache = new short[len];
            System.arraycopy(raw, offset, cache, 0, len);
            audioQueue.offer(cache);
        }
    }

    @Override
    public void run() {
        //noinspection ConstantConditions
        final int samples = sampleRate / 100;
        // Counts the current streak of qualifying seconds; it shadows the field, which holds the
        // target.
        int checkWindowSecs = 0;
        int noVoiceFrames = 0;
        while (running) {
            try {
                // Blocks until a frame arrives or stopDetecting interrupts the wait.
                final short[] sample = audioQueue.take();
                if (ignoreFrames > 0) {
                    ignoreFrames--;
                    continue;
                }
                if (running) {
                    // Each array is processed with sampleRate / 100 samples, e.g. 160 at 16000 Hz,
                    // matching the 10 ms frame size set in startDetecting.
                    processManager.processPCMData(sample, samples);
                    // True when no voice is detected, so noVoiceFrames counts silent frames.
                    boolean vadActive = !processManager.hasVADVoiceInStream();
                    noVoiceFrames += vadActive ? 1 : 0;
                    frameCount += 1;
                    // With totalFrames 800, the false result is reported on frame 801.
                    if (frameCount > totalFrames) {
                        logger.debug("run#curFrameCount: " + frameCount + " totalSecs: " + totalFrames);
                        if (listener != null) {
                            listener.onDetected(false);
                        }
                        break;
                    } else if (frameCount % 100 == 0) {
                        if (noVoiceFrames >= VOICE_FRAMES_THRESHOLD) {
                            checkWindowSecs += 1; // 1 second
                            noVoiceFrames = 0;
                            if (checkWindowSecs >= this.checkWindowSecs) {
                                if (listener != null) {
                                    listener.onDetected(true);
                                }
                                break;
                            }
                        } else {
                            noVoiceFrames = 0;
                            checkWindowSecs = 0;
                        }
                    }
                } else {
                    logger.debug("run#break...");
                    break;
                }
            } catch (InterruptedException ex) {
                logger.debug("run#InterruptedException#break...");
                // An interrupt that arrives while running is still true is ignored, and the loop
                // waits for the next frame.
                if (!running) {
                    break;
                }
            }
        }
    }
}
