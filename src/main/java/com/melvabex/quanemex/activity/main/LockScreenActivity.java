/*
 * Shows a lock-screen panel where the user picks a recent session from a carousel, holds a speaker
 * button to talk in it, toggles global mute, and mutes the current session by tapping it. Observed
 * live data (session list, burst state, Bluetooth and BLE events, global mute) drives the views.
 * The session list observer treats the first session as the current one. When the carousel
 * settles, a delayed message makes the centred session the default burst session, and a second
 * delayed message scrolls back to the current session after the list is rebuilt. initData uses the
 * adapter, layout manager and views that initView creates, so initView must run first.
 */
package com.melvabex.quanemex.activity.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.bluetooth.BleEvent;
import com.melvabex.sdk.api.bluetooth.BtEvent;
import com.melvabex.sdk.api.session.VIMSession;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.LockScreenSessionListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.JumpPermissionSettingUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.utils.carousellayoutmanager.CarouselLayoutManager;
import com.melvabex.quanemex.utils.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.melvabex.quanemex.utils.carousellayoutmanager.CenterScrollListener;
import com.melvabex.quanemex.widget.swipbackhelper.SwipeBackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import quanemex.channel.ItemClickListener;
import quanemex.prefs.PrefsManager;
import quanemex.recentsession.SessionItem;

public class LockScreenActivity extends BaseActivity implements ItemClickListener<SessionItem>, Animation.AnimationListener, View.OnTouchListener, View.OnClickListener {
    /**
     * Message ids for the main-thread handler below: one scrolls the carousel to the current
     * session, the other adopts the centred session.
     */
    private final int MSG_ON_DISPLAY_SESSION = 2085;
    private final int MSG_ON_SELECT_SESSION = 2086;
    /**
     * Runs both delayed carousel messages on the main looper, so adapter and layout manager are
     * only touched on the UI thread.
     */
    private final Handler handler;

    private final Logger logger = Logger.getLogger(LockScreenActivity.class);

    /**
     * Message id that burstLongTouchHandler receives when a press has been held long enough to
     * start talking.
     */
    private final int BURST_LONG_TOUCH_HANDLER = 100;

    private LinearLayout llCurrentNotice;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; onPause uses it to end a talk that
     * would otherwise never see its release event.
     */
    private boolean isPttPress;
    private CarouselLayoutManager layoutManager;
    private LockScreenSessionListAdapter lockChannelAdapter;
    private ImageView ivMuteClick;
    private ImageView ivSpeaker;
    private RecyclerView rvChannel;
    private CountDownTimer mCountDownTimer;
    private TextView tvNoticeContent;
    /**
     * Changes only when a slide animation ends, so it reports whether the notice finished sliding
     * in, not whether it is animating.
     */
    private boolean isNoticeShown = false;
    /**
     * Pending delayed release of the talk; a new request cancels it so a quick release-then-press
     * cannot end the new talk.
     */
    private Timer releaseTimer = null;
    /**
     * Non-null only while a press is waiting out the hold threshold; cleared when the wait fires
     * or is cancelled.
     */
    private Timer touchDownTimer = null;
    private PowerManager.WakeLock wakeLock = null;
    /**
     * Key of the first session in the most recent list; every burst request and release and the
     * mute-by-tap use it.
     */
    private String curSessionKey;
    /**
     * Key this screen last chose from the carousel; when it becomes the current session the name
     * may be spoken once, then it is blanked.
     */
    private String activitySetDefaultSessionKey;

    private Dialog permissionsDialog;
    private Animation slideInAnimation;
    private Animation slideOutAnimation;

