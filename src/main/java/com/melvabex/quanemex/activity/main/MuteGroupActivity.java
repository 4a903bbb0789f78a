/*
 * Lists the user's custom session groups (mute groups) in a pull-to-refresh list and lets the user
 * add, rename, delete and fill them, and switch each between receiving and muted. Every change is
 * written through VIMManager's config, and the list is then reloaded from loadCustomSessionGroup,
 * either directly through onRefresh or on the next onResume. Adding, renaming and choosing members
 * run as separate screens started for a result, and onActivityResult routes their answers by the
 * three request codes. The row chosen in the more-option dialog is kept in moreOptionPosition and
 * read later by the delete dialog and by the rename result.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.config.VIMCustomSessionGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.MuteGroupItemAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.DefaultEditBuilder;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.swipeRecycler.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Acts as its own listener for refresh, row clicks and the adapter's mute-type and more-option
 * buttons, so every user action on the list ends up in one of the handlers below.
 */
public class MuteGroupActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewItemClick.OnLongClickListener, RecyclerViewItemClick.OnItemClickListener, MuteGroupItemAdapter.OnChangeMuteTypeListener, MuteGroupItemAdapter.OnShowMoreOptionListener {

    private Logger logger = Logger.getLogger(MuteGroupActivity.class);

    private SwipeRecyclerView swipeRecycler;

    private TextView tvNoMuteGroup;

    private MuteGroupItemAdapter muteGroupItemAdapter;

    /**
     * Each dialog field is built lazily on first use and then reused, so its views and the
     * listeners that do not depend on the row are set up only once.
     */
    private Dialog mOpenAddMuteGroupDialog;

    private Dialog mDeleteMuteGroupDialog;

    private Dialog moreOptionDialog;

    private Dialog muteTypeSelectDialog;

    /**
     * Adapter index chosen in the more-option dialog; the delete dialog and the rename result read
     * it after that dialog has closed, so it must be set before either runs.
     */
    private int moreOptionPosition;

    /**
     * These row and check views come from the mute-type dialog layout and stay null until
     * showMuteTypeDialog first builds that dialog.
     */
    private ConstraintLayout ctlReceive;

    private ConstraintLayout ctlMute;

    private ConstraintLayout ctlRefuse;

    private ImageView ivReceive;

    private ImageView ivMute;

    private ImageView ivRefuse;

    /**
     * Assigned only when the more-option dialog is first built; showMoreOptionDialog rebinds their
     * click listeners on every call.
     */
    private TextView tvRename;

    private TextView tvDelete;

    /**
     * The three request codes are distinct so that onActivityResult can tell which started screen
     * is answering.
     */
    private final int INTENT_ADD_MUTE_GROUP_REQUEST_CODE = 32769;
    private final int INTENT_ADD_MUTE_GROUP_MEMBER_REQUEST_CODE = 32770;
    private final int INTENT_RENAME_MUTE_GROUP_REQUEST_CODE = 32771;

