/*
 * Holds a voice message to be sent and builds its protobuf body. createFromAudio fills sender,
 * receiver, timestamps and audio fields on a new packet, and getRawBody packs them into an
 * IMMsgPttData message. The play time passed in is stored in the inherited session type field, and
 * getRawBody sends it back out as the protobuf session type.
 */
package com.brivazo.tt.imservice.entity;

import com.google.protobuf.ByteString;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.imservice.manager.LoginManager;
import com.brivazo.tt.protobuf.IMMessage;

import java.io.Serializable;

public class PttPacket extends MessageEntity implements Serializable {
    public static final int TYPE_NONE = 0x00;
    public static final int TYPE_VOICE = 0x01;
    public static final int TYPE_FILE = 0x02;
    public static final int TYPE_VIDEO = 0x03;
    public static final int TYPE_ALL = 0xFF;

    private int channelType = 0;
    private int encodeType = 0;
    /**
     * Default bitrate; createFromAudio does not change it, so packets carry 96 unless setBitrate
     * is called.
     */
    private int bitrate = 96;
    private int duration = 0;

    /**
     * Kept by reference as passed in; getRawBody copies it into a ByteString, so it must be
     * non-null by then.
     */
    private byte[] audioData;

    private int audioLength;

    public PttPacket(){
        super();
        this.msgId = LoginManager.getInstance().nextMsgId();
    }

    /**
     * Session type 1 maps to 3, 3 to 259, and anything else to 19.
     */
    public static int mapMsgType(int sessionType){
        int msgType = 19;
        switch (sessionType){
            case 1:
                msgType  = 3;
                break;
            case 3:
                msgType = 259;
                break;
        }
        return msgType;
    }

    /**
     * @param audioData : 原生的audioData
     */
    public static PttPacket createFromAudio(int channelType,
                                                                     int encodeType,
                                                                     int duration,
                                                                     byte[] audioData,
                                                                     UserEntity sender,
                                                                     SessionEntity session,
                                                                     int playTime,
                                                                     int audioLength){
        // Timestamps are seconds since the epoch truncated to int. Display type 3 and status 1 are
        // fixed, and the session key is built last, once ids and message type are set.
        int currentTime = (int) (System.currentTimeMillis() / 1000);
        PttPacket pttPacket = new PttPacket();
        pttPacket.setFromId(sender.getPeerId());
        pttPacket.setToId(session.getPeerId());
        pttPacket.setCreated(currentTime);
        pttPacket.setUpdated(currentTime);
        pttPacket.setMsgType(mapMsgType(session.getPeerType()));
        pttPacket.setChannelType(channelType);
        pttPacket.setEncodeType(encodeType);
        pttPacket.setDuration(duration);
        pttPacket.setAudioData(audioData);
        pttPacket.setDisplayType(3);
        pttPacket.setStatus(1);
        pttPacket.setPlayTime(playTime);
        pttPacket.setAudioLength(audioLength);
        pttPacket.buildSessionKey(true);
        return pttPacket;
    }

    @Override
    public byte[] getRawBody(){
        // The play time must be a number the SessionType enum defines, because it is converted
        // with SessionType.valueOf before being set on the builder.
        return IMMessage.IMMsgPttData.newBuilder()
                .setChannelType(getChannelType())
                .setEncodeType(getEncodeType())
                .setBitrate(getBitrate())
                .setDuration(getDuration())
                .setAudioData(ByteString.copyFrom(getAudioData()))
                .setSessionType(com.brivazo.tt.protobuf.IMBaseDefine.SessionType.valueOf(getPlayTime()))
                .setAudioLength(getAudioLength())
                .build()
                .toByteArray();
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getEncodeType() {
        return encodeType;
    }

    public void setEncodeType(int encodeType) {
        this.encodeType = encodeType;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public byte[] getAudioData() {
        return audioData;
    }

    public void setAudioData(byte[] audioData) {
        this.audioData = audioData;
    }

    /**
     * Play time and session type share one field, so changing either changes the other.
     */
    public int getPlayTime() {
        return getSessionType();
    }

    public void setPlayTime(int playTime) {
        this.setSessionType(playTime);
    }

    public int getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(int audioLength) {
        this.audioLength = audioLength;
    }


}
