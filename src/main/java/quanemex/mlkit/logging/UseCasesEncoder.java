/*
 * Gives the ObjectEncoder for UseCases values and describes their one field. The static
 * initializer numbers the useCases descriptor 1, and INSTANCE is one shared encoder without state.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class UseCasesEncoder implements ObjectEncoder {
    public static final UseCasesEncoder INSTANCE = new UseCasesEncoder();

    static {
        FieldDescriptor.Builder useCases = FieldDescriptor.builder("useCases");
        com.google.android.gms.internal.mlkit_common.a useCasesTag = new com.google.android.gms.internal.mlkit_common.a();
        useCasesTag.a(1);
        useCases.withProperty(useCasesTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Values that are not UseCases fail this cast with ClassCastException.
        UseCases useCases = (UseCases) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
