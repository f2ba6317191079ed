/*
 * Records microphone audio as raw 16-bit mono PCM at 44100 Hz straight into a file, with no
 * header. The constructor opens both the recorder and the output file. startRecording then blocks
 * its thread, copying buffers into the file. stopRecording ends that loop and frees both
 * resources.
 */
package com.obtara.imarry.app.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.core.app.ActivityCompat;

import com.jess.arms.integration.AppManager;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PcmRecorder {

    //采样率
    private static final int SAMPLE_RATE = 44100;
    //音频通道（单声道）
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    //音频格式
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    //缓冲区字节大小
    private static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
    //音频输入-麦克风
    private AudioRecord audioRecord;
    private FileOutputStream outputStream;

    public PcmRecorder(String path) {
        // Without microphone permission both fields stay null, so startRecording later does
        // nothing.
        if (ActivityCompat.checkSelfPermission(AppManager.getAppManager().getmApplication(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, BUFFER_SIZE);
        try {
            // Creates or truncates the file at path; if that fails, the stream stays null and
            // startRecording does nothing, though stopRecording still releases the recorder.
            outputStream = new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void startRecording(){
        // Local copies keep the loop's references even after stopRecording sets the fields to
        // null.
        AudioRecord record = audioRecord;
        FileOutputStream stream = outputStream;
        if (record != null && stream != null){
            try {
                record.startRecording();
                byte[] byteBuffer = new byte[BUFFER_SIZE];
                // Runs until the record leaves the RECORDING state, which happens when
                // stopRecording calls stop; since this method blocks, that call comes from another
                // thread.
                while (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING){
                    int end = record.read(byteBuffer, 0, byteBuffer.length);
                    // The -3 result is skipped so its negative count never reaches write.
                    if (-3 == end){
                        //AudioRecord.ERROR_INVALID_OPERATION = -3
                    } else {
                        stream.write(byteBuffer, 0, end);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void stopRecording(){
        // Setting both fields to null makes a second stopRecording call do nothing.
        if (audioRecord != null){
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        if (outputStream != null){
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            outputStream = null;
        }
    }
}
