/*
 * Lists appointment orders waiting for distribution and lets the user accept or distribute each
 * one after a confirmation dialog. The first completed load also starts an observer on the order
 * statistic. That observer reloads the list when more orders are waiting than are shown, or when
 * the last load is at least UPDATE_INTERVAL old. A finished action removes its order from the
 * adapter without reloading.
 */
package com.melvabex.quanemex.activity.main;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.business.AppointOrder;
import com.melvabex.sdk.api.business.AppointOrderStatistic;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.WaitDistributionAppointOrderListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.widget.SimpleDialog;

import java.util.List;

public class WaitDistributionAppointOrderListActivity extends BaseActivity {

    private WaitDistributionAppointOrderListAdapter adapter;
    /**
     * Time of the last load as given by seconds(); it is set after success and failure alike and
     * stays 0 until the first load ends.
     */
    private long latestUpdateFromNet = 0;
    /**
     * Compared against differences of seconds(), so it is in the same unit.
     */
    private final long UPDATE_INTERVAL = 60;

    /**
     * Created on the first completed load and then kept, so the statistic is observed only once.
     */
    private LiveData<AppointOrderStatistic> orderStatisticSource;

    @Override
    public void initData() {
        super.initData();
        updateFromNet("initData");
    }

    @Override
    public void initView() {
        super.initView();
        LayoutInflater.from(this).inflate(R.layout.activity_wait_distribution_appoint_order_list, getBaseView());
        setBaseTitleText(R.string.tv_wait_distribution);
        RecyclerView rvOrderList = findViewById(R.id.rv_order_list);
        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WaitDistributionAppointOrderListAdapter(this);
        adapter.setListener(new WaitDistributionAppointOrderListAdapter.AppointOrderActionListener() {

            @Override
            public void onAccept(@NonNull AppointOrder order) {
                // The order is acted on only from the dialog's positive event; closing the dialog
                // any other way does nothing.
                SimpleDialog dialog = new SimpleDialog.Builder()
                        .setTitle(getString(R.string.title_accept_appoint_order))
                        .setMessage(getString(R.string.tv_accept_appoint_order_hint))
                        .setOnPositiveEvent((event -> acceptOrder(order, event))).build();
                dialog.showNow(getSupportFragmentManager(), "dialog_accept_order");
            }

            private void acceptOrder(AppointOrder order, SimpleDialog.Event event) {
                showLoadingDialog();
                business().acceptAppointOrder(order.getId()).observe(WaitDistributionAppointOrderListActivity.this, result -> onAcceptResult(order, result));
            }

            private void onAcceptResult(AppointOrder order, VIMResult<String> result) {
                dismissLoadingDialog();
                // The row goes away on success, and also on a failure whose result is not valid;
                // only a valid failure keeps the order in the list after the toast.
                if (result.isSuccess()) {
                    adapter.removeData(order);
                } else {
                    showToast(result);
                    if (!result.isValid()) {
                        adapter.removeData(order);
                    }
                }
            }

            @Override
            public void onDistribute(@NonNull AppointOrder order) {
                SimpleDialog dialog = new SimpleDialog.Builder()
                        .setTitle(getString(R.string.tv_distribution_order))
                        .setMessage(getString(R.string.tv_distribution_order_hint))
                        .setOnPositiveEvent((event -> distributeOrder(order, event))).build();
                dialog.showNow(getSupportFragmentManager(), "dialog_distribution_order");
            }

            private void distributeOrder(AppointOrder order, SimpleDialog.Event event) {
                showLoadingDialog();
                business().distributionAppointOrder(order.getId())
                        .observe(WaitDistributionAppointOrderListActivity.this, result -> onDistributeResult(order, result));
            }

            private void onDistributeResult(AppointOrder order, VIMResult<List<String>> result) {
                dismissLoadingDialog();
                // Same rule as for accepting: success, or a failure whose result is not valid,
                // removes the row.
                if (result.isSuccess()) {
                    adapter.removeData(order);
                } else {
                    showToast(result);
                    if (!result.isValid()) {
                        adapter.removeData(order);
                    }
                }
            }
        });
        rvOrderList.setAdapter(adapter);
    }

    private void updateFromNet(@NonNull String src) {
        business().loadWaitDistributionAppointOrderList().observe(this, result -> {
            int size = 0;
            if (result.isSuccess()) {
                List<AppointOrder> orderList = result.getResult();
                size = orderList == null ? 0 : orderList.size();
                adapter.setData(orderList);
            } else {
                showToast(result);
            }
            // Recorded even when the load failed, so a failed load also starts the interval before
            // the statistic can trigger a reload by age.
            latestUpdateFromNet = seconds();
            observerOrderStatistic();
            log("WaitDistributionAppointOrderUpdateFromNet#src: %s, isSuccess: %s, size: %s", src, result.isSuccess(), size);
        });
    }

    private void observerOrderStatistic() {
        // Each reload calls this method again, and the null check keeps it to one subscription. It
        // first runs only after a load has set latestUpdateFromNet, so the first comparison uses a
        // real load time.
        if (null == orderStatisticSource) {
            orderStatisticSource = business().loadAppointOrderStatistic();
            orderStatisticSource.observe(this, appointOrderStatistic -> {
                // For example, with the last load at 1000 and 3 rows shown, a statistic of 3
                // waiting at 1059 does nothing, while 4 waiting, or any count at 1060, triggers a
                // reload.
                int size = adapter.getItemCount();
                long now = seconds();
                // Reload when more orders are waiting than shown or the list is older than the interval
                if (appointOrderStatistic.getWaitDistributionOrder() > size || (now - latestUpdateFromNet) >= UPDATE_INTERVAL) {
                    updateFromNet("observerOrderStatistic");
                }
            });

        }
    }
}
