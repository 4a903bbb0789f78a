/*
 * Shows another user's profile and, depending on whether that user is a friend, offers chatting or
 * adding them, plus editing the remark and description, reporting, and deleting the friend.
 * initView inflates the layout, fills in the labeled rows and sets the click handlers. initData
 * reads user_id and hardware_user_id from the intent, asks for a sync and observes the loaded
 * user, refilling every field each time it changes; that observer writes to views bound in
 * initView. Remark edits come back through onActivityResult and are sent to the server. Deletion
 * goes through a confirmation dialog, removes the friend and the single-chat session, then closes
 * the page.
 */
package com.melvabex.quanemex.activity.contact;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.ComplaintActivity;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.DefaultEditBuilder;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the remark edit dialog; onActivityResult matches it to tell that result
     * apart from others.
     */
    private final int INTENT_SET_REMARK = 32769;
    /**
     * Remark length limit: it is passed to the edit dialog as the max length and checked again
     * when the result returns, where longer text is refused with a toast, not cut short.
     */
    private final int REMARK_LENGTH = 20;
    private ImageView imgMemberAvatar;
    private TextView tvSendMsg;
    private TextView tvUserName;
    private TextView tvSignInfo;
    private TextView tvAccount;
    private TextView tvRegisterDate;
    private TextView tvNickName;
    private View cvFriendRelated;
    private View cvDeleteFriend;
    private TextView tvUserRemark;
    private TextView tvFriendDesc;
    private View layoutUserDesc;
    private String userAvatar;
    private int userId;
    /**
     * Stays -1 when the intent has no such extra; the add-friend path forwards it only when it is
     * not -1.
     */
    private int hardwareUserId;

    @Override
    public void initData() {
        Intent userIntent = getIntent();
        // A missing extra gives -1, which is used as the user id with no further check.
        userId = userIntent.getIntExtra("user_id", -1);
        hardwareUserId = userIntent.getIntExtra("hardware_user_id", -1);
        // The sync request is started first, but the screen is filled only by the observer below,
        // which runs again whenever the loaded user changes.
        VIMManager.instance().getUser().syncUserInfo(userId);
        VIMManager.instance().getUserData().loadUser(userId).observe(this, new Observer<VIMUser>() {
            @Override
            public void onChanged(VIMUser user) {
                // A null user leaves every field as it was.
                if (user != null) {
                    tvUserName.setText(user.getDisplayName());
                    tvSignInfo.setText(TextUtils.isEmpty(user.getSignature()) ? getString(R.string.tv_mine_not_sign_tips) : user.getSignature());
                    tvAccount.setText(user.getNumber());
                    // A null or empty date string from DateUtil is shown as empty text.
                    tvRegisterDate.setText(TextUtils.isEmpty(DateUtil.getDateStr(user.getCreateTime())) ? "" : DateUtil.getDateStr(user.getCreateTime()));
                    // userAvatar holds the current URL and is cleared when none is set. The preview
                    // in onClick opens only when it holds one.
                    if (!TextUtils.isEmpty(user.getAvatar())) {
                        userAvatar = user.getAvatar();
                        GlideUtils.showImage(imgMemberAvatar, user.getAvatar());
                    } else {
                        userAvatar = null;
                        imgMemberAvatar.setImageResource(R.drawable.ic_avatar_default);
                    }
                    tvNickName.setText(user.getNick());
                    Friend friend = user.getFriend();
                    // Whether a Friend object exists decides which rows show and the button text;
                    // onClick later reads that text to choose between opening a chat and adding a
                    // friend.
                    cvFriendRelated.setVisibility(friend != null ? View.VISIBLE : View.GONE);
                    cvDeleteFriend.setVisibility(friend != null ? View.VISIBLE : View.GONE);
                    tvSendMsg.setText(friend != null ? R.string.tv_send_msg_to_friend : R.string.tv_add_new_friend);
                    // With no friend, the remark and description keep their earlier text, but
                    // their container is hidden.
                    if (friend != null) {
                        tvUserRemark.setText(TextUtils.isEmpty(friend.getRemark()) ? getString(R.string.tv_no_remark_name) : friend.getRemark());
                        tvFriendDesc.setText(TextUtils.isEmpty(friend.getDescribe()) ? getString(R.string.tv_no_friend_desc) : friend.getDescribe());
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_user_info);
        // Inflated straight into the base activity's content container, under the title set above.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_user_info, getBaseView());
        imgMemberAvatar = view.findViewById(R.id.img_member_avatar);
        tvSendMsg = view.findViewById(R.id.tv_send_msg);
        tvUserName = view.findViewById(R.id.tv_user_name);
        tvSignInfo = view.findViewById(R.id.tv_sign_infos);
        //用户微聊号
        View layoutAccount = view.findViewById(R.id.layout_account);
        // Every row reuses the ids tv_title, iv_content and iv_next_icon, so each lookup is made
        // on the row view, not on the whole layout.
        TextView tvTitleA = layoutAccount.findViewById(R.id.tv_title);
        tvTitleA.setText(R.string.tv_quanemex_account);
        tvAccount = layoutAccount.findViewById(R.id.iv_content);
        layoutAccount.findViewById(R.id.iv_next_icon).setVisibility(View.GONE);
        //注册时间
        View layoutRegisterDate = view.findViewById(R.id.layout_register_date);
        TextView tvTitleR = layoutRegisterDate.findViewById(R.id.tv_title);
        tvTitleR.setText(R.string.tv_register_time);
        tvRegisterDate = layoutRegisterDate.findViewById(R.id.iv_content);
        layoutRegisterDate.findViewById(R.id.iv_next_icon).setVisibility(View.GONE);
        //用户昵称
        View layoutNickName = view.findViewById(R.id.layout_nick_name);
        TextView tvTitleN = layoutNickName.findViewById(R.id.tv_title);
        tvTitleN.setText(R.string.tv_nick_name);
        tvNickName = layoutNickName.findViewById(R.id.iv_content);
        layoutNickName.findViewById(R.id.iv_next_icon).setVisibility(View.GONE);
        //好友相关
        cvFriendRelated = view.findViewById(R.id.cv_friend_related);
        //用户备注名
        View layoutSetRemark = view.findViewById(R.id.layout_set_remark);
        TextView tvTitleS = layoutSetRemark.findViewById(R.id.tv_title);
        tvTitleS.setText(R.string.tv_remark_name);
        tvUserRemark = layoutSetRemark.findViewById(R.id.iv_content);
        //好友的描述
        layoutUserDesc = view.findViewById(R.id.layout_set_desc);
        TextView tvSetDesc = layoutUserDesc.findViewById(R.id.tv_title);
        tvSetDesc.setText(R.string.tv_desc);
        tvFriendDesc = layoutUserDesc.findViewById(R.id.iv_content);
        //举报
        View layoutReport = view.findViewById(R.id.layout_report);
        TextView tvTitleReport = layoutReport.findViewById(R.id.tv_title);
        tvTitleReport.setText(R.string.tv_complaint_user);
        // The report and delete rows show only their title, with the content text hidden.
        layoutReport.findViewById(R.id.iv_content).setVisibility(View.GONE);
        //删除好友
        cvDeleteFriend = view.findViewById(R.id.cv_delete_friend);
        TextView tvTitleDelete = cvDeleteFriend.findViewById(R.id.tv_title);
        tvTitleDelete.setText(R.string.tv_delete_friend);
        cvDeleteFriend.findViewById(R.id.iv_content).setVisibility(View.GONE);
        // The delete row has its own listener, which asks for confirmation; all other clickable
        // views share onClick.
        cvDeleteFriend.setOnClickListener(btnDeleteFriendClickListener);
        imgMemberAvatar.setOnClickListener(this);
        tvSendMsg.setOnClickListener(this);
        layoutSetRemark.setOnClickListener(this);
        layoutReport.setOnClickListener(this);
        layoutUserDesc.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled dialog, is ignored.
        if (Activity.RESULT_OK != resultCode) return;
        switch (requestCode) {
            case INTENT_SET_REMARK:
                // The edited text comes back under the edit activity's content key; an empty
                // remark is allowed because the dialog is opened with setAllowEmpty(true).
                String content = data.getStringExtra("base.edit.activity.content");
                if (content.length() > REMARK_LENGTH) {
                    showToastShort(getString(R.string.tv_remark_to_length));
                    return;
                } else {
                    // Only failures are shown, as a toast made from the result code; on success
                    // nothing on this screen is changed here.
                    VIMManager.instance().getUser().changeFriendRemark(userId, content).observe(this, new Observer<VIMResult>() {
                        @Override
                        public void onChanged(VIMResult vimResult) {
                            if (vimResult == null) return;
                            if (!vimResult.isSuccess()) {
                                showToastShort(ToolUtils.getInstance().analyzeResultCode(UserInfoActivity.this, vimResult.getResultCode()));
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_member_avatar) {
            // Nothing happens when the user has no avatar URL.
            if (!TextUtils.isEmpty(userAvatar)) {
                Intent avatarIntent = new Intent(this, PreviewUserAvatarActivity.class);
                avatarIntent.putExtra("user_avatar_url", userAvatar);
                startActivity(avatarIntent);
            }
        } else if (id == R.id.layout_set_remark) {
            // The placeholder text is turned back into an empty string so the dialog does not open
            // prefilled with it; a real remark is passed as shown.
            String remark = tvUserRemark.getText().toString().equals(getString(R.string.tv_no_remark_name)) ? "" : tvUserRemark.getText().toString();
            new DefaultEditBuilder(INTENT_SET_REMARK)
                    .setTitle(getString(R.string.tv_set_remark))
                    .setContent(remark)
                    .setMaxLength(REMARK_LENGTH)
                    .setShowTitle(true)
                    .setAllowEmpty(true)
                    .startDefaultEditDialogForResult(this);
        } else if (id == R.id.layout_set_desc) {
            // Opens the description editor for this user, passing the id under user_id.
            PageJumpUtils.getInstance(this).pageJumpWithType(layoutUserDesc, EditFriendDescActivity.class, "user_id", userId);
        } else if (id == R.id.tv_send_msg) {
            String buttonText = tvSendMsg.getText().toString();
            // The choice goes by the button's current text, set by the user observer: for a friend
            // it opens the single chat keyed by userId and closes this page; for a non-friend it
            // opens the add-friend page.
            if (buttonText.equals(getString(R.string.tv_send_msg_to_friend))) {
                PageJumpUtils.getInstance(this).openChatActivity(SessionKeyBuilder.getSessionKey(userId, VIMConstants.SESSION_SINGLE));
                finish();
            } else if (buttonText.equals(getString(R.string.tv_add_new_friend))) {
                Intent extraIntent = new Intent(this, ExtraInfoActivity.class);
                extraIntent.putExtra("user_id", userId);
                // The hardware user id is forwarded only when the intent supplied one.
                if (hardwareUserId != -1) {
                    extraIntent.putExtra("hardware_user_id", hardwareUserId);
                }
                startActivity(extraIntent);
            }
        } else if (id == R.id.layout_report) {
            Intent complaintIntent = new Intent(this, ComplaintActivity.class);
            // Opens the complaint page with type 2 and the viewed user's id as the reported id.
            complaintIntent.putExtra("complaint.type", 2);
            complaintIntent.putExtra("complaint.report.id", userId);
            startActivity(complaintIntent);
        }
    }

    private final View.OnClickListener btnDeleteFriendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The deletion starts only from the dialog's button callback.
            IMUIHelper.showCustomDialog(UserInfoActivity.this, 8, R.string.dialog_delete_friend_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    delFriendAndRemoveSession(userId).observe(UserInfoActivity.this, new Observer<VIMResult>() {
                        @Override
                        public void onChanged(VIMResult vimResult) {
                            // On success the page shows a toast, sends the session-removal event
                            // for this user's single chat and closes; on failure it shows the
                            // translated result code and stays open.
                            if (vimResult == null) return;
                            if (vimResult.isSuccess()) {
                                showToastShort(R.string.toast_delete_friend_success);
                                sendRemoveSessionEvent(SessionKeyBuilder.getSessionKey(userId, VIMConstants.SESSION_SINGLE));
                                finish();
                            } else {
                                showToastShort(ToolUtils.getInstance().analyzeResultCode(UserInfoActivity.this, vimResult.getResultCode()));
                            }
                        }
                    });
                }
            });
        }
    };

    /**
     * Wraps delFriend in a LiveData of its own: when deletion succeeds it first removes the local
     * single-chat session, then posts the same result, so observers are told only after that
     * removal. The parameter has the same name as the field and is given its value.
     */
    private LiveData<VIMResult> delFriendAndRemoveSession(int userId) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        user().delFriend(userId).observe(this, (vimResult) -> {
            // Unlike the other observers here, this one does not check the result for null before
            // reading it.
            if (vimResult.isSuccess()) {
                session().removeSession(SessionKeyBuilder.getSessionKey(userId, VIMConstants.SESSION_SINGLE));
            }
            // postValue hands the result to the main thread, so the caller's observer runs after
            // this callback returns; failures are passed on unchanged.
            result.postValue(vimResult);
        });
        return result;
    }
}
