/*
 * Gives the ObjectEncoder for ErrorDetectionEvent values and describes their four fields:
 * errorCode, imageInfo, isColdCall and detectorOptions. The static initializer numbers them 1 to 4
 * in that order, and INSTANCE is one shared encoder without state.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class ErrorDetectionEncoder implements ObjectEncoder {
    public static final ErrorDetectionEncoder INSTANCE = new ErrorDetectionEncoder();

    static {
        // Each field goes through the same steps: a builder named for the field, a fresh helper
        // given the field's number through a(), and the helper's b() result set as the builder's
        // property before build().
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        com.google.android.gms.internal.mlkit_common.a errorCodeTag = new com.google.android.gms.internal.mlkit_common.a();
        errorCodeTag.a(1);
        errorCode.withProperty(errorCodeTag.b()).build();
        FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
        com.google.android.gms.internal.mlkit_common.a imageInfoTag = new com.google.android.gms.internal.mlkit_common.a();
        imageInfoTag.a(2);
        imageInfo.withProperty(imageInfoTag.b()).build();
        FieldDescriptor.Builder isColdCall = FieldDescriptor.builder("isColdCall");
        com.google.android.gms.internal.mlkit_common.a isColdCallTag = new com.google.android.gms.internal.mlkit_common.a();
        isColdCallTag.a(3);
        isColdCall.withProperty(isColdCallTag.b()).build();
        FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        com.google.android.gms.internal.mlkit_common.a detectorOptionsTag = new com.google.android.gms.internal.mlkit_common.a();
        detectorOptionsTag.a(4);
        detectorOptions.withProperty(detectorOptionsTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Values of other types fail this cast with ClassCastException.
        ErrorDetectionEvent event = (ErrorDetectionEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
