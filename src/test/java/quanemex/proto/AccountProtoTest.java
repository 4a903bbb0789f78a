package quanemex.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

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

    /**
     * parseFrom reads a stream that holds one message as it is; parseDelimitedFrom reads one that
     * writeDelimitedTo framed with its length.
     */
    @Test
    public void streamsAreReadPlainByParseFromAndFramedByParseDelimitedFrom() throws Exception {
        AccountProto.Channel channel = AccountProto.Channel.newBuilder().setCount(5).setTitle("night").build();
        AccountProto.Extra extra = AccountProto.Extra.newBuilder().setName("k").build();
        AccountProto.Items items = AccountProto.Items.newBuilder()
                .addItem(ChatProto.UserInfo.newBuilder().setUserId(3).setNick("a").build()).build();

        assertEquals(channel, AccountProto.Channel.parseFrom(new ByteArrayInputStream(channel.toByteArray())));
        assertEquals(extra, AccountProto.Extra.parseFrom(new ByteArrayInputStream(extra.toByteArray())));
        assertEquals(items, AccountProto.Items.parseFrom(new ByteArrayInputStream(items.toByteArray())));

        ByteArrayOutputStream framed = new ByteArrayOutputStream();
        channel.writeDelimitedTo(framed);
        extra.writeDelimitedTo(framed);
        items.writeDelimitedTo(framed);
        ByteArrayInputStream in = new ByteArrayInputStream(framed.toByteArray());
        assertEquals(channel, AccountProto.Channel.parseDelimitedFrom(in));
        assertEquals(extra, AccountProto.Extra.parseDelimitedFrom(in));
        assertEquals(items, AccountProto.Items.parseDelimitedFrom(in));
    }
}
