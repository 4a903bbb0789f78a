/*
 * Updates a RecyclerView by diffing a pending list against a copy of the last dispatched one.
 * setData or setNewList fills newList. calculateDiffAndUpdate then lets the subclass react through
 * onDataSetChanged and runs DiffUtil with the subclass's identity and content checks. It
 * dispatches the changes to this adapter and rebuilds oldList from copy() of each item. Because
 * the baseline holds copies, items the caller later changes in place still differ from it on the
 * next diff.
 */
package com.melvabex.quanemex.widget.baseRecyclerHelper;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.melvabex.quanemex.utils.ICopy;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDiffAdapter<T> extends BaseLifeCycleAdapter implements ICopy<T> {

    /**
     * Items the adapter should show next. The subclass reads this list through onDataSetChanged.
     */
    private final List<T> newList = new ArrayList<>();
    /**
     * Copies of the items from the last dispatched update, rebuilt after each dispatch.
     */
    private final List<T> oldList = new ArrayList<>();

    public abstract boolean isContentsTheSame(@NonNull T oldItem, @NonNull T newItem);

    public abstract boolean isItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

    public abstract void onDataSetChanged(List<T> newList);

    private final DiffUtil.Callback diffCallback = new DiffUtil.Callback() {
        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return BaseDiffAdapter.this.isItemsTheSame(oldList.get(oldItemPosition),
                    newList.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return BaseDiffAdapter.this.isContentsTheSame(oldList.get(oldItemPosition),
                    newList.get(newItemPosition));
        }
    };

    private void onDispatchUpdates(){
        int newSize = newList.size();
        oldList.clear();
        if(newSize>0){
            for (T t:newList){
                // Each item goes through copy(), which keeps oldList apart from the shared objects
                // in newList.
                oldList.add(copy(t));
            }
        }
    }

    public void calculateDiffAndUpdate(){
        long time = SystemClock.elapsedRealtime();
        onDataSetChanged(newList);
        // Passing true turns on move detection, so reordered items come out as moves rather than
        // remove-plus-insert pairs.
        DiffUtil.DiffResult newResult = DiffUtil.calculateDiff(diffCallback, true);
        newResult.dispatchUpdatesTo(this);
        // The baseline is rebuilt only after dispatch, so the next diff compares against what was
        // just shown.
        onDispatchUpdates();
        time = SystemClock.elapsedRealtime() - time;
        Log.d("calculateDiffAndUpdate", "size:" + newList.size() + ",milliseconds:" + time);
    }

    public void setData(List<T> newList) {
        setNewList(newList);
        calculateDiffAndUpdate();
    }

    /**
     * A null list counts as empty. Only the element references are copied, so the caller can
     * change its own list afterwards without affecting this one.
     */
    public void setNewList(List<T> newList) {
        int newSize = newList == null ? 0 : newList.size();
        this.newList.clear();
        if (newSize > 0) {
            this.newList.addAll(newList);
        }
    }
}
