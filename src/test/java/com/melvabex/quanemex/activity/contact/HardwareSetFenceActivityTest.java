package com.melvabex.quanemex.activity.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.sdk.manager.VIMService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quanemex.location5.LocationImpl;
import quanemex.locator.LocatorProvider;

/**
 * The fence page: the radius stays within 200..1000 m, the buttons move it by 50 m, the seek bar
 * maps 0..100 onto that range, and the label and the bar follow the radius.
 */
@RunWith(RobolectricTestRunner.class)
public class HardwareSetFenceActivityTest {

    @Before
    public void bindSdk() {
        // The app binds the SDK's service when it starts; Robolectric leaves the binder to the test.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), VIMService.class),
                Robolectric.buildService(VIMService.class).create().get().onBind(null));
        // The app's start makes the locator that the map view centres on.
        LocatorProvider.instance = null;
        LocationImpl.instance = null;
        LocationImpl.getInstance().init(RuntimeEnvironment.getApplication());
    }

    private HardwareSetFenceActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HardwareSetFenceActivity.class)
                .putExtra("hardware_user_id", 7);
        HardwareSetFenceActivity activity = Robolectric.buildActivity(HardwareSetFenceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String radius(HardwareSetFenceActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_fence_range)).getText().toString();
    }

    private static String label(HardwareSetFenceActivity activity, int metres) {
        return activity.getString(R.string.tv_fence_circle_num, String.valueOf(metres));
    }

    @Test
    public void buttonsStepTheRadiusWithinItsBounds() {
        HardwareSetFenceActivity activity = open();
        SeekBar bar = activity.findViewById(R.id.seek_bar);
        assertEquals(label(activity, 300), radius(activity));
        assertEquals(12, bar.getProgress());
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.iv_reduce).performClick();
        }
        assertEquals(label(activity, 200), radius(activity));
        assertEquals(0, bar.getProgress());
        for (int i = 0; i < 20; i++) {
            activity.findViewById(R.id.iv_plus).performClick();
        }
        assertEquals(label(activity, 1000), radius(activity));
        assertEquals(100, bar.getProgress());
    }

    @Test
    public void draggingTheBarMapsProgressOntoTheRange() {
        HardwareSetFenceActivity activity = open();
        SeekBar bar = activity.findViewById(R.id.seek_bar);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 16, true);
        assertEquals(label(activity, 328), radius(activity));
        assertEquals(16, bar.getProgress());
    }
}
