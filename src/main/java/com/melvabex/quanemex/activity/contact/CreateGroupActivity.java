/*
 * Builds a new group from a name, an optional cropped avatar and a set of invited friend and
 * device ids, then asks the group service to create it. initView inflates the layout and routes
 * taps to onClick, and initData then attaches the member adapter to the grid that initView looked
 * up, so initView has to run first. Avatar, name and member choices each come back through
 * onActivityResult and are kept in fields. createGroup reads those fields into a CreateGroupParam
 * and observes the result. On success it either reports devices that failed to join or moves on to
 * the group info screen.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.sdk.api.group.CreateGroupParam;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.DefaultEditBuilder;
import com.melvabex.quanemex.widget.SimpleDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import quanemex.adapter.GroupMemberSelectAdapter;

public class CreateGroupActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the photo picker, passed to jumpToPhotoSelect and matched again in
     * onActivityResult.
     */
    private final int SELECT_PHOTO_RESULT_CODE = 0x04bd;
    /**
     * Request code whose result carries the selected friend id list and hardware id list.
     */
    public static final int SELECT_GROUP_MEMBER = 0x04be;
    private Logger logger = Logger.getLogger(CreateGroupActivity.class);
    private ImageView imgUpLoadGroupAvatar;
    //群头像本地路径
    private String localAvatarPath;
    private EditText etInputGroupName;
    private TextView tvSelectNumber;
    private Button btnCreateGroup;
    private GridView gvCreateGroupMember;
    private GroupMemberSelectAdapter mCreateGroupSelectMemberAdapter;
    /**
     * 群名称输入
     */
    private final int INTENT_GROUP_NAME_REQUEST_CODE = 0x8001;

    /**
     * 群名称的最大长度
     */
    private final int GROUP_NAME_MAX_LENGTH = 16;
    /**
     * 创建群的分类
     */
    private int createGroupClass = 0;
    /**
     * 创建群需要的好友id列表(邀请列表)
     */
    private ArrayList<Integer> friendIds;

    @Override
    public void initData() {
        Intent intent = getIntent();
        createGroupClass = intent.getIntExtra("create_group_class", 0);
        mCreateGroupSelectMemberAdapter = new GroupMemberSelectAdapter(this);
        gvCreateGroupMember.setAdapter(mCreateGroupSelectMemberAdapter);
    }

    /**
     * 创建群需要的设备id列表
     */
    private ArrayList<Integer> hardwareIds;

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_create_group));
        View view = LayoutInflater.from(this).inflate(R.layout.activity_create_group, getBaseView());
        imgUpLoadGroupAvatar = view.findViewById(R.id.img_upload_group_avatar);
        etInputGroupName = view.findViewById(R.id.et_input_group_name);
        tvSelectNumber = view.findViewById(R.id.tv_select_number);
        // The invite counter starts at 0 and changes only when a member selection returns.
        tvSelectNumber.setText(getString(R.string.tv_group_invite_person_size, 0));
        btnCreateGroup = view.findViewById(R.id.btn_create_group);
        gvCreateGroupMember = view.findViewById(R.id.gv_create_group_member);

        // The name field cannot take focus, so no keyboard opens on it; a tap reaches onClick
        // instead, and the edit dialog's result writes the text back.
        etInputGroupName.setFocusable(false);


        imgUpLoadGroupAvatar.setOnClickListener(this);
        btnCreateGroup.setOnClickListener(this);
        etInputGroupName.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are dispatched by request code; the crop-failure check below
        // runs separately.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 69:
                    // The crop screen's output path becomes the avatar that createGroup uploads,
                    // and it is previewed at once. An empty path keeps the previous avatar and
                    // shows a toast.
                    String uploadPhotoPath = PageJumpUtils.getCropPhotoPath(data);
                    if (!TextUtils.isEmpty(uploadPhotoPath)) {
                        localAvatarPath = uploadPhotoPath;
                        GlideUtils.showImage(imgUpLoadGroupAvatar, localAvatarPath);
                    } else {
                        showToastShort(R.string.tv_photo_not_exist);
                    }
                    break;
                case SELECT_PHOTO_RESULT_CODE:
                    handlePhotoData(data);
                    break;
                case SELECT_GROUP_MEMBER:
                    // Each selection replaces both lists outright. A missing extra yields null,
                    // and both handleSelectMemberData and createGroup skip a null list.
                    friendIds = data.getIntegerArrayListExtra("session.multi.select.result.friend.list.id");
                    hardwareIds = data.getIntegerArrayListExtra("session.multi.select.result.hardware.list.id");
                    handleSelectMemberData();
                    break;
                case INTENT_GROUP_NAME_REQUEST_CODE:
                    String groupNameText = data.getStringExtra("base.edit.activity.content");
                    etInputGroupName.setText(groupNameText);
                    break;
            }
        }
        // Checked outside the RESULT_OK test, since a failed crop returns under request code 69
        // with result code 96.
        if (requestCode == 69 && resultCode == 96) {
            showToastShort(PageJumpUtils.getCropPhotoErrorMsg(data));
        }
    }

    /**
     * Merges friend ids and then hardware ids into one list for the grid. The adapter is reset
     * when it has no other members and appended to otherwise. The label counts only this
     * selection, so 3 friends and 2 devices show 5.
     */
    private void handleSelectMemberData() {
        ArrayList<Integer> userIds = new ArrayList<>();
        if (null != friendIds) {
            userIds.addAll(friendIds);
        }
        if (null != hardwareIds) {
            userIds.addAll(hardwareIds);
        }
        if (mCreateGroupSelectMemberAdapter.getOtherMemberCount() <= 0) {
            mCreateGroupSelectMemberAdapter.setUserIds(userIds);
        } else {
            mCreateGroupSelectMemberAdapter.addUserIds(userIds);
        }
        tvSelectNumber.setText(getString(R.string.tv_group_invite_person_size, userIds.size()));
    }

    private void handlePhotoData(Intent data) {
        // The picked image goes through the crop screen, whose result returns under request code
        // 69. Any exception is only logged, and no toast is shown.
        try {
            Uri uri = PageJumpUtils.getSelectPhotoResult(data);
            if (null != uri) {
                PageJumpUtils.openPhotoCropActivity(this, uri, 640);
            } else {
                showToastShort(R.string.tv_photo_not_exist);
            }
        } catch (Exception e) {
            logger.e(e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id among the avatar image, the create button and the name field.
        int i = view.getId();
        if (i == R.id.img_upload_group_avatar) {
            jumpToPhotoSelect(SELECT_PHOTO_RESULT_CODE);
        } else if (i == R.id.btn_create_group) {
            createGroup();
        } else if (i == R.id.et_input_group_name) {
            String groupNameText = etInputGroupName.getText().toString();
            // Opens the edit dialog prefilled with the current name and capped at
            // GROUP_NAME_MAX_LENGTH (16) characters. The result returns under
            // INTENT_GROUP_NAME_REQUEST_CODE.
            new DefaultEditBuilder(INTENT_GROUP_NAME_REQUEST_CODE).setContent(groupNameText)
                    .setMaxLength(GROUP_NAME_MAX_LENGTH)
                    .setTitle(getString(R.string.tv_set_group_name))
                    .setShowTitle(true)
                    .startDefaultEditDialogForResult(this);
        }

    }

    private void createGroup() {
        String groupName = etInputGroupName.getText().toString();
        // The name is the only required input; the avatar and members are optional.
        if (TextUtils.isEmpty(groupName)) {
            showToastShort(getString(R.string.tv_input_group_name));
            return;
        }
        CreateGroupParam param = new CreateGroupParam(1, groupName);
        // The avatar path is sent only when a crop has succeeded.
        if (!TextUtils.isEmpty(localAvatarPath)) {
            param.setAvatarLocalPath(localAvatarPath);
        }
        param.setGroupClass(createGroupClass);
        if (null != friendIds && friendIds.size() > 0) {
            // Copying into a HashSet drops repeated ids, so [5, 5, 7] becomes {5, 7}. A null or
            // empty list leaves the member field of the param unset.
            Set<Integer> checkIds = new HashSet(friendIds);
            param.setGroupMemberIds(checkIds);
        }
        if (null != hardwareIds && hardwareIds.size() > 0) {
            Set<Integer> checkIds = new HashSet(hardwareIds);
            param.setSubUserIds(checkIds);
        }
        // The result is observed against this activity's lifecycle, and a null emission is
        // ignored.
        group().createGroup(param).observe(this,
                result -> {
                    if (result != null) {
                        if (result.isSuccess()) {
                            long groupId = result.getResult().getGroupId();
                            List<Integer> failHardwareList = result.getResult().getFailSubUserIdList();
                            // A null failure list counts as zero failed devices.
                            int failCount = failHardwareList == null ? 0 : failHardwareList.size();
                            // When some devices failed to join, a dialog shows their count. Both
                            // buttons close this screen, and the positive one first opens the list
                            // of failed device ids. The return skips the jump to the info screen.
                            if (failCount > 0) {
                                Spanned spannedText = Html.fromHtml(getString(R.string.tv_look_add_fail_hardware, String.valueOf(failCount)));
                                new SimpleDialog.Builder().setMessage(spannedText).setOnPositiveEvent(
                                        event -> {
                                            PageJumpUtils.openHardwareListActivity(this, new ArrayList<>(failHardwareList));
                                            finish();
                                        }).setOnNegativeEvent((v) -> {
                                    finish();
                                }).build().showNow(getSupportFragmentManager(), "Dialog_Check_Device");
                                return;
                            }
                            // The new group id is turned into a group session key for the info
                            // screen, and this screen then closes.
                            PageJumpUtils.getInstance(this).pageJumpWithType(PerfectGroupInfoActivity.class, "chat_session_key", SessionKeyBuilder.getSessionKey(groupId, VIMConstants.SESSION_GROUP));
                            finish();
                        } else {
                            // On failure the screen stays open with the entered data, so creation
                            // can be tried again.
                            showToast(result);
                        }
                    }
                });
    }


}
