/*
 * Carries one audio event plus whichever payload that event needs: a plain int value, a packet
 * slice with its listener, an audio message, a PTT packet, a file path, or raw samples. Each
 * constructor fills only its own group of fields and leaves the rest at zero or null, so a reader
 * must choose getters by the event kind. Volume and amplitude are the only fields set after
 * construction, through their setters.
 */
package com.brivazo.tt.imservice.event;

import com.brivazo.tt.imservice.audio.AudioPlayerManager;
import com.brivazo.tt.imservice.entity.AudioMessage;
import com.brivazo.tt.imservice.entity.PttPacket;

public class AudioEvent {
    public enum Event {
        NONE,
        AUDIO_PLAY_FINISHED,
        AUDIO_PLAY_NEXT,
        AUDIO_PLAY_PTT_TIMEOUT,
        AUDIO_PLAYER_TIMER_TICK,
        AUDIO_PLAY_MAX_VOLUME,
        AUDIO_RECORD_ERROR,
        AUDIO_RECORD_GET_AMPLITUDE,
        AUDIO_RECORD_STOP,
        AUDIO_CLEAR_PLAY_MSG,
        AUDIO_RECORD_MAX_VOLUME,
        AUDIO_RECORD_TIME_NOT_ENOUGH,
        AUDIO_RECORD_FINISHED,
        AUDIO_RECORD_TOO_LONG,
        AUDIO_RECORD_MSG,
        AUDIO_RECORD_TIMER_TICK,
        AUDIO_RECORD_PTT_PACKET,
        AUDIO_RECV_PTT,
        AUDIO_RECV_BURST,
        AUDIO_RECV_SAVE_ERROR,
    }

    /**
     * Starts as NONE, but every constructor overwrites it with the given event.
     */
    private Event event = Event.NONE;
    /**
     * Generic int payload; the file-path-with-duration constructor also stores its seconds here.
     */
    private int value = 0;
    /**
     * offset, length and sequence are filled only by the packet constructor and describe a slice
     * of data.
     */
    private int offset = 0;
    private int length = 0;
    private int sequence = 0;
    private byte[] data;
    private int volume;
    private float amplitude;

    private AudioMessage message;
    private PttPacket pttPacket;
    private String filePath;
    private short[] samples;
    private AudioPlayerManager.PacketListener listener;
    /**
     * Package-private, unlike the other fields; set only by the file-path-with-duration
     * constructor.
     */
    AudioPlayerManager.Extra extra;

    /**
     * 通用事件
     */
    public AudioEvent(Event event) {
        this.event = event;
    }

    /**
     * 通用事件
     */
    public AudioEvent(Event event, int value) {
        this.event = event;
        this.value = value;
    }

    /**
     * 语音包事件
     */
    public AudioEvent(Event event, int offset, int length, int sequence,
                      byte[] data, AudioPlayerManager.PacketListener listener) {
        this.event = event;
        this.offset = offset;
        this.length = length;
        this.sequence = sequence;
        // Stores the array reference as given, without copying, so later changes by the sender
        // show through getData.
        this.data = data;
        this.listener = listener;
    }

    /**
     * 语音消息事件
     */
    public AudioEvent(Event event, AudioMessage message) {
        this.event = event;
        this.message = message;
    }

    /**
     * ptt语音包事件
     */
    public AudioEvent(Event event, PttPacket pttPacket){
        this.event = event;
        this.pttPacket = pttPacket;
    }

    /**
     * 带文件路径的事件
     */
    public AudioEvent(Event event, String filePath) {
        this.event = event;
        this.filePath = filePath;
    }

    /**
     * For events built this way getValue returns second and getExtra returns extra.
     */
    public AudioEvent(Event event, String filePath,int second, AudioPlayerManager.Extra extra){
        this.event = event;
        this.filePath = filePath;
        this.value = second;
        this.extra = extra;
    }

    public AudioEvent(Event event, short[] samples){
        this.event = event;
        this.samples = samples;
    }

    public Event getEvent() {
        return event;
    }

    public int getValue() {
        return value;
    }

    public byte[] getData() {
        return data;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }

    public int getSequence() {
        return sequence;
    }

    public AudioPlayerManager.PacketListener getListener() {
        return listener;
    }

    /**
     * Zero unless setVolume is called after construction; no constructor sets it.
     */
    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public float getAmplitude() {
        return amplitude;
    }

    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
    }

    public AudioMessage getMessage() {
        return message;
    }

    public PttPacket getPttPacket(){
        return pttPacket;
    }

    public String getFilePath() {
        return filePath;
    }

    public AudioPlayerManager.Extra getExtra(){
        return extra;
    }

    public short[] getSamples() {
        return samples;
    }
}
