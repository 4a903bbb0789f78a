/*
 * Plays a video message passed in through intent extras. When the local file is already complete
 * it plays at once; otherwise the SDK download is observed, progress is shown in a loading view,
 * the message's local path is updated and playback starts on success. Meanwhile the session's
 * display name is looked up for the suggested file name. A long press or the settings icon offers
 * saving, which needs the storage permission and copies the local file into the public download
 * folder. Destroying the activity releases the player and stops any download for the message's
 * local path.
 */
package com.melvabex.quanemex.activity.chat;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.media3.common.util.UnstableApi;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.business.BusinessSessionHelper;
import com.melvabex.sdk.api.business.VIMService;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.oss.IOss;
import com.melvabex.sdk.api.session.message.VideoMessage;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.NetworkUtil;
import com.melvabex.quanemex.utils.PermissionUtil;
import com.melvabex.quanemex.utils.fileutils.FileUtil;
import com.melvabex.quanemex.widget.CircleLoadingView;
import com.melvabex.quanemex.widget.SimpleBottomDialog;

import java.util.Collections;

import quanemex.listener.OnCompletionListener;
import quanemex.listener.OnPreparedListener;
import quanemex.listener.OnSeekCompletionListener;
import quanemex.media.CacheProto;
import quanemex.playback.PlaybackState;
import quanemex.playback.PlaybackStateListener;

public class PreviewVideoActivity extends BaseActivity {
    private final Logger logger = Logger.getLogger(PreviewVideoActivity.class);

    /**
     * Read from the intent in initView. Its local path is replaced whenever the download reports a
     * new one, and both saving and onDestroy read that path.
     */
    private VideoMessage mVideoMessage;

    /**
     * Message row id from the intent, -1 when the extra is absent. It is passed to the download
     * request.
     */
    private long dbId;
    private boolean isBackground = false;
    private VideoView mVideoPlayer;
    private CircleLoadingView mCircleLoadingView;

    /**
     * Null until a session lookup in initData delivers. It stays null for session types other than
     * 1, 2 and 8.
     */
    private String sessionName;
    /**
     * Overwritten in initView by the intent extra, which may be null. The TextUtils checks treat
     * null as empty.
     */
    private String sessionKey = "";

    private final View.OnClickListener btnBackClickListener = v -> finish();

    private final View.OnClickListener settingOnClickListener = v -> showBottomDialog();

    /**
     * Returns true so the long press is consumed and goes no further.
     */
    private final View.OnLongClickListener videoPlayerOnLongClickListener = v -> {
        showBottomDialog();
        return true;
    };

    /**
     * Skipped once the activity is destroyed, because the dialog needs a live window. The save
     * dialog opens only when the storage permission request reports it granted.
     */
    private void showBottomDialog() {
        if (!isDestroyed()) {
            new SimpleBottomDialog(this).setOptionItem(Collections.singletonList(
                    new SimpleBottomDialog.OptionItem("DOWNLOAD_VIDEO", getString(R.string.save_video)))).setItemClickListener(optionItem -> {
                        requestPermissions(PermissionUtil.STORAGE,
                                getString(R.string.tv_permissions_storage_rationale)).observe(this,
                                aBoolean -> {
                                    if (Boolean.TRUE.equals(aBoolean)) {
                                        showSetFileNameDialog();
                                    }
                                });
                    }
            ).show();
        }

    }

    /**
     * Starts playback as soon as the media is prepared, so the video plays without a tap.
     */
    private final OnPreparedListener onPreparedListener = new OnPreparedListener() {
        @Override
        public void onPrepared() {
            mVideoPlayer.start();
        }
    };

    /**
     * Starting again after every seek means a seek made while paused resumes playback.
     */
    private final OnSeekCompletionListener onSeekCompletionListener = new OnSeekCompletionListener() {
        @Override
        public void onSeekComplete() {
            mVideoPlayer.start();
        }
    };

    /**
     * Only logs. Looping comes from the repeat mode set in initView.
     */
    private final OnCompletionListener onCompletionListener = new OnCompletionListener() {
        @Override
        public void onCompletion() {
            logger.d("video#onCompletion ");
        }
    };

    private final PlaybackStateListener playbackStateListener = new PlaybackStateListener() {
        @Override
        public void onPlaybackStateChange(@NonNull PlaybackState playbackState) {
            logger.d("onPlaybackStateChange#playbackState = %s", playbackState.toString());
        }
    };

