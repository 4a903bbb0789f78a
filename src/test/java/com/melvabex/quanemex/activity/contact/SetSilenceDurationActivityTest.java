package com.melvabex.quanemex.activity.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.sdk.manager.VIMService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The silence duration page: a preset or a custom day, hour and minute value comes back to the
 * caller in seconds as "keep_silence_duration".
 */
@RunWith(RobolectricTestRunner.class)
public class SetSilenceDurationActivityTest {

    @Before
    public void bindSdk() {
        // The app binds the SDK's service when it starts; Robolectric leaves the binder to the test.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), VIMService.class),
                Robolectric.buildService(VIMService.class).create().get().onBind(null));
    }

    private SetSilenceDurationActivity open() {
        SetSilenceDurationActivity activity = Robolectric.buildActivity(SetSilenceDurationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private int result(SetSilenceDurationActivity activity) {
        activity.findViewById(R.id.tv_ensure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getIntExtra("keep_silence_duration", -1);
    }

    @Test
    public void presetsReturnTheirSeconds() {
        assertEquals(10 * 60, result(open()));
        SetSilenceDurationActivity activity = open();
        activity.findViewById(R.id.ctl_twelve_hour).performClick();
        assertEquals(12 * 3600, result(activity));
    }

    @Test
    public void customDurationAddsDaysHoursAndMinutes() {
        SetSilenceDurationActivity activity = open();
        activity.findViewById(R.id.layout_silence_duration_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_day)).setValue(1);
        ((NumberPicker) dialog.findViewById(R.id.np_hour)).setValue(2);
        ((NumberPicker) dialog.findViewById(R.id.np_min)).setValue(30);
        dialog.findViewById(R.id.tv_confirm).performClick();
        TextView tips = activity.findViewById(R.id.layout_silence_duration_setting).findViewById(R.id.tv_individual_setting_tips);
        assertEquals("1" + activity.getString(R.string.days) + "2" + activity.getString(R.string.hour) + "30" + activity.getString(R.string.minute), tips.getText().toString());
        assertEquals(86400 + 7200 + 1800, result(activity));
    }
}
