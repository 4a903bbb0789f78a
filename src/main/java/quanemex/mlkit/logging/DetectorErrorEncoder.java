/*
 * Declares a shared ObjectEncoder instance for DetectorErrorEvent values. Its static block builds
 * descriptors for detectorOptions, eventType and errorCode, numbered 1, 2 and 3 in that order.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class DetectorErrorEncoder implements ObjectEncoder {

    public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    static {
        // Runs once at class initialization, such as on the first read of INSTANCE. Each field
        // name gets its own fresh a instance, given the next number, so the numbering follows
        // declaration order.
        FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
        com.google.android.gms.internal.mlkit_common.a detectorOptionsTag = new com.google.android.gms.internal.mlkit_common.a();
        detectorOptionsTag.a(1);
        detectorOptionsField.withProperty(detectorOptionsTag.b()).build();
        FieldDescriptor.Builder eventTypeField = FieldDescriptor.builder("eventType");
        com.google.android.gms.internal.mlkit_common.a eventTypeTag = new com.google.android.gms.internal.mlkit_common.a();
        eventTypeTag.a(2);
        eventTypeField.withProperty(eventTypeTag.b()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        com.google.android.gms.internal.mlkit_common.a errorCodeTag = new com.google.android.gms.internal.mlkit_common.a();
        errorCodeTag.a(3);
        errorCodeField.withProperty(errorCodeTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Because the cast comes first, a value of any other type fails with ClassCastException.
        DetectorErrorEvent event = (DetectorErrorEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
