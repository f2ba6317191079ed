/*
 * Keeps the SDK sight-message rendering and adds ChatOrderBean data, parsed from the message,
 * passed to showMessageSpeciesNumber.
 */
package com.mp.imarry.im.message.provider;

import android.text.TextUtils;

import com.jess.arms.utils.GsonUtils;
import com.mp.imarry.bean.ChatOrderBean;

import io.rong.imkit.conversation.messgelist.provider.SightMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

import java.util.List;

/**
 * 小视频显示界面
 */
public class NewSightMessageItemProvider extends SightMessageItemProvider {
    public NewSightMessageItemProvider() {
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder
            speciesHolder, SightMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The base bind runs first, so the video view is fully set before the extra data is
        // applied.
        super.bindMessageContentViewHolder(holder, speciesHolder, message, uiMessage, i, list, iViewProviderListener);
        boolean isSend = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        String expansion = null;
        // Sent messages take the JSON from the expansion map first, then the content extra, then
        // the UiMessage extra. Received messages read only the content extra.
        if (isSend) {
            expansion = uiMessage.getExpansion() != null ? GsonUtils.toJson(uiMessage.getExpansion()) : null;
            if (TextUtils.isEmpty(expansion)) {
                expansion  = uiMessage.getContent().getExtra();
            }
            ChatOrderBean chatOrderBean = GsonUtils.fromJson(TextUtils.isEmpty(expansion)?uiMessage.getExtra():expansion, ChatOrderBean.class);
            showMessageSpeciesNumber(speciesHolder, chatOrderBean, isSend);
        }else {
            ChatOrderBean chatOrderBean = GsonUtils.fromJson(uiMessage.getContent().getExtra(),ChatOrderBean.class);
            showMessageSpeciesNumber(speciesHolder, chatOrderBean,isSend);
        }
    }
}
