/*
 * Starts a uCrop session for a picked image with a fixed 1:1 aspect ratio. It also gives uCrop a
 * Glide-backed image engine for its own thumbnail and bitmap loading. The cropped result comes
 * back to the fragment under requestCode.
 */
package com.mp.imarry.image.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.mp.imarry.image.ImageLoaderUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

/**
 * Description:裁剪引擎
 */
public class ImageFileCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = buildOptions();
        // Source, destination and the picker's dataSource list all go to UCrop.of together.
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Thumbnails are skipped when ImageLoaderUtils rejects the context, and are
                // otherwise loaded at 180x180.
                if(!ImageLoaderUtils.assertValidRequest(context)) {
                    return;
                } else {
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                // The bitmap is decoded at most at the caller's maxWidth by maxHeight and passed
                // to the callback, which may be null.
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // When Glide clears the target, the callback gets null, so the receiver
                        // must handle a missing bitmap.
                        if (call != null) {
                            call.onCall(null);
                        }
                    }
                });
            }
        });

        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run while the fragment is added.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }

    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        // The crop frame is fixed at 1:1, so every result is square.
        options.withAspectRatio(1, 1);

        return options;
    }
}
