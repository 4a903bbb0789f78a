/*
 * Text-to-speech contract: text is turned into audio bytes through Callback or played through
 * PlayTextCallback, and voice tags can be listed, checked and named.
 */
package com.melvabex.sdk.api.tts;

import android.content.Context;

public interface ITts {

    /**
     * Shared constant 16000, named as the sample rate for TTS output.
     */
    int TTS_SAMPLE_RATE= 16000;

    void textToData(String text, Callback callback);

    void playText(String text, PlayTextCallback callback);

    interface Callback {
        void onData(byte[] data,boolean ret);
    }

    interface PlayTextCallback {
        void onCompleted(int ret);
    }

    String getVoiceName(Context context, String voiceTag);

    String[] getSupportVoice();

    boolean isSupportVoice(String voiceTag);
}
