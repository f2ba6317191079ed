// Stand-in for the Tencent beauty kit's Agora bridge (com.tencent.thirdbeauty.xmagic), not served and built on the native XMagic SDK: passes camera frames and settings to the kit stand-in; no image processing.
package com.tencent.thirdbeauty.xmagic.beauty;

import android.content.Context;

import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.view.panelview.TEPanelView;

import io.agora.base.VideoFrame;

/** Creates the beauty kit with the first camera frame (as the SDK does on its render thread) and links it to the panel. */
public class TencentBeautyProcessor {
    private final Context context;
    private TEBeautyKit beautyKit;
    private TEPanelView beautyPanel;
    private boolean meiYan;

    public TencentBeautyProcessor(Context context) {
        this.context = context;
    }

    public TEBeautyKit getBeautyKit() { return beautyKit; }
    public TEPanelView getBeautyPanel() { return beautyPanel; }
    public boolean isMeiYan() { return meiYan; }

    public void setBeautyPanel(TEPanelView panel) {
        beautyPanel = panel;
        if (panel != null && beautyKit != null) panel.setupWithTEBeautyKit(beautyKit);
    }

    /** Whether the effects are applied to the frames. */
    public void setMeiYan(boolean on) {
        meiYan = on;
        if (beautyKit != null) beautyKit.setEffectState(on ? TEBeautyKit.EffectState.ENABLED : TEBeautyKit.EffectState.DISABLED);
    }

    public void onCaptureVideoFrame(VideoFrame frame) {
        if (beautyKit == null) {
            beautyKit = new TEBeautyKit(context);
            if (beautyPanel != null) beautyPanel.setupWithTEBeautyKit(beautyKit);
            setMeiYan(meiYan);
        }
    }

    public void release() {
        beautyKit = null;
    }
}
