/*
 * The replacement of the app's servers, written for this project: speech synthesis. It is a plain
 * stand-in, not speech: no served package synthesises speech here, so the "voice" of a text is a
 * tone sequence computed from it, one 100 ms tone a character (its pitch from the character's
 * code, silence for white space), at 48 kHz mono.
 */
package server;

import com.google.gson.JsonObject;
import com.quanemex.jack.opus.OpusCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * /v1/speech/synthesis answers ptt_url, a voice file in the app's own layout (4 bytes that the
 * player skips, the Opus tag, then each 20 ms Opus packet framed as MessageConverter.encodeOpusFrame
 * does, written out here since the server runs without Android's classes); /v1/speech/synthesis/mp3 answers url, the same tones as a WAV file. Both files are
 * served raw at GET /files/&lt;id&gt;.
 */
public class SpeechJobs {

    static final int RATE = 48000;
    static final int FRAME = RATE / 50;
    /** Frames of one character's tone. */
    static final int FRAMES_PER_CHAR = 5;

    private SpeechJobs() {
    }

    static void register(Server server) {
        server.on("/v1/speech/synthesis", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("ptt_url", serve(server, voice(tones(text(request, "message"))), ""));
            return data;
        });
        server.on("/v1/speech/synthesis/mp3", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("url", serve(server, wav(tones(text(request, "text"))), ".wav"));
            return data;
        });
    }

    private static String text(JsonObject request, String field) {
        return request.has(field) ? request.get(field).getAsString() : "";
    }

    /** Keeps the file and gives its address. */
    private static String serve(Server server, byte[] file, String suffix) {
        String path = "/files/speech" + (server.state.rawFiles.size() + 1) + suffix;
        server.state.rawFiles.put(path, file);
        return "http://127.0.0.1:" + server.httpPort() + path;
    }

    /** The tone of each character, whole 20 ms frames of it. */
    static short[] tones(String text) {
        short[] pcm = new short[Math.max(1, text.length()) * FRAMES_PER_CHAR * FRAME];
        for (int c = 0; c < text.length(); c++) {
            if (Character.isWhitespace(text.charAt(c))) {
                continue;
            }
            double frequency = 200 + (text.charAt(c) % 32) * 25;
            for (int i = 0, n = FRAMES_PER_CHAR * FRAME; i < n; i++) {
                double fade = Math.min(1, Math.min(i, n - i) / 480.0);
                pcm[c * n + i] = (short) (8000 * fade * Math.sin(2 * Math.PI * frequency * i / RATE));
            }
        }
        return pcm;
    }

    /** The samples encoded with the app's Opus codec, in its voice file's layout. */
    static byte[] voice(short[] pcm) {
        OpusCodec.OpusEncoder encoder = new OpusCodec().getOpusEncoder();
        encoder.create(RATE, 1, 2048);
        encoder.encoder_ctl(4002, 24000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[4]);
        out.writeBytes("#!OPUS".getBytes(StandardCharsets.US_ASCII));
        short[] frame = new short[FRAME];
        byte[] packet = new byte[1500];
        for (int at = 0; at < pcm.length; at += FRAME) {
            System.arraycopy(pcm, at, frame, 0, FRAME);
            int length = encoder.encode(frame, FRAME, packet, packet.length);
            // its first byte, the rest's length (two bytes when the first has its high bit), the rest
            out.write(packet[0]);
            if (packet[0] < 0) {
                out.write((length - 1) >> 8);
            }
            out.write(length - 1);
            out.write(packet, 1, length - 1);
        }
        encoder.destroy();
        return out.toByteArray();
    }

    /** The samples as a 16-bit mono WAV file. */
    static byte[] wav(short[] pcm) {
        ByteBuffer wav = ByteBuffer.allocate(44 + pcm.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + pcm.length * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt(pcm.length * 2);
        for (short sample : pcm) {
            wav.putShort(sample);
        }
        return wav.array();
    }
}
