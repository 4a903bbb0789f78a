/*
 * Shows one group chat's settings and lets the user edit them, for the session key passed in the
 * launching intent. initView looks up the views. initData reads the key, asks the group API to
 * load the group detail, and observes a GroupDetailLiveData. That LiveData merges the group, the
 * user's own membership, the member list, the pin-to-top flag and the play mode into one shared
 * GroupDetail2. Each time it emits, onGroupSettingChanged redraws every row and rebinds the click
 * handlers. User actions go to group() or config() and show failures as toasts, while edit screens
 * report back through onActivityResult by request code. Disbanding, leaving, or a remove-session
 * event for this key finishes the screen.
 */
package com.melvabex.quanemex.activity.contact;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.config.IConfig;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.group.VIMMember;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.chat.SessionActivity;
import com.melvabex.quanemex.activity.main.ComplaintActivity;
import com.melvabex.quanemex.activity.main.DefaultTextActivity;
import com.melvabex.quanemex.activity.main.MainActivity;
import com.melvabex.quanemex.adapter.AdminMemberListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.CreateShortcutInfo;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.GroupClassUtils;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.PermissionUtil;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.DefaultEditBuilder;
import com.melvabex.quanemex.widget.NotClickableSwitchCompat;
import com.melvabex.quanemex.widget.SimpleBottomDialog;
import com.melvabex.quanemex.widget.SimpleDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import quanemex.channel.CountdownLiveData;
import quanemex.groupmember.ContactItem;
import quanemex.groupmember.GroupMemberSearchLiveData;
import androidx.core.text.HtmlCompat;

/**
 * initData attaches listeners to views that initView assigns, so initView must run first; every
 * group id here comes from SessionKeyBuilder.getSessionId(curSessionKey).
 */
