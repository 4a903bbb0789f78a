/*
 * Records a short video for a chat session and hands its file path back to the caller. onCreate
 * reads the session key and attaches the camera preview to MediaUtils, which is given mHandler so
 * that recorder error (10018) and completion (10025) messages come back to this activity. The
 * record button toggles between starting a recording and stopping it; stopping swaps the capture
 * layout for a review layout with thumbnail, play, cancel, save and finish controls. Finishing
 * here, or picking videos in VideoListActivity, returns a "video_list" string array extra with
 * RESULT_OK. A Timer shows elapsed seconds while recording and is cancelled on stop, error and
 * destroy.
 */
package com.melvabex.quanemex.activity.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.MediaUtils;
import com.melvabex.quanemex.utils.ScreenTools;
import com.melvabex.quanemex.utils.fileutils.FileTools;
import com.melvabex.quanemex.utils.fileutils.FileUtil;
import com.melvabex.quanemex.widget.video.PlayVideoView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import quanemex.media.VideoInfo;
import quanemex.storage.PhotoStorage;

public class VideoRecordActivity extends BaseActivity implements View.OnClickListener {
    private Logger logger = Logger.getLogger(VideoRecordActivity.class);


    /**
     * File of the latest recording, set only by startVideoRecord when a target file could be
     * created; it stays set after stopping so play, thumbnail and cancel can use it.
     */
    private File RecordVideoFile;

    private MediaUtils mMediaUtils;
    private RelativeLayout rlBeforeVideoRecord;
    private RelativeLayout rlVideoRecordFinish;
    /**
     * Set by Save and cleared by Cancel; while it is false, Back and Cancel delete the recorded
     * file through mMediaUtils.deleteVideoFile.
     */
    private boolean isSaveRecordVideo = false;//判断是否剩下录制的视频
    /**
     * Set by startVideoRecord and by the recorder error message; onClick reads it right after
     * startVideoRecord to decide whether to start the timer and hide the layouts.
     */
    private boolean isRecordVideoFailed = false;




    private ImageView imgVideoBack;
    private ImageView imgOpenLight;
    private ImageView imgChangeLens;
    private ImageView imgLocalVideo;
    private ImageView imgVideoRecordFinish;
    private ImageView imgPlayVideo;
    private ImageView imgMediaPreview;


    private TextView tvCanccel;
    private TextView tvSave;

    private TextView tvRcordTime;
    private ImageView imgRecordVideo;
    private LinearLayout llRecord;


    private SurfaceView mSurfaceView;
    private PlayVideoView mPlayVideoView;

    private Timer recordTimer;
    /**
     * Seconds elapsed in the current recording, reset to 0 whenever the timer is started or
     * stopped.
     */
    private int recordTime = 0;



