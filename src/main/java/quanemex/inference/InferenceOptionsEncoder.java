/*
 * Implements ObjectEncoder for InferenceOptionsEvent as a shared singleton. A static block builds
 * field descriptors named inferenceCommonLogEvent, options and imageInfo, each given a property
 * from its own tag object set up with 1, 2 and 3 in that order.
 */
package quanemex.inference;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

/** Encoder for {@link InferenceOptionsEvent}. */
public final class InferenceOptionsEncoder implements ObjectEncoder {
    /**
     * The class holds no instance fields, so one shared instance can serve every encode call.
     */
    public static final InferenceOptionsEncoder INSTANCE = new InferenceOptionsEncoder();

    static {
        // Each descriptor follows the same steps: a builder by field name, a new tag object given
        // its number, and the tag's b() result attached as a property before build.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder =
                FieldDescriptor.builder("inferenceCommonLogEvent");
        com.google.android.gms.internal.mlkit_vision_barcode.a inferenceCommonLogEventTag =
                new com.google.android.gms.internal.mlkit_vision_barcode.a();
        inferenceCommonLogEventTag.a(1);
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.b()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        com.google.android.gms.internal.mlkit_vision_barcode.a optionsTag =
                new com.google.android.gms.internal.mlkit_vision_barcode.a();
        optionsTag.a(2);
        optionsBuilder.withProperty(optionsTag.b()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        com.google.android.gms.internal.mlkit_vision_barcode.a imageInfoTag =
                new com.google.android.gms.internal.mlkit_vision_barcode.a();
        imageInfoTag.a(3);
        imageInfoBuilder.withProperty(imageInfoTag.b()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run first, so a wrong event or context type fails with ClassCastException.
        InferenceOptionsEvent event = (InferenceOptionsEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