public class GroupInfoActivity extends BaseActivity {
    /**
     * Request codes for the shared edit screen; both results are read from the
     * "base.edit.activity.content" extra in onActivityResult.
     */
    private final int INTENT_GROUP_INTRO_REQUEST_CODE = 0x8001;
    private final int INTENT_NICKNAME_REQUEST_CODE = 0x8002;
    /**
     * Request code passed to the invite screen; onActivityResult handles it before the switch and
     * then returns.
     */
    private final int ADD_MEMBER_REQUEST_CODE = 1221;
    /**
     * Length cap of 20 characters, used for the own nickname and also for the temporary group name
     * typed in showChangeTempGroupNameDialog.
     */
    private final int MY_NICK_NAME_LENGTH = 20;
    /**
     * Serves as both the grid column count and the cap on grid cells, invite cell included. With
     * the invite cell present, at most 5 member cells appear.
     */
    private final int MEMBER_DISPLAY_SIZE = 6;
    /**
     * Boolean intent extra that defaults to true; false hides the open-chat row even for members.
     */
    public static final String KEY_DISPLAY_CHAT_BTN = "group.info.display.chat.btn.key";
    private AdminMemberListAdapter memberAdapter;
    private ImageView ivEdit;
    private ImageView ivGroupAvatar;
    private TextView tvGroupName;
    private TextView tvTmpGroupName;
    private TextView tvGroupIds;
    private TextView tvGroupAddress;
    private TextView tvGroupDesc;
    private TextView tvMyNickInGroup;
    private TextView tvGroupClass;
    private TextView tvGroupStatus;
    private TextView tvGroupAudioQuality;
    private TextView tvPlayMode;
    private TextView tvMemberSize;
    private TextView tvCreateGroupTime;
    private TextView tvChatExit;
    private TextView tvChatAdd;
    private SwitchCompat swChatTop;
    private NotClickableSwitchCompat swShareLocation;
    private SwitchCompat swTextToVoice;
    private View layoutGroupInfo;
    private View layoutTmpGroupName;
    private View layoutTransferGrouper;
    private View layoutAddress;
    private View layoutNormalGroupStatus;
    private View layoutDesc;
    private View layoutNotice;
    private View layoutQrCode;
    private View layoutMemberSetting;
    private View layoutMakeChat;
    private View layoutPlayMode;
    private View layoutGroupSetting;
    private View layoutNick;
    private View layoutAddShortcut;
    private View layoutReport;
    /**
     * Set once in initData from the "chat_session_key" extra; the inner LiveData and every
     * listener read it.
     */
    private String curSessionKey;
    /**
     * Created on first use and then reused, so the name field is prefilled only when the dialog is
     * first built.
     */
    private Dialog changeGroupNameDialog;
    private Dialog playModeSettingDialog ;
    private final CompoundButton.OnCheckedChangeListener switchTextToVoiceChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // onGroupSettingChanged calls setChecked whenever data arrives, which also fires this
            // listener; only a pressed button counts as a user action, so server state is not
            // written back to the server.
            if (!buttonView.isPressed()) {
                return;
            }
            if (isChecked) {
                group().enableTts(SessionKeyBuilder.getSessionId(curSessionKey));
            } else {
                group().disableTts(SessionKeyBuilder.getSessionId(curSessionKey));
            }
        }
    };
    /**
     * Writes the pin-to-top flag to config(); the switch's displayed state is then refreshed from
     * loadOnTop through GroupDetailLiveData.
     */
    private final CompoundButton.OnCheckedChangeListener switchTopChatOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Same guard as the text-to-voice switch, so the programmatic setChecked in
            // onGroupSettingChanged does not call setOnTop.
            if (!buttonView.isPressed()) {
                return;
            }
            config().setOnTop(curSessionKey, isChecked);
        }
    };
    /**
     * Uses a click listener and reads isChecked at click time. The checked state reflects the last
     * member data applied in onGroupSettingChanged, so unchecked means sharing is off and a
     * request to turn it on.
     */
    private final View.OnClickListener switchLocationShareOnCheckedChangeListener = new View.OnClickListener() {
        // The Boolean delivered here is ignored and the permission is checked again. If location
        // permission is still missing, no enable call is made.
        public void onPermissionResult(Boolean permissionResult) {
            if (PermissionUtil.isHasPermissions(GroupInfoActivity.this, PermissionUtil.LOCATION)) {
                group().enableLocationShare(SessionKeyBuilder.getSessionId(curSessionKey));
            }
        }

        @Override
        public void onClick(View v) {
            if (!swShareLocation.isChecked()) {
                // Asks for background location permission with an HTML-formatted rationale;
                // enabling happens only in onPermissionResult.
                requestBackgroundLocationPermissions(HtmlCompat.fromHtml(getString(R.string.tv_permissions_location_rationale), 0)).observe(GroupInfoActivity.this, this::onPermissionResult);
            } else {
                group().disableLocationShare(SessionKeyBuilder.getSessionId(curSessionKey));
            }
        }
    };
    /**
     * Option ids matched by equals in exitGroup's click handler; ITEM_CANCEL has no branch there,
     * so choosing it starts no action.
     */
    private final String ITEM_DISBAND = "item_disband";
    private final String ITEM_TRANSFER_EXIT = "item_transfer_exit";
    private final String ITEM_EXIT = "item_exit";
    private final String ITEM_CANCEL = "item_cancel";
    private boolean displayChatBtn;

    @Override
    public void initView() {
        // Inflates directly into the base activity's container, and the base title bar is hidden
        // because this layout has its own back view.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_group_info, getBaseView());
        setBaseTitleVisible(View.GONE);

        View ivArrow = v.findViewById(R.id.tv_back);
        tvChatExit = v.findViewById(R.id.btn_chat_exit);
        tvChatAdd = v.findViewById(R.id.btn_chat_add);
        tvPlayMode = v.findViewById(R.id.tv_play_mode);
        tvMemberSize = v.findViewById(R.id.tv_group_member_size);
        RecyclerView rclGroupAdminMember = v.findViewById(R.id.rcl_group_admin_member);

        // Six columns match the six-cell cap used when filling the grid, so the member preview
        // fits on one row.
        rclGroupAdminMember.setLayoutManager(new GridLayoutManager(GroupInfoActivity.this, MEMBER_DISPLAY_SIZE));
        memberAdapter = new AdminMemberListAdapter();
        rclGroupAdminMember.setAdapter(memberAdapter);

        ivEdit = v.findViewById(R.id.iv_edit);
        ivGroupAvatar = v.findViewById(R.id.iv_group_avatar);
        tvGroupName = v.findViewById(R.id.tv_group_name);
        tvTmpGroupName = v.findViewById(R.id.tv_tmp_group_name);
        tvGroupIds = v.findViewById(R.id.tv_group_id);
        tvGroupAddress = v.findViewById(R.id.tv_group_address);
        tvGroupDesc = v.findViewById(R.id.tv_group_desc);
        tvCreateGroupTime = v.findViewById(R.id.tv_group_create_time);
        tvMyNickInGroup = v.findViewById(R.id.tv_my_nick_in_group);
        tvGroupClass = v.findViewById(R.id.tv_group_class);
        tvGroupStatus = v.findViewById(R.id.tv_group_status);
        tvGroupAudioQuality = v.findViewById(R.id.tv_group_audio_quality);

        layoutGroupInfo = v.findViewById(R.id.ctl_normal_group_info);
        layoutTmpGroupName = v.findViewById(R.id.ctl_tmp_group_name);
        layoutTransferGrouper = v.findViewById(R.id.crl_tmp_group_owner_change);
        layoutAddress = v.findViewById(R.id.ctl_group_address);
        layoutNormalGroupStatus = v.findViewById(R.id.ctl_normal_group_status);
        layoutDesc = v.findViewById(R.id.ctl_group_desc);
        layoutNotice = v.findViewById(R.id.crl_group_notice);
        layoutQrCode = v.findViewById(R.id.crl_group_qrcode);
        layoutMemberSetting = v.findViewById(R.id.ctl_member_setting);
        swChatTop = v.findViewById(R.id.switch_group_chat_top);
        swShareLocation = v.findViewById(R.id.switch_group_share_location);
        swTextToVoice = v.findViewById(R.id.switch_text_to_voice);
        layoutPlayMode = v.findViewById(R.id.layout_play_mode);
        layoutGroupSetting = v.findViewById(R.id.ctl_group_setting);
        layoutNick = v.findViewById(R.id.ctl_nick_in_group);
        layoutAddShortcut = v.findViewById(R.id.crl_group_add_shortcut);
        layoutReport = v.findViewById(R.id.crl_group_report);
        layoutMakeChat = v.findViewById(R.id.ctl_group_chat);


        // The back view only finishes this screen; it returns no result.
        ivArrow.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // The same extra key is used by every screen this activity opens, so the key is passed
        // through unchanged.
        curSessionKey = getIntent().getStringExtra("chat_session_key");
        displayChatBtn = getIntent().getBooleanExtra(KEY_DISPLAY_CHAT_BTN, true);
        // Without a session key no group id can be derived. The method returns right after finish
        // so that no observer or listener is set up with a null key.
        if (TextUtils.isEmpty(curSessionKey)) {
            finish();
            return;
        }
        int uid = loginId();
        long groupId = SessionKeyBuilder.getSessionId(curSessionKey);
        // Only a failure from this load is shown here. The screen's content comes from the
        // GroupDetailLiveData sources observed next.
        group().loadGroupDetail(groupId).observe(this, vimResult -> {
            if (!vimResult.isSuccess()) {
                showToast(vimResult);
            }
        });
        new GroupDetailLiveData(curSessionKey, uid).observe(this, this::onGroupSettingChanged);
        // Closes the screen when any screen removes this session; userDisbandGroup and
        // userExitGroup also send this event for the current key.
        loadRemoveSessionEvent().observe(this, sessionKey -> {
            if (Objects.equals(curSessionKey, sessionKey)) {
                finish();
            }
        });
        ivEdit.setOnClickListener(view -> PageJumpUtils.openGroupManagerActivity(GroupInfoActivity.this, curSessionKey));
        // Opens the member list with handle type 106, used for owner transfer;
        // onGroupSettingChanged shows this row only to the owner of a temporary group.
        layoutTransferGrouper.setOnClickListener(view -> {
            Intent intent = new Intent(GroupInfoActivity.this, GroupMemberListActivity.class);
            intent.putExtra("chat_session_key", curSessionKey);
            intent.putExtra("handle_group_type", 106);
            startActivity(intent);
        });
        // Default handler only; onGroupSettingChanged replaces it on every emission and clears it
        // for non-members.
        tvMemberSize.setOnClickListener(view -> PageJumpUtils.openMemberListActivity(GroupInfoActivity.this, curSessionKey));
        layoutNotice.setOnClickListener(view -> PageJumpUtils.openGroupNoticeActivity(GroupInfoActivity.this, curSessionKey));
        // Attached once here, not per emission; the isPressed guards inside keep the later
        // setChecked calls from sending requests.
        swChatTop.setOnCheckedChangeListener(switchTopChatOnCheckedChangeListener);
        swTextToVoice.setOnCheckedChangeListener(switchTextToVoiceChangeListener);
        swShareLocation.setOnClickListener(switchLocationShareOnCheckedChangeListener);
        layoutPlayMode.setOnClickListener(view -> showPlayModeSettingDialog());
        layoutQrCode.setOnClickListener(view -> PageJumpUtils.openQrCodeActivity(GroupInfoActivity.this, curSessionKey));
        layoutReport.setOnClickListener(view -> {
            final Intent intent = new Intent(GroupInfoActivity.this, ComplaintActivity.class);
            intent.putExtra("complaint.type", 3);
            // The complaint screen receives type 3 and the group id narrowed to int.
            intent.putExtra("complaint.report.id", (int) SessionKeyBuilder.getSessionId(curSessionKey));
            startActivity(intent);
        });
        // Finishes after opening the chat, so going back from the chat does not land on this
        // screen.
        layoutMakeChat.setOnClickListener(view -> {
            PageJumpUtils.openChatActivity(GroupInfoActivity.this, curSessionKey);
            finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (requestCode == ADD_MEMBER_REQUEST_CODE) {
                // Both id lists from the multi-select screen are copied into sets in addMember,
                // which removes duplicate ids.
                ArrayList<Integer> friendList = data.getIntegerArrayListExtra("session.multi.select.result.friend.list.id");
                ArrayList<Integer> hardwareList = data.getIntegerArrayListExtra("session.multi.select.result.hardware.list.id");
                addMember(friendList, hardwareList).observe(this, addMemberResult -> {
                    // Any failure code, or any hardware id returned, shows a dialog with the
                    // combined text instead of a toast. Its positive action opens the hardware
                    // list with those ids, or with an empty list when none came back.
                    if (addMemberResult.isAllSuccess()) {
                        showToastShort(R.string.tv_success);
                    } else {
                        new SimpleDialog.Builder()
                                .setMessage(addMemberResult.buildResultText())
                                .setOnPositiveEvent(event -> PageJumpUtils.openHardwareListActivity(GroupInfoActivity.this, addMemberResult.hardwareIds == null ? new ArrayList<Integer>() : new ArrayList<Integer>(addMemberResult.hardwareIds)))
                                .build()
                                .showNow(getSupportFragmentManager(), "Dialog_Check_Device");
                    }
                });
                return;
            }
            switch (requestCode) {
                case INTENT_GROUP_INTRO_REQUEST_CODE: {
                    String content = data.getStringExtra("base.edit.activity.content");
                    // Re-checks the 200-character limit the edit screen was given, so longer text
                    // never reaches setGroupDesc.
                    if (content.length() > 200) {
                        showToastShort(getString(R.string.tv_content_cannot_over_200));
                        break;
                    }
                    group().setGroupDesc(SessionKeyBuilder.getSessionId(curSessionKey), content).observe(GroupInfoActivity.this, new Observer<VIMResult>() {
                        @Override
                        public void onChanged(VIMResult vimResult) {
                            // Only failures are reported; a null result is ignored.
                            if (vimResult != null && !vimResult.isSuccess()) {
                                showToastShort(ToolUtils.getInstance().analyzeResultCode(GroupInfoActivity.this, vimResult.getResultCode()));
                            }
                        }
                    });
                }
                break;
                case INTENT_NICKNAME_REQUEST_CODE: {
                    String nickName = data.getStringExtra("base.edit.activity.content");
                    // Rejects nicknames over 20 characters instead of truncating them; an empty
                    // nickname passes, matching setAllowEmpty(true) in the editor.
                    if (nickName.length() > MY_NICK_NAME_LENGTH) {
                        showToastShort(getString(R.string.tv_nickname_to_long));
                    } else {
                        group().setGroupMemberNick(SessionKeyBuilder.getSessionId(curSessionKey), nickName).observe(GroupInfoActivity.this, new Observer<VIMResult>() {
                            @Override
                            public void onChanged(VIMResult vimResult) {
                                if (vimResult != null && !vimResult.isSuccess()) {
                                    showToastShort(ToolUtils.getInstance().analyzeResultCode(GroupInfoActivity.this, vimResult.getResultCode()));
                                }
                            }
                        });
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs the two requests in sequence. The friend invite goes out first, and only when its
     * result arrives does switchMap start addSubHardware. Map then fills the same AddMemberResult
     * with the hardware code and returned ids. Each new friend result creates a fresh
     * AddMemberResult and a new hardware call. Example: friend code 0, hardware code 0, ids [7, 9]
     * gives a result that isAllSuccess rejects because two ids came back.
     */
    private LiveData<AddMemberResult> addMember(ArrayList<Integer> friendList, ArrayList<Integer> hardwareList) {
        long groupId = SessionKeyBuilder.getSessionId(curSessionKey);
        LiveData<AddMemberResult> resultLiveData = Transformations.switchMap(group().inviteMember(groupId, new HashSet<>(friendList)), friendResult -> {
            final AddMemberResult addMemberResult = new AddMemberResult();
            addMemberResult.friendResultCode = friendResult.getResultCode();
            return Transformations.map(group().addSubHardware(groupId, new HashSet<>(hardwareList)), hardwareResult -> {
                addMemberResult.hardwareResultCode = hardwareResult.getResultCode();
                addMemberResult.hardwareIds = hardwareResult.getResult();
                return addMemberResult;
            });
        });
        return resultLiveData;
    }

    public void userDisbandGroup() {
        // Confirmation dialog with showVfCode(true). Only a successful delGroup removes the local
        // session, broadcasts the removal and finishes; a failure leaves the screen open with a
        // toast.
        new SimpleDialog.Builder()
                .setTitle(getString(R.string.tv_disband_group))
                .setMessage(getString(R.string.tv_disband_group_hint))
                .showVfCode(true)
                .setOnPositiveEvent(event -> group().delGroup(SessionKeyBuilder.getSessionId(curSessionKey)).observe(GroupInfoActivity.this, vimResult -> {
                    if (vimResult.isSuccess()) {
                        session().removeSession(curSessionKey);
                        sendRemoveSessionEvent(curSessionKey);
                        finish();
                    } else {
                        showToast(vimResult);
                    }
                }))
                .build()
                .showNow(getSupportFragmentManager(), "dialog_disband_group");
    }

    /**
     * Builds the bottom sheet by role. An owner gets disband, plus transfer-then-exit only when
     * memberCount is above 1. Any other member gets plain exit. Cancel always comes last. Example:
     * an owner alone in the group (count 1) sees only disband and cancel.
     */
    private void exitGroup(@NonNull GroupDetail2 gd) {
        List<SimpleBottomDialog.OptionItem> optionItems = new ArrayList<>();
        SimpleBottomDialog.OptionItem disbandItem = new SimpleBottomDialog.OptionItem(ITEM_DISBAND, getString(R.string.tv_direct_disband));
        SimpleBottomDialog.OptionItem transferAndExitItem = new SimpleBottomDialog.OptionItem(ITEM_TRANSFER_EXIT, getString(R.string.tv_exit_after_transfer));
        SimpleBottomDialog.OptionItem exitItem = new SimpleBottomDialog.OptionItem(ITEM_EXIT, getString(R.string.tv_direct_exit));
        SimpleBottomDialog.OptionItem cancelItem = new SimpleBottomDialog.OptionItem(ITEM_CANCEL, getString(R.string.cancel));
        if (gd.isOwner()) {
            optionItems.add(disbandItem);
            if (gd.getMemberCount() > 1) {
                optionItems.add(transferAndExitItem);
            }
        } else {
            optionItems.add(exitItem);
        }
        optionItems.add(cancelItem);
        new SimpleBottomDialog(this)
                .setOptionItem(optionItems)
                .setItemClickListener(option -> {
                    if (ITEM_DISBAND.equals(option.getId())) {
                        userDisbandGroup();
                    } else if (ITEM_TRANSFER_EXIT.equals(option.getId())) {
                        Intent intent = new Intent(this, GroupMemberListActivity.class);
                        intent.putExtra("chat_session_key", curSessionKey);
                        // Handle type 108 makes the member list pick a new owner before leaving;
                        // leaving is then handled by that screen.
                        intent.putExtra("handle_group_type", 108);
                        startActivity(intent);
                    } else if (ITEM_EXIT.equals(option.getId())) {
                        userExitGroup();
                    }
                }).show();
    }

    private void onAddGroup(GroupDetail2 gd) {
        // Any auth type other than 1 goes through the join-request screen, which gets the group id
        // and auth type. Type 1 joins directly with empty strings for both extra arguments and
        // opens the chat on success.
        if (gd.isAuthRequired()) {
            Intent intent = new Intent(this, RequestJoinGroupActivity.class);
            intent.putExtra("group_id", SessionKeyBuilder.getSessionId(curSessionKey));
            intent.putExtra("group_auth_type", gd.getAuthType());
            startActivity(intent);
        } else {
            group().joinGroup(SessionKeyBuilder.getSessionId(curSessionKey), "", "").observe(this, result -> {
                if (result.isSuccess()) {
                    PageJumpUtils.openChatActivity(this, curSessionKey);
                } else {
                    showToast(result);
                }
            });
        }
    }

    private void onCreateShortcut(@NonNull GroupDetail2 gd) {
        // Combines the activity's local class name with the session key, so each group gets its
        // own shortcut id and repeated adds reuse the same id.
        final String shortcutId = GroupInfoActivity.this.getLocalClassName() + "_" + curSessionKey;
        String shortcutName = gd.getGroupName();
        // Null or blank names fall back to a generic label; other names are trimmed before use.
        if(shortcutName == null || shortcutName.trim().isEmpty()) {
            shortcutName = getString(R.string.tv_un_known_group_chat);
        } else {
            shortcutName = shortcutName.trim();
        }
        // The icon is taken from whatever the avatar view currently shows, including the default
        // drawable when the group has no avatar URL.
        Bitmap bitmap = getAvatarBitmap();
        // The shortcut starts MainActivity in a new task and passes SessionActivity's simple name
        // and the session key as extras.
        Intent shortCutIntent = new Intent(getApplicationContext(), MainActivity.class);
        shortCutIntent.setAction(Intent.ACTION_VIEW);
        shortCutIntent.putExtra("key.shortcut.activity.name" ,SessionActivity.class.getSimpleName());
        shortCutIntent.putExtra("chat_session_key", curSessionKey);
        shortCutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        IMUIHelper.addShortCutCompat(GroupInfoActivity.this, new CreateShortcutInfo(shortcutId, shortCutIntent, bitmap, shortcutName));
    }

    /**
     * Runs on every emission and redraws the whole screen. GroupDetailLiveData emits the same
     * GroupDetail2 instance each time, so the lambdas that capture gd read its current fields when
     * clicked. Listeners are reassigned, or cleared with null, on every call.
     */
    private void onGroupSettingChanged(@NonNull GroupDetail2 gd) {
        Drawable iconNext = ResourcesCompat.getDrawable(getResources(), R.drawable.img_next_step_icon, null);
        int width = iconNext.getMinimumWidth();
        int height = iconNext.getMinimumHeight();
        iconNext.setBounds(0, 0, width, height);//必须设置图片大小，否则不显示
        // The edit entry is for the owner of a non-temporary group only; temporary groups are
        // renamed through the inline name row.
        ivEdit.setVisibility(!gd.isTemporaryGroup() && gd.isOwner() ? View.VISIBLE : View.GONE);
        tvGroupName.setText(gd.getGroupName());
        tvTmpGroupName.setText(gd.getGroupName());
        if (!TextUtils.isEmpty(gd.getAvatar())) {
            GlideUtils.showImage(ivGroupAvatar, gd.getAvatar(), GlideUtils.OssImageSize.SIZE_320);
        } else {
            GlideUtils.showImage(ivGroupAvatar, R.drawable.img_default_group_avatar);
        }
        tvGroupIds.setText(String.format(getString(R.string.tv_group_account), gd.getNumber()));
        tvGroupClass.setText(getClassStr(gd.getGroupClass()));
        layoutGroupInfo.setVisibility(gd.isTemporaryGroup() ? View.GONE : View.VISIBLE);
        // Renaming a temporary group is offered only to its owner; passing null removes any
        // earlier handler when ownership changes.
        layoutTmpGroupName.setOnClickListener(gd.isTemporaryGroup() && gd.isOwner() ? (view -> showChangeTempGroupNameDialog(gd)): null);
        layoutTmpGroupName.setVisibility(gd.isTemporaryGroup() ? View.VISIBLE : View.GONE);
        // The arrow drawable signals a tappable row; its bounds were set above because
        // setCompoundDrawables uses the bounds as given.
        tvTmpGroupName.setCompoundDrawables(null, null, gd.isOwner() ? iconNext : null, null);

        layoutTransferGrouper.setVisibility(gd.isTemporaryGroup() && gd.isOwner() ? View.VISIBLE : View.GONE);
        // Overrides the handler from initData: non-members get no member-list link and no arrow.
        tvMemberSize.setOnClickListener(gd.hasMember() ? (view -> PageJumpUtils.openMemberListActivity(GroupInfoActivity.this, curSessionKey)) : null);
        tvMemberSize.setText(getString(R.string.tv_all_group_member_size, gd.getMemberCount()));
        tvMemberSize.setCompoundDrawables(null, null, gd.hasMember() ? iconNext : null, null);
        List<ContactItem> addGridList = new ArrayList<>();
        List<ContactItem> members = new ArrayList<>();
        // Members get a trailing invite cell of type 5. It is added to addGridList first so the
        // loop counts it against the six-cell cap.
        if (gd.hasMember()) {
            addGridList.add(new ContactItem(5, View.NO_ID));
        }
        if (gd.members != null) {
            for (ContactItem contactItem : gd.members) {
                // Each member is admitted only while members plus reserved cells are under 6, so a
                // member sees 5 faces plus invite and a non-member sees up to 6 faces. Items of
                // types other than 4 are skipped, but the loop keeps scanning.
                if (members.size() + addGridList.size() < MEMBER_DISPLAY_SIZE) { //display six member.
                    if (contactItem.getItemType() == 4) {
                        members.add(contactItem);
                    }
                }
            }
        }
        members.addAll(addGridList);
        memberAdapter.setData(members);
        // Tapping one's own cell does nothing. The invite cell opens the invite screen with
        // request code 1221, whose result returns to onActivityResult.
        memberAdapter.setOnClickListener(item -> {
            if (item.getItemType() == 4) {
                if (item.getUserId() != loginId()) {
                    PageJumpUtils.openMemberInfoActivity(this, curSessionKey, item.getUserId());
                }
            } else if (item.getItemType() == 5) {
                PageJumpUtils.openGroupInviteMemberActivity(GroupInfoActivity.this, SessionKeyBuilder.getSessionId(curSessionKey), gd.isTemporaryGroup(), ADD_MEMBER_REQUEST_CODE);
            }
        });
        layoutAddress.setVisibility(gd.isTemporaryGroup() ? View.GONE : View.VISIBLE);
        tvGroupAddress.setText(gd.getHomeAddress());
        layoutNormalGroupStatus.setVisibility(gd.isTemporaryGroup() ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(gd.getGroupDesc())) {
            tvGroupDesc.setText(R.string.tv_group_no_desc);
        } else {
            tvGroupDesc.setText(gd.getGroupDesc());
        }
        // The owner edits the description (up to 200 characters, empty allowed). Everyone else
        // sees it read-only, and an empty description is passed to that screen as is.
        layoutDesc.setOnClickListener(view -> {
            if (gd.isOwner()) {
                new DefaultEditBuilder(INTENT_GROUP_INTRO_REQUEST_CODE)
                        .setContent(gd.getGroupDesc())
                        .setEditHint(getString(R.string.tv_please_input_group_desc))
                        .setMaxLength(200)
                        .setTitle(getString(R.string.tv_edit_group_desc))
                        .setAllowEmpty(true)
                        .startDefaultEditForResult(GroupInfoActivity.this);
            } else {
                new DefaultTextActivity.Builder()
                        .setTitle(getString(R.string.tv_group_desc))
                        .setMessage(gd.getGroupDesc())
                        .open(GroupInfoActivity.this);
            }
        });
        tvCreateGroupTime.setText(gd.getCreateTimeText());
        tvGroupStatus.setText(getGroupTypeStr(gd.getPublicType()));
        tvGroupAudioQuality.setText(getAudioQualityStr(gd.getAudioQuality()));
        layoutMemberSetting.setVisibility(gd.hasMember() ? View.VISIBLE : View.GONE);
        // These programmatic setChecked calls fire the checked-change listeners, which ignore them
        // because the buttons are not pressed.
        swChatTop.setChecked(gd.isOnTop());
        swTextToVoice.setChecked(gd.isTtsEnabled());
        swShareLocation.setChecked(gd.isLocationShareEnabled());
        tvPlayMode.setText(getPlayModeStr(gd.getPlayMode()));
        layoutGroupSetting.setVisibility(gd.hasMember() ? View.VISIBLE : View.GONE);
        layoutNick.setVisibility(gd.isTemporaryGroup() ? View.GONE : View.VISIBLE);
        tvMyNickInGroup.setText(gd.getRemark());
        // The nickname editor opens as a dialog, unlike the description editor, and its result
        // comes back under INTENT_NICKNAME_REQUEST_CODE.
        layoutNick.setOnClickListener(view -> {
            new DefaultEditBuilder(INTENT_NICKNAME_REQUEST_CODE)
                    .setContent(gd.getRemark())
                    .setMaxLength(MY_NICK_NAME_LENGTH)
                    .setTitle(getString(R.string.title_edit_nick_name))
                    .setShowTitle(true)
                    .setAllowEmpty(true)
                    .startDefaultEditDialogForResult(GroupInfoActivity.this);
        });
        layoutNotice.setVisibility(gd.isTemporaryGroup() ? View.GONE : View.VISIBLE);
        layoutQrCode.setVisibility(gd.hasMember() ? View.VISIBLE : View.GONE);
        layoutAddShortcut.setVisibility(gd.isTemporaryGroup() ? View.GONE : View.VISIBLE);
        layoutAddShortcut.setOnClickListener((view-> onCreateShortcut(gd)));
        layoutReport.setVisibility(gd.hasMember() ? View.VISIBLE : View.GONE);
        // Exit shows only for members. Join shows only for non-members of a group whose status is
        // 0. The open-chat row needs both membership and displayChatBtn.
        tvChatExit.setVisibility(gd.hasMember() ? View.VISIBLE : View.GONE);
        tvChatExit.setOnClickListener(view -> exitGroup(gd));
        tvChatAdd.setOnClickListener(!gd.hasMember() ? view -> onAddGroup(gd) : null );
        tvChatAdd.setVisibility(!gd.hasMember() && gd.isStatusNormal() ? View.VISIBLE : View.GONE);
        layoutMakeChat.setVisibility(!gd.hasMember() || (!displayChatBtn) ? View.GONE : View.VISIBLE);
    }

    private void showChangeTempGroupNameDialog(@NonNull GroupDetail2 gd) {
        // The dialog and its listeners are built once. Later calls only reshow it, so the field
        // keeps what was typed before rather than the current group name.
        if (changeGroupNameDialog == null) {
            View alertDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_input_content, null);
            changeGroupNameDialog = DialogUtils.getInstance().getDialog(GroupInfoActivity.this, alertDialogView, Gravity.BOTTOM);
            TextView tvTitle = alertDialogView.findViewById(R.id.tv_dialog_title);
            final EditText etContent = alertDialogView.findViewById(R.id.et_dialog_content);
            TextView tvNegative = alertDialogView.findViewById(R.id.tv_negative_button);
            TextView tvPositive = alertDialogView.findViewById(R.id.tv_positive_button);
            tvTitle.setTextColor(getResources().getColor(R.color.main_color));
            tvTitle.setText(R.string.title_edit_chat_name);
            String index = TextUtils.isEmpty(gd.getGroupName()) ?  "" : gd.getGroupName();
            etContent.setText(index);
            etContent.setSelection(index.length());
            tvNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeGroupNameDialog.dismiss();
                }
            });
            tvPositive.setOnClickListener(new View.OnClickListener() {

                public String input;

                @Override
                public void onClick(View v) {
                    input = etContent.getText().toString();
                    // Empty names are refused and names over 20 characters are rejected, not cut.
                    // The dialog stays open in both cases so the user can correct the text.
                    if (TextUtils.isEmpty(input)) {
                        showToastShort(R.string.toast_chat_name_is_empty);
                        return;
                    }
                    if (input.length() > MY_NICK_NAME_LENGTH) {
                        showToastShort(getString(R.string.tv_group_name_to_length));
                        return;
                    }
                    changeGroupNameDialog.dismiss();
                    // The loading dialog is dismissed in the observer whether or not a result
                    // arrived; only failures add a toast.
                    showLoadingDialog();
                    //call sdk api.
                    group().changeGroupName(SessionKeyBuilder.getSessionId(curSessionKey), input).observe(
                            GroupInfoActivity.this, new Observer<VIMResult>() {
                                @Override
                                public void onChanged(VIMResult vimResult) {
                                    dismissLoadingDialog();
                                    if (vimResult != null && !vimResult.isSuccess()) {
                                        showToastShort(ToolUtils.getInstance().analyzeResultCode(getBaseContext(), vimResult.getResultCode()));
                                    }
                                }
                            }
                    );
                }
            });
        }
        if (!changeGroupNameDialog.isShowing()) {
            changeGroupNameDialog.show();
        }
    }

    private void showPlayModeSettingDialog() {
        // Built once and reused. The content width is 65% of the screen width, for example 702 px
        // on a 1080 px screen. The cast relies on setContentView having attached layout params to
        // the content view.
        if (playModeSettingDialog == null) {
            playModeSettingDialog = new Dialog(GroupInfoActivity.this, R.style.BottomDialog);
            View contentView = LayoutInflater.from(GroupInfoActivity.this).inflate(R.layout.dialog_set_session_play_mode, null);
            playModeSettingDialog.setContentView(contentView);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.65);
            contentView.setLayoutParams(layoutParams);
            playModeSettingDialog.getWindow().setGravity(Gravity.CENTER);
            playModeSettingDialog.getWindow().setWindowAnimations(R.style.BottomDialog);
            TextView tvPlayMode1 = contentView.findViewById(R.id.tv_play_mode_1);
            TextView tvPlayMode2 = contentView.findViewById(R.id.tv_play_mode_2);
            TextView tvPlayMode3 = contentView.findViewById(R.id.tv_play_mode_3);
            TextView tvPlayMode4 = contentView.findViewById(R.id.tv_play_mode_4);
            TextView tvPlayMode5 = contentView.findViewById(R.id.tv_play_mode_5);
            // Each of the five rows writes one IConfig play-mode constant and closes the dialog.
            // The label changes only when loadSessionPlayMode emits again through
            // GroupDetailLiveData.
            tvPlayMode1.setOnClickListener(v -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X1_0);
                playModeSettingDialog.dismiss();
            });
            tvPlayMode2.setOnClickListener(v -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X1_1);
                playModeSettingDialog.dismiss();
            });
            tvPlayMode3.setOnClickListener(v -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X1_2);
                playModeSettingDialog.dismiss();
            });
            tvPlayMode4.setOnClickListener(v -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X1_5);
                playModeSettingDialog.dismiss();
            });
            tvPlayMode5.setOnClickListener(v -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X2_0);
                playModeSettingDialog.dismiss();
            });
        }
        if (!playModeSettingDialog.isShowing()) {
            playModeSettingDialog.show();
        }
    }

    private void userExitGroup() {

        new SimpleDialog.Builder()
                .setTitle(getString(R.string.tv_exit_group))
                .setMessage(getString(R.string.tv_exit_group_hint))
                .setOnPositiveEvent(event -> {
                    // Leaving is done by deleting the user's own id as a single-member set; a null
                    // result is ignored and leaves the screen open.
                    Set<Integer> uids = new HashSet<>(1);
                    uids.add(loginId());
                    group().delMember(SessionKeyBuilder.getSessionId(curSessionKey), uids).observe(this, new Observer<VIMResult>() {
                        @Override
                        public void onChanged(VIMResult vimResult) {
                            if (vimResult == null) {
                                return;
                            }
                            if (vimResult.isSuccess()) {
                                session().removeSession(curSessionKey);
                                sendRemoveSessionEvent(curSessionKey);
                                finish();
                            } else {
                                showToastShort(ToolUtils.getInstance().analyzeResultCode(GroupInfoActivity.this, vimResult.getResultCode()));
                            }
                        }
                    });
                })
                .build()
                .showNow(getSupportFragmentManager(), "Dialog_Exit_Group");
    }

    /**
     * Holds back the first value until the group, own membership, pin flag and play mode have all
     * reported, or until the timeout passes. After that it batches bursts of source updates into
     * few setValue calls. The member list sets its flag but is not required, so the screen may
     * first render without member cells.
     */
    public class GroupDetailLiveData extends MediatorLiveData<GroupDetail2> {

        public final int FLAG_GROUP = 0x1;
        public final int FLAG_MEMBER = 0x2;
        public final int FLAG_MEMBER_LIST = 0x4;
        public final int FLAG_TOP = 0x8;
        public final int FLAG_PLAY_MODE = 0x10;
        public final int MSG_REFRESH = 0x4C7;
        /**
         * One instance shared by every source callback and emitted again each time, so observers
         * always see the latest fields instead of a snapshot.
         */
        public final GroupDetail2 detail;
        public final Handler handler;
        /**
         * Bitmask of FLAG_* bits set by source callbacks; bits are only ever added, never cleared.
         */
        public int loadedFlags = 0x0;
        /**
         * Becomes true at the first refresh and stays true, so later refreshes go through the
         * delayed path.
         */
        public boolean refreshPending = false;
        /**
         * 30 * 100 gives 3000 ms, measured from startTime.
         */
        public final long TIMEOUT_MS = 30 * 100;
        /**
         * Uses elapsedRealtime, which ignores wall-clock changes, so the timeout cannot jump when
         * the device time is changed.
         */
        public final long startTime;

        public final boolean isLoaded() {
            // Example: flags 0x1 | 0x2 | 0x8 | 0x10 = 0x1B counts as loaded, with or without 0x4.
            // Any mix of flags also counts once 3000 ms have passed.
            return (isTimeout()
                    || ((loadedFlags & FLAG_GROUP) > 0
                    && (loadedFlags & FLAG_MEMBER) > 0
                    && (loadedFlags & FLAG_TOP) > 0
                    && (loadedFlags & FLAG_PLAY_MODE) > 0));
        }

        public final boolean isTimeout() {
            return SystemClock.elapsedRealtime() - startTime >= TIMEOUT_MS;
        }

        public GroupDetailLiveData(@NonNull String sessionKey, int uid) {
            long groupId = SessionKeyBuilder.getSessionId(sessionKey);
            startTime = SystemClock.elapsedRealtime();
            detail = new GroupDetail2();
            // Handler(Callback) binds to the looper of the thread that runs this constructor; it
            // is built in initData on the main thread, which setValue requires.
            handler = new Handler(msg -> {
                if (msg.what == MSG_REFRESH) {
                    setValue(detail);
                }
                return true;
            });
            addSource(groupData().getGroup(groupId), group -> {
                // A null group leaves FLAG_GROUP unset, so a missing group holds back the first
                // emission until the timeout.
                if (group != null) {
                    loadedFlags |= FLAG_GROUP;
                    detail.group = group;
                    scheduleRefresh();
                }
            });
            addSource(groupData().getGroupMember(groupId, uid), member -> {
                // The flag is set even when member is null, so a non-member's view still loads;
                // GroupDetail2 treats a null member as not joined.
                loadedFlags |= FLAG_MEMBER;
                detail.member = member;
                scheduleRefresh();
            });
            addSource(new GroupMemberSearchLiveData(groupId, false), members -> {
                loadedFlags |= FLAG_MEMBER_LIST;
                detail.members = members;
                scheduleRefresh();
            });
            // Reads the activity's curSessionKey rather than the constructor parameter; initData
            // passes that same key, so both match here.
            addSource(config().loadOnTop(curSessionKey), isOnTop -> {
                loadedFlags |= FLAG_TOP;
                detail.onTop = isOnTop;
                scheduleRefresh();
            });
            addSource(config().loadSessionPlayMode(curSessionKey), playMode -> {
                loadedFlags |= FLAG_PLAY_MODE;
                detail.playMode = playMode;
                scheduleRefresh();
            });
            // Runs 100 ms past TIMEOUT_MS (3100 ms against 3000). Its emissions only call
            // scheduleRefresh, giving the timeout branch of isLoaded a chance to release data when
            // some source has not reported.
            addSource(new CountdownLiveData(TIMEOUT_MS + 100), tm -> {
                scheduleRefresh();
            });
        }

        public final void scheduleRefresh() {
            // The first call after loading sends an immediate message. Later calls queue a 100 ms
            // delayed message only when none is pending. Example: three source updates within 100
            // ms produce a single setValue.
            if (isLoaded()) {
                if (!refreshPending) {
                    refreshPending = true;
                    handler.sendEmptyMessage(MSG_REFRESH);
                } else if (!handler.hasMessages(MSG_REFRESH)) {
                    handler.sendEmptyMessageDelayed(MSG_REFRESH, 100);
                }
            }
        }
    }

    /**
     * Mutable holder filled by GroupDetailLiveData. Every accessor falls back to a fixed default
     * while group or member is null, which is what the screen shows after a timeout without data.
     */
    public class GroupDetail2 {
        public VIMGroup group;
        public List<ContactItem> members;
        public VIMMember member;
        public boolean onTop;
        public int playMode;

        public int getAuthType() {
            if (group == null) {
                // Fallback 1 is the value isAuthRequired treats as needing no approval.
                return 1;
            }
            return group.getAuthType();
        }

        public int getAudioQuality() {
            if (group == null) {
                // Fallback 4 is not a case in getAudioQualityStr, so the middle-quality label is
                // shown.
                return 4;
            }
            return group.getAudioQuality();
        }

        public String getAvatar() {
            if (group == null) {
                return "";
            }
            return group.getAvatar();
        }

        public int getGroupClass() {
            if (group == null) {
                // Integer.MAX_VALUE is passed unchanged to GroupClassUtils when the group is
                // unknown.
                return Integer.MAX_VALUE;
            }
            return group.getGroupClass();
        }

        public String getCreateTimeText() {
            if (group == null) {
                // Without a group, the current time in seconds is shown as the creation time.
                return DateUtil.getStringDateFromSecond(System.currentTimeMillis() / 1000);
            }
            return DateUtil.getStringDateFromSecond(group.getCreateTime());
        }

        public String getGroupDesc() {
            if (group == null) {
                return "";
            }
            return group.getGroupDesc();
        }

        public String getHomeAddress() {
            if (group == null) {
                return "";
            }
            return group.getHome();
        }

        public int getMemberCount() {
            if (group == null) {
                return 0;
            }
            return group.getMemberCount();
        }

        public String getGroupName() {
            if (group == null) {
                return "";
            }
            return group.getGroupName();
        }

        public String getRemark() {
            if (member != null) {
                return member.getRemark();
            }
            return "";
        }

        public String getNumber() {
            if (group == null) {
                return "";
            }
            return group.getNumber();
        }

        public int getPublicType() {
            if (group == null) {
                // Fallback 2 is the value getGroupTypeStr labels as open.
                return 2;
            }
            return group.getPublicType();
        }

        public int getPlayMode() {
            return playMode;
        }

        public boolean isAdmin() {
            // Type 2 on the own membership is treated as admin.
            return member != null && member.getType() == 2;
        }

        public boolean isLocationShareEnabled() {
            return member != null && member.isEnableLocationShare();
        }

        public boolean isTtsEnabled() {
            return member != null && member.isEnableTts();
        }

        public boolean isStatusNormal() {
            // Only status 0 counts as normal; it decides whether the join button appears.
            return group != null && group.getStatus() == 0;
        }

        public boolean hasMember() {
            return member != null;
        }

        public boolean isOnTop() {
            return onTop;
        }

        public boolean isOwner() {
            // Ownership needs both the group and the own membership, with the member's user id
            // equal to the group's owner id.
            return member != null && group != null && (member.getUserId() == group.getOwnerId());
        }

        public boolean isTemporaryGroup() {
            // Temporary groups hide the address, status, notice, nickname and shortcut rows and
            // get the inline name row instead.
            return group != null && group.getGroupType() == IGroupData.GROUP_TYPE_TMP;
        }

        public boolean isAuthRequired() {
            // A missing group counts as not requiring auth; onAddGroup then joins directly.
            return group != null && group.getAuthType() != 1;
        }
    }

    /**
     * Filled in two steps by addMember: friendResultCode after the invite, then the hardware code
     * and ids after addSubHardware.
     */
    public class AddMemberResult {
        public int friendResultCode;
        public int hardwareResultCode;
        public List<Integer> hardwareIds;

        /**
         * A null id list counts as zero ids, so callers need no null check.
         */
        public int getHardwareCount() {
            return hardwareIds == null ? 0 : hardwareIds.size();
        }

        public CharSequence buildResultText() {
            // Example: friend code nonzero, hardware code 0 and two ids gives the invite-failure
            // text, a comma, then the hardware text with "2". The count text is used only when the
            // hardware call itself succeeded.
            int hardwareCount = getHardwareCount();
            StringBuilder builder = new StringBuilder();
            if (friendResultCode != 0) {
                builder.append(getString(R.string.tv_common_fail, getString(R.string.tv_invite_member_fail), ToolUtils.getInstance().analyzeResultCode(getApplicationContext(), friendResultCode)));
            }
            if (hardwareResultCode != 0) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(getString(R.string.tv_common_fail, getString(R.string.tv_add_member_fail), ToolUtils.getInstance().analyzeResultCode(getApplicationContext(), hardwareResultCode)));
            } else {
                if (hardwareCount > 0) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(getString(R.string.tv_look_add_fail_hardware, String.valueOf(getHardwareCount())));
                }
            }
            // Html.fromHtml turns the joined resource strings into styled text, so markup in those
            // strings is shown as formatting.
            return Html.fromHtml(builder.toString());
        }

        public boolean isAllSuccess() {
            // Needs both codes at 0 and no returned hardware ids; any returned id counts as not
            // all successful.
            return friendResultCode == 0 && hardwareResultCode == 0 && getHardwareCount() == 0;
        }

    }

    private Bitmap getAvatarBitmap() {
        // Captures the avatar as currently drawn, via the drawing cache. The 128x128 copy is made
        // before the cache is disabled again.
        ivGroupAvatar.setDrawingCacheEnabled(true);
        Bitmap bitmap = ivGroupAvatar.getDrawingCache();
        bitmap = Bitmap.createScaledBitmap(bitmap, 128, 128, false);
        ivGroupAvatar.setDrawingCacheEnabled(false);
        return bitmap;
    }

    private String getAudioQualityStr(int audioQuality) {
        String retStr = getString(R.string.audio_quality_middle);
        // Codes 0x1, 0x2, 0x8 and 0x10 have their own labels; every other value, including the
        // fallback 4, keeps the middle-quality label.
        switch (audioQuality) {
            case 0x1:
                retStr = getString(R.string.audio_quality_satellite);
                break;
            case 0x2:
                retStr = getString(R.string.audio_quality_low);
                break;
            case 0x8:
                retStr = getString(R.string.audio_quality_high);
                break;
            case 0x10:
                retStr = getString(R.string.audio_quality_music);
                break;
        }
        return retStr;
    }

    private String getClassStr(int groupClass) {
        return GroupClassUtils.getInstance().getGroupClassStr(this, groupClass);
    }

    private String getGroupTypeStr(int type) {
        String groupType;
        // Only public type 2 shows as open; any other value shows the invisible label.
        if (type == 2) {
            groupType = getString(R.string.tv_group_open);
        } else {
            groupType = getString(R.string.tv_group_invisible);
        }
        return groupType;
    }

    private String getPlayModeStr(final int mode) {
        // The first label is the default, so PLAY_MODE_X1_0 and any unknown mode both show it.
        String strPlayMode = getString(R.string.tv_play_mode_1);
        switch (mode) {
            case IConfig.PLAY_MODE_X1_1:
                strPlayMode = getString(R.string.tv_play_mode_2);
                break;
            case IConfig.PLAY_MODE_X1_2:
                strPlayMode = getString(R.string.tv_play_mode_3);
                break;
            case IConfig.PLAY_MODE_X1_5:
                strPlayMode = getString(R.string.tv_play_mode_4);
                break;
            case IConfig.PLAY_MODE_X2_0:
                strPlayMode = getString(R.string.tv_play_mode_5);
                break;
        }
        return strPlayMode;
    }
}
