package quanemex.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melvabex.sdk.api.login.WxOrder;
import com.melvabex.sdk.api.system.GeofenceNotification;
import com.melvabex.sdk.api.system.SystemNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModelConverterTest {

    private static SystemNotification notification(int type, String content) {
        SystemNotification notification = new SystemNotification();
        notification.setId(5L);
        notification.setType(type);
        notification.setContent(content);
        return notification;
    }

    @Test
    public void geofenceNotificationKeepsTheRowAndReadsItsContent() {
        SystemNotification parsed = ModelConverter.parseNotification(notification(2,
                "{\"user_id\":9,\"user_nick\":\"Ann\",\"geofence_name\":\"Home\",\"transition_type\":2}"));
        assertTrue(parsed instanceof GeofenceNotification);
        GeofenceNotification geofence = (GeofenceNotification) parsed;
        assertEquals(Long.valueOf(5L), geofence.getId());
        assertEquals("Ann", geofence.getUserDisplayName());
        assertEquals("Home", geofence.getGeofenceName());
        assertTrue(geofence.isExitGeofence() && !geofence.isEnterGeofence());
    }

    @Test
    public void unknownTypeGivesNull() {
        assertNull(ModelConverter.parseNotification(notification(11, "{}")));
    }

    @Test
    public void wxOrderMissingAKeyKeepsTheFieldsReadBeforeIt() {
        List<WxOrder> orders = ModelConverter.parseWxOrders(
                "{\"orders\":[{\"id\":3,\"user_id\":4,\"order_no\":\"N1\",\"order_desc\":\"d\"}]}");
        assertEquals(1, orders.size());
        assertEquals("N1", orders.get(0).getOrderNumber());
        assertEquals(0, orders.get(0).getAmount());
    }
}
