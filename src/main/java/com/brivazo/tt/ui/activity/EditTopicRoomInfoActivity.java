/*
 * Collects the name and avatar for a new topic room and hands them, with the topic type from the
 * launching intent, to TopicDescriptionActivity. The avatar comes from one of two sources. One is
 * a preset image, kept as a URL in avatarPath. The other is a gallery photo that is sent to
 * CropTopicAvatarActivity and comes back as bytes in cropAvatarBytes. Choosing either source
 * clears the other, so at most one is forwarded. Photo picking and cropping both go through
 * startActivityForResult and meet in onActivityResult. The screen stays open until a
 * CREATE_TOPIC_SUCCESS TopicEvent arrives on the event bus, which closes it.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.TopicEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.Logger;

public class EditTopicRoomInfoActivity extends BaseActivity {
    private Logger logger = Logger.getLogger(EditTopicRoomInfoActivity.class);
    private ImageView avatarImage;
    private RelativeLayout uploadImageLayout;
    private EditText roomNameEdit;
    private Button nextButton;

    private UserEntity loginUser;
    private Dialog avatarDialog;
    private Dialog defaultAvatarDialog;

    private InputMethodManager inputMethodManager;

    /**
     * Preset avatar URL; empty when no preset is chosen or after a crop result replaces it.
     */
    private String avatarPath = "";
    /**
     * Cropped avatar bytes from CropTopicAvatarActivity; set to null when a preset is picked.
     */
    private byte[] cropAvatarBytes;
    /**
     * Topic type from the launching intent; -1, the default when the extra is missing, makes the
     * next step refuse to continue.
     */
    private int topicType = -1;

    private IMService imService;
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceDisconnected() {
        }

        @Override
        public void onIMServiceConnected() {
            // Caches the service once bound and reads the logged-in user from its connection
            // manager; nothing happens on disconnect.
            imService = imServiceListener.getIMService();
            if (null == imService) {
                ActivityLogger.info("imService is null");
            } else {
                loginUser = imService.getConnectionManager().getLoginUser();
            }
        }
    };

    /**
     * room name input watcher
     */
    private TextWatcher roomNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Enables the next button only while the name has at least one character; whitespace
            // counts, so a single space enables it.
            if (s.toString().length() > 0) {
                nextButton.setEnabled(true);
            } else {
                nextButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * next step listener
     */
    private View.OnClickListener nextStepClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String roomName = roomNameEdit.getText().toString();
            // Rejects the step when no topic type arrived (-1 or below) or the name is empty, with
            // the same toast for both cases.
            if (-1 >= topicType || TextUtils.isEmpty(roomName)) {
                showToast(getString(R.string.tv_select_topic_type_error));
            } else {
                Intent intent = new Intent(EditTopicRoomInfoActivity.this, TopicDescriptionActivity.class);
                // Forwards at most one avatar source: either a preset URL alone, or an empty path
                // plus the crop bytes. Example: picking preset two and then cropping a gallery
                // photo leaves avatarPath "" and cropAvatarBytes non-empty, so the second branch
                // runs. With neither chosen, no avatar extra is added.
                if (!TextUtils.isEmpty(avatarPath) && null == cropAvatarBytes) {
                    intent.putExtra("create_topic_avatar_path", avatarPath);
                } else if (TextUtils.isEmpty(avatarPath) && null != cropAvatarBytes && cropAvatarBytes.length > 0) {
                    intent.putExtra("create_topic_avatar_path", "");
                    intent.putExtra("crop_topic_avatar", cropAvatarBytes);
                }
                intent.putExtra("create_topic_room_name", roomName);
                intent.putExtra("create_topic_room_type", topicType);
                startActivity(intent);
            }
        }
    };

    /**
     * update avatar listener
     */
    private View.OnClickListener avatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The bottom sheet is built once and reused; its child listeners refer to the
            // avatarDialog field, so they dismiss this same instance.
            if (null == avatarDialog) {
                avatarDialog = new Dialog(EditTopicRoomInfoActivity.this, R.style.BottomDialog);
                View contentView = LayoutInflater.from(EditTopicRoomInfoActivity.this).inflate(R.layout.change_user_avatar_dialog, null);
                avatarDialog.setContentView(contentView);
                avatarDialog.setCanceledOnTouchOutside(true);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                // Stretches the content to the full screen width so the sheet spans the bottom
                // edge.
                params.width = getResources().getDisplayMetrics().widthPixels;
                contentView.setLayoutParams(params);
                avatarDialog.getWindow().setGravity(Gravity.BOTTOM);
                avatarDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                TextView dialogTitle = (TextView) contentView.findViewById(R.id.tv_dialog_title);
                dialogTitle.setText(getString(R.string.tv_upload_avatar));
                TextView selectPhotoView = (TextView) contentView.findViewById(R.id.tv_select_photo);
                selectPhotoView.setText(R.string.tv_sslect_photo);
                TextView takePhotoView = (TextView) contentView.findViewById(R.id.tv_take_photo);
                // The second row of the shared dialog layout is relabelled so it opens the preset
                // avatar picker.
                takePhotoView.setText(getString(R.string.tv_select_system_avatar));

                selectPhotoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        avatarDialog.dismiss();
                        // Asks for any image content through a system chooser; the result returns
                        // to onActivityResult with request code 3022.
                        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        photoPickerIntent.setType("image/*");
                        Intent wrapperIntent = Intent.createChooser(photoPickerIntent, null);
                        startActivityForResult(wrapperIntent, 3022);
                    }
                });
                takePhotoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        avatarDialog.dismiss();
                        showDefaultAvatarPicker();
                    }
                });
            }
            // Avoids calling show again while the dialog is already on screen.
            if (!avatarDialog.isShowing()) {
                avatarDialog.show();
            }
        }
    };

    /**
     * hide input method
     */
    private View.OnClickListener uploadImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only hides the soft keyboard when the upload area is tapped; it starts no upload.
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(uploadImageLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // Registered so a CREATE_TOPIC_SUCCESS event can close this screen; onDestroy unregisters
        // it.
        registerEventBus(this);
        topicType = getIntent().getIntExtra("create_topic_room_type", -1);
        logger.info("views#topic#the createTopicType is %s", topicType);
        initViews();
        // Binding is asynchronous; loginUser is set only once onIMServiceConnected runs.
        imServiceListener.connect(this);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflates the page into the base activity's root view, which onCreate set as the content
        // view, so views are looked up from the returned group.
        ViewGroup viewContent = (ViewGroup) inflater.inflate(R.layout.activity_edit_topic_room_info, getRootView());
        setTitleText(this.getString(R.string.tv_edit_topic_room_info));
        avatarImage = (ImageView) viewContent.findViewById(R.id.img_upload_image);
        roomNameEdit = (EditText) viewContent.findViewById(R.id.et_edit_room_name);
        nextButton = (Button) viewContent.findViewById(R.id.btn_next_step);
        uploadImageLayout = (RelativeLayout) viewContent.findViewById(R.id.rl_upload_image);

        roomNameEdit.addTextChangedListener(roomNameWatcher);
        uploadImageLayout.setOnClickListener(uploadImageClickListener);
        nextButton.setOnClickListener(nextStepClickListener);
        avatarImage.setOnClickListener(avatarClickListener);
    }

    // 展示默认头像列表
    private void showDefaultAvatarPicker() {
        // Like the upload dialog, the preset picker is built on first use and kept for later taps.
        if (null == defaultAvatarDialog) {
            // 设置dialog
            defaultAvatarDialog = new Dialog(EditTopicRoomInfoActivity.this, R.style.BottomDialog);
            View contentView = LayoutInflater.from(EditTopicRoomInfoActivity.this).inflate(R.layout.create_topic_defualt_avatar, null);
            defaultAvatarDialog.setContentView(contentView);
            defaultAvatarDialog.setCanceledOnTouchOutside(true);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            params.width = getResources().getDisplayMetrics().widthPixels;
            contentView.setLayoutParams(params);
            defaultAvatarDialog.getWindow().setGravity(Gravity.BOTTOM);
            defaultAvatarDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

            // 设置点击事件
            ImageView imageOne = (ImageView) contentView.findViewById(R.id.img_topic_defualt_one);
            ImageView imageTwo = (ImageView) contentView.findViewById(R.id.img_topic_defualt_two);
            ImageView imageThree = (ImageView) contentView.findViewById(R.id.img_topic_defualt_three);
            ImageView imageFour = (ImageView) contentView.findViewById(R.id.img_topic_defualt_four);
            ImageView imageFive = (ImageView) contentView.findViewById(R.id.img_topic_defualt_five);
            ImageView imageSix = (ImageView) contentView.findViewById(R.id.img_topic_defualt_six);
            ImageView imageSeven = (ImageView) contentView.findViewById(R.id.img_topic_defualt_seven);
            ImageView imageEight = (ImageView) contentView.findViewById(R.id.img_topic_defualt_eight);
            //bind click
            bindDefaultAvatar(imageOne, "https://images.example/topic/default/img_topic_defualt_one.png", R.mipmap.img_topic_defualt_one);
            bindDefaultAvatar(imageTwo, "https://images.example/topic/default/img_topic_defualt_two.png", R.mipmap.img_topic_defualt_two);
            bindDefaultAvatar(imageThree, "https://images.example/topic/default/img_topic_defualt_three.png", R.mipmap.img_topic_defualt_three);
            bindDefaultAvatar(imageFour, "https://images.example/topic/default/img_topic_defualt_four.png", R.mipmap.img_topic_defualt_four);
            bindDefaultAvatar(imageFive, "https://images.example/topic/default/img_topic_defualt_five.png", R.mipmap.img_topic_defualt_five);
            bindDefaultAvatar(imageSix, "https://images.example/topic/default/img_topic_defualt_six.png", R.mipmap.img_topic_defualt_six);
            bindDefaultAvatar(imageSeven, "https://images.example/topic/default/img_topic_defualt_seven.png", R.mipmap.img_topic_defualt_seven);
            bindDefaultAvatar(imageEight, "https://images.example/topic/default/img_topic_defualt_eight.png", R.mipmap.img_topic_defualt_eight);
        }
        if (!defaultAvatarDialog.isShowing()) {
            defaultAvatarDialog.show();
        }
    }

    // 默认头像点击事件
    private void bindDefaultAvatar(ImageView view, final String avatarUrl, final int resId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a preset replaces any cropped image: the bytes are cleared and the URL
                // becomes avatarPath. The preview shows the bundled resource for that preset and
                // does not load the URL.
                if (null != defaultAvatarDialog
                        && !TextUtils.isEmpty(avatarUrl)) {
                    cropAvatarBytes = null;
                    defaultAvatarDialog.dismiss();
                    avatarPath = avatarUrl;
                    logger.info("views#topic#the defualt path is : %s", avatarPath);

                    avatarImage.setImageResource(resId);
                }
            }
        });
    }

    /**
     * 处理回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logger.info("topic#requestCode is : %s,requestCode is : %s", resultCode, requestCode);

        // Cancelled or failed results are ignored, leaving the current avatar choice unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // 选择照片的回调处理
                case 3022:
                // Both request codes share the same handling of a picked photo.
                case 3023:
                    handleSelectedPhoto(data);
                    break;

                case 100:
                    // Cropped bytes arrive from CropTopicAvatarActivity. Only a non-empty array
                    // replaces the preset choice; it is then drawn into the preview with Glide.
                    cropAvatarBytes = data.getByteArrayExtra("crop_topic_avatar");
                    if (null != cropAvatarBytes && cropAvatarBytes.length > 0) {
                        avatarPath = "";
                        Glide.with(this)
                                .load(cropAvatarBytes)
                                .into(avatarImage);
                        logger.info("topic#cropTopicAvatar length is : %s", cropAvatarBytes.length);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // 当系统的相机或图库的Activity返回时的回调
    private void handleSelectedPhoto(Intent data) {
        try {
            String photoPath = "";
            if (data != null) {
                // Resolves the content URI to a file path; with no data the path stays empty and
                // goes through the same existence check.
                photoPath = FileUtils.getPathFromUri(this, data.getData());
            }
            if (!FileUtils.isFileExists(photoPath)) {
                showToastRes(R.string.toast_photo_not_exist);
                return;
            }

            // The existing file is sent for cropping; its result comes back under request code
            // 100.
            Intent cropIntent = new Intent(EditTopicRoomInfoActivity.this, CropTopicAvatarActivity.class);
            cropIntent.putExtra("crop_photo_path", photoPath);
            startActivityForResult(cropIntent, 100);

            logger.info("views#topic#handlePhotoData path is : %s", photoPath);
        } catch (Exception e) {
            // Any failure while resolving or launching is only logged, so the user sees no
            // message.
            logger.warn(e.getMessage());
        }
    }

    /**
     * create topic finish
     *
     * @param event
     */
    public void onEventMainThread(final TopicEvent event) {
        // Only CREATE_TOPIC_SUCCESS is handled. It finishes this screen, which stays in the back
        // stack while the next screen runs because startActivity was called without finish.
        switch (event.getEvent()) {
            case CREATE_TOPIC_SUCCESS:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus and unbinds the IM service, matching the registration and
        // connect calls in onCreate.
        unregisterEventBus(this);
        imServiceListener.disconnect(this);
        logger.info("onDestroy#EditTopicRoomInfoActivity");
    }
}
