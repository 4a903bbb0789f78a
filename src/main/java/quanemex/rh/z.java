package quanemex.rh;

import com.google.protobuf.Message;

/**
 * A message (the protobuf runtime's Message); it is a {@link com.google.protobuf.Message}.
 */
public interface z extends Message {
}
