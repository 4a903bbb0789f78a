/*
 * Decodes incoming SBC frames into 16-bit PCM and buffers the samples for a reader. create sets
 * default codec parameters and a ring buffer, setSbcParameters may change them, and startRecord
 * builds the codec from whatever values are current. putEncodedRecordData feeds bytes through the
 * codec and pushes each decoded frame into the ring buffer. readRecordData pulls samples out until
 * the request is filled. stopRecord frees the codec, and release also destroys the buffer.
 */
package com.prinemex.jack.btmgr.classicbase;

import com.prinemex.jack.btmgr.util.DataRingBuffer;
import com.prinemex.jack.btmgr.util.Logger;
import com.melvabex.sbccoder.SBCCodec;

public class BtSBCCodecRecorder implements BtRecorderInterface {
    public Logger logger = Logger.getLogger(BtSBCCodecRecorder.class);
    public DataRingBuffer dataBuffer;
    public SBCCodec codec;
    /**
     * 192 * 500 = 96000, the size passed to the ring buffer in create.
     */
    public final int bufferSize = 192 * 500;

    public boolean started;
    /**
     * These codec settings are stored as small indexes, validated by setSbcParameters and read
     * only when startRecord initializes the codec.
     */
    public int sampleFrequency;
    public int blockCount;
    public int channelMode;
    public int allocationMethod;
    public int subBandCount;
    public int bitPool;
    public short[] pcmBuffer;
    public int[] decodedLengths;
    /**
     * Half of the codec's getCodeSize() value, set in startRecord and passed to decode; pcmBuffer
     * holds twice this many shorts.
     */
    public int frameSamples = 0;

    @Override
    public void create(int audioSource, int sampleRate) {
        logger.d("create SBCCodec");
        started = false;
        dataBuffer = new DataRingBuffer("BtSbcRecorder", bufferSize, false);
        // Defaults are frequency index 0 (16000 Hz in getSampleRate), block index 3, mode 0,
        // allocation 0, subband index 1 and bit pool 14.
        sampleFrequency = 0;
        blockCount = 3;
        channelMode = 0;
        allocationMethod = 0;
        subBandCount = 1;
        bitPool = 14;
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
        return BtRecorderInterface.RAW_RECORD_DATA;
    }

    @Override
    public int getSampleRate() {
        // Maps the frequency index to Hz: 0 gives 16000, 1 gives 32000, 2 gives 44100 and 3 gives
        // 48000. Any other value keeps 16000, though setSbcParameters never stores one.
        int sampleRate = 16000;
        switch(sampleFrequency) {
            case 0:
                sampleRate = 16000;
                break;
            case 1:
                sampleRate = 32000;
                break;
            case 2:
                sampleRate = 44100;
                break;
            case 3:
                sampleRate = 48000;
                break;
        }
        return sampleRate;
    }

