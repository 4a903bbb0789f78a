/*
 * Stand-in for the vendor's "amr-codec" JNI library behind com.melvabex.codec.amr.AmrDecoder and
 * AmrEncoder: AMR-NB at 8 kHz in 20 ms frames (160 samples), one storage-format frame with its
 * ToC byte per call. The coding is Debian's opencore-amrnb.
 */
#include <jni.h>
#include <pthread.h>
#include <opencore-amrnb/interf_dec.h>
#include <opencore-amrnb/interf_enc.h>

#define FRAME_SAMPLES 160

/* Bytes of each frame type's speech bits, ToC byte excluded (types 0..15). */
static const int FRAME_BYTES[16] = {12, 13, 15, 17, 19, 20, 26, 31, 5, 6, 5, 5, 0, 0, 0, 0};

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static void *decoder;
static void *encoder;

JNIEXPORT void JNICALL Java_com_melvabex_codec_amr_AmrDecoder_init(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    if (!decoder) decoder = Decoder_Interface_init();
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_melvabex_codec_amr_AmrDecoder_exit(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    if (decoder) Decoder_Interface_exit(decoder);
    decoder = NULL;
    pthread_mutex_unlock(&lock);
}

/* Returns the samples written (160), or -1 without a decoder or for a short frame or buffer. */
JNIEXPORT jint JNICALL Java_com_melvabex_codec_amr_AmrDecoder_decode(JNIEnv *env, jclass cls,
        jbyteArray amrFrame, jshortArray pcmFrame) {
    jsize len = (*env)->GetArrayLength(env, amrFrame);
    if (len < 1 || (*env)->GetArrayLength(env, pcmFrame) < FRAME_SAMPLES) return -1;
    jbyte *in = (*env)->GetByteArrayElements(env, amrFrame, NULL);
    int ret = -1;
    if (len >= 1 + FRAME_BYTES[(in[0] >> 3) & 0x0F]) {
        short out[FRAME_SAMPLES];
        pthread_mutex_lock(&lock);
        if (decoder) {
            Decoder_Interface_Decode(decoder, (const unsigned char *) in, out, 0);
            ret = FRAME_SAMPLES;
        }
        pthread_mutex_unlock(&lock);
        if (ret > 0) (*env)->SetShortArrayRegion(env, pcmFrame, 0, FRAME_SAMPLES, out);
    }
    (*env)->ReleaseByteArrayElements(env, amrFrame, in, JNI_ABORT);
    return ret;
}

JNIEXPORT void JNICALL Java_com_melvabex_codec_amr_AmrEncoder_init(JNIEnv *env, jclass cls, jint dtxMode) {
    pthread_mutex_lock(&lock);
    if (!encoder) encoder = Encoder_Interface_init(dtxMode);
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_melvabex_codec_amr_AmrEncoder_exit(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    if (encoder) Encoder_Interface_exit(encoder);
    encoder = NULL;
    pthread_mutex_unlock(&lock);
}

/* Encodes 160 samples in the given mode (0..7); returns the frame's bytes, ToC included, or -1. */
JNIEXPORT jint JNICALL Java_com_melvabex_codec_amr_AmrEncoder_encode(JNIEnv *env, jclass cls, jint mode,
        jshortArray pcmFrame, jbyteArray amrFrame) {
    if (mode < 0 || mode > 7 || (*env)->GetArrayLength(env, pcmFrame) < FRAME_SAMPLES) return -1;
    short in[FRAME_SAMPLES];
    unsigned char out[32];
    (*env)->GetShortArrayRegion(env, pcmFrame, 0, FRAME_SAMPLES, in);
    int ret = -1;
    pthread_mutex_lock(&lock);
    if (encoder) ret = Encoder_Interface_Encode(encoder, (enum Mode) mode, in, out, 0);
    pthread_mutex_unlock(&lock);
    if (ret <= 0 || ret > (*env)->GetArrayLength(env, amrFrame)) return -1;
    (*env)->SetByteArrayRegion(env, amrFrame, 0, ret, (jbyte *) out);
    return ret;
}
