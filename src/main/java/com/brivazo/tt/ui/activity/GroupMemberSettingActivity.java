/*
 * Lets a group's creator or admin set a priority for one group member and remove that member from
 * the group. onCreate reads the session key and user id from the intent, builds the views, then
 * connects to the IM service. Once connected, the member, group and login user are looked up. When
 * all three exist, the combined chat key is built and the screen is refreshed from the priority
 * manager. Picking a priority in the dialog stores it under the same key and posts a group event.
 * Deletion sends a removal request and waits for a group event before closing the screen.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.event.FriendEvent;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.Logger;

import java.util.HashSet;
import java.util.Set;

/**
 * Implements the click listener itself, so the settings row and the delete button share one
 * onClick that dispatches by view id.
 */
public class GroupMemberSettingActivity extends BaseActivity implements View.OnClickListener{
    Logger logger = Logger.getLogger(GroupMemberSettingActivity.class);
    private String sessionKey;
    private UserEntity loginUser;
    private GroupEntity group;
    /**
     * Holds sessionKey + "_" + userId; for example, session key "S" and user 7 give "S_7". It
     * stays null until the service connects and all three lookups succeed, and refreshView checks
     * for that before doing any work.
     */
    private String chatKey;
    private UserEntity groupMember;
    /**
     * -1 is the value used when the intent carries no "user_id" extra.
     */
    private int userId = -1;
    private View msgSettingLayout;
    private TextView tipsView;
    private Button deleteButton;
    /**
     * Created on first use by showSettingDialog and reused on every later click.
     */
    private Dialog settingDialog;
    private IMService imService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The root view comes from the base class; initView later inflates this screen's layout
        // into it.
        setContentView(getRootView());

        sessionKey = getIntent().getStringExtra("chat_session_key");
        userId = getIntent().getIntExtra("user_id",-1);

        // Views are built before connecting, so they exist by the time the connect callback calls
        // refreshView.
        initView();

        // 1:init im服务
        imServiceListener.connect(this);

