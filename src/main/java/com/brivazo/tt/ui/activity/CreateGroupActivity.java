/*
 * Lets the user name a new group, pick and crop an avatar, and choose members, then creates the
 * group in stages driven by GroupEvents. The create button checks the name and the cropped avatar
 * bytes, then starts AvatarUploadThread. Its success event makes createGroup ask the group manager
 * for the group, and CREATE_GROUP_OK then invites the chosen members and opens
 * PerfectGroupInfoActivity. The cropped image lives in the static avatarBytes. The uploaded URL
 * lives in avatarUrl, which the upload thread writes before posting the event that leads the main
 * thread to read it.
 */
package com.brivazo.tt.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.l;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.GroupMemberAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.FileDownloader;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CreateGroupActivity extends BaseActivity implements View.OnClickListener
{
    private Logger logger = Logger.getLogger(CreateGroupActivity.class);

    /**
     * Group kind from the create_group_class extra, 0 by default, passed unchanged to the group
     * manager's createGroup.
     */
    private int createType = 0;
    private IMService imService;
    // views
    private ImageView avatarImage;
    private EditText groupNameEdit;
    private TextView selectNumberText;
    private Button createButton;
    private GridView memberGrid;
    private GroupMemberAdapter memberAdapter;
    //data
    public static byte[] avatarBytes;
    /**
     * Written by the upload thread; an empty value makes createGroup stop with a failure toast.
     */
    private String avatarUrl;
    private UserEntity loginUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentContainer());
        createType = getIntent().getIntExtra("create_group_class", 0);
        // Cleared only on a fresh start, so bytes left by an earlier create screen are not reused,
        // while a recreated activity keeps its cropped avatar.
        if (savedInstanceState == null) {
            avatarBytes = null;
        }
        initView();

        logger.info("group#the class is : %s", createType);
        // The member adapter is built only once the service connects, because it needs the login
        // user.
        imServiceListener.connect(this);
        registerEventBus(this);
    }

    private void initView() {
        setTitleText(getString(R.string.tv_create_group));
        View inflateView = LayoutInflater.from(this).inflate(
                R.layout.activity_create_group, getContentContainer());

        avatarImage = (ImageView)inflateView.findViewById(R.id.img_upload_group_avatar);
        groupNameEdit = (EditText)inflateView.findViewById(R.id.et_input_group_name);
        selectNumberText = (TextView)inflateView.findViewById(R.id.tv_select_number);
        createButton = (Button)inflateView.findViewById(R.id.btn_create_group);
        memberGrid = (GridView)inflateView.findViewById(R.id.gv_create_group_member);

        avatarImage.setOnClickListener(this);
        createButton.setOnClickListener(this);
    }

    private void initAdapter(){
        memberAdapter = new GroupMemberAdapter(this, loginUser);
        memberGrid.setAdapter(memberAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_upload_group_avatar:
                // Opens a system chooser for any image type; the result comes back as request
                // 3022.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");

                startActivityForResult(Intent.createChooser(intent, null),
                        3022);

                break;

            case R.id.btn_create_group:
                // Before the service connects there is no adapter, so a create tap is ignored.
                if (memberAdapter == null) {
                    break;
                }
                logger.info("group#the group size is : %s", memberAdapter.getMemberCount());
                checkAndUploadAvatar();
                break;
        }
    }

    /**
     * Checks run in order, an empty name first and then missing avatar bytes. Only when both pass
     * is progress shown and the upload started; selecting members is not required.
     */
    private void checkAndUploadAvatar(){
        if (TextUtils.isEmpty(groupNameEdit.getText().toString())) {
            showToast(getString(R.string.tv_input_group_name));
        } else if (avatarBytes == null || avatarBytes.length <= 0) {
            showToast(getString(R.string.tv_input_group_avatar));
        }else {
            showProgress();
            new AvatarUploadThread(loginUser.getPeerId(), avatarBytes).start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // 选择图片
                case 3022:
                    handlePhotoData(data);
                    break;

                // 裁剪图片
                case 105:
                    // Back from the crop screen, the avatar view is refreshed only if avatarBytes
                    // has been filled.
                    if (avatarBytes != null && avatarBytes.length > 0) {
                        l.a(this)
                                .a(avatarBytes)
                                .g()
                                .a(avatarImage);
                    }

                    logger.info("CROP_PHOTO_WITH_DATA");
                    break;

                // 选择群成员
                case 3027:
                    // Selected user ids come back as an Integer list under select_group_member.
                    ArrayList<Integer> groupMember = data
                            .getIntegerArrayListExtra(
                                    "select_group_member");
                    addSelectedMembers(groupMember);
                    logger.info("group#the size is : %s", groupMember.size());
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Turns the picked content Uri into a file path and passes it to CropPhotoActivity as
     * crop_photo_path, for request 105. A null Intent leaves the path empty; an empty or missing
     * path and any exception all end in the same photo-not-found toast.
     */
    private void handlePhotoData(Intent data){
        try {
            String imageCachePath = "";
            if (data != null){
                imageCachePath = FileUtils.getImagePath(this, data.getData());
            }

            if(!FileUtils.isFileExist(imageCachePath)){
                showToastRes(R.string.toast_photo_not_exist);
            }else {
                Intent intent = new Intent(this,CropPhotoActivity.class);
                intent.putExtra("crop_photo_path",imageCachePath);
                startActivityForResult(intent, 105);
                logger.info("views#topic#handlePhotoData path is : %s", imageCachePath);
            }
        } catch (Exception e) {
            logger.debug(e.getMessage());
            showToastRes(R.string.toast_photo_not_exist);
        }

    }

    /**
     * Looks up each selected id in the contact manager and skips ids it cannot find; for ids 7 and
     * 9 where only 7 is known, one member is added. The first non-empty batch replaces the
     * adapter's empty list, and later batches are appended.
     */
    private void addSelectedMembers(ArrayList<Integer> selectedResult) {
        if (imService != null && selectedResult != null && selectedResult.size() > 0) {
            ArrayList<UserEntity> userList = new ArrayList<>();
            for (int i = 0; i < selectedResult.size(); i++) {
                int id = selectedResult.get(i);
                UserEntity userEntity = imService.getContactManager().findContact(id);
                if (userEntity != null) {
                    userList.add(userEntity);
                }
            }

            if(userList.size() > 0){
                if(memberAdapter.getMemberCount() <= 0){
                    memberAdapter.setMembers(userList);
                }else {
                    memberAdapter.addMembers(userList);
                }

                // The count shows the total number of members in the adapter.
                selectNumberText.setText("邀请好友(已邀请" + memberAdapter.getMemberCount() + "人)");
            }
        }
    }

    /**
     * Runs on UPLOAD_AVATAR_SUCCESS. Without a URL it ends the flow with a toast. Otherwise it
     * asks the group manager to create the group, and progress stays up until a CREATE_GROUP event
     * arrives.
     */
    private void createGroup(){
        if (imService != null) {
            if (TextUtils.isEmpty(avatarUrl)) {
                hideProgress();
                showToast(getString(R.string.tv_upload_avatar_failed));
            } else {
                String groupName = groupNameEdit.getText().toString();
                imService.getGroupManager().createGroup(groupName, avatarUrl, createType);
            }
        }
    }

    /**
     * Invites go out only when the adapter holds members, using their ids and the new group's peer
     * id.
     */
    private void sendInvites(GroupEntity entity) {
        if (imService != null && entity != null && memberAdapter.getMemberCount() > 0) {
            List<Integer> memberList = memberAdapter.getMemberIds();
            if (memberList != null) {
                imService.getGroupManager().inviteMembers(entity.getPeerId(), memberList);
                logger.info("group#sendInvite");
            }
        }
    }

    /**
     * Main-thread handler that moves the create flow forward; the two upload events come from
     * AvatarUploadThread.
     */
    public void onEventMainThread(GroupEvent event) {
        logger.info("group#the event is : %s", event.getEvent().toString());
        switch (event.getEvent()) {
            case UPLOAD_AVATAR_FAILURE:
                hideProgress();
                showToast(getString(R.string.tv_upload_avatar_failed_tips));
                break;

            case UPLOAD_AVATAR_SUCCESS:
                createGroup();
                break;

            case CREATE_GROUP_OK:
                hideProgress();

                if (imService != null) {
                    // If no group is found for the event's id, no invites are sent and the screen
                    // stays open with progress hidden.
                    GroupEntity entity = imService.getGroupManager().findGroup(event.getGroupId());
                    if (entity != null) {
                        sendInvites(entity);

                        // 界面跳转
                        IntentHelper.getInstance(this).startActivity(PerfectGroupInfoActivity.class,
                                "chat_session_key", entity.getSessionKey());

                        // Invites are sent and the next screen started before this one closes.
                        finish();
                    }
                }
                break;

            case CREATE_GROUP_FAIL_BY_NUMBER_LIMITED:
                hideProgress();
                showToast(getString(R.string.tv_create_group_number_limited));
                break;

            case CREATE_GROUP_FAIL:
            case CREATE_GROUP_TIMEOUT:
                hideProgress();
                showToast(getString(R.string.tv_create_group_fail));
                break;
        }
    }

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService != null) {
                loginUser = imService.getLoginManager().getLoginInfo();
                initAdapter();
            }
        }

        @Override
        public void onServiceDisconnected() {
            // Cleared so that the null checks in createGroup, sendInvites and addSelectedMembers
            // skip work until the service returns.
            imService = null;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.info("onDestroy");
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }

    /**
     * Uploads the avatar bytes off the main thread and reports the result only through a
     * GroupEvent.
     */
    private class AvatarUploadThread extends Thread {
        int userId;
        Bitmap bitmap;
        byte[] imageBytes;

        AvatarUploadThread(int userId, byte[] imageBytes) {
            this.userId = userId;
            this.imageBytes = imageBytes;

            // The bytes are decoded on the creating thread just to read the width and height for
            // the file name. If they do not decode, bitmap is null and run ends in its catch block
            // with UPLOAD_AVATAR_FAILURE.
            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        }

        @Override
        public void run() {
            try {
                FileDownloader fileDownloader = new FileDownloader(CreateGroupActivity.this);

                // The remote name is built from group/user_, the user id, the zero-padded
                // year-month-day (MONTH is zero-based, hence +1), the hour-minute-second, and the
                // image size; a 640 by 480 image ends in 640x480.jpg.
                Calendar calendar = Calendar.getInstance();
                String date = String.format("%04d-%02d-%02d", calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
                String time = String.format("%02d-%02d-%02d", calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
                String urlAvatar = String.format("group/user_%s-%s-%s-%s", userId, date, time,
                        bitmap.getWidth() + "x" + bitmap.getHeight() + ".jpg");
                // The result is stored in the shared field before the event is posted, so
                // createGroup sees it when the event arrives.
                avatarUrl = fileDownloader.upload("weilaavatar", urlAvatar, imageBytes);

                if (TextUtils.isEmpty(avatarUrl)) {
                    postEvent(new GroupEvent(GroupEvent.Event.UPLOAD_AVATAR_FAILURE));
                } else {
                    postEvent(new GroupEvent(GroupEvent.Event.UPLOAD_AVATAR_SUCCESS));
                }

                logger.info("group#upLoadAvatarUrl is : %s", avatarUrl);
            } catch (Exception e) {
                postEvent(new GroupEvent(GroupEvent.Event.UPLOAD_AVATAR_FAILURE));
                logger.error(e.getMessage());
            }
        }
    }
}
