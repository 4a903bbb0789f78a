/*
 * Shows one service-order chat session: a customer card or a map (a native map view or a web page,
 * chosen by a feature switch), a chat message list, a push-to-talk control and order action
 * buttons. The session key comes from the launching intent, and onGetServiceSession tears down the
 * previous session's observers, markers and location sharing before it subscribes to the new
 * session's messages, shared locations and session info. Each session-info update passes through
 * serviceSessionInfoObserver into displayServiceSession, which switches between the waiting state
 * (accept or refuse, with countdowns) and the accepted state (map, call or close, with an elapsed
 * timer). Map markers and the guide line are drawn only after the native map reports it has
 * loaded, so the map-loaded callback adds whatever was skipped before then.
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
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.MapUserAvatar;
import com.melvabex.quanemex.widget.NavigationDialog;
import com.melvabex.quanemex.widget.PttView;
import com.melvabex.quanemex.widget.SimpleBottomDialog;
import com.melvabex.quanemex.widget.SimpleDialog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import quanemex.channel.CountdownLiveData;
import quanemex.location5.LocationImpl;
import quanemex.location7.LocationIdentifiable;
import quanemex.location7.LocationMarker;
import quanemex.prefs.FeatureSwitch;

/**
 * initView must run before initData, because initData attaches listeners to the buttons, refresh
 * layout and list that initView looks up.
 */
public class OrderSessionActivity extends BaseActivity {
    private final Logger logger = Logger.getLogger(getClass());
    /**
     * Length in milliseconds of the countdown that keeps the accept button disabled.
     * startWaitAcceptTimer shows "(3)" before the first tick, which matches these 3000 ms.
     */
    private final long ACCEPT_ORDER_WAIT_TIME = 3 * 1000;
    /**
     * Intent extra holding the boolean that marks the launch as an order; both onCreateIntercept
     * and onNewIntent read it into isOrder.
     */
    public static final String SERVICE_ORDER_KEY = "com.melvabex.service.order.key";
    private View layoutCustomerInfo;
    private View layoutMap;
    private View layout_amap;
    private View layout_wmap;

    private View layout_option_customer;
    private TextView tvName;
    private TextView tvDistance;
    private TextView tvDistanceUnit;
    private TextView tvOneAddress;
    private TextView tvOriName;
    private TextView tvOriAddress;
    private TextView tvDestName;
    private TextView tvDestAddress;
    private View layout_two_address;
    private TextView tvBtnLeft;
    private TextView tvBtnRight;
    private TextView tvBtnLocation;
    private TextView tvBtnNavi;
    private TextView tvBtnCustomerGetOn;
    private TextView tvBtnCustomerBreachContract;
    private RecyclerView rlvChatMessage;
    private VoisMapView mapView;
    private BridgeWebView webView;
    private ProgressBar progressBar;
    private PttView pttView;
    private SwipeRefreshLayout swpChatRefresh;
    private MessageListAdapter mChattingListAdapter;
    private CenterLayoutManager layoutManager;
    /**
     * Set to true only by the native map's loaded callback. Every add* map method checks it, so in
     * web-map mode no native marker or guide line is ever drawn.
     */
    private boolean onAMapLoad = false;
    /**
     * Key of the session whose observers are currently attached; onGetServiceSession replaces it,
     * and it is null after teardown.
     */
    private String currentSessionKey;
    /**
     * Key requested by the latest intent. isServiceOrderSession compares it with the loaded
     * session to decide whether the order-only prompts and countdowns apply.
     */
    private String preSessionKey;
    private LiveData<VIMServiceSession> serviceSessionSource;
    private VIMServiceSession currentServiceSession;
    /**
     * Customer pickup location, rebuilt from the session on each displayServiceSession call;
     * markers, distance, the guide line and navigation all depend on it being non-null.
     */
    private VoisLocation customerPreLocation;
    private VoisLocation destinationLocation;
    /**
     * Last fix reported by the native map. getMyLocation falls back to the location service's last
     * known location while this is still null.
     */
    private VoisLocation latestMyLocation;
    private LocationMarker customerPreMarker;
    private LocationMarker destinationMarker;
    private LocationMarker customerUserMarker;
    private LocationIdentifiable customerGuideLine;
    private LiveData<List<UserRealtimeLocation>> getShareDataSource;
    /**
     * Counts down to the automatic exit of an unaccepted order. When it ends it calls exitOrder,
     * and a message sent by this user cancels it.
     */
    private CountdownLiveData autoRejectOrderTimeSource;
    /**
     * Short countdown that keeps the accept button disabled right after an order arrives.
     */
    private CountdownLiveData acceptOrderWaitTimerSource;
    /**
     * Ticking source that refreshes the elapsed time shown after acceptance.
     */
    private CountdownLiveData acceptedTimerSource;
    private Observable<VIMMessage> receiveMessageSource;
    /**
     * Initialised to creation time, so for the first 15 s pushMessage treats the list as recently
     * idle and does not force-scroll on other users' messages.
     */
    private long latestRlvStateIdle = timeNow();
    private boolean isOrder = false;
    private boolean useWebMap = false;

