/*
 * Lists a group's notices. The group owner can add notices through an edit screen and delete them
 * with a long press and a confirmation dialog, and anyone can open a notice to read it. initView
 * builds the adapter and the right-hand edit icon. initData shows that icon only when the
 * logged-in user owns the group and streams the notice list into the adapter. The icon's
 * visibility also decides whether a long press deletes anything. New notice text comes back
 * through onActivityResult under INTENT_GROUP_NOTIFY_REQUEST_CODE.
 */
package com.melvabex.quanemex.activity.contact;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.group.VIMGroupNotice;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.GroupNoticeListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.DefaultEditBuilder;

import java.util.ArrayList;
import java.util.List;

import quanemex.channel.ItemClickListener;
import quanemex.channel.ItemLongClickListener;
import quanemex.prefs.PrefsManager;
import androidx.arch.core.util.Function;

public class GroupNoticeListActivity extends BaseActivity implements ItemClickListener<VIMGroupNotice>, ItemLongClickListener<VIMGroupNotice> {

    private String curSessionKey;
    private GroupNoticeListAdapter mGroupNoticeListAdapter;
    private ImageView ivEditGroupNotice;
    /**
     * Built once and reused. Its decor view's tag holds the MutableLiveData for the current
     * showing.
     */
    private Dialog deleteItemDialog;

    /**
     * Request code for the edit screen, matched again in onActivityResult.
     */
    private final int INTENT_GROUP_NOTIFY_REQUEST_CODE = 0x8001;

