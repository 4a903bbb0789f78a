/*
 * Common contract for recorders that either yield PCM through readRecordData or pass encoded
 * packets through the put and get encoded methods.
 */
package com.prinemex.jack.btmgr.classicbase;

public interface BtRecorderInterface {
    /**
     * getRecordDataType returns one of these three codes.
     */
    int ENCODED_RECORD_OPUS_DATA = 2;
    int ENCODED_RECORD_SBC_DATA = 3;

    int RAW_RECORD_DATA = 1;

    void create(int audioSource, int sampleRate);

    int getAudioSessionId();

    int getAudioSource();

    int getRecordDataType();

    int getSampleRate();

    int readRecordData(short[] audioData, int offsetInShorts, int sizeInShorts);

    int getEncodedRecordData(byte[] encodedData);

    int putRecordData(byte[] data, int offset, int length);

    int putEncodedRecordData(byte[] data, int offset, int length);

    void release();

    void startRecord();

    void stopRecord();
}
