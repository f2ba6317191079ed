// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served: the timing of a parsed animation (no sprites are kept: nothing is drawn).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public final int fps, frames;

    SVGAVideoEntity(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }
}
