/*
 * Shows VoisLocation search results as title and address rows, comparing entries by equals when
 * diffing.
 */
package quanemex.poi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.location.R;
import com.melvabex.location.VoisLocation;

import java.util.Objects;

public class PoiSearchAdapter extends DataListAdapter<VoisLocation> {
    @Override
    public boolean areContentsTheSame(@Nullable VoisLocation oldItem, @Nullable VoisLocation newItem) {
        return Objects.equals(oldItem, newItem);
    }

    /**
     * Every pair counts as the same item, so setData relies on areContentsTheSame to tell which
     * rows changed.
     */
    @Override
    public boolean areItemsTheSame(VoisLocation oldItem, VoisLocation newItem) {
        return true;
    }

    @Override
    public void update(@NonNull RecyclerView.ViewHolder holder, @NonNull VoisLocation item) {
        // The cast holds because onCreateViewHolder only creates PoiSearchViewHolder.
        PoiSearchViewHolder viewHolder = (PoiSearchViewHolder) holder;
        viewHolder.titleView.setText(item.getPoiName());
        viewHolder.addressView.setText(item.getAddress());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_poi, parent, false);
        return new PoiSearchViewHolder(view);
    }

    /**
     * Caches the two text views, looked up once when the row is created.
     */
    public class PoiSearchViewHolder extends RecyclerView.ViewHolder {
        public final TextView addressView;
        public final TextView titleView;

        public PoiSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            addressView = itemView.findViewById(R.id.tv_address);
        }
    }
}
