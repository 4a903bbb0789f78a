/*
 * Drives the floating taxi-driver button panel and decides when to open an incoming order screen
 * on its own. init builds the overlay once and subscribes to service config, user-data readiness,
 * session enter/exit events and call-state changes; each of these feeds shared state
 * (mServiceConfig, mPendingOrders, mLastWorkTime) and then calls checkServiceOrder. That method
 * picks the oldest unfinished status-0 order, but only while the driver is working, the phone is
 * idle and no OrderSessionActivity exists, and it holds the order back until ten seconds after the
 * last work event, posting a single delayed runnable on the main looper. Button taps route through
 * onItemClick to order pages, a work-status dialog or the driver-center web page.
 */
package quanemex.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.floatingview.FloatingViewManager;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.business.VIMServiceSession;
import com.melvabex.sdk.api.login.ServiceConfig;
import com.melvabex.sdk.manager.account.IAccount;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.chat.OrderSessionActivity;
import com.melvabex.quanemex.activity.main.MainActivity;
import com.melvabex.quanemex.activity.service.MultipleOrderSessionActivity;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.base.SessionWebActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.support.network.DomainHelper;
import com.melvabex.quanemex.utils.AppManager;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.PermissionUtil;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.SimpleBottomDialog;

import quanemex.floating.FloatingViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import quanemex.common2.WebApi;

