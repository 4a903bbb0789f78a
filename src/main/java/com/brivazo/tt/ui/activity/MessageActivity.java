/*
 * Runs one chat screen: it binds to the IM service, loads and pages stored history into a list
 * adapter, sends text, images, files, pokes and push-to-talk audio, and reacts to EventBus events
 * for acks, incoming messages, audio playback, group changes and Bluetooth key state. Setup has
 * two stages: onCreate inflates views and wires listeners, and only after the service connects do
 * initExtraMsgs and onDataChanged read the session, so many handlers check for a null imService or
 * peerEntity. Push-to-talk is a small state machine spread over fields: a 350 ms press timer,
 * burstLocked, burstIdle and burstRequested move the button through pressed, talking and
 * delayed-release states, while the same button can also be dragged and its position stored as
 * four edges. The bottom area follows the soft keyboard, whose height is measured on every global
 * layout and stored to size the emoticon grid. Timer tasks run on background threads, so they hand
 * work back through Handlers, runOnUiThread or posted events.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.GroupNoticeEntity;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.DB.sp.SystemConfigSp;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.imservice.ble.BleDevice;
import com.brivazo.tt.imservice.manager.AudioDownloadManager;
import com.brivazo.tt.imservice.manager.AudioPlayerManager;
import com.brivazo.tt.imservice.manager.MessageManager;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.entity.AudioMessage;
import com.brivazo.tt.imservice.entity.CommandMessage;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.entity.SwitchMessage;
import com.brivazo.tt.imservice.entity.TextMessage;
import com.brivazo.tt.imservice.entity.UnreadEntity;
import com.brivazo.tt.imservice.event.AudioEvent;
import com.brivazo.tt.imservice.event.BleEvent;
import com.brivazo.tt.imservice.event.BurstEvent;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.event.MessageEvent;
import com.brivazo.tt.imservice.event.PlayUnreadAudioEvent;
import com.brivazo.tt.imservice.event.PriorityEvent;
import com.brivazo.tt.imservice.event.SelectEvent;
import com.brivazo.tt.imservice.event.SessionEvent;
import com.brivazo.tt.imservice.event.ShareEvent;
import com.brivazo.tt.imservice.event.SocketEvent;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.protobuf.IMMessage;
import com.brivazo.tt.protobuf.helper.MessageTextFormatter;
import com.brivazo.tt.ui.adapter.MessageAdapter;
import com.brivazo.tt.ui.adapter.album.ImageItem;
import com.brivazo.tt.ui.adapter.video.VideoInfo;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.EmoticonHelper;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.ui.widget.CircleImageView;
import com.brivazo.tt.ui.widget.EmoGridView;
import com.brivazo.tt.ui.widget.MessagePttBurstView;
import com.brivazo.tt.utils.AppUtil;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.DialogHelper;
import com.brivazo.tt.utils.FileOpener;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.PermissionUtil;
import com.brivazo.tt.utils.SettingsUtil;
import com.brivazo.tt.utils.VolumeAnimator;
import com.brivazo.tt.utils.files.FilePickerBuilder;
import com.tencent.bugly.crashreport.CrashReport;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能：会话消息
 */
public class MessageActivity extends BaseActivity {

  private Logger logger = Logger.getLogger(MessageActivity.class);

  // 屏幕分辨率
  private int screenWidth;
  /**
   * Captured once in initParams from the display metrics; the drag clamp uses screenWidth as the
   * right edge and screenHeight as an upper bound for the bottom edge.
   */
  private int screenHeight;
  // 触碰坐标，消息按钮拖动
  private int touchStartX;
  /**
   * Raw screen coordinates of the last handled touch; during a drag they are reset after every
   * applied move, so each offset is measured from the previous event rather than from the first
   * press.
   */
  private int touchStartY;
  /**
   * Candidate button bounds computed on each ACTION_MOVE and clamped to the screen; they keep
   * their values after the gesture and are read again on ACTION_UP to save or dock the button.
   */
  private int dragLeft;
  private int dragTop;
  private int dragRight;
  private int dragBottom;
  /**
   * Fixed at ACTION_DOWN as the smaller of list height and screen height, so the button cannot be
   * dragged below the message list area.
   */
  private int dragBottomLimit;

  /**
   * Panel of extra actions toggled by moreStatusIcon; moreClosed mirrors its visibility and has to
   * be updated wherever this panel is hidden or shown.
   */
  private View chatMoreLayout;
  /**
   * Banner visible only while the group is broadcasting; closeBroadcastLayout inside it appears
   * only when this user is allowed to speak in the broadcast.
   */
  private View groupBroadcastLayout;
  private LinearLayout closeBroadcastLayout;
  /**
   * Floating bar describing whoever's audio is playing; found once by initVoiceInfos and set to
   * null in onDestroy.
   */
  private View voiceInfoLayout;

  /**
   * Its height, read on every global layout, becomes listHeight and from there the lower drag
   * limit.
   */
  private FrameLayout listLayout;
  private LinearLayout rootLayout;
  private LinearLayout volumeLayout;

  private SwipeRefreshLayout refreshLayout;
  /**
   * Dialogs are created on first use and then reused; commonDialog is set back to null on dismiss
   * so the next call builds it again, while the other two keep the views and listeners built the
   * first time.
   */
  private Dialog commonDialog;
  private Dialog groupNoticeDialog;
  private Dialog groupBroadcastDialog;
  private ListView messageList;
  private CircleImageView avatarImage;
  private ImageView volumeLeftIcon;
  private ImageView volumeRightIcon;
  private ImageView otherVolumeLeftIcon;
  private ImageView otherVolumeRightIcon;
  private ImageView audioSrcTypeIcon;
  private ImageView enterIcon;
  private ImageView nextIcon;
  private ImageView photoIcon;
  private ImageView moreStatusIcon;
  private ImageView mapIcon;
  private ImageView faceIcon;
  private ImageView muteIcon;
  private ImageView settingIcon;
  private ImageView burstSmallIcon;

  private TextView fileText;
  private TextView cameraText;
  private TextView smallVideoText;
  private TextView userBurstTimeText;
  private TextView otherBurstTimeText;
  private TextView speakerAttributionText;
  private TextView voiceUserNameText;
  private TextView pokeText;
  private TextView groupBroadcastText;
  private TextView openBroadcastUserNameText;

  private EditText inputEdit;
  private Button sendBtn;
  private RelativeLayout shieldTalkLayout;
  private RelativeLayout shareLocationLayout;
  private MessagePttBurstView burstSendView;
  private InputMethodManager inputMethodManager;
  /**
   * Session being shown, looked up by sessionKey in the recent-session manager; null until the
   * service connects or when the key is unknown, and refreshed by onDataChanged and by
   * owner-change events.
   */
  private SessionEntity peerEntity;
  private EmoGridView emoGrid;
  private ImageView burstBtnImage;
  private PowerManager powerManager = null;
  /**
   * Partial wake lock held during a push-to-talk request for at most 60 s; it is created
   * non-reference-counted, so a single release ends it however many times it was acquired.
   */
  private PowerManager.WakeLock wakeLock = null;

  private IMService imService;
  private MessageAdapter messageAdapter; // 消息列表的adapter

  /**
   * Player of the audio currently shown in the voice bar; its volume feeds the other speaker's
   * level icons on every play-volume event.
   */
  private AudioPlayerManager.AudioPlayer playingAudio;
  private UserEntity loginUser;

  /**
   * Page index passed to the message manager; loadDbHistoryMsg resets it to 1 and every further
   * load increments it before asking.
   */
  private int historyPage = 0; // 历史消息分页
  /**
   * Set from LoadResult.hasMore after the first load and by the HISTORY_MSG_LIST_OBTAIN path; it
   * decides which branch both pull-to-refresh and that event take.
   */
  private boolean historyEnded = false;
  /**
   * Path given to the camera as EXTRA_OUTPUT and read back in handleTakePhotoData, so it must stay
   * unchanged across the camera round trip.
   */
  private String pendingPhotoPath = ""; // 拍照的临时文件
  /**
   * Key of the open chat from the chat_session_key extra; replaced by onNewIntent and compared
   * with the session key of incoming messages and events.
   */
  private String sessionKey;
  /**
   * burstReleaseTimer holds the 100 ms delayed release and burstPressTimer the 350 ms press that
   * starts a talk; both are set to null after cancel, so null means nothing is pending.
   */
  private Timer burstReleaseTimer = null;
  private Timer burstPressTimer = null;
  private Timer otherBurstTimer; // 定时更新状态栏上的语音信息
  private Timer otherPlayTimer; // 定时刷新对方说话的音量
  /**
   * Set to false when a talk request starts and back to true when the press timer is armed;
   * ACTION_MOVE is ignored while it is false.
   */
  private boolean allowDrag = true; //是否允许拖动
  private boolean bleVerified; //连接蓝牙是否通过秘钥验证了
  private boolean keyboardShown = false; // 软键盘是否打开
  /**
   * keyboardShown is recomputed on every global layout; lastKeyboardShown keeps the previous value
   * so onKeyboardStateChanged runs only when the state actually flips.
   */
  private boolean lastKeyboardShown = false;
  /**
   * Read by updateSoftInputMode and hideKeyBoard to pick the soft input adjust mode; besides
   * displayBottomLayout, only the input touch and small-icon listeners change it, both to BURST
   * when they hide the emoticon grid.
   */
  private LayoutMode layoutMode = LayoutMode.NONE; // 底部布局模式
  /**
   * Both values are sent only to keyboardHandler; burstPressMsg also equals 100 but goes to
   * burstHandler, so the equal numbers never meet in one switch.
   */
  public final int openKeyboardMsg = 100; // message what
  public final int closeKeyboardMsg = 101; // message what
  /**
   * closeKeyboardMsg turns this value into a bottom layout, and openKeyboardMsg resets it to NONE.
   */
  private TouchSource touchSource = TouchSource.NONE; // 键盘是点击的哪一个按钮触发的布局的切换
  /**
   * Loaded from SystemConfigSp in initParams and overwritten whenever a different open-keyboard
   * height is measured; it also sizes the emoticon grid.
   */
  private int keyboardHeight = 0; // 软键盘的高度
  /**
   * Set in initParams to a quarter of the screen height; a measured keyboard height must exceed it
   * to count as an open keyboard.
   */
  private int minKeyboardHeight = -1; // 估算出来的最小键盘高度，小于键盘高度认为键盘没有弹出
  /**
   * Height of listLayout from the latest global layout pass; copied into dragBottomLimit on each
   * press of the talk button.
   */
  private int listHeight = 0;
  /**
   * Becomes true once a move passes a third of the button's width or height; from then the press
   * timer stays cancelled and ACTION_UP stores the new position.
   */
  private boolean dragging = false; //是否拖动
  /**
   * Guards showVoiceInfos so the bar is filled once per playback; cleared wherever the bar is
   * hidden.
   */
  private boolean voiceInfoShown = false; //状态栏的语音是否显示
  /**
   * Refreshed from the file manager's record time on every startBurstView call and shown in
   * userBurstTimeText.
   */
  private int burstSeconds = 0; //自己说话的时间
  /**
   * Played time of the other speaker's audio in whole seconds, rounded up and capped at 60 by the
   * seconds timer; reset to 0 when that timer stops.
   */
  private int otherBurstSeconds = 0; //别人说话的时间
  /**
   * Set by burstPttRequest; stopBurstView reapplies the screen-on setting and re-enables input
   * only while it is set, then clears it.
   */
  private boolean burstRequested = false; //是否请求了说话
  /**
   * Cleared when the keyboard opens or the emoticon button is used, and set again by hideKeyBoard;
   * while false, playing audio does not fill the voice bar or start its timers.
   */
  private boolean autoPlayAudio = true; //是否自动播放声音
  /**
   * Chooses between the big (dragged) and default button images; set after a drag or a restored
   * position, cleared when the button is released near the bottom of the screen.
   */
  private boolean bigBurstBtn = false; //是否是大的说话按钮
  /**
   * Last stored button edges; all four at 0 means the default docked button, and any positive edge
   * makes the small-icon listener show the big button.
   */
  private int savedBtnLeft = 0;
  private int savedBtnTop;
  private int savedBtnRight = 0;
  private int savedBtnBottom = 0;

  /**
   * Cleared during a talk by setInputEnabled; while false, touching the input box does not switch
   * the bottom layout.
   */
  private boolean inputEnabled = true;
  /**
   * Read from the Global CHAT_SCREEN_KEEP setting when the service connects and applied again on
   * resume and after each talk.
   */
  private boolean keepScreenOn = false;
  private boolean inBroadcast; //该群是否处于广播状态下
  private boolean broadcastSpeakAllowed; //在群处于广播模式下时，讲话是否被允许
  /**
   * Set by the press handler and cleared by stopBurstView; while set, list touches do not reset
   * the bottom bar and BURST_REQUEST events do not restart the talk view.
   */
  private boolean burstLocked = false; //是否锁定讲话
  private final int burstTimeoutMs = 0x2710; // 10s
  /**
   * True between talks; startBurstView does its one-time setup only on the idle-to-busy step, and
   * stopBurstView sets it back to true.
   */
  private boolean burstIdle = true;
  /**
   * Mirrors chatMoreLayout: true when the panel is hidden, so the next click on moreStatusIcon
   * opens it.
   */
  private boolean moreClosed = true;
  
