/*
 * Sets up a single descriptor, optionsType with tag 1, when the class loads, and offers a shared
 * instance whose a method takes a zi value and an ug.f context.
 */
package quanemex.yd;

import java.io.IOException;

public final class lc implements quanemex.ug.e {
    public static final lc a = new lc();

    // Field descriptors and their tag numbers.
    static {
        quanemex.ug.d.b optionsTypeField = quanemex.ug.d.a("optionsType");
        com.google.android.gms.internal.mlkit_vision_barcode.a optionsTypeTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        optionsTypeTag.a(1);
        optionsTypeField.b(optionsTypeTag.b()).a();
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        zi options = (zi) value;
        quanemex.ug.f encoder = (quanemex.ug.f) context;
        throw null;
    }
}
