/*
 * Callback that receives a recording's volume level and raw audio chunks with their sample rate.
 */
package com.melvabex.sdk.api.media;

public interface IAiRecord {
    void onVoiceVolume(int db);
    void onVoiceData(byte[] data,int sampleRate);
}
