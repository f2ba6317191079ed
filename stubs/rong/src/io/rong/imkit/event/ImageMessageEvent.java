// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.event;

import io.rong.imkit.picture.entity.LocalMedia;

import java.util.List;

/** Pictures and videos picked in the input bar, for the conversation screen to send. */
public class ImageMessageEvent {
    public List<LocalMedia> selectList;

    public ImageMessageEvent(List<LocalMedia> selectList) { this.selectList = selectList; }
}
