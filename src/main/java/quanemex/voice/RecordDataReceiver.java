/*
 * Declares one callback that takes a byte array, a size and an end flag.
 */
package quanemex.voice;

public interface RecordDataReceiver {
    void onRecordData(byte[] data, int size, boolean isEnd);
}
