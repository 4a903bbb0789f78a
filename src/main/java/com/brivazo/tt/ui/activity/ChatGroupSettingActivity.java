/*
 * Shows the settings page for one group chat, found by the session key passed in the
 * "chat_session_key" extra. onCreate builds the views and connects to IMService. Once the group
 * and the logged-in user are both found, the activity registers for events and calls
 * refreshGroupInfo, which fills the header, the member grid and the switches, then binds the click
 * and switch listeners. The switch listeners write per-session values through the service's
 * ConfigurationSp. Dialogs for nickname, leaving the group and the voice tip are built lazily, and
 * group, user and friend events arriving on the main thread redraw the page or close it.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivazo.tt.R;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.PendingGroupEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.imservice.connector.IMServiceListener;
import com.brivazo.tt.imservice.event.FriendEvent;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.GroupMemberAdapter2;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.DialogHelper;
import com.brivazo.tt.utils.GroupCategoryHelper;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.TimeUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * 群设置
 */
public class ChatGroupSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tracks which of three positions the app bar was last seen in, so the collapsed title is only
     * shown or hidden when the position changes.
     */
    private enum ScrollState {
        EXPANDED, COLLAPSED, INTERNEDIATE
    }

    /**
     * Logs lifecycle steps and the name of each received group event.
     */
    Logger logger = Logger.getLogger(ChatGroupSettingActivity.class);
    /**
     * Set when the service connects and cleared when it disconnects; refreshGroupInfo,
     * handleGroupEvent and the two dialog builders return early while it is null.
     */
    private IMService imService;
    /**
     * Key of the chat session this page describes, read once in onCreate; it is also the key used
     * for the ConfigurationSp values and the extra passed to child screens.
     */
    private String sessionKey;
    /**
     * Cached group for sessionKey, first read on connect and read again by refreshGroupInfo and
     * handleGroupEvent.
     */
    private GroupEntity groupEntity;
    /**
     * Logged-in user, set only on connect; refreshGroupInfo reads its peer id without a null
     * check, so the activity registers for events only after this is found.
     */
    private UserEntity loginUser;
    /**
     * Built on first use and kept, so the nickname text is filled in only when the dialog is
     * created.
     */
    private Dialog nickDialog;
    /**
     * Set back to null whenever one of its buttons is clicked, so the next open rebuilds it with
     * the creator check run again.
     */
    private Dialog exitDialog;
    /**
     * Built on first use; its back-key and cancel paths turn the text-to-voice switch off again.
     */
    private Dialog voiceTipsDialog;
    private GroupMemberAdapter2 memberAdapter;
    //tool bar
    private AppBarLayout appBarLayout;
    private TextView collapsedTitleText;
    /**
     * Starts as null, so the first offset callback always differs from it and sets a state.
     */
    private ScrollState scrollState;
    private Button exitButton;
    private ImageView backImage; // top back button
    private ImageView editInfoImage; // top right edit button
    private GridView memberGridView; // 群人员头像
    private TextView addMemberText; // 添加群人员
    private LinearLayout deleteMemberLayout; // 线性减人按钮
    private TextView memberNumberText; // 群人员数量显示
    private TextView qrcodeText; // 二维码显示
    private View qrcodeCutLine; // 二维码分割线
    private ImageView lookAllMembersImage; // 查看全部群人员

    // 群头部信息//
    private View collapsingLayout;
    // 展开时的标题布局
    private ImageView avatarImage; // 群头像
    private TextView groupTitleText; // 群title
    private TextView groupNumberText; // 群id
    private TextView groupLocationText; // 群城市

    // 群设置头部信息
    private View groupHeadLayout;
    private RelativeLayout descLayout; // 群描述
    private TextView groupDescText; // 群描述信息
    private TextView groupCreateTimeText; // 群创建时间
    private LinearLayout nickLayout; // 群昵称
    private TextView myNickText; // 群昵称
    private TextView groupClassText; // 群类型
    private TextView groupStatusText; // 群状态
    // 群管理布局
    private View placardLayout; // 群公告布局
    private View managementLayout; // 群管理布局
    private View topChatLayout; // 置顶聊天
    private View msgNoticeLayout; // 消息提醒布局
    private SwitchCompat topChatSwitch;
    private View shareLocationLayout; // 共享位置布局
    private SwitchCompat shareLocationSwitch;
    private View textToVoiceLayout; // 文字转语音布局
    private SwitchCompat textToVoiceSwitch;
    private SwitchCompat autoListenSwitch;

    /**
     * onCreate runs the setup in a fixed order: it sets up the window, reads the session key, then
     * builds the views and connects to the service.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 透明状态栏
        setTransparentStatusBar();
        // The root view is set as content first, so initViews can inflate the page layout into it.
        setContentView(getRootView());
        sessionKey = getIntent().getStringExtra("chat_session_key");

        // Without a session key nothing can be looked up, so the activity closes before any views
        // are built or the service is connected.
        if (TextUtils.isEmpty(sessionKey)) {
            logger.error("onCreate session key is null");
            finish();
        } else {
            // 初始化布局
            initViews();
            // 连接服务
            serviceListener.connect(this);
        }
    }

    /**
     * initViews finds every view once and stores it in a field, and it sets the fixed labels of
     * the reused row layouts. It fills in no group data; refreshGroupInfo does that after the
     * service connects.
     */
    private void initViews() {
        // default title
        setTitleText(getString(R.string.tv_chat_group_info));
        // The base title bar is hidden because the page layout draws its own header and a title
        // that appears when the header collapses.
        setTitleLayoutVisibility(View.GONE);
        getTitleLine().setVisibility(View.GONE);

        // 加载布局
        ViewGroup activityContainer = (ViewGroup)LayoutInflater.from(this).inflate(R.layout.activity_chat_group_setting, getRootView() );


        // 渐变title
        collapsedTitleText = (TextView)activityContainer.findViewById(R.id.tv_title);

        // 滑动监听
        appBarLayout = (AppBarLayout) activityContainer.findViewById(R.id.appbar_layout);
        // The offset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses, down to minus the total scroll range.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int vertialOffset) {
                // Example: with a scroll range of 400, an offset of 0 means expanded and the title
                // is hidden, and -400 means collapsed and the title is shown. An offset of -150 is
                // intermediate; the title is hidden there only when coming from collapsed, and
                // repeated callbacks in the same state change nothing.
                if (vertialOffset == 0) {
                    if (scrollState != ScrollState.EXPANDED) {
                        scrollState = ScrollState.EXPANDED;
                        collapsedTitleText.setVisibility(View.GONE);
                    }
                } else if (Math.abs(vertialOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (scrollState != ScrollState.COLLAPSED) {
                        collapsedTitleText.setVisibility(View.VISIBLE);
                        scrollState = ScrollState.COLLAPSED;
                    }
                } else {
                    if (scrollState != ScrollState.INTERNEDIATE) {
                        if (scrollState == ScrollState.COLLAPSED) {
                            collapsedTitleText.setVisibility(View.GONE);
                        }
                        scrollState = ScrollState.INTERNEDIATE;
                    }
                }
            }
        });

        // tool bar
        exitButton = (Button)findViewById(R.id.btn_chat_exit);
        // The adapter is created empty here and only gets data in refreshGroupInfo through
        // setData.
        memberGridView = (GridView) activityContainer.findViewById(R.id.gv_chat_member);
        memberAdapter = new GroupMemberAdapter2(this);
        memberGridView.setAdapter(memberAdapter);
        addMemberText = (TextView) activityContainer.findViewById(R.id.tv_add_group_member);
        deleteMemberLayout = (LinearLayout) activityContainer.findViewById(R.id.ll_delete_group_member);
        memberNumberText = (TextView) activityContainer.findViewById(R.id.tv_group_member_number);
        qrcodeText = (TextView)activityContainer.findViewById(R.id.tv_group_qrcode);
        qrcodeCutLine = activityContainer.findViewById(R.id.layout_group_qrcode_cut_line);
        lookAllMembersImage = (ImageView) activityContainer.findViewById(R.id.iv_look_all_group_member);
        backImage = (ImageView) activityContainer.findViewById(R.id.img_group_setting_back);
        editInfoImage = (ImageView) activityContainer.findViewById(R.id.img_group_setting);

        // header
        collapsingLayout = activityContainer.findViewById(R.id.layout_collapsing_view);
        avatarImage = (ImageView)collapsingLayout.findViewById(R.id.img_group_avatar);
        groupTitleText = (TextView)collapsingLayout.findViewById(R.id.tv_group_title);
        groupNumberText = (TextView)collapsingLayout.findViewById(R.id.tv_group_number);
        groupLocationText = (TextView)collapsingLayout.findViewById(R.id.tv_group_location);

        // header item
        groupHeadLayout = activityContainer.findViewById(R.id.layout_group_setting_head);
        descLayout = (RelativeLayout) groupHeadLayout.findViewById(R.id.rl_group_desc);
        groupDescText = (TextView) groupHeadLayout.findViewById(R.id.tv_group_desc);
        groupCreateTimeText = (TextView) groupHeadLayout.findViewById(R.id.tv_group_create_time);
        nickLayout = (LinearLayout) groupHeadLayout.findViewById(R.id.ll_nick_in_group);
        myNickText = (TextView) groupHeadLayout.findViewById(R.id.tv_my_nick_in_group);
        groupClassText = (TextView) groupHeadLayout.findViewById(R.id.tv_group_class);
        groupStatusText = (TextView) groupHeadLayout.findViewById(R.id.tv_group_status);

        // The placard, management, notice, top-chat, location and voice rows reuse shared row
        // layouts, so each row's label is set in code and their switches share the same view id.
        placardLayout = activityContainer.findViewById(R.id.layout_group_placard);
        ((TextView)placardLayout.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_group_placard);
        placardLayout.findViewById(R.id.tv_individual_setting_tips).setVisibility(View.GONE);

        managementLayout = activityContainer.findViewById(R.id.layout_management_group);
        ((TextView)managementLayout.findViewById(R.id.tv_setting_individual_name)).setText(R.string.tv_group_management);

        topChatLayout = activityContainer.findViewById(R.id.layout_chat_top);
        ((TextView)topChatLayout.findViewById(R.id.tv_msg_notice_name)).setText(R.string.tv_stick_top_chat);
        topChatSwitch = (SwitchCompat)topChatLayout.findViewById(R.id.switch_msg_notice);

        msgNoticeLayout = activityContainer.findViewById(R.id.layout_msg_notce);
        ((TextView)msgNoticeLayout.findViewById(R.id.tv_setting_individual_name)).setText(R.string.tv_more_msg_notify);

        shareLocationLayout = activityContainer.findViewById(R.id.layout_share_location);
        ((TextView)shareLocationLayout.findViewById(R.id.tv_msg_notice_name)).setText(R.string.tv_share_location);
        shareLocationSwitch = (SwitchCompat)shareLocationLayout.findViewById(R.id.switch_msg_notice);

        textToVoiceLayout = activityContainer.findViewById(R.id.layout_text_to_voice);
        ((TextView)textToVoiceLayout.findViewById(R.id.tv_msg_notice_name)).setText(R.string.tv_text_voice_broadcast);
        textToVoiceSwitch = (SwitchCompat)textToVoiceLayout.findViewById(R.id.switch_msg_notice);

        // The auto-listen switch has its own id rather than the shared row switch id.
        autoListenSwitch = (SwitchCompat)activityContainer.findViewById(R.id.sw_add_auto_listen);
    }

    /**
     * 更新群控制信息，以及群信息
     */
    private void refreshGroupInfo() {
        if (imService == null) {
            return;
        }
        groupEntity = imService.getGroupManager().findGroupBySessionKey(sessionKey);

        if (groupEntity == null) {
            return;
        }

        // 群img
        memberAdapter.setData(imService, groupEntity);
        int onLineCount = imService.getGroupManager().getOnlineMemberCount(groupEntity.getPeerId());
        int totalCount = imService.getGroupManager().getGroupMembers(groupEntity.getPeerId()).size();

        // Shown as online count over total, for example 3 online out of 12 members gives "3/12".
        memberNumberText.setText(onLineCount+"/"+totalCount);
        // 群城市
        groupLocationText.setText(groupEntity.getLocation());
        String nick = imService.getGroupManager().getMemberNick(groupEntity.getPeerId(), loginUser.getPeerId());
        myNickText.setText(nick);
        // Admin and creator are checked separately: management and the edit button need admin,
        // while member removal is offered to either.
        boolean isAdmin = groupEntity.isAdmin(loginUser.getPeerId());
        boolean isCreator = groupEntity.isCreator(loginUser.getPeerId());

        // 群管理
        managementLayout.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        editInfoImage.setVisibility(isAdmin ? View.VISIBLE : View.GONE);

        // 二维码分隔线
        qrcodeCutLine.setVisibility(isAdmin ? View.GONE : View.VISIBLE);

        if (isAdmin || isCreator){
            deleteMemberLayout.setVisibility(View.VISIBLE);
        } else {
            deleteMemberLayout.setVisibility(View.GONE);
        }
        // 群关键信息
        groupNumberText.setText(String.format(getString(R.string.tv_group_account), groupEntity.getGroupAccount()));
        groupTitleText.setText(groupEntity.getGroupName());

        // An empty avatar URL falls back to the bundled default group image instead of calling the
        // loader.
        if (!TextUtils.isEmpty(groupEntity.getAvatar())){
            AvatarLoader.loadGroupAvatar(this,groupEntity.getAvatar(),avatarImage);
        } else {
            avatarImage.setImageResource(R.mipmap.img_default_group_avatar);
        }
        String groupClass = GroupCategoryHelper.getInstance().getCategoryName(groupEntity.getCategory());
        groupClassText.setText(groupClass);
        groupStatusText.setText(groupEntity.isOpen() ? getString(R.string.tv_group_open):getString(R.string.tv_group_invisible));
        if (TextUtils.isEmpty(groupEntity.getDescription())) {
            // Shows a placeholder prompt in the description row when the group has no description.
            groupDescText.setText("还没有设置群介绍，赶快去设置吧...");
        } else {
            groupDescText.setText(groupEntity.getDescription());
        }
        groupCreateTimeText.setText(TimeUtils.formatDate((long)groupEntity.getCreated()));

        // On the first refresh the switches are set before any listener is attached, so setting
        // them does not write the stored values back or show the voice tip.
        textToVoiceSwitch.setChecked(imService.getConfigSp().isTextToVoiceOpen(sessionKey));
        topChatSwitch.setChecked(imService.getConfigSp().isTopChat(sessionKey));
        shareLocationSwitch.setChecked(imService.getConfigSp().getCfg(sessionKey, ConfigurationSp.CfgDimension.LOCATION_SHARE_SWITCH));
        // Auto-listen is stored inverted: the switch is checked when AUTO_LISTEN_GROUP is false,
        // and autoListenListener writes the negation back.
        autoListenSwitch.setChecked(!imService.getConfigSp().getCfg(sessionKey, ConfigurationSp.CfgDimension.AUTO_LISTEN_GROUP));

        bindListeners();
    }

    /**
     * bindListeners wires the click listeners and switch listeners, and binds eight views that
     * start child screens. Most of these screens get the session key under "chat_session_key". It
     * runs at the end of each refreshGroupInfo call, so the listeners are set again on every
     * refresh.
     */
    private void bindListeners() {
        backImage.setOnClickListener(this);
        deleteMemberLayout.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        nickLayout.setOnClickListener(this);
        textToVoiceSwitch.setOnCheckedChangeListener(textToVoiceListener);
        topChatSwitch.setOnCheckedChangeListener(topChatListener);
        autoListenSwitch.setOnCheckedChangeListener(autoListenListener);
        shareLocationSwitch.setOnCheckedChangeListener(shareLocationListener);
        autoListenSwitch.setOnCheckedChangeListener(autoListenListener);

        IntentHelper.getInstance(this).bindClickToStart(addMemberText, ChatMemberSelectActivity.class, "chat_session_key", sessionKey);
        IntentHelper.getInstance(this).bindClickToStart(msgNoticeLayout, GroupMessageAlertSettingsActivity.class, "chat_session_key", sessionKey);
        IntentHelper.getInstance(this).bindClickToStart(managementLayout, ChatGroupManagerActivity.class, "chat_session_key", sessionKey);
        // The QR code screen gets the group's QR code key under the same extra name rather than
        // the session key, so it depends on groupEntity being loaded.
        IntentHelper.getInstance(this).bindClickToStart(qrcodeText, QrCodeActivity.class, "chat_session_key", groupEntity.getQrCodeKey());
        IntentHelper.getInstance(this).bindClickToStart(editInfoImage, EditGroupInfosActivity.class, "chat_session_key", sessionKey);
        IntentHelper.getInstance(this).bindClickToStart(descLayout, EditGroupIntroduceActivity.class, "chat_session_key", sessionKey);
        IntentHelper.getInstance(this).bindClickToStart(placardLayout, GroupNoticeListActivity.class, "chat_session_key", sessionKey);
        IntentHelper.getInstance(this).bindClickToStart(lookAllMembersImage, GroupMemberListActivity.class, "chat_session_key", sessionKey);
    }


    /**
     * Connects the activity to IMService; onCreate calls connect and onDestroy calls disconnect.
     */
    private IMServiceListener serviceListener = new IMServiceListener() {
        @Override
        public void onIMServiceDisconnected() {
            imService = null;
        }

        @Override
        public void onIMServiceConnected() {
            connectorLogger.debug("onServiceConnected");
            // After the service arrives, the group and login user are both looked up. Events are
            // registered and the page is drawn only when both exist, so a missing group leaves the
            // page showing only its static views.
            imService = serviceListener.getIMService();
            if (imService != null) {
                groupEntity = imService.getGroupManager().findGroupBySessionKey(sessionKey);
                loginUser = imService.getLoginManager().getLoginUser();
                if ((groupEntity != null) && (loginUser != null)) {
                    registerEventBus(ChatGroupSettingActivity.this);
                    refreshGroupInfo();
                }
            }
        }
    };

    /**
     * On the back key it unchecks the text-to-voice switch, which runs textToVoiceListener and
     * stores false. It returns false so the dialog still handles the key itself.
     */
    private DialogInterface.OnKeyListener dialogKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
            if (i == KeyEvent.KEYCODE_BACK) {
                textToVoiceSwitch.setChecked(false);
            }
            return false;
        }
    };

    /**
     * The new state is saved at once. Turning the switch on also opens the tip dialog, and turning
     * it off, including from that dialog's cancel or back paths, shows the closed toast.
     */
    private CompoundButton.OnCheckedChangeListener textToVoiceListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            imService.getConfigSp().setTextToVoiceOpen(sessionKey, b);
            if (b){
                showVoiceTipsDialog();
            } else {
                showToast(getString(R.string.tv_close_text_to_voice));
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener topChatListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            imService.getConfigSp().setTopChat(sessionKey, b);
        }
    };

    /**
     * Stores the inverse of the switch, matching the negated read in refreshGroupInfo.
     */
    private CompoundButton.OnCheckedChangeListener autoListenListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            imService.getConfigSp().setCfg(sessionKey, ConfigurationSp.CfgDimension.AUTO_LISTEN_GROUP, !b);
        }
    };

    /**
     * Besides saving the value, it posts a GROUP_INFO_UPDATED event so other listeners learn that
     * the location-sharing setting changed.
     */
    private CompoundButton.OnCheckedChangeListener shareLocationListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            imService.getConfigSp().setCfg(sessionKey, ConfigurationSp.CfgDimension.LOCATION_SHARE_SWITCH, b);
            // 更新
            postEvent(new GroupEvent(GroupEvent.Event.GROUP_INFO_UPDATED));
        }
    };

    /**
     * showVoiceTipsDialog builds the dialog on first call and shows it straight away. The
     * isShowing check keeps a second show from happening on that same call, and later calls just
     * show the kept dialog.
     */
    private void showVoiceTipsDialog(){
        if (voiceTipsDialog == null){
            voiceTipsDialog = new Dialog(this, R.style.BottomDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.voicer_tips_dialog,null);
            voiceTipsDialog.setContentView(view);
            // Outside touches are ignored, so the dialog closes only through its two buttons or
            // the back key, each of which sets the switch state.
            voiceTipsDialog.setCanceledOnTouchOutside(false);
            voiceTipsDialog.setOnKeyListener(dialogKeyListener);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            // The width is the screen width less 100dp; for example on a 1080-pixel-wide screen
            // where 100dp is 300 pixels, the dialog is 780 pixels wide.
            params.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.getInstance(this).dp2px(100);
            view.setLayoutParams(params);

            voiceTipsDialog.getWindow().setGravity(Gravity.CENTER);
            ((TextView)view.findViewById(R.id.tv_voicer_infos)).setText(R.string.tv_voicer_tips);

            Button cancleButton = (Button)view.findViewById(R.id.btn_voicer_cancle);
            Button comfirmButton = (Button)view.findViewById(R.id.btn_voicer_comfirm);
            comfirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    voiceTipsDialog.dismiss();
                    showToast(getString(R.string.tv_open_text_to_voice));
                    startActivity(new Intent(ChatGroupSettingActivity.this, ChoseVoicerActivity.class));
                    // Confirming stores true again, though the switch listener already stored it,
                    // and opens the voice selection screen.
                    imService.getConfigSp().setTextToVoiceOpen(sessionKey, true);
                }
            });
            cancleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    voiceTipsDialog.dismiss();
                    // Cancel unchecks the switch, which through textToVoiceListener stores false
                    // and shows the closed toast.
                    textToVoiceSwitch.setChecked(false);
                }
            });

            voiceTipsDialog.show();
        }

        if (!voiceTipsDialog.isShowing()){
            voiceTipsDialog.show();
        }
    }

    /**
     * showExitGroupDialog builds a leave-group dialog whose wording depends on whether the user
     * created the group. It needs the service, group and login user, and returns without showing
     * anything if any is missing.
     */
    private void showExitGroupDialog() {
        if ((imService == null) || (groupEntity == null) || (loginUser == null)) {
            return;
        }
        // The dialog is cached only until a button is clicked; each button sets exitDialog to
        // null, so the next open is built fresh. A dialog closed another way is kept and shown
        // again.
        if(exitDialog == null) {
            View dialogLayout = LayoutInflater.from(this)
                    .inflate(R.layout.module_dialog_exit_group, null);
            exitDialog = DialogHelper.getInstance().createDialog(this, dialogLayout,
                    160);

            TextView tvDialogTitle = (TextView)dialogLayout.findViewById(R.id.tv_transfer_and_exit_group);
            TextView tvPositiveButton = (TextView) dialogLayout.findViewById(R.id.tv_positive_button);
            TextView tvNegativeButton = (TextView) dialogLayout.findViewById(R.id.tv_negative_button);

            // 如果是群主，显示群主标题
            if(groupEntity.getCreatorId() == loginUser.getPeerId()){
                tvPositiveButton.setText("直接解散");
                tvDialogTitle.setVisibility(View.VISIBLE);

            } else {
                tvPositiveButton.setText("直接退出");
                tvDialogTitle.setVisibility(View.GONE);
            }

            // 转让群主并退出
            tvDialogTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ownership cannot be handed over when the user is the only member, so the
                    // toast asks them to dissolve the group instead.
                    if (groupEntity.getMemberList().size() <= 1){
                        showToast("群组成员只有1个，请直接解散群组");
                    } else {
                        exitDialog.dismiss();
                        exitDialog = null;
                        // 点击后 弹出退群选择群主身份的menu
                        Intent intent = new Intent(ChatGroupSettingActivity.this, GroupMemberListActivity.class);
                        intent.putExtra("chat_session_key", sessionKey);
                        // Opens the member list with handle type 108, where the delete button in
                        // onClick passes 107.
                        intent.putExtra("handle_group_type", 108);
                        startActivity(intent);
                    }
                }
            });

            tvNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    exitDialog = null;
                }
            });
            // 确认解散或退出
            tvPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                    exitDialog = null;

                    // The pending-group record for this session is removed before leaving, by
                    // entity when one is found and otherwise by key.
                    PendingGroupEntity groupInfo = imService.getPendingGroupManager().findPendingGroup(sessionKey);
                    if (groupInfo != null){
                        imService.getPendingGroupManager().removePendingGroup(groupInfo);
                    } else {
                        imService.getPendingGroupManager().removePendingGroupByKey(sessionKey);
                    }
                    // The loading dialog stays up until a DESTROY_GROUP or CHANGE_GROUP_MEMBER
                    // result event dismisses it.
                    showLoadingDialog();
                    if(groupEntity.getCreatorId() == loginUser.getPeerId()) {
                        // 发送群解散协议
                        imService.getGroupManager().destroyGroup(groupEntity.getPeerId());
                    } else {
                        // A non-creator leaves by removing a one-element set holding their own
                        // account id from the group.
                        Set<Integer> IdSet = new HashSet<Integer>(1);
                        IdSet.add(imService.getAccountManager().getAccount().getId());
                        imService.getGroupManager().removeGroupMembers(groupEntity.getPeerId(), IdSet);
                    }
                }
            });
        }
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    /**
     * Dispatches clicks by view id; the other clickable views start their screens through
     * IntentHelper and never reach this method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_group_setting_back:
                finish();
                break;
            case R.id.ll_delete_group_member:
                // Opens the member list with handle type 107 for the member deletion flow.
                Intent intent = new Intent(this, GroupMemberListActivity.class);
                intent.putExtra("chat_session_key", sessionKey);
                intent.putExtra("handle_group_type", 107);
                startActivity(intent);
                break;
            case R.id.btn_chat_exit:
                showExitGroupDialog();
                break;
            case R.id.ll_nick_in_group:
                showNickNameDialog();
                break;
            default:
                break;
        }
    }

    /**
     * showNickNameDialog builds an input dialog once, filled with the user's current nickname in
     * this group. Confirming sends the new text to the group manager, and the result comes back as
     * CHANGE_GROUP_MEMBER_NICK events.
     */
    private void showNickNameDialog() {
        if ((imService == null) || (groupEntity == null) || (loginUser == null)) {
            return;
        }

        if (nickDialog == null) {
            View dialogLayout = LayoutInflater.from(this).inflate(R.layout.module_dialog_input_content,null);
            nickDialog = DialogHelper.getInstance().createDialog(this,dialogLayout, 80);

            TextView tvDialogTitle = (TextView)dialogLayout.findViewById(R.id.tv_dialog_title);
            TextView tvNegativeButton = (TextView)dialogLayout.findViewById(R.id.tv_negative_button);
            TextView tvPositiveButton = (TextView)dialogLayout.findViewById(R.id.tv_positive_button);
            final EditText etDialogContent = (EditText)dialogLayout.findViewById(R.id.et_dialog_content);

            // Read only when the dialog is built; later opens show whatever text is left in the
            // field.
            String nick = imService.getGroupManager().getMemberNick(groupEntity.getPeerId(), loginUser.getPeerId());
            tvDialogTitle.setText("设置昵称");
            etDialogContent.setText(nick);
            // Puts the cursor after the text, for example at 3 for "Tom", or at 0 when the
            // nickname is null or empty.
            etDialogContent.setSelection(TextUtils.isEmpty(nick) ? 0:nick.length());

            tvNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nickDialog.dismiss();
                }
            });

            tvPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nickDialog.dismiss();
                    String newText = etDialogContent.getText().toString();
                    // The text is sent as typed, empty included; the loading dialog waits for a
                    // nickname success or fail event.
                    if ((imService != null) && (groupEntity != null)) {
                        showLoadingDialog();
                        imService.getGroupManager().changeMyNick(groupEntity.getPeerId(), newText);
                    }
                }
            });
        }

        if (!nickDialog.isShowing()){
            nickDialog.show();
        }
    }

    /**
     * handleGroupEvent handles member-change success events for this group only. It closes the
     * page when the group is gone or the user is no longer a member, and otherwise updates the
     * member count and the grid.
     */
    private void handleGroupEvent(GroupEvent groupEvent) {
        if ((this.imService == null) || (this.groupEntity == null) || (memberAdapter == null)) {
            return;
        }

        // Events for other groups are ignored because the event bus delivers every group's events
        // here.
        if (this.groupEntity.getPeerId() != groupEvent.getGroupId()) {
            return;
        }

        GroupEntity entity = this.imService.getGroupManager().findGroup(groupEvent.getGroupId());
        if (entity == null) {
            // A group the manager no longer knows has been removed, so the page closes.
            finish();
            return;
        }

        // Covers the user having left or been removed, including the own-exit path in
        // showExitGroupDialog.
        if (!this.imService.getGroupManager().isGroupMember(entity.getPeerId(), loginUser.getPeerId())) {
            finish();
            return;
        } else {
            // Only the counter and grid are updated here instead of a full refreshGroupInfo, so
            // the header keeps its earlier values.
            this.groupEntity = this.imService.getGroupManager().findGroup(groupEvent.getGroupId());
            if (this.groupEntity != null) {
                int onLineCount = imService.getGroupManager().getOnlineMemberCount(groupEntity.getPeerId());
                int totalCount = imService.getGroupManager().getGroupMembers(groupEntity.getPeerId()).size();

                memberNumberText.setText(onLineCount+"/"+totalCount);
                memberAdapter.updateGroup(this.groupEntity);
            }
        }
    }

    /**
     * onEventMainThread maps each group event to a handler. Member changes go to handleGroupEvent,
     * most info changes go to refreshGroupInfo, and failures dismiss the loading dialog and show a
     * toast.
     */
    public void onEventMainThread(GroupEvent groupEvent) {
        logger.info("group#the event is : %s", groupEvent.getEvent().toString());

        switch (groupEvent.getEvent()) {
            case CHANGE_GROUP_MEMBER_SUCCESS:
                handleGroupEvent(groupEvent);
                break;

            case CHANGE_GROUP_MEMBER_FAIL:
            case CHANGE_GROUP_MEMBER_TIMEOUT:
                // Failure toasts for member changes are skipped when the activity is not in the
                // foreground.
                if (!isForeground()) {
                    return;
                }

                dismissLoadingDialog();
                Toast.makeText(this, getString(R.string.change_temp_group_failed),
                        Toast.LENGTH_SHORT).show();

                break;
            case CHANGE_GROUP_HOME_SUCCESS:
                refreshGroupInfo();
                break;
            case CHANGE_GROUP_NAME_SUCCESS:
                refreshGroupInfo();
                break;
            case CHANGE_GROUP_NAME_FAIL:
            case CHANGE_GROUP_NAME_TIMEOUT:
                // 群名称变更失败

                dismissLoadingDialog();
                showToastRes(R.string.toast_change_chatname_failure);
                break;
            // The cases from here down to CHANGE_GROUP_MEMBER_TYPE_NOTIFY all fall through to a
            // full refresh, since any of them can change the header, the member roles or the
            // switches.
            case CHANGE_GROUP_HOME_NOTIFY:
            case CHANGE_GROUP_CLASS_SUCCESS:
            case CHANGE_GROUP_CLASS_NOTIFY:
                // 群主变更成功/通知
            case CHANGE_GROUP_OWNER_SUCCESS:
            case CHANGE_GROUP_OWNER_NOTIFY:
            case CHANGE_TMP_GROUP_TO_NORMAL_SUCCESS:
            case CHANGE_TMP_GROUP_TO_NORMAL_NOTIFY:
            case CHANGE_GROUP_AVATAR_SUCCESS:
            case CHANGE_GROUP_AVATAR_NOTIFY:
            case CHANGE_GROUP_DESC_SUCCESS:
            case CHANGE_GROUP_DESC_NOTIFY:
            case CHANGE_GROUP_MEMBER_TYPE_NOTIFY:
                refreshGroupInfo();
                break;
            case CHANGE_GROUP_MEMBER_NICK_NOTIFY:
            // A nickname notice from another member and the result of this user's own change are
            // handled alike: the loading dialog is dismissed and the page is redrawn.
            case CHANGE_GROUP_MEMBER_NICK_SUCCESS:
                dismissLoadingDialog();
                refreshGroupInfo();
                break;
            case CHANGE_GROUP_MEMBER_NICK_FAIL:
                dismissLoadingDialog();
                showToast("操作失败，请重新操作");
                break;

            case SHIELD_GROUP_OK:
                dismissLoadingDialog();
                break;
            case SHIELD_GROUP_FAIL:
                dismissLoadingDialog();
                break;
            case DESTROY_GROUP_SUCCESS:
            case DESTROY_GROUP_NOTIFY:
                // Only the destruction of this page's group closes it; destroy events for other
                // groups are ignored.
                if (groupEntity != null && groupEntity.getPeerId() == groupEvent.getGroupId()){
                    dismissLoadingDialog();
                    finish();
                }
                break;
            case DESTROY_GROUP_FAIL:
                dismissLoadingDialog();
                showToast("解散群组失败，请重新操作");
                break;
            default:
                break;
        }
    }

    /**
     * The switch uses the event value itself; both remark changes and user info updates redraw the
     * page, since member names and the grid can change.
     */
    public void onEventMainThread(UserInfoEvent userInfoEvent) {
        switch (userInfoEvent){
            case USER_CHANGE_REMARK_SUCCESS:
                {
                    refreshGroupInfo();
                }
                break;
            case USER_INFO_UPDATE:
                {
                    refreshGroupInfo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A friend deletion dismisses the loading dialog. The page closes only when the error code is
     * 0.
     */
    public void onEventMainThread(FriendEvent friendEvent) {
        switch (friendEvent.getEvent()) {
            case DELETE_FRIEND: {
                dismissLoadingDialog();
                int errorRespCode = friendEvent.getErrorCode();
                if (errorRespCode == 0) {
                    finish();
                }
            }
            break;
            default:
                break;
        }

    }

    /**
     * Disconnects from the service and stops receiving events, so no handler runs on the destroyed
     * views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        serviceListener.disconnect(this);
        unregisterEventBus(this);
        logger.info("onDestroy");
    }
}
