/*
 * Gives the ObjectEncoder for InferenceStats values and describes their three fields. The static
 * initializer numbers logEventKey 1, eventCount 2 and inferenceDurationStats 3, and INSTANCE is
 * one shared encoder without state.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        // Each field follows the same steps: a builder named for the field, a fresh helper given
        // the field's number through a(), and that helper's b() result set as the builder's
        // property before build().
        FieldDescriptor.Builder logEventKey = FieldDescriptor.builder("logEventKey");
        com.google.android.gms.internal.mlkit_common.a logEventKeyTag = new com.google.android.gms.internal.mlkit_common.a();
        logEventKeyTag.a(1);
        logEventKey.withProperty(logEventKeyTag.b()).build();
        FieldDescriptor.Builder eventCount = FieldDescriptor.builder("eventCount");
        com.google.android.gms.internal.mlkit_common.a eventCountTag = new com.google.android.gms.internal.mlkit_common.a();
        eventCountTag.a(2);
        eventCount.withProperty(eventCountTag.b()).build();
        FieldDescriptor.Builder inferenceDurationStats = FieldDescriptor.builder("inferenceDurationStats");
        com.google.android.gms.internal.mlkit_common.a inferenceDurationStatsTag = new com.google.android.gms.internal.mlkit_common.a();
        inferenceDurationStatsTag.a(3);
        inferenceDurationStats.withProperty(inferenceDurationStatsTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Any value that is not InferenceStats fails this cast with ClassCastException.
        InferenceStats stats = (InferenceStats) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
