/*
 * RecyclerView adapter that lists albums with a shortened name, a count and the first item's
 * thumbnail, and reports row clicks by position. Each bound row stores its position in its tag,
 * and one adapter-wide click handler reads it back and forwards it to the registered listener.
 * Thumbnails are looked up in the shared cache by the first item's path. On a miss the loader
 * tries the thumbnail file and then a video frame, and the callback applies the result only if the
 * view is still tagged with that path.
 */
package quanemex.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoListViewHolder> implements View.OnClickListener {

    public Logger logger = Logger.getLogger(VideoListAdapter.class);
    public Context context;
    public List<AlbumInfo> items = new ArrayList();
    public ImageLoader imageLoader;

    public VideoListAdapter(Context context, List<AlbumInfo> items) {
        this.context = context;
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
    }

    /**
     * Returns null rather than an empty list for an out-of-range position or an album with no
     * items; for example, position 3 on a three-album list gives null.
     */
    public List<MediaItem2> getItemFrames(int position) {
        if (position < 0 || position >= items.size() || items.get(position).items == null ||
                items.get(position).items.size() <= 0) {
            return null;
        }
        return items.get(position).items;
    }
    public List<AlbumInfo> getItems() {
        return items;
    }

    public ImageLoader.ImageCallback thumbnailCallback = new ImageLoader.ImageCallback() {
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
    public void onBindViewHolder(final VideoListViewHolder holder, int position) {
        int itemPosition = position;
        // The position is boxed into the tag on every bind because holders move between positions;
        // onClick unboxes it.
        holder.itemView.setTag(itemPosition);
        AlbumInfo entry = items.get(itemPosition);
        String count = "";
        count = "(" + entry.count + ")";
        holder.countView.setText(count);
        // A null name becomes empty, so the length check below cannot throw.
        String displayName = entry.name != null ? entry.name : "";
        String name = "";
        // Same cut as in the album list: more than 14 characters become the first 14 plus "...".
        if (displayName.length() > 14) {
            name = displayName.substring(0, 14) + "...";
        } else {
            name = displayName;
        }
        holder.nameView.setText(name);
        if (entry.items != null && entry.items.size() > 0) {
            String thumbnailPath = entry.items.get(0).getThumbnailPath();
            String url = entry.items.get(0).getPath();
            // The view is tagged with the video path, which is what the loader passes back as the
            // callback extra.
            holder.thumbnailView.setTag(url);
            Bitmap thumbnail = imageLoader.getCachedBitmap(url);
            if (thumbnail != null) {
                holder.thumbnailView.setImageBitmap(thumbnail);
            } else {
                // On a miss the loader prefers the thumbnail file and falls back to a frame of the
                // video.
                imageLoader.loadThumbnail(holder.thumbnailView,
                        thumbnailPath, url, thumbnailCallback);
            }
        } else {
            // Clearing the tag and the image keeps a reused holder from showing another album's
            // thumbnail.
            holder.thumbnailView.setTag(null);
            holder.thumbnailView.setImageBitmap(null);
        }
    }

    @Override
    public VideoListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_list, viewGroup, false);
        VideoListViewHolder holder = new VideoListViewHolder(view);
        // The adapter itself is the click listener for every row, so all row clicks go through
        // onClick below.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class VideoListViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;
        public TextView nameView;
        public TextView countView;

        public VideoListViewHolder(View row) {
            super(row);
            thumbnailView = row.findViewById(R.id.img_video_thumbnail);
            nameView = row.findViewById(R.id.tv_video_list_name);
            countView = row.findViewById(R.id.tv_video_count);
        }
    }

    public RecyclerViewItemClick.OnItemClickListener itemClickListener;

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // The cast unboxes the Integer tag set in onBindViewHolder. Clicks that arrive before
            // a listener is set are dropped.
            itemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
