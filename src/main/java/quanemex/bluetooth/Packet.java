/*
 * Holds one assembled batch: its frame count and concatenated bytes.
 */
package quanemex.bluetooth;

public class Packet {
    public int frameCount;
    public byte[] data;

    public Packet(int frameCount, byte[] data) {
        this.frameCount = frameCount;
        this.data = data;
    }
}
