/*
 * Declares an empty final class with no members beyond the default constructor.
 */
package quanemex.inference;

public final class EmptyHolderTheta {
}
