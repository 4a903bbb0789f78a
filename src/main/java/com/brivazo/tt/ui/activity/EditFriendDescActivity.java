/*
 * Edits the description of the friend given by "key_peerid". Once the IM service finds that
 * contact, the screen fills the edit box with the contact's current extra value and wires the save
 * button. Saving sends the text through changeFriendDesc. A UserInfoEvent then either closes the
 * screen on success or shows a toast on failure.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

public class EditFriendDescActivity extends BaseActivity {

	private Logger logger = Logger.getLogger(EditFriendDescActivity.class);

	private IMService imService;

	private TextView okButton;
	
	private UserEntity friend;

	private EditText descEdit;
	
	/**
	 * Set to -1 when the extra is missing; findContact then receives -1.
	 */
	private int peerId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(getRootView());

		initViews();

		peerId = getIntent().getIntExtra("key_peerid", -1);
		
		imServiceListener.connect(this);
	}

	private void initViews() {

		setTitleText("编辑好友描述");

		okButton = getTitleRightTextView();
		okButton.setVisibility(View.VISIBLE);
		okButton.setText("保存");

		final View contentView = LayoutInflater.from(this).inflate(R.layout.activity_edit_friend_desc,
				getRootView());
		descEdit = (EditText) contentView.findViewById(R.id.et_intput_content);
		
		imServiceListener.connect(this);
	}

	private IMServiceListener imServiceListener = new IMServiceListener() {

		@Override
		public void onIMServiceConnected() {

			imService = getIMService();
			if (imService != null) {
				// Registration and the save listener both depend on finding the contact, so an
				// unknown peerId leaves the screen inert.
				friend = imService.getMessageManager().findContact(peerId);
				if (friend != null) {
					registerEventBus(EditFriendDescActivity.this);
					showFriendDesc();
				}
			}
		}

		@Override
		public void onServiceDisconnected() {

			imService = null;
		}
	};
	
	private void showFriendDesc() {
		if (friend != null) {
			descEdit.setText(friend.getExtra());
			// Places the cursor at the end of the existing text, for example at 3 for "abc", and
			// at 0 when the text is null or empty.
			descEdit.setSelection(TextUtils.isEmpty(friend.getExtra()) ? 0 : friend.getExtra().length());
			okButton.setOnClickListener(saveClickListener);
		}
	}

	private View.OnClickListener saveClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (imService == null) {
				return;
			}

			String desc = descEdit.getText().toString();
			
			// Empty input is rejected, so this screen cannot clear a description.
			if (TextUtils.isEmpty(desc)) {
				showToast("请输入编辑内容");
				return;
			}

			showLoadingDialog();
			// The loading dialog stays up until a USER_CHANGE_DESC event arrives.
			imService.getMessageManager().changeFriendDesc(peerId, desc);
		}
	};

	public void onEventMainThread(UserInfoEvent event) {
		// UserInfoEvent is switched on directly, so it is an enum whose constants are the
		// outcomes.
		switch (event) {
		case USER_CHANGE_DESC_SUCCESS:
			dismissLoadingDialog();
			showToast("设置好友描述成功");
			finish();
			break;
		case USER_CHANGE_DESC_FAILURE:
			dismissLoadingDialog();
			showToast("设置好友描述失败，请重新操作");
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logger.info("onDestroy");
		
		imServiceListener.disconnect(this);
		unregisterEventBus(this);

	}
}
