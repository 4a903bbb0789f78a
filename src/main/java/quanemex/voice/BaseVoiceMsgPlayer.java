/*
 * Buffers a voice message as a list of encoded frames and hands it out one 20 ms PCM frame at a
 * time, decoding raw PCM, Opus, Codec2 or AMR data as it goes. Frames arrive in one of two ways:
 * from a local file or URL download (the auto-load type, started by isReady), or pushed in chunks
 * through writeAudio. appendData, readFrame, the progress and seek methods and release share the
 * frame list and read position under dataLock. The first appended batch fixes the codec, sample
 * rate and buffer size; the decoder is created lazily on the first encoded frame and torn down by
 * release.
 */
package quanemex.voice;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import quanemex.database.AppContext;
import quanemex.session2.MessageConverter;
import quanemex.storage2.SettingsStore;
import quanemex.util2.FileUtils;
import quanemex.util2.Logger2;

public class BaseVoiceMsgPlayer implements VoiceRecorder {

    /**
     * Downloads the voice file when the local copy is missing or empty, decodes it into frames in
     * the background and feeds them to the player afterwards. The player is held weakly so that a
     * pending task does not keep it alive.
     */
    public static class LoadUrlDataTask extends AsyncTask<String, Void, EncodedFrames> {
        public WeakReference<BaseVoiceMsgPlayer> playerRef;

        public LoadUrlDataTask(BaseVoiceMsgPlayer audioData) {
            playerRef = new WeakReference<>(audioData);
        }