        logger.debug("onCreate");
    }

    private void initView() {

        setTitleText(getString(R.string.tv_group_member_setting));

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Passing the root as parent attaches the layout to it and returns the root, so the
        // lookups below search the whole screen.
        ViewGroup contentView = (ViewGroup)layoutInflater.inflate(R.layout.activity_group_member_setting,getRootView());

        msgSettingLayout = contentView.findViewById(R.id.layout_group_member_msg_setting);
        TextView settingTitleTextView = (TextView) msgSettingLayout.findViewById(R.id.tv_individual_setting_name);
        settingTitleTextView.setText(R.string.tv_group_msg_setting);

        // This placeholder stays until refreshView finds a stored priority for this member.
        tipsView = (TextView)msgSettingLayout.findViewById(R.id.tv_individual_setting_tips);
        //默认显示
        tipsView.setText(R.string.tv_text_default);

        deleteButton = (Button)contentView.findViewById(R.id.btn_delete_group_member);
        msgSettingLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    /**
     * Connection callback that resolves the member, group and login user this screen depends on.
     */
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if(null != imService)
            {
                // Subscribes only when a service is present, so the event handlers below can
                // receive the results of a removal.
                registerEventBus(GroupMemberSettingActivity.this);

                groupMember = imService.getContactManager().findContact(userId);
                group = imService.getGroupManager().findGroup(sessionKey);
                loginUser = imService.getLoginManager().getLoginInfo();

                // If any lookup fails, chatKey stays null and the label keeps its placeholder.
                if(null != groupMember && null != loginUser && null != group){
                    chatKey = sessionKey + "_" + userId;
                    refreshView();
                }
            }
        }

        @Override
        public void onServiceDisconnected() {
            // Later clicks check imService and do nothing while it is null.
            imService = null;
        }
    };


    /**
     * Hides the delete button for anyone who is not creator or admin, then maps the stored
     * priority for chatKey to a label. A key with no stored priority, or a value outside 0 to 2,
     * leaves the label unchanged.
     */
    private void refreshView(){

        if(!TextUtils.isEmpty(chatKey)){
            deleteButton.setVisibility(isCurrentUserAdmin() ? View.VISIBLE:View.GONE);

            if(imService.getPriorityManager().hasPriority(chatKey)) {
                int priority = imService.getPriorityManager().getPriority(chatKey);
                switch (priority) {
                    case 0: // default
                        tipsView.setText(R.string.tv_default);
                        break;
                    case 1: // blocked
                        tipsView.setText(R.string.tv_block_persion);
                        break;
                    case 2: // preferred
                        tipsView.setText(R.string.tv_preferred_to_listen);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private boolean isCurrentUserAdmin(){
        // The creator and any listed admin both count. For example, with creator id 5 and login
        // peer id 5 this is true even if isAdmin(5) is false.
        return group != null && loginUser != null && (group.getCreatorId() == loginUser.getPeerId() || group.isAdmin(loginUser.getPeerId()));
    }

    /**
     * Sends the removal asynchronously. The loading dialog stays up until a CHANGE_GROUP_MEMBER_*
     * group event arrives.
     */
    private void deleteMember(){
        if(null != imService && groupMember != null && group != null){
            showLoadingDialog();
            // A one-element set, because removeGroupMembers takes a set of peer ids.
            Set<Integer> removeMembers = new HashSet<Integer>(1);
            removeMembers.add(groupMember.getPeerId());
            imService.getGroupManager().removeGroupMembers(group.getPeerId(),removeMembers);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.layout_group_member_msg_setting:
                showSettingDialog();
                break;
            case R.id.btn_delete_group_member:
                deleteMember();
                break;
            default:
                break;

        }
    }

    /**
     * Builds the priority dialog once and then reuses it. Each option updates the label at once,
     * stores its value under sessionKey_userId, and posts GROUP_MEMBER_PRIORITY_SET.
     */
    private void showSettingDialog(){
        if(null != imService){

            if(settingDialog == null) {
                settingDialog = new Dialog(this, R.style.BottomDialog);
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                View contentView = layoutInflater.inflate(R.layout.dialog_group_msg_setting, null);
                settingDialog.setContentView(contentView);
                settingDialog.setCanceledOnTouchOutside(true);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                // The dialog is 65% of the screen width; a 1080 px wide screen gives (int) 702.0 =
                // 702 px.
                params.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.65);
                contentView.setLayoutParams(params);
                settingDialog.getWindow().setGravity(Gravity.CENTER);
                settingDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

                final TextView preferredView = (TextView) contentView.findViewById(R.id.tv_preferred_to_listen); //优先接听
                final TextView blockPersionView = (TextView) contentView.findViewById(R.id.tv_block_persion); //不关在此人
                final TextView defaultView = (TextView) contentView.findViewById(R.id.tv_default); //默认
                TextView cancelView = (TextView) contentView.findViewById(R.id.tv_cancel);

                //优先接听回调
                preferredView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        settingDialog.dismiss();
                        //更新一下状态
                        tipsView.setText(preferredView.getText().toString());

                        // The key is rebuilt here rather than read from chatKey, which stays null
                        // when a lookup failed. It matches the key refreshView reads, and 2 is the
                        // value refreshView shows as preferred.
                        String combinationKey = sessionKey + "_" + userId;
                        imService.getPriorityManager().setPriority(combinationKey, 2);
                        postEvent(new GroupEvent(GroupEvent.Event.GROUP_MEMBER_PRIORITY_SET));
                    }
                });

                blockPersionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        settingDialog.dismiss();
                        //更新一下状态
                        tipsView.setText(blockPersionView.getText().toString());

                        String combinationKey = sessionKey + "_" + userId;
                        // 1 is the value refreshView shows as blocked.
                        imService.getPriorityManager().setPriority(combinationKey, 1);
                        postEvent(new GroupEvent(GroupEvent.Event.GROUP_MEMBER_PRIORITY_SET));
                    }
                });

                defaultView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        settingDialog.dismiss();
                        //更新一下状态
                        tipsView.setText(defaultView.getText().toString());

                        String combinationKey = sessionKey + "_" + userId;
                        // 0 maps back to the default label in refreshView.
                        imService.getPriorityManager().setPriority(combinationKey, 0);
                        postEvent(new GroupEvent(GroupEvent.Event.GROUP_MEMBER_PRIORITY_SET));
                    }
                });

                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        settingDialog.dismiss();
                    }
                });
            }

            // Prevents calling show on a dialog that is already showing after quick repeated
            // clicks.
            if(!settingDialog.isShowing()){
                settingDialog.show();
            }
        }
    }

    /**
     * Handles a friend-deletion result and always dismisses the AppUtils loading indicator. Status
     * 0 shows a success toast and closes the screen; any other status shows a failure toast.
     */
    public void onEventMainThread(FriendEvent event){
        switch (event.getEvent()){
            case DELETE_FRIEND:
                AppUtils.dismissLoading();
                int errorCode = event.getStatus();
                if(errorCode == 0){
                    showToastRes(R.string.toast_delete_friend_success);
                    finish();
                }else {
                    showToastRes(R.string.toast_delete_friend_fail);
                }
                break;
        }
    }
    public void onEventMainThread(GroupEvent groupEvent){
        switch (groupEvent.getEvent()){
            case CHANGE_GROUP_MEMBER_SUCCESS:
                // Only handled for group type 1 (a removal), also in the background so the screen
                // still closes. The code must equal this group's id, so removals in other groups
                // are ignored.
                if(groupEvent.getGroupType() == 1){
                    if(group.getPeerId() == groupEvent.getCode()){
                        dismissLoadingDialog();
                        showToast(getString(R.string.tv_remove_group_member_success));
                        finish();
                    }
                }
                break;
            // Failure and timeout share one path that stops the loading dialog and shows the
            // failure toast, with no group id comparison.
            case CHANGE_GROUP_MEMBER_FAIL:
            case CHANGE_GROUP_MEMBER_TIMEOUT:
                dismissLoadingDialog();
                showToast(getString(R.string.tv_remove_group_member_fail));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the service binding and the event subscription made in the connect callback.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);

        logger.debug("onDestroy");
    }
}
