// Stand-in for PictureSelector's camerax module (io.github.lucksiege:camerax, com.luck.lib.camerax), not usable here: it needs androidx.camera, which no registry here serves.
package com.luck.lib.camerax;

import android.content.Context;
import android.widget.ImageView;

/** Loads an image for the camera screen. */
public interface CameraImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
