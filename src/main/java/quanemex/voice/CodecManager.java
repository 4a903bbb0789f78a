/*
 * Wraps three speech codecs behind one shared manager. AMR is used through static decoder calls:
 * the constructor runs AmrDecoder.init() and releaseAmr() undoes it. Codec2 and Opus work through
 * per-stream handle objects that the caller owns and must close. Each handle class keeps a static
 * live counter, raised in its constructor and lowered by the first close(), and the get...Count
 * methods report these counters.
 */
package quanemex.voice;

import com.example.codec2lib.Codec2;
import com.melvabex.codec.amr.AmrDecoder;
import com.quanemex.jack.opus.OpusCodec;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 编解码管理器
 * 提供AMR、Codec2、Opus编解码功能
 * -  实例回收：提供close()主动释放资源
 * -  资源监控：自动跟踪实例数量
 */
public class CodecManager {
    // 静态单例
    public static volatile CodecManager instance;

    /**
     * Every construction runs AmrDecoder.init(), and that includes direct calls to this public
     * constructor that bypass getInstance().
     */
    public CodecManager() {
        // 初始化AMR解码器
        AmrDecoder.init();
    }

    /**
     * 获取单例实例（延迟初始化）
     */
    public static CodecManager getInstance() {
        // Double-checked locking. The first check avoids the lock once the manager exists. The
        // second check, under the class lock, stops two threads that both saw null from building
        // two managers. The volatile field publishes the fully built object to other threads.
        if (instance == null) {
            synchronized (CodecManager.class) {
                if (instance == null) {
                    instance = new CodecManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前编解码Codec2实例数量
     */
    public int getCodec2ActiveCount() {
        // Counts Codec2 handles that were created and not yet closed. A constructor that throws is
        // never counted, and repeated close() calls subtract only once.
        return Codec2Handle.getOpenCount().get();
    }

    /**
     * 获取AMR帧大小
     */
    public int getAmrFrameSize(byte type) {
        return AmrDecoder.getFrameSizeByType(type);
    }

    /**
     * 使用AMR解码
     */
    public int decodeAmr(byte[] encoded, short[] decoded) {
        // The buffers are passed straight through, so sizing encoded and decoded is up to the
        // caller.
        return AmrDecoder.decode(encoded, decoded);
    }

    /**
     * 创建Codec2实例（需手动调用close）
     */
    public Codec2Handle createCodec2(int rateMode) {
        // Throws RuntimeException when the native create returns null, and nothing is counted in
        // that case.
        return new Codec2Handle(rateMode);
    }

    /**
     * 创建Opus解码器（需手动调用close）
     */
    public OpusDecoderHandle createOpusDecoder(int sampleRate, int gain) {
        OpusCodec codec = new OpusCodec();
        OpusCodec.OpusDecoder decoder = codec.getOpusDecoder();
        // The decoder is created with a fixed second argument of 1. The caller's gain is then
        // applied through a single decoder control call.
        decoder.create(sampleRate, 1);
        decoder.decoder_ctl(4034, gain);
        return new OpusDecoderHandle(decoder, codec);
    }

    /**
     * 创建Opus编码器（需手动调用close）
     */
    public OpusEncoderHandle createOpusEncoder(int sampleRate, int bitrate) {
        OpusCodec codec = new OpusCodec();
        OpusCodec.OpusEncoder encoder = codec.getOpusEncoder();

        // The encoder is created and then configured by a fixed series of encoder_ctl calls. Only
        // the sample rate and the last call, which takes the caller's bitrate, use caller values.
        encoder.create(sampleRate, 1, 2049);
        encoder.encoder_ctl(4029, sampleRate);
        encoder.encoder_ctl(4010, 6);
        encoder.encoder_ctl(4016, 0);
        encoder.encoder_ctl(4042, 0);
        encoder.encoder_ctl(4006, 1);
        encoder.encoder_ctl(4036, 23);
        encoder.encoder_ctl(4004, 1105);
        encoder.encoder_ctl(4014, 0);

        encoder.encoder_ctl(4024, -1000);
        encoder.encoder_ctl(4000, 2049);
        encoder.encoder_ctl(4002, bitrate);

        return new OpusEncoderHandle(encoder, codec);
    }

    /**
     * 获取当前Opus解码器实例数量
     */
    public int getOpusDecoderCount() {
        return OpusDecoderHandle.getOpenCount().get();
    }

    /**
     * 获取当前Opus编码器实例数量
     */
    public int getOpusEncoderCount() {
        return OpusEncoderHandle.getOpenCount().get();
    }

    /**
     * 释放AMR全局资源
     */
    public void releaseAmr() {
        // Undoes the constructor's init(), but the singleton stays in place. Only constructing
        // another CodecManager calls init() again.
        AmrDecoder.exit();
    }

    // --- 以下为具体实现 ---

    public static class Codec2Handle {
        public static final AtomicInteger openCount = new AtomicInteger(0);
        public final Object handle;
        public boolean destroyed = false;
        /**
         * Makes encode, decode and close on one instance run one at a time. A call made after
         * close() sees destroyed and throws rather than reaching the freed native handle.
         */
        public final Object lock = new Object(); // 实例级锁

        public Codec2Handle(int rateMode) {
            handle = Codec2.create(rateMode);
            if (handle == null) {
                throw new RuntimeException("Failed to create Codec2 instance, mode=" + rateMode);
            }
            openCount.incrementAndGet();
        }

        public static AtomicInteger getOpenCount() {
            return openCount;
        }

        public void decode(short[] audio, byte[] bits) {
            synchronized (lock) {
                checkAlive();
                Codec2.decode(handle, audio, bits);
            }
        }

        public final void checkAlive() {
            if (destroyed) {
                throw new IllegalStateException("Codec2 instance destroyed");
            }
        }

        public void encode(short[] audio, byte[] bits) {
            synchronized (lock) {
                checkAlive();
                Codec2.encode(handle, bits, audio);
            }
        }

        /**
         * Only the first call destroys the native handle and lowers the counter. Later calls find
         * destroyed already set and do nothing.
         */
        public void close() {
            synchronized (lock) {
                if (!destroyed) {
                    Codec2.destroy(handle);
                    destroyed = true;
                    openCount.decrementAndGet();
                }
            }
        }
    }

    public static class OpusDecoderHandle {
        public static final AtomicInteger openCount = new AtomicInteger(0);
        public final OpusCodec.OpusDecoder decoder;
        public final OpusCodec codec;
        public boolean closed = false;

        public OpusDecoderHandle(OpusCodec.OpusDecoder decoder, OpusCodec codec) {
            this.decoder = decoder;
            this.codec = codec;
            openCount.incrementAndGet();
        }

        public static AtomicInteger getOpenCount() {
            return openCount;
        }

        public int decode(byte[] input, int length, short[] output, int count) {
            return decoder.decode(input, length, output, count, 0);
        }

        /**
         * 释放解码器实例并减少计数。应在完成解码操作后调用。
         */
        public void close() {
            // Only the first call destroys the decoder and lowers the shared count. Later calls
            // are no-ops.
            if (!closed) {
                decoder.destroy();
                closed = true;
                openCount.decrementAndGet();
            }
        }
    }

    public static class OpusEncoderHandle {
        public static final AtomicInteger openCount = new AtomicInteger(0);
        public final OpusCodec.OpusEncoder encoder;
        public final OpusCodec codec;
        public boolean closed = false;

        public OpusEncoderHandle(OpusCodec.OpusEncoder encoder, OpusCodec codec) {
            this.encoder = encoder;
            this.codec = codec;
            openCount.incrementAndGet();
        }

        public static AtomicInteger getOpenCount() {
            return openCount;
        }

        /**
         * The encoder's return value comes back unchanged, and pcmLen and maxLen are not checked
         * against the array sizes.
         */
        public int encode(short[] pcmData, int pcmLen, byte[] output, int maxLen) {
            return encoder.encode(pcmData, pcmLen, output, maxLen);
        }

        /**
         * 释放编码器实例并减少计数。应在完成编码操作后调用。
         */
        public void close() {
            if (!closed) {
                encoder.destroy();
                closed = true;
                openCount.decrementAndGet();
            }
        }
    }
}
