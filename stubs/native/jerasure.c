/*
 * Stand-in for the vendor's "jerasure" JNI library behind com.example.jerasure.JErasure: a
 * systematic Reed-Solomon erasure code over GF(2^8) (Vandermonde coding matrix, w = 8) for k data
 * blocks and m parity blocks. Erasure ids follow Jerasure's convention: data 0..k-1, parity
 * k..k+m-1, ended by -1. The coding is Debian's libjerasure.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <jerasure.h>
#include <jerasure/reed_sol.h>

#define W 8

static jfieldID field(JNIEnv *env, jobject obj, const char *name, const char *sig) {
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, sig);
}

static void add(JNIEnv *env, jobject list, const char *bytes, int size) {
    jmethodID addMethod = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, list), "add", "(Ljava/lang/Object;)Z");
    jbyteArray block = (*env)->NewByteArray(env, size);
    (*env)->SetByteArrayRegion(env, block, 0, size, (const jbyte *) bytes);
    (*env)->CallBooleanMethod(env, list, addMethod, block);
    (*env)->DeleteLocalRef(env, block);
}

/* Splits data (dataSize bytes, a multiple of k*64) into k blocks, adds them and m parity blocks
   to the lists, and sets blockSize to dataSize/k. */
JNIEXPORT jboolean JNICALL Java_com_example_jerasure_JErasure_encodeNew(JNIEnv *env, jobject self, jobject enc) {
    int k = (*env)->GetIntField(env, enc, field(env, enc, "blockNum", "I"));
    int m = (*env)->GetIntField(env, enc, field(env, enc, "codeNum", "I"));
    int dataSize = (*env)->GetIntField(env, enc, field(env, enc, "dataSize", "I"));
    jbyteArray dataArray = (*env)->GetObjectField(env, enc, field(env, enc, "data", "[B"));
    jobject blocks = (*env)->GetObjectField(env, enc, field(env, enc, "blocks", "Ljava/util/List;"));
    jobject codes = (*env)->GetObjectField(env, enc, field(env, enc, "codes", "Ljava/util/List;"));
    if (k <= 0 || m < 0 || k + m > 256 || dataSize % k != 0) return JNI_FALSE;
    int size = dataSize / k;
    char *buffer = malloc((size_t) (k + m) * size + 1);
    char *data[256];
    int *matrix = m > 0 ? reed_sol_vandermonde_coding_matrix(k, m, W) : NULL;
    if (buffer == NULL || (m > 0 && matrix == NULL)) {
        free(buffer);
        free(matrix);
        return JNI_FALSE;
    }
    (*env)->GetByteArrayRegion(env, dataArray, 0, dataSize, (jbyte *) buffer);
    for (int i = 0; i < k + m; i++) data[i] = buffer + (size_t) i * size;
    if (m > 0) jerasure_matrix_encode(k, m, W, matrix, data, data + k, size);
    for (int i = 0; i < k; i++) add(env, blocks, data[i], size);
    for (int i = 0; i < m; i++) add(env, codes, data[k + i], size);
    (*env)->SetIntField(env, enc, field(env, enc, "blockSize", "I"), size);
    free(matrix);
    free(buffer);
    return JNI_TRUE;
}

/* Restores the erased blocks; restoredData gets the k data blocks in order. False when too many
   blocks are missing. */
JNIEXPORT jboolean JNICALL Java_com_example_jerasure_JErasure_decodeNew(JNIEnv *env, jobject self, jobject dec) {
    int k = (*env)->GetIntField(env, dec, field(env, dec, "blockNum", "I"));
    int m = (*env)->GetIntField(env, dec, field(env, dec, "codeNum", "I"));
    int size = (*env)->GetIntField(env, dec, field(env, dec, "blockSize", "I"));
    jbyteArray blocksArray = (*env)->GetObjectField(env, dec, field(env, dec, "blocks", "[B"));
    jbyteArray codesArray = (*env)->GetObjectField(env, dec, field(env, dec, "codes", "[B"));
    jintArray erasureArray = (*env)->GetObjectField(env, dec, field(env, dec, "erasureBlocks", "[I"));
    if (k <= 0 || m < 0 || k + m > 256 || size <= 0) return JNI_FALSE;
    int erasures[257];
    jsize count = (*env)->GetArrayLength(env, erasureArray);
    if (count > k + m) count = k + m;
    (*env)->GetIntArrayRegion(env, erasureArray, 0, count, erasures);
    erasures[count] = -1;
    char *buffer = malloc((size_t) (k + m) * size);
    char *data[256];
    if (buffer == NULL) return JNI_FALSE;
    (*env)->GetByteArrayRegion(env, blocksArray, 0, k * size, (jbyte *) buffer);
    if (m > 0) (*env)->GetByteArrayRegion(env, codesArray, 0, m * size, (jbyte *) buffer + (size_t) k * size);
    for (int i = 0; i < k + m; i++) data[i] = buffer + (size_t) i * size;
    int ok = erasures[0] == -1;
    if (!ok && m > 0) {
        int *matrix = reed_sol_vandermonde_coding_matrix(k, m, W);
        ok = matrix != NULL && jerasure_matrix_decode(k, m, W, matrix, 1, erasures, data, data + k, size) == 0;
        free(matrix);
    }
    if (ok) {
        jbyteArray restored = (*env)->NewByteArray(env, k * size);
        (*env)->SetByteArrayRegion(env, restored, 0, k * size, (const jbyte *) buffer);
        (*env)->SetObjectField(env, dec, field(env, dec, "restoredData", "[B"), restored);
        (*env)->SetIntField(env, dec, field(env, dec, "restoredDataSize", "I"), k * size);
    }
    free(buffer);
    return ok ? JNI_TRUE : JNI_FALSE;
}
