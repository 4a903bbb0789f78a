/*
 * Shows a bottom sheet with a tappable list of options. Each option has a name, an optional
 * description, an optional avatar image given as a string, and an optional trailing arrow. The
 * caller builds the dialog, chains the setters for title, options and listener, and then shows it.
 * Tapping a row dismisses the dialog and then hands the tapped OptionItem to the listener, if one
 * is set.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.List;
import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;
import quanemex.channel.ItemClickListener;

public class SimpleBottomDialog extends BottomSheetDialog {

    /**
     * Stays null until setItemClickListener is called; a tap then only dismisses the dialog.
     */
    private ItemClickListener<OptionItem> listener;
    private TextView tvTitle;
    private OptionAdapter adapter;

    public SimpleBottomDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_simple_bottom);
        tvTitle = findViewById(R.id.tv_title);
        RecyclerView rlvOption = findViewById(R.id.rlv_option);
        rlvOption.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OptionAdapter();
        // The listener field is read at tap time, so a listener set after construction still
        // receives clicks. The dismiss call runs before it.
        adapter.setOnClickListener(t -> {
            dismiss();
            if (listener != null) {
                listener.onClick(t);
            }
        });
        rlvOption.setAdapter(adapter);
    }

    public SimpleBottomDialog setItemClickListener(ItemClickListener<OptionItem> itemClickListener) {
        this.listener = itemClickListener;
        return this;
    }

    /**
     * A null list is ignored and the current options stay in place.
     */
    public SimpleBottomDialog setOptionItem(List<OptionItem> options) {
        if (options != null) {
            adapter.setData(options);
        }
        return this;
    }

    public SimpleBottomDialog setTitle(String title) {
        // A null or empty title clears the text and hides the view, so no blank header takes
        // space.
        this.tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * The id and name are fixed at construction. The description and avatar default to empty
     * strings, the arrow to hidden and the tag to null, and each chained setter returns the same
     * item.
     */
    public static class OptionItem {
        private final String id;
        private final String name;
        private String desc;
        private String avatar;
        private boolean displayNextStepIcon;
        private Object tag;

        public OptionItem(String id, String name) {
            this.id = id;
            this.name = name;
            desc = "";
            avatar = "";
            displayNextStepIcon = false;
            tag = null;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getTag() {
            return tag;
        }

        public boolean isDisplayNextStepIcon() {
            return displayNextStepIcon;
        }

        public OptionItem setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public OptionItem setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public OptionItem setDisplayNextStepIcon(boolean displayNextStepIcon) {
            this.displayNextStepIcon = displayNextStepIcon;
            return this;
        }

        public OptionItem setTag(Object tag) {
            this.tag = tag;
            return this;
        }
    }

    public class OptionAdapter extends BaseDataAdapter<OptionItem> {

        @NonNull
        @Override
        public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_simple_dialog, parent, false);
            return new OptionHolder(root);
        }

        @Override
        public LiveData<OptionItem> liveDataOf(@NonNull OptionItem optionItem) {
            return null;
        }

        @Override
        public boolean areItemsTheSame(OptionItem oldItem, OptionItem newItem) {
            return true;
        }

        @Override
        public boolean areContentsTheSame(OptionItem oldItem, OptionItem newItem) {
            // Compares ids with Objects.equals, so two items whose ids are both null count as
            // equal.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull OptionItem item) {
            OptionHolder optionHolder = (OptionHolder) holder;
            String avatar = item.getAvatar();
            // A null or empty avatar string hides the image view. Otherwise GlideUtils loads the
            // string into the view and shows it.
            if (!TextUtils.isEmpty(avatar)) {
                GlideUtils.showImage(optionHolder.ivAvatar, avatar);
                optionHolder.ivAvatar.setVisibility(View.VISIBLE);
            } else {
                optionHolder.ivAvatar.setVisibility(View.GONE);
            }
            optionHolder.ivNextStepIcon.setVisibility(item.isDisplayNextStepIcon() ? View.VISIBLE : View.GONE);
            String desc = item.getDesc();
            // A null or empty description hides its view, including one set to null through
            // setDesc.
            if (!TextUtils.isEmpty(desc)) {
                optionHolder.tvDesc.setText(desc);
                optionHolder.tvDesc.setVisibility(View.VISIBLE);
            } else {
                optionHolder.tvDesc.setVisibility(View.GONE);
            }
            optionHolder.tvName.setText(item.getName());
        }
    }

    /**
     * The iv_arrow view backs the next-step icon shown by isDisplayNextStepIcon.
     */
    public class OptionHolder extends BaseLifecycleViewHolder {
        private final ImageView ivAvatar;
        private final ImageView ivNextStepIcon;
        private final TextView tvName;
        private final TextView tvDesc;

        public OptionHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            ivNextStepIcon = itemView.findViewById(R.id.iv_arrow);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
