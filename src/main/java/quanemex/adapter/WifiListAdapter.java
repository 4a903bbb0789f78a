/*
 * Lists Wi-Fi scan entries in a RecyclerView, keeping only those whose frequency lies strictly
 * between 2400 and 2500. Each row shows the SSID, a secured or open label, and a lock or unlock
 * icon at one of four signal strengths, with the connected network's name in a different color.
 * setData replaces the rows and addWifiInfo appends one, and both refresh the whole list. The
 * adapter is the click listener of every row: it reads the position stored in the row's tag at
 * bind time and passes it to the registered OnItemClickListener.
 */
package quanemex.adapter;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinemex.jack.btmgr.devices.F1Dev.Wl400NetworkConfigData;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;

import java.util.ArrayList;

public class WifiListAdapter extends  RecyclerView.Adapter<WifiListAdapter.WifiViewHolder> implements View.OnClickListener{
    public Logger logger = Logger.getLogger(WifiListAdapter.class);
    public Context context;
    /**
     * Holds only entries that passed the frequency filter, in display order.
     */
    public ArrayList<Wl400NetworkConfigData.Wl400WifiInfo> wifiInfos = new ArrayList<>();
    public OnItemClickListener listener;

    public WifiListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public WifiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_wifi_list, parent, false);
        WifiViewHolder holder = new WifiViewHolder(itemView);
        // One listener instance serves every row; onClick tells rows apart by the position tag set
        // in onBindViewHolder.
        itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(WifiViewHolder holder, int position) {
        Wl400NetworkConfigData.Wl400WifiInfo info = wifiInfos.get(position);
        WifiViewHolder.getNameView(holder).setText(info.getSSID());
        // A capabilities value of 1 picks the locked icons and the tv_has_cap text; any other
        // value picks the open ones.
        if (info.getCapabilities() == 1) {
            setSignalIcon(info.getLevel(), true,
                    WifiViewHolder.getStatusView(holder));
            WifiViewHolder.getCapView(holder).setText(R.string.tv_has_cap);
        } else {
            setSignalIcon(info.getLevel(), false,
                    WifiViewHolder.getStatusView(holder));
            WifiViewHolder.getCapView(holder).setText(R.string.tv_no_cap);
        }
        // Both branches set a color, so a recycled holder never keeps the previous row's color.
        if (info.isCurrentConnect() == 1) {
            WifiViewHolder.getNameView(holder).setTextColor(this.context.getResources()
                    .getColor(R.color.swap_refresh));
        } else {
            WifiViewHolder.getNameView(holder).setTextColor(this.context.getResources()
                    .getColor(R.color.bg_title_text_color));
        }
        // Stored as an Integer so onClick can cast it back; it holds the position from the most
        // recent bind.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size; an empty list gives 0.
        if (wifiInfos.size() > 0) {
            return wifiInfos.size();
        } else {
            return 0;
        }
    }

    public void setData(ArrayList<Wl400NetworkConfigData.Wl400WifiInfo> infoList) {
        wifiInfos.clear();
        // A null or empty list logs and refreshes the view, and wifiInfos stays empty from the clear above.
        if (infoList != null && infoList.size() > 0) {
            for (int i = 0; i < infoList.size(); i++) {
                //2.4-2.5 frequency is valid.
                if (!isValidFrequency(infoList.get(i).getFrequency())) {
                    // Removes from the caller's own list, and i-- rechecks the slot that the next
                    // element shifts into. Example: [2412, 5180, 5200, 2437] removes 5180 at i=1,
                    // steps back, removes 5200 now at i=1, then keeps 2437, leaving [2412, 2437].
                    infoList.remove(i);
                    i--;
                }
            }
            wifiInfos.addAll(infoList);
            notifyDataSetChanged();
        } else {
            logger.d("views#the data is null");
            notifyDataSetChanged();
        }
    }

    public void addWifiInfo(Wl400NetworkConfigData.Wl400WifiInfo dataInfo) {
        if (dataInfo == null) {
            logger.d("views#the wifiInfo data is null");
            return;
        }
        // An out-of-band entry is dropped without a log, but the list is still refreshed.
        if (isValidFrequency(dataInfo.getFrequency())) {
            wifiInfos.add(dataInfo);
        }
        notifyDataSetChanged();
    }

    /**
     * Both bounds are exclusive: 2412 passes, while 2400, 2500 and 5180 fail.
     */
    public final boolean isValidFrequency(int frequency) {
        return frequency > 2400 && frequency < 2500;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks before a listener is set are ignored.
        if (listener != null) {
            listener.onItemClickListener(v, (Integer) v.getTag());
        }
    }

    public Object getItem(int position) {
        // A negative position is clamped to 0; on an empty list, or for a position at or past the
        // size, ArrayList.get throws IndexOutOfBoundsException.
        if (position < 0)
            position = 0;
        return wifiInfos.get(position);
    }

    public final void setSignalIcon(int level, boolean hasCap, ImageView statusView) {
        // calculateSignalLevel maps the RSSI into levels 0 to 3; each level picks the lock or
        // unlock drawable of that strength.
        switch (WifiManager.calculateSignalLevel(level, 4)) {
            case 0:
                if (hasCap) {
                    statusView.setImageResource(R.drawable.img_lock_wifi_one);
                } else {
                    statusView.setImageResource(R.drawable.img_unlock_wifi_one);
                }
                break;
            case 1:
                if (hasCap) {
                    statusView.setImageResource(R.drawable.img_lock_wifi_two);
                } else {
                    statusView.setImageResource(R.drawable.img_unlock_wifi_two);
                }
                break;
            case 2:
                if (hasCap) {
                    statusView.setImageResource(R.drawable.img_lock_wifi_three);
                } else {
                    statusView.setImageResource(R.drawable.img_unlock_wifi_three);
                }
                break;
            case 3:
                if (hasCap) {
                    statusView.setImageResource(R.drawable.img_lock_wifi_four);
                } else {
                    statusView.setImageResource(R.drawable.img_unlock_wifi_four);
                }
                break;
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public class WifiViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView capView;
        public ImageView statusView;

        /**
         * The three child views are looked up once when the holder is created and reused on every
         * bind.
         */
        public WifiViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_wifi_name);
            capView = itemView.findViewById(R.id.tv_is_cap);
            statusView = itemView.findViewById(R.id.img_wifi_status);
        }

        public static ImageView getStatusView(WifiViewHolder holder) {
            return holder.statusView;
        }

        public static TextView getCapView(WifiViewHolder holder) {
            return holder.capView;
        }

        public static TextView getNameView(WifiViewHolder holder) {
            return holder.nameView;
        }
    }
}
