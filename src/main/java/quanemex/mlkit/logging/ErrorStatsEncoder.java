/*
 * Declares a shared ObjectEncoder instance for ErrorStats values. Its static block builds five
 * descriptors, durationMs, handledErrors, partiallyHandledErrors, unhandledErrors and
 * httpResponseCode, numbered 1 to 5 in that order.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class ErrorStatsEncoder implements ObjectEncoder {

    public static final ErrorStatsEncoder INSTANCE = new ErrorStatsEncoder();

    static {
        // Runs once at class initialization, such as on the first read of INSTANCE. INSTANCE is
        // declared above this block, so it already exists when the block runs.
        FieldDescriptor.Builder durationField = FieldDescriptor.builder("durationMs");
        com.google.android.gms.internal.mlkit_common.a durationTag = new com.google.android.gms.internal.mlkit_common.a();
        durationTag.a(1);
        durationField.withProperty(durationTag.b()).build();
        // The three error counts take numbers 2, 3 and 4, in the order handled, partially handled
        // and unhandled.
        FieldDescriptor.Builder handledField = FieldDescriptor.builder("handledErrors");
        com.google.android.gms.internal.mlkit_common.a handledTag = new com.google.android.gms.internal.mlkit_common.a();
        handledTag.a(2);
        handledField.withProperty(handledTag.b()).build();
        FieldDescriptor.Builder partiallyHandledField = FieldDescriptor.builder("partiallyHandledErrors");
        com.google.android.gms.internal.mlkit_common.a partiallyHandledTag = new com.google.android.gms.internal.mlkit_common.a();
        partiallyHandledTag.a(3);
        partiallyHandledField.withProperty(partiallyHandledTag.b()).build();
        FieldDescriptor.Builder unhandledField = FieldDescriptor.builder("unhandledErrors");
        com.google.android.gms.internal.mlkit_common.a unhandledTag = new com.google.android.gms.internal.mlkit_common.a();
        unhandledTag.a(4);
        unhandledField.withProperty(unhandledTag.b()).build();
        // httpResponseCode comes last, at number 5. Each field has its own fresh a instance, so no
        // number is shared.
        FieldDescriptor.Builder responseCodeField = FieldDescriptor.builder("httpResponseCode");
        com.google.android.gms.internal.mlkit_common.a responseCodeTag = new com.google.android.gms.internal.mlkit_common.a();
        responseCodeTag.a(5);
        responseCodeField.withProperty(responseCodeTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Because the cast comes first, a value of any other type fails with ClassCastException.
        ErrorStats stats = (ErrorStats) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
