package quanemex.t8;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * View pager adapter under its short names, handed to androidx PagerAdapter: e() is the page
 * count, j creates a page, b destroys it and k tells whether a view is a page's key.
 */
public abstract class a extends PagerAdapter {

    public abstract int e();

    @NonNull
    public abstract Object j(@NonNull ViewGroup container, int position);

    public abstract void b(@NonNull ViewGroup container, int position, @NonNull Object object);

    public abstract boolean k(@NonNull View view, @NonNull Object object);

    @Override
    public final int getCount() {
        return e();
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        return j(container, position);
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        b(container, position, object);
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return k(view, object);
    }
}
