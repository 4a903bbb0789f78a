package quanemex.rh;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * The extensions known while parsing (the protobuf runtime's ExtensionRegistryLite), handing its
 * work to {@link com.google.protobuf.ExtensionRegistryLite}.
 */
public class o {

    public final ExtensionRegistryLite registry;

    public o(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
