/*
 * Sets up two descriptors when the class loads, errorSpace with tag 1 and errorCode with tag 2,
 * and offers a shared instance whose a method takes a zj value and an ug.f context.
 */
package quanemex.yd;

import java.io.IOException;

public final class ld implements quanemex.ug.e {
    public static final ld a = new ld();

    // Field descriptors and their tag numbers.
    static {
        quanemex.ug.d.b errorSpaceField = quanemex.ug.d.a("errorSpace");
        com.google.android.gms.internal.mlkit_vision_barcode.a errorSpaceTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        errorSpaceTag.a(1);
        errorSpaceField.b(errorSpaceTag.b()).a();
        quanemex.ug.d.b errorCodeField = quanemex.ug.d.a("errorCode");
        com.google.android.gms.internal.mlkit_vision_barcode.a errorCodeTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        errorCodeTag.a(2);
        errorCodeField.b(errorCodeTag.b()).a();
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // Any value other than a zj fails this cast with ClassCastException.
        zj error = (zj) value;
        quanemex.ug.f encoder = (quanemex.ug.f) context;
        throw null;
    }
}