    @Override
    public int readRecordData(short[] audioData, int offsetInShorts, int sizeInShorts) {
        int totalRead = 0;
        try {
            // Keeps asking the ring buffer until sizeInShorts samples have been delivered,
            // shifting each write past what was already read. A null buffer, as after release,
            // ends the loop with a partial count.
            while(dataBuffer != null && totalRead < sizeInShorts) {
                totalRead += dataBuffer.getData(audioData, offsetInShorts + totalRead, sizeInShorts - totalRead);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            logger.d("get interruptException");
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            logger.d("some error happened!!!!");
            try {
                dataBuffer.clearBuffer();
            } catch (InterruptedException e1) {
                logger.d("clear buffer was interrupted");
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
        return totalRead;
    }

    @Override
    public int getEncodedRecordData(byte[] encodedData) {
        return 0;
    }

    @Override
    public int putRecordData(byte[] data, int offset, int length) {
        return 0;
    }

    @Override
    public int putEncodedRecordData(byte[] data, int offset, int length) {
        // Before startRecord, or after a failed codec init, input is dropped and 0 is returned.
        if(!started) {
            return 0;
        }
        // The working copy starts at index 0 because decode reads from the start of the array and
        // the loop moves undecoded bytes back to the front.
        byte[] tempBuffer = new byte[length];
        System.arraycopy(data, offset, tempBuffer, 0, length);
        int totalReadSize = 0;
        int leftSize = length;
        try {
            // stop once the codec consumes nothing more, otherwise the loop never ends
            while(leftSize > 0 && (totalReadSize = codec.decode(tempBuffer, leftSize, pcmBuffer, frameSamples, decodedLengths)) > 0) {
                // totalReadSize is the number of bytes the codec consumed for this frame. For
                // example, 60 input bytes and a 40-byte frame leave 20, which are shifted to
                // indexes 0 to 19 for the next decode.
                leftSize -= totalReadSize;
                if(leftSize > 0) {
                    for(int i=0;i<leftSize;i++) {
                        tempBuffer[i] = tempBuffer[totalReadSize+i];
                    }
                }
                // decodedLengths[0], filled by decode, is the length copied from pcmBuffer into
                // the ring buffer.
                dataBuffer.putData(pcmBuffer, 0, decodedLengths[0]);
            }
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
            try {
                if(dataBuffer != null)
                    dataBuffer.clearBuffer();
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
        // Returns the bytes left undecoded, which is 0 when all input was consumed; leftover bytes
        // are not kept for the next call.
        return leftSize;
    }

    @Override
    public void release() {
        logger.d("release SBCCodec");
        stopRecord();
        if(dataBuffer != null) {
            dataBuffer.destroyBuffer();
            dataBuffer = null;
        }
    }

    /**
     * Checks each value against its range in argument order and stores it as soon as it passes, so
     * a failure part way leaves earlier fields changed. For example, (2,1,0,0,1,33) stores
     * frequency 2 and the next four values, then rejects bit pool 33 and returns false while
     * getSampleRate already reports 44100. New values reach the codec only at the next
     * startRecord.
     */
    public boolean setSbcParameters(int sampleFrequency, int blockCount, int channelMode,
                                int allocationMethod, int subBandCount, int bitPool) {
        if(sampleFrequency >= 0 && sampleFrequency <= 3) {
            this.sampleFrequency = sampleFrequency;
        } else {
            return false;
        }
        if(blockCount >= 0 && blockCount <= 3) {
            this.blockCount = blockCount;
        } else {
            return false;
        }
        if(channelMode >= 0 && channelMode <= 3) {
            this.channelMode = channelMode;
        } else {
            return false;
        }
        if(allocationMethod >= 0 && allocationMethod <= 1) {
            this.allocationMethod = allocationMethod;
        } else {
            return false;
        }
        if(subBandCount >= 0 && subBandCount <= 1) {
            this.subBandCount = subBandCount;
        } else {
            return false;
        }
        if(bitPool >= 0 && bitPool <= 32) {
            this.bitPool = bitPool;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void startRecord() {
        logger.d("before startRecord isStarted:" + started);
        if(!started) {
            codec = new SBCCodec();
            // started follows the codec's init result, but frameSamples and pcmBuffer are sized
            // from the codec either way.
            started = codec.init(sampleFrequency, blockCount, channelMode, allocationMethod, subBandCount, bitPool);
            frameSamples = codec.getCodeSize() / 2;
            pcmBuffer = new short[frameSamples * 2];
            decodedLengths = new int[1];
            // Clearing drops samples left from an earlier session; an interrupt here leaves the
            // recorder not started.
            if(dataBuffer != null) {
                try {
                    dataBuffer.clearBuffer();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    started = false;
                }
            }
        }
        logger.d("after startRecord isStarted:" + started);
    }

    @Override
    public void stopRecord() {
        logger.d("stopRecord");
        // Frees the codec and the PCM buffer; the ring buffer and its samples stay until release
        // or the next startRecord.
        if(started) {
            started = false;
            codec.deInit();
            codec = null;
            pcmBuffer = null;
        }
    }

}
