/*
 * Runs the chat screen for one session at a time. The screen holds the message list, text and
 * emoji input, a draggable push-to-talk button, the bottom panels, an incoming-audio play window,
 * and a header that changes with the session type (service, group, single or BT RF). initView
 * finds the views and wires the listeners. initData builds the message adapter, makes the
 * requested key the default burst session and waits for loadDefaultBurstSession to report it;
 * onSessionKeyChanged then rebinds the history, options and receive observers to curSessionKey.
 * The first options after each key change run the per-type setup, and later options refresh the
 * header. Shared fields such as the functionBtnCanClickFlag bit mask, layoutMode and hideInputMode
 * keep the keyboard, panels and talk button in step.
 */
package com.melvabex.quanemex.activity.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.location.VoisLocation;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.BleEvent;
import com.melvabex.sdk.api.bluetooth.BtEvent;
import com.melvabex.sdk.api.bluetooth.BtRfDevice;
import com.melvabex.sdk.api.bluetooth.BtRfRcvProgress;
import com.melvabex.sdk.api.bluetooth.RfConfig;
import com.melvabex.sdk.api.business.BusinessSessionHelper;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.config.IConfig;
import com.melvabex.sdk.api.group.VIMGroupNotice;
import com.melvabex.sdk.api.media.MediaStatus;
import com.melvabex.sdk.api.session.ISessionData;
import com.melvabex.sdk.api.session.message.FileMessage;
import com.melvabex.sdk.api.session.message.LocationMessage;
import com.melvabex.sdk.api.session.message.SOSMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.api.session.message.VideoMessage;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.contact.ChatSingleSettingActivity;
import com.melvabex.quanemex.activity.contact.EditAndReadGroupNoticeActivity;
import com.melvabex.quanemex.activity.contact.HardwareViewLocationActivity;
import com.melvabex.quanemex.activity.main.ShareActivity;
import com.melvabex.quanemex.adapter.MessageListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.base.SessionWebActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.support.RfHelper;
import com.melvabex.quanemex.utils.CenterLayoutManager;
import com.melvabex.quanemex.utils.CommonUtil;
import com.melvabex.quanemex.utils.ContinuousClickSource;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.NotificationUtils;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.PermissionUtil;
import com.melvabex.quanemex.utils.ScreenTools;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.utils.VoiceUtils;
import com.melvabex.quanemex.utils.fileutils.FileUtil;
import com.melvabex.quanemex.widget.ConfirmDialog;
import com.melvabex.quanemex.widget.DefaultEditBuilder;
import com.melvabex.quanemex.widget.DrawableTextView;
import com.melvabex.quanemex.widget.EmoGridView;
import com.melvabex.quanemex.widget.MessagePttBurstView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import quanemex.channel.ChannelConfigController;
import quanemex.channel.EmojiManager;
import quanemex.location5.LocationImpl;
import androidx.core.text.HtmlCompat;
import quanemex.prefs.AccountManager;
import quanemex.prefs.FeatureSwitch;
import quanemex.prefs.PrefsManager;
import quanemex.session3.FilteredLiveData;
import quanemex.session3.SessionOptions;
import quanemex.session3.SessionViewModel;
import quanemex.ui.BtRfProgressDialog;
import quanemex.ui.LocationDialogFragment;
import quanemex.ui.SosDialogFragment;
import quanemex.ui.WaitSendingDialogFragment;

/**
 * The activity is itself a global-layout listener. initListener and
 * initMessageHeightChangeListener add it to the chat list frame, and its onGlobalLayout only
 * removes it again, so each registration lasts a single layout pass.
 */
