/*
 * Binds a list of items to a lifecycle-aware recycler adapter, and leaves subclasses to supply
 * each item's LiveData, the identity and content comparisons, and the view binding. When a row is
 * bound, any LiveData tagged on the row view by an earlier bind is detached first. The item's
 * LiveData is then observed with the holder as lifecycle owner, and bindItem runs on its
 * emissions; if there is no LiveData, bindItem runs once directly. setData computes a DiffUtil
 * result against the current list before swapping lists, so row animations follow the difference,
 * while appendData and removeData send narrower notifications. Click and long-click listeners are
 * read when a tap happens, not when the row is bound.
 */
package quanemex.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

import quanemex.channel.ItemClickListener;
import quanemex.channel.ItemLongClickListener;

public abstract class BaseDataAdapter<T> extends BaseLifeCycleAdapter {
    /**
     * Holds the rows in display order; setData replaces this reference with the caller's list
     * instead of copying it.
     */
    public List<T> data = new ArrayList<>();
    public ItemClickListener<T> clickListener;
    public ItemLongClickListener<T> longClickListener;

    public BaseDataAdapter() {
        this(null);
    }

    public BaseDataAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Returns the LiveData whose emissions rebind the row for item, or null to bind the item once
     * as it is.
     */
    public abstract LiveData<T> liveDataOf(@NonNull T item);

    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    public abstract boolean areContentsTheSame(T oldItem, T newItem);

    public abstract void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull T item);

    /**
     * When false, the row observer detaches itself on its first emission, so each bind passes one
     * update to bindItem; return true to rebind on every change.
     */
    public boolean shouldKeepObserving() {
        return false;
    }

    public List<T> getData() {
        return data;
    }

    public int getDataSize() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    public T getItem(int position) {
        // Out-of-range positions yield null, which onBindViewHolder routes to onBindEmpty.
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
        // Uses equals, so with duplicate items the first match wins; -1 means the item is absent.
        return data.indexOf(item);
    }

    public void dispatchClick(@NonNull BaseLifecycleViewHolder holder, T item) {
        if (clickListener == null) {
            return;
        }
        clickListener.onClick(item);
    }

    public void onBindEmpty(@NonNull BaseLifecycleViewHolder holder) {
    }

    public void notifyChanged(T item) {
        // Items not in the list send no notification.
        int position = getPosition(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public void removeData(@NonNull T data) {
        // Removes only the first equal element; for example, removing the item at index 3 shifts
        // later rows up by one and notifies index 3.
        int index = this.data.indexOf(data);
        if (index >= 0) {
            this.data.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void appendData(@NonNull List<T> data) {
        // An empty list returns early without notifying. Example: appending 2 items to 5 rows
        // notifies an insertion at 5 with a count of 2.
        int count = data.size();
        if (count <= 0) {
            return;
        }
        int startIndex = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(startIndex, count);
    }

    public void setData(@NonNull List<T> newData) {
        // The diff runs before data is reassigned, because the callback reads the field data,
        // which must still hold the old list at this point; detectMoves is false, so reordered
        // items appear as a removal plus an insertion.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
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
                return BaseDataAdapter.this.areItemsTheSame(data.get(oldItemPosition), newData.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return BaseDataAdapter.this.areContentsTheSame(data.get(oldItemPosition), newData.get(newItemPosition));
            }
        }, false);
        // The new list must be in place before dispatching, since the adapter callbacks then read
        // the new size and items.
        this.data = newData;
        result.dispatchUpdatesTo(this);
    }

    public void setOnClickListener(ItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnLongClickListener(ItemLongClickListener<T> clickListener) {
        this.longClickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder holder, int position) {
        // A recycled row may still carry the LiveData of its previous item; removing the observers
        // owned by this holder stops stale emissions from rebinding it.
        Object tag = holder.itemView.getTag(R.id.tt_data_observer);
        if (tag instanceof LiveData) {
            ((LiveData<?>) tag).removeObservers(holder);
        }
        super.onBindViewHolder(holder, position);
        T item = getItem(position);
        if (item != null) {
            LiveData<T> liveData = liveDataOf(item);
            if (liveData != null) {
                // Tags the row so the next bind can find and detach this LiveData.
                holder.itemView.setTag(R.id.tt_data_observer, liveData);
                liveData.observe(holder, new Observer<T>() {
                    @Override
                    public void onChanged(T data) {
                        // The observer detaches before binding, on the first emission, unless
                        // shouldKeepObserving returns true.
                        if (!shouldKeepObserving()) {
                            liveData.removeObserver(this);
                        }
                        // Binds the emitted value rather than the original item, so the row shows
                        // the latest state.
                        bindItem(holder, data);
                    }
                });
            } else {
                bindItem(holder, item);
            }
        } else {
            onBindEmpty(holder);
        }
        // Both listeners capture this bind's item, which is null for an out-of-range position, and
        // are replaced on every bind.
        holder.itemView.setOnClickListener(view -> handleItemClick(holder, item, view));
        holder.itemView.setOnLongClickListener(view -> {
            if (longClickListener != null) {
                return longClickListener.onLongClick(item);
            }
            return false;
        });
    }

    /**
     * Final, so every row click goes through dispatchClick, which is where subclasses change click
     * behavior.
     */
    public final void handleItemClick(BaseLifecycleViewHolder holder, T item, View view) {
        dispatchClick(holder, item);
    }
}
