package quanemex.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * Outcome of a CustomCameraView shot: a photo taken, a video recorded, or an error.
 */
public interface FlowCameraListener {
    void onFileCaptured(@NonNull File file);

    void onFileSaved(@NonNull File file);

    void onError(int errorCode, @NonNull String message, @Nullable Throwable throwable);
}