public class SessionActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Sentinel for serviceStatus meaning no service status has been seen yet.
     * onServiceStatusChanged compares against it to tell the first status from a later change, and
     * initServiceSession resets to it.
     */
    private final int INVALID_STATUS = -10000;
    /**
     * Saved-state key for oriSessionKey. needRestart writes it and initData reads it back, so the
     * key to restore survives a restart.
     */
    private final String KEY_ORI_SESSION_KEY = "session.activity.key.ori.session.key";
    private final Logger logger = Logger.getLogger(getClass());
    /**
     * SELECT_STAFF and INVITE_DESC form a chain: a staff pick handled in onActivityResult opens
     * the description dialog through handleSelectStaff, and that dialog's result sends the
     * invitation.
     */
    private final int SELECT_STAFF_REQUEST_CODE = 1538;
    private final int INVITE_DESC_REQUEST_CODE = 1539;
    /**
     * Request codes for the photo picker and the document picker; their results go to
     * handleImagePickData and handleTakeFileData.
     */
    private final int PHOTO_SELECT_REQUEST_CODE = 1540;
    private final int FILE_SELECT_REQUEST_CODE = 1541;
    /**
     * Bundle keys carried through the description dialog as custom params. onActivityResult reads
     * only the staff id back; the name is put in but never read.
     */
    private final String KEY_EDIT_DESC_STAFF_ID = "session.activity.key.edit.desc.staff.id";
    private final String KEY_EDIT_DESC_STAFF_NAME = "session.activity.key.edit.desc.staff.name";
    private final int INVITE_DESC_MAX_LEN = 40;
    /**
     * MSG_OPEN_KEY_BOARD and BURST_LONG_TOUCH_HANDLER share the value 0x64 without conflict,
     * because they are sent to different handlers (upKeyBoardHandler and burstLongTouchHandler).
     */
    public final int MSG_OPEN_KEY_BOARD = 0x64;
    public final int MSG_CLOSE_KEY_BOARD = 0x65;
    private final int BURST_LONG_TOUCH_HANDLER = 0x64;
    /**
     * Separate bits of functionBtnCanClickFlag, so the reasons can be set together. While any bit
     * is set, updateFunctionBtnCanClickStatus disables the photo, camera, map, emoji, more and
     * edit controls.
     */
    private final int STATUS_UI_BURST = 0x01;
    private final int STATUS_NOT_IN_SESSION = 0x02;
    private final int STATUS_KEEP_SILENCE = 0x04;
    private MessageListAdapter mChattingListAdapter;
    private CenterLayoutManager layoutManager;
    private String takePhotoSavePath = "";
    /**
     * Created in onCreate without reference counting. A successful burst request acquires it for
     * 60 seconds, and burstPttRelease releases it.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Default burst session at the time the screen opened. clearActivityData restores it when
     * HOLD_BURST_SESSION is enabled, and it is blanked once the default moves to a session other
     * than the one requested.
     */
    private String oriSessionKey;
    /**
     * Key of the session shown on screen. The loadDefaultBurstSession observer in initData is the
     * only place it is set.
     */
    private String curSessionKey;
    /**
     * Key of the session whose audio the play window is showing. The window's mute button and the
     * play-mode pop act on it, not on curSessionKey.
     */
    private String incomeSessionKey;
    private ImageView imgMuteIcon;
    private ImageView imgSettingIcon;
    private ImageView ivArrow;
    private RecyclerView rlvChatMessage;
    private View layoutRootMsg;
    private FrameLayout flChatList;
    private MessagePttBurstView rlBurstSend;
    private ImageView imgBurstSend;
    private ImageView ivSos;
    private ConstraintLayout ctlUserAudioVolume;
    private ImageView imgVolumeLeft;
    private ImageView imgVolumeRight;
    private TextView tvUserBurstTime;
    /**
     * Device user id being monitored; -1 means none. It is read from the intent or saved state and
     * stopped again in clearActivityData.
     */
    private int hardwareUserId;
    /**
     * Cleared on every key change so that the first options for the new key run resetViewStatus
     * and the per-type init exactly once.
     */
    private boolean initSessionView;
    private PopupWindow playModePop;
    /**
     * Set once by clearActivityData. It keeps the media-status and default-session observers from
     * touching the screen after cleanup.
     */
    private boolean isCleared;
    private TextView tvTitle;
    private TextView tvOnlineSize;
    private ImageView ivVoiceQuality;
    private ImageView ivPhoto;
    private ImageView ivMap;
    private ImageView ivFace;
    private ImageView ivMoreStatus;
    private ConstraintLayout ctlChatMore;
    private TextView tvFile;
    private TextView tvCamera;
    private TextView tvMapOutdoor;
    private TextView tvPoke;
    private TextView tvGroupBroadCast;
    private TextView tvSendLocation;
    private ConstraintLayout ctlHasShareLocation;
    private InputMethodManager inputManager;
    private EditText etMsg;
    private TextView tvSpeakerAttribution;
    private TextView tvInSession;
    private Spinner channelSpinner;
    private ChannelConfigController channelHelper;
    private Button btnMsgSend;
    private DrawableTextView tvShieldTalk;
    private EmoGridView gridViewEmo;
    private ImageView ivBurstSmallIcon;
    private PopupWindow shieldStatusPop;
    private ConstraintLayout ctlGroupBroadCast;
    private ImageView ivCloseBroadCast;
    private TextView tvOpenBroadCastUserName;
    private Dialog groupBroadCastDialog;
    private ConstraintLayout ctlGrabMic;
    private ImageView ivCloseGrabMic;
    private TextView tvGrabMicOpenHint;
    private DrawableTextView tvKeepSilence;
    /**
     * isPreKeyboardOpen keeps the previous layout pass's value, so sendKeyBoardMsg fires only when
     * the open state flips.
     */
    private boolean isPreKeyboardOpen;
    private boolean isKeyboardOpen;
    private View llVoiceInfo;
    private ImageView ivVoiceInfoAvatar;
    private TextView tvVoiceUserName;
    private ImageView ivAudioSrcType;
    private ImageView ivIncomeAudioClose;
    private TextView tvIncomeSessionPlayMode;
    private TextView tvIncomeSessionAudioLength;
    private TextView tvIncomeSessionMsgTime;
    private SeekBar skBarIncomeSession;
    private ImageButton ivEnter;
    private ImageButton ivNextAudio;
    private ImageButton ivIncomeSessionMute;

    /**
     * Last measured keyboard height, persisted under KEYBOARDHEIGHT. It sizes the emoji grid and
     * the more panel so they take the keyboard's place.
     */
    private int configSoftKeyBoardHeight = 0;
    /**
     * Set to a quarter of the screen height in onCreate and onNewIntent. It is the threshold above
     * which the hidden part of the window counts as an open keyboard.
     */
    private int defaultHeight = -1;
    /**
     * Chat frame height from the latest layout pass. Together with the screen height it caps how
     * low the talk button can be dragged.
     */
    private int layoutListFrameHeight = 0;
    private TextView tvMonitorHint;

    /**
     * Which bottom panel is shown. displayBottomLayout sets it, and the focus listener and
     * hideInputMethod choose their soft-input mode from it.
     */
    private LayoutMode layoutMode = LayoutMode.NONE;

    /**
     * Why the keyboard was hidden. When the close message arrives, onCloseKeyBoardMsg uses it to
     * pick the panel to show; opening the keyboard resets it to NONE.
     */
    private HideInputMode hideInputMode = HideInputMode.NONE;
    /**
     * Each source is bound to curSessionKey. onSessionKeyChanged removes their observers before
     * rebinding them to a new key.
     */
    private Observable<VIMMessage> receiveMessageSource;
    private Observable<BtRfRcvProgress> btRfRcvProgressSource;
    private SessionViewModel sessionStatusSource;
    private ContinuousClickSource playWindowClickSource;
    private ContinuousClickSource playWindowAvatarClickSource;
    /**
     * Latest BT RF receive progress. The photo button uses it to refuse a new picture while a
     * transfer is still coming in.
     */
    private BtRfRcvProgress latestBtRfRcvProgress;
    /**
     * Pending long-press timer for the talk button; null when none is scheduled.
     */
    private Timer touchDownTimer = null;
    private boolean isUserTalking = false;
    /**
     * Set once a drag passes a third of the button's size. It blocks the burst request and makes
     * release save the new position.
     */
    private boolean isBurstSentBtnMove = false;
    /**
     * True from an accepted burst request until stopBurstView. It tells the long-press handler and
     * stopBurstView whether the button lock must be undone.
     */
    private boolean isUserPressTalk = false;
    private boolean isShowSessionFlag = true;
    /**
     * True while the talk button sits at a saved custom position; the small PTT icon is then
     * hidden instead of kept invisible.
     */
    private boolean isShowBigImg = false;
    /**
     * False when a low-bandwidth BT RF session hides the talk button. The visibility toggles for
     * the button and its small icon read it.
     */
    private boolean allowUsePtt = true;

    /**
     * Raw coordinates of the last touch point and the button rectangle computed during a drag.
     * They persist between gestures, so a release without a drag still sees the last dragged
     * bottom.
     */
    private int lastX;
    private int lastY;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int screenWidth;
    private int screenHeight;
    /**
     * Lowest bottom edge allowed while dragging. It is computed on touch-down as the smaller of
     * the list frame height and the screen height.
     */
    private int burstPttBtnMaxBottom;
    /**
     * Saved custom rectangle of the talk button; all four at 0 means the default position.
     */
    private int saveBurstLeft = 0;
    private int saveBurstTop;
    private int saveBurstRight = 0;
    private int saveBurstBottom = 0;

    /**
     * Gates the edit box touch handler; it starts true and nothing changes it.
     */
    private boolean isCanClick = true;
    /**
     * Stored preference; true clears FLAG_KEEP_SCREEN_ON and false sets it, whenever keepOnLight
     * is reapplied.
     */
    private boolean closeKeepOnLight = false;
    /**
     * Set by the long-press handler when it starts a burst. While it is set, touching the list
     * does not reset the input area. stopBurstView clears it.
     */
    private boolean isAppBurstRequest = false;
    /**
     * Lets startBurstView do its one-time setup once per burst, since media status reports arrive
     * repeatedly during a burst; stopBurstView re-arms it.
     */
    private boolean isFirstStartBurst = true;
    /**
     * True means the more panel is closed, so the next tap on the more icon opens it.
     */
    private boolean isOpenMore = true;

    private boolean isNeedScrollListByPullDown = false;

    /**
     * True between touch-down and release of the talk button. onPause uses it to release a burst
     * still being held.
     */
    private boolean isBurstBtnTouchDown = false;

    /**
     * Elapsed-realtime stamp of the last time the list became idle. removeUnnecessaryItem treats
     * 15 seconds after it as the user still browsing.
     */
    private long latestRlvStateIdle = timeNow();

    /**
     * Group broadcast state, kept up to date by the broadcast classes through the static accessors
     * at the end. When broadcast is on and this user is not the broadcaster, the talk button is
     * shown as forbidden and requests are refused.
     */
    private boolean isOpenBroadCast;
    private boolean isBroadcastUser;
    private boolean isConnectBleKeyDevice;

    /**
     * Grab-mic state from the group options; isOpenGrabMic is true only for burst type 1.
     */
    private boolean isOpenGrabMic;
    private boolean isOpenGrabMicUser;

    /**
     * Reacts to the result of stopping device monitoring: success hides the monitor hint, and a
     * failure shows the reason text or a message derived from the result code.
     */
    private final Observer<VIMResult> hardwareStopMonitorResultObserver = new Observer<VIMResult>() {
        @Override
        public void onChanged(VIMResult vimResult) {
            logger.i("Session#Observer#hared stop monitor result...");
            if (vimResult == null) {
                return;
            }
            if (vimResult.isSuccess()) {
                tvMonitorHint.setVisibility(View.GONE);
            } else {
                if (vimResult.hasResultReason()) {
                    showToastShort(vimResult.getResultReason());
                } else {
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(SessionActivity.this, vimResult.getResultCode()));
                }
            }
        }
    };

    /**
     * Start-monitor results only matter on failure, which is reported with the reason text or,
     * when there is none, a message derived from the code.
     */
    private final Observer<VIMResult> hardwareStartMonitorResultObserver = new Observer<VIMResult>() {
        @Override
        public void onChanged(VIMResult vimResult) {
            logger.i("Session#Observer#hardwareStartMonitor result...");
            if (vimResult == null) {
                return;
            }
            if (!vimResult.isSuccess()) {
                if (vimResult.hasResultReason()) {
                    showToastShort(vimResult.getResultReason());
                } else {
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(SessionActivity.this, vimResult.getResultCode()));
                }
            }
        }
    };

    /**
     * Last service status shown; it starts at the sentinel so the first status is treated as the
     * initial one.
     */
    private int serviceStatus = INVALID_STATUS;

    /**
     * Opens the SOS dialog for the current session. When a radio device is bound, its channel,
     * feature code, bandwidth and computed channel frequency are passed along; otherwise the
     * dialog gets a null config.
     */
    private final View.OnClickListener btnSosIconClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            BtRfDevice device = channelHelper.getRfDevice();
            RfConfig config = device == null ? null :
                    new RfConfig(
                            device.getChannelIndex(),
                            device.getFeatureCode(),
                            device.getBandwidthIndex());
            if (config != null) {
                config.setChannelFrq(RfHelper.getChannelFrequency(config.getChannelIndex()));
            }
            SosDialogFragment dialog = new SosDialogFragment(curSessionKey, config);
            dialog.show(getSupportFragmentManager(), "Dialog_BtRf_SOS");
        }
    };

    /**
     * A progress report flagged as the first packet opens a progress dialog. Every report,
     * including null, becomes latestBtRfRcvProgress for the photo button to check.
     */
    private final Observer<BtRfRcvProgress> btRfRcvProgressObserver = new Observer<BtRfRcvProgress>() {
        @Override
        public void onChanged(BtRfRcvProgress rcvProgress) {
            if (rcvProgress != null && rcvProgress.isFirstPacket()) {
                BtRfProgressDialog dialog = new BtRfProgressDialog(rcvProgress);
                dialog.show(getSupportFragmentManager(), "bt_rf_receive_progress_dialog");
            }
            latestBtRfRcvProgress = rcvProgress;
        }
    };

    /**
     * The play window is shown unless the HIND_PLAY_WINDOW feature switch is on.
     */
    private boolean displayVoiceView() {
        return !FeatureSwitch.getInstance().isEnabled(FeatureSwitch.FeatureKey.HIND_PLAY_WINDOW);
    }

    /**
     * Looks the play window views up and wires them only on the first call; the null check on
     * llVoiceInfo makes later calls do nothing.
     */
    private void initVoiceInfoView() {
        if (llVoiceInfo == null) {
            llVoiceInfo = findViewById(R.id.ll_voice_infos);
            llVoiceInfo.clearFocus();
            llVoiceInfo.setFocusable(false);
            ivVoiceInfoAvatar = findViewById(R.id.iv_voice_infos_avatar);
            ivIncomeAudioClose = findViewById(R.id.iv_income_audio_close);
            tvSpeakerAttribution = findViewById(R.id.tv_speaker_attribution);
            ivAudioSrcType = findViewById(R.id.iv_audio_src_type);
            tvVoiceUserName = findViewById(R.id.tv_voice_user_name);
            tvIncomeSessionPlayMode = findViewById(R.id.tv_audio_play_mode);
            tvIncomeSessionAudioLength = findViewById(R.id.tv_audio_length);
            tvIncomeSessionMsgTime = findViewById(R.id.tv_audio_time);
            skBarIncomeSession = findViewById(R.id.sk_bar_audio_play);
            ivEnter = findViewById(R.id.btn_enter);
            ivNextAudio = findViewById(R.id.btn_next);
            ivIncomeSessionMute = findViewById(R.id.btn_mute);

            tvIncomeSessionPlayMode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPlayModePop(v);
                }
            });

            ivNextAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VIMManager.instance().getMedia().playPass();
                }
            });

            // Mutes the session of the audio being heard, not the one on screen. It uses the same
            // per-type calls and value 2 as the shield pop's mute item, and does nothing when no
            // income key is known or the user or group service is missing.
            ivIncomeSessionMute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(incomeSessionKey) && user() != null && group() != null) {
                        long sessionId = SessionKeyBuilder.getSessionId(incomeSessionKey);
                        int sessionType = SessionKeyBuilder.getSessionType(incomeSessionKey);
                        if (sessionType == VIMConstants.SESSION_SINGLE) {
                            user().setFriendShieldStatus((int) sessionId, 2);
                        } else if (sessionType == VIMConstants.SESSION_GROUP) {
                            group().setGroupShieldStatus(sessionId, 2);
                        } else if (sessionType == VIMConstants.SESSION_BT_RF) {
                            config().setSessionMute(incomeSessionKey, true);
                        }
                    }
                }
            });

            // Stops playback only when the service is ready.
            ivIncomeAudioClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isServiceReady()) {
                        VIMManager.instance().getMedia().stopPlayBack();
                    }
                }
            });

            // Taps are fed into the click sources. Their observers, added in initListener, scroll
            // the list: the window body goes to the last item and the avatar to the first playing
            // message.
            ivVoiceInfoAvatar.setOnClickListener(v -> playWindowAvatarClickSource.onClick());
            llVoiceInfo.setOnClickListener(v -> playWindowClickSource.onClick());
        }
    }

    /**
     * Applied to every options update for the current key. The per-type setup runs only on the
     * first update after a key change, and the header fields are refreshed on every update.
     */
    final private Observer<SessionOptions> sessionStatusObserver = new Observer<SessionOptions>() {
        @Override
        public void onChanged(SessionOptions sessionOptions) {
            if (sessionOptions != null) {
                log("Session#Observer#sessionStatus: %s onChanged...", sessionOptions);
                int sessionType = SessionKeyBuilder.getSessionType(sessionOptions.getSessionKey());
                long sessionId = SessionKeyBuilder.getSessionId(sessionOptions.getSessionKey());
                if (!initSessionView) {
                    // The flag is set before setup so that an update arriving during setup does
                    // not run it twice. resetViewStatus runs first, so each type starts from the
                    // same visible controls.
                    initSessionView = true;
                    resetViewStatus();
                    if (sessionType == VIMConstants.SESSION_SERVICE) {
                        initServiceSession(sessionOptions);
                    } else if (sessionType == VIMConstants.SESSION_GROUP) {
                        initGroupSession(sessionId);
                        // Broadcast data is loaded only when the first options for a group carry
                        // group type 1.
                        if (sessionOptions.getGroupType() == 1) {
                            initBroadCastData();
                        }
                    } else if (sessionType == VIMConstants.SESSION_SINGLE) {
                        initSingleSession();
                    } else if (sessionType == VIMConstants.SESSION_BT_RF) {
                        initBtRfSession();
                    }
                }
                // The adapter gets the owner id from each update, so message rows can tell the
                // owner apart.
                mChattingListAdapter.setCachedUserId((int) sessionOptions.getOwnerId());
                if (sessionOptions.hasNameFlag()) {
                    tvTitle.setText(sessionOptions.getName());
                }
                // Service sessions show status and URL changes only when the options flag says
                // those fields changed.
                if (sessionType == VIMConstants.SESSION_SERVICE) {
                    if (sessionOptions.hasServiceStatusFlag()) {
                        onServiceStatusChanged(sessionOptions);
                    }
                    if (sessionOptions.hasServiceUrlFlag()) {
                        onServiceUrlChanged(sessionOptions);
                    }
                }
                if (sessionType == VIMConstants.SESSION_GROUP) {
                    if (sessionOptions.hasQualityFlag()) {
                        // For groups the quality field carries the level passed to
                        // setVoiceQualityLevel.
                        setVoiceQualityLevel(sessionOptions.getQuality());
                    }
                    // The broadcast entry in the more panel is hidden again on every group update.
                    tvGroupBroadCast.setVisibility(View.INVISIBLE);
                    // For groups isEnabled means membership, shut-up status 1 together with kind 1
                    // means the whole group is kept silent, and member shut-up status 1 means this
                    // user is muted.
                    boolean isMember = sessionOptions.isEnabled();
                    boolean isKeepSilence = sessionOptions.getShutUpStatus() == 1 &&
                            sessionOptions.getKind() == 1;
                    boolean isMuteMember = sessionOptions.getMemberShutUpStatus() == 1;
                    // Non-members lose the settings icon and the online count and see the
                    // not-a-member text; the STATUS_NOT_IN_SESSION bit locks the function buttons.
                    imgSettingIcon.setVisibility(isMember ? View.VISIBLE : View.GONE);
                    tvInSession.setVisibility(isMember ? View.GONE : View.VISIBLE);
                    if (sessionOptions.hasCountFlag()) {
                        // The online count is capped at the total: 12 online of 10 members
                        // shows "10/10".
                        int count = (int) Math.min(sessionOptions.getOnlineCount(), sessionOptions.getMemberCount());
                        String countStr = count + "/" + sessionOptions.getMemberCount();
                        setOnlineSize(countStr);
                    }
                    setOnlineSizeVisible(isMember ? View.VISIBLE : View.GONE);
                    setFunctionBtnCanClickFlag(STATUS_NOT_IN_SESSION, !isMember);
                    // Grab-mic state is refreshed on every group update, so the banner and its
                    // close handler follow the current burst type.
                    initGrabMicData(sessionOptions);
                    if (isKeepSilence) {
                        tvKeepSilence.setText(R.string.tv_group_keep_silence_tips);
                    } else if (isMuteMember) {
                        tvKeepSilence.setText(R.string.tv_you_are_silence);
                    }
                    // The banner stays visible while either silence reason holds. When both hold,
                    // the group-wide text wins, because its branch is tested first.
                    tvKeepSilence.setVisibility(!isKeepSilence && !isMuteMember ? View.GONE : View.VISIBLE);
                    // The silence bit is set or cleared to match the banner.
                    // updateFunctionBtnCanClickStatus then applies the combined mask, so a
                    // remaining NOT_IN_SESSION or UI_BURST bit still keeps the buttons locked.
                    setFunctionBtnCanClickFlag(STATUS_KEEP_SILENCE, isKeepSilence || isMuteMember);
                    updateFunctionBtnCanClickStatus();
                }
                // For BT RF sessions the enabled flag decides whether the channel spinner or the
                // not-connected text is shown.
                if (sessionType == VIMConstants.SESSION_BT_RF) {
                    boolean isMember = sessionOptions.isEnabled();
                    tvInSession.setVisibility(isMember ? View.GONE : View.VISIBLE);
                    channelSpinner.setVisibility(isMember? View.VISIBLE : View.GONE);
                    // For type 241 the low-bandwidth flag hides the PTT and photo buttons and sets
                    // allowUsePtt to match.
                    if (sessionOptions.hasLowBandwidthFlag()) {
                        onBtRfBandwidthChanged(sessionOptions.isLowBandwidth());
                    }
                }
                // Shield statuses match those the shield pop sends: 0 from its close item,
                // 1 from its open item, 2 from its mute item. Any other value leaves the icon
                // unchanged.
                switch (sessionOptions.getShieldStatus()) {
                    case 0:
                        imgMuteIcon.setImageResource(R.drawable.img_nav_not_mute);
                        break;
                    case 1:
                        imgMuteIcon.setImageResource(R.drawable.icon_shield_status_open);
                        break;
                    case 2:
                        imgMuteIcon.setImageResource(R.drawable.img_nav_mute);
                        break;
                    default:
                        break;
                }
                // hasLocationShare drives the share banner. openLocationActivity reads the same
                // flag to enable location sharing.
                ctlHasShareLocation.setVisibility(sessionOptions.hasLocationShare() ? View.VISIBLE : View.GONE);
            }
        }
    };

    /**
     * -1 is outside any valid index, so smoothScrollToPosition falls back to the last item.
     */
    private final Observer<Long> playWindowClickObserver = value -> smoothScrollToPosition(-1);
    /**
     * findFirstPlayingIndex returns a negative index when nothing is playing; the scroll is
     * skipped then.
     */
    private final Observer<Long> playWindowAvatarClickObserver = value -> {
        int itemPosition = mChattingListAdapter.findFirstPlayingIndex();
        if (itemPosition >= 0) {
            smoothScrollToPosition(itemPosition);
        }
    };
    /**
     * Registered with observeForever, so it keeps receiving while the activity is stopped.
     * onSessionKeyChanged and clearActivityData remove it explicitly.
     */
    private final Observer<VIMMessage> receiveObserver = new Observer<VIMMessage>() {
        @Override
        public void onChanged(final VIMMessage msg) {
            logger.i("BurstUiDebug#Session#Observer#onReceiveMessage onChanged...");
            // Only messages for the session on screen are added. A message for another key, or
            // null, is ignored.
            if (msg != null && Objects.equals(curSessionKey, msg.getSessionKey())) {
                pushMessage(msg);
                int code = msg.getSendResultCode();
                boolean resultFlag = false;
                // Codes from 11000 to 11100 inclusive produce a toast, but only when the message
                // also recommends a display update. For example, 11050 with that flag set shows
                // the analyzed text, while 10999 shows nothing.
                if (code >= 11000 && code <= 11100) {
                    resultFlag = true;
                }
                if (msg.recommendedUpdateDisplay() && resultFlag) {
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(SessionActivity.this, code));
                }
            }
        }
    };

    /**
     * Starts the share screen with content type 2 and the message id, adding the trimmed text and
     * the file path only when they are non-empty. The text is trimmed before the check, so it must
     * not be null.
     */
    private final MessageListAdapter.ForwardListener forwardMessageListener = new MessageListAdapter.ForwardListener() {
        @Override
        public void onForwardMessage(long messageId, String text, String filePath) {
            Intent intent = new Intent(SessionActivity.this, ShareActivity.class);
            intent.putExtra("share.content.type.extra.name", 2);
            intent.putExtra("share.message.id.extra.name", messageId);
            String msgShareText = text.trim();
            if (!TextUtils.isEmpty(msgShareText)) {
                intent.putExtra("share.message.text.extra.name", msgShareText);
            }
            if (!TextUtils.isEmpty(filePath)) {
                intent.putExtra("share.message.path.extra.name", filePath);
            }
            startActivity(intent);
        }
    };

    /**
     * Revoke and resend both build their request through the session service and pass it to
     * sendMessage, which keeps observing until the send finishes.
     */
    private final MessageListAdapter.RevokeListener revokeMessageListener = new MessageListAdapter.RevokeListener() {
        @Override
        public void onRevokeMessage(long messageId) {
            sendMessage(session().revocationMessage(messageId));
        }
    };

    private final MessageListAdapter.ResendListener resendMessageListener = new MessageListAdapter.ResendListener() {
        @Override
        public void onResendMessage(long messageId) {
            sendMessage(session().resendMessage(messageId));
        }
    };

    /**
     * The spinner is turned on explicitly, then the page before the oldest loaded message is
     * requested.
     */
    private final SwipeRefreshLayout.OnRefreshListener btnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            swpChatRefresh.setRefreshing(true);
            pullDownHistoryMsg();
        }
    };

    private SwipeRefreshLayout swpChatRefresh;

    /**
     * Bit mask of reasons the function buttons are locked; 0 means none, so they are usable.
     */
    private int functionBtnCanClickFlag = 0;
    /**
     * A touch on the list returns the input area to talk mode: keyboard and send button hidden,
     * talk button shown, more panel closed. This is skipped while a long-press burst is running.
     * It returns false so the list still scrolls.
     */
    private final View.OnTouchListener msgListViewOnTouchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!isAppBurstRequest) {
                    hideInputMode = HideInputMode.BTN_TOUCH;
                    hideInputMethod();
                    etMsg.clearFocus();
                    btnMsgSend.setVisibility(View.GONE);
                    rlBurstSend.setVisibility(allowUsePtt?View.VISIBLE:View.GONE);
                    ivBurstSmallIcon.setVisibility(!isShowBigImg && allowUsePtt? View.INVISIBLE:View.GONE);
                    setPttButtonStatus(false);
                    if (ctlChatMore.getVisibility() == View.VISIBLE) {
                        ctlChatMore.setVisibility(View.GONE);
                        ivMoreStatus.setImageResource(R.drawable.img_open_more);
                        isOpenMore = true;
                    }
                }
            }
            return false;
        }
    };

    /**
     * Only the moment the list settles is recorded; removeUnnecessaryItem compares against it to
     * avoid jumping while the user browses.
     */
    private final RecyclerView.OnScrollListener rlvChatMessageScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                latestRlvStateIdle = timeNow();
            }
        }
    };

    /**
     * Measures the keyboard on every layout pass. The hidden height is the screen height minus the
     * visible frame minus the status bar. For example, screen 2000, visible frame 1200 and status
     * bar 60 give 740; that is above a defaultHeight of 500, so the keyboard counts as open.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutParamsChangListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = ScreenTools.instance(SessionActivity.this).getScreenHeight();
            int heightDifference = screenHeight - (r.bottom - r.top) - ScreenTools.instance(SessionActivity.this).getStatusBarHeight();
            layoutListFrameHeight = flChatList.getHeight();
            isKeyboardOpen = heightDifference > defaultHeight;
            // A new keyboard height is saved and applied to the panels, so the emoji grid and the
            // more panel fill the same space the keyboard left.
            if (isKeyboardOpen && heightDifference != configSoftKeyBoardHeight) {
                configSoftKeyBoardHeight = heightDifference;
                FeatureSwitch.getInstance().putInt(FeatureSwitch.FeatureKey.KEYBOARDHEIGHT,
                        configSoftKeyBoardHeight);
                runOnUiThread(this::applyKeyboardHeight);
            }
            // Keyboard messages are sent only when the open state flips, not on every layout pass.
            if (isKeyboardOpen != isPreKeyboardOpen) {
                sendKeyBoardMsg();
            }
            isPreKeyboardOpen = isKeyboardOpen;
        }

        // Panel heights follow the keyboard only on screens of at least 120 dpi; on smaller
        // screens the layout heights are left as they are.
        private void applyKeyboardHeight() {
            if (!ScreenTools.instance(SessionActivity.this).isBelow120Dpi()) {
                gridViewEmo.getLayoutParams().height = configSoftKeyBoardHeight;
                ctlChatMore.getLayoutParams().height = configSoftKeyBoardHeight;
            }
        }
    };

    /**
     * Picks the soft-input mode when the edit box gains focus. With a panel open the window pans,
     * so the panel is not squeezed; with none open, or in BURST mode, the window resizes.
     */
    private final View.OnFocusChangeListener msgEditOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (layoutMode != LayoutMode.NONE && layoutMode != LayoutMode.BURST) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } else {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }
        }
    };

    private final TextWatcher editMsgTextWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any text shows and enables the send button and turns the small PTT icon back on.
            // Clearing the text only disables the button, so it stays visible until another action
            // hides it.
            if (s.length() > 0) {
                btnMsgSend.setVisibility(View.VISIBLE);
                btnMsgSend.setEnabled(true);
                ivBurstSmallIcon.setVisibility(!allowUsePtt? View.INVISIBLE:View.VISIBLE);
                ctlUserAudioVolume.setVisibility(View.INVISIBLE);
            } else {
                btnMsgSend.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The shield pop is shown only after a session key is known, because its items act on
     * curSessionKey.
     */
    private final View.OnClickListener btnMuteIconClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(curSessionKey)) {
                showShieldStatusPop(imgMuteIcon);
            }
        }
    };

    private final EmoGridView.OnEmoGridViewItemClick onEmoGridViewItemClick =
            new EmoGridView.OnEmoGridViewItemClick() {
                @Override
                public void onItemClick(int position, int pageSum) {
                    // the last cell of each page (or of the last page) is the delete button
                    int pageEnd = (pageSum + 1) * 20;
                    int emojiCount = EmojiManager.getInstance(SessionActivity.this).getEmojiCodes().length;
                    // Deletion is detected by position. With pageSum 1 and 30 emoji codes the
                    // delete position is min(40, 30) = 30; with pageSum 0 and 100 codes it is
                    // min(20, 100) = 20.
                    if (Math.min(pageEnd, emojiCount) == position) {
                        String msg = etMsg.getText().toString();
                        if (msg.isEmpty()) {
                            return;
                        }

                        // Delete cuts from the last '[' to the end, dropping the final emoji text.
                        // For example, "hi[smile]" becomes "hi"; text without '[' is written back
                        // unchanged.
                        int lastIndex = msg.contains("[") ? msg.lastIndexOf("[") : msg.length();

                        msg = msg.substring(0, lastIndex);

                        etMsg.setText(msg);
                    } else {
                        // The position indexes the code array, and the code looks up the text to
                        // insert. A code with no text inserts nothing.
                        int code = EmojiManager.getInstance(SessionActivity.this).getEmojiCodes()[position];
                        String emojiText = EmojiManager.getInstance(SessionActivity.this).getEmojiTexts().get(code);
                        int index = etMsg.getSelectionStart();
                        Editable editable = etMsg.getEditableText();//获取EditText的文字
                        // A cursor that is missing or at the end appends; any other position
                        // inserts at the cursor.
                        if (index < 0 || index >= editable.length()) {
                            if (emojiText != null) {
                                editable.append(emojiText);//把emoji表情拼接在文字的后面
                            }
                        } else {
                            if (emojiText != null) {
                                editable.insert(index, emojiText);//把emoji表情添加到EditText光标所在的位置
                            }
                        }
                    }
                    // 将光标移到文本末尾
                    Editable edit = etMsg.getText();
                    Selection.setSelection(edit, edit.length());
                }
            };

    /**
     * Clears the box first, then trims the text and sends it in 200-character parts, one after
     * another. Text that is empty after trimming gives a toast instead.
     */
    private final View.OnClickListener btnMsgSendOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final String msg = etMsg.getText().toString();
            etMsg.setText("");
            try {
                String content = TextUtils.isEmpty(msg)?"":msg.trim();
                if(!TextUtils.isEmpty(content)) {
                    sendTextMessageInSequence(fragmentText(content));
                } else {
                    showToastShort(R.string.hint_can_not_send_empty_msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final View.OnClickListener btnPhotoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // For session type 241, a picture is refused while more than 10 items wait in the
            // device send cache or a transfer is still being received, and only one photo can be
            // picked. Other sessions may pick up to 9.
            if (!TextUtils.isEmpty(curSessionKey)
                    && SessionKeyBuilder.getSessionType(curSessionKey) == 241) {
                long chatId = SessionKeyBuilder.getSessionId(curSessionKey);
                boolean isReceiving = false;
                int deviceCacheSize = ble().getBtRfDeviceSendCacheSize(chatId);
                if (latestBtRfRcvProgress != null && !latestBtRfRcvProgress.isReceived()) {
                    isReceiving = true;
                }
                // The cache check comes first. With 12 items queued the wait dialog is shown even
                // if a transfer is also in progress.
                if (deviceCacheSize > 10) {
                    WaitSendingDialogFragment dialogFragment = new WaitSendingDialogFragment(curSessionKey, deviceCacheSize);
                    dialogFragment.show(getSupportFragmentManager(), "bt_rf_wait_sending_dialog");

                } else if (isReceiving) {
                    BtRfProgressDialog dialog = new BtRfProgressDialog(latestBtRfRcvProgress);
                    dialog.show(getSupportFragmentManager(), "bt_rf_receive_progress_dialog");

                } else {
                    jumpToPhotoSelect(1, false, PHOTO_SELECT_REQUEST_CODE);
                }
            } else {
                jumpToPhotoSelect(9, true, PHOTO_SELECT_REQUEST_CODE);
            }
            // Focus is cleared on every tap, whichever branch ran.
            etMsg.clearFocus();
        }
    };

    /**
     * Location access is requested first. Each result the request emits opens the location page
     * through openLocationActivity.
     */
    private final View.OnClickListener btnLocationOnClickListener = v -> requestPermissions(PermissionUtil.LOCATION, HtmlCompat.fromHtml(
            getString(R.string.tv_permissions_location_rationale), 0)).observe(SessionActivity.this, aBoolean -> openLocationActivity());

    /**
     * An SOS message that carries a contact radio config opens a location dialog tuned to that
     * channel, labelled with the message time. Otherwise the device location screen opens, with
     * the session id as the device user and the timestamp converted from seconds to milliseconds.
     */
    private final MessageListAdapter.OnSosMessageListener sosMessageListener = new MessageListAdapter.OnSosMessageListener() {
        @Override
        public void onSosMessageClick(SOSMessage msg) {
            if (msg != null) {
                if (msg.hasContactRfConfig()) {
                    VoisLocation item = LocationImpl.getInstance().toVoisLocation(msg.getLocation());
                    long sessionId = SessionKeyBuilder.getSessionId(curSessionKey);
                    RfConfig rfConfig = msg.getContactRfConfig();
                    new LocationDialogFragment.Builder(item)
                            .setDescription(getString(R.string.label_sos) + " - " + DateUtil.getMDHMString(msg.getMessageTime() * 1000L))
                            .setChannel(sessionId, rfConfig)
                            .create()
                            .showNow(getSupportFragmentManager(), "dialog_sos_location");
                } else {
                    Intent intent = new Intent(SessionActivity.this, HardwareViewLocationActivity.class);
                    intent.putExtra("hardware_user_id", (int) SessionKeyBuilder.getSessionId(curSessionKey));
                    intent.putExtra("location_lat", msg.getLatitude());
                    intent.putExtra("location_lng", msg.getLongitude());
                    intent.putExtra("location_time", msg.getTimestamp() * 1000L);
                    intent.putExtra("location_address", msg.getAddress());
                    startActivity(intent);
                }
            }
        }
    };

    private final MessageListAdapter.LocationClickListener locationMessageListener = msg -> openLocationActivity(msg);

    private final View.OnClickListener btnShootClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a usable camera the user gets a toast and no permission request is made.
            if (!CommonUtil.isCameraCanUse(SessionActivity.this)) {
                showToastShort(R.string.tv_no_camera_can_use);
                return;
            }

            // Camera, storage and audio permissions are requested in a chain; each step runs only
            // when the previous one was granted. Only when all three are granted does the recorder
            // open, and its result, code 3024, goes to handleTakeMediaFileData.
            requestPermissions(PermissionUtil.CAMERA, HtmlCompat.fromHtml(
                    getString(R.string.tv_permissions_camera_rationale), 0))
                    .observe(SessionActivity.this, aBoolean -> {
                        if (aBoolean) {
                            requestPermissions(PermissionUtil.STORAGE,
                                    getString(R.string.tv_permissions_storage_rationale))
                                    .observe(SessionActivity.this, aBoolean1 -> {
                                        if (aBoolean1) {
                                            requestPermissions(PermissionUtil.AUDIO, HtmlCompat.fromHtml(
                                                    getString(R.string.tv_permissions_audio_rationale), 0))
                                                    .observe(SessionActivity.this, aBoolean2 -> {
                                                        if (aBoolean2) {
                                                            PageJumpUtils.openMediaRecordActivity(SessionActivity.this, curSessionKey, 3024);
                                                        }
                                                    });
                                        }
                                    });
                        }
                    });
        }
    };

    private final View.OnClickListener btnFileClickListener = v -> jumpToFileSelect(null, FILE_SELECT_REQUEST_CODE);

    /**
     * If the keyboard is open, it is hidden with mode BTN_EMO, and the close message then shows
     * the emoji grid. If the keyboard is closed, the grid is shown at once. Either way the play
     * window is hidden.
     */
    private final View.OnClickListener btnEmoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            initMessageHeightChangeListener();
            if (isKeyboardOpen == true) {
                hideInputMode = HideInputMode.BTN_EMO;
                hideInputMethod();//隐藏文本输入框
            } else {
                displayBottomLayout(LayoutMode.EMO);
                ctlUserAudioVolume.setVisibility(View.INVISIBLE);
                ivBurstSmallIcon.setVisibility(allowUsePtt? View.VISIBLE:View.INVISIBLE);
                rlBurstSend.setVisibility(View.GONE);
            }

            isShowSessionFlag = false;
            hideVoiceInfoView();
        }
    };

    /**
     * Toggles the more panel. Opening it hides the keyboard and the emoji grid and swaps the icon;
     * closing it only hides the panel.
     */
    private final View.OnClickListener btnOpenMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            initMessageHeightChangeListener();
            if (isOpenMore) {
                hideInputMethod();//隐藏文本输入框
                ivMoreStatus.setImageResource(R.drawable.img_close_more);
                ctlChatMore.setVisibility(View.VISIBLE);
                if (gridViewEmo.getVisibility() == View.VISIBLE) {
                    gridViewEmo.setVisibility(View.GONE);
                }
                isOpenMore = false;
            } else {
                isOpenMore = true;
                ivMoreStatus.setImageResource(R.drawable.img_open_more);
                ctlChatMore.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Touching the edit box switches to text mode: send button on, talk button and volume hidden.
     * An open emoji grid is closed and the mode becomes BURST, so the focus listener resizes the
     * window for the keyboard.
     */
    private final View.OnTouchListener btnMsgEditTouchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isCanClick) {
                    btnMsgSend.setVisibility(View.VISIBLE);
                    rlBurstSend.setVisibility(View.GONE);
                    ivBurstSmallIcon.setVisibility(allowUsePtt? View.VISIBLE:View.INVISIBLE);
                    ctlUserAudioVolume.setVisibility(View.INVISIBLE);
                    if (gridViewEmo.getVisibility() == View.VISIBLE) {
                        gridViewEmo.setVisibility(View.GONE);
                        layoutMode = LayoutMode.BURST;
                    }
                }
            }
            return false;
        }
    };

    /**
     * Switches back to talk mode. The small icon is GONE when the button has a saved custom
     * position and INVISIBLE otherwise, so in the default position it keeps its layout space.
     */
    private final View.OnClickListener btnImgBurstIconListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            btnMsgSend.setVisibility(View.GONE);
            rlBurstSend.setVisibility(allowUsePtt? View.VISIBLE:View.GONE);
            if (saveBurstLeft > 0 || saveBurstTop > 0
                    || saveBurstRight > 0 || saveBurstBottom > 0) {
                ivBurstSmallIcon.setVisibility(View.GONE);
            } else {
                ivBurstSmallIcon.setVisibility(View.INVISIBLE);
            }
            setPttButtonStatus(false);
            hideInputMethod();
            if (gridViewEmo.getVisibility() == View.VISIBLE) {
                gridViewEmo.setVisibility(View.GONE);
                layoutMode = LayoutMode.BURST;
            }
        }
    };

    /**
     * After the location request, the in-app web page is used when web features are enabled, and
     * the native location picker otherwise.
     */
    private final View.OnClickListener btnSendLocationClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            requestPermissions(PermissionUtil.LOCATION, HtmlCompat.fromHtml(getString(R.string.tv_permissions_location_rationale), 0))
                    .observe(SessionActivity.this, aBoolean -> {
                        if (FeatureSwitch.getInstance().isWebEnabled()) {
                            SessionWebActivity.WebParam webParam = new SessionWebActivity.WebParam()
                                    .setUrl("https://chat.example:9000/send")
                                    .setToken(getToken())
                                    .setLoginUserId(loginId())
                                    .setSessionKey(curSessionKey)
                                    .setDisplayTitle(false);
                            PageJumpUtils.openSessionWebActivity(SessionActivity.this, webParam);
                        } else {
                            PageJumpUtils.startSelectLocationActivity(SessionActivity.this);
                        }
                    });
        }
    };

    private final View.OnClickListener btnMapOutdoorListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            SessionWebActivity.WebParam webParam = new SessionWebActivity.WebParam()
                    .setUrl("https://demo.example/two-steps/#/")
                    .setToken(getToken())
                    .setLoginUserId(loginId())
                    .setSessionKey(curSessionKey)
                    .setDisplayTitle(false);
            PageJumpUtils.openSessionWebActivity(SessionActivity.this, webParam);
        }
    };

    /**
     * Ring commands are limited to one per 10 seconds, using a time stored globally in prefs. A
     * tap 9 seconds after the last ring shows a toast; a tap 11 seconds after sends and records
     * the new time.
     */
    private final View.OnClickListener btnImgPokeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long timeNow = System.currentTimeMillis();
            long lastVibrate = PrefsManager.getInstance().getLong("Global", PrefsManager.PrefKey.COMMAND_VIBARTE_TIME);
            long tempTime = 10 * 1000;
            if ((timeNow - lastVibrate) < tempTime) {
                showToastShort(getString(R.string.tv_more_command_vibrate));
            } else {
                sendMessage(session().sendCmdRing(curSessionKey));
                PrefsManager.getInstance().saveLong("Global", PrefsManager.PrefKey.COMMAND_VIBARTE_TIME, System.currentTimeMillis());
            }
        }
    };

    /**
     * Only active when a device user is being monitored; the result observer hides the hint on
     * success.
     */
    private final View.OnClickListener btnCloseMonitorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (hardwareUserId != -1) {
                LiveData<VIMResult> result = session().stopMonitoring(hardwareUserId);
                result.observe(SessionActivity.this, hardwareStopMonitorResultObserver);
            }
        }
    };

    private final View.OnClickListener btnGroupBroadCastClickListener = new BroadcastDialogClickListener(this);

    /**
     * Runs on the main thread when the long-press timer fires. The UI_BURST bit is set before
     * requesting, so the buttons are locked while the request is made. If the request did not set
     * isUserPressTalk (refused in broadcast mode, missing permission, or a drag), the lock is
     * lifted again at once.
     */
    @SuppressLint("HandlerLeak")
    private Handler burstLongTouchHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == BURST_LONG_TOUCH_HANDLER) {
                setFunctionBtnCanClickFlag(STATUS_UI_BURST, true);
                updateFunctionBtnCanClickStatus();
                isAppBurstRequest = true;
                hideVoiceInfoView();
                burstPttRequest();
                if (!isUserPressTalk) {
                    setFunctionBtnCanClickFlag(STATUS_UI_BURST, false);
                    updateFunctionBtnCanClickStatus();
                }
            }
        }
    };

    /**
     * Consumes every event on the talk button. Down arms the long press, move drags the button
     * within bounds, and up or cancel releases the burst and saves or resets the position.
     */
    private final View.OnTouchListener btnBurstSendOnTouchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.getId() == R.id.rl_burst_send) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setPttButtonStatus(true);
                    btnMsgSend.setVisibility(View.GONE);
                    hideInputMethod();
                    if (gridViewEmo.getVisibility() == View.VISIBLE) {
                        gridViewEmo.setVisibility(View.GONE);
                    }
                    isBurstSentBtnMove = false;
                    isBurstBtnTouchDown = true;

                    // In broadcast mode a non-broadcaster's press arms no timer, so holding never
                    // requests a burst.
                    if (isOpenBroadCast && !isBroadcastUser) {
                        stopBurstPttBtnTouchDownTimer();
                    } else {
                        startBurstPttBtnTouchDownTimer();
                    }

                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();

                    // The drag floor is the smaller of the list frame height and the screen
                    // height, keeping the button above the input area.
                    if (layoutListFrameHeight <= screenHeight) {
                        burstPttBtnMaxBottom = layoutListFrameHeight;
                    } else {
                        burstPttBtnMaxBottom = screenHeight;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Deltas are taken from the last raw point. Each edge is then clamped to the
                    // screen width, the top and burstPttBtnMaxBottom while the size is kept. For
                    // example, a 150 px button dragged to left -20 becomes left 0, right 150.
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;

                    left = v.getLeft() + dx;
                    top = v.getTop() + dy;
                    right = v.getRight() + dx;
                    bottom = v.getBottom() + dy;

                    if (left < 0) {
                        left = 0;
                        right = left + v.getWidth();
                    }
                    if (right > screenWidth) {
                        right = screenWidth;
                        left = right - v.getWidth();
                    }
                    if (top < 0) {
                        top = 0;
                        bottom = top + v.getHeight();
                    }
                    if (bottom > burstPttBtnMaxBottom) {
                        bottom = burstPttBtnMaxBottom;
                        top = bottom - v.getHeight();
                    }

                    if (!isBurstSentBtnMove) {
                        // A drag begins only when a delta passes a third of the button's size; for
                        // a 150 by 150 button that means more than 50 px in one step.
                        if (Math.abs(dx) > (v.getWidth() / 3) || Math.abs(dy) > (v.getHeight() / 3)) {
                            isBurstSentBtnMove = true;
                        }
                    }

                    if (isBurstSentBtnMove) {
                        // Once dragging, the pending long press is cancelled, so moving the button
                        // never starts a burst.
                        stopBurstPttBtnTouchDownTimer();
                        setPttButtonStatus(false);
                        v.layout(left, top, right, bottom);
                        // The reference point moves with each applied step, so later deltas are
                        // incremental and not counted from the touch-down point.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        ivBurstSmallIcon.setVisibility(View.GONE);
                        hideInputMethod();
                        // The rectangle is also handed to the button view.
                        rlBurstSend.setmLeft(left);
                        rlBurstSend.setmTop(top);
                        rlBurstSend.setmRight(right);
                        rlBurstSend.setmBottom(bottom);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    setPttButtonStatus(false);
                    isBurstBtnTouchDown = false;
                    ctlUserAudioVolume.setVisibility(View.INVISIBLE);
                    stopBurstPttBtnTouchDownTimer();
                    // Only a real drag saves the position, both in prefs and in the fields
                    // initPttView and the small-icon handler read.
                    if (isBurstSentBtnMove) {
                        isShowBigImg = true;
                        saveBurstPttBtnLayout(left, top, right, bottom);
                        saveBurstLeft = left;
                        saveBurstTop = top;
                        saveBurstRight = right;
                        saveBurstBottom = bottom;
                    }
                    int screenHeight = getResources().getDisplayMetrics().heightPixels;
                    // A button released within the bottom quarter snaps back to the default place
                    // and its saved position is cleared. For example, with height 2000 and bottom
                    // 1600, 400 is below 500, so it resets. A positive bottom is required.
                    if (bottom > 0 && (screenHeight - bottom) < (screenHeight / 4)) {
                        isShowBigImg = false;
                        clearBurstPttBtnLayout();
                        saveBurstLeft = 0;
                        saveBurstTop = 0;
                        saveBurstRight = 0;
                        saveBurstBottom = 0;
                        rlBurstSend.setmLeft(saveBurstLeft);
                        rlBurstSend.setmTop(saveBurstTop);
                        rlBurstSend.setmRight(saveBurstRight);
                        rlBurstSend.setmBottom(saveBurstBottom);
                        rlBurstSend.setVisibility(allowUsePtt?View.VISIBLE:View.GONE);
                        ivBurstSmallIcon.setVisibility(View.INVISIBLE);
                        ctlUserAudioVolume.setVisibility(View.INVISIBLE);
                    }
                    // The release runs on every up or cancel, even when no burst was started.
                    burstPttRelease();
                }
            }
            return true;
        }
    };

    /**
     * Open and close are reported through the handler with a 100 ms delay rather than handled
     * inside the layout callback.
     */
    private void sendKeyBoardMsg() {
        if (isKeyboardOpen) {
            upKeyBoardHandler.sendEmptyMessageDelayed(MSG_OPEN_KEY_BOARD, 100L);
        } else {
            upKeyBoardHandler.sendEmptyMessageDelayed(MSG_CLOSE_KEY_BOARD, 100L);
        }
    }

    /**
     * On open, any pending hide reason is dropped, the play window is hidden and the more panel
     * closes. On close, the panel matching the hide reason is shown.
     */
    @SuppressLint("HandlerLeak")
    private Handler upKeyBoardHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_OPEN_KEY_BOARD:
                    onOpenKeyBoardMsg();
                    isShowSessionFlag = false;
                    isOpenMore = true;
                    hideVoiceInfoView();
                    if (ctlChatMore.getVisibility() == View.VISIBLE) {
                        ctlChatMore.setVisibility(View.GONE);
                        ivMoreStatus.setImageResource(R.drawable.img_open_more);
                    }
                    break;
                case MSG_CLOSE_KEY_BOARD:
                    onCloseKeyBoardMsg();
                    break;
            }
        }
    };

    /**
     * Uses elapsed realtime, so the 15-second browsing window in removeUnnecessaryItem is not
     * thrown off by wall-clock changes.
     */
    private long timeNow() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // The spinner starts on; scrollToBottomListItem turns it off once the latest history has
        // loaded.
        swpChatRefresh.setRefreshing(true);
        mChattingListAdapter = new MessageListAdapter(this);
        mChattingListAdapter.setOnForwardMessageListener(forwardMessageListener);
        mChattingListAdapter.setOnRevokeMessageListener(revokeMessageListener);
        mChattingListAdapter.setOnResendMessageListener(resendMessageListener);
        mChattingListAdapter.setOnLocationClickListener(locationMessageListener);
        mChattingListAdapter.setOnSosMessageListener(sosMessageListener);
        rlvChatMessage.setAdapter(mChattingListAdapter);
        // The keep-screen-on preference is applied here and again in onResume and after each
        // burst, since a burst request sets the flag on.
        closeKeepOnLight = PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.CHAT_SCREEN_KEEP);
        keepOnLight(closeKeepOnLight);
        initBackgroundImage();
        initPttView();
        // Drives the burst view and the play window from media status. Bursts show elapsed time
        // and the wave; the window appears only while listening and when enabled, and the
        // play-mode pop closes when the window goes away.
        VIMManager.instance().getMedia().getMediaStatus().observe(this, new Observer<MediaStatus>() {
            @Override
            public void onChanged(final MediaStatus mediaStatus) {
                logger.i("MediaStatus# onChanged...");
                if (mediaStatus != null && !isCleared) {
                    if (mediaStatus.isBurst()) {
                        startBurstView();
                        tvUserBurstTime.setText(IMUIHelper.getBurstMinSecond(mediaStatus.getTime()));
                        VoiceUtils.newInstance().showVoiceWave(imgVolumeLeft, imgVolumeRight, mediaStatus.getMaxAmplitude());
                    } else {
                        stopBurstView();
                    }
                    llVoiceInfo.setVisibility(mediaStatus.isListen() && displayVoiceView() ? View.VISIBLE : View.GONE);
                    if (llVoiceInfo.getVisibility() == View.GONE && playModePop != null && playModePop.isShowing()) {
                        playModePop.dismiss();
                    }
                    // The window is filled only while it is visible. The enter button is selected
                    // and disabled when the audio belongs to the session on screen; otherwise
                    // tapping it makes that session the default burst session.
                    if (mediaStatus.isListen() && llVoiceInfo.getVisibility() != View.GONE) {
                        incomeSessionKey = mediaStatus.getSessionKey();
                        ivEnter.setSelected(Objects.equals(curSessionKey, mediaStatus.getSessionKey()));
                        ivEnter.setEnabled(!Objects.equals(curSessionKey, mediaStatus.getSessionKey()));
                        ivEnter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                session().setDefaultBurstSession(mediaStatus.getSessionKey());
                            }
                        });
                        if (mediaStatus.getMediaUser() != null && !TextUtils.isEmpty(mediaStatus.getMediaUser().getUserAvatar())) {
                            GlideUtils.showImage(ivVoiceInfoAvatar, mediaStatus.getMediaUser().getUserAvatar());
                        } else {
                            GlideUtils.showImage(ivVoiceInfoAvatar, R.drawable.ic_avatar_default);
                        }
                        // For session type 1 the session name is hidden and only the speaker name
                        // is shown.
                        if (SessionKeyBuilder.getSessionType(mediaStatus.getSessionKey()) == 1) {
                            tvVoiceUserName.setVisibility(View.GONE);
                        } else {
                            tvVoiceUserName.setVisibility(View.VISIBLE);
                            tvVoiceUserName.setText(mediaStatus.getSessionName());
                        }
                        tvSpeakerAttribution.setText(mediaStatus.getUserName());
                        IMUIHelper.showDeviceImage(ivAudioSrcType, mediaStatus.getSource());
                        ivIncomeSessionMute.setSelected(true);
                        if (mediaStatus.getMediaFile() != null) {
                            tvIncomeSessionMsgTime.setText(DateUtil.getStringDate(mediaStatus.getMediaFile().getCreateTime()));
                        }
                        tvIncomeSessionAudioLength.setText(String.valueOf(mediaStatus.getTime()));
                        // The five playback speeds map to five labels. Any other mode leaves the
                        // previous label.
                        if (mediaStatus.getPlayMode() == IConfig.PLAY_MODE_X1_0) {
                            tvIncomeSessionPlayMode.setText(R.string.tv_play_mode_1);
                        } else if (mediaStatus.getPlayMode() == IConfig.PLAY_MODE_X1_1) {
                            tvIncomeSessionPlayMode.setText(R.string.tv_play_mode_2);
                        } else if (mediaStatus.getPlayMode() == IConfig.PLAY_MODE_X1_2) {
                            tvIncomeSessionPlayMode.setText(R.string.tv_play_mode_3);
                        } else if (mediaStatus.getPlayMode() == IConfig.PLAY_MODE_X1_5) {
                            tvIncomeSessionPlayMode.setText(R.string.tv_play_mode_4);
                        } else if (mediaStatus.getPlayMode() == IConfig.PLAY_MODE_X2_0) {
                            tvIncomeSessionPlayMode.setText(R.string.tv_play_mode_5);
                        }
                        // The close button appears only during playback.
                        ivIncomeAudioClose.setVisibility(mediaStatus.isPlayback() ? View.VISIBLE : View.INVISIBLE);
                        skBarIncomeSession.setProgress(mediaStatus.getProcess());
                        // Only user drags on the seek bar set the play position, so progress
                        // updates from status do not loop back into the player.
                        skBarIncomeSession.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                if (fromUser) {
                                    VIMManager.instance().getMedia().setPlayProcess(progress);
                                }
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                            }
                        });
                    }
                }
            }
        });

        // Connect and disconnect events for Bluetooth and SPP redraw the talk button, so its image
        // matches whether a BLE key device is present.
        VIMManager.instance().getBluetooth().getBtEventObservable().observe(SessionActivity.this, new Observer<BtEvent>() {
            @Override
            public void onChanged(BtEvent btEvent) {
                logger.i("Session#Observer#BtEvent onChanged...");
                if (btEvent != null) {
                    switch (btEvent) {
                        case BT_DEV_CONNECTED:
                        case BT_SPP_CONNECTED:
                        case BT_DEV_DISCONNECTED:
                        case BT_SPP_DISCONNECTED:
                            setPttButtonStatus(false);
                            break;
                    }
                }
            }
        });

        ble().getBleEventObservable().observe(this, new Observer<BleEvent>() {
            @Override
            public void onChanged(BleEvent bleEvent) {
                logger.i("Session#Observer#BleEvent onChanged...");
                switch (bleEvent.getEvent()) {
                    case BLE_EVT_READY:
                    case BLE_EVT_DEV_DISCONNECTED:
                    case BLE_EVT_DEV_CLOSED:
                        setPttButtonStatus(false);
                        break;
                }
            }
        });

        // A saved key wins over the current default when the activity is recreated.
        if (savedInstanceState != null) {
            oriSessionKey = savedInstanceState.getString(KEY_ORI_SESSION_KEY);
        }
        if (TextUtils.isEmpty(oriSessionKey)) {
            oriSessionKey = session().getDefaultBurstSession();
        }
        // The requested key comes from saved state after a restart and from the intent otherwise.
        // It is made the default burst session, and curSessionKey is set only once that default is
        // reported back.
        String chatSessionKey = savedInstanceState != null ? savedInstanceState.getString("chat_session_key") : getIntent().getStringExtra("chat_session_key");
        session().setDefaultBurstSession(chatSessionKey);
        // Follows the default burst session. The first time, it accepts only the requested key.
        // After that, any change is followed: playback stops and observers are rebound to the new
        // key.
        session().loadDefaultBurstSession().observe(SessionActivity.this, s -> {
            log("Session#Observer#defaultSession: %s, oriSessionKey: %s, chatSessionKey: %s, curSessionKey: %s", s, oriSessionKey, chatSessionKey, curSessionKey);
            // Empty keys and reports after cleanup are ignored.
            if (isCleared || TextUtils.isEmpty(s)) {
                return;
            }
            if (TextUtils.isEmpty(curSessionKey)) {
                if (s.equals(chatSessionKey)) {
                    VIMManager.instance().getMedia().stopPlayBack();
                    curSessionKey = s;
                    if (!Objects.equals(chatSessionKey, s)) {
                        oriSessionKey = "";
                    }
                    onSessionKeyChanged();
                }
            } else {
                if (!s.equals(curSessionKey)) {
                    VIMManager.instance().getMedia().stopPlayBack();
                    curSessionKey = s;
                    // Once the default moves away from the requested key, oriSessionKey is
                    // blanked, so cleanup does not restore a session the user has since left.
                    if (!Objects.equals(chatSessionKey, s)) {
                        oriSessionKey = "";
                    }
                    onSessionKeyChanged();
                }
            }
        });
        // Closes the screen when the session on display is removed.
        loadRemoveSessionEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (Objects.equals(curSessionKey, s)) {
                    finish();
                }
            }
        });

        // Monitoring starts only for a real device user id; -1 hides the monitor hint.
        hardwareUserId = savedInstanceState != null ? savedInstanceState.getInt("hardware_user_id", -1) : getIntent().getIntExtra("hardware_user_id", -1);
        tvMonitorHint.setVisibility(hardwareUserId == -1 ? View.GONE : View.VISIBLE);
        if (hardwareUserId != -1) {
            LiveData<VIMResult> result = session().startMonitoring(hardwareUserId);
            result.observe(this, hardwareStartMonitorResultObserver);
        }
    }

    /**
     * Restores the saved talk button rectangle. A read error resets it to zeros. The rectangle is
     * applied only if any side is non-zero and its bottom is more than 500 px above the screen
     * height: with height 2000, bottom 1400 is used and bottom 1600 is not.
     */
    private void initPttView() {
        try {
            saveBurstLeft = PrefsManager.getInstance().getInt("Global", PrefsManager.PrefKey.BURST_PTT_BTN_LEFT);
            saveBurstTop = PrefsManager.getInstance().getInt("Global", PrefsManager.PrefKey.BURST_PTT_BTN_TOP);
            saveBurstRight = PrefsManager.getInstance().getInt("Global", PrefsManager.PrefKey.BURST_PTT_BTN_RIGHT);
            saveBurstBottom = PrefsManager.getInstance().getInt("Global", PrefsManager.PrefKey.BURST_PTT_BTN_BOTTOM);
        } catch (Exception ex) {
            saveBurstLeft = 0;
            saveBurstTop = 0;
            saveBurstRight = 0;
            saveBurstBottom = 0;
            logger.d("Exception#%s", ex.toString());
        }

        int screenHeight = this.screenHeight;
        if ((screenHeight - saveBurstBottom) > 500 && (saveBurstLeft > 0 || saveBurstTop > 0 || saveBurstRight > 0 || saveBurstBottom > 0)) {
            ivBurstSmallIcon.setVisibility(View.GONE);
            isShowBigImg = true;
            rlBurstSend.setmLeft(saveBurstLeft);
            rlBurstSend.setmTop(saveBurstTop);
            rlBurstSend.setmRight(saveBurstRight);
            rlBurstSend.setmBottom(saveBurstBottom);
        }
    }

    /**
     * isClose true clears FLAG_KEEP_SCREEN_ON and false sets it.
     */
    private void keepOnLight(boolean isClose) {
        if (isClose) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * The stored value is tried as a file path first and then as an integer colour. A value that
     * is neither throws, and the exception is ignored, leaving the layout's background.
     */
    private void initBackgroundImage() {
        String chatBackgroundUrl = PrefsManager.getInstance().getString("Global", PrefsManager.PrefKey.CHAT_BACKGROUND_PIC_PATH);
        if (!TextUtils.isEmpty(chatBackgroundUrl)) {
            try {
                File file = new File(chatBackgroundUrl);
                if (file.exists()) {
                    layoutRootMsg.setBackground(Drawable.createFromPath(chatBackgroundUrl));
                } else {
                    int backgroundColor = Integer.parseInt(chatBackgroundUrl);
                    layoutRootMsg.setBackgroundColor(backgroundColor);
                }
            } catch (Exception exception) {

            }
        }
    }

    /**
     * The function buttons are usable only when no lock bit is set.
     */
    private boolean isFunctionBtnCanClick() {
        return functionBtnCanClickFlag == 0;
    }

    /**
     * Sets or clears one reason bit without touching the others. For example, mask 0b110 with
     * STATUS_KEEP_SILENCE (0b100) cleared becomes 0b010, still locked.
     */
    private void setFunctionBtnCanClickFlag(int statusUi, boolean add) {
        if (add) {
            functionBtnCanClickFlag = statusUi | functionBtnCanClickFlag;
        } else {
            functionBtnCanClickFlag = ~statusUi & functionBtnCanClickFlag;
        }
    }

    /**
     * Applies the combined mask to every function control; the edit box also loses focusability,
     * so the keyboard cannot open while locked.
     */
    private void updateFunctionBtnCanClickStatus() {
        final boolean status = isFunctionBtnCanClick();
        ivPhoto.setClickable(status);
        tvCamera.setClickable(status);
        ivMap.setClickable(status);
        ivFace.setClickable(status);
        etMsg.setClickable(status);
        etMsg.setFocusable(status);
        etMsg.setFocusableInTouchMode(status);
        ivMoreStatus.setClickable(status);
    }

    private void setOnlineSizeVisible(int visible) {
        tvOnlineSize.setVisibility(visible);
    }

    /**
     * The count string such as "8/10" is put into the tv_online_size format.
     */
    private void setOnlineSize(String sizeStr) {
        String formatStr = getResources().getString(R.string.tv_online_size);
        tvOnlineSize.setText(String.format(formatStr, sizeStr));
    }

    private void setIvVoiceQualityGone() {
        ivVoiceQuality.setVisibility(View.GONE);
    }

    /**
     * Levels are single bits (1, 2, 4, 8, 16), each with its own icon; any other value, including
     * combinations, shows the common icon. The icon is made visible first.
     */
    private void setVoiceQualityLevel(int level) {
        if (ivVoiceQuality.getVisibility() != View.VISIBLE) {
            ivVoiceQuality.setVisibility(View.VISIBLE);
        }
        switch (level) {
            case 1:
                ivVoiceQuality.setImageResource(R.drawable.img_voice_quality_satellite);
                break;
            case 2:
                ivVoiceQuality.setImageResource(R.drawable.img_voice_quality_common);
                break;
            case 4:
                ivVoiceQuality.setImageResource(R.drawable.img_voice_quality_standard);
                break;
            case 8:
                ivVoiceQuality.setImageResource(R.drawable.img_voice_quality_good);
                break;
            case 16:
                ivVoiceQuality.setImageResource(R.drawable.img_voice_quality_most);
                break;
            default:
                ivVoiceQuality.setImageResource(R.drawable.img_voice_quality_common);
                break;
        }
    }

    /**
     * Replaces the settings icon's click handler on each URL change. Categories customer and
     * consult open the service URL in the web page with role and path query params; other
     * categories open the service info screen for the id derived from the session.
     */
    private void onServiceUrlChanged(SessionOptions options) {
        String tag = options.getCategory();
        String url = options.getServiceUrl();
        imgSettingIcon.setOnClickListener(v -> {
            if ("customer".equals(tag) || "consult".equals(tag)) {
                PageJumpUtils.openSessionWebActivity(this, new SessionWebActivity.WebParam()
                        .setUrl(url)
                        .setToken(getToken())
                        .setLoginUserId(loginId())
                        .setSessionKey(curSessionKey)
                        .setDisplayTitle(false)
                        .putQueryParam("role", "customer")
                        .putQueryParam("path", "home")
                );
            } else {
                int serviceId = BusinessSessionHelper.getBusinessServiceIdBySessionId(SessionKeyBuilder.getSessionId(curSessionKey));
                PageJumpUtils.openServiceInfoActivity(this, serviceId);
            }
        });
    }

    /**
     * Sets the header for a service session: settings visible, group and single controls hidden.
     * It resets the status to the sentinel so the first status adds its opening hint. When the
     * user is the session's customer, the session is activated, and failures are shown.
     */
    private void initServiceSession(SessionOptions sessionOptions) {
        int customerId = BusinessSessionHelper.getBusinessCustomerIdBySessionId(SessionKeyBuilder.getSessionId(curSessionKey));
        serviceStatus = INVALID_STATUS;
        imgSettingIcon.setVisibility(View.VISIBLE);
        imgMuteIcon.setVisibility(View.GONE);
        ivArrow.setVisibility(View.GONE);
        ctlGrabMic.setVisibility(View.GONE);
        tvInSession.setVisibility(View.GONE);
        tvKeepSilence.setVisibility(View.GONE);
        tvGroupBroadCast.setVisibility(View.GONE);
        tvPoke.setVisibility(View.GONE);
        setOnlineSizeVisible(View.GONE);
        setIvVoiceQualityGone();
        onServiceUrlChanged(sessionOptions);
        onServiceStatusChanged(sessionOptions);
        if (customerId == loginId()) {
            // 顾客启动会话
            business().customerActiveSession(curSessionKey, "").observe(this, result -> {
                if (!result.isSuccess()) {
                    showToast(result);
                }
            });
        }
    }

    /**
     * Maps service statuses -1 to 6 to display text; any other value gives the unknown text.
     */
    private String getServiceStatusDisplayStr(int status) {
        String desc = getString(R.string.tv_unknown);
        switch (status) {
            case -1:
                desc = getString(R.string.tv_service_close);
                break;
            case 0:
                desc = getString(R.string.tv_service_init);
                break;
            case 1:
                desc = getString(R.string.tv_service_processing_init);
                break;
            case 2:
                desc = getString(R.string.tv_service_terminate);
                break;
            case 3:
                desc = getString(R.string.tv_service_finish);
                break;
            case 4:
                desc = getString(R.string.tv_service_dispatch_timeout);
                break;
            case 5:
                desc = getString(R.string.tv_service_msg_timeout);
                break;
            case 6:
                desc = getString(R.string.tv_service_staff_missing);
                break;
            default:
                break;
        }
        return desc;
    }

    /**
     * Picks the staff role word from the category: consult gives mentor, taxi and carpool give
     * driver, everything else the generic staff word.
     */
    private String getStaffName(String tag) {
        String name = getString(R.string.tv_service_staff);
        if ("consult".equals(tag)) {
            name = getString(R.string.tv_service_mentor);
        } else if ("taxi".equals(tag)
                || "carpool".equals(tag)) {
            name = getString(R.string.tv_service_driver);
        }
        return name;
    }

    /**
     * Builds a hint for a status change and adds it to the list as a text item.
     */
    private void onServiceStatusChanged(SessionOptions options) {
        int customerId = BusinessSessionHelper.getBusinessCustomerIdBySessionId(SessionKeyBuilder.getSessionId(curSessionKey));
        String customerName = options.getName();
        String staffName = options.getStaffName();
        int status = options.getServiceStatus();
        String tag = options.getCategory();
        String hintStr = "";
        // The previous status is kept before serviceStatus is overwritten so the first-status
        // check can use it.
        int preStatus = serviceStatus;
        // Only a service status change adds a hint. The customer sees a welcome for 0 and the
        // staff name for 1. The timeout and missing-staff hints (4, 6, 5) appear only after the
        // first status, so opening a session that has already timed out adds none of them. Other
        // users see the plain status text.
        if (preStatus != status) {
            boolean isInit = (preStatus == INVALID_STATUS);
            logger.i("onServiceStatusChanged#status[%s -> %s], staff: %s", preStatus, status, staffName);
            serviceStatus = status;
            if (customerId == loginId()) {
                if (serviceStatus == 0) {
                    hintStr = getString(R.string.tv_service_init_welcome, customerName, getStaffName(tag));
                } else if (serviceStatus == 1
                        && !TextUtils.isEmpty(staffName)) {
                    hintStr = getString(R.string.tv_service_staff_hint, staffName);
                }
                if (!isInit) {
                    if (serviceStatus == 4) {
                        //dispatch timeout
                        hintStr = getString(R.string.tv_service_dispatch_staff_timeout, getStaffName(tag));
                    } else if (serviceStatus == 6) {
                        //dispatch staff missing
                        hintStr = getString(R.string.tv_service_dispatch_staff_miss, getStaffName(tag));
                    } else if (serviceStatus == 5) {
                        //customer msg timeout
                        hintStr = getString(R.string.tv_service_finish_by_msg_timeout);
                    }
                }
            } else {
                // For example, a staff user seeing status 3 gets the finish text, while for status
                // 7 it gets the unknown text.
                hintStr = getServiceStatusDisplayStr(serviceStatus);
            }
            // Only a non-empty hint is added; a customer seeing status 1 with no staff name adds
            // nothing.
            if (!TextUtils.isEmpty(hintStr)) {
                pushText(hintStr);
            }
        }
    }

    /**
     * Single chats show mute, arrow and ring, and hide the group-only controls. System users get
     * no settings icon.
     */
    private void initSingleSession() {
        imgMuteIcon.setVisibility(View.VISIBLE);
        ivArrow.setVisibility(View.VISIBLE);
        tvPoke.setVisibility(View.VISIBLE);
        tvMapOutdoor.setVisibility(View.GONE);
        tvGroupBroadCast.setVisibility(View.GONE);
        tvShieldTalk.setVisibility(View.GONE);
        ctlGrabMic.setVisibility(View.GONE);
        tvInSession.setVisibility(View.GONE);
        tvKeepSilence.setVisibility(View.GONE);
        boolean isSystemUser = userData().isSystemUser((int) SessionKeyBuilder.getSessionId(curSessionKey));
        imgSettingIcon.setVisibility(isSystemUser ? View.GONE : View.VISIBLE);
        setIvVoiceQualityGone();
        setOnlineSizeVisible(View.GONE);
        // Passes the settings icon, the single-chat settings activity and the session key to
        // pageJumpWithType.
        PageJumpUtils.getInstance(getApplicationContext()).pageJumpWithType(imgSettingIcon,
                ChatSingleSettingActivity.class,
                "chat_session_key",
                curSessionKey);
    }

    /**
     * Loads the group's broadcast state once and hands it to GroupBroadcastObserver, which uses
     * the static accessors below.
     */
    private void initBroadCastData() {
        long groupId = SessionKeyBuilder.getSessionId(curSessionKey);
        groupData().getGroupBroadcast(groupId).observe(this, new GroupBroadcastObserver(this, groupId));
    }

    /**
     * Sets the group header, wires settings to group info, refreshes member online status and
     * syncs the notice. The sync observer removes itself, so only the first result matters; a
     * successful sync shows the latest notice if it is unread.
     */
    private void initGroupSession(long groupId) {
        imgMuteIcon.setVisibility(View.VISIBLE);
        ivArrow.setVisibility(View.VISIBLE);
        tvPoke.setVisibility(View.GONE);
        tvMapOutdoor.setVisibility(View.GONE);
        imgSettingIcon.setOnClickListener(v -> PageJumpUtils.openGroupInfoActivity(SessionActivity.this, curSessionKey, false));
        tvInSession.setText(R.string.tv_user_are_not_group_member);
        group().syncGroupMemberOnlineStatus(groupId);
        LiveData<VIMResult> noticeObservable = group().syncNotice(groupId);
        noticeObservable.observe(this, new Observer<VIMResult>() {
            @Override
            public void onChanged(VIMResult vimResult) {
                logger.i("sync groupId: %s notice result", groupId);
                noticeObservable.removeObserver(this);
                if (vimResult != null && vimResult.isSuccess()) {
                    showGroupNoticeDialog(groupId);
                }
            }
        });
    }

    private void showGroupNoticeDialog(long groupId) {
        // Reads the notice once; the observer removes itself on the first value, so later changes
        // do not reopen the dialog.
        LiveData<VIMGroupNotice> noticeObservable = VIMManager.instance().getGroupData().loadGroupLatestNotice(groupId);
        noticeObservable.observe(this, new Observer<VIMGroupNotice>() {
            @Override
            public void onChanged(VIMGroupNotice vimGroupNotice) {
                noticeObservable.removeObserver(this);
                // Only an unread notice shows the dialog. The result key is per group, so answers for
                // different groups do not mix. Either answer marks the notice read, and the
                // negative one opens the notice details.
                if (vimGroupNotice != null && vimGroupNotice.getReadStatus() == VIMConstants.READ_STATUS_UNREAD) {
                    String requestKey = "group_notice_" + groupId;
                    // The listener is registered before the dialog is shown so the answer is not
                    // missed. It removes itself after one answer.
                    getSupportFragmentManager()
                            .setFragmentResultListener(requestKey, SessionActivity.this, (s, bundle) -> {
                                boolean isOK = ConfirmDialog.isPositive(bundle);
                                VIMManager.instance().getGroup().setGroupNoticeRead(groupId);
                                if (!isOK) {
                                    //go to edit group notice activity;
                                    Intent intent = new Intent(SessionActivity.this, EditAndReadGroupNoticeActivity.class);
                                    intent.putExtra("chat_session_key", curSessionKey);
                                    intent.putExtra("read_group_notice_id", vimGroupNotice.getNoticeId());
                                    intent.putExtra("read_group_notice_title", vimGroupNotice.getTitle());
                                    intent.putExtra("read_group_notice_content", vimGroupNotice.getContent());
                                    startActivity(intent);
                                }
                                getSupportFragmentManager().clearFragmentResultListener(requestKey);
                            });
                    ConfirmDialog dialog = new ConfirmDialog.Builder()
                            .setTitle(vimGroupNotice.getTitle())
                            .setMessage(vimGroupNotice.getContent())
                            .setPositiveText(getString(R.string.tv_know_already))
                            .setNegativeText(getString(R.string.tv_detail))
                            .build(requestKey);
                    dialog.showNow(getSupportFragmentManager(), "dialog_group_notice");
                }
            }
        });
    }

    /**
     * Burst type 1 shows the grab-mic text and type 2 the interrupt text; any other type hides the
     * banner. Only the group owner sees the close icon, which sets the type back to 0 and reports
     * the result.
     */
    private void initGrabMicData(SessionOptions sessionOptions) {
        ctlGrabMic.setVisibility(sessionOptions.getBurstType() == 1
                || sessionOptions.getBurstType() == 2 ? View.VISIBLE : View.GONE);
        isOpenGrabMic = sessionOptions.getBurstType() == 1;
        ivCloseGrabMic.setVisibility(sessionOptions.getOwnerId() == loginId() ? View.VISIBLE : View.GONE);
        if (1 == sessionOptions.getBurstType()) {
            tvGrabMicOpenHint.setText(getString(R.string.tv_group_is_on_grab_mic));
        } else if (2 == sessionOptions.getBurstType()) {
            tvGrabMicOpenHint.setText(getString(R.string.tv_group_is_on_interrupt_mic));
        }
        ivCloseGrabMic.setOnClickListener((view) -> {
            final LiveData<VIMResult> levelObservable = group().setGroupBurstType(SessionKeyBuilder.getSessionId(sessionOptions.getSessionKey()),
                    0);
            levelObservable.observe(this, new Observer<VIMResult>() {
                @Override
                public void onChanged(VIMResult vimResult) {
                    logger.i("Session#Observer#setGroupBurstType onChanged...");
                    if (vimResult == null) {
                        return;
                    }
                    if (vimResult.isSuccess()) {
                        showToastShort(R.string.tv_cancel_grab_mic_success);
                    } else {
                        showToastShort(ToolUtils.getInstance().analyzeResultCode(SessionActivity.this, vimResult.getResultCode()));
                    }
                }
            });
        });
    }

    /**
     * BT RF sessions hide map, more panel, arrow and group controls, and show ring and SOS.
     * Settings open the radio settings. The device's receive progress is observed by session id,
     * and the photo button uses what it reports.
     */
    private void initBtRfSession() {
        imgMuteIcon.setVisibility(View.VISIBLE);
        ivArrow.setVisibility(View.GONE);
        tvPoke.setVisibility(View.VISIBLE);
        tvGroupBroadCast.setVisibility(View.GONE);
        tvShieldTalk.setVisibility(View.GONE);
        ctlGrabMic.setVisibility(View.GONE);
        tvKeepSilence.setVisibility(View.GONE);
        ivMap.setVisibility(View.GONE);
        ivMoreStatus.setVisibility(View.GONE);
        ivSos.setVisibility(View.VISIBLE);
        setIvVoiceQualityGone();
        setOnlineSizeVisible(View.GONE);
        tvInSession.setText(R.string.label_device_not_connected);
        imgSettingIcon.setOnClickListener(view->{
            PageJumpUtils.openBtRfSettingActivity(this, curSessionKey);
        });
        imgSettingIcon.setVisibility(View.VISIBLE);
        long chatId = SessionKeyBuilder.getSessionId(curSessionKey);
        btRfRcvProgressSource = ble().loadBtRfDeviceReceiveProgress(chatId);
        btRfRcvProgressSource.observeSticky(this, btRfRcvProgressObserver);
    }

    /**
     * Restores the controls that per-type setup or low bandwidth may have hidden, clears all
     * lock bits and rebinds the channel controller to the new key.
     */
    private void resetViewStatus() {
        // The channel controller is rebound here, so its spinner tracks the new key before the
        // per-type init shows or hides it.
        allowUsePtt = true;
        channelSpinner.setVisibility(View.GONE);
        channelHelper.bindSession(curSessionKey);
        // All lock bits are dropped at once. The group branch sets them again from the new
        // options.
        functionBtnCanClickFlag = 0;
        rlBurstSend.setVisibility(View.VISIBLE);
        ivMap.setVisibility(View.VISIBLE);
        ivMoreStatus.setVisibility(View.VISIBLE);
        ivPhoto.setVisibility(View.VISIBLE);
        tvMapOutdoor.setVisibility(View.GONE);
        ivSos.setVisibility(View.GONE);
    }

    /**
     * Runs from onPause when finishing and again from onDestroy; isCleared makes the second call
     * do nothing. It stops playback, releases the channel controller, removes the forever-observer
     * and stops monitoring. It restores the original burst session when the feature is on and the
     * key is still set.
     */
    private void clearActivityData() {
        if (!isCleared) {
            isCleared = true;
            if (isServiceReady()) {
                VIMManager.instance().getMedia().stopPlayBack();
            }
            channelHelper.release();
            if (receiveMessageSource != null) {
                receiveMessageSource.removeObserver(receiveObserver);
                log("SessionActivity#clearActivityData#removeMessageObserver");
            }
            // Monitoring is stopped only when a device user was monitored and the service is
            // ready.
            if (hardwareUserId != -1 && isServiceReady()) {
                LiveData<VIMResult> result = session().stopMonitoring(hardwareUserId);
                result.observe(this, hardwareStopMonitorResultObserver);
            }
            if (FeatureSwitch.getInstance().isEnabled(FeatureSwitch.FeatureKey.HOLD_BURST_SESSION)) {
                if (!TextUtils.isEmpty(oriSessionKey) && isServiceReady()) {
                    session().setDefaultBurstSession(oriSessionKey);
                }
            }
            hideVoiceInfoView();
        }
    }

    /**
     * Wires every control to its listener. playWindowClickSource and playWindowAvatarClickSource
     * must already exist, because they are observed here.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        imgMuteIcon.setOnClickListener(btnMuteIconClickListener);
        ivSos.setOnClickListener(btnSosIconClickListener);
        rlvChatMessage.setOnTouchListener(msgListViewOnTouchListener);
        rlvChatMessage.addOnScrollListener(rlvChatMessageScrollListener);
        swpChatRefresh.setOnRefreshListener(btnRefreshListener);
        rlBurstSend.setOnTouchListener(btnBurstSendOnTouchListener);
        ivPhoto.setOnClickListener(btnPhotoOnClickListener);
        tvCamera.setOnClickListener(btnShootClickListener);
        ivMap.setOnClickListener(btnLocationOnClickListener);
        ivFace.setOnClickListener(btnEmoOnClickListener);
        ivMoreStatus.setOnClickListener(btnOpenMoreClickListener);
        tvMapOutdoor.setOnClickListener(btnMapOutdoorListener);
        tvPoke.setOnClickListener(btnImgPokeClickListener);
        tvGroupBroadCast.setOnClickListener(btnGroupBroadCastClickListener);
        tvMonitorHint.setOnClickListener(btnCloseMonitorClickListener);
        etMsg.setOnFocusChangeListener(msgEditOnFocusChangeListener);
        etMsg.addTextChangedListener(editMsgTextWatch);
        etMsg.setOnTouchListener(btnMsgEditTouchListener);
        btnMsgSend.setOnClickListener(btnMsgSendOnClickListener);
        // Two layout listeners: one on the root for keyboard detection, which stays for the
        // activity's life, and the activity itself on the list frame, which removes itself after
        // one pass.
        layoutRootMsg.getViewTreeObserver().addOnGlobalLayoutListener(layoutParamsChangListener);
        flChatList.getViewTreeObserver().addOnGlobalLayoutListener(this);
        tvFile.setOnClickListener(btnFileClickListener);
        tvSendLocation.setOnClickListener(btnSendLocationClickListener);
        ivBurstSmallIcon.setOnClickListener(btnImgBurstIconListener);
        ctlHasShareLocation.setOnClickListener(btnLocationOnClickListener);
        playWindowClickSource.observe(this, playWindowClickObserver);
        playWindowAvatarClickSource.observe(this, playWindowAvatarClickObserver);
    }


    /**
     * Order matters: views are looked up before the panel height, the click sources and the
     * listeners that use them are set up, and the click sources exist before initListener observes
     * them.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_chat);
        // Starts in resize mode with the keyboard hidden; the focus listener and hideInputMethod
        // change the mode later.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        EmojiManager.getInstance(getApplicationContext());
        tvTitle = findViewById(R.id.tv_title);
        tvOnlineSize = findViewById(R.id.tv_online_size);
        ivVoiceQuality = findViewById(R.id.iv_voice_quality);
        ivSos = findViewById(R.id.img_sos_icon);
        imgMuteIcon = findViewById(R.id.img_mute_icon);

        ivArrow = findViewById(R.id.iv_mute_arrow);

        layoutRootMsg = findViewById(R.id.layout_root_msg);
        flChatList = findViewById(R.id.fl_chat_list);
        swpChatRefresh = findViewById(R.id.swp_chat_refresh);
        swpChatRefresh.setColorSchemeResources(R.color.main_color);
        rlvChatMessage = findViewById(R.id.rlv_chat_message);
        layoutManager = new CenterLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        rlvChatMessage.setLayoutManager(layoutManager);
        // Change animations are turned off and then the animator is removed entirely, so list
        // updates redraw without animation.
        rlvChatMessage.getItemAnimator().setChangeDuration(0L);
        ((androidx.recyclerview.widget.SimpleItemAnimator) rlvChatMessage.getItemAnimator()).setSupportsChangeAnimations(false);
        rlvChatMessage.setItemAnimator(null);
        rlBurstSend = findViewById(R.id.rl_burst_send);
        imgBurstSend = findViewById(R.id.img_burst_send);
        ctlUserAudioVolume = findViewById(R.id.ctl_user_audio_volume);
        imgVolumeLeft = findViewById(R.id.img_volume_left);
        imgVolumeRight = findViewById(R.id.img_volume_right);
        tvUserBurstTime = findViewById(R.id.tv_user_burst_time);
        ivPhoto = findViewById(R.id.iv_photo);
        ivMap = findViewById(R.id.iv_map);
        ivFace = findViewById(R.id.iv_face);
        ivMoreStatus = findViewById(R.id.iv_more_status);
        ctlChatMore = findViewById(R.id.ctl_chat_more);
        tvFile = ctlChatMore.findViewById(R.id.tv_file);
        tvCamera = ctlChatMore.findViewById(R.id.tv_camera);
        tvMapOutdoor = ctlChatMore.findViewById(R.id.tv_map_outdoor);
        tvPoke = ctlChatMore.findViewById(R.id.tv_poke);
        tvGroupBroadCast = ctlChatMore.findViewById(R.id.tv_group_broadcast);
        tvSendLocation = ctlChatMore.findViewById(R.id.tv_send_location);
        ctlHasShareLocation = findViewById(R.id.ctl_has_share_location);

        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        etMsg = findViewById(R.id.et_msg);
        tvInSession = findViewById(R.id.tv_in_session);
        channelSpinner = findViewById(R.id.spinner_rf_channel_config);
        // The controller is given the spinner id; resetViewStatus binds it to a session and
        // clearActivityData releases it.
        channelHelper = new ChannelConfigController(this, R.id.spinner_rf_channel_config);
        btnMsgSend = findViewById(R.id.btn_send);
        tvShieldTalk = findViewById(R.id.tv_sheild_talk);

        gridViewEmo = findViewById(R.id.gridview_emo);
        gridViewEmo.setOnEmoGridViewItemClick(onEmoGridViewItemClick);

        gridViewEmo.setAdapter();

        // The panels start at the larger of the saved keyboard height and a quarter of the screen.
        // For example, with nothing saved yet (0) and screen 2000, they start at 500.
        if (!ScreenTools.instance(this).isBelow120Dpi()) {
            configSoftKeyBoardHeight = FeatureSwitch.getInstance().getInt(FeatureSwitch.FeatureKey.KEYBOARDHEIGHT);
            int bottomLayoutHeight = Math.max(configSoftKeyBoardHeight, defaultHeight);
            gridViewEmo.getLayoutParams().height = bottomLayoutHeight;
            ctlChatMore.getLayoutParams().height = bottomLayoutHeight;
        }
        ivBurstSmallIcon = findViewById(R.id.iv_burst_small_icon);

        imgSettingIcon = findViewById(R.id.img_right_icon);
        imgSettingIcon.setVisibility(View.VISIBLE);
        imgSettingIcon.setImageResource(R.drawable.img_chat_setting_icon);

        ctlGroupBroadCast = findViewById(R.id.ctl_group_broadcast);
        ivCloseBroadCast = findViewById(R.id.iv_close_broadcast);
        tvOpenBroadCastUserName = findViewById(R.id.tv_open_broadcast_user_name);

        ctlGrabMic = findViewById(R.id.ctl_grab_mic);
        ivCloseGrabMic = findViewById(R.id.iv_close_grab_mic);
        tvGrabMicOpenHint = findViewById(R.id.tv_grab_mic);
        tvKeepSilence = findViewById(R.id.tv_keep_silence);
        tvMonitorHint = findViewById(R.id.tv_monitor_hint);

        playWindowClickSource = new ContinuousClickSource(2, 300);
        playWindowAvatarClickSource = new ContinuousClickSource(2, 300);
        initVoiceInfoView();
        initListener();
    }

    /**
     * The burst key set in prefs triggers a request on its first down event, ignoring repeats
     * while held, and a release on up. The volume keys adjust the music stream and show the system
     * UI. These three keys are consumed; exceptions are logged and the event goes to the default
     * handling.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            if (event.getKeyCode() == PrefsManager.getInstance().getInt("Global", PrefsManager.PrefKey.BURST_VALUE)) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                    burstPttRequest();
                } else if (KeyEvent.ACTION_UP == event.getAction()) {
                    burstPttRelease();
                }
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        || KeyEvent.ACTION_MULTIPLE == event.getAction()) {
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                }
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        || KeyEvent.ACTION_MULTIPLE == event.getAction()) {
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                }
                return true;
            }
        } catch (Exception e) {
            logger.d("Exception#%s", e);
        }
        return super.dispatchKeyEvent(event);
    }

    private void burstDelayRelease() {
        try {
            logger.i("burstRelease...");
            // The release always targets the session on screen.
            session().burstRelease(curSessionKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void burstPttRelease() {
        // Because the lock is not reference counted, one release ends the hold however many
        // acquires ran.
        wakeLock.release();
        burstDelayRelease();
    }

    /**
     * Requests the floor for the current session. Nothing happens after a drag, a toast is shown
     * in broadcast mode for non-broadcasters, and with missing audio or storage permission the
     * permissions are requested and the press is dropped. The screen is kept on while talking.
     */
    private void burstPttRequest() {
        logger.i("BurstUiDebug#burstRequest enter...");
        if (mChattingListAdapter != null) {
            if (!isBurstSentBtnMove) {
                if (isOpenBroadCast && !isBroadcastUser) {
                    showToastShort(R.string.tv_group_in_broadcast_mode);
                } else {
                    if (PermissionUtil.isHasPermissions(this, PermissionUtil.AUDIO)
                            && PermissionUtil.isHasPermissions(SessionActivity.this, PermissionUtil.STORAGE)) {
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        // Audio is requested first and storage only if audio was granted. The
                        // press ends here, so the user must press again once permissions are
                        // granted.
                        requestPermissions(PermissionUtil.AUDIO, HtmlCompat.fromHtml(
                                getString(R.string.tv_permissions_audio_rationale), 0))
                                .observe(SessionActivity.this, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(Boolean aBoolean) {
                                        if (aBoolean) {
                                            requestPermissions(PermissionUtil.STORAGE, getString(R.string.tv_permissions_storage_rationale))
                                                    .observe(SessionActivity.this, new Observer<Boolean>() {
                                                        @Override
                                                        public void onChanged(Boolean aBoolean) {

                                                        }
                                                    });
                                        }
                                    }
                                });
                        return;
                    }
                    // Set before the request so the long-press handler keeps the button lock while
                    // the request is in flight.
                    isUserPressTalk = true;
                    session().burstRequest(curSessionKey).observe(this, new Observer<VIMResult<VIMMessage>>() {
                        @Override
                        public void onChanged(VIMResult<VIMMessage> voisResult) {
                            logger.i("BurstUiDebug#Session#Observer#burstRequest onChanged...");
                            if (voisResult == null) {
                                return;
                            }
                            if (voisResult.isSuccess()) {
                                // The wake lock times out after 60 seconds if no release arrives.
                                wakeLock.acquire(60000L);
                            } else {
                                // Only result codes 10419 and 10410 are shown to the user; other
                                // failures are silent.
                                if (voisResult.getResultCode() == 10419 ||
                                        voisResult.getResultCode() == 10410) {
                                    showToastShort(ToolUtils.getInstance().analyzeResultCode(SessionActivity.this, voisResult.getResultCode()));
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * The new intent replaces the old one so getIntent reads it. Screen metrics are refreshed, and
     * a different key is made the default burst session; the default-session observer then
     * switches the screen to it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        defaultHeight = ScreenTools.instance(this).getScreenHeight() / 4;
        screenWidth = ScreenTools.instance(this).getScreenWidth();
        screenHeight = ScreenTools.instance(this).getScreenHeight();
        isShowSessionFlag = true;
        isUserTalking = false;
        String chatSessionKey = getIntent().getStringExtra("chat_session_key");
        if (!TextUtils.isEmpty(chatSessionKey)) {
            if (!chatSessionKey.equals(curSessionKey)) {
                session().setDefaultBurstSession(chatSessionKey);
            }
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On screens below 120 dpi the title bar is removed and the window goes full screen; both
        // must be requested before content is set.
        if (ScreenTools.instance(this).isBelow120Dpi()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Screen-derived values are filled in before super.onCreate runs.
        defaultHeight = ScreenTools.instance(this).getScreenHeight() / 4;
        screenWidth = ScreenTools.instance(this).getScreenWidth();
        screenHeight = ScreenTools.instance(this).getScreenHeight();
        super.onCreate(savedInstanceState);
        PowerManager pm = (PowerManager) getApplication().getSystemService(Context.POWER_SERVICE);
        // A partial wake lock that also wakes the screen. Without reference counting, a single
        // release undoes any number of acquires.
        wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.PARTIAL_WAKE_LOCK, "message_activity_ptt_burst");
        wakeLock.setReferenceCounted(false);
        // Sets the talk button image for the current broadcast and BLE state at start.
        setPttButtonStatus(false);
    }

    /**
     * Saves the session key, monitored device id and original session key so initData can restore
     * them after a restart.
     */
    @Override
    public boolean needRestart(@NonNull Bundle savedInstanceState) {
        savedInstanceState.putString("chat_session_key", curSessionKey);
        savedInstanceState.putInt("hardware_user_id", hardwareUserId);
        savedInstanceState.putString(KEY_ORI_SESSION_KEY, oriSessionKey);
        return true;
    }

    /**
     * Opens the description dialog for a staff invitation. The staff id and name ride along in the
     * bundle and come back with result INVITE_DESC_REQUEST_CODE. An empty text is allowed, up to
     * 40 characters.
     */
    private void handleSelectStaff(int staffId, String staffName) {
        logger.i("handleSelectStaff# %s, staffId: %s", staffName, staffId);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_EDIT_DESC_STAFF_ID, staffId);
        bundle.putString(KEY_EDIT_DESC_STAFF_NAME, staffName);
        DefaultEditBuilder builder = new DefaultEditBuilder(INVITE_DESC_REQUEST_CODE);
        builder.setTitle(getString(R.string.tv_invite_staff, staffName))
                .setEditHint(getString(R.string.tv_invite_desc))
                .setMaxLength(INVITE_DESC_MAX_LEN)
                .setShowTitle(true)
                .setAllowEmpty(true)
                .startDefaultEditDialogForResult(this, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The channel controller sees every result, including cancelled ones, before the OK check.
        channelHelper.onActivityResult(requestCode, resultCode, intent);
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        try {
            switch (requestCode) {
                // Codes 32788 and 200 need both a location and a screenshot path, and show a toast
                // without them. Code 3028 needs only the location.
                case 32788:
                    VoisLocation voisLocation = (VoisLocation) intent.getSerializableExtra("location.select.result.key");
                    String path = intent.getStringExtra("location.screen.shot.path.key");
                    if (voisLocation != null && !TextUtils.isEmpty(path)) {
                        LocationMessage msg = new LocationMessage(voisLocation.getLatitude(), voisLocation.getLongitude());
                        msg.setLocationAddress(voisLocation.getAddress());
                        msg.setLocalPath(path);
                        msg.setLocationName(voisLocation.getPoiName());
                        sendMessage(session().sendLocation(curSessionKey, msg));
                    } else {
                        showToastShort(R.string.tv_choose_loc_is_empty);
                    }
                    break;
                case 200:
                    VoisLocation voisLocation1 = (VoisLocation) intent.getSerializableExtra("activity.location.for.send.key");
                    String path1 = intent.getStringExtra("activity.path.for.send.key");
                    if (voisLocation1 != null && !TextUtils.isEmpty(path1)) {
                        LocationMessage msg = new LocationMessage(voisLocation1.getLatitude(), voisLocation1.getLongitude());
                        msg.setLocationAddress(voisLocation1.getAddress());
                        msg.setLocalPath(path1);
                        msg.setLocationName(voisLocation1.getPoiName());
                        sendMessage(session().sendLocation(curSessionKey, msg));
                    } else {
                        showToastShort(R.string.tv_choose_loc_is_empty);
                    }
                    break;
                case 3024:
                    handleTakeMediaFileData(intent);
                    break;
                case 3028:
                    VoisLocation location = (VoisLocation) intent.getSerializableExtra("send_location");
                    String pathStr = intent.getStringExtra("location_path");
                    String poiName = intent.getStringExtra("location_name");
                    if (location != null) {
                        LocationMessage msg = new LocationMessage(location.getLatitude(), location.getLongitude());
                        msg.setLocationAddress(location.getAddress());
                        msg.setLocalPath(pathStr);
                        msg.setLocationName(poiName);
                        sendMessage(session().sendLocation(curSessionKey, msg));
                    }
                    break;
                case SELECT_STAFF_REQUEST_CODE:
                    int staffId = intent.getIntExtra("select.service.staff.staff.id.key", -1);
                    String staffName = intent.getStringExtra("select.service.staff.staff.name.key");
                    // -1 means no staff was picked, so nothing follows.
                    if (staffId != -1) {
                        handleSelectStaff(staffId, staffName);
                    }
                    break;
                case INVITE_DESC_REQUEST_CODE:
                    Bundle custom = intent.getBundleExtra("base.edit.activity.custom.params");
                    // The staff id comes back in the custom params bundle. The description may be
                    // empty, and null is sent as "".
                    int targetStaffId = custom.getInt(KEY_EDIT_DESC_STAFF_ID);
                    String desc = intent.getStringExtra("base.edit.activity.content");
                    business().inviteSession(curSessionKey, Collections.singleton(targetStaffId), TextUtils.isEmpty(desc) ? "" : desc)
                            .observe(this, new Observer<VIMResult>() {
                                @Override
                                public void onChanged(VIMResult result) {
                                    if (!result.isSuccess()) {
                                        showToast(result);
                                    }
                                }
                            });
                    break;
                case PHOTO_SELECT_REQUEST_CODE:
                    handleImagePickData(intent);
                    break;
                case FILE_SELECT_REQUEST_CODE:
                    handleTakeFileData(intent);
                    break;
            }
        } catch (Exception e) {
            // Any exception while handling a result shows a generic send-failed toast.
            showToastShort(R.string.toast_unknown_error_send_fail);
            logger.d("Exception#%s", e);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Safe to call before the play window is set up, thanks to the null check.
     */
    private void hideVoiceInfoView() {
        if (llVoiceInfo != null) {
            llVoiceInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the activity as a one-shot layout listener on the list frame; its onGlobalLayout
     * removes it after the next pass.
     */
    private void initMessageHeightChangeListener() {
        flChatList.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Only the emoji grid is shown or hidden here. EMO also closes the more panel and marks it
     * closed. MORE and BURST just hide the grid, and the mode is stored in every case.
     */
    private void displayBottomLayout(LayoutMode displayMode) {
        switch (displayMode) {
            case NONE:
                gridViewEmo.setVisibility(View.GONE);
                break;
            case EMO:
                gridViewEmo.setVisibility(View.VISIBLE);
                if (ctlChatMore.getVisibility() == View.VISIBLE) {
                    ctlChatMore.setVisibility(View.GONE);
                    ivMoreStatus.setImageResource(R.drawable.img_open_more);
                }
                isOpenMore = true;
                break;
            case MORE:
            case BURST:
                gridViewEmo.setVisibility(View.GONE);
                break;
        }
        layoutMode = displayMode;
    }

    /**
     * Cancels the pending long press, so a release or drag before 350 ms never starts a burst.
     */
    private void stopBurstPttBtnTouchDownTimer() {
        if (touchDownTimer != null) {
            touchDownTimer.cancel();
            touchDownTimer.purge();
            touchDownTimer = null;
        }
    }

    /**
     * Schedules the long press 350 ms after touch-down. The timer thread only posts to
     * burstLongTouchHandler, so the request runs on the main thread. A second call while one is
     * pending does nothing.
     */
    private void startBurstPttBtnTouchDownTimer() {
        if (touchDownTimer == null) {
            logger.i("BurstUiDebug#burstRequest start longTouchTimer...");
            touchDownTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    burstLongTouchHandler.sendEmptyMessage(BURST_LONG_TOUCH_HANDLER);
                }
            };
            touchDownTimer.schedule(timerTask, 350L);
        }
    }

    /**
     * Negative edges are stored as 0. initPttView treats an all-zero rectangle as no saved
     * position.
     */
    private void saveBurstPttBtnLayout(int left, int top, int right, int bottom) {
        PrefsManager.getInstance().saveInt("Global", PrefsManager.PrefKey.BURST_PTT_BTN_LEFT, left > 0 ? left : 0);
        PrefsManager.getInstance().saveInt("Global", PrefsManager.PrefKey.BURST_PTT_BTN_TOP, top > 0 ? top : 0);
        PrefsManager.getInstance().saveInt("Global", PrefsManager.PrefKey.BURST_PTT_BTN_RIGHT, right > 0 ? right : 0);
        PrefsManager.getInstance().saveInt("Global", PrefsManager.PrefKey.BURST_PTT_BTN_BOTTOM, bottom > 0 ? bottom : 0);
        logger.d("saveBurstPttBtnLayout# [%d, %d, %d, %d]", left, top, right, bottom);
    }

    /**
     * Storing zeros resets the button to its default position for initPttView.
     */
    private void clearBurstPttBtnLayout() {
        PrefsManager.getInstance().saveInt("Global", PrefsManager.PrefKey.BURST_PTT_BTN_LEFT, 0);
        PrefsManager.getInstance().saveInt("Global", PrefsManager.PrefKey.BURST_PTT_BTN_TOP, 0);
        PrefsManager.getInstance().saveInt("Global", PrefsManager.PrefKey.BURST_PTT_BTN_RIGHT, 0);
        PrefsManager.getInstance().saveInt("Global", PrefsManager.PrefKey.BURST_PTT_BTN_BOTTOM, 0);
    }

    /**
     * After the keyboard closes, the panel matching the hide reason is shown: emoji grid for
     * BTN_EMO, MORE for BTN_MORE, and BURST for everything else.
     */
    private void onCloseKeyBoardMsg() {
        switch (hideInputMode) {
            case BTN_EMO:
                displayBottomLayout(LayoutMode.EMO);
                break;
            case BTN_MORE:
                displayBottomLayout(LayoutMode.MORE);
                break;
            case BTN_VOICE:
            case NONE:
            case BTN_TOUCH:
            default:
                displayBottomLayout(LayoutMode.BURST);
                break;
        }
    }

    /**
     * Opening the keyboard drops any pending reason, so a later close falls back to BURST.
     */
    private void onOpenKeyBoardMsg() {
        hideInputMode = SessionActivity.HideInputMode.NONE;
    }

    /**
     * For a BT RF low-bandwidth session, hides the talk button and the photo button and blocks
     * PTT; otherwise it shows them again.
     */
    private void onBtRfBandwidthChanged(boolean isSilent) {
        allowUsePtt = !isSilent;
        rlBurstSend.setVisibility(!isSilent?View.VISIBLE:View.GONE);
        ivPhoto.setVisibility(!isSilent?View.VISIBLE:View.GONE);
    }

    private void hideInputMethod() {
        isShowSessionFlag = true;
        etMsg.clearFocus();
        // Uses adjust-nothing when no panel is open and pan otherwise, so hiding the keyboard does
        // not resize the list.
        if (layoutMode == LayoutMode.NONE) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        // The close handling runs at once, not only through the layout message, so the panel for
        // hideInputMode appears even if no layout pass follows.
        onCloseKeyBoardMsg();
        inputManager.hideSoftInputFromWindow(etMsg.getWindowToken(), 0);
    }

    private void openLocationActivity() {
        openLocationActivity(null);
    }

    /**
     * Two paths: the in-app web page when web features are on, with token, user and session, or
     * the native location screen with the current time in seconds.
     */
    private void openLocationActivity(LocationMessage locationMessage) {
        // The web page gets the session name as its title once options are loaded. Location
        // sharing is enabled only when the options share location. When opened from a location
        // message, that message's coordinates are passed along.
        if (FeatureSwitch.getInstance().isWebEnabled()) {
            // Options may not be loaded yet; then the title is empty and sharing is off.
            SessionOptions sessionOptions = sessionStatusSource != null ? sessionStatusSource.getValue() : null;
            SessionWebActivity.WebParam webParam = new SessionWebActivity.WebParam()
                    .setTitleText(sessionOptions != null ? sessionOptions.getName() : "")
                    .setUrl("https://chat.example:9000/")
                    .setToken(getToken())
                    .setLoginUserId(loginId())
                    .setSessionKey(curSessionKey)
                    .setKeepOnLight(true)
                    .setShareLocationEnable(sessionOptions != null && sessionOptions.hasLocationShare());
            if (locationMessage != null) {
                webParam.setLocation(String.valueOf(locationMessage.getLatitude()), String.valueOf(locationMessage.getLongitude()));
            }
            PageJumpUtils.openSessionWebActivity(this, webParam);
        } else {
            PageJumpUtils.startLocationActivity(this, curSessionKey, locationMessage, System.currentTimeMillis() / 1000L);
        }
    }

    /**
     * Every picked path is sent separately; an exception stops the rest of the loop and is only
     * logged.
     */
    private void handleImagePickData(@NonNull Intent data) {
        try {
            // handle picked image
            for (String path : PageJumpUtils.getSelectPhotoPaths(data)) {
                log("handleImagePickData#uriToFileApiQ#filePath: %s", path);
                handleTakeFile(path);
            }
        } catch (Exception e) {
            logger.d("handleImagePickData#%s", e);
        }
    }

    private void handleTakeMediaFileData(Intent data) {
        String path = data.getStringExtra("shoot_file_path");
        handleTakeFile(path);
    }

    /**
     * Keeps read access to the chosen document and copies it into the session's upload cache under
     * the current user's id, then sends the copy. Failures are only logged.
     */
    private void handleTakeFileData(Intent data) {
        try {
            Uri uri = data.getData();
            getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            log("handleTakeFileData#uriToFileApiQ#uri: %s", uri.toString());
            String copyPath = IMUIHelper.getUploadFileCachePath(this, AccountManager.getInstance().getUser().getUserId(), curSessionKey);
            String filePath = FileUtil.copyUriToAppFile(this, uri, copyPath);
            this.handleTakeFile(filePath);
        } catch (Exception e) {
            logger.e("Exception : %s", e.toString());
        }
    }

    /**
     * Sends a local file by kind. A size of 0 or less is reported as missing and more than 61 MiB
     * (63,963,136 bytes) as too large. Videos are checked before photos, and anything else is sent
     * as a file.
     */
    private void handleTakeFile(String file) {
        try {
            long fileSize = FileUtil.getFileSize(file);
            if (fileSize <= 0) {
                showToastShort(getString(R.string.tv_file_may_not_exist));
            } else if (fileSize <= 61 * 1024 * 1024) {
                boolean isVideoFile = FileUtil.isVideoFile(file);
                boolean isPhotoFile = FileUtil.isPhotoFile(file);
                String filename = FileUtil.getFileName(file);
                LiveData<VIMMessage> result = null;

                if (isVideoFile) {
                    final String SuccessVideo = "https://avatar.example/file/video.jpg";
                    final VideoMessage videoMessage = new VideoMessage(SuccessVideo);
                    videoMessage.setLocalVideo(file, filename, fileSize);
                    result = session().sendVideo(curSessionKey, videoMessage);
                } else if (isPhotoFile) {
                    result = session().sendImage(curSessionKey, file);
                } else {
                    String logoUrl = FileUtil.getFileLogoUrl(file);
                    final FileMessage fileMessage = new FileMessage(logoUrl);
                    fileMessage.setLocalFile(file, filename, fileSize);
                    result = session().sendFile(curSessionKey, fileMessage);
                }

                if (result != null) {
                    sendMessage(result);
                }
            } else {
                showToastShort(getString(R.string.tv_send_file_to_large));
            }
        } catch (Exception e) {
            logger.d("handleTakeFile#%s", e);
        }
    }

    /**
     * Splits text into pieces of up to 200 characters. For example, 450 characters give pieces of
     * 200, 200 and 50; empty input gives an empty list.
     */
    private ArrayList<String> fragmentText(String content) {
        ArrayList<String> resultList = new ArrayList<>(200);
        if (!TextUtils.isEmpty(content)) {
            int batchSize = 200;
            int totalSize = content.length();
            int start = 0;
            while (start < totalSize) {
                int end = start + Math.min((batchSize), (totalSize - start));
                if(end <= start || end > totalSize) {
                    break;
                }
                String batch = content.substring(start, end);
                resultList.add(batch);
                start = end;
            }
        }
        return resultList;
    }

    /**
     * Sends the first piece and removes it from the list, then waits for that message to leave the
     * sending state before sending the rest recursively. The list is consumed, and parts go out
     * strictly one after another, in order.
     */
    private void sendTextMessageInSequence(ArrayList<String> textList) {
        final int size = textList == null ? 0 : textList.size();
        logger.i("sendTextMessageInSequence#size:%s", size);
        if (size > 0) {
            final String msg = textList.remove(0);
            final LiveData<VIMMessage> textLiveData = session().sendText(curSessionKey, msg);
            // wait until the text leaves the sending state before sending the next part
            final LiveData<VIMMessage> filteredTextSource = new FilteredLiveData.Builder<VIMMessage>(300L).configure(textLiveData,
                    data -> data != null && data.getSendStatus() != ISessionData.MESSAGE_SEND_STATUS_SENDING);
            filteredTextSource.observe(this, new Observer<VIMMessage>() {
                @Override
                public void onChanged(VIMMessage vimMessage) {
                    // The observer removes itself before recursing, so each piece triggers the
                    // next one only once.
                    filteredTextSource.removeObserver(this);
                    sendTextMessageInSequence(textList);
                }
            });
        }
    }

    /**
     * Observing keeps the send LiveData active. The observer stays until the message is no longer
     * sending and then removes itself.
     */
    private void sendMessage(LiveData<VIMMessage> result) {
        if (result != null) {
            logger.i("sendMessage#send...");
            result.observe(SessionActivity.this, new Observer<VIMMessage>() {
                @Override
                public void onChanged(VIMMessage vimMessage) {
                    if (vimMessage != null) {
                        logger.i("Session#Observer#sendMessage onChanged...");
                        if (vimMessage.getSendStatus() != ISessionData.MESSAGE_SEND_STATUS_SENDING) {
                            result.removeObserver(this);
                        }
                    }
                }
            });
        }
    }

    /**
     * Local text items always count as local, so the list trims and scrolls to them.
     */
    private void pushText(@NonNull String text) {
        mChattingListAdapter.addTextItem(text);
        removeUnnecessaryItem(true);
    }

    private void pushMessage(VIMMessage msg) {
        mChattingListAdapter.addMessages(Collections.singletonList(msg));
        // Messages sent by the logged-in user count as local and always scroll into view.
        removeUnnecessaryItem(msg.getSenderId() == loginId());
    }

    /**
     * Keeps the reader's place while browsing. For a remote message, nothing happens if the list
     * can still scroll down and went idle less than 15 seconds ago. Otherwise, when idle, old
     * items are trimmed and the list jumps to the bottom.
     */
    private void removeUnnecessaryItem(boolean local) {
        boolean canBottom = rlvChatMessage.canScrollVertically(1);
        boolean isInScrolling = ((timeNow() - latestRlvStateIdle) < 15000) ? true : false;
        if (canBottom && isInScrolling && !local) {
            return;
        }
        // A list still moving is left alone even when the check above allows a jump.
        int scrollState = rlvChatMessage.getScrollState();
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            mChattingListAdapter.trimOldItems();
            scrollToBottomListItem(0);
        }
    }

    /**
     * Also stops the refresh spinner. A positive delay posts the scroll to run later; otherwise it
     * happens now.
     */
    private void scrollToBottomListItem(long delayedTime) {
        if (swpChatRefresh != null) {
            swpChatRefresh.setRefreshing(false);
        }
        if (rlvChatMessage != null) {
            if (delayedTime > 0) {
                rlvChatMessage.postDelayed(() -> {
                    rlvChatMessage.scrollToPosition(mChattingListAdapter.getItemCount() - 1);
                }, delayedTime);
            } else {
                rlvChatMessage.scrollToPosition(mChattingListAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * An index outside 0 to count-1, such as -1, scrolls to the last item. An empty list does
     * nothing.
     */
    private void smoothScrollToPosition(int position) {
        int count = mChattingListAdapter.getItemCount() ;
        if (count > 0) {
            if (position >= 0 && position < count) {
                if (layoutManager != null && rlvChatMessage != null) {
                    layoutManager.smoothScrollToPosition(rlvChatMessage, new RecyclerView.State(), position);
                }
            } else {
                layoutManager.smoothScrollToPosition(rlvChatMessage, new RecyclerView.State(), count - 1);
            }
        }
    }

    /**
     * Picks the talk button image: forbidden while someone else broadcasts, the BLE variant while
     * a BLE device is connected, and the normal one otherwise; pressed or normal in both of the
     * last two.
     */
    private void setPttButtonStatus(boolean isButtonPress) {
        boolean isConnectBLE = false;
        if (ble() != null && ble().getConnectedBleDevice() != null) {
            isConnectBLE = !VIMManager.instance().getBle().getConnectedBleDevice().isEmpty();
        }
        logger.i("setPttButtonStatus# isButtonPress: %s, isConnectBle: %s", isButtonPress, isConnectBLE);

        if (isOpenBroadCast && !isBroadcastUser) {
            imgBurstSend.setImageResource(R.drawable.img_ptt_btn_forbid_icon);
        } else if (isConnectBLE) {
            imgBurstSend.setImageResource(isButtonPress ? R.drawable.img_ptt_btn_connect_ble_press_icon : R.drawable.img_ptt_btn_connect_ble_nor_icon);
        } else {
            imgBurstSend.setImageResource(isButtonPress ? R.drawable.img_ptt_btn_press : R.drawable.img_ptt_btn_nor);
        }

    }

    private void startBurstView() {
        if (tvUserBurstTime != null && imgBurstSend != null && ctlUserAudioVolume != null && mChattingListAdapter != null) {
            // Done once per burst: shows the pressed image, cancels any pending long press and
            // shows the volume view.
            if (isFirstStartBurst) {
                isFirstStartBurst = false;
                setPttButtonStatus(true);
                stopBurstPttBtnTouchDownTimer();
                ctlUserAudioVolume.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Ends the burst view. It re-arms the one-time setup, clears the app burst flag, hides the
     * volume view and, if the user had pressed to talk, restores the screen setting and lifts the
     * UI_BURST lock.
     */
    private void stopBurstView() {
        isFirstStartBurst = true;
        isAppBurstRequest = false;
        setPttButtonStatus(false);
        if (ctlUserAudioVolume != null && ctlUserAudioVolume.getVisibility() == View.VISIBLE) {
            ctlUserAudioVolume.setVisibility(View.INVISIBLE);
        }
        if (isUserPressTalk) {
            isUserPressTalk = false;
            keepOnLight(closeKeepOnLight);
            setFunctionBtnCanClickFlag(STATUS_UI_BURST, false);
            updateFunctionBtnCanClickStatus();
        }
    }

    /**
     * Built once, on first use. The session type is read then and captured by the item handlers.
     * Close sends 0, mute 2, and the stealth item, shown only for groups, sends 1. BT RF sessions
     * use the config mute call for close and mute.
     */
    private void showShieldStatusPop(View view) {
        if (shieldStatusPop == null) {
            ViewGroup ctlShield = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.pop_chat_shield_stattus_layout, null);
            int sessionType = SessionKeyBuilder.getSessionType(curSessionKey);
            TextView tvPopShieldClose = ctlShield.findViewById(R.id.tv_shield_close);
            TextView tvPopShieldMute = ctlShield.findViewById(R.id.tv_shield_mute);
            TextView tvPopShieldStealth = ctlShield.findViewById(R.id.tv_shield_open);

            tvPopShieldStealth.setVisibility(sessionType == VIMConstants.SESSION_GROUP ? View.VISIBLE : View.GONE);
            tvPopShieldClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shieldStatusPop.dismiss();
                    ivArrow.setSelected(false);
                    if (sessionType == VIMConstants.SESSION_SINGLE) {
                        VIMManager.instance().getUser().setFriendShieldStatus((int) SessionKeyBuilder.getSessionId(curSessionKey), 0);
                    } else if (sessionType == VIMConstants.SESSION_GROUP) {
                        VIMManager.instance().getGroup().setGroupShieldStatus(SessionKeyBuilder.getSessionId(curSessionKey), 0);
                    } else if (sessionType == VIMConstants.SESSION_BT_RF) {
                        config().setSessionMute(curSessionKey, false);
                    }
                }
            });
            tvPopShieldMute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shieldStatusPop.dismiss();
                    ivArrow.setSelected(false);
                    if (sessionType == VIMConstants.SESSION_SINGLE) {
                        VIMManager.instance().getUser().setFriendShieldStatus((int) SessionKeyBuilder.getSessionId(curSessionKey), 2);
                    } else if (sessionType == VIMConstants.SESSION_GROUP) {
                        VIMManager.instance().getGroup().setGroupShieldStatus(SessionKeyBuilder.getSessionId(curSessionKey), 2);
                    } else if (sessionType == VIMConstants.SESSION_BT_RF) {
                        config().setSessionMute(curSessionKey, true);
                    }
                }
            });
            tvPopShieldStealth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shieldStatusPop.dismiss();
                    ivArrow.setSelected(false);
                    if (sessionType == VIMConstants.SESSION_SINGLE) {
                        VIMManager.instance().getUser().setFriendShieldStatus((int) SessionKeyBuilder.getSessionId(curSessionKey), 1);
                    } else if (sessionType == VIMConstants.SESSION_GROUP) {
                        VIMManager.instance().getGroup().setGroupShieldStatus(SessionKeyBuilder.getSessionId(curSessionKey), 1);
                    }
                }
            });
            // The pop is 174 dp wide and shifted left by 185 dp minus the anchor width, so its
            // right side sits near the anchor's right edge.
            shieldStatusPop = new PopupWindow(ctlShield, ScreenTools.instance(this).dip2px(174), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            shieldStatusPop.setTouchable(true);
            shieldStatusPop.setBackgroundDrawable(new BitmapDrawable());
            shieldStatusPop.setFocusable(true);
            shieldStatusPop.setOutsideTouchable(true);
        }
        // A pop already showing is dismissed before being shown again.
        if (shieldStatusPop.isShowing()) {
            shieldStatusPop.dismiss();
            ivArrow.setSelected(false);
        }
        shieldStatusPop.showAsDropDown(view, -(ScreenTools.instance(this).dip2px(185) - view.getWidth()), 0);
        ivArrow.setSelected(true);
    }

    /**
     * Built once; its three items set the speed of the session being heard to 1.0, 1.2 or 1.5.
     */
    private void showPlayModePop(View view) {
        if (playModePop == null) {
            ViewGroup playModeView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.pop_play_mode_layout, null);
            TextView unChange = playModeView.findViewById(R.id.tv_play_mode_1);
            TextView orderPlay = playModeView.findViewById(R.id.tv_play_mode_2);
            TextView listPlay = playModeView.findViewById(R.id.tv_play_mode_3);
            unChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playModePop.dismiss();
                    VIMManager.instance().getConfig().setSessionPlayMode(incomeSessionKey, IConfig.PLAY_MODE_X1_0);
                }
            });
            orderPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playModePop.dismiss();
                    VIMManager.instance().getConfig().setSessionPlayMode(incomeSessionKey, IConfig.PLAY_MODE_X1_2);
                }
            });
            listPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playModePop.dismiss();
                    VIMManager.instance().getConfig().setSessionPlayMode(incomeSessionKey, IConfig.PLAY_MODE_X1_5);
                }
            });

            playModePop = new PopupWindow(playModeView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            playModePop.setTouchable(true);
            playModePop.setBackgroundDrawable(new BitmapDrawable());
            playModePop.setFocusable(true);
            playModePop.setOutsideTouchable(true);
        }
        if (playModePop.isShowing()) {
            playModePop.dismiss();
        }
        playModePop.showAsDropDown(view, 0, 0);
    }

    /**
     * Loads the messages before the oldest one shown. Swipe is disabled during the load so a
     * second pull cannot start another request. Half a second after the insert, the list scrolls
     * up 300 px and swipe is enabled again.
     */
    private void pullDownHistoryMsg() {
        try {
            VIMMessage pullDownMsg = mChattingListAdapter.getFirstMessage();
            // With no messages loaded there is nothing to page back from, so only the spinner
            // stops.
            if (pullDownMsg == null) {
                swpChatRefresh.setRefreshing(false);
                return;
            }
            int pullDownMsgId = pullDownMsg.getMessageId();

            if (swpChatRefresh.isEnabled()) {
                swpChatRefresh.setEnabled(false);
                sessionData().getMessageListBeforeMessageId(curSessionKey, pullDownMsgId).observe(SessionActivity.this, vimMessageList -> {
                    logger.i("Session#Observer#get message list before message id :%s size : %s", pullDownMsgId, vimMessageList == null ? 0 : vimMessageList.size());
                    mChattingListAdapter.insertMessages(vimMessageList);
                    new Handler().postDelayed(() -> {
                        rlvChatMessage.smoothScrollBy(0, -300);
                        swpChatRefresh.setRefreshing(false);
                        swpChatRefresh.setEnabled(true);
                    }, 500L);
                });
            } else {
                return;
            }
        } catch (Exception e) {
            logger.e("Exception = %s", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Rebinds the screen to curSessionKey. Old observers are removed first so nothing from the
     * previous key arrives, state is reset, notifications are cleared and the session marked read,
     * then history, options and receive observers are bound to the new key.
     */
    private void onSessionKeyChanged() {
        if (sessionStatusSource != null) {
            sessionStatusSource.removeObserver(sessionStatusObserver);
        }
        if (receiveMessageSource != null) {
            receiveMessageSource.removeObserver(receiveObserver);
            log("SessionActivity#onSessionKeyChanged#removeMessageObserver");
        }
        if (btRfRcvProgressSource != null) {
            btRfRcvProgressSource.removeObserver(btRfRcvProgressObserver);
        }
        latestBtRfRcvProgress = null;
        // Cleared so the next options update runs the per-type setup for the new key.
        initSessionView = false;
        NotificationUtils.getInstance(this).cancelSessionNotifications(curSessionKey);
        session().setSessionRead(curSessionKey);
        mChattingListAdapter.setSessionKey(curSessionKey);
        pullHistoryMsg();
        // A new options source is built for each key with the logged-in user id, and observed with
        // the activity's lifecycle.
        sessionStatusSource = new SessionViewModel(new SessionOptions(curSessionKey, loginId()));
        sessionStatusSource.observe(this, sessionStatusObserver);
        receiveMessageSource = session().getReceiveMessageObservable(curSessionKey);
        receiveMessageSource.observeForever(receiveObserver);
        log("Session#Observer#onSessionKeyChanged#curSessionKey:%s", curSessionKey);
    }

    /**
     * Adds the latest page of messages and jumps to the bottom, which also stops the refresh
     * spinner.
     */
    private void pullHistoryMsg() {
        sessionData().getLatestMessageList(curSessionKey).observe(this, vimMessageList -> {
            logger.i("get latest message list size : %s", vimMessageList == null ? 0 : vimMessageList.size());
            mChattingListAdapter.addMessages(vimMessageList);
            scrollToBottomListItem(0);
        });
    }

    @Override
    public void onDestroy() {
        // Cleanup runs before super.onDestroy so observers and playback stop while the activity is
        // still valid.
        clearActivityData();
        super.onDestroy();
        log("SessionActivity#onDestroy");
    }

    @Override
    public void onBackPressed() {
        cancelToast();
        super.onBackPressed();
    }

    /**
     * Removes the listener after one pass, so each initMessageHeightChangeListener call lasts a
     * single layout.
     */
    @Override
    public void onGlobalLayout() {
        //Remove message height change listener
        flChatList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    private int getGroupType() {
        return 1;
    }

    /**
     * The screen returns false for isSupportFloatBurst.
     */
    @Override
    public boolean isSupportFloatBurst() {
        return false;
    }

    /**
     * Reapplies the keep-screen-on preference, since a burst may have changed the flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        keepOnLight(closeKeepOnLight);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A talk button still held when the screen pauses is released, so the burst does not
        // continue in the background.
        if (isBurstBtnTouchDown) {
            burstDelayRelease();
        }
        // Cleanup starts at pause when finishing rather than waiting for onDestroy.
        if (isFinishing()) {
            clearActivityData();
        }
    }

    /**
     * Reasons for hiding the keyboard; onCloseKeyBoardMsg turns each into the panel to show next.
     */
    public enum HideInputMode {
        BTN_VOICE,
        BTN_EMO,
        BTN_MORE,
        BTN_TOUCH,
        NONE;

        /**
         * Returns a new array in declaration order on each call.
         */
        public static HideInputMode[] getAll() {
            return new HideInputMode[]{BTN_VOICE, BTN_EMO, BTN_MORE, BTN_TOUCH, NONE};
        }
    }

    /**
     * Bottom panel states; BURST and MORE only hide the emoji grid, EMO shows it, and NONE means
     * no panel.
     */
    public enum LayoutMode {
        BURST,
        EMO,
        MORE,
        NONE;

        public static LayoutMode[] getAll() {
            return new LayoutMode[]{BURST, EMO, MORE, NONE};
        }
    }

    // Accessors for the broadcast listeners and observers that live in their own classes.

    static Logger getLogger(SessionActivity activity) {
        // Package-level static accessors give the broadcast listener and observer classes access
        // to this activity's fields and PTT image update.
        return activity.logger;
    }

    static String getCurSessionKey(SessionActivity activity) {
        return activity.curSessionKey;
    }

    static ConstraintLayout getCtlGroupBroadCast(SessionActivity activity) {
        return activity.ctlGroupBroadCast;
    }

    static ImageView getIvCloseBroadCast(SessionActivity activity) {
        return activity.ivCloseBroadCast;
    }

    static TextView getTvOpenBroadCastUserName(SessionActivity activity) {
        return activity.tvOpenBroadCastUserName;
    }

    static Dialog getGroupBroadCastDialog(SessionActivity activity) {
        return activity.groupBroadCastDialog;
    }

    /**
     * The dialog reference is stored on the activity, so the broadcast classes share one dialog.
     */
    static void setGroupBroadCastDialog(SessionActivity activity, Dialog dialog) {
        activity.groupBroadCastDialog = dialog;
    }

    static boolean isOpenBroadCast(SessionActivity activity) {
        return activity.isOpenBroadCast;
    }

    /**
     * Changing these flags alters how the talk button works: in broadcast mode a non-broadcaster's
     * press arms no timer and a request only shows a toast.
     */
    static void setOpenBroadCast(SessionActivity activity, boolean open) {
        activity.isOpenBroadCast = open;
    }

    static boolean isBroadcastUser(SessionActivity activity) {
        return activity.isBroadcastUser;
    }

    static void setBroadcastUser(SessionActivity activity, boolean broadcastUser) {
        activity.isBroadcastUser = broadcastUser;
    }

    /**
     * Lets the broadcast classes redraw the talk button after the broadcast state changes.
     */
    static void applyPttButtonStatus(SessionActivity activity, boolean isButtonPress) {
        activity.setPttButtonStatus(isButtonPress);
    }
}
