// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation.extension.component.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import androidx.core.content.ContextCompat;

import io.rong.imkit.conversation.extension.RongExtension;

/** The default emoticon tab: a grid of emoji; a tap types it into the input. */
public class EmojiTab implements IEmoticonTab {
    @Override
    public Drawable obtainTabDrawable(Context context) { return ContextCompat.getDrawable(context, android.R.drawable.btn_star); }

    @Override
    public View obtainTabPager(Context context, RongExtension extension) {
        GridView grid = new GridView(context);
        grid.setNumColumns(8);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, AndroidEmoji.getEmojiList()));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            EditText input = extension.getInputEditText();
            int at = Math.max(input.getSelectionStart(), 0);
            input.getText().insert(at, AndroidEmoji.getEmojiList().get(position).getEmoji());
        });
        return grid;
    }
}
