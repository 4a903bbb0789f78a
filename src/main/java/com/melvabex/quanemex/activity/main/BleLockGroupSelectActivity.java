/*
 * Lets the user pick one group from a live group list and, on confirm, binds the device address
 * passed in the launching intent to that group's session key, then returns the group id to the
 * caller. The list comes from an observed LiveData that replaces the adapter data on each
 * emission. The current selection is kept only in the adapter, where -1 means nothing is selected.
 * initData reads rlvBleLockGroup, so it depends on initView having already found and configured
 * that view.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;

import java.util.List;

import quanemex.adapter.GroupListAdapter2;

public class BleLockGroupSelectActivity extends BaseActivity implements RecyclerViewItemClick.OnItemClickListener {

    /**
     * Never reassigned here, so the adapter always starts with -1, the no-selection value that the
     * confirm handler checks before doing anything.
     */
    private int bleLockGroupId = -1;

    private RecyclerView rlvBleLockGroup;
    private GroupListAdapter2 mBleLockGroupSelectAdapter;
    private TextView tvSure;
    private String bleConnectMac;

    @Override
    public void initData() {
        // If the launcher omitted the "device_addr" extra this is null, and that null reaches
        // deviceBindSession unchanged.
        bleConnectMac = getIntent().getStringExtra("device_addr");

        mBleLockGroupSelectAdapter = new GroupListAdapter2(this);
        rlvBleLockGroup.setAdapter(mBleLockGroupSelectAdapter);
        mBleLockGroupSelectAdapter.setSelectedGroupId(bleLockGroupId);
        mBleLockGroupSelectAdapter.setOnItemClickListener(this);
        // The observer is tied to this activity's lifecycle. A null emission is skipped, so the
        // adapter keeps whatever list it showed before.
        VIMManager.instance().getGroupData().getMyGroupList(1).observe(this, new Observer<List<VIMGroup>>() {
            @Override
            public void onChanged(List<VIMGroup> groups) {
                if (groups == null) {
                    return;
                }
                mBleLockGroupSelectAdapter.setData(groups);
            }
        });
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_choose_locking_group));
        LayoutInflater.from(this).inflate(R.layout.activity_ble_lock_group_select, getBaseView());
        tvSure = getTvBaseTitleRightText();
        tvSure.setVisibility(View.VISIBLE);
        tvSure.setText(getString(R.string.ensure));
        tvSure.setTextColor(getResources().getColor(R.color.main_text_color));
        rlvBleLockGroup = findViewById(R.id.rlv_ble_lock_group);
        rlvBleLockGroup.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rlvBleLockGroup.getItemAnimator()).setSupportsChangeAnimations(false);


        // The right-hand title text acts as the confirm button for the whole screen.
        tvSure.setOnClickListener(btnSureClickListener);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (mBleLockGroupSelectAdapter != null) {
            // Tapping a row only moves the selection inside the adapter. Nothing is bound until
            // the user confirms, and a null group leaves the previous selection as it was.
            Group group = mBleLockGroupSelectAdapter.getGroup(position);
            if (group != null)
                mBleLockGroupSelectAdapter.setSelectedGroupId((int) group.getGroupId());
        }
    }

    private View.OnClickListener btnSureClickListener = view -> {
        // With no selection the handler skips binding and setResult and only finishes, so the
        // caller receives the default canceled result.
        if (mBleLockGroupSelectAdapter != null && mBleLockGroupSelectAdapter.getSelectedGroupId() != -1) {
            int groupId = mBleLockGroupSelectAdapter.getSelectedGroupId();
            VIMManager.instance().getConfig().deviceBindSession(bleConnectMac, SessionKeyBuilder.getSessionKey(groupId, VIMConstants.SESSION_GROUP));
            // The target class has no effect on setResult. The intent only carries the "group_id"
            // extra back to the caller.
            Intent intent = new Intent(this, BleKitInfoActivity.class);
            intent.putExtra("group_id", groupId);
            setResult(RESULT_OK, intent);
        }
        // Reached in both branches, so confirming always closes the screen.
        finish();
    };
}
