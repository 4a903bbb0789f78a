/*
 * Draws a push-to-talk button that floats over other apps through the WindowManager, and is its
 * own lifecycle owner so its LiveData observers pause and resume with show and hide. The
 * constructor inflates the layout and adds the window, then waits for the application's init
 * LiveData to report ready before wiring the session-name and burst-state observers. Touch events
 * drive the rest: holding 350 ms requests a burst, dragging past a third of the view's size moves
 * the window and saves its position, and taps counted within 300 ms become a single click
 * (recent-session menu) or a double click (open the app). Every release or cancel calls
 * burstRelease through onPttUp.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.session.VIMSession;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.VIMApplication;
import com.melvabex.quanemex.activity.main.LoginActivity;
import com.melvabex.quanemex.activity.main.MainActivity;
import com.melvabex.quanemex.adapter.FloatViewSessionListAdapter;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import quanemex.burst.BurstStateManager;
import quanemex.prefs.PrefsManager;
import quanemex.recentsession.SessionItem;

/**
 * The window itself is this FrameLayout, and the inflated layout is its only child; the root of
 * that layout gets the touch listener.
 */
public class DesktopFloatView extends FrameLayout implements LifecycleOwner, View.OnTouchListener, BurstPttBtnListener {
    private final Logger logger = Logger.getLogger(getClass());
    private WindowManager.LayoutParams mWmParams;
    private WindowManager mWindowManager;
    private View rootFloatView;
    private FrameLayout mFlFloatLogo; //drag frame
    private CircleImageView mIvFloatLogo; //ptt button
    private LinearLayout mLlFloatMenu; //switch recent and enter app
    private TextView tvName;
    private TextView tvIncomeCall;
    private RecyclerView sessionRecycleView;
    private FloatViewSessionListAdapter recentSessionListAdapter;

    /**
     * Both sources are bound to this view's lifecycle in initData, so they stay null until the
     * service reports ready.
     */
    private LiveData<String> sessionNameSource;
    private LiveData<Integer> burstSource;
    /**
     * Last non-empty name of the default burst session, put back on tvName when receiving or
     * talking ends.
     */
    private String burstSessionName;
    /**
     * position before move
     */
    private float mStartX;
    /**
     * Raw screen coordinates at ACTION_DOWN, the reference for the drag threshold.
     */
    private float mStartY;
    /**
     * on screen current position
     */
    private float x;
    private float y;
    /**
     * on ptt view current position
     */
    private float mTouchX;
    /**
     * Finger offset inside the view at ACTION_DOWN; subtracting it from raw coordinates keeps the
     * same point of the button under the finger while dragging.
     */
    private float mTouchY;
    /**
     * Set once a drag passes the threshold, and cleared on release after the position is saved.
     */
    private boolean isMove = false;
    /**
     * True only after the hold timer has fired and a burst was requested; it blocks dragging and
     * tap counting until release.
     */
    private boolean isPttRequest = false;

    /**
     * Taps counted during one 300 ms check window; reset when the check runs or is cancelled.
     */
    private int burstPttBtnClickCount = 0;
    private boolean isStartClickCheck = false;

    /**
     * Created on the constructing thread; Timer callbacks post here so view and burst calls leave
     * the Timer's own thread.
     */
    private Handler handler = new Handler();

    /**
     * Non-null only while a hold is pending or has fired, which stops a second DOWN from
     * scheduling another request.
     */
    private Timer touchDownTimer = null;
    private boolean isServiceReady = false;

    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    public DesktopFloatView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Empty names are ignored, so a passing empty value does not clear the label.
     */
    private final Observer<String> burstSessionNameObserver = name -> {
        if (!TextUtils.isEmpty(name)) {
            logger.i("sessionName: %s", name);
            burstSessionName = name;
            setTvViewName(burstSessionName);
        }
    };

