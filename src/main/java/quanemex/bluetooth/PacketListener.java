/*
 * Receives each batch FrameAssembler builds, with isLast set on the final one.
 */
package quanemex.bluetooth;

public interface PacketListener {
    void onPacket(Packet data, boolean isLast);
}
