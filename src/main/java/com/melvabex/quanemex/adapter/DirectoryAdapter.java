/*
 * Shows a list of File objects as RecyclerView rows, each with an icon, a name and a size line,
 * and passes taps and long presses to listeners set from outside. setData replaces the whole list
 * and refreshes the view. onCreateViewHolder makes this adapter the click handler of every row.
 * onBindViewHolder stores each row's position as the view tag, and onClick and onLongClick read
 * that tag back to report which row was hit.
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

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.fileutils.FileTypeUtils;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DirectoryAdapter extends BaseLifeCycleAdapter implements View.OnClickListener, View.OnLongClickListener {

    /**
     * setData copies the entries into this list, so later changes to the caller's list do not show
     * until setData is called again.
     */
    private List<File> files = new ArrayList<>();
    private Context context;
    private RecyclerViewItemClick.OnItemClickListener itemClickListener;
    private RecyclerViewItemClick.OnLongClickListener longClickListener;

    public DirectoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0..getItemCount()-1, for example 3
     * on a three-file list.
     */
    public File getFile(int position) {
        return files.get(position);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null)
            itemClickListener.onItemClick(v, (Integer) v.getTag());
    }

    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null)
            longClickListener.onLongClick(v, (Integer) v.getTag());
        return true;
    }

    /**
     * Clearing first makes the list hold exactly fileList's entries; passing an empty list empties
     * the view.
     */
    public void setData(List<File> fileList) {
        files.clear();
        files.addAll(fileList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public void setOnLongClickListener(RecyclerViewItemClick.OnLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DirectoryViewHolder directoryViewHolder = (DirectoryViewHolder) holder;
        // Set again on every bind because recycled views move between positions, and the click
        // handlers rely on this tag being current.
        directoryViewHolder.itemView.setTag(position);
        File file = files.get(position);
        FileTypeUtils.FileType fileType = FileTypeUtils.getFileType(file);

        // The size line is shown only for directories and hidden for every other file.
        directoryViewHolder.tvFIleSize.setVisibility(file.isDirectory() ? View.VISIBLE : View.GONE);
        // Images get a thumbnail loaded from their path through GlideUtils, or the type's icon
        // resource when the path is empty; other files get the type icon directly plus a size
        // string.
        if (FileTypeUtils.isImg(file)) {
            if (!TextUtils.isEmpty(file.getPath())) {
                GlideUtils.showImage(directoryViewHolder.ivFileIcon, file.getPath());
            } else {
                GlideUtils.showImage(directoryViewHolder.ivFileIcon, fileType.getIcon());
            }
        } else {
            directoryViewHolder.ivFileIcon.setImageResource(fileType.getIcon());
            // The size text is the tv_file_size format string filled with
            // FileTypeUtils.getFileListSize(file).
            directoryViewHolder.tvFIleSize.setText(context.getString(R.string.tv_file_size, FileTypeUtils.getFileListSize(file)));
        }

        directoryViewHolder.tvFileName.setText(file.getName());

    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so RecyclerView attaches the row
        // itself while layout params still come from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        DirectoryViewHolder holder = new DirectoryViewHolder(view);

        // One listener pair serves every row; rows are told apart only by the position tag.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
        return holder;
    }

    /**
     * Looks up the three child views once per inflated row, so binding does not call findViewById
     * again.
     */
    public class DirectoryViewHolder extends BaseLifecycleViewHolder {
        private ImageView ivFileIcon;
        private TextView tvFileName;
        private TextView tvFIleSize;

        public DirectoryViewHolder(View itemView) {
            super(itemView);
            ivFileIcon = itemView.findViewById(R.id.iv_file_icon);
            tvFileName = itemView.findViewById(R.id.tv_file_name);
            tvFIleSize = itemView.findViewById(R.id.tv_file_size);
        }
    }

}
