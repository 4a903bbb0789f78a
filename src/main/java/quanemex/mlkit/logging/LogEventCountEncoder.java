/*
 * Declares a shared ObjectEncoder instance for LogEventCount values. Its static block numbers
 * logEventKey 1, eventCount 2 and inferenceDurationStats 3.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class LogEventCountEncoder implements ObjectEncoder {

    public static final LogEventCountEncoder INSTANCE = new LogEventCountEncoder();

    static {
        // Runs once at class initialization, such as on the first read of INSTANCE. The numbers
        // follow declaration order, and no two fields share one.
        FieldDescriptor.Builder keyField = FieldDescriptor.builder("logEventKey");
        com.google.android.gms.internal.mlkit_common.a keyTag = new com.google.android.gms.internal.mlkit_common.a();
        keyTag.a(1);
        keyField.withProperty(keyTag.b()).build();
        FieldDescriptor.Builder countField = FieldDescriptor.builder("eventCount");
        com.google.android.gms.internal.mlkit_common.a countTag = new com.google.android.gms.internal.mlkit_common.a();
        countTag.a(2);
        countField.withProperty(countTag.b()).build();
        // inferenceDurationStats takes the last number, 3.
        FieldDescriptor.Builder durationStatsField = FieldDescriptor.builder("inferenceDurationStats");
        com.google.android.gms.internal.mlkit_common.a durationStatsTag = new com.google.android.gms.internal.mlkit_common.a();
        durationStatsTag.a(3);
        durationStatsField.withProperty(durationStatsTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        LogEventCount count = (LogEventCount) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
