// Stand-in for PictureSelector's camerax module (io.github.lucksiege:camerax, com.luck.lib.camerax), not usable here: it needs androidx.camera, which no registry here serves.
package com.luck.lib.camerax;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** The camera's options; start opens the camera screen for a result (the taken file as MediaStore.EXTRA_OUTPUT). */
public class SimpleCameraX {
    static final String EXTRA_CAMERA_MODE = "com.luck.lib.camerax.CameraMode";
    static final String EXTRA_VIDEO_FRAME_RATE = "com.luck.lib.camerax.VideoFrameRate";
    static final String EXTRA_RECORD_VIDEO_MAX_SECOND = "com.luck.lib.camerax.RecordVideoMaxSecond";
    static final String EXTRA_CAMERA_AROUND_STATE = "com.luck.lib.camerax.CameraAroundState";
    static final String EXTRA_LENS_FACING = "com.luck.lib.camerax.LensFacing";
    private final Bundle options = new Bundle();

    public static SimpleCameraX of() {
        return new SimpleCameraX();
    }

    /** 1 takes pictures only; any other mode records. */
    public SimpleCameraX setCameraMode(int mode) {
        options.putInt(EXTRA_CAMERA_MODE, mode);
        return this;
    }

    public SimpleCameraX setVideoFrameRate(int frameRate) {
        options.putInt(EXTRA_VIDEO_FRAME_RATE, frameRate);
        return this;
    }

    public SimpleCameraX setRecordVideoMaxSecond(int seconds) {
        options.putInt(EXTRA_RECORD_VIDEO_MAX_SECOND, seconds);
        return this;
    }

    /** Whether the screen may switch between the front and the back camera. */
    public SimpleCameraX setCameraAroundState(boolean around) {
        options.putBoolean(EXTRA_CAMERA_AROUND_STATE, around);
        return this;
    }

    /** true starts on the front camera. */
    public SimpleCameraX isLensfacing(boolean front) {
        options.putBoolean(EXTRA_LENS_FACING, front);
        return this;
    }

    /** The screen hands back what it takes without showing it, so it loads no image. */
    public SimpleCameraX setImageEngine(CameraImageEngine engine) {
        return this;
    }

    /** The plain recording is encoded at the encoder's own rate. */
    public SimpleCameraX setVideoBitRate(int bitRate) {
        return this;
    }

    /** The plain preview has no record timer, focus, zoom or rotation: these four change nothing. */
    public SimpleCameraX isDisplayRecordChangeTime(boolean display) {
        return this;
    }

    public SimpleCameraX isManualFocusCameraPreview(boolean manualFocus) {
        return this;
    }

    public SimpleCameraX isZoomCameraPreview(boolean zoom) {
        return this;
    }

    public SimpleCameraX isAutoRotation(boolean autoRotation) {
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(context, PictureCameraActivity.class).putExtras(options), requestCode);
    }
}
