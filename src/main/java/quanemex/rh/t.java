package quanemex.rh;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Thrown when bytes are not a valid message (the protobuf runtime's
 * InvalidProtocolBufferException); it is a {@link com.google.protobuf.InvalidProtocolBufferException}.
 */
public class t extends InvalidProtocolBufferException {

    private static final long serialVersionUID = 1L;

    public t(String description) {
        super(description);
    }

    /**
     * The same failure as a t, keeping any partly parsed message.
     */
    public static t of(InvalidProtocolBufferException e) {
        if (e instanceof t) {
            return (t) e;
        }
        t result = new t(e.getMessage());
        result.initCause(e);
        result.setUnfinishedMessage(e.getUnfinishedMessage());
        return result;
    }

    /**
     * Keeps the message parsed before the failure; returns this.
     */
    public t j(com.google.protobuf.MessageLite unfinishedMessage) {
        setUnfinishedMessage(unfinishedMessage);
        return this;
    }

    /**
     * The message parsed before the failure, or null.
     */
    public com.google.protobuf.MessageLite a() {
        return getUnfinishedMessage();
    }
}
