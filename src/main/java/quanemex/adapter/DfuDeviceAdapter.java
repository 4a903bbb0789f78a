/*
 * Shows a fixed list of three device names in a RecyclerView and reports row taps by index. Each
 * row inflates item_bledfu_device and fills its name view from deviceNames. A tap calls the
 * listener given to setListener with the bound position, which getDeviceName maps back to the
 * name.
 */
package quanemex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.quanemex.R;

public class DfuDeviceAdapter extends RecyclerView.Adapter<DfuDeviceAdapter.DeviceViewHolder> {
    public DeviceItemClickListener listener;
    /**
     * The array is the only data source: its length is the item count and its indices are the
     * positions passed to the listener, so 0 is "VC-BB1" and 2 is "VC-SK".
     */
    public final String[] deviceNames = {"VC-BB1", "VC-BB2", "VC-SK"};

    public interface DeviceItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return this.deviceNames.length;
    }

    @Override
    @NonNull
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bledfu_device, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, final int position) {
        holder.nameView.setText(this.deviceNames[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any listener is set is dropped rather than throwing.
                if (DfuDeviceAdapter.this.listener != null) {
                    // The position is the one captured at bind time; with this fixed list it
                    // matches the row.
                    DfuDeviceAdapter.this.listener.onItemClick(position);
                }
            }
        });
    }

    public String getDeviceName(int position) {
        // No bounds check: a position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return this.deviceNames[position];
    }

    public void setListener(DeviceItemClickListener listener) {
        this.listener = listener;
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            // The lookup happens once per holder, so binds only set text.
            this.nameView = itemView.findViewById(R.id.tv_device_name);
        }
    }
}
