package com.quanemex.jack.opus;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusBandwidth;
import io.github.jaredmdobson.concentus.OpusException;
import io.github.jaredmdobson.concentus.OpusSignal;

/**
 * Replacement for the vendor's Opus wrapper (a JNI binding to libopus that no registry serves):
 * encoder and decoder hand their work to Concentus, a Java port of libopus served on Maven
 * Central. Calls keep libopus's shape: create, ctl requests with the OPUS_* request codes, encode
 * and decode returning a length or a negative error code, destroy.
 */
public class OpusCodec {
    /** libopus error codes returned by this wrapper. */
    public static final int OPUS_OK = 0;
    public static final int OPUS_BAD_ARG = -1;
    public static final int OPUS_INVALID_STATE = -6;
    public static final int OPUS_UNIMPLEMENTED = -5;

    private final OpusEncoder encoder = new OpusEncoder();
    private final OpusDecoder decoder = new OpusDecoder();

    public OpusEncoder getOpusEncoder() {
        return encoder;
    }

    public OpusDecoder getOpusDecoder() {
        return decoder;
    }

    /**
     * One Opus encoder; it exists between create and destroy.
     */
    public static class OpusEncoder {
        private io.github.jaredmdobson.concentus.OpusEncoder impl;

        /**
         * application takes libopus's codes: 2048 voip, 2049 audio, 2051 restricted low delay.
         */
        public int create(int sampleRate, int channels, int application) {
            try {
                impl = new io.github.jaredmdobson.concentus.OpusEncoder(sampleRate, channels,
                        toApplication(application));
                return OPUS_OK;
            } catch (OpusException | IllegalArgumentException e) {
                impl = null;
                return OPUS_BAD_ARG;
            }
        }

        /**
         * Applies one OPUS_SET_* request; requests the Java encoder has no setter for are
         * answered OPUS_UNIMPLEMENTED.
         */
        public int encoder_ctl(int request, int value) {
            if (impl == null) {
                return OPUS_INVALID_STATE;
            }
            switch (request) {
                case 4000:
                    impl.setApplication(toApplication(value));
                    break;
                case 4002:
                    impl.setBitrate(value);
                    break;
                case 4004:
                    impl.setMaxBandwidth(toBandwidth(value));
                    break;
                case 4006:
                    impl.setUseVBR(value != 0);
                    break;
                case 4010:
                    impl.setComplexity(value);
                    break;
                case 4012:
                    impl.setUseInbandFEC(value != 0);
                    break;
                case 4014:
                    impl.setPacketLossPercent(value);
                    break;
                case 4016:
                    impl.setUseDTX(value != 0);
                    break;
                case 4020:
                    impl.setUseConstrainedVBR(value != 0);
                    break;
                case 4024:
                    impl.setSignalType(value == 3001 ? OpusSignal.OPUS_SIGNAL_VOICE
                            : value == 3002 ? OpusSignal.OPUS_SIGNAL_MUSIC : OpusSignal.OPUS_SIGNAL_AUTO);
                    break;
                case 4036:
                    impl.setLSBDepth(value);
                    break;
                case 4042:
                    impl.setPredictionDisabled(value != 0);
                    break;
                default:
                    return OPUS_UNIMPLEMENTED;
            }
            return OPUS_OK;
        }

        /**
         * Encodes one frame of frameSize samples per channel; returns the packet length in bytes.
         */
        public int encode(short[] pcm, int frameSize, byte[] out, int maxBytes) {
            if (impl == null) {
                return OPUS_INVALID_STATE;
            }
            try {
                return impl.encode(pcm, 0, frameSize, out, 0, maxBytes);
            } catch (OpusException | IllegalArgumentException e) {
                return OPUS_BAD_ARG;
            }
        }

        public void destroy() {
            impl = null;
        }
    }

    /**
     * One Opus decoder; it exists between create and destroy.
     */
    public static class OpusDecoder {
        private io.github.jaredmdobson.concentus.OpusDecoder impl;

        public int create(int sampleRate, int channels) {
            try {
                impl = new io.github.jaredmdobson.concentus.OpusDecoder(sampleRate, channels);
                return OPUS_OK;
            } catch (OpusException | IllegalArgumentException e) {
                impl = null;
                return OPUS_BAD_ARG;
            }
        }

        /**
         * Only OPUS_SET_GAIN (4034, in Q8 dB) applies to a decoder here.
         */
        public int decoder_ctl(int request, int value) {
            if (impl == null) {
                return OPUS_INVALID_STATE;
            }
            if (request == 4034) {
                impl.setGain(value);
                return OPUS_OK;
            }
            return OPUS_UNIMPLEMENTED;
        }

        /**
         * Decodes one packet into at most frameSize samples per channel; returns the samples
         * decoded per channel. A non-zero fec decodes the packet's forward error correction data.
         */
        public int decode(byte[] packet, int length, short[] pcm, int frameSize, int fec) {
            if (impl == null) {
                return OPUS_INVALID_STATE;
            }
            try {
                return impl.decode(packet, 0, length, pcm, 0, frameSize, fec != 0);
            } catch (OpusException | IllegalArgumentException e) {
                return OPUS_BAD_ARG;
            }
        }

        public void destroy() {
            impl = null;
        }
    }

    private static OpusApplication toApplication(int application) {
        switch (application) {
            case 2048:
                return OpusApplication.OPUS_APPLICATION_VOIP;
            case 2051:
                return OpusApplication.OPUS_APPLICATION_RESTRICTED_LOWDELAY;
            default:
                return OpusApplication.OPUS_APPLICATION_AUDIO;
        }
    }

    private static OpusBandwidth toBandwidth(int bandwidth) {
        switch (bandwidth) {
            case 1101:
                return OpusBandwidth.OPUS_BANDWIDTH_NARROWBAND;
            case 1102:
                return OpusBandwidth.OPUS_BANDWIDTH_MEDIUMBAND;
            case 1103:
                return OpusBandwidth.OPUS_BANDWIDTH_WIDEBAND;
            case 1104:
                return OpusBandwidth.OPUS_BANDWIDTH_SUPERWIDEBAND;
            case 1105:
                return OpusBandwidth.OPUS_BANDWIDTH_FULLBAND;
            default:
                return OpusBandwidth.OPUS_BANDWIDTH_AUTO;
        }
    }
}
