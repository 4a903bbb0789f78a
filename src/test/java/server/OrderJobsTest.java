package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.business.AppointOrder;
import com.melvabex.sdk.api.business.AppointOrderStatistic;
import com.melvabex.sdk.api.business.IBusiness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import quanemex.util2.CommonUtils;

/**
 * An appointment order made on the servers' replacement by its console command, worked from the
 * app's SDK as the order screens call it, the lists read after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private Server server;
    private State.User ann;
    private IBusiness business;

    @Before
    public void logIn() throws Exception {
        server = LocalServer.start();
        ann = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1"));
        LocalServer.logIn("13812345678", "secret1");
        business = VIMManager.instance().getBusiness();
    }

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    private List<AppointOrder> waitDispatch() throws InterruptedException {
        return LocalServer.await(business.loadWaitDistributionAppointOrderList()).getResult();
    }

    private List<AppointOrder> waitAccept() throws InterruptedException {
        return LocalServer.await(business.loadAppointOrderList()).getResult();
    }

    private List<AppointOrder> accepted() throws InterruptedException {
        return LocalServer.await(business.loadAcceptedAppointOrderList()).getResult();
    }

    @Test
    public void orderIsDispatchedAcceptedRelayedAndClosed() throws Exception {
        server.command("order 22.54,114.05 22.60,114.10 relay");
        AppointOrder order = waitDispatch().get(0);
        assertEquals(22.60, order.getEndLocation().getLatitude(), 1e-9);

        assertTrue(LocalServer.await(business.distributionAppointOrder(order.getId())).isSuccess());
        assertTrue(waitDispatch().isEmpty());
        assertEquals(order.getId(), waitAccept().get(0).getId());

        assertTrue(LocalServer.await(business.acceptAppointOrder(order.getId())).isSuccess());
        assertTrue(waitAccept().isEmpty());
        AppointOrder mine = accepted().get(0);
        assertTrue(mine.isAccepted() && mine.canRelay());
        assertEquals("13812345678", mine.getDriverPhone());
        AppointOrderStatistic statistic = LocalServer.await(business.loadAppointOrderStatistic());
        assertEquals(1, statistic.getAcceptOrder());
        assertEquals(0, statistic.getWaitAcceptOrder());

        assertTrue(LocalServer.await(business.relayAppointOrder(order.getId())).isSuccess());
        AppointOrder relay = accepted().get(0).getRelayOrder();
        assertEquals(relay.getId(), waitAccept().get(0).getId());
        assertTrue(LocalServer.await(business.closeAppointOrder(relay.getId())).isSuccess());
        assertTrue(waitAccept().isEmpty() && !accepted().get(0).hasRelayOrder());

        assertTrue(LocalServer.await(business.closeAppointOrder(order.getId())).isSuccess());
        assertTrue(accepted().isEmpty());
    }

    @Test
    public void takenOrderIsRefusedAndCarpoolLineIsShown() throws Exception {
        server.command("order 22.54,114.05 22.60,114.10");
        assertTrue(LocalServer.await(business.acceptAppointOrder(1)).isSuccess());
        assertEquals(-100, LocalServer.await(business.acceptAppointOrder(1)).getResultCode());
        assertEquals(-100, LocalServer.await(business.relayAppointOrder(1)).getResultCode());

        assertEquals(-100, LocalServer.await(business.loadScheduledBus()).getResultCode());
        server.command("line " + ann.info.getNumber() + " Airport");
        assertEquals("Airport", LocalServer.await(business.loadScheduledBus()).getResult().getName());
    }
}
