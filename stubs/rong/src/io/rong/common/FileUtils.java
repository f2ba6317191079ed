// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.common;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public class FileUtils {
    public static boolean isFileExistsWithUri(Context context, Uri uri) {
        if (uri == null) return false;
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return uri.getPath() != null && new File(uri.getPath()).exists();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }
}
