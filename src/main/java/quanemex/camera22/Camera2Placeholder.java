/*
 * Declares an empty final class with no fields or methods.
 */
package quanemex.camera22;

public final class Camera2Placeholder {
}
