/*
 * Declares the record layout for ErrorLogData: four named fields, errorCode, imageInfo, isColdCall
 * and options, numbered 1 to 4 in that order, with encode taking a value and an EncoderContext.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoding.EncoderContext;
import quanemex.encoding.FieldSpec;
import quanemex.encoding.ValueEncoder;

public final class ErrorLogEncoder implements ValueEncoder {
    /**
     * Single shared instance, created when the class initializes, just before the static block
     * below runs.
     */
    public static final ErrorLogEncoder INSTANCE = new ErrorLogEncoder();

    // Builds the field descriptors with their tag numbers; the results are not kept.
    static {
        // Every field goes through the same steps: a FieldSpec builder for its name, a new a given
        // the field's number through a(...), and b()'s result passed to withProperty before
        // build().
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        com.google.android.gms.internal.mlkit_common.a errorCodeTag = new com.google.android.gms.internal.mlkit_common.a();
        errorCodeTag.a(1);
        errorCodeField.withProperty(errorCodeTag.b()).build();
        FieldSpec.Builder imageInfoField = FieldSpec.builder("imageInfo");
        com.google.android.gms.internal.mlkit_common.a imageInfoTag = new com.google.android.gms.internal.mlkit_common.a();
        imageInfoTag.a(2);
        imageInfoField.withProperty(imageInfoTag.b()).build();
        FieldSpec.Builder isColdCallField = FieldSpec.builder("isColdCall");
        com.google.android.gms.internal.mlkit_common.a isColdCallTag = new com.google.android.gms.internal.mlkit_common.a();
        isColdCallTag.a(3);
        isColdCallField.withProperty(isColdCallTag.b()).build();
        FieldSpec.Builder optionsField = FieldSpec.builder("options");
        com.google.android.gms.internal.mlkit_common.a optionsTag = new com.google.android.gms.internal.mlkit_common.a();
        optionsTag.a(4);
        optionsField.withProperty(optionsTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value that is not ErrorLogData, or a target that is not EncoderContext, fails here
        // with ClassCastException.
        ErrorLogData errorLogData = (ErrorLogData) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
