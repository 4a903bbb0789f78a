/*
 * Shows one chat file message, named by the "message_id" extra, and lets the user fetch it, open
 * it in another app, play it as audio or save a copy. initView reads dbId and wires the views, and
 * initData uses dbId, so initView has to run first. initData observes the message and, by whether
 * the file is complete on disk and is audio, picks one of three paths: downLoadFile,
 * musicFileExist or fileExistLocal. A download reports through repeated observer results that
 * drive onDownloadStart, onDownloading, onDownloadSuccess and onDownloadFailed. Audio uses one
 * MediaPlayer prepared asynchronously, plus a Timer that polls its position every second on the UI
 * thread.
 */
package com.melvabex.quanemex.activity.chat;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.oss.IOss;
import com.melvabex.sdk.api.session.message.FileMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.NetworkUtil;
import com.melvabex.quanemex.utils.PermissionUtil;
import com.melvabex.quanemex.utils.fileutils.FileUtil;
import com.melvabex.quanemex.widget.SimpleBottomDialog;
import com.melvabex.quanemex.widget.WaveProgress;

import java.io.File;
import java.io.FileInputStream;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Most behaviour depends on mFileMessage, which stays null until the message observer in initData
 * delivers a message that has a file part.
 */
public class PreviewFileActivity extends BaseActivity {

