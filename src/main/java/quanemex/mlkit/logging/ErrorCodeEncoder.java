/*
 * Declares a shared ObjectEncoder instance for ErrorCodeEvent values, with one descriptor,
 * errorCode, numbered 1 in its static block.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder implements ObjectEncoder {

    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        // Built once, when the class is first initialized.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        com.google.android.gms.internal.mlkit_common.a errorCodeTag = new com.google.android.gms.internal.mlkit_common.a();
        errorCodeTag.a(1);
        errorCodeField.withProperty(errorCodeTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not an ErrorCodeEvent fails this cast with ClassCastException.
        ErrorCodeEvent event = (ErrorCodeEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
