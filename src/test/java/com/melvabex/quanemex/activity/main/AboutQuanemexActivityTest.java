package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.sdk.OfflineSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The About screen: its grade-info icon opens the tips of the grades.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutQuanemexActivityTest {

    @Before
    public void startSdk() {
        // The screen shows the hand mic's version, which the SDK's Bluetooth service gives.
        OfflineSdk.start();
    }

    @Test
    public void gradeInfoIconOpensTheGradeTips() {
        AboutQuanemexActivity activity = Robolectric.buildActivity(AboutQuanemexActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.img_show_grade_info).performClick();

        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        assertEquals(activity.getString(R.string.tv_grade_infos),
                ((TextView) tips.findViewById(R.id.tv_voicer_infos)).getText().toString());
        assertEquals(activity.getString(R.string.tv_change_history),
                ((TextView) tips.findViewById(R.id.tv_title)).getText().toString());
    }
}
