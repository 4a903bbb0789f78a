/*
 * Shows a file received in a chat and, once it is on local storage, either plays it in an in-page
 * audio player or offers to open it in another app. onCreate reads the message from the Intent and
 * initViews fills both the download panel and the player panel. refreshFileState then picks a
 * path: download, play or show the open-elsewhere tip. The download runs through FileDownloader,
 * and its callbacks post codes to the handler, which updates the button and the isDownloading flag
 * and starts playback after success. Playback state (mediaPlayer, duration, progressTimer) is
 * shared by the click listeners, the MediaPlayer listeners and the lifecycle methods.
 */
package com.brivazo.tt.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.manager.MessageManager;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.FileDownloader;
import com.brivazo.tt.utils.FileOpener;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.NetworkUtils;
import com.brivazo.tt.utils.TimeUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class PreviewFileActivity extends BaseActivity {
    /**
     * Root folder for downloads; buildSavePath appends the message's file name to it and rejects
     * names that resolve outside it.
     */
    public static final String SAVE_DIR = Environment.getExternalStorageDirectory() + "/examplechat/file/";
    private Logger logger = Logger.getLogger(PreviewFileActivity.class);
    private ImageMessage message;
    private String sessionKey;
    private View musicLayout;
    private RelativeLayout downloadLayout;
    private TextView downloadButton;
    private ImageView fileIconView;
    private ImageView musicIconView;
    private TextView fileNameView;
    private TextView musicNameView;
    private TextView fileSizeView;
    private TextView musicSizeView;
    private TextView playedTimeView;
    private TextView durationView;
    private TextView fileTipsView;
    private TextView thirdOpenView;
    private ImageView playButton;
    private SeekBar progressBar;

    /**
     * Codes for the handler's switch, next to the literal 404 case; the STARTED code is what
     * onFinished sends, carrying the local path in obj.
     */
    public final int MSG_DOWNLOAD_STARTED_CODE = 1008;
    public final int MSG_DOWNLOAD_FAILED_CODE = 1007;
    public final int MSG_DOWNLOAD_TIMEOUT_CODE = 1006;
    public final int MSG_DOWNLOAD_PROGRESS_CODE = 1005;

    /**
     * Track length in milliseconds from MediaPlayer.getDuration, set in onPrepared and used as the
     * divisor for the progress bar.
     */
    private long duration;
    /**
     * Set and cleared only by the handler, so it reflects the last download message processed on
     * the main thread.
     */
    private boolean isDownloading = false;
    /**
     * Remembers the playMusic argument until onPrepared runs, which decides whether playback
     * starts by itself.
     */
    private boolean autoPlay = false;
    private MediaPlayer mediaPlayer;
    private Timer progressTimer;
    /**
     * Kept only so onDestroy can cancel the transfer for the message's path.
     */
    private FileDownloader downloader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // The Intent carries a serialized copy of the message; when a session key and a positive
        // id exist, the stored copy replaces it so a path saved by an earlier download is seen.
        message = (ImageMessage) getIntent().getSerializableExtra("preview_file");
        sessionKey = getIntent().getStringExtra("chat_session_key");
        if (!TextUtils.isEmpty(sessionKey) && message != null) {
            if (message.getMsgId() > 0) {
                message = (ImageMessage) MessageManager.getInstance().loadMessage(sessionKey, message.getMsgId());
            }
        }

        // A failed load from MessageManager also leaves message null, so the screen closes instead
        // of showing an empty preview.
        if (message == null) {
            finish();
        } else {
            initViews();
        }
    }

    private void initViews() {
        setTitleText(getString(R.string.tv_file_preview));
        // The layout is inflated straight into the root view set above, so both the download panel
        // and the music panel come from one layout.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_preview_file, getRootView());
        downloadLayout = (RelativeLayout) contentView.findViewById(R.id.rl_downlaod_preview);
        fileIconView = (ImageView) contentView.findViewById(R.id.img_file_icon);
        fileNameView = (TextView) contentView.findViewById(R.id.tv_file_name);
        downloadButton = (TextView) contentView.findViewById(R.id.tv_download_file);
        fileSizeView = (TextView) contentView.findViewById(R.id.tv_file_size);

        fileTipsView = (TextView) contentView.findViewById(R.id.tv_file_tips);
        thirdOpenView = (TextView) contentView.findViewById(R.id.tv_third_open);

        musicLayout = contentView.findViewById(R.id.layout_music_down_load_finish);
        musicNameView = (TextView) musicLayout.findViewById(R.id.tv_music_name);
        musicSizeView = (TextView) musicLayout.findViewById(R.id.tv_music_size);
        playedTimeView = (TextView) musicLayout.findViewById(R.id.tv_music_played_time);
        durationView = (TextView) musicLayout.findViewById(R.id.tv_music_duration);
        musicIconView = (ImageView) musicLayout.findViewById(R.id.img_music_icon);
        playButton = (ImageView) musicLayout.findViewById(R.id.img_play_music);
        progressBar = ((SeekBar) musicLayout.findViewById(R.id.skbar_music));

        // Name and size go into both panels up front, because which panel is visible is decided
        // later by refreshFileState or the handler.
        AvatarLoader.loadImage(this, message.getUrl(), fileIconView);
        fileNameView.setText(message.getFileName());
        fileSizeView.setText(FileOpener.getInstance().formatFileSize(message.getFileSize()));
        musicNameView.setText(message.getFileName());
        musicSizeView.setText(FileOpener.getInstance().formatFileSize(message.getFileSize()));
        downloadButton.setOnClickListener(downloadClickListener);
        playButton.setOnClickListener(playClickListener);
        thirdOpenView.setOnClickListener(openClickListener);

        refreshFileState();
    }

    /**
     * Decision order: a missing or too small file is fetched; a complete file at an existing path
     * is played if FileOpener accepts it, otherwise the open-elsewhere tip is shown; a path that
     * no longer exists is fetched again.
     */
    private void refreshFileState() {
        if (message != null) {
            if (!isFileDownloaded(message)) {
                checkNetworkAndDownload(message);
            } else {
                if (!TextUtils.isEmpty(message.getPath()) && FileUtils.fileExists(message.getPath())) {
                    if (FileOpener.getInstance().canOpenFile(message.getPath())) {
                        // True here means the player starts as soon as it is prepared, unlike the
                        // call after a download finishes.
                        playMusic(true);
                    } else {
                        showCannotOpenTips();
                    }
                } else {
                    checkNetworkAndDownload(message);
                }
            }
        }
        logger.info("videos#the path is : %s", message.getFileUrl());
    }

    private View.OnClickListener downloadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks run in order: no remote URL, file already present, download already running;
            // each stops the click with at most a toast.
            if (TextUtils.isEmpty(message.getFileUrl())) {
                return;
            }

            if (!TextUtils.isEmpty(message.getPath()) && FileUtils.fileExists(message.getPath())) {
                showToast(getString(R.string.tv_file_exist_local));
                return;
            }

            if (isDownloading) {
                showToast(getString(R.string.tv_file_down_loading));
                return;
            }


            if (NetworkUtils.isNetworkAvailable(PreviewFileActivity.this)) {
                // Starts a download when the size check fails or the file is gone; the network
                // type prompt inside may still ask before fetching.
                if (!isFileDownloaded(message)||!FileUtils.fileExists(message.getPath())) {
                    checkNetworkAndDownload(message);
                }
            } else {
                showToast(getString(R.string.tv_network_not_use));
            }
        }
    };
    private View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Toggles between pause and play; before playMusic has created a player the click
                // does nothing, and the icon and timer follow the new state.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        playButton.setImageResource(R.mipmap.img_play_music);
                        mediaPlayer.pause();
                        stopProgressTimer();
                    } else {
                        playButton.setImageResource(R.mipmap.img_pause_music);
                        mediaPlayer.start();
                        startProgressTimer();
                    }
                }
            } catch (Exception exception) {
                logger.error("Exception : %s", exception.toString());
            }
        }
    };
    /**
     * Filled by buildOpenIntent when showCannotOpenTips runs; the open-elsewhere click launches it
     * only when it is not null.
     */
    private Intent openIntent = null;

    /**
     * Returns true only for an existing file whose extension is in the list, the intent then
     * pointing to the file with the matching MIME type.
     */
    private boolean buildOpenIntent(String path) {
        File file = new File(path);
        boolean isBuild = false;
        if (file.exists()) {
            // Takes the text after the last dot, lowercased; for example "Report.PDF" gives "pdf"
            // and so application/pdf, while a name with no dot yields the whole name, which
            // matches no entry.
            String end = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()).toLowerCase();
            openIntent = null;
            openIntent = new Intent(Intent.ACTION_VIEW);
            openIntent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK is added so the viewer app starts in its own task.
            openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri data1 = Uri.fromFile(new File(path));
            if (end.equals("ppt") || end.equals("pps")) {
                openIntent.setDataAndType(data1, "application/vnd.ms-powerpoint");
                isBuild = true;
            } else if (end.equals("pdf")) {
                openIntent.setDataAndType(data1, "application/pdf");
                isBuild = true;
            } else if (end.equals("xls")) {
                openIntent.setDataAndType(data1, "application/vnd.ms-excel");
                isBuild = true;
            } else if (end.equals("doc")) {
                openIntent.setDataAndType(data1, "application/msword");
                isBuild = true;
            } else if (end.equals("txt")) {
                openIntent.setDataAndType(data1, "text/plain");
                isBuild = true;
            } else if (end.equals("docx")) {
                openIntent.setDataAndType(data1, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                isBuild = true;
            } else if (end.equals("xlsx")) {
                openIntent.setDataAndType(data1, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                isBuild = true;
            } else if (end.equals("pptx")) {
                openIntent.setDataAndType(data1, "application/vnd.openxmlformats-officedocument.presentationml.presentation");
                isBuild = true;
            } else if (end.equals("wav")) {
                openIntent.setDataAndType(data1, "audio/x-wav");
                isBuild = true;
            } else if (end.equals("wps")) {
                openIntent.setDataAndType(data1, "application/vnd.ms-works");
                isBuild = true;
            } else if (end.equals("zip")) {
                openIntent.setDataAndType(data1, "application/x-zip-compressed");
                isBuild = true;
            } else if (end.equals("ogg")) {
                openIntent.setDataAndType(data1, "audio/ogg");
                isBuild = true;
            } else if (end.equals("htm") || end.equals("html")) {
                openIntent.setDataAndType(data1, "text/html");
                isBuild = true;
            } else if (end.equals("apk")) {
                openIntent.setDataAndType(data1, "application/vnd.android.package-archive");
                isBuild = true;
            } else {
                isBuild = false;
            }
        }
        return isBuild;
    }

    private View.OnClickListener openClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (TextUtils.isEmpty(message.getFileUrl())) {
                return;
            }
            if (openIntent != null) {
                try {
                    // When no installed app handles the intent, the exception is caught and a
                    // toast is shown instead of the activity failing.
                    startActivity(openIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(PreviewFileActivity.this, R.string.tv_not_third_open, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * downloader callbacks reach the views through these messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent by onError for a 404 error code; the toast is shown and the download button
                // is hidden so the transfer is not retried from it.
                case 404:
                    showToast(getString(R.string.tv_file_be_overdue));
                    downloadButton.setVisibility(View.INVISIBLE);
                    break;
                // Posted by startDownload just before the transfer begins, disabling the button
                // until a finish or failure message arrives.
                case MSG_DOWNLOAD_PROGRESS_CODE:
                    setDownloading(true);
                    isDownloading = true;
                    break;
                case MSG_DOWNLOAD_FAILED_CODE:
                    showToast(getString(R.string.tv_down_load_failed));
                    setDownloading(false);
                    isDownloading = false;
                    break;
                case MSG_DOWNLOAD_STARTED_CODE:
                    showToast("文件保存在：" + (String) msg.obj);
                    setDownloading(false);
                    isDownloading = false;
                    // The final local path is stored on the message and saved, so reopening this
                    // screen finds the file and skips the download.
                    message.setPath((String) msg.obj);
                    MessageManager.getInstance().saveMessage(message);
                    if (FileOpener.getInstance().canOpenFile((String) msg.obj)) {
                        // False: after a fresh download the player is prepared but waits for the
                        // play button.
                        playMusic(false);
                    } else {
                        showCannotOpenTips();
                    }
                    logger.info("views#mHandler the path is : %s", (String) msg.obj);
                    break;
            }
        }
    };

    /**
     * Treats the file as complete when the bytes reported by available() are at least the
     * message's file size; an empty path, a missing file or any exception gives false.
     */
    private boolean isFileDownloaded(ImageMessage message) {
        boolean isDownloaded = false;
        if (message != null) {
            String path = message.getPath();
            if (!TextUtils.isEmpty(path)) {
                try {
                    File file = new File(path);
                    if (file.exists()) {
                        FileInputStream is = new FileInputStream(file);
                        long size = is.available();
                        is.close();
                        if (size >= message.getFileSize()) {
                            isDownloaded = true;
                        }
                    }
                } catch (Exception ex) {
                    logger.error(ex);
                }
            }
        }
        return isDownloaded;
    }

    private void checkNetworkAndDownload(final ImageMessage message) {
        int netState = NetworkUtils.getNetworkType(this);
        // 0: no network, 1: Wi-Fi, 2: other network (asks before downloading)
        switch (netState) {
            case 1:
                // Wi-Fi starts right away; the other-network case only starts from the dialog's
                // confirm button.
                startDownload(message);
                break;
            case 2:
                new AlertDialog.Builder(this).setMessage(getString(R.string.tv_is_not_wifi_network)).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        startDownload(message);
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        paramDialogInterface.dismiss();
                    }
                }).setCancelable(false).show();
                break;
            case 0:
                showToastRes(R.string.tv_network_not_use);
                break;
        }
    }

    /**
     * Creates a save path when the message has none and stores it on the message before the
     * transfer, so a second attempt reuses the same file.
     */
    private void startDownload(ImageMessage message) {
        if (message != null) {
            String path = message.getPath();
            if (TextUtils.isEmpty(path)) {
                path = buildSavePath(message.getFileName());
                if (path == null) {
                    // A file name that buildSavePath rejects is reported like any download failure
                    // and nothing is fetched.
                    handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED_CODE);
                    return;
                }
                message.setPath(path);
                MessageManager.getInstance().saveMessage(message);
            }
            Message msg = new Message();
            msg.what = MSG_DOWNLOAD_PROGRESS_CODE;
            msg.obj = path;
            handler.sendMessage(msg);
            downloader = new FileDownloader(this);
            // Progress updates are ignored; the screen only reacts to finish and error.
            downloader.download(message.getFileUrl(), path, message.getFileSize(), new FileDownloader.DownloadListener() {
                @Override
                public void onProgress(String url, long downloadSize, long totalSize) {

                }

                @Override
                public void onFinished(String url, String localPath) {
                    Message msg = new Message();
                    msg.what = MSG_DOWNLOAD_STARTED_CODE;
                    msg.obj = localPath;
                    handler.sendMessage(msg);
                    // Besides the handler message, the finished file is also passed to FileOpener
                    // right away, so both run for one download.
                    FileOpener.getInstance().openFile(PreviewFileActivity.this, localPath);
                }

                @Override
                public void onError(String url, int errorCode) {
                    if (errorCode == 404) {
                        handler.sendEmptyMessage(404);
                    } else {
                        handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED_CODE);
                    }

                }
            });
        }
    }

    /**
     * Compares canonical paths to keep the result inside SAVE_DIR; for example "../x" resolves to
     * the parent folder, fails the prefix test and gives null, as does an IOException.
     */
    private static String buildSavePath(String fileName) {
        String path = SAVE_DIR + fileName;
        try {
            // The trailing separator makes the prefix test reject a sibling folder whose name only
            // starts with the same letters.
            String basePath = new File(SAVE_DIR).getCanonicalPath() + File.separator;
            if (new File(path).getCanonicalPath().startsWith(basePath)) {
                return path;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    /**
     * Only changes the button's enabled state and label; the isDownloading field is set separately
     * by the handler.
     */
    private void setDownloading(boolean isDownloading) {
        if (isDownloading) {
            downloadButton.setEnabled(false);
            downloadButton.setText(R.string.tv_down_loading);
        } else {
            downloadButton.setEnabled(true);
            downloadButton.setText(R.string.tv_down_load_file);
        }
    }


    private void startProgressTimer() {
        // Any earlier timer is cancelled first, so repeated play clicks never leave two timers
        // updating the bar.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (mediaPlayer != null && duration >= 0) {
            progressTimer = new Timer();
            // The Timer runs on its own thread, so each tick hops to the UI thread; the first tick
            // comes after one second, then every second.
            progressTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mediaPlayer != null) {
                                int currentPosition = mediaPlayer.getCurrentPosition();
                                // Percentage of the track played; for example 30000 ms into a
                                // 120000 ms track gives 0.25 × 100 = 25.
                                int progress = (int) (((double) currentPosition / (double) duration) * 100);
                                playedTimeView.setText(TimeUtils.formatPlayedTime(currentPosition));
                                progressBar.setProgress(progress);
                            }
                        }
                    });
                }
            }, 1000, 1000);
        }
    }

    private void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    /**
     * Reads the embedded cover art with MediaMetadataRetriever; a null or empty string, no picture
     * or any exception returns null.
     */
    public Bitmap loadAudioCover(String uriString) {
        Bitmap bm = null;
        try {
            if (!TextUtils.isEmpty(uriString)) {
                Uri myUri = Uri.parse(uriString);
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(this, myUri);
                    byte[] data = mmr.getEmbeddedPicture();
                    if (data != null) {
                        bm = BitmapFactory.decodeByteArray(data, 0, data.length);
                    }
                } finally {
                    // Released in finally so the retriever is freed even when reading the picture
                    // throws.
                    mmr.release();
                }
            }
        } catch (Exception e) {
            logger.info("Exception : %s", e.toString());
        }
        return bm;
    }

    private void showCannotOpenTips() {
        // The open-elsewhere view appears only when the extension maps to a MIME type; the tip
        // text is set and the download button hidden either way.
        if (buildOpenIntent(message.getPath())) {
            thirdOpenView.setVisibility(View.VISIBLE);
        }
        fileTipsView.setText(R.string.tv_file_not_open_tips);
        downloadButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Switches to the music panel, shows the cover if there is one, and builds a fresh player;
     * preparation is async, so starting is left to onPrepared.
     */
    private void playMusic(boolean autoPlay) {
        try {
            this.autoPlay = autoPlay;
            downloadLayout.setVisibility(View.GONE);
            musicLayout.setVisibility(View.VISIBLE);
            Bitmap bm = loadAudioCover(message.getPath());
            if (bm != null) {
                musicIconView.setImageBitmap(bm);
            }

            // Any earlier player is stopped and released before the field is overwritten, so only
            // one player holds the audio at a time.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(this, Uri.parse(message.getPath()));
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
        } catch (Exception exception) {
            logger.error("Exception : %s", exception.toString());
        }
    }

    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // The track length is only valid once prepared, so the duration label and the divisor
            // for the progress bar are set here.
            playButton.setClickable(true);
            duration = mp.getDuration();
            durationView.setText(TimeUtils.formatDuration(duration));
            if (autoPlay) {
                playButton.setImageResource(R.mipmap.img_pause_music);
                mediaPlayer.start();
                startProgressTimer();
            }
        }
    };

    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            playButton.setClickable(true);
            stopProgressTimer();
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            return true;
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Forces the bar to full, since the last timer tick can land short of the end, and
            // resets the icon so the next click replays.
            progressBar.setProgress(100);
            playButton.setImageResource(R.mipmap.img_play_music);
            playButton.setClickable(true);
            stopProgressTimer();
        }
    };

    /**
     * After this mediaPlayer is null, so the play button does nothing until playMusic runs again.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Stops the timer even when no player exists, so no tick runs after release.
        stopProgressTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        logger.info("onStop");
        // Pauses only, so the play button resumes the track when the screen shows again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setImageResource(R.mipmap.img_play_music);
        }
        stopProgressTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.info("onDestroy");
        // Releases the player and timer, then cancels any running transfer by the message's path.
        releasePlayer();
        if (downloader != null) {
            downloader.cancel(message.getPath());
        }
    }
}
