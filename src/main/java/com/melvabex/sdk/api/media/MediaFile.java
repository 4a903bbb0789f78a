/*
 * Describes the audio item being listened to: a fixed id, msgId and creation time, plus mutable
 * text, time, source, and flags for text-to-audio and playback. MediaStatus holds one of these
 * while listening and copies it field by field. A new field here must also be added to
 * MediaStatus.copy, or snapshots will drop it.
 */
package com.melvabex.sdk.api.media;

import androidx.annotation.NonNull;

public class MediaFile {
    private final long id;
    private final int msgId;
    private final long createTime;
    private boolean isText2Audio;
    private String text;
    private int time;
    private int source;
    private boolean isPlayBack;
    /**
     * Defaults are source 1, text "" rather than null, time 0 and both flags false.
     * MediaStatus.getSource also reports 1 when no file is set.
     */
    public MediaFile(long id,int msgId,long createTime){
        this.id = id;
        this.msgId = msgId;
        this.createTime = createTime;
        this.isText2Audio = false;
        this.text = "";
        this.time = 0;
        this.source = 1;
        this.isPlayBack = false;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public int getMsgId() {
        return msgId;
    }

    public int getSource() {
        return source;
    }

    public String getText() {
        return text;
    }

    public int getTime() {
        return time;
    }

    public boolean isPlayBack() {
        return isPlayBack;
    }

    public boolean isText2Audio() {
        return isText2Audio;
    }

    public void setPlayBack(boolean playBack) {
        isPlayBack = playBack;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setText2Audio(boolean text2Audio) {
        isText2Audio = text2Audio;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @NonNull
    @Override
    public String toString() {
        return "[id="+id+", msgId="+msgId+", time="+time+"]";
    }
}
