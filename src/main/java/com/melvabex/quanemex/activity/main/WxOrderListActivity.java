/*
 * Loads the user's recharge orders, sorts them by id with the largest first, and shows them in a
 * RecyclerView through the inner adapter and holder. initView creates the adapter, and initData
 * then attaches this activity as its long-click listener and starts the load, so initView has to
 * run before initData. Each result from the load replaces the adapter's list. A long press opens a
 * one-option bottom dialog that copies the order summary built by getWxOrderInfo.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.login.WxOrder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.widget.SimpleBottomDialog;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;
import quanemex.channel.ItemLongClickListener;

public class WxOrderListActivity extends BaseActivity implements ItemLongClickListener<WxOrder> {

    /**
     * Set in initView and used afterwards by initData and by the load callback; if initData ran
     * first, the setOnLongClickListener call would dereference null.
     */
    private WxOrderAdapter adapter;

    /**
     * Builds the text copied from the long-click dialog: name, amount, create time, order number
     * and card number, each labelled, with CRLF between lines, then the order and charge status
     * lines. The amount is divided by 100.0 and formatted with ##0.00, so 1234 becomes 12.34 and 5
     * becomes 0.05.
     */
    @NonNull
    private String getWxOrderInfo(@NonNull WxOrder item) {
        StringBuilder info = new StringBuilder();
        info.append(getString(R.string.label_order_name)).append(item.getOrderDesc())
                .append("\r\n").append(getString(R.string.label_order_amount))
                .append(getString(R.string.label_amount, new DecimalFormat("##0.00")
                        .format(item.getAmount() / 100.0))).append("\r\n")
                .append(getString(R.string.label_order_create_time)).append(item.getCreateTime()).append("\r\n")
                .append(getString(R.string.label_order_number)).append(item.getOrderNumber()).append("\r\n")
                .append(getString(R.string.label_order_card_number)).append(item.getCardNumber());
        String orderStatus;
        // Status 0 maps to unpaid and 1 to paid, and any other value shows the unknown label.
        // bindItem repeats this mapping, so the two must be changed together.
        if (item.getStatus() == 0) {
            orderStatus = getString(R.string.label_order_status_unpaid);
        } else if (item.getStatus() == 1) {
            orderStatus = getString(R.string.label_order_status_paid);
        } else {
            orderStatus = getString(R.string.label_order_status_unknown);
        }
        info.append("\r\n").append(getString(R.string.label_order_status)).append(orderStatus);
        String chargeStatus;
        // Charge status uses the same scheme: 0 is not recharged, 1 is recharged, and anything
        // else is unknown.
        if (item.getChargeStatus() == 0) {
            chargeStatus = getString(R.string.label_order_status_not_recharged);
        } else if (item.getChargeStatus() == 1) {
            chargeStatus = getString(R.string.label_order_status_recharged);
        } else {
            chargeStatus = getString(R.string.label_order_status_unknown);
        }
        info.append("\r\n").append(getString(R.string.label_order_charge_status)).append(chargeStatus);
        return info.toString();
    }

    @Override
    public void initData() {
        super.initData();
        adapter.setOnLongClickListener(this);
        login().loadWxOrders("YOUR_WX_APP_ID").observe(this, vimResult -> {
            if (vimResult.isSuccess()) {
                List<WxOrder> data = new ArrayList<>();
                List<WxOrder> wxOrderList = vimResult.getResult();
                // A null result list is handled like an empty one. The no-data toast shows and the
                // adapter gets an empty list, which clears any rows left from an earlier load.
                int size = wxOrderList == null ? 0 : wxOrderList.size();
                if (size > 0) {
                    // Sorts the returned list in place before copying it into the fresh list
                    // handed to the adapter.
                    Collections.sort(wxOrderList, new WxOrderIdComparator());
                    data.addAll(wxOrderList);
                } else {
                    showToastShort(R.string.label_wx_order_no_data_hint);
                }
                adapter.setData(data);
            } else {
                // On failure only a toast is shown, and the adapter keeps whatever rows it already
                // had.
                showToast(vimResult);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setBaseTitleText(R.string.label_wx_recharge_record);
        LayoutInflater.from(this).inflate(R.layout.activity_wx_order_list, getBaseView());
        RecyclerView view = findViewById(R.id.rv_wx_order_list);
        view.setLayoutManager(new LinearLayoutManager(this));
        // The activity is the lifecycle owner, and the adapter passes it on to every holder it
        // creates.
        adapter = new WxOrderAdapter(this);
        view.setAdapter(adapter);
    }

    @Override
    public boolean onLongClick(WxOrder wxOrder) {
        // A null order opens no dialog but still returns true, so the long press is consumed
        // either way.
        if (wxOrder != null) {
            new SimpleBottomDialog(this)
                    .setOptionItem(Collections.singletonList(new SimpleBottomDialog
                            .OptionItem("COPY_ORDER", getString(R.string.label_copy_wx_order))))
                    .setItemClickListener(item -> {
                        copyText(getWxOrderInfo(wxOrder));
                        showToastShort(R.string.label_copy_success);
                    }).show();
        }
        return true;
    }


    /**
     * Looks up the seven text views once per inflated row. It is an inner class, so bindItem can
     * read its private fields directly.
     */
    public class WxOrderHolder extends BaseLifecycleViewHolder {
        private final TextView tvOrderName;
        private final TextView tvOrderTime;
        private final TextView tvOrderAmount;
        private final TextView tvOrderNumber;
        private final TextView tvOrderCardNumber;
        private final TextView tvOrderStatus;
        private final TextView tvOrderChargeStatus;

        public WxOrderHolder(@NonNull View itemView, LifecycleOwner lifecycleOwner) {
            super(itemView, lifecycleOwner);
            tvOrderName = itemView.findViewById(R.id.tv_name);
            tvOrderTime = itemView.findViewById(R.id.tv_time);
            tvOrderAmount = itemView.findViewById(R.id.tv_amount);
            tvOrderNumber = itemView.findViewById(R.id.tv_number);
            tvOrderCardNumber = itemView.findViewById(R.id.tv_card_number);
            tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
            tvOrderChargeStatus = itemView.findViewById(R.id.tv_charge_status);
        }
    }

    /**
     * Sorts orders by id, newest (largest id) first.
     */
    public class WxOrderIdComparator implements Comparator<WxOrder> {
        @Override
        public int compare(WxOrder o1, WxOrder o2) {
            // The arguments are swapped to give descending order. For ids 5 and 9 the result is
            // positive, so 9 sorts first. Long.compare avoids the overflow that subtracting ids
            // could cause.
            return Long.compare(o2.getId(), o1.getId());
        }
    }

    public class WxOrderAdapter extends BaseDataAdapter<WxOrder> {

        public WxOrderAdapter(LifecycleOwner lifecycleOwner) {
            super(lifecycleOwner);
        }

        @Override
        public LiveData<WxOrder> liveDataOf(@NonNull WxOrder wxOrder) {
            return null;
        }

        @Override
        public boolean areItemsTheSame(WxOrder oldItem, WxOrder newItem) {
            // Rows are matched by id alone. An order whose other fields change keeps its row and
            // is rebound when areContentsTheSame reports a difference.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(WxOrder oldItem, WxOrder newItem) {
            // Compares the fields bindItem shows, so a row whose order changed is rebound.
            return oldItem.getId() == newItem.getId()
                    && Objects.equals(oldItem.getOrderDesc(), newItem.getOrderDesc())
                    && Objects.equals(oldItem.getCreateTime(), newItem.getCreateTime())
                    && oldItem.getAmount() == newItem.getAmount()
                    && Objects.equals(oldItem.getOrderNumber(), newItem.getOrderNumber())
                    && Objects.equals(oldItem.getCardNumber(), newItem.getCardNumber())
                    && oldItem.getStatus() == newItem.getStatus()
                    && oldItem.getChargeStatus() == newItem.getChargeStatus();
        }

        @NonNull
        @Override
        public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_wx_order, parent, false);
            return new WxOrderHolder(view, getLifecycleOwner());
        }

        @Override
        public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull WxOrder wxOrder) {
            // The cast holds because onCreateViewHolder only creates WxOrderHolder instances.
            WxOrderHolder wxOrderHolder = (WxOrderHolder) holder;
            Context context = wxOrderHolder.itemView.getContext();
            wxOrderHolder.tvOrderName.setText(wxOrder.getOrderDesc());
            wxOrderHolder.tvOrderTime.setText(wxOrder.getCreateTime());
            // Uses the same hundredths-to-two-decimals formatting as getWxOrderInfo.
            wxOrderHolder.tvOrderAmount.setText(context.getString(R.string.label_amount,
                    new DecimalFormat("##0.00").format(wxOrder.getAmount() / 100.0)));
            wxOrderHolder.tvOrderNumber.setText(wxOrder.getOrderNumber());
            wxOrderHolder.tvOrderCardNumber.setText(wxOrder.getCardNumber());
            // Despite its name, this value becomes the status label's text colour: main_color when
            // status is 1, and the secondary colour for every other value.
            int itemBgColor = context.getResources().getColor(R.color.service_order_secondary_bg_color);
            if (wxOrder.getStatus() == 1) {
                itemBgColor = context.getResources().getColor(R.color.main_color);
            }
            String orderStatus;
            if (wxOrder.getStatus() == 0) {
                orderStatus = context.getString(R.string.label_order_status_unpaid);
            } else if (wxOrder.getStatus() == 1) {
                orderStatus = context.getString(R.string.label_order_status_paid);
            } else {
                orderStatus = context.getString(R.string.label_order_status_unknown);
            }
            wxOrderHolder.tvOrderStatus.setTextColor(itemBgColor);
            wxOrderHolder.tvOrderStatus.setText(orderStatus);

            // Reset before the charge status is read, so the charge label does not take its colour
            // from the order status. For example, a paid order that is not recharged shows
            // main_color for the order status and the secondary colour for the charge status.
            itemBgColor = context.getResources().getColor(R.color.service_order_secondary_bg_color);
            if (wxOrder.getChargeStatus() == 1) {
                itemBgColor = context.getResources().getColor(R.color.main_color);
            }
            String chargeStatus;
            if (wxOrder.getChargeStatus() == 0) {
                chargeStatus = context.getString(R.string.label_order_status_not_recharged);
            } else if (wxOrder.getChargeStatus() == 1) {
                chargeStatus = context.getString(R.string.label_order_status_recharged);
            } else {
                chargeStatus = context.getString(R.string.label_order_status_unknown);
            }
            wxOrderHolder.tvOrderChargeStatus.setTextColor(itemBgColor);
            wxOrderHolder.tvOrderChargeStatus.setText(chargeStatus);
        }
    }
}
