/*
 * Gives the ObjectEncoder for LabelingEvent values and describes their five fields:
 * inferenceCommonLogEvent, options, imageInfo, labelCount and highestConfidence. The static
 * initializer numbers them 1 to 5 in that order, and INSTANCE is one shared encoder with no state.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class LabelingEventEncoder implements ObjectEncoder {
    public static final LabelingEventEncoder INSTANCE = new LabelingEventEncoder();

    static {
        // Every descriptor is built the same way: a builder named for the field, a fresh helper
        // object given the field's number through a(), and that helper's b() result attached as
        // the builder's property before build(). Adding a field means repeating these steps with
        // the next number, here 6.
        FieldDescriptor.Builder inferenceCommonLogEvent = FieldDescriptor.builder("inferenceCommonLogEvent");
        com.google.android.gms.internal.mlkit_common.a inferenceCommonLogEventTag = new com.google.android.gms.internal.mlkit_common.a();
        inferenceCommonLogEventTag.a(1);
        inferenceCommonLogEvent.withProperty(inferenceCommonLogEventTag.b()).build();
        FieldDescriptor.Builder options = FieldDescriptor.builder("options");
        com.google.android.gms.internal.mlkit_common.a optionsTag = new com.google.android.gms.internal.mlkit_common.a();
        optionsTag.a(2);
        options.withProperty(optionsTag.b()).build();
        FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
        com.google.android.gms.internal.mlkit_common.a imageInfoTag = new com.google.android.gms.internal.mlkit_common.a();
        imageInfoTag.a(3);
        imageInfo.withProperty(imageInfoTag.b()).build();
        FieldDescriptor.Builder labelCount = FieldDescriptor.builder("labelCount");
        com.google.android.gms.internal.mlkit_common.a labelCountTag = new com.google.android.gms.internal.mlkit_common.a();
        labelCountTag.a(4);
        labelCount.withProperty(labelCountTag.b()).build();
        FieldDescriptor.Builder highestConfidence = FieldDescriptor.builder("highestConfidence");
        com.google.android.gms.internal.mlkit_common.a highestConfidenceTag = new com.google.android.gms.internal.mlkit_common.a();
        highestConfidenceTag.a(5);
        highestConfidence.withProperty(highestConfidenceTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Values of any other type fail this cast with ClassCastException.
        LabelingEvent event = (LabelingEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
