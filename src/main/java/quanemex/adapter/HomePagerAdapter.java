/*
 * Supplies three ViewPager2 pages as fragments created on demand: FriendListFragment at position
 * 0, GroupListFragment at 1 and ServiceListFragment at 2.
 */
package quanemex.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import quanemex.ui.FriendListFragment;
import quanemex.ui.GroupListFragment;
import quanemex.ui.ServiceListFragment;

public class HomePagerAdapter extends FragmentStateAdapter {

    public HomePagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns a new instance on each call, which FragmentStateAdapter expects; any position
        // other than 1 or 2 falls through to the friend list.
        if (position == 2) {
            return new ServiceListFragment();
        }
        if (position == 1) {
            return new GroupListFragment();
        }
        return new FriendListFragment();
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
