package com.mp.imarry.im.voicemsg;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import io.rong.imkit.model.UiMessage;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;

/** Decodes a recorded voice file (AAC or AMR) into 16-bit PCM, the input of speech recognition. */
public class AacDecoder {

    public interface onDecodeListener {
        /** The PCM file at path is ready: recognize it in language (for the message, or null for a recording). */
        void onDecode(UiMessage message, String language, String path, boolean baidu);

        void onError();
    }

    /** Decodes src into raw PCM at dst; false when the file cannot be decoded. */
    public static boolean decode(String src, String dst) {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try (FileOutputStream out = new FileOutputStream(dst)) {
            extractor.setDataSource(src);
            if (extractor.getTrackCount() == 0) return false;
            MediaFormat format = extractor.getTrackFormat(0);
            extractor.selectTrack(0);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            // Bounded, so a codec that stops answering cannot hang the decoding thread.
            for (int round = 0; round < 100_000; round++) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(10_000);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        if (size < 0) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, 10_000);
                if (outIndex >= 0) {
                    ByteBuffer buffer = codec.getOutputBuffer(outIndex);
                    byte[] chunk = new byte[info.size];
                    if (buffer != null) buffer.get(chunk);
                    out.write(chunk);
                    codec.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            if (codec != null) {
                try {
                    codec.stop();
                } catch (Exception ignored) {
                }
                codec.release();
            }
            extractor.release();
        }
    }
}
