package quanemex.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melvabex.sdk.api.system.ISystemData;
import com.melvabex.sdk.api.system.SystemNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationParserTest {

    @Test
    public void pushedNotificationIsTypedAndTransferStartsAnswered() {
        SystemNotification corpGroup = NotificationParser.parse2(
                "{\"msg_id\":11,\"timestamp\":1700000000,\"msg_type\":\"corp-group-change\",\"content\":\"g1\"}");
        assertEquals(ISystemData.TYPE_CORP_GROUP_CHANGED, corpGroup.getType());
        assertEquals(1700000000L, corpGroup.getCreatedTime());
        // The content is kept as JSON text, so a string keeps its quotes.
        assertEquals("\"g1\"", corpGroup.getContent());
        assertEquals(1, corpGroup.getReadStatus());

        SystemNotification transfer = NotificationParser.parse2(
                "{\"msg_id\":12,\"timestamp\":1,\"msg_type\":\"unknown\",\"content\":{},\"transfer\":true}");
        assertEquals(0, transfer.getType());
        assertEquals(2, transfer.getReadStatus());
        assertEquals(3, transfer.getAnswerStatus());
    }

    @Test
    public void missingRequiredFieldGivesNull() {
        assertNull(NotificationParser.parse2("{\"timestamp\":1,\"msg_type\":\"alarm-sos\",\"content\":1}"));
        assertNull(NotificationParser.parse2(""));
    }
}
