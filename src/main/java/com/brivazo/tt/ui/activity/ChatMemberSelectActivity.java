/*
 * Contact picker for choosing group members, opened with an optional chat session key and a
 * create_group_class value. After the IM service connects, it loads the session and the contact
 * list and marks the session's current members as disabled so they cannot be picked. Taps on the
 * contact list or on avatars in the selected strip toggle selection in memberAdapter, which holds
 * the checked ids. After each tap the strip and the OK label are rebuilt from those checked ids.
 * With no session, OK either creates a temporary group or returns the ids to the caller; with a
 * group session it changes or invites members. GroupEvent callbacks close the loading dialog and
 * finish or report the result.
 */
package com.brivazo.tt.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivazo.utils.DensityUtil;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connector.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.event.SessionEvent;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.ContactAdapter;
import com.brivazo.tt.ui.adapter.GroupMemberAdapter;
import com.brivazo.tt.ui.adapter.SelectedMemberAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.SortSideBar;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 该页面根据不同的条件来显示不同的结果
 * - 来自创建群组
 * - 来自单聊天
 * - 来自于群组管理
 */
public class ChatMemberSelectActivity extends BaseActivity implements SortSideBar.TouchingLetterListener{
    Logger logger = Logger.getLogger(ChatMemberSelectActivity.class);

    private HorizontalScrollView selectedScrollView;
    private GridView selectedGrid;
    private ListView contactList;
    private SortSideBar sideBar;
    private TextView dialogText;
    private TextView okButton;

    private IMService imService;
    /**
     * Found from sessionKey when the service connects. It is null when the key is missing or
     * matches no recent session, and OK then creates a group or returns ids instead of editing
     * one.
     */
    private SessionEntity sessionEntity;
    private UserEntity loginUser;

    private SelectedMemberAdapter selectedAdapter;
    private ContactAdapter memberAdapter;

