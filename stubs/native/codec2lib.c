/*
 * Stand-in for the vendor's "codec2lib" JNI library behind com.example.codec2lib.Codec2: the
 * handle is a java.lang.Long holding a struct CODEC2 pointer; each call codes one frame (160
 * samples at 8 kHz; 8 bytes at 3200 bit/s, 6 at 2400). The coding is Debian's libcodec2.
 */
#include <jni.h>
#include <stdint.h>
#include <codec2/codec2.h>

static struct CODEC2 *handle(JNIEnv *env, jobject codec2) {
    if (codec2 == NULL) return NULL;
    jclass cls = (*env)->GetObjectClass(env, codec2);
    jmethodID longValue = (*env)->GetMethodID(env, cls, "longValue", "()J");
    return (struct CODEC2 *) (intptr_t) (*env)->CallLongMethod(env, codec2, longValue);
}

/* True when the arrays hold a whole frame of samples and of bits. */
static int fits(JNIEnv *env, struct CODEC2 *c2, jshortArray speech, jbyteArray bits) {
    return c2 && (*env)->GetArrayLength(env, speech) >= codec2_samples_per_frame(c2)
            && (*env)->GetArrayLength(env, bits) >= codec2_bytes_per_frame(c2);
}

JNIEXPORT jobject JNICALL Java_com_example_codec2lib_Codec2_create(JNIEnv *env, jclass cls, jint mode) {
    struct CODEC2 *c2 = codec2_create(mode);
    if (c2 == NULL) return NULL;
    jclass longClass = (*env)->FindClass(env, "java/lang/Long");
    jmethodID valueOf = (*env)->GetStaticMethodID(env, longClass, "valueOf", "(J)Ljava/lang/Long;");
    return (*env)->CallStaticObjectMethod(env, longClass, valueOf, (jlong) (intptr_t) c2);
}

JNIEXPORT void JNICALL Java_com_example_codec2lib_Codec2_encode(JNIEnv *env, jclass cls, jobject codec2,
        jbyteArray bits, jshortArray speech) {
    struct CODEC2 *c2 = handle(env, codec2);
    if (!fits(env, c2, speech, bits)) return;
    jshort *in = (*env)->GetShortArrayElements(env, speech, NULL);
    jbyte *out = (*env)->GetByteArrayElements(env, bits, NULL);
    codec2_encode(c2, (unsigned char *) out, in);
    (*env)->ReleaseByteArrayElements(env, bits, out, 0);
    (*env)->ReleaseShortArrayElements(env, speech, in, JNI_ABORT);
}

JNIEXPORT void JNICALL Java_com_example_codec2lib_Codec2_decode(JNIEnv *env, jclass cls, jobject codec2,
        jshortArray speech, jbyteArray bits) {
    struct CODEC2 *c2 = handle(env, codec2);
    if (!fits(env, c2, speech, bits)) return;
    jbyte *in = (*env)->GetByteArrayElements(env, bits, NULL);
    jshort *out = (*env)->GetShortArrayElements(env, speech, NULL);
    codec2_decode(c2, out, (const unsigned char *) in);
    (*env)->ReleaseShortArrayElements(env, speech, out, 0);
    (*env)->ReleaseByteArrayElements(env, bits, in, JNI_ABORT);
}

JNIEXPORT void JNICALL Java_com_example_codec2lib_Codec2_destroy(JNIEnv *env, jclass cls, jobject codec2) {
    struct CODEC2 *c2 = handle(env, codec2);
    if (c2) codec2_destroy(c2);
}
