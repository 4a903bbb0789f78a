package quanemex.rh;

import com.google.protobuf.ExtensionRegistry;

/**
 * The full extension registry (the protobuf runtime's ExtensionRegistry), handing its work to
 * {@link com.google.protobuf.ExtensionRegistry}.
 */
public class n extends o {

    public n(ExtensionRegistry registry) {
        super(registry);
    }
}
