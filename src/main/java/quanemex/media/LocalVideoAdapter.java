/*
 * Shows local videos in a grid in which each cell has a thumbnail and a check mark, and lets the
 * user select up to six. Thumbnails come from the shared loader's cache or are loaded in the
 * background; while loading is paused, uncached cells show the default image. A tap toggles the
 * item's selected flag and keeps three things in step: that flag, selectedCount and selectedItems
 * keyed by position. Each change is reported to the listener. A tap on an unselected item at the
 * limit sends message 0 to the handler instead. A cell whose cached thumbnail equals the default
 * image only shows a toast.
 */
package quanemex.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalVideoAdapter extends BaseAdapter {

    /**
     * Receives the new count after every select or deselect made by a tap.
     */
    public interface SelectionListener {
        void onSelectionChanged(int selectedCount);
    }

    public Logger logger = Logger.getLogger(LocalVideoAdapter.class);
    public Context context;
    public SelectionListener listener = null;
    public List<MediaItem2> items = new ArrayList();
    /**
     * Keyed by grid position, so its entries only match the right items while the list keeps its
     * order.
     */
    public Map<Integer, MediaItem2> selectedItems = new HashMap<>();
    public ImageLoader imageLoader = null;
    public Handler handler = null;
    /**
     * Updated only by taps and setSelectedCount. setSelectedMap leaves it unchanged, so restoring
     * a selection needs both calls.
     */
    public int selectedCount = 0;
    public final int maxSelection = 6;
    /**
     * When false, bindItem shows the default image for uncached items instead of starting loads.
     */
    public boolean loadingEnabled = true;
    public Bitmap placeholder;

    public LocalVideoAdapter(Context context, List<MediaItem2> items, Handler handler) {
        super();
        this.context = context;
        this.handler = handler;
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
        // Decoded once here; the click handler compares cached bitmaps with this one.
        this.placeholder = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.tt_default_album_grid_image);
    }

    /**
     * Empties only the list; selectedItems and selectedCount stay as they are.
     */
    public void clearItems() {
        if (items.size() > 0) items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Same guard as the other adapters: the bitmap is applied only if the view is still tagged
     * with the path the load started for.
     */
    public ImageLoader.ImageCallback clickCallback = new ImageLoader.ImageCallback() {
        @Override
        public void onImageReady(ImageView imageView, Bitmap bitmap, Object... extras) {
            try {
                if (imageView == null || bitmap == null) {
                    return;
                }
                String filepath = (String) extras[0];
                if (filepath == null || !filepath.equals((String) imageView.getTag())) {
                    // The path is null or doesn't match - abort.
                    return;
                }
                imageView.setImageBitmap(bitmap);
            } catch (Exception e) {
                logger.e(e.getMessage());
            }
        }
    };

    @Override
    public View getView(final int position, View row, ViewGroup parent) {
        GridViewHolder holder = null;
        // A new cell is inflated and its views are looked up once; a reused cell gets its holder
        // back from its tag.
        if (row == null) {
            holder = new GridViewHolder();
            row = View.inflate(context, R.layout.item_local_video, null);
            holder.thumbnailView = row.findViewById(R.id.img_video);
            holder.checkView = row.findViewById(R.id.img_is_selected);
            row.setTag(holder);
        } else {
            holder = (GridViewHolder) row.getTag();
        }
        bindItem(holder, position);
        return row;
    }

    /**
     * Returns null rather than an empty list when nothing is selected. The order follows HashMap
     * iteration, not grid position.
     */
    public List<MediaItem2> getSelectedItems() {
        if (selectedItems.size() <= 0) {
            return null;
        } else {
            List<MediaItem2> selectedList = new ArrayList();
            for (Map.Entry<Integer, MediaItem2> entry : selectedItems.entrySet()) {
                selectedList.add(entry.getValue());
            }
            return selectedList;
        }
    }

    public Map<Integer, MediaItem2> getSelectedMap() {
        return selectedItems;
    }

    /**
     * A null map clears the current map in place. A non-null map replaces the field, so later taps
     * write into the caller's map object.
     */
    public void setSelectedMap(Map<Integer, MediaItem2> map) {
        if (map == null) {
            selectedItems.clear();
        } else {
            selectedItems = map;
        }
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int count) {
        this.selectedCount = count;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Both toggles call notifyDataSetChanged so that visible cells rebind with the new setting;
     * resuming starts loads for uncached cells.
     */
    public void pauseLoading() {
        loadingEnabled = false;
        this.notifyDataSetChanged();
    }

    public void resumeLoading() {
        loadingEnabled = true;
        this.notifyDataSetChanged();
    }

    /**
     * The view is tagged with the item's path before the cache lookup, so any pending callback for
     * an older path is rejected.
     */
    public final void bindItem(final GridViewHolder holder, final int position) {
        try {
            final MediaItem2 item = items.get(position);
            holder.thumbnailView.setTag(item.getPath());
            Bitmap thumbnail = imageLoader.getCachedBitmap(item.getPath());
            if (thumbnail != null) {
                holder.thumbnailView.setImageBitmap(thumbnail);
            } else {
                if (loadingEnabled) {
                    imageLoader.loadVideoThumbnail(holder.thumbnailView,
                            item.getPath(), clickCallback);
                } else {
                    holder.thumbnailView.setImageResource(R.drawable.tt_default_album_grid_image);
                }
            }
            if (item.isSelected()) {
                holder.checkView.setImageResource(R.drawable.img_select);
            } else {
                holder.checkView.setImageResource(R.drawable.img_un_select);
            }
            // Each bind installs a new listener that captures this position, item and holder,
            // replacing the one from the cell's previous position.
            holder.thumbnailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String imagePath = items.get(position).getPath();
                    // If thumbnail is placeholder the image file is likely unavailable
                    Bitmap cached = imageLoader.getCachedBitmap(imagePath);
                    // Reference equality catches the same object, and sameAs compares pixels,
                    // which matches the loader's separately decoded default image. A video whose
                    // frame could not be read was cached as that image, so a tap on it shows the
                    // toast and changes nothing.
                    if (cached != null && (cached == placeholder || cached.sameAs(placeholder))) {
                        Toast.makeText(context,
                                context.getResources().getString(R.string.unavailable_image_file),
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Below the limit a tap toggles the item. With 5 selected, a sixth selection
                    // raises the count to 6; after that only deselection is possible, and tapping
                    // an unselected item sends a message with what 0 to the handler.
                    if (selectedCount < maxSelection) {
                        item.setSelected(!item.isSelected());
                        if (item.isSelected()) {
                            holder.checkView.setImageResource(R.drawable.img_select);
                            selectedCount++;
                            if (listener != null) {
                                listener.onSelectionChanged(selectedCount);
                            }
                            // Keyed by the captured position, so the remove calls on deselection
                            // find the same entry.
                            selectedItems.put(position, items.get(position));
                        } else if (!item.isSelected()) {
                            holder.checkView.setImageResource(R.drawable.img_un_select);
                            selectedCount--;
                            if (listener != null) {
                                listener.onSelectionChanged(selectedCount);
                            }
                            selectedItems.remove(position);
                        }
                    } else {
                        // just allow to deselect
                        if (item.isSelected()) {
                            // Here the count and the map change, and the listener is called.
                            item.setSelected(!item.isSelected());
                            holder.checkView.setImageResource(R.drawable.img_un_select);
                            selectedCount--;
                            if (listener != null) {
                                listener.onSelectionChanged(selectedCount);
                            }
                            selectedItems.remove(position);
                        } else {
                            // Selection limit reached; notify the handler
                            Message.obtain(handler, 0).sendToTarget();
                        }
                    }
                }
            });
        } catch (Exception e) {
            logger.e(e.getMessage());
        }
    }

    public class GridViewHolder {
        public ImageView thumbnailView;
        public ImageView checkView;
    }

    /**
     * Out-of-range positions are ignored. Only the item's flag changes; the count, the map and the
     * listener are not updated, and the check image follows on the next bind.
     */
    public void setItemSelected(int position, boolean isSelected) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (items != null) {
            items.get(position).setSelected(isSelected);
        }
    }
}
