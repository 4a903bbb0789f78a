/*
 * Base RecyclerView adapter that holds a list of items, binds each row by passing its item to the
 * subclass's update method, and forwards row taps and long presses with the bound item to optional
 * listeners. setData replaces the list through a DiffUtil pass driven by the subclass's identity
 * and content checks. appendData, removeData and notifyChanged change or refresh single positions
 * and post the matching notifications.
 */
package com.melvabex.quanemex.widget.baseRecyclerHelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import quanemex.channel.ItemClickListener;
import quanemex.channel.ItemLongClickListener;

public abstract class SimpleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> data = new ArrayList<>();
    private ItemClickListener<T> onClickListener;
    private ItemLongClickListener<T> onLongClickListener;

    public SimpleAdapter() {
        super();
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    /**
     * Returns null instead of throwing for a position outside the list, so onBindViewHolder falls
     * back to the holder-only update.
     */
    public T getItem(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        T item = getItem(position);
        if (item != null) {
            update(holder, item);
        } else {
            update(holder);
        }
        // Listeners are reset on every bind and capture this bind's item, so a recycled view
        // reports the item it now shows.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(holder, item);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onLongClickListener != null) {
                return onLongClickListener.onLongClick(item);
            }
            // With no long-click listener the press is not consumed.
            return false;
        });
    }

    public abstract boolean areContentsTheSame(T srcData, T targetData);

    public abstract boolean areItemsTheSame(T srcData, T targetData);

    public int getDataSize() {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    public List<T> getData() {
        return data;
    }

    public int getPosition(T data) {
        return this.data.indexOf(data);
    }

    public void onItemClick(@NonNull RecyclerView.ViewHolder holder, T item) {
        if (onClickListener != null) {
            onClickListener.onClick(item);
        }
    }

    public void setOnClickListener(ItemClickListener<T> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnLongClickListener(ItemLongClickListener<T> longClickListener) {
        this.onLongClickListener = longClickListener;
    }

    public void setData(@NonNull final List<T> data) {
        // Moves are not detected, so a reordered item is reported as a removal plus an insertion.
        // The callback reads the old list from the field, which is why the field is reassigned
        // only after the diff is computed.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return SimpleAdapter.this.data.size();
            }

            @Override
            public int getNewListSize() {
                return data.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPos, int newPos) {
                return SimpleAdapter.this.areItemsTheSame(SimpleAdapter.this.data.get(oldPos), data.get(newPos));
            }

            @Override
            public boolean areContentsTheSame(int oldPos, int newPos) {
                return SimpleAdapter.this.areContentsTheSame(SimpleAdapter.this.data.get(oldPos), data.get(newPos));
            }
        }, false);
        // The new list is in place before the diff is dispatched to the adapter
        this.data = data;
        diffResult.dispatchUpdatesTo(SimpleAdapter.this);
    }

    /**
     * Items are added after the current end. With 3 items and 2 appended, pos is 3 and rows 3 and
     * 4 are announced as inserted. An empty list posts nothing.
     */
    public void appendData(@NonNull List<T> data) {
        int count = data.size();
        if (count > 0) {
            int pos = this.data.size();
            this.data.addAll(data);
            notifyItemRangeInserted(pos, count);
        }
    }

    /**
     * Matching uses equals through indexOf, so only the first equal item is removed, and an absent
     * item is ignored.
     */
    public void removeData(@NonNull T data) {
        int pos = this.data.indexOf(data);
        if (pos >= 0) {
            this.data.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    /**
     * Binding for a position with no item; it does nothing unless overridden.
     */
    public void update(@NonNull RecyclerView.ViewHolder holder) {

    }

    public abstract void update(@NonNull RecyclerView.ViewHolder holder, @NonNull T data);

    public void notifyChanged(T data){
        int pos = getPosition(data);
        if (pos >= 0) {
            notifyItemChanged(pos);
        }
    }

    public static List getAdapterData(SimpleAdapter adapter) {
        return adapter.data;
    }

}
