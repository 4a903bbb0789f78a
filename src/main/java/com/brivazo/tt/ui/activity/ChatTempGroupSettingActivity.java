/*
 * Shows and edits the settings of one group chat, picked by the "chat_session_key" intent extra.
 * onCreate reads the key, builds the views and binds the IM service. Once connected, the screen
 * looks up the group and the login user, registers for events, and fills the screen through
 * refreshView. User actions either open other screens or call session-manager requests behind a
 * loading dialog. Replies arrive as GroupEvent, UserInfoEvent and FriendEvent on the main thread,
 * which refresh the screen or close it. imService, groupEntity and loginUserEntity are set in
 * onServiceConnected and shared by all handlers; newChatName carries a requested name until its
 * success event arrives.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.PendingGroupEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connector.IMServiceListener;
import com.brivazo.tt.imservice.event.FriendEvent;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.GroupMemberAdapter2;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.DialogHelper;
import com.brivazo.tt.utils.Logger;

import java.util.HashSet;
import java.util.Set;

/**
 * @Description 群会话，根据自己是否是群人员来判断
 */
public class ChatTempGroupSettingActivity extends BaseActivity implements View.OnClickListener {

    Logger logger = Logger.getLogger(ChatTempGroupSettingActivity.class);

    /**
     * Each of these rows is inflated from a shared item layout, so initView gives each one its own
     * label text and finds its switch or tips view inside that row.
     */
    private View msgNoticeLayout, textToVoiceLayout, upgradeLayout,topLayout,shareLocationLayout,transferGrouperLayout;

    private GridView memberGridView;
    private Button exitButton;
    private GroupMemberAdapter2 memberAdapter;
    private LinearLayout deleteMemberLayout, upgradeItem, chatNameLayout,transferGrouperItem;
    private TextView addMemberView, memberCountView, groupNameView, qrcodeView;
    private SwitchCompat textToVoiceSwitch,topSwitch,shareLocationSwitch,autoListenSwitch;
    private ImageView lookAllMembersIcon;
    /**
     * The key for ConfigurationSp and for the session managers; onCreate finishes before any view
     * or service setup when it is missing or empty.
     */
    private String sessionKey;
    /**
     * Null until onServiceConnected runs and again after a disconnect.
     */
    private IMService imService;
    /**
     * Reloaded from the session manager in refreshView and onChangeMemberSuccess, so it reflects
     * owner and member changes.
     */
    private GroupEntity groupEntity;
    private UserEntity loginUserEntity;

    /**
     * Each dialog is built lazily on first use and reused; the exit dialog is reset to null by its
     * buttons, so it is rebuilt with the current creator check each time it opens.
     */
    private Dialog exitGroupDialog, editNameDialog, voiceTipsDialog;
    /**
     * Compared with String.length(), so it counts UTF-16 units: a 21-character name is rejected
     * and a 20-character one is sent.
     */
    private final int maxNameLength = 20;
    /**
     * Holds the last name sent to changeGroupName; CHANGE_GROUP_NAME_SUCCESS writes this value
     * into groupNameView.
     */
    private String newChatName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view must be set before initView inflates the settings layout into it.
        setContentView(getRootView());

