/*
 * Declares an empty final class with no fields or methods.
 */
package quanemex.mlkit.logging;

public final class ModelInfoEncoder {
}
