/*
 * Builds outgoing protobuf requests and carries them together with a log description.
 * MessageBuilder collects a service id, a command id and a body through one of its with methods
 * into a lazily created UnifiedMessage builder. build draws the next sequence number, stamps a
 * head made by buildHeader and returns a MessageWrapper whose info is a readable description.
 * sendAsync hands the wrapper and its callback to MessageRouter. describe is static and is also
 * used by MessageDispatcher to label incoming messages in logs.
 */
package quanemex.message2;

import androidx.annotation.NonNull;

import quanemex.result.ResultCallback;
import quanemex.proto.AccountProto;
import quanemex.proto.CacheProto;
import quanemex.proto.CacheProto2;
import quanemex.proto.ConfigProto;
import quanemex.proto.CsProto;
import quanemex.proto.MessageProto;
import quanemex.proto.NotificationProto;
import quanemex.proto.Messages;
import quanemex.message3.MessageRouter;
import quanemex.message3.SequenceGenerator;

public class MessageWrapper {

    /**
     * Sentinel for "no sub user": buildHeader then leaves the sub user id out of the head, and
     * describe drops the USER_ prefix.
     */
    public static final int NO_USER = -1;
    public final MessageProto.UnifiedMessage serviceMessage;

    /**
     * Empty until MessageBuilder.build sets it to the description with the sequence number.
     */
    public String info = "";

    public MessageWrapper(final MessageProto.UnifiedMessage unifiedMessage) {
        this.serviceMessage = unifiedMessage;
    }

