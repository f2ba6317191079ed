// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.util.UUID;

/** Records a voice message from the microphone: AAC for high quality, AMR otherwise, up to the maximum length. */
public class AudioRecordManager {
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();
    private final int maxVoiceDuration = 60;
    private MediaRecorder recorder;
    private File file;
    private long startedAt;
    private int lastDuration;

    public static AudioRecordManager getInstance() { return INSTANCE; }

    public int getMaxVoiceDuration() { return maxVoiceDuration; }

    public boolean startRecord(Context context, IMCenter.VoiceMessageType type) {
        cancelRecord();
        boolean hq = type == IMCenter.VoiceMessageType.HighQuality;
        file = new File(RongIMClient.getInstance().getCacheDir(), UUID.randomUUID() + (hq ? ".aac" : ".amr"));
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(hq ? MediaRecorder.OutputFormat.AAC_ADTS : MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(hq ? MediaRecorder.AudioEncoder.AAC : MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setMaxDuration(maxVoiceDuration * 1000);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
            startedAt = SystemClock.elapsedRealtime();
            return true;
        } catch (Exception e) {
            cancelRecord();
            return false;
        }
    }

    /** Ends the recording; its file, or null when it was shorter than a second or failed. */
    public Uri stopRecord() {
        if (recorder == null) return null;
        lastDuration = (int) Math.min(maxVoiceDuration, (SystemClock.elapsedRealtime() - startedAt) / 1000);
        boolean ok = true;
        try {
            recorder.stop();
        } catch (Exception e) {
            ok = false;
        }
        recorder.release();
        recorder = null;
        if (!ok || lastDuration < 1) {
            file.delete();
            return null;
        }
        return Uri.fromFile(file);
    }

    public int getLastDuration() { return lastDuration; }

    public void cancelRecord() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (Exception ignored) {
        }
        recorder.release();
        recorder = null;
        file.delete();
    }
}
