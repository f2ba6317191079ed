// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.DefaultMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.GIFMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.SightMessageItemProvider;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

/** The message item providers of the conversation screen; the one registered last wins a message. */
public class ConversationConfig {
    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();
    private ConversationClickListener clickListener;

    ConversationConfig() {
        providers.add(new DefaultMessageItemProvider());
        providers.add(new GIFMessageItemProvider());
        providers.add(new SightMessageItemProvider());
    }

    public void addMessageProvider(BaseMessageItemProvider<?> provider) { providers.add(provider); }

    public List<BaseMessageItemProvider<?>> getMessageListProvider() { return providers; }

    /** The index of the provider that shows this content. */
    public int findProvider(MessageContent content) {
        for (int i = providers.size() - 1; i > 0; i--) if (providers.get(i).isShown(content)) return i;
        return 0;
    }

    public ConversationClickListener getConversationClickListener() { return clickListener; }

    public void setConversationClickListener(ConversationClickListener listener) { clickListener = listener; }
}