    /**
     * Receives every change of the loaded service session, including null. It compares the new
     * values with the previous currentServiceSession to decide what to redraw, which is why the
     * comparisons come before the field is overwritten.
     */
    private final Observer<VIMServiceSession> serviceSessionInfoObserver = new Observer<VIMServiceSession>() {
        @Override
        public void onChanged(VIMServiceSession session) {
            log("onLoadServiceSessionInfo# %s, status: %s", session == null ? "xxx" : (session.getServiceName() + "_" + session.getCustomerName()), session == null ? "xxx" : session.getStatus());
            // Without a session the status counts as 3 and the taxi order status as -1
            int currentStatus = session == null ? 3 : session.getStatus();
            int currentTaxiOrderStatus = session == null ? -1 : session.getTaxiOrderStatus();
            // With no previous session, both changed flags are true, so the first update always
            // redraws the screen and sets the customer option row.
            boolean statusChanged = !(currentServiceSession != null && currentServiceSession.getStatus() == currentStatus);
            boolean taxiOrderStatusChanged = !(currentServiceSession != null && currentServiceSession.getTaxiOrderStatus() == currentTaxiOrderStatus);
            boolean sessionIsNotActive = session == null || !session.isSessionActive();
            // Status 0 waits for acceptance, status 1 is accepted
            boolean justAccepted = currentServiceSession != null && currentServiceSession.getStatus() == 0 && session != null && session.getStatus() == 1;
            // Assigned before display because displayServiceSession and isServiceOrderSession read
            // this field rather than their argument.
            currentServiceSession = session;
            // A null or inactive session closes the screen instead of redrawing it; the spoken
            // prompt and option-row updates below still run for that call.
            if (sessionIsNotActive) {
                finish();
            } else if (statusChanged) {
                displayServiceSession(currentServiceSession);
            }
            if (justAccepted) {
                media().stopPlayText();
                media().playText(getString(R.string.tv_accept_order_succeed_tts_hint));
            }
            if (taxiOrderStatusChanged) {
                // The customer option row (get on, breach contract) is visible only while the taxi
                // order status is 2; a null session counts as -1, which hides it.
                displayCustomerOption(currentTaxiOrderStatus == 2);
            }
            // Closes the loading dialog opened by accept, exit, close or customer actions once the
            // server reflects a status change or the session ends. Failed requests dismiss it in
            // their own callbacks.
            if (sessionIsNotActive || statusChanged) {
                dismissLoadingDialog();
            }
        }
    };

    /**
     * Map mode is inferred from the hidden customer card: displayMap hides the card and
     * displayCustomerInfo shows it again.
     */
    private boolean isDisplayMap() {
        return layoutCustomerInfo.getVisibility() == View.GONE;
    }

    /**
     * True only when launched as an order and the loaded session is the one the intent asked for;
     * this gates the spoken order prompt, the quick-accept delay and the auto-exit countdown.
     */
    private boolean isServiceOrderSession() {
        return isOrder && currentServiceSession != null && Objects.equals(preSessionKey, currentServiceSession.getSessionKey());
    }

    /**
     * Removing the observers stops further ticks reaching the UI; nulling the field lets the next
     * start create a fresh countdown.
     */
    private void closeAcceptOrderWaitTime() {
        if (acceptOrderWaitTimerSource != null) {
            acceptOrderWaitTimerSource.removeObservers(OrderSessionActivity.this);
            acceptOrderWaitTimerSource = null;
        }
    }

    private void closeAcceptedTimer() {
        if (acceptedTimerSource != null) {
            acceptedTimerSource.removeObservers(OrderSessionActivity.this);
            acceptedTimerSource = null;
        }
    }

    /**
     * Also clears the shared title-right text, because this countdown writes its remaining seconds
     * there.
     */
    private void closeAutoRejectOrderTime() {
        if (autoRejectOrderTimeSource != null) {
            autoRejectOrderTimeSource.removeObservers(OrderSessionActivity.this);
            autoRejectOrderTimeSource = null;
            setTitleRightText("");
        }
    }

    /**
     * Stops both timers that belong to the waiting state.
     */
    private void closeWaitAcceptTimer() {
        closeAcceptOrderWaitTime();
        closeAutoRejectOrderTime();
    }

    /**
     * Both values are in seconds, and the difference is converted to milliseconds for the
     * formatter. Example: accepted 125 s ago passes 125000 ms. A zero or negative difference hides
     * the title text instead.
     */
    private void displayAcceptedTimer(long startTime) {
        long currentTime = seconds();
        long workTime = currentTime - startTime;
        if (workTime > 0) {
            setTitleRightText(DateUtil.getMMSSFormatStr(workTime * 1000L));
        } else {
            setTitleRightText("");
        }
    }

    /**
     * Shows the customer card, relabels the toggle button to open the map, and refreshes the
     * card's name, addresses and distance from the current session.
     */
    private void displayCustomerInfo() {
        layoutCustomerInfo.setVisibility(View.VISIBLE);
        tvBtnLocation.setText(R.string.open_map);
        if (currentServiceSession != null) {
            updateCustomerInfo(currentServiceSession);
        }
    }

