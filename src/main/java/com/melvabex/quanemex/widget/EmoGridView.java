package com.melvabex.quanemex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvabex.quanemex.R;

import quanemex.adapter.EmojiGridAdapter;
import quanemex.channel.EmojiManager;

/**
 * Emoji panel of the chat screen: pages of up to 20 emoji, each page ending with a delete cell.
 * A tap reports the emoji's index in the whole set (the delete cell reports the index after the
 * page's last emoji) and the page number.
 */
public class EmoGridView extends ViewPager {

    private static final int PAGE_SIZE = 20;

    public interface OnEmoGridViewItemClick {
        void onItemClick(int position, int pageSum);
    }

    private OnEmoGridViewItemClick onEmoGridViewItemClick;

    public EmoGridView(Context context) {
        super(context);
    }

    public EmoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEmoGridViewItemClick(OnEmoGridViewItemClick onEmoGridViewItemClick) {
        this.onEmoGridViewItemClick = onEmoGridViewItemClick;
    }

    public void setAdapter() {
        int[] codes = EmojiManager.getInstance(getContext()).getEmojiCodes();
        int pages = (codes.length + PAGE_SIZE - 1) / PAGE_SIZE;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                int start = page * PAGE_SIZE;
                int count = Math.min(PAGE_SIZE, codes.length - start);
                int[] ids = new int[count + 1];
                System.arraycopy(codes, start, ids, 0, count);
                ids[count] = R.drawable.tt_default_emo_back_normal;
                GridView grid = new GridView(getContext());
                grid.setNumColumns(7);
                grid.setAdapter(new EmojiGridAdapter(getContext(), ids));
                grid.setOnItemClickListener((parent, view, cell, id) -> {
                    if (onEmoGridViewItemClick != null) {
                        onEmoGridViewItemClick.onItemClick(start + cell, page);
                    }
                });
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
