/*
 * Shows a group's blacklist and lets the user take a member off it. initData fetches the list
 * straight from VIMManager for the session id in the intent. Each result replaces the adapter's
 * data, and a failure shows a toast and sets an empty list. Tapping a user opens a one-option
 * bottom dialog. Choosing it asks the server to remove that user and, only on success, drops the
 * row locally without fetching the list again.
 */
package com.melvabex.quanemex.activity.contact;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.GroupMemberBlackListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.widget.SimpleBottomDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import quanemex.channel.ItemClickListener;

public class GroupMemberBlackListActivity extends BaseActivity implements ItemClickListener<VIMUser> {

    private GroupMemberBlackListAdapter adapter;

    private String curSessionKey;

    @Override
    public void initData() {
        curSessionKey = getIntent().getStringExtra("chat_session_key");
        VIMManager.instance().getGroup().getBlackList(SessionKeyBuilder.getSessionId(curSessionKey)).observe(this, (result) -> {
            // A new list is built for each result, so a failure empties the adapter rather than
            // keeping old rows.
            List<VIMUser> userList = new ArrayList<>();
            if (!result.isSuccess()) {
                showToast(result);
            } else {
                userList.addAll((Collection) result.getResult());
            }
            adapter.setData(userList);
        });

    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_group_black_list));
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_group_member_black_list, getBaseView());
        RecyclerView rvBlackList = rootView.findViewById(R.id.rv_black_list);
        rvBlackList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupMemberBlackListAdapter(this);
        rvBlackList.setAdapter(adapter);
        adapter.setOnClickListener(this);
    }

    @Override
    public void onClick(VIMUser user) {
        if (user == null) {
            return;
        }
        // The listener never reads the option id "del.member", since this dialog has only one
        // option.
        SimpleBottomDialog.OptionItem optionItem = new SimpleBottomDialog.OptionItem("del.member", getString(R.string.tv_remove_member_from_black_list));
        new SimpleBottomDialog(this).setOptionItem(Collections.singletonList(optionItem))
                .setItemClickListener(item -> {
                    group().removeUserFromBlackList(SessionKeyBuilder.getSessionId(curSessionKey),
                            user.getUserId()).observe(GroupMemberBlackListActivity.this, (result) -> {
                                if (!result.isSuccess()) {
                                    showToast(result);
                                    return;
                                }
                                // Runs only after the server reports success. On failure the row
                                // stays and a toast explains why.
                                adapter.removeData(user);
                            });
                }).show();

    }
}
