/*
 * Gives the ObjectEncoder for DetectionType values and describes their one field. The static
 * initializer builds the detectionType descriptor with the number 1, and INSTANCE is one stateless
 * encoder for shared use.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class DetectionTypeEncoder implements ObjectEncoder {
    public static final DetectionTypeEncoder INSTANCE = new DetectionTypeEncoder();

    static {
        FieldDescriptor.Builder detectionType = FieldDescriptor.builder("detectionType");
        com.google.android.gms.internal.mlkit_common.a detectionTypeTag = new com.google.android.gms.internal.mlkit_common.a();
        detectionTypeTag.a(1);
        detectionType.withProperty(detectionTypeTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The cast rejects any non-DetectionType value with a ClassCastException.
        DetectionType detectionType = (DetectionType) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
