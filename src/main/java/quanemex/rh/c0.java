package quanemex.rh;

import com.google.protobuf.MessageOrBuilder;

/**
 * What a message and its builder both offer (the protobuf runtime's MessageOrBuilder); it is a
 * {@link com.google.protobuf.MessageOrBuilder}.
 */
public interface c0 extends MessageOrBuilder {
}
