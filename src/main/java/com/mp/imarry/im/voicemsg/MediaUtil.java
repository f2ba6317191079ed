/*
 * Reads track metadata from a media source, given as a path or URL, through Android's
 * MediaExtractor. getAudioMeidaInfo first asks getTrackIndex for the first track whose MIME type
 * starts with "audio". It then opens a fresh extractor on the same source and copies that track's
 * format keys into an AudioMediaInfo. Each method creates its own extractor, so no extractor is
 * shared between calls.
 */
package com.mp.imarry.im.voicemsg;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;

public class MediaUtil {

    /**
     * Returns the index of the first track whose MIME type begins with prefix, or -1 when none
     * matches; for example, with prefix "audio", tracks video/avc then audio/mp4a-latm yield 1.
     */
    public static int getTrackIndex(String prefix,String url){
        MediaExtractor mediaExtractor = new MediaExtractor();
        try{
            mediaExtractor.setDataSource(url);
        }catch (IOException e){
            e.printStackTrace();
        }

        int mediaCount = mediaExtractor.getTrackCount();

        for(int i = 0;i <mediaCount;i++){
            MediaFormat mediaFormat = mediaExtractor.getTrackFormat(i);
            String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
            if(mime.startsWith(prefix)){
                mediaExtractor.release();
                return i;
            }
        }
        mediaExtractor.release();
        return -1;
    }

    public static AudioMediaInfo getAudioMeidaInfo(String url){
        int index = getTrackIndex("audio",url);
        if(index < 0){
            return null;
        }
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(url);
            MediaFormat mediaFormat = mediaExtractor.getTrackFormat(index);

            AudioMediaInfo info = new AudioMediaInfo();

            info.trackIndex = index;
            // Each optional key is read in its own try block, so a key missing from the format
            // leaves only that field unset and the later keys are still read.
            try {
                info.bitRate = mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                // Sample rate and channel count share one try block, so a missing sample rate key
                // also skips reading the channel count.
                info.sampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                info.channelCount = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                info.isAdts = mediaFormat.getInteger(MediaFormat.KEY_IS_ADTS);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                info.keyChannelMask = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_MASK);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                info.aacProfile = mediaFormat.getInteger(MediaFormat.KEY_AAC_PROFILE);
            }catch (Exception e){
                e.printStackTrace();
            }
            return info;
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            mediaExtractor.release();
        }
        return null;
    }

    /**
     * Returns 0 both when the source cannot be opened and when it has no tracks.
     */
    public static int getMediaCount(String url){
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(url);
            int mediaCount = mediaExtractor.getTrackCount();
            return mediaCount;
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        } finally {
            mediaExtractor.release();
        }
    }
}
