/*
 * Shows a group session's members in a grid, either as a read-only list or as a picker for handing
 * group ownership to another member. onCreate reads the session key and mode from the intent and
 * connects to the IM service. Once connected, the listener looks up the session, builds the views
 * and only then registers for GroupEvents. In transfer mode a tapped member is confirmed and an
 * owner-change request is sent, and the result event closes the screen or shows a failure toast.
 * In view mode, member-change events for this group add or remove grid entries, and the screen
 * closes if the logged-in user is removed.
 */
package com.brivazo.tt.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.GroupChangeAdapter;
import com.brivazo.tt.ui.adapter.MemberListAdapter2;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 群所有的成员
 *
 */
public class AllMembersActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    Logger logger = Logger.getLogger(AllMembersActivity.class);
    private String sessionKey;
    private IMService imService;
    /**
     * Read from the "transfer_group" extra and defaults to -1 when the extra is absent, so any
     * value other than 1 opens the read-only member grid.
     */
    private int transferGroup;//== 1表示转让群操作
    private SessionEntity session;
    private GridView gridView;
    private MemberListAdapter2 memberAdapter;
    private GroupChangeAdapter changeAdapter;
    private int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        Intent intent = getIntent();
        sessionKey = intent.getStringExtra("chat_session_key");
        transferGroup = intent.getIntExtra("transfer_group", -1);
        // A missing or empty key closes the screen before the service is connected, so the views
        // are never built for it.
        if (TextUtils.isEmpty(sessionKey)) {
            finish();
        } else {
            // Views are built in the connection callback rather than here because both adapters
            // need imService and the looked-up session.
            imServiceListener.connect(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This also runs when onCreate finished early without ever calling connect.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }

    private void initViews() {
        setTitleText(R.string.tv_all_member);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with a non-null root attaches the layout to the root view and returns that
        // root, so the grid is found by searching the whole root.
        ViewGroup contextView = (ViewGroup) inflater.inflate(R.layout.activity_all_members, getRootView());
        gridView = (GridView) contextView.findViewById(R.id.gridview_all_group_member);

        // 根据是不是转换群主
        if (transferGroup == 1) {
            changeAdapter = new GroupChangeAdapter(this, imService, session);
            gridView.setAdapter(changeAdapter);
            gridView.setOnItemClickListener(this);
            logger.info("views#to change grouper！");
        } else {
            memberAdapter = new MemberListAdapter2(this, imService, session, false, sessionKey);
            gridView.setAdapter(memberAdapter);
            logger.info("views#to view all members");
        }
    }

    /**
     * 点击切换群主处理事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        final UserEntity user = (UserEntity) changeAdapter.getItem(position);
        // The cast assumes the session found for this key is a GroupEntity; any other
        // SessionEntity type would throw ClassCastException here.
        final GroupEntity group = (GroupEntity) session;

        showConfirmDialog(R.string.change_group_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 切换群主的请求
                imService.getSessionManager().changeGroupOwner(group.getPeerId(), user.getPeerId());
                // The loading dialog is dismissed in onEventMainThread when the owner change
                // succeeds, fails or times out.
                showLoadingDialog();
                selectedPosition = position;
            }
        });
    }

    /**
     * 处理群组变更带来的影响
     * 包括:新建、踢人、离开群、邀请
     */
    private void handleMemberChange(GroupEvent event) {
        if (imService == null)
            return;

        // The event code carries the group's peer id, and events for any group other than this
        // screen's session are dropped below.
        int peerId = event.getCode();
        GroupEntity group = imService.getSessionManager().findGroup(peerId);
        if (group == null)
            return;
        int sessionId = group.getPeerId();
        if (session == null || sessionId != session.getPeerId())
            return;

        List<Integer> changedList = event.getMemberIds();
        // memberAdapter is null in transfer mode, so membership changes are never applied to the
        // ownership picker grid.
        if (changedList == null || changedList.size() <= 0 || memberAdapter == null || imService == null) {
            return;
        }

        int loginId = 0;
        switch (event.getGroupType()) {
            // 新增群成员
            case 0:
                final ArrayList<UserEntity> allMembers = new ArrayList<UserEntity>();
                // Ids with no known contact are skipped: for changedList [5, 7] where only 5
                // resolves, one member is added.
                for (int id : changedList) {
                    UserEntity member = imService.getMessageManager().findContact(id);
                    if (member != null) {
                        allMembers.add(member);
                    }
                }

                memberAdapter.addMembers(allMembers);
                break;

            // 移除群成员
            case 1: {
                // The login id is looked up only for removals, where the current user leaving the
                // group must close this screen.
                loginId = imService.getSpConfigManager().getLoginInfo().getLoginId();
                for (int id : changedList) {
                    // 直接在群组列表中删除
                    memberAdapter.removeMember(id);

                    // 当前登录ID被移出群后，退出当前界面
                    if (id == loginId) {
                        // finish does not stop the loop, so the remaining ids are still removed
                        // from the adapter.
                        finish();
                    }
                }
            }
            break;
        }
    }

    public void onEventMainThread(GroupEvent event) {
        switch (event.getEvent()) {
            case CHANGE_GROUP_OWNER_SUCCESS:
                dismissLoadingDialog();
                showToast(getString(R.string.tv_change_group_sucess));
                // Only success closes the screen; failure and timeout leave the picker open so
                // another member can be chosen.
                finish();
                break;

            case CHANGE_GROUP_OWNER_TIMEOUT:
            case CHANGE_GROUP_OWNER_FAIL: {
                dismissLoadingDialog();
                showToast(getString(R.string.tv_change_group_fail));
            }
            break;

            case CHANGE_GROUP_MEMBER_SUCCESS:
                handleMemberChange(event);
                break;

            case CHANGE_GROUP_MEMBER_FAIL:
            case CHANGE_GROUP_MEMBER_TIMEOUT:
                if (isForeground()) {
                    Toast.makeText(AllMembersActivity.this, getString(R.string.change_temp_group_failed), Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }

    IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService != null) {
                // If the session is not found, the screen closes; otherwise the event bus is
                // registered after initViews, so no event is handled before the adapters exist.
                session = imService.getRecentSessionManager().findSession(sessionKey);
                if (session == null) {
                    finish();
                } else {
                    initViews();
                    registerEventBus(AllMembersActivity.this);
                }
            }
        }

        @Override
        public void onServiceDisconnected() {

        }
    };
}
