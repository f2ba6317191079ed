// Stand-in for the Tencent beauty kit TEBeautyKit (com.tencent.effect.beautykit), not served and built on the native XMagic SDK: keeps the chosen effect settings and reaches the panel callbacks; no image processing.
package com.tencent.effect.beautykit.view.panelview;

import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.model.TEUIProperty;

import java.util.List;

public interface TEPanelViewCallback {
    void onTitleClick(TEUIProperty property);

    void onClickCustomSeg(TEUIProperty property);

    void onUpdateEffected(List<TEUIProperty.TESDKParam> params);

    void onEffectStateChange(TEBeautyKit.EffectState state);

    void onCameraClick();
}
