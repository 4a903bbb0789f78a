package quanemex.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.melvabex.sdk.api.business.AppointOrder;
import com.melvabex.sdk.api.business.ScheduledBus;
import com.melvabex.sdk.api.business.ScheduledBusOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusinessJsonParserTest {

    @Test
    public void appointOrdersKeepPassengerDriverAndRelayAndSkipBrokenOnes() {
        String json = "{\"orders\":["
                + "{\"order_id\":7,\"order_no\":\"A7\",\"status\":2,"
                + "\"customer\":{\"id\":3,\"number\":\"N3\",\"phone\":\"123\"},"
                + "\"staff\":{\"id\":4,\"phone\":\"456\",\"name\":\"Li\"},"
                + "\"start\":{\"latitude\":30.5,\"longitude\":114.2,\"name\":\"Gate\"},"
                + "\"relay_order\":{\"order_id\":8,\"order_no\":\"A8\"}},"
                + "{\"order_id\":9}]}";
        List<AppointOrder> orders = BusinessJsonParser.parseAppointOrders(json);

        assertEquals(1, orders.size());
        AppointOrder order = orders.get(0);
        assertEquals(7, order.getId());
        assertEquals(2, order.getStatus());
        // No nick: the passenger's number is shown.
        assertEquals("N3", order.getPassengerNick());
        assertEquals("123", order.getPassengerPhone());
        assertEquals("456", order.getDriverPhone());
        assertEquals(30.5, order.getStartLocation().getLatitude(), 0.0);
        assertEquals("A8", order.getRelayOrder().getNumber());
    }

    @Test
    public void brokenInputGivesEmptyListsOrNull() {
        assertTrue(BusinessJsonParser.parseAppointOrders("").isEmpty());
        assertTrue(BusinessJsonParser.parseServices("not json").isEmpty());
        assertNull(BusinessJsonParser.parseLocation(JsonParser.parseString("{\"latitude\":1}").getAsJsonObject()));
    }

    @Test
    public void scheduledBusOrderStopsAtFirstMissingField() {
        ScheduledBusOrder order = BusinessJsonParser.parseScheduledBusOrder(JsonParser.parseString(
                "{\"id\":5,\"service_id\":6,\"passenger_count\":2,\"created\":\"c\","
                        + "\"status\":1,\"detail\":{\"customer\":{\"id\":11}}}").getAsJsonObject());

        assertEquals(5, order.getOrderId());
        assertEquals(2, order.getPassengerCount());
        // "accepted" is missing, so status and passenger stay unset.
        assertEquals(0, order.getStatus());
        assertEquals(-1, order.getCustomerId());

        ScheduledBus bus = BusinessJsonParser.parseScheduledBus(
                "{\"line\":{\"id\":1,\"service_id\":2,\"status\":1}}");
        assertNull(bus.getName());
    }
}
