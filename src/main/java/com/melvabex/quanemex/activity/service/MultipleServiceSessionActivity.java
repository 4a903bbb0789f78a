/*
 * Shows a driver's active service orders as a fixed grid of slots, with the selected order's
 * customer details, chat, push-to-talk and a map. The active-session LiveData refills
 * serviceSessionMap and calls updateDisplay. updateDisplay rebuilds the grid and picks the
 * selected session in updateServiceOrderList, fills the info panel in displayServiceSession and,
 * when the session key changes, calls onServiceSessionChanged. That method drops the old session's
 * message and location observers and map overlays, then subscribes to the new session. Map
 * overlays need both a loaded map (onAMapLoad) and known locations, so both the map-loaded
 * callback and the session switch try to add them.
 */
package com.melvabex.quanemex.activity.service;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvabex.location.VoisLocation;
import com.melvabex.location.VoisMapView;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.business.BusinessSessionHelper;
import com.melvabex.sdk.api.business.ScheduledBus;
import com.melvabex.sdk.api.business.VIMServiceSession;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.location.UserRealtimeLocation;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.MessageListAdapter;
import com.melvabex.quanemex.adapter.ServiceSessionOrderListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.CenterLayoutManager;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.MapUserAvatar;
import com.melvabex.quanemex.widget.NavigationDialog;
import com.melvabex.quanemex.widget.PttView;
import com.melvabex.quanemex.widget.SimpleDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.location5.LocationImpl;
import quanemex.location7.LocationMarker;
import quanemex.location7.LocationCircle;
import quanemex.session.ChatSessionManager;

/**
 * currentServiceSession is the session drawn by the last updateDisplay pass, and every button
 * handler and observer reads it when it runs. displayServiceSession replaces it only at its very
 * end, because it first compares the old status with the new one.
 */
public class MultipleServiceSessionActivity extends BaseActivity {

    private final Logger logger = Logger.getLogger(this.getClass());

    /**
     * The grid is padded with empty placeholder orders up to this count, which fills two rows of
     * the 4-column grid. When there are more sessions than this, none are dropped and the list
     * just grows longer.
     */
    private final int ORDER_SIZE = 8;
    private TextView tvBtnLeft, tvBtnRight, tvBtnLocation, tvBtnNavi;
    private RecyclerView rlvChatMessage;
    private SwipeRefreshLayout swpChatRefresh;
    private MessageListAdapter mChattingListAdapter;
    /**
     * Kept as a field so onDestroy can remove the observeForever registration made in initData.
     */
    private LiveData<List<VIMServiceSession>> activeServiceSessionSource;
    /**
     * Swapped on every session change. It is observed forever, so it must be removed by hand in
     * onServiceSessionChanged.
     */
    private Observable<VIMMessage> receiveMessageSource;
    /**
     * Bound to this activity's lifecycle, but still removed by hand on each session change so that
     * only the new session's share locations reach getShareDataObserver.
     */
    private LiveData<List<UserRealtimeLocation>> getShareDataSource;
    private VIMServiceSession currentServiceSession;
    private ServiceSessionOrderListAdapter orderAdapter;
    private PttView pttView;
    private View layoutMap;
    private VoisMapView mapView;
    /**
     * Pin at the customer's location from the session data. customerUserMarker below follows the
     * customer's live shared location instead.
     */
    private LocationMarker customerPreMarker;
    private LocationMarker customerUserMarker;
    private LocationMarker destinationMarker;
    /**
     * Polyline from my location to customerPreLocation. It is redrawn whole on every location
     * change rather than moved.
     */
    private LocationCircle customerGuideLine;
    /**
     * Set by displayServiceSession from the session's customer and destination locations. The
     * marker and guide-line builders read these, so displayServiceSession must run before them.
     */
    private VoisLocation customerPreLocation;
    private VoisLocation destinationLocation;
    private VoisLocation latestMyLocation;
    /**
     * Every marker and polyline builder does nothing while this is false. The map-loaded callback
     * sets it and then replays those builders.
     */
    private boolean onAMapLoad = false;
    /**
     * Elapsed-realtime stamp of the chat list's last idle scroll state. It starts at construction
     * time, so for the first 15 s pushMessage only auto-scrolls when the list is already at the
     * bottom or the message is the user's own.
     */
    private long latestRlvStateIdle = timeNow();

    /**
     * Rebuilt wholesale on each active-session update and keyed by session key. Its iteration
     * order is not the display order, since updateServiceOrderList sorts the orders afterwards.
     */
    private final ConcurrentHashMap<String, VIMServiceSession> serviceSessionMap = new ConcurrentHashMap<>();
    /**
     * Session requested through the launch intent. updateServiceOrderList consults it only during
     * the first display pass.
     */
    private String preSessionKey;

    private boolean firstDisplay = true;

