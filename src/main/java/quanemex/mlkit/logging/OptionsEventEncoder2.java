/*
 * Declares the record layout for OptionsLogData: options numbered 1, eventType 2 and errorCode 3,
 * in declaration order, with encode taking a value and an EncoderContext.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoding.EncoderContext;
import quanemex.encoding.FieldSpec;
import quanemex.encoding.ValueEncoder;

public final class OptionsEventEncoder2 implements ValueEncoder {
    /**
     * Single shared instance, created on class initialization just before the static block below.
     */
    public static final OptionsEventEncoder2 INSTANCE = new OptionsEventEncoder2();

    // Builds the field descriptors with their tag numbers; the results are not kept.
    static {
        // Every field takes the same steps: a FieldSpec builder for its name, a new a given the
        // field's number through a(...), and b()'s result passed to withProperty before build().
        FieldSpec.Builder optionsField = FieldSpec.builder("options");
        com.google.android.gms.internal.mlkit_common.a optionsTag = new com.google.android.gms.internal.mlkit_common.a();
        optionsTag.a(1);
        optionsField.withProperty(optionsTag.b()).build();
        FieldSpec.Builder eventTypeField = FieldSpec.builder("eventType");
        com.google.android.gms.internal.mlkit_common.a eventTypeTag = new com.google.android.gms.internal.mlkit_common.a();
        eventTypeTag.a(2);
        eventTypeField.withProperty(eventTypeTag.b()).build();
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        com.google.android.gms.internal.mlkit_common.a errorCodeTag = new com.google.android.gms.internal.mlkit_common.a();
        errorCodeTag.a(3);
        errorCodeField.withProperty(errorCodeTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value other than OptionsLogData, or a target other than EncoderContext, fails here
        // with ClassCastException.
        OptionsLogData optionsLogData = (OptionsLogData) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
