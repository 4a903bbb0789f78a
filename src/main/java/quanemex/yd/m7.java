/*
 * Sets up three descriptors when the class loads: logEventKey, eventCount and
 * inferenceDurationStats, with tags 1 to 3. It offers a shared instance whose a method takes a w5
 * value and an ug.f context.
 */
package quanemex.yd;

import java.io.IOException;

public final class m7 implements quanemex.ug.e {
    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final m7 a = new m7();

    // Field descriptors and their tag numbers.
    static {
        quanemex.ug.d.b logEventKeyField = quanemex.ug.d.a("logEventKey");
        com.google.android.gms.internal.mlkit_vision_barcode.a logEventKeyTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        logEventKeyTag.a(1);
        logEventKeyField.b(logEventKeyTag.b()).a();
        quanemex.ug.d.b eventCountField = quanemex.ug.d.a("eventCount");
        com.google.android.gms.internal.mlkit_vision_barcode.a eventCountTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        eventCountTag.a(2);
        eventCountField.b(eventCountTag.b()).a();
        quanemex.ug.d.b inferenceDurationStatsField = quanemex.ug.d.a("inferenceDurationStats");
        com.google.android.gms.internal.mlkit_vision_barcode.a inferenceDurationStatsTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        inferenceDurationStatsTag.a(3);
        inferenceDurationStatsField.b(inferenceDurationStatsTag.b()).a();
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // Passing anything other than a w5 fails this cast with ClassCastException.
        w5 event = (w5) value;
        quanemex.ug.f encoder = (quanemex.ug.f) context;
        throw null;
    }
}
