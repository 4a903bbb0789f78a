/*
 * Shows the session keys of one custom session group, picked by its list position from the
 * launching intent, and lets the user add to them. initView builds the list and then calls
 * initPageData, which observes the SDK's group list and fills the title, adapter and empty hint
 * for the chosen group. The add button opens a picker seeded with the current keys. Its result is
 * deduplicated, saved back through the SDK config under the group's id, and onRefresh then reloads
 * the page.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.config.VIMCustomSessionGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.MuteGroupMemberItemAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.swipeRecycler.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MuteGroupMemberActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private Logger logger = Logger.getLogger(MuteGroupMemberActivity.class);
    private TextView tvNoMuteGroupMember;
    private SwipeRecyclerView swipeRecycler;
    private int muteGroupPosition;
    private VIMCustomSessionGroup muteGroupInfo;
    private MuteGroupMemberItemAdapter muteGroupMemberItemAdapter;

    /**
     * Opens the contact or group picker for this group and waits for its result under the request
     * code handled in onActivityResult.
     */
    private void addMuteGroupMemberActivity() {
        if (muteGroupInfo == null) return;
        Intent intent = new Intent(this, SelectContactsOrGroupActivity.class);
        intent.putExtra("select_contacts_or_group_type", 0);
        // The group position is passed on to the picker unchanged.
        intent.putExtra("mute_group_list_position", muteGroupPosition);
        // The key list is copied into an ArrayList, and nothing opens until muteGroupInfo is
        // loaded.
        List<String> keyList = muteGroupInfo.getSessionKeyList();
        intent.putStringArrayListExtra("already_select_contact_and_group_list", keyList == null ? null : new ArrayList<>(keyList));
        startActivityForResult(intent, INTENT_ADD_MUTE_GROUP_MEMBER_REQUEST_CODE);
    }

    /**
     * The same constant is matched in onActivityResult, so the picker's result is routed back to
     * the save step.
     */
    private final int INTENT_ADD_MUTE_GROUP_MEMBER_REQUEST_CODE = 0x8001;
    private View.OnClickListener addMuttGroupMemberBtnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            addMuteGroupMemberActivity();
        }
    };

    private void initPageData() {
        try {
            // A missing extra gives -1, and any negative position skips loading entirely.
            muteGroupPosition = getIntent().getIntExtra("mute_group_list_position", -1);
            if (muteGroupPosition >= 0) {
                VIMManager.instance().getConfig().loadCustomSessionGroup().observe(this, new Observer<List<VIMCustomSessionGroup>>() {
                    @Override
                    public void onChanged(List<VIMCustomSessionGroup> groupList) {
                        // This runs before the null check, so every emission ends the refresh,
                        // including a null list.
                        swipeRecycler.complete();
                        if (groupList == null) return;
                        // The position is used as an index into the SDK list, so it must match the
                        // order the launching screen saw.
                        muteGroupInfo = groupList.get(muteGroupPosition);
                        setBaseTitleText(muteGroupInfo.getName());
                        // A group with no key list sends the user straight to the picker instead
                        // of showing an empty page.
                        if (muteGroupInfo.getSessionKeyList() == null) {
                            addMuteGroupMemberActivity();
                            return;
                        }
                        tvNoMuteGroupMember.setVisibility(muteGroupInfo.getSessionKeyList().size() > 0 ?
                                View.GONE : View.VISIBLE);
                        if (muteGroupMemberItemAdapter != null) {
                            muteGroupMemberItemAdapter.setData(muteGroupInfo.getSessionKeyList());
                        }
                        // This overrides the visibility set above. The adapter always receives the
                        // current key list, and the hint follows what the adapter actually shows.
                        tvNoMuteGroupMember.setVisibility(muteGroupMemberItemAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_mute_group_member, getBaseView());
        tvNoMuteGroupMember = view.findViewById(R.id.tv_no_mute_group_member_hint);
        swipeRecycler = view.findViewById(R.id.swp_refresh);
        ImageView ivAddMuteGroupMember = view.findViewById(R.id.iv_add_mute_group_member);
        ivAddMuteGroupMember.setOnClickListener(addMuttGroupMemberBtnClickListener);


        SwipeRefreshLayout swipeRefreshLayout = swipeRecycler.getSwipeRefreshLayout();
        RecyclerView recyclerView = swipeRecycler.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        muteGroupMemberItemAdapter = new MuteGroupMemberItemAdapter(this);
        recyclerView.setAdapter(muteGroupMemberItemAdapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.swap_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Load-more is turned off because the whole group list arrives at once from the observer.
        swipeRecycler.setLoadMoreEnable(false);
        // This must run after the adapter and hint view are assigned, because onChanged uses both.
        initPageData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled picker leaves the group unchanged.
        if (resultCode == -1) {
            switch (requestCode) {
                case INTENT_ADD_MUTE_GROUP_MEMBER_REQUEST_CODE: {
                    ArrayList<String> selectKeyList = data.getStringArrayListExtra("selecet_contacts_and_group_key");
                    // An empty selection saves nothing and triggers no refresh.
                    if (selectKeyList.size() > 0) {
                        // The HashSet drops repeated keys, so ["a","b","a"] is saved as {"a","b"},
                        // and the order of the selection is not kept.
                        Set<String> contactSet = new HashSet<>(selectKeyList);
                        for (String selectSessionKey : contactSet) {
                            logger.d("onActivityResult#selectSessionKey = %s", selectSessionKey);
                        }
                        // muteGroupInfo is set here, because the picker only opens after the group
                        // has loaded.
                        VIMManager.instance().getConfig().setCustomSessionGroupSession(muteGroupInfo.getId(), contactSet);
                        onRefresh();
                    }
                    break;
                }
            }

        }
    }

    @Override
    public void onRefresh() {
        // Scrolls to the top and shows the spinner before reloading. The onChanged callback in
        // initPageData then calls complete() on the list.
        swipeRecycler.getRecyclerView().scrollToPosition(0);
        swipeRecycler.getSwipeRefreshLayout().setRefreshing(true);
        initPageData();
    }
}
