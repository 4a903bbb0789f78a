/*
 * Draws appointment orders as a list of marker icons that are created in code, with no layout
 * file. An order is bound by passing it whole to the icon, and no live data is attached to any
 * order. Rows rebind only when an order's id, accepted flag or departure time changes.
 */
package com.melvabex.quanemex.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvabex.sdk.api.business.AppointOrder;
import com.melvabex.quanemex.widget.AppointOrderMarkerIcon;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import quanemex.adapter.BaseDataAdapter;

public class SimpleAppointOrderListAdapter extends BaseDataAdapter<AppointOrder> {

    public SimpleAppointOrderListAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public boolean areItemsTheSame(AppointOrder oldItem, AppointOrder newItem) {
        // Any old order counts as the same item as any new one, so only the three fields checked
        // in areContentsTheSame tell orders apart.
        return true;
    }

    @Override
    public boolean areContentsTheSame(AppointOrder oldItem, AppointOrder newItem) {
        // Other order fields are not compared, so a change only there does not trigger a rebind.
        return oldItem.getId() == newItem.getId()
                && oldItem.isAccepted() == newItem.isAccepted()
                && oldItem.getDepartureTime() == newItem.getDepartureTime();
    }

    @Override
    public LiveData<AppointOrder> liveDataOf(@NonNull AppointOrder item) {
        // No per-order live source; rows change only when the list itself is replaced.
        return null;
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder baseViewHolder, @NonNull AppointOrder itemData) {
        SimpleAppointOrderHolder orderHolder = (SimpleAppointOrderHolder) baseViewHolder;
        orderHolder.orderMarkerIcon.updateAppointOrder(itemData);
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The marker icon is the whole row view; its marker part is switched off before the holder
        // wraps it.
        AppointOrderMarkerIcon orderMarkerIcon = new AppointOrderMarkerIcon(parent.getContext());
        orderMarkerIcon.displayMarkerIcon(false);
        return new SimpleAppointOrderHolder(orderMarkerIcon, getLifecycleOwner());
    }

    public class SimpleAppointOrderHolder extends BaseLifecycleViewHolder {

        private final AppointOrderMarkerIcon orderMarkerIcon;

        private SimpleAppointOrderHolder(@NonNull AppointOrderMarkerIcon itemView, LifecycleOwner lifecycleOwner) {
            super(itemView, lifecycleOwner);
            // Keeps a typed reference so that bindItem can update the icon without casting
            // itemView.
            orderMarkerIcon = itemView;
        }
    }
}
