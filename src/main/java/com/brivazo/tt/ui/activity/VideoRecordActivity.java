/*
 * Records camera video into a timestamped MP4 under external storage, then lets the user preview,
 * play, keep, discard or send the take. VideoRecorder owns the camera and the recording and is
 * given the handler. The handler reacts to message 10018 (failure) and 10025 (completion). The
 * record button can also stop a take by hand. Each ending path stops the recorder, stops the timer
 * and switches views through showRecordFinishView. startRecording creates a new recordFile and
 * videoInfo for every take, and the finish, cancel and play paths read them. Sending posts a
 * SelectEvent holding the single VideoInfo on the default EventBus and closes the screen. Picking
 * from the local list closes this screen when that list returns RESULT_OK.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.event.SelectEvent;
import com.brivazo.tt.ui.adapter.video.VideoInfo;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.video.PlayVideoView;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.FileOpener;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.VideoRecorder;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoRecordActivity extends BaseActivity implements View.OnClickListener {
    private Logger logger = Logger.getLogger(VideoRecordActivity.class);
    /**
     * Built once from the external storage root. It ends with a slash, so createVideoFile can
     * append a file name directly.
     */
    private final String savePath = Environment.getExternalStorageDirectory() + "/demoapp/videos/";
    private SurfaceView surfaceView;
    private VideoRecorder recorder;
    private RelativeLayout beforeRecordLayout;
    private RelativeLayout finishLayout;
    private ImageView backButton;
    private ImageView lightButton;
    private ImageView changeLensButton;
    private ImageView localVideoButton;
    private ImageView finishButton;
    private ImageView playButton;
    private ImageView previewImage;
    private TextView cancelText;
    private TextView saveText;
    private TextView recordTimeText;
    private ImageView recordButton;
    private LinearLayout recordLayout;
    private PlayVideoView playVideoView;
    private File recordFile;
    /**
     * Set by Save and cleared by Cancel after a saved take. While it is false, Back and Cancel
     * delete the current take's file.
     */
    private boolean saved = false;
    /**
     * startRecording resets this at the start of each take and sets it when the file can't be made
     * or starting throws. onClick reads it right afterwards to decide whether the timer starts.
     * Message 10018 also sets it later.
     */
    private boolean recordFailed = false;
    private VideoInfo videoInfo;
    private Timer timer;
    /**
     * Only the timer's UI-thread runnable increments this. Starting and stopping the timer reset
     * it to 0.
     */
    private int recordSeconds = 0;
    /**
     * Shows the play button again when playback ends, so the take can be replayed.
     */
    private IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            playButton.setVisibility(View.VISIBLE);
        }
    };

    /**
     * The handler is created while the activity is constructed on the main thread. It is therefore
     * bound to the main Looper, so the view changes below run on the UI thread even when the
     * recorder posts from elsewhere.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 录制失败
                case 10018:
                    recordFailed = true;
                    showToast("录制视频失败");
                    stopRecording();
                    showRecordFinishView(false);
                    stopRecordTimer();
                    break;
                // 录制完成
                case 10025:
                    // Size and title are read from the finished file on disk before the view
                    // switch, so the finish button sends a filled VideoInfo. Both fields are
                    // skipped if no take was started.
                    if (videoInfo != null && recordFile != null) {
                        videoInfo.setSize(FileOpener.getInstance().getFileSize(recordFile.getAbsolutePath()));
                        videoInfo.setTitle(recordFile.getAbsolutePath());
                    }
                    showRecordFinishView(true);
                    stopRecording();
                    stopRecordTimer();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        logger.debug("onCreate");
        super.onCreate(savedInstanceState);
        // Full screen gives the camera preview the whole display, and the keep-on flag stops the
        // screen sleeping during a long take.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The player's native libraries are loaded before the layout containing PlayVideoView is
        // inflated and used.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        setContentView(R.layout.activity_video_record);
        surfaceView = (SurfaceView) findViewById(R.id.surface_view);
        beforeRecordLayout = (RelativeLayout) findViewById(R.id.rl_before_video_record);
        finishLayout = (RelativeLayout) findViewById(R.id.rl_video_record_finish);
        backButton = (ImageView) findViewById(R.id.img_video_back);
        lightButton = (ImageView) findViewById(R.id.img_open_light);
        changeLensButton = (ImageView) findViewById(R.id.img_change_lens);
        localVideoButton = (ImageView) findViewById(R.id.img_local_video);
        finishButton = (ImageView) findViewById(R.id.img_video_record_finish);
        playButton = (ImageView) findViewById(R.id.img_play_video);
        previewImage = (ImageView) findViewById(R.id.img_media_preview);
        cancelText = (TextView) findViewById(R.id.tv_cancel);
        saveText = (TextView) findViewById(R.id.tv_save);
        recordTimeText = (TextView) findViewById(R.id.tv_record_time);
        recordButton = (ImageView) findViewById(R.id.img_record_video);
        recordLayout = (LinearLayout) findViewById(R.id.ll_record);
        playVideoView = (PlayVideoView) findViewById(R.id.video_view);
        // The recorder gets the handler so it can post the failure and completion messages handled
        // above. It gets the surface view for the camera preview.
        recorder = new VideoRecorder(this, handler);
        recorder.setSurfaceView(surfaceView);
        bindClickListeners();
        logger.debug("video#the status bar is : %s", DensityUtil.getInstance(getApplicationContext()).getStatusBarHeight());
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        lightButton.setOnClickListener(this);
        changeLensButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        localVideoButton.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        saveText.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        playVideoView.setOnCompletionListener(completionListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_video_back:
                // Back discards an unsaved take, frees the camera and stops the timer before leaving.
                if (!saved) {
                    recorder.deleteRecordFile();
                }
                recorder.releaseCamera();
                stopRecordTimer();
                finish();
                break;
            case R.id.img_open_light: {
                recorder.switchFlashLight();
                break;
            }
            case R.id.img_change_lens: {
                recorder.switchCamera();
                break;
            }
            case R.id.img_play_video: {
                // The camera is released before playback. The player view then replaces the hidden
                // camera surface.
                recorder.releaseCamera();
                playRecordedVideo();
                break;
            }
            case R.id.img_local_video: {
                // onActivityResult ignores this request code and finishes on any RESULT_OK.
                // VideoListActivity returns that code both on back and after a choice.
                startActivityForResult(new Intent(this, VideoListActivity.class), 3022);
                this.overridePendingTransition(R.anim.tt_album_enter, R.anim.tt_stay);
                break;
            }
            case R.id.tv_cancel:
                // Cancel returns to the pre-record layout. An unsaved take is deleted and a
                // media-scan broadcast is sent for its path, so the media store drops it. A saved
                // take is kept, but the flag is cleared so the next take starts unsaved.
                localVideoButton.setVisibility(View.VISIBLE);
                showRecordFinishView(false);
                if (!saved) {
                    recorder.deleteRecordFile();
                    this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + recordFile.getAbsolutePath())));
                    showToast("视频已删除");
                } else {
                    saved = false;
                }
                break;
            case R.id.tv_save:
                // The file is already on disk. Save only sets the flag that stops Back and Cancel
                // from deleting it.
                saved = true;
                showToast("视频已保存");
                break;
            case R.id.img_record_video: {
                if (recorder != null) {
                    // The one button toggles: it stops a running take or starts a new one.
                    if (recorder.isRecording()) {
                        // Size and title are filled in after stopping, once the file is
                        // complete.
                        stopRecording();
                        if (videoInfo != null && recordFile != null) {
                            videoInfo.setSize(FileOpener.getInstance().getFileSize(recordFile.getAbsolutePath()));
                            videoInfo.setTitle(recordFile.getAbsolutePath());
                        }
                        showRecordFinishView(true);
                        stopRecordTimer();
                    } else {
                        startRecording();
                        // recordFailed is read synchronously here. It covers only failures inside
                        // startRecording itself; failures reported later arrive through message
                        // 10018.
                        if (!recordFailed) {
                            startRecordTimer();
                            beforeRecordLayout.setVisibility(View.GONE);
                            finishLayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            }
            case R.id.img_video_record_finish:
                // Sending needs videoInfo, which exists only after a take has started. The
                // one-element list wraps it because SelectEvent takes a list.
                if (videoInfo != null) {
                    ArrayList<VideoInfo> list = new ArrayList<VideoInfo>(1);
                    list.add(videoInfo);
                    EventBus.getDefault().post(new SelectEvent(list, SelectEvent.Event.MESSAGE_SEND_VIDEO));
                    this.finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts a take in this order: clear the failure flag, make the output path, create a fresh
     * VideoInfo, then configure and start the recorder. If anything throws, the take is marked
     * failed, the recorder is stopped and the pre-record layout returns. onClick then skips the
     * timer.
     */
    private void startRecording() {
        try {
            logger.debug("startVideoRecord");
            recordFailed = false;
            File file = createVideoFile();
            // createVideoFile returns null only when building the path threw. In that case nothing
            // is started and the take counts as failed.
            if (file == null) {
                recordFailed = true;
                logger.debug("mCamera is null");
            } else {
                recordFile = file;
                videoInfo = new VideoInfo();
                recorder.setRecordMode(1);
                recorder.setOutputFile(recordFile);
                recorder.startRecord();
            }
        } catch (Exception e) {
            recordFailed = true;
            showToast("录制视频失败");
            stopRecording();
            showRecordFinishView(false);
            logger.error("Exception : %s", e.toString());
        }
    }

    /**
     * Used by both the completion path and the failure path. After stopping, a media-scan
     * broadcast is sent for recordFile so the new file shows up in the media store.
     */
    private void stopRecording() {
        logger.debug("stopVideoRecord");
        if (recorder != null) {
            recorder.stopRecord();
            if (recordFile != null) {
                this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + recordFile.getAbsolutePath())));
            }
        }
    }

    /**
     * Builds a path but does not create the file. The name is the local time as fourteen digits,
     * from year down to second, plus ".mp4", so two takes started in the same second get the same
     * path. The folder is created first when missing. Any exception is logged and yields null.
     */
    private File createVideoFile() {
        File file = null;
        try {
            Calendar calendar = new GregorianCalendar();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            String name = format.format(calendar.getTime());
            File filePath = new File(savePath);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            logger.debug("filepath#the save path is %s", filePath.toString());
            file = new File(savePath + name + ".mp4");
        } catch (Exception e) {
            logger.error("Exception:%s", e.toString());
        }
        return file;
    }


    // 显示视频录制完成界面
    private void showRecordFinishView(boolean finished) {
        logger.debug("views#setRecordFinishView is : %s ", finished);
        // true swaps the camera surface for the finished-take preview with finish and play
        // buttons. false restores the camera surface and record controls and hides everything from
        // the finished state.
        if (finished) {
            localVideoButton.setVisibility(View.GONE);
            beforeRecordLayout.setVisibility(View.GONE);
            surfaceView.setVisibility(View.GONE);
            finishLayout.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            playVideoView.setVisibility(View.GONE);
            previewImage.setVisibility(View.VISIBLE);
            if (recordFile != null) {
                // The thumbnail is requested only when a take exists. A null bitmap leaves
                // whatever image the preview already showed.
                Bitmap image = recorder.getVideoThumbnail();
                if (image != null) {
                    previewImage.setImageBitmap(image);
                }
            }
            recordLayout.setVisibility(View.GONE);
        } else {
            beforeRecordLayout.setVisibility(View.VISIBLE);
            surfaceView.setVisibility(View.VISIBLE);
            finishLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            playVideoView.setVisibility(View.GONE);
            previewImage.setVisibility(View.GONE);
            recordLayout.setVisibility(View.VISIBLE);
        }
    }

    private void playRecordedVideo() {
        // Playback needs the take to still exist on disk. A deleted or missing file only shows a
        // toast.
        if (recordFile != null && FileUtils.isFileExist(recordFile.getAbsolutePath())) {
            previewImage.setVisibility(View.GONE);
            surfaceView.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            playVideoView.setVisibility(View.VISIBLE);
            playVideoView.setVideoPath(recordFile.getAbsolutePath());
            playVideoView.start();
            logger.debug("video#the path is : %s", recordFile.getAbsolutePath());
        } else {
            showToast("视频不存在");
        }
    }

    /**
     * Any earlier timer is cancelled first so only one ever ticks. The first tick comes after 1000
     * ms, then one every 1000 ms. TimerTask runs on a background thread, so each tick posts its
     * update to the UI thread. For example, after 65 ticks recordSeconds is 65, and that value is
     * what formatSeconds renders.
     */
    private void startRecordTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        localVideoButton.setVisibility(View.GONE);
        recordTimeText.setVisibility(View.VISIBLE);
        recordButton.setImageResource(R.mipmap.img_recording_video);
        recordSeconds = 0;
        recordTimeText.setText("0:00");
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recordSeconds++;
                        recordTimeText.setText(AppUtils.formatSeconds(recordSeconds));
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * Works when no timer is running, since only the UI reset happens then. Every ending path
     * calls this, so the record icon and hidden time label always return to their pre-record
     * state.
     */
    private void stopRecordTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        recordSeconds = 0;
        recordTimeText.setText("0:00");
        recordTimeText.setVisibility(View.GONE);
        recordButton.setImageResource(R.mipmap.img_before_record_video);
    }

    @Override
    protected void onStop() {
        // Playback is stopped when the screen leaves view, so the video does not keep playing in
        // the background.
        super.onStop();
        if (playVideoView != null) {
            playVideoView.stopPlayback();
        }
    }

    @Override
    protected void onDestroy() {
        // Final cleanup: the camera is released, any running timer is cancelled so no more UI
        // ticks are posted, and the player's resources are freed.
        super.onDestroy();
        logger.debug("onDestroy");
        recorder.releaseCamera();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (playVideoView != null) {
            playVideoView.release(true);
        }
    }
}
