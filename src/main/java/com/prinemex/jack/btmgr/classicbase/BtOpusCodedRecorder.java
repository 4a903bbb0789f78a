/*
 * Passes encoded audio packets from a producer to a consumer through a bounded queue of byte
 * arrays, without decoding them. startRecord creates a fresh queue holding up to 1000 packets, and
 * putEncodedRecordData copies each packet in. getEncodedRecordData takes packets out in arrival
 * order, and stopRecord or release clears and drops the queue. The PCM read path always returns 0.
 */
package com.prinemex.jack.btmgr.classicbase;

import com.prinemex.jack.btmgr.util.Logger;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class BtOpusCodedRecorder  implements BtRecorderInterface {
    public Logger logger = Logger.getLogger(BtOpusCodedRecorder.class);

    public boolean started = false;
    public BlockingQueue<byte[]> queue;

    @Override
    public void create(int audioSource, int sampleRate) {
        started = false;
        logger.d("create: audio created");
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getAudioSource() {
        return 0;
    }

    @Override
    public int getRecordDataType() {
        return ENCODED_RECORD_OPUS_DATA;
    }

    @Override
    public int getSampleRate() {
        return 16000;
    }

    @Override
    public int readRecordData(short[] audioData, int offsetInShorts, int sizeInShorts) {
        return 0;
    }

    @Override
    public int getEncodedRecordData(byte[] encodedData) {
        byte data[];
        BlockingQueue<byte[]> q = queue;
        try {
            // q is a local copy, so a stopRecord that nulls queue mid-call cannot make this check
            // fail. take blocks until a packet arrives. encodedData must be at least as long as
            // the packet or arraycopy throws, and this method does not catch that.
            if(null != q && started) {
                data = q.take();
                System.arraycopy(data, 0, encodedData, 0, data.length);
                return data.length;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int putRecordData(byte[] data, int offset, int length) { return 0; }

    @Override
    public int putEncodedRecordData(byte[] data, int offset, int length) {
        BlockingQueue<byte[]> q = queue;
        try {
            if(null != q && started) {
                // Only data[offset, offset+length) is copied, into a new array, so the caller may
                // reuse its buffer. put blocks while 1000 packets are waiting, and the method
                // returns 0 when not started or when interrupted.
                byte[] decodedData = new byte[length];
                System.arraycopy(data, offset, decodedData, 0, length);
                q.put(decodedData);
                return length;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void release() {
        stopRecord();
    }

    @Override
    public void startRecord() {
        if(!started) {
            started = true;
            queue = new ArrayBlockingQueue<>(1000);
        }
    }

    @Override
    public void stopRecord() {
        if(started) {
            queue.clear();
            queue = null;
            started = false;
        }
    }
}
