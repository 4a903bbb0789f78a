/*
 * Shows settings for one contact, chosen by the "user_id" intent extra, where the user can edit
 * the friend's remark or delete the friend. When the IM service connects, the contact and login
 * user are looked up, and click listeners are attached only if both are found. Both actions are
 * sent through the message manager. Their outcomes come back as event bus events handled on the
 * main thread, which close the progress UI and report the result.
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
import android.widget.Button;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.event.FriendEvent;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.Logger;

public class FriendSettingActivity extends BaseActivity{
	Logger logger= Logger.getLogger(FriendSettingActivity.class);
	/**
	 * Longest remark accepted, counted in chars.
	 */
	private final int maxRemarkLength=20;
	private View remarkLayout;
	private TextView remarkTipsView;
	private Button deleteButton;
	
	private IMService imService;
	private UserEntity currentUser;
	private UserEntity friend;
	
	/**
	 * Taken from the intent; -1 when the extra is missing.
	 */
	private int userId=-1;
	/**
	 * Holds the text being edited in the dialog. The success handler displays it, so it must still
	 * hold the sent value when the event arrives.
	 */
	private String remark="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getRootView());

		userId=getIntent().getIntExtra("user_id", -1);
		initView();
		imServiceListener.connect(this);
	}
	
	private void initView() {
		setTitleText(getString(R.string.tv_friend_setting));
		ViewGroup contentLayout=(ViewGroup)LayoutInflater.from(this).inflate(R.layout.activity_friend_setting, getRootView());
		remarkLayout=contentLayout.findViewById(R.id.layout_set_friend_remark);
		((TextView)remarkLayout.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_set_remark);
		remarkTipsView=(TextView)remarkLayout.findViewById(R.id.tv_individual_setting_tips);
		deleteButton=(Button)contentLayout.findViewById(R.id.btn_delete_friend);
		
	}
	
	private void updateView(){
		if (TextUtils.isEmpty(friend.getRemark())) {
			remarkTipsView.setText(R.string.tv_set_friend_remark);
		}else {
			remarkTipsView.setText(friend.getRemark());
		}
		// Listeners are attached here rather than in initView, so taps do nothing until friend is
		// loaded and the handlers can use it.
		remarkLayout.setOnClickListener(remarkClickListener);
		deleteButton.setOnClickListener(deleteClickListener);
	}
	
	private View.OnClickListener remarkClickListener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The dialog opens with the current remark, or with the friend's main name when there
			// is no remark.
			remark=TextUtils.isEmpty(friend.getRemark())?friend.getMainName():friend.getRemark();
			showEditDialog(R.string.title_edit_remark_name, remark, 1, new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// onTextChanged sees the text after the edit, so this is the value that
					// reaches the confirm handler.
					remark=s.toString();
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					remark=s.toString();
				}
				@Override
				public void afterTextChanged(Editable s) {
				}
			}, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// An empty remark is refused and nothing is sent. More than 20 characters only
					// shows a toast.
					if (TextUtils.isEmpty(remark)) {
						showToastRes(R.string.toast_remark_is_empty);
						remark="";
						return;
					}
					if (remark.length()>maxRemarkLength) {
						showToast(getString(R.string.tv_remark_to_length));
					}else {
						// The outcome arrives as a UserInfoEvent, and the loading dialog stays up
						// until then.
						imService.getMessageManager().changeRemark(friend.getPeerId(), remark);
						showLoadingDialog();
					}
				}
			});
		}
	};
	
	//删除好友
	private View.OnClickListener deleteClickListener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			AppUtils.showConfirmDialog(FriendSettingActivity.this, 8, R.string.dialog_delete_friend_confirm, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					AppUtils.showProgressDialog(FriendSettingActivity.this, R.string.dialog_progress_processing, null);
					// The progress dialog stays up until the FriendEvent handler below dismisses
					// it.
					imService.getMessageManager().deleteFriend(friend.getPeerId());
				}
			});
		}
	};

	private IMServiceListener imServiceListener=new IMServiceListener() {
		@Override
		public void onIMServiceConnected() {
			imService = imServiceListener.getIMService();
			if (imService == null) {
				ActivityLogger.debug("imService is null！");
			} else {
				friend=imService.getMessageManager().findContact(userId);
				currentUser = imService.getConnectionManager().getLoginUser();
				// Registered only after the service connects, so the event handlers below start
				// receiving from then on.
				registerEventBus(FriendSettingActivity.this);
				if (currentUser!=null&&friend!=null) {
					updateView();
				}	
			}
		}

		@Override
		public void onIMServiceDisconnected() {
			imService = null;

		}
	};



	@Override
	protected void onDestroy() {
		super.onDestroy();
		imServiceListener.disconnect(this);
		unregisterEventBus(this);
		logger.debug("onDestroy");
	}

	public void onEventMainThread(UserInfoEvent event) {
		switch (event) {
			case USER_CHANGE_REMARK_SUCCESS:
				remarkTipsView.setText(remark);
				dismissLoadingDialog();
				showToastRes(R.string.toast_change_remark_success);
				// Posted only after a successful change, for other subscribers on the event bus.
				postEvent(UserInfoEvent.USER_INFO_UPDATE);
				break;
			case USER_CHANGE_REMARK_FAILURE:
				dismissLoadingDialog();
				showToastRes(R.string.toast_change_remark_failure);
				break;
			default:
				break;
		}
	}
	
	public void onEventMainThread(FriendEvent event) {
		switch (event.getEvent()) {
			case DELETE_FRIEND:
				AppUtils.dismissProgressDialog();
				// Status 0 means success and closes the screen. Any other status keeps it open
				// with a failure toast.
				if (event.getStatus()==0) {
					showToastRes(R.string.toast_delete_friend_success);
					finish();
				}else {
					showToastRes(R.string.toast_delete_friend_fail);
				}
			break;
		default:
			break;
		}
	}
}
