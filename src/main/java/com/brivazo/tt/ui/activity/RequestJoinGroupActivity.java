/*
 * Sends a request to join the group whose id and auth type come from the intent. Auth type 3 shows
 * a password entry and hides the reason box. Any other type shows a reason box, which is filled
 * with the user's name once the IM service connects and the login info is read. Submitting checks
 * the password or the reason length, then calls reqJoinGroup with one of them and records which
 * was used. Group events then close the screen, either after a reason request succeeds or after a
 * member change shows the user joined this group.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connector.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.DeviceBindVfCodeView;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.ValidationUtils;

/**
 * 加群请求页面
 */
public class RequestJoinGroupActivity extends BaseActivity implements View.OnClickListener {

	private Logger logger = Logger.getLogger(RequestJoinGroupActivity.class);


	private IMService imService;
	private UserEntity currentUser;
	/**
	 * Defaults to 0 when the extra is missing, and onCreate treats any value at or below 0 as a
	 * destroyed group.
	 */
	private int groupId = 0;
	private int authType = 0;
	private final int maxReasonLength = 30;
	/**
	 * Set just before each request so the event handler knows whether a success needs to wait for
	 * membership.
	 */
	private boolean usingPassword;
	/**输入原因编辑框*/
	private EditText reasonEdit;
	/**提交的按钮*/
	private Button submitButton;
	/**指示部分的text*/
	private TextView indicatorText;
	/**密码输入的框*/
	private LinearLayout passwordLayout;
	/**密码输入控件*/
	private DeviceBindVfCodeView vfCodeView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getRootView());
		groupId=getIntent().getIntExtra("group_id", 0);
		authType=getIntent().getIntExtra("group_auth_type", 0);
		logger.info("group#the id is : %s,and the type is : %s", groupId, authType);
		// A bad id shows a toast and finishes without building views or connecting to the service.
		if (groupId <= 0) {
			showToast(getString(R.string.tv_group_has_destroy));
			finish();
		} else {
			initViews();
			imServiceListener.connect(this);
		}
	}

	private void initViews(){
		setTitleText(getString(R.string.tv_request_join_group));
		View view = LayoutInflater.from(this).inflate(R.layout.activity_request_add_group, getRootView());
		reasonEdit = (EditText)view.findViewById(R.id.et_input_join_group_reason);
		submitButton = (Button)view.findViewById(R.id.btn_submit_request);
		indicatorText = (TextView)view.findViewById(R.id.tv_request_join_group_indicate);
		passwordLayout = (LinearLayout)view.findViewById(R.id.ll_join_group_by_pwd);
		vfCodeView = (DeviceBindVfCodeView)view.findViewById(R.id.layout_dbview);

		// Auth type 3 means the group is joined by password.
		if(authType == 3){//需要输入密码
			indicatorText.setText(R.string.tv_input_pwd);
			passwordLayout.setVisibility(View.VISIBLE);
			reasonEdit.setVisibility(View.GONE);
		}else{//需要输入申请原因
			indicatorText.setText(R.string.tv_join_group_reason);
			passwordLayout.setVisibility(View.GONE);
			reasonEdit.setVisibility(View.VISIBLE);
		}
		submitButton.setOnClickListener(this);
		// Only the reason box is watched; the password view has no length warning.
		reasonEdit.addTextChangedListener(textWatcher);
	}

	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// This only warns and does not trim the text. Each further change past 30 characters
			// toasts again, and onClick refuses to send.
			if(s.length() > maxReasonLength){
				showToast(getString(R.string.tv_input_content_to_long));
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};



	/**
	 * 设置默认的申请理由
	 */

	private void fillDefaultReason(){
		if(authType == 3){
			reasonEdit.setHint("");
		}else{
			// Prefills the reason with a fixed prefix plus the user's main name, so it is rarely
			// empty.
			reasonEdit.setText("我是：" + currentUser.getMainName());
		}

	}

	@Override
	public void onClick(View view) {
		// Clicks are ignored until the service has connected.
		if (imService == null) {
			return;
		}
		String reason = reasonEdit.getText().toString();
		String password = vfCodeView.getTextContent();
		// In password mode the hidden reason box is never filled, so an empty password reaches
		// this toast.
		if (TextUtils.isEmpty(reason) && TextUtils.isEmpty(password)) {
			showToast(getString(R.string.tv_input_join_group_pwd_or_reason));
		} else {
			if(authType == 3){
				// An invalid password only shows a toast, and no request is sent.
				if(ValidationUtils.isValidPassword(password)){//校验密码
					showLoadingDialog();
					usingPassword = true;
					imService.getSessionManager().reqJoinGroup(groupId, "", password);
				}else{
					showToast(getString(R.string.tv_input_four_number_pwd));
				}
			}else{
				// A 31-character reason is refused here, while a reason of exactly 30 characters
				// is sent.
				if (reason.length() > maxReasonLength) {
					showToast(getString(R.string.tv_input_content_to_long));
				} else {
					showLoadingDialog();
					usingPassword = false;
					imService.getSessionManager().reqJoinGroup(groupId, reason, "");
				}
			}
		}
	}


	private IMServiceListener imServiceListener = new IMServiceListener() {
		@Override
		public void onIMServiceConnected() {
			imService = imServiceListener.getIMService();
			if (imService != null) {
				currentUser = imService.getLoginManager().getLoginInfo();
				// Without login info there is no name to prefill or member to check, so the screen
				// closes.
				if (currentUser == null) {
					finish();
				} else {
					registerEventBus(RequestJoinGroupActivity.this);
					fillDefaultReason();
				}

			}
		}

		@Override
		public void onServiceDisconnected() {
			imService = null;
		}
	};


	public void onEventMainThread(GroupEvent event) {
		logger.info("group#the event is : %s", event.getEvent().toString());
		switch (event.getEvent()) {
			case REQUEST_JOIN_GROUP_SUCCESS:
				dismissLoadingDialog();
				// A password request is not finished here. The screen stays until the
				// member-change event confirms the user joined.
				if(!usingPassword){
					showToast(getString(R.string.tv_wait_audit));
					finish();
				}

				break;
			case REQUEST_JOIN_GROUP_FAIL:
				dismissLoadingDialog();
				showToast(getString(R.string.tv_request_fail));
				break;
			case CHANGE_GROUP_MEMBER_SUCCESS:
				dismissLoadingDialog();
				// The event code is compared with this group's id and then used to look up the
				// group. Group type must be 0.
				if (groupId == event.getCode() && event.getGroupType() == 0) {
					GroupEntity groupEntity = imService.getSessionManager().findGroup(event.getCode());
					if (groupEntity != null) {
						// Finishes only if the current user now appears among the group's members.
						if (imService.getSessionManager().isGroupMember(
								groupEntity.getPeerId(), currentUser.getPeerId())) {
							finish();
						}
					}
				}
				break;
			case REQUEST_JOIN_GROUP_FAIL_BY_PASSWORD_ERROR://密码授权错误
				dismissLoadingDialog();
				showToast(getString(R.string.tv_pwd_error));
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Disconnects from the service and leaves the event bus when the screen is destroyed.
		imServiceListener.disconnect(this);
		unregisterEventBus(this);
		logger.info("onDestroy");
	}
}
