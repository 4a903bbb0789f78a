/*
 * Shows and edits the settings of a one-to-one chat session, identified by the session key passed
 * in the "chat_session_key" intent extra. initView inflates the layout and binds each settings
 * row, and initData reads fields that initView sets, so the views must be bound first. initData
 * observes a SessionViewModel and updates only the views whose flag is set in each emission.
 * Switches and the play-mode dialog write changes through config() or user(), and the screen
 * reflects the new state when the model emits again. Choosing members for a new group returns
 * through onActivityResult, which creates the group and then either opens its chat or lists the
 * sub-users that could not be added.
 */
package com.melvabex.quanemex.activity.contact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.config.IConfig;
import com.melvabex.sdk.api.group.CreateGroupParam;
import com.melvabex.sdk.api.group.CreateGroupResult;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.chat.SessionActivity;
import com.melvabex.quanemex.activity.main.MainActivity;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.CreateShortcutInfo;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.PermissionUtil;
import com.melvabex.quanemex.widget.NotClickableSwitchCompat;
import com.melvabex.quanemex.widget.SimpleDialog;

import quanemex.prefs.PrefsManager;
import quanemex.session3.SessionOptions;
import quanemex.session3.SessionViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class ChatSingleSettingActivity extends BaseActivity {

    /**
     * Header row; clicking it opens the user info page for this session's id.
     */
    private View ctlTitle;
    private ImageView imgUserAvatar;
    private TextView tvUserName;
    private TextView tvUserSignInfo;

    /**
     * These three rows are shown or hidden together according to the session's enabled state.
     */
    private View layoutCreateMorePeopleChat;
    private View layoutShareLocation;
    private View layoutTextToVoice;

    private TextView tvPlayMode;

    /**
     * The pin and text-to-voice switches use checked-change listeners that react only to presses,
     * while the location switch uses a plain click listener.
     */
    private SwitchCompat swChatTop;
    private NotClickableSwitchCompat swShareLocation;
    private SwitchCompat swTextToVoice;

    /**
     * Set once in initData; every session id used on this screen is derived from it with
     * SessionKeyBuilder.getSessionId and narrowed to int.
     */
    private String curSessionKey;

    /**
     * Passed when opening member selection and matched again in onActivityResult to recognise that
     * result.
     */
    private final int INTENT_SELECT_MEMBER_REQUEST_CODE = 0x8001;

    /**
     * Built in initData and also read by the shortcut listener for the session name.
     */
    private SessionOptions sessionStatus;

    /**
     * Built on first use by showPlayModeSettingDialog and reused afterwards.
     */
    private Dialog playModeSettingDialog;

    @Override
    public void initData() {
        // The extra may be absent, which leaves the key null; the shortcut listener checks for
        // that case.
        curSessionKey = getIntent().getStringExtra("chat_session_key");
        sessionStatus = new SessionOptions(curSessionKey, loginId());
        SessionViewModel sessionViewModel = new SessionViewModel(sessionStatus);
        // Each block runs only when its flag is set in the emitted session, so fields without a
        // flag keep whatever they last showed.
        sessionViewModel.observe(this, session -> {
            if (session.hasNameFlag()) {
                tvUserName.setText(session.getName());
            }

            if (session.hasAvatarFlag()) {
                GlideUtils.showImage(imgUserAvatar, session.getAvatar());
            }
            //显示签名
            if (session.hasSignatureFlag()) {
                String note = session.getSignature();
                // A null or empty signature falls back to the default sign text.
                if (TextUtils.isEmpty(note)) {
                    //默认签名
                    tvUserSignInfo.setText(R.string.tv_default_sign_info);
                } else {
                    tvUserSignInfo.setText(note);
                }
            }

            //置顶设置
            if (session.hasPinnedFlag()) {
                // setChecked here also fires the checked-change listener, which ignores it because
                // the switch is not pressed, so refreshing from the model never writes back.
                swChatTop.setChecked(session.isPinned());
            }

            //位置共享设置
            if (session.hasLocationShareFlag()) {
                // The location switch has no checked-change listener, so setting it here triggers
                // nothing.
                swShareLocation.setChecked(session.hasLocationShare());
            }
            //TTS设置
            if (session.hasTtsFlag()) {
                swTextToVoice.setChecked(session.hasTts());
            }

            //播放模式设置
            if (session.hasPlayModeFlag()) {
                // A play mode other than these five leaves the label unchanged.
                int playMode = session.getPlayMode();
                if (playMode == IConfig.PLAY_MODE_X1_0) {
                    tvPlayMode.setText(R.string.tv_play_mode_1);
                } else if (playMode == IConfig.PLAY_MODE_X1_1) {
                    tvPlayMode.setText(R.string.tv_play_mode_2);
                } else if (playMode == IConfig.PLAY_MODE_X1_2) {
                    tvPlayMode.setText(R.string.tv_play_mode_3);
                } else if (playMode == IConfig.PLAY_MODE_X1_5) {
                    tvPlayMode.setText(R.string.tv_play_mode_4);
                } else if (playMode == IConfig.PLAY_MODE_X2_0) {
                    tvPlayMode.setText(R.string.tv_play_mode_5);
                }
            }

            // When disabled, the group, location and TTS rows are hidden, but the pin and
            // play-mode rows stay visible.
            if (session.hasEnabledFlag()) {
                if (session.isEnabled()) {
                    layoutCreateMorePeopleChat.setVisibility(View.VISIBLE);
                    layoutShareLocation.setVisibility(View.VISIBLE);
                    layoutTextToVoice.setVisibility(View.VISIBLE);
                } else {
                    layoutCreateMorePeopleChat.setVisibility(View.GONE);
                    layoutShareLocation.setVisibility(View.GONE);
                    layoutTextToVoice.setVisibility(View.GONE);
                }
            }

        });
        // Closes the screen when the session it shows is removed; events for other session keys
        // are ignored.
        loadRemoveSessionEvent().observe(this, sessionKey -> {
            if (Objects.equals(curSessionKey, sessionKey)) {
                finish();
            }
        });
        // The session id is narrowed to int for the call.
        ctlTitle.setOnClickListener(v -> PageJumpUtils.openUserInfoActivity(this, (int) SessionKeyBuilder.getSessionId(curSessionKey)));
        layoutCreateMorePeopleChat.setOnClickListener(v ->
                PageJumpUtils.openCreateChatGroupSelectMemberActivity(this, (int) SessionKeyBuilder.getSessionId(curSessionKey),
                        INTENT_SELECT_MEMBER_REQUEST_CODE));
        swChatTop.setOnCheckedChangeListener(switchTopChatOnCheckedChangeListener);
        // A click listener rather than a checked-change listener, so the model refresh in the
        // observer cannot trigger it.
        swShareLocation.setOnClickListener(switchShareLocationChangeListener);
        swTextToVoice.setOnCheckedChangeListener(switchTextToVoiceChangeListener);
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_chat_setting));

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflates directly into the base view, so the rows are attached and also reachable
        // through the activity's findViewById.
        View rootView = inflater.inflate(R.layout.activity_single_chat_setting, getBaseView());

        ctlTitle = rootView.findViewById(R.id.ctl_title);
        imgUserAvatar = rootView.findViewById(R.id.img_user_avatar);
        tvUserName = rootView.findViewById(R.id.tv_user_name);
        tvUserSignInfo = rootView.findViewById(R.id.tv_user_sign_infos);

        layoutCreateMorePeopleChat = rootView.findViewById(R.id.layout_create_more_people_chat);
        // Rows reuse the same item layouts and ids, so each lookup is scoped to its own row view
        // to find that row's title and switch.
        TextView tvCreateMorePeopleChatTitle = layoutCreateMorePeopleChat.findViewById(R.id.tv_individual_setting_name);
        tvCreateMorePeopleChatTitle.setText(R.string.tv_create_more_people_chat);
        TextView tvCreateMorePeopleChatContent = layoutCreateMorePeopleChat.findViewById(R.id.tv_individual_setting_tips);
        // The group row shows only a title, so its tips text is hidden.
        tvCreateMorePeopleChatContent.setVisibility(View.GONE);

        View layoutChatTop = rootView.findViewById(R.id.layout_chat_top);
        TextView tvChatTopTitle = layoutChatTop.findViewById(R.id.tv_msg_notice_name);
        tvChatTopTitle.setText(R.string.tv_stick_top_chat);
        swChatTop = layoutChatTop.findViewById(R.id.switch_msg_notice);

        layoutShareLocation = rootView.findViewById(R.id.layout_share_location);
        TextView tvShareLocationTitle = layoutShareLocation.findViewById(R.id.tv_msg_notice_name);
        tvShareLocationTitle.setText(R.string.tv_share_my_position);
        swShareLocation = layoutShareLocation.findViewById(R.id.switch_msg_notice);

        View layoutPlayMode = rootView.findViewById(R.id.layout_play_mode);
        TextView tvPlayModeTitle = layoutPlayMode.findViewById(R.id.tv_individual_setting_name);
        tvPlayModeTitle.setText(R.string.tv_play_mode);
        // In this row the tips view holds the current play-mode label, which the observer fills.
        tvPlayMode = layoutPlayMode.findViewById(R.id.tv_individual_setting_tips);
        layoutPlayMode.setOnClickListener(tvSetPlayModeClickListener);

        layoutTextToVoice = rootView.findViewById(R.id.layout_text_to_voice);
        TextView tvTextToVoiceTitle = layoutTextToVoice.findViewById(R.id.tv_msg_notice_name);
        tvTextToVoiceTitle.setText(R.string.tv_text_voice_broadcast);
        swTextToVoice = layoutTextToVoice.findViewById(R.id.switch_msg_notice);

        // Looked up on the activity rather than on rootView, which works because rootView is
        // already attached to the base view.
        TextView btnAddShortcut = findViewById(R.id.tv_add_shortcut);
        btnAddShortcut.setOnClickListener(addShortcutClickListener);

    }

    /**
     * Captures the avatar as currently drawn through the drawing cache and scales it to 128 by 128
     * without filtering. The cache is switched off again afterwards so it is only held for this
     * capture.
     */
    private Bitmap getAvatarBitmap() {
        imgUserAvatar.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createScaledBitmap(imgUserAvatar.getDrawingCache(), 128, 128, false);
        imgUserAvatar.setDrawingCacheEnabled(false);
        return bitmap;
    }

    private final View.OnClickListener tvSetPlayModeClickListener = v -> showPlayModeSettingDialog();

    /**
     * On first call it builds a centered dialog whose width is 65% of the screen, for example 1080
     * px becomes 702 px. Each option stores its mode through config() and dismisses the dialog,
     * and the row label changes only when the model emits the new play mode.
     */
    private void showPlayModeSettingDialog() {
        if (null == playModeSettingDialog) {
            playModeSettingDialog = new Dialog(this, R.style.BottomDialog);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_set_session_play_mode, null);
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

            tvPlayMode1.setOnClickListener(v1 -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X1_0);
                playModeSettingDialog.dismiss();
            });

            tvPlayMode2.setOnClickListener(v12 -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X1_1);
                playModeSettingDialog.dismiss();
            });

            tvPlayMode3.setOnClickListener(v13 -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X1_2);
                playModeSettingDialog.dismiss();
            });

            tvPlayMode4.setOnClickListener(v14 -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X1_5);
                playModeSettingDialog.dismiss();
            });

            tvPlayMode5.setOnClickListener(v15 -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X2_0);
                playModeSettingDialog.dismiss();
            });
        }
        // Guards against showing the reused dialog twice on repeated clicks.
        if (!playModeSettingDialog.isShowing()) {
            playModeSettingDialog.show();
        }
    }

    private final View.OnClickListener addShortcutClickListener = v -> {
        // Does nothing without a session key or session options.
        if (!TextUtils.isEmpty(curSessionKey) && null != sessionStatus) {
            // The local class name plus the session key gives each session its own shortcut id, so
            // adding it again targets the same shortcut.
            String shortcutId = ChatSingleSettingActivity.this.getLocalClassName() + "_" + curSessionKey;
            String msg = sessionStatus.getName();
            Bitmap icon = getAvatarBitmap();
            // The shortcut opens MainActivity with the SessionActivity simple name and the session
            // key as extras, leaving that activity to route to the chat.
            Intent targetIntent = new Intent(getApplicationContext(), MainActivity.class);
            targetIntent.setAction(Intent.ACTION_VIEW);
            targetIntent.putExtra("key.shortcut.activity.name", SessionActivity.class.getSimpleName());
            targetIntent.putExtra("chat_session_key", curSessionKey);
            targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            CreateShortcutInfo shortcutInfo = new CreateShortcutInfo(shortcutId, targetIntent, icon, msg);
            IMUIHelper.addShortCutCompat(this, shortcutInfo);
        }
    };

    /**
     * The isPressed check drops changes made by setChecked in the observer, so only a user's tap
     * writes the pinned state.
     */
    private final CompoundButton.OnCheckedChangeListener switchTopChatOnCheckedChangeListener = (buttonView, isChecked) -> {
        if (!buttonView.isPressed()) {
            return;
        }
        config().setOnTop(curSessionKey, isChecked);
    };

    private final View.OnClickListener switchShareLocationChangeListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The switch's checked state at click time picks the direction: checked disables
            // sharing, unchecked asks for background location permission first. The switch itself
            // is updated later by the observer.
            final boolean isChecked = swShareLocation.isChecked();
            final int sessionId = (int) SessionKeyBuilder.getSessionId(curSessionKey);
            if (isChecked) {
                user().disableLocationShare(sessionId);
            } else {
                // The rationale string is rendered from HTML before it is shown with the
                // permission request.
                requestBackgroundLocationPermissions(androidx.core.text.HtmlCompat.fromHtml(getString(R.string.tv_permissions_location_rationale), 0))
                        .observe(ChatSingleSettingActivity.this, b -> this.onLocationPermissionResult(sessionId, b));
            }
        }

        // Enables sharing only if the location permission is held when the result arrives, checked
        // again through PermissionUtil rather than taken from the grant argument.
        public final void onLocationPermissionResult(int sessionId, Boolean grant) {
            if (PermissionUtil.isHasPermissions(ChatSingleSettingActivity.this, PermissionUtil.LOCATION)) {
                user().enableLocationShare(sessionId);
            }
        }
    };

    /**
     * Like the pin switch, it only reacts to presses, so model refreshes do not toggle TTS on the
     * server side.
     */
    private final CompoundButton.OnCheckedChangeListener switchTextToVoiceChangeListener = (buttonView, isChecked) -> {
        if (!buttonView.isPressed()) {
            return;
        }
        final int sessionId = (int) SessionKeyBuilder.getSessionId(curSessionKey);
        if (isChecked) {
            user().enableTts((int) SessionKeyBuilder.getSessionId(curSessionKey));
        } else {
            user().disableTts(sessionId);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the member-selection request that carries data is handled;
        // any other result only reaches the superclass.
        if (Activity.RESULT_OK == resultCode && requestCode == INTENT_SELECT_MEMBER_REQUEST_CODE && data != null) {
            ArrayList<Integer> idList = data.getIntegerArrayListExtra("session.multi.select.result.friend.list.id");
            ArrayList<Integer> hardwareIdList = data.getIntegerArrayListExtra("session.multi.select.result.hardware.list.id");
            ArrayList<String> nameList = data.getStringArrayListExtra("session.multi.select.result.list.name");
            String curLoginName = PrefsManager.getInstance().getUserName();
            // The group name is built from the selected names and the current login name, with the
            // generic group chat name string also passed in.
            String groupName = IMUIHelper.getTmpGroupName(nameList, curLoginName, getString(R.string.group_chat_name));
            CreateGroupParam createGroupParam = new CreateGroupParam(2, groupName);
            createGroupParam.setGroupClass(Integer.MAX_VALUE);
            // Null or empty lists leave that member set unset; duplicate ids collapse in the
            // HashSet.
            if (idList != null && idList.size() > 0) {
                createGroupParam.setGroupMemberIds(new HashSet<>(idList));
            }
            if (hardwareIdList != null && hardwareIdList.size() > 0) {
                createGroupParam.setSubUserIds(new HashSet<>(hardwareIdList));
            }
            // A null result is ignored and a failed one shows a toast; on success the group id and
            // the list of failed sub-users are read.
            group().createGroup(createGroupParam).observe(this, (VIMResult<CreateGroupResult> result) -> {
                if (result != null) {
                    if (result.isSuccess()) {
                        long groupId = result.getResult().getGroupId();
                        List<Integer> failSubUserIdList = result.getResult().getFailSubUserIdList();
                        // For example, a failed list of 3 ids shows a dialog with the count 3,
                        // whose positive button opens the hardware list for those ids while this
                        // screen stays open.
                        int failSubUserNum = failSubUserIdList == null ? 0 : failSubUserIdList.size();
                        if (failSubUserNum > 0) {
                            Spanned failTips = Html.fromHtml(getString(R.string.tv_look_add_fail_hardware, String.valueOf(failSubUserNum)));
                            new SimpleDialog.Builder()
                                    .setMessage(failTips)
                                    .setOnPositiveEvent(event -> PageJumpUtils.openHardwareListActivity(ChatSingleSettingActivity.this, new ArrayList<>(failSubUserIdList)))
                                    .build()
                                    .showNow(getSupportFragmentManager(), "Dialog_Check_Device");
                        } else {
                            // session type 2: group chat
                            String tmpGroupChatKey = SessionKeyBuilder.getSessionKey(groupId, VIMConstants.SESSION_GROUP);
                            // With no failures, the new group's chat opens from a key built from
                            // the group id, and this screen closes.
                            PageJumpUtils.openChatActivity(ChatSingleSettingActivity.this, tmpGroupChatKey);
                            finish();
                        }
                    } else {
                        showToast(result);
                    }
                }
            });
        }
    }
}
