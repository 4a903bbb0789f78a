/*
 * Declares a shared ObjectEncoder instance for OptionsEvent values. Its static block numbers
 * inferenceCommonLogEvent 1, options 2 and imageInfo 3, which is the same field list as
 * InferenceOptionsEncoder.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class OptionsEventEncoder implements ObjectEncoder {

    public static final OptionsEventEncoder INSTANCE = new OptionsEventEncoder();

    static {
        // Runs once at class initialization, such as on the first read of INSTANCE. Each field
        // gets a fresh a instance given its own number.
        FieldDescriptor.Builder eventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        com.google.android.gms.internal.mlkit_common.a eventTag = new com.google.android.gms.internal.mlkit_common.a();
        eventTag.a(1);
        eventField.withProperty(eventTag.b()).build();
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        com.google.android.gms.internal.mlkit_common.a optionsTag = new com.google.android.gms.internal.mlkit_common.a();
        optionsTag.a(2);
        optionsField.withProperty(optionsTag.b()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        com.google.android.gms.internal.mlkit_common.a imageInfoTag = new com.google.android.gms.internal.mlkit_common.a();
        imageInfoTag.a(3);
        imageInfoField.withProperty(imageInfoTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        OptionsEvent event = (OptionsEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