    private View.OnClickListener editGroupNoticeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the shared edit screen with a 200-character limit and a visible title field.
            // Its result arrives in onActivityResult.
            new DefaultEditBuilder(INTENT_GROUP_NOTIFY_REQUEST_CODE)
                    .setEditHint(getString(R.string.tv_please_input_content))
                    .setMaxLength(200)
                    .setTitle(getString(R.string.tv_edit_group_notice))
                    .setShowTitle(true)
                    .startDefaultEditForResult(GroupNoticeListActivity.this);
        }
    };

    /**
     * Shows the delete confirmation and returns a LiveData that receives the user's answer. The
     * button with id tv_negative_button answers TRUE and tv_positive_button answers FALSE;
     * onLongClick deletes only on TRUE.
     */
    @SuppressLint("InflateParams")
    private LiveData<Boolean> loadOperation() {
        if (deleteItemDialog == null) {
            View view = View.inflate(this, R.layout.dialog_delete_item, null);
            deleteItemDialog = DialogUtils.getInstance().getDialog(this, view, 160);
            TextView tvNegative = view.findViewById(R.id.tv_negative_button);
            TextView tvPositive = view.findViewById(R.id.tv_positive_button);
            tvNegative.setOnClickListener(v -> {
                deleteItemDialog.dismiss();
                // The LiveData is read from the tag when the button is clicked, so the answer goes
                // to whichever request opened the dialog most recently.
                MutableLiveData<Boolean> liveData = (MutableLiveData<Boolean>) deleteItemDialog
                        .getWindow()
                        .getDecorView()
                        .getTag();
                if (liveData != null) {
                    liveData.setValue(Boolean.TRUE);
                }
            });
            tvPositive.setOnClickListener(v -> {
                deleteItemDialog.dismiss();
                MutableLiveData<Boolean> liveData = (MutableLiveData<Boolean>) deleteItemDialog
                        .getWindow()
                        .getDecorView()
                        .getTag();
                if (liveData != null) {
                    liveData.setValue(Boolean.FALSE);
                }
            });
        }
        // A fresh, empty LiveData is attached only when the dialog is not already showing. A new
        // observer therefore never receives an earlier answer, and a call made while the dialog is
        // open gets the same LiveData.
        if (!deleteItemDialog.isShowing()) {
            deleteItemDialog.getWindow().getDecorView().setTag(new MutableLiveData<Boolean>());
            deleteItemDialog.show();
        }
        return (LiveData<Boolean>) deleteItemDialog.getWindow().getDecorView().getTag();
    }


    @Override
    public void initData() {
        curSessionKey = getIntent().getStringExtra("chat_session_key");
        long groupId = SessionKeyBuilder.getSessionId(curSessionKey);
        int loginUserId = PrefsManager.getInstance().getUserId();
        // A missing group gives owner -1, so the icon appears only when the logged-in id equals
        // the group's owner id.
        LiveData<Boolean> isShowEditIcon = Transformations.map(groupData().getGroup(groupId),
                (Function<VIMGroup, Boolean>) vimGroup -> {
                    int ownerId = (vimGroup != null) ? vimGroup.getOwnerId() : -1;
                    return ownerId == loginUserId;
                });
        isShowEditIcon.observe(this, isShow -> ivEditGroupNotice.setVisibility(isShow ? View.VISIBLE : View.GONE));
        groupData().getGroupNoticeList(groupId).observe(this, new Observer<List<VIMGroupNotice>>() {
            @Override
            public void onChanged(List<VIMGroupNotice> vimGroupNotices) {
                // Copies into a new list, and a null list becomes empty before it reaches the
                // adapter.
                List<VIMGroupNotice> groupNoticeList = new ArrayList<>();
                if (vimGroupNotices != null) {
                    groupNoticeList.addAll(vimGroupNotices);
                }
                mGroupNoticeListAdapter.setData(groupNoticeList);
            }
        });
        mGroupNoticeListAdapter.setOnClickListener(this);
        mGroupNoticeListAdapter.setOnLongClickListener(this);
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_group_notice_list));
        ivEditGroupNotice = getImgRightIcon();
        ivEditGroupNotice.setVisibility(View.VISIBLE);
        ivEditGroupNotice.setImageResource(R.drawable.img_edit_group_notice);
        ivEditGroupNotice.setOnClickListener(editGroupNoticeClickListener);
        View groupNoticeView = LayoutInflater.from(this).inflate(R.layout.activity_group_notice_list, getBaseView());
        RecyclerView rlvNoticeList = groupNoticeView.findViewById(R.id.rlv_group_notice_list);
        rlvNoticeList.setLayoutManager(new LinearLayoutManager(this));
        mGroupNoticeListAdapter = new GroupNoticeListAdapter();
        rlvNoticeList.setAdapter(mGroupNoticeListAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits are ignored. With RESULT_OK, data is read without a null check.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case INTENT_GROUP_NOTIFY_REQUEST_CODE:
                // These extra keys are the ones the edit screen returns its title and content
                // under.
                String content = data.getStringExtra("base.edit.activity.content");
                String title = data.getStringExtra("base.edit.activity.title.content");
                long groupId = SessionKeyBuilder.getSessionId(curSessionKey);
                // Only a failure shows anything here; success is silent.
                group().addNotice(groupId, title, content).observe(this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(VIMResult vimResult) {
                        if (vimResult != null) {
                            if (!vimResult.isSuccess()) {
                                showToastShort(ToolUtils.getInstance().analyzeResultCode(GroupNoticeListActivity.this,
                                        vimResult.getResultCode()));
                            }
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(VIMGroupNotice item) {
        // A null item is treated as a notice that no longer exists.
        if (item != null) {
            // Passes the notice's id, title and content to the read/edit screen.
            Intent intent = new Intent(GroupNoticeListActivity.this, EditAndReadGroupNoticeActivity.class);
            intent.putExtra("chat_session_key", curSessionKey);
            intent.putExtra("read_group_notice_id", item.getNoticeId());
            intent.putExtra("read_group_notice_title", item.getTitle());
            intent.putExtra("read_group_notice_content", item.getContent());
            startActivity(intent);
        } else {
            showToastShort(getString(R.string.tv_notice_destroy));
        }
    }

    @Override
    public boolean onLongClick(VIMGroupNotice item) {
        // For non-owners the long press is consumed without doing anything.
        if (ivEditGroupNotice.getVisibility() != View.VISIBLE) {
            return true;
        }
        if (item != null) {
            LiveData<Boolean> liveData = loadOperation();
            liveData.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isPositive) {
                    // The observer removes itself after the first answer, so one confirmation
                    // causes at most one delete.
                    liveData.removeObserver(this);
                    if (isPositive) {
                        long groupId = SessionKeyBuilder.getSessionId(curSessionKey);
                        group().delNotice(groupId, item.getNoticeId()).observe(GroupNoticeListActivity.this, new Observer<VIMResult>() {
                            @Override
                            public void onChanged(VIMResult vimResult) {
                                // A failed delete shows the mapped error message; success shows
                                // nothing here.
                                if (!vimResult.isSuccess()) {
                                    showToastShort(ToolUtils.getInstance().analyzeResultCode(GroupNoticeListActivity.this,
                                            vimResult.getResultCode()));
                                }
                            }
                        });
                    }
                }
            });
        } else {
            showToastShort(getString(R.string.tv_notice_destroy));
        }
        // Always returns true, so the long press is consumed in every path.
        return true;
    }
}
