package quanemex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Pages are the given fragments in list order. The list is held by reference, so changes to it
 * change the pages.
 */
public class HomeFragmentPagerAdapter extends quanemex.b5.f0 {
    public ArrayList<Fragment> fragments;

    public HomeFragmentPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> arrayList) {
        super(fragmentManager);
        this.fragments = arrayList;
    }

    // Number of pages.
    @Override
    public int e() {
        return this.fragments.size();
    }

    // Fragment shown at the given position.
    @Override
    public Fragment v(int i) {
        return this.fragments.get(i);
    }
}
