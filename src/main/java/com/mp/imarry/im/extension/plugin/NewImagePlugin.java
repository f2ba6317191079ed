/*
 * Extends the IM kit's image plugin with an album button. On click it checks identity verification
 * and the same send permission as the camera button, then hands over to the parent's click
 * handling. The conversation identifier is saved in the inherited field on click, and
 * openPictureSelector and onActivityResult read it to choose a path. Target ids containing "M" use
 * the parent's selector and result handling; other targets use the app's image-and-video selector,
 * send images by path, and send videos as custom video messages. Both later steps do nothing if no
 * click has stored an identifier.
 */
package com.mp.imarry.im.extension.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.Toaster;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.GsonUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mp.imarry.bean.RongUserInfoExtraInfo;
import com.mp.imarry.bean.im.VideoMessage;
import com.mp.imarry.icon.R;
import com.mp.imarry.im.utils.FileMediaManager;
import com.mp.imarry.image.PictureSelectorManagger;
import com.mp.imarry.utils.ChatMmkvUtils;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class NewImagePlugin extends ImagePlugin {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.chat_image_icon);
    }

    @Override
    public String obtainTitle(Context context) {
        return "";
    }

    /**
     * 拦截一下对方非vip相册发送
     */
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int i) {
        // A missing extension or a missing user bean ends the click silently. A destroyed or
        // finishing activity does the same below.
        if (extension == null || LoginTokenBean.Companion.getInstance().getUserBean() == null) {
            return;
        }
        FragmentActivity activity = currentFragment.getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // Stored before the checks that follow, so the field is updated even when a later check
        // stops the click.
        this.conversationIdentifier = extension.getConversationIdentifier();

        //身份认证检查
        if (LoginTokenBean.Companion.getInstance().getHeadIdentType() == 2 && LoginTokenBean.Companion.getInstance().getUserBean().getHeadIdentStatus() != 2) {
            // Reached when the head-ident type is 2 and the user bean's head-ident status is
            // anything other than 2. The click stops with a snackbar.
            ArmsUtils.snackbarText(activity.getString(R.string.authenticated_before));
            return;
        }
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(extension.getConversationIdentifier().getTargetId());
        boolean isVip;
        // Same rule as the camera button: the peer's or own user type 7, 8 or 9 passes. Without
        // readable peer info, the peer side becomes a match on two fixed target ids.
        if (info != null) {
            RongUserInfoExtraInfo extraInfo = GsonUtils.fromJson(info.getExtra(),RongUserInfoExtraInfo.class);
            if (extraInfo != null) {
                isVip = extraInfo.userType == 7
                        || extraInfo.userType == 8
                        || extraInfo.userType == 9
                        || LoginTokenBean.Companion.getInstance().getUserType() == 7
                        || LoginTokenBean.Companion.getInstance().getUserType() == 8
                        || LoginTokenBean.Companion.getInstance().getUserType() == 9;
            } else {
                //无用户扩展信息时按固定 id 判断
                isVip = LoginTokenBean.Companion.getInstance().getUserType() == 7
                        || LoginTokenBean.Companion.getInstance().getUserType() == 8
                        || LoginTokenBean.Companion.getInstance().getUserType() == 9
                        || "M10000028".equals(extension.getConversationIdentifier().getTargetId())
                        || "M88888888".equals(extension.getConversationIdentifier().getTargetId());
            }
        } else {
            //无用户信息时按固定 id 判断
            isVip = LoginTokenBean.Companion.getInstance().getUserType() == 7
                    || LoginTokenBean.Companion.getInstance().getUserType() == 8
                    || LoginTokenBean.Companion.getInstance().getUserType() == 9
                    || "M10000028".equals(extension.getConversationIdentifier().getTargetId())
                    || "M88888888".equals(extension.getConversationIdentifier().getTargetId());
        }
        boolean hasPermission = isVip;

        // As in the camera plugin, a chat-number response with a type above 0 is posted on the
        // event bus and stops a non-vip click before the counter is read.
        if (!hasPermission && LoginTokenBean.Companion.getInstance().getChatNumResponse() != null && LoginTokenBean.Companion.getInstance().getChatNumResponse().type > 0) {
            EventBusManager.getInstance().post(LoginTokenBean.Companion.getInstance().getChatNumResponse());
            return;
        }
        // 免费图片限制只看当前会话
        int count = ChatMmkvUtils.decodeInt(LoginTokenBean.Companion.getInstance().getTalkId() + "_" + extension.getTargetId(), 0);
        // Non-vip users need at least 3 on the counter for this conversation, whose key is the own
        // talk id and the target id joined by "_" (default 0).
        if (!hasPermission && count < 3) {
            Toaster.show(currentFragment.getString(R.string.mesage_tip));
            return;
        }
        // All checks have passed, so the parent's own click handling runs.
        super.onClick(currentFragment, extension, i);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //目标 id 含 M 时走原逻辑
        if (conversationIdentifier != null) {
            // Ids containing "M" hand the result entirely to the parent's result handling.
            if (conversationIdentifier.getTargetId().contains("M")) {
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                // Only RESULT_OK with a non-empty selection sends anything. Any other result code
                // sends nothing.
                if (resultCode == Activity.RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList == null || selectList.isEmpty()) return;
                    for (LocalMedia localMedia : selectList) {
                        String mimeType = localMedia.getMimeType();
                        if (mimeType.startsWith("image")) {
                            // Images are sent by plain path with the original flag always true.
                            SendImageManager.getInstance().sendImage(conversationIdentifier, localMedia.getPath(), localMedia.getMimeType(), true);
                        } else if (mimeType.startsWith("video")) {
                            // 压缩后视频路径
                            Uri uri = Uri.parse(localMedia.getAvailablePath());
                            if (TextUtils.isEmpty(uri.getScheme())) {
                                uri = Uri.parse("file://" + localMedia.getAvailablePath());
                            }
                            // Thumbnail, size and duration (narrowed to int) travel in a
                            // VideoMessage sent through the app's FileMediaManager.
                            VideoMessage videoMessage = new VideoMessage();
                            videoMessage.thumbUrl = localMedia.getVideoThumbnailPath();
                            videoMessage.height = localMedia.getHeight();
                            videoMessage.width = localMedia.getWidth();
                            videoMessage.duration = (int) localMedia.getDuration();
                            videoMessage.fileType = "video";

                            FileMediaManager.getInstance().sendMedia(IMCenter.getInstance().getContext(), conversationIdentifier, uri, localMedia.getDuration(), videoMessage);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void openPictureSelector(Fragment currentFragment) {
        // With no identifier stored by an earlier click, no selector opens.
        if (conversationIdentifier == null)
            return;
        if (conversationIdentifier.getTargetId().contains("M")) {
            super.openPictureSelector(currentFragment);
        } else {
            // Targets without "M" use the app's image-and-video selector, passing the inherited
            // request code.
            PictureSelectorManagger.getInstance().selectMessageImageVideo(currentFragment, mRequestCode);
        }
    }
}
