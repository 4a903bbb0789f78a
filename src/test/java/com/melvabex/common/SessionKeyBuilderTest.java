package com.melvabex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * A session is named everywhere by its key "type_id"; the type and id read back from the key are
 * the ones it was built from.
 */
public class SessionKeyBuilderTest {

    @Test
    public void typeAndIdComeBackFromTheKey() {
        String group = SessionKeyBuilder.getSessionKey(1001, 2);
        assertEquals("2_1001", group);
        assertEquals(2, SessionKeyBuilder.getSessionType(group));
        assertEquals(1001, SessionKeyBuilder.getSessionId(group));

        // A business session id fills 64 bits; a negative id keeps its sign.
        long business = (2L << 32) | 5;
        assertEquals(business, SessionKeyBuilder.getSessionId(SessionKeyBuilder.getSessionKey(business, 8)));
        assertEquals(-5, SessionKeyBuilder.getSessionId(SessionKeyBuilder.getSessionKey(-5, 2)));
        assertEquals(2, SessionKeyBuilder.getSessionType(SessionKeyBuilder.getSessionKey(-5, 2)));
    }

    @Test
    public void anEmptyKeyNamesNoSession() {
        assertThrows(IllegalArgumentException.class, () -> SessionKeyBuilder.getSessionType(""));
        assertThrows(IllegalArgumentException.class, () -> SessionKeyBuilder.getSessionId(null));
    }
}
