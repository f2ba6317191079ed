// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served: reads the frame rate and frame count of an SVGA 2 file (zlib-packed protobuf) from the assets.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;

public class SVGAParser {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion completion) {
        IO.execute(() -> {
            SVGAVideoEntity entity;
            try (InputStream in = new InflaterInputStream(context.getAssets().open(name))) {
                entity = read(CodedInputStream.newInstance(in));
            } catch (IOException e) {
                entity = null;
            }
            SVGAVideoEntity result = entity;
            main.post(() -> {
                if (result != null) completion.onComplete(result);
                else completion.onError();
            });
        });
    }

    /** The asset named by path. */
    public void parse(String path, ParseCompletion completion) {
        decodeFromAssets(path, completion);
    }

    /** MovieEntity field 2 is its params, whose fields 3 and 4 are fps and frames. */
    private static SVGAVideoEntity read(CodedInputStream in) throws IOException {
        for (int tag; (tag = in.readTag()) != 0; ) {
            if (tag != (2 << 3 | 2)) {
                in.skipField(tag);
                continue;
            }
            int limit = in.pushLimit(in.readRawVarint32()), fps = 0, frames = 0;
            for (int t; (t = in.readTag()) != 0; ) {
                if (t == (3 << 3)) fps = in.readInt32();
                else if (t == (4 << 3)) frames = in.readInt32();
                else in.skipField(t);
            }
            in.popLimit(limit);
            if (fps > 0 && frames > 0) return new SVGAVideoEntity(fps, frames);
        }
        throw new IOException("no movie params");
    }
}
