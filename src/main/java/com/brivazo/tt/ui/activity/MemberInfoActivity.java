/*
 * Shows a user's profile, opened with a user id and optionally a chat session key. Views are found
 * in onCreate; once the IM service connects, the activity registers for events and refreshUserInfo
 * fills them from the contact, using the group when the key marks a group session, then binds the
 * clicks. Friend status decides which rows and buttons show. The remark is edited in a bottom
 * dialog that asks the contact manager for the change, and the UserInfoEvent that follows hides
 * the loading indicator and refreshes the screen; any user info update also refreshes it.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.protobuf.helper.MessageTextFormatter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.DialogHelper;
import com.brivazo.tt.utils.Logger;

/**
 * 成员资料页面
 */
public class MemberInfoActivity extends BaseActivity implements View.OnClickListener{
    //Views
    private RelativeLayout titleLayout2;
    private ImageView backButton;
    private ImageView settingButton;
    private ImageView avatarView;

    private LinearLayout phoneLayout;
    private LinearLayout addFriendLayout;
    private LinearLayout sendMsgLayout;

    private TextView userNameView;
    private TextView signView;
    private TextView accountView;
    private TextView phoneView;
    private TextView registerDateView;
    private TextView locationView;
    private TextView nicknameView;
    private View remarkLayout;
    private TextView remarkTipsView;
    private TextView remarkNameView;

    private RelativeLayout friendDescLayout;
    private TextView friendDescView;
    
    private Dialog remarkDialog;

    //Data
    private IMService imService;
    private UserEntity userEntity;
    private GroupEntity groupEntity;
    /**
     * From the "user_id" extra, -1 when absent; the description handler skips that case with its
     * userId > 0 check.
     */
    private int userId;
    /**
     * Optional key; when it parses as a group session, the group is used for nicknames and the
     * settings button opens this member's group settings.
     */
    private String sessionId;



    private Logger logger = Logger.getLogger(MemberInfoActivity.class);

