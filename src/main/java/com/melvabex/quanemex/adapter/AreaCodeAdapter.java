/*
 * Lists Area entries, each showing a place name and its local code, and reports taps through
 * OnItemClickListener. setAreas replaces the backing list and redraws every row. onBindViewHolder
 * stores the row position as the item view's tag. The single adapter-wide onClick reads that tag
 * back and passes the position to the listener. getLocalCodeAt then lets the caller turn that
 * position into a code.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.Area;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;

public class AreaCodeAdapter extends BaseLifeCycleAdapter implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public LayoutInflater inflater;
    public Context context;
    public ArrayList<Area> areas = new ArrayList<>();
    public OnItemClickListener itemClickListener = null;

    public AreaCodeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * An index outside the list, e.g. -1 or areas.size(), returns null instead of throwing.
     */
    public String getLocalCodeAt(int index) {
        if (index >= 0 && index < areas.size()) {
            return areas.get(index).getLocalCode();
        }
        return null;
    }

    /**
     * The elements of ad are added into the adapter's own areas list, so later adds to or removals
     * from ad do not change what is shown.
     */
    public void setAreas(ArrayList<Area> ad) {
        if( areas.size() > 0) {
            areas.clear();
        }
        areas.addAll(ad);
        // A full refresh is needed because every row, and every stored position tag, may have
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (areas == null) ? 0 : areas.size();
    }

    public static class AreaHolder extends BaseLifecycleViewHolder {

        private LinearLayout llItem;
        private TextView tvSort;
        private TextView tvArea;
        private TextView tvAreaCode;

        public AreaHolder(View view) {
            super(view);
            llItem = view.findViewById(R.id.ll_item);
            tvSort = view.findViewById(R.id.tv_sort);
            tvArea = view.findViewById(R.id.tv_area);
            tvAreaCode = view.findViewById(R.id.tv_area_code);
        }
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag is the Integer stored in onBindViewHolder, and unboxing it gives the row
            // position from the most recent bind.
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_area_code, parent, false);
        AreaHolder holder = new AreaHolder(view);
        // One listener serves all rows, and rows are told apart by their tag rather than by their
        // holder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AreaHolder vh = (AreaHolder) holder;
        Area area = areas.get(position);
        vh.tvArea.setText(area.getPlaceNames());
        vh.tvAreaCode.setText(area.getLocalCode());
        // Rebinding overwrites the tag, so a recycled view reports the position of the item it
        // currently shows.
        vh.itemView.setTag(position);
    }

}
