package com.melvabex.quanemex.activity.contact;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.quanemex.R;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import quanemex.proto.MessageProtos;
import quanemex.util2.CommonUtils;
import server.Server;
import server.State;

/** The remote control screen of a bound device as a user drives it against the servers' replacement. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlActivityTest {

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    /** Pushing the joystick up sends the device a remote control command, forward, under its plain type name. */
    @Test
    public void joystickPushedUpSendsTheDeviceForward() throws Exception {
        Server server = LocalServer.start();
        int ann = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1")).info.getUserId();
        LocalServer.logIn("13812345678", "secret1");
        server.command("device 860000000000001 123456 Car");
        int deviceId = LocalServer.await(VIMManager.instance().getLogin().bindHardware("123456", "860000000000001"))
                .getResult().getHardware().getUserId();

        RemoteControlActivity screen = Robolectric.buildActivity(RemoteControlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RemoteControlActivity.class)
                        .putExtra("hardware_id", "860000000000001").putExtra("hardware_user_id", deviceId)).setup().get();
        View rocker = screen.findViewById(R.id.rocker_view);
        rocker.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        rocker.layout(0, 0, 240, 240);
        long now = SystemClock.uptimeMillis();
        rocker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120, 20, 0));
        rocker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 120, 20, 0));

        String key = State.sessionKey(deviceId, 1, ann);
        LocalServer.await(() -> !server.state.messages.getOrDefault(key, List.of()).isEmpty());
        MessageProtos.Detail sent = server.state.messages.get(key).get(0);
        JsonObject command = JsonParser.parseString(JsonParser.parseString(sent.getExtras().getValue())
                .getAsJsonObject().get("content").getAsString()).getAsJsonObject();
        assertEquals("remote_control_vehicles", command.get("type").getAsString());
        assertEquals("forward", command.getAsJsonObject("content").get("action").getAsString());
    }
}
