/*
 * Declares the record layout for EventTypeData: eventType numbered 1 and errorCode numbered 2,
 * with encode taking a value and an EncoderContext.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoding.EncoderContext;
import quanemex.encoding.FieldSpec;
import quanemex.encoding.ValueEncoder;

public final class EventTypeEncoder implements ValueEncoder {
    /**
     * Single shared instance, created on class initialization before the static block runs.
     */
    public static final EventTypeEncoder INSTANCE = new EventTypeEncoder();

    // Builds the field descriptors with their tag numbers; the results are not kept.
    static {
        // Each field: a FieldSpec builder for the name, a new a given its number by a(...), and
        // b()'s result attached via withProperty.
        FieldSpec.Builder eventTypeField = FieldSpec.builder("eventType");
        com.google.android.gms.internal.mlkit_common.a eventTypeTag = new com.google.android.gms.internal.mlkit_common.a();
        eventTypeTag.a(1);
        eventTypeField.withProperty(eventTypeTag.b()).build();
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        com.google.android.gms.internal.mlkit_common.a errorCodeTag = new com.google.android.gms.internal.mlkit_common.a();
        errorCodeTag.a(2);
        errorCodeField.withProperty(errorCodeTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Any other value or target type fails here with ClassCastException.
        EventTypeData eventTypeData = (EventTypeData) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
