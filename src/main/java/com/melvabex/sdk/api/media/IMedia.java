/*
 * Declares the media controls: message playback, text playback, PCM decoding of an audio file, and
 * recording that reports through IAiRecord. It also exposes a MediaStatus LiveData for observers.
 */
package com.melvabex.sdk.api.media;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.session.message.VIMMessage;

import java.util.List;

public interface IMedia {
    void playBack();
    void playBack(List<VIMMessage> messageList);
    void stopPlayBack();
    void playPass();
    void playText(String text);
    void stopPlayText();
    PcmData getAudioMessagePcmData(String filePath);
    void setPlayProcess(int percent);
    LiveData<MediaStatus> getMediaStatus();
    LiveData<VIMResult> startAiRecord(IAiRecord record);
    void stopAiRecord();
}
