/*
 * Holds a resource id and name together with a parsed WaveFormat header and the raw sample bytes,
 * all in final fields. AudioPlayer reads the header for format and copies header.getDataSize()
 * bytes of the data.
 */
package quanemex.voice;

public class AudioResource {

    private final int resId;
    private final String name;
    private final WaveFormat header;
    private final byte[] data;

    public AudioResource(int resId, String name, WaveFormat header, byte[] data) {
        this.resId = resId;
        this.name = name;
        this.header = header;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public WaveFormat getHeader() {
        return header;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
