/*
 * buildEmotionViews splits the emoji list into pages of 21 (7 columns × 3 rows) and installs a
 * PagerAdapter. The adapter builds a GridView for a page when the pager asks for it and removes it
 * when released. Each cell's text is whatever ArrayAdapter makes of the item through toString. A
 * tap inserts that item's getEmoji text into the input at the cursor. The given width only sizes
 * the columns; the height is applied to the pager itself.
 */
package com.mp.imarry.im.emotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

import java.util.List;

/** Pages of emoji filling the emotion panel; a tap types the emoji into the input at its cursor. */
public class EmotionPagerView extends ViewPager {
    private static final int COLUMNS = 7;
    private static final int ROWS = 3;

    public EmotionPagerView(@NonNull Context context) {
        super(context);
    }

    public EmotionPagerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the pages for a panel of the given size (px). */
    public void buildEmotionViews(EditText input, List<AndroidEmoji.EmojiInfo> emoji, int width, int height) {
        int perPage = COLUMNS * ROWS;
        // Rounds up: 50 emoji give (50 + 20) / 21 = 3 pages of 21, 21 and 8; an empty list gives 0
        // pages.
        int pages = (emoji.size() + perPage - 1) / perPage;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is keyed by its own GridView, which instantiateItem returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A subList view with the end clamped to the list size; page 2 of 50 covers
                // indexes 42 to 49.
                List<AndroidEmoji.EmojiInfo> page = emoji.subList(position * perPage, Math.min(emoji.size(), (position + 1) * perPage));
                GridView grid = new GridView(getContext());
                grid.setNumColumns(COLUMNS);
                // Truncated, e.g. 1080 / 7 = 154 px per column.
                grid.setColumnWidth(width / COLUMNS);
                grid.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, page));
                grid.setOnItemClickListener((parent, view, i, id) -> {
                    // getSelectionStart is -1 when the input has no cursor; clamping to 0 then
                    // inserts at the start.
                    int at = Math.max(input.getSelectionStart(), 0);
                    input.getText().insert(at, page.get(i).getEmoji());
                });
                container.addView(grid, new LayoutParams());
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        ViewGroup.LayoutParams lp = getLayoutParams();
        // The height is applied only when the pager already has layout params and the height is
        // positive; otherwise the pager keeps its current height.
        if (lp != null && height > 0) {
            lp.height = height;
            setLayoutParams(lp);
        }
    }
}
