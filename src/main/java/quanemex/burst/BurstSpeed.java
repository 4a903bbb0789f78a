/*
 * Normal-mode burst that uses the configured recorder without any device handshake; the start
 * succeeds whenever a recorder is present.
 */
package quanemex.burst;

import quanemex.util2.Logger2;

public class BurstSpeed extends BaseBurst {
    public final Logger2 logger;
    public BurstSpeed(BurstConfig config) {
        super(config);
        logger = Logger2.getInstance();
    }

    @Override
    public void onEnterStartRecordState() {
        logger.info("BurstSpeed#onEnterStartRecordState...");
        if (getRecorder() != null) {
            sendEvent(BurstEvent.EVENT_START_RECORD_SUCCESS);
            return;
        }
        sendEvent(BurstEvent.EVENT_START_RECORD_FAILED);
    }

    @Override
    public void onPrepareTone() {
        // The recorder starts while the tone is being prepared and stops when the release tone
        // begins.
        startRecorder();
    }

    @Override
    public void onEnterReleaseTone() {
        stopRecord();
    }
}
