/*
 * Declares the record layout for LanguageIdLogData: inferenceCommonLogEvent numbered 1 and options
 * 2, as in the inference encoders, then identifyLanguageResult 3 and
 * identifyPossibleLanguagesResult 4, with encode taking a value and an EncoderContext.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoding.EncoderContext;
import quanemex.encoding.FieldSpec;
import quanemex.encoding.ValueEncoder;

public final class LanguageIdEncoder implements ValueEncoder {
    /**
     * Single shared instance, created when the class initializes, just before the static block
     * below runs once.
     */
    public static final LanguageIdEncoder INSTANCE = new LanguageIdEncoder();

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
        // The two result fields follow the shared pair, so their numbers continue at 3 and 4.
        FieldSpec.Builder identifyLanguageResultField = FieldSpec.builder("identifyLanguageResult");
        com.google.android.gms.internal.mlkit_common.a identifyLanguageResultTag = new com.google.android.gms.internal.mlkit_common.a();
        identifyLanguageResultTag.a(3);
        identifyLanguageResultField.withProperty(identifyLanguageResultTag.b()).build();
        FieldSpec.Builder identifyPossibleLanguagesResultField = FieldSpec.builder("identifyPossibleLanguagesResult");
        com.google.android.gms.internal.mlkit_common.a identifyPossibleLanguagesResultTag = new com.google.android.gms.internal.mlkit_common.a();
        identifyPossibleLanguagesResultTag.a(4);
        identifyPossibleLanguagesResultField.withProperty(identifyPossibleLanguagesResultTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value other than LanguageIdLogData, or a target other than EncoderContext, fails here
        // with ClassCastException.
        LanguageIdLogData languageIdLogData = (LanguageIdLogData) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
