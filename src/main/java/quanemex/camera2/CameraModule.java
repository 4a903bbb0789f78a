/*
 * An empty final class in the camera2 package with no members.
 */
package quanemex.camera2;

public final class CameraModule {
}
