/*
 * A base RecyclerView adapter that ties each holder's lifecycle to binding and recycling. Binding
 * registers the holder with its parent lifecycle. Recycling unregisters it, which moves the holder
 * to DESTROYED. View creation and item count return null and 0 here, for subclasses to replace.
 * The optional LifecycleOwner is only stored and exposed through getLifecycleOwner.
 */
package com.melvabex.quanemex.widget.baseRecyclerHelper;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class BaseLifeCycleAdapter extends RecyclerView.Adapter<BaseLifecycleViewHolder> {

    private LifecycleOwner lifecycleOwner;

    public BaseLifeCycleAdapter() {
        this(null);
    }

    public BaseLifeCycleAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder holder, int position) {
        // Subclasses that override binding need to keep this call, or rebound holders won't follow
        // the parent lifecycle.
        holder.registerLifecycle();
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onViewRecycled(@NonNull BaseLifecycleViewHolder holder) {
        super.onViewRecycled(holder);
        holder.unRegisterLifecycle();
    }
}
