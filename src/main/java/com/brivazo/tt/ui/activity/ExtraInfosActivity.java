/*
 * Lets the user edit the message sent with a friend request and sends it to the user whose id came
 * in the "user_id" extra. Views are built only after the IM service connects and a contact is
 * found for the logged-in user's id, because that contact's main name fills the default message.
 * The title bar's right-hand button sends the text captured by the latest bindSendClick call. The
 * reply arrives as a SEND_INVITE FriendEvent, which closes the screen on status 0 or shows a
 * failure toast otherwise.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.FriendEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;

public class ExtraInfosActivity extends BaseActivity {
    private EditText inputEdit;
    private ImageView clearButton;
    private TextView titleRightView;

    /**
     * Target of the invite; -1 when the extra is missing.
     */
    private int friendUserId;
    private String userName;
    private String defaultExtraInfo;

    private UserEntity contactEntity;
    private IMService imService;
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceDisconnected() {
        }

        @Override
        public void onIMServiceConnected() {
            ActivityLogger.debug("onServiceConnected");
            imService = imServiceListener.getIMService();
            if (imService == null) {
                return;
            }
            // Looks up the contact for the logged-in user's id; if none is found the views are
            // never built and the screen stays empty.
            contactEntity = imService.getMessageManager().findContact(imService.getSpConfigManager().getLoginInfo().getUserId());
            if (contactEntity == null) {
                ActivityLogger.error("contactEntity is null!");
                return;
            }
            userName = contactEntity.getMainName();
            initViews();
            // Event bus registration follows view setup, so no FriendEvent is handled before the
            // send button exists.
            registerEventBus(ExtraInfosActivity.this);

        }
    };

    // 输入框text清空
    private View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears only non-blank text; blank input just shows the prompt toast. Clearing also
            // fires inputWatcher, which shows the same toast again for the now empty field.
            if (inputEdit.getText().toString().trim().length() > 0) {
                inputEdit.setText("");
            } else {
                Toast.makeText(ExtraInfosActivity.this, R.string.tv_input_extra_infos,
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    // 输入框文字变化监听器
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each change rebinds the send button with the current text, so a click sends exactly
            // what is typed, untrimmed. An empty field binds an empty string, which the click
            // refuses.
            if (s.length() > 0) {
                bindSendClick(s.toString());
            } else {
                bindSendClick("");
                Toast.makeText(ExtraInfosActivity.this, R.string.tv_input_extra_infos,
                        Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        friendUserId = getIntent().getIntExtra("user_id", -1);
        imServiceListener.connect(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }

    private void initViews() {
        setTitleText(R.string.addfriend_add_friend);
        titleRightView = getTitleRightTextView();
        titleRightView.setText(R.string.ok);
        titleRightView.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup viewContent = (ViewGroup) inflater.inflate(R.layout.activity_extra_infos,
                getRootView());
        inputEdit = (EditText) viewContent.findViewById(R.id.et_extra_infos);
        clearButton = (ImageView) viewContent.findViewById(R.id.img_del_extra_infos);
        clearButton.setOnClickListener(clearClickListener);

        // The field is prefilled with the default message formatted from the contact name. The
        // watcher is added after this, so the prefill triggers no toast or rebinding;
        // bindSendClick below then binds the trimmed default.
        inputEdit.setText(getResources().getString(R.string.tv_default_extra_infos, userName));
        defaultExtraInfo = inputEdit.getText().toString().trim();
        inputEdit.requestFocus();
        inputEdit.setSelection(defaultExtraInfo.length());
        inputEdit.addTextChangedListener(inputWatcher);

        bindSendClick(defaultExtraInfo);
    }

    // 点击发送添加好友请求
    private void bindSendClick(final String text) {
        titleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog stays up until onEventMainThread receives SEND_INVITE.
                if (text.length() > 0) {
                    imService.getMessageManager().sendFriendInvite(friendUserId, text);
                    showLoadingDialog();
                } else {
                    Toast.makeText(ExtraInfosActivity.this, R.string.tv_input_extra_infos,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void onEventMainThread(final FriendEvent event) {
        switch (event.getEvent()) {
            case SEND_INVITE:
                dismissLoadingDialog();
                // Status 0 counts as success and closes the screen; any other status keeps it open
                // so the user can send again.
                if (event.getStatus() == 0) {
                    showToastRes(R.string.toast_send_invite_finish);
                    finish();
                } else {
                    showToastRes(R.string.toast_send_invite_fail);
                }
                break;
            default:
                break;
        }
    }
}
