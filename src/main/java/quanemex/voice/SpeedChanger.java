package quanemex.voice;

/**
 * Plays 16-bit PCM faster without raising its pitch, for catching up on a queue of unread voices.
 * Samples written in are cut by whole pitch periods: for each period found (by the least average
 * difference between two neighbouring stretches of 65 Hz to 400 Hz), two periods are blended into
 * one, and at speeds under 2 part of the following input is copied unchanged, so that input over
 * output equals the speed. Output is read back as it becomes ready; a speed of 1 or less passes
 * audio through unchanged. Counts are in samples per channel.
 */
public class SpeedChanger {
    private static final int MIN_PITCH_HZ = 65;
    private static final int MAX_PITCH_HZ = 400;

    private final int channels;
    private final int minPeriod;
    private final int maxPeriod;
    private final int maxRequired;
    private float speed = 1f;
    private short[] input = new short[0];
    private int inputCount;
    private short[] output = new short[0];
    private int outputCount;
    private int remainingToCopy;

    public SpeedChanger(int sampleRate, int channels) {
        this.channels = channels;
        minPeriod = sampleRate / MAX_PITCH_HZ;
        maxPeriod = sampleRate / MIN_PITCH_HZ;
        maxRequired = 2 * maxPeriod;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Queues count samples of samples and turns as much of the queue as it can into output.
     */
    public void writeSamples(short[] samples, int count) {
        input = ensure(input, (inputCount + count) * channels);
        System.arraycopy(samples, 0, input, inputCount * channels, count * channels);
        inputCount += count;
        process();
    }

    /**
     * Moves up to max ready samples into samples; returns how many were moved.
     */
    public int readSamples(short[] samples, int max) {
        int count = Math.min(outputCount, max);
        System.arraycopy(output, 0, samples, 0, count * channels);
        System.arraycopy(output, count * channels, output, 0, (outputCount - count) * channels);
        outputCount -= count;
        return count;
    }

    private void process() {
        int pos = 0;
        if (speed <= 1f) {
            appendOutput(0, inputCount);
            pos = inputCount;
        }
        while (inputCount - pos >= maxRequired) {
            if (remainingToCopy > 0) {
                int count = Math.min(maxRequired, remainingToCopy);
                appendOutput(pos, count);
                pos += count;
                remainingToCopy -= count;
                continue;
            }
            int period = findPeriod(pos);
            int newSamples;
            if (speed >= 2f) {
                newSamples = (int) (period / (speed - 1f));
            } else {
                newSamples = period;
                remainingToCopy = (int) (period * (2f - speed) / (speed - 1f));
            }
            overlapAdd(newSamples, pos, pos + period);
            pos += period + newSamples;
        }
        System.arraycopy(input, pos * channels, input, 0, (inputCount - pos) * channels);
        inputCount -= pos;
    }

    private int findPeriod(int pos) {
        int best = maxPeriod;
        long bestDiff = -1;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            long diff = 0;
            for (int i = 0; i < period; i++) {
                diff += Math.abs(input[(pos + i) * channels] - input[(pos + period + i) * channels]);
            }
            // diff / period < bestDiff / best, without dividing
            if (bestDiff < 0 || diff * best < bestDiff * period) {
                bestDiff = diff;
                best = period;
            }
        }
        return best;
    }

    /**
     * Appends count samples fading from the stretch at rampDown into the one at rampUp.
     */
    private void overlapAdd(int count, int rampDown, int rampUp) {
        output = ensure(output, (outputCount + count) * channels);
        for (int i = 0; i < count; i++) {
            for (int c = 0; c < channels; c++) {
                int down = input[(rampDown + i) * channels + c];
                int up = input[(rampUp + i) * channels + c];
                output[(outputCount + i) * channels + c] = (short) ((down * (count - i) + up * i) / count);
            }
        }
        outputCount += count;
    }

    private void appendOutput(int pos, int count) {
        output = ensure(output, (outputCount + count) * channels);
        System.arraycopy(input, pos * channels, output, outputCount * channels, count * channels);
        outputCount += count;
    }

    private static short[] ensure(short[] buffer, int size) {
        if (buffer.length >= size) {
            return buffer;
        }
        short[] bigger = new short[Math.max(size, buffer.length * 2)];
        System.arraycopy(buffer, 0, bigger, 0, buffer.length);
        return bigger;
    }
}
