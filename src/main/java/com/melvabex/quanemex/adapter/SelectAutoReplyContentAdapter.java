/*
 * Lists auto-reply texts with one trailing row for adding a new entry, and marks the entries whose
 * text equals selectedContent. Selection is kept as text, not position, so selectItem,
 * setSelectedContent and removeAutoReplyContent change that string and each content row compares
 * against it on bind. Removals go to the VIMManager config by id as well as to the local list,
 * while setData replaces the local list outright. Each content row's tag holds its position, which
 * the click and long-click handlers pass on, and the add row forwards its clicks to
 * addClickListener.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.config.VIMAutoReplyContent;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectAutoReplyContentAdapter extends BaseLifeCycleAdapter implements View.OnLongClickListener, View.OnClickListener {
    public Logger logger = Logger.getLogger(SelectAutoReplyContentAdapter.class);
    public ArrayList<VIMAutoReplyContent> autoReplyContents = new ArrayList<>();
    public Context context;
    /**
     * Selection is matched by text, so several entries with the same text all show as selected.
     */
    public String selectedContent = "";
    public AddClickListener addClickListener;
    public RecyclerViewItemClick.OnItemClickListener itemClickListener;
    public RecyclerViewItemClick.OnLongClickListener longClickListener;

    public SelectAutoReplyContentAdapter(Context context) {
        this.context = context;
    }

    public void addAutoReplyContent2(String content) {

        // Null or empty content is ignored.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The entry goes only to the config here. autoReplyContents changes only when setData
        // supplies a new list.
        VIMManager.instance().getConfig().addAutoReplyContent(content);
        notifyItemChanged(autoReplyContents.size() - 1);
    }

    public void selectItem(int pos) {
        // pos must be a content index; the add row's index equals the list size and is out of
        // range for get. Every row is rebound because both the old and the new selected row
        // change.
        selectedContent = autoReplyContents.get(pos).getContent();
        notifyDataSetChanged();
    }

    public ArrayList<VIMAutoReplyContent> getAutoReplyContents() {
        return autoReplyContents;
    }

    /**
     * Out-of-range positions are ignored. If the removed entry was the selected one, the selection
     * moves to the text of the first entry that remains. The entry is removed from the config by
     * id before being dropped locally.
     */
    public void removeAutoReplyContent(int pos) {
        if (pos < 0 || pos >= autoReplyContents.size()) {
            return;
        }
        if (autoReplyContents.get(pos).getContent().equals(selectedContent)) {
            // Example: with [A, B, C] and A selected, removing position 0 selects B. Removing a
            // selected C at position 2 selects A. With one entry, index 0 is the removed entry
            // itself, so the selected text stays the same.
            selectedContent = autoReplyContents.get(pos == 0 && autoReplyContents.size() > 1 ? 1 : 0).getContent();
        }
        // The id is read from the entry before it is removed from the list.
        VIMManager.instance().getConfig().removeAutoReply(autoReplyContents.get(pos).getId());
        autoReplyContents.remove(pos);
        notifyItemRemoved(pos);
        // the rows below move up one: rebinding them renews the position tags that clicks read
        notifyItemRangeChanged(pos, getItemCount() - pos);
    }

    public void setAddClickListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }


    /**
     * With 3 entries the count is 4: positions 0 to 2 are content rows and position 3 is the add
     * row.
     */
    @Override
    public int getItemCount() {
        // the last row is the "add content" entry
        return autoReplyContents.size() + 1;
    }

    public void setSelectedContent(String selectedContent) {
        // Only the string is stored and no rows are redrawn, so rows show the change on their next
        // bind.
        this.selectedContent = selectedContent;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, (Integer) v.getTag());

        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) {
            longClickListener.onLongClick(v, (Integer) v.getTag());
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public void setData(List<VIMAutoReplyContent> data) {
        // data must not be null. The selected text is kept even if no new entry matches it.
        autoReplyContents.clear();
        autoReplyContents.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnLongClickListener(RecyclerViewItemClick.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    public interface AddClickListener {
        void onAddClickListener(View v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder itemHolder = (Holder) holder;
        // The tag is set on every row, including the add row, where this layout is hidden.
        itemHolder.ctlAutoReplyController.setTag(position);
        if (position <= autoReplyContents.size() - 1) {
            itemHolder.ctlAddAutoReplyContentController.setVisibility(View.GONE);
            itemHolder.ctlAutoReplyController.setVisibility(View.VISIBLE);
            VIMAutoReplyContent content = autoReplyContents.get(position);
            itemHolder.tvAutoReplyContent.setText(content.getContent());
            // Shows the tick only when this entry's text equals the selected text.
            itemHolder.ivSelectTag.setVisibility(content.getContent().equals(selectedContent) ? View.VISIBLE : View.GONE);
        } else {
            itemHolder.ctlAddAutoReplyContentController.setVisibility(View.VISIBLE);
            itemHolder.ctlAutoReplyController.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_auto_reply_content, parent, false);
        Holder holder = new Holder(view);
        // The listeners are attached to views inside the inflated layout. The returned holder
        // wraps the same view, so its controller keeps them.
        holder.ctlAutoReplyController.setOnLongClickListener(this);
        holder.ctlAutoReplyController.setOnClickListener(this);
        return new Holder(view);
    }

    public class Holder extends BaseLifecycleViewHolder {
        ConstraintLayout ctlAutoReplyController;
        TextView tvAutoReplyContent;
        ImageView ivSelectTag;
        ConstraintLayout ctlAddAutoReplyContentController;

        public Holder(View itemView) {
            super(itemView);
            ctlAutoReplyController = itemView.findViewById(R.id.ctl_auto_reply_controller);
            tvAutoReplyContent = itemView.findViewById(R.id.tv_auto_reply_content);
            ivSelectTag = itemView.findViewById(R.id.iv_select_tag);
            ctlAddAutoReplyContentController = itemView.findViewById(R.id.ctl_add_auto_reply_content_controller);
            // addClickListener is read at click time, so a listener set after the rows are created
            // still receives the click.
            ctlAddAutoReplyContentController.setOnClickListener(v -> {
                if (addClickListener != null) {
                    addClickListener.onAddClickListener(v);
                }
            });
        }
    }
}
