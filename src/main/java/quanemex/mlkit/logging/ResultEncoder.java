/*
 * Declares the record layout for ResultData: result numbered 1 and ok numbered 2, with encode
 * taking a value and an EncoderContext.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoding.EncoderContext;
import quanemex.encoding.FieldSpec;
import quanemex.encoding.ValueEncoder;

public final class ResultEncoder implements ValueEncoder {
    /**
     * Single shared instance, created on class initialization before the static block runs.
     */
    public static final ResultEncoder INSTANCE = new ResultEncoder();

    // Builds the field descriptors with their tag numbers; the results are not kept.
    static {
        // Each field: a FieldSpec builder for the name, a new a given its number by a(...), and
        // b()'s result attached via withProperty.
        FieldSpec.Builder resultField = FieldSpec.builder("result");
        com.google.android.gms.internal.mlkit_common.a resultTag = new com.google.android.gms.internal.mlkit_common.a();
        resultTag.a(1);
        resultField.withProperty(resultTag.b()).build();
        FieldSpec.Builder okField = FieldSpec.builder("ok");
        com.google.android.gms.internal.mlkit_common.a okTag = new com.google.android.gms.internal.mlkit_common.a();
        okTag.a(2);
        okField.withProperty(okTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Any other value or target type fails here with ClassCastException.
        ResultData resultData = (ResultData) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