    /**
     * Session key from the launching intent, passed on to VideoListActivity.
     */
    private String curSessionKey;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        logger.d("onCreate");
        super.onCreate(savedInstanceState);
        curSessionKey = getIntent().getStringExtra("chat_session_key");
        // Without a key onCreate returns before the layout and MediaUtils are set up; the null
        // checks in onDestroy keep teardown from failing in that case.
        if(TextUtils.isEmpty(curSessionKey)){
            return;
        }
        // 拍照过程屏幕一直处于高亮
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The native player libraries are loaded before the layout holding PlayVideoView is
        // inflated.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        setContentView(R.layout.activity_video_record);
        mSurfaceView = findViewById(R.id.surface_view);
        rlBeforeVideoRecord = findViewById(R.id.rl_before_video_record);
        rlVideoRecordFinish = findViewById(R.id.rl_video_record_finish);
        imgVideoBack = findViewById(R.id.img_video_back);
        imgOpenLight = findViewById(R.id.img_open_light);
        imgChangeLens = findViewById(R.id.img_change_lens);
        imgLocalVideo = findViewById(R.id.img_local_video);
        imgVideoRecordFinish = findViewById(R.id.img_video_record_finish);
        imgPlayVideo = findViewById(R.id.img_play_video);
        imgMediaPreview = findViewById(R.id.img_media_preview);
        tvCanccel = findViewById(R.id.tv_cancel);
        tvSave = findViewById(R.id.tv_save);
        tvRcordTime = findViewById(R.id.tv_record_time);
        imgRecordVideo = findViewById(R.id.img_record_video);
        llRecord = findViewById(R.id.ll_record);
        mPlayVideoView = findViewById(R.id.video_view);
        // A Handler created without a Looper binds to the creating thread, so these recorder
        // messages are handled on the main thread and may touch views.
        mMediaUtils = new MediaUtils(this, mHandler);
        mMediaUtils.setSurfaceView(mSurfaceView);
        initListener();
        logger.d("video#the status bar is : %s", ScreenTools.instance(getApplicationContext()).getStatusBarHeight());
    }

    @Override
    public void onDestroy() {
        // Teardown order is timer, then camera, then player; each is null-checked because onCreate
        // may have returned early.
        super.onDestroy();
        logger.d("onDestroy");
        if(recordTimer != null){
            recordTimer.cancel();
            recordTimer = null;
        }
        if(mMediaUtils != null){
            mMediaUtils.stopCamera();
        }
        if(mPlayVideoView != null ){
            mPlayVideoView.release(true);
        }
    }

    @Override
    public void onStop() {
        // Only playback is stopped here; nothing restarts it, so the user taps play again after
        // returning.
        super.onStop();
        if(mPlayVideoView != null ){
            mPlayVideoView.stopPlayback();
        }
    }



    private void initListener() {
        imgVideoBack.setOnClickListener(this);
        imgOpenLight.setOnClickListener(this);
        imgChangeLens.setOnClickListener(this);
        imgVideoRecordFinish.setOnClickListener(this);
        imgPlayVideo.setOnClickListener(this);
        imgLocalVideo.setOnClickListener(this);
        tvCanccel.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        imgRecordVideo.setOnClickListener(this);
        // When playback ends the play button is shown again so the video can be replayed.
        mPlayVideoView.setOnCompletionListener(mOnCompletionListener);
    }



    /**
     * Created fresh at each recording start, then filled with path and size when recording stops,
     * by button or by completion message; the finish button needs it and a size above zero.
     */
    private VideoInfo mVideoInfo;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Failure path: mark the failure, stop and rescan, return to the capture layout,
                // then reset the timer display.
                case 10018: // recorder error
                    isRecordVideoFailed = true;
                    showToastShort(getString(R.string.tv_record_video_fail));
                    stopVideoRecord();
                    setRecordFinishView(false);
                    stopRecordTimer();
                    break;
                // Same size and path bookkeeping as a manual stop in onClick, but here the review
                // layout is shown before the recorder is stopped.
                case 10025: // recorder complete
                    if(mVideoInfo != null && RecordVideoFile != null){
                        mVideoInfo.setFileSize(FileTools.getInstance().getFileSize(RecordVideoFile.getAbsolutePath()));
                        mVideoInfo.setFilePath(RecordVideoFile.getAbsolutePath());
                    }
                    setRecordFinishView(true);
                    stopVideoRecord();
                    stopRecordTimer();
                    break;
                default:
                    break;
            }
        }
    };




    /**
     * Request code 3024 is not checked in onActivityResult; any OK result from the list closes
     * this activity.
     */
    private void jumpToPhotoSelect() {
        Intent intent = new Intent(VideoRecordActivity.this, VideoListActivity.class);
        intent.putExtra("chat_session_key",curSessionKey);
        startActivityForResult(intent, 3024);
        overridePendingTransition(R.anim.tt_album_enter, R.anim.tt_stay);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result leaves this screen open; an OK result without data finishes without
        // calling setResult, so the caller gets the default RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                Intent intent = new Intent();
                ArrayList<String> files = data.getStringArrayListExtra("video_list");
                // The chosen paths are forwarded under the same "video_list" key the finish button
                // uses, so the caller reads one format either way.
                intent.putStringArrayListExtra("video_list", files);
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }

    private void playRecordVideo() {
        // Guards against a missing or deleted recording, for example after Cancel removed the
        // file.
        if(RecordVideoFile == null || !FileUtil.isFileExist(RecordVideoFile.getAbsolutePath())) {
            showToastShort(R.string.tv_video_is_no_exist);
            return;
        }
        // The thumbnail and camera surface are hidden so the player view is the only visible
        // media.
        imgMediaPreview.setVisibility(View.GONE);
        mSurfaceView.setVisibility(View.GONE);
        imgPlayVideo.setVisibility(View.GONE);
        mPlayVideoView.setVisibility(View.VISIBLE);
        mPlayVideoView.setVideoPath(RecordVideoFile.getAbsolutePath());
        mPlayVideoView.start();
        logger.d("video#the path is : %s", RecordVideoFile.getAbsolutePath());
    }



    @SuppressLint("SimpleDateFormat")
    private File createRecordDir() {
        try {
            Calendar cal = new GregorianCalendar();
            SimpleDateFormat dirName = new SimpleDateFormat(
                    "yyyyMMddHHmmss", Locale.getDefault());
            String ImageName = dirName.format(cal.getTime());

            String BasePath = PhotoStorage.savePath;

            File outdir;
            outdir = new File(BasePath);

            if (!outdir.exists()) {
                outdir.mkdirs();
            }
            logger.d("filepath#the save path is %s",outdir.toString());
            return new File(BasePath + File.separator + ImageName + ".mp4");
        } catch (Exception e) {
            logger.e("Exception:%s", e.toString());
        }
        return null;
    }

    /**
     * A null file only sets the failure flag and logs, with no toast and no layout change; an
     * exception from MediaUtils shows a toast and resets to the capture layout.
     */
    private void startVideoRecord() {
        try {
            logger.d("startVideoRecord");
            File recordFile = createRecordDir();
            // Assigned before returning so the caller's check of isRecordVideoFailed sees this
            // attempt's outcome, not a stale one.
            isRecordVideoFailed = recordFile == null;
            if (recordFile == null) {
                logger.d("mCamera is null");
            } else {
                RecordVideoFile = recordFile;
                mVideoInfo = new VideoInfo();
                // Recorder type, target file and the record call are applied to MediaUtils in this
                // order, with the file set before recording begins.
                mMediaUtils.setRecorderType(1);
                mMediaUtils.setSaveFile(RecordVideoFile);
                mMediaUtils.record();
            }
        }catch (Exception e){
            isRecordVideoFailed = true;
            showToastShort(R.string.tv_record_video_fail);
            stopVideoRecord();
            setRecordFinishView(false);
            logger.e("Exception : %s",e.toString());
        }
    }
    private void stopVideoRecord() {
        logger.d("stopVideoRecord");
        if (mMediaUtils != null) {
            // The recorder is stopped first, then the media scanner broadcast lets the gallery
            // index the finished file.
            mMediaUtils.stopRecordSave();
            if(RecordVideoFile != null) {
                // 通知图库更新
                Intent scannerIntent = new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse( "file://" + RecordVideoFile.getAbsolutePath()) );
                sendBroadcast( scannerIntent );
            }
        }
    }

    /**
     * true switches to the review layout (thumbnail, play, finish, cancel/save bar) and hides the
     * camera; false restores the capture layout. Neither branch shows imgLocalVideo again; Cancel
     * does that itself.
     */
    private void setRecordFinishView(boolean isRecordFinish){
        logger.d("views#setRecordFinishView is : %s ",isRecordFinish);
        if(isRecordFinish){
            imgLocalVideo.setVisibility(View.GONE);
            rlBeforeVideoRecord.setVisibility(View.GONE);
            mSurfaceView.setVisibility(View.GONE);
            rlVideoRecordFinish.setVisibility(View.VISIBLE);
            imgVideoRecordFinish.setVisibility(View.VISIBLE);
            imgPlayVideo.setVisibility(View.VISIBLE);
            mPlayVideoView.setVisibility(View.GONE);
            imgMediaPreview.setVisibility(View.VISIBLE);
            if(RecordVideoFile != null){
                // The thumbnail comes from MediaUtils; if it returns null the preview keeps
                // whatever image it had.
                Bitmap thumbnailBitmap = mMediaUtils.getVideoThumbnail();
                if(thumbnailBitmap != null){
                    imgMediaPreview.setImageBitmap(thumbnailBitmap);
                }
            }
            llRecord.setVisibility(View.GONE);
        }else{
            rlBeforeVideoRecord.setVisibility(View.VISIBLE);
            mSurfaceView.setVisibility(View.VISIBLE);
            rlVideoRecordFinish.setVisibility(View.GONE);
            imgVideoRecordFinish.setVisibility(View.GONE);
            imgPlayVideo.setVisibility(View.GONE);
            mPlayVideoView.setVisibility(View.GONE);
            imgMediaPreview.setVisibility(View.GONE);
            llRecord.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back discards an unsaved recording, releases the camera and timer before finishing,
            // and sets no result.
            case R.id.img_video_back:
                if(!isSaveRecordVideo) {
                    mMediaUtils.deleteVideoFile();
                }
                mMediaUtils.stopCamera();
                stopRecordTimer();
                finish();
                break;
            case R.id.img_open_light://闪光灯
                mMediaUtils.openFlashLight();
                break;
            case R.id.img_change_lens://切换摄像头
                mMediaUtils.switchCamera();
                break;
            case R.id.img_local_video://去相册选择视频
                // From API 23 storage access is a runtime permission, so both read and write must
                // already be granted before opening the list; otherwise a dialog explains the
                // denial.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean hava_storage_permission = EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            && EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (hava_storage_permission) {
                        jumpToPhotoSelect();
                    } else {
                        showPermissionsDialog(VideoRecordActivity.this, getString(R.string.tv_storage_permission_denied_concern));
                    }
                } else {
                    jumpToPhotoSelect();
                }
                break;
            case R.id.img_video_record_finish://录制视频完成
                // Nothing happens if no recording was started; a size of zero or less, for example
                // from a file the recorder never wrote, keeps the user on this screen with a
                // toast.
                if (mVideoInfo != null) {
                    if (mVideoInfo.getFileSize() <= 0) {
                        showToastShort(R.string.tv_file_size_is_zero);
                        return;
                    }

                    // The single recording is wrapped in a list so the result has the same shape
                    // as a multi-select from VideoListActivity.
                    ArrayList<VideoInfo> videos = new ArrayList<VideoInfo>(1);
                    videos.add(mVideoInfo);

                    ArrayList<String> videoFiles = new ArrayList<>();
                    for (VideoInfo videoItem : videos) {
                        videoFiles.add(videoItem.getFilePath());
                    }

                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("video_list", videoFiles);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.tv_cancel://取消录制视频
                // Cancel returns to capture mode. An unsaved file is deleted and the same path is
                // rescanned so the gallery drops it; a saved file is kept and the flag is cleared
                // so the next recording starts unsaved.
                imgLocalVideo.setVisibility(View.VISIBLE);
                setRecordFinishView(false);
                if(!isSaveRecordVideo) {
                    mMediaUtils.deleteVideoFile();
                    // 通知图库更新
                    Intent scannerIntent = new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse( "file://" + RecordVideoFile.getAbsolutePath()) );
                    sendBroadcast( scannerIntent );
                    showToastShort(R.string.tv_video_is_deleted);
                }else {
                    isSaveRecordVideo = false;
                }
                break;
            case R.id.tv_save://保存录制视频
                // Save only sets the flag; the file is already on disk, and the flag just stops
                // Back and Cancel from deleting it.
                isSaveRecordVideo = true;
                showToastShort(R.string.tv_video_is_saved);
                break;
            case R.id.img_record_video:
                if(mMediaUtils == null)
                    return;
                // The same button both stops and starts; stopping records the size and path first
                // so the finish button sees the final file.
                if(mMediaUtils.isRecording()){
                    if(mVideoInfo != null && RecordVideoFile != null){
                        mVideoInfo.setFileSize(FileTools.getInstance().getFileSize(RecordVideoFile.getAbsolutePath()));
                        mVideoInfo.setFilePath(RecordVideoFile.getAbsolutePath());
                    }
                    stopVideoRecord();
                    setRecordFinishView(true);
                    stopRecordTimer();
                }else{
                    startVideoRecord();
                    // The timer and layout hiding only run when startVideoRecord reported success,
                    // so a failed start leaves the capture controls visible.
                    if(!isRecordVideoFailed) {
                        startRecordTimer();
                        rlBeforeVideoRecord.setVisibility(View.GONE);
                        rlVideoRecordFinish.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.img_play_video:
                // The camera is released before playback starts on the recorded file.
                mMediaUtils.stopCamera();
                playRecordVideo();
                break;
            default:
        }
    }


    private IMediaPlayer.OnCompletionListener mOnCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            imgPlayVideo.setVisibility(View.VISIBLE);
        }
    };


    /**
     * Resets the counter and label to "0:00", hides the label and restores the idle record icon;
     * safe to call when no timer is running.
     */
    private void stopRecordTimer() {
        if(recordTimer != null){
            recordTimer.cancel();
            recordTimer = null;
        }
        recordTime = 0;
        tvRcordTime.setText("0:00");
        tvRcordTime.setVisibility(View.GONE);
        imgRecordVideo.setImageResource(R.drawable.img_before_record_video);

    }

    /**
     * Any running timer is cancelled first so two timers never tick the same counter.
     */
    private void startRecordTimer() {
        if(recordTimer != null){
            recordTimer.cancel();
            recordTimer = null;
        }
        imgLocalVideo.setVisibility(View.GONE);
        tvRcordTime.setVisibility(View.VISIBLE);
        imgRecordVideo.setImageResource(R.drawable.img_recording_video);
        recordTime = 0;
        tvRcordTime.setText("0:00");
        recordTimer = new Timer();
        // The first tick comes one second after start and then every second; the Timer thread only
        // posts work, and the counter and label change on the UI thread. After 75 ticks recordTime
        // is 75, which IMUIHelper.getMinSecond turns into the label text.
        recordTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                VideoRecordActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recordTime ++;
                        tvRcordTime.setText(IMUIHelper.getMinSecond(recordTime));
                    }
                });
            }
        }, 1000L, 1000L);

    }

}
