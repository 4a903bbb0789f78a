package com.melvabex.quanemex.imservice.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import quanemex.proxy.ListenerProxy;
import quanemex.ptt2.VoiceListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PttButtonReceiverTest {

    /**
     * Stands where the SDK's key manager listens behind the PTT controller, noting what it hears.
     */
    static class KeyListener implements VoiceListener {
        final List<String> calls = new ArrayList<>();

        @Override public void onConnected() { calls.add("prev"); }
        @Override public void onDisconnected() { calls.add("ai"); }
        @Override public void onError(String source) { calls.add("up:" + source); }
        @Override public void onStart() { calls.add("next"); }
        @Override public void onStop() { calls.add("rewind"); }
        @Override public void onComplete() { calls.add("pass"); }
        @Override public void onText(String source) { calls.add("down:" + source); }
    }

    /**
     * The proxy that AppContext registers with the PTT controller, with a key listener behind it.
     */
    static KeyListener listen() {
        KeyListener keys = new KeyListener();
        new ListenerProxy().onEvent(keys);
        return keys;
    }

    static Intent status(String action, String status) {
        return new Intent(action).putExtra("status", status);
    }

    @Test
    public void pressAndReleaseReachTheKeyListenerWithTheirSource() {
        KeyListener keys = listen();
        Context context = RuntimeEnvironment.getApplication();
        PttButtonReceiver receiver = new PttButtonReceiver();
        receiver.onReceive(context, status(PttButtonReceiver.ACTION_PTT, PttButtonReceiver.STATUS_DOWN)
                .putExtra(PttButtonReceiver.EXTRA_SOURCE, "headset"));
        receiver.onReceive(context, status(PttButtonReceiver.ACTION_PTT, PttButtonReceiver.STATUS_UP)
                .putExtra(PttButtonReceiver.EXTRA_SOURCE, "headset"));
        // An unknown status and another action are dropped.
        receiver.onReceive(context, status(PttButtonReceiver.ACTION_PTT, "hold"));
        receiver.onReceive(context, status(ChangeSessionButtonReceiver.ACTION_CHANGE_SESSION,
                PttButtonReceiver.STATUS_DOWN));
        assertEquals(Arrays.asList("down:headset", "up:headset"), keys.calls);
    }
}
