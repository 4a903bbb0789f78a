/*
 * Shows the profile of a user who sent a friend invite and lets the viewer accept or refuse it.
 * onCreate reads the user id from the intent and registers for the IM service. Once the service
 * connects, the activity subscribes to the event bus and fills the views from the user record held
 * by the message manager. Click listeners are bound only after that record is found, so the
 * buttons do nothing until then. Accepting or refusing shows a loading dialog and sends the reply;
 * the screen closes when a matching friend or user-info event arrives on the main thread.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.FriendEvent;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.Logger;

/**
 * 查看用户详情
 */
public class NewFriendInfoActivity extends BaseActivity implements View.OnClickListener {

	private Logger logger = Logger.getLogger(NewFriendInfoActivity.class);

	private ImageView backButton;
	private ImageView avatarView;
	private TextView userName;
	private TextView signInfos;
	private TextView account;
	private TextView phone;
	private TextView registerDate;
	private TextView location;
	private TextView nickname;
	private TextView refuseButton;
	private TextView acceptButton;

	/**
	 * Peer id of the user shown, read from the user_id extra; it is -1 when the extra is absent.
	 */
	private int userId;
	/**
	 * Set in loadUserInfo; the click handlers dereference it, which holds only because the
	 * listeners are bound after it is found non-null.
	 */
	private UserEntity userEntity;

	// service
	private IMService imService;
	/**
	 * On connect this stores the service, subscribes to events and loads the user; on disconnect
	 * it clears the field so later service calls are skipped.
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
			// Subscribing before loading guarantees the reply events are caught, since the buttons
			// that send a reply are bound inside loadUserInfo.
			registerEventBus(NewFriendInfoActivity.this);
			loadUserInfo();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTransparentStatusBar();
		setContentView(getRootView());
		Intent intent = getIntent();
		userId = intent.getIntExtra("user_id", -1);
		initViews();
		// imService stays null until onServiceConnected runs, so the views are built here and
		// filled in later.
		imServiceListener.register(this);
	}

	/**
	 * 初始化各个控件
	 */
	private void initViews() {
		// 隐藏标题栏
		setTitleLayoutVisibility(View.GONE);
		getTitleLine().setVisibility(View.GONE);
		// With a non-null root and no attach flag, inflate attaches the layout to the root view
		// and returns that root, so the lookups below search the root.
		View view = LayoutInflater.from(this).inflate(R.layout.activity_new_friend_info, getRootView());
		backButton = (ImageView) view.findViewById(R.id.img_info_back);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
		// Pushes the back button below the status bar, which onCreate made transparent so the
		// layout draws underneath it.
		params.topMargin = getStatusBarHeight();
		backButton.setLayoutParams(params);
		avatarView = (ImageView) view.findViewById(R.id.iv_avatar);
		userName = (TextView) view.findViewById(R.id.tv_user_name);
		signInfos = (TextView) view.findViewById(R.id.tv_sign_infos);
		account = (TextView) view.findViewById(R.id.tv_account);
		phone = (TextView) view.findViewById(R.id.tv_phone);
		registerDate = (TextView) view.findViewById(R.id.tv_register_date);
		location = (TextView) view.findViewById(R.id.tv_location);
		nickname = (TextView) view.findViewById(R.id.tv_nickname);
		refuseButton = (TextView) view.findViewById(R.id.tv_refuse);
		acceptButton = (TextView) view.findViewById(R.id.tv_accept);
	}

	/**
	 * 绑定监听器
	 */
	private void bindListeners() {
		backButton.setOnClickListener(this);
		refuseButton.setOnClickListener(this);
		acceptButton.setOnClickListener(this);
		avatarView.setOnClickListener(this);
	}

	/**
	 * 加载用户详情
	 */
	private void loadUserInfo() {
		if (imService != null) {
			userEntity = imService.getMessageManager().findUser(userId);
			// If the user is not found, nothing is filled in and no listener is bound, so the page
			// stays blank and its buttons inert.
			if (userEntity != null) {
				// 昵称
				String userName = TextUtils.isEmpty(userEntity.getRemark()) ? userEntity.getMainName() : userEntity.getRemark();
				this.userName.setText(userName);
				// 签名
				signInfos.setText(TextUtils.isEmpty(userEntity.getSignInfo()) ? "无个性，不签名" : userEntity.getSignInfo());
				account.setText(userEntity.getRealName());
				nickname.setText(userEntity.getMainName());
				// 头像
				if (!TextUtils.isEmpty(userEntity.getAvatarUrl())) {
					AvatarLoader.loadAvatar(this, userEntity.getAvatarUrl(), avatarView);
				} else {
					avatarView.setImageResource(R.mipmap.img_default_avatar);
				}
				// 判断是否为好友并且判断phone是否需要展示
				if (imService.getMessageManager().isFriend(userEntity.getPeerId()) && (!TextUtils.isEmpty(userEntity.getPhone()))
						&& imService.getMessageManager().isPhoneValid(userEntity.getPhone())) {
					// The phone is shown only when the user is already a friend and the stored
					// number is non-empty and passes isPhoneValid; otherwise the field keeps its
					// layout text.
					phone.setText(userEntity.getPhone());
				}
				bindListeners();
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_refuse:
			handleFriendInvite(false);
			break;
		case R.id.tv_accept:
			handleFriendInvite(true);
			break;
		case R.id.img_info_back:
			finish();
			break;
		case R.id.iv_avatar:
			// Opens the full avatar screen, animating from the avatar image; userEntity is
			// non-null here because this listener is bound only after it is loaded.
			IntentHelper.from(this).startActivityWithAnimation(avatarView, UserAvatarViewActivity.class, "user_avatar_url", userEntity.getAvatar());
			break;
		}
	}

	/**
	 * @param agree
	 *            是否同意
	 */
	private void handleFriendInvite(boolean agree) {
		// Without a service the tap is ignored and no dialog appears.
		if (imService != null) {
			showLoadingDialog();
			// The outcome comes back as a FriendEvent, which dismisses the dialog and closes the
			// page.
			imService.getMessageManager().respondToFriendInvite(userEntity.getPeerId(), agree);
		}
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(UserInfoEvent event) {
		// Any user-info update closes the screen, whether or not a reply was pending.
		switch (event) {
		case USER_INFO_UPDATE:
			dismissLoadingDialog();
			finish();
			break;
		}
	}

	/** 当添加好友结果  */
	@SuppressWarnings("unused")
	public void onEventMainThread(FriendEvent event) {
		switch (event.getEvent()) {
		// Refusal and acceptance end the same way: the dialog is dismissed and the page closes.
		case REFUSE_FRIEND_INVITE:
		case ADD_FRIEND:
			dismissLoadingDialog();
			finish();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logger.debug("onDestroy");
		// Undoes the subscriptions made in onCreate and onServiceConnected.
		unregisterEventBus(this);
		imServiceListener.unregister(this);
	}
}
