/*
 * Checks 16-bit PCM frame by frame with the shared AudioProcessor and combines the results through
 * two stacked vote windows. After an ignore period, each 10 ms frame's verdict goes into
 * startWindow. startWindow votes once per 25 frames and then clears. Each of its votes is pushed
 * into endWindow, which slides without clearing. processPcm returns true if any endWindow verdict
 * in the buffer is RESULT_SPEECH, meaning nearly every recent 250 ms block had at least the
 * threshold share of no-voice frames. elapsedMs accumulates across calls.
 */
package quanemex.voice;

import java.util.Arrays;

public class VoiceActivityDetector {
    public final int FRAME_MS = 10;               // 帧长（毫秒）
    public final int WINDOW_FRAMES = 25;         // 投票窗口大小（总250ms）
    public final float SPEECH_RATIO = 0.99f;     // 结束窗口的占比阈值
    public final int RESULT_PENDING = 0;          // 窗口未满，表示当前窗口需要继续裁决
    public final int RESULT_SILENCE = 1;          // 窗口裁决结果1
    public final int RESULT_SPEECH = 2;           // 窗口裁决结果2

    /**
     * With the default ignoreSec of 1 this is 1000 ms, so the first 100 frames are skipped.
     */
    public final long noVoiceTimeoutMs;

    public final int sampleRate;                 // 采样率
    /**
     * Computed as sampleRate / 1000 * 10 with integer division first: 16000 Hz gives 160 and 44100
     * Hz gives 440.
     */
    public final int frameSamples;              // 帧长
    public final VoteWindow startWindow;
    public final VoteWindow endWindow;

    /**
     * Counts every frame seen since construction, skipped ones included. reset() does not change
     * it.
     */
    public long elapsedMs;

    public static class VadBuilder {
        public final int sampleRate;
        public int ignoreSec;
        public int noVoiceSec;
        public float threshold; // 是否认为窗口内是人声的阈值

        public VadBuilder(int sampleRateHz) {
            this.sampleRate = sampleRateHz;
            this.ignoreSec = 1;
            this.noVoiceSec = 3;
            this.threshold = 0.6f;  // 默认60%
        }

        public static int getSampleRate(final VadBuilder builder) {
            return builder.sampleRate;
        }

        public static int getIgnoreSec(final VadBuilder builder) {
            return builder.ignoreSec;
        }

        public static int getNoVoiceSec(final VadBuilder builder) {
            return builder.noVoiceSec;
        }

        public static float getThreshold(final VadBuilder builder) {
            return builder.threshold;
        }

        public VadBuilder setIgnoreSec(int ignoreSec) {
            this.ignoreSec = ignoreSec;
            return this;
        }

        public VoiceActivityDetector build() {
            return new VoiceActivityDetector(this);
        }

        public VadBuilder setNoVoiceSec(int noVoiceSec) {
            this.noVoiceSec = noVoiceSec;
            return this;
        }

        /**
         * 设置自定义认为窗口是人声的阈值
         *
         * @param ratio 阈值，直接作为占比使用
         */
        public VadBuilder setThreshold(float ratio) {
            this.threshold = ratio;
            return this;
        }
    }

    public void reset() {
        AudioProcessor processor = AudioProcessor.getInstance();
        // Only the native processor is reinitialized, with sampleRate passed for both arguments.
        // elapsedMs and both windows keep their contents.
        processor.reinitVadProcessor(sampleRate, sampleRate);
    }

    public boolean processPcm(short[] pcmData, int samplesLength) {
        // Null data or a non-positive length returns false without touching any state.
        if (pcmData == null || samplesLength <= 0) {
            return false;
        }

        // Examines every frame in the buffer and returns true when any end-window verdict in it is
        // RESULT_SPEECH.
        boolean detected = false;
        for (int i = 0; ; i++) {
            int offset = i * frameSamples;
            if (offset >= samplesLength) {
                return detected;
            }

            // Time advances for skipped frames too, so the ignore period is measured in audio
            // time.
            elapsedMs += FRAME_MS;
            if (elapsedMs <= noVoiceTimeoutMs) {
                continue;
            }

            short[] frame = new short[frameSamples];
            // A short last frame is zero-padded because the new array starts at 0. For 250 samples
            // at 160 per frame, the second frame copies 90 samples and pads 70.
            System.arraycopy(pcmData, offset, frame, 0, Math.min(frameSamples, samplesLength - offset));
            boolean hasVad = AudioProcessor.getInstance().hasVoiceActivity(frame, frameSamples);
            int result = startWindow.pushFlag(hasVad);
            // Pending results are skipped. A full start window's verdict is passed on inverted:
            // RESULT_SILENCE goes in as true (flag 1) and RESULT_SPEECH as false (flag 2).
            if (result == RESULT_PENDING) {
                continue;
            }
            // 开始窗口给出结果后，交由结束窗口裁决
            if (endWindow.pushFlag(result == RESULT_SILENCE) == RESULT_SPEECH) {
                // Once set, detected stays true for the rest of the buffer. The remaining frames
                // are still fed so both windows stay current.
                detected = true;
            }
        }
    }

