/*
 * Lists RF channel items in an AdapterView. Each row shows the channel name, a short RF
 * description, and an edit button that hands the row's item to a listener. setItems replaces the
 * rows and redraws. getView builds the RF text from the channel index through RfHelper and
 * IMUIHelper.
 */
package quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.sdk.api.bluetooth.RfConfig;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.support.RfHelper;

import java.util.ArrayList;
import java.util.List;

import quanemex.channel.ChannelItem;

public class RfChannelAdapter extends BaseAdapter {
    public Context context;
    public OnEditClickListener editListener;
    public List<ChannelItem> items = new ArrayList();

    public interface OnEditClickListener {
        void onEditClick(ChannelItem channelItem);
    }

    /**
     * With no listener set, the tap is ignored.
     */
    public final void onEditClicked(ChannelItem item, View view) {
        if (this.editListener != null) {
            this.editListener.onEditClick(item);
        }
    }

    public RfChannelAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ChannelItem> items) {
        // A null list counts as empty, so setItems(null) clears all rows.
        int itemSize = items == null ? 0 : items.size();
        this.items.clear();
        if (itemSize > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the count gives null; a negative one reaches get and throws.
        if (position < getCount()) {
            return this.items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Assumes a valid position, since the item is dereferenced below without a null check.
        final ChannelItem item = (ChannelItem) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.layout_rf_channel_item, parent, false);
        }
        // No holder is kept, so the child views are looked up on every bind.
        TextView tvName = convertView.findViewById(R.id.tv_channel_name);
        String name = item.getName();
        // A null or empty name shows the tv_channel_unknown string.
        if (TextUtils.isEmpty(name)) {
            name = this.context.getString(R.string.tv_channel_unknown);
        }
        tvName.setText(name);
        TextView tvRf = convertView.findViewById(R.id.tv_channel_rf);
        RfConfig config = RfHelper.getRfConfig(item.getChannelIndex());
        // The item's feature code is set on the config before formatting, so the text depends on
        // both the channel index and the feature code.
        config.setFeatureCode(item.getFeatureCode());
        tvRf.setText(IMUIHelper.getBtRfChannelSimpleStr(this.context, config));
        ((ImageView) convertView.findViewById(R.id.iv_edit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RfChannelAdapter.this.onEditClicked(item, v);
            }
        });
        return convertView;
    }

    public void setEditOnClickListener(OnEditClickListener editListener) {
        this.editListener = editListener;
    }
}
