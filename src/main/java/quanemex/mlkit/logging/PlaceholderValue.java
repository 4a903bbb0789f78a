/*
 * Declares an empty final class with no fields or methods of its own.
 */
package quanemex.mlkit.logging;

public final class PlaceholderValue {
}
