package server;

import static org.junit.Assert.assertEquals;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanemex.util2.CommonUtils;

/** The account jobs of the servers' replacement, reached through the app's SDK. */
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
    public void phoneLoginRunsTheSyncChain() throws Exception {
        State.User user = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1"));

        VIMResult<Integer> result = LocalServer.await(VIMManager.instance().getLogin().login("13812345678", "86", "secret1"));

        assertEquals(result.getResultCode() + " " + result.getResultReason(), 0, result.getResultCode());
        assertEquals(user.info.getUserId(), (int) result.getResult());
    }
}
