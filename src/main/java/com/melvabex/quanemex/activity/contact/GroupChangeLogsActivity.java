/*
 * Lists a group's member change log and lets the user open the profile of someone involved in an
 * entry. onCreateIntercept reads the session key before the other hooks and returns true when it
 * is missing, instead of deferring to the base class. initData then uses that key to load the log
 * into the adapter that initView created. A tapped entry offers its initiator and its affected
 * member in a bottom dialog, leaving out the current account, and the chosen id opens the member
 * info screen.
 */
package com.melvabex.quanemex.activity.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.api.group.VIMMemberChangeLog;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.GroupMemberChangeListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.SimpleBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class GroupChangeLogsActivity extends BaseActivity implements RecyclerViewItemClick.OnItemClickListener {

    private String curSessionKey;
    private GroupMemberChangeListAdapter memberChangeListAdapter;

    @Override
    public void initData() {
        // On a failed result the list is left as it was, with no message.
        group().loadGroupMemberChangeLog(SessionKeyBuilder.getSessionId(curSessionKey)).observe(this, (result) -> {
            if (result.isSuccess()) {
                memberChangeListAdapter.setData((List) result.getResult());
            }
        });
        memberChangeListAdapter.setItemClick(this);
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_group_change_logs));
        LayoutInflater inflater = LayoutInflater.from(this);
        View rootView = inflater.inflate(R.layout.activity_group_change_logs, getBaseView());
        RecyclerView rvChangeLogs = rootView.findViewById(R.id.rv_change_logs);
        rvChangeLogs.setLayoutManager(new LinearLayoutManager(this));
        memberChangeListAdapter = new GroupMemberChangeListAdapter(this);
        rvChangeLogs.setAdapter(memberChangeListAdapter);
    }

    @Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        // The key must be read here, because initData uses it for the group id.
        curSessionKey = getIntent().getStringExtra("chat_session_key");
        if (TextUtils.isEmpty(curSessionKey)) {
            return true;
        }
        return super.onCreateIntercept(savedInstanceState);
    }

    @Override
    public void onItemClick(View view, int position) {
        VIMMemberChangeLog changeLog = memberChangeListAdapter.getItem(position);
        if (changeLog == null) {
            return;
        }
        int currAccountId = loginId();
        int operateId = changeLog.getInitiatorId();
        String operateName = changeLog.getInitiatorName();
        int changeUserId = changeLog.getMemberId();
        String changeUserName = changeLog.getMemberName();
        List<SimpleBottomDialog.OptionItem> optionItems = new ArrayList<>();
        // An entry is offered only for people other than the current account. With initiator 5,
        // member 9 and login 5, the dialog lists member 9 only.
        if (currAccountId != operateId) {
            optionItems.add(new SimpleBottomDialog.OptionItem(String.valueOf(operateId), operateName));
        }
        if (currAccountId != changeUserId) {
            optionItems.add(new SimpleBottomDialog.OptionItem(String.valueOf(changeUserId), changeUserName));
        }
        SimpleBottomDialog simpleBottomDialog = new SimpleBottomDialog(this);
        simpleBottomDialog.setTitle(getString(R.string.tv_user_info)).setOptionItem(optionItems)
                .setItemClickListener(item -> {
                    // Each option's id is the account id turned into a string, so it is parsed
                    // back into an int here.
                    int accountId = Integer.parseInt(item.getId());
                    PageJumpUtils.openMemberInfoActivity(GroupChangeLogsActivity.this, curSessionKey, accountId);
                }).show();
    }
}