    public LockScreenActivity() {
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case MSG_ON_SELECT_SESSION:
                        logger.d("handleMessage#MSG_ON_SELECT_SESSION");
                        try {
                            // Any exception from reading the centred item is swallowed, so a
                            // failed lookup leaves the default session unchanged.
                            int position = layoutManager.getCenterItemPosition();
                            SessionItem recentSession = lockChannelAdapter.getSessionAt(position);
                            onSelectRecentSession(recentSession);
                        } catch (Exception e) {
                            // ignored
                        }
                        break;
                    case MSG_ON_DISPLAY_SESSION:
                        logger.d("handleMessage#MSG_ON_DISPLAY_SESSION");
                        try {
                            // A negative index means the current session is not in the adapter, so
                            // the carousel stays where it is.
                            int posMatch = lockChannelAdapter.indexOfSession(curSessionKey);
                            if (posMatch >= 0) {
                                layoutManager.scrollToPosition(posMatch);
                            }
                        } catch (Exception e) {
                            // ignored
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // One listener serves both slide animations; the visibility is set from the resulting flag
        // so the panel stays hidden after sliding out.
        if (animation == slideInAnimation) {
            isNoticeShown = true;

        } else if (animation == slideOutAnimation) {
            isNoticeShown = false;
        }
        llCurrentNotice.setVisibility(isNoticeShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Ends a talk: the stop request is sent 100 ms later on the timer's thread, while
     * keep-screen-on and the wake lock are dropped at once. Any earlier pending release is
     * replaced.
     */
    private void burstPttRelease() {
        if (releaseTimer != null) {
            releaseTimer.cancel();
            releaseTimer = null;
        }
        releaseTimer = new Timer();
        releaseTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                session().burstRelease(curSessionKey);
            }
        }, 100);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        wakeLock.release();
    }

