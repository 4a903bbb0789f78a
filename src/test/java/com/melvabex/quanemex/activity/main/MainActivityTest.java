package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.VIMApplication;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.manager.VIMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import quanemex.database.DatabaseManager;
import quanemex.ui.ChannelFragment;
import quanemex.ui.ChatListFragment;
import quanemex.ui.ContactFragment;
import quanemex.ui.DeviceFragment;

/**
 * The home screen after the app and its SDK started with a user's local data open: a tap on a
 * bottom tab shows that tab's page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<VIMService> sdk;

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(VIMService.class.getName())) {
                sdk.withIntent(intent).startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The page that the pager shows: its adapter tags each page "f" + position and resumes only the current one. */
    private static Fragment shown(MainActivity main, ViewPager2 pager) {
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        return page != null && page.isResumed() ? page : null;
    }

    /**
     * The SDK's singletons outlive a test in this JVM: the SDK starts afresh here as on an app
     * start, and the user's database is closed again afterwards.
     */
    @Before
    public void newSdk() {
        ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
    }

    @After
    public void closeUserData() {
        DatabaseManager.getInstance().closeUserDatabase();
    }

    @Test
    public void tabsSwitchPages() throws InterruptedException {
        sdk = Robolectric.buildService(VIMService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VIMService.class), sdk.get().onBind(null));
        ((VIMApplication) app).init2();
        idle();
        // A user who logged in before: the SDK opens that user's database (off the main thread, as
        // Room asks, and with the free space that it checks first).
        DatabaseManager db = DatabaseManager.getInstance();
        ShadowStatFs.registerStats(db.getDatabaseDirectory(), 1 << 20, 1 << 20, 1 << 20);
        ShadowStatFs.registerStats(db.getFilesDirectory(), 1 << 20, 1 << 20, 1 << 20);
        Thread open = new Thread(() -> db.createUserDatabase(1));
        open.start();
        open.join();
        idle();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ViewPager2 pager = main.findViewById(R.id.main_view_pager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shown(main, pager) instanceof ChatListFragment);

        int[] tabs = {R.id.tabbutton_contact, R.id.tabbutton_device, R.id.tabbutton_more, R.id.tabbutton_chat};
        Class<?>[] pages = {ContactFragment.class, DeviceFragment.class, ChannelFragment.class, ChatListFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).findViewById(R.id.ctl_main_tab).performClick();
            idle();
            assertEquals((i + 1) % 4, pager.getCurrentItem());
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(shown(main, pager)));
        }
    }
}
