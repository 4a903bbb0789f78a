/*
 * Lets the user finish setting up a group: it shows the group's location, description and hidden
 * switch, and saves each edit as soon as it is made. The group id comes from the
 * "chat_session_key" intent extra and is derived again for every SDK call. initData observes the
 * group and fills the views that initView created. The location and description editors report
 * back through onActivityResult, which checks the input and sends the update. Only failed results
 * show a toast. Pressing the done text opens the chat for the same session and closes this screen,
 * without saving anything more.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.location.VoisLocation;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.DefaultEditBuilder;

import quanemex.location5.LocationImpl;

public class PerfectGroupInfoActivity extends BaseActivity implements View.OnClickListener {
    private Logger logger = Logger.getLogger(PerfectGroupInfoActivity.class);
    private View layoutGroupLocation, layoutGroupIntroduce, layoutGroupInvisible;
    private TextView tvComplete, tvGroupLocation;
    private SwitchCompat swGroupInVisible;
    private String curSessionKey;
    private String groupDesc;
    private final int INTENT_GROUP_INTRO_REQUEST_CODE = 0x8010;
    private final int INTENT_GROUP_ADDRESS_REQUEST_CODE = 0x8011;

    @Override
    public void initData() {
        curSessionKey = getIntent().getStringExtra("chat_session_key");
        // Without a session key there is no group to edit, so the screen closes. The return stops
        // the id lookup and the observer from running on an empty key.
        if (TextUtils.isEmpty(curSessionKey)) {
            finish();
            return;
        }
        long groupId = SessionKeyBuilder.getSessionId(curSessionKey);
        VIMManager.instance().getGroupData().getGroup(groupId).observe(this, new Observer<VIMGroup>() {
            @Override
            public void onChanged(VIMGroup group) {
                // A null group leaves the views as they are, including the "not set" location
                // placeholder.
                if (group == null) {
                    return;
                }
                groupDesc = group.getGroupDesc();
                // Checked means the group's public type is closed, so the switch reads as
                // "hidden".
                swGroupInVisible.setChecked(group.getPublicType() == IGroupData.PUBLIC_TYPE_CLOSE);
                // The listener is attached after the first setChecked, so loading the group does
                // not trigger a server call. On later updates, the isPressed guard in the listener
                // does that job.
                swGroupInVisible.setOnCheckedChangeListener(swGroupInvisibleOnCheckedChangeListener);
                tvGroupLocation.setText(group.getHome());
            }
        });
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_complete_data));
        tvComplete = getTvBaseTitleRightText();
        tvComplete.setVisibility(View.VISIBLE);
        tvComplete.setText(getString(R.string.tv_done));
        setBackIconVisibility(View.GONE);
        View parentView = LayoutInflater.from(this).inflate(R.layout.activity_perfect_group_info, getBaseView());
        layoutGroupLocation = parentView.findViewById(R.id.layout_group_location);
        ((TextView) layoutGroupLocation.findViewById(R.id.tv_individual_setting_name)).setText(getString(R.string.tv_group_location));
        tvGroupLocation = layoutGroupLocation.findViewById(R.id.tv_individual_setting_tips);
        tvGroupLocation.setText(getString(R.string.tv_not_set));
        layoutGroupIntroduce = parentView.findViewById(R.id.layout_group_introduce);
        ((TextView) layoutGroupIntroduce.findViewById(R.id.tv_individual_setting_name)).setText(getString(R.string.tv_group_desc));
        layoutGroupInvisible = parentView.findViewById(R.id.layout_group_invisible);
        ((TextView) layoutGroupInvisible.findViewById(R.id.tv_msg_notice_name)).setText(getString(R.string.tv_group_invisible));
        swGroupInVisible = layoutGroupInvisible.findViewById(R.id.switch_msg_notice);
        layoutGroupLocation.setOnClickListener(this);
        layoutGroupIntroduce.setOnClickListener(this);
        tvComplete.setOnClickListener(btnCompleteClickListener);
    }

    /**
     * Edits are already saved one at a time, so done only opens the chat and finishes.
     */
    private View.OnClickListener btnCompleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PageJumpUtils.getInstance(PerfectGroupInfoActivity.this).openChatActivity(curSessionKey);
            finish();
        }
    };

    private final CompoundButton.OnCheckedChangeListener swGroupInvisibleOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a change made by the user's touch reaches the server. Calls to setChecked from
            // the group observer are ignored here.
            if (!buttonView.isPressed()) {
                return;
            }
            // Switching on closes the group and switching off opens it. A null result is ignored.
            if (isChecked) {
                VIMManager.instance().getGroup().setGroupClose(SessionKeyBuilder.getSessionId(curSessionKey)).observe(PerfectGroupInfoActivity.this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(VIMResult result) {
                        if (result != null && !result.isSuccess()) {
                            showToastShort(ToolUtils.getInstance().analyzeResultCode(PerfectGroupInfoActivity.this, result.getResultCode()));
                        }
                    }
                });
            } else {
                VIMManager.instance().getGroup().setGroupOpen(SessionKeyBuilder.getSessionId(curSessionKey)).observe(PerfectGroupInfoActivity.this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(VIMResult result) {
                        if (result != null && !result.isSuccess()) {
                            showToastShort(ToolUtils.getInstance().analyzeResultCode(PerfectGroupInfoActivity.this, result.getResultCode()));
                        }
                    }
                });
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves everything unchanged.
        if (RESULT_OK != resultCode) {
            return;
        }
        // A result with request code 7 carries ready-to-show location text. It only updates the
        // label and is not sent to the server.
        if (7 == requestCode) {
            tvGroupLocation.setText(data.getStringExtra("select_group_location"));
            return;
        }
        switch (requestCode) {
            case INTENT_GROUP_INTRO_REQUEST_CODE:
                String desc = data.getStringExtra("base.edit.activity.content");
                // An empty description is refused with a toast, and the group keeps its old text.
                if (TextUtils.isEmpty(desc)) {
                    showToastShort(R.string.tv_please_input_group_desc);
                    return;
                }
                // The editor already caps input at 200 characters; this check refuses anything
                // longer. For example, 200 characters are saved, while 201 show the over-200
                // toast.
                if(desc.length() > 200) {
                    showToastShort(getString(R.string.tv_content_cannot_over_200));
                    return;
                }
                VIMManager.instance().getGroup().setGroupDesc(SessionKeyBuilder.getSessionId(curSessionKey), desc).observe(this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(VIMResult result) {
                        if (result != null && !result.isSuccess()) {
                            showToastShort(ToolUtils.getInstance().analyzeResultCode(PerfectGroupInfoActivity.this, result.getResultCode()));
                        }
                    }
                });
                break;
            case INTENT_GROUP_ADDRESS_REQUEST_CODE:
                VoisLocation location = (VoisLocation)data.getSerializableExtra("location.select.result.key");
                // If no location comes back, an empty address is sent, which sets the group home
                // to empty text.
                String address = location == null ? "" : location.getAddress();
                // The label is not updated here; it changes only when the observed group reports
                // the new home.
                group().setGroupHome(SessionKeyBuilder.getSessionId(curSessionKey), address).observe(this, result -> {
                    if (!result.isSuccess()){
                        showToast(result);
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_group_location) {
            // The location picker is started with the address request code, so its result lands in
            // the address case of onActivityResult.
            LocationImpl.getInstance().promptAccess2(this, INTENT_GROUP_ADDRESS_REQUEST_CODE);
        } else if (id == R.id.layout_group_introduce) {
            // The editor opens with the last description seen from the group observer. This is
            // null if the group has not loaded yet.
            new DefaultEditBuilder(INTENT_GROUP_INTRO_REQUEST_CODE)
                    .setContent(groupDesc)
                    .setEditHint(getString(R.string.tv_please_input_group_desc))
                    .setMaxLength(200)
                    .setTitle(getString(R.string.tv_edit_group_desc))
                    .startDefaultEditForResult(this);
        }
    }
}
