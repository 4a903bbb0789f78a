/*
 * Lists group notifications in a RecyclerView and lets the user accept or refuse each one or open
 * the group it concerns. initView builds the list and adapter and registers this activity as the
 * adapter's agree/refuse and check-group listener. initData then observes the SDK's group notify
 * list, pushes each non-null update into the adapter, marks pending notifies as ignored and clears
 * the matching system notifications. Accept and refuse pick an SDK call from the notify type and
 * report only failures, as a toast built from the result code.
 */
package com.melvabex.quanemex.activity.contact;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.GroupNotify;
import com.melvabex.sdk.api.group.VIMGroupNotify;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.GroupNotificationAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.NotificationUtils;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ToolUtils;

import java.util.List;

public class GroupNotificationActivity extends BaseActivity implements GroupNotificationAdapter.AgreeRefuseListener,GroupNotificationAdapter.CheckGroupListener {

    /**
     * Created in initView; initData and the click handlers check it for null, so calls made before
     * view setup do nothing.
     */
    private GroupNotificationAdapter mGroupNotificationAdapter;
    private RecyclerView rlvNotificationMessage;

    @Override
    public void initData() {
        // Relies on initView having run first: without the adapter nothing is observed and no
        // notify or system notification is cleared.
        if (mGroupNotificationAdapter == null) {
            return;
        }
        // This activity is the lifecycle owner, so updates follow the screen's lifecycle; a null
        // list is skipped and the adapter keeps its last data.
        VIMManager.instance().getGroupData().getGroupNotifyList().observe(this, new Observer<List<VIMGroupNotify>>() {
            @Override
            public void onChanged(@Nullable final List<VIMGroupNotify> resultResponse) {
                if (resultResponse == null) {
                    return;
                }
                mGroupNotificationAdapter.setNotifies(resultResponse);
            }
        });
        // Opening the screen counts as seeing the pending notifies, so they are ignored in the SDK
        // and both invite and join-request system notifications are cancelled.
        VIMManager.instance().getGroup().ignoreAllUnHandleNotify();
        NotificationUtils.getInstance(this).cancelInviteJoinGroupNotification();
        NotificationUtils.getInstance(this).cancelUserRequestJoinGroupNotification();
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_group_notice);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_group_notification, getBaseView());
        rlvNotificationMessage = view.findViewById(R.id.rlv_notification_message);
        rlvNotificationMessage.setLayoutManager(new LinearLayoutManager(this));
        // The listeners are set right after the adapter is attached, so row taps reach the
        // handlers below.
        mGroupNotificationAdapter = new GroupNotificationAdapter(this);
        rlvNotificationMessage.setAdapter(mGroupNotificationAdapter);
        mGroupNotificationAdapter.setAgreeRefuseListener(this);
        mGroupNotificationAdapter.setCheckGroupListener(this);
    }

    @Override
    public void onAgreeClickListener(View view, int position) {
        if (mGroupNotificationAdapter != null) {
            GroupNotify notify = mGroupNotificationAdapter.getNotify(position);
            // Type 1 goes to acceptInvite and type 2 to acceptJoin, both keyed by group id and
            // initiator id; any other type is ignored.
            if (notify.getType() == 1) {
                VIMManager.instance().getGroup().acceptInvite(notify.getGroupId(), notify.getInitiatorId()).observe(this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(@Nullable VIMResult vimResult) {
                        // Only a non-null failed result is shown, with the result code turned into
                        // a message by ToolUtils; success shows nothing here.
                        if (vimResult != null && !vimResult.isSuccess()) {
                            showToastShort(ToolUtils.getInstance().analyzeResultCode(GroupNotificationActivity.this,vimResult.getResultCode()));
                        }
                    }
                });
            }else if(notify.getType() == 2){
                VIMManager.instance().getGroup().acceptJoin(notify.getGroupId(), notify.getInitiatorId()).observe(this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(@Nullable VIMResult vimResult) {
                        if (vimResult != null && !vimResult.isSuccess()) {
                            showToastShort(ToolUtils.getInstance().analyzeResultCode(GroupNotificationActivity.this,vimResult.getResultCode()));
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onCheckGroupClickListener(View view, int position) {
        // Taps while the list is scrolling or flinging are ignored, so only a tap on a still list
        // opens a page.
        if (mGroupNotificationAdapter == null ||
                rlvNotificationMessage.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        VIMGroupNotify groupNotify = mGroupNotificationAdapter.getNotify(position);
        Group group = groupNotify.getGroup();
        // A notify whose group is gone gives a toast and no navigation.
        if(group == null){
            showToastShort(getString(R.string.tv_group_no_exist));
            return;
        }
        // An accepted notify opens the group chat and closes this screen; any other status opens
        // the group info page and leaves this screen open.
        if (groupNotify.getAnswerStatus() == VIMConstants.ANSWER_STATUS_ACCEPT) {
            PageJumpUtils.openChatActivity(this, SessionKeyBuilder.getSessionKey(group.getGroupId(), VIMConstants.SESSION_GROUP));
            finish();
            return;
        }
        PageJumpUtils.openGroupInfoActivity(this, SessionKeyBuilder.getSessionKey(group.getGroupId(), VIMConstants.SESSION_GROUP));
    }

    @Override
    public void onRefuseClickListener(View view, int position) {
        if (mGroupNotificationAdapter != null) {
            GroupNotify notify = mGroupNotificationAdapter.getNotify(position);
            // Mirrors onAgreeClickListener: type 1 goes to rejectInvite, type 2 to rejectJoin,
            // other types do nothing, and only failures are shown.
            if (notify.getType() == 1) {
                VIMManager.instance().getGroup().rejectInvite(notify.getGroupId(), notify.getInitiatorId()).observe(this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(@Nullable VIMResult vimResult) {
                        if (vimResult != null && !vimResult.isSuccess()) {
                            showToastShort(ToolUtils.getInstance().analyzeResultCode(GroupNotificationActivity.this,vimResult.getResultCode()));
                        }
                    }
                });
            }else if(notify.getType() == 2){
                VIMManager.instance().getGroup().rejectJoin(notify.getGroupId(), notify.getInitiatorId()).observe(this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(@Nullable VIMResult vimResult) {
                        if (vimResult != null && !vimResult.isSuccess()) {
                            showToastShort(ToolUtils.getInstance().analyzeResultCode(GroupNotificationActivity.this,vimResult.getResultCode()));
                        }
                    }
                });
            }
        }
    }
}
