package quanemex.rh;

import java.util.List;

/**
 * The value list of a repeated string field (the protobuf runtime's ProtocolStringList).
 */
public interface g0 extends List<String> {
}
