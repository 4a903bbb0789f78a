package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.melvabex.quanemex.R;
import com.melvabex.sdk.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quanemex.util2.CommonUtils;
import server.Server;

/**
 * The account screens as a user works them, against the replacement of the app's servers
 * (stubs/server) started in this JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
        server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1"));
    }

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    private LoginActivity loginWith(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LocalServer.idle();
        ((EditText) login.findViewById(R.id.et_input_phones)).setText(phone);
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText(password);
        login.findViewById(R.id.iv_privacy).performClick();
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void phoneLoginOpensTheMainScreen() throws Exception {
        LoginActivity login = loginWith("13812345678", "secret1");
        LocalServer.await(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        LocalServer.idle();
        assertTrue(main.findViewById(R.id.main_view_pager).isShown());
    }
}
