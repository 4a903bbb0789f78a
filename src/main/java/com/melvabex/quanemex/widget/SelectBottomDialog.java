/*
 * Shows a bottom sheet of named options that the user checks, either one at a time (radio mode) or
 * several at once, and reports the checked options to a listener. A Builder collects the items,
 * the mode, the title and the listener. Its build method then creates and shows the dialog, which
 * reads all of this back through the Builder's static accessors. Taps flip the checked flag on the
 * shared Item objects in place, and the adapter rebinds only the affected rows. In radio mode a
 * tap ends the dialog at once; in multi mode the confirm view reports the selection and the cancel
 * view closes without reporting.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

import quanemex.adapter.BaseDataAdapter;

public class SelectBottomDialog extends BottomSheetDialog {

    private final Builder builder;

    /**
     * Gathers the checked items in the order they were added and passes them to the listener,
     * which gets an empty list if nothing is checked. The dialog is dismissed even when no
     * listener was set.
     */
    private void onSelectResult() {
        if (Builder.getListener(builder) != null) {
            List<Item> selects = new ArrayList<>();
            for (Item item : Builder.getItems(builder)) {
                if (item.isChecked()) {
                    selects.add(item);
                }
            }
            Builder.getListener(builder).onItemClick(selects);
        }
        dismiss();
    }

    /**
     * Private, so only Builder.build creates it, and the builder's item list is already filled
     * when the adapter receives it.
     */
    private SelectBottomDialog(@NonNull Context context, @NonNull Builder builder) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_select_bottom);
        this.builder = builder;
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(Builder.getTitle(builder));
        RecyclerView rlvOption = findViewById(R.id.rlv_option);
        rlvOption.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectItemAdapter adapter = new SelectItemAdapter();
        rlvOption.setAdapter(adapter);
        adapter.setData(Builder.getItems(builder));
        adapter.setOnClickListener(item -> {
            // Radio mode: tapping an unchecked row first unchecks and refreshes every checked row,
            // then checks the tapped one and reports at once. For example, with A checked and B
            // unchecked, tapping B unchecks A, checks B and the listener gets [B]. Tapping a row
            // that is already checked skips all toggling and reports the current selection
            // unchanged.
            if (Builder.isRadio(builder)) {
                if (!item.isChecked()) {
                    for (Item listItem : Builder.getItems(builder)) {
                        if (Item.isItemChecked(listItem)) {
                            Item.setItemChecked(listItem, false);
                            adapter.notifyItem(listItem);
                        }
                    }
                    // The item was unchecked on this branch, so this always sets it to true.
                    Item.setItemChecked(item, !item.isChecked());
                    adapter.notifyItem(item);
                }
                onSelectResult();
            } else {
                // Multi mode only toggles the row; nothing is reported until the confirm view is
                // tapped.
                Item.setItemChecked(item, !item.isChecked());
                adapter.notifyItem(item);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        View tvEnsure = findViewById(R.id.tv_ensure);
        tvEnsure.setOnClickListener(v -> onSelectResult());
        // The confirm view is hidden in radio mode because a row tap already reports and
        // dismisses.
        tvEnsure.setVisibility(Builder.isRadio(builder) ? View.GONE : View.VISIBLE);
    }

    public interface OnItemClickListener {
        void onItemClick(List<Item> items);
    }

    /**
     * The no-argument constructor selects radio mode. The title stays null until setTitle is
     * called.
     */
    public static class Builder {
        private final List<Item> items;
        private final boolean isRadio;
        private OnItemClickListener listener;
        private String title;

        public Builder() {
            this(true);
        }

        public Builder(boolean isRadio) {
            this.isRadio = isRadio;
            items = new ArrayList<>();
        }

        public Builder addItem(@NonNull String name) {
            // The id is the list size before the add, so ids run 0, 1, 2 and match each item's
            // index in the list.
            Item item = new Item(items.size());
            Item.setItemName(item, name);
            items.add(item);
            return this;
        }

        public Builder addItem(@NonNull String name, Object tag) {
            Item item = new Item(items.size());
            Item.setItemName(item, name);
            Item.setItemTag(item, tag);
            items.add(item);
            return this;
        }

        public Builder addItem(@NonNull String name, boolean checked) {
            Item item = new Item(items.size());
            Item.setItemName(item, name);
            Item.setItemChecked(item, checked);
            items.add(item);
            return this;
        }

        public Builder addItem(@NonNull String name, boolean checked, Object tag) {
            Item item = new Item(items.size());
            Item.setItemName(item, name);
            Item.setItemChecked(item, checked);
            Item.setItemTag(item, tag);
            items.add(item);
            return this;
        }

        /**
         * Each call shows a new dialog over this builder's same Item objects, so checked flags
         * changed in one dialog carry into a later build.
         */
        public void build(@NonNull Context context) {
            SelectBottomDialog dialog = new SelectBottomDialog(context, this);
            dialog.show();
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            // A null title is stored as an empty string.
            this.title = title == null ? "" : title;
            return this;
        }

        /**
         * The dialog reads the builder only through these static accessors, because the builder's
         * fields are private.
         */
        public static boolean isRadio(Builder builder) {
            return builder.isRadio;
        }

        public static List<Item> getItems(Builder builder) {
            return builder.items;
        }

        public static OnItemClickListener getListener(Builder builder) {
            return builder.listener;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }
    }

    /**
     * The id is fixed at creation, and the other fields change only through the static helpers
     * below.
     */
    public static class Item {
        private final int id;
        private String name;
        private Object tag;
        private boolean checked;

        private Item(int id) {
            this.id = id;
            this.name = "";
            this.checked = false;
        }

        private void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getTag() {
            return tag;
        }

        private void setTag(Object tag) {
            this.tag = tag;
        }

        public boolean isChecked() {
            return checked;
        }

        private void setChecked(boolean checked) {
            this.checked = checked;
        }

        public static boolean isItemChecked(Item item) {
            return item.checked;
        }

        public static void setItemChecked(Item item, boolean checked) {
            item.setChecked(checked);
        }

        public static void setItemName(Item item, String name) {
            item.setName(name);
        }

        public static void setItemTag(Item item, Object tag) {
            item.setTag(tag);
        }
    }

    public class SelectItemAdapter extends BaseDataAdapter<Item> {
        @NonNull
        @Override
        public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_dialog, parent, false);
            return new ItemHolder(root);
        }

        @Override
        public LiveData<Item> liveDataOf(@NonNull Item item) {
            return null;
        }

        @Override
        public boolean areItemsTheSame(Item oldItem, Item newItem) {
            return true;
        }

        @Override
        public boolean areContentsTheSame(Item oldItem, Item newItem) {
            return false;
        }

        @Override
        public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull Item item) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.tvName.setText(item.getName());
            // The checkbox image is chosen from the checked flag; notifyItem makes this run again
            // after each toggle.
            GlideUtils.showImage(itemHolder.box, item.isChecked() ? R.drawable.img_item_select : R.drawable.img_item_un_select);
        }

        /**
         * Called after every change to a checked flag, so the row's checkbox image is redrawn.
         */
        public final void notifyItem(@NonNull Item item) {
            notifyChanged(item);
        }
    }

    /**
     * Looks up the checkbox image and name text once per row view so that bindItem does not search
     * for them again.
     */
    public class ItemHolder extends BaseLifecycleViewHolder {
        private final ImageView box;
        private final TextView tvName;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            box = itemView.findViewById(R.id.iv_box);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
