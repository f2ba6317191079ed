// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

/** Sends short videos: the first frame travels in the message, the video is uploaded. */
public class SendMediaManager {
    private static final SendMediaManager INSTANCE = new SendMediaManager();

    public static SendMediaManager getInstance() { return INSTANCE; }

    /** duration in milliseconds. */
    public void sendMedia(Context context, ConversationIdentifier id, Uri uri, long duration) {
        sendMessage(Message.obtain(id, SightMessage.obtain(uri, firstFrame(context, uri), (int) (duration / 1000))));
    }

    public void sendMessage(Message message) {
        IMCenter.getInstance().sendMediaMessage(message, null, null, (IRongCallback.ISendMediaMessageCallback) null);
    }

    private static Uri firstFrame(Context context, Uri video) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(context, video);
            Bitmap frame = r.getFrameAtTime(0);
            if (frame == null) return null;
            File out = new File(RongIMClient.getInstance().getCacheDir(), "sight_" + UUID.randomUUID() + ".jpg");
            try (FileOutputStream o = new FileOutputStream(out)) {
                Bitmap.createScaledBitmap(frame, 240, Math.max(1, 240 * frame.getHeight() / Math.max(1, frame.getWidth())), true).compress(Bitmap.CompressFormat.JPEG, 70, o);
            }
            return Uri.fromFile(out);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
