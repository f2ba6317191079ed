// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.model;

/** The banner above the conversation list (e.g. connection lost). */
public class NoticeContent {
    private final String content;
    private final boolean showNotice;
    private final int iconResId;

    public NoticeContent(String content, boolean showNotice, int iconResId) {
        this.content = content;
        this.showNotice = showNotice;
        this.iconResId = iconResId;
    }

    public String getContent() { return content; }
    public boolean isShowNotice() { return showNotice; }
    public int getIconResId() { return iconResId; }
}
