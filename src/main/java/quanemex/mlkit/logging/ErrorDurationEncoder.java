/*
 * Gives the ObjectEncoder for ErrorDuration values and describes their two fields. The static
 * initializer numbers errorCode 1 and durationMs 2, and INSTANCE is one shared encoder without
 * state.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class ErrorDurationEncoder implements ObjectEncoder {
    public static final ErrorDurationEncoder INSTANCE = new ErrorDurationEncoder();

    static {
        // The number handed to a() follows the field's place in the declaration order.
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        com.google.android.gms.internal.mlkit_common.a errorCodeTag = new com.google.android.gms.internal.mlkit_common.a();
        errorCodeTag.a(1);
        errorCode.withProperty(errorCodeTag.b()).build();
        FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
        com.google.android.gms.internal.mlkit_common.a durationMsTag = new com.google.android.gms.internal.mlkit_common.a();
        durationMsTag.a(2);
        durationMs.withProperty(durationMsTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Values that are not ErrorDuration fail this cast with ClassCastException.
        ErrorDuration errorDuration = (ErrorDuration) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
