package com.melvabex.quanemex.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.activity.ComponentActivity;

import com.melvabex.location.VoisLocation;
import com.melvabex.quanemex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's user sheet, shown for a tapped point and its buttons pressed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapUserDialogTest {

    private static VoisLocation point(double latitude, double longitude, String address) {
        VoisLocation location = new VoisLocation(latitude, longitude);
        location.setAddress(address);
        return location;
    }

    @Test
    public void aSheetShownAgainActsOnItsNewPoint() {
        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<VoisLocation> sent = new ArrayList<>();
        MapUserDialog dialog = new MapUserDialog(screen).setLeftBtnCallback(sent::add);
        VoisLocation second = point(22.55, 114.06, "Second street");

        dialog.showLocation(screen, null, point(22.54, 114.05, "First street"));
        // another point tapped while the sheet is still open
        dialog.showLocation(screen, null, second);
        dialog.findViewById(R.id.tv_send_location).performClick();

        assertEquals(1, sent.size());
        assertEquals(second, sent.get(0));
    }
}
