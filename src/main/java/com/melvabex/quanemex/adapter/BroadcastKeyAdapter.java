/*
 * Shows broadcast key settings as a RecyclerView list, where each row pairs an intent action with
 * an event code. Entries come in one at a time through addBroadcastKey or in bulk through
 * mergeConfigs, and both are keyed by intent action through findConfig. Binding writes the row
 * position into the item view's tag, and onClick reads it back to report taps to the registered
 * listener.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvabex.sdk.api.system.BroadcastKeyConfig;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BroadcastKeyAdapter extends BaseLifeCycleAdapter implements View.OnClickListener {
    public Logger logger = Logger.getLogger(BroadcastKeyAdapter.class);
    public Context context;
    public RecyclerViewItemClick.OnItemClickListener itemClickListener;
    /**
     * Backing list whose order is the row order. Adding through addBroadcastKey or mergeConfigs
     * keeps one entry per intent action, because both check findConfig first.
     */
    public List<BroadcastKeyConfig> configs = new ArrayList<>();

    public BroadcastKeyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null or empty actions and actions already present are ignored. A new entry is appended and
     * only its row is announced, so with 3 rows the new one is inserted at index 3.
     */
    public void addBroadcastKey(final String intentAction) {
        if (!TextUtils.isEmpty(intentAction)) {
            if (findConfig(intentAction) == null) {
                BroadcastKeyConfig config = new BroadcastKeyConfig();
                config.setIntentAction(intentAction);
                // -1 means no event assigned yet
                config.setEvent(-1);
                configs.add(config);
                notifyItemInserted(configs.size() - 1);
            }
        }
    }

    /**
     * Linear scan using exact equals, returning the first match. Returns null for a null or empty
     * action or when nothing matches.
     */
    public final BroadcastKeyConfig findConfig(final String action) {
        if (!TextUtils.isEmpty(action)) {
            for (BroadcastKeyConfig config : configs) {
                if (action.equals(config.getIntentAction())) {
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * Negative positions are clamped to 0, so -1 returns the first entry. Positions past the end,
     * or any position on an empty list, still throw IndexOutOfBoundsException.
     */
    public BroadcastKeyConfig getConfigAt(int pos) {
        if (pos < 0) {
            pos = 0;
        }
        return configs.get(pos);
    }

    /**
     * A known action keeps its existing object and takes only the incoming event. An unknown one
     * is appended as the incoming object itself, and entries with a null action always land here
     * because findConfig returns null for them. A null or empty list changes nothing and triggers
     * no refresh; otherwise one full refresh follows.
     */
    public void mergeConfigs(final List<BroadcastKeyConfig> configs) {
        if ((configs == null ? 0 : configs.size()) > 0) {
            for (BroadcastKeyConfig config : configs) {
                BroadcastKeyConfig internalConfig = findConfig(config.getIntentAction());
                if (internalConfig != null) {
                    internalConfig.setEvent(config.getEvent());
                } else {
                    this.configs.add(config);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return Math.max(0, configs.size());
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag is the Integer position set in onBindViewHolder and is unboxed by the cast.
            // With no listener set, taps are dropped.
            int pos = (int) v.getTag();
            itemClickListener.onItemClick(v, pos);
        }
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BroadcastKeyHolder viewHolder = (BroadcastKeyHolder) holder;
        // Stores the position so the shared click handler can tell rows apart.
        viewHolder.itemView.setTag(position);
        BroadcastKeyConfig config = configs.get(position);
        viewHolder.tvBroadcastKeyAction.setText(config.getIntentAction());
        // Picks a string resource for the event code. A code with no case sets no text on the
        // event view.
        switch (config.getEvent()) {
            case -1: {
                viewHolder.tvBroadcastKeyEvent.setText(R.string.tv_not_set);
            }
            break;
            case 5: {
                viewHolder.tvBroadcastKeyEvent.setText(R.string.tv_broadcast_key_event_next_session);
            }
            break;
            case 6: {
                viewHolder.tvBroadcastKeyEvent.setText(R.string.tv_broadcast_key_event_prev_session);
            }
            break;
            case 2: {
                viewHolder.tvBroadcastKeyEvent.setText(R.string.tv_broadcast_key_event_ptt_down);
            }
            break;
            case 3: {
                viewHolder.tvBroadcastKeyEvent.setText(R.string.tv_broadcast_key_event_ptt_up);
            }
            break;
            case 4: {
                viewHolder.tvBroadcastKeyEvent.setText(R.string.tv_broadcast_key_event_ptt_click);
            }
            break;
            case 1: {
                viewHolder.tvBroadcastKeyEvent.setText(R.string.tv_broadcast_key_event_ptt);
            }
            break;
            case 7: {
                viewHolder.tvBroadcastKeyEvent.setText(R.string.tv_broadcast_key_event_skip_audio);
            }
            break;
            case 8: {
                viewHolder.tvBroadcastKeyEvent.setText(R.string.tv_broadcast_key_event_rewind);
            }
            break;
        }
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_broadcast_key, parent, false);
        BroadcastKeyHolder holder = new BroadcastKeyHolder(view);
        // The adapter is the single click listener shared by every row.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    /**
     * Looks up the two text views once per holder, so binding does not search the view tree again.
     */
    public class BroadcastKeyHolder extends BaseLifecycleViewHolder {

        private TextView tvBroadcastKeyAction;

        private TextView tvBroadcastKeyEvent;

        private BroadcastKeyHolder(@NonNull View itemView) {
            super(itemView);
            tvBroadcastKeyEvent = itemView.findViewById(R.id.tv_broadcast_key_event);
            tvBroadcastKeyAction = itemView.findViewById(R.id.tv_broadcast_key_action);
        }
    }
}
