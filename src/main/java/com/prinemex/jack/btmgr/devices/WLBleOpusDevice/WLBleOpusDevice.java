/*
 * Bluetooth LE Opus media device that, once ready, queries the device's media feature and resends
 * the query every 500 ms until onMediaFeatureRet arrives. The reply chooses how onMediaData splits
 * incoming packets: when the flags equal 3, into fixed-size or length-prefixed frames, and when
 * they equal 1, the whole payload is passed on as is. Each frame goes to the recorder that
 * getRecorder(3) created, and packets that arrive before that call are dropped. The retry task and
 * the reply handler share the timer field under this object's lock.
 */
package com.prinemex.jack.btmgr.devices.WLBleOpusDevice;

import com.prinemex.jack.btmgr.classicbase.BtOpusCodedRecorder;
import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;
import com.prinemex.jack.btmgr.devices.WLCommonBleDev.DefaultWLBleMediaDevice;
import com.prinemex.jack.btmgr.devices.WLCommonBleDev.WLBleCommand;
import com.prinemex.jack.btmgr.util.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class WLBleOpusDevice extends DefaultWLBleMediaDevice {

    public Logger logger = Logger.getLogger(WLBleOpusDevice.class);

    /**
     * A new recorder is built on every getRecorder(3) call, and onMediaData ignores data while
     * this is null.
     */
    public BtOpusCodedRecorder recorder;

    /**
     * Holds the retry timer that is currently armed; the task compares against it and the reply
     * handler clears it, so a timer that has been replaced stops retrying.
     */
    public Timer timer;

    /**
     * Together with frameSize, this is set from the feature reply only when the flags equal 3.
     */
    public boolean lengthPrefixed;
    public int frameSize;

    @Override
    public void onScanStateChanged(int newState) {

    }

    @Override
    public void onVerifying() {

    }

    @Override
    public String getDeviceModel() {
        return "WLBleOpus Device";
    }

    @Override
    public boolean hasRecorder() {
        return true;
    }

    @Override
    public int getDefaultRecorderType() {
        return 3;
    }

    @Override
    public BtRecorderInterface getRecorder(int type) {
        if (type == 3) {
            recorder = new BtOpusCodedRecorder();
            return recorder;
        }
        return null;
    }

    @Override
    public void onReady() {
        super.onReady();

        logger.d("onReady BLE_CMD_QUERY_MEDIA_FEATURE");

        requestMediaFeature();
    }

    @Override
    public int getMtuSize() {
        return 256;
    }

    public static void onQueryTimeout(WLBleOpusDevice self) {
        self.requestMediaFeature();
    }

    // Queries the media feature and retries every 500 ms until an answer arrives
    public final synchronized void requestMediaFeature() {
        sendCommand(WLBleCommand.BLE_CMD_QUERY_MEDIA_FEATURE, null, 0);

        // Cancels any earlier retry so that only one timer thread stays alive.
        if (timer != null) {
            timer.cancel();
        }
        final Timer t = new Timer();
        timer = t;
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (WLBleOpusDevice.this) {
                    // A timer that a newer request has replaced, or that the reply has cleared,
                    // must not fire another query.
                    if (timer == t) {
                        WLBleOpusDevice.onQueryTimeout(WLBleOpusDevice.this);
                    }
                }
            }
        }, 500);
    }

    @Override
    public boolean onMediaFeatureRet(int counter, byte[] data) {
        boolean ret = super.onMediaFeatureRet(counter, data);

        synchronized (this) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }

        logger.dumpArray(data, counter);

        // A feature data byte 0 of zero means fixed frames whose size is byte 1, read unsigned;
        // any other value means length-prefixed frames.
        if (mediaFeatureFlags == 3) {
            if (mediaFeatureData[0] == 0) {
                lengthPrefixed = false;
                frameSize = mediaFeatureData[1] & 0xFF;
            } else {
                lengthPrefixed = true;
                frameSize = 0;
            }
        }
        return ret;
    }

    @Override
    public void onMediaData(byte[] data){
        if (data == null || data.length < 3) {
            return;
        }

        int head0 = data[0] & 0xff;
        int head1 = data[1] & 0xff;
        int len = data[2] & 0xff;

        if (head0 == 0xaa && head1 == 0xbb) {
            // Drops truncated packets; for example, a length byte of 200 in a 150-byte packet is
            // ignored.
            if (len + 3 > data.length) {
                return;
            }
            if (recorder != null) {
                if (3 == mediaFeatureFlags) {
                    if (lengthPrefixed) {
                        // each frame is preceded by its length byte
                        for (int i = 3; i < len + 3; ) {
                            int itemLen = data[i++];
                            // Item lengths are signed bytes, so a value above 127 reads negative
                            // and ends parsing, as does a frame that runs past the payload. For
                            // example, len 10 with bytes 4,x,x,x,x,4,x,x,x,x yields two 4-byte
                            // frames, at offsets 4 and 9.
                            if (itemLen < 0 || itemLen > len + 3 - i) {
                                break;
                            }
                            recorder.putEncodedRecordData(data, i, itemLen);
                            i += itemLen;
                        }
                    } else {
                        // The payload must be an exact multiple of frameSize: with frameSize 40,
                        // len 80 gives frames at offsets 3 and 43, while len 90 passes nothing.
                        if (frameSize > 0 && (len % frameSize) == 0) {
                            for (int i = 3; i < len + 3; i += frameSize) {
                                recorder.putEncodedRecordData(data, i, frameSize);
                            }
                        }
                    }
                } else if (1 == mediaFeatureFlags) {
                    recorder.putEncodedRecordData(data, 3, len);
                }
            }
        }
    }
}
