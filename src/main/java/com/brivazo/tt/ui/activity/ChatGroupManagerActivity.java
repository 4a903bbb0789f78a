/*
 * Group-management screen for one chat session, chosen by the session key passed in the launching
 * intent. onCreate builds the setting rows, binds each row to a follow-up screen, then connects to
 * the IM service. Once the service connects and a logged-in user exists, the screen registers for
 * events and fills the rows from the cached group. Toggling the visibility switch shows a loading
 * dialog and sends a request. GroupEvent callbacks then dismiss the dialog and either refresh the
 * rows, roll the switch back, or close the screen.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connector.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.Logger;

/**
 * 组管理界面
 */
public class ChatGroupManagerActivity extends BaseActivity {
    private Logger logger = Logger.getLogger(ChatGroupManagerActivity.class);

    private IMService imService;
    private UserEntity loginUser;
    private String sessionKey;
    /**
     * Looked up by sessionKey in refreshGroupSettings. It stays null when no group matches the
     * key, and the switch listener then ignores toggles.
     */
    private GroupEntity groupEntity;

    private View altarView;
    private View joinMethodView;
    private View transferGrouperView;
    private View editGroupInfoView;
    private View managerMemberView;
    private TextView altarTextview;
    private SwitchCompat altarSwitch;
    private TextView tipsTextview;

