package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.chat.SessionActivity;
import com.melvabex.quanemex.activity.service.MultipleOrderSessionActivity;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.login.WxOrder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import quanemex.prefs.AccountManager;
import quanemex.util2.CommonUtils;
import server.Server;
import server.State;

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

    /** The order map on a phone set to German, whose decimals take a comma, shows the distance. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void orderMapShowsTheDistanceWithADecimalComma() throws Exception {
        Server server = LocalServer.start();
        server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1"));
        LocalServer.logIn("13812345678", "secret1");
        MultipleOrderSessionActivity map = Robolectric.buildActivity(MultipleOrderSessionActivity.class).setup().get();
        LocalServer.idle();
        assertEquals("0,00", ((TextView) map.findViewById(R.id.tv_distance)).getText().toString());
    }

    /** A recharge order as the server lists it. */
    private static WxOrder wxOrder(long id, int status) {
        WxOrder order = new WxOrder();
        order.setId(id);
        order.setOrderNumber("WX" + id);
        order.setOrderDesc("SIM card");
        order.setAmount(1999);
        order.setStatus(status);
        return order;
    }

    /** The recharge list handed its orders again after one was paid shows that one paid. */
    @Test
    public void reloadedRechargeOrderShowsItsNewStatus() throws Exception {
        Server server = LocalServer.start();
        server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1"));
        LocalServer.logIn("13812345678", "secret1");
        WxOrderListActivity screen = Robolectric.buildActivity(WxOrderListActivity.class).setup().get();
        // the screen's own load finds no order
        LocalServer.await(() -> screen.getString(R.string.label_wx_order_no_data_hint).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        RecyclerView rows = screen.findViewById(R.id.rv_wx_order_list);
        WxOrderListActivity.WxOrderAdapter adapter = (WxOrderListActivity.WxOrderAdapter) rows.getAdapter();
        adapter.setData(new ArrayList<>(Arrays.asList(wxOrder(2, 0), wxOrder(1, 1))));
        firstRow(rows, 2);
        adapter.setData(new ArrayList<>(Arrays.asList(wxOrder(2, 1), wxOrder(1, 1))));
        TextView status = firstRow(rows, 2).findViewById(R.id.tv_order_status);
        assertEquals(screen.getString(R.string.label_order_status_paid), status.getText().toString());
    }

    /** The chat list's row of the session with this name, or null. */
    private static View named(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView tvName = rows.getChildAt(i).findViewById(R.id.tv_name);
            if (tvName != null && name.contentEquals(tvName.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** The chat list's row of the session with this name, once it shows. */
    private static View rowNamed(RecyclerView rows, String name) throws InterruptedException {
        LocalServer.await(() -> named(rows, name) != null);
        return named(rows, name);
    }

    /** Logs the app in as the user, and keeps the account as the login screen does. */
    private static void logIn(String phone, String password, int userId) throws InterruptedException {
        LocalServer.logIn(phone, password);
        AccountManager.getInstance().saveLogin(phone, password, userId, "86");
    }

    /** The app started again and logged in. */
    private static void startAppAs(String phone, String password, int userId) throws InterruptedException {
        LocalServer.restartApp();
        logIn(phone, password, userId);
    }

    /** The driver's app declines Bob's order from its row, and the row goes (the list's refreshes wait their 300 ms). */
    private static void decline(RecyclerView rows) throws InterruptedException {
        LocalServer.tap(rowNamed(rows, "Bob[Taxi]").findViewById(R.id.btn_reject));
        LocalServer.await(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); return named(rows, "Bob[Taxi]") == null; });
    }

    /** Bob's app opens his chat from its row and sends a text, which reaches the server after the chat has asked to start the session. */
    private static void openAndSend(Server server, long sessionId, int bob, int texts) throws InterruptedException {
        startAppAs("13900001111", "bobpass1", bob);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalServer.tap(rowNamed(main.findViewById(R.id.rlv_recent_chat), "Taxi"));
        SessionActivity chat = Robolectric.buildActivity(SessionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // the service chat set up (its mute icon hidden) has asked to start the session
        LocalServer.await(() -> chat.findViewById(R.id.img_mute_icon).getVisibility() == View.GONE);
        VIMManager.instance().getSession().sendText(SessionKeyBuilder.getSessionKey(sessionId, 8), "at the gate");
        LocalServer.await(() -> server.state.messages.get(State.sessionKey(sessionId, 8, bob)).size() == texts);
    }

    /** The server's service session has this status, with this one staff. */
    private static void assertSession(Server server, long sessionId, int status, int staff) {
        assertEquals(status, server.state.serviceSessions.get(sessionId).getCustomerRole());
        assertEquals(staff, server.state.serviceSessions.get(sessionId).getStaffs(0).getUser().getUserId());
        assertEquals(1, server.state.serviceSessions.get(sessionId).getStaffsCount());
    }

    /**
     * A taxi order waiting for its drivers: their rows offer Accept and Decline, the customer's row neither. One
     * declines (his row goes, the order waits for the other, its create time kept), the other too (the order ends
     * as staff missing), the customer's chat opened again starts a new order, which a driver sees and accepts
     * (which takes it), and the customer's chat opened again leaves it his.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theDriversPendingRowHasAcceptAndTheCustomersNone() throws Exception {
        Server server = LocalServer.start();
        int ann = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1")).info.getUserId();
        int bob = server.state.addUser("13900001111", "86", "Bob", CommonUtils.md5("bobpass1")).info.getUserId();
        int carl = server.state.addUser("13700002222", "86", "Carl", CommonUtils.md5("carlpass1")).info.getUserId();
        server.command("service 7 Taxi taxi 13812345678 13700002222");
        long sessionId = 7L << 32 | bob;
        logIn("13900001111", "bobpass1", bob);
        String key = SessionKeyBuilder.getSessionKey(sessionId, 8);
        LocalServer.await(VIMManager.instance().getBusiness().customerActiveSession(key, ""));
        LocalServer.await(VIMManager.instance().getSession().sendText(key, "to the station"));
        RecyclerView rows = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rlv_recent_chat);
        assertEquals(View.GONE, rowNamed(rows, "Taxi").findViewById(R.id.btn_accept).getVisibility());

        // each driver's app
        startAppAs("13700002222", "carlpass1", carl);
        RecyclerView carlRows = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rlv_recent_chat);
        long created = server.state.serviceSessions.get(sessionId).getCreateTime();
        decline(carlRows);
        assertSession(server, sessionId, 0, ann);
        assertEquals(created, server.state.serviceSessions.get(sessionId).getCreateTime());
        startAppAs("13812345678", "secret1", ann);
        decline(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rlv_recent_chat));

        // the customer opens his chat again from its row: a new order, for all the drivers
        openAndSend(server, sessionId, bob, 2);
        startAppAs("13812345678", "secret1", ann);
        RecyclerView driverRows = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rlv_recent_chat);
        LocalServer.tap(rowNamed(driverRows, "Bob[Taxi]").findViewById(R.id.btn_accept));
        LocalServer.await(() -> server.state.serviceSessions.get(sessionId).getCustomerRole() == 1);

        // the customer opens his chat again: the order stays the driver's
        openAndSend(server, sessionId, bob, 3);
        assertSession(server, sessionId, 1, ann);
    }
}
