/*
 * Declares the record layout for EventCountData: logEventKey numbered 1, eventCount 2 and
 * inferenceDurationStats 3, in declaration order, with encode taking a value and an
 * EncoderContext.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoding.EncoderContext;
import quanemex.encoding.FieldSpec;
import quanemex.encoding.ValueEncoder;

public final class EventCountEncoder implements ValueEncoder {
    /**
     * Single shared instance, created on class initialization just before the static block below.
     */
    public static final EventCountEncoder INSTANCE = new EventCountEncoder();

    // Builds the field descriptors with their tag numbers; the results are not kept.
    static {
        // Every field takes the same steps: a FieldSpec builder for the name, a new a given that
        // field's number through a(...), and b()'s result passed to withProperty before build().
        FieldSpec.Builder logEventKeyField = FieldSpec.builder("logEventKey");
        com.google.android.gms.internal.mlkit_common.a logEventKeyTag = new com.google.android.gms.internal.mlkit_common.a();
        logEventKeyTag.a(1);
        logEventKeyField.withProperty(logEventKeyTag.b()).build();
        FieldSpec.Builder eventCountField = FieldSpec.builder("eventCount");
        com.google.android.gms.internal.mlkit_common.a eventCountTag = new com.google.android.gms.internal.mlkit_common.a();
        eventCountTag.a(2);
        eventCountField.withProperty(eventCountTag.b()).build();
        FieldSpec.Builder inferenceDurationStatsField = FieldSpec.builder("inferenceDurationStats");
        com.google.android.gms.internal.mlkit_common.a inferenceDurationStatsTag = new com.google.android.gms.internal.mlkit_common.a();
        inferenceDurationStatsTag.a(3);
        inferenceDurationStatsField.withProperty(inferenceDurationStatsTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value other than EventCountData, or a target other than EncoderContext, fails here
        // with ClassCastException.
        EventCountData eventCountData = (EventCountData) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
