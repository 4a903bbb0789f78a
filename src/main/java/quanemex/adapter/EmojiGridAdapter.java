/*
 * Shows one emoji image per grid cell from an array of drawable resource ids, where the count is
 * the array length, the item is the resource id and the item id is the position. Cell views are
 * reused through a holder kept in each view's tag. Each cell's accessibility description comes
 * from EmojiManager's description map, looked up by the same resource id.
 */
package quanemex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;

import quanemex.channel.EmojiManager;

public class EmojiGridAdapter extends BaseAdapter {
    public Logger logger = Logger.getLogger(EmojiGridAdapter.class);
    public Context context;
    public int[] emojiIds;
    /**
     * Set only by the three-argument constructor; the two-argument one leaves it at the int
     * default of 0.
     */
    public int category;
    public EmojiGridAdapter(Context context, int[] emojiIds, int category) {
        this.context = context;
        this.emojiIds = emojiIds;
        this.category = category;
    }

    public EmojiGridAdapter(Context context, int[] emojiIds) {
        this.context = context;
        this.emojiIds = emojiIds;
    }

    public static final int DEFAULT_COUNT = 100;
    /**
     * DEFAULT_COUNT plus one, so 101.
     */
    public static final int MAX_COUNT = DEFAULT_COUNT + 1;

    /**
     * Decodes the emoji at index from resources; any exception, including an index outside the
     * array, is logged and null is returned.
     */
    public final Bitmap loadBitmap(int index) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(), emojiIds[index]);
        } catch (Exception e) {
           logger.e(e.getMessage());
        }
        return bitmap;
    }

    @Override
    public int getCount() {
        return emojiIds.length;
    }

    @Override
    public Object getItem(int position) {
        return emojiIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Delegates to getItemView; the parent is not used for inflation.
        return  getItemView(position, convertView);
    }

    @SuppressLint("InflateParams")
    public final View getItemView(int position, View convertView) {
        EmojiViewHolder holder;
        // A fresh cell is inflated with no parent (hence the lint suppression) and its holder
        // stored in the tag; recycled cells get the holder back from the tag, so the tag must stay
        // an EmojiViewHolder.
        if (convertView == null) {
            holder = new EmojiViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_emoji, null);
            holder.imageView = convertView.findViewById(R.id.iv_emoji);
            convertView.setTag(holder);
        } else {
            holder = (EmojiViewHolder) convertView.getTag();
        }
        holder.imageView.setImageResource(emojiIds[position]);
        EmojiManager emojiManager = EmojiManager.getInstance(context);
        String description = emojiManager.getEmojiDescriptions().get(emojiIds[position]);
        if (description != null) {
            // strip the enclosing first and last characters
            holder.imageView.setContentDescription(description.substring(1, description.length() - 1));
        }
        return convertView;
    }

    public class EmojiViewHolder{
        public ImageView imageView;
    }
}