    @Override
    public void onDestroy() {
        // Drops pending carousel messages so they cannot touch the views after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        SwipeBackHelper.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing mid-press means ACTION_UP may never arrive, so cancel the hold wait and release
        // as the finger-up path does.
        if (isPttPress) {
            stopBurstPttBtnTouchDownTimer();
            burstPttRelease();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts each visible period with no press recorded.
        isPttPress = false;
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void initData() {
        PowerManager powerManager = (PowerManager) getApplication().getSystemService(POWER_SERVICE);
        // The lock can wake the device. It is not reference counted, so a single release undoes
        // however many acquires a talk made.
        wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.PARTIAL_WAKE_LOCK, "message_activity_ptt_burst");
        wakeLock.setReferenceCounted(false);
        // After 3 s the notice slides out; each burst update restarts this countdown, so the
        // notice hides 3 s after the last update.
        mCountDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                llCurrentNotice.startAnimation(slideOutAnimation);
            }
        };
        config().loadGlobalMute().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isMute) {
                // A null value carries no state and is ignored.
                if (isMute == null) return;
                ivMuteClick.setSelected(isMute);
            }
        });
        bt().getBtEventObservable().observe(this, new Observer<BtEvent>() {
            @Override
            public void onChanged(BtEvent btEvent) {
                logger.d("getBtEventObservable#btEvent.event = %s", btEvent.name());
                // Any classic Bluetooth connect or disconnect resets the speaker icon to the
                // unpressed look, redrawn for the current BLE connection.
                switch (btEvent) {
                    case BT_DEV_CONNECTED:
                    case BT_SPP_CONNECTED:
                    case BT_DEV_DISCONNECTED:
                    case BT_SPP_DISCONNECTED:
                        setPttButtonStatus(false);
                        break;
                    default:
                        break;
                }
            }
        });
        ble().getBleEventObservable().observe(this, (BleEvent bleEventEvent) -> {
            // BLE ready, disconnect and close likewise redraw the unpressed icon, since the choice
            // between the plain and Bluetooth icons depends on the BLE link.
            switch (bleEventEvent.getEvent()) {
                case BLE_EVT_READY:
                case BLE_EVT_DEV_DISCONNECTED:
                case BLE_EVT_DEV_CLOSED:
                    setPttButtonStatus(false);
                    break;
                default:
                    break;

            }
        });
        // The emitted sessions are ignored; state is read from burstSource. While a burst runs the
        // text names the speaker, and the group too when it is not a single chat.
        burstSource().getBurstLiveData().observe(this, burstSessions -> {
            if (burstSource().isBursting()) {
                llCurrentNotice.setVisibility(View.VISIBLE);

                if (mCountDownTimer != null) mCountDownTimer.start();

                String speakerName = burstSource().getSpeakerName();
                String curGroupName = burstSource().getGroupName();
                if (burstSource().isSingleChat()) {
                    tvNoticeContent.setText(getString(R.string.current_single_audio_message, speakerName));
                } else {
                    tvNoticeContent.setText(getString(R.string.current_group_audio_message, speakerName, curGroupName));
                }

                // Slide in only when the notice is not already shown, so repeated updates during
                // one burst do not restart the animation.
                if (!isNoticeShown) {
                    llCurrentNotice.startAnimation(slideInAnimation);
                }
            } else {
                // When no one is talking the notice is hidden at once without animation, and its
                // countdown is stopped.
                llCurrentNotice.setVisibility(View.GONE);

                if (mCountDownTimer != null) mCountDownTimer.cancel();
            }

        });

        sessionData().getVIMSessionList().observe(this, new Observer<List<VIMSession>>() {
            @Override
            public void onChanged(List<VIMSession> recentSessions) {
                // Each session is wrapped and merged with state the adapter already holds, so a
                // refresh keeps per-item state.
                List<SessionItem> list = new ArrayList<>();
                if (null != recentSessions) {
                    for (VIMSession session : recentSessions) {
                        list.add(lockChannelAdapter.mergeSessionState(new SessionItem(session)));
                    }
                }
                final int size = list.size();
                logger.i("recentSession:size: %s", size);
                // With no sessions there is nothing to select, so the lock screen closes.
                if (size <= 0) {
                    finish();
                    return;
                }
                // Captured before the key is updated, so the first population of the list never
                // triggers speech.
                boolean isNull = TextUtils.isEmpty(curSessionKey);
                SessionItem recentSession = list.get(0);
                String firstSessionKey = recentSession.getSessionKey();
                if (!Objects.equals(curSessionKey, firstSessionKey)) {
                    curSessionKey = firstSessionKey;
                    boolean autoPlay = PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.LOCK_SCREEN_AUTO_PLAY_SESSION_NAME);
                    // The name is spoken only when the current session changed after the first
                    // load, auto-play is on, and the new first session is the one this screen
                    // chose; blanking the key makes it speak once.
                    if (!isNull && autoPlay && Objects.equals(activitySetDefaultSessionKey, curSessionKey)) {
                        activitySetDefaultSessionKey = "";
                        String displayName = recentSession.getDisplayName();
                        if (!TextUtils.isEmpty(displayName)) {
                            media().playText(displayName);
                        }
                    }
                }
                // Puts the current session in the middle. Example: list [A,B,C] becomes sessions
                // [B,C,A,B,C]; a single session [A] stays [A].
                List<SessionItem> sessions = new ArrayList<>(list);
                if (size > 1) {
                    list.remove(0);
                    sessions.addAll(0, list);
                }
                // The adapter is replaced only when the centred item is not already the current
                // session, so a refresh does not reset a carousel that is already right.
                int position = layoutManager.getCenterItemPosition();
                SessionItem centerSession = lockChannelAdapter.getSessionAt(position);
                String centerSessionKey = centerSession != null ? centerSession.getSessionKey() : "";
                if (!Objects.equals(curSessionKey, centerSessionKey)) {
                    lockChannelAdapter.setSessions(sessions);
                    sendScrollToCurSessionMsg();
                }
            }
        });

        // Taps on carousel items arrive in onClick(SessionItem).
        lockChannelAdapter.setOnClickListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Enables swipe-back over a transparent scrim for this page.
        SwipeBackHelper.onCreate(this);
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(true)
                .setScrimColor(Color.TRANSPARENT)
                .setSwipeRelateEnable(false)
                .setDisallowInterceptTouchEvent(true);
        //Handle Window
        setLockerWindow(getWindow());
        setContentView(R.layout.activity_lock_screen);

        llCurrentNotice = findViewById(R.id.ll_current_speaker_notice);
        rvChannel = findViewById(R.id.rv_channel);

        ivMuteClick = findViewById(R.id.iv_mute_click);
        ivSpeaker = findViewById(R.id.iv_speaker);
        ImageView ivVoiceArrow = findViewById(R.id.iv_lock_arrow);
        tvNoticeContent = findViewById(R.id.tv_content);


        layoutManager = new CarouselLayoutManager(0, true);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener(0.15f));
        layoutManager.setMaxVisibleItems(4);

        // init recycler view
        lockChannelAdapter = new LockScreenSessionListAdapter();
        rvChannel.setAdapter(lockChannelAdapter);
        rvChannel.setLayoutManager(layoutManager);
        rvChannel.setHasFixedSize(true);
        rvChannel.addOnScrollListener(rvOnScrollListener);

        //init Notice Hearing animation
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.in_from_left);
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.out_to_left);
        // Starting the slide-out at once makes the notice begin off-screen, with isNoticeShown
        // false.
        llCurrentNotice.startAnimation(slideOutAnimation);

        // initArrow animation
        ivVoiceArrow.setImageResource(R.drawable.lock_arrow_anim_list);
        // The cast relies on lock_arrow_anim_list being an animation-list drawable.
        AnimationDrawable anim = (AnimationDrawable) ivVoiceArrow.getDrawable();
        anim.start();


        slideInAnimation.setAnimationListener(LockScreenActivity.this);

        slideOutAnimation.setAnimationListener(LockScreenActivity.this);

        ivSpeaker.setOnTouchListener(LockScreenActivity.this);

        ivMuteClick.setOnClickListener(LockScreenActivity.this);
    }

    private final CenterScrollListener rvOnScrollListener = new CenterScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only a carousel that stays idle for 500 ms adopts the centred session; any new drag
            // or fling cancels the pending message.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                logger.d("onScrollStateChanged#SCROLL_STATE_IDLE");
                sendSelectSessionToCurrentMsg();
            } else {
                removeSelectSessionToCurrentMsg();
            }
        }
    };

    @Override
    public void showPermissionsDialog(Context context, String content) {
        // The dialog is built once and reused while open; both buttons null it, so the next call
        // rebuilds it with the new content.
        if (permissionsDialog == null) {
            View view = LayoutInflater.from(LockScreenActivity.this).inflate(R.layout.dialog_common_layout, null);
            permissionsDialog = DialogUtils.getInstance().getDialog(LockScreenActivity.this, view, 100);
            TextView tvContent = view.findViewById(R.id.tv_dialog_content);
            TextView tvPositiveButton = view.findViewById(R.id.tv_positive_button);
            TextView tvNegativeButton = view.findViewById(R.id.tv_negative_button);
            tvContent.setText(content);

            tvNegativeButton.setOnClickListener(v -> {
                permissionsDialog.dismiss();
                permissionsDialog = null;
            });
            tvPositiveButton.setOnClickListener(v -> {
                permissionsDialog.dismiss();
                permissionsDialog = null;
                JumpPermissionSettingUtils.jumpPermissionSetting(context);
            });
        }
        if (!permissionsDialog.isShowing()) {
            permissionsDialog.show();
        }
    }

    /**
     * Removing before sending debounces: several list updates within 250 ms produce one scroll.
     */
    private void sendScrollToCurSessionMsg() {
        if (handler.hasMessages(MSG_ON_DISPLAY_SESSION)) {
            handler.removeMessages(MSG_ON_DISPLAY_SESSION);
        }
        handler.sendEmptyMessageDelayed(MSG_ON_DISPLAY_SESSION, 250);
    }

    private void sendSelectSessionToCurrentMsg() {
        if (handler.hasMessages(MSG_ON_SELECT_SESSION)) {
            handler.removeMessages(MSG_ON_SELECT_SESSION);
        }
        handler.sendEmptyMessageDelayed(MSG_ON_SELECT_SESSION, 500);
    }

    private void removeSelectSessionToCurrentMsg() {
        handler.removeMessages(MSG_ON_SELECT_SESSION);
    }

    /**
     * Does nothing for null or for the session already current; otherwise it records the choice
     * for the auto-play check and asks the session layer to make it the default talk target.
     */
    private void onSelectRecentSession(SessionItem session) {
        if (session != null) {
            String sessionKey = session.getSessionKey();
            if (!Objects.equals(curSessionKey, sessionKey)) {
                activitySetDefaultSessionKey = sessionKey;
                session().setDefaultBurstSession(sessionKey);
            }
        }
    }

    /**
     * The translucent status bar and the show-when-locked and dismiss-keyguard flags let the panel
     * appear over the lock screen. On 8.1 and later the activity method is also called.
     */
    private void setLockerWindow(Window lockWindow) {
        WindowManager.LayoutParams attributes = lockWindow.getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        lockWindow.setAttributes(attributes);
        lockWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        lockWindow.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        lockWindow.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }
    }

    /**
     * With no BLE device (null or empty) the plain speaker icons are used; otherwise the Bluetooth
     * variants. The flag picks pressed or idle.
     */
    private void setPttButtonStatus(boolean isPrees) {
        if (ble().getConnectedBleDevice() == null || ble().getConnectedBleDevice().isEmpty()) {
            ivSpeaker.setImageResource(isPrees ? R.drawable.lock_speaker_clicked : R.drawable.lock_speaker);
        } else {
            ivSpeaker.setImageResource(isPrees ? R.drawable.bluetooth_speaker_clicked : R.drawable.lock_speaker_with_bluetooth);
        }
    }

    /**
     * Opens only when a user id is set, the lock-screen preference is on, and the keyguard is
     * blocking input. NEW_TASK is needed because the context need not be an activity.
     */
    public static void startActivity(Context context) {
        boolean lockScreenSwitch = PrefsManager.getInstance().getUserId() != 0  ? PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.LOCK_SCREEN_SWITCH) : false;
        boolean isLockedScreen = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode();
        if (lockScreenSwitch && isLockedScreen) {
            Intent intent = new Intent();
            intent.setClass(context, LockScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler burstLongTouchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case BURST_LONG_TOUCH_HANDLER:
                    touchDownTimer = null;
                    burstPttRequest();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Talking needs both audio recording and storage permission; if either is missing a settings
     * dialog is shown and nothing is sent.
     */
    private void burstPttRequest() {
        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, android.Manifest.permission.RECORD_AUDIO) || !pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionsDialog(this, this.getString(R.string.tv_record_audio_permission_denied_concern));
            return;
        }
        // Keeps the screen on during the talk; burstPttRelease clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (releaseTimer != null) {
            releaseTimer.cancel();
            releaseTimer = null;
        }
        // Playback is stopped so incoming audio does not play while this device talks.
        media().stopPlayBack();

        LiveData<VIMResult<VIMMessage>> data = session().burstRequest(curSessionKey);
        data.observe(this, new Observer<VIMResult<VIMMessage>>() {
            @Override
            public void onChanged(VIMResult<VIMMessage> vimResult) {
                if (vimResult == null) return;
                if (vimResult.isSuccess()) {
                    // On success the wake lock is held for at most 60 s, so a lost release cannot
                    // keep the device awake indefinitely. On failure the result code is turned
                    // into a toast.
                    wakeLock.acquire(60000L);
                } else {
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(LockScreenActivity.this, vimResult.getResultCode()));
                }
            }
        });
    }

    /**
     * A press must last 350 ms before talking starts. Example: a press released at 200 ms cancels
     * this timer, so no request is sent. Only one wait runs at a time.
     */
    private void startBurstPttBtnTouchDownTimer() {
        if (null == touchDownTimer) {
            touchDownTimer = new Timer();
            touchDownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    burstLongTouchHandler.sendEmptyMessage(BURST_LONG_TOUCH_HANDLER);
                }
            }, 350);
        }
    }

    private void stopBurstPttBtnTouchDownTimer() {
        if (null != touchDownTimer) {
            touchDownTimer.cancel();
            touchDownTimer = null;
        }
    }

    @Override
    public void onClick(SessionItem item) {
        logger.d("onClick#");
        // Tapping a session that is not current selects it instead of muting.
        if (item == null || !Objects.equals(item.getSessionKey(), curSessionKey)) {
            onSelectRecentSession(item);
            return;
        }
        long sessionId = SessionKeyBuilder.getSessionId(curSessionKey);
        int sessionType = SessionKeyBuilder.getSessionType(curSessionKey);
        int shield;
        int priority = item.getPriority();
        // Toggle: priority 0 maps to shield value 2, any other priority to 0.
        if (priority == 0) {
            shield = 2;
        } else {
            shield = 0;
        }
        LiveData data = null;
        // Single chats and groups go through the server and report a result. BT_RF sessions are
        // muted locally when shield is 2 and report nothing. Other session types are left
        // unchanged.
        if (sessionType == VIMConstants.SESSION_SINGLE) {
            data = user().setFriendShieldStatus((int) sessionId, shield);
        } else if (sessionType == VIMConstants.SESSION_GROUP) {
            data = group().setGroupShieldStatus(sessionId, shield);
        } else if (sessionType == VIMConstants.SESSION_BT_RF) {
            config().setSessionMute(curSessionKey, shield == 2);
        }
        if (data != null) {
            // Only failures are shown, as a toast built from the result code.
            data.observe(this, (Observer<VIMResult>) result -> {
                if (!result.isSuccess()) {
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(LockScreenActivity.this, result.getResultCode()));
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Flips the icon first, then uses the new state for the toast and the saved setting.
        ivMuteClick.setSelected(!ivMuteClick.isSelected());
        showToastShort(getString(ivMuteClick.isSelected() ? R.string.tv_global_mute_is_open : R.string.tv_global_mute_is_close));
        config().setGlobalMute(ivMuteClick.isSelected());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for every event keeps this view receiving the matching UP or CANCEL after
        // DOWN. Release always runs on finger-up, even if the hold threshold was not reached.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isPttPress = true;
                startBurstPttBtnTouchDownTimer();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isPttPress = false;
                stopBurstPttBtnTouchDownTimer();
                burstPttRelease();
                break;
            default:
                break;
        }
        return true;
    }
}
