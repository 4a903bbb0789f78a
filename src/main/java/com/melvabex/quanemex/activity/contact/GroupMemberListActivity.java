/*
 * Shows a group chat's members in a searchable list with a letter index, and either opens a tapped
 * member's profile or asks to hand group ownership to them. initView creates the list, adapter,
 * search box and settings icon. initData uses all of these, so initView has to run first. initData
 * reads the session key, starts an online-status sync, and feeds the adapter from a
 * GroupMemberSearchLiveData. The search box and the settings popup change that source's search key
 * and online-only flag. A tap stores the member id in selectUserId, and the confirm dialog reads
 * it back when the user accepts.
 */
package com.melvabex.quanemex.activity.contact;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.MemberListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.CenterLayoutManager;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ScreenTools;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.SimpleDialog;
import com.melvabex.quanemex.widget.SortSideBar;

import quanemex.groupmember.ContactItem;
import quanemex.groupmember.GroupMemberSearchLiveData;
import quanemex.prefs.PrefsManager;

public class GroupMemberListActivity extends BaseActivity implements MemberListAdapter.OnMemberClickListener {

    /**
     * Kept as a field so the side-bar listener can jump straight to an adapter position.
     */
    private CenterLayoutManager layoutManager;
    private ImageView imgSettingIcon;
    private ImageView ivCheckAllMember;
    private ImageView ivCheckOnlineMember;
    private SearchView searchView;
    private MemberListAdapter mGroupMemberListAdapter;
    private PopupWindow settingPop;
    /**
     * Intent session key. The group id is derived from it with SessionKeyBuilder.getSessionId for
     * every group call, and it is also passed on to the member-info screen.
     */
    private String curSessionKey = "";
    /**
     * Set only in initData and null before then, which is why the popup handlers check it before
     * using it.
     */
    private GroupMemberSearchLiveData source;
    /**
     * Chooses what a member tap does: 106 transfers ownership, 108 transfers ownership and leaves,
     * and any other value, including the default 0, opens the profile.
     */
    private int handleGroupType = 0;
    /**
     * Written in onClick before the dialog is shown and read in the dialog's positive callback, so
     * the dialog acts on the most recently tapped member.
     */
    private int selectUserId;
    /**
     * Turns a side-bar letter into the adapter index of the first member under it. -1 means no
     * member matches, so nothing scrolls. Offset 0 puts that row at the top of the list.
     */
    private final SortSideBar.OnTouchingLetterChangedListener onTouchingLetterChangedListener = (String str) -> {
        if (mGroupMemberListAdapter != null) {
            int position = mGroupMemberListAdapter.indexOfMember(str);
            if (position != -1) {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    };

    private final View.OnClickListener btnSettingOnClick = v -> {
        initPop(v);
    };

    /**
     * Builds the popup on first use and reuses it afterwards, so the check marks keep their state
     * between showings.
     */
    @SuppressLint("InflateParams")
    private void initPop(View anchorView) {
        if (settingPop == null) {
            @SuppressLint("InflateParams") ViewGroup contentView = (ViewGroup)
                    LayoutInflater.from(this).inflate(R.layout.pop_group_member_online_status, null);
            ivCheckAllMember = contentView.findViewById(R.id.iv_check_all_member);
            ivCheckOnlineMember = contentView.findViewById(R.id.iv_check_online);
            ConstraintLayout ctlAllMember = contentView.findViewById(R.id.ctl_check_all_member);
            ConstraintLayout ctlOnlineMember = contentView.findViewById(R.id.ctl_check_online_member);
            ctlAllMember.setOnClickListener(v -> {
                // Tapping the option that is already checked only closes the popup and does not
                // reset the source's filter.
                if (ivCheckAllMember.getVisibility() == View.VISIBLE) {
                    settingPop.dismiss();
                    return;
                }
                // Only one check mark stays visible at a time.
                ivCheckOnlineMember.setVisibility(View.INVISIBLE);
                ivCheckAllMember.setVisibility(View.VISIBLE);
                settingPop.dismiss();
                if (source != null) {
                    source.setOnlineOnly(false);
                }
            });

            ctlOnlineMember.setOnClickListener(v -> {
                if (ivCheckOnlineMember.getVisibility() == View.VISIBLE) {
                    settingPop.dismiss();
                    return;
                }
                // Same toggle as the all-members row, but with the states reversed and online-only
                // turned on.
                ivCheckOnlineMember.setVisibility(View.VISIBLE);
                ivCheckAllMember.setVisibility(View.INVISIBLE);
                settingPop.dismiss();
                if (source != null) {
                    source.setOnlineOnly(true);
                }
            });

            // The popup is 174dp wide and wraps its height. The final true makes it focusable so
            // it receives touches.
            settingPop = new PopupWindow(contentView, ScreenTools.instance(this).dip2px(174),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            settingPop.setTouchable(true);
            // A background drawable is set so that outside touches can dismiss the popup.
            settingPop.setBackgroundDrawable(new BitmapDrawable());
            settingPop.setFocusable(true);
            settingPop.setOutsideTouchable(true);
        }
        // If the popup is already open it is closed first, so the call below can anchor it again.
        if (settingPop.isShowing()) {
            settingPop.dismiss();
        }
        // Shifts the popup left so its right edge lands 11dp inside the anchor's right edge (185dp
        // minus the 174dp width). For example, a 48dp-wide anchor gives xOff = -(185-48) = -137dp.
        int xOff = -(ScreenTools.instance(this).dip2px(185) - anchorView.getWidth());
        settingPop.showAsDropDown(anchorView, xOff, 0);
    }

    @Override
    public void initData() {
        // The loading dialog is dismissed by the member-list observer, not by the sync result.
        showLoadingDialog();
        curSessionKey = getIntent().getStringExtra("chat_session_key");
        long sessionId = SessionKeyBuilder.getSessionId(curSessionKey);
        // The sync result is observed only so a failure can be shown as a toast; the list itself
        // comes from the source below.
        group().syncGroupMemberOnlineStatus(sessionId).observe(this, result -> {
            if (!result.isSuccess()) {
                showToastShort(ToolUtils.getInstance().analyzeResultCode(this, result.getResultCode()));
            }
        });
        source = new GroupMemberSearchLiveData(sessionId, false);
        // Each emission replaces the adapter's items. Calling dismissLoadingDialog on later
        // emissions repeats the first dismissal.
        source.observe(this, memberItems -> {
            mGroupMemberListAdapter.setMemberItems(memberItems);
            dismissLoadingDialog();
        });
        mGroupMemberListAdapter.setItemClickListener(this);
        imgSettingIcon.setOnClickListener(btnSettingOnClick);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Every keystroke, including an empty query, is pushed to the source. Returning
                // true marks the event as handled.
                source.setSearchKey(query);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String text) {
                // Submitting only drops focus, because filtering has already happened on each
                // change.
                searchView.clearFocus();
                return true;
            }
        });
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_group_member_list));
        // Read here in initView, before any tap can be handled.
        handleGroupType = getIntent().getIntExtra("handle_group_type", 0);
        imgSettingIcon = getImgRightIcon();
        imgSettingIcon.setVisibility(View.VISIBLE);
        imgSettingIcon.setImageResource(R.drawable.img_chat_setting_icon);
        // Inflated straight into the base view, so the returned view is used to look up the
        // children.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_group_member_list, getBaseView());
        searchView = view.findViewById(R.id.search_view);
        RecyclerView rlv_group_member = view.findViewById(R.id.rlv_group_member);
        layoutManager = new CenterLayoutManager(this);
        rlv_group_member.setLayoutManager(layoutManager);
        mGroupMemberListAdapter = new MemberListAdapter();
        rlv_group_member.setAdapter(mGroupMemberListAdapter);
        SortSideBar sortSideBar = view.findViewById(R.id.sort_side_bar);
        TextView tvDialog = view.findViewById(R.id.tv_dialog_content);
        // The side bar shows the touched letter in this text view.
        sortSideBar.setTextView(tvDialog);
        sortSideBar.setOnTouchingLetterChangedListener(onTouchingLetterChangedListener);
    }

    @Override
    public void onClick(ContactItem item) {
        if (mGroupMemberListAdapter == null || item == null) {
            return;
        }
        // Tapping your own row does nothing, so ownership can never be offered to the current
        // user.
        if (PrefsManager.getInstance().getUserId() == item.getUserId()) {
            return;
        }
        selectUserId = item.getUserId();
        switch (handleGroupType) {
            case 106:
                showTransferGroupDialog(getString(R.string.tv_change_grouper),
                        Html.fromHtml(getString(R.string.tv_ensure_transfer_group_owner, item.getName())), true);
                break;
            case 108:
                showTransferGroupDialog(getString(R.string.tv_exit_after_transfer),
                        Html.fromHtml(getString(R.string.tv_ensure_group_transfer_exit, item.getName())), true);
                break;
            default:
                PageJumpUtils.getInstance(this).openMemberInfoActivity(selectUserId, curSessionKey);
                break;
        }
    }

    /**
     * Both callers pass true for isNeedVfCode. The positive event reads handleGroupType and
     * selectUserId when it fires, not when the dialog is built.
     */
    public void showTransferGroupDialog(String title, CharSequence message, boolean isNeedVfCode) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder()
                .setTitle(title)
                .setMessage(message)
                .showVfCode(isNeedVfCode)
                .setOnPositiveEvent((event) -> {
                    if (handleGroupType == 106) {
                        transferGroup(selectUserId);
                    } else if (handleGroupType == 108) {
                        transferGroupAndExit(selectUserId);
                    }
                });
        SimpleDialog dialog = builder.build();
        // showNow commits the dialog fragment synchronously under a fixed tag.
        dialog.showNow(getSupportFragmentManager(), "dialog_transfer_group");
    }

    /**
     * Sends the ownership change for this group and the chosen member. On success the screen shows
     * a toast and closes; on failure the result code is turned into a message and the screen stays
     * open.
     */
    private void transferGroup(Integer idx) {
        showLoadingDialog();
        VIMManager.instance().getGroup().changeGroupOwner(SessionKeyBuilder.getSessionId(curSessionKey), idx).
                observe(this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(VIMResult result) {
                        dismissLoadingDialog();
                        if (result.isSuccess()) {
                            showToastShort(getString(R.string.tv_transfer_group_owner_success));
                            finish();
                        } else {
                            showToastShort(ToolUtils.getInstance()
                                    .analyzeResultCode(GroupMemberListActivity.this,
                                            result.getResultCode()));
                        }
                    }
                });
    }

    private void transferGroupAndExit(Integer idx) {
        showLoadingDialog();
        // Same flow as transferGroup, with the exit variant of the group call.
        VIMManager.instance().getGroup().changeGroupOwnerAndExit(SessionKeyBuilder.getSessionId(curSessionKey), idx).
                observe(this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(VIMResult result) {
                        dismissLoadingDialog();
                        if (result.isSuccess()) {
                            showToastShort(getString(R.string.tv_transfer_group_owner_success));
                            // After leaving the group, the local session is removed and a removal
                            // event is sent before the screen closes.
                            session().removeSession(curSessionKey);
                            sendRemoveSessionEvent(curSessionKey);
                            finish();
                        } else {
                            showToastShort(ToolUtils.getInstance()
                                    .analyzeResultCode(GroupMemberListActivity.this,
                                            result.getResultCode()));
                        }
                    }
                });
    }

}
