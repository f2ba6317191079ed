package com.mp.imarry.image.image;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

/**
 * Extends the picture selector's ImageEngine, so one handler serves both app screens and the
 * selector. Most overloads take obj as the lifecycle owner. In GlideHandler this can be a
 * FragmentActivity, an Activity, any other Context, or a support or platform Fragment; null or any
 * other type throws IllegalArgumentException. In GlideHandler, the string-path loadImage,
 * loadCircleImage and loadRoundImage return silently on a null or empty path, while GIF and
 * download calls pass the path on unchecked. The mErrorResId overload uses that one resource as
 * both placeholder and error image. The RequestOptions overload applies the handler's own error
 * and placeholder over the caller's.
 */
public interface ImageHandler extends ImageEngine {

    /**
     * 加载图片
     *
     * @param obj        *！*生命周期绑定，绑定Activity,Fragment,Context的任意对象
     * @param view          ImageView
     */
    void loadImage(Object obj, ImageView view, RequestOptions mOptions, String mPathUrl);

    /**
     * 加载图片
     *
     * @param obj             *！*生命周期绑定，绑定Activity,Fragment,Context的任意对象
     * @param view               ImageView
     * @param mPathUrl        图片url
     * @param mErrorResId     图片资源id
     */
    void loadImage(Object obj, ImageView view, String mPathUrl,
                         int mErrorResId);

    /**
     * 加载图片
     *
     * @param obj              *！*生命周期绑定，绑定Activity,Fragment,Context的任意对象
     * @param view              ImageView
     * @param mPathUrl          图片url
     */
    void loadImage(Object obj, ImageView view, String mPathUrl);

    /**
     * 加载图片
     *
     * @param obj            *！*生命周期绑定，绑定Activity,Fragment,Context的任意对象
     * @param view           ImageView
     * @param mResId         图片资源id
     */
    void loadImage(Object obj, ImageView view, int mResId);

    /**
     * 加载本地媒体图片
     *
     * @param imageView ImageView
     */
    void loadImage(LocalMedia media, ImageView imageView);

    /**
     * 加载GiF图片
     *
     * @param obj              *！*生命周期绑定，绑定Activity,Fragment,Context的任意对象
     * @param view             ImageView
     * @param pathUrl          图片url
     */
    void loadGifImage(Object obj, ImageView view, String pathUrl);

    /**
     * 加载GiF图片
     *
     * @param obj       生命周期绑定，绑定Activity,Fragment,Context的任意对象
     * @param view      ImageView
     * @param file      File
     */
    void loadGifImage(Object obj, ImageView view, File file);

    /**
     * 加载GiF图片
     *
     * @param obj              *！*生命周期绑定，绑定Activity,Fragment,Context的任意对象
     * @param view             ImageView
     * @param pathUrl          图片url
     * @param listener         异步回调
     */
    void loadGifImage(Object obj, ImageView view,
                            String pathUrl, RequestListener<GifDrawable> listener);


    /**
     * 加载圆形图片
     *
     * @param obj           绑定生命周期（Activity，Fragment）
     * @param view          ImageView
     * @param mPathUrl      图片url
     */
    void loadCircleImage(Object obj, ImageView view, String mPathUrl);

    /**
     * 加载圆形图片
     *
     * @param obj        绑定生命周期（Activity，Fragment）
     * @param view          ImageView
     * @param mResId        图片资源id
     */
    void loadCircleImage(Object obj, ImageView view, int mResId);

    /**
     * 加载圆角图片
     *
     * @param obj        绑定生命周期（Activity，Fragment）
     * @param view          ImageView
     * @param mPathUrl      图片url
     * @param radius        圆角尺寸
     */
    void loadRoundImage(Object obj, ImageView view, String mPathUrl, float radius);

    /**
     * 加载圆角图片
     *
     * @param obj          绑定生命周期（Activity，Fragment）
     * @param view         ImageView
     * @param resId        图片资源id
     * @param radius       圆角尺寸
     */
    void loadRoundImage(Object obj, ImageView view, int resId, float radius);

    /**
     * 下载图片，不需要在view上显示
     *
     * @param obj       绑定生命周期（Activity，Fragment）
     * @param mPathUrl  图片Url
     */
    void downloadOnly(Object obj, String mPathUrl);


    /**
     * 下载图片，不需要在view上显示
     *
     * @param obj          绑定生命周期（Activity，Fragment）
     * @param mPathUrl     图片Url
     * @param listener     异步回调
     */
    void downloadOnly(Object obj, String mPathUrl, RequestListener<File> listener);

    /**
     * 获取glide的请求
     *
     * @param obj 对象（Activity，Fragment，Context）
     * @return glide请求
     */
    RequestManager getGlide(Object obj);
}