    private final Logger logger = Logger.getLogger(PreviewFileActivity.class);
    private ImageView imgFileLogo;
    private TextView tvFileName;
    private TextView tvDownLoadFile;
    private TextView tvFileSize;
    private TextView tvFileTips;
    private TextView tvThirdOpen;
    private TextView tvMusicName;
    private TextView tvMusicSize;
    private TextView tvMusicPlayedTime;
    private TextView tvMusicDuration;
    private ImageView imgPlayMusic;
    private ImageView imgMusicIcon;
    private View layoutLongClickOption;
    private SeekBar skBarMusic;
    private WaveProgress mWaveProgress;
    private View layoutMusicDownLoadFinish;
    private ConstraintLayout rlDownLoadPreview;
    private ImageView imgSettingIcon;
    /**
     * Set by onDownloadStart and cleared by onDownloadSuccess or onDownloadFailed. The download
     * button checks it to refuse a second download, but the automatic download from initData does
     * not check it.
     */
    private boolean isStartDownLoad = false;
    /**
     * Tells onPrepared whether to start playback at once. It is true when the screen opens with
     * the audio already on disk, and false right after a download finishes.
     */
    private boolean isStartPlayMusic = false;
    /**
     * Row id of the message from the intent, or -1 if the extra is missing. It is used both to
     * look up the message and to start its download.
     */
    private long dbId;
    /**
     * At most one timer is live at a time, because startPlayMusicTimer cancels any earlier one
     * before it schedules a new one.
     */
    private Timer playMusicTimer;
    private FileMessage mFileMessage;
    /**
     * Track length in milliseconds from MediaPlayer.getDuration. It stays 0 until the first
     * onPrepared and is the divisor for the seek bar percentage.
     */
    private long musicDuration;
    private MediaPlayer mMediaPlayer;
    /**
     * Built by prepareFileTypeForOpen. While it is null, the open button does nothing.
     */
    private Intent openFileIntent = null;
    /**
     * The guards run in order: no message or URL, file already complete on disk, download already
     * running, no network. Each one stops with a toast except the first. Only after all of them
     * does downLoadFile check whether the network is mobile data.
     */
    private View.OnClickListener btnDownLoadClickListener = v -> {

        if (mFileMessage == null || TextUtils.isEmpty(mFileMessage.getFileUrl())) {
            return;
        }

        if (isFileInLocalPath(mFileMessage)) {
            showToastShort(getString(R.string.tv_file_exist_local));
            return;
        }

        if (isStartDownLoad) {
            showToastShort(getString(R.string.tv_file_down_loading));
            return;
        }

        if (!NetworkUtil.isNetWorkAvalible(this)) {
            showToastShort(getString(R.string.tv_network_not_use));
            return;
        }

        if (isFileInLocalPath(mFileMessage)) {
            if (FileUtil.isFileExist(mFileMessage.getLocalPath())) {
                return;
            }
        }

        downLoadFile(this.mFileMessage);
    };
    /**
     * Toggles play and pause and does nothing before musicFileExist has made a player. The icon
     * shows the action the next tap will do. Any exception from the player is logged and the tap
     * is dropped.
     */
    private View.OnClickListener btnPlayMusicCLickListener = v -> {
        try {
            if (null != mMediaPlayer) {
                if (mMediaPlayer.isPlaying()) {
                    imgPlayMusic.setImageResource(R.drawable.img_play_music);
                    mMediaPlayer.pause();
                    stopPlayMusicTimer();
                } else {
                    imgPlayMusic.setImageResource(R.drawable.img_pause_music);
                    mMediaPlayer.start();
                    startPlayMusicTimer();
                }
            }
        } catch (Exception e) {
            logger.e("Exception : %s", e.toString());
        }
    };
    /**
     * Needs openFileIntent, which exists only after prepareFileTypeForOpen has found the file. If
     * no installed app handles the intent's type, the user gets a toast.
     */
    private View.OnClickListener btnThirdOpenClickListener = v -> {
        if (mFileMessage == null || TextUtils.isEmpty(mFileMessage.getFileUrl())) {
            return;
        }
        if (openFileIntent == null) {
            return;
        }
        try {
            PreviewFileActivity.this.startActivity(openFileIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(PreviewFileActivity.this, R.string.tv_not_third_open,
                    Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * The title bar icon and a long press on the option layout both lead to the same save flow.
     */
    private final View.OnClickListener btnSettingClickListener = v -> saveFile();

    private final View.OnLongClickListener btnSaveAsClickListener = v -> {
        saveFile();
        return true;
    };

    /**
     * A Handler with no Looper argument binds to the thread that builds it, here the activity's
     * main thread. Toasts for the save path are therefore posted there, whichever thread calls
     * sendMessage. msg.obj must be the String path.
     */
    @SuppressLint("HandlerLeak")
    private Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Toast.makeText(PreviewFileActivity.this, getString(R.string.tv_file_save_path, (String) msg.obj),
                    Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Runs once asynchronous preparation ends. It re-enables the play button and fills in the
     * duration label, and it starts playback and the timer only when isStartPlayMusic asked for
     * it.
     */
    private MediaPlayer.OnPreparedListener mOnPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            imgPlayMusic.setClickable(true);
            musicDuration = mp.getDuration();
            tvMusicDuration.setText(DateUtil.getMMSSFormatStr(musicDuration));
            if (isStartPlayMusic) {
                imgPlayMusic.setImageResource(R.drawable.img_pause_music);
                mMediaPlayer.start();
                startPlayMusicTimer();
            }
        }
    };

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call the completion
     * listener. The button is enabled again and position polling stops.
     */
    private MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            imgPlayMusic.setClickable(true);
            stopPlayMusicTimer();
            return true;
        }
    };

    /**
     * 100 is the top of the same 0-100 percentage scale that the timer writes into the seek bar.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            skBarMusic.setProgress(100);
            imgPlayMusic.setImageResource(R.drawable.img_play_music);
            imgPlayMusic.setClickable(true);
            stopPlayMusicTimer();
        }
    };

    /**
     * Network type 1 (Wi-Fi) downloads at once. Type 2 (mobile data) asks first in a dialog that
     * cannot be dismissed without a choice. Type 0 shows the no-network toast. Any other value
     * does nothing.
     */
    private void downLoadFile(FileMessage fileMessage) {
        int state = NetworkUtil.getNetWorkType(this);
        switch (state) {
            case 1:
                //wifi下载
                downloadFileSource(fileMessage);
                break;
            case 2:
                //手机网络，弹出窗口询问是否下载
                new AlertDialog.Builder(PreviewFileActivity.this)
                        .setMessage(this.getString(R.string.tv_is_not_wifi_network))
                        .setPositiveButton(R.string.ensure, (dialogInterface, i) -> downloadFileSource(fileMessage))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                        .setCancelable(false)
                        .show();
                break;
            case 0:
                showToastShort(R.string.tv_network_not_use);
                break;
        }
    }

    /**
     * Marks the download as started before subscribing. The LiveData is bound to this activity's
     * lifecycle, so results stop arriving once the activity is destroyed. A null result object is
     * ignored, and a result with a null body counts as a failure. Example: code -120 with percent
     * 40 calls onDownloading(40).
     */
    private void downloadFileSource(FileMessage fileMessage) {
        onDownloadStart();
        VIMManager.instance().getOss().downloadFile(dbId, fileMessage)
                .observe(this, new Observer<VIMResult<IOss.DownloadResult>>() {
                    @Override
                    public void onChanged(VIMResult<IOss.DownloadResult> resultObject) {
                        if (resultObject != null) {
                            int resultCode = resultObject.getResultCode();
                            IOss.DownloadResult localResult = resultObject.getResult();
                            String originFilePath = localResult == null ? "" : localResult.getLocalPath();
                            // Copies the path the download writes to into mFileMessage, keeping
                            // its name and size. This lets isFileInLocalPath, saveFile and
                            // onDestroy's stopDownload use that path.
                            if (mFileMessage != null && !TextUtils.isEmpty(originFilePath) && !originFilePath.equals(mFileMessage.getLocalPath())) {
                                mFileMessage.setLocalFile(originFilePath, mFileMessage.getFileName(), mFileMessage.getFileSize());
                            }
                            // -120: download in progress, 0: download finished
                            if (resultCode == -120 && localResult != null) {
                                onDownloading(localResult.getPercent());
                            } else if (resultCode == 0 && localResult != null) {
                                onDownloadSuccess(localResult.getLocalPath());
                            } else {
                                onDownloadFailed(resultCode);
                            }
                        }
                    }
                });
    }

    /**
     * The open button appears only when prepareFileTypeForOpen finds the file and builds the
     * intent. INVISIBLE keeps the download button's layout space.
     */
    private void fileExistLocal() {
        if (prepareFileTypeForOpen(this.mFileMessage.getLocalPath())) {
            tvThirdOpen.setVisibility(View.VISIBLE);
        }
        tvFileTips.setText(R.string.tv_file_not_open_tips);
        tvDownLoadFile.setVisibility(View.INVISIBLE);
    }

    private boolean isFileInLocalPath(FileMessage fileMessage) {
        if (fileMessage == null) {
            return false;
        }
        String filePath = fileMessage.getLocalPath();
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        boolean result = false;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                return false;
            }
            // Opening the stream makes a file that exists but cannot be read throw, and that case
            // ends up as false in the catch below.
            try (FileInputStream fis = new FileInputStream(file)) {
                // Counts as complete only when the file's length reaches the size the
                // message declares, so a partial download is treated as absent. Example: declared
                // 2048, 1024 on disk gives false. A missing file, an empty path, a null message or
                // any I/O exception also gives false.
                result = file.length() >= fileMessage.getFileSize();
            }
        } catch (Exception e) {
            logger.e(e.toString());
        }
        return result;
    }

    /**
     * Switches the screen to the audio layout before touching the player, so the layout changes
     * even if setup fails; such failures are only logged. The play button stays unclickable until
     * onPrepared or onError enables it.
     */
    private void musicFileExist(boolean startPlayMusic) {
        try {
            isStartPlayMusic = startPlayMusic;
            rlDownLoadPreview.setVisibility(View.GONE);
            layoutMusicDownLoadFinish.setVisibility(View.VISIBLE);
            Bitmap mp3Bitmap = getMP3Album(this.mFileMessage.getLocalPath());
            if (null != mp3Bitmap) {
                imgMusicIcon.setImageBitmap(mp3Bitmap);
            }
            // The old player is released before a new one is made, so only one instance holds
            // audio resources when a download finishes twice.
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(this,
                    Uri.parse(this.mFileMessage.getLocalPath()));
            mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
            mMediaPlayer.setOnErrorListener(mOnErrorListener);
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            logger.e("Exception : %s", e.toString());
        }
    }

    /**
     * Code -107 gets its own message (tv_file_be_overdue), and every other failure gets the
     * generic one. Clearing isStartDownLoad lets the download button retry.
     */
    private void onDownloadFailed(int code) {
        mWaveProgress.setVisibility(View.GONE);
        tvDownLoadFile.setVisibility(View.VISIBLE);
        setDownLoadView(false);
        isStartDownLoad = false;
        if (code == -107) {
            showToastShort(getString(R.string.tv_file_be_overdue));
        } else {
            showToastShort(getString(R.string.tv_down_load_failed));
        }
    }

    private void onDownloadStart() {
        mWaveProgress.setVisibility(View.VISIBLE);
        setDownLoadView(true);
        isStartDownLoad = true;
    }

    /**
     * Scales a 0-100 percent to the widget's own maximum, multiplying before dividing so integer
     * division does not round small values to zero. Example: maximum 200 and progress 40 give 40 *
     * 200 / 100 = 80.
     */
    private void onDownloading(int progress) {
        mWaveProgress.setValue(progress * mWaveProgress.getMaxValue() / 100);
    }

    /**
     * Audio goes to musicFileExist(false), so it is prepared but does not start on its own. Any
     * other file goes to fileExistLocal.
     */
    private void onDownloadSuccess(String filePath) {
        showToastShort(getString(R.string.tv_file_save_path, filePath));
        setDownLoadView(false);
        isStartDownLoad = false;
        if (FileUtil.isMusicFile(filePath)) {
            musicFileExist(false);
        } else {
            fileExistLocal();
        }
        mWaveProgress.setVisibility(View.GONE);
    }

    /**
     * Returns false only when the file is missing, and then leaves any earlier openFileIntent
     * unchanged. The extension is the text after the last dot, lowercased, so "Report.PDF" gives
     * "pdf". A name with no dot gives the whole name, because lastIndexOf returns -1 and the start
     * becomes 0.
     */
    private boolean prepareFileTypeForOpen(String filePath) {
        File file = new File(filePath);
        if ((!file.exists())) {
            return false;
        }
        String end = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()).toLowerCase();
        openFileIntent = null;
        openFileIntent = new Intent(Intent.ACTION_VIEW);
        openFileIntent.addCategory(Intent.CATEGORY_DEFAULT);
        openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri pathUri;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            pathUri = FileProvider.getUriForFile(this, "com.melvabex.quanemex.fileProvider", file);
        } else {
            pathUri = Uri.fromFile(new File(filePath));
        }
        if (end.equals("ppt") || end.equals("pps")) {
            String type = "application/vnd.ms-powerpoint";
            openFileIntent.setDataAndType(pathUri, type);
        } else if (end.equals("pdf")) {
            String type = "application/pdf";
            openFileIntent.setDataAndType(pathUri, type);
        } else if (end.equals("xls")) {
            String type = "application/vnd.ms-excel";
            openFileIntent.setDataAndType(pathUri, type);
        } else if (end.equals("doc")) {
            String type = "application/msword";
            openFileIntent.setDataAndType(pathUri, type);
        } else if (end.equals("txt")) {
            String type = "text/plain";
            openFileIntent.setDataAndType(pathUri, type);
        } else if (end.equals("docx")) {
            String type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            openFileIntent.setDataAndType(pathUri, type);
        } else if (end.equals("xlsx")) {
            String type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            openFileIntent.setDataAndType(pathUri, type);
        } else if (end.equals("pptx")) {
            String type = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            openFileIntent.setDataAndType(pathUri, type);
        } else if (end.equals("wav")) {
            String type = "audio/x-wav";
            openFileIntent.setDataAndType(pathUri, type);
        } else if (end.equals("wps")) {
            String type = "application/vnd.ms-works";
            openFileIntent.setDataAndType(pathUri, type);
        } else if (end.equals("zip")) {
            String type = "application/x-zip-compressed";
            openFileIntent.setDataAndType(pathUri, type);
        } else if (end.equals("ogg")) {
            String type = "audio/ogg";
            openFileIntent.setDataAndType(pathUri, type);
        } else if (end.equals("htm") || end.equals("html")) {
            String type = "text/html";
            openFileIntent.setDataAndType(pathUri, type);
        } else if (end.equals("apk")) {
            String type = "application/vnd.android.package-archive";
            openFileIntent.setDataAndType(pathUri, type);
        } else if (end.equals("gpx")) {
            String type = "application/gpx+xml";
            openFileIntent.setDataAndType(pathUri, type);
        } else {
            if (MimeTypeMap.getSingleton().hasExtension(end)) {
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
                openFileIntent.setDataAndType(pathUri, type);
            } else {
                String type = "*/*";
                openFileIntent.setDataAndType(pathUri, type);
            }
        }
        return true;
    }

    /**
     * Offers saving only when the file is fully on disk. Picking the single option asks for
     * storage permission, copies the file into the public download folder under the message's file
     * name, and reports the returned path through toastHandler.
     */
    private void saveFile() {
        if (isFileInLocalPath(mFileMessage)) {
            new SimpleBottomDialog(this)
                    .setOptionItem(Collections.singletonList(
                            new SimpleBottomDialog.OptionItem("SAVE_AS",
                                    getString(R.string.tv_save))
                    ))
                    .setItemClickListener(option -> {
                        requestPermissions(PermissionUtil.STORAGE, getString(R.string.tv_permissions_storage_rationale))
                                .observe(this, success -> {
                                    String savePath = FileUtil.saveFileIntoDownload(this,
                                            mFileMessage.getLocalPath(), IMUIHelper.getPublicDownloadPath(), mFileMessage.getFileName());
                                    Message message = toastHandler.obtainMessage();
                                    message.obj = savePath;
                                    toastHandler.sendMessage(message);
                                });
                    })
                    .show();
        }
    }

    /**
     * The button is disabled while a download runs, so it cannot be tapped again until success or
     * failure re-enables it.
     */
    private void setDownLoadView(boolean isDownLoading) {
        if (isDownLoading) {
            tvDownLoadFile.setEnabled(false);
            tvDownLoadFile.setText(R.string.tv_down_loading);
        } else {
            tvDownLoadFile.setEnabled(true);
            tvDownLoadFile.setText(R.string.tv_down_load_file);
        }
    }

    /**
     * Cancels any earlier timer first. It skips scheduling when there is no player or the duration
     * is negative. The first tick comes after one second, then one every second. TimerTask runs on
     * the timer's own thread, so the view updates are posted to the UI thread.
     */
    private void startPlayMusicTimer() {
        if (playMusicTimer != null) {
            playMusicTimer.cancel();
            playMusicTimer = null;
        }
        if (mMediaPlayer == null || musicDuration < 0) {
            return;
        }
        playMusicTimer = new Timer();
        playMusicTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The player can be released and set to null by stopPlayer between the
                        // timer tick and this posted runnable.
                        if (mMediaPlayer != null) {
                            int downPosition = mMediaPlayer.getCurrentPosition();
                            // Converting to double avoids integer division. Example: position
                            // 30000 ms with duration 120000 ms gives 30000 / 120000 * 100 = 25.
                            int downloadPercent = (int) (downPosition * 1.0 / musicDuration * 100);
                            tvMusicPlayedTime.setText(DateUtil.getMMSSFormatStr(downPosition));
                            skBarMusic.setProgress(downloadPercent);
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    private void stopPlayMusicTimer() {
        if (playMusicTimer != null) {
            playMusicTimer.cancel();
            playMusicTimer = null;
        }
    }

    /**
     * Stop and release free the native player. Setting the field to null keeps the timer runnable
     * and later calls from using the released instance.
     */
    private void stopPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        stopPlayMusicTimer();
    }

    /**
     * 获取MP3边带专辑图片的二进制数据
     */
    public Bitmap getMP3Album(String filePath) {
        // Returns the decoded embedded picture, or null for an empty path, no picture or any
        // exception. The finally block releases the retriever on every path once it has been
        // created.
        MediaMetadataRetriever retriever = null;
        try {
            if (TextUtils.isEmpty(filePath)) {
                return null;
            }
            Uri uri = Uri.parse(filePath);
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(this, uri);
            byte[] picture = retriever.getEmbeddedPicture();
            if (null != picture) {
                return BitmapFactory.decodeByteArray(picture, 0, picture.length);
            } else {
                return null;
            }

        } catch (Exception e) {
            logger.d("Exception : %s", e.toString());
            return null;
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    logger.d("Exception : %s", e.toString());
                }
            }
        }
    }

    /**
     * The observer can fire more than once, and each time it rebuilds the screen from the current
     * message. A missing message or a message without a file part closes the activity. A file that
     * is not fully on disk is downloaded at once, without the button's guards. Otherwise audio
     * goes to the player and anything else to the open view.
     */
    @Override
    public void initData() {
        VIMManager.instance().getSessionData().getMessage(dbId).observe(this, new Observer<VIMMessage>() {
            @Override
            public void onChanged(VIMMessage message) {
                if (message != null && message.getContentMessage() != null && message.getContentMessage().getFileMessage() != null) {
                    mFileMessage = message.getContentMessage().getFileMessage();
                    GlideUtils.showImage(imgFileLogo, mFileMessage.getUrl());
                    tvFileName.setText(mFileMessage.getFileName());
                    tvFileSize.setText(FileUtil.getFileSizeStr(mFileMessage.getFileSize()));
                    tvMusicName.setText(mFileMessage.getFileName());
                    tvMusicSize.setText(FileUtil.getFileSizeStr(mFileMessage.getFileSize()));

                    if (!isFileInLocalPath(mFileMessage)) {
                        downLoadFile(mFileMessage);
                        return;
                    }

                    if (!TextUtils.isEmpty(mFileMessage.getLocalPath()) && FileUtil.isFileExist(mFileMessage.getLocalPath())
                            && FileUtil.isMusicFile(mFileMessage.getLocalPath())) {
                        musicFileExist(true);
                    } else if (!TextUtils.isEmpty(mFileMessage.getLocalPath()) && FileUtil.isFileExist(mFileMessage.getLocalPath())) {
                        fileExistLocal();
                    } else {
                        downLoadFile(mFileMessage);
                    }
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        // A missing extra gives -1, which then goes to the message lookup unchanged.
        dbId = getIntent().getLongExtra("message_id", -1);
        setBaseTitleText(getString(R.string.tv_file_preview));
        LayoutInflater inflater = LayoutInflater.from(this);
        // The screen layout is inflated into the base activity's content container. The option
        // layout and the wave progress are found through the activity's view tree rather than
        // rootView.
        View rootView = inflater.inflate(R.layout.activity_preview_file, getBaseView());
        imgSettingIcon = getImgRightIcon();
        imgSettingIcon.setVisibility(View.VISIBLE);
        imgSettingIcon.setImageResource(R.drawable.img_chat_setting_icon);

        rlDownLoadPreview = rootView.findViewById(R.id.ctl_downlaod_preview);
        layoutLongClickOption = findViewById(R.id.ctl_option);
        imgFileLogo = rootView.findViewById(R.id.img_file_icon);
        tvFileName = rootView.findViewById(R.id.tv_file_name);
        tvDownLoadFile = rootView.findViewById(R.id.tv_download_file);
        tvFileSize = rootView.findViewById(R.id.tv_file_size);
        tvFileTips = rootView.findViewById(R.id.tv_file_tips);
        tvThirdOpen = rootView.findViewById(R.id.tv_third_open);
        layoutMusicDownLoadFinish = rootView.findViewById(R.id.layout_music_down_load_finish);
        tvMusicName = layoutMusicDownLoadFinish.findViewById(R.id.tv_music_name);
        tvMusicSize = layoutMusicDownLoadFinish.findViewById(R.id.tv_music_size);
        tvMusicPlayedTime = layoutMusicDownLoadFinish.findViewById(R.id.tv_music_played_time);
        tvMusicDuration = layoutMusicDownLoadFinish.findViewById(R.id.tv_music_duration);
        imgMusicIcon = layoutMusicDownLoadFinish.findViewById(R.id.img_music_icon);
        imgPlayMusic = layoutMusicDownLoadFinish.findViewById(R.id.img_play_music);
        skBarMusic = layoutMusicDownLoadFinish.findViewById(R.id.skbar_music);
        mWaveProgress = findViewById(R.id.wav_progress);

        tvDownLoadFile.setOnClickListener(btnDownLoadClickListener);
        imgSettingIcon.setOnClickListener(btnSettingClickListener);
        imgPlayMusic.setOnClickListener(btnPlayMusicCLickListener);
        tvThirdOpen.setOnClickListener(btnThirdOpenClickListener);
        layoutLongClickOption.setOnLongClickListener(btnSaveAsClickListener);
    }

    /**
     * Releases the player and its timer, then stops any running download keyed by the local path.
     * Without a known local path nothing is stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayer();
        if (mFileMessage != null && !TextUtils.isEmpty(mFileMessage.getLocalPath())) {
            VIMManager.instance().getOss().stopDownload(mFileMessage.getLocalPath());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses the player when the screen is no longer visible, so audio does not keep playing
        // in the background.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            imgPlayMusic.setImageResource(R.drawable.img_play_music);
        }
        // The timer is cancelled even when nothing was playing. Tapping play later restarts both
        // playback and the timer through the play listener.
        stopPlayMusicTimer();
    }
}
