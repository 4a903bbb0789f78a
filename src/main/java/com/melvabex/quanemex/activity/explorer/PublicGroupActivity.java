/*
 * Hosts a ChannelFragment in this screen's fragment container once the inherited creation and
 * layout setup have run.
 */
package com.melvabex.quanemex.activity.explorer;

import android.os.Bundle;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;

import quanemex.ui.ChannelFragment;

public class PublicGroupActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_group);

        // Uses replace rather than add, so a fragment restored after recreation is swapped for a
        // fresh one instead of stacked beneath it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_for_fragment, new ChannelFragment()).commit();
    }

}
