// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.RongExtension;

import java.util.ArrayList;
import java.util.List;

/** The plugins of the input bar, shown as a grid; a tap calls the plugin. */
public class PluginBoard {
    /** The items' ids, in the order the extension config gives the plugins (a plugin may have no title). */
    private static final int[] IDS = {R.id.rc_ext_plugin_1, R.id.rc_ext_plugin_2, R.id.rc_ext_plugin_3, R.id.rc_ext_plugin_4,
            R.id.rc_ext_plugin_5, R.id.rc_ext_plugin_6, R.id.rc_ext_plugin_7, R.id.rc_ext_plugin_8};
    private final List<IPluginModule> modules;
    private final GridLayout view;
    private final RongExtension extension;
    private final Fragment fragment;

    public PluginBoard(RongExtension extension, Fragment fragment, List<IPluginModule> modules) {
        this.extension = extension;
        this.fragment = fragment;
        this.modules = new ArrayList<>(modules);
        // The stub lays every plugin out in a single four-column grid. IMKit's PluginBoard pages
        // its plugins in a pager with an indicator.
        view = new GridLayout(extension.getContext());
        view.setColumnCount(4);
        refresh();
    }

    public List<IPluginModule> getPluginModules() { return modules; }

    public void removePlugin(IPluginModule module) {
        modules.remove(module);
        refresh();
    }

    public GridLayout getView() { return view; }

    private void refresh() {
        Context c = view.getContext();
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
        view.removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            IPluginModule m = modules.get(i);
            LinearLayout cell = new LinearLayout(c);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(pad, pad, pad, pad);
            if (i < IDS.length) cell.setId(IDS[i]);
            ImageView icon = new ImageView(c);
            icon.setImageDrawable(m.obtainDrawable(c));
            cell.addView(icon, new LinearLayout.LayoutParams(pad * 4, pad * 4));
            TextView title = new TextView(c);
            title.setText(m.obtainTitle(c));
            cell.addView(title);
            int index = i;
            cell.setOnClickListener(v -> m.onClick(fragment, extension, index));
            view.addView(cell);
        }
    }
}
