// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation.extension;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.PluginBoard;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.ArrayList;
import java.util.List;

/** The input bar: text with a send button, hold-to-talk voice, the emoticon tabs and the plugin board. */
public class RongExtension extends LinearLayout {
    private final EditText input;
    private final TextView voiceButton;
    private final ImageView pluginToggle;
    private final Button send;
    private final FrameLayout panel;
    private PluginBoard pluginBoard;
    private Fragment fragment;
    private ConversationIdentifier id;
    private RongExtensionViewModel viewModel;
    private final List<IEmoticonTab> tabs = new ArrayList<>();

    public RongExtension(Context context) { this(context, null); }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        ImageView voiceToggle = icon(android.R.drawable.ic_btn_speak_now);
        voiceToggle.setId(R.id.input_panel_voice_toggle);
        input = new EditText(context);
        input.setId(R.id.edit_btn);
        input.setHint(R.string.rc_input_hint);
        voiceButton = new TextView(context);
        voiceButton.setText(R.string.rc_voice_press_to_input);
        voiceButton.setGravity(Gravity.CENTER);
        voiceButton.setVisibility(GONE);
        ImageView emojiToggle = icon(android.R.drawable.btn_star);
        emojiToggle.setId(R.id.input_panel_emoji_btn);
        pluginToggle = icon(android.R.drawable.ic_menu_add);
        pluginToggle.setId(R.id.input_panel_add_btn);
        send = new Button(context);
        send.setText(R.string.rc_send);
        send.setVisibility(GONE);
        bar.addView(voiceToggle);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(voiceButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(emojiToggle);
        bar.addView(pluginToggle);
        bar.addView(send);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        panel = new FrameLayout(context);
        panel.setVisibility(GONE);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (220 * getResources().getDisplayMetrics().density)));

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                send.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                pluginToggle.setVisibility(s.length() > 0 ? GONE : VISIBLE);
            }
        });
        send.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onSendClick(input.getText().toString());
            input.setText("");
        });
        voiceToggle.setOnClickListener(v -> {
            boolean voice = voiceButton.getVisibility() != VISIBLE;
            voiceButton.setVisibility(voice ? VISIBLE : GONE);
            input.setVisibility(voice ? GONE : VISIBLE);
            panel.setVisibility(GONE);
        });
        voiceButton.setOnTouchListener((v, e) -> onVoiceTouch(e));
        emojiToggle.setOnClickListener(v -> showPanel(emoticonView()));
        pluginToggle.setOnClickListener(v -> showPanel(pluginBoard == null ? null : pluginBoard.getView()));
    }

    private ImageView icon(int res) {
        ImageView v = new ImageView(getContext());
        v.setImageResource(res);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        v.setPadding(pad, pad, pad, pad);
        return v;
    }

    /** Builds the plugins and emoticon tabs the extension config gives for this conversation. */
    public void bindToConversation(Fragment fragment, ConversationIdentifier id, RongExtensionViewModel viewModel) {
        this.fragment = fragment;
        this.id = id;
        this.viewModel = viewModel;
        IExtensionConfig config = RongExtensionManager.getInstance().getExtensionConfig();
        List<IPluginModule> plugins = config.getPluginModules(id.getType(), id.getTargetId());
        pluginBoard = new PluginBoard(this, fragment, plugins == null ? new ArrayList<>() : plugins);
        tabs.clear();
        java.util.Map<String, List<IEmoticonTab>> map = config.getEmoticonTabs(id.getType(), id.getTargetId());
        if (map != null) for (List<IEmoticonTab> list : map.values()) tabs.addAll(list);
    }

    public ConversationIdentifier getConversationIdentifier() { return id; }

    public String getTargetId() { return id == null ? null : id.getTargetId(); }

    public PluginBoard getPluginBoard() { return pluginBoard; }

    public EditText getInputEditText() { return input; }

    /** Closes the emoticon or plugin panel; false when none was open. */
    public boolean collapseExtension() {
        if (panel.getVisibility() != VISIBLE) return false;
        panel.setVisibility(GONE);
        return true;
    }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (pluginBoard != null && index >= 0 && index < pluginBoard.getPluginModules().size())
            pluginBoard.getPluginModules().get(index).onActivityResult(requestCode & 0xff, resultCode, data);
    }

    private void showPanel(View content) {
        boolean same = panel.getChildCount() > 0 && panel.getChildAt(0) == content && panel.getVisibility() == VISIBLE;
        panel.removeAllViews();
        if (content != null && !same) {
            if (content.getParent() != null) ((android.view.ViewGroup) content.getParent()).removeView(content);
            panel.addView(content);
        }
        panel.setVisibility(content != null && !same ? VISIBLE : GONE);
    }

    /** The emoticon panel: a strip of tab icons above the chosen tab's page. */
    private View emoticonView() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(VERTICAL);
        LinearLayout strip = new LinearLayout(getContext());
        FrameLayout page = new FrameLayout(getContext());
        for (IEmoticonTab tab : tabs) {
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(tab.obtainTabDrawable(getContext()));
            icon.setOnClickListener(v -> {
                page.removeAllViews();
                page.addView(tab.obtainTabPager(getContext(), this));
            });
            strip.addView(icon);
        }
        box.addView(strip);
        box.addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        if (!tabs.isEmpty()) page.addView(tabs.get(0).obtainTabPager(getContext(), this));
        return box;
    }

    private boolean onVoiceTouch(MotionEvent e) {
        AudioRecordManager recorder = AudioRecordManager.getInstance();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    if (fragment != null) fragment.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0xff);
                    return true;
                }
                recorder.startRecord(getContext(), RongConfigCenter.featureConfig().getVoiceMessageType());
                voiceButton.setText(R.string.rc_voice_release_to_send);
                return true;
            case MotionEvent.ACTION_UP:
                voiceButton.setText(R.string.rc_voice_press_to_input);
                Uri uri = recorder.stopRecord();
                if (uri != null && viewModel != null) viewModel.onVoiceRecorded(uri, recorder.getLastDuration());
                return true;
            case MotionEvent.ACTION_CANCEL:
                voiceButton.setText(R.string.rc_voice_press_to_input);
                recorder.cancelRecord();
                return true;
            default:
                return true;
        }
    }
}
