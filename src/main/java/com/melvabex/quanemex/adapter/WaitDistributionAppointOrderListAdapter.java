/*
 * Shows appointment orders awaiting distribution in a RecyclerView list. onCreateViewHolder
 * inflates one row layout into an AppointOrderHolder, which looks up its six text views once, and
 * bindItem fills those views from an AppointOrder. A tap on a row's distribution or accept option
 * goes through onDistributeClick or onAcceptClick to the single AppointOrderActionListener, if one
 * has been set. Both comparison methods used for list diffing decide by order id.
 */
package com.melvabex.quanemex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvabex.sdk.api.business.AppointOrder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;

public class WaitDistributionAppointOrderListAdapter extends BaseDataAdapter<AppointOrder> {

    /**
     * Receives row actions; it is public and may be null, in which case taps on the options do
     * nothing.
     */
    public AppointOrderActionListener listener;

    public WaitDistributionAppointOrderListAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public boolean areContentsTheSame(@NonNull AppointOrder oldItem, @NonNull AppointOrder newItem) {
        // Compares ids only, so an order whose other fields change while its id stays equal counts
        // as unchanged.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areItemsTheSame(@NonNull AppointOrder oldItem, @NonNull AppointOrder newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public LiveData<AppointOrder> liveDataOf(@NonNull AppointOrder appointOrder) {
        return null;
    }

    public void setListener(AppointOrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Called from the click listener set in bindItem; only the order is passed on, the view
     * argument is dropped.
     */
    public final void onDistributeClick(AppointOrder appointOrder, View view) {
        if (listener != null) {
            listener.onDistribute(appointOrder);
        }
    }

    public final void onAcceptClick(AppointOrder appointOrder, View view) {
        if (listener != null) {
            listener.onAccept(appointOrder);
        }
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull AppointOrder appointOrder) {
        // The cast holds because onCreateViewHolder in this adapter creates AppointOrderHolder
        // instances.
        AppointOrderHolder appointOrderHolder = (AppointOrderHolder) holder;
        AppointOrderHolder.getTvStartAddress(appointOrderHolder).setText(appointOrder.getStartAddress());
        AppointOrderHolder.getTvEndAddress(appointOrderHolder).setText(appointOrder.getEndAddress());
        // Multiplying by the long literal 1000L makes the product a long, so large departure times
        // do not overflow int before DateUtil turns the value into descriptive text.
        AppointOrderHolder.getTvTime(appointOrderHolder).setText(DateUtil.descriptiveData(appointOrderHolder.itemView.getContext(), appointOrder.getDepartureTime() * 1000L));
        // INVISIBLE rather than GONE keeps the option's space in the row; the option is hidden for
        // orders already marked as distributed.
        AppointOrderHolder.getTvOptionDistribution(appointOrderHolder).setVisibility(appointOrder.isDistribution() ? View.INVISIBLE : View.VISIBLE);
        // Distance is divided by 1000 and shown with one decimal; for example 12345 becomes
        // 12.345, is formatted as "12.3" and is inserted into the km string resource.
        NumberFormat decimalFormat = new DecimalFormat("##0.0");
        AppointOrderHolder.getTvDistanceTravel(appointOrderHolder).setText(appointOrderHolder.itemView.getContext().getString(R.string.tv_distance_travel_unit_km, decimalFormat.format(appointOrder.getDistanceTravelled() / 1000.0)));
        // Listeners are set again on every bind, so a recycled row reports the order it currently
        // shows, not the one it was first bound to.
        AppointOrderHolder.getTvOptionDistribution(appointOrderHolder).setOnClickListener(view -> onDistributeClick(appointOrder, view));
        AppointOrderHolder.getTvOptionAccept(appointOrderHolder).setOnClickListener(view -> onAcceptClick(appointOrder, view));
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AppointOrderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_appoint_order_distribution, viewGroup, false), getLifecycleOwner());
    }

    public interface AppointOrderActionListener {
        void onDistribute(@NonNull AppointOrder order);

        void onAccept(@NonNull AppointOrder order);
    }

    /**
     * Holds a row's views, found once at construction so that binding avoids repeated findViewById
     * calls; its constructor is private, so rows are created only by the enclosing adapter.
     */
    public static class AppointOrderHolder extends BaseLifecycleViewHolder {

        private final TextView tvTime;
        private final TextView tvStartAddress;
        private final TextView tvEndAddress;
        private final TextView tvDistanceTravel;
        private final TextView tvOptionDistribution;
        private final TextView tvOptionAccept;

        private AppointOrderHolder(@NonNull View itemView, LifecycleOwner lifecycleOwner) {
            super(itemView, lifecycleOwner);
            tvTime = itemView.findViewById(R.id.tv_time_quantum);
            tvStartAddress = itemView.findViewById(R.id.tv_start_address);
            tvEndAddress = itemView.findViewById(R.id.tv_end_address);
            tvDistanceTravel = itemView.findViewById(R.id.tv_distance_travel);
            tvOptionDistribution = itemView.findViewById(R.id.tv_option_distribution);
            tvOptionAccept = itemView.findViewById(R.id.tv_option_accept);
        }

        /**
         * These static accessors take the holder explicitly and give the outer adapter access to
         * the private view fields.
         */
        public static TextView getTvTime(AppointOrderHolder holder) {
            return holder.tvTime;
        }

        public static TextView getTvStartAddress(AppointOrderHolder holder) {
            return holder.tvStartAddress;
        }

        public static TextView getTvEndAddress(AppointOrderHolder holder) {
            return holder.tvEndAddress;
        }

        public static TextView getTvDistanceTravel(AppointOrderHolder holder) {
            return holder.tvDistanceTravel;
        }

        public static TextView getTvOptionDistribution(AppointOrderHolder holder) {
            return holder.tvOptionDistribution;
        }

        public static TextView getTvOptionAccept(AppointOrderHolder holder) {
            return holder.tvOptionAccept;
        }

    }
}
