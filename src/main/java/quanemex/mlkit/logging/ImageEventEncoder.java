/*
 * Gives the ObjectEncoder for ImageEvent values and describes their two fields. The static
 * initializer numbers inferenceCommonLogEvent 1 and imageInfo 2, and INSTANCE is one shared
 * encoder without state.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class ImageEventEncoder implements ObjectEncoder {
    public static final ImageEventEncoder INSTANCE = new ImageEventEncoder();

    static {
        // Each descriptor comes from a builder named for the field, with a fresh helper's b()
        // result as its property after the helper gets the field's number.
        FieldDescriptor.Builder inferenceCommonLogEvent = FieldDescriptor.builder("inferenceCommonLogEvent");
        com.google.android.gms.internal.mlkit_common.a inferenceCommonLogEventTag = new com.google.android.gms.internal.mlkit_common.a();
        inferenceCommonLogEventTag.a(1);
        inferenceCommonLogEvent.withProperty(inferenceCommonLogEventTag.b()).build();
        FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
        com.google.android.gms.internal.mlkit_common.a imageInfoTag = new com.google.android.gms.internal.mlkit_common.a();
        imageInfoTag.a(2);
        imageInfo.withProperty(imageInfoTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Any other value type fails this cast with ClassCastException.
        ImageEvent event = (ImageEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
