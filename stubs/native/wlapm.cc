/*
 * Stand-in for the vendor's "wlapm" JNI library behind com.quanemex.jack.apm.AudioProcessManager,
 * on Debian's webrtc-audio-processing (0.3): the handle is an AudioProcessing instance, and its
 * high-pass filter, noise suppression, echo canceller switch, analog level and voice detection do
 * the work. That version has no pre-amplifier and no GainController2, so the Config's pre-amplifier
 * factor (before processing) and GainController2's fixed gain in dB (after it) are applied here as
 * plain saturating gains. Only the natives that the app reaches are here.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <webrtc/modules/audio_processing/include/audio_processing.h>
#include <webrtc/modules/interface/module_common_types.h>

using webrtc::AudioProcessing;

struct Apm {
    AudioProcessing *apm;
    float preGain;
    float postGain;
};

static Apm *apm(jlong handle) {
    return reinterpret_cast<Apm *>(static_cast<intptr_t>(handle));
}

static bool flag(JNIEnv *env, jclass cls, jobject obj, const char *name) {
    return env->GetBooleanField(obj, env->GetFieldID(cls, name, "Z"));
}

static float number(JNIEnv *env, jclass cls, jobject obj, const char *name) {
    return env->GetFloatField(obj, env->GetFieldID(cls, name, "F"));
}

static int intField(JNIEnv *env, jclass cls, jobject obj, const char *name) {
    return env->GetIntField(obj, env->GetFieldID(cls, name, "I"));
}

static void amplify(int16_t *data, size_t count, float gain) {
    if (gain == 1.0f) return;
    for (size_t i = 0; i < count; i++) {
        float v = data[i] * gain;
        data[i] = (int16_t) (v > 32767.0f ? 32767.0f : (v < -32768.0f ? -32768.0f : v));
    }
}

#define NATIVE(type, name) extern "C" JNIEXPORT type JNICALL Java_com_quanemex_jack_apm_AudioProcessManager_##name

NATIVE(jlong, createAPM)(JNIEnv *, jobject) {
    AudioProcessing *processing = AudioProcessing::Create();
    if (processing == NULL) return 0;
    Apm *a = new Apm{processing, 1.0f, 1.0f};
    return static_cast<jlong>(reinterpret_cast<intptr_t>(a));
}

NATIVE(void, destroyAPM)(JNIEnv *, jobject, jlong h) {
    Apm *a = apm(h);
    if (a == NULL) return;
    delete a->apm;
    delete a;
}

/* Layouts are WebRTC's ChannelLayout values (0 mono, 1 stereo, 2 and 3 with a keyboard channel);
   any other value is a bad parameter, and the instance keeps its format. */
NATIVE(jint, initialize)(JNIEnv *, jobject, jlong h, jint inRate, jint inLayout, jint outRate, jint outLayout,
        jint reverseRate, jint reverseLayout) {
    if (inLayout < 0 || inLayout > 3 || outLayout < 0 || outLayout > 3 || reverseLayout < 0 || reverseLayout > 3) {
        return AudioProcessing::kBadParameterError;
    }
    return apm(h)->apm->Initialize(inRate, outRate, reverseRate, (AudioProcessing::ChannelLayout) inLayout,
            (AudioProcessing::ChannelLayout) outLayout, (AudioProcessing::ChannelLayout) reverseLayout);
}

NATIVE(void, applyConfig)(JNIEnv *env, jobject, jlong h, jobject config) {
    Apm *a = apm(h);
    jclass cls = env->GetObjectClass(config);
    a->apm->high_pass_filter()->Enable(flag(env, cls, config, "HighPassFilterEnabled"));
    a->preGain = flag(env, cls, config, "PreAmplifierEnabled") ? number(env, cls, config, "PreAmplifierFixedGainFactor") : 1.0f;
    a->postGain = flag(env, cls, config, "GainController2Enabled")
            ? powf(10.0f, number(env, cls, config, "GainController2FixedGainDb") / 20.0f) : 1.0f;
}

NATIVE(jint, AECEnable)(JNIEnv *, jobject, jlong h, jboolean enable) {
    return apm(h)->apm->echo_cancellation()->Enable(enable);
}

NATIVE(jint, enableAECDriftCompensation)(JNIEnv *, jobject, jlong h, jboolean enable) {
    return apm(h)->apm->echo_cancellation()->enable_drift_compensation(enable);
}

NATIVE(jint, setNSLevel)(JNIEnv *, jobject, jlong h, jint level) {
    if (level < 0 || level > 3) return AudioProcessing::kBadParameterError;
    return apm(h)->apm->noise_suppression()->set_level((webrtc::NoiseSuppression::Level) level);
}

NATIVE(jint, NSEnable)(JNIEnv *, jobject, jlong h, jboolean enable) {
    return apm(h)->apm->noise_suppression()->Enable(enable);
}

NATIVE(jint, setVADLikelihood)(JNIEnv *, jobject, jlong h, jint likelihood) {
    if (likelihood < 0 || likelihood > 3) return AudioProcessing::kBadParameterError;
    return apm(h)->apm->voice_detection()->set_likelihood((webrtc::VoiceDetection::Likelihood) likelihood);
}

NATIVE(jint, setVADFrameSizeMs)(JNIEnv *, jobject, jlong h, jint ms) {
    return apm(h)->apm->voice_detection()->set_frame_size_ms(ms);
}

NATIVE(jint, VADEnable)(JNIEnv *, jobject, jlong h, jboolean enable) {
    return apm(h)->apm->voice_detection()->Enable(enable);
}

NATIVE(jboolean, hasVADVoiceInStream)(JNIEnv *, jobject, jlong h) {
    return apm(h)->apm->voice_detection()->stream_has_voice();
}

NATIVE(jint, setStreamDelayMs)(JNIEnv *, jobject, jlong h, jint ms) {
    return apm(h)->apm->set_stream_delay_ms(ms);
}

NATIVE(jint, setAGCStreamAnalogLevel)(JNIEnv *, jobject, jlong h, jint level) {
    return apm(h)->apm->gain_control()->set_stream_analog_level(level);
}

NATIVE(jint, getAGCStreamAnalogLevel)(JNIEnv *, jobject, jlong h) {
    return apm(h)->apm->gain_control()->stream_analog_level();
}

/* Processes the frame's 10 ms of interleaved samples in place. */
NATIVE(jint, processStream)(JNIEnv *env, jobject, jlong h, jobject frame) {
    Apm *a = apm(h);
    jclass cls = env->GetObjectClass(frame);
    int samples = intField(env, cls, frame, "samplesPerChannel");
    int channels = intField(env, cls, frame, "numChannels");
    size_t count = (size_t) samples * channels;
    if (samples <= 0 || channels <= 0 || count > webrtc::AudioFrame::kMaxDataSizeSamples) {
        return AudioProcessing::kBadDataLengthError;
    }
    jshortArray data = (jshortArray) env->GetObjectField(frame, env->GetFieldID(cls, "data", "[S"));
    webrtc::AudioFrame audio;
    audio.samples_per_channel_ = samples;
    audio.num_channels_ = channels;
    audio.sample_rate_hz_ = intField(env, cls, frame, "sampleRateHz");
    env->GetShortArrayRegion(data, 0, count, audio.data_);
    amplify(audio.data_, count, a->preGain);
    int result = a->apm->ProcessStream(&audio);
    if (result == AudioProcessing::kNoError) {
        amplify(audio.data_, count, a->postGain);
        env->SetShortArrayRegion(data, 0, count, audio.data_);
    }
    return result;
}
