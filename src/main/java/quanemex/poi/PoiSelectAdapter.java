/*
 * Lists PoiItem entries with a single-selection mark and turns the chosen one into a VoisLocation.
 * Each row wraps its PoiItem in a PoiSelectItem. selectPoi flips that item's selected flag in
 * place, then calls notifyChanged so the row's icon is shown or hidden. Because PoiSelectItem
 * equality includes the flag, the diff in setData treats a toggled item as changed content.
 */
package quanemex.poi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.melvabex.location.R;
import com.melvabex.location.VoisLocation;

import java.util.Objects;

import quanemex.location.PoiUtils;

public class PoiSelectAdapter extends DataListAdapter<PoiSelectAdapter.PoiSelectItem> {
    @Override
    public boolean areContentsTheSame(@Nullable PoiSelectItem oldItem,
                                      @Nullable PoiSelectItem newItem) {
        return Objects.equals(oldItem, newItem);
    }

    /**
     * Always true, so only areContentsTheSame decides which rows setData rebinds.
     */
    @Override
    public boolean areItemsTheSame(PoiSelectItem oldItem, PoiSelectItem newItem) {
        return true;
    }

    @Nullable
    public VoisLocation getSelectedLocation() {
        VoisLocation result = null;
        // The loop does not stop at a match, so the last selected item wins; with none selected
        // the result is null.
        for (PoiSelectItem item : getData()) {
            if (item.isSelected()) {
                result = PoiUtils.toLocation(item.getPoiItem());
            }
        }
        return result;
    }

    @Override
    public void update(@NonNull RecyclerView.ViewHolder holder,
                       @NonNull PoiSelectAdapter.PoiSelectItem item) {
        SelectViewHolder viewHolder = (SelectViewHolder) holder;
        viewHolder.addressView.setText(PoiUtils.getAddress(item.getPoiItem()));
        viewHolder.titleView.setText(PoiUtils.getTitle(item.getPoiItem()));
        viewHolder.selectIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }

    public void selectPoi(@NonNull PoiSelectAdapter.PoiSelectItem poi) {
        // Each selected row is cleared before the match test, so the previous choice and the new
        // one are both notified. Choosing an already selected row clears it and sets it again,
        // with two notifications. Every row whose PoiItem equals the given one ends up selected.
        for (PoiSelectItem item : getData()) {
            PoiItem poiItem = item.getPoiItem();
            if (item.isSelected()) {
                item.setSelected(false);
                // The row is located by equals on poiItem and the flag as it now stands, so the
                // mutated instance is still matched.
                notifyChanged(item);
            }
            if (Objects.equals(poiItem, poi.getPoiItem())) {
                if (!item.isSelected()) {
                    item.setSelected(true);
                    notifyChanged(item);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_poi, parent, false);
        return new SelectViewHolder(view);
    }

    public class SelectViewHolder extends RecyclerView.ViewHolder {
        public final TextView addressView;
        public final TextView titleView;
        public final ImageView selectIcon;

        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            addressView = itemView.findViewById(R.id.tv_address);
            titleView = itemView.findViewById(R.id.tv_title);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }

    /**
     * Wraps one PoiItem with a mutable selection flag that starts unselected.
     */
    public static class PoiSelectItem {
        public final PoiItem poiItem;
        public boolean selected;

        public PoiSelectItem(PoiItem poiItem) {
            this.poiItem = poiItem;
            this.selected = false;
        }

        public PoiItem getPoiItem() {
            return poiItem;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Two items are equal only when both the PoiItem and the flag match, and hashCode uses the
         * same two fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PoiSelectItem that = (PoiSelectItem) o;
            return selected == that.selected
                    && Objects.equals(poiItem, that.poiItem);
        }

        @Override
        public int hashCode() {
            return Objects.hash(poiItem, selected);
        }
    }
}
