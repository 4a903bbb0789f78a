/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package quanemex.camera3;

public final class CameraUtils {
}
