/*
 * Pairs an array of 16-bit PCM samples with its sample rate, as returned by
 * IMedia.getAudioMessagePcmData.
 */
package com.melvabex.sdk.api.media;

public class PcmData {
    private final short[] data;
    private final int sampleRate;
    public PcmData(short[] data,int sampleRate){
        this.data = data;
        this.sampleRate = sampleRate;
    }

    public short[] getData() {
        return data;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}
