/*
 * Supplies four ViewPager2 tabs and builds a new fragment each time the pager asks for one.
 * Position 1 gets contacts, 2 devices and 3 channels; any other position, 0 among the four, gets
 * the chat list.
 */
package quanemex.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import quanemex.ui.ChannelFragment;
import quanemex.ui.ChatListFragment;
import quanemex.ui.ContactFragment;
import quanemex.ui.DeviceFragment;

public class MainTabStateAdapter extends FragmentStateAdapter {
    public MainTabStateAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    @NonNull
    public Fragment createFragment(int i) {
        if (1 == i) {
            return new ContactFragment();
        }
        if (2 == i) {
            return new DeviceFragment();
        }
        if (3 == i) {
            return new ChannelFragment();
        }
        // Fallback for every position not matched above.
        return new ChatListFragment();
    }

    @Override
    public int getItemCount() {
        // Must match the positions handled in createFragment; adding a tab means changing both.
        return 4;
    }
}
