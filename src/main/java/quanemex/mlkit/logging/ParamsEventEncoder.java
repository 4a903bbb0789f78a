/*
 * Declares the record layout for ParamsLogData: inferenceCommonLogEvent numbered 1, params 2 and
 * imageInfo 3, the inference encoders' layout with params in options' place, with encode taking a
 * value and an EncoderContext.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoding.EncoderContext;
import quanemex.encoding.FieldSpec;
import quanemex.encoding.ValueEncoder;

public final class ParamsEventEncoder implements ValueEncoder {
    /**
     * Single shared instance, created on class initialization just before the static block below.
     */
    public static final ParamsEventEncoder INSTANCE = new ParamsEventEncoder();

    // Builds the field descriptors with their tag numbers; the results are not kept.
    static {
        // Every field takes the same steps: a FieldSpec builder for its name, a new a given the
        // field's number through a(...), and b()'s result passed to withProperty.
        FieldSpec.Builder inferenceCommonLogEventField = FieldSpec.builder("inferenceCommonLogEvent");
        com.google.android.gms.internal.mlkit_common.a inferenceCommonLogEventTag = new com.google.android.gms.internal.mlkit_common.a();
        inferenceCommonLogEventTag.a(1);
        inferenceCommonLogEventField.withProperty(inferenceCommonLogEventTag.b()).build();
        FieldSpec.Builder paramsField = FieldSpec.builder("params");
        com.google.android.gms.internal.mlkit_common.a paramsTag = new com.google.android.gms.internal.mlkit_common.a();
        paramsTag.a(2);
        paramsField.withProperty(paramsTag.b()).build();
        FieldSpec.Builder imageInfoField = FieldSpec.builder("imageInfo");
        com.google.android.gms.internal.mlkit_common.a imageInfoTag = new com.google.android.gms.internal.mlkit_common.a();
        imageInfoTag.a(3);
        imageInfoField.withProperty(imageInfoTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value other than ParamsLogData, or a target other than EncoderContext, fails here with
        // ClassCastException.
        ParamsLogData paramsLogData = (ParamsLogData) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
