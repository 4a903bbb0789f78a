/*
 * Gives the ObjectEncoder for SubjectSegmenterEvent values and describes their two fields. The
 * static initializer numbers errorCode 1 and subjectSegmenterOptions 2, and INSTANCE is one shared
 * encoder with no state.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class SubjectSegmenterEncoder implements ObjectEncoder {
    public static final SubjectSegmenterEncoder INSTANCE = new SubjectSegmenterEncoder();

    static {
        // Each descriptor comes from a builder named for the field, with a fresh helper's b()
        // result as its property after a() gives that helper the field's number.
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        com.google.android.gms.internal.mlkit_common.a errorCodeTag = new com.google.android.gms.internal.mlkit_common.a();
        errorCodeTag.a(1);
        errorCode.withProperty(errorCodeTag.b()).build();
        FieldDescriptor.Builder subjectSegmenterOptions = FieldDescriptor.builder("subjectSegmenterOptions");
        com.google.android.gms.internal.mlkit_common.a subjectSegmenterOptionsTag = new com.google.android.gms.internal.mlkit_common.a();
        subjectSegmenterOptionsTag.a(2);
        subjectSegmenterOptions.withProperty(subjectSegmenterOptionsTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Other value types fail this cast with ClassCastException.
        SubjectSegmenterEvent event = (SubjectSegmenterEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
