/*
 * Buffers A-law audio bytes and hands them out as 16-bit linear PCM at 8000 Hz. create makes the
 * ring buffer and marks it ready, and putRecordData appends raw bytes. readRecordData pulls bytes
 * and expands each into one sample with G.711 A-law decoding. startRecord clears stale bytes, and
 * release destroys the buffer so later puts fail.
 */
package com.prinemex.jack.btmgr.classicbase;

import com.prinemex.jack.btmgr.devices.WL100Dev.G711;
import com.prinemex.jack.btmgr.util.DataRingBuffer;
import com.prinemex.jack.btmgr.util.Logger;

public class BtSppRecorder implements BtRecorderInterface {
    /**
     * 16000 * 2 * 3 = 96000, the size passed to the ring buffer.
     */
    public final int bufferSize = 16000 * 2 * 3;
    public DataRingBuffer ringBuffer;
    public boolean ready;
    public boolean started;
    public Logger logger = Logger.getLogger(BtSppRecorder.class);

    @Override
    public void create(int audioSource, int sampleRate) {
        ringBuffer = new DataRingBuffer("BtSppRecorder", bufferSize, true);
        ready = true;
    }

    @Override
    public int getAudioSessionId() {
        return -1;
    }

    @Override
    public int getAudioSource() {
        return 0;
    }

    @Override
    public int getRecordDataType() {
        return BtRecorderInterface.RAW_RECORD_DATA;
    }

    @Override
    public int getSampleRate() {
        return 8000;
    }

    @Override
    public int readRecordData(short[] audioData, int offsetInShorts, int sizeInShorts) {
        // One A-law byte yields one sample, so sizeInShorts bytes are read to fill sizeInShorts
        // shorts.
        byte[] readTempData = new byte[sizeInShorts];
        int doneSize = 0;
        try {
            int readRemain = sizeInShorts;
            int getSize = 0;
            // Loops until the request is filled, decoding each chunk after the samples already
            // written. For example, a first chunk of 100 fills offset to offset+99, and the next
            // chunk starts at offset+100.
            while(ringBuffer != null && readRemain > 0) {
                getSize = ringBuffer.getData(readTempData, 0, readRemain);
                for(int i=0;i<getSize;i++) {
                    audioData[offsetInShorts + i + doneSize] = (short)G711.alaw2linear(readTempData[i]);
                }
                doneSize += getSize;
                readRemain -= getSize;
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            // On interrupt the thread's flag is restored and only the samples decoded so far are
            // reported.
            return doneSize;
        }
        return sizeInShorts;
    }

    @Override
    public int getEncodedRecordData(byte[] encodedData) {
        return 0;
    }

    @Override
    public int putRecordData(byte[] data, int offset, int length) {
        if(ready && null != ringBuffer) {
            try {
                int putSize = ringBuffer.putData(data, offset, length);
                if(putSize > 0) {
                    return putSize;
                }
            } catch (InterruptedException e) {
                if(e.getMessage() != null)
                    logger.e("data ring buffer exception !!" + e.getMessage());
                else
                    logger.e("data ring buffer exception !!");
            }
        }
        // -1 covers every failure: not ready, no buffer, nothing stored, or an interrupt.
        return -1;
    }

    @Override
    public int putEncodedRecordData(byte[] data, int offset, int length) { return  0; }

    @Override
    public void release() {
        // The buffer is destroyed once, and ready stays false afterwards, so putRecordData refuses
        // data until create runs again.
        if(ready) {
            ringBuffer.destroyBuffer();
            ready = false;
        }
    }

    @Override
    public void startRecord() {
        if(!started) {
            started = true;
            try {
                // Drops bytes left from before the start, so reads begin with new audio.
                ringBuffer.clearBuffer();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stopRecord() {
        if(started) {
            started = false;
        }
    }
}
