/*
 * Sets up a single descriptor, errorCode with tag 1, when the class loads, and offers a shared
 * instance whose a method takes a zh value and an ug.f context.
 */
package quanemex.yd;

import java.io.IOException;

public final class lb implements quanemex.ug.e {
    public static final lb a = new lb();

    // Field descriptors and their tag numbers.
    static {
        quanemex.ug.d.b errorCodeField = quanemex.ug.d.a("errorCode");
        com.google.android.gms.internal.mlkit_vision_barcode.a errorCodeTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        errorCodeTag.a(1);
        errorCodeField.b(errorCodeTag.b()).a();
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        zh error = (zh) value;
        quanemex.ug.f encoder = (quanemex.ug.f) context;
        throw null;
    }
}
