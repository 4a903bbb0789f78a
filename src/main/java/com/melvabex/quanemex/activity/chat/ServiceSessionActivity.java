/*
 * Runs the screen for one service-order chat session. It takes a session key from the launching
 * intent and subscribes to that session's info, its incoming messages and the customer's realtime
 * locations. It shows them as a chat list, a customer info panel and either a native map view or a
 * web-page map, chosen once by a feature switch. The session status drives the buttons: status 0
 * offers refuse and accept with countdowns, status 1 offers close and call and shows the map, and
 * a null or inactive session finishes the screen. onGetServiceSession is the one place that tears
 * down every subscription, overlay and sharing call for the old key before wiring the new one, and
 * onDestroy passes null to it to release everything.
 */
package com.melvabex.quanemex.activity.chat;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.melvabex.location.VoisLocation;
import com.melvabex.location.VoisMapView;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.business.VIMServiceSession;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.location.UserRealtimeLocation;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.MessageListAdapter;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import quanemex.prefs.FeatureSwitch;
import quanemex.channel.CountdownLiveData;
import quanemex.location5.LocationImpl;
import quanemex.location7.LocationMarker;
import quanemex.location7.LocationCircle;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class ServiceSessionActivity extends BaseActivity {

    /**
     * Intent extra holding a boolean flag for an order launch. isServiceOrderSession reads it
     * together with preSessionKey, and it gates the text-to-speech prompt and both countdowns in
     * startTimer.
     */
    public static final String SERVICE_ORDER_KEY = "com.melvabex.service.order.key";
    private final Logger logger = Logger.getLogger(this.getClass());

    /**
     * Milliseconds the accept button stays disabled for a fresh order; the label shows it divided
     * by 1000, so 3000 appears as "(3)".
     */
    private final long ACCEPT_ORDER_WAIT_TIME = 3000;

    /**
     * Key asked for by the latest intent, while currentSessionKey is the key actually wired by
     * onGetServiceSession; loadServiceSession copies the former into the latter.
     */
    private String preSessionKey;
    private String currentSessionKey;
    /**
     * Last value delivered by serviceSessionInfoObserver; null before the first load and after a
     * key switch, and its status is compared against each new value to detect status changes.
     */
    private VIMServiceSession currentServiceSession;

    private ProgressBar progressBar;
    private BridgeWebView webView;

    private VoisMapView mapView;
    private View layout_amap;
    private View layout_wmap;
    private TextView tvName;
    private TextView tvDistance;
    private TextView tvDistanceUnit;

    private TextView tvOneAddress;
    private TextView tvOriName;
    private TextView tvOriAddress;
    private TextView tvDestName;
    private TextView tvDestAddress;

    private View layoutCustomerInfo;
    private View layout_two_address;
    private View layoutMap;

    private TextView tvBtnLeft;
    private TextView tvBtnRight;

    private TextView tvBtnLocation;
    private TextView tvBtnNavi;

    private PttView pttView;
    private SwipeRefreshLayout swpChatRefresh; //recyclerView 下拉
    private RecyclerView rlvChatMessage; //recyclerView 控件
    private CenterLayoutManager layoutManager; //recyclerView 控制器
    private MessageListAdapter mChattingListAdapter;

    /**
     * Own position as last reported by the native map's location callback; getMyLocation falls
     * back to the location service while this is null.
     */
    private VoisLocation latestMyLocation;
    private VoisLocation customerPreLocation;
    private VoisLocation destinationLocation;

    private LocationCircle customerGuideLine;
    private LocationMarker customerPreMarker;
    private LocationMarker customerUserMarker;
    private LocationMarker destinationMarker;

    /**
     * Set true once, in the native map's loaded callback, and never in web-map mode, so every
     * marker and polyline add method does nothing until the map can take overlays.
     */
    private boolean onAMapLoad = false;

    /**
     * Elapsed-realtime milliseconds of the last time the chat list settled to idle; pushMessage
     * uses it to decide whether to jump to a new message.
     */
    private long latestRlvStateIdle = timeNow();

    /**
     * The sources are kept so they can be unsubscribed on a key switch; serviceSessionSource and
     * receiveMessageSource are observed forever, so only onGetServiceSession removes their
     * observers.
     */
    private LiveData<VIMServiceSession> serviceSessionSource;
    private Observable<VIMMessage> receiveMessageSource;
    private LiveData<List<UserRealtimeLocation>> getShareDataSource;
    private CountdownLiveData autoRejectOrderTimeSource;
    private CountdownLiveData acceptOrderWaitTimerSource;
    private boolean isOrder = false;


    /**
     * Read once in initView; every lifecycle forward to mapView checks it, because mapView is only
     * looked up in native-map mode.
     */
    private boolean useWebMap = false;

    private final Observer<VIMServiceSession> serviceSessionInfoObserver = new Observer<VIMServiceSession>() {
        @Override
        public void onChanged(VIMServiceSession serviceSession) {
            log("onLoadServiceSessionInfo# %s, status: %s",
                    serviceSession == null ? "xxx" : serviceSession.getServiceName()+"_"+serviceSession.getCustomerName(),
                    serviceSession == null ? "xxx" : serviceSession.getStatus());
            boolean finishActivity = false;
            boolean statusChanged = true;
            // A null session is treated as status 3, which matches neither 0 nor 1, so it never
            // takes a status-specific branch in the UI.
            int status = serviceSession == null ? 3 : serviceSession.getStatus();
            // Only a real status change redraws the screen; repeated updates with the same status
            // keep the current display and leave the loading dialog alone.
            if (currentServiceSession != null && currentServiceSession.getStatus() == status) {
                statusChanged = false;
            }
            if (serviceSession == null || !serviceSession.isSessionActive()) {
                finishActivity = true;
            }
            // Stored before finish() so the later teardown in onDestroy sees the latest value.
            currentServiceSession = serviceSession;
            if (finishActivity) {
                finish();
            } else if (statusChanged) {
                displayServiceSession(currentServiceSession);
            }
            // The loading dialog opened by the accept button is closed here, since that button
            // only dismisses it on failure; it stays up until the status moves from 0 to 1 or the
            // session ends.
            if (finishActivity || statusChanged) {
                dismissLoadingDialog();
            }
        }
    };


    private final Observer<VIMMessage> receiveObserver = new Observer<VIMMessage>() {
        @Override
        public void onChanged(VIMMessage vimMessage) {
            logger.i("BurstUiDebug#Session#Observer#onReceiveMessage onChanged...");
            // Messages that arrive before the session info loads are dropped, because the session
            // key to match against is not known yet.
            if (vimMessage == null || currentServiceSession == null) {
                return;
            }
            if (Objects.equals(currentServiceSession.getSessionKey(), vimMessage.getSessionKey())) {
                pushMessage(vimMessage);
                // Any message sent by the logged-in user stops the auto-refuse countdown and
                // clears the title counter, while the accept-button countdown keeps running.
                if (vimMessage.getSenderId() == loginId()) {
                    closeAutoRejectOrderTime();
                }
            }
        }
    };


    private final Observer<List<UserRealtimeLocation>> getShareDataObserver = new Observer<List<UserRealtimeLocation>>() {
        @Override
        public void onChanged(List<UserRealtimeLocation> userRealtimeLocations) {
            // A null list counts as empty; an empty list removes the customer marker, while a
            // non-empty list without the customer's entry leaves the marker where it is.
            int size = userRealtimeLocations == null ? 0 : userRealtimeLocations.size();
            logger.i("getSessionShareLocations#size: %s", size);
            if (size > 0 && currentServiceSession != null) {
                for (UserRealtimeLocation realtimeLocation : userRealtimeLocations) {
                    // Only the customer's own entry moves the customer marker; other participants
                    // in the list are ignored.
                    if (realtimeLocation.getUserId() == currentServiceSession.getCustomerId()) {
                        updateUserMarker(realtimeLocation);
                    }
                }
            } else {
                updateUserMarker(null);
            }
        }
    };

    /**
     * Reads the session key and order flag before the base class creates the screen; with no key
     * it returns true without calling super.
     */
    @Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        preSessionKey = getIntent().getStringExtra("chat_session_key");
        isOrder = getIntent().getBooleanExtra(SERVICE_ORDER_KEY, false);
        if (TextUtils.isEmpty(preSessionKey)) {
            return true;
        }
        return super.onCreateIntercept(savedInstanceState);
    }

    /**
     * Wires the button actions and creates the chat adapter, using views found in initView. The
     * adapter must exist before loadServiceSession, because onGetServiceSession passes the key to
     * it.
     */
    @Override
    public void initData() {
        super.initData();
        keepOnLight(true);
        tvBtnLeft.setOnClickListener(view -> {
            if (currentServiceSession != null) {
                int status = currentServiceSession.getStatus();
                // Status 0 means an order not yet accepted, so the left button refuses it at once;
                // status 1 means an accepted order, which is closed only after a confirmation
                // dialog.
                if (status == 0) {
                    showLoadingDialog();
                    business().exitOrder(currentServiceSession.getSessionKey()).observe(ServiceSessionActivity.this,
                            (result) -> {
                                dismissLoadingDialog();
                                if (!result.isSuccess()) {
                                    showToast(result);
                                }
                            });
                } else if (status == 1) {
                    new SimpleDialog.Builder().setTitle(getString(R.string.tv_close_order))
                            .setMessage(getString(R.string.tv_close_order_hint))
                            .setOnPositiveEvent((event) -> {
                                showLoadingDialog();
                                business().closeOrder(currentServiceSession.getSessionKey()).observe(ServiceSessionActivity.this,
                                        (result) -> {
                                            dismissLoadingDialog();
                                            if (!result.isSuccess()) {
                                                showToast(result);
                                            }
                                        });
                            }).build().showNow(getSupportFragmentManager(), "dialog_close_session");
                }
            }
        });
        tvBtnRight.setOnClickListener(view -> {
            if (currentServiceSession != null) {
                int status = currentServiceSession.getStatus();
                // On success the loading dialog stays up; serviceSessionInfoObserver dismisses it
                // once the status change arrives.
                if (status == 0) {
                    showLoadingDialog();
                    business().acceptOrder(currentServiceSession.getSessionKey()).observe(ServiceSessionActivity.this,
                            (result) -> {
                                if (!result.isSuccess()) {
                                    dismissLoadingDialog();
                                    showToast(result);
                                }
                            });
                } else if (status == 1) {
                    // In status 1 the right button turns into a call button and dials the
                    // customer's phone, or shows a toast when no number is set.
                    String phone = currentServiceSession.getCustomerPhone();
                    if (TextUtils.isEmpty(phone)) {
                        showToastShort(getString(R.string.tv_customer_phone_not_set));
                    } else {
                        PageJumpUtils.openDialActivity(this, phone);
                    }
                }
            }
        });
        // Toggles between the customer panel and the map, using the panel's visibility as the
        // current state.
        tvBtnLocation.setOnClickListener(view -> {
            if (isDisplayMap()) {
                displayCustomerInfo();
            } else {
                displayMap();
            }
        });
        tvBtnNavi.setOnClickListener(view -> {
            if (customerPreLocation != null) {
                new NavigationDialog(this)
                        .setLocation(customerPreLocation).show();
            }
        });
        // The refresh spinner runs until the first page of history arrives; scrollToBottomListItem
        // turns it off.
        swpChatRefresh.setRefreshing(true);
        swpChatRefresh.setOnRefreshListener(() -> {
            swpChatRefresh.setRefreshing(true);
            pullDownHistoryMsg();
        });
        mChattingListAdapter = new MessageListAdapter(this);
        rlvChatMessage.setAdapter(mChattingListAdapter);
        loadServiceSession("initData");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView();
        setLockerWindow(getWindow());
        useWebMap = FeatureSwitch.getInstance().isUseWebMap();
        LayoutInflater.from(this).inflate(R.layout.activity_service_session, this.getBaseView());
        layoutCustomerInfo = findViewById(R.id.layout_customer_info);
        layout_two_address = findViewById(R.id.layout_two_address);
        layoutMap = findViewById(R.id.layout_map);

        layout_amap = findViewById(R.id.layout_amap);
        layout_wmap = findViewById(R.id.layout_wmap);
        tvName = findViewById(R.id.tv_name);
        tvDistance = findViewById(R.id.tv_distance);
        tvDistanceUnit = findViewById(R.id.tv_label_unit);

        tvOneAddress = findViewById(R.id.tv_one_address);
        // Allows a long single-line address to scroll inside its box.
        tvOneAddress.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvOriName = findViewById(R.id.tv_ori_name);
        tvOriAddress = findViewById(R.id.tv_ori_address);
        tvDestName = findViewById(R.id.tv_dest_name);
        tvDestAddress = findViewById(R.id.tv_dest_address);

        tvBtnLeft = findViewById(R.id.tv_left_btn);
        tvBtnRight = findViewById(R.id.tv_right_btn);

        tvBtnLocation = findViewById(R.id.tv_location_btn);
        tvBtnNavi = findViewById(R.id.tv_navi_btn);
        pttView = findViewById(R.id.ptt_view);

        // Exactly one of the two map containers is shown; the native map needs the saved state for
        // its own lifecycle, the web map does not.
        if (useWebMap) {
            layout_amap.setVisibility(View.GONE);
            layout_wmap.setVisibility(View.VISIBLE);
            initWmap();
        } else {
            layout_amap.setVisibility(View.VISIBLE);
            layout_wmap.setVisibility(View.GONE);
            initAmap(savedInstanceState);
        }
        swpChatRefresh = findViewById(R.id.swp_refresh);
        swpChatRefresh.setColorSchemeResources(R.color.main_color);
        rlvChatMessage = findViewById(R.id.rlv_message);
        layoutManager = new CenterLayoutManager(this);
        rlvChatMessage.setLayoutManager(layoutManager);
        rlvChatMessage.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) rlvChatMessage.getItemAnimator()).setSupportsChangeAnimations(false);
        rlvChatMessage.setItemAnimator(null);
        // When the list's bottom edge moves up, the list has shrunk, so the last message is
        // scrolled back into view after 150 ms.
        rlvChatMessage.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                scrollToBottomListItem(150);
            }
        });
        rlvChatMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Records each moment the list comes to rest, which feeds the 15 second check in
                // pushMessage.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    latestRlvStateIdle = timeNow();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null runs the full teardown in onGetServiceSession: observers removed, sharing
        // stopped, overlays removed and the exit event sent for the old key.
        onGetServiceSession(null);
        if (isServiceReady()) {
            VIMManager.instance().getMedia().stopPlayBack();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (webView != null) {
            webView.clearCache(true);
            webView.destroy();
        }
    }

    /**
     * A new intent for the same key is ignored, so the order flag is only re-read when the key
     * changes, and an empty key leaves the current session in place.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String sessionKey = intent.getStringExtra("chat_session_key");
        if (!TextUtils.isEmpty(sessionKey)) {
            if (!sessionKey.equals(preSessionKey)) {
                preSessionKey = sessionKey;
                isOrder = intent.getBooleanExtra(SERVICE_ORDER_KEY, false);
                loadServiceSession("onNewIntent");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Realtime location sharing runs only while the screen is in the foreground; onResume
        // starts it again for the current key.
        stopLocationRealTime();
        if (!useWebMap) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!useWebMap) {
            mapView.onResume();
        }
        startLocationRealTime();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!useWebMap) {
            mapView.onSaveInstanceState(outState);
        }
    }

    private void keepOnLight(boolean isLight) {
        if (isLight) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * The map counts as shown whenever the customer panel is hidden.
     */
    private boolean isDisplayMap() {
        return layoutCustomerInfo.getVisibility() == View.GONE;
    }

    private void displayCustomerInfo() {
        layoutCustomerInfo.setVisibility(View.VISIBLE);
        tvBtnLocation.setText(R.string.open_map);
        if (currentServiceSession != null) {
            updateCustomerInfo(currentServiceSession);
        }
    }

    /**
     * In web-map mode the page is reloaded on every call, with the token, user id, session key and
     * customer coordinates as query parameters.
     */
    private void displayMap() {
        layoutMap.setVisibility(View.VISIBLE);
        layoutCustomerInfo.setVisibility(View.GONE);
        tvBtnLocation.setText(R.string.tv_address);
        if (useWebMap) {
            String token = String.valueOf(getToken());
            StringBuilder builder = new StringBuilder();
            builder.append("https://maps.example:9000/taxi");
            builder.append("?access-token=").append(token);
            builder.append("&login-userid=").append(loginId());
            if (!TextUtils.isEmpty(currentSessionKey)) {
                builder.append("&session-key=").append(currentSessionKey);
            }
            if (customerPreLocation != null) {
                builder.append("&latitude=").append(customerPreLocation.getLatitude());
                builder.append("&longitude=").append(customerPreLocation.getLongitude());
            }
            String url = builder.toString();
            // 日志中不输出 token
            log("loadUrl#%s", TextUtils.isEmpty(token) ? url : url.replace(token, "***"));
            webView.loadUrl(url);
        }
    }

    /**
     * With no destination a single line shows the pickup address followed by its name; with a
     * destination the two-address layout shows origin and destination separately.
     */
    private void updateCustomerInfo(@NonNull VIMServiceSession serviceSession) {
        tvName.setText(serviceSession.getCustomerName());
        updateDistance(serviceSession);
        LocationInfo fromLocationInfo = serviceSession.getCustomerLocation();
        LocationInfo destLocationInfo = serviceSession.getDestinationLocation();
        tvOneAddress.setVisibility(destLocationInfo == null ? View.VISIBLE : View.GONE);
        layout_two_address.setVisibility(destLocationInfo == null ? View.GONE : View.VISIBLE);
        tvOneAddress.setText(fromLocationInfo == null ? "" : fromLocationInfo.getAddress() + fromLocationInfo.getName());
        tvOriName.setText(fromLocationInfo == null ? "" : fromLocationInfo.getName());
        tvOriAddress.setText(fromLocationInfo == null ? "" : fromLocationInfo.getAddress());
        tvDestName.setText(destLocationInfo == null ? "" : destLocationInfo.getName());
        tvDestAddress.setText(destLocationInfo == null ? "" : destLocationInfo.getAddress());
    }


    private void updateDistance() {
        if (currentServiceSession != null && customerPreLocation != null) {
            updateDistance(currentServiceSession);
        }
    }

    /**
     * Distance at or below 999.9 m is shown in metres, above it in kilometres with one decimal;
     * for example 1234.5 becomes "1.2" km and 850 becomes "850.0" m. The text turns to the warning
     * color when the session reports the customer as far away.
     */
    private void updateDistance(@NonNull VIMServiceSession serviceSession) {
        float distanceF = getDistance(LocationImpl.getInstance().getLastVoisLocation(),
                customerPreLocation, serviceSession.getRatio(loginId()));
        boolean toKm = distanceF > 999.9f;
        DecimalFormat decimalFormat = new DecimalFormat("##0.0");
        double distance = distanceF;
        tvDistance.setText(decimalFormat.format(
                toKm ? distance / 1000.0 : distance));
        tvDistance.setTextColor(getResources().getColor(serviceSession.isFaraway()
                ? R.color.service_order_warn_text_color : R.color.service_order_main_text_color));
        tvDistanceUnit.setText(getString(toKm ? R.string.tv_unit_km : R.string.tv_unit_m));
    }

    /**
     * Straight-line distance is scaled by a factor that shrinks as the distance grows, capped by
     * MaxRatio and never below 1. For example 1500 m with MaxRatio 1.8 falls in the over-1000
     * band, giving min(1.8, 1.5) = 1.5 and 2250 m; with MaxRatio 0.5 the factor is lifted to 1,
     * giving 1500 m.
     */
    private float getDistance(VoisLocation fromLocation, VoisLocation destLocation, double MaxRatio) {
        float lineDist = LocationImpl.getInstance()
                .distanceBetween(fromLocation, destLocation);
        double ratio;
        if (lineDist > 3000) {
            ratio = Math.min(MaxRatio, 1.1d);
        } else if (lineDist > 2000) {
            ratio = Math.min(MaxRatio, 1.3d);
        } else if (lineDist > 1000) {
            ratio = Math.min(MaxRatio, 1.5d);
        } else if (lineDist > 500) {
            ratio = Math.min(MaxRatio, 2d);
        } else if (lineDist > 300) {
            ratio = Math.min(MaxRatio, 2.5d);
        } else if (lineDist > 100) {
            ratio = Math.min(MaxRatio, 3.0d);
        } else if (lineDist > 50) {
            ratio = Math.min(MaxRatio, 3.5d);
        } else {
            ratio = Math.min(MaxRatio, 5.0d);
        }
        log("getDistance#lineDistance: %s,  Ratio[%s, %s]", lineDist, MaxRatio, Math.max(ratio, 1) );
        return (float) (lineDist * Math.max(ratio, 1));
    }

    /**
     * Monotonic clock that does not jump when the wall clock is changed, so idle-interval checks
     * stay correct.
     */
    private long timeNow() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Redraws everything that depends on the session: push-to-talk is enabled only when accepted,
     * the title falls back to the customer name, and the pickup and destination are converted for
     * the map before markers and guide line are drawn.
     */
    private void displayServiceSession(@NonNull VIMServiceSession serviceSession) {
        int status = serviceSession.getStatus();
        pttView.setSessionKey(this, serviceSession.getSessionKey());
        pttView.setEnable(status == 1);
        setBaseTitleText(!TextUtils.isEmpty(serviceSession.getTitle()) ?
                serviceSession.getTitle() : serviceSession.getCustomerName());
        LocationInfo customerLocation = serviceSession.getCustomerLocation();
        LocationInfo destinationLocationInfo = serviceSession.getDestinationLocation();
        this.customerPreLocation = customerLocation == null ? null : LocationImpl.getInstance().toVoisLocation(customerLocation);
        this.destinationLocation = destinationLocationInfo == null ? null : LocationImpl.getInstance().toVoisLocation(destinationLocationInfo);
        tvBtnLocation.setEnabled(customerLocation != null);
        tvBtnNavi.setEnabled(customerLocation != null);
        addCustomerPreMarker();
        updateCustomerGuideLine(true);
        addDestinationMarker();
        if (status == 0) {
            // The panel is filled first because updateCustomerInfo writes tvDistance and its unit,
            // which the spoken prompt just below reads.
            displayCustomerInfo();
            String ttsStr = serviceSession.getTtsStr();
            String distance = serviceSession.isPlayDistance() ? tvDistance.getText().toString() : "";
            // The prompt is spoken only for the order this screen was launched for, and the
            // distance is appended only when the session asks for it and the text is non-empty.
            if (!TextUtils.isEmpty(ttsStr) && isServiceOrderSession()) {
                if (!TextUtils.isEmpty(distance)) {
                    ttsStr = ttsStr + getString(R.string.tv_away_from_you, distance) + tvDistanceUnit.getText().toString();
                }
                media().playText(ttsStr);
            }
            tvBtnLeft.setText(getString(R.string.tv_refuse_order));
            startTimer(serviceSession);
        } else if (status == 1) {
            // Accepting an order ends both countdowns and switches the buttons to close and call.
            closeTimer();
            displayMap();
            tvBtnLeft.setText(R.string.tv_close);
            tvBtnRight.setText(R.string.tv_call);
            setTitleRightText("");
        }
    }


    /**
     * Removing this screen's observers stops the countdown updates, and the fields are nulled so
     * later checks see no timer running.
     */
    private void closeTimer() {
        if (acceptOrderWaitTimerSource != null) {
            acceptOrderWaitTimerSource.removeObservers(this);
            acceptOrderWaitTimerSource = null;
        }
        closeAutoRejectOrderTime();
    }

    private void closeAutoRejectOrderTime() {
        if (autoRejectOrderTimeSource != null) {
            autoRejectOrderTimeSource.removeObservers(this);
            autoRejectOrderTimeSource = null;
        }
        setTitleRightText("");
    }

    /**
     * Empty text hides the title's right-hand view; any other text shows it in large bold type as
     * the countdown number.
     */
    private void setTitleRightText(String text) {
        TextView titleRightView = getTvBaseTitleRightText();
        if (TextUtils.isEmpty(text)) {
            titleRightView.setVisibility(View.GONE);
        } else {
            titleRightView.setText(text);
            titleRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            titleRightView.setTypeface(Typeface.DEFAULT_BOLD);
            titleRightView.setBackgroundResource(R.color.transparent);
            titleRightView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restarts both countdowns for an unaccepted order. The deadline is creation time plus
     * auto-exit time in seconds, and the accept button is held back only when more than 9 s
     * remain. For example, created at 1000 with auto-exit 60 and now 1020 leaves 40 s: the button
     * shows "(3)" for three seconds while the title counts down from 40, and at zero the order is
     * refused.
     */
    private void startTimer(@NonNull VIMServiceSession serviceSession) {
        closeTimer();
        long now = seconds();
        boolean isServiceOrderSession = isServiceOrderSession();
        long realOrderTime = serviceSession.getCreateTime() + serviceSession.getAutoExitTime();
        // Close to the deadline the accept delay is skipped, so the button is usable at once.
        boolean firstWait = (isServiceOrderSession && (realOrderTime - now) > 9);
        if (firstWait) {
            tvBtnRight.setEnabled(false);
            tvBtnRight.setText(String.format("%s (%d)", getString(R.string.tv_accept_order),
                    ACCEPT_ORDER_WAIT_TIME / 1000));
            acceptOrderWaitTimerSource = new CountdownLiveData(ACCEPT_ORDER_WAIT_TIME, 1000);
            acceptOrderWaitTimerSource.observe(this, (time) -> {
                // The emitted value is treated as remaining milliseconds; integer division makes
                // the final partial second read as 0 and re-enables the button.
                long sec = time / 1000;
                if (sec > 0) {
                    tvBtnRight.setEnabled(false);
                    tvBtnRight.setText(String.format("%s (%d)", getString(R.string.tv_accept_order),
                            sec));
                } else {
                    tvBtnRight.setText(getString(R.string.tv_accept_order));
                    tvBtnRight.setEnabled(true);
                }
            });
        } else {
            tvBtnRight.setText(getString(R.string.tv_accept_order));
            tvBtnRight.setEnabled(true);
        }
        // Sessions not opened as this screen's order get no auto-refuse countdown.
        long leftTime = isServiceOrderSession ? (realOrderTime - now) : 0;
        if (leftTime > 0) {
            setTitleRightText("" + leftTime);
            autoRejectOrderTimeSource = new CountdownLiveData(leftTime * 1000, 1000);
            autoRejectOrderTimeSource.observe(this, (time) -> {
                long sec = time / 1000;
                if (sec > 0) {
                    setTitleRightText("" + sec);
                } else {
                    setTitleRightText("");
                    // On expiry the order is refused with exitOrder, the same call the refuse
                    // button makes.
                    if (currentServiceSession != null) {
                        business().exitOrder(currentServiceSession.getSessionKey())
                                .observe(ServiceSessionActivity.this, (result) -> {
                                    if (!result.isSuccess()) {
                                        showToast(result);
                                    }
                                });
                    }
                }
            });
        } else {
            setTitleRightText("");
        }
    }

    /**
     * Switches the screen to another key, or to none when given null; nothing happens if the key
     * is unchanged. The old session is torn down first, then the new one is wired.
     */
    private void onGetServiceSession(String sessionKey) {
        log("onGetServiceSession#[%s -> %s]", TextUtils.isEmpty(currentSessionKey) ? "null" : currentSessionKey, !TextUtils.isEmpty(sessionKey) ? sessionKey : "null");
        if (!Objects.equals(sessionKey, currentSessionKey)) {
            //关闭会话
            if (serviceSessionSource != null) {
                serviceSessionSource.removeObserver(serviceSessionInfoObserver);
                serviceSessionSource = null;
            }
            if (receiveMessageSource != null) {
                receiveMessageSource.removeObserver(receiveObserver);
                receiveMessageSource = null;
            }
            // Must run before currentSessionKey is overwritten below, because stopLocationRealTime
            // stops sharing for the key held in that field.
            stopLocationRealTime();
            if (getShareDataSource != null) {
                getShareDataSource.removeObserver(getShareDataObserver);
                getShareDataSource = null;
            }
            removeCustomerPreMarker();

            removeCustomerGuideLine();
            removeDestinationMarker();

            if (customerPreLocation != null) {
                customerPreLocation = null;
            }
            if (destinationLocation != null) {
                destinationLocation = null;
            }

            removeCustomerUserMarker();

            if (currentServiceSession != null) {
                media().stopPlayText();
                currentServiceSession = null;
            }
            // The exit event is sent for the old key before it is replaced, and the enter event
            // below goes out for the new one.
            if (!TextUtils.isEmpty(currentSessionKey)) {
                IMUIHelper.sendExitServiceSessionEvent(currentSessionKey);
            }
            currentSessionKey = sessionKey;
            if (!TextUtils.isEmpty(currentSessionKey)) {
                // Wiring order: chat history and live messages first, then share locations (native
                // map only), location sharing and the enter event, and the session info last,
                // whose first value triggers the first full redraw.
                session().setDefaultBurstSession(currentSessionKey);
                mChattingListAdapter.setSessionKey(currentSessionKey);
                //获取消息记录
                pullHistoryMsg(currentSessionKey);
                receiveMessageSource = session().getReceiveMessageObservable(currentSessionKey);
                receiveMessageSource.observeForever(receiveObserver);
                if (!useWebMap) {
                    getShareDataSource = shareLocation().getSessionShareLocations(currentSessionKey);
                    getShareDataSource.observe(this, getShareDataObserver);
                }
                startLocationRealTime();
                IMUIHelper.sendEnterServiceSessionEvent(currentSessionKey);
                serviceSessionSource = businessData().loadServiceSession(currentSessionKey);
                serviceSessionSource.observeForever(serviceSessionInfoObserver);
            }
        }
    }

    /**
     * Clears the pickup marker from the map; a null field means it was never added or is already
     * gone.
     */
    private void removeCustomerPreMarker() {
        if (this.customerPreMarker != null) {
            this.mapView.removeMarker(this.customerPreMarker);
            this.customerPreMarker = null;
        }
    }

    private void removeCustomerGuideLine() {
        if (customerGuideLine != null) {
            this.mapView.removePolyline(this.customerGuideLine);
            this.customerGuideLine = null;
        }
    }

    private void removeDestinationMarker() {
        if (this.destinationMarker != null) {
            this.mapView.removeMarker(this.destinationMarker);
            this.destinationMarker = null;
        }
    }

    /**
     * Draws a line from the own position to the customer's pickup point once the map is loaded and
     * both points are known; fitView also moves the camera to frame both ends.
     */
    private void addCustomerGuideLine(boolean fitView) {
        if (onAMapLoad && customerPreLocation != null) {
            VoisLocation myLocation = getMyLocation();
            if (myLocation != null) {
                List<VoisLocation> list = Arrays.asList(myLocation, customerPreLocation);
                customerGuideLine = this.mapView.addPolylineWithColor(list,
                        getResources().getColor(R.color.service_order_secondary_bg_color));
                if (fitView) {
                    this.mapView.moveCameraToNearby(list.get(0), list);
                }
            }
        }
    }

    /**
     * Remove-then-add keeps at most one guide line on the map.
     */
    private void updateCustomerGuideLine(boolean fitView) {
        removeCustomerGuideLine();
        addCustomerGuideLine(fitView);
    }

    /**
     * Creates the pickup marker the first time and moves it afterwards, so repeated redraws never
     * stack markers; the anchor at the bottom center puts the pin's tip on the point.
     */
    private void addCustomerPreMarker() {
        if (onAMapLoad && this.customerPreLocation != null) {
            if (this.customerPreMarker == null) {
                this.customerPreMarker = this.mapView.addMarkerWithIcon(this.customerPreLocation,
                        R.drawable.icon_map_marker);
                this.customerPreMarker.setAnchor(0.5f, 1f);
                this.customerPreMarker.setClickable(true);
            } else {
                this.mapView.updateMarker(this.customerPreMarker, customerPreLocation);
            }
        }
    }

    /**
     * Same create-once, move-later rule as the pickup marker, with the anchor at 80% of the icon's
     * height.
     */
    private void addDestinationMarker() {
        if (onAMapLoad && this.destinationLocation != null) {
            if (this.destinationMarker == null) {
                this.destinationMarker = this.mapView.addMarkerWithIcon(this.destinationLocation,
                        R.drawable.icon_track_end);
                this.destinationMarker.setAnchor(0.5f, 0.8f);
                this.destinationMarker.setClickable(true);
            } else {
                this.mapView.updateMarker(this.destinationMarker, destinationLocation);
            }
        }
    }

    /**
     * Prefers the position reported by the map view and falls back to the location service's last
     * fix.
     */
    private VoisLocation getMyLocation() {
        if (latestMyLocation != null) {
            return latestMyLocation;
        }
        return LocationImpl.getInstance().getLastVoisLocation();
    }

    /**
     * Centers the camera on the pickup marker when it exists; the marker button and the map-loaded
     * callback both use it.
     */
    private void onClickCustomerPreMarker() {
        if (this.customerPreMarker != null) {
            this.mapView.moveCamera(this.customerPreMarker.getPosition());
        }
    }

    private void onClickUserMarker() {
        if (this.customerUserMarker != null) {
            this.mapView.moveCamera(this.customerUserMarker.getPosition());
        }
    }

    /**
     * Shows the customer's live position as an avatar-view marker, created once and moved on later
     * updates; a null location removes it.
     */
    private void updateUserMarker(UserRealtimeLocation realtimeLocation) {
        if (realtimeLocation != null) {
            VoisLocation voisLocation = LocationImpl.getInstance().toVoisLocation(realtimeLocation.getLocationInfo());
            if (onAMapLoad) {
                if (customerUserMarker == null) {
                    MutableLiveData<String> liveData = new MutableLiveData<>();
                    MapUserAvatar mapUserAvatar = new MapUserAvatar(this);
                    mapUserAvatar.setUserAvatar(this,
                            currentServiceSession == null ? "" : currentServiceSession.getCustomerAvatar(),
                            liveData);
                    mapUserAvatar.setLocation(null);
                    customerUserMarker = mapView.addMarkerWithView(voisLocation, mapUserAvatar);
                    // When the avatar live data emits, the view is detached and the marker is
                    // re-added at the same position so the map shows the updated avatar.
                    liveData.observe(this, (uri) -> {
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

    private void removeCustomerUserMarker() {
        if (customerUserMarker != null) {
            this.mapView.removeMarker(customerUserMarker);
            customerUserMarker = null;
        }
    }

    /**
     * Sets up the native map. Markers requested before the map loaded were skipped, so the loaded
     * callback adds them, centers on the pickup marker if one was made, and draws the guide line.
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
            findViewById(R.id.iv_pre_marker).setOnClickListener((v) -> {
                onClickCustomerPreMarker();
            });
            findViewById(R.id.iv_user_marker).setOnClickListener((v) -> {
                onClickUserMarker();
            });
        });
        // Each own-position update refreshes the distance and redraws the guide line, moving the
        // camera only when no line existed yet, so later updates do not keep re-centering the
        // view.
        mapView.setOnMyLocationChanged((location) -> {
            latestMyLocation = location;
            updateDistance();
            updateCustomerGuideLine(customerGuideLine == null);
        });
        // The map view gets the saved state here; onPause, onResume, onSaveInstanceState and
        // onDestroy forward the rest of its lifecycle.
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Sets up the web map: any page asking for geolocation is granted it and the grant is kept,
     * and a load that hits a certificate error is cancelled.
     */
    private void initWmap() {
        progressBar = findViewById(R.id.web_progress);
        webView = findViewById(R.id.web);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, true, true);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress bar is reset to 0 once loading reaches 100.
                if (newProgress >= 100) {
                    progressBar.setProgress(0);
                } else {
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Pages loaded over HTTPS may not pull in plain HTTP resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }


    /**
     * Loads the messages older than the first one shown and inserts them at the top; with an empty
     * list there is nothing older to ask for, so only the spinner is stopped.
     */
    private void pullDownHistoryMsg() {
        try {
            VIMMessage firstDownMessage = mChattingListAdapter.getFirstMessage();
            if (firstDownMessage == null) {
                swpChatRefresh.setRefreshing(false);
                return;
            }
            int firstDownMessageId = firstDownMessage.getMessageId();
            // The disabled state doubles as an in-flight flag; it is turned back on 500 ms after
            // the insert, once the list has scrolled up by 300 px.
            if (swpChatRefresh.isEnabled()) {
                //消息未滚动结束 禁止重复下拉刷新获取历史消息
                swpChatRefresh.setEnabled(false);
                sessionData().getMessageListBeforeMessageId(firstDownMessage.getSessionKey(), firstDownMessageId)
                        .observe(this, (vimMessages) -> {
                            logger.i("Session#Observer#get message list before message id :%s size : %s", firstDownMessageId, vimMessages != null ? vimMessages.size() : 0);
                            mChattingListAdapter.insertMessages(vimMessages);
                            Handler postHandler = new Handler();
                            postHandler.postDelayed(() -> {
                                rlvChatMessage.smoothScrollBy(0, -300);
                                swpChatRefresh.setRefreshing(false);
                                //消息滚动结束后，可以下拉刷新获取历史消息
                                swpChatRefresh.setEnabled(true);
                            }, 500);
                        });
            }
        } catch (Exception e) {
            logger.e("Exception = %s", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Loads the newest page for the key and jumps to the bottom, which also stops the refresh
     * spinner started in initData.
     */
    private void pullHistoryMsg(String sessionKey) {
        sessionData().getLatestMessageList(sessionKey).observe(this, vimMessages -> {
            logger.i("Session#Observer#get latest message list size : %s",
                    vimMessages == null ? 0 : vimMessages.size());
            mChattingListAdapter.insertMessages(vimMessages);
            scrollToBottomListItem(0);
        });
    }

    /**
     * Appends a live message. The list jumps to the end when it was already at the bottom, when it
     * came to rest at least 15 s ago, or when the user sent the message; for example, a user who
     * stopped scrolling 5 s earlier stays put, while after 20 s the list jumps.
     */
    private void pushMessage(@NonNull VIMMessage vimMessage) {
        mChattingListAdapter.addMessages(Collections.singletonList(vimMessage));
        boolean canUp = rlvChatMessage.canScrollVertically(1);
        boolean longIdle = timeNow() - latestRlvStateIdle >= 15000;
        if (!canUp || longIdle
                || vimMessage.getSenderId() == loginId()) {
            // The jump happens only while the list is at rest, and old items are trimmed before
            // it.
            if (rlvChatMessage.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                mChattingListAdapter.trimOldItems();
                scrollToBottomListItem(0);
            }
        }
    }

    /**
     * 滚动到列表底部
     *
     * @param delayMillis 延迟时间 ms
     */
    private void scrollToBottomListItem(long delayMillis) {
        // Also ends any pull-to-refresh spinner, so the history loaders use this call to finish
        // the refresh.
        if (swpChatRefresh != null) {
            swpChatRefresh.setRefreshing(false);
        }
        if (rlvChatMessage != null) {
            if (delayMillis > 0) {
                rlvChatMessage.postDelayed(() -> {
                    rlvChatMessage.scrollToPosition(mChattingListAdapter.getItemCount() - 1);
                }, delayMillis);
            } else {
                rlvChatMessage.scrollToPosition(mChattingListAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * A position outside the list's range scrolls to the last item; an empty list does nothing.
     */
    private void smoothScrollToPosition(int posi) {
        int itemCount = mChattingListAdapter.getItemCount();
        if (itemCount > 0) {
            if (posi >= 0 && posi < itemCount) {
                if (layoutManager != null && rlvChatMessage != null) {
                    layoutManager.smoothScrollToPosition(rlvChatMessage, new RecyclerView.State(), posi);
                }
            } else {
                layoutManager.smoothScrollToPosition(rlvChatMessage, new RecyclerView.State(), itemCount - 1);
            }
        }
    }


    /**
     * True only for an order launch whose loaded session has the key the intent asked for, so a
     * different session shown in the same screen never auto-refuses or speaks the prompt.
     */
    private boolean isServiceOrderSession() {
        return isOrder && currentServiceSession != null && Objects.equals(preSessionKey, currentServiceSession.getSessionKey());
    }

    /**
     * The sender text is only logged; with no requested key the screen finishes.
     */
    private void loadServiceSession(@NonNull String sender) {
        log("loadServiceSession#source: %s", sender);
        if (!TextUtils.isEmpty(preSessionKey)) {
            onGetServiceSession(preSessionKey);
        } else {
            finish();
        }
    }

    /**
     * Location sharing runs only with the native map, once the service is ready and a key is set;
     * stopLocationRealTime applies the same checks.
     */
    private void startLocationRealTime() {
        if (!useWebMap) {
            if (isServiceReady() && currentSessionKey != null) {
                shareLocation().startLocationRealTime(currentSessionKey);
            }
        }
    }

    private void stopLocationRealTime() {
        if (!useWebMap) {
            if (isServiceReady() && currentSessionKey != null) {
                shareLocation().stopLocationRealTime(currentSessionKey);
            }
        }
    }

    /**
     * Lets the screen appear over the lock screen and dismiss the keyguard; from API 27 on,
     * setShowWhenLocked is also called.
     */
    private void setLockerWindow(Window window) {
        window.setAttributes(window.getAttributes());
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_VISIBLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }
    }

}
