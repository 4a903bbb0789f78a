package quanemex.rh;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

import java.nio.charset.StandardCharsets;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptions of the message and enum types of a .proto file (the protobuf runtime's
 * Descriptors), built from the serialized file description that each generated file holds and
 * handing their work to {@link com.google.protobuf.Descriptors}.
 *
 * <p>A generated file whose description is empty has no real descriptors: then each type gets
 * a placeholder that knows only its place in the file, so the file still loads and its messages
 * still build, write and parse; only the reflective operations (getAllFields, toString through
 * TextFormat) have nothing to work from.
 */
public final class k {

    private k() {
    }

    /**
     * A list that makes each element once, on first use, and keeps it, so the same index always
     * gives the same object. size is the real count when known, else unbounded.
     */
    private abstract static class CachedList<T> extends AbstractList<T> {

        private final List<T> made = new ArrayList<>();

        private final int size;

        CachedList(int size) {
            this.size = size;
        }

        abstract T make(int index);

        @Override
        public synchronized T get(int index) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("index " + index + ", size " + size);
            }
            while (made.size() <= index) {
                made.add(make(made.size()));
            }
            return made.get(index);
        }

        @Override
        public int size() {
            return size;
        }
    }

    /**
     * A message type (Descriptors.Descriptor); descriptor is null when the file has none.
     */
    public static final class b {

        public final Descriptors.Descriptor descriptor;

        public final int index;

        b(Descriptors.Descriptor descriptor, int index) {
            this.descriptor = descriptor;
            this.index = index;
        }
    }

    /**
     * An enum type (Descriptors.EnumDescriptor); descriptor is null when the file has none.
     */
    public static final class e {

        public final Descriptors.EnumDescriptor descriptor;

        public final int index;

        private final List<f> values;

        e(Descriptors.EnumDescriptor descriptor, int index) {
            this.descriptor = descriptor;
            this.index = index;
            this.values = new CachedList<f>(descriptor == null ? Integer.MAX_VALUE : descriptor.getValues().size()) {
                @Override
                f make(int valueIndex) {
                    return new f(descriptor == null ? null : descriptor.getValues().get(valueIndex), e.this, valueIndex);
                }
            };
        }

        /**
         * The values, in the order of the enum's constants.
         */
        public List<f> p() {
            return values;
        }
    }

    /**
     * One value of an enum type (Descriptors.EnumValueDescriptor).
     */
    public static final class f {

        public final Descriptors.EnumValueDescriptor descriptor;

        private final e type;

        private final int index;

        f(Descriptors.EnumValueDescriptor descriptor, e type, int index) {
            this.descriptor = descriptor;
            this.type = type;
            this.index = index;
        }

        /**
         * The enum type this value belongs to.
         */
        public e m() {
            return type;
        }

        /**
         * The value's place among its type's values.
         */
        public int i() {
            return index;
        }
    }

    /**
     * A .proto file (Descriptors.FileDescriptor); descriptor is null when its description is
     * empty.
     */
    public static final class h {

        public final Descriptors.FileDescriptor descriptor;

        private final List<b> messageTypes;

        private final List<e> enumTypes;

        h(Descriptors.FileDescriptor descriptor) {
            this.descriptor = descriptor;
            this.messageTypes = new CachedList<b>(descriptor == null ? Integer.MAX_VALUE : descriptor.getMessageTypes().size()) {
                @Override
                b make(int index) {
                    return new b(descriptor == null ? null : descriptor.getMessageTypes().get(index), index);
                }
            };
            this.enumTypes = new CachedList<e>(descriptor == null ? Integer.MAX_VALUE : descriptor.getEnumTypes().size()) {
                @Override
                e make(int index) {
                    return new e(descriptor == null ? null : descriptor.getEnumTypes().get(index), index);
                }
            };
        }

        /**
         * The file's top-level message types.
         */
        public List<b> v() {
            return messageTypes;
        }

        /**
         * The file's top-level enum types.
         */
        public List<e> t() {
            return enumTypes;
        }

        /**
         * Builds a generated file's descriptor from its serialized description (the parts of one
         * ISO-8859-1 string) and the files it imports, then hands it to assigner.
         */
        public static void B(String[] descriptorData, h[] dependencies, a assigner) {
            StringBuilder joined = new StringBuilder();
            for (String part : descriptorData) {
                joined.append(part);
            }
            Descriptors.FileDescriptor built = null;
            if (joined.length() > 0) {
                List<Descriptors.FileDescriptor> deps = new ArrayList<>();
                for (h dependency : dependencies) {
                    if (dependency != null && dependency.descriptor != null) {
                        deps.add(dependency.descriptor);
                    }
                }
                try {
                    DescriptorProtos.FileDescriptorProto proto = DescriptorProtos.FileDescriptorProto
                            .parseFrom(joined.toString().getBytes(StandardCharsets.ISO_8859_1));
                    built = Descriptors.FileDescriptor.buildFrom(proto, deps.toArray(new Descriptors.FileDescriptor[0]));
                } catch (Exception e) {
                    throw new IllegalArgumentException("Failed to parse protocol buffer descriptor for generated code.", e);
                }
            }
            assigner.a(new h(built));
        }

        /**
         * Receives a file's descriptor once it is built.
         */
        public interface a {

            ExtensionRegistry a(h root);
        }
    }
}
