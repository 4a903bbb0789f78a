/*
 * Upgrades a temporary group to a normal group; the group is found through the "chat_session_key"
 * extra, and the user supplies a name, an avatar and a category. The avatar comes from a pick step
 * (request 3022) followed by a crop step (request 105), and the category comes from
 * GroupTypeActivity (request 6). Submitting validates the three inputs, asks for confirmation and
 * starts AvatarUploadThread, which stores the uploaded URL in avatarUrl and posts an upload event.
 * The main-thread event handler then calls upgradeToNormalGroup with that URL. On success it opens
 * PerfectGroupInfoActivity and finishes.
 */
package com.brivazo.tt.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.DialogHelper;
import com.brivazo.tt.utils.FileDownloader;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.GroupCategoryHelper;
import com.brivazo.tt.utils.Logger;

import java.util.Calendar;

public class UpgradeGroupActivity extends BaseActivity implements View.OnClickListener {
    private Logger logger = Logger.getLogger(UpgradeGroupActivity.class);
    private ImageView avatarView;
    private EditText groupNameInput;
    private View groupClassLayout;
    private TextView groupClassText;
    private Button upgradeButton;
    private SwitchCompat groupSwitch;
    private Dialog confirmDialog;
    /**
     * 0 means no category has been picked. submitUpgrade rejects 0 and negative values but lets
     * Integer.MAX_VALUE through.
     */
    private int selectedGroupClass = 0;
    /**
     * Copied from CreateGroupActivity.avatarBytes after a crop. The confirm handler reads this
     * field at click time, so the latest crop before confirming is the one uploaded.
     */
    private byte[] avatarBytes;
    /**
     * Written by AvatarUploadThread before it posts UPLOAD_AVATAR_SUCCESS, and read by the event
     * handler on the main thread.
     */
    private String avatarUrl;

