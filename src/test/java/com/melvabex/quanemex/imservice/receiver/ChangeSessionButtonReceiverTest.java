package com.melvabex.quanemex.imservice.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChangeSessionButtonReceiverTest {

    @Test
    public void pressTurnsToNextSessionAndReleaseToPrevious() {
        PttButtonReceiverTest.KeyListener keys = PttButtonReceiverTest.listen();
        Context context = RuntimeEnvironment.getApplication();
        ChangeSessionButtonReceiver receiver = new ChangeSessionButtonReceiver();
        String action = ChangeSessionButtonReceiver.ACTION_CHANGE_SESSION;
        receiver.onReceive(context, PttButtonReceiverTest.status(action, ChangeSessionButtonReceiver.STATUS_DOWN));
        receiver.onReceive(context, PttButtonReceiverTest.status(action, ChangeSessionButtonReceiver.STATUS_UP));
        receiver.onReceive(context, PttButtonReceiverTest.status(action, null));
        assertEquals(Arrays.asList("next", "prev"), keys.calls);
    }
}
