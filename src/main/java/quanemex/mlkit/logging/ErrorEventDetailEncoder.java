/*
 * Declares a shared ObjectEncoder instance for ErrorEventDetail values. Its static block builds
 * four descriptors, errorCode, isColdCall, imageInfo and detectorOptions, numbered 1 to 4 in that
 * order.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class ErrorEventDetailEncoder implements ObjectEncoder {

    public static final ErrorEventDetailEncoder INSTANCE = new ErrorEventDetailEncoder();

    static {
        // Runs once at class initialization, such as on the first read of INSTANCE. Each field
        // name gets a fresh a instance given its own number, so the numbers follow declaration
        // order and no two fields share one.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        com.google.android.gms.internal.mlkit_common.a errorCodeTag = new com.google.android.gms.internal.mlkit_common.a();
        errorCodeTag.a(1);
        errorCodeField.withProperty(errorCodeTag.b()).build();
        FieldDescriptor.Builder coldCallField = FieldDescriptor.builder("isColdCall");
        com.google.android.gms.internal.mlkit_common.a coldCallTag = new com.google.android.gms.internal.mlkit_common.a();
        coldCallTag.a(2);
        coldCallField.withProperty(coldCallTag.b()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        com.google.android.gms.internal.mlkit_common.a imageInfoTag = new com.google.android.gms.internal.mlkit_common.a();
        imageInfoTag.a(3);
        imageInfoField.withProperty(imageInfoTag.b()).build();
        // detectorOptions is 4 here but 1 in DetectorErrorEncoder, so each number belongs to that
        // encoder's own field list.
        FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
        com.google.android.gms.internal.mlkit_common.a detectorOptionsTag = new com.google.android.gms.internal.mlkit_common.a();
        detectorOptionsTag.a(4);
        detectorOptionsField.withProperty(detectorOptionsTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Because the cast comes first, a value of any other type fails with ClassCastException.
        ErrorEventDetail detail = (ErrorEventDetail) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