    /**
     * Writes the new mute flag to the config by group id and redraws only that row; a null adapter
     * or a null group at the index makes it do nothing.
     */
    private void changeMuteType(int position, boolean isMute) {
        if (muteGroupItemAdapter != null) {
            List<VIMCustomSessionGroup> groups = muteGroupItemAdapter.getGroups();
            VIMCustomSessionGroup vimCustomSessionGroup = groups.get(position);
            if (vimCustomSessionGroup != null) {
                VIMManager.instance().getConfig().setCustomSessionGroupMute(vimCustomSessionGroup.getId(), isMute);
                muteGroupItemAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Asks the user to confirm deleting the group at moreOptionPosition; the delete button's
     * lambda reads that field when pressed, not when the dialog was built.
     */
    private void popDeleteMuteGroupDialog() {
        if (mDeleteMuteGroupDialog == null) {
            mDeleteMuteGroupDialog = new Dialog(this, R.style.BottomDialog);
            View deleteMuteGroupView = LayoutInflater.from(this).inflate(R.layout.dialog_delete_mute_group, null);
            mDeleteMuteGroupDialog.setContentView(deleteMuteGroupView);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) deleteMuteGroupView.getLayoutParams();
            deleteMuteGroupView.setLayoutParams(layoutParams);
            mDeleteMuteGroupDialog.getWindow().setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = mDeleteMuteGroupDialog.getWindow().getAttributes();
            // With CENTER gravity a negative y offset moves the window up from the screen centre,
            // here by 200 pixels.
            params.y = -200;
            mDeleteMuteGroupDialog.getWindow().setAttributes(params);
            // Touching outside does not close the dialog, so it can only be left through the
            // delete or cancel button.
            mDeleteMuteGroupDialog.setCanceledOnTouchOutside(false);
            deleteMuteGroupView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
                mDeleteMuteGroupDialog.dismiss();
                List<VIMCustomSessionGroup> groups = muteGroupItemAdapter.getGroups();
                VIMCustomSessionGroup vimCustomSessionGroup = groups.get(moreOptionPosition);
                // The group is removed from the config by id and also dropped from the adapter at
                // once, so the row disappears before onRefresh reloads the list.
                VIMManager.instance().getConfig().removeCustomSessionGroup(vimCustomSessionGroup.getId());
                muteGroupItemAdapter.removeGroup(moreOptionPosition);
                onRefresh();
            });
            deleteMuteGroupView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                mDeleteMuteGroupDialog.dismiss();
            });
        }
        // Checking isShowing keeps a second call from showing the reused dialog again while it is
        // already open.
        if (!mDeleteMuteGroupDialog.isShowing()) {
            mDeleteMuteGroupDialog.show();
        }
    }

    /**
     * Opens the name editor for a new group: at most 16 characters and not empty; the typed name
     * comes back in onActivityResult under the add request code.
     */
    private View.OnClickListener addMuttGroupBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DefaultEditBuilder defaultEditBuilder = new DefaultEditBuilder(INTENT_ADD_MUTE_GROUP_REQUEST_CODE);
            defaultEditBuilder.setTitle(getString(R.string.tv_mute_group_name)).setEditHint(getString(R.string.tv_pls_input_mute_group_name))
                    .setMaxLength(16).setShowTitle(true).setAllowEmpty(false).startDefaultEditDialogForResult(MuteGroupActivity.this);
        }
    };

    /**
     * Shown by initData when the loaded list is empty: confirming opens the same name editor as
     * the add button, while cancelling closes this whole screen.
     */
    private void popOpenAddMuteGroupDialog() {
        if (mOpenAddMuteGroupDialog == null) {
            mOpenAddMuteGroupDialog = new Dialog(this, R.style.BottomDialog);
            View addMuteGroupView = LayoutInflater.from(this).inflate(R.layout.dialog_no_mute_group_concern, null);
            mOpenAddMuteGroupDialog.setContentView(addMuteGroupView);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) addMuteGroupView.getLayoutParams();
            addMuteGroupView.setLayoutParams(layoutParams);
            mOpenAddMuteGroupDialog.getWindow().setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = mOpenAddMuteGroupDialog.getWindow().getAttributes();
            params.y = -200;
            mOpenAddMuteGroupDialog.getWindow().setAttributes(params);
            mOpenAddMuteGroupDialog.setCanceledOnTouchOutside(false);

            addMuteGroupView.findViewById(R.id.tv_ensure).setOnClickListener(v -> {
                mOpenAddMuteGroupDialog.dismiss();
                DefaultEditBuilder defaultEditBuilder = new DefaultEditBuilder(INTENT_ADD_MUTE_GROUP_REQUEST_CODE);
                defaultEditBuilder.setTitle(getString(R.string.tv_mute_group_name)).setEditHint(getString(R.string.tv_pls_input_mute_group_name))
                        .setMaxLength(16).setShowTitle(true).setAllowEmpty(false).startDefaultEditDialogForResult(MuteGroupActivity.this);
            });
            addMuteGroupView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                mOpenAddMuteGroupDialog.dismiss();
                MuteGroupActivity.this.finish();
            });
        }
        if (!mOpenAddMuteGroupDialog.isShowing()) {
            mOpenAddMuteGroupDialog.show();
        }
    }

    /**
     * Stores the row index first, because both the delete path and the rename result use
     * moreOptionPosition rather than the argument.
     */
    private void showMoreOptionDialog(final int position) {
        moreOptionPosition = position;
        if (moreOptionDialog == null) {
            View dialogView = View.inflate(this, R.layout.dialog_more_option_select, null);
            moreOptionDialog = DialogUtils.getInstance().getDialog(this, dialogView, 160);
            tvRename = dialogView.findViewById(R.id.tv_rename);
            tvDelete = dialogView.findViewById(R.id.tv_delete);
        }
        // Listeners are set again on each call so that the rename lambda holds the current row's
        // position instead of the one from the first time the dialog was built.
        tvRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreOptionDialog.dismiss();
                VIMCustomSessionGroup vimCustomSessionGroup = muteGroupItemAdapter.getGroups().get(position);
                String oldName = vimCustomSessionGroup.getName();

                DefaultEditBuilder defaultEditBuilder = new DefaultEditBuilder(INTENT_RENAME_MUTE_GROUP_REQUEST_CODE);
                // Fills the editor with the current name; the new name is checked for duplicates
                // and length in onActivityResult under the rename request code.
                defaultEditBuilder.setContent(oldName).setMaxLength(16).setTitle(getString(R.string.title_rename_mute_group)).setShowTitle(true).startDefaultEditDialogForResult(MuteGroupActivity.this);

            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreOptionDialog.dismiss();
                popDeleteMuteGroupDialog();
            }
        });
        if (!moreOptionDialog.isShowing()) {
            moreOptionDialog.show();
        }
    }

    /**
     * Marks the current state from the group's isMute flag: true selects the mute row and icon,
     * false selects the receive row and icon; the refuse row's selection is left unchanged here.
     */
    private void showMuteTypeDialog(final int position) {
        if (muteTypeSelectDialog == null) {
            View dialogView = View.inflate(this, R.layout.dialog_mute_type_select, null);
            muteTypeSelectDialog = DialogUtils.getInstance().getDialog(this, dialogView, 160);
            ctlReceive = dialogView.findViewById(R.id.ll_receive);
            ctlMute = dialogView.findViewById(R.id.ll_mute);
            ctlRefuse = dialogView.findViewById(R.id.ll_refuse);

            ivReceive = dialogView.findViewById(R.id.img_receive_select);
            ivMute = dialogView.findViewById(R.id.img_mute_select);
            ivRefuse = dialogView.findViewById(R.id.img_refuse_select);
        }
        VIMCustomSessionGroup vimCustomSessionGroup = muteGroupItemAdapter.getGroups().get(position);
        boolean isMute = vimCustomSessionGroup.isMute();
        if (isMute) {
            ctlReceive.setSelected(false);
            ctlMute.setSelected(true);
            ivReceive.setSelected(false);
            ivMute.setSelected(true);
        } else {
            ctlReceive.setSelected(true);
            ctlMute.setSelected(false);
            ivReceive.setSelected(true);
            ivMute.setSelected(false);
        }
        vimCustomSessionGroup.getSessionKeyList();
        // Rebound on every call so that each choice applies to the row that opened the dialog.
        ctlReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMuteType(position, false);
                muteTypeSelectDialog.dismiss();
            }
        });
        ctlMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMuteType(position, true);
                muteTypeSelectDialog.dismiss();
            }
        });
        if (!muteTypeSelectDialog.isShowing()) {
            muteTypeSelectDialog.show();
        }
    }

    /**
     * Observes the config's session-group data with this activity as owner; a null list only ends
     * the refresh spinner, a non-empty list replaces the adapter data, and an empty list offers to
     * create the first group.
     */
    @Override
    public void initData() {
        try {
            VIMManager.instance().getConfig().loadCustomSessionGroup().observe(this, groups -> {
                swipeRecycler.complete();
                if (groups == null) {
                    return;
                }
                logger.d("loadCustomSessionGroup#vimCustomSessionGroups.size = %s", groups.size());
                // The no-group hint is hidden only on this branch; an empty result shows the add
                // dialog and leaves the hint as it was.
                if (groups.size() > 0 && muteGroupItemAdapter != null) {
                    tvNoMuteGroup.setVisibility(View.GONE);
                    muteGroupItemAdapter.setData(groups);
                    swipeRecycler.complete();
                } else {
                    popOpenAddMuteGroupDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before initData and onRefresh, which use swipeRecycler, the adapter and
     * tvNoMuteGroup set up here.
     */
    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_silence_group_setting));
        View muteSettingView = LayoutInflater.from(this).inflate(R.layout.activity_mute_group, getBaseView());
        tvNoMuteGroup = muteSettingView.findViewById(R.id.tv_no_mute_group_hint);
        swipeRecycler = muteSettingView.findViewById(R.id.swp_refresh);
        ImageView iv_add_mute_group = muteSettingView.findViewById(R.id.iv_add_mute_group);
        iv_add_mute_group.setOnClickListener(addMuttGroupBtnClickListener);
        SwipeRefreshLayout swipeRefreshLayout = swipeRecycler.getSwipeRefreshLayout();
        RecyclerView recyclerView = swipeRecycler.getRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        muteGroupItemAdapter = new MuteGroupItemAdapter(this);
        muteGroupItemAdapter.setOnItemClickListener(this);
        muteGroupItemAdapter.setOnChangeMuteTypeListener(this);
        muteGroupItemAdapter.setOnShowMoreOptionListener(this);
        recyclerView.setAdapter(muteGroupItemAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.swap_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is offered; paging is turned off because the whole group list comes
        // back in one load.
        swipeRecycler.setLoadMoreEnable(false);
    }

    /**
     * Results other than RESULT_OK are ignored. On return Android calls this before onResume, so
     * the onResume refresh reloads the list after an add or rename.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case INTENT_ADD_MUTE_GROUP_REQUEST_CODE: {
                    String muteGroupName = data.getStringExtra("base.edit.activity.content");
                    List<VIMCustomSessionGroup> groups = muteGroupItemAdapter.getGroups();
                    // Compares the new name with every loaded group name and stops with a toast on
                    // the first exact match, so no group is created.
                    for (VIMCustomSessionGroup group : groups) {
                        if (muteGroupName.equals(group.getName())) {
                            showToastShort(R.string.tv_already_have_mute_group_name);
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(muteGroupName)) {
                        showLoadingDialog();
                        if (muteGroupItemAdapter != null) {
                            dismissLoadingDialog();
                            // The group is created only in the config; the adapter still holds the
                            // old list, so the position sent next comes from its current item
                            // count.
                            VIMManager.instance().getConfig().addCustomSessionGroup(muteGroupName);
                            Intent intent = new Intent(MuteGroupActivity.this, SelectContactsOrGroupActivity.class);
                            intent.putExtra("select_contacts_or_group_type", 0);
                            // Sends the last current index, kept at least 0: with 3 groups it
                            // sends 2, and with none it sends max(-1, 0) = 0.
                            intent.putExtra("mute_group_list_position", Math.max(muteGroupItemAdapter.getItemCount() - 1, 0));
                            startActivityForResult(intent, INTENT_ADD_MUTE_GROUP_MEMBER_REQUEST_CODE);
                        }
                    }
                }
                break;
                case INTENT_ADD_MUTE_GROUP_MEMBER_REQUEST_CODE: {
                    // The contact picker returns the chosen session keys; an empty selection
                    // changes nothing.
                    ArrayList<String> selectContacts = data.getStringArrayListExtra("selecet_contacts_and_group_key");
                    if (selectContacts.size() > 0) {
                        if (muteGroupItemAdapter == null) {
                            return;
                        }
                        // The keys are put on the adapter's last group, the one the add flow
                        // treats as the newest, and that row is redrawn.
                        VIMCustomSessionGroup customSessionGroup = muteGroupItemAdapter.getGroups().get(muteGroupItemAdapter.getItemCount() - 1);
                        customSessionGroup.setSessionKeyList(selectContacts);
                        muteGroupItemAdapter.notifyItemChanged(muteGroupItemAdapter.getItemCount() - 1);
                        // Copying into a HashSet drops any duplicate keys before they are stored
                        // for the group's id.
                        HashSet<String> contactSet = new HashSet<>(selectContacts);
                        VIMManager.instance().getConfig().setCustomSessionGroupSession(customSessionGroup.getId(), contactSet);
                        onRefresh();
                    }
                }
                break;
                case INTENT_RENAME_MUTE_GROUP_REQUEST_CODE: {
                    String muteGroupName = data.getStringExtra("base.edit.activity.content");
                    List<VIMCustomSessionGroup> groups = muteGroupItemAdapter.getGroups();
                    // Any group with exactly this name, the renamed group itself included, stops
                    // the rename with the same toast as adding.
                    for (VIMCustomSessionGroup group : groups) {
                        if (muteGroupName.equals(group.getName())) {
                            showToastShort(R.string.tv_already_have_mute_group_name);
                            return;
                        }
                    }
                    // Names of 16 characters or fewer are saved by the id of the group at
                    // moreOptionPosition; a longer name only shows a toast.
                    if (muteGroupName.length() <= 16) {
                        VIMCustomSessionGroup vimCustomSessionGroup = muteGroupItemAdapter.getGroups().get(moreOptionPosition);
                        VIMManager.instance().getConfig().changeCustomSessionGroupName(vimCustomSessionGroup.getId(), muteGroupName);
                    } else {
                        showToastShort(getString(R.string.tv_mute_group_name_to_long));
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onChangeMuteTypeListener(View view, int position) {
        showMuteTypeDialog(position);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, MuteGroupMemberActivity.class);
        intent.putExtra("mute_group_list_position", position);
        startActivity(intent);
    }

    /**
     * Long-press opens the same mute-type dialog as the row's button; returning true consumes the
     * event.
     */
    @Override
    public boolean onLongClick(View view, int position) {
        showMuteTypeDialog(position);
        return true;
    }

    /**
     * Scrolls to the top, shows the spinner, then reloads through initData, whose observer ends
     * the spinner with swipeRecycler.complete().
     */
    @Override
    public void onRefresh() {
        swipeRecycler.getRecyclerView().scrollToPosition(0);
        swipeRecycler.getSwipeRefreshLayout().setRefreshing(true);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the refresh if initView has not yet set swipeRecycler.
        if (swipeRecycler != null) {
            onRefresh();
        }
    }

    @Override
    public void onShowMoreOptionListener(View view, int position) {
        showMoreOptionDialog(position);
    }
}
