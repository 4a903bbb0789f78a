/*
 * Records mono 16-bit PCM through an AudioRecord. create builds the AudioRecord, and startRecord
 * and stopRecord toggle capture and track it in recording. readRecordData reads only while
 * recording, and release stops and frees everything. A failure to start or stop releases the
 * AudioRecord, after which create must be called again.
 */
package com.prinemex.jack.btmgr.classicbase;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.prinemex.jack.btmgr.util.Logger;

public class BtScoRecorder implements BtRecorderInterface {
    public Logger logger = Logger.getLogger(BtScoRecorder.class);
    public AudioRecord audioRecord;

    @Override
    public void create(int audioSource, int sampleRate) {
        // The smallest buffer size the platform allows for this rate in mono 16-bit is used as the
        // record buffer.
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        this.sampleRate = sampleRate;
        try {
            // getAudioSource reports DEFAULT when MIC was requested; other sources are stored as
            // given.
            if(audioSource == MediaRecorder.AudioSource.MIC) {
                this.audioSource = MediaRecorder.AudioSource.DEFAULT;
            } else {
                this.audioSource = audioSource;
            }
            audioRecord = new AudioRecord(audioSource, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            logger.d("create: audio created");
        } catch (IllegalArgumentException e) {
            audioRecord = null;
            e.printStackTrace();
        }
    }

    @Override
    public int getAudioSessionId() {
        // -1 marks that no AudioRecord exists.
        int sessionId = -1;
        if(null != audioRecord)
            sessionId = audioRecord.getAudioSessionId();
        return sessionId;
    }

    @Override
    public int getAudioSource() {
        return audioSource;
    }

    @Override
    public int getRecordDataType() {
        return BtRecorderInterface.RAW_RECORD_DATA;
    }

    @Override
    public int getSampleRate() {
        return this.sampleRate;
    }

    @Override
    public int readRecordData(short[] audioData, int offsetInShorts, int sizeInShorts) {
        int readBytes = 0;
        // Returns the number of shorts read, or AudioRecord's negative error code, and 0 when
        // capture is not running.
        if(recording) {
            readBytes = audioRecord.read(audioData, offsetInShorts, sizeInShorts);
        }
        return readBytes;
    }

    @Override
    public int getEncodedRecordData(byte[] encodedData) {
        return 0;
    }

    @Override
    public int putRecordData(byte[] data, int offset, int length) {
        return  0;
    }

    @Override
    public int putEncodedRecordData(byte[] data, int offset, int length) { return 0; }
    @Override
    public void release() {
        if(recording) {
            stopRecord();
        }
        if(null != audioRecord) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    @Override
    public void startRecord() {
        if(!recording && (null != audioRecord)) {
            try {
                audioRecord.startRecording();
                recording = true;
            } catch(IllegalStateException e) {
                e.printStackTrace();
                // stop is only valid on an initialized AudioRecord. The object is then released
                // and nulled, so create must run before another start.
                if(audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    audioRecord.stop();
                }
                audioRecord.release();
                audioRecord = null;
                recording = false;
            }
        }
    }

    @Override
    public void stopRecord() {
        if(recording && (null != audioRecord)) {
            try {
                audioRecord.stop();
                recording = false;
            } catch(IllegalStateException e) {
                e.printStackTrace();
                audioRecord.release();
                audioRecord = null;
                recording = false;
            }
        }
    }

    /**
     * Set only by a successful startRecord and cleared by stopRecord or a failed start; it gates
     * reading and stopping.
     */
    public boolean recording;
    public int audioSource;
    public int sampleRate;
}
