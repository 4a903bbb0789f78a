package com.melvabex.location.amap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.location.R;
import com.melvabex.location.VoisLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import quanemex.location5.LocationImpl;
import quanemex.locator.LocatorProvider;
import quanemex.util3.SpUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchLocationActivityTest {

    @Test
    public void pickFromHistoryGoesFirstDropsTheOldestAndIsReturned() {
        // The locator made at app start opens SpUtil, which the history lives in.
        SpUtil.prefs = null;
        LocatorProvider.instance = null;
        LocationImpl.instance = null;
        LocationImpl.getInstance().init(RuntimeEnvironment.getApplication());
        List<VoisLocation> history = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            VoisLocation location = new VoisLocation(30 + i, 120 + i);
            location.setPoiName("place " + i);
            history.add(location);
        }
        SpUtil.putList("HistorySpKey", history);

        SearchLocationActivity activity = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rlv_search_result);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();

        List<VoisLocation> saved = SpUtil.getList("HistorySpKey");
        assertEquals(15, saved.size());
        assertEquals("place 3", saved.get(0).getPoiName());
        assertEquals("place 0", saved.get(1).getPoiName());
        assertEquals("place 13", saved.get(14).getPoiName());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("place 3", ((VoisLocation) result.getSerializableExtra("location.search.result.key")).getPoiName());
        assertEquals(true, activity.isFinishing());
    }
}
