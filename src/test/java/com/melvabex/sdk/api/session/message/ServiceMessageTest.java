package com.melvabex.sdk.api.session.message;

import static org.junit.Assert.assertEquals;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.api.business.BusinessSessionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceMessageTest {

    private static final String CARD = "{\"servicetype\":\"order\",\"title\":\"T\",\"description\":\"D\","
            + "\"businessurl\":\"b\",\"imageurl\":\"i\",\"applogourl\":\"l\",\"appname\":\"a\",\"action\":{"
            + "\"right\":{\"title\":\"Go\",\"url\":\"u\",\"success\":\"service_order_activity\","
            + "\"service_id\":2,\"customer_id\":5},"
            + "\"left\":{\"title\":\"No ids\",\"url\":\"u2\"}}}";

    @Test
    public void actionCarriesTheBusinessSessionKeyOfServiceAndCustomer() {
        ServiceMessage message = ServiceMessage.buildFromContent(CARD);

        String key = message.getRightActionSessionKey();
        assertEquals(8, SessionKeyBuilder.getSessionType(key));
        long sessionId = SessionKeyBuilder.getSessionId(key);
        assertEquals(2, BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId));
        assertEquals(5, BusinessSessionHelper.getBusinessCustomerIdBySessionId(sessionId));
        assertEquals(ServiceMessage.ACTION_OPEN_SERVICE_ORDER_ACTIVITY, message.getRightSuccessAction());
        // Without both ids the key stays empty, and a missing success gives "".
        assertEquals("", message.getLeftActionSessionKey());
        assertEquals("", message.getLeftSuccessAction());
    }
}
