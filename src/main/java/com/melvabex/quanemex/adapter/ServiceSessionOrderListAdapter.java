/*
 * Shows the orders of a service session, styling each row by whether an order is present, whether
 * it is selected and whether it was accepted. getItemViewType maps each item to one of three view
 * types, onCreateViewHolder inflates the layout for that type, and bindItem sets the name text and
 * a background. All three layouts share the order_display_name text view that ServiceOrderHolder
 * looks up.
 */
package com.melvabex.quanemex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.service.ServiceSessionOrder;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;

public class ServiceSessionOrderListAdapter extends BaseDataAdapter<ServiceSessionOrder> {

    /**
     * View types: ITEM_EMPTY for a missing item or one without an order, otherwise ITEM_SELECTED
     * or ITEM_UNSELECTED according to selection.
     */
    public final int ITEM_EMPTY = 0;
    public final int ITEM_SELECTED = 1;
    public final int ITEM_UNSELECTED = 2;

    public ServiceSessionOrderListAdapter(@NonNull LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public int getItemViewType(int position) {
        ServiceSessionOrder serviceSessionOrder = getItem(position);
        // A null item is treated like one without an order, so it gets the empty layout.
        if (serviceSessionOrder == null || !serviceSessionOrder.hasOrder()) {
            return ITEM_EMPTY;
        }
        return serviceSessionOrder.isSelect() ? ITEM_SELECTED : ITEM_UNSELECTED;
    }

    @Override
    public boolean areContentsTheSame(ServiceSessionOrder oldItem, ServiceSessionOrder newItem) {
        // Boolean.valueOf(...).equals(...) autoboxes the other boolean, so each term is a plain
        // boolean comparison. Presence, selection, name and acceptance must all match.
        return Boolean.valueOf(oldItem.hasOrder()).equals(newItem.hasOrder()) &&
                Boolean.valueOf(oldItem.isSelect()).equals(newItem.isSelect()) &&
                Objects.equals(oldItem.getName(), newItem.getName()) &&
                Boolean.valueOf(oldItem.isAccepted()).equals(newItem.isAccepted());
    }

    @Override
    public boolean areItemsTheSame(ServiceSessionOrder oldItem, ServiceSessionOrder newItem) {
        // Identity here rests only on the presence and selection flags, the two values
        // getItemViewType depends on, so a change in either counts as a different item with a
        // different layout.
        return Boolean.valueOf(oldItem.hasOrder()).equals(newItem.hasOrder()) && Boolean.valueOf(oldItem.isSelect()).equals(newItem.isSelect());
    }

    @Override
    public LiveData<ServiceSessionOrder> liveDataOf(@NonNull ServiceSessionOrder item) {
        return null;
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull ServiceSessionOrder item) {
        ServiceOrderHolder orderHolder = (ServiceOrderHolder) holder;
        // Accepted orders get the accept background and all others the un-accept one. A row
        // without an order shows the empty-content string on the empty background.
        if (item.hasOrder()) {
            ServiceOrderHolder.getOrderNameView(orderHolder).setText(item.getName());
            ServiceOrderHolder.getOrderNameView(orderHolder).setBackgroundResource(item.isAccepted() ? R.drawable.bg_accept_service_session_order : R.drawable.bg_un_accept_service_session_order);
        } else {
            ServiceOrderHolder.getOrderNameView(orderHolder).setText(R.string.tv_content_empty);
            ServiceOrderHolder.getOrderNameView(orderHolder).setBackgroundResource(R.drawable.bg_empty_service_session_order);
        }
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty layout is the default, so every view type other than the two selection types,
        // ITEM_EMPTY included, uses it.
        int layoutId = R.layout.item_empty_service_session_order;
        if (viewType == ITEM_SELECTED) {
            layoutId = R.layout.item_select_service_session_order;
        } else if (viewType == ITEM_UNSELECTED) {
            layoutId = R.layout.item_un_select_service_session_order;
        }
        return new ServiceOrderHolder(LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false), getLifecycleOwner());
    }

    /**
     * Static holder, so onCreateViewHolder passes in the lifecycle owner. Its constructor is
     * private, so only this adapter builds rows.
     */
    public static class ServiceOrderHolder extends BaseLifecycleViewHolder {

        private final TextView tvOrderName;

        private ServiceOrderHolder(@NonNull View itemView, LifecycleOwner lifecycleOwner) {
            super(itemView, lifecycleOwner);
            tvOrderName = itemView.findViewById(R.id.order_display_name);
        }

        public static TextView getOrderNameView(ServiceOrderHolder holder) {
            return holder.tvOrderName;
        }
    }


}
