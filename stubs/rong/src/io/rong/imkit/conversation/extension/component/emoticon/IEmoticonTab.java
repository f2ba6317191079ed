// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation.extension.component.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import io.rong.imkit.conversation.extension.RongExtension;

/** A tab of the input bar's emoticon panel. */
public interface IEmoticonTab {
    Drawable obtainTabDrawable(Context context);

    View obtainTabPager(Context context, RongExtension extension);
}
