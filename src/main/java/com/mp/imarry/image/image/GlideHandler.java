/*
 * Runs the image-loading contract on Glide. Most methods get a RequestManager from getGlide, which
 * ties the request to the lifecycle of the Activity, Fragment or Context passed in. They then load
 * a path (passed through getImageUrl) or a resource id, apply the error and placeholder drawables,
 * and load into an ImageView. mPlaceholder and mError are shared by every request that reads them,
 * so they must be set before loads start; until then they are null. The picture-selector methods
 * that take a Context call Glide.with directly, and two of them first check the context with
 * ActivityCompatHelper. CircleTransformation cuts bitmaps into a circle.
 */
package com.mp.imarry.image.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cc.shinichi.library.glide.FileTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import java.io.File;
import java.security.MessageDigest;

public final class GlideHandler implements ImageHandler {

    /**
     * This is null until setPlaceholder is called. It is read by most load methods below, so a
     * later change affects only requests started after it.
     */
    private Drawable mPlaceholder;
    private Drawable mError;

    /**
     * 设置占位图片
     *
     * @param placeholder Drawable
     */
    void setPlaceholder(Drawable placeholder) {
        this.mPlaceholder = placeholder;
    }

    /**
     * 设置加载错误显示图片
     *
     * @param error drawable
     */
    void setError(Drawable error) {
        this.mError = error;
    }

    /**
     * 加载图片
     *
     * @param obj        对象自动生命周期绑定
     * @param view       ImageView
     * @param mOptions   RequestOptions
     * @param pathUrl    图片url
     */
    @Override
    public void loadImage(Object obj, ImageView view, RequestOptions mOptions, String pathUrl) {
        // The caller's options are applied with this handler's error and placeholder on top, which
        // replaces any error or placeholder the caller had set. There is no empty-path check here.
        getGlide(obj).load(getImageUrl(pathUrl)).apply(mOptions.error(mError).placeholder(mPlaceholder)).into(view);
    }

    /**
     * 加载图片
     *
     * @param obj             对象自动生命周期绑定
     * @param view            ImageView
     * @param mPathUrl        图片url
     * @param mErrorResId     错误图片占位符
     */
    @Override
    public void loadImage(Object obj, ImageView view, String mPathUrl, int mErrorResId) {

        // A null or empty path returns without starting a request, so the view keeps whatever
        // image it already had.
        if (mPathUrl == null || "".equals(mPathUrl))
            return;
        // The one resource id serves as both placeholder and error image.
        getGlide(obj).load(getImageUrl(mPathUrl)).apply(RequestOptions.errorOf(mErrorResId).placeholder(mErrorResId)).into(view);

    }


    /**
     * 加载图片
     *
     * @param obj              对象自动生命周期绑定
     * @param view             ImageView
     * @param mPathUrl         图片url
     */
    @Override
    public void loadImage(Object obj, ImageView view, String mPathUrl) {
        if (mPathUrl == null || "".equals(mPathUrl))
            return;
        getGlide(obj).load(getImageUrl(mPathUrl)).apply(RequestOptions.errorOf(mError).placeholder(mPlaceholder)).into(view);

    }


    /**
     * 加载图片
     *
     * @param obj            对象自动生命周期绑定
     * @param view           ImageView
     * @param mResId         图片资源id
     */
    @Override
    public void loadImage(Object obj, ImageView view, int mResId) {
        // A resource id has no empty check; it goes straight to Glide.
        getGlide(obj).load(mResId).apply(RequestOptions.errorOf(mError).placeholder(mPlaceholder)).into(view);
    }

    /**
     * 加载本地媒体图片
     *
     * @param media       LocalMedia
     * @param imageView   ImageView
     */
    @Override
    public void loadImage(LocalMedia media, ImageView imageView) {
        // The lifecycle is bound to the ImageView's own context, and the media path is loaded as
        // is, not through getImageUrl.
        getGlide(imageView.getContext()).load(media.getPath()).apply(RequestOptions.errorOf(mError).placeholder(mPlaceholder)).into(imageView);
    }

