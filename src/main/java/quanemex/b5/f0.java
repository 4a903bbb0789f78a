package quanemex.b5;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Fragment pager adapter under its short names, handed to androidx FragmentPagerAdapter:
 * e() is the page count, v(i) the page's fragment, g(i) its title and l() reloads the pages.
 */
public abstract class f0 extends FragmentPagerAdapter {

    public f0(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public abstract int e();

    public abstract Fragment v(int position);

    public CharSequence g(int position) {
        return null;
    }

    public final void l() {
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return e();
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return v(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return g(position);
    }
}