    private IMService imService;
    private String sessionKey;
    private GroupEntity groupEntity;
    /**
     * The event bus is registered only when a group is found for the session key; without one,
     * confirming shows the failure toast and no upgrade is sent.
     */
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService != null) {
                groupEntity = imService.getSessionManager().findGroup(sessionKey);
                if (groupEntity != null) {
                    registerEventBus(UpgradeGroupActivity.this);
                    fillGroupName();
                }
            }
        }

        @Override
        public void onServiceDisconnected() {
            // With imService cleared, submitUpgrade does nothing and an upload success ends in the
            // failure toast.
            imService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());

        sessionKey = getIntent().getStringExtra("chat_session_key");
        initViews();

        imServiceListener.connect(this);
    }

    private void initViews() {
        setTitleText("完善群资料");
        View view = LayoutInflater.from(this).inflate(R.layout.activity_upgrade_group, getRootView());

        avatarView = (ImageView) view.findViewById(R.id.img_upload_group_avatar);
        groupNameInput = (EditText) view.findViewById(R.id.et_input_group_name);
        groupClassLayout = view.findViewById(R.id.layout_group_class);
        // The group class row is a shared setting layout; its name and tips fields are filled with
        // the label and the initial "not set" text.
        TextView temp = (TextView) groupClassLayout.findViewById(R.id.tv_individual_setting_name);
        temp.setText("群分类");
        groupClassText = (TextView) groupClassLayout.findViewById(R.id.tv_individual_setting_tips);
        groupClassText.setText("未设置");
        upgradeButton = (Button) view.findViewById(R.id.btn_upgrade_group);

        //监听事件
        setListeners();
    }

    private void setListeners() {
        avatarView.setOnClickListener(this);
        upgradeButton.setOnClickListener(this);
        groupClassLayout.setOnClickListener(groupClassClickListener);
    }

    private void fillGroupName() {
        if (groupEntity != null) {
           groupNameInput.setText(groupEntity.getMainName());
        }
    }

    private View.OnClickListener groupClassClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(UpgradeGroupActivity.this, GroupTypeActivity.class);
            intent.putExtra("chat_session_key", sessionKey);
            intent.putExtra("create_group_class", 5);
            // The picked category comes back under request code 6 and is read in onActivityResult.
            startActivityForResult(intent, 6);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_upload_group_avatar:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // The chooser's result comes back under request code 3022 and goes to
                // handlePickedPhoto.
                startActivityForResult(Intent.createChooser(intent, null), 3022);
                break;

            case R.id.btn_upgrade_group:
                submitUpgrade();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for all three requests, so a cancelled pick,
        // crop or category choice keeps the previous values.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 105:
                    // The cropped image is read from a static field on CreateGroupActivity, not
                    // from the result intent. A null or empty value leaves the preview unchanged,
                    // and submit will reject it.
                    avatarBytes = CreateGroupActivity.avatarBytes;
                    if ((avatarBytes != null) && (avatarBytes.length > 0)) {
                        Glide.with(this)
                                .load(avatarBytes)
                                .into(avatarView);
                    }
                    break;

                case 3022:
                    handlePickedPhoto(data);
                    break;

                case 6:
                    // If the extra is missing, the category falls back to 0, which submitUpgrade
                    // rejects as not chosen.
                    selectedGroupClass = data.getIntExtra("select_group_class", 0);
                    groupClassText.setTextSize(14);
                    groupClassText.setText(GroupCategoryHelper.getInstance().getCategoryName(selectedGroupClass));
                    logger.debug("group#the result is : %s", selectedGroupClass);
                    break;

                default:
                    break;
            }
        }
    }

    private void handlePickedPhoto(Intent data) {
        try {
            String tempPhotoPath = "";
            // Without result data the path stays empty and goes through the same existence check
            // as a real path.
            if (data != null) {
                tempPhotoPath = FileUtils.getPath(
                        this,
                        data.getData());
            }

            // Only an existing file is sent to CropPhotoActivity, and its result comes back under
            // request code 105.
            if (!FileUtils.isFileExist(tempPhotoPath)) {
                showToastRes(R.string.toast_photo_not_exist);
            } else {
                Intent cropPhotoIntent = new Intent(this,
                        CropPhotoActivity.class);
                cropPhotoIntent.putExtra("crop_photo_path",
                        tempPhotoPath);
                startActivityForResult(cropPhotoIntent, 105);
                logger.debug("views#topic#handlePhotoData path is : %s",
                        tempPhotoPath);
            }
        } catch (Exception e) {
            // Any exception during path resolution is only logged; the user sees no message.
            logger.warn(e.getMessage());
        }
    }

    private void submitUpgrade() {
        if (imService != null) {
            String groupName = groupNameInput.getText().toString();
            if (TextUtils.isEmpty(groupName)) {
                showToast("群名不能为空");
            } else if ((avatarBytes == null) || (avatarBytes.length <= 0)) {
                showToast("群组头像不能为空");
            } else if ((selectedGroupClass != Integer.MAX_VALUE) && (selectedGroupClass <= 0)) {
                showToast("请选择群组分类");
            } else {
                // The confirmation dialog is built once and reused for later submits, and closing
                // it only dismisses it.
                if (confirmDialog == null) {
                    View view = LayoutInflater.from(this).inflate(R.layout.module_dialog_common, null);
                    confirmDialog = DialogHelper.getInstance().createDialog(this, view, 80);

                    TextView cancel = (TextView) view.findViewById(R.id.tv_negative_button);
                    TextView confirm = (TextView) view.findViewById(R.id.tv_positive_button);
                    TextView content = (TextView) view.findViewById(R.id.tv_dialog_content);
                    content.setText("升级为群后，将会获得更丰富的群管理功能");
                    confirm.setText("确定升级");

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    });

                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                            // groupEntity is null when the service found no group for the session
                            // key, so there is nothing to upgrade.
                            if (groupEntity == null) {
                                showToast("升级群失败，请重新操作");
                                return;
                            }
                            showLoadingDialog();

                            // The thread's constructor decodes the avatar bytes on the main thread
                            // before start is called.
                            AvatarUploadThread avatarUploadThread = new AvatarUploadThread(UpgradeGroupActivity.this,
                                    groupEntity.getPeerId(), avatarBytes);
                            avatarUploadThread.start();
                        }
                    });
                }
                if ((confirmDialog != null) && (!confirmDialog.isShowing())) {
                    confirmDialog.show();
                }
            }
        }
    }

    /**
     * Drives the upgrade's remaining steps: a successful upload triggers the server call, and the
     * server's result either opens the next screen or reports the failure.
     */
    public void onEventMainThread(GroupEvent event) {
        logger.debug("group#the event is : %s", event.getEvent().toString());
        switch (event.getEvent()) {
            case UPLOAD_AVATAR_FAILURE:
                dismissLoadingDialog();
                showToast("升级群失败，请重新操作");
                break;
            case UPLOAD_AVATAR_SUCCESS:
                String groupTopic = groupNameInput.getText().toString();
                // Needs the service, the group, a non-empty uploaded URL and a non-empty name. The
                // name is re-read from the input here, so an edit made during the upload is the
                // one sent.
                if ((imService != null) && (groupEntity != null)
                        && (!TextUtils.isEmpty(avatarUrl))
                        && (!TextUtils.isEmpty(groupTopic))) {
                    imService.getSessionManager().upgradeToNormalGroup(groupEntity.getPeerId(),
                            selectedGroupClass, groupTopic, avatarUrl);
                } else {
                    dismissLoadingDialog();
                    showToast("升级群失败，请重新操作");
                }
                break;
            case CHANGE_TMP_GROUP_TO_NORMAL_SUCCESS:
                dismissLoadingDialog();
                // The same session key is handed on to PerfectGroupInfoActivity, and finish keeps
                // back navigation from returning to this form.
                Intent intent = new Intent(UpgradeGroupActivity.this, PerfectGroupInfoActivity.class);
                intent.putExtra("chat_session_key", sessionKey);
                startActivity(intent);
                finish();
                break;
            case CHANGE_TMP_GROUP_TO_NORMAL_FAIL:
                dismissLoadingDialog();
                showToast("升级群失败，请重新操作");
                break;
            // The group-count limit gets its own message, distinct from the generic failure toast.
            case CHANGE_TMP_GROUP_TO_NORMAL_FAIL_BY_NUMBER_LIMITED:
                dismissLoadingDialog();
                showToast("你创建群组数量已达上限，不能再创建新的群组了");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.debug("onDestroy");
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }

    /**
     * Uploads the avatar off the main thread and reports the outcome only through posted
     * GroupEvents, writing the result into the outer activity's avatarUrl.
     */
    private class AvatarUploadThread extends Thread {
        private Context context;
        private int groupId;
        private byte[] imageBytes;
        private Bitmap bitmap;

        AvatarUploadThread(Context context, int groupId, byte[] imageBytes) {
            this.context = context;
            this.groupId = groupId;
            this.imageBytes = imageBytes;
            // decodeByteArray returns null for bytes it cannot decode; the size lookup in run then
            // throws, and the catch block posts UPLOAD_AVATAR_FAILURE.
            this.bitmap = BitmapFactory.decodeByteArray(this.imageBytes, 0, this.imageBytes.length);
        }

        @Override
        public void run() {
            try {
                FileDownloader fileDownloader = new FileDownloader(context);

                Calendar cal = Calendar.getInstance();
                // Calendar.MONTH is zero-based, hence the +1. The date and time parts are
                // zero-padded so the key's layout stays fixed.
                String currentDate = String.format("%04d-%02d-%02d",
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH) + 1,
                        cal.get(Calendar.DAY_OF_MONTH));

                String currTime = String.format("%02d-%02d-%02d",
                        cal.get(Calendar.HOUR_OF_DAY),
                        cal.get(Calendar.MINUTE),
                        cal.get(Calendar.SECOND));
                String bucketName = "group";
                // For group id 42 and a 640x480 image, the key becomes
                // "group/user_42-YYYY-MM-DD-HH-mm-ss-640x480.jpg", with the date and time fields
                // filled in.
                String key = String.format("%s/user_%s-%s-%s-%s", bucketName, groupId, currentDate,
                        currTime, bitmap.getWidth() + "x" + bitmap.getHeight() + ".jpg");

                avatarUrl = fileDownloader.upload("weilaavatar", key, imageBytes);

                // A null or empty URL from the upload counts as failure, which matches the
                // emptiness check the success handler repeats.
                if (TextUtils.isEmpty(avatarUrl)) {
                    postEvent(new GroupEvent(GroupEvent.Event.UPLOAD_AVATAR_FAILURE));
                } else {
                    postEvent(new GroupEvent(GroupEvent.Event.UPLOAD_AVATAR_SUCCESS));
                }

                logger.debug("group#upLoadAvatarUrl is : %s", avatarUrl);
            } catch (Exception e) {
                // Any exception during the upload still posts a failure event, so the loading
                // dialog is closed and the user sees the failure toast.
                postEvent(new GroupEvent(GroupEvent.Event.UPLOAD_AVATAR_FAILURE));
                logger.error(e.getMessage());
            }
        }
    }
}
