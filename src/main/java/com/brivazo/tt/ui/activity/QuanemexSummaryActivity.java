/*
 * Lists the public groups passed in the launching Intent and opens the chosen one. onCreate reads
 * the list and connects the IM service only if the list is present. onServiceConnected then
 * registers for group events and builds the RecyclerView, so a missing list leaves only the title
 * on the screen. A tap opens the chat for a group the logged-in user already belongs to; otherwise
 * it stores the group id and requests the group info. The GroupEvent handler then opens the group
 * info screen for that id or shows a "group does not exist" toast.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.GroupListAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.Logger;

import java.util.List;

public class QuanemexSummaryActivity extends BaseActivity implements GroupListAdapter.OnGroupClickListener {
    Logger logger = Logger.getLogger(QuanemexSummaryActivity.class);
    private RecyclerView groupRecyclerView;
    private GroupListAdapter adapter;
    private List<GroupEvent.PublicGroupInfo> publicGroupList; // 从Intent中获取的公共群组列表

    private IMService imService;
    /**
     * -1 means no request is pending; the success handler acts only on values above zero.
     */
    private int addGroupId = -1; // 待获取信息的群组id

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService == null) {
                ActivityLogger.error("onServiceConnected imService is null!!");
            } else {
                // The event bus is registered only when a service exists, so GroupEvents never
                // reach this activity otherwise.
                registerEventBus(QuanemexSummaryActivity.this);
                initViews();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        setTitleText(R.string.tv_quanemex_summary);
        // The extra must be a Serializable list of PublicGroupInfo; any other type fails this
        // cast.
        publicGroupList = (List<GroupEvent.PublicGroupInfo>) getIntent().getSerializableExtra("public_group");
        if (publicGroupList == null) {
            logger.info("views#the publicGroupInfoList is null");
        } else {
            imServiceListener.connect(this);
        }
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with the root view as parent returns that root, so the RecyclerView is looked
        // up in the whole tree.
        ViewGroup rootLayout = (ViewGroup)inflater.inflate(R.layout.activity_wiela_summary, getRootView());
        groupRecyclerView = (RecyclerView)rootLayout.findViewById(R.id.rlv_public_group);
        // onGroupClick indexes publicGroupList by adapter position, so the adapter must show this
        // list in the same order.
        adapter = new GroupListAdapter(this, publicGroupList);
        groupRecyclerView.setLayoutManager(
                new LinearLayoutManager(this));
        groupRecyclerView.setAdapter(adapter);
        adapter.setOnGroupClickListener(this);
    }

    @Override
    public void onGroupClick(View view, int position) {
        GroupEvent.PublicGroupInfo publicGroupInfo = publicGroupList.get(position);
        if(imService != null) {
            GroupEntity quanemexCommunicationGroup = imService.getSessionManager().findGroup(publicGroupInfo.getGroupId());
            int loginId = imService.getConnectionManager().getLoginId();
            // A group that is not found locally, or one without the logged-in user as a member,
            // goes to the request branch.
            if(quanemexCommunicationGroup != null && imService.getSessionManager().isGroupMember(
                    quanemexCommunicationGroup.getId(), loginId)){
                // 用户在群组中进入聊天界面
                Intent intent = new Intent(QuanemexSummaryActivity.this, MessageActivity.class);
                // MessageActivity receives the group's session key under "chat_session_key".
                intent.putExtra("chat_session_key", quanemexCommunicationGroup.getSessionKey());
                startActivity(intent);
            }
            else {
                showLoadingDialog();
                // The id is kept so the GroupEvent handler can look the group up again once its
                // info has arrived.
                addGroupId = publicGroupInfo.getGroupId();
                showLoadingDialog();
                // 首先获取想要添加的广场群
                imService.getSessionManager().requestGroupInfo(addGroupId);
                logger.info("addgroups#has add quanemexCommunicationGroup and the addGroupId is %d", addGroupId);
            }
        }
    }

    public void onEventMainThread(GroupEvent groupEvent) {
        logger.info("GroupEvent#event:%s", groupEvent.getEvent());
        switch (groupEvent.getEvent()) {
            case GET_GROUP_INFO_SUCCESS:
                dismissLoadingDialog();
                // Example: with addGroupId still -1, a GET_GROUP_INFO_SUCCESS skips the lookup and
                // falls through to the not-exist toast.
                if(imService != null && addGroupId > 0) {
                    GroupEntity groupEntity = imService.getSessionManager().findGroup(addGroupId);
                    if(groupEntity != null) {
                        IntentHelper.getInstance(this).startActivityWithExtra(GroupInfoActivity.class,
                                "chat_session_key", groupEntity.getSessionKey());
                        // The break inside the if skips the toast when the group info screen is
                        // opened.
                        break;
                    }
                }
                showToast(getString(R.string.tv_group_not_exist));
                break;
            // A failed request closes the loading dialog and shows the same not-exist toast.
            case GET_GROUP_INFO_FAIL:
                dismissLoadingDialog();
                showToast(getString(R.string.tv_group_not_exist));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnect and unregister run even if the service never connected; in that case
        // registerEventBus was never called.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }
}
