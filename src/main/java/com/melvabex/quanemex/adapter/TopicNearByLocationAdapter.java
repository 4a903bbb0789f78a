/*
 * Lists nearby map points of interest as RecyclerView rows, each showing the point's title and an
 * address joined from its province, city, ad name, business area and snippet. setData loads a
 * non-empty list and refreshes the view. onBindViewHolder tags each row with its position, and
 * onClick passes that position to the item listener, which can call getPoiItem to fetch the
 * matching entry.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TopicNearByLocationAdapter extends BaseLifeCycleAdapter implements View.OnClickListener {

    private List<PoiItem> poiItems = new ArrayList<>();
    private Context context;
    private RecyclerViewItemClick.OnItemClickListener itemClickListener;

    private Logger logger = Logger.getLogger(TopicNearByLocationAdapter.class);


    public TopicNearByLocationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null instead of throwing for a negative or too-large position or a null entry, so
     * callers must check the result; for example, position 5 on a five-item list gives null.
     */
    public PoiItem getPoiItem(int position) {
        if (position < 0 || position >= getItemCount() || poiItems == null || poiItems.size() <= 0) {
            logger.d("topic#the item info is null");
            return null;
        }
        PoiItem poiInfo = poiItems.get(position);
        if (poiInfo == null) {
            logger.d("topic#poiInfo is null!");
            return null;
        }
       return poiInfo;
    }

    @Override
    public int getItemCount() {
        // size() is never negative, so this always equals poiItems.size().
        return poiItems.size() > 0 ? poiItems.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * A null or empty list is ignored and the previous items stay on screen; only a non-empty list
     * replaces the contents and refreshes the view.
     */
    public void setData(List<PoiItem> poiList) {
        if (poiList == null || poiList.size() <= 0) {
            logger.d("list is null");
            return;
        }
        poiItems.clear();
        poiItems.addAll(poiList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set before the null check, so a row with a null entry still reports its position when
        // tapped.
        holder.itemView.setTag(position);
        PoiItem poiInfo = poiItems.get(position);
        // A null entry leaves the row's views untouched, so a recycled row keeps the text it
        // showed before.
        if (poiInfo == null){
            logger.d("poiInfo is null");
            return;
        }
        // The parts are appended with no separator, e.g. province "A" and city "B" start the
        // address as "AB".
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append(poiInfo.getProvinceName());
        sBuffer.append(poiInfo.getCityName());
        sBuffer.append(poiInfo.getAdName());
        sBuffer.append(poiInfo.getBusinessArea());
        sBuffer.append(poiInfo.getSnippet());
        logger.d("gaode###%s", sBuffer.toString());
        NearByHolder nearByHolder = (NearByHolder)holder;
        nearByHolder.tvNearByAddress.setText(sBuffer.toString());
        nearByHolder.tvNearbyLocation.setText(poiInfo.getTitle());
    }

    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's; attachToRoot is false
        // because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_nearby_location_address,parent,false);
        NearByHolder holder = new NearByHolder(view);
        // Every row shares this adapter as its click listener and is identified by its position
        // tag.
        view.setOnClickListener(this);
        return holder;
    }

    public class NearByHolder extends BaseLifecycleViewHolder{
        private TextView tvNearByAddress;
        private TextView tvNearbyLocation;
        public NearByHolder(View itemView) {
            super(itemView);
            tvNearByAddress = itemView.findViewById(R.id.tv_nearby_address);
            tvNearbyLocation = itemView.findViewById(R.id.tv_nearby_locaton);
        }
    }
}
