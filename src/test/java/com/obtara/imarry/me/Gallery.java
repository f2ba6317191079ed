package com.obtara.imarry.me;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The device's media store (authority "media") with the photos a test put in it: what the gallery of
 * the app's picker lists and opens. Robolectric has no media store of its own. With camera(), a camera app
 * too, answering MediaStore.ACTION_IMAGE_CAPTURE (see take).
 */
public final class Gallery extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_data", "mime_type", "width", "height", "duration", "_size",
            "bucket_display_name", "_display_name", "bucket_id", "date_added", "orientation"};
    private static final java.util.List<File> photos = new java.util.ArrayList<>();

    /** Puts a new photo (a PNG of this colour) in the store and registers the store with this test's app. */
    public static File add(String name, int color) throws IOException {
        File dir = folder(RuntimeEnvironment.getApplication());
        File png = new File(dir, name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photos.add(png);
        Robolectric.setupContentProvider(Gallery.class, "media");
        return png;
    }

    /** The app's photo folder; the photos of an earlier test's app are dropped from the store. */
    private static File folder(android.content.Context app) {
        File dir = new File(app.getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        if (!photos.isEmpty() && !photos.get(0).getParentFile().equals(dir)) photos.clear();
        return dir;
    }

    /** Puts a camera app on the device (AppDriver hands it the app's ACTION_IMAGE_CAPTURE) and the store it saves to. */
    public static void camera() {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.android.camera";
        app.activityInfo.name = "com.android.camera.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), app);
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    /** The camera app takes a plain picture (a JPEG) where the intent's EXTRA_OUTPUT asks. */
    public static void take(Intent capture) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Pages as the media store does: the picker reads pages ("N offset M") until one comes back empty. */
    @Override
    public Cursor query(Uri uri, String[] projection, android.os.Bundle args, android.os.CancellationSignal signal) {
        String limit = args == null ? null : args.getString("android:query-arg-sql-limit");
        if (limit == null) return query(uri, projection, null, null, null);
        String[] parts = limit.split(" offset ");
        int count = Integer.parseInt(parts[0].trim()), offset = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
        return rows(projection, offset, count);
    }

    /** The whole store, or one photo when the address ends in its id. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String id = uri.getLastPathSegment();
        if (id != null && id.matches("\\d+")) return rows(projection, photos.size() - Integer.parseInt(id), 1);
        return rows(projection, 0, Integer.MAX_VALUE);
    }

    /** The photos, newest first, from offset on, at most count of them. */
    private static Cursor rows(String[] projection, int offset, int count) {
        MatrixCursor cursor = new MatrixCursor(projection == null ? COLUMNS : projection);
        for (int i = photos.size() - 1 - offset; i >= 0 && cursor.getCount() < count; i--) {
            File f = photos.get(i);
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add("_id", i + 1L).add("_data", f.getPath()).add("mime_type", f.getName().endsWith(".png") ? "image/png" : "image/jpeg").add("width", 400).add("height", 400)
                    .add("duration", 0L).add("_size", f.length()).add("bucket_display_name", "Camera").add("_display_name", f.getName())
                    .add("bucket_id", 1L).add("date_added", f.lastModified() / 1000).add("orientation", 0).add("COUNT(*) AS count", photos.size())
                    .add("count", photos.size());
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int i = Integer.parseInt(uri.getLastPathSegment()) - 1;
        if (i < 0 || i >= photos.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(photos.get(i), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    /** A new photo, empty until written (a camera saving its picture). */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        photos.add(new File(folder(getContext()), values.getAsString("_display_name")));
        return ContentUris.withAppendedId(uri, photos.size());
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
