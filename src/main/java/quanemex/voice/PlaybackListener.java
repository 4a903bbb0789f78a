/*
 * Single callback that receives an integer playback result.
 */
package quanemex.voice;

public interface PlaybackListener {

    void onResult(int result);
}
