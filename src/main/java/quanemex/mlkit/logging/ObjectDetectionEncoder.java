/*
 * Declares a shared ObjectEncoder instance for ObjectDetectionEvent values. Its static block
 * builds descriptors for inferenceCommonLogEvent, imageInfo, detectorOptions and objectInfos,
 * numbered 1 to 4 in that order.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class ObjectDetectionEncoder implements ObjectEncoder {

    public static final ObjectDetectionEncoder INSTANCE = new ObjectDetectionEncoder();

    static {
        // Runs once at class initialization, such as on the first read of INSTANCE. INSTANCE is
        // declared above this block, so it already exists when the block runs.
        FieldDescriptor.Builder eventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        com.google.android.gms.internal.mlkit_common.a eventTag = new com.google.android.gms.internal.mlkit_common.a();
        eventTag.a(1);
        eventField.withProperty(eventTag.b()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        com.google.android.gms.internal.mlkit_common.a imageInfoTag = new com.google.android.gms.internal.mlkit_common.a();
        imageInfoTag.a(2);
        imageInfoField.withProperty(imageInfoTag.b()).build();
        // detectorOptions is 3 here, 1 in DetectorErrorEncoder and 4 in ErrorEventDetailEncoder,
        // because each encoder numbers only its own fields.
        FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
        com.google.android.gms.internal.mlkit_common.a detectorOptionsTag = new com.google.android.gms.internal.mlkit_common.a();
        detectorOptionsTag.a(3);
        detectorOptionsField.withProperty(detectorOptionsTag.b()).build();
        FieldDescriptor.Builder objectInfosField = FieldDescriptor.builder("objectInfos");
        com.google.android.gms.internal.mlkit_common.a objectInfosTag = new com.google.android.gms.internal.mlkit_common.a();
        objectInfosTag.a(4);
        objectInfosField.withProperty(objectInfosTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        ObjectDetectionEvent event = (ObjectDetectionEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