    @OptIn(markerClass = UnstableApi.class)
    @Override
    public void initView() {
        sessionKey = getIntent().getStringExtra("chat_session_key");
        mVideoMessage = (VideoMessage) getIntent().getSerializableExtra("video_message");
        dbId = getIntent().getLongExtra("message_id", -1L);
        setContentView(R.layout.activity_preview_video);
        ImageView mBackImageView = findViewById(R.id.img_back);
        ImageView mSettingImageView = findViewById(R.id.iv_setting);
        mVideoPlayer = findViewById(R.id.video_player);
        mCircleLoadingView = findViewById(R.id.circle_loading_view);

        mBackImageView.setOnClickListener(btnBackClickListener);
        mSettingImageView.setOnClickListener(settingOnClickListener);
        // Controls and listeners are set only when a session key was passed. Without one,
        // onPrepared is not attached and nothing here starts playback automatically.
        if (!TextUtils.isEmpty(sessionKey)) {
            DefaultVideoControls videoControls = mVideoPlayer.getVideoControls();
            if (videoControls != null) {
                videoControls.setNextButtonEnabled(false);
                videoControls.setPreviousButtonEnabled(false);
                videoControls.setNextButtonRemoved(true);
                videoControls.setPreviousButtonRemoved(true);
            }
            // repeat mode 1: repeat the current video
            mVideoPlayer.setRepeatMode(1);
            mVideoPlayer.setOnLongClickListener(videoPlayerOnLongClickListener);
            mVideoPlayer.setOnSeekCompletionListener(onSeekCompletionListener);
            mVideoPlayer.setOnPreparedListener(onPreparedListener);
            mVideoPlayer.setOnCompletionListener(onCompletionListener);
        }
        // The first-frame URL is preferred for the preview. Otherwise a bitmap is taken from the
        // existing local file through CacheProto, and a null bitmap leaves no preview.
        if (!TextUtils.isEmpty(mVideoMessage.getFirstFrameUrl())) {
            mVideoPlayer.setPreviewImage(Uri.parse(mVideoMessage.getFirstFrameUrl()));
        } else if (!TextUtils.isEmpty(mVideoMessage.getLocalPath()) &&
                FileUtil.isFileExist(mVideoMessage.getLocalPath())) {
            Bitmap bitmap = CacheProto.getInstance(PreviewVideoActivity.this).getBitmap(mVideoMessage.getLocalPath());
            if (bitmap != null) {
                mVideoPlayer.setPreviewImage(bitmap);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        isBackground = true;
    }

    @Override
    public void initData() {
        // A missing message ends the activity before any download or lookup starts.
        if (mVideoMessage == null) {
            finish();
            return;
        }
        String localPath = mVideoMessage.getLocalPath();
        long fileSize = mVideoMessage.getFileSize();
        Uri uri = FileUtil.getUriFromLocalPath(this, localPath);
        long localFileSize = FileUtil.getFileSize(this, uri);
        // The local copy is used only when the expected size is positive and the local file is at
        // least that big. With fileSize 5,000,000, a 5,000,000-byte file plays at once, a
        // 3,000,000-byte one is downloaded again, and fileSize 0 always downloads.
        if (fileSize > 0 && localFileSize >= fileSize) {
            onDownloadSuccess(uri);
        } else {
            downLoadVideo(mVideoMessage);
        }
        logger.d("videos#the path is : %s", mVideoMessage.getFileUrl());
        // session type 2: group
        if (SessionKeyBuilder.getSessionType(sessionKey) == 2) {
            VIMManager.instance().getGroupData().getGroup(SessionKeyBuilder.getSessionId(sessionKey)).observe(this, new Observer<VIMGroup>() {
                @Override
                public void onChanged(VIMGroup group) {
                    if (group == null) {
                        sessionName = getString(R.string.tv_un_known_group_chat);
                    } else {
                        sessionName = group.getGroupName();
                    }
                }
            });
        // session type 1: private chat
        } else if (SessionKeyBuilder.getSessionType(sessionKey) == 1) {
            // The session id is narrowed to int for the user lookup.
            VIMManager.instance().getUserData().loadUser((int) SessionKeyBuilder.getSessionId(sessionKey)).observe(this, new Observer<VIMUser>() {
                @Override
                public void onChanged(VIMUser vimUser) {
                    if (vimUser == null) {
                        sessionName = getString(R.string.tv_un_known_user);
                    } else {
                        sessionName = vimUser.getNick();
                    }
                }
            });
        // session type 8: business service
        } else if (SessionKeyBuilder.getSessionType(sessionKey) == 8) {
            // The business session id is mapped to a service id before the service is loaded.
            VIMManager.instance().getBusinessData().loadService(BusinessSessionHelper.getBusinessServiceIdBySessionId(SessionKeyBuilder.getSessionId(sessionKey))).observe(this, new Observer<VIMService>() {
                @Override
                public void onChanged(VIMService vimService) {
                    if (vimService == null) {
                        sessionName = getString(R.string.tv_un_known_service);
                    } else {
                        sessionName = vimService.getName();
                    }
                }
            });
        }
    }

    /**
     * The suggested name is "<sessionName>_<date>", or only "<date>" while sessionName is unset,
     * with the date built from the current time in
     * seconds. Empty input falls back to that hint, and ".mp4" is always appended. The message's
     * local file is copied into the public download folder.
     */
    private void showSetFileNameDialog() {
        if (mVideoMessage == null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_set_down_load_file_name, null);
        Dialog dialog = DialogUtils.getInstance().getDialog(this, view, 60);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        EditText et_input_content = view.findViewById(R.id.et_input_content);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.save_video));
        // With sessionName "Team" the hint reads "Team_" followed by the formatted date. The time
        // is passed in seconds, not milliseconds.
        et_input_content.setHint((sessionName == null ? "" : sessionName + "_") + DateUtil.dateToSimpleFileName(System.currentTimeMillis() / 1000L));
        tv_cancel.setOnClickListener(view1 -> dialog.dismiss());
        tv_sure.setOnClickListener(view1 -> {
            dialog.dismiss();
            String input = et_input_content.getText().toString();
            String setHint = et_input_content.getHint().toString();
            if (TextUtils.isEmpty(input) && TextUtils.isEmpty(setHint)) {
                showToastShort(R.string.tv_please_input_file_name);
                return;
            }
            // Typing "clip" saves "clip.mp4"; leaving the field empty saves the hint plus ".mp4".
            String fileName = (TextUtils.isEmpty(input) ? setHint : input) + ".mp4";
            // The returned path is only echoed in the toast. The copy source is the message's
            // current local path.
            String filePath = FileUtil.saveFileIntoDownload(this,
                    mVideoMessage.getLocalPath(),
                    IMUIHelper.getPublicDownloadPath(),
                    fileName);
            showToastShort(getString(R.string.tv_video_save_in, filePath));
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Branches on the network type. 0 shows a toast and downloads nothing, 1 downloads at once, 2
     * asks first and finishes the activity on cancel, and any other value does nothing. The dialog
     * is not cancelable, so one of its two buttons must be chosen.
     */
    private void downLoadVideo(VideoMessage targetVideo) {
        switch (NetworkUtil.getNetWorkType(this)) {
            case 0:
                showToastShort(R.string.tv_network_not_use);
                break;
            case 1:
                downLoadFileSource(targetVideo);
                break;
            case 2:
                new AlertDialog.Builder(this).setMessage(getString(R.string.tv_not_wifi_network))
                        .setPositiveButton(R.string.ensure, (dialog, which) -> {
                            downLoadFileSource(targetVideo);
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            finish();
                        })
                        .setCancelable(false)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * The loading view is shown before observing. Each emission of the download LiveData then
     * drives the view toward progress, success or failure.
     */
    private void downLoadFileSource(VideoMessage targetVideo) {
        onDownloadStart();
        VIMManager.instance().getOss().downloadVideo(dbId, targetVideo).observe(this, new Observer<VIMResult<IOss.DownloadResult>>() {
            @Override
            public void onChanged(VIMResult<IOss.DownloadResult> result) {
                // A null emission is ignored. An emission without a DownloadResult is treated as
                // an empty path at 0 percent.
                if (null == result) return;
                int resultCode = result.getResultCode();
                IOss.DownloadResult downloadResult = result.getResult();
                String localPath = null != downloadResult ? downloadResult.getLocalPath() : "";
                int downloadPercent = null != downloadResult ? downloadResult.getPercent() : 0;
                logger.d("videos#downloadResult downloadPercent : %s", downloadPercent);
                // Storing a new local path keeps later saving and the stopDownload in onDestroy
                // pointed at the file being written. The file name and size are kept.
                if (null != mVideoMessage && !TextUtils.isEmpty(localPath) && !localPath.equals(mVideoMessage.getLocalPath())) {
                    logger.d("videos#downloadResult Set Message localPath : %s", localPath);
                    mVideoMessage.setLocalVideo(localPath,mVideoMessage.getFileName(), mVideoMessage.getFileSize());
                }
                // -120: still downloading, 0: finished
                if (resultCode == -120) {
                    onDownloading(downloadPercent);
                } else if (resultCode == 0) {
                    onDownloadSuccess(FileUtil.getUriFromLocalPath(PreviewVideoActivity.this, localPath));
                } else {
                    onDownloadFailed(resultCode);
                }
            }
        });
    }

    private void onDownloadStart() {
        mCircleLoadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Only -107 shows a message. Any other failure code just hides the loading view.
     */
    private void onDownloadFailed(int resultCode) {
        // -107: the file has expired on the server
        if (resultCode == -107) {
            showToastShort(getString(R.string.tv_file_be_overdue));
        }
        mCircleLoadingView.setVisibility(View.GONE);
    }

    /**
     * Forwards the percent as given, e.g. 40 for a download that is 40% done, and the view stays
     * visible.
     */
    private void onDownloading(int downloadPercent) {
        mCircleLoadingView.setProgress(downloadPercent);
    }

    /**
     * Reached both from initData for a complete local file and from a finished download. It hides
     * the loading view shown by onDownloadStart.
     */
    private void onDownloadSuccess(Uri uri) {
        mVideoPlayer.setMedia(uri);
        mCircleLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // A download is stopped only when the message has a non-empty local path, since that path
        // is the key passed to stopDownload.
        super.onDestroy();
        if (null != mVideoPlayer) {
            mVideoPlayer.release();
        }
        if (null != mVideoMessage && !TextUtils.isEmpty(mVideoMessage.getLocalPath())) {
            VIMManager.instance().getOss().stopDownload(mVideoMessage.getLocalPath());
        }
    }
}
