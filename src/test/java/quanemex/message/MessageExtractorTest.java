package quanemex.message;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import quanemex.proto.AccountProto;

/**
 * User service replies and notifications read out of a received message by their type and
 * command id: each command's body comes from its own field, even when the message carries others.
 */
public class MessageExtractorTest {

    @Test
    public void eachCommandReadsTheFieldItsCallerExpects() throws Exception {
        AccountProto.ClientConfigMessage sent = AccountProto.ClientConfigMessage.newBuilder()
                .setMeta(AccountProto.Binding.getDefaultInstance())
                .setTag(AccountProto.ConfigGet.getDefaultInstance())
                .setHeader(AccountProto.Account.getDefaultInstance())
                .setMode(AccountProto.Content.getDefaultInstance())
                .setDevice(AccountProto.Device.getDefaultInstance())
                .build();
        AccountProto.ClientConfigMessage received = AccountProto.ClientConfigMessage.parseFrom(sent.toByteArray());

        // Replies (type 1): own info (32) and a changed setting (33).
        assertTrue(MessageExtractor.extractContent(1, 32, received) instanceof AccountProto.ConfigGet);
        assertTrue(MessageExtractor.extractContent(1, 33, received) instanceof AccountProto.Content);
        // Notifications (type 2): a user's changed info (1) and a changed setting (33).
        assertTrue(MessageExtractor.extractContent(2, 1, received) instanceof AccountProto.Binding);
        assertTrue(MessageExtractor.extractContent(2, 33, received) instanceof AccountProto.Device);
    }
}
