/*
 * Builds, once when the class loads, descriptors for nine named fields, from name through
 * isManifestModel. Each name is paired with a tag numbered 1 to 9 in the order listed. The class
 * exposes one shared instance, a, and an a method that takes the value as a vg and the context as
 * an ug.f.
 */
package quanemex.yd;

import java.io.IOException;

public final class la implements quanemex.ug.e {
    /**
     * Shared instance; the class has no instance fields, so it keeps no per-object state and one
     * object can serve every caller.
     */
    public static final la a = new la();

    // Field descriptors and their tag numbers.
    static {
        // Each block follows the same three steps: name a field, give a fresh tag object its
        // number, then attach that tag with b and finish with a. Tag numbers here run 1 to 9
        // without gaps or repeats, matching the order of the fields.
        quanemex.ug.d.b nameField = quanemex.ug.d.a("name");
        com.google.android.gms.internal.mlkit_vision_barcode.a nameTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        nameTag.a(1);
        // A descriptor takes its name from the string passed to quanemex.ug.d.a, not from the local
        // variable, so renaming a local changes nothing.
        nameField.b(nameTag.b()).a();
        quanemex.ug.d.b versionField = quanemex.ug.d.a("version");
        com.google.android.gms.internal.mlkit_vision_barcode.a versionTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        versionTag.a(2);
        versionField.b(versionTag.b()).a();
        quanemex.ug.d.b sourceField = quanemex.ug.d.a("source");
        com.google.android.gms.internal.mlkit_vision_barcode.a sourceTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        sourceTag.a(3);
        sourceField.b(sourceTag.b()).a();
        quanemex.ug.d.b uriField = quanemex.ug.d.a("uri");
        com.google.android.gms.internal.mlkit_vision_barcode.a uriTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        uriTag.a(4);
        uriField.b(uriTag.b()).a();
        quanemex.ug.d.b hashField = quanemex.ug.d.a("hash");
        com.google.android.gms.internal.mlkit_vision_barcode.a hashTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        hashTag.a(5);
        hashField.b(hashTag.b()).a();
        quanemex.ug.d.b modelTypeField = quanemex.ug.d.a("modelType");
        com.google.android.gms.internal.mlkit_vision_barcode.a modelTypeTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        modelTypeTag.a(6);
        modelTypeField.b(modelTypeTag.b()).a();
        quanemex.ug.d.b sizeField = quanemex.ug.d.a("size");
        com.google.android.gms.internal.mlkit_vision_barcode.a sizeTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        sizeTag.a(7);
        sizeField.b(sizeTag.b()).a();
        quanemex.ug.d.b hasLabelMapField = quanemex.ug.d.a("hasLabelMap");
        com.google.android.gms.internal.mlkit_vision_barcode.a hasLabelMapTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        hasLabelMapTag.a(8);
        hasLabelMapField.b(hasLabelMapTag.b()).a();
        quanemex.ug.d.b isManifestModelField = quanemex.ug.d.a("isManifestModel");
        com.google.android.gms.internal.mlkit_vision_barcode.a isManifestModelTag = new com.google.android.gms.internal.mlkit_vision_barcode.a();
        isManifestModelTag.a(9);
        isManifestModelField.b(isManifestModelTag.b()).a();
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // A value that is not a vg, or a context that is not an ug.f, fails here with
        // ClassCastException before anything else runs.
        vg model = (vg) value;
        quanemex.ug.f encoder = (quanemex.ug.f) context;
        throw null;
    }
}
