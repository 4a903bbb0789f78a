/*
 * Base RecyclerView adapter that keeps its rows in a list of T and sends precise change
 * notifications for it. setData diffs the current list against a replacement using the subclass's
 * areItemsTheSame and areContentsTheSame. appendData inserts at the end, and notifyChanged rebinds
 * one item found by equals. onBindViewHolder hands each row to the abstract update and wires the
 * click and long-click listeners to the bound item.
 */
package quanemex.poi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import quanemex.util3.ClickListener;
import quanemex.util3.LongClickListener;

public abstract class DataListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> data = new ArrayList<>();
    public ClickListener<T> clickListener;
    public LongClickListener<T> longClickListener;

    /**
     * The start position is taken before addAll, so with 5 rows and 3 new items the inserted range
     * is (5, 3); an empty list sends no notification.
     */
    public void appendData(@NonNull List<T> data) {
        int size = data.size();
        if (size > 0) {
            int pos = this.data.size();
            this.data.addAll(data);
            notifyItemRangeInserted(pos, size);
        }
    }

    public List<T> getData() {
        return data;
    }

    public int getDataSize() {
        return data == null ? 0 : data.size();
    }

    /**
     * Returns null for any position outside the list instead of throwing.
     */
    @Nullable
    public T getItem(int position) {
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public int getPosition(T item) {
        return data.indexOf(item);
    }

    /**
     * Notify changed
     *
     * @param item used to locate changed position
     */
    public void notifyChanged(T item) {
        // indexOf rebinds the first element equal to item, and nothing happens when none is found.
        int position = getPosition(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null item takes the one-argument update, which does nothing unless overridden.
        T item = getItem(position);
        if (item != null) {
            update(holder, item);

        } else {
            update(holder);
        }
        // Listeners are reset on every bind and capture the item at that moment; clicks go through
        // onItemClick so subclasses can change them.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, item));
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                return longClickListener.onLongClick(item);
            }
            // Without a listener the long click is not consumed.
            return false;
        });
    }

    public void onItemClick(@NonNull RecyclerView.ViewHolder holder, T item) {
        if (clickListener != null) {
            this.clickListener.onClick(item);
        }
    }

    public void setData(@NonNull List<T> newData) {
        // The callback reads the data field, so the diff must be computed before the field is
        // replaced; move detection is off.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {

            @Override
            public int getOldListSize() {
                return data.size();
            }

            @Override
            public int getNewListSize() {
                return newData.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return DataListAdapter.this.areItemsTheSame(data.get(oldItemPosition),
                        newData.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return DataListAdapter.this.areContentsTheSame(data.get(oldItemPosition),
                        newData.get(newItemPosition));
            }
        }, false);
        // The new list is kept by reference, not copied, and the updates are dispatched only after
        // the swap.
        this.data = newData;
        diffResult.dispatchUpdatesTo(this);
    }

    public void setOnClickListener(ClickListener<T> listener) {
        this.clickListener = listener;
    }

    public void setOnLongClickListener(LongClickListener<T> listener) {
        this.longClickListener = listener;
    }

    public abstract boolean areContentsTheSame(@Nullable T oldItem, @Nullable T newItem);

    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    public void update(@NonNull RecyclerView.ViewHolder holder) {
    }

    public abstract void update(@NonNull RecyclerView.ViewHolder holder, @NonNull T item);
}