public class TaxiFloatController implements FloatingViewManager.ItemClickListener, ItemClickListener<SimpleBottomDialog.OptionItem> {
    public final Logger mLogger = Logger.getLogger(getClass());
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile TaxiFloatController sInstance;
    public final String mFloatWinId = "taxi.server.float_win.id";
    public final String mAcceptOptionId = "taxi.accept.order.option.id";
    public final String mForbidOptionId = "taxi.forbid.order.option.id";
    public boolean mInited = false;
    public Application mApplication;
    public FloatingViewHolder mFloatView;
    public TextView mRealTimeOrderText;
    public TextView mRealTimeUnreadText;
    public TextView mDriverCenterText;
    public TextView mDriverCenterUnreadText;
    public List<SimpleBottomDialog.OptionItem> mOptionItems;
    public ServiceConfig mServiceConfig;
    public LiveData<List<VIMServiceSession>> mActiveSessionsLiveData;
    public String mOneActiveSessionKey;
    public int mActiveSessionSize;
    /**
     * Held in a field so the same observer instance can be removed from the old LiveData when user
     * data readiness changes.
     */
    public final Observer<? super List<VIMServiceSession>> mActiveSessionObserver = activeSessionList -> onActiveSessionsChanged(activeSessionList);
    /**
     * Keyed by session key; holds only orders whose session had status 0 in the latest
     * active-session list, and each keeps its finished and tone flags across updates.
     */
    public final ConcurrentHashMap<String, PendingOrder> mPendingOrders = new ConcurrentHashMap<>();
    /**
     * Elapsed-realtime stamp of the last work event (call-state change, session exit, working
     * config); at 0 the ten-second hold is already over, so an order opens at once unless an event
     * has set it.
     */
    public long mLastWorkTime = 0;
    /**
     * Kept as one instance so removeCallbacks can cancel the posted display.
     */
    public final Runnable mDelayDisplayRunnable = () -> displayPendingOrder();
    public final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            mLogger.i("onCallStateChanged: state:" + state);
            // A call-state change restarts the ten-second hold before any order is shown.
            mLastWorkTime = elapsedNow();
            checkServiceOrder("PhoneStateListener");
        }
    };
    /**
     * Length of the hold after a work event, in milliseconds.
     */
    public final long mDelayDisplayMillis = 10000L;
    public TelephonyManager mTelephonyManager;
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    public static TaxiFloatController getInstance() {
        if (sInstance == null) {
            synchronized (TaxiFloatController.class) {
                if (sInstance == null) {
                    sInstance = new TaxiFloatController();
                }
            }
        }
        return sInstance;
    }

    /**
     * The mInited flag makes repeat calls no-ops; the flag is not guarded by a lock, so the method
     * is expected to run on one thread.
     */
    public void init(@NonNull Application application) {
        if (!mInited) {
            mInited = true;
            mApplication = application;
            mOptionItems = new ArrayList<SimpleBottomDialog.OptionItem>() {
                {
                    add(new SimpleBottomDialog.OptionItem(mAcceptOptionId, getContext().getString(R.string.tv_allow_order_hint)));
                    add(new SimpleBottomDialog.OptionItem(mForbidOptionId, getContext().getString(R.string.tv_forbid_order_hint)));
                }
            };
            // The panel is a third of the screen wide; the bottom margin is a fifth of the screen
            // height but at least 200, e.g. 400 on a 2000-pixel-tall screen and 200 on an
            // 800-pixel one.
            int width = getContext().getResources().getDisplayMetrics().widthPixels;
            int height = getContext().getResources().getDisplayMetrics().heightPixels;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            params.width = (int) (width / 3.0);
            params.gravity = 8388693;
            params.setMargins(100, params.topMargin, 20, Math.max(200, height / 5));
            FloatingViewManager.createOrGet(application, mFloatWinId)
                    .setLayoutRes(R.layout.layout_taxi_server_btn)
                    .setLayoutParams(params)
                    .setActivityFilter(false, MainActivity.class)
                    .setClickListener(this)
                    .build();
            // The text views below are looked up inside the view of this controller, so the build
            // call above must run first.
            mFloatView = FloatingViewManager.getController(mFloatWinId);
            mRealTimeOrderText = findFloatViewById(R.id.tv_real_time_order);
            mRealTimeOrderText.setBackgroundColor(getContext().getResources().getColor(R.color.introduce_color));
            mRealTimeOrderText.setText(R.string.tv_real_time_order);
            mRealTimeUnreadText = findFloatViewById(R.id.tv_real_time_order_unread);
            mRealTimeUnreadText.setVisibility(View.GONE);
            mDriverCenterText = findFloatViewById(R.id.tv_driver_center);
            mDriverCenterText.setBackgroundColor(getContext().getResources().getColor(R.color.module_no_network_bg_color));
            mDriverCenterText.setText(R.string.tv_driver_center);
            mDriverCenterUnreadText = findFloatViewById(R.id.tv_driver_center_unread);
            mDriverCenterUnreadText.setVisibility(View.GONE);
            // These observers are registered with observeForever and stay attached for the life of
            // the process.
            VIMManager.instance().getLogin().loadServiceConfig().observeForever(config -> onServiceConfigChanged(config));
            VIMManager.instance().loadUserDataReady().observeForever(ready -> onUserDataReady((boolean) ready));
            IMUIHelper.loadEnterServiceSessionEvent().observeForever(sessionKey -> onServiceSessionEnter(sessionKey));
            IMUIHelper.loadExitServiceSessionEvent().observeForever(sessionKey -> onServiceSessionExit(sessionKey));
            mTelephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            // Call-state callbacks go to mPhoneStateListener, which restarts the hold and rechecks
            // orders.
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            if (IMUIHelper.isDeveloperChannel()) {
                showFloatView();
            }
        }
    }

    /**
     * A null config, as passed from onUserDataReady, makes every is* check false, so the option
     * label shows the no-service state and the panel hides unless on the developer channel.
     */
    public final void onServiceConfigChanged(ServiceConfig serviceConfig) {
        mServiceConfig = serviceConfig;
        if (mFloatView != null) {
            mRealTimeOrderText.setText(isCarpool() ? R.string.label_carpool_order : R.string.tv_real_time_order);
            TextView tvOrderOption = findFloatViewById(R.id.tv_order_option);
            // Three label states: service on (working or not), driver service but service closed,
            // and no driver service.
            if (isServiceOn()) {
                if (isWorking()) {
                    tvOrderOption.setText(R.string.tv_allow_order);
                    tvOrderOption.setTextColor(getContext().getResources().getColor(R.color.white));
                    tvOrderOption.setBackgroundColor(getContext().getResources().getColor(R.color.main_color));
                } else {
                    tvOrderOption.setText(R.string.tv_forbid_order);
                    tvOrderOption.setTextColor(getContext().getResources().getColor(R.color.white));
                    tvOrderOption.setBackgroundColor(getContext().getResources().getColor(R.color.recharge_color));
                }
            } else if (isDriverService()) {
                tvOrderOption.setText(R.string.label_service_closed);
                tvOrderOption.setTextColor(getContext().getResources().getColor(R.color.white));
                tvOrderOption.setBackgroundColor(getContext().getResources().getColor(R.color.service_order_secondary_bg_color));
            } else {
                tvOrderOption.setText(R.string.label_no_service);
                tvOrderOption.setTextColor(getContext().getResources().getColor(R.color.white));
                tvOrderOption.setBackgroundColor(getContext().getResources().getColor(R.color.service_order_secondary_bg_color));
            }
        }
        if (IMUIHelper.isDeveloperChannel() || isDriverService()) {
            showFloatView();
        }
        else {
            hideFloatView();
        }
        // A working config counts as a work event, so any waiting order is held for another ten
        // seconds.
        if (isWorking()) {
            mLastWorkTime = elapsedNow();
            checkServiceOrder("hasWork");
        }
    }

    /**
     * Entering a session cancels the pending display and marks that order finished so it is not
     * opened again.
     */
    public final void onServiceSessionEnter(String sessionKey) {
        mLogger.i("onServiceSessionEnter");
        removeDelayDisplayEvent();
        markOrderFinished(sessionKey);
    }

    public final void onServiceSessionExit(String sessionKey) {
        mLogger.i("onServiceSessionExit");
        // Leaving a session restarts the hold, so the next unfinished order appears ten seconds
        // later rather than at once.
        mLastWorkTime = elapsedNow();
        markOrderFinished(sessionKey);
        checkServiceOrder("onServiceSessionExit");
    }

    public final void onUserDataReady(boolean ready) {
        mLogger.i("onUserDataReady#ready: %s", ready);
        // Clears the one-session shortcut and count before the new session list arrives.
        mOneActiveSessionKey = "";
        mActiveSessionSize = 0;
        mRealTimeOrderText.setVisibility(ready ? View.VISIBLE : View.GONE);
        // Detaches from the previous user's session list so updates from it stop reaching this
        // controller.
        if (mActiveSessionsLiveData != null) {
            mActiveSessionsLiveData.removeObserver(mActiveSessionObserver);
            mActiveSessionsLiveData = null;
        }
        if (ready) {
            mActiveSessionsLiveData = VIMManager.instance().getBusinessData().loadActiveOrderServiceSession();
            mActiveSessionsLiveData.observeForever(mActiveSessionObserver);
        } else {
            // When data is not ready, config and sessions are reset by hand: the null config
            // clears the button state and the empty list hides the badge and empties
            // mPendingOrders.
            removeDelayDisplayEvent();
            onServiceConfigChanged(null);
            mActiveSessionObserver.onChanged(new ArrayList<>());
        }
    }

    /**
     * The badge counts every active session, while only status-0 sessions become pending orders;
     * with sessions A (status 0) and B (status 1) the badge shows 2, mOneActiveSessionKey is empty
     * and only A is pending.
     */
    public final void onActiveSessionsChanged(List<VIMServiceSession> vimServiceSessions) {
        mActiveSessionSize = vimServiceSessions == null ? 0 : vimServiceSessions.size();
        // The key is kept only when there is exactly one session, so a tap on the real-time button
        // can open it directly.
        mOneActiveSessionKey = mActiveSessionSize == 1 ? vimServiceSessions.get(0).getSessionKey() : "";
        mLogger.i("activeSessionObserver# activeSessionSize: %s,  oneActiveSessionKey: %s", mActiveSessionSize, mOneActiveSessionKey);
        Set<String> sessionKeySet = new HashSet<>();
        if (mActiveSessionSize > 0) {
            mRealTimeUnreadText.setText(String.valueOf(mActiveSessionSize));
            mRealTimeUnreadText.setVisibility(View.VISIBLE);
            for (VIMServiceSession serviceSession : vimServiceSessions) {
                String sessionKey = serviceSession.getSessionKey();
                int status = serviceSession.getStatus();
                long createTime = serviceSession.getCreateTime();
                if (status == 0) {
                    sessionKeySet.add(sessionKey);
                    PendingOrder pendingOrder = getPendingOrder(serviceSession.getSessionKey());
                    // An existing entry is reused so its finished and tone-played flags survive
                    // repeated list updates.
                    if (pendingOrder == null) {
                        pendingOrder = new PendingOrder(sessionKey, createTime);
                        pendingOrder.setCategory(serviceSession.getCategory());
                    }
                    putPendingOrder(pendingOrder);
                }
            }
        } else {
            mRealTimeUnreadText.setText("");
            mRealTimeUnreadText.setVisibility(View.GONE);
        }
        // Drops pending orders whose sessions are no longer status 0 or no longer active.
        retainPendingOrders(sessionKeySet);
        checkServiceOrder("activeSessionObserver");
    }

    /**
     * The first argument only labels the caller in the log; the session key used for opening comes
     * from pendingOrder.
     */
    public final void openServiceOrder(@NonNull String sessionKey, @NonNull PendingOrder pendingOrder) {
        String sessionKey3 = pendingOrder.getSessionKey3();
        boolean hasOverlayPermission = PermissionUtil.isHasOverlayPermission(getContext());
        boolean isForeground = VIMManager.instance().isForeground();
        boolean isPlayPermissionTone = pendingOrder.isTonePlayed();
        mLogger.d("openServiceOrderActivity#souce: %s, hasOverlayPermission:%s, isForeground: %s, isPlayPermissionTone: %s, sessionKey:%s",
                sessionKey,
                hasOverlayPermission,
                isForeground,
                isPlayPermissionTone,
                sessionKey3
        );
        // The spoken hint plays once per order, and only when the app is in the background without
        // overlay permission; the tone flag is set first so later attempts stay silent.
        if (!hasOverlayPermission && !isForeground && !isPlayPermissionTone) {
            markTonePlayed(sessionKey3);
            VIMManager.instance().getMedia().playText(getContext().getString(R.string.tv_service_order_no_overlay_permission));
        }
        if (pendingOrder.isCarpool()) {
            PageJumpUtils.openMultipleOrderSessionActivity(getContext(), sessionKey3);
        } else {
            PageJumpUtils.openOrderSessionActivity(getContext(), sessionKey3, true);
        }
    }

    /**
     * Shows the loading dialog on the current activity and dismisses it when the status call
     * reports back; with no account only an error toast appears.
     */
    public final void changeWorkStatus(int workStatus) {
        if (WebApi.getAccount() != null) {
            showLoadingDialog();
            VIMManager.instance().getBusiness().changeWorkStatus(workStatus)
                    .observeForever(result -> onChangeWorkStatusResult(result));
        } else {
            showToast(getContext().getString(R.string.tv_unkonw_error));
        }
    }

    @Override
    public void onClick(SimpleBottomDialog.OptionItem optionItem) {
        // The accept option sends 1 and any other option sends 0.
        changeWorkStatus(mAcceptOptionId.equals(optionItem.getId()) ? 1 : 0);
    }

    @Override
    public void onItemClick(int resourceId) {
        if (resourceId == R.id.tv_real_time_order) {
            if (isCarpool()) {
                PageJumpUtils.openMultipleOrderSessionActivity(getContext(), null);
            } else {
                // With one active session it opens that session, with several the list, and with
                // none a toast.
                if (mActiveSessionSize > 0) {
                    if (!TextUtils.isEmpty(mOneActiveSessionKey)) {
                        PageJumpUtils.openOrderSessionActivity(getContext(), mOneActiveSessionKey);
                    } else {
                        PageJumpUtils.openOrderSessionListActivity(getContext());
                    }
                } else {
                    showToast(getContext().getString(R.string.toast_real_time_order_empty));
                }
            }
        } else if (resourceId == R.id.tv_order_option) {
            if (isServiceOn()) {
                // Without a current activity the dialog cannot be shown, so the status is toggled
                // directly: working sends 0, not working sends 1.
                Activity activity = getActivity();
                if (activity != null) {
                    showOptionDialog(activity);
                } else {
                    changeWorkStatus(isWorking() ? 0 : 1);
                }
            } else {
                if (isDriverService()) {
                    showToast(getContext().getString(R.string.label_service_closed_hint));
                } else {
                    showToast(getContext().getString(R.string.label_no_service_hint));
                }
            }
        } else if (resourceId == R.id.tv_driver_center) {
            // The driver-center page gets the account token and the business server address.
            IAccount account = WebApi.getAccount();
            if (account != null) {
                SessionWebActivity.WebParam param = new SessionWebActivity.WebParam()
                        .setDisplayTitle(false)
                        .setToken(account.getToken())
                        .setUrl(DomainHelper.getBusinessServerAddress() + "/taxi_manage/#/driver-center")
                        .setKeepOnLight(true)
                ;
                PageJumpUtils.openSessionWebActivity(getContext(), param);
            } else {
                showToast(getContext().getString(R.string.tv_unkonw_error));
            }
        }
    }

    /**
     * Returns the oldest unfinished order only when all three conditions hold; otherwise null,
     * which makes callers cancel or skip the display.
     */
    public final PendingOrder pickDisplayOrder() {
        final boolean hasActivity = AppManager.hasActivity(OrderSessionActivity.class);
        final boolean isWork = isWorking();
        //CALL_STATE_IDLE = 0, CALL_STATE_RINGING = 1, CALL_STATE_OFFHOOK = 2
        final int callState = mTelephonyManager == null ? TelephonyManager.CALL_STATE_RINGING : mTelephonyManager.getCallState();
        PendingOrder pendingOrder = callState == TelephonyManager.CALL_STATE_IDLE && !hasActivity && isWork ? findFirstUnfinishedOrder() : null;

        mLogger.d("getCanDisplayOrder#callState:%s, hasActivity:%s, isWork:%s, order:%s",
                callState,
                hasActivity,
                isWork,
                pendingOrder == null ? "null" : pendingOrder.getSessionKey3()
        );
        return pendingOrder;
    }

    public final void checkServiceOrder(@NonNull String sourceName) {
        mLogger.i("checkServiceOrder#%s", sourceName);
        PendingOrder pendingOrder = pickDisplayOrder();
        if (pendingOrder != null) {
            // Time since the last work event decides whether the order waits; with 3000 ms gone
            // the display is posted for 7000 ms later.
            long diff = elapsedNow() - mLastWorkTime;
            // A carpool order while MultipleOrderSessionActivity is already open skips the wait
            // and opens at once, as does any order after more than ten seconds.
            if (diff <= mDelayDisplayMillis && (!pendingOrder.isCarpool() || !AppManager.hasActivity(MultipleOrderSessionActivity.class))) {
                long delayTime = mDelayDisplayMillis - diff;
                sendDelayDisplay(delayTime);
            } else {
                openServiceOrder("immediate", pendingOrder);
            }
        } else {
            // Nothing to show, so any display still waiting is cancelled.
            removeDelayDisplayEvent();
        }
    }

    /**
     * Runs when the delay ends and checks the conditions again, since a call or an opened session
     * may have arrived during the wait.
     */
    private void displayPendingOrder() {
        PendingOrder pendingOrder = pickDisplayOrder();
        if (pendingOrder != null) {
            openServiceOrder("Runnable", pendingOrder);
        }
    }

    public final void sendDelayDisplay(long delayTime) {
        // Clamped so no display waits longer than the ten-second hold.
        delayTime = Math.min(mDelayDisplayMillis, delayTime);
        mLogger.i("sendDelayDisplayEvent# delayTime: %s", delayTime);
        // Removing first keeps at most one display pending, so only the latest delay applies.
        removeDelayDisplayEvent();
        mHandler.postDelayed(mDelayDisplayRunnable, delayTime);
    }

    public final Activity getActivity() {
        if (mFloatView != null) {
            return mFloatView.getActivity();
        } else {
            return null;
        }
    }

    public final void removeDelayDisplayEvent() {
        mLogger.i("removeDelayDisplayEvent");
        mHandler.removeCallbacks(mDelayDisplayRunnable);
    }

    public final void putPendingOrder(@NonNull PendingOrder pendingOrder) {
        mPendingOrders.put(pendingOrder.getSessionKey3(), pendingOrder);
    }

    public final PendingOrder getPendingOrder(@NonNull String sessionKey) {
        return mPendingOrders.get(sessionKey);
    }

    public final PendingOrder findFirstUnfinishedOrder() {
        // Works on a copy sorted by create time ascending, so the earliest order wins; the order
        // between equal create times is not fixed because map iteration order is unspecified.
        List<PendingOrder> orderList = new ArrayList<>(mPendingOrders.values());
        Collections.sort(orderList);
        Iterator<PendingOrder> iterator = orderList.iterator();
        while (iterator.hasNext()) {
            PendingOrder pendingOrder = iterator.next();
            if (!pendingOrder.isFinished()) {
                return pendingOrder;
            }
        }
        return null;
    }

    private long elapsedNow() {
        return SystemClock.elapsedRealtime();
    }

    public final void retainPendingOrders(@Nullable Set<String> sessionKeySet) {
        // A null or empty set clears every pending order.
        int sessionKeySetSize = sessionKeySet == null ? 0 : sessionKeySet.size();
        if (sessionKeySetSize > 0) {
            Iterator<Map.Entry<String, PendingOrder>> it = mPendingOrders.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, PendingOrder> entry = it.next();
                String sessionKey = entry.getKey();
                if (!sessionKeySet.contains(sessionKey)) {
                    it.remove();
                }
            }
        } else {
            mPendingOrders.clear();
        }
    }

    /**
     * Empty keys and keys with no pending order are ignored.
     */
    public final void markOrderFinished(String sessionKey) {
        if (!TextUtils.isEmpty(sessionKey)) {
            PendingOrder pendingOrder = getPendingOrder(sessionKey);
            if (pendingOrder != null) {
                pendingOrder.setFinished(true);
            }
        }
    }

    /**
     * Same guards as markOrderFinished; called before the spoken hint so it plays only once.
     */
    public final void markTonePlayed(String sessionKey) {
        if (!TextUtils.isEmpty(sessionKey)) {
            PendingOrder pendingOrder = getPendingOrder(sessionKey);
            if (pendingOrder != null) {
                pendingOrder.setTonePlayed(true);
            }
        }
    }

    public final void showFloatView() {
        if (mFloatView != null) {
            mFloatView.show();
        }
    }

    public final void hideFloatView() {
        if (mFloatView != null) {
            mFloatView.hide();
        }
    }

    /**
     * Returns null when the floating controller has not been created.
     */
    private <T extends View> T findFloatViewById(int id) {
        if (mFloatView != null) {
            View view = mFloatView.getView();
            return view.findViewById(id);
        }
        return null;
    }

    /**
     * Success shows nothing; a failure shows the server's reason if present, otherwise a message
     * derived from the result code.
     */
    public final void onChangeWorkStatusResult(VIMResult result) {
        dismissLoadingDialog();
        if (!result.isSuccess()) {
            showToast(result.hasResultReason() ? result.getResultReason() : ToolUtils.getInstance().analyzeResultCode(getContext(), result.getResultCode()));
        }
    }

    private void showToast(String text) {
        Toast toast = Toast.makeText(getContext(), text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * The loading dialog appears only when the current activity is a BaseActivity.
     */
    private void showLoadingDialog() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog();
        }
    }

    private void dismissLoadingDialog() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoadingDialog();
        }
    }

    /**
     * Choices from the dialog come back through onClick.
     */
    public final void showOptionDialog(@NonNull Activity activity) {
        new SimpleBottomDialog(activity).setOptionItem(mOptionItems).setItemClickListener(this).show();
    }

    /**
     * Every check below starts here, so mServiceConfig is non-null whenever its getters are
     * called.
     */
    public final boolean isDriverService() {
        return mServiceConfig != null && mServiceConfig.hasService() && mServiceConfig.isDriverService();
    }

    public final boolean isServiceOn() {
        return isDriverService() && mServiceConfig.getStatus() != 0;
    }

    public final boolean isAdmin() {
        return isDriverService() && mServiceConfig.isAdmin();
    }

    public final boolean isCarpool() {
        return isDriverService() && mServiceConfig.isCarpool();
    }

    public final boolean isWorking() {
        return isDriverService() && mServiceConfig.getWorkStatus() != 0;
    }

    /**
     * True for empty or unknown keys; false only for a pending order already marked finished.
     */
    public boolean canOpenOrder(String sessionKey) {
        PendingOrder pendingOrder = !TextUtils.isEmpty(sessionKey) ? getPendingOrder(sessionKey) : null;
        return pendingOrder == null || !pendingOrder.isFinished();
    }

    private Context getContext() {
        return mApplication;
    }

    /**
     * Per-session state used to pick and open orders; sorting uses create time alone.
     */
    public static class PendingOrder implements Comparable<PendingOrder> {
        public final String mSessionKey;
        public String mCategory; // taxi(default) / carpool
        public boolean mFinished;
        public boolean mTonePlayed;
        public final long mCreateTime;

        public PendingOrder(String sessionKey, long createTime) {
            mSessionKey = sessionKey;
            mFinished = false;
            mTonePlayed = false;
            mCreateTime = createTime;
            // Defaults to taxi until setCategory copies the category from the session.
            mCategory = "taxi";
        }

        public String getSessionKey3() {
            return mSessionKey;
        }

        public void setFinished(boolean finished) {
            mFinished = finished;
        }

        public void setTonePlayed(boolean tonePlayed) {
            mTonePlayed = tonePlayed;
        }

        public void setCategory(String category) {
            mCategory = category;
        }

        public boolean isFinished() {
            return mFinished;
        }

        public boolean isTonePlayed() {
            return mTonePlayed;
        }

        public long getCreateTime() {
            return mCreateTime;
        }

        /**
         * Only the exact string "carpool" counts; a null or other category is treated as taxi.
         */
        public boolean isCarpool() {
            return "carpool".equals(mCategory);
        }

        @Override
        public int compareTo(PendingOrder pendingOrder) {
            return Long.compare(this.mCreateTime, pendingOrder.mCreateTime);
        }
    }
}
