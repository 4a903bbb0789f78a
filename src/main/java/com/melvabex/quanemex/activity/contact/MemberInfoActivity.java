/*
 * Shows one group member's profile from inside a group chat and lets the viewer act on that member
 * according to the two roles reported for them. initView inflates the page and binds every row.
 * initData then reads the member id and session key from the intent, observes the merged member
 * info, and rewrites labels and row visibility on each emission. Taps go through onClick, which
 * opens other pages or lazily built dialogs; each confirmed action sends one group request keyed
 * by sessionKey and memberId and reports the outcome in a toast. Muting takes a detour through
 * SetSilenceDurationActivity and returns in onActivityResult.
 */
package com.melvabex.quanemex.activity.contact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.config.VIMSessionUserConfig;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.ComplaintActivity;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.DrawableTextView;

import java.util.HashSet;
import java.util.Set;

import quanemex.groupmember.MemberInfo;
import quanemex.groupmember.MemberInfoMerger;
import quanemex.prefs.PrefsManager;
import quanemex.session3.UserRoles;

/**
 * Serves as its own click listener, and onClick dispatches on view id, so every row registered
 * with this listener in initData needs a matching branch there.
 */
public class MemberInfoActivity extends BaseActivity implements View.OnClickListener {

    private final Logger logger = Logger.getLogger(getClass());
    /**
     * Built once in initData and read by onClick for the avatar URL; the page labels come from the
     * info the observer emits, not from this field directly.
     */
    private MemberInfo memberInfo;
    /**
     * The four dialogs are created on first show and kept in these fields. The remove and
     * blacklist dialogs are cleared by their buttons so they are rebuilt with new text, while the
     * two priority dialogs are never cleared and are reused.
     */
    private Dialog groupMsgSettingDialog;
    private Dialog groupBurstPriorityDialog;
    private Dialog removeMemberDialog;
    private Dialog addBlackListDialog;
    private String sessionKey;      //群聊会话Key
    private int memberId;           //成员Id;


    private ImageView imgMemberAvatar;
    private DrawableTextView tvSendMsg;
    private TextView tvUserName, tvSignInfo, tvAccount, tvRegisterDate;
    private View layoutSetFriendRemark;
    private TextView tvUserRemark;
    private View layoutAdminSetting;
    private SwitchCompat swGroupAdmin;
    private View layoutMessageSetting;
    private TextView tvMessageSetting;
    private View layoutBurstPriority;
    private ImageView burstPriorityNextStep;
    private TextView tvBurstPriority;
    private TextView tvBurstPriorityHint;
    private View layoutKeepSilenceSetting;
    private TextView tvMemberSilenceSetting;

    private View layoutAddBlackList;
    private View layoutRemoveMember;
    private View layoutReportUser;

    /**
     * Request code that ties the SetSilenceDurationActivity result back to onActivityResult; it
     * must stay distinct from any other request code this activity uses.
     */
    private final int INTENT_SILENCE_DURATION_CODE = 0x8001;

