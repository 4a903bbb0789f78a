/*
 * Pages a caller-supplied list of fragments with FragmentPagerAdapter, giving each page a title
 * from a fixed two-entry array. replaceFragments swaps the list contents and notifies the pager.
 */
package quanemex.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvabex.quanemex.utils.Logger;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    public Context context;
    public ArrayList<Fragment> fragments = new ArrayList();
    public Logger logger;
    public String[] titles;

    public ViewPagerAdapter(FragmentManager fragmentManager, Context context, ArrayList<Fragment> fragments) {
        // Only the current page is moved to RESUMED; the others stop at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The titles cover positions 0 and 1 only, so a third fragment makes getPageTitle throw
        // ArrayIndexOutOfBoundsException.
        this.titles = new String[]{"群组", "系统"};
        this.logger = Logger.getLogger(ViewPagerAdapter.class);
        this.context = context;
        // Keeps the caller's list itself, so replaceFragments clears that same list; passing that
        // list back in empties it before addAll runs.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    public void replaceFragments(ArrayList<Fragment> fragments) {
        if (this.fragments.size() > 0) {
            this.fragments.clear();
        }
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }
}
