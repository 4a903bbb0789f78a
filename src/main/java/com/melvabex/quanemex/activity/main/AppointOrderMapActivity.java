/*
 * Shows the driver's appointment orders as map markers, a horizontal list and a detail panel for
 * one selected order. The map-loaded callback starts the first network load. OrderListLiveData
 * merges two server lists into netAppointOrderList, which is sorted there. updateDisplay then
 * filters that list by two preference flags and feeds the result to the adapter, to updateMarker
 * and to the detail panel. displayOrder is the selection that map taps, marker taps and list taps
 * share. After the first load, a statistics source is observed once, and each of its emissions
 * reloads everything. The popup menu's checkboxes save preferences and re-apply the display.
 */
package com.melvabex.quanemex.activity.main;

import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.VIMResult;
import com.melvabex.location.VoisLocation;
import com.melvabex.location.VoisMapView;
import com.melvabex.sdk.api.business.AppointOrder;
import com.melvabex.sdk.api.business.AppointOrderStatistic;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.SimpleAppointOrderListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.AppointOrderMarkerIcon;
import com.melvabex.quanemex.widget.SimpleDialog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import quanemex.location5.LocationImpl;
import quanemex.location7.LocationMarker;
import quanemex.prefs.PrefsManager;

public class AppointOrderMapActivity extends BaseActivity {
    /**
     * Runs initData only on the first map-loaded callback. mapLoaded is set before the call so
     * that initData goes on to the network load, which it skips while the map is not loaded.
     */
    private final VoisMapView.OnMapLoadedListener mapLoadedListener = () -> {
        if (!this.mapLoaded) {
            mapLoaded = true;
            initData();
        }
    };
    /**
     * Unfiltered orders from the server, kept sorted by AppointOrder's natural ordering.
     * updateDisplay filters this list and removeDisplayOrder prunes it.
     */
    private final List<AppointOrder> netAppointOrderList = new ArrayList<>();
    /**
     * One entry per order that currently has a map marker. updateMarker keeps this in step with
     * the filtered display list.
     */
    private final List<OrderMarker> markerList = new ArrayList<>();
    private VoisMapView mapView;
    private RecyclerView recyclerView;
    private SimpleAppointOrderListAdapter adapter;
    /**
     * Created on the first completed load; a non-null value means the statistics observer is
     * already registered.
     */
    private LiveData<AppointOrderStatistic> orderStatisticSource;
    private PopupWindow morePopMenu;
    /**
     * Replaced in initPopMenu by the screen width divided by 2.5, for example 1080 px gives 432
     * px. showPopupMenu also uses it for the popup's horizontal offset.
     */
    private int popMenuWidth = 200;
    /**
     * The order shown in the detail panel, or null when the panel is hidden. After each refresh it
     * is looked up again by id in the new list.
     */
    private AppointOrder displayOrder = null;
    /**
     * Set once by mapLoadedListener. It gates both the network load in initData and
     * mapView.onDestroy.
     */
    private boolean mapLoaded = false;

    private void onFirstGetMyLocation(@NonNull VoisLocation location) {

    }

    /**
     * An empty id, or an id with no stored marker, does nothing. A match selects the order exactly
     * as a list tap would. The method returns true in every case.
     */
    private boolean onMarkerClickListener(String id) {
        if (!TextUtils.isEmpty(id)) {
            OrderMarker marker = findOrderMarker(id);
            if (marker != null && OrderMarker.getOrder(marker) != null) {
                onClickOrder(OrderMarker.getOrder(marker));
            }
        }
        return true;
    }

    /**
     * A tap anywhere on the map clears the selection, so updateDisplayOrder hides the detail
     * panel.
     */
    private void onMapClickListener(VoisLocation location) {
        displayOrder = null;
        updateDisplayOrder();
    }

    /**
     * Re-reads the saved title preference and pushes it to every existing marker icon. Markers
     * created later read it themselves in updateMarker.
     */
    private void onDisplayMarkerTitleConfigChanged() {
        boolean isDisplayMarkerTitle = isDisplayMarkerTitleByConfig();
        for (OrderMarker marker : markerList) {
            OrderMarker.applyMarkerTitle(marker, isDisplayMarkerTitle);
        }
    }

    private void onDisplayOrderFilterChanged() {
        updateDisplay();
    }

