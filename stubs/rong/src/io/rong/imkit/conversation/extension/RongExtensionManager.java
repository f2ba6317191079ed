// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation.extension;

import io.rong.imkit.conversation.extension.component.emoticon.EmojiTab;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The extension modules and the config that build the input bar. */
public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();
    private IExtensionConfig config;

    /** Without a config set by the app: the image plugin and the emoji tab, plus the modules' own. */
    private final IExtensionConfig defaults = new IExtensionConfig() {
        @Override
        public List<IPluginModule> getPluginModules(Conversation.ConversationType type, String targetId) {
            List<IPluginModule> list = new ArrayList<>(Collections.singletonList(new ImagePlugin()));
            for (IExtensionModule m : modules) if (m.getPluginModules(type) != null) list.addAll(m.getPluginModules(type));
            return list;
        }

        @Override
        public Map<String, List<IEmoticonTab>> getEmoticonTabs(Conversation.ConversationType type, String targetId) {
            Map<String, List<IEmoticonTab>> tabs = new LinkedHashMap<>();
            tabs.put("DefaultExtensionModule", new ArrayList<>(Collections.singletonList(new EmojiTab())));
            for (IExtensionModule m : modules) if (m.getEmoticonTabs() != null) tabs.put(m.getClass().getSimpleName(), m.getEmoticonTabs());
            return tabs;
        }
    };

    public static RongExtensionManager getInstance() { return INSTANCE; }

    public void registerExtensionModule(IExtensionModule module) { modules.add(module); }

    public List<IExtensionModule> getExtensionModules() { return modules; }

    public void setExtensionConfig(IExtensionConfig config) { this.config = config; }

    public IExtensionConfig getExtensionConfig() { return config != null ? config : defaults; }

    public void disconnect() {
        for (IExtensionModule m : modules) m.onDisconnect();
    }
}
