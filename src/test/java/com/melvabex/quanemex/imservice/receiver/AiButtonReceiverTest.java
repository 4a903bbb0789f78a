package com.melvabex.quanemex.imservice.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AiButtonReceiverTest {

    @Test
    public void aiButtonReachesTheKeyListener() {
        PttButtonReceiverTest.KeyListener keys = PttButtonReceiverTest.listen();
        Context context = RuntimeEnvironment.getApplication();
        new AiButtonReceiver().onReceive(context, new Intent(AiButtonReceiver.ACTION_AI));
        new AiButtonReceiver().onReceive(context, new Intent(PlaybackButtonReceiver.ACTION_PLAYBACK));
        assertEquals(Arrays.asList("ai"), keys.calls);
    }
}
