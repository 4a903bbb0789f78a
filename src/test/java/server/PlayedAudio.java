package server;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The sound of a test: the player's output (each write of samples to the app's audio tracks, with
 * its rate) and the mic's input (a tone).
 */
@Implements(AudioTrack.class)
public class PlayedAudio extends ShadowAudioTrack {
    public static final List<short[]> writes = new CopyOnWriteArrayList<>();
    public static final List<Integer> rates = new CopyOnWriteArrayList<>();
    @RealObject
    private AudioTrack track;

    @Implementation
    protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
        rates.add(track.getSampleRate());
        writes.add(Arrays.copyOfRange(data, offset, offset + size));
        return size;
    }

    /** All samples written so far, in order. */
    public static short[] samples() {
        short[][] written = writes.toArray(new short[0][]);
        short[] all = new short[Arrays.stream(written).mapToInt(write -> write.length).sum()];
        int at = 0;
        for (short[] write : written) {
            System.arraycopy(write, 0, all, at, write.length);
            at += write.length;
        }
        return all;
    }

    /** The rate of the last write. */
    public static int rate() {
        return rates.get(rates.size() - 1);
    }

    /** The power of the samples at the frequency. */
    public static double power(short[] pcm, double frequency, int rate) {
        double re = 0;
        double im = 0;
        for (int i = 0; i < pcm.length; i++) {
            re += pcm[i] * Math.cos(2 * Math.PI * frequency * i / rate);
            im += pcm[i] * Math.sin(2 * Math.PI * frequency * i / rate);
        }
        return re * re + im * im;
    }

    /**
     * A mic that hears a voiced 180 Hz sound (the burst records at 48 kHz); paced, it gives it as
     * fast as a mic would, so a held second is a second of voice.
     */
    public static ShadowAudioRecord.AudioRecordSource tone(boolean paced) {
        return new ShadowAudioRecord.AudioRecordSource() {
            double phase;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    phase += 2 * Math.PI * 180 / 48000;
                    data[offset + i] = (short) (6000 * (Math.sin(phase) + Math.sin(3 * phase) / 3 + Math.sin(5 * phase) / 5));
                }
                try {
                    Thread.sleep(paced ? size / 48 : 0);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        };
    }
}
