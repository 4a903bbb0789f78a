/*
 * Runs one topic room screen: text, emoticon, image, location and push-to-talk messaging, plus the
 * room's owner and member actions. onCreate reads the topic id and session key from the intent,
 * builds the views and connects to IMService. Once connected, loadTopic looks up the topic and its
 * creator, fills the header, binds MessageAdapter and loads the latest 15 messages. Push-to-talk
 * runs from a touch listener: a 350 ms long-press timer posts BURST_LONG_TOUCH, whose handler
 * calls startBurst, and release calls stopBurst. Service results come back as EventBus events
 * handled on the main thread, which update the list, the burst controls and the toasts.
 */
package com.brivazo.tt.ui.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivazo.tools.DisplayUtil;
import com.brivazo.tt.R;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.TopicAddExitHint;
import com.brivazo.tt.DB.entity.TopicEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.DB.sp.SystemConfigSp;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.imservice.manager.AudioDownloadManager;
import com.brivazo.tt.imservice.manager.AudioPlayerManager;
import com.brivazo.tt.imservice.manager.audio.AudioPlayer;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.entity.AudioMessage;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.entity.TextMessage;
import com.brivazo.tt.imservice.event.AudioEvent;
import com.brivazo.tt.imservice.event.BurstEvent;
import com.brivazo.tt.imservice.event.MessageEvent;
import com.brivazo.tt.imservice.event.PlayUnreadAudioEvent;
import com.brivazo.tt.imservice.event.PriorityEvent;
import com.brivazo.tt.imservice.event.SelectEvent;
import com.brivazo.tt.imservice.event.ShareEvent;
import com.brivazo.tt.imservice.event.SocketEvent;
import com.brivazo.tt.imservice.event.TopicEvent;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.MessageAdapter;
import com.brivazo.tt.ui.adapter.album.ImageItem;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.EmoticonHelper;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.ui.widget.CircleImageView;
import com.brivazo.tt.ui.widget.EmoGridView;
import com.brivazo.tt.ui.widget.TopicMessagePttBurstView;
import com.brivazo.tt.utils.AppUtil;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.DialogHelper;
import com.brivazo.tt.utils.ErrorCodeHelper;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.VolumeAnimator;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.d;
import com.umeng.socialize.utils.ShareBoardlistener;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Topic聊天消息列表界面
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TopicMessageActivity extends BaseActivity {

	// 界面UI相关的所有属性
	private Logger logger = Logger.getLogger(TopicMessageActivity.class);
	/**
	 * Message codes for uiHandler, sent 100 ms after the layout listener sees the keyboard open or
	 * close; uiHandler also handles 102, which carries the finished QR code image path.
	 */
	public final int MSG_KEYBOARD_SHOWN = 100, MSG_KEYBOARD_HIDDEN = 101;

	/**
	 * Stays -1 until read from the intent; an id of zero or below, or an empty session key, makes
	 * onCreate and onNewIntent show a toast and call finish.
	 */
	private int topicId = -1;
	private String sessionKey = "";
	/*语音对讲相关的属性*/
	// 唤醒锁
	private PowerManager powerManager = null;
	/**
	 * Partial wake lock held while recording a burst; startBurst acquires it with a 60 s timeout
	 * and resetBurstUi releases it.
	 */
	private PowerManager.WakeLock burstWakeLock = null;
	// 表情面板的 不同状态。包括不显示、显示Emo表情面板
	private enum EmoPanelState {
		/**
		 * BTN_EMO asks for the emoticon panel to be shown the next time updateEmoPanel runs; NONE
		 * hides it.
		 */
		BTN_EMO, NONE
	}
	/**
	 * Set to BTN_EMO by the emoticon button and back to NONE when the keyboard opens, so the panel
	 * does not reappear after the keyboard closes on its own.
	 */
	private EmoPanelState emoState = EmoPanelState.NONE;
	// 键盘弹起的高度
	private int keyboardHeight = 0, keyboardThreshold = -1,msgListHeight = 0;
	/**
	 * keyboardThreshold (a quarter of the screen height) separates a real keyboard from small
	 * inset changes; keyboardHeight is the last measured keyboard height, stored so the emoticon
	 * panel can match it; msgListHeight is refreshed on every layout pass and limits how low the
	 * talk button can be dragged.
	 */
	private int screenWidth, screenHeight;
	// ptt按钮拖动时的坐标
	private int touchStartX, touchStartY, dragLeft, dragTop, dragRight, dragBottom, dragLimitBottom;

	/**
	 * Last saved bounds of the dragged talk button, mirroring the four ConfigurationSp values; all
	 * zero means the button sits docked in its small form.
	 */
	private int savedBtnLeft = 0, pttBtnTop = 0, savedBtnRight = 0, savedBtnBottom = 0;
	/**
	 * isBurstActive is set by startBurst and cleared by resetBurstUi, which then restores the
	 * screen lock; canDragBtn goes false while recording; isBurstViewIdle makes updateBurstView do
	 * its one-time setup once per burst; isFirstLoad makes updateTopicViews bind the adapter once;
	 * isAudioPlayAllowed goes false after the emoticon button is pressed and nothing in this class
	 * sets it back.
	 */
	private boolean isKeyboardOpen = false, wasKeyboardOpen = false,isDraggingBtn = false,canDragBtn = true
			,isBurstActive = false,allowScreenOff = false,isAudioPlayAllowed = true
			,isBigButton = false,isBurstViewIdle = true,isFirstLoad = true,isResumed = false;

	/**
	 * longTouchTimer delays the start of a burst so a short tap or a drag does not record.
	 */
	private Timer longTouchTimer = null,pendingReleaseTimer = null;
	/**
	 * qrCodePath is filled from uiHandler message 102; cameraImagePath is chosen before the camera
	 * opens and read back when it returns.
	 */
	private String qrCodePath = "",cameraImagePath = "";
	// 内部变量
	private IMService imService;

	// controls start
	private TextView tvCamera, tvPhoto, tvLocation, topicIdView, creatorNameView, tvOnlineNumber, tvUserBurstTime
			, tvRoomDesc,faceButton;
	private ImageView imgVolumeLeft,imgVolumeRight,imgMoreOperation,imgRoomAvatar, imgChangeRoomAvatar,imgBurstSend
			,imgBurstIcon;
	private CircleImageView imgCreatorAvatar;
	private Button sendButton;
	private EditText msgInput;
	private LinearLayout emoLayout,userVolumeLayout,intercomLayout;
	private TopicMessagePttBurstView pttBurstView;

	private EmoGridView emoGridView; // 表情控件
	private ListView msgListView;
	private SwipeRefreshLayout refreshLayout;
	private MessageAdapter messageAdapter;
	private TopicEntity topicEntity = null;
	private UserEntity loginUser, creatorUser = null;
	private FrameLayout rootLayout,msgListLayout;

	//分享info
	private UMImage shareImage = null;
	/**
	 * Logo-decorated QR code for the room, built by showQrCodeShare; the custom share button only
	 * acts once it is set.
	 */
	private Bitmap qrBitmap = null;

	/**
	 * isAnchorTopic is recomputed by updateBurstButtonImage from the topic; isOwner is set in
	 * loadTopic by comparing the login user with the creator.
	 */
	private boolean isAnchorTopic = false,isOwner = false;

	// 消息控制
	private InputMethodManager inputMethodManager;
	/**
	 * Each dialog is built on first use and then reused.
	 */
	private Dialog avatarDialog = null,defaultAvatarDialog = null,disbandDialog = null;

	/**
	 * A new popup is built each time the menu opens and set to null when dismissed.
	 */
	private PopupWindow moreMenuPopup = null;

	// 录音/播放音相关属性
	private boolean isAnchorSpeaking = false;
	/**
	 * Player for the audio currently shown in the speaker panel; AudioEvent volume ticks read its
	 * volume while it is non-null.
	 */
	private AudioPlayer audioPlayer = null;
	private CircleImageView voiceAvatar;
	private TextView voiceUserName,otherBurstTime,speakerAttribution;
	private ImageView otherVolumeLeft,otherVolumeRight,audioSrcTypeIcon,enterIcon,nextIcon;
	/**
	 * Speaker panel showing who is talking in any session, its elapsed time and volume.
	 */
	private View voiceInfoView;

	/**
	 * timeTicker refreshes the elapsed time once a second and volumeTicker posts volume ticks
	 * every 100 ms; both are created in startVoiceTimers and cancelled in stopVoiceTimers.
	 */
	private Timer timeTicker,volumeTicker;

	/**
	 * Reads the intent, creates the wake lock and measures the screen before building views;
	 * loading the topic waits for the service connection.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getRootView());
		Intent intent = getIntent();
		topicId = intent.getIntExtra("topic_id", -1);
		sessionKey = intent.getStringExtra("topic_session_key");
		if (topicId <= 0 || TextUtils.isEmpty(sessionKey)) {
			showToast(getString(R.string.tv_need_readd_topic));
			finish();
		}
		powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
		// ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired; the tag only labels
		// the lock.
		burstWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK|PowerManager.ACQUIRE_CAUSES_WAKEUP,"topic_message_activity_ptt_burst");
		// Without reference counting a single release frees the lock however many times acquire
		// was called.
		burstWakeLock.setReferenceCounted(false);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Example: a 1920 px tall screen gives a threshold of 480 px, so only a visible-area loss
		// larger than that counts as an open keyboard.
		keyboardThreshold = DensityUtil.getInstance(this).getScreenHeight() / 4;
		initViews();
		// Everything that needs IMService runs in onServiceConnected.
		imServiceConnector.connect(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		topicId = getIntent().getIntExtra("topic_id", -1);
		sessionKey = getIntent().getStringExtra("topic_session_key");
		if (topicId <= 0 || TextUtils.isEmpty(sessionKey)) {
			showToast(getString(R.string.tv_need_readd_topic));
			finish();
		}
		if (imService != null) {
			releaseBurstResources();
			loadTopic();
		}
	}

	/**
	 * Marks this session as the burst session in AudioDownloadManager; the BURST_SET_SESSION
	 * handler later compares against this key to decide whether to close the screen.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		try {
			isResumed = true;
			applyScreenLock(allowScreenOff);
			AudioDownloadManager.getInstance().setBurstSessionKey(sessionKey);
		}catch(Exception e){
			logger.error("onResume#setBurstSessionKey#ex:%s",e.toString());
		}

	}

	/**
	 * true clears the keep-screen-on flag so the screen may turn off, false sets it.
	 */
	private void applyScreenLock(boolean status){
		if(status){
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}else{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	/**
	 * Inflates the topic layout into the base activity's root view and grabs every control this
	 * class uses.
	 */
	private void initViews() {
		// Resize mode lets the message list shrink when the keyboard opens, which the layout
		// listener relies on to measure the keyboard.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		View rootLayoutView = LayoutInflater.from(this).inflate(R.layout.activity_topic_message,getRootView());
		imgMoreOperation = getRightIcon();
		imgMoreOperation.setVisibility(View.VISIBLE);
		imgMoreOperation.setImageResource(R.mipmap.img_channel_more_operation);
		getTitleLine().setVisibility(View.GONE);
		rootLayout = (FrameLayout) rootLayoutView.findViewById(R.id.ll_topic_msg_root_layout);
		msgListLayout = (FrameLayout) rootLayoutView.findViewById(R.id.fl_topic_msg_list);
		msgListView = (ListView) rootLayoutView.findViewById(R.id.lv_topic_message);
		msgInput = (EditText) rootLayoutView.findViewById(R.id.et_topic_msg);
		imgBurstSend = (ImageView)rootLayoutView.findViewById(R.id.img_topic_burst_send);
		pttBurstView = (TopicMessagePttBurstView) rootLayoutView.findViewById(R.id.rl_topic_burst_send);
		intercomLayout = (LinearLayout)rootLayoutView.findViewById(R.id.ll_topic_intercom);
		imgBurstIcon = (ImageView)rootLayoutView.findViewById(R.id.img_topic_burst_icon);
		emoLayout = (LinearLayout) rootLayoutView.findViewById(R.id.ll_topic_msg_emo);
		emoGridView = (EmoGridView) rootLayoutView.findViewById(R.id.gv_topic_emo);
		imgChangeRoomAvatar = (ImageView)rootLayoutView.findViewById(R.id.img_change_topic_room_avatar);
		sendButton = (Button)rootLayoutView.findViewById(R.id.btn_topic_msg_send);
		faceButton = (TextView)rootLayoutView.findViewById(R.id.tv_topic_face);
		userVolumeLayout = (LinearLayout)rootLayoutView.findViewById(R.id.ll_topic_user_audio_volume);
		topicIdView = (TextView) rootLayoutView.findViewById(R.id.tv_topic_id);
		creatorNameView = (TextView) rootLayoutView.findViewById(R.id.tv_creator_name);
		imgCreatorAvatar = (CircleImageView) rootLayoutView.findViewById(R.id.img_creator_avatar);
		imgRoomAvatar = (ImageView)rootLayoutView.findViewById(R.id.img_topic_room_avatar);
		tvRoomDesc = (TextView) rootLayoutView.findViewById(R.id.tv_topic_room_desc);
		tvOnlineNumber = (TextView)rootLayoutView.findViewById(R.id.tv_topic_online_number);
		tvUserBurstTime = (TextView)rootLayoutView.findViewById(R.id.tv_topic_user_burst_time);
		refreshLayout = (SwipeRefreshLayout) rootLayoutView.findViewById(R.id.swp_topic_msg_refresh);
		refreshLayout.setColorSchemeResources(R.color.bg_login_title);
		tvPhoto = (TextView) rootLayoutView.findViewById(R.id.tv_topic_photo);
		tvCamera = (TextView) rootLayoutView.findViewById(R.id.tv_topic_camera);
		tvLocation = (TextView) rootLayoutView.findViewById(R.id.tv_topic_location);
		imgVolumeLeft = (ImageView)rootLayoutView.findViewById(R.id.img_volume_left);
		imgVolumeRight = (ImageView)rootLayoutView.findViewById(R.id.img_volume_right);
		keyboardHeight = SystemConfigSp.getInstance().getInt(SystemConfigSp.SysCfgDimension.TOPIC_KEYBOARD_HEIGHT);
		// A stored height at or below the threshold is ignored and the panel keeps its layout
		// height.
		if (keyboardHeight > keyboardThreshold)
			emoLayout.getLayoutParams().height = keyboardHeight;
		// Must run before bindListeners and before the topic loads so updateBurstButtonImage
		// already knows whether the button is big.
		loadBtnPosition();
		bindListeners();
		messageAdapter = new MessageAdapter();
		// The adapter starts here but gets its session, list view and service only in
		// updateTopicViews.
		messageAdapter.start();
		initVoiceViews(rootLayoutView);
	}

	/**
	 * Restores a dragged talk button: a stored top, right or bottom greater than zero hides the
	 * docked intercom bar, switches to the big image and hands the bounds to the burst view.
	 */
	private void loadBtnPosition(){
		try {
			savedBtnLeft = ConfigurationSp.getInstance().getInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_TOPIC_BTN_LEFT);
			pttBtnTop    = ConfigurationSp.getInstance().getInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_TOPIC_BTN_TOP);
			savedBtnRight   = ConfigurationSp.getInstance().getInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_TOPIC_BTN_RIGHT);
			savedBtnBottom  = ConfigurationSp.getInstance().getInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_TOPIC_BTN_BOTTOM);
			if(pttBtnTop > 0 || pttBtnTop > 0 || savedBtnRight > 0 || savedBtnBottom > 0){
				intercomLayout.setVisibility(View.GONE);
				imgBurstSend.setImageResource(R.mipmap.img_intercom_big_nor);
				isBigButton = true;
				pttBurstView.setmLeft(savedBtnLeft);
				pttBurstView.setmTop(pttBtnTop);
				pttBurstView.setmRight(savedBtnRight);
				pttBurstView.setmBottom(savedBtnBottom);
			}
		}catch (Exception e){
			logger.warn("Exception is : %s",e.toString());
		}
	}

	/**
	 * Looks up the speaker panel views; the panel and its pieces are made non-focusable so they do
	 * not take focus away from the input.
	 */
	private void initVoiceViews(View rootView){
		voiceInfoView =  rootView.findViewById(R.id.ll_voice_infos);
		voiceInfoView.clearFocus();
		voiceInfoView.setFocusable(false);
		voiceAvatar = (CircleImageView)rootView.findViewById(R.id.img_voice_infos_avatar);
		otherVolumeLeft = (ImageView)rootView.findViewById(R.id.img_other_volume_left);
		otherVolumeRight = (ImageView)rootView.findViewById(R.id.img_other_volume_right);
		otherBurstTime = (TextView)rootView.findViewById(R.id.tv_other_burst_time);
		speakerAttribution = (TextView)rootView.findViewById(R.id.tv_speaker_attribution);
		audioSrcTypeIcon = (ImageView)rootView.findViewById(R.id.img_audio_src_type);
		voiceUserName = (TextView)rootView.findViewById(R.id.tv_voice_user_name);
		enterIcon = (ImageView)rootView.findViewById(R.id.iv_enter);
		nextIcon = (ImageView)rootView.findViewById(R.id.iv_next);
	}

	/**
	 * Wires every listener; the layout listener on the root detects the keyboard, and
	 * emoGridView.init runs after its click listener is set.
	 */
	private void bindListeners() {
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		imgMoreOperation.setOnClickListener(moreClickListener);
		setBackClickListener(backClickListener);
		msgListView.setOnTouchListener(msgListTouchListener);
		refreshLayout.setOnRefreshListener(refreshListener);
		msgInput.setOnTouchListener(inputTouchListener);
		msgInput.addTextChangedListener(inputWatcher);
		imgChangeRoomAvatar.setOnClickListener(avatarClickListener);
		imgBurstIcon.setOnClickListener(voiceToggleListener);
		pttBurstView.setOnTouchListener(pttTouchListener);
		faceButton.setOnClickListener(emoToggleListener);
		emoGridView.setOnEmoGridViewItemClick(emoItemClickListener);
		emoGridView.init();
		tvPhoto.setOnClickListener(albumClickListener);
		tvCamera.setOnClickListener(cameraClickListener);
		tvLocation.setOnClickListener(locationClickListener);
		sendButton.setOnClickListener(sendClickListener);
	}


	/**
	 * Called at the end of loadTopic so that audio already playing when the screen opens shows up
	 * in the speaker panel; it needs the service and a playing message whose key the audio manager
	 * still reports as playing.
	 */
	public void syncPlayingAudio(){
		if (imService == null) {
			logger.info("imService is null!");
			return ;
		}
		AudioMessage playing = imService.getAudioManager().getPlayingMessage();
		if (playing == null) {
			logger.info("the playingMessage is null!");
			return ;
		}
		boolean isPlayingNow = imService.getAudioManager().isPlaying(playing.getAudioKey());
		if (isPlayingNow && isAudioPlayAllowed) {
			showSpeakerInfo((MessageEntity)playing);
			handleAudioMessage(playing);
		}
	}

	/**
	 * Fills the speaker panel for an audio message from any session, using the session and sender
	 * looked up by the message's keys; non-audio messages or unknown sessions and senders only
	 * log.
	 */
	public void showSpeakerInfo(MessageEntity entity) {
		if (imService == null || entity == null) {
			logger.info("imService is null！");
			return;
		}
		final MessageEntity msg = entity;
		final SessionEntity session = imService.getSessionManager().findSession(entity.getSessionKey());
		UserEntity peerEntity = imService.getContactManager().findContact(entity.getFromId());
		if (session != null && peerEntity != null && entity instanceof AudioMessage) {
			final UserEntity speaker = peerEntity;
			AudioMessage audio = (AudioMessage)entity;
			voiceInfoView.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(speaker.getAvatarUrl())) {
				// The last loaded URL is kept in the view's tag, so the avatar is reloaded only
				// when the speaker changes.
				String cachedUrl = (String) voiceAvatar.getTag(R.id.contacts_load_img_id);
				// 判断当前需要加载的图片是否一致，只有不一致的时候才进行加载动作
				if (!speaker.getAvatarUrl().equals(cachedUrl)) {
					AvatarLoader.load(this,speaker.getAvatarUrl(), voiceAvatar, speaker.getPeerId());
					voiceAvatar.setTag(R.id.contacts_load_img_id,speaker.getAvatarUrl());
				}
			}else{
				voiceAvatar.setImageResource(R.mipmap.img_default_avatar);
			}
			voiceUserName.setText(TextUtils.isEmpty(speaker.getRemark())?speaker.getMainName():speaker.getRemark());
			// Session types 2 and 3 show the session name under the speaker; others hide it.
			if (session.getSessionType() == 2 || session.getSessionType() == 3) {
				speakerAttribution.setText(session.getName());
				speakerAttribution.setVisibility(View.VISIBLE);
			} else {
				speakerAttribution.setVisibility(View.GONE);
			}
			// Source types 3 and 4 get their own microphone icon; every other type hides the icon.
			if (audio.getSrcType() == 3) {
				audioSrcTypeIcon.setVisibility(View.VISIBLE);
				audioSrcTypeIcon.setImageResource(R.mipmap.img_blue_hand_mic);
			} else if (audio.getSrcType() == 4) {
				audioSrcTypeIcon.setVisibility(View.VISIBLE);
				audioSrcTypeIcon.setImageResource(R.mipmap.img_4g_hand_mic);
			} else {
				audioSrcTypeIcon.setVisibility(View.GONE);
			}
			// The enter arrow is hidden when the audio belongs to this screen's own session.
			enterIcon.setVisibility((this.sessionKey.equals(msg.getSessionKey()))?View.GONE:View.VISIBLE);
			enterIcon.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					// Session type 3 opens through IntentHelper with the peer id, any other type
					// through AppUtils.startChat; both close this screen.
					if (session.getSessionType() == 3) {
						IntentHelper.getInstance(TopicMessageActivity.this).startSession(msg.getSessionKey(),session.getPeerId());
						finish();
					} else {
						AppUtils.startChat(TopicMessageActivity.this,msg.getSessionKey(), session.getName());
						finish();
					}
				}
			});
			nextIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Skips to the next queued audio in the shared audio manager.
					imService.getAudioManager().playNext();
				}
			});
		} else {
			logger.info("views#the peerEntity is null");
		}
	}

	/**
	 * Audio with state 1 is skipped. While the download manager still reports the audio key as
	 * downloading, the player is fetched and the panel timers start; otherwise a visible panel is
	 * stopped and hidden.
	 */
	private void handleAudioMessage(AudioMessage playing) {
		try {
			if (playing == null || playing.getAudioState() == 1) {
				logger.info("views#has shield the ptt");
				return;
			}
			if (AudioDownloadManager.getInstance().isDownloading(playing.getAudioKey())) {
				audioPlayer = AudioPlayerManager.getInstance().getPlayer(playing.getAudioKey());
				if (audioPlayer != null) {
					if (isAudioPlayAllowed) {
						startVoiceTimers(playing);
					}
				}
			} else {
				if (voiceInfoView.getVisibility() == View.VISIBLE) {
					stopVoiceTimers();
					voiceInfoView.setVisibility(View.INVISIBLE);
				}
			}
		} catch (Exception e) {
			CrashReport.postCatchedException(new Throwable("handleImagePickData error"));
		}
	}

	/**
	 * Shows the current play position at once, then schedules the tickers; the view and service
	 * must exist.
	 */
	private void startVoiceTimers(AudioMessage audio){
		if(otherBurstTime == null || imService == null){
			logger.info("the session tvUserBurstTime  is null");
			return;
		}
		// Position is in milliseconds and rounds up to whole seconds, e.g. 2300 ms gives 2.3 and
		// then 3.
		double currentDuration = (double)imService.getAudioManager().getPlayPosition(audio) / 1000;
		otherBurstTime.setText(AppUtils.formatDuration((int) Math.ceil(currentDuration)));
		// An existing Timer is reused, so a second call adds new tasks to the same timer.
		if (timeTicker == null) {
			timeTicker = new Timer();
		}
		if(volumeTicker == null){
			volumeTicker = new Timer();
		}
		// Each tick posts AUDIO_PLAY_MAX_VOLUME, which the AudioEvent handler turns into volume
		// bars read from audioPlayer.
		volumeTicker.schedule(new TimerTask() {
			@Override
			public void run() {
				postEvent(new AudioEvent(AudioEvent.Event.AUDIO_PLAY_MAX_VOLUME));
			}
		},100L,100L);
		timeTicker.schedule(new TimerTask() {
			@Override
			public void run() {
				// Timer tasks run on the timer's own thread, so the text update goes through
				// runOnUiThread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (imService != null) {
							double currentDuration = (double)imService.getAudioManager().getPlayPosition(audio) / 1000;
							String formattedDuration = AppUtils.formatDuration((int) Math.ceil(currentDuration));
							otherBurstTime.setText(formattedDuration);
						}
					}
				});
			}
		}, 1000L, 1000L);
	}

	/**
	 * Cancels both tickers; the panel is hidden and its time reset to 0 only when the time ticker
	 * existed.
	 */
	private void stopVoiceTimers(){
		if (volumeTicker != null) {
			volumeTicker.cancel();
			volumeTicker = null;
		}
		if (timeTicker != null) {
			timeTicker.cancel();
			timeTicker = null;
			voiceInfoView.setVisibility(View.INVISIBLE);
			otherBurstTime.setText(AppUtils.formatDuration(0));
		}
	}

	/**
	 * Clears everything tied to the current topic: list contents, playback, burst UI, panel timers
	 * and the loading dialog. isFirstLoad goes back to true so the next updateTopicViews binds the
	 * adapter again; used by finish and onNewIntent.
	 */
	private void releaseBurstResources(){
		if(messageAdapter != null){
			messageAdapter.clear();
			messageAdapter.stopPlayback();
			messageAdapter.start();
		}
		if(imService != null){
			imService.getAudioManager().stopPlaying();
		}
		resetBurstUi();
		stopVoiceTimers();
		audioPlayer = null;
		IMApplication.featureEnabled = false;
		dismissLoadingDialog();
		isFirstLoad = true;
	}

	/**
	 * Dismisses the more menu so it is not left open when the user returns.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		logger.info("onPause#TopicMessageActivity");
		isResumed = false;
		if (moreMenuPopup != null && moreMenuPopup.isShowing()) {
			moreMenuPopup.dismiss();
			moreMenuPopup = null;
		}
	}

	/**
	 * Negative or zero coordinates are stored as 0.
	 */
	private void saveBtnPosition(int left,int top,int right,int bottom){
		ConfigurationSp.getInstance().setInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_TOPIC_BTN_LEFT, left <= 0 ? 0 : left);
		ConfigurationSp.getInstance().setInt("Global",ConfigurationSp.CfgDimension.BURST_PTT_TOPIC_BTN_TOP, top <= 0 ? 0 : top);
		ConfigurationSp.getInstance().setInt("Global",ConfigurationSp.CfgDimension.BURST_PTT_TOPIC_BTN_RIGHT, right <= 0 ? 0 : right);
		ConfigurationSp.getInstance().setInt("Global",ConfigurationSp.CfgDimension.BURST_PTT_TOPIC_BTN_BOTTOM, bottom <= 0 ? 0 : bottom);
	}

	/**
	 * All-zero values make loadBtnPosition keep the docked small button next time.
	 */
	private void clearBtnPosition(){
		ConfigurationSp.getInstance().setInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_TOPIC_BTN_LEFT, 0);
		ConfigurationSp.getInstance().setInt("Global",ConfigurationSp.CfgDimension.BURST_PTT_TOPIC_BTN_TOP, 0);
		ConfigurationSp.getInstance().setInt("Global",ConfigurationSp.CfgDimension.BURST_PTT_TOPIC_BTN_RIGHT, 0);
		ConfigurationSp.getInstance().setInt("Global",ConfigurationSp.CfgDimension.BURST_PTT_TOPIC_BTN_BOTTOM, 0);
	}

	/**
	 * Arms a single 350 ms timer; if one is already pending nothing changes. The timer thread only
	 * posts BURST_LONG_TOUCH, and the main-thread BurstEvent handler starts the burst.
	 */
	private void startLongTouchTimer(){
		if(longTouchTimer == null){
			canDragBtn = true;
			longTouchTimer = new Timer();
			longTouchTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					postEvent(BurstEvent.BURST_LONG_TOUCH);
				}
			}, 350);
		}
	}

	/**
	 * Cancelling before 350 ms means a tap or drag never starts recording.
	 */
	private void cancelLongTouchTimer(){
		if(longTouchTimer != null){
			longTouchTimer.cancel();
			longTouchTimer = null;
		}
	}

	private void onKeyboardStateChanged() {
		// The 100 ms delay lets the layout settle before uiHandler reacts to the new keyboard
		// state.
		if (isKeyboardOpen)
			uiHandler.sendEmptyMessageDelayed(MSG_KEYBOARD_SHOWN, 100);
		else
			uiHandler.sendEmptyMessageDelayed(MSG_KEYBOARD_HIDDEN, 100);
	}

	private void showShareBoard() {
		// The extra "custom_share_button" entry has no platform, which shareBoardListener uses to
		// tell it apart.
		new ShareAction(this)
				.setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ , SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
				.addButton("custom_share_button", "custom_share_button", "ic_launcher", "ic_launcher")
				.withMedia(shareImage)
				.setShareboardclickCallback(shareBoardListener)
				.open();
	}

	private void updateEmoPanel() {
		// NONE hides the panel and marks the keyboard closed; BTN_EMO shows it and leaves the
		// keyboard flag alone.
		switch (emoState) {
			case NONE:
				emoLayout.setVisibility(View.GONE);
				isKeyboardOpen = false;
				break;
			case BTN_EMO:
				emoLayout.setVisibility(View.VISIBLE);
			default:
				break;
		}
	}

	/**
	 * Registration uses sticky delivery with priority 100, and only once, so
	 * onEvent(PriorityEvent) sees received messages before lower-priority subscribers. The login
	 * user is read before loadTopic, which returns early without it.
	 */
	private IMServiceListener imServiceConnector = new IMServiceListener() {
		@Override
		public void onServiceConnected() {
			imService = imServiceConnector.getIMService();
			if (imService == null) {
				serviceLogger.info("imService is null");
				return;
			}
			if(!EventBus.getDefault().isRegistered(TopicMessageActivity.this)){
				EventBus.getDefault().registerSticky(TopicMessageActivity.this, 100);
			}
			loginUser = imService.getLoginManager().getLoginInfo();
			loadTopic();
		}

		@Override
		public void onServiceDisconnected() {
			if(EventBus.getDefault().isRegistered(TopicMessageActivity.this)){
				EventBus.getDefault().unregister(TopicMessageActivity.this);
			}
			imService = null;
		}
	};

	/**
	 * A null platform means the custom button was picked: when the QR bitmap and path exist, the
	 * path is sent to SelectShareActivity as an ImageItem name. A real platform shares shareImage
	 * with shareResultListener as its callback.
	 */
	private ShareBoardlistener shareBoardListener = new ShareBoardlistener(){
		@Override
		public void a(d snsPlatform, SHARE_MEDIA share_media) {
			if(share_media == null){
				if(snsPlatform.a.equals("custom_share_button") && qrBitmap != null && !TextUtils.isEmpty(qrCodePath)){
					Intent intent = new Intent(TopicMessageActivity.this,SelectShareActivity.class);
					ImageItem item = new ImageItem();
					item.setName(qrCodePath);
					intent.putExtra("share_qrcode", item);
					startActivity(intent);
				}
			}else{
				new ShareAction(TopicMessageActivity.this).setPlatform(share_media).setCallback(shareResultListener)
						.withMedia(shareImage).share();
			}
		}
	};


	/**
	 * Maps each share outcome to closing the loading dialog and a toast; onStart opens the dialog.
	 */
	private UMShareListener shareResultListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			showLoadingDialog();
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			dismissLoadingDialog();
			showToast(getString(R.string.tv_share_sucess));
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			dismissLoadingDialog();
			showToast(getString(R.string.tv_share_failed));
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			dismissLoadingDialog();
			showToast(getString(R.string.tv_share_cancle));
		}
	};

	/**
	 * Stops any recording for this topic before leaving.
	 */
	OnClickListener backClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			if(imService != null && topicEntity != null){
				stopBurst();
			}
			finish();
		}
	};

	// topic more操作
	OnClickListener moreClickListener = new OnClickListener() {
		// Stops any recording, then builds the menu; a fresh popup is not showing, so the else
		// branch dims the window to half alpha and shows it, and the dismiss listener restores
		// full alpha.
		@Override
		public void onClick(final View view) {
			if (imService == null || topicEntity == null || loginUser == null) {
				logger.info("imService is null");
				return;
			}
			stopBurst();
			showMoreMenu();
			if (moreMenuPopup.isShowing()) {
				moreMenuPopup.dismiss();
			} else {
				WindowManager.LayoutParams params = getWindow().getAttributes();
				params.alpha = 0.5f;
				getWindow().setAttributes(params);
				moreMenuPopup.setTouchable(true);
				moreMenuPopup.setBackgroundDrawable(new BitmapDrawable());
				moreMenuPopup.setFocusable(true);
				moreMenuPopup.setOutsideTouchable(true);
				moreMenuPopup.update();
				moreMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
					// 在dismiss中恢复透明度
					public void onDismiss() {
						WindowManager.LayoutParams params = getWindow().getAttributes();
						params.alpha = 1f;
						getWindow().setAttributes(params);
					}
				});

				moreMenuPopup.setTouchInterceptor(new View.OnTouchListener() {
					public boolean onTouch(View v, MotionEvent event) {
						return false;
					}
				});
				// The popup is 180 dp wide, and shifting it left by 195 dp minus the anchor width
				// puts it under the right edge; e.g. a 144 px icon at 3x density moves it 585 -
				// 144 = 441 px left.
				moreMenuPopup.showAsDropDown(view, -(DisplayUtil.getInstance(TopicMessageActivity.this).dpToPx(195) - view.getWidth()), 0);
			}
		}
	};


	/**
	 * Touching the list leaves text mode: it hides the panel and keyboard and shows the talk
	 * button again. It returns false so the list still scrolls.
	 */
	private OnTouchListener msgListTouchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			if (pttBurstView.getVisibility() == View.GONE) {
				emoLayout.setVisibility(View.GONE);
				pttBurstView.setVisibility(View.VISIBLE);
				imgBurstIcon.setVisibility(View.GONE);
				hideSoftKeyboard();
				emoLayout.setVisibility(View.GONE);
			}
			return false;
		}
	};

	/**
	 * Empty text or no topic shows a toast. Otherwise AppUtils.splitMessage breaks the text into
	 * pieces, each sent through the topic manager and added to the list, and then the input is
	 * cleared.
	 */
	private OnClickListener sendClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			try {
				if (msgInput.getText().toString().length() <= 0 || topicEntity == null) {
					showToastRes(R.string.toast_no_msg_send);
				} else {
					List<String> lstSendContents = AppUtils.splitMessage(msgInput.getText().toString());
					for (String textContent : lstSendContents) {
						TextMessage msg = TextMessage.createTextMessage(textContent, loginUser, topicEntity);
						imService.getTopicManager().sendMessage(msg);
						pushMessage(msg);
					}
					msgInput.setText("");
					scrollToBottom();
				}
			} catch (Exception e) {
				CrashReport.postCatchedException(new Throwable("btnMsgSendOnClickListener error"));
			}
		}
	};

	// edittext的触屏事件
	OnTouchListener inputTouchListener = new OnTouchListener() {
		// On touch down the input switches the screen from talk mode to text mode, then chooses
		// the soft input mode: pan while the talk button shows, nothing while the emoticon panel
		// shows so it is not pushed, resize otherwise. It returns false so the EditText still gets
		// focus.
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (MotionEvent.ACTION_DOWN == event.getAction()) {
				if(pttBurstView.getVisibility() == View.VISIBLE){
					imgBurstIcon.setVisibility(View.VISIBLE);
					pttBurstView.setVisibility(View.GONE);
					sendButton.setVisibility(View.VISIBLE);
				}
				if (pttBurstView.getVisibility() == View.VISIBLE) {
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
					logger.info("views#hideSoftKeyBoard#SOFT_INPUT_ADJUST_PAN");
				} else if (emoLayout.getVisibility() == View.VISIBLE) {
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
					logger.info("views#hideSoftKeyBoard#SOFT_INPUT_ADJUST_NOTHING");
				} else {
					logger.info("views#hideSoftKeyBoard#SOFT_INPUT_ADJUST_RESIZE");
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
				}
			}
			return false;
		}
	};

	/**
	 * 相册
	 */
	private OnClickListener albumClickListener = new OnClickListener() {
		// Opens the album with request code 3022, which onActivityResult shares with the avatar
		// photo picker.
		@Override
		public void onClick(View view) {
			Intent intent = new Intent(TopicMessageActivity.this, AlbumActivity.class);
			intent.putExtra("chat_session_key", sessionKey);
			startActivityForResult(intent, 3022);
			overridePendingTransition(R.anim.tt_album_enter, R.anim.tt_stay);
			msgInput.clearFocus();
			scrollToBottom();
		}
	};
	// msgEditText的textChange监听器
	private TextWatcher inputWatcher = new TextWatcher() {
		// The send button is enabled only while the input has text.
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (s.toString().length() > 0) {
				sendButton.setEnabled(true);
			} else {
				sendButton.setEnabled(false);
			}
		}
		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	// 语音/文字聊天 切换
	private OnClickListener voiceToggleListener = new OnClickListener() {
		// Returns to talk mode only when the talk button is hidden.
		@Override
		public void onClick(View view) {
			if (pttBurstView.getVisibility() == View.GONE) {
				hideSoftKeyboard();
				pttBurstView.setVisibility(View.VISIBLE);
				imgBurstIcon.setVisibility(View.GONE);
			}
		}
	};

	/**
	 * ptt按钮touch事件
	 * true 不继续传播；false 继续传播
	 */
	private OnTouchListener pttTouchListener = new OnTouchListener() {
		// Handles down, move and up for the talk button and always consumes the touch. Down arms
		// the long-press timer; moving beyond a third of the button's size turns the gesture into
		// a drag; up saves or docks the button and stops the burst.
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if(imService == null || topicEntity == null){
				logger.info("imService is null");
				return true;
			}
			// Only the burst view is expected here; other views are consumed without action.
			if(v.getId() == R.id.rl_topic_burst_send){
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					sendButton.setVisibility(View.GONE);
					hideSoftKeyboard();
					if(emoLayout.getVisibility() == View.VISIBLE){
						emoLayout.setVisibility(View.GONE);
					}
					isDraggingBtn = false;
					// An anchor owner who is already talking ends talking with the next touch down
					// instead of arming the timer; the following up then stops the burst, because
					// the speaking flag is now false.
					if((isAnchorSpeaking && isOwner && isAnchorTopic)){
						isAnchorSpeaking = false;
						logger.info("topic#topicPttRelease#isAnchorSpeaking");
					}else{
						startLongTouchTimer();
					}
					touchStartX = (int) event.getRawX();
					touchStartY = (int) event.getRawY();
					// The lower drag limit is the smaller of the list height and the screen
					// height.
					dragLimitBottom = (msgListHeight <= screenHeight) ? msgListHeight : screenHeight;
				} else if (event.getAction() == MotionEvent.ACTION_MOVE && canDragBtn) {
					// Deltas are measured from the last processed point, which is reset after each
					// drag step, so every move adds only the new distance.
					int moveHorizontal = (int) event.getRawX() - touchStartX;
					int moveVertical = (int) event.getRawY() - touchStartY;
					dragLeft = v.getLeft() + moveHorizontal;
					dragTop = v.getTop() + moveVertical;
					dragRight = v.getRight() + moveHorizontal;
					dragBottom = v.getBottom() + moveVertical;
					// Each edge is clamped and the opposite edge rebuilt from the size, e.g. left
					// 10 and width 120 moved by -30 gives left -20, clamped to 0 with right 120.
					if (dragLeft < 0){
						dragLeft = 0;
						dragRight = dragLeft + v.getWidth();
					}
					if (dragRight > screenWidth) {
						dragRight = screenWidth;
						dragLeft = dragRight - v.getWidth();
					}
					if (dragTop < 0){
						dragTop = 0;
						dragBottom = dragTop + v.getHeight();
					}
					if (dragBottom > dragLimitBottom) {
						dragBottom = dragLimitBottom;
						dragTop = dragBottom - v.getHeight();
					}
					// A move over 20 px across or 25 px down switches to the big button image for
					// the room type.
					boolean bigChanged = (Math.abs(moveHorizontal) > 20 || Math.abs(moveVertical) > 25) ? true:false;
					if(bigChanged){
						if(topicEntity.isAnchor()){
							imgBurstSend.setImageResource(isOwner?
							R.mipmap.img_anchor_type_open_big:R.mipmap.img_ptt_button_gag_big);
						}else{
							imgBurstSend.setImageResource(R.mipmap.img_intercom_big_nor);
						}
					}
					// Example: a 150 px button must move more than 50 px before dragging starts;
					// the long-press timer is cancelled then so a drag never records.
					if(isDraggingBtn == false && (Math.abs(moveHorizontal) > v.getWidth() / 3 || Math.abs(moveVertical) > v.getHeight() / 3)) {
							cancelLongTouchTimer();
							isDraggingBtn = true;
					}
					if(isDraggingBtn){
						v.layout(dragLeft,dragTop,dragRight,dragBottom);
						touchStartX = (int)event.getRawX();
						touchStartY = (int)event.getRawY();
						intercomLayout.setVisibility(View.GONE);
						hideSoftKeyboard();
						pttBurstView.setmLeft(dragLeft);
						pttBurstView.setmTop(dragTop);
						pttBurstView.setmRight(dragRight);
						pttBurstView.setmBottom(dragBottom);
					}
				}else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL ){
					cancelLongTouchTimer();
					if(isDraggingBtn){
						isBigButton = true;
						saveBtnPosition(dragLeft,dragTop,dragRight,dragBottom);
						savedBtnLeft = dragLeft;
						pttBtnTop = dragTop;
						savedBtnRight = dragRight;
						savedBtnBottom = dragBottom;
					}
					int height = msgListLayout.getHeight();
					// A release whose bottom is less than 350 px above the list bottom docks the
					// button again, e.g. list height 1500 and bottom 1200 leaves 300, so saved
					// bounds are cleared and the small button returns.
					if((dragBottom > 0) && (height - dragBottom < 350)){
						isBigButton = false;
						clearBtnPosition();
						savedBtnLeft = savedBtnRight = pttBtnTop = savedBtnBottom = 0;
						pttBurstView.setmLeft(savedBtnLeft);
						pttBurstView.setmTop(pttBtnTop);
						pttBurstView.setmRight(savedBtnRight);
						pttBurstView.setmBottom(savedBtnBottom);
						pttBurstView.setVisibility(View.VISIBLE);
						imgBurstIcon.setVisibility(View.GONE);
						intercomLayout.setVisibility(View.VISIBLE);
					}
					// Unless an anchor owner is still talking, release hides the volume meter and
					// stops the burst; an anchor owner keeps recording until the next touch down.
					if(!(isAnchorSpeaking && isAnchorTopic && isOwner)){
						userVolumeLayout.setVisibility(View.INVISIBLE);
						stopBurst();
						logger.info("topic#topicPttRelease#actionUP");
					}else{
						userVolumeLayout.setVisibility(View.VISIBLE);
					}
				}
			}
			return true;
		}
	};

	// 表情开关
	private OnClickListener emoToggleListener = new OnClickListener() {
		// With the keyboard or panel already up it sets BTN_EMO and hides the keyboard, which
		// applies the state and shows the panel; otherwise it opens the panel and moves to text
		// mode. Either way speaker-panel playback updates are turned off and its timers stopped.
		@Override
		public void onClick(View v) {
			if (isKeyboardOpen || emoLayout.getVisibility() == View.VISIBLE){
				emoState = EmoPanelState.BTN_EMO;
				hideSoftKeyboard();
				logger.info("views#btnOpenTopicFaceListener#isKeyboardOpen %s ",isKeyboardOpen);
			} else {
				emoLayout.setVisibility(View.VISIBLE);
				msgInput.requestFocus();
				pttBurstView.setVisibility(View.GONE);
				imgBurstIcon.setVisibility(View.VISIBLE);
				sendButton.setVisibility(View.VISIBLE);
				logger.info("views#btnOpenTopicFaceListener#isKeyboardOpen %s", isKeyboardOpen);
			}
			isAudioPlayAllowed = false;
			stopVoiceTimers();

		}
	};

	/**
	 * 表情选择
	 */
	private EmoGridView.OnEmoClickListener emoItemClickListener = new EmoGridView.OnEmoClickListener() {
		// Each page holds 20 emoticons followed by a delete cell at the page end, capped at the
		// emoticon count. Example: page 1 gives begin 40; with 35 emoticons end is 35, so position
		// 35 deletes.
		@Override
		public void onEmoClick(int position, int page) {
			int begin = (page + 1) * 20;
			int end = (begin > EmoticonHelper.getInstance(TopicMessageActivity.this)
					.getEmoticonResIds().length) ? EmoticonHelper
					.getInstance(TopicMessageActivity.this).getEmoticonResIds().length
					: begin;
			// 删除一个字符
			if (end == position) {
				String content = msgInput.getText().toString();
				if (content.isEmpty()) {
					return;
				}
				String tmp;
				// Deleting cuts from the last '[' to the end; text without '[' is kept unchanged.
				if (content.contains("[")) {
					tmp = content.substring(0, content.lastIndexOf("["));
				} else {
					tmp = content;
				}
				msgInput.setText(tmp);
			}
			// 添加一个字符
			else {
				int resId = EmoticonHelper
						.getInstance(TopicMessageActivity.this)
						.getEmoticonResIds()[position];
				String textToInsert = (String) EmoticonHelper
						.getInstance(TopicMessageActivity.this)
						.getEmoticonMap().get(resId);
				int selectionStart = msgInput.getSelectionStart();
				Editable edit = msgInput.getEditableText();

				// A cursor inside the text inserts there; a cursor at the end or none appends.
				if (selectionStart >= 0 && selectionStart < edit.length()) {
					if (textToInsert != null) {
						edit.insert(selectionStart, textToInsert);
					}
				} else {
					if (textToInsert != null) {
						edit.append(textToInsert);
					}
				}
			}

			Editable edit = msgInput.getText();
			// The cursor always ends up at the end of the text after either action.
			Selection.setSelection(edit, edit.length());
		}
	};

	/**
	 * 检测软键盘是否出现
	 */
	ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		// Runs on every layout pass and measures the keyboard as the gap between the screen height
		// and the visible frame, less the status bar. Example: 1920 screen, 1100 visible, 60
		// status bar gives 760, above a 480 threshold, so the keyboard is open.
		@Override
		public void onGlobalLayout() {
			Rect r = new Rect();
			getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
			// 如果屏幕高度和Window可见区域高度差值则可任务当前软键盘的高度
			int screenHeight = DensityUtil.getInstance(TopicMessageActivity.this).getScreenHeight();
			int statusBarHeight = DensityUtil.getInstance(TopicMessageActivity.this).getStatusBarHeight();
			int display = r.bottom - r.top;
			int heightDifference = screenHeight - display - statusBarHeight;
			msgListHeight = msgListLayout.getHeight();
			if (heightDifference > keyboardThreshold) {
				isKeyboardOpen = true;
			} else  {
				isKeyboardOpen = false;
			}

			// 更新并且显示表情面板
			if (isKeyboardOpen && heightDifference != keyboardHeight) {
				keyboardHeight = heightDifference;
				SystemConfigSp.getInstance().setInt(SystemConfigSp.SysCfgDimension.TOPIC_KEYBOARD_HEIGHT, keyboardHeight);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						emoLayout.getLayoutParams().height = keyboardHeight;
					}
				});
			}
			// 输入法状态变化了，状态判断
			if (isKeyboardOpen != wasKeyboardOpen) {
				onKeyboardStateChanged();
			}
			wasKeyboardOpen = isKeyboardOpen;
		}
	};

	/**
	 * Runs keyboard transitions and the QR-code-ready message on the main thread.
	 */
	private Handler uiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case MSG_KEYBOARD_SHOWN:
					// Keyboard open resets the panel state so it stays hidden afterwards, and
					// stops the speaker panel.
					emoState = EmoPanelState.NONE;
					stopVoiceTimers();
					break;
				case MSG_KEYBOARD_HIDDEN:
					// Keyboard closed applies the pending panel state, which shows the emoticon
					// panel when BTN_EMO was requested.
					updateEmoPanel();
					break;
				// Sent by ShareImageTask with the saved image path in obj; the share board opens
				// only after the path is known.
				case 102:
					// 二维码图片已生成
					dismissLoadingDialog();
					qrCodePath = (String)msg.obj;
					showShareBoard();
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Returns quietly if the topic, the login user or the creator cannot be found, leaving the
	 * screen empty. Otherwise it fills the views, applies the configured screen lock, loads
	 * history and picks up playing audio, in that order.
	 */
	private void loadTopic(){
		topicEntity = imService.getTopicManager().findTopic(topicId);
		if(topicEntity == null || loginUser == null){
			return;
		}
		creatorUser = imService.getContactManager().findContact(topicEntity.getCreatorId());
		if(creatorUser == null){
			return;
		}
		isOwner = ( loginUser.getPeerId() == topicEntity.getCreatorId() );
		updateTopicViews();
		applyScreenLock(imService.getConfigManager().isScreenLockEnabled());
		loadHistoryMessages();
		syncPlayingAudio();
	}

	/**
	 * Refetches the topic on every call so name, description, member count, button image and room
	 * avatar stay current; creator info, room number and adapter binding run only on the first
	 * call after a reset of isFirstLoad.
	 */
	private void updateTopicViews(){
		if (imService == null || topicId < 0) {
			return;
		}
		topicEntity = imService.getTopicManager().findTopic(topicId);
		if(topicEntity == null){
			return;
		}
		setTitleText(topicEntity.getName());
		tvRoomDesc.setText(topicEntity.getDesc());
		tvOnlineNumber.setText(String.format(getString(R.string.tv_channel_number),topicEntity.getMemberCount()));
		updateBurstButtonImage();
		// Without a URL the stored avatar value is used; the default avatar is passed to both
		// loads.
		if(TextUtils.isEmpty(topicEntity.getAvatarUrl())) {
			AvatarLoader.load(this, topicEntity.getAvatar(), imgRoomAvatar,topicEntity.getDefaultAvatar());
		}else{
			AvatarLoader.load(this, topicEntity.getAvatarUrl(), imgRoomAvatar,topicEntity.getDefaultAvatar());
		}
		if(!isFirstLoad){
			return;
		}
		isFirstLoad = false;
		topicIdView.setText(String.format(getString(R.string.tv_channel_room_number), topicEntity.getRoomNumber()));
		if (isOwner) {
			imgChangeRoomAvatar.setVisibility(View.VISIBLE);
		}
		if(creatorUser != null){
			if(TextUtils.isEmpty(creatorUser.getRemark())){
				creatorNameView.setText(creatorUser.getMainName());
			}else{
				creatorNameView.setText(creatorUser.getRemark());
			}
			if(TextUtils.isEmpty(creatorUser.getAvatarUrl())){
				AvatarLoader.load(this, creatorUser.getAvatar(), imgCreatorAvatar,creatorUser.getPeerId());
			}else{
				AvatarLoader.load(this, creatorUser.getAvatarUrl(), imgCreatorAvatar,creatorUser.getPeerId());
			}
		}else{
			creatorNameView.setText(R.string.tv_unkown);
		}
		// The adapter is bound to the topic's session here, not in initViews, because the session
		// is known only once the topic has loaded.
		messageAdapter.init(this, topicEntity.getSessionKey(), topicEntity.getSessionType(), msgListView, imService, loginUser);
		msgListView.setAdapter(messageAdapter);
	}
	/**
	 * Picks the button image from three cases, anchor topic owner, anchor topic member and normal
	 * topic, each in a big or small size by isBigButton, and records whether the topic is in
	 * anchor mode.
	 */
	private void updateBurstButtonImage(){
		if(topicEntity == null)return;
		if(topicEntity.isAnchor()){
			isAnchorTopic = true;
			if(isOwner){
				imgBurstSend.setImageResource(isBigButton? R.mipmap.img_anchor_type_open_big:R.mipmap.img_anchor_type_open_small);
			}else{
				imgBurstSend.setImageResource(isBigButton? R.mipmap.img_ptt_button_gag_big:R.mipmap.img_ptt_button_gag_small);
			}
		}else{
			isAnchorTopic = false;
			imgBurstSend.setImageResource(isBigButton?R.mipmap.img_intercom_big_nor:R.mipmap.img_intercom_default_nor);
		}
	}

	/**
	 * Builds the more menu each time. The owner sees settings, disband and the anchor toggle for
	 * the current mode; others see report and favourite. The text-to-audio and favourite labels,
	 * and the actions their clicks take, are fixed when the menu is built.
	 */
	private void showMoreMenu(){
		View view = LayoutInflater.from(this).inflate(R.layout.topic_more_popmenu, null);
		LinearLayout dataSettingLayout = (LinearLayout) view.findViewById(R.id.ll_data_setting);
		LinearLayout memberLayout = (LinearLayout) view.findViewById(R.id.ll_room_member);
		LinearLayout shareLayout = (LinearLayout) view.findViewById(R.id.ll_share_topic_room);
		LinearLayout anchorLayout = (LinearLayout) view.findViewById(R.id.ll_anchor_type);
		LinearLayout keepSilenceLayout = (LinearLayout) view.findViewById(R.id.ll_topic_close_anchor_type);
		LinearLayout collectLayout = (LinearLayout) view.findViewById(R.id.ll_collect_type);
		TextView disbandView = (TextView)view.findViewById(R.id.tv_disband_topic_room);
		TextView reportView = (TextView)view.findViewById(R.id.tv_report_topic_room);
		TextView translateTextView = (TextView)view.findViewById(R.id.tv_topic_text_to_audio);
		TextView exitView = (TextView)view.findViewById(R.id.tv_exit_topic_room);
		TextView collectTextView = (TextView) view.findViewById(R.id.tv_collect_type);

		if (imService == null || loginUser == null || topicEntity == null){
			return;
		}
		boolean isTextToAudioOpen = imService.getTextToAudioManager().isEnabled(topicEntity.getSessionKey());
		translateTextView.setText(isTextToAudioOpen?R.string.tv_topic_close_text_to_audio:R.string.tv_topic_text_to_audio);
		boolean isMyFavoriteTopic = imService.getTopicManager().isFavorite(topicId);
		collectTextView.setText(!isMyFavoriteTopic ? getString(R.string.tv_collect_topic):getString(R.string.tv_uncollect_topic));
		topicEntity = imService.getTopicManager().findTopic(topicId);
		if(loginUser.getPeerId() == topicEntity.getCreatorId()){
			if(topicEntity.isAnchor()){
				anchorLayout.setVisibility(View.GONE);
				keepSilenceLayout.setVisibility(View.VISIBLE);
			}else{
				anchorLayout.setVisibility(View.VISIBLE);
				keepSilenceLayout.setVisibility(View.GONE);
			}
			dataSettingLayout.setVisibility(View.VISIBLE);
			disbandView.setVisibility(View.VISIBLE);
			reportView.setVisibility(View.GONE);
			collectLayout.setVisibility(View.GONE);
		}else{
			dataSettingLayout.setVisibility(View.GONE);
			anchorLayout.setVisibility(View.GONE);
			disbandView.setVisibility(View.GONE);
			reportView.setVisibility(View.VISIBLE);
			collectLayout.setVisibility(View.VISIBLE);
		}
		// Focusable popup 180 dp wide.
		moreMenuPopup = new PopupWindow(view,DisplayUtil.getInstance(this).dpToPx(180),ViewGroup.LayoutParams.WRAP_CONTENT,true);
		IntentHelper.getInstance(this).bindView(dataSettingLayout, TopicRoomInfoSettingActivity.class,"topic_id", topicId);
		IntentHelper.getInstance(this).bindView(memberLayout, TopicRoomOnlineMemberActivity.class,"topic_id", topicId);
		shareLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissMoreMenu();
				showQrCodeShare();
			}
		});
		anchorLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissMoreMenu();
				// Anchor mode needs a confirmation; the result arrives as a SET_KEEP_SILENCE
				// event, whose handler closes the loading dialog.
				DialogHelper.getInstance().showConfirm(TopicMessageActivity.this, new OnClickListener() {
					@Override
					public void onClick(View view) {
						showLoadingDialog();
						imService.getTopicManager().setKeepSilence(topicId);
					}
				});
			}
		});
		// Leaves anchor mode without confirmation; the SET_SPEAK_FREELY events dismiss the menu
		// and the loading dialog.
		keepSilenceLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				showLoadingDialog();
				imService.getTopicManager().setSpeakFreely(topicId);
			}
		});
		disbandView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissMoreMenu();
				if(!isResumed || imService == null){
					return;
				}
				// The disband dialog is built once; confirming calls destroyTopic and
				// DESTROY_SUCCESS closes the screen.
				if(disbandDialog == null){
					final View disbandDialogView = LayoutInflater.from(TopicMessageActivity.this).inflate(R.layout.disband_topic_room_dialog, null);
					disbandDialog = DialogHelper.getInstance().showBottomDialog(TopicMessageActivity.this, disbandDialogView,Gravity.BOTTOM);
					TextView cancel = (TextView) disbandDialogView.findViewById(R.id.tv_cancel);
					TextView confirm = (TextView) disbandDialogView.findViewById(R.id.tv_confirm);
					TextView tvContent = (TextView) disbandDialogView.findViewById(R.id.tv_content);
					tvContent.setText(R.string.tv_is_disband_topic_room);
					cancel.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View view) {
							disbandDialog.dismiss();
						}
					});
					confirm.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View view) {
							disbandDialog.dismiss();
							showLoadingDialog();
							imService.getTopicManager().destroyTopic(topicId);
						}
					});
				}
				if (disbandDialog != null && !disbandDialog.isShowing()) {
					disbandDialog.show();
				}
			}
		});
		reportView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissMoreMenu();
				IntentHelper.getInstance(TopicMessageActivity.this).startActivity(ReportChannelAndGroupActivity.class,"chat_session_key",topicEntity.getSessionKey());
			}
		});
		translateTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissMoreMenu();
				if(isResumed ) {
					if (isTextToAudioOpen) {
						imService.getTextToAudioManager().setEnabled(topicEntity.getSessionKey(),false);
						showToast(getString(R.string.tv_topic_close_text_to_audio_tips));
					} else {
						DialogHelper.getInstance().showTextToAudioDialog(TopicMessageActivity.this, imService, topicEntity.getSessionKey());
					}
				}
			}
		});
		// Captures the favourite state at build time so the click removes or adds to match the
		// label shown.
		final boolean isCancelCollect = isMyFavoriteTopic;
		collectLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissMoreMenu();
				showLoadingDialog();
				if(isCancelCollect){
					imService.getTopicManager().removeFromFavorites(topicId);
				}else{
					imService.getTopicManager().addToFavorites(topicId);
				}
			}
		});
		// Stops any recording before leaving the room; EXIT_SUCCESS closes the screen.
		exitView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				showLoadingDialog();
				stopBurst();
				imService.getTopicManager().exitTopic(topicId);
			}
		});
	}

	/**
	 * Builds the QR code, adds the logo and wraps it for sharing, stopping at the first null
	 * result. The toast appears only when the first step fails. ShareImageTask then saves the
	 * image and posts message 102 to uiHandler, which opens the share board.
	 */
	private void showQrCodeShare(){
		Bitmap originalQrCode = ErrorCodeHelper.getInstance().createQrCode(topicEntity);
		if(originalQrCode == null){
			showToast(getString(R.string.tv_create_topic_room_qrcode_failed));
			return;
		}
		qrBitmap =  ErrorCodeHelper.getInstance().addLogoToQrCode(originalQrCode,topicEntity,this);
		if( qrBitmap == null){
			return;
		}
		shareImage = ErrorCodeHelper.getInstance().createUmImage(this,qrBitmap);
		if(shareImage == null){
			logger.info("topic#mTopicRoomUMImage is null");
			return;
		}
		showLoadingDialog();
		ErrorCodeHelper.ShareImageTask shareImageTask = new ErrorCodeHelper.ShareImageTask(this,topicEntity.getName(),qrBitmap,uiHandler,false);
		shareImageTask.start();
	}

	private OnClickListener locationClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(TopicMessageActivity.this,TopicLocationActivity.class);
			intent.putExtra("topic_session_key",sessionKey);
			startActivityForResult(intent, 3025);
		}
	};

	/**
	 * 选择拍照按钮
	 */
	private OnClickListener cameraClickListener = new OnClickListener() {
		// The camera writes to a new cache file named by the current time; request 3024 reads that
		// path back.
		@Override
		public void onClick(View view) {
			Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
			cameraImagePath = AppUtil.getImageCachePath(System.currentTimeMillis()+".jpg");
			getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraImagePath)));
			startActivityForResult(getImageByCamera, 3024);
			msgInput.clearFocus();
			scrollToBottom();
		}
	};

	/**
	 * Builds the avatar dialog once: the first entry opens a system image chooser with request
	 * 3022, whose result goes to cropping, and the second opens the grid of default avatars.
	 */
	private OnClickListener avatarClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			if(imService == null){
				logger.info("imService is null");
				return;
			}
			if(avatarDialog == null){
				avatarDialog = new Dialog(TopicMessageActivity.this, R.style.BottomDialog);
				View contentView = LayoutInflater.from(TopicMessageActivity.this).inflate(R.layout.change_user_avatar_dialog, null);
				avatarDialog.setContentView(contentView);
				avatarDialog.setCanceledOnTouchOutside(true);
				ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
				params.width = getResources().getDisplayMetrics().widthPixels;
				contentView.setLayoutParams(params);
				avatarDialog.getWindow().setGravity(Gravity.BOTTOM);
				avatarDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
				TextView title = (TextView) contentView.findViewById(R.id.tv_dialog_title);
				title.setText(R.string.tv_upload_avatar);
				TextView selectPhotoView = (TextView) contentView.findViewById(R.id.tv_select_photo);
				selectPhotoView.setText(R.string.tv_sslect_photo);
				TextView takePhotoView = (TextView) contentView.findViewById(R.id.tv_take_photo);
				takePhotoView.setText(R.string.tv_select_system_avatar);
				selectPhotoView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						avatarDialog.dismiss();
						Intent systemIntent = new Intent(Intent.ACTION_GET_CONTENT);
						systemIntent.setType("image/*");
						Intent wrapperIntent = Intent.createChooser(systemIntent, null);
						startActivityForResult(wrapperIntent, 3022);
					}
				});
				takePhotoView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						avatarDialog.dismiss();
						showDefaultAvatarDialog();
					}
				});
			}
			if(!avatarDialog.isShowing()) {
				avatarDialog.show();
			}
		}
	};

	/**
	 * Pull to refresh loads older messages through pullDownHistory.
	 */
	private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			refreshLayout.setRefreshing(true);
			pullDownHistory();
		}
	};

	/**
	 * Shows the latest 15 messages when the topic loads, then scrolls to the end.
	 */
	private void loadHistoryMessages(){
		if(imService == null || messageAdapter == null || topicId <= 0){
			logger.info("topic#imservice is null or adapter is null");
			return;
		}
		List<MessageEntity> msgList = imService.getTopicManager().getLatestMessages(topicId,15);
		messageAdapter.addMessages(msgList);
		scrollToBottom();
	}

	/**
	 * After a 500 ms delay, loads 15 messages older than the oldest one shown, or the latest 15
	 * when the list is empty. The selection keeps the previous top row in view, e.g. 15 rows plus
	 * 15 loaded selects row 15.
	 */
	private void pullDownHistory(){
		try {
			if(msgListView != null && refreshLayout != null){
				msgListView.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (imService != null) {
							MessageEntity oldestMessage = messageAdapter.getOldestMessage();
							List<MessageEntity> msgList = (oldestMessage != null)?
									imService.getTopicManager().getHistoryMessages(topicId, oldestMessage.getMsgId(), 15):imService.getTopicManager().getLatestMessages(topicId,15);
							int preCount = msgListView.getCount();
							messageAdapter.addMessages(msgList);
							int afterCount = msgListView.getCount();
							msgListView.setSelection(afterCount - preCount);
							refreshLayout.setRefreshing(false);
						}
						refreshLayout.setRefreshing(false);
					}
				}, 500L);
			}else{
				logger.info("topic#imService is null");
			}
		}catch (Exception e){
			CrashReport.postCatchedException(new Throwable("pullDownHistoryMsg error"));
		}

	}

	/**
	 * 展示默认的创建topic的头像
	 */
	private void showDefaultAvatarDialog(){
		// Builds the default avatar dialog once; each of the eight images is bound to its own
		// fixed remote path.
		if(defaultAvatarDialog == null){
			defaultAvatarDialog = new Dialog(this, R.style.BottomDialog);
			View contentView = LayoutInflater.from(this).inflate(R.layout.create_topic_defualt_avatar, null);
			defaultAvatarDialog.setContentView(contentView);
			defaultAvatarDialog.setCanceledOnTouchOutside(true);
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
			params.width = getResources().getDisplayMetrics().widthPixels;
			contentView.setLayoutParams(params);
			defaultAvatarDialog.getWindow().setGravity(Gravity.BOTTOM);
			defaultAvatarDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
			ImageView imgOne = (ImageView) contentView.findViewById(R.id.img_topic_defualt_one);
			ImageView imgTwo = (ImageView) contentView.findViewById(R.id.img_topic_defualt_two);
			ImageView imgThree = (ImageView) contentView.findViewById(R.id.img_topic_defualt_three);
			ImageView imgFour = (ImageView) contentView.findViewById(R.id.img_topic_defualt_four);
			ImageView imgFive = (ImageView) contentView.findViewById(R.id.img_topic_defualt_five);
			ImageView imgSix = (ImageView) contentView.findViewById(R.id.img_topic_defualt_six);
			ImageView imgSeven = (ImageView) contentView.findViewById(R.id.img_topic_defualt_seven);
			ImageView imgEight = (ImageView) contentView.findViewById(R.id.img_topic_defualt_eight);
			//one
			String one = "https://avatar.example/topic/default/img_topic_defualt_one.png";
			bindDefaultAvatar(imgOne, one);
			//two
			String two = "https://avatar.example/topic/default/img_topic_defualt_two.png";
			bindDefaultAvatar(imgTwo,two);
			//three
			String three = "https://avatar.example/topic/default/img_topic_defualt_three.png";
			bindDefaultAvatar(imgThree,three);
			//four
			String four = "https://avatar.example/topic/default/img_topic_defualt_four.png";
			bindDefaultAvatar(imgFour, four);
			//five
			String five = "https://avatar.example/topic/default/img_topic_defualt_five.png";
			bindDefaultAvatar(imgFive, five);
			String six = "https://avatar.example/topic/default/img_topic_defualt_six.png";
			bindDefaultAvatar(imgSix, six);
			String seven = "https://avatar.example/topic/default/img_topic_defualt_seven.png";
			bindDefaultAvatar(imgSeven, seven);
			String eight = "https://avatar.example/topic/default/img_topic_defualt_eight.png";
			bindDefaultAvatar(imgEight, eight);

		}
		if(!defaultAvatarDialog.isShowing()) {
			defaultAvatarDialog.show();
		}
	}

	/**
	 * Clicking an image sends its path to changeAvatar and shows the loading dialog; the
	 * CHANGE_AVATAR events close it.
	 */
	private void bindDefaultAvatar(ImageView imageView,final String avatarPath){
		imageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (avatarDialog == null || imService == null) {
					return;
				}
				defaultAvatarDialog.dismiss();
				logger.info("views#topic#the defualt path is : %s",avatarPath);
				imService.getTopicManager().changeAvatar(topicId,avatarPath);
				showLoadingDialog();
			}
		});
	}

	/**
	 *
	 * photo : 从相册中取图
	 * take photo : 拍照获取图片
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than OK are ignored. 3024 sends the camera photo, 3025 adds the returned
		// location message to the list, and 3022 and 3023 send the picked image to cropping; the
		// crop result code 100 is not handled here.
		super.onActivityResult(requestCode, resultCode, data);
		if (RESULT_OK != resultCode) {
			logger.info("topic#the resultCode is : %s",resultCode);
			return;
		}
		switch (requestCode) {
			case 3024: {
				handlePickResult(data,true);
			}
			break;
			case 3025:{
				ImageMessage locationMsg = (ImageMessage)data.getSerializableExtra("topic_send_location");
				if(locationMsg != null) {
					pushMessage(locationMsg);
				}
				break;
			}
			case 3022:
			case 3023:
				handlePickResult(data,false);
			default:
				break;
		}
	}

	/**
	 * Camera mode sends the photo at cameraImagePath as a topic image message. Otherwise the
	 * returned Uri is resolved to a file path, and an existing file with a valid topic id opens
	 * the crop screen for the room avatar.
	 */
	private void handlePickResult(Intent data,boolean isCameraMode){
		if(isCameraMode){
			if(TextUtils.isEmpty(cameraImagePath)){
				showToast(getString(R.string.tv_img_path_is_null));
			}else{
				ImageMessage imageMsg = ImageMessage.createFromPath(cameraImagePath, loginUser, topicEntity);
				imService.getTopicManager().sendMessage(imageMsg);
				pushMessage(imageMsg);
				msgInput.clearFocus();
			}
		}else {
			String photoPath = "";
			if (data != null) {
				Uri photoUri = data.getData();
				photoPath = FileUtils.getPath(this, photoUri);
			}
			if (FileUtils.isExist(photoPath) && topicId > 0) {
				Intent cropIntent = new Intent(this, CropTopicAvatarActivity.class);
				cropIntent.putExtra("crop_photo_path", photoPath);
				cropIntent.putExtra("change_topic_room_avatar",100);
				cropIntent.putExtra("topic_id",topicId);
				startActivityForResult(cropIntent, 100);
				logger.info("topic#handlePhotoData path is : %s",photoPath);
			}else{
				showToastRes(R.string.toast_photo_not_exist);
			}
		}
	}

	/**
	 * Back stops any recording for this topic and closes the screen; the method returns false for
	 * every key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(imService != null && topicEntity != null){
				stopBurst();
			}
			finish();
		}
		return false;
	}

	/**
	 * Switching to adjust-nothing before hiding keeps the layout from jumping; clearing focus and
	 * updateEmoPanel then settle the panel, and the send button is hidden in talk mode.
	 */
	private void hideSoftKeyboard() {
		// 隐藏软键盘
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		logger.info("views#hideSoftKeyBoard#SOFT_INPUT_ADJUST_NOTHING");
		msgInput.clearFocus();
		// 更新表情面板
		updateEmoPanel();
		if(pttBurstView.getVisibility() == View.VISIBLE){
			sendButton.setVisibility(View.GONE);
		}
		inputMethodManager.hideSoftInputFromWindow(msgInput.getWindowToken(),0);
	}

	/**
	 * Members of an anchor topic cannot talk and get a toast. Otherwise it keeps the screen on,
	 * ends any pending previous burst, disables dragging, stops all playback, starts recording for
	 * the topic's session and holds the wake lock for up to 60 s.
	 */
	private void startBurst(){
		if (imService == null || topicEntity == null ) {
			logger.info("imService is null");
			return;
		}
		if(isAnchorTopic && !isOwner){
			showToast(getString(R.string.tv_in_anchor));
			return;
		}
		if(messageAdapter == null ){
			logger.info("views#burstPttRequest#the messageAdapter is null");
		}else{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 保持屏幕亮
			if(pendingReleaseTimer != null){
				pendingReleaseTimer.cancel();
				pendingReleaseTimer = null;
				resetBurstUi();
				imService.getAudioManager().stopBurst(topicEntity.getSessionKey());
			}
			isBurstActive = true;
			canDragBtn = false;
			stopVoiceTimers();
			updateBurstView();
			messageAdapter.stopPlayback();
			imService.getAudioManager().stopPlaying();
			imService.getAudioManager().startBurst(topicEntity.getSessionKey());
			burstWakeLock.acquire(60000);
		}
	}

	/**
	 * Resets the burst controls, then tells the audio manager to stop recording; imService and
	 * topicEntity must be set.
	 */
	private void stopBurst(){
		resetBurstUi();
		imService.getAudioManager().stopBurst(topicEntity.getSessionKey());
	}

	/**
	 * Called at burst start and on each recording volume tick. The first call after resetBurstUi
	 * sets the pressed image, shows the volume meter, marks an anchor owner as speaking and stops
	 * list playback; every call refreshes the recording time.
	 */
	private void updateBurstView() {
		if(tvUserBurstTime == null || imgBurstSend == null || messageAdapter == null || topicEntity == null){
			logger.info("views#startBurstView#the view is null");
			return;
		}
		if(isBurstViewIdle ){
			isBurstViewIdle  = false;
			cancelLongTouchTimer();
			if(isAnchorTopic && isOwner) {
				isAnchorSpeaking = true;
			}
			if(topicEntity.isAnchor()){
				if(isOwner) {
					imgBurstSend.setImageResource(isBigButton?R.mipmap.img_anchor_type_close_big:
							R.mipmap.img_anchor_type_close_small);
				}else{
					imgBurstSend.setImageResource(isBigButton?R.mipmap.img_ptt_button_gag_big:
							R.mipmap.img_ptt_button_gag_small);
				}
			}else{
				imgBurstSend.setImageResource(isBigButton?R.mipmap.img_intercom_big_press :
						R.mipmap.img_intercom_default_press);
			}
			userVolumeLayout.setVisibility(View.VISIBLE);
			messageAdapter.stopPlayback();
			postEvent(new PlayUnreadAudioEvent(PlayUnreadAudioEvent.Event.PLAY_FINISHED,-1,null));
		}
		int duration = (int)imService.getAudioManager().getRecordDuration();
		tvUserBurstTime.setText(AppUtils.formatDuration(duration));
	}

	/**
	 * Releases the wake lock first so it is freed even when no topic is loaded, then restores the
	 * idle image and clears the anchor speaking flag. The screen lock and time label are restored
	 * only if a burst was active.
	 */
	private void resetBurstUi(){
		isBurstViewIdle = true;
		if (burstWakeLock != null && burstWakeLock.isHeld()) {
			burstWakeLock.release();
		}
		if(topicEntity == null){
			logger.info("topic#mTopicEntity is null");
			return;
		}
		updateBurstButtonImage();
		if(isAnchorTopic && isOwner){
			isAnchorSpeaking = false;
		}
		if(userVolumeLayout != null && userVolumeLayout.getVisibility() == View.VISIBLE){
			userVolumeLayout.setVisibility(View.INVISIBLE);
		}
		if (isBurstActive) {
			isBurstActive = false;
			applyScreenLock(allowScreenOff);
			tvUserBurstTime.setText("0:00");
		}
	}

	/**
	 * Scrolling waits 10 ms so rows just added to the adapter are counted.
	 */
	private void scrollToBottom() {
		if (msgListView != null) {
			msgListView.postDelayed(new Runnable() {
				@Override
				public void run() {
					msgListView.setSelection(messageAdapter.getCount() + 1);
				}
			}, 10L);
			refreshLayout.setRefreshing(false);
		}
	}

	/**
	 * Display type 7 is ignored. Audio that is playing updates the speaker panel; any message is
	 * added to the list only when it belongs to this session.
	 */
	private void onReceiveMessage(MessageEntity msg) {
		if (msg.getDisplayType() == 7) {
			return;
		}
		if (msg instanceof AudioMessage) {
			AudioMessage audio = (AudioMessage) msg;
			if (audio.getAudioState() != 1) {
				String audioKey = audio.getAudioKey();
				if (imService.getAudioManager().isPlaying(audioKey) && isAudioPlayAllowed) {
					// 页面级别的音频播放
					showSpeakerInfo(msg);
					handleAudioMessage(audio);
				}
				// Stops the panel timers when player 0 is not active while the panel is visible.
				if(!AudioPlayerManager.getInstance().isActive(0) && voiceInfoView != null && voiceInfoView.getVisibility() == View.VISIBLE){
					stopVoiceTimers();
				}
			}
		}
		// 只处理当前 session的相关信息
		final MessageEntity entity = msg;
		if (msg.getSessionKey().equals(this.sessionKey)) {
			pushMessage(entity);
			logger.info("message_activity#onMsgRecv");
		}
	}

	/**
	 * Drives the other speaker's volume bars through VolumeAnimator.
	 */
	private void updateVolumeBars(int currentLevel){
		otherVolumeLeft.clearFocus();
		otherVolumeLeft.setFocusable(false);
		otherVolumeRight.clearFocus();
		otherVolumeRight.setFocusable(false);
		VolumeAnimator.getInstance().animateVolume(otherVolumeLeft,otherVolumeRight,currentLevel);
	}

	/**
	 * Adds one message to the adapter.
	 */
	public void pushMessage(MessageEntity entity) {
		messageAdapter.addMessage(entity);
		logger.info("topic#pushList the msgId is : %s", entity.getMsgId());
	}


	/**
	 * Nulls the popup so the next menu open builds a fresh one.
	 */
	public void dismissMoreMenu(){
		if(moreMenuPopup != null && moreMenuPopup.isShowing()){
			moreMenuPopup.dismiss();
			moreMenuPopup = null;
		}
	}

	/**
	 * Sends each image as its own message and adds it to the list; a failure part way through is
	 * only logged.
	 */
	private void sendSelectedImages(List<ImageItem> imageItemList) {
		try {
			ArrayList<ImageMessage> listMsg = new ArrayList<ImageMessage>();
			for (ImageItem item : imageItemList) {
				ImageMessage imageMessage = ImageMessage.createFromImageItem(item, loginUser, topicEntity);
				imService.getTopicManager().sendMessage(imageMessage);
				listMsg.add(imageMessage);
				pushMessage(imageMessage);
			}
		} catch (Exception e) {
			logger.info("exception#%s",e.toString());
		}
	}

	/**
	 * Appends a connecting or not-connected suffix to the title while the connection is being set
	 * up or lost, and restores the plain name on success.
	 */
	private void onSocketStateChanged(SocketEvent socketEvent) {
		switch (socketEvent) {
			case REQING_MSG_SERVER_ADDRS:
			case REQ_MSG_SERVER_ADDRS_SUCCESS:
			case CONNECTING_MSG_SERVER:
				if (topicEntity != null) {
					setTitleText(topicEntity.getName() + getString(R.string.title_call_connecting));
				}
				break;
			case CONNECT_MSG_SERVER_SUCCESS:
				if (topicEntity != null) {
					setTitleText(topicEntity.getName());
				}
				break;
			case REQ_MSG_SERVER_ADDRS_FAILED:
			case CONNECT_MSG_SERVER_FAILED:
			case MSG_SERVER_DISCONNECTED:
				if (topicEntity != null) {
					setTitleText(topicEntity.getName() + getString(R.string.title_call_not_connect));
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Runs on the posting thread with the priority given at registration. Messages for this
	 * session, other than types 19, 3 and 259, are re-posted as MessageEvent and their delivery
	 * cancelled, so lower-priority subscribers do not see them.
	 */
	public void onEvent(PriorityEvent event) {
		switch (event.eventType) {
			case MSG_RECEIVED_MESSAGE:
				MessageEntity entity = (MessageEntity) event.object;
				if (entity.getMsgType() != 19
						&& entity.getMsgType() != 3
						&& entity.getMsgType() != 259
						&& sessionKey.equals(entity.getSessionKey())) {
					postEvent(new MessageEvent(MessageEvent.Event.RECEIVED_MESSAGE, entity));
					EventBus.getDefault().cancelEventDelivery(event);
				}
				break;
		}
	}


	/**
	 * Tapping an audio message in the list stops the speaker panel timers.
	 */
	public void onEventMainThread(PlayUnreadAudioEvent event){
		switch (event.getEvent()) {
			case CLICK_UNREAD:
			case CLICK_READ:
				stopVoiceTimers();
				break;
		}
	}

	/**
	 * Images chosen in the album arrive here and are sent only when the list is not empty.
	 */
	public void onEventMainThread(SelectEvent event) {
		List<ImageItem> result = event.getImages();
		if (result != null && result.size() > 0) {
			sendSelectedImages(result);
		}
	}

	/**
	 * Burst lifecycle events from the audio manager and the long-press timer.
	 */
	public void onEventMainThread(BurstEvent event){
		switch (event){
			case BURST_TIME_NOT_ENOUGH:
				stopBurst();
				break;
			case BURST_RELEASE:
			case BURST_PTT_RELEASE:
				resetBurstUi();
				break;
			case BURST_DELAY_RELEASE:
				stopBurst();
				break;
			// The long press arrives from the timer thread and starts the burst here on the main
			// thread.
			case BURST_LONG_TOUCH:
					cancelLongTouchTimer();
					stopVoiceTimers();
					startBurst();
				break;
			case BURST_PLAYER_IDLE:
				stopVoiceTimers();
				break;
			// When the burst session set in the download manager differs from this topic's
			// session, the screen closes.
			case BURST_SET_SESSION:
				if(topicEntity != null){
					String startedKey = AudioDownloadManager.getInstance().getBurstSessionKey();
					if(!topicEntity.getSessionKey().equals(startedKey)){
						finish();
					}
				}
				break;
		}
	}

	// 接收消息处理
	public void onEventMainThread(MessageEvent event) {
		// A received message goes through onReceiveMessage; image upload progress or failure
		// refreshes that message's row.
		MessageEvent.Event type = event.getEvent();
		switch (type) {
			case RECEIVED_MESSAGE: {
				MessageEntity entity = event.getMessage();
				onReceiveMessage(entity);
			}
				break;
			case HANDLER_IMAGE_UPLOAD_SUCCESS:
			case HANDLER_IMAGE_UPLOAD_URL: {
				ImageMessage imageMessage = (ImageMessage) event.getMessage();
				messageAdapter.updateMessage(imageMessage);
			}
				break;
			case HANDLER_IMAGE_UPLOAD_FAILD: {
				ImageMessage imageMessage = (ImageMessage) event.getMessage();
				messageAdapter.updateMessage(imageMessage);
				showToastRes(R.string.message_send_failed);
			}
				break;
		}
	}


	/**
	 * Recording ticks refresh the burst time and the user's volume bars; playback ticks refresh
	 * the other speaker's bars while a player is set.
	 */
	public void onEventMainThread(AudioEvent event){
		switch (event.getEvent()){
			case AUDIO_RECORD_TIME_NOT_ENOUGH:
				resetBurstUi();
				break;
			case AUDIO_PLAYER_TIMER_TICK:
			case AUDIO_PLAY_MAX_VOLUME:
				if(audioPlayer != null){
					updateVolumeBars(audioPlayer.getCurrentVolume());
				}
				break;
			case AUDIO_RECORD_MAX_VOLUME:
				updateBurstView();
				VolumeAnimator.getInstance().animateVolume(imgVolumeLeft,imgVolumeRight,event.getVolume());
				break;
			case AUDIO_RECORD_TOO_LONG:
				resetBurstUi();
				showToastRes(R.string.toast_burst_too_long);
				break;
			case AUDIO_RECORD_MSG:
				pushMessage((MessageEntity)event.getMessage());
				break;
			case AUDIO_RECV_SAVE_ERROR:
				showToastRes(R.string.toast_audio_file_save_failure);
				break;
		}
	}


	/**
	 * A user info change redraws the list so names and avatars update.
	 */
	public void onEventMainThread(UserInfoEvent event) {
		switch (event) {
			case USER_INFO_UPDATE:
				if (messageAdapter != null) {
					messageAdapter.notifyDataSetChanged();
				}
				break;
		}
	}

	/**
	 * Adds shared messages that belong to this session and redraws the list only when at least one
	 * was added.
	 */
	public void onEventMainThread(ShareEvent event) {
		switch (event.getEvent()) {
			case SHARE_INFO_SUCCESS:
				dismissLoadingDialog();
				if (messageAdapter != null) {
					boolean hasMsg = false;
					List<MessageEntity> list = event.getMessages();
					if (list != null && list.size() > 0) {
						for (MessageEntity msg : list) {
							if (!TextUtils.isEmpty(sessionKey)
									&& sessionKey.equals(msg.getSessionKey())) {
								messageAdapter.addMessage(msg);
								if (hasMsg == false)
									hasMsg = true;
							}
						}
					}
					if (hasMsg)
						messageAdapter.notifyDataSetChanged();
				}
				break;
			case SHARE_INFO_FAILED:
				dismissLoadingDialog();
				break;
			default:
				break;
		}
	}

	/**
	 * Connection state changes update the title.
	 */
	public void onEventMainThread(SocketEvent event) {
		onSocketStateChanged(event);
	}

	/**
	 * Handles results for actions started from this screen and notifications about the room; most
	 * failures show the message for the code returned by getCount.
	 */
	public void onEventMainThread(TopicEvent event) {
		TopicEvent.TopicSnapshot topic = event.getTopic();
		switch (event.getEvent()) {
			case REMOVE_FORM_FAVORITES_SUCCESS:
				dismissLoadingDialog();
				showToast(getString(R.string.tv_cancel_collect_topic_success));
				break;
			case REMOVE_FROM_FAVORITES_FAILED:
				dismissLoadingDialog();
				if(event.getTopic() != null){
					showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()));
				}
				break;

			case ADD_TO_FAVORITES_SUCCESS:
				dismissLoadingDialog();
				showToast(getString(R.string.tv_collect_topic_success));
				break;
			case ADD_TO_FAVORITES_FAILED:
				dismissLoadingDialog();
				if(event.getTopic() != null){
					showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()));
				}
				break;
			case SEND_MSG_SUCCESS:
				// Send results for other topics, or without a last message, are ignored.
				if (topic == null || topic.getTopicId() != topicId || messageAdapter == null || topic.getLastMessage() == null) {
					return;
				}
				messageAdapter.updateMessage(topic.getLastMessage());
				break;
			case SEND_MSG_FAILED:
				if (topic == null || topic.getTopicId() != topicId || messageAdapter == null || topic.getLastMessage() == null) {
					return;
				}
				messageAdapter.updateMessage(topic.getLastMessage());
				showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()));
				break;
			case CHANGE_INFO_SUCCESS:
				if(imService != null){
					updateTopicViews();
				}
				break;
			case CHANGE_INFO_FAILED:
				dismissLoadingDialog();
				if( event.getTopic() != null){
					showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()));
				}
				break;
			case SET_KEEP_SILENCE_SUCCESS:
				dismissMoreMenu();
				dismissLoadingDialog();
				showToast(getString(R.string.tv_open_anchor_success));
				updateTopicViews();
				break;
			case SET_KEEP_SILENCE_FAILED:
				dismissMoreMenu();
				dismissLoadingDialog();
				if(event.getTopic() != null) {
					showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()));
					updateTopicViews();
				}
				break;
			case SET_SPEAK_FREELY_SUCCESS:
				dismissMoreMenu();
				dismissLoadingDialog();
				showToast(getString(R.string.tv_close_anchor_success));
				updateTopicViews();
				break;
			case SET_SPEAK_FREELY_FAILED:
				dismissMoreMenu();
				dismissLoadingDialog();
				if(event.getTopic() != null){
					showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()));
					updateTopicViews();
				}
				break;
			case DESTROY_SUCCESS:
				dismissMoreMenu();
				dismissLoadingDialog();
				showToast(getString(R.string.tv_topic_has_destory));
				finish();
				break;
			case DESTROY_FAILED:
				dismissMoreMenu();
				dismissLoadingDialog();
				if(event.getTopic() != null){
					showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()));
				}
				break;
			case CHANGE_AVATAR_SUCCESS:
			case AVATAR_CHANGED:
				dismissLoadingDialog();
				showToast(getString(R.string.tv_topic_room_avatar_change_success));
				updateTopicViews();
				break;
			case CHANGE_AVATAR_FAILED:
				dismissLoadingDialog();
				if(topic != null){
					showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()));
				}
				break;

			case EXIT_SUCCESS:
				dismissLoadingDialog();
				showToast(getString(R.string.tv_has_exit_topic));
				finish();
				break;
			case EXIT_FAILED:
				dismissLoadingDialog();
				if(event.getTopic() != null) {
					showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()));
				}
				break;
			case DESTROY_NOTIFY:
				if(topic != null) {
					if (topic.getTopicId() > 0 && topic.getTopicId() == topicId) {
						showToast(getString(R.string.tv_topic_has_destory));
						finish();
					}
				}
				break;
			case EXIT_NOTIFY:
			case JOIN_NOTIFY:
				if(topic != null){
					// The login user's own join only shows a toast; others refresh the header, and
					// a join also adds a hint row to the list.
					if(topic.getUserId() == loginUser.getPeerId() && event.getEvent() == TopicEvent.Event.JOIN_NOTIFY){
						showToast(getString(R.string.tv_owner_add_topic));
					}else{
						updateTopicViews();
						if(event.getEvent() == TopicEvent.Event.JOIN_NOTIFY && messageAdapter != null){
							final TopicAddExitHint hint = new TopicAddExitHint(topic,true);
							messageAdapter.addMessage(hint);
							messageAdapter.notifyDataSetChanged();
						}
					}
				}
				break;
			// Shows whether anchor mode is now on and refreshes the button and header either way.
			case RIGHT_OF_SPEAK_CHANGED:
				if(topic != null && topic.getCurrentTopic() != null){
					final boolean isOwnerSpeakFreely = topic.getCurrentTopic().isAnchor();
					if(isOwnerSpeakFreely){
						showToast(getString(R.string.tv_topic_has_open_anchor_type));
					}else{
						showToast(getString(R.string.tv_topic_has_close_anchor_type));
					}
				}
				updateTopicViews();
				break;
			case KICK_OUT_SUCCESS:
				if(topic != null){
					if(topic.getTopicId() == topicId){
						updateTopicViews();
						showToast(getString(R.string.tv_topic_kick_out_success));
					}
				}
				break;
			case KICK_OUT_FAILED:
				if(topic != null){
					showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()));
				}
				break;
			// The screen closes when the login user is among the kicked ids for this topic.
			case KICK_OUT_NOTIFY:
				if (topic != null) {
					List<Integer> lstKickOutUsers = topic.getMemberIds();
					if (lstKickOutUsers != null && lstKickOutUsers.size() > 0) {
						if (topic.getTopicId() == topicId) {
							for (int userId : lstKickOutUsers) {
								if (userId == loginUser.getPeerId()) {
									showToast(getString(R.string.tv_has_kick_out_topic));
									finish();
								}
							}
						}
					}
				}
				break;
		}
	}

	/**
	 * Burst state and the list are cleared whenever the screen closes, on every path that calls
	 * finish.
	 */
	@Override
	public void finish(){
		super.finish();
		releaseBurstResources();
	}

	/**
	 * Releases the share SDK, stops any recording, then removes event delivery and the service
	 * connection.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		UMShareAPI.get(this).release();
		if (imService != null && topicEntity != null) {
			stopBurst();
		}
		unregisterEventBus(this);
		imServiceConnector.disconnect(this);
		logger.info("onDestroy#TopicMessageActivity");
	}
}
