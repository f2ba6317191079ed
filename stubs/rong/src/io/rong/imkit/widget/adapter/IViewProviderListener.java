// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.widget.adapter;

/** Clicks from inside a list item, with a click type (e.g. -7 plays a voice message). */
public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