    /**
     * Checked in the dialog's confirm handler: a 20-character remark is sent, a 21-character one
     * is rejected with a toast.
     */
    private final int maxRemarkLength = 20;

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if(imService != null) {
                registerEventBus(MemberInfoActivity.this);
                refreshUserInfo();
            }
        }

        @Override
        public void onServiceDisconnected() {
            // Cleared so refreshUserInfo and showRemarkDialog return early instead of using the
            // disconnected service.
            imService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setContentView(getRootView());
        userId = getIntent().getIntExtra("user_id", -1);
        sessionId = getIntent().getStringExtra("chat_session_key");

        // Views are found before connecting, since the connect callback fills them through
        // refreshUserInfo.
        initView();
        imServiceListener.connect(this);
    }

    private void initView() {
        setTitleLayoutVisibility(View.GONE);
        getTitleLine().setVisibility(View.GONE);

        View headerView = LayoutInflater.from(this).inflate(R.layout.activity_member_info,getRootView());
        titleLayout2 = (RelativeLayout) headerView.findViewById(R.id.rl_title);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleLayout2.getLayoutParams();
        // The title row is moved down by the status-bar height so it starts below the status bar
        // made transparent in onCreate.
        params.topMargin = getStatusBarHeight();
        titleLayout2.setLayoutParams(params);

        backButton = (ImageView) headerView.findViewById(R.id.img_member_info_back);
        settingButton = (ImageView) headerView.findViewById(R.id.img_setting);
        avatarView = (ImageView) headerView.findViewById(R.id.img_member_avatar);

        phoneLayout = (LinearLayout) headerView.findViewById(R.id.ll_phone);
        addFriendLayout = (LinearLayout) headerView.findViewById(R.id.ll_add_friend);
        sendMsgLayout = (LinearLayout) headerView.findViewById(R.id.ll_send_msg);

        userNameView = (TextView) headerView.findViewById(R.id.tv_user_name);
        signView = (TextView) headerView.findViewById(R.id.tv_sign_infos);
        accountView = (TextView) headerView.findViewById(R.id.tv_account);
        phoneView = (TextView) headerView.findViewById(R.id.tv_phone);
        registerDateView = (TextView) headerView.findViewById(R.id.tv_register_date);
        locationView = (TextView) headerView.findViewById(R.id.tv_location);

        nicknameView = (TextView) headerView.findViewById(R.id.tv_nickname);
        remarkNameView = (TextView) headerView.findViewById(R.id.tv_remark_name);
        remarkLayout = headerView.findViewById(R.id.layout_set_friend_remark);
        ((TextView)remarkLayout.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_set_remark);
        remarkTipsView = (TextView)remarkLayout.findViewById(R.id.tv_individual_setting_tips);
        friendDescLayout = (RelativeLayout) headerView.findViewById(R.id.rl_friend_desc);
        friendDescView = (TextView) headerView.findViewById(R.id.tv_friend_desc);
    }

    /**
     * Called at the end of every successful refresh, so the handlers are set again on each update.
     * It reads userEntity's avatar URL, so it may only run after userEntity has been found.
     */
    private void bindListeners(){
        backButton.setOnClickListener(this);
        sendMsgLayout.setOnClickListener(this);
        addFriendLayout.setOnClickListener(this);
        remarkLayout.setOnClickListener(this);

        IntentHelper.getInstance(this).bindStartActivity(friendDescLayout, EditFriendDescActivity.class, "key_peerid",userId);
        // 2: group session
        if(TextUtils.isEmpty(sessionId) || MessageTextFormatter.getSessionType(sessionId) != 2){
            IntentHelper.getInstance(this).bindStartActivity(settingButton,FriendSettingActivity.class, "user_id", userId);
        } else{
            IntentHelper.getInstance(this).bindGroupMemberSetting(settingButton,userId,sessionId);
        }
        IntentHelper.getInstance(this).bindStartActivity(avatarView,UserAvatarViewActivity.class, "user_avatar_url", userEntity.getAvatarUrl());
    }


    /**
     * If the session is a group that is not found locally, it returns before the user lookup and
     * the views keep their previous content. The same happens when the contact is not found.
     */
    private void refreshUserInfo(){
        if(imService == null) {
            return;
        }

        if(!TextUtils.isEmpty(sessionId) && MessageTextFormatter.getSessionType(sessionId) == 2){
            groupEntity = imService.getGroupManager().findGroup(sessionId);
            if(groupEntity == null){
                return;
            }
        }

        userEntity = imService.getContactManager().findContact(userId);
        if (userEntity != null) {
            // Name order: the group nickname (only when the group type is 1), then the remark,
            // then the main name. Example: with no remark, main name "Mia" and nickname "M" in
            // such a group, it shows "M"; without the nickname it shows "Mia".
            String userName = TextUtils.isEmpty(userEntity.getRemark()) ? userEntity.getMainName() : userEntity.getRemark();

            if(groupEntity != null && groupEntity.getGroupType() == 1){
                String nickName = imService.getGroupManager().getMemberNickName(groupEntity.getPeerId(),userEntity.getPeerId());
                if(!TextUtils.isEmpty(nickName)){
                    userName = nickName;
                }
            }
            userNameView.setText(userName);

            signView.setText(TextUtils.isEmpty(userEntity.getSignInfo()) ? getString(R.string.tv_mine_not_sign_tips):userEntity.getSignInfo());
            accountView.setText(userEntity.getAccount());
            nicknameView.setText(userEntity.getMainName());
            remarkNameView.setText(TextUtils.isEmpty(userEntity.getRemark()) ? "" : userEntity.getRemark());
            remarkTipsView.setText(TextUtils.isEmpty(userEntity.getRemark()) ? getString(R.string.tv_set_friend_remark) : userEntity.getRemark());
            friendDescView.setText(TextUtils.isEmpty(userEntity.getFriendDesc()) ? getString(R.string.tv_no_friend_desc) : userEntity.getFriendDesc());

            if (!TextUtils.isEmpty(userEntity.getDisplayAvatarUrl())) {
                AvatarLoader.loadAvatar(this, userEntity.getDisplayAvatarUrl(), avatarView);
            } else {
                avatarView.setImageResource(R.mipmap.img_default_avatar);
            }

            boolean isFriend = imService.getContactManager().isFriend(userEntity.getPeerId());
            remarkLayout.setVisibility(isFriend ? View.VISIBLE : View.GONE);
            friendDescLayout.setVisibility(isFriend ? View.VISIBLE : View.GONE);
            // INVISIBLE keeps the hidden button's space in the layout, while GONE removes the
            // remark and description rows entirely; exactly one of add-friend and send-message is
            // visible.
            addFriendLayout.setVisibility(isFriend ? View.INVISIBLE : View.VISIBLE);
            sendMsgLayout.setVisibility(isFriend ? View.VISIBLE : View.INVISIBLE);
            // The phone number is filled in only for friends whose non-empty number the contact
            // manager accepts as valid; otherwise phoneView keeps the text it already had.
            if (isFriend && !TextUtils.isEmpty(userEntity.getPhone()) && imService.getContactManager().isValidPhone(userEntity.getPhone())) {
                phoneView.setText(userEntity.getPhone());
            }

            bindListeners();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_member_info_back:
                finish();
                break;
            case R.id.layout_set_friend_remark:
                showRemarkDialog();
                break;
            case R.id.ll_add_friend:
                IntentHelper.getInstance(this).startActivity(ExtraInfosActivity.class, "user_id", userId);
                break;
            case R.id.ll_send_msg:
                // Opens the chat for this user's session key and closes the profile.
                AppUtils.startChatActivity(this,userEntity.getSessionKey());
                finish();
                break;
        }
    }

    private void showRemarkDialog() {
        if (userEntity == null || imService == null) {
            return;
        }

        // The dialog is built once and reused while it exists. Both buttons dismiss it and drop
        // the reference, so the next open builds a fresh one prefilled from the current remark.
        if (remarkDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.module_dialog_input_content,null);
            remarkDialog = DialogHelper.getInstance().createDialog(this,dialogView , Gravity.BOTTOM);

            TextView dialogTitleView = (TextView) dialogView.findViewById(R.id.tv_dialog_title);
            final TextView negativeButton = (TextView) dialogView.findViewById(R.id.tv_negative_button);
            TextView positiveButton = (TextView) dialogView.findViewById(R.id.tv_positive_button);
            final EditText inputEdit = (EditText) dialogView.findViewById(R.id.et_dialog_content);

            dialogTitleView.setText(getString(R.string.tv_set_remark));
            // Prefills the remark, or the main name when there is none, and places the cursor at
            // the end of that text.
            inputEdit.setText(TextUtils.isEmpty(userEntity.getRemark()) ? userEntity.getMainName() : userEntity.getRemark());
            inputEdit.setSelection(TextUtils.isEmpty(userEntity.getRemark()) ? userEntity.getMainName().length() :userEntity.getRemark().length());

            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remarkDialog.dismiss();
                    remarkDialog = null;
                }
            });

            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before validation, so a rejected remark must be typed
                    // again in a new dialog.
                    remarkDialog.dismiss();
                    remarkDialog = null;

                    String inputStr = inputEdit.getText().toString();
                    if(TextUtils.isEmpty(inputStr)){
                        showToastRes(R.string.toast_remark_is_empty);
                        return;
                    }

                    if(inputStr.length() > maxRemarkLength){
                        showToast(getString(R.string.tv_remark_to_length));
                    } else {
                        // The loading indicator stays up until USER_CHANGE_REMARK_SUCCESS or
                        // USER_CHANGE_REMARK_FAILURE arrives in onEventMainThread.
                        showLoadingDialog();
                        imService.getContactManager().changeRemark(userEntity.getPeerId(), inputStr);
                    }
                }
            });
        }

        if (!remarkDialog.isShowing()) {
            remarkDialog.show();
        }
    }

    /**
     * Runs on the main thread. A successful remark change refreshes the whole screen, while a
     * description change only updates the description text.
     */
    public void onEventMainThread(UserInfoEvent event) {
        switch (event) {
            case USER_INFO_UPDATE:
                refreshUserInfo();
                break;
            case USER_CHANGE_REMARK_SUCCESS:
                dismissLoadingDialog();
                refreshUserInfo();
                showToastRes(R.string.toast_change_remark_success);
                break;
            case USER_CHANGE_REMARK_FAILURE:
                dismissLoadingDialog();
                showToastRes(R.string.toast_change_remark_failure);
                break;
            case USER_CHANGE_DESC_SUCCESS:
                if(imService != null && userId > 0){
                    // Looks the contact up again so the new description is shown; this local
                    // shadows the field, which is left unchanged.
                    UserEntity userEntity = imService.getContactManager().findContact(userId);
                    if (userEntity != null) {
                        friendDescView.setText(userEntity.getFriendDesc());
                    }
                }
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.info("onDestroy");
        // Leaves the event bus and the service so no UserInfoEvent reaches the destroyed screen.
        unregisterEventBus(this);
        imServiceListener.disconnect(this);
    }
}
