/*
 * Gives the ObjectEncoder for ErrorCode values and describes their one field. The static
 * initializer numbers the errorCode descriptor 1, and INSTANCE is one shared encoder with no
 * state.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        com.google.android.gms.internal.mlkit_common.a errorCodeTag = new com.google.android.gms.internal.mlkit_common.a();
        errorCodeTag.a(1);
        errorCode.withProperty(errorCodeTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value that is not an ErrorCode fails this cast with ClassCastException.
        ErrorCode errorCode = (ErrorCode) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