        @Override
        public EncodedFrames doInBackground(String... id_url) {
            if (id_url == null || id_url.length <= 1) {
                return null;
            }
            Long.parseLong(id_url[0]);
            String localPath = id_url[1];
            String url = id_url[2];
            long localLen = FileUtils.getFileLength(localPath);
            Logger2.getInstance().info("MediaManager#BaseVoisMsgPlayer#LoadUrlDataTask:\nlocalPath:%s, size:%s, \nurl:%s ", localPath, localLen, url);
            // Downloads only when nothing is on disk and a URL is given; otherwise the existing
            // file is decoded below.
            if (localLen <= 0 && !TextUtils.isEmpty(url)) {
                long writeSize = 0;
                VIMResult<InputStream> voiceData = null;
                InputStream in = null;
                FileOutputStream out = null;
                try {
                    voiceData = VIMManager.instance().getOss().melvabexGet(url);
                    if (voiceData != null && voiceData.isSuccess()) {
                        in = voiceData.getResult();
                    }
                    if (in != null) {
                        File tmpFile = new File(localPath);
                        File tmpDir = tmpFile.getParentFile();
                        if (tmpDir != null && !tmpDir.exists()) {
                            tmpDir.mkdirs();
                        }
                        out = new FileOutputStream(tmpFile);
                        byte[] buffer = new byte[2048];
                        int bytes = 0;
                        // The first 4 bytes of the downloaded stream are dropped and the rest is
                        // written unchanged to the local path.
                        in.skip(4);
                        while ((bytes = in.read(buffer)) != -1) {
                            out.write(buffer, 0, bytes);
                            writeSize += bytes;
                        }
                        out.flush();
                        out.close();
                        in.close();
                    }
                    Logger2.getInstance().debug("MediaManager#BaseVoisMsgPlayer#LoadUrlDataTask from url resultCode:%s, size:%s", voiceData != null ? voiceData.getResultCode() : "xxx", writeSize);
                } catch (Exception e) {
                    Logger2.getInstance().error("MediaManager#BaseVoisMsgPlayer#LoadUrlDataTask from url ex:%s", e);
                    // Removes a partly written file so that a later load does not take it as
                    // complete.
                    new File(localPath).delete();
                } finally {
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            // Decodes from disk in every case, so a fresh download and an existing file go through
            // the same path.
            return MessageConverter.decodeFrame(FileUtils.readFileBytes(localPath));
        }

        /**
         * Runs on the main thread. If the player still exists, appends the frames as a finished
         * message, then drops the reference.
         */
        @Override
        public void onPostExecute(EncodedFrames frames) {
            super.onPostExecute(frames);
            BaseVoiceMsgPlayer player = playerRef.get();
            if (player != null && frames != null) {
                BaseVoiceMsgPlayer.feedFrameData(player, frames, true);
            }
            playerRef = null;
        }
    }

    private static final int PLAY_TYPE_AUTO_LOAD = 2;
    private static final int PLAY_TYPE_DEFAULT = 1;
    public final int progressMax = 100;
    public final int idleTimeoutMs = 10 * 1000; //10 sec idle timeout
    public final int startIndex = 0;
    /**
     * Guards frames and framePosition across readFrame, appendData, seeking and release.
     */
    public final Object dataLock = new Object();

    public final int playType;
    public long id;
    public String localPath;
    public String url;
    public boolean loadStarted;
    public final List<byte[]> frames = new ArrayList<>();
    public int framePosition;
    /**
     * Time of the last append that had frames, or of the load start. isSpeaking counts its idle
     * timeout from here, and 0 means not started.
     */
    public long startTimeMs;
    /**
     * Allocated by initPlayer and reused for every frame. readFrame returns this same array, so
     * its contents change on the next read.
     */
    public short[] pcmBuffer;

    public int codecType;

    public CodecManager.Codec2Handle codec2Decoder;
    public CodecManager.OpusDecoderHandle opusDecoder;

    public boolean completed;
    public int sampleRate;

    public boolean initialized = false;
    public boolean decoderInitialized = false;

    public static BaseVoiceMsgPlayer createFromUrl(long id, String localPath, String url) {
        BaseVoiceMsgPlayer player = new BaseVoiceMsgPlayer(PLAY_TYPE_AUTO_LOAD);
        player.id = id;
        player.localPath = localPath;
        player.url = url;
        return player;
    }

    public static void feedFrameData(BaseVoiceMsgPlayer player, EncodedFrames frames, boolean completed) {
        player.appendData(frames, completed);
    }

    public static BaseVoiceMsgPlayer createForCodec(int codecType) {
        BaseVoiceMsgPlayer player = new BaseVoiceMsgPlayer(PLAY_TYPE_DEFAULT);
        player.codecType = codecType;
        return player;
    }

    public BaseVoiceMsgPlayer(int playType) {
        this.playType = playType;
        framePosition = 0;
        loadStarted = false;
        completed = false;
        startTimeMs = 0;
    }

    @Override
    public boolean isRecording() {
        synchronized (dataLock) {
            return framePosition < frames.size();
        }
    }

    /**
     * Returns playback progress as a percentage of frames read: 15 of 30 frames read gives 100 *
     * 15 / 30 = 50. An empty list gives 0 and avoids a division by zero.
     */
    @Override
    public int getBufferSize() {
        int size = 0;
        synchronized (dataLock) {
            if (!frames.isEmpty()) {
                size = progressMax * Math.min(framePosition, frames.size()) / frames.size();
            }
        }
        return size;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    /**
     * Starts the one-time load for auto-load players, then reports ready once the message is
     * finished or idle, or once at least 100 ms (5 frames) is buffered.
     */
    @Override
    public boolean isReady() {
        loadUrlData();
        return isSpeaking() || getBufferedMs() >= 100;
    }

    @Override
    public short[] readFrame() {
        synchronized (dataLock) {
            if (framePosition >= frames.size()) {
                return null;
            }
            // Clears leftovers so that a short or empty frame leaves silence in the rest of the
            // buffer.
            Arrays.fill(pcmBuffer, (short) 0);
            byte[] data = frames.get(framePosition);
            framePosition++;
            int dataLength = data == null ? 0 : data.length;
            int ret = 0;
            // Codec 0 is raw 16-bit little-endian PCM, low byte first: the bytes 0x34, 0x12 give
            // the sample 0x1234.
            if (codecType == 0) {
                for (int i = 0, j = startIndex; i < pcmBuffer.length && j < dataLength; i++, j += 2) {
                    pcmBuffer[i] = (short) ((data[j + 1] << 8) | (data[j] & 0xFF));
                }
            } else {
                // Decoder choice: Opus for wideband codecs, Codec2 when a handle was created for
                // this codec, AMR otherwise.
                initDecoder();
                if (MessageConverter.isWideband(codecType)) {
                    ret = opusDecoder.decode(data, data.length, pcmBuffer, pcmBuffer.length);
                } else if (codec2Decoder != null) {
                    codec2Decoder.decode(pcmBuffer, data);
                    ret = MessageConverter.getCodecBitrate(MessageConverter.qrCodeType(codecType));
                } else {
                    ret = CodecManager.getInstance().decodeAmr(data, pcmBuffer);
                }
                // ret is the decoder's result, or the codec bitrate for Codec2. Only a positive
                // value goes through the main processor, and only in voice mode.
                if (ret > 0 && getSettingsStore().isVoiceMode()) {
                    AudioProcessor.getInstance().processMain(pcmBuffer, ret);
                }
            }
        }
        return pcmBuffer;
    }

    @Override
    public boolean isSpeaking() {
        boolean timeout = false;
        if (startTimeMs != 0) {
            // Time since the last append; 10 s without new frames counts as the end of the
            // message.
            long delta = SystemClock.elapsedRealtime() - startTimeMs;
            if (delta >= idleTimeoutMs) { // read data timeout.
                timeout = true;
            }
        }
        return completed || timeout;
    }

    /**
     * Closes whichever decoders exist and clears the flag so that the next encoded frame builds
     * new ones through initDecoder. The main processor is reinitialised with the current rate as
     * both input and output.
     */
    public final void destroyDecoder() {
        final StringBuilder builder = new StringBuilder("MediaManager#BaseVoisMsgPlayer#destroyDecoder");
        if (codec2Decoder != null) {
            codec2Decoder.close();
            codec2Decoder = null;
            builder.append(",").append("codec2, AudioCodecActive:").append(CodecManager.getInstance().getCodec2ActiveCount());
        }
        if (opusDecoder != null) {
            opusDecoder.close();
            opusDecoder = null;
            builder.append(",").append("opus, AudioCodecActive:").append(CodecManager.getInstance().getOpusDecoderCount());
        }
        decoderInitialized = false;
        AudioProcessor.getInstance().reinitMainProcessor(getSampleRate(), getSampleRate());
        Logger2.getInstance().info(builder.toString());
    }

    public final SettingsStore getSettingsStore() {
        return AppContext.getInstance().getSettingsStore();
    }

    public final int getBufferedMs() {
        synchronized (dataLock) {
            // Counts every received frame, read or not, so the value does not shrink during
            // playback; 10 frames give 200 ms.
            return frames.size() * 20; // one frame audio data duration is 20ms
        }
    }

    @Override
    public int getChannelCount() {
        return playType;
    }

    /**
     * Runs once per decoder lifetime. It prepares the main processor at the player's rate, then
     * creates an Opus decoder only for wideband codecs and a Codec2 handle only for frame codecs,
     * leaving the other null.
     */
    public final void initDecoder() {
        if (!decoderInitialized) {
            decoderInitialized = true;
            AudioProcessor.getInstance().prepareMainProcessor(sampleRate);
            opusDecoder = MessageConverter.isWideband(codecType)
                    ? CodecManager.getInstance().createOpusDecoder(sampleRate, (int) getSettingsStore().getNoticeTime()) : null;
            codec2Decoder = MessageConverter.isFrameCodec(codecType)
                    ? CodecManager.getInstance().createCodec2(MessageConverter.qrCodeType(codecType)) : null;
            Logger2.getInstance().info("MediaManager#BaseVoisMsgPlayer#initDecoder");
        }
    }

    /**
     * Only the first call has effect, so the first appended batch fixes the codec and rate. The
     * buffer holds 20 ms: 48000 / 50 = 960 samples for wideband, 8000 / 50 = 160 otherwise.
     */
    public final void initPlayer(int codecType) {
        if (!initialized) {
            initialized = true;
            this.codecType = codecType;
            this.sampleRate = MessageConverter.isWideband(codecType) ? 48000 : 8000;
            this.pcmBuffer = new short[sampleRate / 50];
            Logger2.getInstance().info("MediaManager#BaseVoisMsgPlayer#init");
        }
    }

    /**
     * Runs once for auto-load players. A decodable local file is appended at once as a finished
     * message; otherwise the download task fills frames later. startTimeMs is already set, so a
     * load that never delivers ends through the idle timeout.
     */
    public final void loadUrlData() {
        if (playType == PLAY_TYPE_AUTO_LOAD && !loadStarted) { // load play data once
            loadStarted = true;
            if (startTimeMs == 0) {
                startTimeMs = SystemClock.elapsedRealtime();
            }
            byte[] data = FileUtils.readFileBytes(localPath);
            EncodedFrames frames = MessageConverter.decodeFrame(data);
            if (frames != null) {
                appendData(frames, true);
                Logger2.getInstance().info("MediaManager#BaseVoisMsgPlayer#LoadUrlDataFromFile:\nlocalPath:%s", localPath);
            } else {
                new LoadUrlDataTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        String.valueOf(id),
                        localPath,
                        url);
            }
        }
    }

    /**
     * Skips null and empty frames, reading keys 0 to size-1 of the sparse array in order. The idle
     * clock restarts only when the batch has entries, and the completed flag is replaced by each
     * batch's value.
     */
    public final void appendData(@NonNull EncodedFrames data, boolean completed) {
        synchronized (dataLock) {
            initPlayer(data.getCodecType());
            SparseArray<byte[]> frameData = data.getFrames();
            if (frameData != null && frameData.size() > 0) {
                long tmpTime = SystemClock.elapsedRealtime();
                for (int i = 0; i < frameData.size(); i++) {
                    byte[] temp = frameData.get(i);
                    if (temp != null && temp.length > 0) {
                        frames.add(temp);
                    }
                }
                startTimeMs = tmpTime;
            }
            setCompleted(completed);
        }
    }

    /**
     * Rewinds to the start and frees the decoder but keeps the frames, so the message can be
     * played again.
     */
    @Override
    public void release() {
        synchronized (dataLock) {
            framePosition = 0;
            destroyDecoder();
        }
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /**
     * Moves the read position to a percentage of the frames: 50 on 30 frames gives round(0.5 * 30)
     * = 15. Values outside 0 to 100, or an empty list, are ignored.
     */
    @Override
    public void setGain(int percent) {
        synchronized (dataLock) {
            if (percent >= 0 && percent <= progressMax && !frames.isEmpty()) {
                framePosition = Math.round(percent / 100f * frames.size());
            }
        }
    }

    /**
     * Splits a raw chunk into frames with the current codecType, so the codec set through
     * createForCodec decides how chunks are split.
     */
    @Override
    public void writeAudio(byte[] data, boolean isCompleted) {
        SparseArray<byte[]> frameData = MessageConverter.splitFrames(codecType, data);
        EncodedFrames encodedFrames = new EncodedFrames(codecType, frameData);
        appendData(encodedFrames, isCompleted);
    }
}
