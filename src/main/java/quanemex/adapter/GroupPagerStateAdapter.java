/*
 * Supplies nine GroupClassSearchFragment pages to a ViewPager2, one per position from 0 to 8. Each
 * page is created with its own fixed first argument and 0 as the second, and the pager calls
 * createFragment whenever it needs a page built.
 */
package quanemex.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import quanemex.ui.GroupClassSearchFragment;

public class GroupPagerStateAdapter extends FragmentStateAdapter {
    public GroupPagerStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
            // Any position outside 1 to 8, including negative ones, gets the same page as position
            // 0.
            default:
                return GroupClassSearchFragment.newInstance(1996488705, 0);
            case 1:
                return GroupClassSearchFragment.newInstance(1996488706, 0);
            case 2:
                return GroupClassSearchFragment.newInstance(196608, 0);
            case 3:
                return GroupClassSearchFragment.newInstance(262144, 0);
            case 4:
                return GroupClassSearchFragment.newInstance(327680, 0);
            case 5:
                return GroupClassSearchFragment.newInstance(393216, 0);
            case 6:
                return GroupClassSearchFragment.newInstance(65536, 0);
            case 7:
                return GroupClassSearchFragment.newInstance(131072, 0);
            case 8:
                return GroupClassSearchFragment.newInstance(458752, 0);
        }
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the switch, whose cases cover 0 to 8, nine pages.
        return 9;
    }
}