    public VoiceActivityDetector(final VadBuilder builder) {
        // 成员初始化
        this.sampleRate = VadBuilder.getSampleRate(builder);
        int ignoreMs = VadBuilder.getIgnoreSec(builder);
        // The builder's value is in seconds, so it is scaled by 1000 here.
        this.noVoiceTimeoutMs = ignoreMs * 1000L;
        this.frameSamples = sampleRate / 1000 * FRAME_MS;

        int noVoiceSec = VadBuilder.getNoVoiceSec(builder);
        long noVoiceEndMs = noVoiceSec * 1000L;
        float threshold = VadBuilder.getThreshold(builder);
        this.startWindow = new VoteWindow(WINDOW_FRAMES, threshold, true);
        // Each slot of the end window is one 250 ms start verdict, so 3 s gives 3000 / 10 / 25 =
        // 12 slots. Values under 1 s give 0 slots, and the first push then throws.
        int endWindowSize = (int) (noVoiceEndMs / FRAME_MS / WINDOW_FRAMES);
        // Because this window never clears, it slides once per verdict. With a threshold of 0.99,
        // all 12 slots must hold flag 2, since 11 of 12 is only 0.917.
        this.endWindow = new VoteWindow(endWindowSize, SPEECH_RATIO, false);
        this.elapsedMs = 0L;
        AudioProcessor.getInstance().prepareVadProcessor(sampleRate);
    }

    /**
     * @brief 进行VAD检测的工具类，窗口满时进行vad判断
     */
    public class VoteWindow {
        public final int windowSize;      // 滑动窗口大小（总帧数，如25帧）
        public final float threshold;         // 投票占比阈值
        public final boolean clearOnFull;
        public final int[] history;       // 0-初始, 1-有声, 2-无声
        /**
         * Counts pushes since construction or the last clear. In a window that never clears it
         * grows past windowSize, and every push after that point yields a verdict.
         */
        public int filled;          // 历史记录填充情况

        /**
         * @param windowSize   滑动窗口大小（窗口帧数）
         * @param threshold 标记为2的帧占比阈值
         */
        public VoteWindow(int windowSize, float threshold, boolean clearOnFull) {
            this.windowSize = windowSize;
            this.threshold = threshold;
            this.clearOnFull = clearOnFull;
            this.history = new int[windowSize];
            Arrays.fill(this.history, 0);
            this.filled = 0;
        }

        public int countFlag(int flag) {
            int count = 0;
            for (int slot : history) {
                if (slot == flag) {
                    count++;
                }
            }
            return count;
        }

        // 压入(true-有声, false-无声)
        public int pushFlag(boolean hasVoice) {
            // 左移历史记录
            System.arraycopy(history, 1, history, 0, history.length - 1);
            // The shift above dropped the oldest entry. The newest goes into the last slot as 1
            // for true or 2 for false.
            history[history.length - 1] = hasVoice ? 1 : 2;

            filled++;
            // 当窗口未满时，表示当前窗口需要继续裁决
            if (filled < windowSize) return RESULT_PENDING;

            // 统计标记为2的帧数量
            int speechCount = countFlag(2);

            // Clearing after each verdict makes the start window's verdicts come from separate,
            // non-overlapping blocks of frames.
            if (clearOnFull) {
                // 重置
                for (int i = 0; i < history.length; i++) {
                    history[i] = 0;
                }
                filled = 0;
            }

            // 占比 >= 阈值 返回 RESULT_SPEECH
            float ratio = (float) speechCount / windowSize;
            // With size 25 and threshold 0.6, 15 flag-2 frames give exactly 0.6 and return
            // RESULT_SPEECH. 14 give 0.56 and return RESULT_SILENCE.
            if (ratio >= threshold) {
                return RESULT_SPEECH;
            } else {
                return RESULT_SILENCE;
            }
        }
    }
}
