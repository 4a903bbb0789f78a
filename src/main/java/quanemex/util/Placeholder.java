/*
 * Declares an empty final class with no fields or methods.
 */
package quanemex.util;

public final class Placeholder {
}
