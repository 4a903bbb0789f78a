/*
 * Shows one user's profile and, depending on friendship, offers to send a message, accept a
 * request or add the user as a friend, along with remark editing and a settings icon. onCreate
 * reads the user id, session key and flags from the intent and connects to the IMService. The
 * connection callback looks up the UserEntity, the friendship and the peer session, then
 * setupDetailView inflates and configures the layout and bindData fills it. Event-bus handlers for
 * friend, user-info and group events later rebind the data, report the results of remark changes,
 * friend replies and invites, or close the screen.
 */
package com.brivazo.tt.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.AddressEntity;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.event.FriendEvent;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity {
    Logger logger = Logger.getLogger(AddressActivity.class);

    private ImageView avatarView;
    private ImageView settingIcon;
    private TextView accountView;
    private TextView nameView;
    private TextView nicknameView;
    private TextView signView;
    private TextView remarkTipsView;
    private TextView friendDescView;
    private TextView registerTimeView;
    private TextView phoneInfoView;
    private TextView areaView;
    private LinearLayout addFriendLayout;
    private LinearLayout sendMessageLayout;
    private LinearLayout acceptFriendLayout;
    private LinearLayout accountInfosLayout;
    private LinearLayout registerPhoneLayout;
    private RelativeLayout friendDescLayout;
    private View setFriendRemarkLayout;
    private UserEntity userEntity;
    private SessionEntity peerEntity;
    private IMService imService;
    /**
     * Remarks longer than this are refused with a toast; for example, a 21-character remark is not
     * sent.
     */
    private final int maxRemarkLength = 20;

    /**
     * Read from the "new_friend" extra; for a non-friend it chooses the accept layout over the
     * add-friend layout.
     */
    private boolean isNewFriend = false;
    /**
     * Set in the connection callback from the message manager. It decides the layout, whether the
     * phone row can appear and which argument bindSettingLauncher receives.
     */
    private boolean isFriend = false;
    private int userId;
    /**
     * Gets userId added in each connection callback and is passed to requestUserDetails for
     * non-friends.
     */
    private ArrayList<Integer> userIds = new ArrayList<>();
    private String sessionKey = "";
    /**
     * Defaults to -1; a value of 0 hides the settings icon.
     */
    private int searchFriendDetail = -1;
    /**
     * Holds the remark dialog's text as it is typed and is read by the dialog's confirm button.
     */
    private String remarkText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // A missing "user_id" gives -1, which setupDetailView treats as invalid and closes the
        // screen.
        userId = getIntent().getIntExtra("user_id", -1);
        isNewFriend = getIntent().getBooleanExtra("new_friend", false);
        sessionKey = getIntent().getStringExtra("chat_session_key");
        searchFriendDetail = getIntent().getIntExtra("search_friend_detail", -1);
        logger.info("views#the session is %s and the user id is %d", sessionKey, userId);
        imServiceListener.connect(this);
    }

    private void setupDetailView() {
        // A negative userId, no service, or no peer session for sessionKey closes the screen
        // before anything is inflated. avatarView then stays null, which is how the callers of
        // bindData know to skip it.
        if (userId < 0 || imService == null || peerEntity == null) {
            finish();
            logger.info("views#the userid is null!");
        } else {
            getTitleView().setVisibility(View.INVISIBLE);
            settingIcon = getRightIcon();
            settingIcon.setVisibility(View.VISIBLE);
            settingIcon.setImageResource(R.mipmap.img_chat_setting_icon);
            LayoutInflater inflater = LayoutInflater.from(this);
            ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.activity_address_detail, getRootView());
            avatarView = (ImageView) contentView.findViewById(R.id.img_user_avatar);
            accountView = (TextView) contentView.findViewById(R.id.tv_user_account);
            phoneInfoView = (TextView) contentView.findViewById(R.id.tv_user_phone_infos);
            registerTimeView = (TextView) contentView.findViewById(R.id.tv_user_register_time);
            areaView = (TextView) contentView.findViewById(R.id.tv_user_area);
            nicknameView = (TextView) contentView.findViewById(R.id.tv_user_nickname);
            addFriendLayout = (LinearLayout) contentView.findViewById(R.id.ll_add_friend);
            sendMessageLayout = (LinearLayout) contentView.findViewById(R.id.ll_send_msg);
            nameView = (TextView) contentView.findViewById(R.id.tv_user_name);
            signView = (TextView) contentView.findViewById(R.id.tv_user_sign_infos);
            acceptFriendLayout = (LinearLayout) contentView.findViewById(R.id.ll_accept_friend);
            registerPhoneLayout = (LinearLayout) contentView.findViewById(R.id.ll_register_phone_infos);
            accountInfosLayout = (LinearLayout) contentView.findViewById(R.id.ll_account_infos);
            setFriendRemarkLayout = (View) contentView.findViewById(R.id.layout_set_friend_remark);
            ((TextView) setFriendRemarkLayout.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_set_remark);
            remarkTipsView = (TextView) setFriendRemarkLayout.findViewById(R.id.tv_individual_setting_tips);
            remarkTipsView.setText(R.string.tv_friend_set_remark);
            friendDescView = (TextView) contentView.findViewById(R.id.tv_friend_desc);
            friendDescLayout = (RelativeLayout) contentView.findViewById(R.id.rl_friend_desc);
            // Needs userEntity, which the connection callback sets before calling this method.
            boolean isValidTarget = isValidChatTarget(peerEntity);

            // A friend gets only the send-message button. The remark row is hidden as well when
            // the peer session's type is 2.
            if (isFriend) {
                sendMessageLayout.setVisibility(View.VISIBLE);
                addFriendLayout.setVisibility(View.GONE);
                acceptFriendLayout.setVisibility(View.GONE);
                sendMessageLayout.setOnClickListener(detailClickListener);
                if (peerEntity != null && peerEntity.getType() == 2) {
                    setFriendRemarkLayout.setVisibility(View.GONE);
                }

            } else {
                // A non-friend gets either the accept button (new friend) or the add button with
                // the phone row hidden. The remark row is hidden, and fresh details are requested,
                // which can come back as USER_INFO_UPDATE and trigger a rebind.
                if(isNewFriend) {
                    acceptFriendLayout.setVisibility(View.VISIBLE);
                    sendMessageLayout.setVisibility(View.GONE);
                    addFriendLayout.setVisibility(View.GONE);
                    acceptFriendLayout.setOnClickListener(addClickListener);
                } else {
                    addFriendLayout.setVisibility(View.VISIBLE);
                    sendMessageLayout.setVisibility(View.GONE);
                    acceptFriendLayout.setVisibility(View.GONE);
                    registerPhoneLayout.setVisibility(View.GONE);
                }
                setFriendRemarkLayout.setVisibility(View.GONE);
                imService.getMessageManager().requestUserDetails(userIds);
            }
            if (searchFriendDetail == 0 || !isValidTarget)// hide the setting icon when searchFriendDetail is 0 or the target is not valid
                settingIcon.setVisibility(View.GONE);
        }
    }

    private void bindData() {
        if (imService == null) {
            logger.info("imService is null");
        } else {
            // Only a non-empty avatar URL loads the image and binds a tap that opens
            // UserAvatarViewActivity with the avatar.
            if (TextUtils.isEmpty(userEntity.getAvatarUrl())) {
                avatarView.setImageResource(R.mipmap.img_default_avatar);
            } else {
                AvatarLoader.load(this, userEntity.getAvatarUrl(), avatarView, userId);
                IntentHelper.getInstance(this).bindActivityLauncher(avatarView, this, UserAvatarViewActivity.class, "user_avatar_url",
                        userEntity.getAvatar());
            }
            // The display name is the remark when one is set, otherwise the main name; the
            // send-message and remark listeners use the same rule.
            nameView.setText(TextUtils.isEmpty(userEntity.getRemark()) ? userEntity.getMainName() : userEntity.getRemark());
            // Fills the tv_user_account format string with the user's real name.
            String tempAccount = String.format(getResources().getString(R.string.tv_user_account), userEntity.getRealName());
            accountView.setText(tempAccount);
            // The phone is shown only to friends, and only when the message manager accepts the
            // number as valid.
            if (isFriend && !TextUtils.isEmpty(userEntity.getPhone())
                    && imService.getMessageManager().isValidPhone(userEntity.getPhone())) {
                accountInfosLayout.setVisibility(View.VISIBLE);
                phoneInfoView.setText(userEntity.getPhone());
            }
            registerTimeView.setText("2017-06-01");
            nicknameView.setText(userEntity.getMainName());
            areaView.setText(R.string.tv_default_area);
            if (!TextUtils.isEmpty(userEntity.getSignInfo())) {
                signView.setText(userEntity.getSignInfo());
            } else {
                signView.setText(R.string.tv_default_sign);
            }
            // The tips line shows the current remark, or a prompt string when there is none.
            if (TextUtils.isEmpty(userEntity.getRemark()))
                remarkTipsView.setText(R.string.tv_set_friend_remark);
            else
                remarkTipsView.setText(userEntity.getRemark());
            // When extra is empty, friendDescView keeps whatever text it already has.
            if (!TextUtils.isEmpty(userEntity.getExtra())) {
                friendDescView.setText(userEntity.getExtra());
            }
            setFriendRemarkLayout.setOnClickListener(remarkClickListener);

            // The add row opens ExtraInfosActivity and the description row opens
            // EditFriendDescActivity, both keyed by userId. These bindings are repeated on every
            // bindData call.
            IntentHelper.getInstance(this).bindActivityLauncher(addFriendLayout, this, ExtraInfosActivity.class, "user_id", userId);
            IntentHelper.getInstance(this).bindActivityLauncher(friendDescLayout, EditFriendDescActivity.class, "key_peerid", userId);
            // The settings launcher gets 0 for a friend and 1 otherwise, along with the session
            // key from the intent.
            if (isFriend) {
                IntentHelper.getInstance(this).bindSettingLauncher(settingIcon, userId, 0, sessionKey);
            } else {
                IntentHelper.getInstance(this).bindSettingLauncher(settingIcon, userId, 1, sessionKey);
            }
        }
    }

    private View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String name = TextUtils.isEmpty(userEntity.getRemark())?userEntity.getMainName():userEntity.getRemark();
            // Opens the chat with the user's own session key, not the one from the intent, and
            // closes this profile.
            AppUtils.startChat(AddressActivity.this, userEntity.getSessionKey(), name);
            finish();
        }
    };

    private View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Accepts the request; the loading dialog is dismissed when the matching ADD_FRIEND
            // FriendEvent arrives.
            imService.getMessageManager().replyFriendRequest(userId, true);
            showLoadingDialog();
        }
    };

    private View.OnClickListener remarkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Seeds the dialog with the current display name. Each text change overwrites
            // remarkText, and onTextChanged runs after beforeTextChanged, so the value left is the
            // new text.
            remarkText = TextUtils.isEmpty(userEntity.getRemark())?userEntity.getMainName():userEntity.getRemark();
            showEditDialog(R.string.title_edit_remark_name, remarkText, 1, new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    remarkText = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    remarkText = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty remark shows a toast and returns without sending; the dialog
                    // confirm does nothing else in that case.
                    if (TextUtils.isEmpty(remarkText)) {
                        showToastRes(R.string.toast_remark_is_empty);
                        remarkText = "";
                        return;
                    }
                    if (remarkText.length() > maxRemarkLength) {
                        showToast(getString(R.string.tv_remark_to_length));
                    } else {
                        // The loading dialog stays up until USER_CHANGE_REMARK_SUCCESS or
                        // USER_CHANGE_REMARK_FAILURE arrives.
                        imService.getMessageManager().changeRemark(userEntity.getPeerId(), remarkText);
                        showLoadingDialog();
                    }
                }
            });
        }
    };

    /**
     * Any session that is not a GroupEntity is valid. A group is valid only if userEntity's peer
     * id is among its members, so a null or empty member list gives false. For example, with
     * members 5 and 9 and user 9, the loop stops at the second member and returns true.
     */
    public boolean isValidChatTarget(SessionEntity sessionEntity) {
        boolean ret = false;

        if (sessionEntity instanceof GroupEntity) {
            List<UserEntity> members = imService.getSessionManager().getGroupMembers(sessionEntity.getPeerId()) ;
            if (members == null || members.size() <= 0) {
                return ret;
            }
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).getPeerId() == userEntity.getPeerId()) {
                    logger.info("views#is group members");
                    ret = true;
                    break;
                }
            }
        } else {
            return true;
        }

        return ret;
    }

    public void onEventMainThread(FriendEvent event) {
        logger.debug("FriendEvent#event:%s", event.getEvent());
        switch (event.getEvent()) {
            case DELETE_FRIEND:
                // A status of 0 means the deletion succeeded, and the profile closes; any other
                // status leaves it open.
                if (event.getStatus() == 0)
                    finish();
                break;
            case ADD_FRIEND:
                dismissLoadingDialog();
                try {
                    // Status 0 is success: show a toast and close. Otherwise the first user's
                    // address entry is looked up. No entry gives a timeout toast; an entry gives a
                    // confirm dialog that re-sends the invite behind a loading dialog, which
                    // SEND_INVITE later dismisses.
                    if (event.getStatus() == 0) {
                        showToastRes(R.string.toast_add_friend_success);
                        finish();
                    } else {

                        List<UserEntity> users = event.getUsers();
                        if (users != null && users.size() > 0) {
                            final int peerId = users.get(0).getPeerId();
                            final AddressEntity addressEntity = imService.getMessageManager().findAddressEntity(peerId);
                            logger.debug("onEventMainThread ADD_FRIEND fail");

                            if (addressEntity == null)
                                showToastRes(R.string.toast_friend_invite_is_outtime);
                            else {
                                showConfirmDialog(R.string.dialog_friend_invite_is_outtime, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showLoadingDialog();
                                        imService.getMessageManager().sendFriendInvite(addressEntity.getPeerId());
                                    }
                                });
                            }
                        }
                        logger.debug("onEventMainThread# ADD_FRIEND failure");
                    }
                } catch (Exception ex) {
                    logger.debug("FriendEvent#ADD_FRIEND#ex: %s", ex);
                }
                break;
            case SEND_INVITE:
                dismissLoadingDialog();

                // Status 0 means the invite went out; anything else shows the failure toast.
                if (event.getStatus() == 0)
                    showToastRes(R.string.toast_send_invite_finish);
                else
                    showToastRes(R.string.toast_send_invite_fail);
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(UserInfoEvent event) {
        switch (event) {
            case USER_INFO_UPDATE:
                if (imService != null) {
                    // Re-reads the user and rebinds only when setupDetailView inflated the views;
                    // avatarView is still null if it closed early.
                    userEntity = imService.getMessageManager().findUser(userId);
                    if (userEntity != null && avatarView != null) {
                        bindData();
                    }
                }
                break;
            case USER_CHANGE_REMARK_SUCCESS:
                if(imService != null){
                    // On success the user is re-read before dismissing the dialog, so the new
                    // remark shows in both the name and the tips line.
                    userEntity = imService.getMessageManager().findUser(userId);
                    if(userEntity != null){
                        dismissLoadingDialog();
                        bindData();
                        showToastRes(R.string.toast_change_remark_success);
                    }
                }
                break;
            case USER_CHANGE_REMARK_FAILURE:
                dismissLoadingDialog();
                showToastRes(R.string.toast_change_remark_failure);
                break;
            case USER_CHANGE_DESC_SUCCESS:
                // Updates only the description text from the user's extra field.
                if(imService != null && userId > 0){
                    UserEntity userEntity = imService.getMessageManager().findUser(userId);
                    friendDescView.setText(userEntity.getExtra());
                }
                break;
        }
    }

    public void onEventMainThread(GroupEvent event) {
        switch (event.getEvent()) {
            case CHANGE_GROUP_MEMBER_SUCCESS:
                // Closes the profile when the peer session's type is 2 and its peer id equals the
                // event's code.
                if (peerEntity != null && peerEntity.getType() == 2 && peerEntity.getPeerId() == event.getCode()) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the connect in onCreate and the registerEventBus in the connection callback.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }

    private IMServiceConnector imServiceListener = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            // the connector's own logger
            logger.debug("onServiceConnected");
            imService = imServiceListener.getIMService();
            // Each early return leaves the screen without the detail layout, since setupDetailView
            // is never reached.
            if (imService == null)
                return;
            registerEventBus(AddressActivity.this);

            // userEntity must come first: isFriend uses its peer id, and setupDetailView and
            // bindData read it.
            userEntity = imService.getMessageManager().findUser(userId);

            if (userEntity == null)
                return;
            isFriend = imService.getMessageManager().isFriend(userEntity.getPeerId());
            peerEntity = imService.getRecentSessionManager().findPeerEntity(sessionKey);
            userIds.add(userId);
            setupDetailView();
            // bindData runs only if setupDetailView got past its checks and inflated the views.
            if (avatarView != null)
                bindData();
        }

        @Override
        public void onServiceDisconnected() {
        }
    };
}
