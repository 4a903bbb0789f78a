/*
 * Picks the payload out of a ClientConfigMessage, choosing the field from the message type and the
 * command id. It returns the payload as Object, so callers cast it to the expected type.
 */
package quanemex.message;

import quanemex.message2.MessageDispatcher;
import quanemex.proto.AccountProto;

public class MessageExtractor {
    public static Object extractContent(int type, int cid,
                                        AccountProto.ClientConfigMessage userMessage) {
        // The checks run in order, and the first branch whose type test, cid and has-check all
        // pass wins. For example, a type-one message with cid 1 returns getBody only when hasEntry
        // is true; otherwise it falls through to the later branches.
        if (MessageDispatcher.isTypeOne(type) && cid == 0
                && userMessage.hasOwner()) {
            return userMessage.getScope();
        } else if (MessageDispatcher.isTypeOne(type) && cid == 1
                && userMessage.hasEntry()) {
            return userMessage.getBody();
        } else if (MessageDispatcher.isTypeTwo(type) && cid == 1
                && userMessage.hasMeta()) {
            return userMessage.getMeta();
        } else if (MessageDispatcher.isTypeOne(type) && cid == 32
                && userMessage.hasTag()) {
            return userMessage.getTag();
        } else if (MessageDispatcher.isTypeOne(type) && cid == 33
                && userMessage.hasMode()) {
            return userMessage.getMode();
        } else if (MessageDispatcher.isTypeTwo(type) && cid == 33
                && userMessage.hasDevice()) {
            return userMessage.getDevice();
        }
        // Null means no branch matched: the type or cid has no case here, or the expected field is
        // absent.
        return null;
    }

}
