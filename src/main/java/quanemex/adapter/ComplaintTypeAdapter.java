/*
 * Shows a list of text labels in a RecyclerView, marks one row as selected, and reports row clicks
 * with their position to an optional listener. setData replaces the labels and refreshes the view.
 * onBindViewHolder stores each row's position as the view's tag, and the shared onClick reads that
 * tag back, so a row must be bound before it can be clicked. The selected position is only stored
 * here: the caller changes it with setSelectedPosition and must refresh the list for the highlight
 * to move.
 */
package quanemex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class ComplaintTypeAdapter extends RecyclerView.Adapter<ComplaintTypeAdapter.ComplaintTypeHolder> implements View.OnClickListener {
    public Context context;
    public List<String> items = new ArrayList();
    public RecyclerViewItemClick.OnItemClickListener itemClickListener;
    public int selectedPosition;

    public ComplaintTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Negative indices are clamped to 0, so getType(-1) returns the first label; an empty list
     * still throws.
     */
    public String getType(int i) {
        if (i < 0) {
            i = 0;
        }
        return this.items.get(i);
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    @NonNull
    public ComplaintTypeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_complaint_type, viewGroup, false);
        ComplaintTypeHolder complaintTypeHolder = new ComplaintTypeHolder(itemView);
        // One listener, this adapter, serves every row; rows are told apart only by the tag set
        // during binding.
        itemView.setOnClickListener(this);
        return complaintTypeHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ComplaintTypeHolder complaintTypeHolder, int i) {
        // The position is boxed as an Integer here and onClick casts it back, so the tag must stay
        // an Integer.
        complaintTypeHolder.itemView.setTag(i);
        complaintTypeHolder.typeView.setText(this.items.get(i));
        // Both branches set the state, so a recycled row never keeps the highlight of the position
        // it showed before.
        if (i == getSelectedPosition()) {
            complaintTypeHolder.itemView.findViewById(R.id.tv_complaint_type).setSelected(true);
        } else {
            complaintTypeHolder.itemView.findViewById(R.id.tv_complaint_type).setSelected(false);
        }
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View view) {
        RecyclerViewItemClick.OnItemClickListener onItemClickListener = this.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, ((Integer) view.getTag()).intValue());
        }
    }

    @Override
    public int getItemCount() {
        return Math.max(0, this.items.size());
    }

    public void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    public class ComplaintTypeHolder extends RecyclerView.ViewHolder {
        public TextView typeView;

        public ComplaintTypeHolder(View view) {
            super(view);
            this.typeView = view.findViewById(R.id.tv_complaint_type);
        }
    }

    public void setData(List<String> list) {
        this.items.clear();
        // A null or empty list leaves the adapter empty but still refreshes, so old rows
        // disappear.
        if (list == null || list.size() <= 0) {
            notifyDataSetChanged();
            return;
        }
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
