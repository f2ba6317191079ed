// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.widget;

public interface ILinkClickListener {
    boolean onLinkClick(String link);
}
