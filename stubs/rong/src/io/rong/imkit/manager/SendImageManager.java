// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.IMCenter;
import io.rong.imkit.event.NewMessageEvent;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Sends pictures: a small thumbnail travels in the message, the picture itself is uploaded. */
public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();
    private static final int THUMB_SIZE = 240;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static SendImageManager getInstance() { return INSTANCE; }

    public void sendImage(ConversationIdentifier id, LocalMedia media, boolean isFull) {
        sendMessage(Message.obtain(id, content(file(media.getPath()), media.getMimeType(), isFull)));
    }

    /**
     * Inserts the picture as sending and hands it, with its file's MD5, to the conversation screen
     * (NewMessageEvent) when it listens; otherwise sends it at once.
     */
    public void sendImage(ConversationIdentifier id, String path, String mimeType, boolean isFull) {
        File file = file(path);
        MessageContent content = content(file, mimeType, isFull);
        if (!EventBus.getDefault().hasSubscriberForEvent(NewMessageEvent.class)) {
            sendMessage(Message.obtain(id, content));
            return;
        }
        IMCenter.getInstance().insertOutgoingMessage(id, Message.SentStatus.SENDING, content, System.currentTimeMillis(), new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                worker.execute(() -> {
                    String md5 = md5(file);
                    new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new NewMessageEvent(message.getObjectName(), message, md5)));
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    public void sendMessage(Message message) {
        IMCenter.getInstance().sendMediaMessage(message, null, null, (IRongCallback.ISendMediaMessageCallback) null);
    }

    private static MessageContent content(File file, String mimeType, boolean isFull) {
        Uri local = Uri.fromFile(file);
        if (mimeType != null && mimeType.toLowerCase().contains("gif")) return GIFMessage.obtain(local);
        return ImageMessage.obtain(thumbnail(file), local, isFull);
    }

    /** The picture's file: a path, a file: uri, or a content: uri (a picker's media store item), copied to the IM cache. */
    private static File file(String path) {
        Uri uri = Uri.parse(path);
        if (!"content".equals(uri.getScheme())) return new File(uri.getScheme() == null ? path : uri.getPath());
        File out = new File(RongIMClient.getInstance().getCacheDir(), UUID.randomUUID() + "_" + uri.getLastPathSegment());
        try (InputStream in = IMCenter.getInstance().getContext().getContentResolver().openInputStream(uri); FileOutputStream o = new FileOutputStream(out)) {
            byte[] b = new byte[16384];
            for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        } catch (Exception e) {
            out.delete();
        }
        return out;
    }

    /** A JPEG of at most THUMB_SIZE on its longer side, in the IM cache; null when the file is no picture. */
    static Uri thumbnail(File source) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), o);
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / sample > THUMB_SIZE * 2) sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), o);
        if (bitmap == null) return null;
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        File out = new File(RongIMClient.getInstance().getCacheDir(), "thumb_" + UUID.randomUUID() + ".jpg");
        try (FileOutputStream o2 = new FileOutputStream(out)) {
            small.compress(Bitmap.CompressFormat.JPEG, 70, o2);
            return Uri.fromFile(out);
        } catch (Exception e) {
            return null;
        }
    }

    private static String md5(File f) {
        try (InputStream in = new FileInputStream(f)) {
            MessageDigest d = MessageDigest.getInstance("MD5");
            byte[] b = new byte[16384];
            for (int n; (n = in.read(b)) > 0; ) d.update(b, 0, n);
            StringBuilder s = new StringBuilder();
            for (byte x : d.digest()) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
