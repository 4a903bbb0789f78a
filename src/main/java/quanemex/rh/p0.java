package quanemex.rh;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilder;

/**
 * Holds one message field of a builder as a message or as its builder (the protobuf runtime's
 * SingleFieldBuilder); it is a {@link com.google.protobuf.SingleFieldBuilder}.
 */
public class p0<M extends GeneratedMessage, B extends GeneratedMessage.Builder, I extends MessageOrBuilder>
        extends SingleFieldBuilder<M, B, I> {

    public p0(M message, q.f parent, boolean isClean) {
        super(message, parent, isClean);
    }

    /**
     * The message as it stands.
     */
    public M f() {
        return getMessage();
    }

    /**
     * The message, built for good.
     */
    public M b() {
        return build();
    }

    /**
     * The builder of the message, made on first use.
     */
    public B e() {
        return getBuilder();
    }

    /**
     * The message or its builder, whichever is held.
     */
    public I g() {
        return getMessageOrBuilder();
    }

    /**
     * Replaces the message.
     */
    public p0<M, B, I> j(M message) {
        setMessage(message);
        return this;
    }

    /**
     * Merges a message into the one held.
     */
    public p0<M, B, I> h(M message) {
        mergeFrom(message);
        return this;
    }

    /**
     * Goes back to the default message.
     */
    public p0<M, B, I> c() {
        clear();
        return this;
    }
}
