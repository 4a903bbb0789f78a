/*
 * Edits a group's introduction text. Once the IM service connects, it loads the group by session
 * key, fills the input with the current text and makes the input unfocusable for anyone but the
 * creator. Saving checks ownership, non-empty input and the 200-character limit before sending the
 * change through the group manager. The screen closes on CHANGE_GROUP_DESC_SUCCESS and shows a
 * toast on failure.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

public class EditGroupIntroduceActivity extends BaseActivity {

	private Logger logger = Logger.getLogger(EditGroupIntroduceActivity.class);
	
	private GroupEntity group;
	private UserEntity loginUser;
	/**
	 * Counted in Java chars: 200 is accepted, 201 is refused by the save check, and the text
	 * watcher warns once the text goes past it.
	 */
	private final int maxLength = 200;

	private EditText introduceInput;
	private TextView saveButton;

	private String sessionKey = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getRootView());

		sessionKey = getIntent().getStringExtra("chat_session_key");
		initViews();
		imServiceListener.connect(this);
	}

	private void initViews() {
		setTitleText("编辑群介绍");
		saveButton = getTitleRightTextView();
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setText("保存");
		View contentView = LayoutInflater.from(this).inflate(
				R.layout.activity_edit_group_introduce, getRootView());
		introduceInput = (EditText) contentView
				.findViewById(R.id.et_group_introduce);

		saveButton.setOnClickListener(saveClickListener);

		introduceInput.addTextChangedListener(textWatcher);
	}

	// 非群主不能编辑输入框，已有的群介绍填入输入框
	private void fillGroupIntroduce() {
		// Turning off focus keeps non-owners from typing, while the existing text stays readable.
		if (group.getCreatorId() != loginUser.getPeerId()) {
			introduceInput.setFocusable(false);
		}
		if (!TextUtils.isEmpty(group.getDescription())) {
			introduceInput.setText(group.getDescription());
		}
	}

	private IMService imService;
	private IMServiceListener imServiceListener = new IMServiceListener() {

		@Override
		public void onIMServiceConnected() {
			imService = imServiceListener.getIMService();
			if (imService != null) {
				group = imService.getGroupManager().findGroupBySessionKey(sessionKey);
				loginUser = imService.getLoginManager().getLoginUser();

				// If either is missing, the bus is not registered and the input stays empty; save
				// then returns at once because group or loginUser is null.
				if (group == null || loginUser == null) {
					return;
				}
				registerEventBus(EditGroupIntroduceActivity.this);
				fillGroupIntroduce();
			}
		}

		@Override
		public void onServiceDisconnected() {
			imService = null;
		}
	};

	private View.OnClickListener saveClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (imService == null || group == null || loginUser == null) {
				return;
			}
			
			// 判断是不是群主，只有群主才能修改群介绍内容
			if (group.getCreatorId() != loginUser.getPeerId()) {
				showToast("只有群主才能编辑");
				return;
			}
			
			String input = introduceInput.getText().toString();
			if (TextUtils.isEmpty(input)) {
				showToast("请输入群组介绍");
				return;
			}
			
			if (input.length() > maxLength) {
				showToast("内容不能超过200个字");
				return;
			}
			
			// The loading dialog stays up until a CHANGE_GROUP_DESC_SUCCESS or
			// CHANGE_GROUP_DESC_FAIL event arrives.
			showLoadingDialog();
			imService.getGroupManager().modifyGroupDesc(group.getPeerId(), input);
		}
	};

	private TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Only warns, with the current length appended; the text is not cut, so the save check
			// is what enforces the limit.
			int len = s.length();
			if (len > maxLength) {
				showToast("内容不能超过200个字" + s.length());
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	public void onEventMainThread(GroupEvent event) {
		logger.debug("group#the event is : %s", event.getEvent().toString());
		switch (event.getEvent()) {
			case CHANGE_GROUP_DESC_SUCCESS:
				//编辑群简介成功
				dismissLoadingDialog();
				// Closing returns to the launching info screen, which redraws its description from
				// its own CHANGE_GROUP_DESC_SUCCESS handling.
				finish();
				break;
			case CHANGE_GROUP_DESC_FAIL:
				//编辑群简介失败
				dismissLoadingDialog();
				showToast("群组介绍修改失败，请重新修改");
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logger.debug("onDestroy");
		imServiceListener.disconnect(this);
		unregisterEventBus(this);
	}
}
