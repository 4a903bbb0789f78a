package com.prinemex.jack.btmgr.classicbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvabex.sbccoder.SBCCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A hand mic's SBC audio: the frames that the mic sends (16 kHz mono, 16 blocks, 8 subbands) are
 * decoded by the recorder into the samples that the mic coded, within SBC's loss.
 */
@RunWith(RobolectricTestRunner.class)
public class BtSBCCodecRecorderTest {

    @Test
    public void micFramesDecodeToTheSamplesThatWentIn() {
        short[] voice = new short[128 * 50];
        for (int i = 0; i < voice.length; i++) {
            voice[i] = (short) (8000 * Math.sin(2 * Math.PI * 300 * i / 16000.0) * Math.sin(Math.PI * i / voice.length));
        }
        // The mic's coder: 60-byte frames of 128 samples.
        SBCCodec mic = new SBCCodec();
        assertTrue(mic.init(SBCCodec.SBC_FREQ_16000, SBCCodec.SBC_BLK_16, SBCCodec.SBC_SB_8, SBCCodec.SBC_MODE_MONO,
                SBCCodec.SBC_AM_LOUDNESS, 26));
        byte[] stream = new byte[60 * 50];
        int[] info = new int[1];
        for (int f = 0; f < 50; f++) {
            assertEquals(128, mic.encode(Arrays.copyOfRange(voice, f * 128, (f + 1) * 128), 128, stream, f * 60, info));
            assertEquals(60, info[0]);
        }
        mic.deInit();

        // The recorder set up as the SBC device does for these parameters, fed two frames a message.
        BtSBCCodecRecorder recorder = new BtSBCCodecRecorder();
        recorder.create(0, 16000);
        assertTrue(recorder.setSbcParameters(SBCCodec.SBC_FREQ_16000, SBCCodec.SBC_MODE_MONO, SBCCodec.SBC_BLK_16,
                SBCCodec.SBC_SB_8, SBCCodec.SBC_AM_LOUDNESS, 26));
        recorder.startRecord();
        for (int offset = 0; offset < stream.length; offset += 120) {
            assertEquals(0, recorder.putEncodedRecordData(stream, offset, 120));
        }
        short[] decoded = new short[voice.length];
        recorder.readRecordData(decoded, 0, decoded.length);
        recorder.stopRecord();
        recorder.release();

        double best = 0;
        for (int lag = 0; lag < 200; lag++) {
            double sxy = 0, sxx = 0, syy = 0;
            for (int i = 0; i + lag < decoded.length; i++) {
                sxy += voice[i] * (double) decoded[i + lag];
                sxx += voice[i] * (double) voice[i];
                syy += decoded[i + lag] * (double) decoded[i + lag];
            }
            best = Math.max(best, sxy / Math.sqrt(sxx * syy + 1e-9));
        }
        assertTrue("correlation " + best, best > 0.95);
    }
}