    @Override
    public void initData() {
        // Falls back to -1 when the extra is missing; removeGroupMember and onActivityResult treat
        // -1 as no member and send nothing.
        memberId = getIntent().getIntExtra("user_id", -1);
        sessionKey = getIntent().getStringExtra("chat_session_key");
        // The numeric group id is derived from the key here, and again before each group request.
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        int selfId = PrefsManager.getInstance().getUserId();
        // selfId is also used in the observer to hide the send-message button when the member is
        // the viewer.
        memberInfo = new MemberInfo(sessionId, memberId, selfId);
        // Asks for a fresh copy of the member's user data; the merger below observes with this
        // activity's lifecycle, so updates arriving later re-run the whole block.
        user().syncUserInfo(memberId);
        // Each non-null emission rewrites the profile labels and row visibility from scratch. The
        // views used here are assigned in initView, so initView has to have run first.
        new MemberInfoMerger(memberInfo).observe(this, info -> {
            if (info != null) {
                // && binds tighter than ||. This reads as an owner, or an admin looking at a member
                // or a non-member.
                boolean isGroupAdmin = (info.getOwnerRole() == UserRoles.ROLE_OWNER || info.getOwnerRole() == UserRoles.ROLE_ADMIN && (info.getUserRole() == UserRoles.ROLE_MEMBER || info.getUserRole() == UserRoles.ROLE_NONE));
                // Removal is offered only when the member's role is not ROLE_NONE and isGroupAdmin holds.
                boolean enableRemoveGroupMember = (info.getUserRole() != UserRoles.ROLE_NONE && isGroupAdmin);
                tvUserName.setText(info.getDisplayName());
                // TextUtils.isEmpty treats null and empty alike, so a missing signature shows a
                // placeholder instead of a blank line.
                if (TextUtils.isEmpty(info.getSignature())) {
                    tvSignInfo.setText(getString(R.string.tv_mine_not_sign_tips));
                } else {
                    tvSignInfo.setText(info.getSignature());
                }
                tvAccount.setText(info.getNumber());
                tvRegisterDate.setText(info.getCreateTime());
                GlideUtils.showImage(imgMemberAvatar, info.getAvatar());
                // Same fallback for the group nickname row.
                if (TextUtils.isEmpty(info.getRemark())) {
                    tvUserRemark.setText(getString(R.string.tv_no_group_remark_name));
                } else {
                    tvUserRemark.setText(info.getRemark());
                }
                // Rows tied to group membership, such as the nickname, the admin switch and burst
                // priority, are hidden when the user role is ROLE_NONE.
                layoutSetFriendRemark.setVisibility(info.getUserRole() == UserRoles.ROLE_NONE ? View.GONE : View.VISIBLE);
                // When setChecked changes the state, it fires switchSetAdminListener, which
                // ignores the change because the switch is not pressed; without that check, every
                // emission would resend an admin request.
                swGroupAdmin.setChecked((info.getUserRole() == UserRoles.ROLE_ADMIN || info.getUserRole() == UserRoles.ROLE_OWNER));
                // The switch is shown for any member whose role is not ROLE_NONE, but only an owner
                // may toggle it.
                swGroupAdmin.setEnabled((info.getOwnerRole() == UserRoles.ROLE_OWNER && info.getUserRole() != UserRoles.ROLE_NONE));
                layoutAdminSetting.setVisibility(info.getUserRole() == UserRoles.ROLE_NONE ? View.GONE : View.VISIBLE);

                // The row's label doubles as its state: onClick compares it with tv_set_muted to
                // choose between starting a mute and lifting one.
                tvMemberSilenceSetting.setText(getString(info.getShutUpStatus() == IGroupData.KEEP_SILENCE_ENABLE ? R.string.tv_cancel_muted : R.string.tv_set_muted));
                // The mute row appears only for plain members when the viewer is an owner
                // or an admin.
                layoutKeepSilenceSetting.setVisibility((info.getUserRole() == UserRoles.ROLE_MEMBER && (info.getOwnerRole() == UserRoles.ROLE_OWNER || info.getOwnerRole() == UserRoles.ROLE_ADMIN)) ? View.VISIBLE : View.GONE);
                // Example: owner role ROLE_ADMIN and user role ROLE_ADMIN give isGroupAdmin false,
                // so the row is hidden. Owner role ROLE_OWNER and user role ROLE_ADMIN give true,
                // and ROLE_ADMIN is not ROLE_NONE, so the row shows.
                layoutRemoveMember.setVisibility(enableRemoveGroupMember ? View.VISIBLE : View.GONE);
                // An owner may blacklist anyone but an owner. An admin may blacklist only members and
                // non-members.
                layoutAddBlackList.setVisibility(((info.getOwnerRole() == UserRoles.ROLE_OWNER && info.getUserRole() != UserRoles.ROLE_OWNER) || (info.getOwnerRole() == UserRoles.ROLE_ADMIN && (info.getUserRole() == UserRoles.ROLE_MEMBER || info.getUserRole() == UserRoles.ROLE_NONE))) ? View.VISIBLE : View.GONE);

                // A priority outside these three cases leaves the previous label in place.
                switch (info.getPriority()) {
                    case IGroupData.BURST_PRIORITY_HIGH:
                        tvBurstPriority.setText(R.string.tv_burst_priority_high);
                        break;
                    case IGroupData.BURST_PRIORITY_MIDDLE:
                        tvBurstPriority.setText(R.string.tv_burst_priority_middle);
                        break;
                    case IGroupData.BURST_PRIORITY_DEFAULT:
                        tvBurstPriority.setText(R.string.tv_default);
                        break;
                }
                // A disabled row does not respond to taps, so showMemberBurstPriorityDialog is
                // reachable only when isGroupAdmin holds; the arrow follows the enabled state and
                // the hint follows the row's visibility.
                layoutBurstPriority.setEnabled(isGroupAdmin);
                layoutBurstPriority.setVisibility(info.getUserRole() != UserRoles.ROLE_NONE ? View.VISIBLE : View.GONE);
                burstPriorityNextStep.setVisibility(layoutBurstPriority.isEnabled() ? View.VISIBLE : View.GONE);
                tvBurstPriorityHint.setVisibility(layoutBurstPriority.getVisibility());

                // INVISIBLE rather than GONE keeps the button's space in the layout when the
                // member is the viewer.
                tvSendMsg.setVisibility(memberId != selfId ? View.VISIBLE : View.INVISIBLE);
                // onClick reads this label back to decide between opening a chat and adding a
                // friend, so the two strings must stay distinct.
                tvSendMsg.setText(info.isFriend() ? R.string.tv_send_msg_to_friend : R.string.tv_add_new_friend);
                tvSendMsg.setDrawable(0, getDrawable(info.isFriend() ? R.drawable.img_make_group_chat : R.drawable.img_pop_add_friend));
            }
        });
        // Read once and not observed. The message-setting label is set here at start and
        // afterwards only by the dialog in showMemberMsgPriorityDialog; a null config leaves the
        // label as inflated.
        VIMSessionUserConfig userConfig = config().getSessionUserConfig(sessionKey, memberId);
        if (userConfig != null) {
            // 4096 and 256 are the same values the message dialog writes; any other value leaves
            // the label unchanged.
            switch (userConfig.getPriority()) {
                case 4096:
                    tvMessageSetting.setText(R.string.tv_preferred_to_listen);
                    break;
                case 256:
                    tvMessageSetting.setText(R.string.tv_default);
                    break;
            }
            // Mute is checked last so it overrides the priority label; for example, priority 4096
            // with mute on shows tv_block_person.
            if (userConfig.isMute()) {
                tvMessageSetting.setText(R.string.tv_block_person);
            }
        }
        // All of these listeners route to onClick; the switch is the one exception and gets its
        // own listener.
        imgMemberAvatar.setOnClickListener(this);
        layoutMessageSetting.setOnClickListener(this);
        layoutBurstPriority.setOnClickListener(this);
        layoutReportUser.setOnClickListener(this);
        tvSendMsg.setOnClickListener(this);
        layoutRemoveMember.setOnClickListener(this);
        layoutAddBlackList.setOnClickListener(this);
        layoutKeepSilenceSetting.setOnClickListener(this);
        // The switch reacts to checked changes rather than clicks, which is why it needs its own
        // listener.
        swGroupAdmin.setOnCheckedChangeListener(switchSetAdminListener);
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_member_info);
        ViewGroup baseGroup = getBaseView();
        // With a root given, inflate attaches the layout to the base view and returns that root,
        // so the lookups below search the whole base view.
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_member_info, baseGroup);
        imgMemberAvatar = rootView.findViewById(R.id.img_member_avatar);
        tvSendMsg = rootView.findViewById(R.id.tv_send_msg);
        tvUserName = rootView.findViewById(R.id.tv_user_name);
        tvSignInfo = rootView.findViewById(R.id.tv_sign_infos);

        //Weila账号
        View layoutAccount = rootView.findViewById(R.id.layout_account);
        // Several rows share one item layout with the same child ids, so each lookup is scoped to
        // its row view; the name is set here and the tips text is filled in later by initData.
        TextView tvQuanemexAccountName = layoutAccount.findViewById(R.id.tv_individual_setting_name);
        tvQuanemexAccountName.setText(R.string.tv_quanemex_account);
        tvAccount = layoutAccount.findViewById(R.id.tv_individual_setting_tips);
        // Display-only rows hide their arrow.
        layoutAccount.findViewById(R.id.iv_next_icon).setVisibility(View.GONE);

        //Register Date
        View layoutRegisterDate = rootView.findViewById(R.id.layout_register_date);
        TextView tvRegisterDateName = layoutRegisterDate.findViewById(R.id.tv_individual_setting_name);
        tvRegisterDateName.setText(R.string.tv_register_time);
        tvRegisterDate = layoutRegisterDate.findViewById(R.id.tv_individual_setting_tips);
        layoutRegisterDate.findViewById(R.id.iv_next_icon).setVisibility(View.GONE);

        //群昵称
        layoutSetFriendRemark = rootView.findViewById(R.id.layout_set_remark);
        TextView tvIndividualSettingName = layoutSetFriendRemark.findViewById(R.id.tv_individual_setting_name);
        tvIndividualSettingName.setText(R.string.tv_group_nick_name);
        tvUserRemark = layoutSetFriendRemark.findViewById(R.id.tv_individual_setting_tips);
        layoutSetFriendRemark.findViewById(R.id.iv_next_icon).setVisibility(View.GONE);

        //设置群管理员
        layoutAdminSetting = rootView.findViewById(R.id.layout_admin_setting);
        TextView tvMsgNoticeName = layoutAdminSetting.findViewById(R.id.tv_msg_notice_name);
        tvMsgNoticeName.setText(R.string.tv_set_admin);
        // The admin row uses a different item layout from the other rows, hence its own ids.
        swGroupAdmin = layoutAdminSetting.findViewById(R.id.switch_msg_notice);
        swGroupAdmin.setContentDescription(getString(R.string.tv_group_admin_desc));

        //消息接收类型
        layoutMessageSetting = rootView.findViewById(R.id.layout_message_setting);
        TextView tvMsgTypeName = layoutMessageSetting.findViewById(R.id.tv_individual_setting_name);
        tvMsgTypeName.setText(R.string.tv_message_setting);
        tvMessageSetting = layoutMessageSetting.findViewById(R.id.tv_individual_setting_tips);

        //优先听主
        layoutBurstPriority = rootView.findViewById(R.id.layout_burst_priority);
        tvBurstPriority = layoutBurstPriority.findViewById(R.id.tv_burst_priority);
        burstPriorityNextStep = layoutBurstPriority.findViewById(R.id.iv_next_icon);
        tvBurstPriorityHint = findViewById(R.id.tv_burst_priority_hint);

        //禁言状态
        layoutKeepSilenceSetting = rootView.findViewById(R.id.layout_group_member_silence_setting);
        TextView tvMemberSilenceName = layoutKeepSilenceSetting.findViewById(R.id.tv_individual_setting_name);
        // This row's name view doubles as its status label, so the observer writes tv_set_muted or
        // tv_cancel_muted into it and onClick reads it back.
        tvMemberSilenceSetting = tvMemberSilenceName;

        //踢出群
        layoutRemoveMember = rootView.findViewById(R.id.tv_group_remove_member);
        TextView tvRemoveMemberName = layoutRemoveMember.findViewById(R.id.tv_individual_setting_name);
        tvRemoveMemberName.setText(R.string.tv_group_remove_member);

        //黑名单
        layoutAddBlackList = rootView.findViewById(R.id.tv_add_black_list);
        TextView tvAddBlackName = layoutAddBlackList.findViewById(R.id.tv_individual_setting_name);
        tvAddBlackName.setText(R.string.tv_add_black_list);

        //举报
        layoutReportUser = rootView.findViewById(R.id.layout_report);
        TextView tvReportName = layoutReportUser.findViewById(R.id.tv_individual_setting_name);
        tvReportName.setText(R.string.tv_complaint_user);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result with this request code starts a mute, so a cancelled duration
        // page sends nothing.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == INTENT_SILENCE_DURATION_CODE) {
                // A missing extra reads as 0; a duration of 0, a member id of -1 or an empty
                // session key skips the request.
                int silenceDuration = data.getIntExtra("keep_silence_duration", 0);
                logger.d("onActivityResult#silenceDuration = %s", silenceDuration);
                if (silenceDuration != 0 && memberId != -1 && !TextUtils.isEmpty(sessionKey)) {
                    // The result is observed with this activity's lifecycle. Null counts as
                    // failure, and other failure codes are turned into a message by ToolUtils. The
                    // row label changes only when the merged info reports the new shut-up status.
                    group().enableGroupMemberKeepSilence(SessionKeyBuilder.getSessionId(sessionKey), memberId, silenceDuration).observe(this, result -> {
                        if (result == null) {
                            showToastShort(R.string.tv_set_silence_duration_fail);
                        } else if (result.isSuccess()) {
                            showToastShort(R.string.tv_set_silence_duration_success);
                        } else {
                            showToastShort(ToolUtils.getInstance().analyzeResultCode(MemberInfoActivity.this, result.getResultCode()));
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each id here must match a view registered with this listener in initData.
        final int id = v.getId();
        if (id == R.id.img_member_avatar) {
            // An empty avatar URL opens no preview.
            String userAvatar = memberInfo != null ? memberInfo.getAvatar() : "";
            if (!TextUtils.isEmpty(userAvatar)) {
                Intent intent = new Intent(this, PreviewUserAvatarActivity.class);
                intent.putExtra("user_avatar_url", userAvatar);
                startActivity(intent);
            }
        } else if (id == R.id.tv_send_msg) {
            // The choice rests on the label the observer set from isFriend; if the label matches
            // neither string, the tap does nothing.
            String sNotifyStatus = tvSendMsg.getText().toString();
            if (sNotifyStatus.equals(getString(R.string.tv_send_msg_to_friend))) {
                // Opens the one-to-one session built from memberId, then closes this page so going
                // back does not return to it.
                PageJumpUtils.getInstance(this).openChatActivity(SessionKeyBuilder.getSessionKey(memberId, VIMConstants.SESSION_SINGLE));
                finish();
            } else if (sNotifyStatus.equals(getString(R.string.tv_add_new_friend))) {
                // A member who is not a friend goes to ExtraInfoActivity with the member id
                // instead.
                PageJumpUtils.getInstance(this).pageJumpWithType(ExtraInfoActivity.class, "user_id", memberId);
            }
        } else if (id == R.id.layout_group_member_silence_setting) {
            String sMemberSilenceSetting = tvMemberSilenceSetting.getText().toString();
            if (sMemberSilenceSetting.equals(getString(R.string.tv_set_muted))) {
                // The chosen duration comes back through onActivityResult under
                // INTENT_SILENCE_DURATION_CODE.
                startActivityForResult(new Intent(this, SetSilenceDurationActivity.class), INTENT_SILENCE_DURATION_CODE);
            } else {
                // The observer sets only tv_set_muted or tv_cancel_muted, so this branch lifts an
                // existing mute at once, without asking.
                disableKeepSilence();
            }
        } else if (id == R.id.layout_message_setting) {
            showMemberMsgPriorityDialog();
        } else if (id == R.id.layout_burst_priority) {
            showMemberBurstPriorityDialog();
        } else if (id == R.id.tv_group_remove_member) {
            // The confirmation text embeds the displayed name; the removal runs only after the
            // dialog's positive button.
            showRemoveMemberDialog(getString(R.string.tv_remove_member_out_group, tvUserName.getText().toString()));
        } else if (id == R.id.tv_add_black_list) {
            showAddBlackListDialog(getString(R.string.tv_add_member_to_black_list, tvUserName.getText().toString()));
        } else if (id == R.id.layout_report) {
            Intent intent = new Intent(this, ComplaintActivity.class);
            intent.putExtra("complaint.type", 2);
            // The report page receives the member id as the reported id.
            intent.putExtra("complaint.report.id", memberId);
            startActivity(intent);
        }
    }

    public void showAddBlackListDialog(String content) {
        // The dialog and its text are built only when the field is null; while the field is set, a
        // repeated call only shows the existing dialog again.
        if (null == addBlackListDialog) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_common_layout, null);
            addBlackListDialog = DialogUtils.getInstance().getDialog(this, contentView, 100);
            TextView tvDialogContent = contentView.findViewById(R.id.tv_dialog_content);
            TextView tvPositiveButton = contentView.findViewById(R.id.tv_positive_button);
            TextView tvNegativeButton = contentView.findViewById(R.id.tv_negative_button);
            tvDialogContent.setText(content);
            // Both buttons clear the field after dismissing, so the next call rebuilds the dialog
            // with the new content string.
            tvNegativeButton.setOnClickListener(v -> {
                addBlackListDialog.dismiss();
                addBlackListDialog = null;
            });
            tvPositiveButton.setOnClickListener(v -> {
                // The dialog is dismissed first and the request is sent afterwards; the outcome
                // arrives later as a toast.
                addBlackListDialog.dismiss();
                addBlackListDialog = null;
                addMemberToBlackList();
            });
        }
        // isShowing keeps a visible dialog from being shown a second time.
        if (!addBlackListDialog.isShowing()) {
            addBlackListDialog.show();
        }
    }

    private void addMemberToBlackList() {
        // Null means failure, success shows a toast, and other codes are translated by ToolUtils;
        // the page stays open either way.
        group().addUserInBlackList(SessionKeyBuilder.getSessionId(sessionKey), memberId).observe(this, result -> {
            if (null == result) {
                showToastShort(R.string.tv_add_black_list_fail);
            } else if (result.isSuccess()) {
                showToastShort(R.string.tv_add_black_list_success);
            } else {
                showToastShort(ToolUtils.getInstance().analyzeResultCode(MemberInfoActivity.this, result.getResultCode()));
            }
        });
    }

    private final CompoundButton.OnCheckedChangeListener switchSetAdminListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isPressed is true only during a user's touch, so changes made by setChecked in the
            // observer return here and send no request.
            if (!buttonView.isPressed()) {
                return;
            }
            // Checked promotes the member to admin and unchecked demotes them to a plain member.
            // Only failures produce a toast, and the next emission of the merged info resets the
            // checked state from the member's role.
            if (isChecked) {
                group().setGroupMemberTypeAdmin(SessionKeyBuilder.getSessionId(sessionKey), memberId).observe(MemberInfoActivity.this, result -> {
                    if (result != null && !result.isSuccess()) {
                        showToastShort(ToolUtils.getInstance().analyzeResultCode(MemberInfoActivity.this, result.getResultCode()));
                    }
                });
            } else {
                group().setGroupMemberTypeNormal(SessionKeyBuilder.getSessionId(sessionKey), memberId).observe(MemberInfoActivity.this, result -> {
                    if (result != null && !result.isSuccess()) {
                        showToastShort(ToolUtils.getInstance().analyzeResultCode(MemberInfoActivity.this, result.getResultCode()));
                    }
                });
            }
        }
    };

    public void showRemoveMemberDialog(String content) {
        // Same lazy build-and-clear pattern as showAddBlackListDialog.
        if (null == removeMemberDialog) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_common_layout, null);
            removeMemberDialog = DialogUtils.getInstance().getDialog(this, contentView, 100);
            TextView tvDialogContent = contentView.findViewById(R.id.tv_dialog_content);
            TextView tvPositiveButton = contentView.findViewById(R.id.tv_positive_button);
            TextView tvNegativeButton = contentView.findViewById(R.id.tv_negative_button);
            tvDialogContent.setText(content);

            tvNegativeButton.setOnClickListener(v -> {
                removeMemberDialog.dismiss();
                removeMemberDialog = null;
            });

            tvPositiveButton.setOnClickListener(v -> {
                removeMemberDialog.dismiss();
                removeMemberDialog = null;
                removeGroupMember();
            });
        }
        if (!removeMemberDialog.isShowing()) {
            removeMemberDialog.show();
        }
    }

    private void removeGroupMember() {
        // -1 is the default member id from initData, and an empty key has no session id to send.
        if (memberId == -1 || TextUtils.isEmpty(sessionKey)) {
            return;
        }
        // delMember takes a set, so the single member is wrapped in a one-element set.
        Set<Integer> memberSet = new HashSet<>(1);
        memberSet.add(memberId);
        group().delMember(SessionKeyBuilder.getSessionId(sessionKey), memberSet).observe(this, new Observer<VIMResult>() {
            @Override
            public void onChanged(VIMResult vimResult) {
                if (vimResult == null) {
                    showToastShort(R.string.tv_remove_group_member_fail);
                } else if (vimResult.isSuccess()) {
                    showToastShort(R.string.tv_remove_group_member_success);
                    // On success the member is out of the group, so this page closes.
                    finish();
                } else {
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(MemberInfoActivity.this, vimResult.getResultCode()));
                }
            }
        });
    }

    private void disableKeepSilence() {
        // Called straight from onClick with no confirmation; the row label updates only through
        // the observer.
        group().disableGroupMemberKeepSilence(SessionKeyBuilder.getSessionId(sessionKey), memberId).observe(this, new Observer<VIMResult>() {
            @Override
            public void onChanged(VIMResult vimResult) {
                if (vimResult == null) {
                    showToastShort(R.string.tv_cancel_muted_fail);
                } else if (vimResult.isSuccess()) {
                    showToastShort(R.string.tv_cancel_muted_success);
                } else {
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(MemberInfoActivity.this, vimResult.getResultCode()));
                }
            }
        });
    }

    private void showMemberBurstPriorityDialog() {
        // Built once and reused; unlike the confirmation dialogs, this field is never cleared.
        if (groupBurstPriorityDialog == null) {
            groupBurstPriorityDialog = new Dialog(this, R.style.BottomDialog);
            View layoutView = LayoutInflater.from(this).inflate(R.layout.dialog_group_priority_setting, null);
            groupBurstPriorityDialog.setContentView(layoutView);
            groupBurstPriorityDialog.setCanceledOnTouchOutside(true);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutView.getLayoutParams();
            // The dialog body takes 65 percent of the screen width; for example, (int)(1080 *
            // 0.65) = 702 pixels on a screen 1080 pixels wide.
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.65);
            layoutView.setLayoutParams(lp);
            groupBurstPriorityDialog.getWindow().setGravity(Gravity.CENTER);
            groupBurstPriorityDialog.getWindow().setWindowAnimations(R.style.BottomDialog);
            TextView tvFirst = layoutView.findViewById(R.id.tv_first);
            tvFirst.setText(R.string.tv_burst_priority_high);
            TextView tvSecond = layoutView.findViewById(R.id.tv_second);
            tvSecond.setText(R.string.tv_burst_priority_middle);
            // The third option keeps the text from the layout, while the first two are relabelled
            // for burst priority.
            TextView tvThird = layoutView.findViewById(R.id.tv_default);
            tvFirst.setOnClickListener(v -> {
                groupBurstPriorityDialog.dismiss();
                // The values must match the cases in the observer's priority switch.
                // The call's result is not observed, so the label changes only when the merged
                // member info reports the new priority.
                group().setGroupMemberBurstPriority(SessionKeyBuilder.getSessionId(sessionKey), memberId, IGroupData.BURST_PRIORITY_HIGH);
            });
            tvSecond.setOnClickListener(v -> {
                groupBurstPriorityDialog.dismiss();
                group().setGroupMemberBurstPriority(SessionKeyBuilder.getSessionId(sessionKey), memberId, IGroupData.BURST_PRIORITY_MIDDLE);
            });
            tvThird.setOnClickListener(v -> {
                groupBurstPriorityDialog.dismiss();
                group().setGroupMemberBurstPriority(SessionKeyBuilder.getSessionId(sessionKey), memberId, IGroupData.BURST_PRIORITY_DEFAULT);
            });
        }
        if (!groupBurstPriorityDialog.isShowing()) {
            groupBurstPriorityDialog.show();
        }
    }

    private void showMemberMsgPriorityDialog() {
        // Shares the priority dialog layout with showMemberBurstPriorityDialog but keeps the
        // layout's own option texts.
        if (groupMsgSettingDialog == null) {
            groupMsgSettingDialog = new Dialog(this, R.style.BottomDialog);
            View layoutView = LayoutInflater.from(this).inflate(R.layout.dialog_group_priority_setting, null);
            groupMsgSettingDialog.setContentView(layoutView);
            groupMsgSettingDialog.setCanceledOnTouchOutside(true);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutView.getLayoutParams();
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.65);
            layoutView.setLayoutParams(lp);
            groupMsgSettingDialog.getWindow().setGravity(Gravity.CENTER);
            groupMsgSettingDialog.getWindow().setWindowAnimations(R.style.BottomDialog);
            TextView tvFirst = layoutView.findViewById(R.id.tv_first);
            TextView tvSecond = layoutView.findViewById(R.id.tv_second);
            TextView tvDefault = layoutView.findViewById(R.id.tv_default);
            // Each option copies its own text into the row label at once and then writes the
            // per-user config for this session; initData reads the config back only at start.
            tvFirst.setOnClickListener(v -> {
                groupMsgSettingDialog.dismiss();
                tvMessageSetting.setText(tvFirst.getText().toString());
                // Mute is cleared together with setting the priority, because initData lets mute
                // override the priority label.
                VIMManager.instance().getConfig().setSessionUserPriority(sessionKey, memberId, 4096);
                VIMManager.instance().getConfig().setSessionUserMute(sessionKey, memberId, false);
            });

            tvSecond.setOnClickListener(v -> {
                groupMsgSettingDialog.dismiss();
                tvMessageSetting.setText(tvSecond.getText().toString());
                // Muting leaves the stored priority untouched.
                VIMManager.instance().getConfig().setSessionUserMute(sessionKey, memberId, true);
            });

            tvDefault.setOnClickListener(v -> {
                groupMsgSettingDialog.dismiss();
                tvMessageSetting.setText(tvDefault.getText().toString());
                // 256 is the value initData maps back to tv_default.
                VIMManager.instance().getConfig().setSessionUserPriority(sessionKey, memberId, 256);
                VIMManager.instance().getConfig().setSessionUserMute(sessionKey, memberId, false);
            });
        }
        if (!groupMsgSettingDialog.isShowing()) {
            groupMsgSettingDialog.show();
        }
    }

}