    /**
     * The Integer value is not used; each change rereads BurstStateManager and picks receiving,
     * talking or idle in that order.
     */
    private final Observer<Integer> mediaInfoObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            BurstStateManager session = BurstStateManager.getInstance();
            if (session.isReceiving()) { //on recv
                String speakerName = session.getSpeakerName();
                String speakerSessionName = session.getSpeakerSessionName();
                String headImage = session.getHeadImage();
                getTvIncomeCall().setVisibility(VISIBLE);
                getTvIncomeCall().setText(speakerSessionName);
                GlideUtils.showImage(getIvFloatLogo(), headImage);
                if (!session.isSelfSpeaker()) {//do not show self speaker
                    setTvViewName(speakerName);
                } else {
                    getTvName().setText("");
                }
            } else if (session.isTalking()) {//on talk
                getTvIncomeCall().setVisibility(GONE);
                getTvName().setText(burstSessionName);
            } else { //on pause
                getTvIncomeCall().setVisibility(GONE);
                getTvName().setText(burstSessionName);
                // Only the idle branch puts back the released button image and its 0.7 alpha.
                stopPttBurstView();
            }
        }
    };


    /**
     * Builds the child view, moves the lifecycle to CREATED, and defers data wiring until the
     * service is ready.
     */
    private View createView(Context context) {
        rootFloatView = LayoutInflater.from(context).inflate(R.layout.include_desktop_float_view, null);
        mFlFloatLogo = rootFloatView.findViewById(R.id.float_view);
        mIvFloatLogo = rootFloatView.findViewById(R.id.float_view_icon_imageView);
        mLlFloatMenu = rootFloatView.findViewById(R.id.ll_menu);
        tvName = rootFloatView.findViewById(R.id.tv_name);
        tvIncomeCall = rootFloatView.findViewById(R.id.tv_income_call_name);
        sessionRecycleView = rootFloatView.findViewById(R.id.rv_float_list);
        recentSessionListAdapter = new FloatViewSessionListAdapter();
        sessionRecycleView.setAdapter(recentSessionListAdapter);
        sessionRecycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Measuring with UNSPECIFIED gives the content its natural size before it is added to a
        // WRAP_CONTENT window.
        rootFloatView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        LiveData<Boolean> initLiveData = ((VIMApplication) context.getApplicationContext()).init2();
        // observeForever runs even though the lifecycle is only CREATED; a false value just
        // records not-ready, and the first true removes the observer so initData runs once.
        initLiveData.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ready) {
                isServiceReady = ready;
                if (ready) {
                    initLiveData.removeObserver(this);
                    initData();
                }
            }
        });
        return rootFloatView;
    }

    /**
     * Dragging is blocked while a burst is requested or the menu is open; any exception answers
     * false.
     */
    private boolean isAllowMove() {
        try {
            return !isPttRequest && mLlFloatMenu.getVisibility() == GONE;
        } catch (Exception ex) {
            logger.w("isAllowMove#ex: %s", ex.toString()  );
        }
        return false;
    }

    private boolean isAllowPttRequest() {
        try {
            return mLlFloatMenu.getVisibility() == GONE;
        } catch (Exception ex) {
            logger.w("isAllowPttRequest#ex: %s", ex.toString());
        }
        return false;
    }

    /**
     * Picks an overlay window type by API level, starts at the left edge half way down the screen,
     * and replaces that with a saved position when one exists.
     */
    private void init(Context context) {
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = mWindowManager.getDefaultDisplay();
        display.getMetrics(dm);
        mWmParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;//set show global
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            mWmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            mWmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        mWmParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the app underneath.
        mWmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mWmParams.gravity = Gravity.LEFT | Gravity.TOP;
        //set default position
        int middleH = mWindowManager.getDefaultDisplay().getHeight() / 2;
        mWmParams.x = 0;
        mWmParams.y = middleH;
        //get last save position
        int x = 0, y = 0;
        // The saved position is read only for a non-zero user id.
        if (PrefsManager.getInstance().getUserId() != 0) {
            x = PrefsManager.getInstance().getInt("Global", PrefsManager.PrefKey.BURST_PTT_FLOAT_X);
            y = PrefsManager.getInstance().getInt("Global", PrefsManager.PrefKey.BURST_PTT_FLOAT_Y);
        }
        // Both coordinates must be non-zero: a saved (0, 400) falls back to the default (0, half
        // the screen height).
        if (x != 0 && y != 0) {
            mWmParams.x = x;
            mWmParams.y = y;
        }
        //change view or default
        mWmParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWmParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The content is added before the window, so the first layout already has measured
        // children.
        addView(createView(context));
        mWindowManager.addView(this, mWmParams);
    }

    /**
     * Runs once after the service is ready; the observers it binds get values only while the
     * lifecycle is STARTED, that is after show().
     */
    private void initData() {
        mIvFloatLogo.setImageResource(isConnectBle() ?
                R.drawable.img_ptt_btn_connect_ble_nor_icon : R.drawable.img_ptt_btn_nor);
        mIvFloatLogo.setAlpha(0.7f);

        // switchMap re-subscribes to the name of whichever session becomes the default burst
        // session.
        sessionNameSource = Transformations
                .switchMap(VIMManager.instance().getSession().loadDefaultBurstSession()
                        , sessionKeyData -> VIMManager.instance().getSessionData()
                                .loadSessionName(sessionKeyData));
        sessionNameSource.observe(this, burstSessionNameObserver);
        burstSource = BurstStateManager.getInstance().getBurstState();
        burstSource.observe(this, mediaInfoObserver);
        recentSessionListAdapter.setOnClickListener(sessionItem -> {
            if (sessionItem != null) {
                logger.d("onClick#recent name : %s, session key: %s"
                        , sessionItem.getDisplayName(), sessionItem.getSessionKey());
                VIMManager.instance().getSession().setDefaultBurstSession(sessionItem.getSessionKey());
            }
            // With the menu open, this call hides it, so choosing an item closes the list.
            onPttClick(null);
        });
        rootFloatView.setOnTouchListener(this);
        // The empty click listener makes the root clickable, so it accepts ACTION_DOWN and keeps
        // receiving the gesture even though onTouch returns false.
        rootFloatView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Connected means a non-null, non-empty device value; it picks the button's image set.
     */
    private boolean isConnectBle() {
        return VIMManager.instance().getBle().getConnectedBleDevice() != null
                && !VIMManager.instance().getBle().getConnectedBleDevice().isEmpty();
    }

    private TextView getTvName() {
        return tvName;
    }

    private TextView getTvIncomeCall() {
        return tvIncomeCall;
    }

    private CircleImageView getIvFloatLogo() {
        return mIvFloatLogo;
    }

    /**
     * The window shrinks to 1x1 instead of being removed, so show() can restore it; ON_STOP stops
     * LiveData delivery while hidden.
     */
    private void minimize() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mWmParams.width = 1;
        mWmParams.height = 1;
        mWindowManager.updateViewLayout(this, mWmParams);
    }

    /**
     * ON_START comes after the resize, and observers then receive the latest session name and
     * burst state.
     */
    private void maximize() {
        mWmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowManager.updateViewLayout(this, mWmParams);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    private void startPttBurstView() {
        mIvFloatLogo.setImageResource(isConnectBle() ?
                R.drawable.img_ptt_btn_connect_ble_press_icon : R.drawable.img_ptt_btn_press);
        mIvFloatLogo.setAlpha(1f);
    }

    private void stopPttBurstView() {
        mIvFloatLogo.setImageResource(isConnectBle() ?
                R.drawable.img_ptt_btn_connect_ble_nor_icon : R.drawable.img_ptt_btn_nor);
        mIvFloatLogo.setAlpha(0.7f);
    }

    public final boolean isServiceReady() {
        return isServiceReady;
    }

    /**
     * Resets the button to top and horizontal centre in its frame on every release.
     */
    private void refreshFloatMenu() {
        LayoutParams params = (LayoutParams) mFlFloatLogo.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        mFlFloatLogo.setLayoutParams(params);
    }

    /**
     * One check per burst of taps: it starts only when the count is zero, and further taps within
     * 300 ms add to the same count.
     */
    private void startBurstPttBtnClickCheck() {
        isStartClickCheck = true;
        handler.postDelayed(burstPttBtnClickAction, 300);
    }

    private void stopBurstPttBtnClickCheck() {
        handler.removeCallbacks(burstPttBtnClickAction);
        burstPttBtnClickCount = 0;
    }

    /**
     * The 350 ms delay is longer than the 300 ms click window, so a hold reaches the click check
     * with no taps counted and it does nothing.
     */
    private void startBurstPttRequestTimer() {
        if (touchDownTimer == null) {
            touchDownTimer = new Timer();
            touchDownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    //start request ptt burst data
                    handler.post(burstPttRequestAction);
                }
            }, 350);
        }
    }

    /**
     * Clears the request flag every time, but hides the menu only when a hold timer existed.
     */
    private void stopBurstPttRequestTimer() {
        isPttRequest = false;
        if (touchDownTimer != null) {
            touchDownTimer.cancel();
            handler.removeCallbacks(burstPttRequestAction);
            touchDownTimer = null;
            mLlFloatMenu.setVisibility(GONE);
        }
    }

    private void saveViewPosition() {
        try {
            PrefsManager.getInstance().saveInt("Global", PrefsManager.PrefKey.BURST_PTT_FLOAT_X, mWmParams.x);
            PrefsManager.getInstance().saveInt("Global", PrefsManager.PrefKey.BURST_PTT_FLOAT_Y, mWmParams.y);
        } catch (Exception ex) {
            logger.w("exception !");
        }
    }

    /**
     * Posted by the hold timer; the flag is set first so a drag and tap counting are already
     * blocked when the burst starts.
     */
    private final Runnable burstPttRequestAction = new Runnable() {
        @Override
        public void run() {
            //start request ptt burst data
            isPttRequest = true;
            onPttDown(getIvFloatLogo());
        }
    };

    public void show() {
        maximize();
    }

    public void hide() {
        minimize();
    }

    private void setTvViewName(String name) {
        if (!TextUtils.isEmpty(name)) {
            tvName.setVisibility(VISIBLE);
            tvName.setText(name);
        } else {
            tvName.setVisibility(GONE);
        }
    }

    /**
     * Relies on minimize setting exactly 1 for width and height.
     */
    public boolean isShow() {
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        return this.getVisibility() != GONE && layoutParams.width != 1 && layoutParams.height != 1;
    }

    /**
     * Runs 300 ms after the first tap: one release gives onPttClick, two or more give
     * onPttDoubleClick, and a hold or drag does nothing; the count and flag are reset in each
     * case.
     */
    private final Runnable burstPttBtnClickAction = new Runnable() {
        @Override
        public void run() {
            if (isPttRequest || isMove || burstPttBtnClickCount == 0) {
                logger.d("burstPttBtnClickAction#do nothing...");
            } else if (burstPttBtnClickCount == 1) {
                onPttClick(getIvFloatLogo());
            } else if (burstPttBtnClickCount > 1) {
                onPttDoubleClick(getIvFloatLogo());
            }
            isStartClickCheck = false;
            burstPttBtnClickCount = 0;
        }
    };


    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }


    /**
     * Toggles the recent-session menu; on open, the observer removes itself on its first delivery,
     * so the list is filled once per opening.
     */
    @Override
    public boolean onPttClick(View pttView) {
        try {
            if (mLlFloatMenu.getVisibility() == VISIBLE) {
                mLlFloatMenu.setVisibility(GONE);
            } else {
                LiveData<List<VIMSession>> sessionListLiveData = VIMManager.instance().getSessionData().getVIMSessionList();
                sessionListLiveData.observe(this, new Observer<List<VIMSession>>() {
                    @Override
                    public void onChanged(List<VIMSession> vimSessions) {
                        sessionListLiveData.removeObserver(this);
                        List<SessionItem> sessionItems = new ArrayList<>();
                        if (vimSessions != null) {
                            for (VIMSession session : vimSessions) {
                                sessionItems.add(new SessionItem(session));
                            }
                        }
                        recentSessionListAdapter.setSessions(sessionItems);
                    }
                });
                mLlFloatMenu.setVisibility(VISIBLE);
            }
        } catch (Exception ex) {
            logger.w("onPttClick# ex: %s", ex.toString());
        }
        return true;
    }

    /**
     * Opens MainActivity when user data is ready, otherwise LoginActivity; NEW_TASK is needed
     * because the context here is not an activity.
     */
    @Override
    public boolean onPttDoubleClick(View pttView) {
        try {
            Intent intent = new Intent();
            if (VIMManager.instance().isUserDataReady()) {
                intent.setClass(getContext(), MainActivity.class);
            } else {
                intent.setClass(getContext(), LoginActivity.class);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            if (mLlFloatMenu.getVisibility() == VISIBLE) {
                mLlFloatMenu.setVisibility(GONE);
            }
        } catch (Exception ex) {
            logger.w("onPttDoubleClick#ex: %s", ex.toString());
        }
        return true;
    }

    /**
     * Sends the burst request and shows the pressed image; failures are only logged.
     */
    @Override
    public boolean onPttDown(View pttView) {
        try {
            VIMManager.instance().getSession().burstRequest(null);
            startPttBurstView();
        } catch (Exception ex) {
            logger.w("onPttDown#ex: %s", ex.toString());
        }
        return true;
    }

    /**
     * Called on every release, also after a plain tap that sent no request.
     */
    @Override
    public boolean onPttUp(View pttView) {
        try {
            VIMManager.instance().getSession().burstRelease(null);
            stopPttBurstView();
        } catch (Exception ex) {
            logger.w("onPttUp#ex: %s", ex.toString());
        }
        return true;
    }

    /**
     * Raw coordinates place the window; view coordinates give the finger offset; returning false
     * leaves click handling to the view.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Rect rect = new Rect();
        getWindowVisibleDisplayFrame(rect);
        x = event.getRawX();
        y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = event.getX();
                mTouchY = event.getY();
                mStartX = x;
                mStartY = y;
                // No hold timer while the menu is open, so a press there can only count as a tap.
                if (isAllowPttRequest()) {
                    startBurstPttRequestTimer();
                }
                if (burstPttBtnClickCount == 0) {
                    startBurstPttBtnClickCheck();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMove && isAllowMove()) {
                    // Integer division sets the threshold: a view 150 px wide must move more than
                    // 50 px horizontally before it drags, and the pending hold is cancelled at
                    // that point.
                    if ((Math.abs(x - mStartX) > this.getWidth() / 3)
                            || (Math.abs(y - mStartY) > this.getHeight() / 3)) {
                        stopBurstPttRequestTimer();
                        isMove = true;
                    }
                }
                if (isMove) {
                    mWmParams.x = (int) (x - mTouchX);
                    mWmParams.y = (int) (y - mTouchY);
                    // Only left and top are clamped; nothing limits the right or bottom edge.
                    if (mWmParams.x < 0) {
                        mWmParams.x = 0;
                    }
                    if (mWmParams.y < 0) {
                        mWmParams.y = 0;
                    }
                    mWindowManager.updateViewLayout(this, mWmParams);
                    mLlFloatMenu.setVisibility(GONE);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Tap: DOWN and UP at 100 ms counts one tap and cancels the hold timer, and the
                // click fires at 300 ms. Hold: the timer fires at 350 ms, so this release cancels
                // the click check instead.
                refreshFloatMenu();
                if (!isMove && !isPttRequest && isStartClickCheck) {
                    burstPttBtnClickCount++;
                }
                // Counting comes first, so a drag or hold release is never counted as a tap.
                if (isMove || isPttRequest) {
                    stopBurstPttBtnClickCheck();
                }
                stopBurstPttRequestTimer();
                if (isMove) {
                    // Saved before the final layout update, so the next start reads the position
                    // where the drag ended.
                    saveViewPosition();
                    mWindowManager.updateViewLayout(this, mWmParams);
                    isMove = false;
                }
                onPttUp(mIvFloatLogo);
                mTouchX = mTouchY = 0;
                break;
        }
        return false;
    }
}
