// Stand-in for PictureSelector's camerax module (io.github.lucksiege:camerax, com.luck.lib.camerax), not usable here: it needs androidx.camera, which no registry here serves, and a camera, which this machine lacks.
package com.luck.lib.camerax;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The camera: a plain preview of what the lens sees (one colour) and a shutter. In mode 1 the shutter takes
 * a picture (a JPEG), in any other mode it records a short video (an H.264 MP4, by jcodec); the file is
 * handed back as MediaStore.EXTRA_OUTPUT with RESULT_OK.
 */
public class PictureCameraActivity extends Activity {
    private static final int SEEN = 0xFF90A4AE;
    private static final int RECORD_SECONDS = 2;
    private boolean front;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        boolean picture = i.getIntExtra(SimpleCameraX.EXTRA_CAMERA_MODE, 0) == 1;
        front = i.getBooleanExtra(SimpleCameraX.EXTRA_LENS_FACING, false);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(SEEN);
        TextView lens = new TextView(this);
        lens.setText(front ? "Front camera" : "Back camera");
        lens.setTextColor(0xFFFFFFFF);
        lens.setPadding(40, 40, 40, 40);
        if (i.getBooleanExtra(SimpleCameraX.EXTRA_CAMERA_AROUND_STATE, false)) lens.setOnClickListener(v -> {
            // In this stub switching lens changes only the label, since no camera is opened.
            front = !front;
            lens.setText(front ? "Front camera" : "Back camera");
        });
        root.addView(lens, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        TextView shutter = new TextView(this);
        shutter.setText(picture ? "Take" : "Record");
        shutter.setGravity(Gravity.CENTER);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(0xFFFFFFFF);
        shutter.setBackground(round);
        int size = Math.round(80 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        at.bottomMargin = size / 2;
        root.addView(shutter, at);
        shutter.setOnClickListener(v -> take(picture));
        setContentView(root);
    }

    private void take(boolean picture) {
        File dir = getExternalFilesDir(picture ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
        File file = new File(dir, "CAMERA_" + System.currentTimeMillis() + (picture ? ".jpg" : ".mp4"));
        try {
            dir.mkdirs();
            if (picture) picture(file);
            else record(file);
        } catch (IOException e) {
            file.delete();
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file)));
        finish();
    }

    private static void picture(File file) throws IOException {
        // In this stub the picture is a 720x960 JPEG of one flat colour, unlike the camerax
        // library, which saves a frame captured by the camera.
        Bitmap bitmap = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(SEEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private void record(File file) throws IOException {
        int frameRate = getIntent().getIntExtra(SimpleCameraX.EXTRA_VIDEO_FRAME_RATE, 25);
        // This stub records at most two seconds of one repeated flat frame (25 fps gives 50
        // frames), even when a larger maximum is asked, unlike the library, which records what the
        // camera sees.
        int seconds = Math.min(RECORD_SECONDS, getIntent().getIntExtra(SimpleCameraX.EXTRA_RECORD_VIDEO_MAX_SECOND, RECORD_SECONDS));
        Picture frame = Picture.create(480, 640, ColorSpace.RGB);
        byte[] rgb = frame.getPlaneData(0);
        for (int p = 0; p < rgb.length; p += 3) {
            // jcodec keeps samples less 128
            rgb[p] = (byte) ((SEEN >> 16 & 0xFF) - 128);
            rgb[p + 1] = (byte) ((SEEN >> 8 & 0xFF) - 128);
            rgb[p + 2] = (byte) ((SEEN & 0xFF) - 128);
        }
        SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(file, frameRate);
        for (int f = 0; f < frameRate * seconds; f++) encoder.encodeNativeFrame(frame);
        encoder.finish();
    }
}