    /**
     * 加载GIF图片
     *
     * @param obj              对象自动生命周期绑定
     * @param view             View
     * @param pathUrl          图片url
     */
    @Override
    public void loadGifImage(Object obj, ImageView view, String pathUrl) {
        // asGif decodes the source as an animated GIF. DiskCacheStrategy.RESOURCE caches the
        // decoded result rather than the original data.
        getGlide(obj).asGif().load(getImageUrl(pathUrl)).apply((new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(mError)).placeholder(mPlaceholder)).into(view);
    }

    /**
     * 加载GIF图片
     *
     * @param obj       对象自动生命周期绑定
     * @param view      View
     * @param file      图片File
     */
    @Override
    public void loadGifImage(Object obj, ImageView view, File file) {
        getGlide(obj).asGif().load(file).apply((new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(mError)).placeholder(mPlaceholder)).into(view);
    }

    /**
     * 加载GIF图片
     *
     * @param obj              对象自动生命周期绑定
     * @param view             ImageView
     * @param pathUrl          图片url
     * @param listener         异步回调
     */
    @Override
    public void loadGifImage(Object obj, ImageView view, String pathUrl, RequestListener<GifDrawable> listener) {
        // Same as the path-based GIF load, plus a listener that receives Glide's success or
        // failure callback for the GifDrawable.
        getGlide(obj).asGif().load(getImageUrl(pathUrl)).apply((new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(mError).placeholder(mPlaceholder)).listener(listener).into(view);
    }

    /**
     * 加载圆形图片
     *
     * @param obj          对象自动生命周期绑定
     * @param view         View
     * @param mPathUrl     图片url
     */
    @Override
    public void loadCircleImage(Object obj, ImageView view, String mPathUrl) {
        if (mPathUrl == null || "".equals(mPathUrl))
            return;
        // A new CircleTransformation is made for each call; see its equals below for what that
        // means for cache matching.
        getGlide(obj).load(getImageUrl(mPathUrl)).apply(RequestOptions.errorOf(mError).placeholder(mPlaceholder).transform(new CircleTransformation())).into(view);
    }

    /**
     * 加载圆形图片
     *
     * @param obj          对象自动生命周期绑定
     * @param view         View
     * @param mResId       图片资源id
     */
    @Override
    public void loadCircleImage(Object obj, ImageView view, int mResId) {

        getGlide(obj).load(mResId).apply(RequestOptions.errorOf(mError).placeholder(mPlaceholder).transform(new CircleTransformation())).into(view);
    }

    /**
     * 加载圆角图片
     *
     * @param obj            对象自动生命周期绑定
     * @param view           ImageView
     * @param mPathUrl       图片url
     * @param radius         圆角尺寸
     */
    @Override
    public void loadRoundImage(Object obj, ImageView view, String mPathUrl, float radius) {
        if (mPathUrl == null || "".equals(mPathUrl))
            return;
        // The radius goes to RadiusTransformation unchanged; the empty-path check matches the
        // other URL loads.
        getGlide(obj).load(getImageUrl(mPathUrl)).apply(RequestOptions.errorOf(mError).placeholder(mPlaceholder).transform(new RadiusTransformation(radius))).into(view);
    }

    /**
     * 加载圆角图片
     *
     * @param obj          绑定生命周期（Activity，Fragment）
     * @param view         View
     * @param resId        资源id
     * @param radius       圆角尺寸
     */
    @Override
    public void loadRoundImage(Object obj, ImageView view, int resId, float radius) {
        getGlide(obj).load(resId).apply(RequestOptions.errorOf(mError).placeholder(mPlaceholder).transform(new RadiusTransformation(radius))).into(view);
    }

    /**
     * 下载图片，不做View上的显示
     *
     * @param obj       对象自动生命周期绑定
     * @param mPathUrl  图片Url
     */
    @Override
    public void downloadOnly(Object obj, String mPathUrl) {
        // downloadOnly fetches the source file into Glide's cache without decoding it; the File is
        // handed to a new FileTarget, and nothing is shown.
        getGlide(obj).downloadOnly().load(getImageUrl(mPathUrl)).into(new FileTarget());
    }

    /**
     * 下载图片，不做View上的显示
     *
     * @param obj      对象自动生命周期绑定
     * @param mPathUrl Url
     * @param listener 异步回调
     */
    @Override
    public void downloadOnly(Object obj,
                             String mPathUrl, RequestListener<File> listener) {
        // The listener observes the File result or the failure of the download.
        getGlide(obj).downloadOnly().load(getImageUrl(mPathUrl)).addListener(listener).into(new FileTarget());
    }

    /**
     * 获取glide的请求
     *
     * @param obj 对象（Activity，Fragment，Context）
     */
    @Override
    public RequestManager getGlide(Object obj) {

        // The order of the checks matters. FragmentActivity is tested before Activity, and both
        // before plain Context, because each is also the next. The most specific Glide.with
        // overload then binds to that lifecycle. null and any object that is neither a Context nor
        // a Fragment throw IllegalArgumentException.
        if (obj == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        } else if (obj instanceof android.content.Context) {
            if(obj instanceof FragmentActivity) {
                return Glide.with((FragmentActivity)obj);
            } else if(obj instanceof Activity) {
                return Glide.with((Activity)obj);
            } else {
                return Glide.with((android.content.Context)obj);
            }
        } else if (obj instanceof Fragment) {
            return Glide.with((Fragment) obj);
        } else if (obj instanceof android.app.Fragment) {
            return Glide.with((android.app.Fragment) obj);
        } else {
            throw new IllegalArgumentException("This object is illegal");
        }

    }

    /**
     * 恢复请求
     */
    @Override
    public void resumeRequests(Context context) {
    }

    /**
     * 暂停请求
     */
    @Override
    public void pauseRequests(Context context) {
    }

    /**
     * 加载图片
     * @param context              Context
     * @param url                  图片url
     * @param imageView            ImageView
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // This selector entry point has no context check and uses neither the shared placeholder
        // nor the error drawable.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片
     * @param context               Context
     * @param imageView             ImageView
     * @param url                   图片url
     * @param maxWidth              最大宽
     * @param maxHeight             最大高
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {

        // If the context fails ActivityCompatHelper.assertValidRequest, the method returns before
        // any Glide call.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    /**
     * 加载相册目录封面图片
     * @param context              Context
     * @param url                  图片url
     * @param imageView            ImageView
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {

        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers are decoded as bitmaps with an 180x180 override. sizeMultiplier(0.5f)
        // scales that to 90x90 (180 × 0.5). The image is then centre-cropped and given corners of
        // radius 8.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     * @param context              Context
     * @param url                  图片url
     * @param imageView            ImageView
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells load at 200x200, centre-cropped, with a placeholder drawable from the
        // image-previewer library. There is no context check before the call.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(cc.shinichi.library.R.drawable.ic_action_close))
                .into(imageView);
    }

    /**
     * 对url获取转换
     */
    public static String getImageUrl(String pathUrl) {
        // This returns the path unchanged, including null. Every URL-based load and download above
        // goes through it.
        return pathUrl;
    }

    /**
     * The transformation crops to the largest centred square and paints it as a filled circle on a
     * bitmap of that square's size.
     */
    private static final class CircleTransformation extends BitmapTransformation {
        private final String ID = this.getClass().getName();

        @Override
        protected Bitmap transform(BitmapPool pool,
                                   Bitmap toTransform, int outWidth, int outHeight) {
            // Example: a 300x200 source gives size 200, x = 50 and y = 0, so the middle 200x200
            // square is cut out. The output size depends only on the source; outWidth and
            // outHeight are not read.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // BitmapPool.get returns a bitmap cleared to transparent, so the area outside the
            // drawn circle stays transparent.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // For size 200 the circle has centre (100, 100) and radius 100, touching all four
            // edges. The CLAMP shader maps the square's pixels one-to-one onto it.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            // Equality is by identity, so two separately created instances are unequal, even
            // though hashCode and the disk cache key are both derived from the class name.
            return o instanceof CircleTransformation && this == o;
        }

        @Override
        public int hashCode() {
            // Every instance has the same hash, built from the class name.
            return Util.hashCode(ID.hashCode());
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The disk cache key is the class name's bytes in Glide's CHARSET, so cached results
            // are shared by all instances.
            messageDigest.update(ID.getBytes(CHARSET));
        }
    }

}
