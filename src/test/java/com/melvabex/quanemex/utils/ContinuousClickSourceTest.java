package com.melvabex.quanemex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ContinuousClickSourceTest {

    @Test
    public void onlyFastRunsOfTapsOpenTheHiddenScreen() {
        ContinuousClickSource source = new ContinuousClickSource(3, 1000);
        List<Long> events = new ArrayList<>();
        source.observeForever(events::add);

        source.onClick();
        source.onClick();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        source.onClick();
        assertTrue(events.isEmpty());

        source.onClick();
        source.onClick();
        assertEquals(1, events.size());
    }
}
