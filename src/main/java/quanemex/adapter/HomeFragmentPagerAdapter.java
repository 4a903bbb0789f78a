/*
 * Serves a fixed list of fragments to a ViewPager by index. Only the page in view is moved to the
 * resumed state; other pages stay at started.
 */
package quanemex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments;

    public HomeFragmentPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> arrayList) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept as given, not copied; the pager only sees changes to it after
        // notifyDataSetChanged.
        this.fragments = arrayList;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }
}
