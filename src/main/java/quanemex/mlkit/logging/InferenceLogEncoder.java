/*
 * Declares the record layout for InferenceLogData: inferenceCommonLogEvent numbered 1, options 2
 * and imageInfo 3, matching InferenceEventEncoder's fields, with encode taking a value and an
 * EncoderContext.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoding.EncoderContext;
import quanemex.encoding.FieldSpec;
import quanemex.encoding.ValueEncoder;

public final class InferenceLogEncoder implements ValueEncoder {
    /**
     * Single shared instance, created on class initialization just before the static block below.
     */
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    // Builds the field descriptors with their tag numbers; the results are not kept.
    static {
        // Every field takes the same steps: a FieldSpec builder for its name, a new a given the
        // field's number through a(...), and b()'s result passed to withProperty before build().
        FieldSpec.Builder inferenceCommonLogEventField = FieldSpec.builder("inferenceCommonLogEvent");
        com.google.android.gms.internal.mlkit_common.a inferenceCommonLogEventTag = new com.google.android.gms.internal.mlkit_common.a();
        inferenceCommonLogEventTag.a(1);
        inferenceCommonLogEventField.withProperty(inferenceCommonLogEventTag.b()).build();
        FieldSpec.Builder optionsField = FieldSpec.builder("options");
        com.google.android.gms.internal.mlkit_common.a optionsTag = new com.google.android.gms.internal.mlkit_common.a();
        optionsTag.a(2);
        optionsField.withProperty(optionsTag.b()).build();
        FieldSpec.Builder imageInfoField = FieldSpec.builder("imageInfo");
        com.google.android.gms.internal.mlkit_common.a imageInfoTag = new com.google.android.gms.internal.mlkit_common.a();
        imageInfoTag.a(3);
        imageInfoField.withProperty(imageInfoTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value other than InferenceLogData, or a target other than EncoderContext, fails here
        // with ClassCastException.
        InferenceLogData inferenceLogData = (InferenceLogData) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
