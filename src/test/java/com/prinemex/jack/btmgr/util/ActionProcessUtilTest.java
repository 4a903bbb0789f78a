package com.prinemex.jack.btmgr.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ActionProcessUtilTest {
    private ActionProcessUtil util;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        util = new ActionProcessUtil("test");
        util.startActionExecution();
    }

    @After
    public void tearDown() {
        util.stopActionExecution();
    }

    /** Records every callback; onProcess answers accept. */
    private ActionProcessUtil.ActionCallback callback(boolean accept, CountDownLatch done) {
        return new ActionProcessUtil.ActionCallback() {
            @Override
            public boolean onProcess(Object context, Bundle parameters) {
                events.add("process:" + parameters.getString("name"));
                return accept;
            }

            @Override
            public void onTimeout(Object context) {
                events.add("timeout");
                done.countDown();
            }

            @Override
            public void onError(Object context, int error) {
                events.add("error:" + error);
                done.countDown();
            }

            @Override
            public void onResult(Object context, Bundle result) {
                events.add("result:" + context + ":" + result.getInt("value"));
                done.countDown();
            }
        };
    }

    private static Bundle named(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        return bundle;
    }

    private void awaitEvents(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (events.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    @Test
    public void secondRequestWaitsForResultOfFirst() throws Exception {
        CountDownLatch done = new CountDownLatch(2);
        util.addActionRequest("a", named("first"), 5000, callback(true, done));
        util.addActionRequest("b", named("second"), 5000, callback(true, done));
        awaitEvents(1);
        Thread.sleep(100);
        assertEquals(Collections.singletonList("process:first"), new ArrayList<>(events));

        Bundle result = new Bundle();
        result.putInt("value", 7);
        util.reportResult("ctx", result);
        awaitEvents(3);
        util.reportError("ctx2", 5);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("process:first", "result:ctx:7", "process:second", "error:5"),
                new ArrayList<>(events));
    }

    @Test
    public void refusedRequestReportsErrorAndNextOneRuns() throws Exception {
        CountDownLatch done = new CountDownLatch(2);
        util.addActionRequest(null, named("refused"), 5000, callback(false, done));
        util.addActionRequest(null, named("next"), 50, callback(true, done));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("process:refused", "error:-1", "process:next", "timeout"),
                new ArrayList<>(events));
    }

    @Test
    public void stoppedMachineRunsNoMoreRequests() throws Exception {
        util.stopActionExecution();
        Thread.sleep(100);
        CountDownLatch done = new CountDownLatch(1);
        util.addActionRequest(null, named("late"), 10, callback(true, done));
        Thread.sleep(200);
        assertTrue(events.isEmpty());
    }
}
