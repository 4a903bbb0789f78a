package com.melvabex.quanemex.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.IOException;

/**
 * Video recording for the record screen: a camera preview on the given surface, recording to the
 * save file, flash and lens switching. The handler gets MSG_RECORD_ERROR when recording fails and
 * MSG_RECORD_COMPLETE when a recording is saved.
 */
public class MediaUtils implements SurfaceHolder.Callback {

    public static final int MSG_RECORD_ERROR = 10018;
    public static final int MSG_RECORD_COMPLETE = 10025;
    /** Recorder type 1 records video with sound. */
    public static final int TYPE_VIDEO = 1;

    private final Activity activity;
    private final Handler handler;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private MediaRecorder recorder;
    private File saveFile;
    private int recorderType = TYPE_VIDEO;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean recording;
    private boolean flashOn;

    public MediaUtils(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
    }

    public void setRecorderType(int recorderType) {
        this.recorderType = recorderType;
    }

    public void setSaveFile(File saveFile) {
        this.saveFile = saveFile;
    }

    public boolean isRecording() {
        return recording;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopCamera();
    }

    private void startPreview() {
        try {
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (RuntimeException | IOException e) {
            releaseCamera();
            handler.sendEmptyMessage(MSG_RECORD_ERROR);
        }
    }

    public void record() {
        if (camera == null || saveFile == null) {
            handler.sendEmptyMessage(MSG_RECORD_ERROR);
            return;
        }
        try {
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            if (recorderType == TYPE_VIDEO) {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            }
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            if (recorderType == TYPE_VIDEO) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoEncodingBitRate(2 * 1024 * 1024);
            recorder.setOrientationHint(cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            recorder.setOutputFile(saveFile.getAbsolutePath());
            recorder.setPreviewDisplay(surfaceHolder.getSurface());
            recorder.prepare();
            recorder.start();
            recording = true;
        } catch (RuntimeException | IOException e) {
            releaseRecorder();
            handler.sendEmptyMessage(MSG_RECORD_ERROR);
        }
    }

    /**
     * Stops a running recording and keeps the file.
     */
    public void stopRecordSave() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            recorder.stop();
            handler.sendEmptyMessage(MSG_RECORD_COMPLETE);
        } catch (RuntimeException e) {
            handler.sendEmptyMessage(MSG_RECORD_ERROR);
        } finally {
            releaseRecorder();
        }
    }

    /**
     * The first frame of the saved recording, or null.
     */
    public Bitmap getVideoThumbnail() {
        if (saveFile == null || !saveFile.exists()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(saveFile.getAbsolutePath());
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }

    public void deleteVideoFile() {
        if (saveFile != null && saveFile.exists()) {
            saveFile.delete();
        }
    }

    public void openFlashLight() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            flashOn = !flashOn;
            parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            flashOn = false;
        }
    }

    public void switchCamera() {
        if (recording || Camera.getNumberOfCameras() < 2) {
            return;
        }
        releaseCamera();
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        startPreview();
    }

    public void stopCamera() {
        if (recording) {
            recording = false;
            releaseRecorder();
        }
        releaseCamera();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignore) {
            }
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            flashOn = false;
        }
    }
}
