/*
 * Plain holder of a start position, a total, a current page and a media list, each with a getter
 * and setter. setCurrentDatas stores the list reference as given, so later changes by the sender
 * to that list show through to whoever reads the event.
 */
package com.mp.imarry.bean.event;

import com.mp.imarry.bean.ImageInfo;

import java.util.List;

/**
 * Sticky event carrying the media list and the start position for the preview screen.
 */
public class MediaScanEvent {
    private int position;
    private int total;
    private int currentPage;
    private List<ImageInfo> currentDatas;

    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public int getCurrentPage() { return currentPage; }
    public void setCurrentPage(int currentPage) { this.currentPage = currentPage; }
    public List<ImageInfo> getCurrentDatas() { return currentDatas; }
    public void setCurrentDatas(List<ImageInfo> currentDatas) { this.currentDatas = currentDatas; }
}