        sessionKey = getIntent().getStringExtra("chat_session_key");
        if (TextUtils.isEmpty(sessionKey)) {
            logger.error("onCreate session key is null");
            finish();
            return;
        }
        initView();
        // Binding comes after initView, so refreshView, which runs on connect, finds every view
        // already assigned.
        imServiceConnection.bind(this);
    }

    private void initView() {
        setTitleText(getString(R.string.tv_chat_group_info));
        // Passing getRootView() as the parent attaches the layout to it, which is why the
        // activity-level findViewById for exitButton also works.
        ViewGroup mRootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_chat_temp_group_setting,
                getRootView());
        exitButton = (Button) findViewById(R.id.btn_chat_exit);
        memberGridView = (GridView) mRootView.findViewById(R.id.gv_chat_member);

        memberAdapter = new GroupMemberAdapter2(this);
        memberGridView.setAdapter(memberAdapter);
        addMemberView = (TextView) mRootView.findViewById(R.id.tv_add_group_member);
        deleteMemberLayout = (LinearLayout) mRootView.findViewById(R.id.ll_delete_group_member);
        memberCountView = (TextView) mRootView.findViewById(R.id.tv_group_number);
        groupNameView = (TextView) mRootView.findViewById(R.id.tv_group_name);
        qrcodeView = (TextView) mRootView.findViewById(R.id.tv_group_qrcode);
        lookAllMembersIcon = (ImageView) mRootView.findViewById(R.id.iv_look_all_group_member);
        chatNameLayout = (LinearLayout) mRootView.findViewById(R.id.ll_group_chat_name);
        upgradeItem = (LinearLayout) mRootView.findViewById(R.id.ll_upgrade_to_group);
        upgradeLayout = mRootView.findViewById(R.id.layout_upgrade_to_group);
        // The row layouts reuse the same child ids, so every label lookup is scoped to its own
        // container rather than to mRootView.
        TextView upgradeTextView = (TextView) upgradeLayout.findViewById(R.id.tv_setting_individual_name);
        upgradeTextView.setText(R.string.tv_upgrade_to_group);
        transferGrouperItem = (LinearLayout) mRootView.findViewById(R.id.ll_transfer_grouper);
        transferGrouperLayout = mRootView.findViewById(R.id.layout_transfer_grouper);
        TextView grouperTextView = (TextView) transferGrouperLayout.findViewById(R.id.tv_individual_setting_name);
        grouperTextView.setText(R.string.tv_change_grouper);
        View grouperTipsView = transferGrouperLayout.findViewById(R.id.tv_individual_setting_tips);
        grouperTipsView.setVisibility(View.GONE);

        topLayout = mRootView.findViewById(R.id.layout_chat_top);
        TextView topTextView = (TextView) topLayout.findViewById(R.id.tv_individual_switch_setting_name);
        topTextView.setText(R.string.tv_stick_top_chat);

        // Every switch row holds a child with the id switch_compat; looking it up inside topLayout
        // picks this row's switch.
        topSwitch = (SwitchCompat) topLayout.findViewById(R.id.switch_compat);
        msgNoticeLayout = mRootView.findViewById(R.id.layout_msg_notce);

        TextView msgNoceTextView = (TextView) msgNoticeLayout.findViewById(R.id.tv_individual_setting_name);
        msgNoceTextView.setText(R.string.tv_more_msg_notify);

        View msgNoceTipsView = msgNoticeLayout.findViewById(R.id.tv_individual_setting_tips);
        msgNoceTipsView.setVisibility(View.GONE);

        shareLocationLayout = mRootView.findViewById(R.id.layout_share_location);
        TextView shareLocationTextView = (TextView) shareLocationLayout.findViewById(R.id.tv_individual_switch_setting_name);
        shareLocationTextView.setText(R.string.tv_share_location);
        shareLocationSwitch = (SwitchCompat) shareLocationLayout.findViewById(R.id.switch_compat);

        //文字播放
        textToVoiceLayout = mRootView.findViewById(R.id.layout_text_to_voice);
        TextView textToVoiceTextView = (TextView) textToVoiceLayout.findViewById(R.id.tv_individual_switch_setting_name);
        textToVoiceTextView.setText(R.string.tv_text_voice_broadcast);
        textToVoiceSwitch = (SwitchCompat) textToVoiceLayout.findViewById(R.id.switch_compat);

        //自动监听
        autoListenSwitch = (SwitchCompat) mRootView.findViewById(R.id.sw_add_auto_listen);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onServiceConnected.
        unregisterEventBus(this);
        imServiceConnection.unbind(this);
    }


    /**
     * IM服务连接状态的回调
     */
    private IMServiceListener imServiceConnection = new IMServiceListener() {
        @Override
        public void onServiceDisconnected() {
            imService = null;
        }

        @Override
        public void onServiceConnected() {
            logger.debug("onServiceConnected");
            // The listener hands out the bound service; a null result leaves the screen empty
            // without finishing.
            imService = imServiceConnection.getImService();
            if (null == imService) {
                return;
            }
            groupEntity = imService.getSessionManager().findGroupBySessionKey(sessionKey);
            loginUserEntity = imService.getConnectionManager().getLoginUser();
            // The screen needs both objects for its creator checks, so it closes when either is
            // missing; the event bus is then never registered.
            if(groupEntity == null || loginUserEntity == null) {
                logger.error("initView getCall failed,sessionKey:%s", sessionKey);
                finish();
                return;
            }
            // Registration happens before refreshView, so events posted while the screen is filled
            // still reach the onEventMainThread handlers.
            registerEventBus(ChatTempGroupSettingActivity.this);

            refreshView();
        }
    };

    /**
     * Called on connect, after an owner change and on user info events; it re-reads the group each
     * time so creator-only controls follow the current creator.
     */
    private void refreshView() {
        if(imService != null) {
            groupEntity = imService.getSessionManager().findGroupBySessionKey(sessionKey);

            if(groupEntity == null){
                return;
            }

            memberAdapter.bindData(imService,groupEntity);
            // The count comes from the session manager's member ids, not from the adapter, while
            // the "see all" icon below uses the adapter's count.
            memberCountView.setText(String.valueOf(imService.getSessionManager().getGroupMemberIds(groupEntity.getPeerId()).size()));
            groupNameView.setText(groupEntity.getName());

            // With 5 or more members the icon shows; INVISIBLE rather than GONE keeps its space in
            // the layout.
            lookAllMembersIcon.setVisibility(memberAdapter.getMemberCount() >= 5 ? View.VISIBLE : View.INVISIBLE);

            // Only the creator gets the delete-member, upgrade and transfer rows and a clickable
            // name row; other members see those rows hidden and the name row disabled.
            if(loginUserEntity.getPeerId() == groupEntity.getCreatorId()){
                deleteMemberLayout.setVisibility(View.VISIBLE);
                upgradeItem.setVisibility(View.VISIBLE);
                transferGrouperItem.setVisibility(View.VISIBLE);

                chatNameLayout.setEnabled(true);
            }else{
                chatNameLayout.setEnabled(false);
                transferGrouperItem.setVisibility(View.GONE);
                upgradeItem.setVisibility(View.GONE);
                deleteMemberLayout.setVisibility(View.GONE);
            }

            // Add-member and QR code pass the group's own session key, while message notice and
            // upgrade pass the key this screen was opened with.
            IntentHelper.getInstance(ChatTempGroupSettingActivity.this).setClickIntent(
                    addMemberView, ChatMemberSelectActivity.class, "chat_session_key", groupEntity.getSessionKey());
            IntentHelper.getInstance(ChatTempGroupSettingActivity.this).setClickIntent(
                    msgNoticeLayout, GroupMessageAlertSettingsActivity.class, "chat_session_key", sessionKey);

            IntentHelper.getInstance(ChatTempGroupSettingActivity.this).setClickIntent(
                    qrcodeView, QrCodeActivity.class, "chat_session_key", groupEntity.getSessionKey());
            IntentHelper.getInstance(ChatTempGroupSettingActivity.this).setClickIntent(
                    upgradeItem, UpgradeGroupActivity.class, "chat_session_key", sessionKey);


            // The stored state is set before the listener is attached. On later refreshes the
            // listener stays attached, and setChecked only fires it when the value actually
            // changes.
            textToVoiceSwitch.setChecked(imService.getConfigurationSp().isTextToVoiceSession(sessionKey));

            textToVoiceSwitch.setOnCheckedChangeListener(voiceSwitchListener);
            topSwitch.setChecked(imService.getConfigurationSp().isSessionTop(sessionKey));
            topSwitch.setOnCheckedChangeListener(topSwitchListener);
            // As above, the stored value is applied before the listener is attached, so loading it
            // on the first refresh neither writes it back nor posts GROUP_INFO_UPDATED.
            shareLocationSwitch.setChecked(imService.getConfigurationSp().getBoolean(sessionKey, ConfigurationSp.CfgDimension.LOCATION_SHARE_SWITCH));
            shareLocationSwitch.setOnCheckedChangeListener(shareLocationListener);

            // The stored flag is shown inverted: a stored true leaves the switch off, and a stored
            // false shows it on.
            autoListenSwitch.setChecked(!imService.getConfigurationSp().getBoolean(sessionKey, ConfigurationSp.CfgDimension.AUTO_LISTEN_GROUP));
            autoListenSwitch.setOnCheckedChangeListener(autoListenListener);


            // All five views share this activity as listener; onClick picks the action by view id.
            exitButton.setOnClickListener(this);
            deleteMemberLayout.setOnClickListener(this);
            chatNameLayout.setOnClickListener(this);
            transferGrouperItem.setOnClickListener(this);
            lookAllMembersIcon.setOnClickListener(this);
        }
    }

    // 开关打开时保存为 false，与显示状态相反
    private CompoundButton.OnCheckedChangeListener autoListenListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Stores the opposite of the switch state, matching the inversion used when the switch
            // is loaded in refreshView.
            imService.getConfigurationSp().setBoolean(sessionKey, ConfigurationSp.CfgDimension.AUTO_LISTEN_GROUP, !isChecked);
        }
    };

    private CompoundButton.OnCheckedChangeListener topSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the top flag is persisted here; no event is posted, unlike the location switch.
            imService.getConfigurationSp().setSessionTop(sessionKey, isChecked);
        }
    };


    private CompoundButton.OnCheckedChangeListener shareLocationListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The flag is stored before GROUP_INFO_UPDATED is posted, so subscribers that re-read
            // the configuration see the new value.
            imService.getConfigurationSp().setBoolean(sessionKey, ConfigurationSp.CfgDimension.LOCATION_SHARE_SWITCH,isChecked);
            postEvent(new GroupEvent(GroupEvent.Event.GROUP_INFO_UPDATED));
        }
    };



    /**
     * Back on the voice tips dialog unchecks the switch, which fires voiceSwitchListener with
     * false; that stores false and shows the "closed" toast. Returning false lets the dialog still
     * handle the back key itself.
     */
    private Dialog.OnKeyListener dialogKeyListener = new Dialog.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                textToVoiceSwitch.setChecked(false);
            }
            return false;
        }
    };
    private CompoundButton.OnCheckedChangeListener voiceSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The choice is persisted immediately; turning it on also opens the tips dialog, whose
            // cancel or back key reverts the switch.
            imService.getConfigurationSp().setTextToVoiceSession(sessionKey, isChecked);
            if (isChecked) {
                showVoiceTipsDialog();
            } else {
                showToast(getString(R.string.tv_close_text_to_voice));
            }
        }
    };

    private void showVoiceTipsDialog() {
        // The dialog is built once; on first use it is shown inside this block, and the isShowing
        // check below stops a second show call.
        if (voiceTipsDialog == null) {
            voiceTipsDialog = new Dialog(this, R.style.BottomDialog);
            View tipsView = LayoutInflater.from(this).inflate(R.layout.voicer_tips_dialog, null);
            voiceTipsDialog.setContentView(tipsView);
            voiceTipsDialog.setCanceledOnTouchOutside(false);
            voiceTipsDialog.setOnKeyListener(dialogKeyListener);
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) tipsView.getLayoutParams();
            // Width is the screen width minus 100dp. For example, a 1080px-wide screen where 100dp
            // is 300px gives a 780px dialog.
            margin.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.getInstance(this).dpToPx(100);
            tipsView.setLayoutParams(margin);
            Window window = voiceTipsDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            TextView contentView = (TextView) tipsView.findViewById(R.id.tv_voicer_infos);
            contentView.setText(R.string.tv_voicer_tips);
            Button cancleBtn = (Button) tipsView.findViewById(R.id.btn_voicer_cancle);
            Button comfirmBtn = (Button) tipsView.findViewById(R.id.btn_voicer_comfirm);
            comfirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    voiceTipsDialog.dismiss();
                    showToast(getString(R.string.tv_open_text_to_voice));
                    startActivity(new Intent(ChatTempGroupSettingActivity.this, ChoseVoicerActivity.class));
                    // Stores true again after the voice chooser is started, even though the switch
                    // listener has already stored it.
                    imService.getConfigurationSp().setTextToVoiceSession(sessionKey, true);
                }
            });
            cancleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    voiceTipsDialog.dismiss();
                    // Unchecking through the switch runs voiceSwitchListener, which stores false
                    // and shows the closed toast.
                    textToVoiceSwitch.setChecked(false);
                }
            });
            voiceTipsDialog.show();
        }
        if (!voiceTipsDialog.isShowing()) {
            voiceTipsDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_group_setting_back: {
                finish();
            }
            break;
            case R.id.iv_look_all_group_member: {
                Intent lookAllGroupMemberIntent = new Intent(this, GroupMemberListActivity.class);
                lookAllGroupMemberIntent.putExtra("chat_session_key", sessionKey);
                startActivity(lookAllGroupMemberIntent);
            }
            break;
            case R.id.ll_delete_group_member: {
                Intent lookAllGroupMemberIntent = new Intent(this, GroupMemberListActivity.class);
                lookAllGroupMemberIntent.putExtra("chat_session_key", sessionKey);
                // The same member list screen serves several modes, chosen by handle_group_type:
                // 107 here, 106 for transfer and 108 for transfer-and-exit.
                lookAllGroupMemberIntent.putExtra("handle_group_type", 107);
                startActivity(lookAllGroupMemberIntent);
            }
            break;
            case R.id.btn_chat_exit: {
                showExitGroupDialog();
            }
            break;
            case R.id.ll_group_chat_name: {
                showEditNameDialog();
            }
            break;
            case R.id.ll_transfer_grouper: {
                Intent lookAllGroupMemberIntent = new Intent(this, GroupMemberListActivity.class);
                lookAllGroupMemberIntent.putExtra("chat_session_key", sessionKey);
                lookAllGroupMemberIntent.putExtra("handle_group_type", 106);
                startActivity(lookAllGroupMemberIntent);

            } break;

            default: {
            }
        }
    }

    private void showExitGroupDialog() {
        // The dialog's labels and actions depend on all three values, so nothing opens before the
        // service has connected and the group is loaded.
        if(imService == null || groupEntity == null || loginUserEntity == null){
            return;
        }

        if (exitGroupDialog == null) {
            View mSignOutView = LayoutInflater.from(this).inflate(
                    R.layout.module_dialog_exit_group, null);
            exitGroupDialog = DialogHelper.getInstance().createDialog(this,
                    mSignOutView, 160);
            TextView transferAndExitText = (TextView) mSignOutView.findViewById(R.id.tv_transfer_and_exit_group);//转让并退出
            TextView exitGroupText = (TextView) mSignOutView.findViewById(R.id.tv_positive_button);//直接退出
            TextView cancelText = (TextView) mSignOutView.findViewById(R.id.tv_negative_button);//取消

            // The label and the transfer option are fixed when the dialog is built, and it is
            // rebuilt after each use, so they follow the creator at the time of opening.
            if(groupEntity.getCreatorId() == loginUserEntity.getPeerId()){
                //群主
                exitGroupText.setText("直接解散");
                transferAndExitText.setVisibility(View.VISIBLE);
            }else{
                // 普通成员
                exitGroupText.setText("直接退出");
                transferAndExitText.setVisibility(View.GONE);
            }

            transferAndExitText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With getMembers() of size 1 or less there is nobody to transfer to, so only
                    // a toast shows and the dialog stays open.
                    if(groupEntity.getMembers().size() <= 1) {
                        showToast("群组成员只有1个，请直接解散群组");
                    }else {
                        exitGroupDialog.dismiss();
                        exitGroupDialog = null;
                        Intent intent = new Intent(ChatTempGroupSettingActivity.this,GroupMemberListActivity.class);
                        intent.putExtra("chat_session_key",sessionKey);
                        intent.putExtra("handle_group_type",108);
                        startActivity(intent);
                    }
                }
            });

            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitGroupDialog.dismiss();
                    exitGroupDialog = null;
                }
            });

            exitGroupText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitGroupDialog.dismiss();
                    exitGroupDialog = null;
                    // The local recent session is removed before the server request: the pending
                    // entry if one exists, otherwise the normal session.
                    PendingGroupEntity pendingGroupEntity = imService.getRecentSessionManager().getPendingGroup(sessionKey);
                    if (pendingGroupEntity != null) {
                        imService.getRecentSessionManager().deletePendingSession(pendingGroupEntity);
                    } else {
                        imService.getRecentSessionManager().deleteSession(sessionKey);
                    }
                    showLoadingDialog();
                    // The creator destroys the whole group; any other member sends a removal of a
                    // one-element set holding their own id. Results come back as DESTROY_GROUP_*
                    // or CHANGE_GROUP_MEMBER_* events.
                    if(groupEntity.getCreatorId() == loginUserEntity.getPeerId()){
                        imService.getSessionManager().destroyGroup(groupEntity.getPeerId());
                    }else {
                        Set<Integer> deleteMember = new HashSet<>(1);
                        deleteMember.add(imService.getLoginManager().getLoginInfo().getId());
                        imService.getSessionManager().removeGroupMembers(groupEntity.getPeerId(),
                                deleteMember);
                    }
                }
            });
        }
        if (!exitGroupDialog.isShowing()) {
            exitGroupDialog.show();
        }
    }

    private void showEditNameDialog() {
        if(imService == null){
            return;
        }

        // Built once; the text box is filled with the group name only at creation and keeps
        // whatever was typed on later openings.
        if (editNameDialog == null) {
            View mEditNickView = LayoutInflater.from(this).inflate(
                    R.layout.module_dialog_input_content, null);
            editNameDialog = DialogHelper.getInstance().createDialog(this,
                    mEditNickView, 80);
            TextView editTitleTextView = (TextView) mEditNickView.findViewById(R.id.tv_dialog_title);
            final EditText editNickText = (EditText) mEditNickView.findViewById(R.id.et_dialog_content);
            TextView cancelText = (TextView) mEditNickView.findViewById(R.id.tv_negative_button);
            TextView okText = (TextView) mEditNickView.findViewById(R.id.tv_positive_button);

            editTitleTextView.setTextColor(getResources().getColor(R.color.module_app_main_color));
            editTitleTextView.setText(R.string.title_edit_chat_name);
            editNickText.setText(groupEntity.getName());
            // The cursor goes to the end of the name, or to 0 when the name is empty.
            editNickText.setSelection(TextUtils.isEmpty(groupEntity.getName()) ? 0 : groupEntity.getName().length());
            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editNameDialog.dismiss();
                }
            });


            okText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newChatName = editNickText.getText().toString();
                    // Checks run in order: empty, then longer than maxNameLength. In both cases
                    // the dialog stays open for correction.
                    if (TextUtils.isEmpty(newChatName)) {
                        showToastRes(R.string.toast_chat_name_is_empty);
                    } else if (newChatName.length() > maxNameLength) {
                        showToast(getString(R.string.tv_group_name_to_length));
                    }else {
                        editNameDialog.dismiss();
                        showLoadingDialog();
                        // The name is stored in newChatName before this call, and the success
                        // event displays it.
                        imService.getSessionManager().changeGroupName(groupEntity.getPeerId(), newChatName);
                    }
                }
            });
        }
        if (!editNameDialog.isShowing()) {
            editNameDialog.show();
        }
    }

    /**
     * Receives group events on the main thread once the activity is registered; the failure cases
     * close the loading dialog opened by the matching request.
     */
    public void onEventMainThread(GroupEvent event) {
        switch (event.getEvent()) {
            case CHANGE_GROUP_MEMBER_FAIL:
            case CHANGE_GROUP_MEMBER_TIMEOUT:
                dismissLoadingDialog();
                Toast.makeText(this,getString(R.string.change_temp_group_failed),Toast.LENGTH_SHORT).show();
                break;
            case CHANGE_GROUP_MEMBER_SUCCESS:
                onChangeMemberSuccess(event);
                break;
            case CHANGE_GROUP_NAME_SUCCESS:
                groupNameView.setText(newChatName);
                dismissLoadingDialog();
                showToastRes(R.string.toast_change_chatname_success);
                break;
            case CHANGE_GROUP_NAME_FAIL:
            case CHANGE_GROUP_NAME_TIMEOUT:
                dismissLoadingDialog();
                showToastRes(R.string.toast_change_chatname_failure);
                break;
            case CHANGE_GROUP_OWNER_SUCCESS:
                refreshView();
                break;
            // Both shield results only close the loading dialog.
            case SHIELD_GROUP_OK:
            case SHIELD_GROUP_FAIL:
                dismissLoadingDialog();
                break;
            // Either event makes this settings screen outdated, so it closes.
            case CHANGE_TMP_GROUP_TO_NORMAL_SUCCESS:
            case CHANGE_GROUP_HOME_NOTIFY:
                finish();
                break;
            case DESTROY_GROUP_SUCCESS:
            case DESTROY_GROUP_NOTIFY:
                // Destroy events carry the group's peer id in getCode(); only a match with this
                // group closes the screen, so another group's destruction is ignored.
                if(groupEntity != null&& groupEntity.getPeerId() == event.getCode()) {
                    dismissLoadingDialog();
                    finish();
                }
                break;
            case DESTROY_GROUP_FAIL:
                dismissLoadingDialog();
                showToast("解散群组失败，请重新操作");
                break;

        }
    }

    /**
     * 更新群成员的显示，但有些情况，该群也已经解散了
     */
    private void onChangeMemberSuccess(GroupEvent event) {
        // Updates the member display, but the group may already be gone or the user removed, in
        // which case the screen closes.
        logger.info("changeGroupMemberSuccess");
        if (imService != null && groupEntity != null&&memberAdapter != null) {
            // Only events with group type 1 for this screen's group are handled; all others are
            // ignored.
            if (event.getGroupType() != 1) {
                return;
            }
            if (groupEntity.getPeerId() != event.getCode()) {
                return;
            }
            // A missing group, or a login user no longer in it (for example after leaving through
            // the exit dialog), closes the screen.
            GroupEntity entity = imService.getSessionManager().findGroup(event.getCode());
            if (entity == null) {
                finish();
                return;
            }
            if (!imService.getSessionManager().isGroupMember(entity.getPeerId(), loginUserEntity.getPeerId())) {
                finish();
                return;
            }
            // The group is re-read and handed to the adapter with updateGroup; unlike refreshView,
            // creator controls and switches are left as they are.
            groupEntity = imService.getSessionManager().findGroup(event.getCode());
            if(groupEntity != null) {
                memberCountView.setText(String.valueOf(imService.getSessionManager().getGroupMemberIds(groupEntity.getPeerId()).size()));
                memberAdapter.updateGroup(groupEntity);
                lookAllMembersIcon.setVisibility(memberAdapter.getMemberCount() >= 5 ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    public void onEventMainThread(UserInfoEvent event){
        // Both user events trigger a full refreshView so member names and remarks in the grid are
        // rebuilt.
        switch (event){
            case USER_INFO_UPDATE:
                refreshView();
                break;
            case USER_CHANGE_REMARK_SUCCESS:
               refreshView();
                break;
        }
    }

    public void onEventMainThread(FriendEvent friendEvent){
        switch (friendEvent.getEvent()) {
            case DELETE_FRIEND:
                // AppUtils.handleFriendDeleted runs for every DELETE_FRIEND event; the screen
                // closes only when the event status is 0.
                AppUtils.handleFriendDeleted();

                if (friendEvent.getStatus() == 0) {
                    finish();
                }
                break;
        }
    }
 }
