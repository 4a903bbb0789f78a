/*
 * Implements ObjectEncoder for InferenceStatsEvent as a shared singleton. A static block builds
 * field descriptors named logEventKey, eventCount and inferenceDurationStats, each given a
 * property from its own tag object set up with 1, 2 and 3 in that order.
 */
package quanemex.inference;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

/** Encoder for {@link InferenceStatsEvent}. */
public final class InferenceDurationStatsEncoder implements ObjectEncoder {
    /**
     * The class holds no instance fields, so one shared instance can serve every encode call.
     */
    public static final InferenceDurationStatsEncoder INSTANCE = new InferenceDurationStatsEncoder();

    static {
        // Each descriptor follows the same steps: a builder by field name, a new tag object given
        // its number, and the tag's b() result attached as a property before build.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        com.google.android.gms.internal.mlkit_vision_barcode.a logEventKeyTag =
                new com.google.android.gms.internal.mlkit_vision_barcode.a();
        logEventKeyTag.a(1);
        logEventKeyBuilder.withProperty(logEventKeyTag.b()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        com.google.android.gms.internal.mlkit_vision_barcode.a eventCountTag =
                new com.google.android.gms.internal.mlkit_vision_barcode.a();
        eventCountTag.a(2);
        eventCountBuilder.withProperty(eventCountTag.b()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder =
                FieldDescriptor.builder("inferenceDurationStats");
        com.google.android.gms.internal.mlkit_vision_barcode.a inferenceDurationStatsTag =
                new com.google.android.gms.internal.mlkit_vision_barcode.a();
        inferenceDurationStatsTag.a(3);
        inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsTag.b()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run first, so a wrong event or context type fails with ClassCastException.
        InferenceStatsEvent event = (InferenceStatsEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
