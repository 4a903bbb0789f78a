/*
 * Runs a screen that shows the device's active service sessions as order cells in a fixed grid,
 * alongside one selected session's details, a chat list with push-to-talk, and a map with pickup,
 * destination and live customer markers. Each emission of active sessions rebuilds
 * serviceSessionMap and calls updateDisplay, which picks a session and fills the detail panel
 * through displayServiceSession. When the chosen key differs from the shown one,
 * onServiceSessionChanged tears down the old session's observers, location sharing and map
 * overlays, then builds them for the new one. Map overlays are drawn only after the map reports it
 * has loaded. initData relies on views that initView looks up, so it must run after it.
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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.channel.TaxiFloatController;
import quanemex.location5.LocationImpl;
import quanemex.location7.LocationIdentifiable;
import quanemex.location7.LocationMarker;

public class MultipleOrderSessionActivity extends BaseActivity {

    /**
     * Minimum number of cells in the order grid; updateServiceOrderList pads with empty
     * placeholder orders up to this count, so 3 active sessions yield 5 placeholders, while more
     * than 8 sessions are all kept.
     */
    private final int ORDER_SIZE = 8;
    private VoisMapView mapView;
    private TextView tvBtnLeft;
    private TextView tvBtnRight;
    private TextView tvBtnNavi;
    private TextView tvBtnLocation;
    private PttView pttView;
    private ServiceSessionOrderListAdapter orderAdapter;
    /**
     * Key from the launching intent's "chat_session_key" extra, read in onCreateIntercept;
     * updateServiceOrderList prefers it only while firstDisplay is still true.
     */
    private String preSessionKey;
    /**
     * The session shown in the panel and bound to chat, map and location sharing;
     * displayServiceSession assigns it last, so code earlier in that method still sees the
     * previous session.
     */
    private VIMServiceSession currentServiceSession;

    /**
     * Observed with observeForever in initData, so it is not tied to the lifecycle and must be
     * detached in onDestroy.
     */
    private LiveData<List<VIMServiceSession>> activeServiceSessionSource;

    /**
     * Shared-location stream for the current session; replaced in onServiceSessionChanged, which
     * removes the old observer first.
     */
    private LiveData<List<UserRealtimeLocation>> getShareDataSource;

    private final Logger logger = Logger.getLogger(getClass());
    private SwipeRefreshLayout swpChatRefresh;

    private RecyclerView rlvChatMessage;
    private MessageListAdapter mChattingListAdapter;
    /**
     * Incoming messages for the current session, observed forever; onServiceSessionChanged removes
     * the observer before subscribing to another key, or messages from an old session would keep
     * arriving.
     */
    private Observable<VIMMessage> receiveMessageSource;
    /**
     * Set by the map-loaded callback; every add of a marker or guide line is skipped until then,
     * and that callback adds whatever the current session already prepared.
     */
    private boolean onAMapLoad = false;

    private View layoutMap;

    /**
     * Null when no guide line is on the map; removeCustomerGuideLine resets it so the next add
     * creates a new one.
     */
    private LocationIdentifiable customerGuideLine;

    private LocationMarker customerPreMarker;

    private LocationMarker destinationMarker;

    /**
     * Live customer position marker built from an avatar view; null until the first matching
     * shared location arrives after the map has loaded.
     */
    private LocationMarker customerUserMarker;

    /**
     * Pickup and destination of the current session, recomputed in displayServiceSession and read
     * later by the marker, guide line, navigation and distance code.
     */
    private VoisLocation customerPreLocation;
    private VoisLocation destinationLocation;

    /**
     * Latest position from the map's location callback; getMyLocation falls back to LocationImpl's
     * last location while this is still null.
     */
    private VoisLocation latestMyLocation;

    /**
     * Elapsed-realtime stamp of the last time the chat list became idle; pushMessage compares it
     * against a 15 second threshold.
     */
    private long latestRlvStateIdle = timeNow();
    /**
     * Active sessions keyed by session key, cleared and refilled on every emission; if two entries
     * share a key, the later one wins.
     */
    private final ConcurrentHashMap<String, VIMServiceSession> serviceSessionMap = new ConcurrentHashMap<>();
    /**
     * True until the first updateDisplay finishes, which limits both the intent-key preference and
     * the empty-orders toast to that first pass.
     */
    private boolean firstDisplay = true;

    /**
     * Passing a null key makes updateServiceOrderList keep the current session when it is still
     * active, or else fall back to the first sorted cell.
     */
    private final Observer<List<VIMServiceSession>> activeServiceSessionObserver = list -> {
        serviceSessionMap.clear();
        if (list != null && list.size() > 0) {
            for (VIMServiceSession serviceSession : list) {
                serviceSessionMap.put(serviceSession.getSessionKey(), serviceSession);
            }
        }
        updateDisplay(null, "loadActiveServiceSession");
    };
    private final Observer<VIMMessage> receiveObserver = new Observer<VIMMessage>() {
        @Override
        public void onChanged(VIMMessage e) {
            logger.i("BurstUiDebug#Session#Observer#onReceiveMessage onChanged...");
            // Messages for any other session key, or arriving while no session is shown, are
            // dropped.
            if (e != null && currentServiceSession != null && Objects.equals(currentServiceSession.getSessionKey(), e.getSessionKey())) {
                pushMessage(e);
            }
        }
    };
    /**
     * Only the entry whose user id equals the session's customer id moves the marker; a null or
     * empty list removes it, while a non-empty list without the customer leaves it unchanged.
     */
    private final Observer<List<UserRealtimeLocation>> getShareDataObserver = new Observer<List<UserRealtimeLocation>>() {
        @Override
        public void onChanged(List<UserRealtimeLocation> list) {
            int size = list == null ? 0 : list.size();
            logger.i("getSessionShareLocations#size: %s", size);
            if (size > 0 && currentServiceSession != null) {
                for (UserRealtimeLocation realtimeLocation : list) {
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
     * Draws a shape through two points, own location then pickup, and needs the map loaded, a
     * pickup and a known own location, otherwise nothing is drawn. It does not remove an existing
     * line, so callers go through updateCustomerGuideLine. With isZoomAll both points are framed
     * in 75% of the map size, e.g. a 1080x1600 view gives an 810x1200 box.
     */
    private void addCustomerGuideLine(boolean isZoomAll) {
        if (onAMapLoad && customerPreLocation != null) {
            VoisLocation latestMyLocation = getMyLocation();
            if (latestMyLocation != null) {
                List<VoisLocation> voisLocations = Arrays.asList(latestMyLocation, customerPreLocation);
                this.customerGuideLine = mapView.addPolygon(voisLocations, getResources().getColor(R.color.service_order_secondary_bg_color));

                if (isZoomAll) {
                    mapView.highlightPoi(voisLocations, (int) (mapView.getWidth() * 0.75), (int) (mapView.getHeight() * 0.75));
                }
            }
        }
    }

    /**
     * Creates the pickup marker on the first call and only moves it on later calls, so at most one
     * pickup marker is tracked.
     */
    private void addCustomerPreMarker() {
        if (onAMapLoad && customerPreLocation != null) {
            if (this.customerPreMarker == null) {
                this.customerPreMarker = mapView.addMarkerWithIcon(customerPreLocation, R.drawable.icon_map_marker);
                this.customerPreMarker.setAnchor(0.5F, 1.0F);
                this.customerPreMarker.setVisible(true);
            } else {
                mapView.updateMarker(this.customerPreMarker, customerPreLocation);
            }
        }
    }

    /**
     * Same create-once, then move pattern as the pickup marker, with a different icon and anchor.
     */
    private void addDestinationMarker() {
        if (onAMapLoad && destinationLocation != null) {
            if (this.destinationMarker == null) {
                this.destinationMarker = mapView.addMarkerWithIcon(destinationLocation, R.drawable.icon_track_end);
                this.destinationMarker.setAnchor(0.5F, 0.8F);
                this.destinationMarker.setVisible(true);
            } else {
                mapView.updateMarker(this.destinationMarker, destinationLocation);
            }
        }
    }

    /**
     * A null session yields a placeholder cell with an empty key, status 3 and create time 0. For
     * a real session, the cell name prefers the customer location's name and uses the customer
     * name only when that location is null.
     */
    private ServiceSessionOrder createServiceOrder(@Nullable VIMServiceSession sessionOrder, boolean isSelect) {
        String sessionKey = sessionOrder == null ? "" : sessionOrder.getSessionKey();
        String name = "";
        LocationInfo locationInfo = sessionOrder == null ? null : sessionOrder.getCustomerLocation();
        if (locationInfo != null) {
            name = locationInfo.getName();
        } else if (sessionOrder != null) {
            name = sessionOrder.getCustomerName();
        }
        int status = sessionOrder == null ? 3 : sessionOrder.getStatus();
        long createTime = sessionOrder == null ? 0 : sessionOrder.getCreateTime();
        ServiceSessionOrder serviceSessionOrder = new ServiceSessionOrder(sessionKey);
        serviceSessionOrder.setName(name);
        serviceSessionOrder.setStatus(status);
        serviceSessionOrder.setSelect(isSelect);
        serviceSessionOrder.setCreateTime(createTime);
        return serviceSessionOrder;
    }

    /**
     * The location button's label names the view it switches to, here the map.
     */
    private void displayChatInfo() {
        layoutMap.setVisibility(View.GONE);
        swpChatRefresh.setVisibility(View.VISIBLE);
        tvBtnLocation.setText(R.string.open_map);
    }

    private void displayMap() {
        layoutMap.setVisibility(View.VISIBLE);
        swpChatRefresh.setVisibility(View.GONE);
        tvBtnLocation.setText(R.string.main_chat);
    }

    /**
     * Besides filling the panel, this overwrites customerPreLocation and destinationLocation,
     * which onServiceSessionChanged then draws, so it must run before that method. A null session
     * clears every field and uses status 3.
     */
    private void displayServiceSession(@Nullable VIMServiceSession sessionOrder, boolean isForce) {
        View layoutAddressOri = findViewById(R.id.layout_address_ori);
        View layoutAddressDest = findViewById(R.id.layout_address_dest);
        TextView tvName = findViewById(R.id.tv_name);
        TextView numberPeople = findViewById(R.id.tv_number_people);
        TextView distance = findViewById(R.id.tv_distance);
        TextView tvOriName = findViewById(R.id.tv_ori_name);
        TextView tvOriAddress = findViewById(R.id.tv_ori_address);
        TextView tvDestName = findViewById(R.id.tv_dest_name);
        TextView tvDestAddress = findViewById(R.id.tv_dest_address);

        int status = sessionOrder == null ? 3 : sessionOrder.getStatus();

        boolean isActive = BusinessSessionHelper.isSessionActive(status);

        // Buttons are relabelled when forced, when nothing was shown before, or when the status
        // changed since the last display; for example, a session moving from 0 to 1 switches from
        // refuse/accept to close/call.
        boolean isUpdateBtn = isForce || currentServiceSession == null || currentServiceSession.getStatus() != status;

        String tvNameStr = sessionOrder == null ? "" : sessionOrder.getCustomerName();
        String tvNumberPeopleStr = String.valueOf(sessionOrder == null ? 0 : sessionOrder.getPassengerCount());

        customerPreLocation = sessionOrder == null ? null : LocationImpl.getInstance().toVoisLocation(sessionOrder.getCustomerLocation());
        destinationLocation = sessionOrder == null ? null : LocationImpl.getInstance().toVoisLocation(sessionOrder.getDestinationLocation());

        String oriNameStr = customerPreLocation == null ? "" : customerPreLocation.getPoiName();
        String oriAddressStr = customerPreLocation == null ? "" : customerPreLocation.getAddress();
        String destNameStr = destinationLocation == null ? "" : destinationLocation.getPoiName();
        String destAddressStr = destinationLocation == null ? "" : destinationLocation.getAddress();

        String tvDistanceStr = getDistanceStr(customerPreLocation);

        tvName.setText(tvNameStr);

        numberPeople.setText(tvNumberPeopleStr);

        distance.setText(tvDistanceStr);
        // The distance string is parsed back to choose the colour: above 1 uses the warning
        // colour, e.g. "1.53", while "0.80" or an unparseable string (read as 0) uses the normal
        // colour.
        distance.setTextColor(getResources().getColor(parseDistance(tvDistanceStr) > 1F ? R.color.service_order_warn_text_color : R.color.service_order_main_text_color));
        tvOriName.setText(oriNameStr);
        tvOriName.setVisibility(TextUtils.isEmpty(oriNameStr) ? View.GONE : View.VISIBLE);
        tvOriAddress.setText(oriAddressStr);
        tvOriAddress.setVisibility(TextUtils.isEmpty(oriAddressStr) ? View.GONE : View.VISIBLE);
        // The pickup block is hidden only when both its name and its address are empty.
        layoutAddressOri.setVisibility(TextUtils.isEmpty(oriNameStr) && TextUtils.isEmpty(oriAddressStr) ? View.GONE : View.VISIBLE);
        tvDestName.setText(destNameStr);
        tvDestName.setVisibility(TextUtils.isEmpty(destNameStr) ? View.GONE : View.VISIBLE);
        tvDestAddress.setText(destAddressStr);
        tvDestAddress.setVisibility(TextUtils.isEmpty(destAddressStr) ? View.GONE : View.VISIBLE);
        layoutAddressDest.setVisibility(!TextUtils.isEmpty(destNameStr) || !TextUtils.isEmpty(destAddressStr) ? View.VISIBLE : View.GONE);

        // Push-to-talk is enabled only for status 1.
        pttView.setEnable(status == 1);

        // Statuses other than 0 and 1 keep whatever labels the buttons already had.
        if (isUpdateBtn) {
            if (status == 0) {
                tvBtnLeft.setText(getString(R.string.tv_refuse_order));
                tvBtnRight.setText(getString(R.string.tv_accept_order));
            } else if (status == 1) {
                tvBtnLeft.setText(R.string.tv_close);
                tvBtnRight.setText(R.string.tv_call);
            }
        }

        // This dismissal is also what closes the spinner after a successful accept, because the
        // accept observer only dismisses on failure and waits for a new status to arrive here.
        if (isActive || isUpdateBtn) {
            dismissLoadingDialog();
        }
        // Assigned last so the isUpdateBtn check above compares against the previously shown
        // session.
        currentServiceSession = sessionOrder;
    }

    private String getCurrentSessionKey() {
        return currentServiceSession != null ? currentServiceSession.getSessionKey() : "";
    }

    /**
     * Divides the distance from the last known location by 1000 and formats it with two decimals,
     * e.g. 1534.0 becomes "1.53" (DecimalFormat rounds half-even).
     */
    private String getDistanceStr(VoisLocation voisLocation) {
        VoisLocation myLocation = LocationImpl.getInstance().getLastVoisLocation();
        double dis = LocationImpl.getInstance().distanceBetween(myLocation, voisLocation);
        return new DecimalFormat("##0.00").format(dis / 1000F);
    }

    /**
     * Uses the same pattern and default locale as getDistanceStr, so its output round-trips; any
     * parse failure yields 0.
     */
    private float parseDistance(String distanceStr) {
        try {
            return new DecimalFormat("##0.00").parse(distanceStr).floatValue();
        } catch (ParseException e) {
            return 0F;
        }
    }


    private VoisLocation getMyLocation() {
        if (latestMyLocation != null) {
            return latestMyLocation;
        } else {
            return LocationImpl.getInstance().getLastVoisLocation();
        }
    }

    /**
     * Empty or null keys return null without a lookup, which matters because ConcurrentHashMap.get
     * throws on a null key.
     */
    private VIMServiceSession getServiceSession(String sessionKey) {
        if (!TextUtils.isEmpty(sessionKey)) {
            return serviceSessionMap.get(sessionKey);
        }
        return null;
    }

    private boolean hasOrder() {
        return serviceSessionMap.size() > 0;
    }

    /**
     * The load callback turns on overlay drawing and registers the marker-selector click handlers,
     * so those icons do nothing before the map loads. The location callback redraws the guide
     * line, zooming to fit only when no line existed yet.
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
            findViewById(R.id.iv_pre_marker).setOnClickListener(v -> onClickCustomerPreMarker());
            findViewById(R.id.iv_user_marker).setOnClickListener(v -> onClickUserMarker());
        });
        mapView.setOnMyLocationChanged(voisLocation -> {
            latestMyLocation = voisLocation;
            updateCustomerGuideLine(customerGuideLine == null);
        });
        // Listeners are set before the map's own onCreate is forwarded, which keeps the map
        // lifecycle in step with the activity.
        mapView.onCreate(savedInstanceState);
    }

    private boolean isDisplayMap() {
        return layoutMap.getVisibility() == View.VISIBLE;
    }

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

    /**
     * Placeholder cells fail hasOrder and are ignored, so only real orders change the selection.
     */
    private void onClickOrder(@NonNull ServiceSessionOrder order) {
        if (order.hasOrder()) {
            updateDisplay(order.getSessionKey(), "onClickOrder");
        }
    }

    private void onClickUserMarker() {
        if (customerUserMarker != null) {
            mapView.setSelectedMarker(customerUserMarker);
        }
    }

    /**
     * Tears down everything bound to preSessionKey, then binds currentSession. A null
     * currentSession only tears down, which is how onDestroy uses it. Teardown order: detach the
     * message observer, stop location sharing, detach the share observer, clear all overlays, and
     * stop speech and send the exit event.
     */
    private void onServiceSessionChanged(String preSessionKey, VIMServiceSession currentSession) {
        String curSessionKey = currentSession == null ? "" : currentSession.getSessionKey();
        log("onServiceSessionChanged#[%s -> %s]", preSessionKey, curSessionKey);
        if (this.receiveMessageSource != null) {
            this.receiveMessageSource.removeObserver(this.receiveObserver);
            this.receiveMessageSource = null;
        }
        // Sharing is stopped only when the service is ready and there is a previous key.
        if (isServiceReady() && !TextUtils.isEmpty(preSessionKey)) {
            shareLocation().stopLocationRealTime(preSessionKey);
        }
        if (this.getShareDataSource != null) {
            this.getShareDataSource.removeObserver(this.getShareDataObserver);
            this.getShareDataSource = null;
        }
        // Overlays are cleared unconditionally, so the add calls below create fresh ones for the
        // new session instead of moving the old ones.
        removeCustomerGuideLine();
        removeCustomerPreMarker();
        removeDestinationMarker();
        removeCustomerUserMarker();
        if (!TextUtils.isEmpty(preSessionKey)) {
            media().stopPlayText();
            IMUIHelper.sendExitServiceSessionEvent(preSessionKey);
        }
        if (currentSession != null) {
            // Points burst talk, the push-to-talk view and the chat adapter at the new key before
            // loading history, so the messages that arrive belong to it.
            session().setDefaultBurstSession(curSessionKey);
            pttView.setSessionKey(this, curSessionKey);
            mChattingListAdapter.setSessionKey(curSessionKey);
            pullHistoryMsg(curSessionKey);
            // Observed forever, so the next switch or onDestroy must remove it at the top of this
            // method.
            this.receiveMessageSource = session().getReceiveMessageObservable(curSessionKey);
            this.receiveMessageSource.observeForever(receiveObserver);

            this.getShareDataSource = shareLocation().getSessionShareLocations(curSessionKey);
            // Bound to the activity lifecycle, unlike the message stream above.
            this.getShareDataSource.observe(this, getShareDataObserver);
            startLocationRealTime();

            // Selection right after adding has no effect if the map is not loaded yet, because the
            // marker stays null; the load callback then adds and selects it.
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
            // The answer from TaxiFloatController gates both the spoken announcement and the enter
            // event below.
            boolean canOpenOrder = TaxiFloatController.getInstance().canOpenOrder(curSessionKey);
            // Only status 0 is announced. The session's speech text gets the tv_tts_distance
            // string appended, e.g. formatted with "1.53", and is spoken only when the text is
            // non-empty and the order can be opened.
            if (currentSession.getStatus() == 0) {
                String ttsStr = currentSession.getTtsStr();
                String distance = getDistanceStr(customerPreLocation);
                if (!TextUtils.isEmpty(ttsStr) && canOpenOrder) {
                    ttsStr = !TextUtils.isEmpty(distance) ? (ttsStr + getString(R.string.tv_tts_distance, distance)) : ttsStr;
                    media().playText(ttsStr);
                }
            }
            if (canOpenOrder) {
                IMUIHelper.sendEnterServiceSessionEvent(curSessionKey);
            }
        }
    }

    /**
     * Loads messages older than the first one shown. Disabling the swipe layout while a request is
     * in flight blocks duplicate loads. The layout is re-enabled 500 ms after results arrive,
     * together with a 300 px upward scroll to reveal the inserted items. With no first message,
     * the spinner just stops.
     */
    private void pullDownHistoryMsg() {
        try {
            VIMMessage message = mChattingListAdapter.getFirstMessage();
            if (message == null) {
                swpChatRefresh.setRefreshing(false);
                return;
            }
            int messageId = message.getMessageId();
            if (swpChatRefresh.isEnabled()) {
                swpChatRefresh.setEnabled(false);
                sessionData().getMessageListBeforeMessageId(message.getSessionKey(), messageId).observe(this,
                        messageList -> {
                            logger.i("Session#Observer#get message list before message id :%s size : %s", messageId,
                                    messageList == null ? 0 : messageList.size());
                            mChattingListAdapter.insertMessages(messageList);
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
     * Appends the latest messages and jumps to the last item, which also stops the refresh spinner
     * started in initData.
     */
    private void pullHistoryMsg(String sessionKey) {
        sessionData().getLatestMessageList(sessionKey).observe(this,
                list -> {
                    logger.i("Session#Observer#get latest message list size : %s", list == null ? 0 : list.size());
                    mChattingListAdapter.addMessages(list);
                    scrollToBottomListItem(0);
                });
    }

    /**
     * Always appends the message, then decides whether to jump to the bottom. It stays put while
     * the list is moving, or when the user is not at the bottom, has been idle there for at least
     * 15 s, and the message is from someone else. For example, scrolled up 20 s ago plus another
     * sender's message means no jump; scrolled up 5 s ago means a jump; an own message always
     * jumps when the list is idle.
     */
    private void pushMessage(@NonNull VIMMessage message) {
        mChattingListAdapter.addMessages(Collections.singletonList(message));
        boolean canScrollVertically = rlvChatMessage.canScrollVertically(1);
        boolean isIdleTimeout = timeNow() - latestRlvStateIdle >= 15000;
        if ((canScrollVertically && isIdleTimeout && message.getSenderId() != loginId()) || rlvChatMessage.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // Old items are trimmed only on the path that scrolls to the bottom.
        mChattingListAdapter.trimOldItems();
        scrollToBottomListItem(0);
    }

    private void removeCustomerGuideLine() {
        if (this.customerGuideLine != null) {
            mapView.removePolygon(this.customerGuideLine);
            this.customerGuideLine = null;
        }
    }

    private void removeCustomerPreMarker() {
        if (this.customerPreMarker != null) {
            mapView.removeMarker(this.customerPreMarker);
            this.customerPreMarker = null;
        }
    }

    private void removeCustomerUserMarker() {
        if (this.customerUserMarker != null) {
            mapView.removeMarker(this.customerUserMarker);
            this.customerUserMarker = null;
        }
    }

    private void removeDestinationMarker() {
        if (this.destinationMarker != null) {
            mapView.removeMarker(this.destinationMarker);
            this.destinationMarker = null;
        }
    }

    /**
     * Stops the refresh spinner, then scrolls either right away or after the given delay in
     * milliseconds.
     */
    private void scrollToBottomListItem(long delay) {
        if (swpChatRefresh != null) {
            swpChatRefresh.setRefreshing(false);
        }
        if (rlvChatMessage != null) {
            if (delay > 0) {
                rlvChatMessage.postDelayed(() -> {
                    rlvChatMessage.scrollToPosition(mChattingListAdapter.getItemCount() - 1);
                }, delay);
            } else {
                rlvChatMessage.scrollToPosition(mChattingListAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Lets this window show over the lock screen; on API 27 and above it also calls
     * setShowWhenLocked. The attributes are read and written back unchanged.
     */
    private void setLockerWindow(Window win) {
        WindowManager.LayoutParams winParams = win.getAttributes();
        win.setAttributes(winParams);
        win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        win.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        win.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }
    }

    /**
     * Starts sharing for the current session only when the service is ready and a session is
     * shown; onResume pairs this with stopLocationRealTime in onPause.
     */
    private void startLocationRealTime() {
        String curSessionKey = getCurrentSessionKey();
        if (isServiceReady() && !TextUtils.isEmpty(curSessionKey)) {
            shareLocation().startLocationRealTime(curSessionKey);
        }
    }

    private void stopLocationRealTime() {
        String curSessionKey = getCurrentSessionKey();
        if (isServiceReady() && !TextUtils.isEmpty(curSessionKey)) {
            shareLocation().stopLocationRealTime(curSessionKey);
        }
    }

    /**
     * elapsedRealtime is monotonic, so the 15 s idle check is not affected by wall-clock changes.
     */
    private long timeNow() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Removing first keeps at most one guide line on the map.
     */
    private void updateCustomerGuideLine(boolean isZoomAll) {
        removeCustomerGuideLine();
        addCustomerGuideLine(isZoomAll);
    }

    /**
     * Central refresh: resolves the session to show, fills the panel, and on a key change forces a
     * button relabel and rebinds everything through onServiceSessionChanged. It also hides the
     * whole session area when nothing is selected.
     */
    private void updateDisplay(@Nullable String sessionKey, @NonNull String desc) {
        logger.i("updateDisplay#sessionKey: %s, source: %s", TextUtils.isEmpty(sessionKey) ? "null" : sessionKey, desc);
        VIMServiceSession session = updateServiceOrderList(sessionKey);
        String curSessionKey = getCurrentSessionKey();
        // No resolved session and no current session both compare as "", so repeated empty lists
        // count as unchanged and trigger no rebinding.
        boolean isSame = Objects.equals(session != null ? session.getSessionKey() : "", curSessionKey);
        displayServiceSession(session, !isSame);
        if (!isSame) {
            // curSessionKey was captured before displayServiceSession replaced
            // currentServiceSession, so it holds the previous key while the field holds the new
            // session.
            onServiceSessionChanged(curSessionKey, this.currentServiceSession);
        }
        View layoutSessionRoot = findViewById(R.id.layout_session_root);
        boolean hasSession = session != null;
        layoutSessionRoot.setVisibility(hasSession ? View.VISIBLE : View.GONE);
        // The empty-orders toast can appear only on the first display, never on later emissions.
        if (!hasSession && firstDisplay) {
            showToastShort(R.string.label_schedule_bus_order_empty);
        }
        if (firstDisplay) {
            firstDisplay = false;
        }
    }

    /**
     * Selection priority is the explicit key, then the intent key on the first display, then the
     * current session, then the first cell after sorting. It rebuilds every cell, marks the chosen
     * one, pads to ORDER_SIZE and hands the list to the adapter.
     */
    private VIMServiceSession updateServiceOrderList(@Nullable String sessionKey) {
        List<ServiceSessionOrder> orders = new ArrayList<>();
        VIMServiceSession session = getServiceSession(sessionKey);
        if (session == null && firstDisplay) {
            session = getServiceSession(preSessionKey);
        }
        if (session == null) {
            session = getServiceSession(getCurrentSessionKey());
        }
        for (VIMServiceSession serviceSession : serviceSessionMap.values()) {
            boolean isSelect = Objects.equals(serviceSession.getSessionKey(), session == null ? "" : session.getSessionKey());
            ServiceSessionOrder order = createServiceOrder(serviceSession, isSelect);
            orders.add(order);
        }
        // Map iteration order is unspecified, so this sort, using ServiceSessionOrder's natural
        // ordering, alone fixes the cell order.
        Collections.sort(orders);
        if (orders.size() < ORDER_SIZE) {
            do {
                orders.add(createServiceOrder(null, false));
            } while (orders.size() < ORDER_SIZE);
        }
        // When nothing resolved, the first sorted cell is marked selected; if that is a
        // placeholder, its empty key makes the lookup return null and no session is shown.
        if (session == null) {
            ServiceSessionOrder defaultOrder = orders.get(0);
            defaultOrder.setSelect(true);
            session = getServiceSession(defaultOrder.getSessionKey());
        }
        orderAdapter.setData(orders);
        return session;
    }

    /**
     * Creates the avatar marker once and moves it afterwards. Updates before the map loads are
     * dropped, and the next location emission creates the marker. When the avatar image source
     * emits, the view is detached from its parent and set as the marker's info window, if the
     * marker still exists.
     */
    private void updateUserMarker(@Nullable UserRealtimeLocation realtimeLocation) {
        if (realtimeLocation != null) {
            VoisLocation pointPosition = LocationImpl.getInstance().toVoisLocation(realtimeLocation.getLocationInfo());
            if (onAMapLoad) {
                if (customerUserMarker == null) {
                    MutableLiveData<String> loadImageSource = new MutableLiveData<>();
                    MapUserAvatar customerAvatar = new MapUserAvatar(this);
                    customerAvatar.setUserAvatar(MultipleOrderSessionActivity.this, currentServiceSession == null ? "" : currentServiceSession.getCustomerAvatar(), loadImageSource);
                    customerAvatar.setLocation(null);
                    this.customerUserMarker = mapView.addMarkerWithView(pointPosition, customerAvatar);
                    loadImageSource.observe(MultipleOrderSessionActivity.this, s -> {
                        customerAvatar.removeFormParent();
                        if (this.customerUserMarker != null) {
                            this.customerUserMarker.setInfoWindow(customerAvatar);
                        }
                    });
                } else {
                    mapView.updateMarker(this.customerUserMarker, pointPosition);
                }
            }
        } else {
            removeCustomerUserMarker();
        }
    }

    /**
     * Wires the action buttons by status, sets up the chat list and title, and last subscribes to
     * active sessions, whose first emission drives the first updateDisplay.
     */
    @Override
    public void initData() {
        super.initData();
        keepOnLight(true);
        // Status 0 (labelled refuse) calls exitOrder; status 1 (labelled close) asks for
        // confirmation and then calls closeOrder. The session is captured at click time.
        tvBtnLeft.setOnClickListener(v -> {
            VIMServiceSession curSession = currentServiceSession;
            if (curSession != null) {
                int status = curSession.getStatus();
                if (status == 0) {
                    showLoadingDialog();
                    business().exitOrder(currentServiceSession.getSessionKey()).observe(this, result -> {
                        dismissLoadingDialog();
                        if (!result.isSuccess()) {
                            showToast(result);
                        }
                    });
                } else if (status == 1) {
                    new SimpleDialog.Builder()
                            .setTitle(getString(R.string.tv_close_order))
                            .setMessage(getString(R.string.tv_close_order_hint))
                            .setOnPositiveEvent(event -> {
                                showLoadingDialog();
                                business().closeOrder(curSession.getSessionKey()).observe(this, result -> {
                                    dismissLoadingDialog();
                                    if (!result.isSuccess()) {
                                        showToast(result);
                                    }
                                });
                            })
                            .build()
                            .showNow(getSupportFragmentManager(), "dialog_close_session");
                }
            }
        });
        // Status 0 calls acceptOrder, and on success the spinner stays until displayServiceSession
        // sees the session again. Status 1 dials the customer, or shows a toast when no phone
        // number is set.
        tvBtnRight.setOnClickListener(v -> {
            VIMServiceSession curSession = currentServiceSession;
            if (curSession != null) {
                int status = curSession.getStatus();
                if (status == 0) {
                    showLoadingDialog();
                    business().acceptOrder(currentServiceSession.getSessionKey()).observe(this, result -> {
                        if (!result.isSuccess()) {
                            dismissLoadingDialog();
                            showToast(result);
                        }
                    });
                } else if (status == 1) {
                    String phone = currentServiceSession.getCustomerPhone();
                    if (TextUtils.isEmpty(phone)) {
                        showToastShort(getString(R.string.tv_customer_phone_not_set));
                    } else {
                        PageJumpUtils.openDialActivity(this, phone);
                    }
                }
            }
        });
        tvBtnLocation.setOnClickListener(v -> {
            if (isDisplayMap()) {
                displayChatInfo();
            } else {
                displayMap();
            }
        });
        tvBtnNavi.setOnClickListener(v -> {
            if (customerPreLocation != null) {
                new NavigationDialog(this).setLocation(customerPreLocation).show();
            }
        });
        // The spinner stays on until the first history load scrolls to the bottom and stops it.
        swpChatRefresh.setRefreshing(true);
        swpChatRefresh.setOnRefreshListener(() -> {
            swpChatRefresh.setRefreshing(true);
            pullDownHistoryMsg();
        });
        // The adapter must exist before the active-session subscription below, because
        // onServiceSessionChanged sets its session key.
        mChattingListAdapter = new MessageListAdapter(this);
        rlvChatMessage.setAdapter(mChattingListAdapter);
        // The title is the scheduled bus name, or empty when there is no bus or it has no name; a
        // failure shows the result as a toast.
        business().loadScheduledBus().observe(this, result -> {
            if (result.isSuccess()) {
                ScheduledBus bus = result.getResult();
                String name = bus == null || TextUtils.isEmpty(bus.getName()) ? "" : bus.getName();
                setBaseTitleText(name);
            } else {
                showToast(result);
            }
        });
        activeServiceSessionSource = businessData().loadActiveOrderServiceSession();
        activeServiceSessionSource.observeForever(activeServiceSessionObserver);
    }

    /**
     * Inflates the layout into the base view and looks up every view the other methods use. It
     * then sets up the order grid, the map and the chat list with its scroll bookkeeping.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView();
        setLockerWindow(getWindow());
        LayoutInflater.from(this).inflate(R.layout.activity_multiple_order_session, getBaseView());
        RecyclerView rvOrder = findViewById(R.id.rv_order);
        // Four columns with scrolling disabled, so the 8 padded cells lay out as two fixed rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvOrder.setLayoutManager(gridLayoutManager);
        rvOrder.setItemAnimator(null);
        orderAdapter = new ServiceSessionOrderListAdapter(this);
        rvOrder.setAdapter(orderAdapter);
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
        CenterLayoutManager layoutManager = new CenterLayoutManager(this);
        rlvChatMessage.setLayoutManager(layoutManager);
        // Change animations are switched off and the animator is then removed entirely, so updates
        // to messages do not flicker.
        rlvChatMessage.getItemAnimator().setChangeDuration(0L);
        ((androidx.recyclerview.widget.SimpleItemAnimator) rlvChatMessage.getItemAnimator()).setSupportsChangeAnimations(false);
        rlvChatMessage.setItemAnimator(null);
        // When the list's bottom edge moves up, meaning it got shorter, it scrolls to the last
        // item after 150 ms so the newest message stays visible.
        rlvChatMessage.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                scrollToBottomListItem(150);
            }
        });
        rlvChatMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Records each return to idle, used by pushMessage's 15 second rule.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    latestRlvStateIdle = timeNow();
                }
            }
        });
    }

    @Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        // Read before the base class continues creation, so the key is already set when the first
        // updateDisplay runs.
        preSessionKey = getIntent().getStringExtra("chat_session_key");
        return super.onCreateIntercept(savedInstanceState);
    }

    /**
     * Detaches the forever-observed sessions, then rebinds to null, which removes the message and
     * share observers, stops sharing and speech, clears overlays and sends the exit event. It then
     * stops playback and destroys the map.
     */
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
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Sharing stops on pause and restarts on resume, so location is shared only while the screen
     * is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopLocationRealTime();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        startLocationRealTime();
    }

    /**
     * Forwards to the map so it can save its own state into the same bundle.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
