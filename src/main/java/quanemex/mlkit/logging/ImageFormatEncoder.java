/*
 * Declares a shared ObjectEncoder instance for ImageFormatInfo values. Its static block builds
 * descriptors imageFormat, originalImageSize, compressedImageSize and isOdmlImage, numbered 1 to 4
 * in that order.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class ImageFormatEncoder implements ObjectEncoder {

    public static final ImageFormatEncoder INSTANCE = new ImageFormatEncoder();

    static {
        // Runs once at class initialization, such as on the first read of INSTANCE. A fresh a
        // instance for each field keeps the numbers distinct.
        FieldDescriptor.Builder formatField = FieldDescriptor.builder("imageFormat");
        com.google.android.gms.internal.mlkit_common.a formatTag = new com.google.android.gms.internal.mlkit_common.a();
        formatTag.a(1);
        formatField.withProperty(formatTag.b()).build();
        // The two size fields take numbers 2 and 3, with original before compressed.
        FieldDescriptor.Builder originalSizeField = FieldDescriptor.builder("originalImageSize");
        com.google.android.gms.internal.mlkit_common.a originalSizeTag = new com.google.android.gms.internal.mlkit_common.a();
        originalSizeTag.a(2);
        originalSizeField.withProperty(originalSizeTag.b()).build();
        FieldDescriptor.Builder compressedSizeField = FieldDescriptor.builder("compressedImageSize");
        com.google.android.gms.internal.mlkit_common.a compressedSizeTag = new com.google.android.gms.internal.mlkit_common.a();
        compressedSizeTag.a(3);
        compressedSizeField.withProperty(compressedSizeTag.b()).build();
        // isOdmlImage comes last, at number 4.
        FieldDescriptor.Builder odmlImageField = FieldDescriptor.builder("isOdmlImage");
        com.google.android.gms.internal.mlkit_common.a odmlImageTag = new com.google.android.gms.internal.mlkit_common.a();
        odmlImageTag.a(4);
        odmlImageField.withProperty(odmlImageTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        ImageFormatInfo info = (ImageFormatInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