    /**
     * One handle reused to label several rows in initViews; afterwards it points at the
     * transfer-owner row's label.
     */
    private TextView titleTv;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(getRootView());
        // Read before initViews because initClickListeners bakes this key into each row's launch
        // intent.
        sessionKey = getIntent().getStringExtra("chat_session_key");
        initViews();
        // Connect last so every view field is already set when onServiceConnected calls
        // refreshGroupSettings.
        imServiceListener.connect(this);
    }

    private void initViews() {
        setTitleText(getString(R.string.tv_group_manager));
        // Inflating with the root attaches the layout to the root view already set as content.
        // Each row reuses a shared item layout, so label ids repeat and must be looked up inside
        // each row.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_chat_group_manager, getRootView());
        editGroupInfoView = contentView.findViewById(R.id.layout_edit_group_infos);
        titleTv = (TextView) editGroupInfoView.findViewById(R.id.tv_setting_individual_name);
        titleTv.setText(R.string.tv_edit_group_info);

        managerMemberView = contentView.findViewById(R.id.layout_manager_group_member);
        titleTv = (TextView) managerMemberView.findViewById(R.id.tv_setting_individual_name);
        titleTv.setText(R.string.tv_manager_group_member);

        joinMethodView = contentView.findViewById(R.id.layout_add_group_method);
        titleTv = (TextView) joinMethodView.findViewById(R.id.tv_setting_individual_name);
        titleTv.setText(R.string.tv_join_group_way);
        tipsTextview = (TextView) joinMethodView.findViewById(R.id.tv_setting_individual_tips);
        // Made visible here; its text is filled in later by refreshGroupSettings from the group's
        // join type.
        tipsTextview.setVisibility(View.VISIBLE);

        altarView = contentView.findViewById(R.id.layout_group_invisible);
        altarTextview = (TextView) altarView.findViewById(R.id.tv_msg_notice_name);
        altarTextview.setText(R.string.tv_group_invisible);
        altarSwitch = (SwitchCompat) altarView.findViewById(R.id.switch_msg_notice);

        transferGrouperView = contentView.findViewById(R.id.layout_transfer_grouper);
        titleTv = (TextView) transferGrouperView.findViewById(R.id.tv_setting_individual_name);
        titleTv.setText(R.string.tv_change_grouper);

        initClickListeners();
    }

    private void initClickListeners(){
        // Every row opens its screen with the same session key.
        IntentHelper.getInstance(this).bindStartActivity(joinMethodView, JoinGroupMethodActivity.class, "chat_session_key", sessionKey);
        IntentHelper.getInstance(this).bindStartActivity(editGroupInfoView, EditGroupInfosActivity.class, "chat_session_key", sessionKey);
        IntentHelper.getInstance(this).bindStartActivity(managerMemberView, GroupMemberListActivity.class, "chat_session_key", sessionKey);
        // Opens the same member list as member management, told apart only by the extra
        // "handle_group_type" value.
        IntentHelper.getInstance(this).bindStartActivityWithExtra(transferGrouperView, GroupMemberListActivity.class, "chat_session_key", sessionKey, "handle_group_type", 106);
    }

    /**
     * Re-reads the group from the group manager on each call, so it also reflects changes after
     * CHANGE_GROUP_AUTH_TYPE_SUCCESS. Does nothing when no group matches the key. Needs imService
     * and loginUser, which onServiceConnected sets before its first call.
     */
    private void refreshGroupSettings(){
        groupEntity = imService.getGroupManager().findGroupBySessionKey(sessionKey);
        if(groupEntity != null){
            // 是否是群主
            if (groupEntity.getCreatorId() == loginUser.getPeerId()) {
                // Only the group's creator sees the transfer-owner row.
                transferGrouperView.setVisibility(View.VISIBLE);
            }else{
                transferGrouperView.setVisibility(View.GONE);
            }

            boolean isPublic = groupEntity.isPublic();
            logger.d("group#the ispublic %s", groupEntity.isPublic());
            // Checked means not public, matching the listener, where checked requests invisible.
            // On the first call the state is set before any listener is attached, so loading the
            // group sends no request.
            altarSwitch.setChecked(!isPublic);
            altarSwitch.setOnCheckedChangeListener(invisibleCheckListener);

            // Join type 2 shows the admin-confirmation tip and 3 the password tip. Any other value
            // shows the allow-anyone tip.
            if(groupEntity.getJoinType() == 2){
                ((TextView) joinMethodView.findViewById(R.id.tv_setting_individual_tips)).setText("需要管理员确认");
            }else if(groupEntity.getJoinType() == 3){
                ((TextView) joinMethodView.findViewById(R.id.tv_setting_individual_tips)).setText("密码认证");
            }else{
                ((TextView) joinMethodView.findViewById(R.id.tv_setting_individual_tips)).setText("允许任何人加入");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.d("onDestroy");
        // Disconnect and unregister run even if the service never connected and the bus was never
        // registered.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }

    private IMServiceListener imServiceListener  = new IMServiceListener() {
        @Override
        public void onServiceConnected() {
            imService = imServiceListener.getService();
            // Without a service the screen stays open with unfilled rows.
            if (imService == null) {
                return;
            }
            loginUser = imService.getLoginManager().getLoginUser();
            if (loginUser == null) {
                // Without a logged-in user the screen closes instead of showing group settings.
                ChatGroupManagerActivity.this.finish();
                return;
            }
            // Registered before refreshing, so events from later requests reach onEventMainThread.
            registerEventBus(ChatGroupManagerActivity.this);
            refreshGroupSettings();
        }

        @Override
        public void onServiceDisconnected() {

        }
    };


    private CompoundButton.OnCheckedChangeListener invisibleCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ignores toggles made before the service connects or when no group was found.
            if(imService == null || groupEntity == null) return;
            logger.d("view#swGroupInvisibleOnCheckedChangeListener");
            // The matching success or failure event in onEventMainThread dismisses this dialog.
            showLoadingDialog();
            if(isChecked){
                imService.getGroupManager().setGroupInvisible(groupEntity.getPeerId());
            }else{
                imService.getGroupManager().setGroupPublic(groupEntity.getPeerId());
            }
        }
    };


    /**
     * The event bus delivers this on the main thread, so views are touched directly. Event kinds
     * not listed are ignored.
     */
    public void onEventMainThread(GroupEvent event){
        logger.d("group#the event is : %s", event.getEvent().toString());
        switch (event.getEvent()){
            case CHANGE_GROUP_AUTH_TYPE_SUCCESS:
                dismissLoadingDialog();
                refreshGroupSettings();
                break;
            // No refresh is needed because the switch already shows the state the user chose. The
            // group is re-read only for logging.
            case CHANGE_GROUP_PUBLIC_TYPE_SUCCESS:
                dismissLoadingDialog();
                if(imService != null){
                    GroupEntity updateGroup = imService.getGroupManager().findGroup(event.getCode());
                    if(updateGroup != null){
                        logger.d("group#the public is : %s", updateGroup.isPublic());
                    }
                }
                break;
            case CHANGE_GROUP_PUBLIC_TYPE_FAIL:
                dismissLoadingDialog();
                // Put the switch back without sending another request.
                altarSwitch.setOnCheckedChangeListener(null);
                altarSwitch.setChecked(!altarSwitch.isChecked());
                altarSwitch.setOnCheckedChangeListener(invisibleCheckListener);
                showToast("设置失败，请重新设置");
                break;
            // Closes the screen once the owner change succeeds.
            case CHANGE_GROUP_OWNER_SUCCESS:
                dismissLoadingDialog();
                finish();
                break;
        }
    }
}
