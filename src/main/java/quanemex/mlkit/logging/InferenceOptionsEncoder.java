/*
 * Declares a shared ObjectEncoder instance for InferenceOptionsEvent values. Its static block
 * numbers inferenceCommonLogEvent 1, options 2 and imageInfo 3.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class InferenceOptionsEncoder implements ObjectEncoder {

    public static final InferenceOptionsEncoder INSTANCE = new InferenceOptionsEncoder();

    static {
        // Runs once at class initialization, such as on the first read of INSTANCE. A fresh a
        // instance for each field keeps each number separate.
        FieldDescriptor.Builder eventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        com.google.android.gms.internal.mlkit_common.a eventTag = new com.google.android.gms.internal.mlkit_common.a();
        eventTag.a(1);
        eventField.withProperty(eventTag.b()).build();
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        com.google.android.gms.internal.mlkit_common.a optionsTag = new com.google.android.gms.internal.mlkit_common.a();
        optionsTag.a(2);
        optionsField.withProperty(optionsTag.b()).build();
        // imageInfo is 3 here but 2 in InferenceImageEncoder, because numbering restarts within
        // each encoder.
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        com.google.android.gms.internal.mlkit_common.a imageInfoTag = new com.google.android.gms.internal.mlkit_common.a();
        imageInfoTag.a(3);
        imageInfoField.withProperty(imageInfoTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        InferenceOptionsEvent event = (InferenceOptionsEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
