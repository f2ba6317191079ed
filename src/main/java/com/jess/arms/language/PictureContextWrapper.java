/*
 * Wraps a Context after applying the chosen app language, and routes audio service lookups to the
 * application context.
 */
package com.jess.arms.language;

import android.content.Context;
import android.content.ContextWrapper;

public class PictureContextWrapper extends ContextWrapper {


    public PictureContextWrapper(Context base) {
        super(base);
    }


    /**
     * 切换语言的核心方法，语言未知时不做设置
     *
     * @param context  当前上下文
     * @param language 指定语言
     * @param type     指定语言种类
     * @return 包装后的上下文
     */
    public static ContextWrapper wrap(Context context, int language, int type) {
        // A language equal to UNKNOWN_LANGUAGE leaves the current locale untouched, and the
        // context is wrapped either way.
        if (language != LanguageConfig.UNKNOWN_LANGUAGE) {
            PictureLanguageUtils.setAppLanguage(context, language, type);
        }
        return new PictureContextWrapper(context);
    }

    @Override
    public Object getSystemService(String name) {
        // Audio service requests are answered by the application context; every other service
        // comes from the wrapped base context.
        if (Context.AUDIO_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }

}
