/*
 * Edits the remark saved for one friend. initData loads the user named by the user_id extra and
 * prefills the text with the current remark, but only when that user is a friend. The save action
 * sits in the base title bar, rejects empty text, and sends the remark through changeFriendDesc.
 * Success closes the screen; failure shows a message decoded from the result code.
 */
package com.melvabex.quanemex.activity.contact;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.ToolUtils;

public class EditFriendDescActivity extends BaseActivity {
    private Logger logger = Logger.getLogger(EditFriendDescActivity.class);

    private TextView tvSave;
    private EditText etInputContent;
    private int userId;

    @Override
    public void initData() {
        // A missing extra gives -1, which is still passed to loadUser and later to
        // changeFriendDesc.
        userId = getIntent().getIntExtra("user_id", -1);
        VIMManager.instance().getUserData().loadUser(userId).observe(this, new Observer<VIMUser>() {
            @Override
            public void onChanged(VIMUser vimUser) {
                // A non-friend or a null user leaves the field empty.
                if (vimUser != null && vimUser.isFriend()) {
                    Friend friend = vimUser.getFriend();
                    etInputContent.setText(friend.getDescribe());
                    // The caret goes after the last character: a remark of "Tom" puts it at 3, and
                    // a null or empty remark puts it at 0.
                    int length = TextUtils.isEmpty(friend.getDescribe()) ? 0 : friend.getDescribe().length();
                    etInputContent.setSelection(length);
                }
            }
        });
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_edit_friend_desc));
        View view = LayoutInflater.from(this).inflate(R.layout.activity_edit_friend_desc, getBaseView());
        // The save button is the base title bar's right-hand text, made visible here.
        tvSave = getTvBaseTitleRightText();
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText(getString(R.string.tv_save));
        tvSave.setOnClickListener(btnSaveClickListener);
        etInputContent = view.findViewById(R.id.et_intput_content);
    }

    //保存好友备注信息
    private View.OnClickListener btnSaveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            logger.d("btnSaveClickListener");
            String friendDesc = etInputContent.getText().toString();
            // Empty text is rejected, so this screen cannot clear an existing remark.
            if (TextUtils.isEmpty(friendDesc)) {
                showToastShort(getString(R.string.tv_please_input));
                return;
            }
            VIMManager.instance().getUser().changeFriendDesc(userId, friendDesc).observe(EditFriendDescActivity.this, new Observer<VIMResult>() {
                @Override
                public void onChanged(VIMResult vimResult) {
                    // A null emission is ignored.
                    if (vimResult == null) {
                        return;
                    }
                    logger.d("changeFriendDesc#isSuccess = %s", vimResult.isSuccess());
                    // On failure the screen stays open; only success closes it.
                    if (!vimResult.isSuccess()) {
                        showToastShort(ToolUtils.getInstance().analyzeResultCode(EditFriendDescActivity.this, vimResult.getResultCode()));
                    } else {
                        finish();
                    }
                }
            });
        }
    };
}
