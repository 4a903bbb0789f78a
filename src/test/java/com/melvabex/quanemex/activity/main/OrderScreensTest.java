package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvabex.quanemex.R;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quanemex.util2.CommonUtils;
import server.Server;

/**
 * The appointment order screens as a driver works them against the servers' replacement: an
 * order made there by its console command is dispatched from the waiting list, then accepted and
 * closed on the order map.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    /** The list's first row, once the list holds the given number of rows. */
    private static View firstRow(RecyclerView rows, int count) throws InterruptedException {
        LocalServer.await(() -> rows.getAdapter().getItemCount() == count);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(0);
    }

    private static void confirm(FragmentActivity screen, String dialog) {
        LocalServer.idle();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(dialog)).requireView().findViewById(R.id.btn_positive).performClick();
    }

    @Test
    public void orderIsDispatchedAcceptedAndClosed() throws Exception {
        Server server = LocalServer.start();
        server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1"));
        LocalServer.logIn("13812345678", "secret1");
        server.command("order 22.54,114.05 22.60,114.10");
        JsonObject order = server.state.orders.get(1L);

        WaitDistributionAppointOrderListActivity waiting = Robolectric.buildActivity(WaitDistributionAppointOrderListActivity.class).setup().get();
        RecyclerView waitingRows = waiting.findViewById(R.id.rv_order_list);
        firstRow(waitingRows, 1).findViewById(R.id.tv_option_distribution).performClick();
        confirm(waiting, "dialog_distribution_order");
        LocalServer.await(() -> waitingRows.getAdapter().getItemCount() == 0);
        assertEquals(0, order.get("status").getAsInt());

        AppointOrderMapActivity map = Robolectric.buildActivity(AppointOrderMapActivity.class).setup().get();
        firstRow(map.findViewById(R.id.rv_order_list), 1).performClick();
        map.findViewById(R.id.tv_option_right).performClick();
        confirm(map, "dialog_accept_appoint_order");
        LocalServer.await(() -> order.get("status").getAsInt() == 1);

        AppointOrderMapActivity again = Robolectric.buildActivity(AppointOrderMapActivity.class).setup().get();
        firstRow(again.findViewById(R.id.rv_order_list), 1).performClick();
        again.findViewById(R.id.tv_option_left).performClick();
        confirm(again, "dialog_close_appoint_order");
        LocalServer.await(() -> order.get("status").getAsInt() == 2);
        // the next load of the driver's orders finds none, and the statistic follows it
        assertEquals(0, LocalServer.await(VIMManager.instance().getBusiness().loadAcceptedAppointOrderList()).getResult().size());
        assertEquals(0, LocalServer.await(VIMManager.instance().getBusiness().loadAppointOrderStatistic()).getAcceptOrder());
    }
}
