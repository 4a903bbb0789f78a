package quanemex.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Test;

import quanemex.message2.MessageWrapper;
import quanemex.proto.MessageProto;
import quanemex.proto.Messages;

/**
 * Group requests built by RequestFactory, written to bytes and read back as the server gets them.
 */
public class RequestFactoryTest {

    private static MessageProto.UnifiedMessage sent(MessageWrapper wrapper) throws Exception {
        return MessageProto.UnifiedMessage.parseFrom(wrapper.getServiceMessage().toByteArray());
    }

    @Test
    public void joinGroupPutsItsBodyUnderCommand15OfTheGroupService() throws Exception {
        MessageProto.UnifiedMessage message = sent(RequestFactory.joinGroup(77L, "hi", "pw"));

        assertEquals(4, message.getServiceHead().getServiceId());
        assertEquals(15, message.getServiceHead().getCommandId());
        assertFalse(message.getServiceHead().hasSubUserId());
        Messages.Item body = message.getGroupMessage().getFilterValue();
        assertEquals(77L, body.getGroupId());
        assertEquals("hi", body.getDetail());
        assertEquals("pw", body.getPassword());
    }

    @Test
    public void subUserRequestCarriesTheSubUserAndKeepsTheIdOrder() throws Exception {
        MessageProto.UnifiedMessage message = sent(RequestFactory.queryMemberInfos(5, 9L,
                new LinkedHashSet<>(Arrays.asList(3, 1, 2))));

        assertEquals(9, message.getServiceHead().getCommandId());
        assertEquals(5, message.getServiceHead().getSubUserId());
        assertEquals(Arrays.asList(3, 1, 2), message.getGroupMessage().getOptionsValue().getIdsList());
    }

    @Test
    public void commandWithoutBodyCaseSendsAnEmptyGroupMessage() throws Exception {
        MessageProto.UnifiedMessage message = sent(RequestFactory.buildRequestById(7, null));

        assertEquals(7, message.getServiceHead().getCommandId());
        assertTrue(message.hasGroupMessage());
        assertEquals(0, message.getGroupMessage().toByteArray().length);
    }
}
