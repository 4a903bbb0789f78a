/*
 * An empty final class with no members, state or behavior.
 */
package quanemex.marker;

public final class Marker {
}
