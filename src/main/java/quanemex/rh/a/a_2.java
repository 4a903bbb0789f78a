package quanemex.rh.a;

import com.google.protobuf.MessageLite;
import com.google.protobuf.UninitializedMessageException;

/**
 * Helpers of a message builder (the protobuf runtime's AbstractMessage.Builder).
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * The exception for a build that found required fields unset.
     */
    public static UninitializedMessageException qu(MessageLite message) {
        return new UninitializedMessageException(message);
    }
}
