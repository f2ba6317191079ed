/*
 * Supplies the chat input bar with a fixed list of plugin buttons and a map of emoticon tabs, each
 * tab list keyed by a name. Both methods ignore the conversation type and target id, so every
 * conversation gets the same buttons and tabs.
 */
package com.mp.imarry.im.extension;

import com.mp.imarry.im.extension.plugin.CameraPlugin;
import com.mp.imarry.im.extension.plugin.GiftPlugin;
import com.mp.imarry.im.extension.plugin.NewImagePlugin;
import com.mp.imarry.im.extension.plugin.PhonePlugin;

import io.rong.imkit.conversation.extension.IExtensionConfig;
import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.emoticon.EmojiTab;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefaultExtensionConfig implements IExtensionConfig{
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        // Buttons keep insertion order: image, camera, phone, then gift. A new list is built on
        // each call.
        List<IPluginModule> pluginModules = new ArrayList();
        pluginModules.add(new NewImagePlugin());
        pluginModules.add(new CameraPlugin());
        pluginModules.add(new PhonePlugin());
        pluginModules.add(new GiftPlugin());
        return pluginModules;
    }

    @Override
    public Map<String, List<IEmoticonTab>> getEmoticonTabs(Conversation.ConversationType conversationType, String targetId) {
        // EmojiTab 为 Rong SDK 默认表情
        Map<String, List<IEmoticonTab>> emoticonTabs = new LinkedHashMap();
        // The built-in emoji tab goes in first under a fixed key. The LinkedHashMap keeps
        // insertion order, so it stays the first tab.
        List<IEmoticonTab> defaultEmoticonTabs = new ArrayList();
        defaultEmoticonTabs.add(new EmojiTab());
        emoticonTabs.put("DefaultExtensionModule", defaultEmoticonTabs);

        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        for(IExtensionModule module : moduleList) {
            List<IEmoticonTab> tabs = module.getEmoticonTabs();
            // Modules whose tab list is null or empty are skipped. Each kept entry is keyed by the
            // module's simple class name, so a later module with the same simple name replaces an
            // earlier entry, including the fixed key above.
            if(tabs != null && tabs.size() > 0) {
                emoticonTabs.put(module.getClass().getSimpleName(), module.getEmoticonTabs());
            }
        }
        return emoticonTabs;
    }
}
