/*
 * An empty final class: no fields or methods, and it cannot be subclassed.
 */
package quanemex.marker;

public final class MarkerTwo {
}
