/*
 * Sets up three descriptors when the class loads: inferenceCommonLogEvent, options and imageInfo,
 * with tags 1 to 3. It offers a shared instance whose a method takes an oe value and an ug.f
 * context.
 */
package quanemex.yd;

import java.io.IOException;

public final class m8 implements quanemex.ug.e {
    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final m8 a = new m8();

    // Field descriptors and their tag numbers.
    static {
        quanemex.ug.d.b commonEventField = quanemex.ug.d.a("inferenceCommonLogEvent");
        com.google.android.gms.internal.mlkit_vision_barcode.a commonEventTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        commonEventTag.a(1);
        commonEventField.b(commonEventTag.b()).a();
        quanemex.ug.d.b optionsField = quanemex.ug.d.a("options");
        com.google.android.gms.internal.mlkit_vision_barcode.a optionsTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        optionsTag.a(2);
        optionsField.b(optionsTag.b()).a();
        quanemex.ug.d.b imageInfoField = quanemex.ug.d.a("imageInfo");
        com.google.android.gms.internal.mlkit_vision_barcode.a imageInfoTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        imageInfoTag.a(3);
        imageInfoField.b(imageInfoTag.b()).a();
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // Any value that is not an oe fails this cast with ClassCastException.
        oe event = (oe) value;
        quanemex.ug.f encoder = (quanemex.ug.f) context;
        throw null;
    }
}
