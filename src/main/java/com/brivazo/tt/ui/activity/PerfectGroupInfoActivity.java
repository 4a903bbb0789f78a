/*
 * Lets a user complete a group's details: set its location, edit its introduction, toggle the
 * hidden switch, then tap Done to enter its chat. The group is identified by the session key from
 * the intent; without a key the screen closes at once. When the IM service connects, the group
 * entity is looked up, and only if it is found does the activity subscribe to group events and
 * wire the switch. Flipping the switch shows a loading dialog and asks the session manager to
 * shield or unshield the group. Success or failure arrives as a GroupEvent that dismisses the
 * dialog and shows a toast.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.Logger;

public class PerfectGroupInfoActivity extends BaseActivity implements View.OnClickListener {

	private Logger logger = Logger.getLogger(PerfectGroupInfoActivity.class);

	private TextView rightButton; // 完成
	private View locationLayout; // 地点
	private View introduceLayout; // 简介
	private View invisibleLayout; // 隐藏

	private TextView locationText;
	/**
	 * 隐身选项
	 */
	private SwitchCompat invisibleSwitch;
	/**
	 * 群组实体
	 */
	private GroupEntity groupEntity;
	/**
	 * 群组sessionKey
	 */
	private String sessionKey;

	/**
	 * service
	 */
	private IMService imService;

	/**
	 * If the group is not found, the switch keeps its default state and is never wired, and the
	 * Done button does nothing.
	 */
	private IMServiceListener imServiceListener = new IMServiceListener() {

		@Override
		public void onServiceDisconnected() {
			imService = null;
		}

		@Override
		public void onServiceConnected() {
			imService = imServiceListener.getImService();
			if (imService == null) {
				return;
			}
			groupEntity = imService.getSessionManager().findGroup(sessionKey);
			if (groupEntity != null) {
				registerEventBus(PerfectGroupInfoActivity.this);
				initInvisibleSwitch();
			}
		}
	};

	/**
	 * 完成点击事件
	 */
	private View.OnClickListener finishClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Until the service has found the group, tapping Done is ignored.
			if (groupEntity != null) {
				// Opens the group's chat, then closes this page so that going back from the chat
				// does not return here.
				AppUtils.startChat(PerfectGroupInfoActivity.this, groupEntity.getSessionKey(), groupEntity.getMainName());
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getRootView());
		// Key of the group's session; an empty or missing value closes the page before any view or
		// service setup runs.
		sessionKey = getIntent().getStringExtra("chat_session_key");
		if (TextUtils.isEmpty(sessionKey)) {
			finish();
		} else {
			initViews();
			imServiceListener.register(this);
		}
	}

	/**
	 * 初始化各个控件
	 */
	private void initViews() {
		setTitleText("完善资料");
		rightButton = getTitleRightTextView();
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("完成");
		// With back hidden, Done is the only on-screen way to leave.
		setBackIconVisibility(View.GONE);
		View view = LayoutInflater.from(this).inflate(R.layout.activity_perfect_group_info, getRootView());
		locationLayout = view.findViewById(R.id.layout_group_location);
		((TextView) locationLayout.findViewById(R.id.tv_individual_setting_name)).setText("群地点");
		// The location row's hint text starts as "未设置" and is replaced when a location is picked.
		locationText = ((TextView) locationLayout.findViewById(R.id.tv_individual_setting_tips));
		locationText.setText("未设置");
		introduceLayout = view.findViewById(R.id.layout_group_introduce);
		((TextView) introduceLayout.findViewById(R.id.tv_setting_individual_name)).setText("群介绍");
		invisibleLayout = view.findViewById(R.id.layout_group_invisible);
		((TextView) invisibleLayout.findViewById(R.id.tv_individual_switch_setting_name)).setText("群组隐身");
		invisibleSwitch = ((SwitchCompat) invisibleLayout.findViewById(R.id.switch_compat));
		locationLayout.setOnClickListener(this);
		introduceLayout.setOnClickListener(this);
		// Done gets its own listener, while the location and introduce rows share onClick by view
		// id; the hidden row has no click handler, and only its switch reacts.
		rightButton.setOnClickListener(finishClickListener);
	}

	/**
	 * 初始化群是否隐身开关
	 */
	private void initInvisibleSwitch() {
		// An on switch means hidden, so it is the inverse of isVisible. It is set before the
		// listener is attached so that the initial value does not send a request.
		invisibleSwitch.setChecked(!groupEntity.isVisible());
		invisibleSwitch.setOnCheckedChangeListener(invisibleCheckListener);
		logger.debug("group#swGroupInVisible is ： %s", invisibleSwitch.isChecked());
	}

	/**
	 * 群组隐身修改监听
	 */
	private CompoundButton.OnCheckedChangeListener invisibleCheckListener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Ignores changes made before the service and group are available.
			if (imService == null || groupEntity == null) {
				return;
			}
			logger.debug("view#swGroupInvisibleOnCheckedChangeListener");
			showLoadingDialog();
			// Checked calls shieldGroup and unchecked calls unshieldGroup; the dialog opened above
			// is closed by the CHANGE_GROUP_PUBLIC_TYPE events.
			if (isChecked) {
				imService.getSessionManager().shieldGroup(groupEntity.getPeerId());
			} else {
				imService.getSessionManager().unshieldGroup(groupEntity.getPeerId());
			}
		}
	};

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.layout_group_location:
			Intent groupLocationIntent = new Intent(this, SelectGroupLocationActivity.class);
			groupLocationIntent.putExtra("chat_session_key", sessionKey);
			// Request code 7 links the returned location to the case in onActivityResult.
			startActivityForResult(groupLocationIntent, 7);
			break;
		case R.id.layout_group_introduce:
			// The introduce editor is started without expecting a result, so nothing on this page
			// updates when it returns.
			IntentHelper.from(this).startActivity(EditGroupIntroduceActivity.class, "chat_session_key", sessionKey);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result updates the label; a cancelled pick keeps the current text.
		if (RESULT_OK == resultCode) {
			switch (requestCode) {
			case 7:
				// Shows the location name returned under the select_group_loaction extra.
				locationText.setText(data.getStringExtra("select_group_loaction"));
				break;
			}
		}
	}

	/**
	 * Any other group event is ignored.
	 */
	public void onEventMainThread(GroupEvent event) {
		switch (event.getEvent()) {
		case CHANGE_GROUP_PUBLIC_TYPE_SUCCESS:
			dismissLoadingDialog();
			showToast("设置成功");
			break;
		case CHANGE_GROUP_PUBLIC_TYPE_FAIL:
			dismissLoadingDialog();
			showToast("设置失败，请重新设置");
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logger.debug("onDestroy");
		// Undoes the service registration from onCreate and the event-bus subscription made on
		// connect.
		imServiceListener.unregister(this);
		unregisterEventBus(this);
	}
}
