// Stand-in for uCrop (com.yalantis.ucrop), not served: how the crop screen loads its images.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    /** Shows url in imageView, for the preview. */
    void loadImage(Context context, String url, ImageView imageView);

    /** Decodes url within maxWidth x maxHeight, for the crop itself. */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
