/*
 * Receives a chunk of audio bytes with its length and a flag marking the final chunk.
 */
package quanemex.voice;

public interface AudioDataListener {

    void onAudioData(byte[] data, int length, boolean isLast);
}
