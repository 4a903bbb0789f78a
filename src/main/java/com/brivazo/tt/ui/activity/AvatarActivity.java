/*
 * Shows the photo named by the "crop_photo_path" extra in a crop view and uploads the cropped
 * image as the logged-in user's avatar. onCreate checks that the file exists, loads it and sets up
 * an OK button, but the button only gets its click listener once the IM service connects. A click
 * crops the image and starts AvatarUploadThread, which compresses the image, uploads it under a
 * time-stamped key and passes the returned value to the message manager's updateAvatar. Failures
 * post USER_CHANGE_AVATAR_FAILURE. The UserInfoEvent handler dismisses the loading dialog and
 * shows a toast, and on success it also posts USER_INFO_UPDATE and closes the screen.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.ImageCompressor;
import com.brivazo.tt.utils.FileDownloader;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.Logger;
import com.open.crop.CropImageView;

import java.util.Calendar;

public class AvatarActivity extends BaseActivity {
    private Logger logger = Logger.getLogger(AvatarActivity.class);
    private IMService imService;
    private CropImageView cropImageView;
    private TextView rightButton;
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService != null) {
                // The OK button stays inert until this point because the upload needs imService
                // for the login user id and the message manager.
                rightButton.setOnClickListener(saveClickListener);
                registerEventBus(AvatarActivity.this);
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };
    private String cropPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        Intent intent = getIntent();
        cropPhotoPath = intent.getStringExtra("crop_photo_path");
        // A null path or a file that no longer exists closes the screen before any view or service
        // work.
        if (cropPhotoPath == null || !FileUtils.isFileExist(cropPhotoPath)) {
            finish();
        } else {
            LayoutInflater inflater = LayoutInflater.from(this);
            ViewGroup view = (ViewGroup) inflater.inflate(R.layout.activity_avatar, getRootView());
            cropImageView = (CropImageView) view.findViewById(R.id.img_avatar);
            // This BitmapDrawable constructor decodes the image from the file path.
            BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), cropPhotoPath);
            cropImageView.a(drawable, 640, 640);

            setTitleText(R.string.back);
            rightButton = getTitleRightTextView();
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(R.string.ok);

            imServiceListener.connect(this);
        }

    }

    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                showLoadingDialog();
                Bitmap result = cropImageView.getCropImage();
                // The login user id is read on the UI thread and handed to the thread, which does
                // the compression and network work off the main thread.
                new AvatarUploadThread(imService.getConnectionManager().getLoginUserId(), result).start();
            } catch (Exception e) {
                // Exceptions from cropping or from starting the thread are only logged.
                logger.info("Exception#%s", e.toString());
            }
        }
    };

    public void onEventMainThread(UserInfoEvent event) {
        // UserInfoEvent is switched on directly, so each case is a single enum value rather than a
        // field of the event.
        switch (event) {
            case USER_CHANGE_AVATAR_SUCCESS:
                dismissLoadingDialog();
                showToastRes(R.string.toast_avatar_change_success);
                // USER_INFO_UPDATE is posted before finishing so that other subscribers can
                // refresh the user's displayed info.
                postEvent(UserInfoEvent.USER_INFO_UPDATE);

                finish();
                break;

            case USER_CHANGE_AVATAR_FAILURE:
                dismissLoadingDialog();
                showToastRes(R.string.toast_avatar_change_failure);
                break;
            default:
                break;
        }
    }

    private class AvatarUploadThread extends Thread {
        int userId;
        Bitmap avatar;

        AvatarUploadThread(int userId, Bitmap avatar) {
            this.userId = userId;
            this.avatar = avatar;
        }

        @Override
        public void run() {
            try {
                // The bitmap is compressed to a byte array in memory with 60 as the compressor
                // argument, and that array is what gets uploaded.
                byte[] file2Byte = ImageCompressor.compress(this.avatar, 60);

                FileDownloader loader = new FileDownloader(AvatarActivity.this);

                Calendar calendar = Calendar.getInstance();
                // One is added to Calendar.MONTH because it is zero-based; with the zero padding
                // the key reads YYYY-MM-DD.
                String dateString = String.format("%04d-%02d-%02d", calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH));
                String timeString = String.format("%02d-%02d-%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));

                // The resulting key has the form
                // user_<id>-YYYY-MM-DD-HH-MM-SS-<width>x<height>.jpg, so two uploads by one user
                // in the same second with the same size produce the same key.
                String objectKey = String.format("user_%s-%s-%s-%s", userId, dateString, timeString, this.avatar.getWidth() + "x" + this.avatar.getHeight() + ".jpg");

                String upLoadResult = loader.upload("weilaavatar", objectKey, file2Byte);
                // An empty or null upload result counts as failure; on success this thread does
                // not post USER_CHANGE_AVATAR_SUCCESS itself, so that event has to arrive from
                // elsewhere after updateAvatar.
                if (TextUtils.isEmpty(upLoadResult)) {
                    postEvent(UserInfoEvent.USER_CHANGE_AVATAR_FAILURE);
                } else {
                    imService.getMessageManager().updateAvatar(upLoadResult);
                }
            } catch (Exception e) {
                // Any exception during compression or upload is reported as a failure, so the UI
                // handler still dismisses the loading dialog.
                postEvent(UserInfoEvent.USER_CHANGE_AVATAR_FAILURE);
                logger.info("Exception#%s", e.toString());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }
}
