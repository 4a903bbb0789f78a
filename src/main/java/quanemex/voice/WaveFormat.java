package quanemex.voice;

/**
 * Immutable description of a PCM WAV data chunk: rate, sample depth, channel count and size of
 * the data in bytes, as read from the header by WavParser.
 */
public class WaveFormat {
    private final int sampleRate;
    private final int bitsPerSample;
    private final int channels;
    private final int dataSize;

    public WaveFormat(int sampleRate, int bitsPerSample, int channels, int dataSize) {
        this.sampleRate = sampleRate;
        this.bitsPerSample = bitsPerSample;
        this.channels = channels;
        this.dataSize = dataSize;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getBitsPerSample() {
        return bitsPerSample;
    }

    public int getChannels() {
        return channels;
    }

    public int getDataSize() {
        return dataSize;
    }

    /**
     * Play time of the data chunk: its size over the bytes that one second of audio takes.
     */
    public long getDurationMs() {
        long bytesPerSecond = (long) sampleRate * channels * bitsPerSample / 8;
        return bytesPerSecond == 0 ? 0 : dataSize * 1000L / bytesPerSecond;
    }
}
