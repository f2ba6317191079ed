package com.mp.imarry.im.voicemsg;

/** The format of an audio track, as MediaUtil reads it (a key the format lacks stays 0). */
public class AudioMediaInfo {
    public int trackIndex;
    public int bitRate;
    public int sampleRate;
    public int channelCount;
    public int isAdts;
    public int keyChannelMask;
    public int aacProfile;
}
