// Stand-in for PanelSwitchHelper (com.effective.android.panel), not served: switches the space under the content between the soft keyboard, one PanelView and nothing.
package com.effective.android.panel;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.interfaces.listener.OnViewClickListener;
import com.effective.android.panel.utils.PanelUtil;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

public final class PanelSwitchHelper {
    private static final int NONE = 0, KEYBOARD = 1, PANEL = 2;
    private final Builder b;
    private final Context context;
    private EditText input;
    private PanelContainer container;
    private final List<PanelView> panels = new ArrayList<>();
    private int state = NONE, width, height;
    private boolean imeShown;
    private PanelView shown;

    private PanelSwitchHelper(Builder b, boolean showKeyboard) {
        this.b = b;
        context = b.root.getContext();
        PanelSwitchLayout layout = find(b.root, PanelSwitchLayout.class);
        // With no PanelSwitchLayout under root, this stub returns a helper that does nothing: no
        // triggers are wired, no insets are followed, and state stays NONE. The library's build
        // throws in that case.
        if (layout == null) return;
        container = find(layout, PanelContainer.class);
        input = find(layout, EditText.class);
        if (container != null) {
            for (int i = 0; i < container.getChildCount(); i++)
                if (container.getChildAt(i) instanceof PanelView) panels.add((PanelView) container.getChildAt(i));
            container.setVisibility(View.GONE);
        }
        for (PanelView panel : panels) {
            View trigger = layout.findViewById(panel.getTriggerViewId());
            if (trigger != null) trigger.setOnClickListener(v -> {
                for (OnViewClickListener l : b.clickListeners) l.onClickBefore(v);
                if (state == PANEL && shown == panel) toKeyboard();
                else toPanel(panel);
            });
        }
        if (input != null) {
            input.setOnClickListener(v -> {
                for (OnViewClickListener l : b.clickListeners) l.onClickBefore(v);
                toKeyboard();
            });
            input.setOnFocusChangeListener((v, hasFocus) -> {
                for (OnEditFocusChangeListener l : b.focusListeners) l.onFocusChange(v, hasFocus);
                if (hasFocus && state != PANEL) toKeyboard();
            });
        }
        // The keyboard the user opens or closes is followed through the window insets.
        ViewCompat.setOnApplyWindowInsetsListener(layout, (v, insets) -> {
            boolean ime = insets.isVisible(WindowInsetsCompat.Type.ime());
            int imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            if (ime && imeHeight > 0) PanelUtil.setKeyBoardHeight(context, imeHeight);
            if (ime && !imeShown && state != KEYBOARD) toKeyboard();
            else if (!ime && imeShown && state == KEYBOARD) toNone();
            imeShown = ime;
            return insets;
        });
        if (showKeyboard && input != null) input.post(this::toKeyboard);
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public boolean isKeyboardState() {
        return state == KEYBOARD;
    }

    /** Closes an open keyboard or panel; true when there was one, so a back press has been used up. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (state == NONE) return false;
        toNone();
        return true;
    }

    private InputMethodManager imm() {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void toKeyboard() {
        if (input == null || state == KEYBOARD) return;
        leave();
        state = KEYBOARD;
        if (container != null) container.setVisibility(View.GONE);
        input.requestFocus();
        imm().showSoftInput(input, 0);
        log("keyboard");
        for (OnKeyboardStateListener l : b.keyboardListeners) l.onKeyboardChange(true, PanelUtil.getKeyBoardHeight(context));
        for (OnPanelChangeListener l : b.panelListeners) l.onKeyboard();
    }

    private void toPanel(PanelView panel) {
        leave();
        state = PANEL;
        shown = panel;
        for (PanelView p : panels) p.setVisibility(p == panel ? View.VISIBLE : View.GONE);
        int oldWidth = width, oldHeight = height;
        height = PanelUtil.getKeyBoardHeight(context);
        width = b.root.getWidth() > 0 ? b.root.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        lp.height = height;
        container.setLayoutParams(lp);
        container.setVisibility(View.VISIBLE);
        log("panel " + panel.getId());
        boolean portrait = context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        for (OnPanelChangeListener l : b.panelListeners) l.onPanel(panel);
        for (OnPanelChangeListener l : b.panelListeners) l.onPanelSizeChange(panel, portrait, oldWidth, oldHeight, width, height);
    }

    private void toNone() {
        leave();
        state = NONE;
        if (container != null) container.setVisibility(View.GONE);
        log("none");
        for (OnPanelChangeListener l : b.panelListeners) l.onNone();
    }

    /** Closes the keyboard when the state moves away from it. */
    private void leave() {
        if (state != KEYBOARD) return;
        if (input != null) imm().hideSoftInputFromWindow(input.getWindowToken(), 0);
        for (OnKeyboardStateListener l : b.keyboardListeners) l.onKeyboardChange(false, 0);
    }

    private void log(String what) {
        if (b.logTrack) Log.d("PanelSwitchHelper", what);
    }

    public static final class Builder {
        final View root;
        final List<OnKeyboardStateListener> keyboardListeners = new ArrayList<>();
        final List<OnEditFocusChangeListener> focusListeners = new ArrayList<>();
        final List<OnViewClickListener> clickListeners = new ArrayList<>();
        final List<OnPanelChangeListener> panelListeners = new ArrayList<>();
        boolean logTrack;

        public Builder(Activity activity) {
            this(activity.getWindow(), activity.findViewById(android.R.id.content));
        }

        /** root holds the PanelSwitchLayout; window is the one the keyboard opens over. */
        public Builder(Window window, View root) {
            // Only root is kept, and the window argument is ignored here, whereas the library's
            // builder keeps the window it is given.
            this.root = root;
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener l) {
            keyboardListeners.add(l);
            return this;
        }

        public Builder addEditTextFocusChangeListener(OnEditFocusChangeListener l) {
            focusListeners.add(l);
            return this;
        }

        public Builder addViewClickListener(OnViewClickListener l) {
            clickListeners.add(l);
            return this;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener l) {
            panelListeners.add(l);
            return this;
        }

        public Builder logTrack(boolean logTrack) {
            this.logTrack = logTrack;
            return this;
        }

        public PanelSwitchHelper build() {
            return build(false);
        }

        /** showKeyboard opens the keyboard on the input at once. */
        public PanelSwitchHelper build(boolean showKeyboard) {
            return new PanelSwitchHelper(this, showKeyboard);
        }
    }
}
