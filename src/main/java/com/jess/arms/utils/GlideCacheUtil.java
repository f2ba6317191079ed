package com.jess.arms.utils;

import android.content.Context;
import android.os.Looper;
import android.text.format.Formatter;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The size of Glide's disk cache, and clearing its memory and disk caches.
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    public String getCacheSize(Context context) {
        return Formatter.formatFileSize(context, size(Glide.getPhotoCacheDir(context)));
    }

    private static long size(File file) {
        if (file == null) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) for (File f : children) total += size(f);
        return total;
    }

    /** Must run on the main thread. */
    public void clearImageMemoryCache(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) Glide.get(context).clearMemory();
    }

    /** Clears the disk cache on a background thread and the memory cache now. */
    public void clearImageAllCache(Context context) {
        Context app = context.getApplicationContext();
        new Thread(() -> Glide.get(app).clearDiskCache()).start();
        clearImageMemoryCache(context);
    }
}