    /**
     * A null session yields a placeholder with key "", empty name, status 3 and create time 0,
     * which is used to pad the grid. For a real session the label prefers the customer location's
     * name and falls back to the customer name.
     */
    private ServiceSessionOrder createServiceOrder(@Nullable VIMServiceSession vimServiceSession, boolean select) {
        String sessionKey = "";
        String name = "";
        int status = 3;
        long createTime = 0;
        if (vimServiceSession != null) {
            sessionKey = vimServiceSession.getSessionKey();
            LocationInfo location = vimServiceSession.getCustomerLocation();
            if (location != null) {
                name = location.getName();
            } else {
                name = vimServiceSession.getCustomerName();
            }
            status = vimServiceSession.getStatus();
            createTime = vimServiceSession.getCreateTime();
        }

        ServiceSessionOrder serviceSessionOrder = new ServiceSessionOrder(sessionKey);
        serviceSessionOrder.setName(name);
        serviceSessionOrder.setStatus(status);
        serviceSessionOrder.setSelect(select);
        serviceSessionOrder.setCreateTime(createTime);
        return serviceSessionOrder;
    }

    /**
     * Clearing first means sessions missing from the new list disappear from the grid. The null
     * priority lets updateServiceOrderList keep the current selection if that session is still
     * present.
     */
    private final Observer<List<VIMServiceSession>> activeServiceSessionObserver = vimServiceSessionList -> {
        serviceSessionMap.clear();
        if (vimServiceSessionList != null && vimServiceSessionList.size() > 0) {
            for (VIMServiceSession serviceSession : vimServiceSessionList) {
                serviceSessionMap.put(serviceSession.getSessionKey(), serviceSession);
            }
        }
        updateDisplay(null, "loadActiveServiceSession");
    };

