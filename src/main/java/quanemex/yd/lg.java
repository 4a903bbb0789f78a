/*
 * Declares an empty final class that has no members at all.
 */
package quanemex.yd;

public final class lg {
}
