/*
 * Declares a media recorder that is configured with a type, an output file and a preview surface.
 * It then records, stops, switches or closes the camera and manages the saved video.
 */
package com.melvabex.quanemex.utils;

import android.graphics.Bitmap;
import android.view.SurfaceView;

import java.io.File;

public interface IMediaRecord {

    void setRecorderType(int type);

    void setSaveFile(File file);

    void setSurfaceView(SurfaceView surfaceView);

    void record();

    void stopRecordSave();

    void stopCamera();

    void switchCamera();

    Bitmap getVideoThumbnail();

    void openFlashLight();

    boolean isRecording();

    boolean deleteVideoFile();
}
