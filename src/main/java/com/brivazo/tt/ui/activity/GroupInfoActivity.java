/*
 * Shows one group's profile and lets the login user join it. onCreate reads the session key and a
 * mode flag from the intent, builds the views, then connects to the IM service. Once connected,
 * the listener resolves the login user and the group, registers for group events and fills the
 * views, including up to five admin previews with the creator first. The join button either joins
 * at once or opens a request screen, and group events close the loading dialog or open the group's
 * chat. onDestroy disconnects and unregisters.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connector.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.GroupMemberGridAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.ui.widget.GroupManagerGridView;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.GroupCategoryHelper;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 群信息
 */
public class GroupInfoActivity extends BaseActivity implements View.OnClickListener {


    private Logger logger = Logger.getLogger(GroupInfoActivity.class);
    private IMService imService;
    private ImageView backImage;
    private TextView totalNumberText;
    private Button requestAddGroupButton;

    private ImageView avatarImage;
    private ImageView settingImage;
    private LinearLayout nickLayout;
    private View collapsingView; // 群头像，群号，位置，名称
    private View settingHeadView; // 群简介，创建时间，分类，状态
    private TextView numberText;
    private TextView locationText;
    private TextView titleText;
    private TextView descText;
    private TextView createTimeText;
    private TextView classText;
    private TextView statusText;
    private RelativeLayout descLayout;
    private GroupManagerGridView memberGridView; // 群组管理成员显示
    private GroupMemberGridAdapter memberAdapter;
    /**
     * Key used to look up the group once the service connects; also passed to the description
     * editor.
     */
    private String sessionKey = "";
    private GroupEntity groupEntity;
    private UserEntity loginUser;
    /**
     * Mode read from the "check_group_info" extra; only the value 109 is checked, and it hides the
     * join button.
     */
    private int groupInfoType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setContentView(getRootView());
        // Both extras are read before initView because initView reads groupInfoType and bindEvents
        // passes sessionKey on.
        sessionKey = getIntent().getStringExtra("chat_session_key");
        groupInfoType = getIntent().getIntExtra("check_group_info", 0);
        initView();
        // Connects only after every view exists, because onServiceConnected fills them straight
        // away.
        imServiceListener.connect(this);
    }

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onServiceDisconnected() {
            imService = null;
        }

        @Override
        public void onServiceConnected() {
            imService = imServiceListener.getImService();
            if (imService == null) {
                return;
            }
            loginUser = imService.getConnectionManager().getLoginUser();

            groupEntity = imService.getSessionManager().findGroupBySessionKey(sessionKey);
            // Closes the screen when the group or login user can't be resolved, so
            // refreshGroupInfo never runs with either of them null.
            if (groupEntity == null || loginUser == null) {
                finish();
                return;
            }
            // Registers for events only after both entities are set, because the event handlers
            // read groupEntity and loginUser.
            registerEventBus(GroupInfoActivity.this);
            refreshGroupInfo();
        }
    };


    private void initView() {
        setTitleLayoutVisibility(View.GONE);
        getTitleLine().setVisibility(View.GONE);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_group_info, getRootView());
        backImage = (ImageView) contentView.findViewById(R.id.img_group_setting_back);
        settingImage = (ImageView) contentView.findViewById(R.id.img_group_setting);
        settingImage.setVisibility(View.GONE);
        nickLayout = (LinearLayout) contentView.findViewById(R.id.ll_nick_in_group);
        nickLayout.setVisibility(View.GONE);
        collapsingView = contentView.findViewById(R.id.layout_collapsing_view);
        avatarImage = (ImageView) collapsingView.findViewById(R.id.img_group_avatar);
        numberText = (TextView) collapsingView.findViewById(R.id.tv_group_number);
        locationText = (TextView) collapsingView.findViewById(R.id.tv_group_location);
        titleText = (TextView) collapsingView.findViewById(R.id.tv_group_title);
        settingHeadView = contentView.findViewById(R.id.layout_group_setting_head);
        descLayout = (RelativeLayout) settingHeadView.findViewById(R.id.rl_group_desc);
        descText = (TextView) settingHeadView.findViewById(R.id.tv_group_desc);
        createTimeText = (TextView) settingHeadView.findViewById(R.id.tv_group_create_time);
        classText = (TextView) settingHeadView.findViewById(R.id.tv_group_class);
        statusText = (TextView) settingHeadView.findViewById(R.id.tv_group_status);
        totalNumberText = (TextView) contentView.findViewById(R.id.tv_group_total_number);
        memberGridView = (GroupManagerGridView) contentView.findViewById(R.id.gv_group_member);
        requestAddGroupButton = (Button) contentView.findViewById(R.id.btn_request_add_group);
        requestAddGroupButton.setVisibility(groupInfoType == 109 ? View.GONE : View.VISIBLE);
        bindEvents();
    }

    private void bindEvents(){
        backImage.setOnClickListener(this);
        requestAddGroupButton.setOnClickListener(this);
        // Tapping the description row opens EditGroupIntroduceActivity with this screen's session
        // key.
        IntentHelper.from(this)
                .bindIntent(descLayout,EditGroupIntroduceActivity.class, "chat_session_key",sessionKey);
    }

    /**
     * Needs imService and groupEntity set, which onServiceConnected guarantees before calling it;
     * with no avatar URL it shows the default group image.
     */
    private void refreshGroupInfo(){
        if (!TextUtils.isEmpty(groupEntity.getAvatar())) {
            AvatarLoader.load(GroupInfoActivity.this,groupEntity.getAvatar(),avatarImage);
        } else {
            avatarImage.setImageResource(R.mipmap.img_default_group_avatar);
        }
        titleText.setText(groupEntity.getName());

        // The group account is inserted into the tv_group_account string resource, which serves as
        // a format template.
        numberText.setText(String .format(getString(R.string.tv_group_account),groupEntity.getAccount()));
        descText.setText(groupEntity.getDescription());
        locationText.setText(groupEntity.getLocation());
        classText.setText(GroupCategoryHelper.getInstance().getCategoryName(groupEntity.getCategory()));
        // An empty or null description shows the tv_group_no_desc placeholder instead of blank
        // text.
        if(TextUtils.isEmpty(groupEntity.getDescription())) {
            descText.setText(R.string.tv_group_no_desc);
        } else {
            descText.setText(groupEntity.getDescription());
        }
        createTimeText.setText(TimeUtils.formatTime((long)groupEntity.getCreateTime()));
        statusText.setText(groupEntity.isPublic()? getString(R.string.tv_group_open) : getString(R.string.tv_group_invisible));
        // The total comes from the session manager's full member list, while the grid below shows
        // only the admin preview.
        int totalCount = imService.getSessionManager().getGroupMembers(groupEntity.getGroupId()).size();
        totalNumberText.setText("(群成员"+ totalCount + "人)");
        ArrayList<UserEntity> previewMembers = getPreviewMembers(groupEntity);
        // An adapter is set only when the preview has users; otherwise the grid keeps no adapter.
        if (previewMembers != null && previewMembers.size() > 0) {
            memberAdapter = new GroupMemberGridAdapter(this, groupEntity.getCreatorId(),previewMembers);
            memberGridView.setAdapter(memberAdapter);
        }

    }

    /**
     * Builds the preview from the group's manager ids only, skipping ids with no known user;
     * returns null when the service, group or manager set is missing or empty.
     */
    private ArrayList<UserEntity> getPreviewMembers(GroupEntity groupEntity){
        if (imService == null || groupEntity == null) {
            return null;
        }

        Set<Integer> managerIds = groupEntity.getManagerIds();
        if(managerIds == null || managerIds.size() <= 0) {
            return null;
        }
        ArrayList<UserEntity> memberList = new ArrayList<>();
        for (Integer memberId : managerIds) {
            UserEntity user = imService.getMessageManager().getUserById(memberId);
            if (user != null) {
                //群主一直排在第一位
              if (groupEntity.getCreatorId() == user.getPeerId()) {
                  // The creator is placed at index 0 wherever it appears in the set; other users
                  // are appended in the set's iteration order.
                  memberList.add(0,user);
                  continue;
              }
                memberList.add(user);
            }
        }

        UserEntity userEntity = null;
        // Caps the preview at five: with 7 resolved managers, only list positions 0 to 4 are
        // returned, so a creator who is among the managers stays included.
        if (memberList.size() > 5) {
            ArrayList<UserEntity> filterList = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                userEntity = memberList.get(i);
                filterList.add(userEntity);
            }
            return filterList;
        }
        return memberList;
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_request_add_group :
                 if (imService != null) {
                     // A user who is already a member just gets a toast, and no request is sent.
                     if (imService.getSessionManager().isGroupMember(groupEntity.getGroupId(),loginUser.getPeerId())) {
                         showToast(getString(R.string.tv_has_join_group_tips));
                         return;
                     }
                     // With auth type 1 the join request is sent at once and the loading dialog
                     // waits for a group event; any other auth type opens RequestJoinGroupActivity
                     // with the group id and auth type.
                     if (groupEntity.getAuthType() == 1) {
                         showLoadingDialog();
                         imService.getSessionManager().joinGroup(groupEntity.getGroupId(),"","");
                         return;
                     }
                     Intent intent = new Intent(this,RequestJoinGroupActivity.class);
                     intent.putExtra("group_id",groupEntity.getGroupId());
                     intent.putExtra("group_auth_type",groupEntity.getAuthType());
                     startActivity(intent);
                 }
                break;
            case R.id.img_group_setting_back :
                finish();
                break;
        }
    }

    /**
     * Only delivered while registered, which happens after the group is resolved; a join failure
     * closes the dialog and shows a toast.
     */
    public void onEventMainThread(GroupEvent event) {
          switch (event.getEvent()) {
              case REQUEST_JOIN_GROUP_FAIL:
                  dismissLoadingDialog();
                  showToast(getString(R.string.tv_join_group_fail));
                  break;
              case CHANGE_GROUP_MEMBER_SUCCESS :
                  handleGroupMemberChange(event);
                  break;
          }
    }

    private void handleGroupMemberChange(GroupEvent event) {
        // Only events with group type 0 are handled; the event's code is used as the group id to
        // look up.
        if (event.getGroupType() == 0) {
            GroupEntity groupEntity1 = imService.getSessionManager().findGroupById(event.getCode());
            if (groupEntity1 == null) {
                dismissLoadingDialog();
                return;
            }

            List<Integer> members = event.getMemberIds();
            // Opens the chat only when the event's member ids include the login user and the
            // session manager confirms membership; the screen then finishes so that back returns
            // past it.
            if (members != null && members.size() > 0 && members.contains(loginUser.getPeerId())) {
                if (imService.getSessionManager().isGroupMember(groupEntity1.getGroupId(),loginUser.getPeerId())) {
                    dismissLoadingDialog();
                    AppUtils.startSessionActivity(this, groupEntity1.getSessionKey(), groupEntity1.getName());
                    finish();
                }
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.info("onDestroy");
        // Disconnects the service and unregisters from events, mirroring the connect in onCreate
        // and the register in onServiceConnected.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }
}
