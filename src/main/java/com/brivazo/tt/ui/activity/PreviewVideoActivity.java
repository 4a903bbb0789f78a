/*
 * Plays a video message full screen with a seek bar, a play/pause control and elapsed and total
 * times. onCreate can refresh the message from IMMessageManager, then shows a thumbnail. loadVideo
 * then either plays the local file or downloads it after a network check. Download callbacks and a
 * one-second timer post codes to a handler created on the main thread, which makes every UI
 * update. Player callbacks start and stop that timer, which also holds the screen on. Pause, stop
 * and destroy each stop the timer, and destroy also stops and releases the player and cancels any
 * running download.
 */
package com.brivazo.tt.ui.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.manager.IMMessageManager;
import com.brivazo.tt.ui.adapter.video.VideoThumbnailLoader;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.CircleLoadingView;
import com.brivazo.tt.ui.widget.video.PlayVideoView;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.FileDownloader;
import com.brivazo.tt.utils.FileOpener;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.NetworkUtils;
import com.brivazo.tt.utils.TimeUtils;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PreviewVideoActivity extends BaseActivity {

    private Logger logger = Logger.getLogger(PreviewVideoActivity.class);
    private TextView playedTimeView;
    private TextView durationView;
    private ImageView playStatusButton;
    private SeekBar seekBar;
    private PlayVideoView videoPlayer;

    private ImageMessage videoMessage;

    private Timer spareTimer;
    /**
     * One-second tick driving the played-time label and seek bar; null while stopped, and
     * startProgressTimer cancels any old timer first so only one runs.
     */
    private Timer playTimer;

    /**
     * Duration in milliseconds read in onPrepared; it stays 0 until then, and at 0 both seeking
     * and the progress timer are disabled.
     */
    private long videoDuration;
    /**
     * Set by the play/pause button; it keeps the rendering-start and buffering-end info events
     * from restarting the timer after the user paused.
     */
    private boolean pausedByUser;
    /**
     * Set in onBackPressed and cleared in onResume; onRestart pauses the player when it is still
     * set.
     */
    private boolean backPressed;

    /**
     * Folder on external storage for downloads whose message has no path yet; downloadVideo adds
     * the file name.
     */
    public final String videoDirectory = Environment
            .getExternalStorageDirectory() + "/demoapp/videos/";

    // Handler message codes
    private static final int msgTimer = 10000;
    /**
     * Handler codes; together with msgTimer and the literal 404 used for a not-found download,
     * each code selects one case in handleMessage.
     */
    private static final int msgDownloadSuccess = 1008;
    private static final int msgDownloadFailed = 1007;
    private static final int msgProgressChanged = 1006;
    private static final int msgDownloadStart = 1005;

    private static final int stateIdle = 0;
    /**
     * Common scale for the seek bar and the download percentage.
     */
    private static final int maxProgress = 100;

    /**
     * Read from the "chat_session_key" extra; while empty, the message from the intent is used as
     * is.
     */
    private String chatSessionKey = "";
    private FileDownloader downloader = null;

    private ImageView previewPicture;
    private ImageView backButton;
    private ImageView playButton;

    private CircleLoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_video);

        // The native player libraries must be loaded before the player view is used; null means
        // the default loader.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        videoMessage = (ImageMessage) getIntent().getSerializableExtra("video_message");
        chatSessionKey = getIntent().getStringExtra(
                "chat_session_key");

        // With a session key and a positive id, the stored copy of the message replaces the
        // intent's copy, so its local path and state are current. The lookup may return null,
        // which ends the activity below.
        if (!TextUtils.isEmpty(chatSessionKey) && videoMessage != null) {
            if (videoMessage.getMsgId() > 0) {
                videoMessage = (ImageMessage) IMMessageManager
                        .getInstance().getMessage(chatSessionKey, videoMessage.getMsgId());
            }
        }

        if (videoMessage == null) {
            // Finishing here happens before any view is bound, so the lifecycle methods that
            // follow must cope with null views, as onDestroy's null checks and stopProgressTimer
            // do.
            finish();
            return;
        }

        backButton = (ImageView) findViewById(R.id.img_back);
        previewPicture = (ImageView) findViewById(R.id.img_video_preview_picture);
        playButton = (ImageView) findViewById(R.id.img_play_video);
        videoPlayer = (PlayVideoView) findViewById(R.id.video_player);
        playStatusButton = (ImageView) findViewById(R.id.img_video_play_status);
        playedTimeView = (TextView) findViewById(R.id.tv_video_played_time);
        durationView = (TextView) findViewById(R.id.tv_video_duration);
        seekBar = (SeekBar) findViewById(R.id.skbar_video);

        loadingView = (CircleLoadingView) findViewById(R.id.circle_loading_view);

        seekBar.setOnSeekBarChangeListener(seekBarListener);
        backButton.setOnClickListener(backClickListener);
        videoPlayer.setSeekCompleteListener(seekCompleteListener);
        videoPlayer.setOnPreparedListener(preparedListener);
        videoPlayer.setOnInfoListener(infoListener);
        videoPlayer.setOnCompletionListener(completionListener);
        playStatusButton.setOnClickListener(playPauseListener);
        playButton.setOnClickListener(replayClickListener);

        previewPicture.setVisibility(View.VISIBLE);

        // 显示图片
        if (!TextUtils.isEmpty(videoMessage.getThumbUrl())) {
            AvatarLoader.displayImage(PreviewVideoActivity.this, videoMessage.getThumbUrl(), previewPicture);
        } else {
            if (!TextUtils.isEmpty(videoMessage.getPath()) && FileUtils.isFileExist(videoMessage.getPath())) {
                Bitmap thumbBitmap = VideoThumbnailLoader.getInstance(PreviewVideoActivity.this).getThumbnail(videoMessage.getPath());
                if (thumbBitmap != null) {
                    previewPicture.setImageBitmap(thumbBitmap);
                }
            }
        }

        loadVideo();
    }

    /**
     * Plays the local file when isDownloaded passes and the file still exists; in every other case
     * it goes through the network check and download.
     */
    private void loadVideo() {
        if (videoMessage != null) {
            if (!isDownloaded(videoMessage)) {
                checkNetworkAndDownload(videoMessage);
            } else {
                if (FileUtils.isFileExist(videoMessage.getPath())) {
                    videoPlayer.setVideoPath(videoMessage.getPath());
                    videoPlayer.start();
                    previewPicture.setVisibility(View.GONE);
                } else {
                    checkNetworkAndDownload(videoMessage);
                }
            }

            logger.debug("videos#the path is : %s", videoMessage.getUrl());
        }
    }

    private void checkNetworkAndDownload(final ImageMessage message) {
        int networkStatus = NetworkUtils.getNetworkType(PreviewVideoActivity.this);
        // Network type 0 only shows a toast and downloads nothing. Type 1 downloads at once, and
        // type 2 asks first. Any other value does nothing.
        switch (networkStatus) {
        case 0:
            showToastRes(R.string.tv_network_not_use);
            break;
        case 1:
            downloadVideo(message);
            break;
        case 2:
            // The dialog cannot be dismissed without a choice: confirming starts the download, and
            // cancelling closes the player.
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.tv_not_wifi_network))
                    .setPositiveButton(R.string.confirm,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int whichButton) {
                                    downloadVideo(message);
                                }
                            })
                    .setNegativeButton(R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int whichButton) {
                                    finish();
                                }
                            }).setCancelable(false).show();
            break;
        }
    }

    private void downloadVideo(final ImageMessage message) {
        if (message != null) {
            String path = message.getPath();
            // A message without a path gets a new file named by the current local time to the
            // second plus ".mp4". The path is saved on the message and stored through
            // updateMessage, so a later open finds the file.
            if (TextUtils.isEmpty(path)) {
                Calendar calendar = new GregorianCalendar();
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyyMMddHHmmss", Locale.getDefault());
                String datetime = dateFormat.format(calendar.getTime());
                path = videoDirectory + datetime + ".mp4";
                message.setPath(path);
                IMMessageManager.getInstance()
                        .updateMessage(message);
            }

            // Posted before the download starts so the thumbnail and loading circle show at once.
            Message startMessage = new Message();
            startMessage.what = msgDownloadStart;
            startMessage.obj = path;
            handler.sendMessage(startMessage);

            // Kept in a field so onDestroy can cancel the download by the message's path.
            downloader = new FileDownloader(PreviewVideoActivity.this);
            downloader.download(message.getUrl(), path, message.getFileSize(),
                    new FileDownloader.DownloadListener() {
                        @Override
                        public void onProgress(String url, long currentSize, long totalSize) {
                            Message msg = new Message();
                            msg.what = msgProgressChanged;
                            // arg1 is an int, so currentSize is narrowed to fit; totalSize travels
                            // boxed in obj, and the handler reads it back as Long.
                            msg.arg1 = (int) currentSize;
                            msg.obj = totalSize;
                            handler.sendMessage(msg);
                        }

                        @Override
                        public void onSuccess(String url, String filePath) {
                            Message msg = new Message();
                            msg.what = msgDownloadSuccess;
                            msg.obj = filePath;
                            handler.sendMessage(msg);
                        }

                        @Override
                        public void onFailure(String url, int reason) {
                            // A reason of 404 is sent as handler code 404, which shows the
                            // file-expired toast; every other reason sends msgDownloadFailed.
                            if (reason == 404) {
                                handler.sendEmptyMessage(404);
                            } else {
                                handler.sendEmptyMessage(msgDownloadFailed);
                            }
                        }
                    });
        }
    }

    /**
     * 判断文件是否已经下载
     */
    private boolean isDownloaded(ImageMessage message) {
        // True only when the path is set, the file exists and its available() byte count is at
        // least the message's file size. Any exception is logged and counts as not downloaded.
        boolean downloaded = false;

        if (message != null) {
            String path = message.getPath();
            if (!TextUtils.isEmpty(path)) {
                try {
                    File file = new File(path);
                    if (file.exists()) {
                        FileInputStream fis = new FileInputStream(file);
                        long size = fis.available();
                        fis.close();

                        if (size >= message.getFileSize()) {
                            downloaded = true;
                        }
                    }
                } catch (Exception e) {
                    logger.error(e);
                }
            }
        }

        return downloaded;
    }

    /**
     * Created on the main thread, so download callbacks and timer ticks from other threads touch
     * views only here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            switch (message.what) {
            case msgProgressChanged:
                int complete = message.arg1;
                long total = (Long) message.obj;
                if (total > 0) {
                    // Percent of bytes received. For example, 512000 of 2048000 gives 0.25 × 100 =
                    // 25. A total of 0 or less leaves the circle unchanged.
                    int percent = (int) (((double) complete / (double) total) * maxProgress);
                    loadingView.setProgress(percent);
                }
                break;
            case msgDownloadStart:
                previewPicture.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                break;
            case msgDownloadSuccess:
                String filePath = (String) message.obj;
                videoPlayer.setVideoPath(filePath);
                videoPlayer.start();

                previewPicture.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                break;
            // Only shows the thumbnail again; the loading circle keeps its visibility.
            case msgDownloadFailed:
                previewPicture.setVisibility(View.VISIBLE);
                break;
            case msgTimer:
                int currentPosition = videoPlayer.getCurrentPosition();
                // Played share on the 0–100 bar; for example, 30000 ms of 120000 ms gives 25. The
                // timer only starts once videoDuration is above 0, so the division has a non-zero
                // divisor.
                int currentPercent = (int) ((((double) currentPosition) / ((double) videoDuration)) * maxProgress);

                logger.debug("videos#the startVideoPlayTimer currentPosition is : %s,currentPercent : %s,duration : %s", currentPosition, currentPercent, videoDuration);
                playedTimeView.setText(TimeUtils.formatPlayTime(currentPosition));
                seekBar.setProgress(currentPercent);
                break;
            // Shows the file-expired toast and hides the loading circle.
            case 404:
                showToast(getString(R.string.tv_file_be_overdue));
                loadingView.setVisibility(View.GONE);
                break;
            }
        }
    };

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    /**
     * Toggles play and pause. Resuming resets the bar to 0 until the next tick sets the real
     * position, and pausing stops the timer and sets pausedByUser.
     */
    private View.OnClickListener playPauseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (videoPlayer != null) {
                if (!videoPlayer.isPlaying()) {
                    pausedByUser = false;
                    videoPlayer.start();
                    seekBar.setProgress(0);
                    startProgressTimer();
                } else {
                    pausedByUser = true;
                    videoPlayer.pause();
                    stopProgressTimer();
                }
            }
        }
    };

    /**
     * Restarts only a player that is not playing, such as after completion, when the replay button
     * is shown again.
     */
    private View.OnClickListener replayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (videoPlayer != null && !videoPlayer.isPlaying()) {
                videoPlayer.start();
                seekBar.setProgress(0);
                startProgressTimer();
            }
        }
    };

    /**
     * After a seek, the timer follows the player: it runs only while playing.
     */
    private IMediaPlayer.OnSeekCompleteListener seekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer mediaPlayer) {
            logger.debug("video#mOnSeekCompleteListener ");

            if(videoPlayer != null){
                if (videoPlayer.isPlaying()) {
                    startProgressTimer();
                } else {
                    stopProgressTimer();
                }
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
            // Only user drags seek, so the timer's own setProgress calls never seek. The 0–100
            // value is mapped to milliseconds in long arithmetic; for example, 40 on a 90000 ms
            // video seeks to 36000.
            if (fromUser && videoPlayer != null && videoDuration > 0) {
                int seekDuration = (int) (videoDuration * progress / 100);
                videoPlayer.seekTo(seekDuration);
                logger.debug("video#onProgressChanged is : %s ,videoDuration : %s,seekDuration : %s", seekBar.getProgress(), videoDuration, seekDuration);

            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Sets the bar to its own value; a change from code reports fromUser false, so no
            // second seek follows.
            PreviewVideoActivity.this.seekBar.setProgress(seekBar.getProgress());
        }
    };

    /**
     * Shows the loading dialog until rendering start or buffering end dismisses it, hides the
     * replay button, and stores the duration that enables seeking and the timer.
     */
    private IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            showLoadingDialog();
            playButton.setVisibility(View.GONE);
            videoDuration = iMediaPlayer.getDuration();
            durationView.setText(TimeUtils.formatDuration(videoDuration));
        }
    };

    private IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int arg2) {
            switch (what) {
            // The first frame is drawn: hide the dialog and thumbnail, and start the timer unless
            // the user paused.
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                logger.debug("VideoPlayer#MEDIA_INFO_VIDEO_RENDERING_START:");
                dismissLoadingDialog();
                previewPicture.setVisibility(View.GONE);
                if (!pausedByUser) {
                    startProgressTimer();
                }
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                logger.debug("VideoPlayer#MEDIA_INFO_BUFFERING_START:");
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                logger.debug("VideoPlayer#MEDIA_INFO_BUFFERING_END:");
                dismissLoadingDialog();
                previewPicture.setVisibility(View.GONE);
                if (!pausedByUser) {
                    startProgressTimer();
                }
                break;
            case IMediaPlayer.MEDIA_INFO_NETWORK_BANDWIDTH:
                logger.debug("VideoPlayer#MEDIA_INFO_NETWORK_BANDWIDTH: "
                        + arg2);
                break;
            case IMediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                logger.debug("VideoPlayer#MEDIA_INFO_BAD_INTERLEAVING:");
                break;
            case IMediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                logger.debug("VideoPlayer#MEDIA_INFO_NOT_SEEKABLE:");
                break;
            case IMediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                logger.debug("VideoPlayer#MEDIA_INFO_METADATA_UPDATE:");
                break;
            case IMediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE:
                logger.debug("VideoPlayer#MEDIA_INFO_UNSUPPORTED_SUBTITLE:");
                break;
            case IMediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT:
                logger.debug("VideoPlayer#MEDIA_INFO_SUBTITLE_TIMED_OUT:");
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                logger.debug("VideoPlayer#MEDIA_INFO_VIDEO_ROTATION_CHANGED: "
                        + arg2);
                break;
            case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                logger.debug("VideoPlayer#MEDIA_INFO_AUDIO_RENDERING_START:");
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                logger.debug("VideoPlayer#MEDIA_INFO_VIDEO_TRACK_LAGGING:");
                break;

            }

            return true;
        }
    };

    /**
     * At the end, shows the replay button, resets the time label, fills the bar and stops the
     * timer.
     */
    private IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            playButton.setVisibility(View.VISIBLE);
            playedTimeView.setText("00:00");
            seekBar.setProgress(maxProgress);
            stopProgressTimer();
        }
    };

    /**
     * Does nothing while the duration is unknown. Otherwise it replaces any running timer with one
     * that posts msgTimer every 1000 ms after a 1000 ms delay, shows the pause icon and keeps the
     * screen on.
     */
    private void startProgressTimer() {
        logger.debug("videos#the startVideoPlayTimer");
        if(videoPlayer != null){

            if (videoDuration <= 0){
                return;
            }
            if (playTimer != null) {
                playTimer.cancel();
                playTimer = null;
            }
            playTimer = new Timer();
            playButton.setVisibility(View.GONE);

            playStatusButton.setImageResource(R.mipmap.img_other_audio_pause);
            playTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(msgTimer);
                }
            }, 1000, 1000);

            // 保持屏幕常亮
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Can be called repeatedly: a null timer is skipped, and each call shows the play icon and
     * clears the keep-screen-on flag.
     */
    private void stopProgressTimer(){
        // views are not bound when the activity finishes early in onCreate
        if (playStatusButton != null) {
            playStatusButton.setImageResource(R.mipmap.img_other_audio_play);
        }
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }

        logger.debug("stopVideoPlayTimer");
        // 取消屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        logger.debug("onResume");
        backPressed = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        logger.debug("onBackPressed");
        backPressed = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        logger.debug("onRestart");

        // After leaving with back and coming back, playback is paused.
        if (backPressed && videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        logger.debug("onPause");

        // Pauses playback and stops the timer so no ticks arrive while the screen is hidden.
        if (videoPlayer != null) {
            videoPlayer.pause();
        }

        stopProgressTimer();
    }

    @Override
    protected void onStop(){
        super.onStop();

        stopProgressTimer();
        logger.debug("onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.debug("onDestroy");

        // Playback is stopped before the player is released.
        if(videoPlayer != null){
             videoPlayer.stopPlayback();
        }

        if(videoPlayer != null){
            videoPlayer.release(true);
        }

        // The downloader is only created by downloadVideo, which onCreate reaches only with a
        // non-null message, so videoMessage is set here.
        if (downloader != null) {
            downloader.cancel(videoMessage.getPath());
        }

        // The last stop clears the keep-screen-on flag and any running timer.
        stopProgressTimer();
    }
}
