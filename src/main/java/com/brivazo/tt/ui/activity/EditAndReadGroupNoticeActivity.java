/*
 * Serves either to read an existing group notice or to write a new one. A positive
 * "read_group_notice_id" selects read mode, and anything else selects edit mode. The group is
 * looked up from "chat_session_key" only after the IM service connects. Only when both the group
 * and the login user are found does the screen register for events and call bindData, which fills
 * the read views and wires the issue button. Issuing sends the title and content through the
 * session manager. SEND_GROUP_NOTICE_SUCCESS then closes the screen, and SEND_GROUP_NOTICE_FAIL
 * shows a toast.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.GroupNoticeEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

public class EditAndReadGroupNoticeActivity extends BaseActivity {

	private Logger logger = Logger.getLogger(EditAndReadGroupNoticeActivity.class);
	
	private IMService imService;

	private String sessionKey = "";

	private UserEntity loginUser;

	private GroupEntity group;

	private RelativeLayout editLayout;

	private EditText titleEdit;

	private EditText contentEdit;
	
	private LinearLayout readLayout;

	private TextView readTitleView;

	private TextView readContentView;

	private Button issueButton;

	/**
	 * Defaults to 0 when the extra is missing, which selects edit mode.
	 */
	private long noticeId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(getRootView());

		sessionKey = getIntent().getStringExtra("chat_session_key");
		noticeId = getIntent().getLongExtra("read_group_notice_id", 0);
		logger.info("onCreate the sessionkey is : %s", sessionKey);

		initViews();

		imServiceListener.connect(this);
	}

	private void initViews() {

		View view = LayoutInflater.from(this).inflate(R.layout.activity_edit_and_read_group_notice, getRootView());
		
		editLayout = (RelativeLayout) view.findViewById(R.id.rl_edit_group_notice);
		titleEdit = (EditText) view.findViewById(R.id.et_group_notice_title);
		contentEdit = (EditText) view.findViewById(R.id.et_group_notice_content);

		readLayout = (LinearLayout) view.findViewById(R.id.ll_read_group_notice);
		readTitleView = (TextView) view.findViewById(R.id.tv_group_notice_title);
		readContentView = (TextView) view.findViewById(R.id.tv_read_group_notice);
		issueButton = (Button) view.findViewById(R.id.btn_issue);
		
		// The mode is decided before the service connects, so the title and layout show at once
		// while the data is filled in later.
		if(noticeId > 0) { // 查看通知
			setTitleText(getString(R.string.tv_group_notice_details));
			readLayout.setVisibility(View.VISIBLE);
			editLayout.setVisibility(View.GONE);
		} else { // 编辑
			setTitleText(getString(R.string.tv_edit_group_notice));
			readLayout.setVisibility(View.GONE);
			editLayout.setVisibility(View.VISIBLE);
		}

	}

	private IMServiceListener imServiceListener = new IMServiceListener() {

		@Override
		public void onIMServiceConnected() {

			imService = imServiceListener.getIMService();
			if (imService != null) {
				group = imService.getSessionManager().findGroup(sessionKey);
				loginUser = imService.getLoginManager().getLoginInfo();
				// If either lookup fails, nothing is bound and the issue button has no listener.
				if (group != null && loginUser != null) {
					registerEventBus(EditAndReadGroupNoticeActivity.this);
					bindData();
				}
			}
		}

		@Override
		public void onServiceDisconnected() {

			imService = null;
		}
	};

	private void bindData() {
		if (imService != null && group != null) {
			
			if(noticeId > 0) {
				GroupNoticeEntity noticeEntity = imService.getSessionManager().getGroupNotice(group.getPeerId(), noticeId);
				// A notice missing locally leaves the read views empty and the issue button
				// without a listener.
				if(noticeEntity == null) {
					return;
				}
				readTitleView.setText(noticeEntity.getTitle());
				/* 附上2个全角空格, 实现段落缩进 */
				readContentView.setText("　　" + noticeEntity.getContent());
				
			}
			
			// The listener is attached in both modes, after the read-mode notice lookup succeeds.
			issueButton.setOnClickListener(issueClickListener);
		}
	}

	private View.OnClickListener issueClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// onServiceDisconnected clears imService, so clicks after a disconnect are ignored.
			if (imService == null || group == null) {
				return;
			}

			String title = titleEdit.getText().toString();
			String content = contentEdit.getText().toString();

			// Both fields are required; a title "A" with empty content shows the content toast and
			// sends nothing.
			if (TextUtils.isEmpty(title)) {
				showToast(getString(R.string.tv_input_title));
				return;
			}

			if (TextUtils.isEmpty(content)) {
				showToast(getString(R.string.tv_input_group_notice_content));
				return;
			}

			// The send result comes back asynchronously, as a GroupEvent that dismisses this
			// dialog.
			showLoadingDialog();
			imService.getSessionManager().sendGroupNotice(group.getPeerId(), title, content);
		}
	};

	public void onEventMainThread(GroupEvent event) {
		switch (event.getEvent()) {
		    case SEND_GROUP_NOTICE_SUCCESS:
		    	dismissLoadingDialog();
			    finish();
			    break;
		    case SEND_GROUP_NOTICE_FAIL:
		    	dismissLoadingDialog();
				showToast(getString(R.string.tv_issue_group_notice_fail));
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
