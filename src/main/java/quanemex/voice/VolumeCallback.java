/*
 * Single-method listener that receives a volume level as an int.
 */
package quanemex.voice;

public interface VolumeCallback {
    void onVolume(int volume);
}
