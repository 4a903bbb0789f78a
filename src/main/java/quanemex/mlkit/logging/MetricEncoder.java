/*
 * Declares the record layout for MetricData: numSamples numbered 1, errorCode 2 and metricResults
 * 3, in declaration order, with encode taking a value and an EncoderContext.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoding.EncoderContext;
import quanemex.encoding.FieldSpec;
import quanemex.encoding.ValueEncoder;

public final class MetricEncoder implements ValueEncoder {
    /**
     * Single shared instance, created on class initialization just before the static block below.
     */
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    // Builds the field descriptors with their tag numbers; the results are not kept.
    static {
        // Every field takes the same steps: a FieldSpec builder for its name, a new a given the
        // field's number through a(...), and b()'s result passed to withProperty before build().
        FieldSpec.Builder numSamplesField = FieldSpec.builder("numSamples");
        com.google.android.gms.internal.mlkit_common.a numSamplesTag = new com.google.android.gms.internal.mlkit_common.a();
        numSamplesTag.a(1);
        numSamplesField.withProperty(numSamplesTag.b()).build();
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        com.google.android.gms.internal.mlkit_common.a errorCodeTag = new com.google.android.gms.internal.mlkit_common.a();
        errorCodeTag.a(2);
        errorCodeField.withProperty(errorCodeTag.b()).build();
        FieldSpec.Builder metricResultsField = FieldSpec.builder("metricResults");
        com.google.android.gms.internal.mlkit_common.a metricResultsTag = new com.google.android.gms.internal.mlkit_common.a();
        metricResultsTag.a(3);
        metricResultsField.withProperty(metricResultsTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value other than MetricData, or a target other than EncoderContext, fails here with
        // ClassCastException.
        MetricData metricData = (MetricData) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
