// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.picture.entity;

/** A picked picture or video. */
public class LocalMedia {
    private String path;
    private String mimeType;
    private long duration;
    private boolean original;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public long getDuration() { return duration; }
    public boolean isOriginal() { return original; }
}
