/*
 * Extends the GIF message provider so a GIF row also gets a price label built from a ChatOrderBean
 * parsed from JSON. The parent binds the GIF first, then the JSON source is chosen by send
 * direction.
 */
package com.mp.imarry.im.message.provider;

import android.text.TextUtils;

import com.jess.arms.utils.GsonUtils;
import com.mp.imarry.bean.ChatOrderBean;

import io.rong.imkit.conversation.messgelist.provider.GIFMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.message.GIFMessage;

import java.util.List;

public class NewGiftMessageItemProvider extends GIFMessageItemProvider {
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder speciesHolder, GIFMessage giftMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
       super.bindMessageContentViewHolder(holder,speciesHolder,giftMessage,uiMessage,i,list,iViewProviderListener);
        String extra="";
        boolean isMine = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        // For sent messages, the expansion map serialized to JSON is tried first, then the
        // content's extra, then the UiMessage's extra, each used only when the earlier one is
        // empty.
        if(isMine) {
            if(uiMessage.getExpansion()!=null) {
               extra=GsonUtils.toJson(uiMessage.getExpansion());
            }
            if(TextUtils.isEmpty(extra)){
                extra=uiMessage.getContent().getExtra();
            }
            if(TextUtils.isEmpty(extra)){
                extra=uiMessage.getExtra();
            }
            ChatOrderBean orderBean = GsonUtils.fromJson(extra, ChatOrderBean.class);
            showMessageSpeciesNumber(speciesHolder, orderBean, isMine);
        } else {
            // Received messages read only the content's extra.
            extra=uiMessage.getContent().getExtra();
            ChatOrderBean orderBean = GsonUtils.fromJson(extra, ChatOrderBean.class);
            showMessageSpeciesNumber(speciesHolder, orderBean, isMine);
        }
    }
}
