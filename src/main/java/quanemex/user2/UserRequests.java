/*
 * Turns user-related calls into MessageWrapper requests. Each builder wraps its payload in a
 * ClientConfigMessage field chosen by command id, then passes that id to withUser. Id 0 carries an
 * Extra named by the key, 1 a Channel, 32 an empty Address2, and 33 an Account. buildRequest
 * starts from MessageBuilder.create(), while buildSubUserRequest starts from
 * createForUser(subUserId).
 */
package quanemex.user2;

import quanemex.message2.MessageWrapper;
import quanemex.proto.AccountProto;

public class UserRequests {

    public static MessageWrapper buildCacheRequest(String key) {
        return buildRequest(0, AccountProto.Extra.newBuilder()
                .setName(key)
                .build());
    }

    public static MessageWrapper buildSelfInfoRequest() {
        // Sends an empty Address2, so command id 32 alone selects what is asked for.
        return buildRequest(32, AccountProto.Address2.newBuilder()
                .build());
    }

    public static MessageWrapper buildUserInfoRequest(AccountProto.Channel changeUserInfo) {
        return buildRequest(1, changeUserInfo);
    }

    public static MessageWrapper buildSubUserInfoRequest(int subUserId, AccountProto.Channel changeUserInfo) {
        return buildSubUserRequest(subUserId, 1, changeUserInfo);
    }

    /**
     * Packs userId, name and content into an Account, with content stored in its address field.
     */
    public static MessageWrapper buildUpdateUserRequest(int userId, String name, String content) {
        return buildRequest(33, AccountProto.Account.newBuilder()
                .setId(userId)
                .setName(name)
                .setAddress(content)
                .build());
    }

    /**
     * Builds a request addressed to the given sub user; only command id 1 carries a payload.
     */
    public static MessageWrapper buildSubUserRequest(int subUserId, int cid,
                                                     Object object) {
        AccountProto.ClientConfigMessage.Builder configRequestBuilder = AccountProto.ClientConfigMessage
                .newBuilder();
        // For any cid other than 1, the object is ignored and an empty ClientConfigMessage is
        // sent. With cid 1, anything other than a Channel throws ClassCastException.
        if (cid == 1) {
            configRequestBuilder.setTls((AccountProto.Channel) object);
        }
        return MessageWrapper.MessageBuilder.createForUser(subUserId)
                .withUser(cid, configRequestBuilder.build())
                .build();
    }

    /**
     * Builds a request for the current user, putting the payload into the field that belongs to the command id.
     */
    public static MessageWrapper buildRequest(int cid, Object object) {
        AccountProto.ClientConfigMessage.Builder configRequestBuilder = AccountProto.ClientConfigMessage
                .newBuilder();
        // Each case's cast must match the payload type for that id, or a ClassCastException is
        // thrown. An id outside 0, 1, 32 and 33 leaves the message empty but still sends it under
        // that id.
        switch (cid) {
            case 0:
                configRequestBuilder.setDns((AccountProto.Extra) object);
                break;
            case 1:
                configRequestBuilder.setTls((AccountProto.Channel) object);
                break;
            case 32:
                configRequestBuilder.setCache((AccountProto.Address2) object);
                break;
            case 33:
                configRequestBuilder.setLog((AccountProto.Account) object);
                break;
            default:
                break;

        }
        return MessageWrapper.MessageBuilder.create().withUser(cid, configRequestBuilder.build())
                .build();
    }
}
