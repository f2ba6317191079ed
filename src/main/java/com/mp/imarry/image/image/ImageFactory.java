/*
 * A factory contract: it is set up with the Application and a handler, gives default loading and
 * error drawables for a Context, creates handlers of type T, and clears by Context.
 */
package com.mp.imarry.image.image;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ImageFactory<T extends ImageHandler> {

    void init(Application app, T handler);

    /**
     * 获取默认加载图资源
     * @return loading Pic
     */
    Drawable getLoadingPic(Context context);

    /**
     * 获取默认错误显示图
     * @return error Pic
     */
    Drawable getErrorPic(Context context);

    T create();


    void clear(Context context);

}
