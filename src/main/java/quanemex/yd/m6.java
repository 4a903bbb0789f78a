/*
 * Declares an empty final class with no fields or methods.
 */
package quanemex.yd;

public final class m6 {
}
