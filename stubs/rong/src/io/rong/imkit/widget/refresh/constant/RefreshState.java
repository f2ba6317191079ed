// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.widget.refresh.constant;

public enum RefreshState { None, Refreshing, Loading, RefreshFinish, LoadFinish }
