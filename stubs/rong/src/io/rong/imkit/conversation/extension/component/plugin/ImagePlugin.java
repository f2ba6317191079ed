// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation.extension.component.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.event.ImageMessageEvent;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.manager.SendMediaManager;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.ConversationIdentifier;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Picks pictures and videos with the system picker and sends them (through the conversation screen when it listens). */
public class ImagePlugin implements IPluginModule {
    private static final int REQUEST_CODE = 23;
    protected ConversationIdentifier conversationIdentifier;
    protected int mRequestCode;
    private Context context;

    @Override
    public Drawable obtainDrawable(Context context) { return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_gallery); }

    @Override
    public String obtainTitle(Context context) { return context.getString(R.string.rc_ext_plugin_image); }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        conversationIdentifier = extension.getConversationIdentifier();
        context = currentFragment.requireContext().getApplicationContext();
        mRequestCode = ((index + 1) << 8) + REQUEST_CODE;
        openPictureSelector(currentFragment);
    }

    public void openPictureSelector(Fragment currentFragment) {
        // The stub opens the system document picker for pictures and videos. IMKit's ImagePlugin
        // opens the kit's own picture selector instead.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"}).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        currentFragment.startActivityForResult(intent, mRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || conversationIdentifier == null) return;
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
        else if (data.getData() != null) uris.add(data.getData());
        List<LocalMedia> picked = new ArrayList<>();
        for (Uri uri : uris) {
            String type = context.getContentResolver().getType(uri);
            String path = copy(uri);
            if (path == null) continue;
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setMimeType(type != null ? type : path.matches("(?i).*\\.(mp4|3gp|mov|webm)$") ? "video/mp4" : "image/jpeg");
            picked.add(media);
        }
        if (picked.isEmpty()) return;
        if (EventBus.getDefault().hasSubscriberForEvent(ImageMessageEvent.class)) {
            EventBus.getDefault().post(new ImageMessageEvent(picked));
            return;
        }
        for (LocalMedia media : picked) {
            if (media.getMimeType().startsWith("video")) SendMediaManager.getInstance().sendMedia(IMCenter.getInstance().getContext(), conversationIdentifier, Uri.fromFile(new File(media.getPath())), media.getDuration());
            else SendImageManager.getInstance().sendImage(conversationIdentifier, media, true);
        }
    }

    /** A local file path for the picked item (content is copied to the cache). */
    private String copy(Uri uri) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return uri.getPath();
        File out = new File(context.getCacheDir(), UUID.randomUUID() + "_" + uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream o = new FileOutputStream(out)) {
            byte[] b = new byte[16384];
            for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
            return out.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