  private final int burstPressMsg = 100;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initParams();
    imServiceListener.connect(this);
    logger.debug("views#msg onCreate");
  }

  /**
   * Reads the screen size and session key, creates the wake lock, inflates the layout into the
   * base activity's content area, finds the views, restores the stored button position and wires
   * the listeners last, because the listeners use views found above.
   */
  private void initParams() {
    final DisplayMetrics metrics = getResources().getDisplayMetrics();
    this.screenWidth = metrics.widthPixels;
    this.screenHeight = metrics.heightPixels;
    sessionKey = getIntent().getStringExtra("chat_session_key");
    powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
    //创建实例
    wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
        | PowerManager.PARTIAL_WAKE_LOCK, "message_activity_ptt_burst");
    // 取消引用计数
    wakeLock.setReferenceCounted(false);
    // Example: a 1920 px screen gives 480, so a visible-frame loss of 480 px or less is not
    // treated as an open keyboard.
    minKeyboardHeight = DensityUtil.getInstance(this).getScreenHeight() / 4;
    // 默认进入界面后，无软键盘弹出
    getWindow()
        .setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    // 界面加载
    View view = LayoutInflater.from(this).inflate(R.layout.activity_message, getTopContentView());
    EmoticonHelper.getInstance(this);
    // Global flag set while a chat is in front; onResume sets it again, and releaseResources and
    // onBackPressed clear it.
    IMApplication.featureEnabled = true;
    muteIcon = getMuteIcon();
    listLayout = (FrameLayout) findViewById(R.id.layout_list);
    messageList = (ListView) view.findViewById(R.id.refresh_msg_list);
    refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swp_refresh);
    messageAdapter = new MessageAdapter(this);
    messageAdapter.clearItem();
    refreshLayout.setColorSchemeResources(R.color.bg_login_title);

    burstSendView = (MessagePttBurstView) view.findViewById(R.id.rl_burst_send);
    photoIcon = (ImageView) view.findViewById(R.id.img_photo);
    mapIcon = (ImageView) view.findViewById(R.id.img_map);
    faceIcon = (ImageView) view.findViewById(R.id.img_face);
    moreStatusIcon = (ImageView) view.findViewById(R.id.img_more_status);
    chatMoreLayout = view.findViewById(R.id.ll_chat_more);
    smallVideoText = (TextView) chatMoreLayout.findViewById(R.id.tv_small_video);
    fileText = (TextView) chatMoreLayout.findViewById(R.id.tv_file);
    cameraText = (TextView) chatMoreLayout.findViewById(R.id.tv_camera);
    pokeText = (TextView) chatMoreLayout.findViewById(R.id.tv_poke);
    groupBroadcastText = (TextView) chatMoreLayout.findViewById(R.id.tv_group_broadcast);
    shareLocationLayout = (RelativeLayout) view.findViewById(R.id.rl_has_share_location);
    inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    // editview
    inputEdit = (EditText) view.findViewById(R.id.edit_msg);
    // 消息发送
    sendBtn = (Button) findViewById(R.id.btn_send);

    // 免打扰布局
    shieldTalkLayout = (RelativeLayout) view.findViewById(R.id.rl_sheild_talk);
    // 获取表情grid 处理相关事件 
    emoGrid = (EmoGridView) view.findViewById(R.id.gridview_emo);
    emoGrid.setOnEmoGridViewItemClick(emoItemListener);
    emoGrid.initEmo();
    burstBtnImage = (ImageView) view.findViewById(R.id.img_burst_send);
    rootLayout = (LinearLayout) view.findViewById(R.id.ll_root_msg);
    // Uses the keyboard height stored in an earlier run so the emoticon grid opens at the
    // keyboard's height; a stored value at or below minKeyboardHeight, including an unset 0,
    // leaves the inflated height.
    keyboardHeight = SystemConfigSp.getInstance().getIntConfig(SystemConfigSp.SysCfgDimension.KEYBOARDHEIGHT);
    if (keyboardHeight > minKeyboardHeight) {
      emoGrid.getLayoutParams().height = keyboardHeight;
    }
    burstSmallIcon = (ImageView) view.findViewById(R.id.img_burst_small_icon);
    settingIcon = getRightIcon();
    settingIcon.setVisibility(View.VISIBLE);
    settingIcon.setImageResource(R.mipmap.img_chat_setting_icon);
    // 音量柱、发言人等
    volumeLayout = (LinearLayout) view.findViewById(R.id.ll_user_audio_volume);
    volumeLeftIcon = (ImageView) view.findViewById(R.id.img_volume_left);
    volumeRightIcon = (ImageView) view.findViewById(R.id.img_volume_right);
    userBurstTimeText = (TextView) view.findViewById(R.id.tv_user_burst_time);

    groupBroadcastLayout = view.findViewById(R.id.layout_group_broadcast);
    openBroadcastUserNameText = (TextView) groupBroadcastLayout.findViewById(R.id.tv_open_broadcast_user_name);
    closeBroadcastLayout = (LinearLayout) groupBroadcastLayout.findViewById(R.id.ll_close_broadcast);
    // restoreBurstPttBtnPos must come after burstBtnImage, burstSmallIcon and burstSendView are
    // found, since it sets all three.
    initVoiceInfos(view);
    restoreBurstPttBtnPos();
    initEvent();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Stored so later getIntent calls return the new extras rather than the first launch's.
    setIntent(intent);
    sessionKey = getIntent().getStringExtra("chat_session_key");
    if (imService != null) {
      clearAdapterOldData();
      playLatestAudio();
      initExtraMsgs();
      onDataChanged();
    }
    logger.debug("#messageAdapter#views#msg onNewIntent curSessionKey is : %s", sessionKey);
  }

  /**
   * Picks the idle image in this order: blocked by a broadcast, Bluetooth key verified, then
   * plain; bigBurstBtn selects the size. Example: big button during a broadcast the user may not
   * speak in gives the big gag image even when bleVerified is true.
   */
  private void updateBurstBtnState() {
    if (bigBurstBtn) {
      if (inBroadcast && !broadcastSpeakAllowed) {
        burstBtnImage.setImageResource(R.mipmap.img_ptt_button_gag_big);
      } else if (bleVerified) {
        burstBtnImage.setImageResource(R.mipmap.img_ptt_ble_big_nor);
      } else {
        burstBtnImage.setImageResource(R.mipmap.img_intercom_big_nor);
      }
    } else {
      if (inBroadcast && !broadcastSpeakAllowed) {
        burstBtnImage.setImageResource(R.mipmap.img_ptt_button_gag_small);
      } else if (bleVerified) {
        burstBtnImage.setImageResource(R.mipmap.img_ptt_ble_default_nor);
      } else {
        burstBtnImage.setImageResource(R.mipmap.img_intercom_default_nor);
      }
    }
  }

  // 语音浮窗
  private void initVoiceInfos(View root) {
    if (voiceInfoLayout == null) {
      voiceInfoLayout = root.findViewById(R.id.ll_voice_infos);
      voiceInfoLayout.clearFocus();
      voiceInfoLayout.setFocusable(false);
      avatarImage = (CircleImageView) root.findViewById(R.id.img_voice_infos_avatar);
      otherVolumeLeftIcon = (ImageView) root.findViewById(R.id.img_other_volume_left);
      otherVolumeRightIcon = (ImageView) root.findViewById(R.id.img_other_volume_right);
      otherBurstTimeText = (TextView) root.findViewById(R.id.tv_other_burst_time);
      speakerAttributionText = (TextView) root.findViewById(R.id.tv_speaker_attribution);
      audioSrcTypeIcon = (ImageView) root.findViewById(R.id.img_audio_src_type);
      voiceUserNameText = (TextView) root.findViewById(R.id.tv_voice_user_name);
      enterIcon = (ImageView) root.findViewById(R.id.iv_enter);
      nextIcon = (ImageView) root.findViewById(R.id.iv_next);
    }
  }

  /**
   * Second stage of setup, run once the service is bound: registers for events, resolves the
   * session, loads the first history page and applies group permissions and location-share state.
   * An unknown session stops right after registration and login-user lookup, leaving the list
   * empty.
   */
  private void initExtraMsgs() {
    //监听服务器信息变更
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this, 100);
    }
    loginUser = imService.getConnectionManager().getLoginUser();
    peerEntity = imService.getRecentSessionManager().findSession(sessionKey);
    if (peerEntity == null || messageAdapter == null) {
      logger.debug("peerEntity is null");
      return;
    }
    imService.getSessionManager().requestOnlineMembers(peerEntity.getPeerId());
    checkNewestGroupNotice();
    // The adapter is given the session before it is attached and before history loads into it; the
    // selection then jumps to the last row.
    messageAdapter.initData(sessionKey, peerEntity.getType(), messageList, imService);
    messageList.setAdapter(messageAdapter);
    loadDbHistoryMsg();
    messageList.setSelection(messageList.getAdapter().getCount() - 1); // 滚动到当前会话最后一条
    // The broadcast entry appears only for groups of type 1 whose creator or admin is the login
    // user; every other case hides it while keeping its space.
    if (peerEntity instanceof GroupEntity && ((GroupEntity) peerEntity).getGroupType() == 1 &&
        (((GroupEntity) peerEntity).getCreatorId() == loginUser.getPeerId()
            || ((GroupEntity) peerEntity).isAdmin(loginUser.getPeerId()))) {
      groupBroadcastText.setVisibility(View.VISIBLE);
    } else {
      groupBroadcastText.setVisibility(View.INVISIBLE);
    }
    
    // Marks this session as current in the group cache and clears its unread count.
    imService.getGroupCache().setCurrentSessionKey(sessionKey);
    imService.getLoginManager().readUnreadSession(sessionKey);
    // Per-session switch read from the account's configuration; when on, the location-share bar is
    // visible and opens LocationActivity.
    boolean share = imService.getConfigurationSp()
        .getBoolean(sessionKey, ConfigurationSp.CfgDimension.LOCATION_SHARE_SWITCH);

    if (share) {
      shareLocationLayout.setVisibility(View.VISIBLE);
    } else {
      shareLocationLayout.setVisibility(View.GONE);
    }
    // Runs after peerEntity is known, since initOnlineSize returns early without it.
    initOnlineSize();
  }

  /**
   * Refreshes everything derived from the session record: mute icon, title and settings target,
   * broadcast banner and location-share bar. Called after setup and on GROUP_INFO_UPDATED; does
   * nothing without the service or a matching session.
   */
  private void onDataChanged() {
    if (imService != null) {
      peerEntity = imService.getRecentSessionManager().findSession(sessionKey);
      if (peerEntity != null) {
        setMuteIcon();
        setTitleByUser();
        initBroadcast();
        boolean share = imService.getConfigurationSp()
            .getBoolean(sessionKey, ConfigurationSp.CfgDimension.LOCATION_SHARE_SWITCH);
        if (share) {
          shareLocationLayout.setVisibility(View.VISIBLE);
        } else {
          shareLocationLayout.setVisibility(View.GONE);
        }
      }
    }
  }

  /**
   * Groups show online/total, e.g. 3 online of 12 members displays 3/12; any other session type
   * hides the counter.
   */
  private void initOnlineSize() {
    if (imService == null || peerEntity == null) {
      return;
    }
    if (!(peerEntity instanceof GroupEntity)) {
      setOnlineSizeVisibility(View.GONE);
    } else {
      setOnlineSize(imService.getSessionManager().getOnlineMemberCount(peerEntity.getPeerId()) + "/"
          + imService.getSessionManager().getGroupMembers(peerEntity.getPeerId()).size());
      logger.debug("initOnlineSize");
    } 
  }

  /**
   * Reads the group's broadcast state and updates the banner and button image. While broadcasting,
   * the close control is shown only to users allowed to speak; the banner text and gag image are
   * applied only when the broadcaster is a known contact, otherwise the method returns before
   * them.
   */
  private void initBroadcast() {
    if (imService == null || loginUser == null || peerEntity == null) {
      return;
    }
    inBroadcast = imService.getSessionManager().isBroadcasting(peerEntity.getPeerId());
    if (!inBroadcast) {
      groupBroadcastLayout.setVisibility(View.GONE);
      burstBtnImage.setImageResource(bigBurstBtn ? R.mipmap.img_intercom_big_nor
          : R.mipmap.img_intercom_default_nor);
    } else {
      groupBroadcastLayout.setVisibility(View.VISIBLE);
      broadcastSpeakAllowed = imService.getSessionManager().isBroadcastSpeakAllowed(peerEntity.getPeerId());

      closeBroadcastLayout.setVisibility(broadcastSpeakAllowed ? View.VISIBLE : View.GONE);
      int openBroadcastUserId = imService.getSessionManager().getBroadcastUserId(peerEntity.getPeerId());
      if (imService.getMessageManager().findContact(openBroadcastUserId) == null) {
        return;
      }
      String openBroadcastUserName = imService.getSessionManager()
          .getMemberName(peerEntity.getPeerId(), openBroadcastUserId, "未知");
      if (!broadcastSpeakAllowed) {
        openBroadcastUserNameText.setText(openBroadcastUserName + "管理员正在广播");
        burstBtnImage.setImageResource(bigBurstBtn ? R.mipmap.img_ptt_button_gag_big
            : R.mipmap.img_ptt_button_gag_small);
      } else {
        // Closing shows a loading indicator; the CLOSE_GROUP_BROADCAST events hide it and run this
        // method again to redraw the banner.
        closeBroadcastLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showLoading();
            imService.getSessionManager().closeBroadcast(peerEntity.getPeerId());
          }
        });
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    /** 全局变量标记当前处于某一个session ** */
    IMApplication.featureEnabled = true;
    if (imService != null) {
      /** 处理session的未读信息 */
      handleUnreadMsgs();
    }
    setKeepScreenOnAccordingToUserSetting(keepScreenOn);
    //设置当前聊天窗口的sessionKey
    try {
      // Tells the audio download manager which chat is in front; BURST_SET_SESSION later compares
      // its stored key with sessionKey.
      AudioDownloadManager.getInstance().setBurstSessionKey(sessionKey);
    } catch (Exception e) {
      logger.error("onResume#setBurstSessionKey#ex:%s", e);
    }
  }

  /**
   * Sets the title from the current socket status and routes the settings icon by session type: 1
   * opens single-chat settings, 2 opens temporary-group settings for group type 2 and regular
   * group settings otherwise, and other types get no click target.
   */
  private void setTitleByUser() {
    updateTitleBySocketEvent(imService.getLoginService().getSocketStatus());
    if (peerEntity != null) {
      // The service can ask for the settings icon to be hidden for a peer; visibility is set
      // before the click target is assigned.
      boolean isFlag = imService.getMessageManager().shouldHideSetting(peerEntity.getPeerId());
      settingIcon.setVisibility(isFlag ? View.GONE : View.VISIBLE);
      if (peerEntity.getType() == 1) {
        IntentHelper.getInstance(this).setOnClickStart(settingIcon, SingleChatSettingActivity.class,
            "chat_session_key", sessionKey);
      } else if (peerEntity.getType() == 2) {
        if (((GroupEntity) peerEntity).getGroupType() == 2) {
          IntentHelper.getInstance(this).setOnClickStart(settingIcon, ChatTempGroupSettingActivity.class,
              "chat_session_key", sessionKey);
        } else {
          IntentHelper.getInstance(this).setOnClickStart(settingIcon, ChatGroupSettingActivity.class,
              "chat_session_key", sessionKey);
        }
      } else {
        logger.debug("nothing");
      }
    }
  }

  private void setKeepScreenOnAccordingToUserSetting(boolean keepScreenOn) {
    if (keepScreenOn) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  // 多媒体相关消息处理
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (RESULT_OK != resultCode) {
      return;
    }
    try {
      switch (requestCode) {
        case 3022: // 相册返回
          // Stores the returned data as the activity's intent; no message is sent from this
          // branch.
          setIntent(data);
          break;
        case 3023: // 调用照相机返回图像文件
          handleTakePhotoData(data);
          break;
        case 3025: // 文件选择返回
          handlePickFileData(data);
          break;
        default:
          break;
      }
    } catch (Exception e) {
      // Any exception from the handlers ends in a generic send-failed toast.
      showToast(R.string.toast_unknown_error_send_fail);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Attaches every listener; called at the end of initParams, after all the views it touches are
   * found.
   */
  private void initEvent() {
    messageList.setOnTouchListener(listTouchListener);
    refreshLayout.setOnRefreshListener(refreshListener);
    photoIcon.setOnClickListener(albumClickListener);
    cameraText.setOnClickListener(cameraClickListener);
    mapIcon.setOnClickListener(locationClickListener);
    faceIcon.setOnClickListener(emoClickListener);
    moreStatusIcon.setOnClickListener(moreClickListener);
    pokeText.setOnClickListener(pokeClickListener);
    groupBroadcastText.setOnClickListener(groupBroadcastClickListener);

    // 输入框做监听
    inputEdit.setOnFocusChangeListener(inputFocusListener);
    inputEdit.addTextChangedListener(inputWatcher);
    inputEdit.setOnTouchListener(inputTouchListener);
    sendBtn.setOnClickListener(sendClickListener);
    // 按住说话事件
    burstSendView.setOnTouchListener(burstSendTouchListener);
    // 软键盘监听
    rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

    smallVideoText.setOnClickListener(videoClickListener);
    fileText.setOnClickListener(fileClickListener);
    burstSmallIcon.setOnClickListener(burstIconClickListener);

    // The location-share bar reuses the location listener, so both open LocationActivity for this
    // session.
    shareLocationLayout.setOnClickListener(locationClickListener);//点击进入位置共享
  }

  /**
   * Loads the four stored edges from the Global config; a read failure resets them to 0, the
   * docked default. A positive top, right or bottom edge switches to the big button and hands the
   * edges to burstSendView.
   */
  private void restoreBurstPttBtnPos() {

    try {
      savedBtnLeft = ConfigurationSp.getInstance().getInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_BTN_LEFT);
      savedBtnTop = ConfigurationSp.getInstance().getInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_BTN_TOP);
      savedBtnRight = ConfigurationSp.getInstance().getInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_BTN_RIGHT);
      savedBtnBottom = ConfigurationSp.getInstance().getInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_BTN_BOTTOM);
    } catch (Exception e) {
      logger.debug("Exception#%s", e.toString());
      savedBtnLeft = 0;
      savedBtnTop = 0;
      savedBtnRight = 0;
      savedBtnBottom = 0;
    }
    
    if (savedBtnTop > 0 || savedBtnTop > 0 || savedBtnRight > 0 || savedBtnBottom > 0) {
      burstSmallIcon.setVisibility(View.GONE);
      burstBtnImage.setImageResource(R.mipmap.img_intercom_big_nor);
      bigBurstBtn = true;
      burstSendView.setmLeft(savedBtnLeft);
      burstSendView.setmTop(savedBtnTop);
      burstSendView.setmRight(savedBtnRight);
      burstSendView.setmBottom(savedBtnBottom);
    }
  }

  /**
   * For groups (type 2) shows the mute toggle and hides poke; the icon and the shield banner
   * follow the local mute flag and the group's shield status 1. A shielded group shows the banner
   * and a non-clickable icon whatever the mute flag says. Other types hide the mute icon and
   * broadcast entry and show poke.
   */
  private void setMuteIcon() {
    if (imService != null) {
      SessionEntity sessionEntity = imService.getRecentSessionManager().findSession(sessionKey);
      if (sessionEntity != null) {
        final int sessionType = sessionEntity.getType();
        if (sessionType == 2) {
          pokeText.setVisibility(View.GONE);
          muteIcon.setVisibility(ImageView.VISIBLE);
          boolean b = ConfigurationSp.getInstance().isMuteSession(sessionKey);
          boolean sheildable = ((GroupEntity) sessionEntity).getShieldStatus() == 1;
          muteIcon.setClickable(true);
          muteIcon.setOnClickListener(muteClickListener);
          if (b && !sheildable) {
            muteIcon.setImageResource(R.mipmap.img_nav_mute);
            shieldTalkLayout.setVisibility(View.GONE);
          } else if (!b && !sheildable) {
            muteIcon.setImageResource(R.mipmap.img_nav_not_mute);
            shieldTalkLayout.setVisibility(View.GONE);
          } else {
            muteIcon.setImageResource(R.mipmap.img_sheild_unclick);
            shieldTalkLayout.setVisibility(View.VISIBLE);
            muteIcon.setClickable(false);
          }
        } else {
          muteIcon.setVisibility(ImageView.GONE);
          pokeText.setVisibility(ImageView.VISIBLE);
          groupBroadcastText.setVisibility(ImageView.GONE);
        }
      }
    }
  }

  /**
   * On connect, a null service ends the activity; otherwise the account configuration is prepared
   * first, then screen-on and Bluetooth state are read and the session is built in the order
   * playLatestAudio, initExtraMsgs, onDataChanged, updateBurstBtnState.
   */
  private IMServiceListener imServiceListener = new IMServiceListener() {
    @Override
    public void onIMServiceConnected() {
      imService = imServiceListener.getIMService();
      if (imService == null) {
        finish();
        return;
      }

      // Runs before the getBoolean below and before later config reads that go through the same
      // object.
      imService.getConfigurationSp().init(getApplicationContext(),
          imService.getConnectionManager().getLoginId());
      keepScreenOn = imService.getConfigurationSp()
          .getBoolean("Global", ConfigurationSp.CfgDimension.CHAT_SCREEN_KEEP);
      setKeepScreenOnAccordingToUserSetting(keepScreenOn);
      bleVerified = imService.getContactManager().isKeyVerified(); 
      // Runs before initExtraMsgs, so peerEntity may still be null here; showVoiceInfos looks up
      // the session on its own.
      playLatestAudio();
      initExtraMsgs();
      onDataChanged();
      updateBurstBtnState();
    }

    @Override
    public void onServiceDisconnected() {

    }
  };

  /**
   * The spinner is turned on for every pull; an older page is loaded through pullDownHistoryMsg
   * only when historyEnded is true.
   */
  private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
    @Override
    public void onRefresh() {
      refreshLayout.setRefreshing(true);
      if (historyEnded) {
        pullDownHistoryMsg();
      }
    }
  };

  /**
   * Any text shows and enables send and brings back the small talk icon; clearing the text only
   * disables send and leaves it visible.
   */
  private TextWatcher inputWatcher = new TextWatcher() {

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (s.length() > 0) {
        sendBtn.setVisibility(View.VISIBLE);
        sendBtn.setEnabled(true);
        burstSmallIcon.setVisibility(View.VISIBLE);
        volumeLayout.setVisibility(View.INVISIBLE);
      } else {
        sendBtn.setEnabled(false);
      }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}
  };

  /**
   * position indexes the whole emoticon list and pos is the page. The cell whose position equals
   * 20 × (pos + 1), capped at the emoticon count, acts as delete. Example: pos 0 gives 20; pos 2
   * with 45 emoticons gives min(60, 45) = 45.
   */
  private EmoGridView.OnItemClickListener emoItemListener = new EmoGridView.OnItemClickListener() {
    @Override
    public void onItemClick(int position, int pos) {

      int maxPos = 20 * (pos + 1);
      int length = EmoticonHelper.getInstance(MessageActivity.this).getResIdList().length;
      // 每页最后一格
      if ((maxPos > length ? length : maxPos) == position) {
        // 最后一格显示删除键，点击触发删除事件
        String orgText = inputEdit.getText().toString();
        // Delete cuts from the last '[' to the end, so the last bracketed emoticon code goes as a
        // unit; text without '[' is set back unchanged.
        if (orgText.isEmpty()) {
          return;
        }
        int posi = 0;
        if (orgText.contains("[")) {
          posi = orgText.lastIndexOf("[");
          orgText = orgText.substring(0, posi);
        }
        inputEdit.setText(orgText);
      } else {
        // 各种emo 表情
        int emoIndex = EmoticonHelper.getInstance(MessageActivity.this).getResIdList()[position];
        String emoDraw = (String) EmoticonHelper.getInstance(MessageActivity.this).getPhraseMap().get(emoIndex);
        int cursor = inputEdit.getSelectionStart(); // 取当前光标所在位置
        Editable text = inputEdit.getEditableText(); // 取原有对话框中的文本
        // A cursor at the very end (equal to the length) also appends; insertion only happens
        // strictly inside the text.
        if (cursor < 0 || cursor >= text.length()) { // 若光标位置不在区域内
          if (emoDraw != null) {
            text.append(emoDraw); // 则添加至对话框
          }
        } else { // 若光标位置在区域内
          if (emoDraw != null) {
            text.insert(cursor, emoDraw); // 则添加至此光标位置
          }
        }
      }
      // The caret is moved to the end after every change, including an insert in the middle of the
      // text.
      Editable text = inputEdit.getText();
      Selection.setSelection(text, text.length());
    }
  };
  // 触摸列表时调用
  private View.OnTouchListener listTouchListener = new View.OnTouchListener() {

    // A list touch, unless a talk is locked, hides the keyboard and brings back the talk button
    // with its image chosen by size, broadcast and Bluetooth state; returning false keeps normal
    // list scrolling.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_DOWN && !burstLocked) {
        // BTN_TOUCH makes the following keyboard-close message choose the BURST layout.
        touchSource = TouchSource.BTN_TOUCH;

        // 隐藏软键盘
        hideKeyBoard();

        inputEdit.clearFocus();
        sendBtn.setVisibility(View.GONE);
        burstSendView.setVisibility(View.VISIBLE);
        if (bigBurstBtn) {
          burstSmallIcon.setVisibility(View.GONE);
          if (inBroadcast && !broadcastSpeakAllowed) {
            burstBtnImage.setImageResource(R.mipmap.img_ptt_button_gag_big);
          } else {
            if (bleVerified) {
              burstBtnImage.setImageResource(R.mipmap.img_ptt_ble_big_nor);
            } else {
              burstBtnImage.setImageResource(R.mipmap.img_intercom_big_nor);
            }
          }
        } else {
          if (inBroadcast && !broadcastSpeakAllowed) {
            burstBtnImage.setImageResource(R.mipmap.img_ptt_button_gag_small);
          } else {
            if (bleVerified) {
              burstBtnImage.setImageResource(R.mipmap.img_ptt_ble_default_nor);
            } else {
              burstBtnImage.setImageResource(R.mipmap.img_intercom_default_nor);
            }
          }
          
          // For the small button, touching the list also wipes any stored drag position.
          burstSmallIcon.setVisibility(View.INVISIBLE);
          clearBurstPttBtnLayout();
        }
        if (chatMoreLayout.getVisibility() == View.VISIBLE) {
          chatMoreLayout.setVisibility(View.GONE);
          moreStatusIcon.setImageResource(R.mipmap.img_open_more);
          moreClosed = true;
        }
      }
      return false;
    }

  };

  // 文本编辑框获得焦点时调整软键盘模式
  private View.OnFocusChangeListener inputFocusListener = new View.OnFocusChangeListener() {

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      // Only gaining focus matters; the adjust mode is chosen from the current layoutMode.
      if (hasFocus) {
        updateSoftInputMode();
      }
    }
  };

  // 编辑输入框触摸时切换底部布局
  private View.OnTouchListener inputTouchListener = new View.OnTouchListener() {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // Ignored while inputEnabled is false; returning false lets the EditText still take the
      // touch and open the keyboard.
      if (event.getAction() == MotionEvent.ACTION_DOWN && inputEnabled) {
        // 显示需要显示sendBtn
        sendBtn.setVisibility(View.VISIBLE);
        burstSendView.setVisibility(View.GONE);
        burstSmallIcon.setVisibility(View.VISIBLE);
        volumeLayout.setVisibility(View.INVISIBLE);
        if (emoGrid.getVisibility() == View.VISIBLE) {
          emoGrid.setVisibility(View.GONE);
          // BURST makes updateSoftInputMode use ADJUST_RESIZE instead of ADJUST_PAN for the coming
          // keyboard.
          layoutMode = LayoutMode.BURST;
        }
      }
      return false;
    }
  };

  // 点击小对讲图标，切回说话按钮
  private View.OnClickListener burstIconClickListener = new View.OnClickListener() {

    // Restores the talk button, using any positive stored edge to choose the big image over the
    // small one, and closes the keyboard and emoticon grid.
    @Override
    public void onClick(View v) {
      sendBtn.setVisibility(View.GONE);
      burstSendView.setVisibility(View.VISIBLE);
      if (savedBtnLeft > 0 || savedBtnTop > 0 || savedBtnRight > 0 || savedBtnBottom > 0) {
        burstSmallIcon.setVisibility(View.GONE);
        if (inBroadcast && !broadcastSpeakAllowed) {
          burstBtnImage.setImageResource(R.mipmap.img_ptt_button_gag_big);
        } else {
          burstBtnImage.setImageResource(R.mipmap.img_intercom_big_nor);
        }
      } else {
        burstSmallIcon.setVisibility(View.INVISIBLE);
        if (inBroadcast && !broadcastSpeakAllowed) {
          burstBtnImage.setImageResource(R.mipmap.img_ptt_button_gag_small);
        } else {
          burstBtnImage.setImageResource(R.mipmap.img_intercom_default_nor);
        }
      }
      hideKeyBoard();
      if (emoGrid.getVisibility() == View.VISIBLE) {
        emoGrid.setVisibility(View.GONE);
        layoutMode = LayoutMode.BURST;
      }
    }
  };

  private View.OnClickListener sendClickListener = new View.OnClickListener() {

    // Long text is split by AppUtils.splitText and each part is sent as its own message, added to
    // the list before sending so it shows at once. The box is cleared only after every part is
    // handed over; an exception is only reported, and parts already queued stay.
    @Override
    public void onClick(View v) {
      try {
        if (inputEdit.getText().toString().length() > 0) {
          for (String msg : AppUtils.splitText(inputEdit.getText().toString())) {
            TextMessage textMessage = TextMessage.buildForSend(msg, loginUser, peerEntity);
            pushList(textMessage);
            imService.getUserManager().sendMessage(textMessage);
          }
          inputEdit.setText("");
          // 刷新消息界面
          scrollToBottom();
        } else {
          showToast(R.string.toast_no_msg_send);
        }
      } catch (Exception e) {
        CrashReport.postCatchedException(new Throwable("btnMsgSendOnClickListener error")); // 上报bugly
      }
    }
  };

  /**
   * 多媒体消息发送
   */
  private View.OnClickListener cameraClickListener = new View.OnClickListener() {

    @Override
    public void onClick(View v) {
      // 拍照
      Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
      pendingPhotoPath = AppUtil.getImageSavePath(String.valueOf(System.currentTimeMillis()) + ".jpg");
      Uri uri = Uri.fromFile(new File(pendingPhotoPath));
      getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
      startActivityForResult(getImageByCamera, 3023);
      inputEdit.clearFocus();
      scrollToBottom();
    }
  };
  // 图片
  private View.OnClickListener albumClickListener = new View.OnClickListener() {

    // Opens the album for this session with code 3022 and its enter animation, then clears input
    // focus and scrolls to the end.
    @Override
    public void onClick(View v) {
      // 相册选图
      Intent intent = new Intent(MessageActivity.this, AlbumActivity.class);
      intent.putExtra("chat_session_key", sessionKey);
      startActivityForResult(intent, 3022);
      overridePendingTransition(R.anim.tt_album_enter, R.anim.tt_stay);
      inputEdit.clearFocus();
      scrollToBottom();
    }
  };

  private View.OnClickListener locationClickListener = new View.OnClickListener() {

    // Opens LocationActivity for this session; the share bar uses the same listener.
    @Override
    public void onClick(View v) {
      Intent intent = new Intent(MessageActivity.this, LocationActivity.class);
      intent.putExtra("chat_session_key", sessionKey);
      startActivity(intent);
    }
  };


  private View.OnClickListener videoClickListener = new View.OnClickListener() {

    // Recording opens only when the AppOps check passes and the camera can be opened; otherwise a
    // dialog offers the app settings page.
    @Override
    public void onClick(View v) {
      boolean checkOp = PermissionUtil.checkOp(MessageActivity.this, 26);
      logger.debug("checkOp is : %s", checkOp);
      if (checkOp && PermissionUtil.isCameraUseable()) {
        Intent intent = new Intent(MessageActivity.this, VideoRecordActivity.class);
        startActivity(intent);
      } else {
        showPermissionDialog("你已限制相机权限了，请打开该权限");
      }
    }
  };

  private View.OnClickListener fileClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      new FilePickerBuilder().withActivity(MessageActivity.this)
          .setRequestCode(3025)
          .enableMultiple(false)
          .setTitle((CharSequence) "手机存储")
          .start();
    }
  };

  private View.OnTouchListener burstSendTouchListener = new View.OnTouchListener() {

    // One gesture on the talk button becomes either a talk or a drag. DOWN arms the 350 ms press
    // timer; MOVE shifts the button once travel passes a third of its size, which cancels the
    // timer; UP or CANCEL stops the timer, stores or docks the position and schedules the release.
    // The event is always consumed.
    @Override
    public boolean onTouch(View view, final MotionEvent event) {
      if (view.getId() == R.id.rl_burst_send) {
        // Without a service no branch runs and the problem is only reported.
        if (imService == null) {
          CrashReport.postCatchedException(new Throwable("BurstSendBtn OnTouchListener# IMService is null!"));
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
          sendBtn.setVisibility(View.GONE);

          hideKeyBoard();
          if (emoGrid.getVisibility() == View.VISIBLE) {
            emoGrid.setVisibility(View.GONE);
          }
          dragging = false;
          //开启长按说话的定时器
          if (inBroadcast && !broadcastSpeakAllowed) {
            // During a broadcast the user may not speak in, the timer is cancelled instead of
            // armed, so a press can only drag.
            cancelBurstPttBtnTouchDownTimer();
          } else {
            startBurstPttBtnTouchDownTimer();
          }

          touchStartX = (int) event.getRawX();
          touchStartY = (int) event.getRawY();
          // Example: list height 1500 on a 1920 px screen gives a lower limit of 1500.
          dragBottomLimit = listHeight <= screenHeight ? listHeight : screenHeight;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && allowDrag) {

          // Offsets come from the last stored raw point, which is updated after each applied drag
          // step.
          int offsetX = (int) event.getRawX() - touchStartX;
          int offsetY = (int) event.getRawY() - touchStartY;
          dragLeft = view.getLeft() + offsetX;
          dragTop = view.getTop() + offsetY;
          dragRight = view.getRight() + offsetX;
          dragBottom = view.getBottom() + offsetY;

          // Each clamp keeps the size: left 100, width 200 and offset −150 give left −50, clamped
          // to 0 with right 200.
          if (dragLeft < 0) {
            dragLeft = 0;
            dragRight = dragLeft + view.getWidth();
          }
          if (dragRight > screenWidth) {
            dragRight = screenWidth;
            dragLeft = dragRight - view.getWidth();
          }
          if (dragTop < 0) {
            dragTop = 0;
            dragBottom = dragTop + view.getHeight();
          }
          if (dragBottom > dragBottomLimit) {
            dragBottom = dragBottomLimit;
            dragTop = dragBottom - view.getHeight();
          }

          // Past 20 px sideways or 25 px vertically the big image is shown already, before the
          // drag threshold below.
          if (Math.abs(offsetX) > 20 || Math.abs(offsetY) > 25) {
            if (inBroadcast && !broadcastSpeakAllowed) {
              burstBtnImage.setImageResource(R.mipmap.img_ptt_button_gag_big);
            } else {
              if (bleVerified) {
                burstBtnImage.setImageResource(R.mipmap.img_ptt_ble_big_nor);
              } else {
                burstBtnImage.setImageResource(R.mipmap.img_intercom_big_nor);
              }
            }
          }

          // Example: a 180 px wide button starts dragging after more than 60 px of sideways
          // travel; after that the press timer can no longer start a talk.
          if (!dragging && (Math.abs(offsetX) > view.getWidth() / 3 || Math.abs(offsetY) > view.getHeight() / 3)) {
            //当按钮移动超过宽度或者高度的三分之一后取消长按说话，开始拖动
            cancelBurstPttBtnTouchDownTimer();
            dragging = true;
          }

          if (dragging) {
            // 拖动中，偏移按钮
            view.layout(dragLeft, dragTop, dragRight, dragBottom);
            touchStartX = (int) event.getRawX();
            touchStartY = (int) event.getRawY();

            burstSmallIcon.setVisibility(View.GONE);
            hideKeyBoard();
            burstSendView.setmLeft(dragLeft);
            burstSendView.setmTop(dragTop);
            burstSendView.setmRight(dragRight);
            burstSendView.setmBottom(dragBottom);
          }

          // end of ACTION_MOVE
        } else if (event.getAction() == MotionEvent.ACTION_UP
            || event.getAction() == MotionEvent.ACTION_CANCEL) {
          // 结束说话定时器 
          cancelBurstPttBtnTouchDownTimer();
          volumeLayout.setVisibility(View.INVISIBLE);
          // A finished drag is persisted and copied into the saved fields, making this the big
          // button.
          if (dragging) {
            // 保存拖动位置，设置成大按钮
            bigBurstBtn = true;
            saveBurstPttBtnLayout(dragLeft, dragTop, dragRight, dragBottom);
            savedBtnLeft = dragLeft;
            savedBtnTop = dragTop;
            savedBtnRight = dragRight;
            savedBtnBottom = dragBottom;
          }
          int bottom = getResources().getDisplayMetrics().heightPixels;
          // A button whose bottom edge ends within 500 px of the screen bottom is docked again.
          // Example: a 1920 px screen and bottom 1500 leave 420, so it docks. dragBottom keeps its
          // last value between gestures and starts at 0, which skips this check.
          if (dragBottom > 0 && bottom - dragBottom < 500) {
            bigBurstBtn = false; //不要启用大按钮，即使此时是大按钮
            clearBurstPttBtnLayout();
            savedBtnLeft = 0;
            savedBtnTop = 0;
            savedBtnRight = 0;
            savedBtnBottom = 0;
            burstSendView.setmLeft(savedBtnLeft);
            burstSendView.setmTop(savedBtnTop);
            burstSendView.setmRight(savedBtnRight);
            burstSendView.setmBottom(savedBtnBottom);
            burstSendView.setVisibility(View.VISIBLE);
            if (inBroadcast && !broadcastSpeakAllowed) {
              burstBtnImage.setImageResource(R.mipmap.img_ptt_button_gag_small);
            } else {
              burstBtnImage.setImageResource(R.mipmap.img_intercom_default_nor);
            }
            burstSmallIcon.setVisibility(View.INVISIBLE);
            volumeLayout.setVisibility(View.INVISIBLE);
          }
          // The release is scheduled on every UP or CANCEL, whether or not a talk was requested.
          burstPttRelease();
        }
      }
      return true;
    }
  };

  // 戳一下（震动）
  private View.OnClickListener pokeClickListener = new View.OnClickListener() {
    // Pokes are limited to one per 0x2710 ms across all chats through a Global timestamp: a poke
    // 4000 ms after the last shows the toast and sends nothing. The timestamp is saved only after
    // the send call returns.
    @Override
    public void onClick(View view) {
      try {
        long lastTime = imService.getConfigurationSp().getLong("Global", ConfigurationSp.CfgDimension.COMMAND_VIBARTE_TIME);
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastTime < 0x2710) { // 10s
          showToast(getString(R.string.tv_more_command_vibrate));
          return;
        }
        CommandMessage message = CommandMessage.buildForSend(CommandMessage.CommandType.RING, loginUser, peerEntity);
        pushList(message);
        imService.getUserManager().sendMessage(message);
        imService.getConfigurationSp().setLong("Global", ConfigurationSp.CfgDimension.COMMAND_VIBARTE_TIME,
            System.currentTimeMillis());
      } catch (Exception e) {
        CrashReport.postCatchedException(new Throwable("btnImgPokeClickListener error"));
      }
    }
  };

  // 群广播
  private View.OnClickListener groupBroadcastClickListener = new View.OnClickListener() {
    
    // Only the owner or an admin may start a broadcast; confirming shows loading and asks the
    // session manager, and the OPEN_GROUP_BROADCAST events hide loading and redraw the banner.
    @Override
    public void onClick(View view) {
      if (imService == null || peerEntity == null) {
        logger.debug("imService is null");
        return;
      }
      if (!((GroupEntity) peerEntity).isOwner(loginUser.getPeerId()) && 
          !((GroupEntity) peerEntity).isAdmin(loginUser.getPeerId())) {
        showToast("你不是管理员，无法进行此操作");
        return;
      }
      if (groupBroadcastDialog == null) {
        View dialogActionView = LayoutInflater.from(MessageActivity.this).inflate(R.layout.module_dialog_group_broadcast, null);
        groupBroadcastDialog = DialogHelper.getInstance().createDialog(MessageActivity.this, dialogActionView, 100);
        TextView negativeButton = (TextView) dialogActionView.findViewById(R.id.tv_negative_button);
        TextView positiveButton = (TextView) dialogActionView.findViewById(R.id.tv_positive_button);
        negativeButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            groupBroadcastDialog.dismiss();
          }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            groupBroadcastDialog.dismiss();
            showLoading();
            imService.getSessionManager().openBroadcast(peerEntity.getPeerId());
          }
        });
      }
      if (!groupBroadcastDialog.isShowing()) {
        groupBroadcastDialog.show();
      }
    }
  };

  /**
   * 语音按钮的一些逻辑处理
   */
  private Handler burstHandler = new Handler() {
    // Runs on the main thread when the press timer fires: locks input, marks the talk locked,
    // drops the spent timer reference and requests the talk.
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case burstPressMsg:
          setInputEnabled(false);
          burstLocked = true;
          burstPressTimer = null;
          stopOtherBurstTimer();
          burstPttRequest();
          break;
        default:
          break;
      }
    }
  };

  /**
   * 全局布局发生改变的时候回调 软键盘的弹出与隐藏都会 调用该函数
   */
  private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    // Keyboard height is screen height minus the visible frame minus the status bar. Example:
    // screen 1920, visible 72 to 1100 (1028 px) and a 72 px status bar give 820, above a 480
    // threshold, so it counts as shown. A new open height is stored and applied to the emoticon
    // grid.
    @Override
    public void onGlobalLayout() {
      Rect r = new Rect();
      // 获取当前界面可视部分
      getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
      // 获取屏幕的高度
      int screenHeight = DensityUtil.getInstance(MessageActivity.this).getScreenHeight();
      // 上方状态栏的高度
      int statusBarHeight = DensityUtil.getInstance(MessageActivity.this).getStatusBarHeight();
      // 计算软键盘的高度

      int keyboard = screenHeight - (r.bottom - r.top) - statusBarHeight;
      //记录列表布局的高度，拖动按钮时作为下边界
      listHeight = listLayout.getHeight();
      keyboardShown = keyboard > minKeyboardHeight;
      if (keyboardShown && keyboard != keyboardHeight) {
        keyboardHeight = keyboard;
        // 记录输入法的高度
        SystemConfigSp.getInstance().setIntConfig(SystemConfigSp.SysCfgDimension.KEYBOARDHEIGHT, keyboardHeight);
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            logger.debug("layoutParamsChangListener#soft keyboard id first open，%d", keyboardHeight);
            emoGrid.getLayoutParams().height = keyboardHeight;
          }
        });
      }
      // Only a change of shown state is forwarded, so repeated layouts with the keyboard open send
      // nothing.
      if (keyboardShown != lastKeyboardShown) {
        onKeyboardStateChanged();
      }
      lastKeyboardShown = keyboardShown;
    }
  };

  /**
   * With the keyboard open it only records BTN_EMO and hides the keyboard, and the grid appears
   * when closeKeyboardMsg maps that source to EMO; with it closed the grid shows at once. Either
   * way voice-bar auto-play is turned off and its timers stop.
   */
  private View.OnClickListener emoClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      logger.debug("btnEmoOnClickListener#Emo!");
      if (keyboardShown) {
        touchSource = TouchSource.BTN_EMO;
        hideKeyBoard();
      } else {
        displayBottomLayout(LayoutMode.EMO);
        volumeLayout.setVisibility(View.INVISIBLE);
        burstSmallIcon.setVisibility(View.VISIBLE);
        burstSendView.setVisibility(View.GONE);
      }
      autoPlayAudio = false;
      stopOtherBurstTimer();
    }
  };

  private View.OnClickListener moreClickListener = new View.OnClickListener() {
    // Opening the panel hides the keyboard and the emoticon grid; closing it only hides the panel.
    @Override
    public void onClick(View v) {
      if (moreClosed) {
        hideKeyBoard();
        moreStatusIcon.setImageResource(R.mipmap.img_close_more);
        chatMoreLayout.setVisibility(View.VISIBLE);
        if (emoGrid.getVisibility() == View.VISIBLE) {
          emoGrid.setVisibility(View.GONE);
        }
        moreClosed = false;

      } else {
        moreClosed = true;
        moreStatusIcon.setImageResource(R.mipmap.img_open_more);
        chatMoreLayout.setVisibility(View.GONE);
      }
    }
  };


  /**
   * 下面是关于软键盘、表情窗口的隐藏、显示
   */

  private Handler keyboardHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case openKeyboardMsg:
          logger.debug("upKeyBoardHandler#MSG_OPEN_KEY_BOARD!");
          resetTouchSource();
          autoPlayAudio = false;
          moreClosed = true;
          stopOtherBurstTimer();
          if (chatMoreLayout.getVisibility() == View.VISIBLE) {
            chatMoreLayout.setVisibility(View.GONE);
            moreStatusIcon.setImageResource(R.mipmap.img_open_more);
          }
          break;
        case closeKeyboardMsg:
          logger.debug("upKeyBoardHandler#MSG_CLOSE_KEY_BOARD#HideKeyMode:%s", touchSource);
          switchBottomLayout();
          break;
        default:
          break;
      }
    }
  };

  /** 改变布局时调用,用 windowSoftMode 替代handler */
  private void updateSoftInputMode() {
    // NONE and BURST resize the window for the keyboard; EMO and MORE pan it instead, which leaves
    // the bottom area's height as it is.
    if (layoutMode == LayoutMode.NONE || layoutMode == LayoutMode.BURST) {
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
          | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    } else {
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
          | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
  }


  // 加载消息
  public void pushList(MessageEntity messageEntity) {
    // Messages with display type 6 are never added; any other message goes straight to the
    // adapter.
    if (messageEntity.getDisplayType() != 6) {
      logger.verbose("pushList");
      messageAdapter.addItem(messageEntity);
    }
  }

  /**
   * 拍照后发送图片
   * 
   * @param data
   */
  private void handleTakePhotoData(Intent data) {
    // Builds the message from pendingPhotoPath rather than the returned intent, since the camera
    // wrote to the file given as EXTRA_OUTPUT.
    try {
      ImageMessage imageMessage = ImageMessage.buildForSend(pendingPhotoPath, loginUser, peerEntity);
      //将图片放到界面显示、并且发送给服务器
      List<ImageMessage> msgList = new ArrayList<>(1);
      msgList.add(imageMessage);
      imService.getUserManager().sendImages(msgList);
      pushList(imageMessage);
      inputEdit.clearFocus();
    } catch (Exception e) {
      CrashReport.postCatchedException(new Throwable("handleTakePhotoData error")); // 上报bugly
    }
  }
  /**
   * 文件选择
   */
  private void handlePickFileData(Intent data) {
    // Rejects a missing path, a size of 0 or less, and anything above 53477376 bytes (51 ×
    // 1048576). Video files go out with a fixed preview image string, image files as plain images,
    // anything else as a file message with name and title; each is a one-item list for sendImages.
    try {
      String filePath = data.getStringExtra("result_file_path");
      if (TextUtils.isEmpty(filePath)) {
        showToast("文件可能不存在");
      } else {
        long length = FileOpener.getInstance().getFileSize(filePath);
        if (length <= 0) {
          showToast("文件可能不存在");
        } else if (length > 53477376L) {
          showToast("发送文件过大");
        } else {
          boolean isVideoFlieType = FileOpener.getInstance().isVideoFile(filePath);
          boolean isPhotoFileType = FileOpener.getInstance().isImageFile(filePath);
          String fileName = FileOpener.getInstance().getFileName(filePath);
          String title = FileOpener.getInstance().getFileTitle(filePath);
          // 添加发送信息 调用imService的发送图片的接口
          ArrayList<ImageMessage> msgList = new ArrayList<>();
          ImageMessage imageMessage;
          if (isVideoFlieType) {
            imageMessage = ImageMessage.buildForSend("https://media.example/file/video.jpg",
                filePath,
                length,
                loginUser,
                peerEntity);
            msgList.add(imageMessage);
            pushList(imageMessage);
          } else if (isPhotoFileType) {
            imageMessage = ImageMessage.buildForSend(filePath, loginUser, peerEntity);
            msgList.add(imageMessage);
            pushList(imageMessage);
          } else {
            imageMessage = ImageMessage.buildForSend(fileName, filePath, length, title, loginUser, peerEntity);
            msgList.add(imageMessage);
            pushList(imageMessage);
          }
          imService.getUserManager().sendImages(msgList);
          logger.debug("video#the File size is ： %s,is video file is : %s,file name is : %s.file path is : %s ,photo--->> : %s",
              FileOpener.getInstance().getFileSize(filePath),
              isVideoFlieType,
              FileOpener.getInstance().getFileTitle(filePath),
              filePath,
              isPhotoFileType);
        }
      }
    } catch (Exception e) {
      logger.warn("Exception : %s", e.toString());
    }
  }

  /**
   * 处理相册选好的图片，可能有多张
   * 
   * @param list
   */
  private void handleImagePickData(List<ImageItem> list) {
    // All images are added to the list first and then sent in one call; an exception stops the
    // loop, so later images are neither shown nor sent.
    try {
      // 添加发送信息 调用imService的发送图片的接口
      ArrayList<ImageMessage> msgList = new ArrayList<>();
      for (ImageItem item : list) {
        ImageMessage imageMessage = ImageMessage.buildForSend(item, loginUser, peerEntity);
        msgList.add(imageMessage);
        pushList(imageMessage);// 将图片放到messagelist里面，更新UI
      }
      imService.getUserManager().sendImages(msgList);
    } catch (Exception e) {
      CrashReport.postCatchedException(new Throwable("handleImagePickData error")); // 上报bugly
    }
  }

  private void handleVideoPickData(List<VideoInfo> list) {
    // Same flow as images, building each video message from its path and size with the fixed
    // preview image string.
    try {
      // 添加发送信息 调用imService的发送图片的接口
      ArrayList<ImageMessage> msgList = new ArrayList<>();
      for (VideoInfo info : list) {
        ImageMessage imageMessage =
            ImageMessage.buildForSend("https://media.example/file/video.jpg",
                info.getPath(),
                info.getSize(),
                loginUser,
                peerEntity);
        msgList.add(imageMessage);
        pushList(imageMessage);// 将图片放到messagelist里面，更新UI
      }
      imService.getUserManager().sendImages(msgList);
    } catch (Exception e) {
      CrashReport.postCatchedException(new Throwable("handleImagePickData error")); // 上报bugly
    }
  }

  // 去掉开关类消息，keepLatest 为 true 时保留消息号最大的那一条
  private List<MessageEntity> filterSwitchMessages(List<MessageEntity> entityList, boolean keepLatest) {
    // Keeps in entity the switch message with the largest msgId seen so far (the earlier one wins
    // a tie); every switch message is collected and removed in place, except that one when
    // keepLatest is true. Example: switch ids 5, 9, 7 with keepLatest leave only 9. Null or empty
    // input returns an immutable empty list.
    if (entityList == null || entityList.size() <= 0) {
      return Collections.emptyList();
    } else {
      List<MessageEntity> switchList = new ArrayList<>();
      MessageEntity entity = null;
      for (MessageEntity messageEntity : entityList) {
        if (messageEntity instanceof SwitchMessage) {
          switchList.add(messageEntity);
          if (entity != null && messageEntity.getMsgId() <= entity.getMsgId()) {
            messageEntity = entity;
          }
        } else {
          messageEntity = entity;
        }
        entity = messageEntity;
      }
      if (switchList.size() > 0) {
        if (keepLatest) {
          switchList.remove(entity);
        }
        entityList.removeAll(switchList);
      }
      return entityList;
    }
  }

  /**
   * 加载数据库中的历史消息
   */
  private void loadDbHistoryMsg() {
    // Always loads page 1 with keepLatest true, so the newest switch message stays visible;
    // historyEnded becomes true when the store reports no further pages.
    try {
      historyPage = 1;
      MessageManager.LoadResult result = imService.getUserManager()
          .loadHistoryMsg(historyPage, sessionKey, peerEntity);
      List<MessageEntity> list = filterSwitchMessages(result.getMessages(), true);
      messageAdapter.loadHistoryList(list);
      scrollToBottom();
      historyEnded = !result.hasMore();
    } catch (Exception e) {
      CrashReport.postCatchedException(new Throwable("loadDbHistoryMsg error")); // 上报bugly
    }
  }

  /**
   * 下拉加载更多历史消息
   */
  private void pullDownHistoryMsg() {
    // After 500 ms loads the page before the top message, dropping every switch message, and keeps
    // the view in place by selecting the number of rows added: 40 rows before and 60 after select
    // row 20, the old top. With no top message the spinner just stops.
    try {
      // 延迟加载
      messageList.postDelayed(new Runnable() {
        @Override
        public void run() {
          MessageEntity entity = messageAdapter.getTopMsgEntity();
          if (entity != null) {
            int preCount = messageList.getCount();
            historyPage++;
            MessageManager.LoadResult result = imService.getUserManager()
                .loadMoreHistoryMsg(entity, historyPage);
            List<MessageEntity> list = filterSwitchMessages(result.getMessages(), false);
            messageAdapter.loadHistoryList(list);
            int afterCount = messageList.getCount();
            messageList.setSelection(afterCount - preCount);
            if (!result.hasMore()) {
              refreshLayout.setRefreshing(false);
            }
            logger.debug("pullDownHistoryMsg#pre num : %d, after num: %d", preCount, afterCount);
          } else {
            refreshLayout.setRefreshing(false);
          }
        }
      }, 500L);
    } catch (Exception e) {
      CrashReport.postCatchedException(new Throwable("pullDownHistoryMsg error")); // 上报bugly
    }
  }

  @Override
  protected void onPause() {
    // Lets the adapter pause its own work while the screen is not in front.
    super.onPause();
    if (messageAdapter != null) {
      messageAdapter.pause();
    }
  }

  // 自动播放最新一条语音
  public void playLatestAudio() {
    // Shows the voice bar for audio already playing when the chat opens, but only while that audio
    // is still playing and auto-play is on.
    if (imService == null) {
      logger.debug("imService is null!");
      return;
    }
    AudioMessage message = imService.getFileManager().getPlayingMessage();
    if (message == null) {
      logger.debug("the playingMessage is null!");
      return;
    }
    if (imService.getFileManager().isPlaying(message.getAudioPath()) && autoPlayAudio) {
      showVoiceInfos((MessageEntity) message);
      handleAudioPlay(message);
    }
  }

  // 语音播放时更新状态栏上的语音信息
  private void handleAudioPlay(AudioMessage message) {
    // Shielded audio (flag 1) is skipped. Downloaded audio gets its player and, with auto-play on,
    // the voice-bar timers; audio not yet downloaded hides a visible bar and stops its timers.
    try {
      if (message != null && message.getShieldFlag() != 1) {
        boolean hasDownload = AudioDownloadManager.getInstance().hasDownloaded(message.getAudioPath());
        if (hasDownload) {
          playingAudio = AudioPlayerManager.getInstance().getPlayer(message.getAudioPath());
          if (playingAudio != null && autoPlayAudio) {
            startOtherBurstTimer(message);
          }
        } else if (voiceInfoLayout.getVisibility() == View.VISIBLE) {
          stopOtherBurstTimer();
          voiceInfoLayout.setVisibility(View.INVISIBLE);
          voiceInfoShown = false;
        }
      } else {
        logger.debug("views#has shield the ptt");
      }
    } catch (Exception e) {
      CrashReport.postCatchedException(new Throwable("handleImagePickData error")); // 上报bugly
    }
  }

  /**
   * Shows the played time rounded up to whole seconds, then starts two timers: every 100 ms an
   * AUDIO_PLAY_MAX_VOLUME event refreshes the level icons, and every second the label is
   * recomputed on the UI thread and capped at 60, e.g. 2300 ms shows 3 s and 75000 ms shows 60 s.
   * The first value is not capped.
   */
  private void startOtherBurstTimer(final AudioMessage audioMessage) {
    if (otherBurstTimeText == null || imService == null) {
      logger.debug("the session tvUserBurstTime  is null");
      return;
    }
    double seconds = imService.getFileManager().getPlayedTime(audioMessage);
    otherBurstSeconds = (int) Math.ceil(seconds / 1000);
    otherBurstTimeText.setText(AppUtils.formatSeconds(otherBurstSeconds));
    // Any existing timers are cancelled and replaced, because a cancelled Timer cannot schedule
    // again.
    if (otherBurstTimer != null) {
      otherBurstTimer.cancel();
    }
    otherBurstTimer = new Timer();
    if (otherPlayTimer != null) {
      otherPlayTimer.cancel();
    }
    otherPlayTimer = new Timer();
    otherPlayTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        postEvent(new AudioEvent(AudioEvent.Event.AUDIO_PLAY_MAX_VOLUME));
      }
    }, 100L, 100L);
    otherBurstTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        runOnUiThread(new Runnable() {
          public void run() {
            double seconds = imService.getFileManager().getPlayedTime(audioMessage);
            otherBurstSeconds = (int) Math.ceil(seconds / 1000);
            if (otherBurstSeconds > 60) {
              otherBurstSeconds = 60;
            }
            otherBurstTimeText.setText(AppUtils.formatSeconds(otherBurstSeconds));
          }
        });
      }
    }, 1000L, 1000L);
  }

  /**
   * Hides the bar and resets its time only when the seconds timer existed; with no timer running
   * the bar is left as it is, so callers such as BURST_PLAYER_IDLE hide it themselves.
   */
  private void stopOtherBurstTimer() {
    if (otherPlayTimer != null) {
      otherPlayTimer.cancel();
      otherPlayTimer = null;
    }
    if (otherBurstTimer != null) {
      otherBurstTimer.cancel();
      otherBurstTimer = null;
      voiceInfoLayout.setVisibility(View.INVISIBLE);
      voiceInfoShown = false;
      otherBurstSeconds = 0;
      otherBurstTimeText.setText(AppUtils.formatSeconds(otherBurstSeconds));
    }
  }

  /**
   * 界面刷新
   */
  private void scrollToBottom() {
    // The selection is posted 10 ms later so it runs after the new rows reach the list; the
    // refresh spinner is stopped right away.
    if (messageList != null) {
      messageList.postDelayed(new Runnable() {
        @Override
        public void run() {
          messageList.setSelection(messageAdapter.getCount() + 1);
        }
      }, 10L);
      refreshLayout.setRefreshing(false);
    }
  }

  /**
   * 设置成免打扰
   */
  private View.OnClickListener muteClickListener = new View.OnClickListener() {
    // Flips the locally stored mute flag for this session; only when the flag was on before the
    // click does it also call setGroupShield, with 0.
    @Override
    public void onClick(View v) {
      boolean isMuteSession = ConfigurationSp.getInstance().isMuteSession(sessionKey);
      ConfigurationSp.getInstance().setMuteSession(sessionKey, !isMuteSession);
      if (isMuteSession == true) {
        imService.getSessionManager().setGroupShield(peerEntity.getPeerId(), isMuteSession ? 0 : 1);
      }
    }
  };

  /**
   * Freezes the screen during a talk and restores it afterwards; the input box loses clickability
   * and both focus modes together, so the keyboard cannot open while talking.
   */
  private void setInputEnabled(boolean enabled) {
    inputEnabled = enabled;
    photoIcon.setClickable(enabled);
    cameraText.setClickable(enabled);
    mapIcon.setClickable(enabled);
    faceIcon.setClickable(enabled);
    settingIcon.setClickable(enabled);
    muteIcon.setClickable(enabled);
    messageList.setEnabled(enabled);
    inputEdit.setClickable(enabled);
    inputEdit.setFocusable(enabled);
    inputEdit.setFocusableInTouchMode(enabled);
    moreStatusIcon.setClickable(enabled);
  }

  /**
   * 清除适配器中的旧数据
   */
  private void clearAdapterOldData() {
    if (burstReleaseTimer != null) {
      burstReleaseTimer.cancel();
      burstReleaseTimer = null;
    }
    if (messageAdapter != null) {
      messageAdapter.clearAudioState();
      messageAdapter.stopVoicePlay();
      messageAdapter.clearItem();
      logger.debug("#messageAdapter#views#msg clearAdapterOldData is : %s", messageAdapter.getCount());
    }

    // 退出播放状态
    if (imService != null) {
      imService.getFileManager().stopPlay();
    }
    logger.debug("#messageAdapter#views#msg clearAdapterOldData");
  }

  /**
   * Stops the talk view and voice-bar timers, unregisters from EventBus and unbinds the service;
   * called from finish so cleanup runs on every path that closes the screen through it.
   */
  private void releaseResources() {
    clearAdapterOldData();
    stopBurstView();
    stopOtherBurstTimer();
    playingAudio = null;
    unregisterEvent(this);
    imServiceListener.disconnect(this);
    IMApplication.featureEnabled = false;
  }

  @Override
  public void finish() {
    // Resources are released before the base finish so no event reaches a closing screen through
    // this subscriber.
    releaseResources();
    super.finish();
    logger.debug("finish()");
  }

  private enum LayoutMode {
    BURST, EMO, MORE, NONE
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    try {
      if (event.getKeyCode() == ConfigurationSp.getInstance().getInt("Global", ConfigurationSp.CfgDimension.BURST_VALUE)) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
          burstPttRequest();

        } else if (KeyEvent.ACTION_UP == event.getAction()) {
          burstPttRelease();
        }
        return true;
      }
      
      if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
        if (event.getAction() == KeyEvent.ACTION_DOWN || KeyEvent.ACTION_MULTIPLE == event.getAction()) {
          AudioManager audioMgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
          audioMgr.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
              AudioManager.FLAG_SHOW_UI);
        }
        return true;
      }
      if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
        if (event.getAction() == KeyEvent.ACTION_DOWN || KeyEvent.ACTION_MULTIPLE == event.getAction()) {
          AudioManager audioMgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
          audioMgr.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
              AudioManager.FLAG_SHOW_UI);
        }
        return true;
      }
    } catch (Exception e) {
      CrashReport.postCatchedException(new Throwable("dispatchKeyEvent error")); // 上报bugly
    }

    return super.dispatchKeyEvent(event);
  }

  /**
   * Built only when commonDialog is null; both buttons set it back to null, so the message shown
   * is the one given when it was last built.
   */
  private void showPermissionDialog(String msg) {
    if (commonDialog == null) {
      View dialogActionView = LayoutInflater.from(this).inflate(R.layout.module_dialog_common, null);
      commonDialog = DialogHelper.getInstance().createDialog(this, dialogActionView, 100);
      TextView contentTextView = (TextView) dialogActionView.findViewById(R.id.tv_dialog_content);
      TextView positiveButton = (TextView) dialogActionView.findViewById(R.id.tv_positive_button);
      TextView negativeButton = (TextView) dialogActionView.findViewById(R.id.tv_negative_button);
      contentTextView.setText(msg);
      negativeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          commonDialog.dismiss();
          commonDialog = null;
        }
      });
      positiveButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          commonDialog.dismiss();
          commonDialog = null;
          SettingsUtil.openAppSettings(MessageActivity.this);
        }
      });
    }
    if (!commonDialog.isShowing()) {
      commonDialog.show();
    }
  }

  // 确保每次查看最新的群公告
  private void checkNewestGroupNotice() {
    // Requests the newest notice only for groups (type 2); the caller must already have a non-null
    // peerEntity, which initExtraMsgs checks first.
    if (imService != null) {
      if (peerEntity.getType() == 2) {
        imService.getSessionManager().reqNewestGroupNotice(peerEntity.getPeerId());
      }
      logger.debug("checkNewestGroupNotice");
    }
  }

  /**
   * Acts only when the event's id matches the open group; the dialog is built on the first unread
   * notice, and both buttons mark it read, with Details also opening the notice screen for it.
   */
  private void showGroupNoticeDialog(final int sessionId) {
    logger.debug("showGroupNoticeDialog");
    if (imService == null || peerEntity == null || peerEntity.getType() != 2
        || peerEntity.getPeerId() != sessionId) {
      return;
    }
    final GroupNoticeEntity groupNotice = imService.getSessionManager().getUnreadGroupNotice(peerEntity.getPeerId());
    if (groupNotice != null) {
      if (groupNoticeDialog == null) {
        View dialogActionView = LayoutInflater.from(this).inflate(R.layout.module_dialog_common, null);
        groupNoticeDialog = DialogHelper.getInstance().createDialog(this, dialogActionView, 80);
        TextView titleTextView = (TextView) dialogActionView.findViewById(R.id.tv_dialog_title);
        TextView contentTextView = (TextView) dialogActionView.findViewById(R.id.tv_dialog_content);
        TextView getNoticeButton = (TextView) dialogActionView.findViewById(R.id.tv_negative_button);
        TextView iKnowButton = (TextView) dialogActionView.findViewById(R.id.tv_positive_button);
        titleTextView.setText(groupNotice.getTitle());
        getNoticeButton.setTextColor(getResources().getColor(R.color.module_app_main_color));
        getNoticeButton.setText("详情");
        iKnowButton.setText("知道了");
        contentTextView.setText(groupNotice.getContent());
        getNoticeButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            groupNoticeDialog.dismiss();
            imService.getSessionManager().markGroupNoticeRead(groupNotice);
            Intent intent = new Intent(MessageActivity.this, EditAndReadGroupNoticeActivity.class);
            intent.putExtra("chat_session_key", peerEntity.getSessionKey());
            intent.putExtra("read_group_notice_id", groupNotice.getId().longValue());
            startActivity(intent);
          }
        });
        iKnowButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            groupNoticeDialog.dismiss();
            imService.getSessionManager().markGroupNoticeRead(groupNotice);
          }
        });
      }
      if (!groupNoticeDialog.isShowing()) {
        groupNoticeDialog.show();
      }
      logger.debug("showGroupNoticeDialog");
    }
  }

  /**
   * Forwards non-empty picked video or image lists to their send handlers; empty or null lists are
   * dropped.
   */
  public void onEventMainThread(SelectEvent event) {
    logger.debug("videos#the event is : %s", event.getEvent().toString());
    switch (event.getEvent()) {
      case MESSAGE_SEND_VIDEO:
        List<VideoInfo> videos = event.getVideos();
        if (videos != null && videos.size() > 0) {
          handleVideoPickData(videos);
        }
        break;
      case MESSAGE_SEND_IMAGE:
        List<ImageItem> images = event.getImages();
        if (images != null && images.size() > 0) {
          handleImagePickData(images);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Runs on the posting thread, where greenrobot EventBus allows cancelEventDelivery. Messages for
   * this chat, other than types 19 and 3, are re-posted as MessageEvent and the original delivery
   * is cancelled. Location-start is re-posted only if the sender is not already sharing, and
   * updates the stored location when this session shares; location-stop ends the sender's sharing.
   */
  public void onEvent(PriorityEvent event) {
    switch (event.event) {
      case MSG_RECEIVED_MESSAGE:
        MessageEntity messageEntity = (MessageEntity) event.object;
        if (messageEntity.getMsgType() != 19
            && messageEntity.getMsgType() != 3
            && sessionKey.equals(messageEntity.getSessionKey())) {
          if (messageEntity instanceof SwitchMessage) {
            SwitchMessage switchMessage = (SwitchMessage) messageEntity;
            IMMessage.IMMsgSwitchData msgSwitchData = switchMessage.getSwitchData();
            if (msgSwitchData != null) {
              switch (msgSwitchData.getType()) {
                case SWITCH_MSG_TYPE_LOCATION_START:
                  if (!imService.getReminderManager().isSharing(messageEntity.getFromId())) {
                    postEvent(new MessageEvent(MessageEvent.Event.RECEIVED_MESSAGE, messageEntity));
                  }
                  if (msgSwitchData.hasLocationReq()
                      && imService.getReminderManager().isSessionSharing(messageEntity.getSessionKey())) {
                    IMMessage.IMMsgLocationReq locationReq = msgSwitchData.getLocationReq();
                    imService.getReminderManager().updateLocation(messageEntity.getSessionKey(),
                        messageEntity.getFromId(), locationReq.getLat(), locationReq.getLng());
                  }
                  break;
                case SWITCH_MSG_TYPE_LOCATION_STOP:
                  imService.getReminderManager().stopSharing(messageEntity.getFromId());
                  break;
                default:
                  break;
              }
            }
          } else {
            postEvent(new MessageEvent(MessageEvent.Event.RECEIVED_MESSAGE, messageEntity));
          }
          EventBus.getDefault().cancelEventDelivery(event);
        }
        break;
      default:
        break;
    }
  }

  /**
   * MessageEvent 处理
   * 
   * @param messageEvent
   */
  public void onEventMainThread(final MessageEvent messageEvent) {
    // Acks, failures and timeouts update the item's state; image upload events refresh the
    // matching item; HISTORY_MSG_LIST_OBTAIN for this session either reloads from the store or
    // appends the delivered list; received messages go to onMsgRecv.
    logger.debug("views#the event is : %s", messageEvent.getEvent().toString());
    MessageEvent.Event event = messageEvent.getEvent();
    MessageEntity messageEntity;
    ImageMessage imageMessage;
    switch (event) {
      case ACK_SEND_MESSAGE_OK:
        messageEntity = messageEvent.getMessageEntity();
        onMsgAck(messageEntity);
        break;
      case ACK_SEND_MESSAGE_FAILURE:
        showToast(R.string.message_send_failed);
      // A failure shows its toast and falls through to the timeout branch, so both update the item
      // the same way.
      case ACK_SEND_MESSAGE_TIME_OUT:
        messageEntity = messageEvent.getMessageEntity();
        onMsgUnAckTimeoutOrFailure(messageEntity);
        break;
      case HANDLER_IMAGE_UPLOAD_FAILD:
        logger.debug("pic#onUploadImageFaild");
        imageMessage = (ImageMessage) messageEvent.getMessageEntity();
        messageAdapter.updateItemState(imageMessage);
        showToast(R.string.message_send_failed);
        break;
      case HANDLER_IMAGE_UPLOAD_URL:
        // The URL event looks the message up by id in this session instead of using the event's
        // own object.
        imageMessage = (ImageMessage) MessageManager.getInstance()
            .findMessage(sessionKey, messageEvent.getMessageEntity().getMsgId());
        messageAdapter.updateItemState(imageMessage);
        break;
      case HANDLER_IMAGE_UPLOAD_SUCCESS:
        imageMessage = (ImageMessage) messageEvent.getMessageEntity();
        messageAdapter.updateItemState(imageMessage);
        break;
      case HISTORY_MSG_LIST_OBTAIN:
        try {
          List<MessageEntity> lists = messageEvent.getMsgList();
          if (lists != null && lists.size() > 0 && sessionKey.equals(lists.get(0).getSessionKey())) {
            // When history had not ended, the next stored page replaces the list and historyEnded
            // is set, so later arrivals take the append branch below.
            if (!historyEnded) {
              historyPage++;
              MessageManager.LoadResult result = imService.getUserManager()
                  .loadHistoryMsg(historyPage, sessionKey, peerEntity);
              List<MessageEntity> list = filterSwitchMessages(result.getMessages(), true);
              if (list.size() > 0) {
                // 清除本地数据
                messageAdapter.clearItem();
                messageAdapter.loadHistoryList(list);
                scrollToBottom();
                historyEnded = true;
              }
            } else {
              // Appends after 200 ms and selects the number of rows added so the view keeps its
              // place, then stops the spinner.
              messageList.postDelayed(new Runnable() {
                @Override
                public void run() {
                  ListView messageListView = messageList;
                  int preCount = messageListView.getCount();
                  messageAdapter.loadHistoryList(messageEvent.getMsgList());
                  int afterCount = messageListView.getCount();
                  messageListView.setSelection(afterCount - preCount);
                  logger.debug("HISTORY_MSG_LIST_OBTAIN#pre num : %d, after num: %d", preCount, afterCount);
                  refreshLayout.setRefreshing(false);
                }
              }, 200L); // 防止 滚动条滚动次数过多
            }
          }
        } catch (Exception e) {
          CrashReport.postCatchedException(new Throwable("HISTORY_MSG_LIST_OBTAIN first load error")); // 上报bugly
        }
        break;
      case RECEIVED_MESSAGE:
        messageEntity = messageEvent.getMessageEntity();
        onMsgRecv(messageEntity);
        break;
      default:
        break;
    }
  }

  /**
   * Play ticks and volume events refresh the other speaker's level icons from the current player;
   * record-volume events refresh the own-talk view and its level icons; an over-long recording
   * ends the view with a toast; recorded messages are added to the list.
   */
  public void onEventMainThread(AudioEvent audioEvent) {
    switch (audioEvent.getEvent()) {
      case AUDIO_PLAYER_TIMER_TICK:
      case AUDIO_PLAY_MAX_VOLUME:
        if (playingAudio != null) {
          updateOtherVolume(playingAudio.getVolume());
        }
        break;
      case AUDIO_RECORD_MAX_VOLUME:
        startBurstView();
        VolumeAnimator.getInstance().showVolume(volumeLeftIcon, volumeRightIcon, audioEvent.getVolume());
        break;
      case AUDIO_RECORD_TOO_LONG:
        stopBurstView();
        showToast(R.string.toast_burst_too_long);
        break;
      case AUDIO_RECORD_MSG:
        MessageEntity messageEntity = (MessageEntity) audioEvent.getMessage();
        pushList(messageEntity);// 接受到的消息，调用adapter中的方法，去显示出来
        break;
      case AUDIO_RECV_SAVE_ERROR:
        showToast(R.string.toast_audio_file_save_failure);
        break;
      default:
        break;
    }
  }

  /**
   * Request events start the own-talk view unless a press already locked it; release events end
   * it; the delayed release scheduled by burstPttRelease completes here on the main thread.
   * BURST_SET_SESSION opens the chat that owns the talk when it differs from this one, or finishes
   * this screen if it is not in front.
   */
  public void onEventMainThread(BurstEvent burstEvent) {
    switch (burstEvent) {
      case BURST_REQUEST:
      case BURST_PTT_REQUEST:
        if (!burstLocked) {
          stopOtherBurstTimer();
          startBurstView();
        }
        break;
      case BURST_RELEASE:
      case BURST_PTT_RELEASE:
        stopBurstView();
        break;
      case BURST_DELAY_RELEASE:
        delayReleaseBurst();
        break;
      case BURST_PLAYER_IDLE:
        stopOtherBurstTimer();
        if (voiceInfoLayout != null && voiceInfoLayout.getVisibility() == View.VISIBLE) {
          voiceInfoLayout.setVisibility(View.INVISIBLE);
          volumeLayout.setVisibility(View.INVISIBLE);
          voiceInfoShown = false;
        }
        break;
      case BURST_SET_SESSION:
        try {
          String currentBurstKey = AudioDownloadManager.getInstance().getBurstSessionKey();
          logger.debug("BURST_SET_SESSION#currentBurstKey#%s, curSessionKey%s", currentBurstKey, sessionKey);
          if (!sessionKey.equals(currentBurstKey)) {
            if (isActivityResumed()) {
              AppUtils.openChat(this, currentBurstKey);
            } else {
              finish();
            }
          }
        } catch (Exception e) {
          logger.error("Exception#%s", e.toString());
        }
        break;
      default:
        break;
    }
  }
  
  /**
   * Leaves the chat when the recent-session list no longer contains it; a mute change redraws the
   * mute icon.
   */
  public void onEventMainThread(SessionEvent event) {
    switch (event) {
      case RECENT_SESSION_LIST_UPDATE:
        if (!imService.getRecentSessionManager().containsSession(sessionKey)) {
          showToast(R.string.toast_group_exit);
          finish();
        }
        break;
      case SET_SESSION_MUTE:
        setMuteIcon();
        break;
      default:
        break;
    }
  }

  /**
   * Group exit and destroy close the screen for this group; member and online changes refresh the
   * counter and close it if the user was removed; broadcast results hide loading and redraw the
   * banner or show a toast; notice and role events show the notice dialog or update the broadcast
   * entry.
   */
  public void onEventMainThread(GroupEvent groupEvent) {
    GroupEntity group;
    switch (groupEvent.getEvent()) {
      case GROUP_EXIT:
        // The group id arrives in code; getSessionKey with type 2 builds the key compared with
        // sessionKey.
        String groupSessionKey =
            MessageTextFormatter.getSessionKey(groupEvent.getCode(), 2);
        if (sessionKey.equals(groupSessionKey)) {
          stopOtherBurstTimer();
          finish();
        }
        break;
      case CHANGE_GROUP_OWNER_SUCCESS:
      case CHANGE_GROUP_OWNER_NOTIFY:
        // A return here ends the handler; nothing follows the switch, so it has the same effect as
        // break.
        if (imService == null || messageAdapter == null) {
          return;
        }
        peerEntity = imService.getRecentSessionManager().findSession(sessionKey);
        if (peerEntity == null) {
          logger.debug("peerEntity is null");
          return;
        }
        messageAdapter.setSessionType(peerEntity.getType());
        break;
      case GROUP_INFO_UPDATED:
        onDataChanged();
        break;
      case SHIELD_GROUP_OK:
        setMuteIcon();
        break;
      case SYNC_GROUP_MEMBERS:
        showLoading();
        break;
      case CHANGE_GROUP_MEMBER_SUCCESS:
        if (imService == null || peerEntity.getPeerId() != groupEvent.getCode()) {
          return;
        }
        group = imService.getSessionManager().findGroup(groupEvent.getCode());
        if (group == null) {
          return;
        }
        if (!imService.getSessionManager().isGroupMember(group.getPeerId(), loginUser.getPeerId())) {
          finish();
        }
        initOnlineSize();
        // Online members are requested again only for group type 0 events on this chat.
        if (groupEvent.getGroupType() == 0 && sessionKey.equals(group.getSessionKey())) {
          imService.getSessionManager().requestOnlineMembers(group.getPeerId());
        }
        break;
      case UNREAD_GROUP_NOTICE_NOTIFY:
        showGroupNoticeDialog(groupEvent.getCode());
        break;
      case OPEN_GROUP_BROADCAST_NOTIFY:
      case OPEN_GROUP_BROADCAST_SUCCESS:
        hideLoading();
        initBroadcast();
        break;
      case OPEN_GROUP_BROADCAST_FAIL:
        hideLoading();
        showToast("开启广播失败，请重新操作");
        break;
      case OPEN_GROUP_BROADCAST_FAIL_BY_BROADCAST_EXIST:
        hideLoading();
        showToast("广播已存在");
        break;
      case CLOSE_GROUP_BROADCAST_NOTIFY:
      case CLOSE_GROUP_BROADCAST_SUCCESS:
        hideLoading();
        initBroadcast();
        break;
      case CLOSE_GROUP_BROADCAST_FAIL:
        hideLoading();
        showToast("关闭广播失败，请重新操作");
        break;
      case DESTROY_GROUP_SUCCESS:
      case DESTROY_GROUP_NOTIFY:
        if (peerEntity == null || peerEntity.getPeerId() != groupEvent.getCode()) {
          return;
        }
        finish();
        break;
      case REQUEST_GROUP_ONLINE_MEMBER_SUCCESS:
        initOnlineSize();
        break;
      case CHANGE_GROUP_MEMBER_TYPE_NOTIFY:
        if (imService == null || TextUtils.isEmpty(sessionKey) || !(peerEntity instanceof GroupEntity)) {
          return;
        }
        group = imService.getSessionManager().findGroup(groupEvent.getCode());
        if (group == null || !group.getSessionKey().equals(sessionKey)) {
          return;
        }
        // Same visibility rule as in initExtraMsgs: group type 1 and the login user is creator or
        // admin.
        if (group.getGroupType() == 1 && (group.getCreatorId() == loginUser.getPeerId()
            || group.isAdmin(loginUser.getPeerId()))) {
          groupBroadcastText.setVisibility(View.VISIBLE);
        } else {
          groupBroadcastText.setVisibility(View.INVISIBLE);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Hides loading and redraws the list so changed names and avatars appear.
   */
  public void onEventMainThread(UserInfoEvent event) {

    switch (event) {
      case USER_INFO_UPDATE:
        if (messageAdapter == null) {
          return;
        }
        hideLoading();
        messageAdapter.notifyDataSetChanged();
        break;
      default:
        break;
    }
  }

  /**
   * Every socket state change is mirrored in the title suffix.
   */
  public void onEventMainThread(SocketEvent socketEvent) {
    logger.debug("onEventMainThread " + socketEvent);
    updateTitleBySocketEvent(socketEvent);
  }

  /**
   * Adds only shared messages that belong to this chat and redraws once if any were added.
   */
  public void onEventMainThread(ShareEvent event) {
    switch (event.getEvent()) {
      case SHARE_INFO_SUCCESS:
        hideLoading();
        if (messageAdapter == null) {
          return;
        }
        List<MessageEntity> messageEntityList = event.getMessages();
        if (messageEntityList == null || messageEntityList.size() <= 0) {
          return;
        }
        boolean bShowImage = false;
        for (MessageEntity entity : messageEntityList) {
          if (!TextUtils.isEmpty(sessionKey)  && sessionKey.equals(entity.getSessionKey())) {
            messageAdapter.addItem(entity);
            bShowImage = true;
          }
        }
        if (bShowImage) {
          messageAdapter.notifyDataSetChanged();
        }
        break;
      case SHARE_INFO_FAILED:
        hideLoading();
        break;
      default:
        break;
    }
  }

  /**
   * A click on read or unread audio stops the voice-bar timers and hides the bar.
   */
  public void onEventMainThread(PlayUnreadAudioEvent event) {
    switch (event.getEvent()) {
      case CLICK_UNREAD:
      case CLICK_READ:
        stopOtherBurstTimer();
        break;
      default:
        break;
    }
  }
  
  /**
   * Key verification and a disconnect update bleVerified and the idle button image; events without
   * a device are ignored.
   */
  public void onEventMainThread(BleEvent bleEvent) {
    BleDevice bleDevice = bleEvent.getDevice();
    switch (bleEvent.getEvent()) {
      case BLE_KEY_VERIFICATION_SUCCESS:
        if (bleDevice != null) {
          bleVerified = true;
          updateBurstBtnState();
        }
        break;
      case BLE_CONNECT_STATE_CHANGED:
        if (bleDevice != null && bleDevice.getState() == BleDevice.ConnectState.BLE_DISCONNECTED) {
          bleVerified = false;
          updateBurstBtnState();
        }
        break;
      default:
          break;
    }
  }

  /**
   * Adds a connecting or not-connected suffix to the session name, or shows the plain name once
   * connected; other socket states and a null session leave the title as it is.
   */
  private void updateTitleBySocketEvent(SocketEvent socketEvent) {

    switch (socketEvent) {
      case REQING_MSG_SERVER_ADDRS:
      case REQ_MSG_SERVER_ADDRS_SUCCESS:
      case CONNECTING_MSG_SERVER:
        if (peerEntity != null) {
          setTitleText(peerEntity.getName() + getString(R.string.title_call_connecting));
        }
        break;
      case REQ_MSG_SERVER_ADDRS_FAILED:
      case CONNECT_MSG_SERVER_FAILED:
      case MSG_SERVER_DISCONNECTED:
        if (peerEntity != null) {
          setTitleText(peerEntity.getName() + getString(R.string.title_call_not_connect));
        }
        break;
      case CONNECT_MSG_SERVER_SUCCESS:
        if (peerEntity != null) {
          setTitleText(peerEntity.getName());
        }
        break;
      default:
        break;
    }
  }

  /**
   * Redraws the item so its sent state shows.
   */
  private void onMsgAck(MessageEntity entity) {
    int msgId = entity.getMsgId();
    entity.getId().longValue();
    logger.debug("chat#onMsgAck, msgId:%d", msgId);
    messageAdapter.updateItemState(entity);
  }

  /**
   * Display type 7 is dropped. Unshielded audio may fill the voice bar, and when no player is busy
   * the bar's timers stop. Audio from another session ends here, after the voice bar had its
   * chance to show it; all other messages are recorded in the group cache and added to the list.
   */
  private void onMsgRecv(MessageEntity messageEntity) {

    try {
      logger.debug("message_activity#onMsgRecv");
      if (messageEntity.getDisplayType() == 7) {
        return;
      }
      if (messageEntity instanceof AudioMessage) {
        // 判断是否是屏蔽的语音，如果是的话，就不播放了
        if (((AudioMessage) messageEntity).getShieldFlag() != 1) {
          playAudioIfNeeded(messageEntity);
          if (!AudioPlayerManager.getInstance().isPlaying(0) && voiceInfoLayout != null
              && voiceInfoLayout.getVisibility() == View.VISIBLE) {
            stopOtherBurstTimer();
          }
        }
        //判断接收到消息是否是当前会话 ，不是当前会话就不需要显示会话信息了
        if (!sessionKey.equals(messageEntity.getSessionKey())) {
          return;
        }
        imService.getGroupCache().onReceivedMessage(messageEntity, true);
      } else {
        imService.getGroupCache().onReceivedMessage(messageEntity, true);
      }
      pushList(messageEntity);
    } catch (Exception e) {
      CrashReport.postCatchedException(new Throwable("onMsgRecv error"));
    }
  }

  /**
   * Shows the voice bar only when this audio is the one playing and auto-play is on.
   */
  private void playAudioIfNeeded(MessageEntity entity) {
    if (entity != null && entity instanceof AudioMessage) {
      AudioMessage audioMessage = (AudioMessage) entity;
      String audioPath = audioMessage.getAudioPath();
      if (imService.getFileManager().isPlaying(audioPath) && autoPlayAudio) {
        showVoiceInfos(entity);
        handleAudioPlay(audioMessage);
      }
    }
  }

  /**
   * 处理当前会话的未读消息
   */
  private void handleUnreadMsgs() {
    logger.debug("messageacitivity#handleUnreadMsgs sessionId:%s", sessionKey);
    UnreadEntity unreadMsgSessionEntity = imService.getGroupCache().findUnreadSession(sessionKey);
    if (unreadMsgSessionEntity != null) {
      if (unreadMsgSessionEntity.getUnReadCnt() > 0) {
        imService.getLoginManager().readUnreadSession(sessionKey);
        messageAdapter.notifyDataSetChanged();
        scrollToBottom();
      }
    }
  }

  /**
   * ack消息发送超时或失败时调用
   */
  private void onMsgUnAckTimeoutOrFailure(MessageEntity entity) {
    logger.debug("chat#onMsgUnAckTimeoutOrFailure, msgId:%s", entity.getMsgId());
    messageAdapter.updateItemState(entity);
  }

  /**
   * 隐藏软键盘
   */
  private void hideKeyBoard() {
    autoPlayAudio = true;
    inputEdit.clearFocus();
    // 隐藏软键盘时 底部布局随之变化
    if (layoutMode == LayoutMode.NONE) {
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
          | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    } else {
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
          | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
    switchBottomLayout(); // 隐藏贴图布局
    inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0); // 隐藏软键盘
  }

  /**
   * 长按录音后开启计时器计时，同时也处理左右的音量柱形图显示等
   */
  private void startBurstView() {
    if (userBurstTimeText == null || burstBtnImage == null || volumeLayout == null
        || messageAdapter == null) {
      logger.debug("views#startBurstView#the view is null");
      return;
    }
    if (burstIdle) {
      burstIdle = false;// 有动作存在，所以不是在idle的状态
      cancelBurstPttBtnTouchDownTimer();
      if (bigBurstBtn) {
        if (bleVerified) {
          burstBtnImage.setImageResource(R.mipmap.img_ptt_ble_big_press);
        } else {
          burstBtnImage.setImageResource(R.mipmap.img_intercom_big_press);
        }
      } else {
        if (bleVerified) {
          burstBtnImage.setImageResource(R.mipmap.img_ptt_ble_default_press);
        } else {
          burstBtnImage.setImageResource(R.mipmap.img_intercom_default_press);
        }
      }
      volumeLayout.setVisibility(View.VISIBLE);
      //停止播放
      messageAdapter.stopVoicePlay();
      postEvent(new PlayUnreadAudioEvent(PlayUnreadAudioEvent.Event.PLAY_FINISHED, -1, null));
    }
    // 设置时间样式
    burstSeconds = (int) imService.getFileManager().getRecordSeconds();
    userBurstTimeText.setText(AppUtils.formatSeconds(burstSeconds));
  }
  // 结束说话，恢复按钮
  private void stopBurstView() {
    // Clears both flags before redrawing, so updateBurstBtnState shows the idle image again.
    burstIdle = true;
    burstLocked = false;
    updateBurstBtnState();

    if (volumeLayout != null && volumeLayout.getVisibility() == View.VISIBLE) {
      volumeLayout.setVisibility(View.INVISIBLE);
    }
    if (burstRequested) {
      burstRequested = false;
      setKeepScreenOnAccordingToUserSetting(keepScreenOn);
      setInputEnabled(true);
    }
  }

  /**
   * Arms a one-shot 350 ms timer only when none is pending, so repeated DOWN events do not stack;
   * the timer thread hands off to burstHandler because the press work touches views.
   */
  private void startBurstPttBtnTouchDownTimer() {
    logger.debug("startBurstPttBtnTouchDownTimer");
    if (burstPressTimer == null) {
      allowDrag = true;
      burstPressTimer = new Timer();
      burstPressTimer.schedule(new TimerTask() {
        @Override
        public void run() {
          burstHandler.sendEmptyMessage(burstPressMsg);
        }
      }, 350L); //延迟350ms才会执行     
    }
  }

  /**
   * Cancelling and clearing the reference lets the next press create a fresh Timer.
   */
  private void cancelBurstPttBtnTouchDownTimer() {
    if (burstPressTimer != null) {
      burstPressTimer.cancel();
      burstPressTimer = null;
    }
  }

  // 启动录音
  private void burstPttRequest() {
    if (messageAdapter == null) {
      logger.debug("views#burstPttRequest#the messageAdapter is null");
      return;
    }
    if (inBroadcast && !broadcastSpeakAllowed) {
      showToast("群组处于广播模式下");
      return;
    }
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    if (burstReleaseTimer != null) { // 取消掉Release的逻辑
      burstReleaseTimer.cancel();
      burstReleaseTimer = null;
      stopBurstView();
      imService.getFileManager().releaseBurst(peerEntity.getSessionKey());
    }

    burstRequested = true;
    //是否允许拖动
    allowDrag = false;
    //关闭对方说话的定时器 
    stopOtherBurstTimer();
    //启动自己说话的定时器
    startBurstView();
    //停止播放声音 
    messageAdapter.stopVoicePlay();
    imService.getFileManager().stopPlay();
    imService.getFileManager().requestBurst(peerEntity.getSessionKey());
    // 最多持有唤醒锁60秒
    wakeLock.acquire(60000L);
  }

  // 抬起结束录音
  private void burstPttRelease() {
    // 结束录音时不能立即隐藏按钮,执行动画
    if (burstReleaseTimer != null) {
      burstReleaseTimer.cancel();
      burstReleaseTimer = null;
    }
    // 开启一个定时事件
    burstReleaseTimer = new Timer();
    burstReleaseTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        postEvent(BurstEvent.BURST_DELAY_RELEASE);
      }
    }, 100L);
    wakeLock.release();
  }

  /**
   * Ends the talk view and releases the talk for the session; the timer is cleared so
   * burstPttRequest does not treat it as still pending.
   */
  private void delayReleaseBurst() {
    if (burstReleaseTimer != null) {
      burstReleaseTimer.cancel();
      burstReleaseTimer = null;
    }
    stopBurstView();

    imService.getFileManager().releaseBurst(peerEntity.getSessionKey());
    updateBurstBtnState();
  }

  /**
   * Both directions go through keyboardHandler after a 100 ms delay, so the handlers run on the
   * main thread after the layout pass.
   */
  private void onKeyboardStateChanged() {
    if (keyboardShown) {
      keyboardHandler.sendEmptyMessageDelayed(openKeyboardMsg, 100L);
    } else {
      keyboardHandler.sendEmptyMessageDelayed(closeKeyboardMsg, 100L);
    }
  }

  // 保存说话按钮拖动后的位置
  private void saveBurstPttBtnLayout(int l, int t, int r, int b) {
    if (imService != null) {
      imService.getConfigurationSp().setInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_BTN_LEFT, l > 0 ? l : 0);
      imService.getConfigurationSp().setInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_BTN_TOP, t > 0 ? t : 0);
      imService.getConfigurationSp().setInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_BTN_RIGHT, r > 0 ? r : 0);
      imService.getConfigurationSp().setInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_BTN_BOTTOM, b > 0 ? b : 0);
      logger.debug("saveBurstPttBtnLayout# [%d, %d, %d, %d]", l, t, r, b);
    }
  }

  /**
   * All edges at 0 is what restoreBurstPttBtnPos and the small-icon listener read as the docked
   * button.
   */
  private void clearBurstPttBtnLayout() {
    ConfigurationSp.getInstance().setInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_BTN_LEFT, 0);
    ConfigurationSp.getInstance().setInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_BTN_TOP, 0);
    ConfigurationSp.getInstance().setInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_BTN_RIGHT, 0);
    ConfigurationSp.getInstance().setInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_BTN_BOTTOM, 0);
  }

  /**
   * 显示底部布局
   * 
   * @param mode
   */
  private void displayBottomLayout(LayoutMode mode) {
    logger.debug("displayBottomLayout#layoutMode:%s", mode);
    switch (mode) {
      case BURST:
        emoGrid.setVisibility(View.GONE);
        break;
      case EMO:
        emoGrid.setVisibility(View.VISIBLE);
        if (chatMoreLayout.getVisibility() == View.VISIBLE) {
          chatMoreLayout.setVisibility(View.GONE);
          moreStatusIcon.setImageResource(R.mipmap.img_open_more);
        }
        moreClosed = true;
        break;
      case MORE:
        emoGrid.setVisibility(View.GONE);
        break;
      case NONE:
        emoGrid.setVisibility(View.GONE);
        break;
      default:
        break;
    }

    this.layoutMode = mode;
  }

  private static enum TouchSource {
    BTN_VOICE, BTN_EMO, BTN_MORE, BTN_TOUCH, NONE
  }

  // 根据触发的按钮切换底部布局
  private void switchBottomLayout() {
    switch (touchSource) {
      case BTN_VOICE:
      case BTN_TOUCH:
      case NONE:
        displayBottomLayout(LayoutMode.BURST);
        break;
      case BTN_EMO:
        displayBottomLayout(LayoutMode.EMO);
        break;
      case BTN_MORE:
        displayBottomLayout(LayoutMode.MORE);
        break;
      default:
        break;
    }
  }

  private void resetTouchSource() {
    touchSource = TouchSource.NONE;
  }

  // 状态栏上显示正在说话的人的信息
  public void showVoiceInfos(final MessageEntity entity) {
    if (imService != null && entity != null && entity instanceof AudioMessage && !voiceInfoShown) {
      final SessionEntity session = imService.getRecentSessionManager().findSession(entity.getSessionKey());
      UserEntity user = imService.getMessageManager().findContact(entity.getFromId());
      if (session != null && user != null) {
        AudioMessage message = (AudioMessage) entity;
        logger.debug("view#topic#the sessionKey is : %s,and id is : %s", entity.getSessionKey(), session.getPeerId());
        voiceInfoLayout.setVisibility(View.VISIBLE);
        voiceInfoShown = true;
        if (!TextUtils.isEmpty(user.getAvatar())) {
          String tag = (String) avatarImage.getTag(R.id.chat_load_img_id);
          if (!user.getAvatar().equals(tag)) {
            AvatarLoader.loadAvatar(this, user.getAvatar(), avatarImage, user.getPeerId());
            avatarImage.setTag(R.id.chat_load_img_id, user.getAvatar());
          }
        } else {
          avatarImage.setImageResource(R.mipmap.img_default_avatar);
        }
        String name = MessageTextFormatter.getSessionType(entity.getSessionKey()) == 2
            ? imService.getSessionManager().getMemberName(entity.getSessionKey(), user.getPeerId(),
                getString(R.string.tv_unknown))
            : TextUtils.isEmpty(user.getRemarkName()) ? user.getName() : user.getRemarkName();
        voiceUserNameText.setText(name);
        // Types 2 and 3 show the session name as attribution, type 1 hides it, and other types
        // leave it unchanged.
        if (session.getType() != 2 && session.getType() != 3) {
          if (session.getType() == 1) {
            speakerAttributionText.setVisibility(View.GONE);
          }
        } else {
          speakerAttributionText.setText(session.getName());
          speakerAttributionText.setVisibility(View.VISIBLE);
        }
        if (message.getAudioSource() == 3) {
          audioSrcTypeIcon.setVisibility(View.VISIBLE);
          audioSrcTypeIcon.setImageResource(R.mipmap.img_blue_hand_mic);
        } else if (message.getAudioSource() == 4) {
          audioSrcTypeIcon.setVisibility(View.VISIBLE);
          audioSrcTypeIcon.setImageResource(R.mipmap.img_4g_hand_mic);
        } else {
          audioSrcTypeIcon.setVisibility(View.GONE);
        }
        // Enter opens the speaker's chat; a type 3 session opens as a channel and closes this
        // screen.
        enterIcon.setVisibility(sessionKey.equals(entity.getSessionKey()) ? View.GONE : View.VISIBLE);
        enterIcon.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (session.getType() == 3) {
              IntentHelper.getInstance(MessageActivity.this).openChannel(entity.getSessionKey(), session.getPeerId());
              finish();
            } else {
              AppUtils.openChat(MessageActivity.this, entity.getSessionKey(), session.getName());
            }
          }
        });
        nextIcon.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            imService.getFileManager().playNext();
          }
        });
      }
    } else {
      // Any failed check, including the bar already being shown, clears voiceInfoShown, so the
      // next call fills the bar again.
      voiceInfoShown = false;
    }
  }

  // 更新对方说话的音量
  private void updateOtherVolume(int volume) {
    otherVolumeLeftIcon.clearFocus();
    otherVolumeLeftIcon.setFocusable(false);
    otherVolumeRightIcon.clearFocus();
    otherVolumeRightIcon.setFocusable(false);
    VolumeAnimator.getInstance().showVolume(otherVolumeLeftIcon, otherVolumeRightIcon, volume);
  }

  @Override
  public void onBackPressed() {
    IMApplication.featureEnabled = false;
    onBackAction();
    super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    logger.debug("views#onDestroy");
    voiceInfoLayout = null;
  }
}
