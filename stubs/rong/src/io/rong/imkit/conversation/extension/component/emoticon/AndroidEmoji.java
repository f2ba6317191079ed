// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation.extension.component.emoticon;

import java.util.ArrayList;
import java.util.List;

/** The emoji the emoticon panels offer: the emoticons block of Unicode (U+1F600 to U+1F64F). */
public class AndroidEmoji {
    public static class EmojiInfo {
        public final int code;

        public EmojiInfo(int code) { this.code = code; }

        public String getEmoji() { return new String(Character.toChars(code)); }

        @Override
        public String toString() { return getEmoji(); }
    }

    private static final List<EmojiInfo> EMOJI = new ArrayList<>();

    static {
        for (int c = 0x1F600; c <= 0x1F64F; c++) EMOJI.add(new EmojiInfo(c));
    }

    public static List<EmojiInfo> getEmojiList() { return EMOJI; }
}
