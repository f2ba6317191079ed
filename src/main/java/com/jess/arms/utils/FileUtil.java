package com.jess.arms.utils;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Local paths of the app and the names given to uploaded files. An uploaded file's name ends with
 * "_{index}" before its extension, so the index of a file in its batch can be read back from its URL.
 */
public final class FileUtil {
    private static final Random RANDOM = new Random();

    private FileUtil() {
    }

    private static Application app() {
        return AppManager.getAppManager().getmApplication();
    }

    /** The app's files folder, ending with "/". */
    public static String getRootPath() {
        return app().getFilesDir().getAbsolutePath() + "/";
    }

    /** A file of the cache folder; an absolute path stays as it is. */
    public static String getCacheFilePath(String name) {
        return name.startsWith("/") ? name : new File(app().getCacheDir(), name).getAbsolutePath();
    }

    /** "{time}{random}_{index}{extension of srcPath}". */
    public static String createRandomFileName(String srcPath, int index) {
        String name = new File(String.valueOf(srcPath)).getName();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot);
        return System.currentTimeMillis() + String.valueOf(1000 + RANDOM.nextInt(9000)) + "_" + index + ext;
    }

    /** The index in a name made by createRandomFileName, -1 if there is none. */
    public static int getIndexFromFileName(String fileName) {
        String name = fileName.substring(fileName.lastIndexOf('/') + 1);
        int q = name.indexOf('?');
        if (q >= 0) name = name.substring(0, q);
        int dot = name.lastIndexOf('.');
        if (dot >= 0) name = name.substring(0, dot);
        try {
            return Integer.parseInt(name.substring(name.lastIndexOf('_') + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static int getIndexFromUrl(String url) {
        return getIndexFromFileName(url);
    }

    /** The text of an asset file, "" if there is no such asset. */
    public static String readAssetContent(String fileName) {
        try (InputStream in = app().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
