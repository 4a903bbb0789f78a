/*
 * Gives the ObjectEncoder for ImageFormat values and describes their one field. The static
 * initializer numbers the format descriptor 1, and INSTANCE is one shared encoder without state.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class ImageFormatEncoder2 implements ObjectEncoder {
    public static final ImageFormatEncoder2 INSTANCE = new ImageFormatEncoder2();

    static {
        FieldDescriptor.Builder format = FieldDescriptor.builder("format");
        com.google.android.gms.internal.mlkit_common.a formatTag = new com.google.android.gms.internal.mlkit_common.a();
        formatTag.a(1);
        format.withProperty(formatTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Values that are not ImageFormat fail this cast with ClassCastException.
        ImageFormat imageFormat = (ImageFormat) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
