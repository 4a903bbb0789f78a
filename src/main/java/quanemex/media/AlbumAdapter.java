/*
 * Binds a list of albums to list rows. Each row shows a shortened name, a count in parentheses and
 * a thumbnail taken from the album's first item. Rows are reused through a holder kept in the
 * row's tag. The thumbnail view is tagged with the path it should show, so the shared loader's
 * background callback can drop a bitmap that arrives after the row was rebound to another album. A
 * cached bitmap is shown at once; otherwise a video frame is extracted in the background. The row
 * at the static selected position gets white text.
 */
package quanemex.media;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends BaseAdapter {

    public Logger logger = Logger.getLogger(AlbumAdapter.class);

    public Activity activity;
    public List<AlbumInfo> items = new ArrayList();
    /**
     * Static, so every adapter instance shares it. The value -1 matches no row, so all rows get
     * the unselected colours.
     */
    public static int selectedPosition = -1;
    public ImageLoader imageLoader;

    public AlbumAdapter(Activity activity, List<AlbumInfo> items) {
        this.activity = activity;
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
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
     * Runs on the main thread after a background load. extras[0] is the path the load was started
     * for, and the bitmap is applied only while it still equals the view's tag, because a recycled
     * row may have been rebound in the meantime.
     */
    public ImageLoader.ImageCallback callback = new ImageLoader.ImageCallback() {
        @Override
        public void onImageReady(ImageView imageView, Bitmap bitmap, Object... extras) {
            try {
                if (imageView == null || bitmap == null) {
                    logger.e("callback, bmp null");
                    return;
                }
                String filepath = (String) extras[0];
                if (filepath == null || !filepath.equals((String) imageView.getTag())) {
                    // The path is null or doesn't match - abort.
                    logger.e("callback, bmp not match");
                    return;
                }
                imageView.setImageBitmap(bitmap);
            } catch (Exception e) {
                logger.e(e.getMessage());
            }
        }
    };


    @Override
    public View getView(int position, View row, ViewGroup parent) {
        try {
            AlbumViewHolder holder = null;

            // A new row is inflated and its child views are looked up once; a recycled row gets
            // its holder back from its tag instead.
            if (row == null) {
                holder = new AlbumViewHolder();
                row = View.inflate(activity, R.layout.item_album, null);
                holder.thumbnailView = row.findViewById(R.id.iv_album_avatar);
                holder.nameView = row.findViewById(R.id.tv_album_name);
                holder.countView = row.findViewById(R.id.tv_photo_count);
                row.setTag(holder);
            } else {
                holder = (AlbumViewHolder) row.getTag();
            }

            AlbumInfo entry = items.get(position);
            // A count of 12 is shown as "(12)".
            String count = "(" + entry.count + ")";
            holder.countView.setText(count);
            String displayName = entry.name;
            String name = "";
            // Names longer than 14 characters are cut to their first 14 plus "...", so a
            // 20-character name is shown as 17 characters.
            if (displayName.length() > 14) {
                name = displayName.substring(0, 14) + "...";
            } else {
                name = displayName;
            }
            holder.nameView.setText(name);
            if (entry != null && entry.items != null && entry.items.size() > 0) {
                entry.items.get(0).getPath();
                String url = entry.items.get(0).getPath();
                // Use the first item as the album's thumbnail.
                // Also tag holder.thumbnailView with that item's path
                // since the holder can be reused.
                holder.thumbnailView.setTag(url);
                // A cache hit is shown at once. On a miss the loader blanks the view, extracts a
                // frame from the video at this url on a pool thread and then calls callback with
                // the url as the extra.
                Bitmap thumbnail = imageLoader.getCachedBitmap(url);
                if (thumbnail != null) {
                    holder.thumbnailView.setImageBitmap(thumbnail);
                } else {
                    imageLoader.loadVideoThumbnail(holder.thumbnailView,
                            url, callback);
                }
            } else {
                // Clearing both the tag and the image stops a recycled row from keeping the
                // previous album's thumbnail, and a late callback for the old path then finds no
                // match.
                holder.thumbnailView.setTag(null);
                holder.thumbnailView.setImageBitmap(null);
                logger.e("no images in bucket " + entry.name);
            }

            // Only the row whose position equals the static selectedPosition gets white text;
            // every other row is reset to the default colours, which matters because rows are
            // reused.
            if (position == selectedPosition) {
                holder.nameView.setTextColor(Color.WHITE);
                holder.countView.setTextColor(Color.WHITE);
            } else {
                holder.nameView.setTextColor(Color.BLACK);
                holder.countView.setTextColor(activity.getResources().getColor(R.color.tv_sort_color));
            }
            return row;
        } catch (Exception e) {
            // Any exception during binding is logged, and the method then returns null instead of
            // a row.
            logger.e(e.getMessage());
        }
        return null;
    }

    /**
     * Holds a row's child views so that findViewById runs only when the row is first inflated.
     */
    public class AlbumViewHolder {
        public ImageView thumbnailView;
        public TextView nameView;
        public TextView countView;
        public ImageView badgeView;
    }
}
