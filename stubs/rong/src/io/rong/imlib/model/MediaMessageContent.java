// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imlib.model;

import android.net.Uri;


/** A body with a file: the local copy (localPath) and, once uploaded, the address it is served at (mediaUrl). */
public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;

    public Uri getLocalPath() { return localPath; }
    public void setLocalPath(Uri localPath) { this.localPath = localPath; }
    public Uri getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(Uri mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