    private String sessionKey;
    private final int maxSelectCount = 20;
    /**
     * Read from the "create_group_class" extra, default 0. Only the value 2 makes OK create a
     * temporary group when there is no session.
     */
    private int createGroupType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(getRootView());
        sessionKey = getIntent().getStringExtra("chat_session_key");
        createGroupType = getIntent().getIntExtra("create_group_class", 0);
        initViews();
        // Connect after initViews so the list and grid exist before onServiceConnected attaches
        // adapters to them.
        imServiceListener.connect(this);
    }

    private void initViews(){
        setTitleTextRes(R.string.tv_select_friend);
        okButton = getTitleRightTextView();
        // The title bar's right text serves as the OK button. Its label switches to the
        // selected-count format while anything is checked and back to the plain label when nothing
        // is.
        okButton.setVisibility(View.VISIBLE);
        okButton.setText(R.string.ok);
        okButton.setBackgroundColor(getResources().getColor(R.color.tv_search_text_color));
        okButton.setTextColor(getResources().getColor(R.color.white));

        ViewGroup contentView = (ViewGroup)LayoutInflater.from(this).inflate(R.layout.activity_chat_member_select, getRootView());
        selectedScrollView = (HorizontalScrollView)contentView.findViewById(R.id.layout_select);
        // Hidden until at least one contact is checked.
        selectedScrollView.setVisibility(View.GONE);
        selectedGrid = (GridView) contentView.findViewById(R.id.grideview_select_member);
        contactList = (ListView)contentView.findViewById(R.id.listview_contact);
        sideBar = (SortSideBar)contentView.findViewById(R.id.sidrbar_contact);
        dialogText = (TextView)contentView.findViewById(R.id.dialog_contact);
        sideBar.setTextView(dialogText);
        // Touches on the side bar scroll the contact list through onTouchingLetterChanged.
        sideBar.setOnTouchingLetterChangedListener(this);

        okButton.setOnClickListener(okClickListener);
        contactList.setOnItemClickListener(contactItemClickListener);
    }

    /**
     * Called only after the service connects, because the contact adapter needs imService and its
     * config value. Disabled ids are set before the adapter is attached, so existing members show
     * as locked from the start.
     */
    private void initAdapters(){
        selectedAdapter = new SelectedMemberAdapter(ChatMemberSelectActivity.this);
        selectedGrid.setAdapter(selectedAdapter);
        selectedGrid.setOnItemClickListener(selectedItemClickListener);

        memberAdapter = new ContactAdapter(ChatMemberSelectActivity.this, imService, imService.getSpConfigManager().getConfig().getValue());
        memberAdapter.setDisabledIds(getInitialMemberIds());
        memberAdapter.setSelectMode(2);
        contactList.setAdapter(memberAdapter);
    }

    /**
     * 初始成员:
     *      1. 单聊: 自己与对方
     *      2. 群聊: 群成员
     */
    private Set<Integer> getInitialMemberIds(){
        // Returns an empty set when there is no session, so nothing is disabled. Type 1 adds the
        // logged-in id and the peer, type 2 adds every member the group manager returns, and other
        // types add nothing. The set collapses any repeated id.
        Set<Integer> ids = new HashSet<>();
        if(sessionEntity != null){
            switch (sessionEntity.getType()){
                case 1:{
                    ids.add(imService.getLoginManager().getLoginId());
                    ids.add(sessionEntity.getPeerId());
                }
                break;
                case 2:{
                    if(imService != null){
                        // A null or empty member list leaves the set empty.
                        List<UserEntity> members = imService.getGroupManager().getGroupMembers(sessionEntity.getPeerId());
                        if(members != null && members.size() > 0){
                            for(int index = 0; index < members.size() ; index ++){
                                int memberId = members.get(index).getPeerId();
                                ids.add(memberId);
                            }
                        }
                    }
                }
                break;
                default:
                    break;
            }
        }

        return ids;
    }


    private void loadContacts() {
        // Expects a non-null list. When it is empty the adapter receives no users and the list
        // stays blank.
        List<UserEntity> allUser = imService.getMessageManager().getContactList();
        if (allUser.size() > 0) {
            memberAdapter.setUsers(allUser);
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        if(memberAdapter == null){
            return;
        }
        //该字母首次出现的位置
        int position = memberAdapter.getPositionForSection(s.charAt(0));
        contactList.setSelection(position);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
        logger.d("onDestroy");
    }


    private IMServiceListener imServiceListener  =new IMServiceListener() {
        @Override
        public void onServiceConnected() {
            imService = imServiceListener.getService();
            if (imService == null) {
                // A missing service closes this picker outright.
                ChatMemberSelectActivity.this.finish();
                return;
            }
            sessionEntity =  imService.getRecentSessionManager().findSession(sessionKey);
            loginUser = imService.getLoginManager().getLoginUser();
            if (loginUser == null) {
                // Without a logged-in user the adapters are never created, so list taps and OK
                // both return early.
                return;
            }
            registerEventBus(ChatMemberSelectActivity.this);
            initAdapters();
            loadContacts();
        }

        @Override
        public void onServiceDisconnected() {

        }
    };


    private View.OnClickListener okClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(imService == null || memberAdapter == null){
                return;
            }

            // An empty selection shows a toast and keeps the picker open.
            if(memberAdapter.getCheckedIds().size() <= 0){
                showToastRes(R.string.toast_select_group_member_empty);
            }else{
                Set<Integer> memberIds = memberAdapter.getCheckedIds();
                // Copied into an ArrayList because the result extra is put with
                // putIntegerArrayListExtra.
                ArrayList<Integer> memberList = new ArrayList<>();
                for(Integer memberId : memberIds){
                    memberList.add(memberId);
                }

                if(memberList.size() <= 0){
                    showToastRes(R.string.toast_select_group_member_empty);
                    return;
                }

                if(sessionEntity == null){
                    if(createGroupType == 2){
                        // The logged-in user's id joins the set sent to the server.
                        // createTempGroup still leaves that user out when picking names for the
                        // group title.
                        memberIds.add(imService.getLoginManager().getLoginId());
                        createTempGroup(memberIds);
                    }else{
                        Intent intent = new Intent(ChatMemberSelectActivity.this, GroupMemberAdapter.class);
                        // Returns the chosen ids to the caller under "select_group_member" with
                        // RESULT_OK and closes.
                        intent.putIntegerArrayListExtra("select_group_member", memberList);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }else{
                    // For a group session, group type 2 shows a loading dialog and calls
                    // changeGroupMembers with the id set. Any other group type calls inviteMembers
                    // with the list. Sessions that are not type 2 do nothing on OK.
                    if(sessionEntity.getType() == 2){
                        if(((GroupEntity)sessionEntity).getGroupType() == 2){
                            showLoadingDialog();
                            imService.getGroupManager().changeGroupMembers(sessionEntity.getPeerId(), memberIds);
                        }else{
                            imService.getGroupManager().inviteMembers(sessionEntity.getPeerId(), memberList);
                        }
                    }

                }
            }
        }
    };


    /**
     * 选择联系人 -头像的监听
     */
    private AdapterView.OnItemClickListener selectedItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes the strip's current users, which are rebuilt after every
            // change, so it matches the avatar that was tapped.
            UserEntity entity = (UserEntity) selectedAdapter.getItem(position);
            // Tapping an avatar in the selected strip unchecks that contact. The strip and the OK
            // button's count are then resized or hidden to match.
            memberAdapter.setChecked(entity.getPeerId(), false);
            memberAdapter.notifyDataSetChanged();
            if(memberAdapter.getCheckedIds().size()>0){
                selectedScrollView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = selectedGrid.getLayoutParams();
                // Width is count × 75dp in pixels, with one column per checked contact. For
                // example, 3 checked gives 3 columns and 225dp, so each avatar gets 75dp inside
                // the horizontal scroll view.
                params.width = memberAdapter.getCheckedIds().size()* (DensityUtil.getInstance(ChatMemberSelectActivity.this).dpToPx(75));
                selectedGrid.setLayoutParams(params);
                selectedGrid.setNumColumns(memberAdapter.getCheckedIds().size());
                okButton.setText(String.format(
                        getResources().getString(R.string.select_contact_num),
                        memberAdapter.getCheckedIds().size()));
            }else{
                selectedScrollView.setVisibility(View.GONE);
                okButton.setText(R.string.ok);
            }
            // The strip is refilled from the adapter's checked users, keeping its order and
            // positions in step with the selection.
            selectedAdapter.setUsers(memberAdapter.getCheckedUsers());
            selectedAdapter.notifyDataSetChanged();
        }
    };


    /**
     * 正常的选择
     */
    private AdapterView.OnItemClickListener contactItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int possion, long id) {
            if(memberAdapter == null){
                return;
            }
            Object object = memberAdapter.getItem(possion);
            // Null items and items that are not users are ignored.
            if(object == null || !(object instanceof UserEntity)){
                return;
            }

            UserEntity entity = (UserEntity)object;
            // A checked contact is always unchecked. An unchecked one is checked only when it is
            // not disabled, so members already in the session cannot be added.
            if(memberAdapter.isChecked(entity.getPeerId())){
                memberAdapter.setChecked(entity.getPeerId(),false);
            }else{
                if(!memberAdapter.isDisabled(entity.getPeerId())){
                    memberAdapter.setChecked(entity.getPeerId(),true);
                }
            }

            memberAdapter.notifyDataSetChanged();
            selectedAdapter.notifyDataSetChanged();
            if(memberAdapter.getCheckedIds().size()>0){
                selectedScrollView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = selectedGrid.getLayoutParams();
                // Same sizing as the avatar-strip listener: count × 75dp wide with one column per
                // checked contact.
                params.width = memberAdapter.getCheckedIds().size()* (DensityUtil.getInstance(ChatMemberSelectActivity.this).dpToPx(75));
                selectedGrid.setLayoutParams(params);
                selectedGrid.setNumColumns(memberAdapter.getCheckedIds().size());
                String tempString = String.format(
                        getResources().getString(R.string.select_contact_num),
                        memberAdapter.getCheckedIds().size());
                okButton.setText(tempString);
            }else{
                selectedScrollView.setVisibility(View.GONE);
                okButton.setText(R.string.ok);
            }
            selectedAdapter.setUsers(memberAdapter.getCheckedUsers());
            selectedAdapter.notifyDataSetChanged();
        }
    };

    /**
     * The name uses only contacts found locally and skips the logged-in user. The request still
     * sends the full id set, logged-in id included. An empty set sends nothing and shows no
     * dialog.
     */
    private void createTempGroup(Set<Integer> groupMembers){
        if(imService != null && groupMembers.size() > 0){
            ArrayList<UserEntity> groupMemberList = new ArrayList<>();
            for(int peerId : groupMembers){
                UserEntity listItem = imService.getMessageManager().findContact(peerId);
                if(listItem == null || peerId == loginUser.getPeerId()){
                    continue;
                }
                groupMemberList.add(listItem);
            }
            logger.d("temp#name is : %s", buildTempGroupName(groupMemberList));
            showLoadingDialog();
            imService.getGroupManager().createTempGroup(buildTempGroupName(groupMemberList), groupMembers);
        }
    }

    /**
     * Returns null when imService is missing or the list is null or empty. Otherwise it starts
     * with the logged-in user's main name and appends each member's remark, or main name when the
     * remark is empty, separated by commas, keeping at most the first 20 characters. For example,
     * Amy with Bob and Carol gives "Amy,Bob,Carol", 13 characters, kept whole; a 25-character
     * result is cut to its first 20.
     */
    private String buildTempGroupName(ArrayList<UserEntity> userList){
        String tempGroupName = null;
        if(imService != null && userList != null && userList.size() > 0){
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(loginUser.getMainName());
            for(int index = 0 ; index < userList.size(); index++){
                UserEntity listItem = userList.get(index);
                String name = listItem.getRemark();
                if(TextUtils.isEmpty(name)){
                    name = listItem.getMainName();
                }
                nameBuilder.append(",").append(name);
            }
            int lenght = nameBuilder.toString().length();
            if(lenght > 20){
                tempGroupName = nameBuilder.substring(0, 20);
            }else{
                tempGroupName = nameBuilder.toString();
            }
        }
        return tempGroupName;
    }

    public void onEventMainThread(GroupEvent event){
        switch (event.getEvent()){
            case CHANGE_GROUP_MEMBER_SUCCESS:
                dismissLoadingDialog();
                // Handles only events whose code equals this session's group id. The screen then
                // closes when isInGroup returns true for the logged-in user.
                if(imService != null && sessionEntity != null && (sessionEntity.getPeerId() == event.getCode())){
                    boolean isBan = imService.getGroupManager().isInGroup(sessionEntity.getPeerId(), loginUser.getPeerId());
                    if(isBan){
                        finish();
                    }
                }
                break;
            case CHANGE_GROUP_MEMBER_FAIL:
            case CHANGE_GROUP_MEMBER_TIMEOUT:
                // Failure feedback appears only while the screen is in the foreground; otherwise
                // the loading dialog is left as it is.
                if(isForeground()){
                    dismissLoadingDialog();
                    showToastRes(R.string.change_temp_group_failed);
                }
                break;
            case CREATE_GROUP_OK:
                onGroupCreated(event);
                break;
            case CREATE_GROUP_FAIL:
            case CREATE_GROUP_TIMEOUT:
                logger.d("groupmgr#on CREATE_GROUP_FAIL");
                dismissLoadingDialog();
                showToastRes(R.string.change_temp_group_failed);
                break;
            // A successful invitation shows a toast and closes the picker. A failed one keeps it
            // open so the user can retry.
            case INVITE_USER_JOIN_GROUP_SUCCESS:
                dismissLoadingDialog();
                showToast("已发送邀请");
                finish();
                break;
            case INVITE_USER_JOIN_GROUP_FAIL:
                dismissLoadingDialog();
                showToast("邀请失败，请重新邀请");
                break;
        }
    }


    public void onEventMainThread(SessionEvent event){
        // After a recent-session update, shows a toast when the session this picker was opened for
        // is no longer listed. The picker stays open.
        switch (event){
            case RECENT_SESSION_LIST_UPDATE:
                if(!TextUtils.isEmpty(sessionKey)){
                    boolean ban = imService.getRecentSessionManager().hasSession(sessionKey);
                    if(!ban){
                        showToastRes(R.string.toast_chat_closed);
                    }
                }

                break;
        }
    }

    public void onEventMainThread(UserInfoEvent event){
        switch (event){
            // Profile or remark changes redraw the avatar strip so it shows the current names.
            case USER_INFO_UPDATE:
            case USER_CHANGE_REMARK_SUCCESS:
                selectedAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * The event code is used as the new group's id. When that group is found, its chat opens with
     * the group's main name as the tip and the picker closes.
     */
    private void onGroupCreated(GroupEvent event){
        logger.d("groupmgr#on CREATE_GROUP_OK");
        if(imService != null){
            GroupEntity groupEntity = imService.getGroupManager().findGroup(event.getCode());
            if(groupEntity != null){
                String toastTip = groupEntity.getMainName();
                AppUtils.openChat(this, groupEntity.getSessionKey(), toastTip);
                finish();
            }
        }
    }
}