    /**
     * Keeps the screen on, wires the four buttons and pull-to-refresh, sets the title from the
     * scheduled bus, and starts observing active sessions. Each click handler reads
     * currentServiceSession at click time, so it acts on whatever order is selected then.
     */
    @Override
    public void initData() {
        super.initData();
        keepOnLight(true);
        // Status 0 exits the order straight away. Status 1 first asks for confirmation and then
        // closes the order. Any other status, or no selected session, does nothing. The loading
        // dialog is dismissed when the result arrives.
        tvBtnLeft.setOnClickListener(v -> {
            if (currentServiceSession == null) {
                return;
            }
            int status = currentServiceSession.getStatus();
            if (status == 0) {
                showLoadingDialog();
                business().exitOrder(currentServiceSession.getSessionKey()).observe(this, result -> {
                    dismissLoadingDialog();
                    if (!result.isSuccess()) {
                        showToast(result);
                    }
                });
            } else if (status == 1) {
                new SimpleDialog.Builder().setTitle(getString(R.string.tv_close_order)).setMessage(getString(R.string.tv_close_order_hint))
                        .setOnPositiveEvent(res -> {
                            showLoadingDialog();
                            business().closeOrder(currentServiceSession.getSessionKey()).observe(MultipleServiceSessionActivity.this, result -> {
                                dismissLoadingDialog();
                                if (!result.isSuccess()) {
                                    showToast(result);
                                }
                            });
                        }).build().showNow(getSupportFragmentManager(), "dialog_close_session");
            }
        });
        tvBtnRight.setOnClickListener(v -> {
            if (currentServiceSession == null) {
                return;
            }
            int status = currentServiceSession.getStatus();
            // Accepting leaves the loading dialog up on success. It is dismissed later by
            // displayServiceSession when the updated session arrives with an active or changed
            // status. On failure it is dismissed here with a toast.
            if (status == 0) {
                showLoadingDialog();
                business().acceptOrder(currentServiceSession.getSessionKey()).observe(MultipleServiceSessionActivity.this, result -> {
                    if (!result.isSuccess()) {
                        dismissLoadingDialog();
                        showToast(result);
                    }
                });
            } else if (status == 1) {
                String phone = currentServiceSession.getCustomerPhone();
                if (TextUtils.isEmpty(phone)) {
                    showToastShort(getString(R.string.tv_customer_phone_not_set));
                    return;
                }
                PageJumpUtils.openDialActivity(MultipleServiceSessionActivity.this, phone);
            }
        });
        tvBtnLocation.setOnClickListener(v -> {
            if (isDisplayMap()) {
                displayChatInfo();
            } else {
                displayMap();
            }
        });
        // Navigation opens only when the displayed session has a customer location.
        tvBtnNavi.setOnClickListener(v -> {
            if (customerPreLocation != null) {
                new NavigationDialog(this).setLocation(customerPreLocation).show();
            }
        });
        // The spinner shows until the first history load, where scrollToBottomListItem clears it.
        swpChatRefresh.setRefreshing(true);
        swpChatRefresh.setOnRefreshListener(() -> {
            swpChatRefresh.setRefreshing(true);
            pullDownHistoryMsg();
        });
        mChattingListAdapter = new MessageListAdapter(this);
        rlvChatMessage.setAdapter(mChattingListAdapter);
        business().loadScheduledBus().observe(this, result -> {
            if (result.isSuccess()) {
                ScheduledBus scheduledBus = result.getResult();
                // Falls back to an empty title when the bus or its name is missing.
                setBaseTitleText(scheduledBus != null && !TextUtils.isEmpty(scheduledBus.getName()) ? scheduledBus.getName() : "");
            } else {
                showToast(result);
            }
        });
        activeServiceSessionSource = businessData().loadActiveOrderServiceSession();
        // observeForever is not tied to the lifecycle, so the order grid keeps updating while the
        // activity is paused. The registration is removed in onDestroy.
        activeServiceSessionSource.observeForever(activeServiceSessionObserver);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView();
        setLockerWindow(getWindow());
        LayoutInflater.from(this).inflate(R.layout.activity_multiple_service_session, getBaseView());
        RecyclerView rlvOrder = findViewById(R.id.rv_order);
        // A 4-column grid with scrolling disabled in both directions, so every slot is laid out at
        // once.
        rlvOrder.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // No item animator, so setData replacing the whole order list redraws without animating.
        rlvOrder.setItemAnimator(null);
        orderAdapter = new ServiceSessionOrderListAdapter(this);
        rlvOrder.setAdapter(orderAdapter);
        orderAdapter.setOnClickListener(this::onClickOrder);
        tvBtnLeft = findViewById(R.id.tv_left_btn);
        tvBtnRight = findViewById(R.id.tv_right_btn);
        tvBtnLocation = findViewById(R.id.tv_location_btn);
        tvBtnNavi = findViewById(R.id.tv_navi_btn);
        pttView = findViewById(R.id.ptt_view);
        layoutMap = findViewById(R.id.layout_map);
        initAmap(savedInstanceState);
        swpChatRefresh = findViewById(R.id.swp_refresh);
        swpChatRefresh.setColorSchemeResources(R.color.main_color);
        rlvChatMessage = findViewById(R.id.rlv_message);
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(this);
        rlvChatMessage.setLayoutManager(centerLayoutManager);
        rlvChatMessage.getItemAnimator().setChangeDuration(0L);
        ((SimpleItemAnimator) rlvChatMessage.getItemAnimator()).setSupportsChangeAnimations(false);
        rlvChatMessage.setItemAnimator(null);
        // Whenever the list's bottom edge moves up, the list jumps to the last message after 150
        // ms, which gives the new layout time to settle.
        rlvChatMessage.addOnLayoutChangeListener((View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
            if (bottom < oldBottom) {
                scrollToBottomListItem(150);
            }
        });
        rlvChatMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the idle state is recorded. pushMessage compares this stamp with the
                // current time to decide whether to auto-scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    latestRlvStateIdle = timeNow();
                }
            }
        });
    }

    @Override
    public boolean onCreateIntercept(Bundle savedInstanceStat) {
        // May be null. getServiceSession treats null or empty as no key.
        preSessionKey = getIntent().getStringExtra("chat_session_key");
        return super.onCreateIntercept(savedInstanceStat);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activeServiceSessionSource != null) {
            activeServiceSessionSource.removeObserver(activeServiceSessionObserver);
        }
        onServiceSessionChanged(getCurrentSessionKey(), null);
        if (isServiceReady()) {
            VIMManager.instance().getMedia().stopPlayBack();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        startLocationRealTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopLocationRealTime();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view needs the saved state to restore itself on re-creation.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private String getCurrentSessionKey() {
        // An empty string stands for no session. Callers check it with TextUtils.isEmpty.
        return currentServiceSession != null ? currentServiceSession.getSessionKey() : "";
    }

    private VIMServiceSession getServiceSession(String sessionKey) {
        // ConcurrentHashMap rejects null keys, so this emptiness check also keeps a null key from
        // throwing.
        if (!TextUtils.isEmpty(sessionKey)) {
            return serviceSessionMap.get(sessionKey);
        }
        return null;
    }

    /**
     * Loads the latest messages of a newly selected session into the adapter. It then jumps to the
     * bottom, which also clears the refresh spinner.
     */
    private void pullHistoryMsg(String sessionKey) {
        sessionData().getLatestMessageList(sessionKey)
                .observe(this, vimMessageList -> {
                    logger.i("Session#Observer#get latest message list size : %s", vimMessageList == null ? 0 : vimMessageList.size());
                    mChattingListAdapter.insertMessages(vimMessageList);
                    scrollToBottomListItem(0);
                });
    }

    /**
     * Prefers the map's latest my-location fix and falls back to LocationImpl until the map
     * reports one.
     */
    private VoisLocation getMyLocation() {
        if (latestMyLocation != null) {
            return latestMyLocation;
        }
        return LocationImpl.getInstance().getLastVoisLocation();
    }

    /**
     * When the map finishes loading, it sets onAMapLoad and replays the overlay builders for the
     * session already on screen. It then selects the customer pin, draws the guide line with
     * camera fit, and wires the two marker buttons. Each my-location fix is stored and redraws the
     * guide line, fitting the camera only when no line existed yet, such as on the first fix.
     */
    private void initAmap(@Nullable Bundle savedInstanceState) {
        mapView = findViewById(R.id.map_custom);
        mapView.setMapCompassView(findViewById(R.id.iv_map_compass));
        mapView.setMyLocationView(findViewById(R.id.iv_my_location));
        mapView.setOnMapLoadedListener(() -> {
            logger.i("initAmap#onMapLoad#");
            onAMapLoad = true;
            addCustomerPreMarker();
            addDestinationMarker();
            if (customerPreMarker != null) {
                onClickCustomerPreMarker();
            }
            addCustomerGuideLine(true);
            //添加点击事件
            findViewById(R.id.iv_pre_marker).setOnClickListener(view -> onClickCustomerPreMarker());
            findViewById(R.id.iv_user_marker).setOnClickListener(view -> onClickUserMarker());
        });
        mapView.setOnMyLocationChanged(location -> {
            this.latestMyLocation = location;
            updateCustomerGuideLine(customerGuideLine == null);
        });
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Pages older history, using the oldest message in the adapter as the cursor. Swipe is
     * disabled while the request runs, so a second pull cannot start an overlapping load. 500 ms
     * after the insert the list scrolls up by 300 px and swipe is re-enabled. With an empty
     * adapter it only stops the spinner.
     */
    private void pullDownHistoryMsg() {
        try {
            VIMMessage vimMessage = mChattingListAdapter.getFirstMessage();
            if (vimMessage != null) {
                int messageId = vimMessage.getMessageId();
                if (swpChatRefresh.isEnabled()) {
                    swpChatRefresh.setEnabled(false);
                    sessionData().getMessageListBeforeMessageId(vimMessage.getSessionKey(), messageId)
                            .observe(MultipleServiceSessionActivity.this, vimMessageList -> {
                                logger.i("Session#Observer#get message list before message id :%s size : %s", messageId, vimMessageList != null ? vimMessageList.size() : 0);
                                mChattingListAdapter.insertMessages(vimMessageList);
                                new Handler().postDelayed(() -> {
                                    rlvChatMessage.smoothScrollBy(0, -300);
                                    swpChatRefresh.setRefreshing(false);
                                    swpChatRefresh.setEnabled(true);
                                }, 500);
                            });
                }
            } else {
                swpChatRefresh.setRefreshing(false);
            }
        } catch (Exception e) {
            logger.e("Exception = %s", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Always clears the refresh spinner. With a delay, the item count is read when the posted task
     * runs, not when it is posted. An empty adapter gives position -1.
     */
    private void scrollToBottomListItem(long delayMillis) {
        if (swpChatRefresh != null) {
            swpChatRefresh.setRefreshing(false);
        }
        if (rlvChatMessage != null) {
            if (delayMillis > 0) {
                rlvChatMessage.postDelayed(() -> rlvChatMessage.scrollToPosition(mChattingListAdapter.getItemCount() - 1), delayMillis);
            } else {
                rlvChatMessage.scrollToPosition(mChattingListAdapter.getItemCount() - 1);
            }
        }
    }

    private boolean hasOrder() {
        return serviceSessionMap.size() > 0;
    }

    /**
     * Clicks on slots that report no order, such as padding placeholders, are ignored.
     */
    private void onClickOrder(@NonNull ServiceSessionOrder serviceSessionOrder) {
        if (serviceSessionOrder.hasOrder()) {
            updateDisplay(serviceSessionOrder.getSessionKey(), "onClickOrder");
        }
    }

    /**
     * The selection is chosen in this order: the requested key, then the intent's key on the first
     * pass, then the current session, then the first slot after sorting. For example, sessions A
     * and B with B selected and a null request keep B. If B disappears, no candidate matches and
     * slot 0 is selected.
     */
    private VIMServiceSession updateServiceOrderList(@Nullable String sessionKey) {
        VIMServiceSession selectedSession = getServiceSession(sessionKey);
        if (selectedSession == null && firstDisplay) {
            selectedSession = getServiceSession(preSessionKey);
        }
        if (selectedSession == null) {
            selectedSession = getServiceSession(getCurrentSessionKey());
        }
        List<ServiceSessionOrder> orders = new ArrayList<>();
        for (VIMServiceSession serviceSession : serviceSessionMap.values()) {
            // Exactly one slot is marked selected when a candidate was found. With no candidate
            // the comparison is against "", so no slot is marked yet.
            boolean select = Objects.equals(serviceSession.getSessionKey(), selectedSession == null ? "" : selectedSession.getSessionKey());
            ServiceSessionOrder order = createServiceOrder(serviceSession, select);
            orders.add(order);
        }
        // Sorts by ServiceSessionOrder's natural order before padding, so the placeholders always
        // come last.
        Collections.sort(orders);
        if (orders.size() < ORDER_SIZE) {
            // With 3 sessions, this adds 5 placeholders to reach 8.
            do {
                ServiceSessionOrder order = createServiceOrder(null, false);
                orders.add(order);
            } while (orders.size() < ORDER_SIZE);
        }
        // Slot 0 always exists because the list holds at least 8 entries. If it is a placeholder
        // with key "", the slot is marked selected but the method still returns null.
        if (selectedSession == null) {
            ServiceSessionOrder serviceSessionOrder = orders.get(0);
            serviceSessionOrder.setSelect(true);
            selectedSession = getServiceSession(serviceSessionOrder.getSessionKey());
        }
        orderAdapter.setData(orders);
        return selectedSession;
    }

    private void keepOnLight(boolean keep) {
        if (keep) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Fills the customer panel, buttons and PTT state for the given session, or clears them for
     * null. It also sets customerPreLocation and destinationLocation, which the overlay builders
     * in onServiceSessionChanged read right after. It must finish before currentServiceSession is
     * replaced, because statusUpdate compares against the old status.
     */
    private void displayServiceSession(@Nullable VIMServiceSession vimServiceSession, boolean sessionChanged) {
        View addressOri = this.findViewById(R.id.layout_address_ori);
        View addressDest = this.findViewById(R.id.layout_address_dest);
        TextView tvName = this.findViewById(R.id.tv_name);
        TextView tvNumPeople = this.findViewById(R.id.tv_number_people);
        TextView tvDistance = this.findViewById(R.id.tv_distance);

        TextView tvOriName = this.findViewById(R.id.tv_ori_name);
        TextView tvOriAddress = this.findViewById(R.id.tv_ori_address);
        TextView tvDestName = this.findViewById(R.id.tv_dest_name);
        TextView tvDestAddress = this.findViewById(R.id.tv_dest_address);

        // A null session is handled as status 3, which matches the placeholder status from
        // createServiceOrder.
        int sessionStatus = vimServiceSession == null ? 3 : vimServiceSession.getStatus();
        boolean activeStatus = BusinessSessionHelper.isSessionActive(sessionStatus);
        boolean statusUpdate = sessionChanged || currentServiceSession == null || currentServiceSession.getStatus() != sessionStatus;
        //session name
        String name = vimServiceSession == null ? "" : vimServiceSession.getCustomerName();
        String numberPeople = String.valueOf(vimServiceSession == null ? 0 : vimServiceSession.getPassengerCount());
        customerPreLocation = vimServiceSession == null ? null : LocationImpl.getInstance().toVoisLocation(vimServiceSession.getCustomerLocation());
        destinationLocation = vimServiceSession == null ? null : LocationImpl.getInstance().toVoisLocation(vimServiceSession.getDestinationLocation());
        String oriName = customerPreLocation == null ? "" : customerPreLocation.getPoiName();
        String oriAddress = customerPreLocation == null ? "" : customerPreLocation.getAddress();
        String destName = destinationLocation == null ? "" : destinationLocation.getPoiName();
        String destAddress = destinationLocation == null ? "" : destinationLocation.getAddress();
        String distance = getDistanceStr(customerPreLocation);
        tvName.setText(name);
        tvNumPeople.setText(numberPeople);
        tvDistance.setText(distance);
        // The formatted text is parsed back to pick the colour. "1.50" (1500 m) gets the warning
        // colour and "0.80" gets the main colour. The US symbols used in getDistanceStr keep the
        // decimal point parseable.
        tvDistance.setTextColor(getResources().getColor(Float.parseFloat(distance) > 1 ? R.color.service_order_warn_text_color : R.color.service_order_main_text_color));
        tvOriName.setText(oriName);
        tvOriName.setVisibility(TextUtils.isEmpty(oriName) ? View.GONE : View.VISIBLE);
        tvOriAddress.setText(oriAddress);
        tvOriAddress.setVisibility(TextUtils.isEmpty(oriAddress) ? View.GONE : View.VISIBLE);
        addressOri.setVisibility(TextUtils.isEmpty(oriName) && TextUtils.isEmpty(oriAddress) ? View.GONE : View.VISIBLE);
        tvDestName.setText(destName);
        tvDestName.setVisibility(TextUtils.isEmpty(destName) ? View.GONE : View.VISIBLE);
        tvDestAddress.setText(destAddress);
        tvDestAddress.setVisibility(TextUtils.isEmpty(destAddress) ? View.GONE : View.VISIBLE);
        addressDest.setVisibility(TextUtils.isEmpty(destName) && TextUtils.isEmpty(destAddress) ? View.GONE : View.VISIBLE);
        // Push-to-talk is enabled only for status 1.
        pttView.setEnable(sessionStatus == 1);
        // Labels are rewritten only when the session or its status changed, and only for statuses
        // 0 and 1. Any other status keeps the previous labels.
        if (statusUpdate) {
            if (sessionStatus == 0) {
                tvBtnLeft.setText(getString(R.string.tv_refuse_order));
                tvBtnRight.setText(getString(R.string.tv_accept_order));
            } else if (sessionStatus == 1) {
                tvBtnLeft.setText(R.string.tv_close);
                tvBtnRight.setText(R.string.tv_call);
            }
        }
        // Ends the loading dialog left up by the accept button once the session becomes active or
        // changes status.
        if (activeStatus || statusUpdate) {
            dismissLoadingDialog();
        }
        this.currentServiceSession = vimServiceSession;
    }

    /**
     * Distance from LocationImpl's current location, not the map's latest fix. It is shown in km
     * with two decimals and at least one integer digit, so 800 m gives "0.80" and 1500 m gives
     * "1.50".
     */
    private String getDistanceStr(@Nullable VoisLocation endLocation) {
        VoisLocation startLocation = LocationImpl.getInstance().getLastVoisLocation();
        float distance = LocationImpl.getInstance().distanceBetween(startLocation, endLocation);
        DecimalFormat decimalFormat = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return decimalFormat.format(distance / 1000.0);
    }

    /**
     * Runs one full display pass: grid and selection, info panel, then session switch.
     * currentServiceSession has already been replaced when onServiceSessionChanged receives it.
     * The empty-orders toast can appear only on the first pass.
     */
    private void updateDisplay(@Nullable String priority, @NonNull String from) {
        logger.i("updateDisplay#sessionKey: %s, source: %s", TextUtils.isEmpty(priority) ? "null" : priority, from);
        VIMServiceSession currentSession = updateServiceOrderList(priority);
        String oldSessionKey = getCurrentSessionKey();
        String newSessionKey = currentSession != null ? currentSession.getSessionKey() : "";
        boolean sessionChanged = !Objects.equals(newSessionKey, oldSessionKey);
        displayServiceSession(currentSession, sessionChanged);
        if (sessionChanged) {
            onServiceSessionChanged(oldSessionKey, this.currentServiceSession);
        }
        // Hides the whole session panel when no session is selected, for example when the list
        // holds only placeholders.
        this.findViewById(R.id.layout_session_root).setVisibility(currentSession != null ? View.VISIBLE : View.GONE);
        if (currentSession == null && firstDisplay) {
            showToastShort(R.string.label_schedule_bus_order_empty);
        }
        if (firstDisplay) {
            firstDisplay = false;
        }
    }

    /**
     * Tears down the old session and sets up the new one. Teardown removes the message and share
     * observers, stops realtime sharing and text playback for the old key, removes all four
     * overlays and sends the exit event. Setup makes the new key the default burst and PTT
     * session, loads history, subscribes to messages and share locations, starts sharing and
     * rebuilds overlays. A null new session performs teardown only.
     */
    private void onServiceSessionChanged(String oldSessionKey, VIMServiceSession newServiceSession) {
        String newSessionKey = newServiceSession == null ? "" : newServiceSession.getSessionKey();
        log("onServiceSessionChanged#[%s -> %s]", oldSessionKey, newSessionKey);
        if (receiveMessageSource != null) {
            receiveMessageSource.removeObserver(receiveObserver);
            receiveMessageSource = null;
        }
        if (isServiceReady() && !TextUtils.isEmpty(oldSessionKey)) {
            shareLocation().stopLocationRealTime(oldSessionKey);
        }
        if (getShareDataSource != null) {
            getShareDataSource.removeObserver(getShareDataObserver);
            getShareDataSource = null;
        }
        removeCustomerGuideLine();
        removeCustomerPreMarker();
        removeDestinationMarker();
        removeCustomerUserMarker();
        // Text playback stops and the exit event is sent only when a previous session existed, so
        // the first selection sends no exit event.
        if (!TextUtils.isEmpty(oldSessionKey)) {
            media().stopPlayText();
            IMUIHelper.sendExitServiceSessionEvent(oldSessionKey);
        }
        if (newServiceSession != null) {
            session().setDefaultBurstSession(newSessionKey);
            pttView.setSessionKey(this, newSessionKey);
            mChattingListAdapter.setSessionKey(newSessionKey);
            pullHistoryMsg(newSessionKey);
            // Observed forever so messages keep arriving while paused. That is why the removal at
            // the top of this method matters.
            receiveMessageSource = session().getReceiveMessageObservable(newSessionKey);
            receiveMessageSource.observeForever(receiveObserver);
            getShareDataSource = shareLocation().getSessionShareLocations(newSessionKey);
            getShareDataSource.observe(this, getShareDataObserver);
            startLocationRealTime();
            // All overlays were removed above, so these checks pass and fresh overlays are built.
            // Each builder still does nothing until the map has loaded.
            if (customerPreMarker == null) {
                addCustomerPreMarker();
                onClickCustomerPreMarker();
            }
            if (customerGuideLine == null) {
                updateCustomerGuideLine(true);
            }
            if (destinationMarker == null) {
                addDestinationMarker();
            }
            // The spoken order prompt is played only for status 0 and only when the session is
            // open in ChatSessionManager. The distance to the customer, such as "0.80", is
            // appended to it.
            boolean enteredSession = ChatSessionManager.getInstance().isSessionOpen(newSessionKey);
            if (newServiceSession.getStatus() == 0) {
                String ttsStr = newServiceSession.getTtsStr();
                String distanceStr = getDistanceStr(customerPreLocation);
                if (!TextUtils.isEmpty(ttsStr) && enteredSession) {
                    if (!TextUtils.isEmpty(distanceStr)) {
                        ttsStr += getString(R.string.tv_tts_distance, distanceStr);
                    }
                    media().playText(ttsStr);
                }
            }
            // The enter event is sent only for sessions open in ChatSessionManager. The exit event
            // for an old key is sent regardless.
            if (enteredSession) {
                IMUIHelper.sendEnterServiceSessionEvent(newSessionKey);
            }
        }
    }

    /**
     * Does nothing until the service is ready and a session is selected.
     */
    private void startLocationRealTime() {
        String currentSessionKey = getCurrentSessionKey();
        if (isServiceReady() && !TextUtils.isEmpty(currentSessionKey)) {
            shareLocation().startLocationRealTime(currentSessionKey);
        }
    }

    private void stopLocationRealTime() {
        String currentSessionKey = getCurrentSessionKey();
        if (isServiceReady() && !TextUtils.isEmpty(currentSessionKey)) {
            shareLocation().stopLocationRealTime(currentSessionKey);
        }
    }

    private void removeCustomerPreMarker() {
        if (customerPreMarker != null) {
            mapView.removeMarker(customerPreMarker);
            customerPreMarker = null;
        }
    }

    private void removeDestinationMarker() {
        if (destinationMarker != null) {
            mapView.removeMarker(destinationMarker);
            destinationMarker = null;
        }
    }

    /**
     * Adds the pin on first call and moves it afterwards, so repeated calls never stack markers.
     * Anchor (0.5, 1) puts the pin's bottom centre on the location.
     */
    private void addCustomerPreMarker() {
        if (onAMapLoad && customerPreLocation != null) {
            if (customerPreMarker == null) {
                customerPreMarker = mapView.addMarkerWithIcon(customerPreLocation, R.drawable.icon_map_marker);
                customerPreMarker.setAnchor(0.5f, 1);
                customerPreMarker.setVisible(true);
            } else {
                mapView.updateMarker(customerPreMarker, customerPreLocation);
            }
        }
    }

    /**
     * Same add-or-move pattern as the customer pin, anchored slightly above the icon's bottom
     * edge.
     */
    private void addDestinationMarker() {
        if (onAMapLoad && destinationLocation != null) {
            if (destinationMarker == null) {
                destinationMarker = mapView.addMarkerWithIcon(destinationLocation, R.drawable.icon_track_end);
                destinationMarker.setAnchor(0.5f, 0.8f);
                destinationMarker.setVisible(true);
            } else {
                mapView.updateMarker(destinationMarker, destinationLocation);
            }
        }
    }

    private void removeCustomerGuideLine() {
        if (customerGuideLine != null) {
            mapView.removePolyline(customerGuideLine);
            customerGuideLine = null;
        }
    }

    private void updateCustomerGuideLine(boolean fitMap) {
        removeCustomerGuideLine();
        addCustomerGuideLine(fitMap);
    }

    /**
     * Draws a straight line from my location to the customer pick-up point when both are known and
     * the map has loaded. With fitMap, the camera moves around my location so both points are in
     * view.
     */
    private void addCustomerGuideLine(boolean fitMap) {
        if (onAMapLoad && customerPreLocation != null) {
            // Uses the map's own fix when there is one, otherwise LocationImpl's last location, as
            // getMyLocation documents.
            VoisLocation myLocation = getMyLocation();
            if (myLocation != null) {
                List<VoisLocation> points = Arrays.asList(myLocation, customerPreLocation);
                customerGuideLine = mapView.addPolylineWithColor(points, getResources().getColor(R.color.service_order_secondary_bg_color));
                if (fitMap) {
                    mapView.moveCameraToNearby(points.get(0), points);
                }
            }
        }
    }

    private void onClickCustomerPreMarker() {
        if (customerPreMarker != null) {
            mapView.setSelectedMarker(customerPreMarker);
        }
    }

    private void onClickUserMarker() {
        if (customerUserMarker != null) {
            mapView.setSelectedMarker(customerUserMarker);
        }
    }

    private void removeCustomerUserMarker() {
        if (customerUserMarker != null) {
            mapView.removeMarker(customerUserMarker);
            customerUserMarker = null;
        }
    }

    /**
     * Shows the customer's live shared position as an avatar marker. A null entry removes the
     * marker, and positions are ignored until the map has loaded. When the avatar source emits,
     * the view is detached and the marker is rebuilt at its current position, so the map picks up
     * the changed avatar view.
     */
    private void updateUserMarker(@Nullable UserRealtimeLocation userRealtimeLocation) {
        if (userRealtimeLocation != null) {
            VoisLocation voisLocation = LocationImpl.getInstance().toVoisLocation(userRealtimeLocation.getLocationInfo());
            if (onAMapLoad) {
                if (customerUserMarker == null) {
                    MutableLiveData<String> userAvatarSource = new MutableLiveData<>();
                    MapUserAvatar mapUserAvatar = new MapUserAvatar(this);
                    mapUserAvatar.setUserAvatar(this, currentServiceSession == null ? "" : currentServiceSession.getCustomerAvatar(), userAvatarSource);
                    mapUserAvatar.setLocation(null);
                    customerUserMarker = mapView.addMarkerWithView(voisLocation, mapUserAvatar);
                    userAvatarSource.observe(MultipleServiceSessionActivity.this, s -> {
                        mapUserAvatar.removeFormParent();
                        if (customerUserMarker != null) {
                            VoisLocation position = customerUserMarker.getPosition();
                            mapView.removeMarker(customerUserMarker);
                            customerUserMarker = mapView.addMarkerWithView(position, mapUserAvatar);
                        }
                    });
                } else {
                    mapView.updateMarker(customerUserMarker, voisLocation);
                }
            }
        } else {
            removeCustomerUserMarker();
        }
    }

    /**
     * The map and the chat list share one area. Whether the map layout is visible decides which of
     * the two is shown.
     */
    private boolean isDisplayMap() {
        return layoutMap.getVisibility() == View.VISIBLE;
    }

    private void displayMap() {
        layoutMap.setVisibility(View.VISIBLE);
        swpChatRefresh.setVisibility(View.GONE);
        // The button label names the view the user would switch to.
        tvBtnLocation.setText(R.string.main_chat);
    }

    private void displayChatInfo() {
        layoutMap.setVisibility(View.GONE);
        swpChatRefresh.setVisibility(View.VISIBLE);
        tvBtnLocation.setText(R.string.open_map);
    }

    /**
     * Auto-scrolls when the list is already at the bottom, when it has not been idle-scrolled for
     * 15 s, or when the user sent the message. It does so only while the list is idle, so an
     * ongoing scroll is not interrupted. For example, a stranger's message 5 s after the user
     * scrolled up leaves the list alone, but the same message after 20 s jumps to the bottom.
     */
    private void pushMessage(@NonNull VIMMessage message) {
        mChattingListAdapter.addMessages(Collections.singletonList(message));
        boolean notReachBottom = rlvChatMessage.canScrollVertically(1);
        boolean keepGoing = timeNow() - latestRlvStateIdle >= 15000;
        boolean updateScrollPosition = !notReachBottom || keepGoing || message.getSenderId() == loginId();

        if (updateScrollPosition && rlvChatMessage.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            // Old items are trimmed only right before jumping to the bottom.
            mChattingListAdapter.trimOldItems();
            scrollToBottomListItem(0);
        }
    }

    private long timeNow() {
        // Monotonic, so wall-clock changes cannot skew the 15 s scroll window in pushMessage.
        return SystemClock.elapsedRealtime();
    }

    /**
     * Lets this screen appear over the lock screen. The flags cover older releases, and
     * setShowWhenLocked is applied from API 27 on.
     */
    private void setLockerWindow(Window window) {
        WindowManager.LayoutParams winParams = window.getAttributes();
        window.setAttributes(winParams);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);//锁屏时显示
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);//解锁键盘
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }
    }

    private final Observer<VIMMessage> receiveObserver = new Observer<VIMMessage>() {
        @Override
        public void onChanged(@Nullable VIMMessage vimMessage) {
            logger.i("BurstUiDebug#Session#Observer#onReceiveMessage onChanged...");
            if (vimMessage == null) {
                return;
            }
            if (currentServiceSession == null ) {
                return;
            }
            // The observer may still get messages for another key. Only messages whose key matches
            // the displayed session are pushed to the chat list.
            if (Objects.equals(currentServiceSession.getSessionKey(), vimMessage.getSessionKey())) {
                pushMessage(vimMessage);
            }
        }
    };

    private final Observer<List<UserRealtimeLocation>> getShareDataObserver = new Observer<List<UserRealtimeLocation>>() {
        @Override
        public void onChanged(List<UserRealtimeLocation> userRealtimeLocationList) {
            int size = userRealtimeLocationList == null ? 0 : userRealtimeLocationList.size();
            logger.i("getSessionShareLocations#size: %s", size);
            // Only the entry whose user id matches the session's customer id moves the avatar
            // marker. An empty list or no selected session removes it, while a non-empty list
            // without the customer leaves it as it is.
            if (size > 0 && currentServiceSession != null) {
                for (UserRealtimeLocation realtimeLocation : userRealtimeLocationList) {
                    if (realtimeLocation.getUserId() == currentServiceSession.getCustomerId()) {
                        updateUserMarker(realtimeLocation);
                    }
                }
            } else {
                updateUserMarker(null);
            }
        }
    };
}
