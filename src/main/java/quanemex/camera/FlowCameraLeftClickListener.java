package quanemex.camera;

/**
 * Called when the camera view's left (back) button is tapped.
 */
public interface FlowCameraLeftClickListener {
    void onClick();
}
