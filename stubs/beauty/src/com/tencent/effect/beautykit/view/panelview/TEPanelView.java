// Stand-in for the Tencent beauty kit TEBeautyKit (com.tencent.effect.beautykit), not served and built on the native XMagic SDK: keeps the chosen effect settings and reaches the panel callbacks; no image processing.
package com.tencent.effect.beautykit.view.panelview;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.model.TEUIProperty.TESDKParam;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** The beauty panel (an empty view here): holds the last settings and applies them to the kit once there is one. */
public class TEPanelView extends FrameLayout {
    private final List<TESDKParam> lastParams = new ArrayList<>();
    private TEPanelViewCallback callback;
    private TEBeautyKit beautyKit;

    public TEPanelView(Context context) {
        super(context);
    }

    /** Settings saved before (TEBeautyKit.exportInUseSDKParam); a string that is not such JSON is ignored. */
    public void setLastParamList(String json) {
        lastParams.clear();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) lastParams.add(TESDKParam.fromJson(array.getJSONObject(i)));
        } catch (JSONException | NullPointerException e) {
            lastParams.clear();
        }
        if (beautyKit != null) apply(lastParams);
    }

    public void setTEPanelViewCallback(TEPanelViewCallback callback) {
        this.callback = callback;
    }

    public void showView(TEPanelViewCallback callback) {
        if (callback != null) this.callback = callback;
        setVisibility(VISIBLE);
    }

    public void setupWithTEBeautyKit(TEBeautyKit kit) {
        beautyKit = kit;
        kit.setOnEffectStateListener(state -> {
            if (callback != null) callback.onEffectStateChange(state);
        });
        apply(lastParams);
    }

    /** Sets effects on the kit and reports the settings in use. */
    public void apply(List<TESDKParam> params) {
        if (beautyKit == null) return;
        beautyKit.setEffectList(params);
        if (callback != null) callback.onUpdateEffected(beautyKit.getInUseSDKParamList());
    }
}