    private void displayCustomerOption(boolean visible) {
        layout_option_customer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * In web-map mode, the page is rebuilt and reloaded every time the map is shown, with the
     * access token, login id, and optionally the session key and pickup coordinates as query
     * parameters. Native mode only changes visibility.
     */
    private void displayMap() {
        layoutMap.setVisibility(View.VISIBLE);
        layoutCustomerInfo.setVisibility(View.GONE);
        tvBtnLocation.setText(R.string.tv_address);
        if (useWebMap) {
            String token = getToken();
            StringBuilder urlSb = new StringBuilder("https://web.example:9000/taxi");
            urlSb.append("?").append("access-token").append("=").append(token);
            urlSb.append("&").append("login-userid").append("=").append(loginId());
            if (!TextUtils.isEmpty(currentSessionKey)) {
                urlSb.append("&").append("session-key").append("=").append(currentSessionKey);
            }
            if (customerPreLocation != null) {
                urlSb.append("&").append("latitude").append("=").append(customerPreLocation.getLatitude());
                urlSb.append("&").append("longitude").append("=").append(customerPreLocation.getLongitude());
            }
            String url = urlSb.toString();
            // The access token is masked before the URL is logged
            log("loadUrl#%s", url.replace("access-token=" + token, "access-token=***"));
            webView.loadUrl(url);
        }
    }

    /**
     * Applies a session to the screen. The common part rebinds push-to-talk, the title, locations
     * and map overlays; the status branch then sets up the waiting or accepted buttons and timers.
     * Other status values run only the common part.
     */
    private void displayServiceSession(@NonNull VIMServiceSession session) {
        int status = session.getStatus();
        // Push-to-talk is bound to the session but enabled only once the order is accepted (status
        // 1).
        pttView.setSessionKey(this, session.getSessionKey());
        pttView.setEnable(status == 1);
        setBaseTitleText(!TextUtils.isEmpty(session.getTitle()) ? session.getTitle() : session.getCustomerName());
        LocationInfo customerLocationInfo = session.getCustomerLocation();
        LocationInfo destLocationInfo = session.getDestinationLocation();
        // Locations are recomputed on each call; the marker helpers update an existing marker in
        // place rather than adding a second one.
        customerPreLocation = customerLocationInfo == null ? null : LocationImpl.getInstance().toVoisLocation(customerLocationInfo);
        destinationLocation = destLocationInfo == null ? null : LocationImpl.getInstance().toVoisLocation(destLocationInfo);
        // Without a pickup location there is nothing to show or navigate to, so both buttons are
        // disabled.
        tvBtnLocation.setEnabled(customerLocationInfo != null);
        tvBtnNavi.setEnabled(customerLocationInfo != null);
        addCustomerPreMarker();
        // Recreates the line from my position to the pickup point and refits the camera to both
        // ends.
        updateCustomerGuideLine(true);
        addDestinationMarker();
        // Status 0 waits for acceptance, status 1 is accepted
        if (status == 0) {
            // Any elapsed timer from an earlier accepted state is stopped before the waiting UI is
            // built.
            closeAcceptedTimer();
            displayCustomerInfo();
            String ttsStr = session.getTtsStr();
            // The distance is read back from tvDistance, which displayCustomerInfo has just
            // refreshed through updateDistance, so it must come after that call.
            String distanceStr = session.isPlayDistance() ? tvDistance.getText().toString() : "";
            // The order prompt is spoken only for the intent's own order session with non-empty
            // text, optionally followed by the formatted distance and its unit.
            if (!TextUtils.isEmpty(ttsStr) && isServiceOrderSession()) {
                if (!TextUtils.isEmpty(distanceStr)) {
                    ttsStr += (getString(R.string.tv_away_from_you, distanceStr) + tvDistanceUnit.getText().toString());
                }
                media().playText(ttsStr);
            }
            tvBtnLeft.setText(getString(R.string.tv_refuse_order));
            // Starts the quick-accept delay and the auto-exit countdown for this session.
            startWaitAcceptTimer(session);
        } else if (status == 1) {
            // After acceptance the waiting countdowns stop, the map replaces the card, and the
            // buttons become close and call.
            closeWaitAcceptTimer();
            displayMap();
            tvBtnLeft.setText(R.string.tv_close);
            tvBtnRight.setText(R.string.tv_call);
            tvBtnRight.setEnabled(true);
            startAcceptedTimer(session);
        }
    }

    /**
     * Prepares the native map and forwards its creation bundle. Markers requested before loading
     * were skipped because onAMapLoad was false, so the loaded callback adds them, selects the
     * pickup marker and draws the guide line with a camera fit.
     */
    private void initAmap(@Nullable Bundle bundle) {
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
            // The overlay icons select the pickup or customer marker; they are wired only after
            // load, because selection needs a loaded map.
            findViewById(R.id.iv_pre_marker).setOnClickListener(v -> onClickCustomerPreMarker());
            findViewById(R.id.iv_user_marker).setOnClickListener(v -> onClickUserMarker());
        });
        // Each new fix updates the distance text and redraws the guide line. The camera is
        // refitted only when no line existed yet, so later fixes do not reset the user's view.
        mapView.setOnMyLocationChanged(myLocation -> {
            latestMyLocation = myLocation;
            updateDistance();
            updateCustomerGuideLine(customerGuideLine == null);
        });
        // The map view needs the activity lifecycle; onResume, onPause, onSaveInstanceState and
        // onDestroy forward the remaining calls.
        mapView.onCreate(bundle);
    }

    /**
     * Sets up the web map: load progress drives the progress bar, and a finished load sets it back
     * to 0.
     */
    private void initWmap() {
        progressBar = findViewById(R.id.web_progress);
        webView = findViewById(R.id.web);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                callback.invoke(origin, true, true);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    progressBar.setProgress(0);
                } else {
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // BridgeWebViewClient is kept as the client so the JS bridge keeps working; pages with
        // certificate errors are cancelled rather than shown.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        //允许加载http
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * Keeps the screen on while this window is shown; initData is the only caller and always
     * passes true.
     */
    private void keepOnLight(boolean keep) {
        if (keep) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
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

    /**
     * The source string is used only in the log. A missing intent key closes the screen, because
     * there is no session to load.
     */
    private void loadServiceSession(@NonNull String source) {
        log("loadServiceSession#source: %s", source);
        if (!TextUtils.isEmpty(preSessionKey)) {
            onGetServiceSession(preSessionKey);
        } else {
            finish();
        }

    }

    /**
     * Switches the screen to another session and does nothing when the key is unchanged, so
     * repeated calls with the same key are harmless. A null target, as in onDestroy, only tears
     * down the old session.
     */
    private void onGetServiceSession(String targetSessionKey) {
        log("onGetServiceSession#[%s -> %s]", TextUtils.isEmpty(currentSessionKey) ? "null" : currentSessionKey, TextUtils.isEmpty(targetSessionKey) ? "null" : targetSessionKey);
        if (!Objects.equals(targetSessionKey, currentSessionKey)) {
            if (serviceSessionSource != null) {
                // Session info and received messages use observeForever, which is not tied to the
                // lifecycle, so they must be removed here explicitly.
                serviceSessionSource.removeObserver(serviceSessionInfoObserver);
                serviceSessionSource = null;
            }
            if (receiveMessageSource != null) {
                receiveMessageSource.removeObserver(receiveObserver);
                receiveMessageSource = null;
            }
            // Must run before currentSessionKey is replaced, because stopLocationRealTime stops
            // sharing for the key stored in that field.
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
            // Clearing the session also cuts off any prompt still being spoken for it.
            if (currentServiceSession != null) {
                media().stopPlayText();
                currentServiceSession = null;
            }
            if (!TextUtils.isEmpty(currentSessionKey)) {
                // Signals leaving the old session before the key is overwritten.
                IMUIHelper.sendExitServiceSessionEvent(currentSessionKey);
            }
            currentSessionKey = targetSessionKey;
            if (!TextUtils.isEmpty(currentSessionKey)) {
                // The new key becomes the default talk session and the adapter's session before
                // history is pulled, so loaded messages are shown against the right session.
                session().setDefaultBurstSession(currentSessionKey);
                mChattingListAdapter.setSessionKey(currentSessionKey);
                pullHistoryMsg(currentSessionKey);
                receiveMessageSource = session().getReceiveMessageObservable(currentSessionKey);
                receiveMessageSource.observeForever(receiveObserver);
                if (!useWebMap) {
                    // Shared customer locations are observed only for the native map, and with
                    // this activity as lifecycle owner.
                    getShareDataSource = shareLocation().getSessionShareLocations(currentSessionKey);
                    getShareDataSource.observe(OrderSessionActivity.this, getShareDataObserver);
                }
                // Starts location sharing for the new key that was just stored.
                startLocationRealTime();
                IMUIHelper.sendEnterServiceSessionEvent(currentSessionKey);
                serviceSessionSource = businessData().loadServiceSession(currentSessionKey);
                // Session info is subscribed last; its first emission runs displayServiceSession
                // after the message and location sources are already in place.
                serviceSessionSource.observeForever(serviceSessionInfoObserver);
            }
        }
    }

    /**
     * Loads older messages before the first one in the list. The refresh layout is disabled while
     * the request runs, which blocks a second overlapping load, and an empty list just stops the
     * spinner.
     */
    private void pullDownHistoryMsg() {
        try {
            VIMMessage model = mChattingListAdapter.getFirstMessage();
            if (null == model) {
                swpChatRefresh.setRefreshing(false);
                return;
            }
            int messageId = model.getMessageId();
            if (swpChatRefresh.isEnabled()) {
                swpChatRefresh.setEnabled(false);
                sessionData().getMessageListBeforeMessageId(model.getSessionKey(), messageId)
                        .observe(this, messageList -> {
                            logger.i("Session#Observer#get message list before message id :%s size : %s",
                                    messageId, (messageList == null ? 0 : messageList.size()));
                            mChattingListAdapter.insertMessages(messageList);
                            // After insertion, a 500 ms delay scrolls up by 300 px to reveal the
                            // older messages, then re-enables pull-to-refresh.
                            new Handler().postDelayed(() -> {
                                rlvChatMessage.smoothScrollBy(0, -300);
                                swpChatRefresh.setRefreshing(false);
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
     * Loads the latest messages for a session and scrolls to the bottom, which also stops the
     * refresh spinner started in initData.
     */
    private void pullHistoryMsg(String sessionKey) {
        sessionData().getLatestMessageList(sessionKey)
                .observe(this, messageList -> {
                    logger.i("Session#Observer#get latest message list size : %s",
                            (messageList == null ? 0 : messageList.size()));
                    mChattingListAdapter.insertMessages(messageList);
                    scrollToBottomListItem(0);
                });
    }

    /**
     * Appends a received message and decides whether to follow it. The list jumps to the bottom
     * only while the list is idle and either it is already at the bottom, it has been idle for at
     * least 15 s, or this user sent the message. Example: scrolled up and idle for 5 s, another
     * user's message appends without scrolling.
     */
    private void pushMessage(@NonNull VIMMessage message) {
        mChattingListAdapter.addMessages(Collections.singletonList(message));
        boolean canScrollDown = rlvChatMessage.canScrollVertically(1);
        boolean idleProtected = timeNow() - latestRlvStateIdle < 15 * 1000L;
        if ((!canScrollDown || !idleProtected || message.getSenderId() == loginId()) && rlvChatMessage.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            // Old items are trimmed only when the view is about to jump to the bottom, so a user
            // reading history does not lose the items above.
            mChattingListAdapter.trimOldItems();
            scrollToBottomListItem(0);
        }
    }

    private void removeCustomerGuideLine() {
        if (customerGuideLine != null) {
            mapView.removePolygon(customerGuideLine);
            customerGuideLine = null;
        }
    }

    private void removeCustomerPreMarker() {
        if (customerPreMarker != null) {
            mapView.removeMarker(customerPreMarker);
            customerPreMarker = null;
        }
    }

    private void removeCustomerUserMarker() {
        if (customerUserMarker != null) {
            mapView.removeMarker(customerUserMarker);
            customerUserMarker = null;
        }
    }

    private void removeDestinationMarker() {
        if (destinationMarker != null) {
            mapView.removeMarker(destinationMarker);
            destinationMarker = null;
        }
    }

    /**
     * Always stops the refresh spinner. A positive delay defers the jump so that it runs after a
     * pending layout change.
     */
    private void scrollToBottomListItem(long delayedTime) {
        if (swpChatRefresh != null) {
            swpChatRefresh.setRefreshing(false);
        }
        if (rlvChatMessage != null) {
            if (delayedTime > 0) {
                rlvChatMessage.postDelayed(() -> rlvChatMessage.scrollToPosition(mChattingListAdapter.getItemCount() - 1), delayedTime);
            } else {
                rlvChatMessage.scrollToPosition(mChattingListAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Lets this screen appear over the lock screen and dismiss the keyguard; from API 27 the
     * activity-level show-when-locked call is also made.
     */
    private void setLockerWindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        window.setAttributes(params);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }
    }

    /**
     * The title's right text is shared by the auto-exit countdown and the elapsed timer. Empty
     * text hides the view; any other text is shown large and bold on a transparent background.
     */
    private void setTitleRightText(String text) {
        TextView tvRightView = getTvBaseTitleRightText();
        if (TextUtils.isEmpty(text)) {
            tvRightView.setVisibility(View.GONE);
        } else {
            tvRightView.setText(text);
            tvRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            tvRightView.setTypeface(Typeface.DEFAULT_BOLD);
            tvRightView.setBackgroundResource(R.color.transparent);
            tvRightView.setVisibility(View.VISIBLE);
        }
    }

    private void smoothScrollToPosition(int pos) {
        int itemCount = mChattingListAdapter.getItemCount();
        if (itemCount > 0) {
            if (pos < 0 || pos >= itemCount) {
                layoutManager.smoothScrollToPosition(rlvChatMessage, new RecyclerView.State(), itemCount - 1);
            } else {
                if (layoutManager != null && rlvChatMessage != null) {
                    layoutManager.smoothScrollToPosition(rlvChatMessage, new RecyclerView.State(), pos);
                }
            }
        }
    }

    /**
     * Monotonic clock in milliseconds, used only for the 15 s idle window. Session times use
     * seconds() instead.
     */
    private long timeNow() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * An accepted time of 0 starts no timer and leaves the title text untouched. Each emission
     * ignores its value and recomputes elapsed time from acceptedTime, so ticks only trigger a
     * refresh.
     */
    private void startAcceptedTimer(@NonNull VIMServiceSession session) {
        closeAcceptedTimer();
        long acceptedTime = session.getAcceptedTime();
        if (acceptedTime != 0) {
            displayAcceptedTimer(acceptedTime);
            acceptedTimerSource = new CountdownLiveData(1000L, true);
            acceptedTimerSource.observe(OrderSessionActivity.this, value -> {
                displayAcceptedTimer(acceptedTime);
            });
        }
    }

    /**
     * Location sharing applies only to the native map and needs a ready service and a current key.
     * onResume and session switches start it; onPause and teardown stop it.
     */
    private void startLocationRealTime() {
        if (!useWebMap) {
            if (isServiceReady() && currentSessionKey != null) {
                shareLocation().startLocationRealTime(currentSessionKey);
            }
        }
    }

    /**
     * Builds the waiting-state controls. autoExitTime is an absolute time in seconds (creation
     * plus allowed wait). Example: created at 1000 with 60 s allowed, now 1020, gives 40 s left,
     * so accept stays disabled for 3 s and the title counts down from 40. With 5 s left, accept is
     * enabled at once; a session that is not the intent's order gets neither delay nor countdown.
     */
    private void startWaitAcceptTimer(@NonNull VIMServiceSession session) {
        closeWaitAcceptTimer();
        long currentSeconds = seconds();
        boolean isServiceOrderSession = isServiceOrderSession();
        long autoExitTime = session.getCreateTime() + session.getAutoExitTime();
        long quicklyAcceptTime = (isServiceOrderSession && autoExitTime - currentSeconds > 9) ? 3L : 0L;
        if (quicklyAcceptTime > 0) {
            tvBtnRight.setEnabled(false);
            tvBtnRight.setText(String.format("%s (%d)", getString(R.string.tv_accept_order), quicklyAcceptTime));
            acceptOrderWaitTimerSource = new CountdownLiveData(ACCEPT_ORDER_WAIT_TIME, 1000L);
            acceptOrderWaitTimerSource.observe(OrderSessionActivity.this, v -> {
                // The emitted value is in milliseconds and is truncated to whole seconds; at 0 the
                // button reads plain accept and becomes clickable.
                long waitTime = v / 1000;
                if (waitTime > 0) {
                    tvBtnRight.setEnabled(false);
                    tvBtnRight.setText(String.format("%s (%d)", getString(R.string.tv_accept_order), waitTime));
                } else {
                    tvBtnRight.setText(getString(R.string.tv_accept_order));
                    tvBtnRight.setEnabled(true);
                }
            });
        } else {
            tvBtnRight.setText(getString(R.string.tv_accept_order));
            tvBtnRight.setEnabled(true);
        }
        long autoCloseTime = isServiceOrderSession ? autoExitTime - currentSeconds : 0;
        if (autoCloseTime > 0L) {
            setTitleRightText(autoCloseTime + "");
            autoRejectOrderTimeSource = new CountdownLiveData(autoCloseTime * 1000L, 1000L);
            autoRejectOrderTimeSource.observe(OrderSessionActivity.this, v -> {
                // Whole seconds left; while positive they are shown in the title.
                long time = v / 1000;
                if (time > 0L) {
                    setTitleRightText(time + "");
                } else {
                    // When the countdown runs out, the order is exited automatically. Only a
                    // failure is reported here; the resulting session change arrives through the
                    // session observer.
                    setTitleRightText("");
                    if (currentServiceSession != null) {
                        business().exitOrder(currentServiceSession.getSessionKey())
                                .observe(OrderSessionActivity.this, result -> {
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

    private void stopLocationRealTime() {
        if (!useWebMap) {
            if (isServiceReady() && currentSessionKey != null) {
                shareLocation().stopLocationRealTime(currentSessionKey);
            }
        }
    }

    /**
     * The line is removed and added again rather than moved, so each call creates a new polygon
     * object.
     */
    private void updateCustomerGuideLine(boolean fitToViewable) {
        removeCustomerGuideLine();
        addCustomerGuideLine(fitToViewable);
    }

    /**
     * With no destination, a single scrollable line shows address plus name; otherwise the split
     * origin and destination fields are shown. Null locations yield empty text.
     */
    private void updateCustomerInfo(@NonNull VIMServiceSession session) {
        tvName.setText(session.getCustomerName());
        updateDistance(session);
        LocationInfo customerLocationInfo = session.getCustomerLocation();
        LocationInfo destLocationInfo = session.getDestinationLocation();
        boolean preDestAddress = destLocationInfo == null;
        tvOneAddress.setVisibility(preDestAddress ? View.VISIBLE : View.GONE);
        layout_two_address.setVisibility(preDestAddress ? View.GONE : View.VISIBLE);
        tvOneAddress.setText(customerLocationInfo == null ? "" : (customerLocationInfo.getAddress() + customerLocationInfo.getName()));
        tvOriName.setText(customerLocationInfo == null ? "" : customerLocationInfo.getName());
        tvOriAddress.setText(customerLocationInfo == null ? "" : customerLocationInfo.getAddress());
        tvDestName.setText(destLocationInfo == null ? "" : destLocationInfo.getName());
        tvDestAddress.setText(destLocationInfo == null ? "" : destLocationInfo.getAddress());
    }

    /**
     * Skips the update until both a session and a pickup location exist, since map location fixes
     * can arrive before either.
     */
    private void updateDistance() {
        if (currentServiceSession != null && customerPreLocation != null) {
            updateDistance(currentServiceSession);
        }
    }

    /**
     * Shows the customer's live position. The marker is created once with an avatar view and then
     * moved on later updates; null removes it. Updates that arrive before the map loads are
     * dropped, and the next share update retries.
     */
    private void updateUserMarker(UserRealtimeLocation userRealtime) {
        if (userRealtime != null) {
            VoisLocation preUserLocation = LocationImpl.getInstance().toVoisLocation(userRealtime.getLocationInfo());
            if (onAMapLoad) {
                if (customerUserMarker == null) {
                    MutableLiveData<String> data = new MutableLiveData<>();
                    MapUserAvatar mapUserAvatar = new MapUserAvatar(this);
                    mapUserAvatar.setUserAvatar(this, currentServiceSession == null ? "" : currentServiceSession.getCustomerAvatar(), data);
                    mapUserAvatar.setLocation(null);
                    customerUserMarker = mapView.addMarkerWithView(preUserLocation, mapUserAvatar);
                    // When the avatar component posts to data, the avatar view is detached from
                    // its parent and attached as the marker's info window.
                    data.observe(this, s -> {
                        mapUserAvatar.removeFormParent();
                        if (customerUserMarker != null) {
                            customerUserMarker.setInfoWindow(mapUserAvatar);
                        }
                    });
                } else {
                    mapView.updateMarker(customerUserMarker, preUserLocation);
                }
            }
        } else {
            removeCustomerUserMarker();
        }
    }

    /**
     * Uses the location service's last location rather than latestMyLocation. Distances above
     * 999.9 m switch to kilometres with one decimal: 1234 m shows "1.2" km, while 850 m shows
     * "850.0" m. The text turns the warning colour when the session reports it is far away.
     */
    private void updateDistance(@NonNull VIMServiceSession session) {
        float distance = getDistance(LocationImpl.getInstance().getLastVoisLocation(), customerPreLocation, session.getRatio(loginId()));
        boolean isUsePrefixUnit = distance > 999.9f;
        NumberFormat numberFormat = new DecimalFormat("##0.0");
        tvDistance.setText(numberFormat.format(isUsePrefixUnit ? distance / 1000.0 : distance));
        tvDistance.setTextColor(getResources().getColor(session.isFaraway() ? R.color.service_order_warn_text_color : R.color.service_order_main_text_color));
        tvDistanceUnit.setText(getString(isUsePrefixUnit ? R.string.tv_unit_km : R.string.tv_unit_m));
    }

    /**
     * Scales the straight-line distance by the session ratio, capped by distance band (shorter
     * trips allow a larger factor) and never below 1.0. Example: 1500 m with ratio 2.0 is capped
     * to 1.5, giving 2250 m; ratio 0.8 is raised to 1.0, giving 1500 m.
     */
    private float getDistance(VoisLocation sourceLocation, VoisLocation targetLocation, double ratio) {
        float lineDistance = LocationImpl.getInstance().distanceBetween(sourceLocation, targetLocation);
        double appliedRatio = ratio;
        if (lineDistance > 3000) {
            appliedRatio = Math.min(appliedRatio, 1.1);
        } else if (lineDistance > 2000) {
            appliedRatio = Math.min(appliedRatio, 1.3);
        } else if (lineDistance > 1000) {
            appliedRatio = Math.min(appliedRatio, 1.5);
        } else if (lineDistance > 500) {
            appliedRatio = Math.min(appliedRatio, 2.0);
        } else if (lineDistance > 300) {
            appliedRatio = Math.min(appliedRatio, 2.5);
        } else if (lineDistance > 100) {
            appliedRatio = Math.min(appliedRatio, 3.0);
        } else if (lineDistance > 50) {
            appliedRatio = Math.min(appliedRatio, 3.5);
        } else {
            appliedRatio = Math.min(appliedRatio, 5.0);
        }
        appliedRatio = Math.max(appliedRatio, 1.0);
        log("getDistance#lineDistance: %s,  Ratio[%s, %s]", lineDistance, ratio, appliedRatio);
        return (float) (lineDistance * appliedRatio);
    }

    /**
     * Prefers the map's latest fix and falls back to the service's last known location, which may
     * also be null.
     */
    private VoisLocation getMyLocation() {
        return latestMyLocation != null ? latestMyLocation : LocationImpl.getInstance().getLastVoisLocation();
    }

    /**
     * Shows a loading dialog and speaks a waiting prompt. On failure it closes the dialog, shows
     * the error and speaks a failure prompt; on success the dialog stays until the session
     * observer sees the status change.
     */
    public void acceptOrder(String sessionKey) {
        showLoadingDialog();
        media().stopPlayText();
        media().playText(getString(R.string.tv_accept_order_waitting_tts_hint));
        business().acceptOrder(sessionKey)
                .observe(this, result -> {
                    if (!result.isSuccess()) {
                        dismissLoadingDialog();
                        showToast(result);
                        media().playText(getString(R.string.tv_accept_order_failed_tts_hint));
                    }
                });
    }

    /**
     * Wires the actions and starts loading the session. The adapter must exist before
     * loadServiceSession, because switching sessions sets its key and loads history into it.
     */
    @Override
    public void initData() {
        super.initData();
        keepOnLight(true);
        tvBtnLeft.setOnClickListener(v -> {
            // Left button: while waiting (status 0) it refuses by exiting the order at once; after
            // acceptance (status 1) it asks for confirmation, using the session's close prompt or
            // a default message, before closing the order.
            if (currentServiceSession != null) {
                int status = currentServiceSession.getStatus();
                if (status == 0) {
                    showLoadingDialog();
                    business().exitOrder(currentServiceSession.getSessionKey())
                            .observe(OrderSessionActivity.this, result -> {
                                dismissLoadingDialog();
                                if (!result.isSuccess()) {
                                    showToast(result);
                                }
                            });
                } else if (status == 1) {
                    String promote = currentServiceSession.getDriverClosePromote();
                    String message = TextUtils.isEmpty(promote) ? getString(R.string.tv_close_order_hint) : promote;
                    SimpleDialog closeDialog = new SimpleDialog.Builder()
                            .setTitle(getString(R.string.tv_close_order))
                            .setMessage(message)
                            .setOnPositiveEvent(event -> {
                                showLoadingDialog();
                                business().closeOrder(currentServiceSession.getSessionKey())
                                        .observe(OrderSessionActivity.this, result -> {
                                            dismissLoadingDialog();
                                            if (!result.isSuccess()) {
                                                showToast(result);
                                            }
                                        });
                            }).build();
                    closeDialog.showNow(getSupportFragmentManager(), "dialog_close_session");
                }
            }
        });
        // Right button: while waiting it accepts; after acceptance it calls the customer. When
        // both phone numbers exist a chooser is shown, when one exists it is dialled directly, and
        // when neither exists a short toast appears.
        tvBtnRight.setOnClickListener(v -> {
            if (currentServiceSession != null) {
                int status = currentServiceSession.getStatus();
                if (status == 0) {
                    acceptOrder(currentServiceSession.getSessionKey());
                } else if (status == 1) {
                    String customerPhone = currentServiceSession.getCustomerPhone();
                    String passengerPhone = currentServiceSession.getPassengerPhone();
                    boolean customerPhoneEmpty = TextUtils.isEmpty(customerPhone);
                    boolean passengerPhoneEmpty = TextUtils.isEmpty(passengerPhone);
                    if (!customerPhoneEmpty && !passengerPhoneEmpty) {
                        List<SimpleBottomDialog.OptionItem> optionItems = new ArrayList<SimpleBottomDialog.OptionItem>() {
                            {
                                add(new SimpleBottomDialog.OptionItem("customer_phone", getString(R.string.tv_customer_phone)).setTag(customerPhone));
                                add(new SimpleBottomDialog.OptionItem("passenger_phone", getString(R.string.tv_passenger_phone)).setTag(passengerPhone));
                            }
                        };
                        new SimpleBottomDialog(OrderSessionActivity.this)
                                .setTitle(getString(R.string.tv_call))
                                .setOptionItem(optionItems)
                                .setItemClickListener(item -> PageJumpUtils.openDialActivity(OrderSessionActivity.this, (String) item.getTag()))
                                .show();
                    } else if (!customerPhoneEmpty) {
                        PageJumpUtils.openDialActivity(OrderSessionActivity.this, customerPhone);
                    } else if (!passengerPhoneEmpty) {
                        PageJumpUtils.openDialActivity(OrderSessionActivity.this, passengerPhone);
                    } else {
                        showToastShort(getString(R.string.tv_customer_phone_not_set));
                    }
                }
            }
        });
        // These confirmations read currentServiceSession when the user confirms, so the request
        // goes to whichever session is loaded at that moment.
        tvBtnCustomerGetOn.setOnClickListener(v -> {
            SimpleDialog closeDialog = new SimpleDialog.Builder()
                    .setTitle(getString(R.string.tv_customer_get_on))
                    .setMessage(getString(R.string.tv_customer_get_on_hint))
                    .setOnPositiveEvent(event -> {
                        showLoadingDialog();
                        business().customerGetOn(currentServiceSession.getSessionKey())
                                .observe(OrderSessionActivity.this, result -> {
                                    dismissLoadingDialog();
                                    if (!result.isSuccess()) {
                                        showToast(result);
                                    }
                                });
                    }).build();
            closeDialog.showNow(getSupportFragmentManager(), "dialog_customer_get_on");
        });
        tvBtnCustomerBreachContract.setOnClickListener(v -> {
            SimpleDialog closeDialog = new SimpleDialog.Builder()
                    .setTitle(getString(R.string.tv_customer_breach_contract))
                    .setMessage(getString(R.string.tv_customer_breach_contract_hint))
                    .setOnPositiveEvent(event -> {
                        showLoadingDialog();
                        business().customerBreachContract(currentServiceSession.getSessionKey())
                                .observe(OrderSessionActivity.this, result -> {
                                    dismissLoadingDialog();
                                    if (!result.isSuccess()) {
                                        showToast(result);
                                    }
                                });
                    }).build();
            closeDialog.showNow(getSupportFragmentManager(), "dialog_customer_breach_contract");
        });
        // Toggles between the customer card and the map; in web-map mode each switch to the map
        // reloads the page.
        tvBtnLocation.setOnClickListener(v -> {
            if (isDisplayMap()) {
                displayCustomerInfo();
            } else {
                displayMap();
            }
        });
        tvBtnNavi.setOnClickListener(v -> {
            if (customerPreLocation != null) {
                new NavigationDialog(OrderSessionActivity.this)
                        .setLocation(customerPreLocation).show();
            }
        });
        // The spinner starts on and is turned off by scrollToBottomListItem once the latest
        // history arrives.
        swpChatRefresh.setRefreshing(true);
        swpChatRefresh.setOnRefreshListener(() -> {
            swpChatRefresh.setRefreshing(true);
            pullDownHistoryMsg();
        });
        mChattingListAdapter = new MessageListAdapter(this);
        rlvChatMessage.setAdapter(mChattingListAdapter);
        loadServiceSession("initData");
    }

    /**
     * Builds the view tree. useWebMap is read once here and stays fixed for the activity's
     * lifetime; it decides which map layout is shown and initialised.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView();
        setLockerWindow(getWindow());
        useWebMap = FeatureSwitch.getInstance().isUseWebMap();
        LayoutInflater.from(this).inflate(R.layout.activity_order_session, getBaseView());
        layoutCustomerInfo = findViewById(R.id.layout_customer_info);
        layout_two_address = findViewById(R.id.layout_two_address);
        layoutMap = findViewById(R.id.layout_map);
        layout_amap = findViewById(R.id.layout_amap);
        layout_wmap = findViewById(R.id.layout_wmap);

        layout_option_customer = findViewById(R.id.layout_option_customer);
        tvName = findViewById(R.id.tv_name);
        tvDistance = findViewById(R.id.tv_distance);
        tvDistanceUnit = findViewById(R.id.tv_label_unit);
        tvOneAddress = findViewById(R.id.tv_one_address);
        tvOneAddress.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvOriName = findViewById(R.id.tv_ori_name);
        tvOriAddress = findViewById(R.id.tv_ori_address);
        tvDestName = findViewById(R.id.tv_dest_name);
        tvDestAddress = findViewById(R.id.tv_dest_address);
        tvBtnLeft = findViewById(R.id.tv_left_btn);
        tvBtnRight = findViewById(R.id.tv_right_btn);
        tvBtnLocation = findViewById(R.id.tv_location_btn);
        tvBtnNavi = findViewById(R.id.tv_navi_btn);
        tvBtnCustomerGetOn = findViewById(R.id.tv_customer_get_on);
        tvBtnCustomerBreachContract = findViewById(R.id.tv_customer_breach_contract);
        pttView = findViewById(R.id.ptt_view);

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
        // The item animator is cleared at the end, so list updates are never animated.
        rlvChatMessage.getItemAnimator().setChangeDuration(0L);
        ((SimpleItemAnimator) rlvChatMessage.getItemAnimator()).setSupportsChangeAnimations(false);
        rlvChatMessage.setItemAnimator(null);
        // When the list's bottom edge moves up, the list scrolls to the bottom after 150 ms so
        // that the newest message stays visible.
        rlvChatMessage.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
            if (b < oldB) {
                scrollToBottomListItem(150L);
            }
        });
        rlvChatMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Records when scrolling stops; pushMessage uses this for its 15 s window.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    latestRlvStateIdle = timeNow();
                }
            }
        });
    }

    /**
     * Reads the session key and order flag from the intent. A missing key returns true without
     * consulting the base class; otherwise the base class decides.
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
     * Passing null to onGetServiceSession removes the forever observers, stops location sharing,
     * removes markers and sends the exit event; then media playback stops and the map or web view
     * is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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
     * Switches only to a non-empty key that differs from the current request; the order flag is
     * updated only in that case.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String targetSesionKey = intent.getStringExtra("chat_session_key");
        if (!TextUtils.isEmpty(targetSesionKey) && !Objects.equals(targetSesionKey, preSessionKey)) {
            preSessionKey = targetSesionKey;
            isOrder = intent.getBooleanExtra(SERVICE_ORDER_KEY, false);
            loadServiceSession("onNewIntent");
        }
    }

    /**
     * Location sharing stops while the screen is paused and restarts in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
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

    public VIMServiceSession getCurrentServiceSession() {
        return currentServiceSession;
    }

    /**
     * Only messages for the loaded session are shown. A message sent by this user also cancels the
     * auto-exit countdown, so replying keeps the order from being exited automatically.
     */
    private final Observer<VIMMessage> receiveObserver = new Observer<VIMMessage>() {
        @Override
        public void onChanged(VIMMessage message) {
            logger.i("BurstUiDebug#Session#Observer#onReceiveMessage onChanged...");
            if (message == null) {
                return;
            }
            if (currentServiceSession != null
                    && Objects.equals(currentServiceSession.getSessionKey(), message.getSessionKey())) {
                pushMessage(message);
                if (message.getSenderId() == loginId()) {
                    closeAutoRejectOrderTime();
                }
            }
        }
    };

    /**
     * Only the entry matching the session's customer id updates the marker. An empty list, or no
     * session, removes it; a non-empty list without the customer leaves the marker where it was.
     */
    private final Observer<List<UserRealtimeLocation>> getShareDataObserver = new Observer<List<UserRealtimeLocation>>() {
        @Override
        public void onChanged(List<UserRealtimeLocation> userList) {
            int userSize = userList == null ? 0 : userList.size();
            logger.i("getSessionShareLocations#size: %s", userSize);
            if (userSize > 0 && currentServiceSession != null) {
                for (UserRealtimeLocation userRealtime : userList) {
                    if (userRealtime.getUserId() == currentServiceSession.getCustomerId()) {
                        updateUserMarker(userRealtime);
                    }
                }
            } else {
                updateUserMarker(null);
            }
        }
    };

    /**
     * Draws a two-point line from my location to the pickup point once the map has loaded and both
     * points exist. With fitToViewable, the camera frames both points within 75% of the map's
     * width and height.
     */
    private void addCustomerGuideLine(boolean fitToViewable) {
        if (onAMapLoad) {
            if (customerPreLocation != null) {
                VoisLocation myLocation = getMyLocation();
                if (myLocation != null) {
                    List<VoisLocation> locationList = Arrays.asList(myLocation, customerPreLocation);
                    customerGuideLine = mapView.addPolygon(locationList, getResources().getColor(R.color.service_order_secondary_bg_color));
                    if (fitToViewable) {
                        mapView.highlightPoi(locationList, (int) (mapView.getWidth() * 0.75), (int) (mapView.getHeight() * 0.75));
                    }
                }
            }
        }
    }

    private void addCustomerPreMarker() {
        if (onAMapLoad) {
            if (customerPreLocation != null) {
                if (customerPreMarker == null) {
                    customerPreMarker = mapView.addMarkerWithIcon(customerPreLocation, R.drawable.icon_map_marker);
                    // An anchor at the bottom centre puts the pin tip on the pickup point.
                    customerPreMarker.setAnchor(0.5f, 1.0f);
                    customerPreMarker.setVisible(true);
                } else {
                    mapView.updateMarker(customerPreMarker, customerPreLocation);
                }
            }
        }
    }

    private void addDestinationMarker() {
        if (onAMapLoad) {
            if (destinationLocation != null) {
                if (destinationMarker == null) {
                    destinationMarker = mapView.addMarkerWithIcon(destinationLocation, R.drawable.icon_track_end);
                    // The destination icon is anchored at 80% of its height rather than at its
                    // bottom edge.
                    destinationMarker.setAnchor(0.5f, 0.8f);
                    destinationMarker.setVisible(true);
                } else {
                    mapView.updateMarker(destinationMarker, destinationLocation);
                }
            }
        }
    }
}
