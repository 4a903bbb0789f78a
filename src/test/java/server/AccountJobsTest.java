package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanemex.common2.WebApi;

/** Refusals of the account jobs of the servers' replacement, as the app's SDK gets them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
    }

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    @Test
    public void registerWithAnotherCodeIsRefused() throws Exception {
        LocalServer.await(WebApi.getAccount().getRegisterVerCode("YOUR_APP_KEY", "86", "13900002222", null));
        String other = server.state.vercodes.get("86 13900002222").equals("000000") ? "000001" : "000000";

        VIMResult result = LocalServer.await(WebApi.getAccount().register("13900002222", "86", "pass123", "Cy", null, other));

        assertEquals(-100, result.getResultCode());
        assertEquals("wrong verification code", result.getResultReason());
        assertNull(server.state.findUser("13900002222", "86"));
    }
}
