/*
 * Holds one picture capture from a TM control device: a CRC value fixed at construction, picture
 * and transfer lengths, coordinates, and a byte buffer that collects picture data. Callers set
 * picLength, call resetBuffer to allocate the buffer, then append chunks with writeData;
 * getWriteOffset and getData report what has been stored so far.
 */
package com.melvabex.sdk.api.bluetooth;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class TMControlCaptureInfo implements Serializable {
    private final int crc32;
    private int picLength;
    private int transferLength;
    private ByteBuffer buffer;
    private float longitude;
    private float latitude;

    public TMControlCaptureInfo(int crc32) {
        this.crc32 = crc32;
    }

    public int getCrc32() {
        return crc32;
    }

    /**
     * Copies only the bytes written so far: a read-only view shares the contents, flip limits it
     * to the range from 0 to the current position, and the live buffer's position is left
     * unchanged. For example, 40 bytes written into a 100-byte buffer return 40 bytes. Returns
     * null before resetBuffer.
     */
    public byte[] getData(){
        if(buffer != null){
            ByteBuffer readBuffer = this.buffer.asReadOnlyBuffer();
            int position = readBuffer.position();
            ((Buffer) readBuffer).flip();
            byte [] data = new byte[position];
            readBuffer.get(data);
            return data;
        }
        return null;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public int getPicLength() {
        return picLength;
    }

    public int getTransferLength() {
        return transferLength;
    }

    public int getWriteOffset() {
        return buffer == null ? -1 : buffer.position();
    }

    /**
     * Discards any collected data; a picLength of 0 or less leaves no buffer, so writes fail until
     * a positive length is set and this is called again.
     */
    public void resetBuffer(){
        buffer = picLength > 0 ? ByteBuffer.allocate(picLength) : null;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setPicLength(int picLength) {
        this.picLength = picLength;
    }

    public void setTransferLength(int transferLength) {
        this.transferLength = transferLength;
    }

    @Override
    public String toString() {
        return String.format("[(%s -> %s) / %s], (%s, %s)", transferLength, getWriteOffset(), picLength, longitude, latitude);
    }

    public boolean writeData(byte[] data){
        int length = data == null ? 0 : data.length;
        // Null or empty data, or a missing buffer, returns false; a chunk larger than the
        // remaining space makes put throw without writing, so false means nothing was stored.
        if(length > 0 && null != buffer){
            try {
                buffer.put(data);
                return true;
            }catch (Exception ignored){
            }
        }
        return false;
    }
}
