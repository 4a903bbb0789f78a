package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.sdk.OfflineSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import quanemex.channel.ChannelDetail;

/**
 * The About screen: its grade-info icon opens the tips of the grades; a forced update found by its
 * version check can't be put off.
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

    @Test
    public void forcedUpdateStaysOpenAfterItsButtonOpensTheDownload() {
        AboutQuanemexActivity activity = Robolectric.buildActivity(AboutQuanemexActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ChannelDetail update = new ChannelDetail();
        update.setName("2.0");
        update.setDescription("New");
        update.setStatus(1);
        update.setAddress("https://download.example/app.apk");

        IMUIHelper.openAppUpdateWin(activity, update);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Uri.parse(update.getAddress()), shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(dialog.isShowing());
    }
}