    public MessageProto.UnifiedMessage getServiceMessage() {
        return serviceMessage;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(final String info) {
        this.info = info;
    }

    /**
     * Sending and result delivery are done by the MessageRouter singleton; the wrapper only
     * supplies itself and the callback.
     */
    public <T> void sendAsync(final @NonNull ResultCallback<T> callback) {
        MessageRouter.getInstance().sendProtoMessage(this, callback);
    }

    /**
     * Mutable and not reset between builds. Each with method overwrites serviceId and commandId,
     * so the head always uses the service and command of the last with call, while every body set
     * earlier stays on the shared builder.
     */
    public static class MessageBuilder {
        public final int userId;
        public MessageProto.UnifiedMessage.Builder builder;
        public int serviceId;
        public int commandId;

        public MessageBuilder() {
            this(NO_USER);
        }

        public MessageBuilder(final int uid) {
            this.userId = uid;
        }

        /**
         * Maps the ids to enum names where the matching enum knows them and keeps the raw number
         * otherwise. Example: service 3, command 2, user 7 gives "USER_7[X, Y]", where X and Y are
         * the enum names or "3" and "2". Service 6 has no command enum case here, so its command
         * always prints as a number.
         */
        public static String describe(final int serviceId, final int commandId, final int userId) {
            final MessageProto.ServiceId serviceEnum = MessageProto.ServiceId.forNumber(serviceId);
            final String serviceIdFinal = serviceEnum == null ? String.valueOf(serviceId)
                    : serviceEnum.toString();
            final String commandIdString = String.valueOf(commandId);
            final Enum<?> enumType;
            switch (serviceId) {
                case 10: // business
                    enumType = CacheProto.BusinessCommand.forNumber(commandId);
                    break;
                case 3: // friend
                    enumType = CacheProto2.FriendCommand.forNumber(commandId);
                    break;
                case 1: // login
                    enumType = CsProto.LoginCommand.forNumber(commandId);
                    break;
                case 4: // group
                    enumType = Messages.GroupCommand.forNumber(commandId);
                    break;
                case 5: // session
                    enumType = MessageProto.SessionCommand.forNumber(commandId);
                    break;
                case 7: // location
                    enumType = ConfigProto.LocationCommand.forNumber(commandId);
                    break;
                case 2: // user
                    enumType = AccountProto.UserCommand.forNumber(commandId);
                    break;
                default:
                    enumType = null;
                    break;

            }
            final String commandIdFinal = enumType == null ? commandIdString
                    : enumType.toString();
            return String.format("%s[%s, %s]", userId == NO_USER ? "" : "USER_" + userId,
                    serviceIdFinal, commandIdFinal);
        }

        public static MessageBuilder createForUser(final int uid) {
            return new MessageBuilder(uid);
        }

        public static MessageBuilder create() {
            return new MessageBuilder();
        }

        /**
         * The command type is always 0, the same value as MessageDispatcher.TYPE_FIRST. The
         * sequence arrives from build as a short widened to int.
         */
        public final MessageProto.MessageHead buildHeader(final int serviceId, final int cmd,
                                                          final int uid, final int seq) {
            final MessageProto.MessageHead.Builder builder = MessageProto.MessageHead.newBuilder()
                    .setServiceId(serviceId)
                    .setCommandId(cmd)
                    .setCommandType(0)
                    .setSeq(seq);
            // Leaving the field unset lets the receiver's hasSubUserId return false, which
            // MessageDispatcher maps back to -1.
            if (uid != NO_USER) {
                /* multi-device user id */
                builder.setSubUserId(uid);
            }
            return builder.build();
        }

        /**
         * Each with method fills the matching body field and service id (10 here), then returns
         * this so calls can be chained before build.
         */
        public MessageBuilder withBusiness(final int cmd, final CacheProto.Settings2 businessMessage) {
            this.serviceId = 10;
            this.commandId = cmd;
            getBuilder().setBusinessMessage(businessMessage);
            return this;
        }

        public MessageBuilder withFriend(final int cmd, final CacheProto2.Request2 friendMessage) {
            this.serviceId = 3;
            this.commandId = cmd;
            getBuilder().setFriendMessage(friendMessage);
            return this;
        }

        public MessageBuilder withGroup(final int cmd, final Messages.Message2 groupMessage) {
            this.serviceId = 4;
            this.commandId = cmd;
            getBuilder().setGroupMessage(groupMessage);
            return this;
        }

        public MessageBuilder withLocation(final int cmd, final ConfigProto.Options locationMessage) {
            this.serviceId = 7;
            this.commandId = cmd;
            getBuilder().setLocationMessage(locationMessage);
            return this;
        }

        public MessageBuilder withLogin(final int cmd, final CsProto.LoginMessage loginMessage) {
            this.serviceId = 1;
            this.commandId = cmd;
            getBuilder().setLoginMessage(loginMessage);
            return this;
        }

        public MessageBuilder withSession(final int cmd, final MessageProto.RequestEnvelope sessionMessage) {
            this.serviceId = 5;
            this.commandId = cmd;
            getBuilder().setSessionMessage(sessionMessage);
            return this;
        }

        public MessageBuilder withSystem(final int cmd, final NotificationProto.Notification2 systemMessage) {
            this.serviceId = 6;
            this.commandId = cmd;
            getBuilder().setSystemMessage(systemMessage);
            return this;
        }

        public MessageBuilder withUser(final int cmd, final AccountProto.ClientConfigMessage message) {
            this.serviceId = 2;
            this.commandId = cmd;
            getBuilder().setUserMessage(message);
            return this;
        }

        /**
         * Every call draws a new sequence number, so building twice from one builder gives two
         * messages with different seq values but the same body. The info reads like "USER_7[X,
         * Y],Seq: 12".
         */
        public MessageWrapper build() {
            final short seq = SequenceGenerator.nextSequence();
            final String describe = String.format("%s,Seq: %s", describe(serviceId,
                    commandId, userId), String.valueOf(seq));
            // setServiceHead on the shared builder replaces any head from a previous build before
            // the message is built.
            final MessageProto.UnifiedMessage message = getBuilder().setServiceHead(
                    buildHeader(serviceId, commandId, userId, seq)).build();
            final MessageWrapper wrapper = new MessageWrapper(message);
            wrapper.setInfo(describe);
            return wrapper;
        }

        /**
         * Created on first use and reused afterwards, so every with call and build on this
         * MessageBuilder work on the same UnifiedMessage builder.
         */
        public final MessageProto.UnifiedMessage.Builder getBuilder() {
            if (builder == null) {
                synchronized (MessageBuilder.class) {
                    builder = MessageProto.UnifiedMessage.newBuilder();
                }
            }
            return builder;
        }


    }


}
