/*
 * Stand-in for the vendor's "sbccodec" JNI library behind com.melvabex.sbccoder.SBCCodec: the
 * instance's sbcHandle field holds a sbc_t; parameters take libsbc's SBC_* codes, which are the
 * class's own. Decoding reads one frame from input[0] and writes samples from pcm[0]; it returns
 * the bytes consumed and puts the samples written in info[0]; encoding, its mirror, reads one
 * frame's samples from pcm[0] (len samples at hand) and writes from out[offset], returning the
 * samples consumed with the bytes written in info[0]. The coding is Debian's libsbc.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <sbc/sbc.h>

static jfieldID handleField(JNIEnv *env, jobject self) {
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "sbcHandle", "J");
}

static sbc_t *handle(JNIEnv *env, jobject self) {
    return (sbc_t *) (intptr_t) (*env)->GetLongField(env, self, handleField(env, self));
}

JNIEXPORT jboolean JNICALL Java_com_melvabex_sbccoder_SBCCodec_sbcInit(JNIEnv *env, jobject self, jint freq,
        jint blocks, jint subbands, jint mode, jint allocation, jint bitpool) {
    sbc_t *sbc = handle(env, self);
    if (sbc == NULL) {
        sbc = calloc(1, sizeof(sbc_t));
        if (sbc == NULL) return JNI_FALSE;
    } else {
        sbc_finish(sbc);
    }
    if (sbc_init(sbc, 0) < 0) {
        free(sbc);
        (*env)->SetLongField(env, self, handleField(env, self), 0);
        return JNI_FALSE;
    }
    sbc->frequency = freq;
    sbc->blocks = blocks;
    sbc->subbands = subbands;
    sbc->mode = mode;
    sbc->allocation = allocation;
    sbc->bitpool = bitpool;
    sbc->endian = SBC_LE;
    (*env)->SetLongField(env, self, handleField(env, self), (jlong) (intptr_t) sbc);
    return JNI_TRUE;
}

JNIEXPORT jint JNICALL Java_com_melvabex_sbccoder_SBCCodec_sbcDecode(JNIEnv *env, jobject self, jbyteArray input,
        jint length, jshortArray pcm, jint frameSamples, jintArray info) {
    sbc_t *sbc = handle(env, self);
    if (sbc == NULL || length > (*env)->GetArrayLength(env, input)) return -1;
    jbyte *in = (*env)->GetByteArrayElements(env, input, NULL);
    jshort *out = (*env)->GetShortArrayElements(env, pcm, NULL);
    size_t written = 0;
    ssize_t used = sbc_decode(sbc, in, length, out, (*env)->GetArrayLength(env, pcm) * sizeof(jshort), &written);
    (*env)->ReleaseShortArrayElements(env, pcm, out, 0);
    (*env)->ReleaseByteArrayElements(env, input, in, JNI_ABORT);
    jint samples = (jint) (written / sizeof(jshort));
    (*env)->SetIntArrayRegion(env, info, 0, 1, &samples);
    return (jint) used;
}

JNIEXPORT jint JNICALL Java_com_melvabex_sbccoder_SBCCodec_sbcEncode(JNIEnv *env, jobject self, jshortArray pcm,
        jint len, jbyteArray output, jint offset, jintArray info) {
    sbc_t *sbc = handle(env, self);
    jsize room = (*env)->GetArrayLength(env, output) - offset;
    if (sbc == NULL || offset < 0 || room <= 0 || len > (*env)->GetArrayLength(env, pcm)) return -1;
    jshort *in = (*env)->GetShortArrayElements(env, pcm, NULL);
    jbyte *out = (*env)->GetByteArrayElements(env, output, NULL);
    ssize_t written = 0;
    ssize_t used = sbc_encode(sbc, in, len * sizeof(jshort), out + offset, room, &written);
    (*env)->ReleaseByteArrayElements(env, output, out, 0);
    (*env)->ReleaseShortArrayElements(env, pcm, in, JNI_ABORT);
    jint bytes = (jint) written;
    (*env)->SetIntArrayRegion(env, info, 0, 1, &bytes);
    return used < 0 ? (jint) used : (jint) (used / sizeof(jshort));
}

/* PCM bytes that one frame of the set parameters holds. */
JNIEXPORT jint JNICALL Java_com_melvabex_sbccoder_SBCCodec_sbcGetCodeSize(JNIEnv *env, jobject self) {
    sbc_t *sbc = handle(env, self);
    return sbc ? (jint) sbc_get_codesize(sbc) : 0;
}

JNIEXPORT jboolean JNICALL Java_com_melvabex_sbccoder_SBCCodec_sbcDeInit(JNIEnv *env, jobject self) {
    sbc_t *sbc = handle(env, self);
    if (sbc == NULL) return JNI_FALSE;
    sbc_finish(sbc);
    free(sbc);
    (*env)->SetLongField(env, self, handleField(env, self), 0);
    return JNI_TRUE;
}
