/*
 * Immutable pair of audio format code and bitrate, set once and read through getters.
 */
package quanemex.voice;

public class AudioParams {
    /**
     * 比特率
     */
    private final int bitrate;
    /**
     * 音频格式
     */
    private final int type;


    /**
     * The constructor takes type first, then bitrate.
     */
    public AudioParams(int type, int bitrate) {
        this.bitrate = bitrate;
        this.type = type;
    }

    /**
     * 获取比特率
     * @return 比特率
     */
    public int getBitrate() {
        return bitrate;
    }

    /**
     * 获取音频格式
     * @return 音频格式
     */
    public int getType() {
        return type;
    }
}
