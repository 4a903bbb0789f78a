/*
 * Pages through a fixed list of prebuilt GridViews in a ViewPager. A page's view is added to the
 * container when the pager instantiates it and removed when the pager destroys it. The view itself
 * serves as the page key, which isViewFromObject matches by identity.
 */
package quanemex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.melvabex.quanemex.utils.Logger;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public class GridPagerAdapter extends PagerAdapter {
    public Logger logger = Logger.getLogger(GridPagerAdapter.class);
    public List<GridView> views;

    public GridPagerAdapter(List<GridView> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            // Failures such as an index past the list are logged and then ignored.
            container.removeView(views.get(position));
        } catch (Exception e) {
            logger.e(e.getMessage());
        }
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            // Inserted at child index 0; if this fails, the error is logged and null is returned
            // as the page key.
            container.addView(views.get(position), 0);
            return views.get(position);
        } catch (Exception e) {
            logger.e(e.getMessage());
        }
        return null;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
