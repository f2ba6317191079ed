// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.model;

import io.rong.imkit.widget.refresh.constant.RefreshState;

public class RefreshEvent {
    public final RefreshState state;

    public RefreshEvent(RefreshState state) { this.state = state; }
}
