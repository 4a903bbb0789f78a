/*
 * An empty final class; it declares no fields or methods.
 */
package quanemex.camera;

public final class CameraEmpty4 {
}