    /**
     * The list is shown only when the setting allows it and the adapter has items. The no-data
     * toast appears only when the list would be shown but is empty.
     */
    private void onDisplayOrderListConfigChanged() {
        boolean isDisplay = isDisplayOrderListByConfig();
        boolean isEmptyList = adapter.getItemCount() <= 0;
        if (isEmptyList && isDisplay) {
            showToastShort(R.string.msg_order_no_data_hint);
        }
        recyclerView.setVisibility(isEmptyList || !isDisplay ? View.GONE : View.VISIBLE);
    }

    /**
     * Shared by adapter clicks, marker clicks and the automatic selection after a first non-empty
     * load. The marker is highlighted only if this order has one; the detail panel is filled
     * either way.
     */
    private void onClickOrder(@NonNull AppointOrder order) {
        OrderMarker orderMarker = findOrderMarker(order);
        if (null != orderMarker && null != OrderMarker.getMarker(orderMarker)) {
            mapView.setSelectedMarker(OrderMarker.getMarker(orderMarker));
        }
        updateDisplayOrder(order);
    }

    private boolean isDisplayOrderListByConfig() {
        return true;
    }

    /**
     * The stored flag means "hide", so it is negated here, and the save methods negate the
     * argument before storing.
     */
    private boolean isDisplayMarkerTitleByConfig() {
        return !PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.ORDER_MAP_HIDE_MARKER_TITLE);
    }

    private void saveDisplayMarkerTitleConfig(boolean display) {
        PrefsManager.getInstance().saveBoolean("Global", PrefsManager.PrefKey.ORDER_MAP_HIDE_MARKER_TITLE, !display);
    }

    private void saveDisplayOrderListConfig(boolean display) {
        PrefsManager.getInstance().saveBoolean("Global", PrefsManager.PrefKey.ORDER_MAP_HIDE_ORDER_LIST, !display);
    }

    /**
     * Filter for accepted orders; updateDisplay uses isDisplayUnAcceptOrder for all the others.
     */
    private boolean isDisplayAcceptOrder() {
        return PrefsManager.getInstance().isOrderMapFilterOneAllowed();
    }

    private boolean isDisplayUnAcceptOrder() {
        return PrefsManager.getInstance().isOrderMapFilterTwoAllowed();
    }

    /**
     * Matches on the numeric id rather than object equality, so a fresh object from the server
     * takes the place of the old one. Returns the first match, or null when the id is absent.
     */
    private AppointOrder findOrderById(@NonNull AppointOrder order, @NonNull List<AppointOrder> orderList) {
        for (AppointOrder appointOrder : orderList) {
            if (appointOrder.getId() == order.getId()) {
                return appointOrder;
            }
        }
        return null;
    }

    /**
     * Relies on every entry having a non-null marker. updateMarker sets the marker when it creates
     * an entry and clears it only just before removing that entry.
     */
    private OrderMarker findOrderMarker(@NonNull String markerId) {
        for (OrderMarker orderMarker : markerList) {
            if (markerId.equals(OrderMarker.getMarker(orderMarker).getId())) {
                return orderMarker;
            }
        }
        return null;
    }

    /**
     * Returns the first entry whose order has the same id, or null.
     */
    private OrderMarker findOrderMarker(@NonNull AppointOrder order) {
        for (OrderMarker orderMarker : markerList) {
            if (order.getId() == OrderMarker.getOrder(orderMarker).getId()) {
                return orderMarker;
            }
        }
        return null;
    }

    /**
     * Locations follow markerList order. updateDisplay uses the first one as the camera centre.
     */
    private List<VoisLocation> getMarkerLocationList() {
        List<VoisLocation> locationList = new ArrayList<>();
        for (OrderMarker marker : markerList) {
            locationList.add(OrderMarker.getMarker(marker).getPosition());
        }
        return locationList;
    }

    /**
     * The network load starts only once the map has loaded. If this runs earlier,
     * mapLoadedListener calls it again after setting mapLoaded.
     */
    @Override
    public void initData() {
        super.initData();
        if (mapLoaded) {
            onActivityFirstReady();
        }
    }

    /**
     * Builds the popup before the layout is inflated, then wires the adapter and the map. Order
     * clicks from both the list and the markers go to onClickOrder.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setBaseTitleText(R.string.label_appoint_order);
        initPopMenu();
        getImgRightIcon().setImageResource(R.drawable.img_chat_setting_icon);
        getImgRightIcon().setOnClickListener(this::showPopupMenu);
        getImgRightIcon().setVisibility(View.VISIBLE);
        LayoutInflater.from(this).inflate(R.layout.activity_appoint_order_map, getBaseView());
        recyclerView = findViewById(R.id.rv_order_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter = new SimpleAppointOrderListAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(this::onClickOrder);
        mapView = findViewById(R.id.map_custom);
        mapView.setMyLocationView(findViewById(R.id.iv_my_location));
        mapView.setOnMapLoadedListener(mapLoadedListener);
        mapView.onCreate(savedInstanceState);
        mapView.setFirstGetMyLocation(this::onFirstGetMyLocation);
        mapView.setOnMarkerClickListener(this::onMarkerClickListener);
        mapView.setOnMapClickListener(this::onMapClickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed only if it reported loading.
        if (mapLoaded) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Each checkbox listener checks isPressed, so the programmatic setChecked that follows it, and
     * any other change not made by touch, neither saves a preference nor refreshes the display.
     */
    private void initPopMenu() {
        popMenuWidth = (int) (getResources().getDisplayMetrics().widthPixels / 2.5);
        ViewGroup popMenuContent = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.pop_menu_order_map, null);
        // Focusable popup sized to the computed width, with its height wrapped to content.
        morePopMenu = new PopupWindow(popMenuContent, popMenuWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        CheckBox orderListCheckBox = popMenuContent.findViewById(R.id.checkbox_order_list);
        orderListCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                saveDisplayOrderListConfig(isChecked);
                onDisplayOrderListConfigChanged();
            }
        });
        orderListCheckBox.setChecked(isDisplayOrderListByConfig());
        CheckBox markerTitleCheckBox = popMenuContent.findViewById(R.id.checkbox_marker_title);
        markerTitleCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                saveDisplayMarkerTitleConfig(isChecked);
                onDisplayMarkerTitleConfigChanged();
            }
        });
        markerTitleCheckBox.setChecked(isDisplayMarkerTitleByConfig());

        // Accepted and not-accepted filters are stored through PrefsManager bit setters. Either
        // change re-runs updateDisplay over the existing server list without reloading it.
        CheckBox acceptListCheckBox = popMenuContent.findViewById(R.id.checkbox_accept_list);
        acceptListCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                PrefsManager.getInstance().setOrderMapFilterBitOne(isChecked);
                onDisplayOrderFilterChanged();
            }
        });
        acceptListCheckBox.setChecked(isDisplayAcceptOrder());

        CheckBox unAcceptListCheckBox = popMenuContent.findViewById(R.id.checkbox_un_accept_list);
        unAcceptListCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                PrefsManager.getInstance().setOrderMapFilterBitTwo(isChecked);
                onDisplayOrderFilterChanged();
            }
        });
        unAcceptListCheckBox.setChecked(isDisplayUnAcceptOrder());
    }

    /**
     * Toggles the menu: a second tap on the icon dismisses it.
     */
    private void showPopupMenu(View anchor) {
        if (morePopMenu.isShowing()) {
            morePopMenu.dismiss();
        } else {
            morePopMenu.setTouchable(true);
            morePopMenu.setBackgroundDrawable(new BitmapDrawable());
            morePopMenu.setFocusable(true);
            morePopMenu.setOutsideTouchable(true);
            // The x offset of -(popMenuWidth - anchor width) lines the popup's right edge up with
            // the anchor's right edge. For example, a 432 px popup under a 96 px icon is shifted
            // 336 px to the left.
            morePopMenu.showAsDropDown(anchor, -(popMenuWidth - anchor.getWidth()), 0);
        }
    }

    /**
     * Each call creates and observes a new OrderListLiveData tied to this activity's lifecycle;
     * src is only used in the log line.
     */
    private void updateFromNet(@NonNull String src) {
        showLoadingDialog();
        new OrderListLiveData().observe(this, result -> {
            // Replaces the whole cached list with the merged result, then sorts it, before display
            // logic runs.
            netAppointOrderList.clear();
            netAppointOrderList.addAll(result);
            Collections.sort(netAppointOrderList);
            log("AppointOrderUpdateFromNet#src: %s, netOrderSize: %s",
                    src, result.size());
            updateDisplay();
            dismissLoadingDialog();
            // Called after every load, but observerOrderStatistic registers its observer only
            // once.
            observerOrderStatistic();
        });
    }

    /**
     * Filters by acceptance state. For example, with the accepted filter on and the other off,
     * only orders whose isAccepted is true are kept. The result then drives the list, the markers
     * and the detail panel.
     */
    private void updateDisplay() {
        List<AppointOrder> displayList = new ArrayList<>();
        List<AppointOrder> orderList = netAppointOrderList;
        if (orderList != null && orderList.size() > 0) {
            for (AppointOrder order : orderList) {
                if (order.isAccepted()) {
                    if (isDisplayAcceptOrder()) {
                        displayList.add(order);
                    }
                } else {
                    if (isDisplayUnAcceptOrder()) {
                        displayList.add(order);
                    }
                }
            }
        }
        log("AppointOrderUpdateDisplay#size: %s", displayList.size());
        boolean isEmptyList = displayList.size() <= 0;
        // Computed before setData replaces the adapter's items. It is true only when the list was
        // empty before and the new one is not, for example on the first non-empty load.
        boolean needUpdateCamera = adapter.getItemCount() <= 0 && !isEmptyList;
        adapter.setData(displayList);
        updateMarker(displayList);
        // Re-resolves the selection against the filtered list, so a selected order that was
        // filtered out or removed hides the panel.
        updateDisplayOrder(displayList);
        recyclerView.setVisibility(isEmptyList || !isDisplayOrderListByConfig() ? View.GONE : View.VISIBLE);
        if (isEmptyList) {
            showToastShort(R.string.msg_order_no_data_hint);
        }
        // Frames all markers around the first marker's location, then auto-selects the first
        // displayed order.
        if (needUpdateCamera) {
            List<VoisLocation> locationList = getMarkerLocationList();
            VoisLocation centerPoint = locationList.get(0);
            mapView.moveCameraToNearby(centerPoint, locationList);
            onClickOrder(displayList.get(0));
        }
    }

    private void onActivityFirstReady() {
        updateFromNet("onActivityFirstReady");
    }

    /**
     * The null check keeps this to a single observer. Every statistic emission triggers a full
     * reload through updateFromNet.
     */
    private void observerOrderStatistic() {
        if (orderStatisticSource == null) {
            orderStatisticSource = business().loadAppointOrderStatistic();
            orderStatisticSource.observe(this, result -> {
                updateFromNet("observerOrderStatistic");
            });
        }
    }

    /**
     * First pass: removes entries whose order id is no longer in the list and takes their markers
     * off the map, and gives the remaining entries the new order object. Second pass: adds a
     * marker for each order that still has none.
     */
    private void updateMarker(@NonNull List<AppointOrder> orderList) {
        Iterator<OrderMarker> iterator = markerList.iterator();
        while (iterator.hasNext()) {
            OrderMarker orderMarker = iterator.next();
            AppointOrder newOrder = findOrderById(OrderMarker.getOrder(orderMarker), orderList);
            if (null == newOrder) {
                if (OrderMarker.getMarker(orderMarker) != null) {
                    mapView.removeMarker(OrderMarker.getMarker(orderMarker));
                    OrderMarker.setMarker(orderMarker, null);
                }
                iterator.remove();
            } else {
                OrderMarker.applyOrder(orderMarker, newOrder);
            }
        }
        if (orderList.size() > 0) {
            for (AppointOrder order : orderList) {
                // Orders that already have an entry are skipped, so an id that appears twice in
                // the list gets only one marker.
                if (findOrderMarker(order) != null) {
                    continue;
                }
                // Each new marker gets its own icon view, which is filled with the order and the
                // current title setting before it is placed at the order's start location.
                AppointOrderMarkerIcon markerIcon = new AppointOrderMarkerIcon(this);
                markerIcon.updateAppointOrder(order);
                markerIcon.displayMarkerTitle(isDisplayMarkerTitleByConfig());
                OrderMarker orderMarker = new OrderMarker(order, markerIcon);
                OrderMarker.setMarker(orderMarker, mapView.addMarkerWithView(LocationImpl.getInstance().toVoisLocation(order.getStartLocation()), markerIcon));
                OrderMarker.getMarker(orderMarker).setAnchor(0.5f, 1.0f);
                markerList.add(orderMarker);
            }
        }
    }

    /**
     * Keeps the current selection only if an order with the same id is still present; otherwise
     * the selection becomes null.
     */
    private void updateDisplayOrder(@NonNull List<AppointOrder> orderList) {
        if (displayOrder != null) {
            displayOrder = findOrderById(displayOrder, orderList);
        }
        updateDisplayOrder();
    }

    /**
     * Re-renders the selected order, or hides the panel when nothing is selected.
     */
    private void updateDisplayOrder() {
        if (displayOrder != null) {
            updateDisplayOrder(displayOrder);
        } else {
            findViewById(R.id.layout_order_info_option).setVisibility(View.GONE);
        }
    }

    /**
     * Makes the order the selection and fills every panel field. Click listeners are set again on
     * each call, so they always capture the order being shown.
     */
    private void updateDisplayOrder(@NonNull AppointOrder order) {
        displayOrder = order;
        ((TextView) findViewById(R.id.tv_passenger_name)).setText(order.getPassengerNick());
        ((TextView) findViewById(R.id.tv_start_time)).setText(DateUtil.descriptiveData(this, order.getDepartureTime() * 1000L));
        ((TextView) findViewById(R.id.tv_start_location_address)).setText(order.getStartAddress());
        ((TextView) findViewById(R.id.tv_end_location_address)).setText(order.getEndAddress());
        // Distance runs from the last known device location to the order's start location.
        VoisLocation myLocation = LocationImpl.getInstance().getLastVoisLocation();
        float distance = LocationImpl.getInstance().distanceBetween(myLocation, LocationImpl.getInstance().toVoisLocation(order.getStartLocation()));
        // Distances are divided by 1000 and shown with one decimal place, for example 1234 gives
        // "1.2".
        NumberFormat formatter = new DecimalFormat("##0.0");
        ((TextView) findViewById(R.id.tv_distance)).setText(formatter.format(distance / 1000.0));
        ((TextView) findViewById(R.id.tv_distance_travelled)).setText(formatter.format(order.getDistanceTravelled() / 1000.0));
        // The relay section is shown only for orders that can be relayed. Its links depend on
        // three states: relay accepted, relay published, or not yet published.
        boolean canRelay = order.canRelay();
        View relayOrderLayout = findViewById(R.id.layout_relay_order_info);
        relayOrderLayout.setVisibility(canRelay ? View.VISIBLE : View.GONE);
        if (canRelay) {
            TextView relayOrderCloseTextView = findViewById(R.id.tv_label_relay_order_close);
            // setFlags replaces the paint's whole flag set with just the underline flag.
            relayOrderCloseTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            TextView relayPhoneTextView = findViewById(R.id.tv_label_relay_order_phone);
            relayPhoneTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            String relayTip;
            if (order.relayOrderAccepted()) {
                relayTip = getString(R.string.label_relay_order_status_accepted);
                relayOrderCloseTextView.setVisibility(View.VISIBLE);
                relayPhoneTextView.setVisibility(View.VISIBLE);
            } else if (order.hasRelayOrder()) {
                relayTip = getString(R.string.label_relay_order_status_published);
                relayOrderCloseTextView.setVisibility(View.VISIBLE);
                relayPhoneTextView.setVisibility(View.INVISIBLE);
            } else {
                relayTip = getString(R.string.label_relay_order_status_unpublished);
                relayOrderCloseTextView.setVisibility(View.INVISIBLE);
                relayPhoneTextView.setVisibility(View.INVISIBLE);
            }
            ((TextView) findViewById(R.id.tv_label_relay_order_status)).setText(relayTip);
            // Closing acts on the relay order's own id, not this order's. A success reloads from
            // the network. A failure marked invalid drops the relay order's id from the local
            // list.
            relayOrderCloseTextView.setOnClickListener(v -> new SimpleDialog.Builder()
                    .setTitle(getString(R.string.title_close_relay_order))
                    .setMessage(getString(R.string.msg_close_relay_order_hint))
                    .setOnPositiveEvent(o -> {
                        showLoadingDialog();
                        business().closeAppointOrder(order.getRelayOrder().getId()).observe(this, delOrderResult -> {
                            dismissLoadingDialog();
                            if (!delOrderResult.isSuccess()) {
                                showToast(delOrderResult);
                                if (!delOrderResult.isValid()) {
                                    removeDisplayOrder(order.getRelayOrder().getId(), "close_relay_order_data_invalid");
                                }
                            } else {
                                updateFromNet("closeRelayAppointOrder");
                            }
                        });
                    })
                    .build().showNow(getSupportFragmentManager(), "dialog_close_relay_order"));
            // Dials the driver of the relay order, or shows a toast when no phone number is set.
            relayPhoneTextView.setOnClickListener(v -> {
                String phone = order.getRelayOrder().getDriverPhone();
                if (TextUtils.isEmpty(phone)) {
                    showToastShort(getString(R.string.tv_driver_phone_not_set));
                    return;
                }
                PageJumpUtils.openDialActivity(this, phone);
            });
        }

        // The close option appears only for accepted orders. On failure, the result is shown as a
        // toast, and an invalid result drops the order from the local list.
        TextView optionLeftTextView = findViewById(R.id.tv_option_left);
        optionLeftTextView.setVisibility(order.isAccepted() ? View.VISIBLE : View.GONE);
        optionLeftTextView.setOnClickListener(v -> new SimpleDialog.Builder()
                .setTitle(getString(R.string.tv_close_order))
                .setMessage(getString(R.string.tv_close_order_hint))
                .setOnPositiveEvent(o -> {
                    showLoadingDialog();
                    business().closeAppointOrder(order.getId()).observe(this, delOrderResult -> {
                        dismissLoadingDialog();
                        if (!delOrderResult.isSuccess()) {
                            showToast(delOrderResult);
                            if (!delOrderResult.isValid()) {
                                removeDisplayOrder(order.getId(), "close_order_data_invalid");
                            }
                        }
                    });
                })
                .build().showNow(getSupportFragmentManager(), "dialog_close_appoint_order"));

        // The relay option needs all three conditions: the order can be relayed, it is accepted,
        // and it has no relay order yet. A successful relay reloads from the network.
        TextView optionMidTextView = findViewById(R.id.tv_option_mid);
        optionMidTextView.setVisibility(order.canRelay() && order.isAccepted() && !order.hasRelayOrder() ? View.VISIBLE : View.GONE);
        optionMidTextView.setOnClickListener(v -> new SimpleDialog.Builder().setTitle(getString(R.string.label_relay_order_title)).setMessage(getString(R.string.label_relay_order_hint)).setOnPositiveEvent(o -> {
            showLoadingDialog();
            business().relayAppointOrder(order.getId()).observe(this, relayOrderResult -> {
                dismissLoadingDialog();
                if (!relayOrderResult.isSuccess()) {
                    showToast(relayOrderResult);
                    if (!relayOrderResult.isValid()) {
                        removeDisplayOrder(order.getId(), "relay_order_data_invalid");
                    }
                } else {
                    updateFromNet("relayAppointOrder");
                }
            });
        }).build().showNow(getSupportFragmentManager(), "dialog_relay_appoint_order"));
        // The same button calls the passenger for accepted orders and offers acceptance, after a
        // confirmation dialog, for the rest.
        TextView optionRightTextView = findViewById(R.id.tv_option_right);
        optionRightTextView.setText(order.isAccepted() ? R.string.tv_call : R.string.tv_accept_order);
        optionRightTextView.setVisibility(View.VISIBLE);
        optionRightTextView.setOnClickListener(v -> {
            if (order.isAccepted()) {
                String phone = order.getPassengerPhone();
                if (TextUtils.isEmpty(phone)) {
                    showToastShort(getString(R.string.tv_customer_phone_not_set));
                    return;
                }
                PageJumpUtils.openDialActivity(this, phone);
            } else {
                new SimpleDialog.Builder()
                        .setTitle(getString(R.string.tv_accept_order_title))
                        .setMessage(getString(R.string.tv_accept_order_hint))
                        .setOnPositiveEvent(o -> {
                            showLoadingDialog();
                            business().acceptAppointOrder(order.getId()).observe(this, acceptOrderResult -> {
                                dismissLoadingDialog();
                                if (!acceptOrderResult.isSuccess()) {
                                    showToast(acceptOrderResult);
                                    if (!acceptOrderResult.isValid()) {
                                        removeDisplayOrder(order.getId(), "accept_order_data_invalid");
                                    }
                                }
                            });
                        })
                        .build().showNow(getSupportFragmentManager(), "dialog_accept_appoint_order");
            }
        });
        // The panel is made visible only after every field and listener has been set.
        findViewById(R.id.layout_order_info_option).setVisibility(View.VISIBLE);
    }

    /**
     * Removes at most the first order with this id. The display is refreshed only when something
     * was removed, and the attempt is logged either way.
     */
    private void removeDisplayOrder(long orderId, String logSrc) {
        boolean findOrder = false;
        Iterator<AppointOrder> iterator = netAppointOrderList.iterator();
        while (iterator.hasNext()) {
            AppointOrder order = iterator.next();
            if (order.getId() == orderId) {
                findOrder = true;
                iterator.remove();
                break;
            }
        }
        if (findOrder) {
            updateDisplay();
        }
        log("removeDisplayOrder#id: %s src: %s, findOrder: %s", orderId, logSrc, findOrder);
    }

    /**
     * Links one order to its marker icon view and to the map marker created from it. The static
     * helpers let the activity read and change these through the class.
     */
    public static class OrderMarker {
        public AppointOrder order;
        public final AppointOrderMarkerIcon icon;
        public LocationMarker marker;

        public static LocationMarker getMarker(OrderMarker orderMarker) {
            return orderMarker.marker;
        }

        public static AppointOrder getOrder(OrderMarker orderMarker) {
            return orderMarker.order;
        }

        public static void setMarker(OrderMarker orderMarker, LocationMarker marker) {
            orderMarker.marker = marker;
        }

        public static void applyMarkerTitle(OrderMarker orderMarker, boolean display) {
            orderMarker.refreshTitle(display);
        }

        public static void applyOrder(OrderMarker orderMarker, AppointOrder order) {
            orderMarker.updateOrder(order);
        }

        /**
         * Private, so only this enclosing activity creates entries; the marker is attached
         * afterwards with setMarker.
         */
        private OrderMarker(@NonNull AppointOrder order, @NonNull AppointOrderMarkerIcon markerIcon) {
            this.order = order;
            this.icon = markerIcon;
        }

        private void refreshTitle(boolean display) {
            icon.displayMarkerTitle(display);
            refreshMarker();
        }

        /**
         * Swaps in the refreshed order and redraws the icon, so an existing marker shows the new
         * data without being re-created.
         */
        private void updateOrder(@NonNull AppointOrder order) {
            this.order = order;
            icon.updateAppointOrder(order);
            refreshMarker();
        }

        /**
         * The icon is detached from any parent before being set again as the info window, since an
         * Android view can have only one parent.
         */
        private void refreshMarker() {
            icon.removeFormParent();
            if (null != marker) {
                marker.setInfoWindow(icon);
            }
        }
    }

    /**
     * Merges the open and the accepted order lists and emits them once both have loaded.
     */
    public class OrderListLiveData extends MediatorLiveData<List<AppointOrder>> {
        /**
         * Bit flags for the two sources. loadedSources becomes 3 once both have reported. For
         * example, all-orders arriving first gives 1, and the accepted list then gives 3, which
         * posts the value.
         */
        private final int FLAG_ALL_ORDERS = 1;
        private final int FLAG_ACCEPTED_ORDERS = FLAG_ALL_ORDERS << 1;
        /**
         * Results from both sources are appended to this one list without checking for duplicates.
         */
        private final List<AppointOrder> orders = new ArrayList<>();
        private int loadedSources = 0;

        OrderListLiveData() {
            addSource(business().loadAppointOrderList(), this::onAllOrdersResult);
            addSource(business().loadAcceptedAppointOrderList(), this::onAcceptedOrdersResult);
        }

        private boolean isAllLoaded() {
            return loadedSources == (FLAG_ALL_ORDERS | FLAG_ACCEPTED_ORDERS);
        }

        /**
         * A failed source shows a toast but still sets its flag, so the merged list is posted with
         * only the other source's orders.
         */
        private void onAllOrdersResult(VIMResult<List<AppointOrder>> result) {
            if (result.isSuccess()) {
                orders.addAll(result.getResult());
            } else {
                showToast(result);
            }
            loadedSources |= FLAG_ALL_ORDERS;
            if (isAllLoaded()) {
                // Once both flags are set, any later emission from either source appends again and
                // posts the accumulated list again.
                postValue(orders);
            }
        }

        /**
         * Same handling as onAllOrdersResult, for the accepted-orders source.
         */
        private void onAcceptedOrdersResult(VIMResult<List<AppointOrder>> result) {
            if (result.isSuccess()) {
                orders.addAll(result.getResult());
            } else {
                showToast(result);
            }
            loadedSources |= FLAG_ACCEPTED_ORDERS;
            if (isAllLoaded()) {
                postValue(orders);
            }
        }

    }
}
