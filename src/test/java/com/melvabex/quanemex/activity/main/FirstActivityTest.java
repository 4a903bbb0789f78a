package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.melvabex.quanemex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import quanemex.prefs.FeatureSwitch;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Test
    public void anUpgradeAsksForThePrivacyAgreementAndRefusingCloses() {
        FeatureSwitch.getInstance().putInt(FeatureSwitch.FeatureKey.VERSIONCODE, -1);
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView refuse = dialog.findViewById(R.id.tv_refuse);
        assertEquals("Refuse", refuse.getText().toString());
        refuse.performClick();

        assertTrue(controller.get().isFinishing());
        assertEquals(-1, FeatureSwitch.getInstance().getInt(FeatureSwitch.FeatureKey.VERSIONCODE));
    }
}
