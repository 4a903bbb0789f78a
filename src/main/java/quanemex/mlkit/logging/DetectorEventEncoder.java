/*
 * Gives the ObjectEncoder for DetectorEvent values and describes their four fields: durationMs,
 * detectorOptions, eventType and errorCode. The static initializer numbers them 1 to 4 in that
 * order, and INSTANCE is one stateless encoder for shared use.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class DetectorEventEncoder implements ObjectEncoder {
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    static {
        // Each descriptor is made the same way: a builder named for the field, a fresh helper
        // given the field's number through a(), and that helper's b() result attached as the
        // builder's property before build().
        FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
        com.google.android.gms.internal.mlkit_common.a durationMsTag = new com.google.android.gms.internal.mlkit_common.a();
        durationMsTag.a(1);
        durationMs.withProperty(durationMsTag.b()).build();
        FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        com.google.android.gms.internal.mlkit_common.a detectorOptionsTag = new com.google.android.gms.internal.mlkit_common.a();
        detectorOptionsTag.a(2);
        detectorOptions.withProperty(detectorOptionsTag.b()).build();
        FieldDescriptor.Builder eventType = FieldDescriptor.builder("eventType");
        com.google.android.gms.internal.mlkit_common.a eventTypeTag = new com.google.android.gms.internal.mlkit_common.a();
        eventTypeTag.a(3);
        eventType.withProperty(eventTypeTag.b()).build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        com.google.android.gms.internal.mlkit_common.a errorCodeTag = new com.google.android.gms.internal.mlkit_common.a();
        errorCodeTag.a(4);
        errorCode.withProperty(errorCodeTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // These casts fix the accepted types; anything else fails with ClassCastException.
        DetectorEvent event = (DetectorEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
