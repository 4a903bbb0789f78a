/*
 * Implements ObjectEncoder for LanguageConfidence as a shared singleton; a static block builds
 * field descriptors named confidence and languageCode, each given a property from its own tag
 * object set up with 1 and 2 in that order.
 */
package quanemex.inference;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

/** Encoder for {@link LanguageConfidence}. */
public final class ConfidenceLanguageEncoder implements ObjectEncoder {
    /**
     * The class holds no instance fields, so this one instance can serve every caller.
     */
    public static final ConfidenceLanguageEncoder INSTANCE = new ConfidenceLanguageEncoder();

    static {
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
        com.google.android.gms.internal.mlkit_vision_barcode.a confidenceTag =
                new com.google.android.gms.internal.mlkit_vision_barcode.a();
        confidenceTag.a(1);
        confidenceBuilder.withProperty(confidenceTag.b()).build();
        FieldDescriptor.Builder languageCodeBuilder = FieldDescriptor.builder("languageCode");
        com.google.android.gms.internal.mlkit_vision_barcode.a languageCodeTag =
                new com.google.android.gms.internal.mlkit_vision_barcode.a();
        languageCodeTag.a(2);
        languageCodeBuilder.withProperty(languageCodeTag.b()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first, so another event or context type fails with
        // ClassCastException before anything else runs.
        LanguageConfidence event = (LanguageConfidence) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
