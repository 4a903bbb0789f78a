package quanemex.rh;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * A generated enum (the protobuf runtime's ProtocolMessageEnum); it is a
 * {@link com.google.protobuf.ProtocolMessageEnum}.
 */
public interface f0 extends ProtocolMessageEnum {

    /**
     * The descriptor of this value.
     */
    k.f a();

    /**
     * The descriptor of this enum type.
     */
    k.e p0();

    @Override
    default Descriptors.EnumValueDescriptor getValueDescriptor() {
        return a().descriptor;
    }

    @Override
    default Descriptors.EnumDescriptor getDescriptorForType() {
        return p0().descriptor;
    }
}
