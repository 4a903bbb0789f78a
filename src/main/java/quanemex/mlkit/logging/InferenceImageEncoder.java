/*
 * Declares a shared ObjectEncoder instance for InferenceImageEvent values, with descriptors
 * inferenceCommonLogEvent numbered 1 and imageInfo numbered 2.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class InferenceImageEncoder implements ObjectEncoder {

    public static final InferenceImageEncoder INSTANCE = new InferenceImageEncoder();

    static {
        // Runs once at class initialization, such as on the first read of INSTANCE. Each field
        // gets a fresh a instance given its own number.
        FieldDescriptor.Builder eventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        com.google.android.gms.internal.mlkit_common.a eventTag = new com.google.android.gms.internal.mlkit_common.a();
        eventTag.a(1);
        eventField.withProperty(eventTag.b()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        com.google.android.gms.internal.mlkit_common.a imageInfoTag = new com.google.android.gms.internal.mlkit_common.a();
        imageInfoTag.a(2);
        imageInfoField.withProperty(imageInfoTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        InferenceImageEvent event = (InferenceImageEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
