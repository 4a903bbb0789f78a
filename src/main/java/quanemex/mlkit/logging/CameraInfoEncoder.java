/*
 * Describes the four fields of a CameraInfo value for an ObjectEncoder. The static initializer
 * builds one FieldDescriptor each for cameraId, physicalCameraIds, deviceModel and
 * enableMlDenoiser, numbered 1 to 4 in that order, and INSTANCE is one stateless encoder that can
 * be shared.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class CameraInfoEncoder implements ObjectEncoder {
    /**
     * The class keeps no per-instance state, so this one object can serve every caller.
     */
    public static final CameraInfoEncoder INSTANCE = new CameraInfoEncoder();

    static {
        // Every field uses the same three steps: a builder named for the field, a fresh helper
        // object given the field's number through a(), and that helper's b() result attached as
        // the builder's property before build().
        FieldDescriptor.Builder cameraId = FieldDescriptor.builder("cameraId");
        com.google.android.gms.internal.mlkit_common.a cameraIdTag = new com.google.android.gms.internal.mlkit_common.a();
        cameraIdTag.a(1);
        cameraId.withProperty(cameraIdTag.b()).build();
        FieldDescriptor.Builder physicalCameraIds = FieldDescriptor.builder("physicalCameraIds");
        com.google.android.gms.internal.mlkit_common.a physicalCameraIdsTag = new com.google.android.gms.internal.mlkit_common.a();
        physicalCameraIdsTag.a(2);
        physicalCameraIds.withProperty(physicalCameraIdsTag.b()).build();
        FieldDescriptor.Builder deviceModel = FieldDescriptor.builder("deviceModel");
        com.google.android.gms.internal.mlkit_common.a deviceModelTag = new com.google.android.gms.internal.mlkit_common.a();
        deviceModelTag.a(3);
        deviceModel.withProperty(deviceModelTag.b()).build();
        FieldDescriptor.Builder enableMlDenoiser = FieldDescriptor.builder("enableMlDenoiser");
        com.google.android.gms.internal.mlkit_common.a enableMlDenoiserTag = new com.google.android.gms.internal.mlkit_common.a();
        enableMlDenoiserTag.a(4);
        enableMlDenoiser.withProperty(enableMlDenoiserTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value of any other type fails here with ClassCastException.
        CameraInfo cameraInfo = (CameraInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
