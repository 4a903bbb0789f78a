/*
 * Declares the record layout for ErrorSpaceData: errorSpace numbered 1 and errorCode numbered 2,
 * with encode taking a value and an EncoderContext.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoding.EncoderContext;
import quanemex.encoding.FieldSpec;
import quanemex.encoding.ValueEncoder;

public final class ErrorSpaceEncoder implements ValueEncoder {
    /**
     * Single shared instance, created on class initialization before the static block runs.
     */
    public static final ErrorSpaceEncoder INSTANCE = new ErrorSpaceEncoder();

    // Builds the field descriptors with their tag numbers; the results are not kept.
    static {
        // Each field: a FieldSpec builder for the name, a new a given the field's number by
        // a(...), and b()'s result attached through withProperty.
        FieldSpec.Builder errorSpaceField = FieldSpec.builder("errorSpace");
        com.google.android.gms.internal.mlkit_common.a errorSpaceTag = new com.google.android.gms.internal.mlkit_common.a();
        errorSpaceTag.a(1);
        errorSpaceField.withProperty(errorSpaceTag.b()).build();
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        com.google.android.gms.internal.mlkit_common.a errorCodeTag = new com.google.android.gms.internal.mlkit_common.a();
        errorCodeTag.a(2);
        errorCodeField.withProperty(errorCodeTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Any other value or target type fails here with ClassCastException.
        ErrorSpaceData errorSpaceData = (ErrorSpaceData) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
