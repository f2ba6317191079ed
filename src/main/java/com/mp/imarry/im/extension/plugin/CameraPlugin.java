/*
 * Adds a camera button to the chat input bar that checks whether the user may send media in this
 * conversation, then opens the picture selector through PictureSelectorManagger and sends what it
 * returns. Permission depends on the user type of either side, two fixed target ids, a chat-number
 * response held in the login singleton, and a per-conversation counter read from MMKV. The
 * conversation identifier is stored in a field before the selector opens, so the asynchronous
 * result callback knows where to send. Targets whose id contains "M" use the IM kit's image and
 * media senders; other targets send images directly and videos as a custom VideoMessage through
 * FileMediaManager.
 */
package com.mp.imarry.im.extension.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.hjq.toast.Toaster;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.GsonUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mp.imarry.bean.RongUserInfoExtraInfo;
import com.mp.imarry.bean.im.VideoMessage;
import com.mp.imarry.icon.R;
import com.mp.imarry.im.utils.FileMediaManager;
import com.mp.imarry.image.PictureSelectorManagger;
import com.mp.imarry.utils.ChatMmkvUtils;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.manager.SendMediaManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;

public class CameraPlugin implements IPluginModule {
    /**
     * Set in onClick just before the selector opens and read by its result callback, so it always
     * holds the conversation of the most recent click.
     */
    ConversationIdentifier conversationIdentifier;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.chat_camera_icon);
    }

    @Override
    public String obtainTitle(Context context) {
        return null;
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension, final int i) {
        boolean isVip;
        // The counter key joins the own talk id and the target id; for example, talk id "A1" and
        // target "B2" give "A1_B2", so each conversation keeps its own count. A missing key reads
        // as 0.
        String mmkvKey = LoginTokenBean.Companion.getInstance().getTalkId() + "_" + extension.getTargetId();

        int count = ChatMmkvUtils.decodeInt(mmkvKey,0);
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(extension.getConversationIdentifier().getTargetId());
        // isVip is true when either the peer's user type (parsed from the JSON extra of the cached
        // user info) or the own user type is 7, 8 or 9. When the peer info or its extra can't be
        // read, the peer side of the test is replaced by a match on two fixed target ids.
        if (info != null) {
            RongUserInfoExtraInfo extraInfo = GsonUtils.fromJson(info.getExtra(), RongUserInfoExtraInfo.class);
            if (extraInfo != null) {
                isVip = extraInfo.userType == 7
                        || extraInfo.userType == 8
                        || extraInfo.userType == 9
                        || LoginTokenBean.Companion.getInstance().getUserType() == 7
                        || LoginTokenBean.Companion.getInstance().getUserType() == 8
                        || LoginTokenBean.Companion.getInstance().getUserType() == 9;
            } else {
                isVip = LoginTokenBean.Companion.getInstance().getUserType() == 7
                        || LoginTokenBean.Companion.getInstance().getUserType() == 8
                        || LoginTokenBean.Companion.getInstance().getUserType() == 9
                        || "M10000028".equals(extension.getConversationIdentifier().getTargetId())
                        || "M88888888".equals(extension.getConversationIdentifier().getTargetId());
            }
        } else {
            isVip = LoginTokenBean.Companion.getInstance().getUserType() == 7
                    || LoginTokenBean.Companion.getInstance().getUserType() == 8
                    || LoginTokenBean.Companion.getInstance().getUserType() == 9
                    || "M10000028".equals(extension.getConversationIdentifier().getTargetId())
                    || "M88888888".equals(extension.getConversationIdentifier().getTargetId());
        }
        // This check runs before the counter check. A non-vip user whose chat-number response has
        // a type above 0 gets that response posted on the event bus, and the selector does not
        // open.
        if ((!isVip && LoginTokenBean.Companion.getInstance().getChatNumResponse() != null && LoginTokenBean.Companion.getInstance().getChatNumResponse().type > 0)) {
            EventBusManager.getInstance().post(LoginTokenBean.Companion.getInstance().getChatNumResponse());
            return;
        }
        // Otherwise a non-vip user needs a count of at least 3 in this conversation. For example,
        // a count of 2 shows the tip and stops, while a count of 3 goes on to the selector.
        if (!isVip && count < 3) {
            Toaster.show(currentFragment.getString(R.string.mesage_tip));
            return;
        }
        conversationIdentifier = extension.getConversationIdentifier();
        PictureSelectorManagger.getInstance().straightMessageImage(currentFragment.getActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // An empty or null result sends nothing. The original-size flag of the first item
                // applies to every image in the batch.
                if (result == null || result.isEmpty()) return;
                boolean isOriginal = result.get(0).isOriginal();
                // For target ids containing "M", each image is copied into the kit's own
                // LocalMedia type using the available path, so the kit's SendImageManager can take
                // it.
                if (conversationIdentifier.getTargetId().contains("M")) {
                    for (LocalMedia localMedia : result) {
                        String mimeType = localMedia.getMimeType();
                        if (mimeType.startsWith("image")) {
                            io.rong.imkit.picture.entity.LocalMedia img = new io.rong.imkit.picture.entity.LocalMedia();
                            img.setMimeType(localMedia.getMimeType());
                            img.setPath(localMedia.getAvailablePath());
                            SendImageManager.getInstance().sendImage(conversationIdentifier, img, isOriginal);
                            // Only private conversations also send a typing status naming the
                            // image message type.
                            if (conversationIdentifier.getType().equals(Conversation.ConversationType.PRIVATE)) {
                                RongIMClient.getInstance().sendTypingStatus(conversationIdentifier.getType(), conversationIdentifier.getTargetId(), "RC:ImgMsg");
                            }
                        } else if (mimeType.startsWith("video")) {
                            Uri uri = Uri.parse(localMedia.getPath());
                            if (TextUtils.isEmpty(uri.getScheme())) {
                                uri = Uri.parse("file://" + localMedia.getPath());
                            }
                            SendMediaManager.getInstance().sendMedia(IMCenter.getInstance().getContext(), conversationIdentifier, uri, localMedia.getDuration());
                            //发视频时发送输入状态
                            if (conversationIdentifier.getType().equals(Conversation.ConversationType.PRIVATE)) {
                                RongIMClient.getInstance().sendTypingStatus(conversationIdentifier.getType(), conversationIdentifier.getTargetId(), "RC:SightMsg");
                            }
                        }
                    }
                } else {
                    // For other targets, images go by plain path with the original flag fixed to
                    // true, so isOriginal is not used here.
                    for (LocalMedia localMedia : result) {
                        String mimeType = localMedia.getMimeType();
                        if (mimeType.startsWith("image")) {
                            SendImageManager.getInstance().sendImage(conversationIdentifier, localMedia.getPath(), localMedia.getMimeType(), true);
                        } else if (mimeType.startsWith("video")) {
                            // 压缩后视频路径
                            Uri uri = Uri.parse(localMedia.getAvailablePath());
                            if (TextUtils.isEmpty(uri.getScheme())) {
                                uri = Uri.parse("file://" + localMedia.getAvailablePath());
                            }
                            // Thumbnail, size and duration travel in a VideoMessage, with the long
                            // duration narrowed to int.
                            VideoMessage videoMessage = new VideoMessage();
                            videoMessage.thumbUrl = localMedia.getVideoThumbnailPath();
                            videoMessage.height = localMedia.getHeight();
                            videoMessage.width = localMedia.getWidth();
                            videoMessage.duration = (int) localMedia.getDuration();
                            videoMessage.fileType = "video";

                            // Sent through the app's FileMediaManager together with the metadata
                            // instead of the kit's SendMediaManager, and no typing status is sent
                            // on this path.
                            FileMediaManager.getInstance().sendMedia(IMCenter.getInstance().getContext(), conversationIdentifier, uri, localMedia.getDuration(), videoMessage);
                        }
                    }
                }
            }

            // Cancelling the selector sends nothing and leaves the stored identifier as it is.
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Results arrive through the selector callback above, so this hook does nothing.
     */
    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
