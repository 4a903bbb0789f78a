package quanemex.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The user service's container message: each command's payload in its own field, written to
 * bytes and read back.
 */
public class AccountProtoTest {

    @Test
    public void requestPayloadsRoundTripThroughBytes() throws Exception {
        AccountProto.ClientConfigMessage request = AccountProto.ClientConfigMessage.newBuilder()
                .setDns(AccountProto.Extra.newBuilder().setName("k").build())
                .setLog(AccountProto.Account.newBuilder().setId(9).build())
                .setCache(AccountProto.Address2.newBuilder().build())
                .build();

        AccountProto.ClientConfigMessage read = AccountProto.ClientConfigMessage.parseFrom(request.toByteArray());

        assertTrue(read.hasLimits());
        assertEquals("k", read.getLimits().getCaption());
        assertTrue(read.hasHeader());
        assertEquals(9, read.getHeader().getId());
        assertTrue(read.hasSize());
        assertFalse(read.hasOwner());
        assertFalse(read.hasLayout());
    }

    @Test
    public void userListAnswerKeepsItsUsers() throws Exception {
        AccountProto.ClientConfigMessage answer = AccountProto.ClientConfigMessage.newBuilder()
                .setScope(AccountProto.Items.newBuilder()
                        .addItem(ChatProto.UserInfo.newBuilder().setUserId(1).setNick("a").build())
                        .addItem(ChatProto.UserInfo.newBuilder().setUserId(2).build()))
                .build();

        AccountProto.ClientConfigMessage read = AccountProto.ClientConfigMessage.parseFrom(answer.toByteArray());

        assertTrue(read.hasOwner());
        assertEquals(2, read.getScope().getItemCount());
        assertEquals("a", read.getScope().getItem(0).getNick());
        assertEquals(2, read.getScope().getItem(1).getUserId());
    }
}
