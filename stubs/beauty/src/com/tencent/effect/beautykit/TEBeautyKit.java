// Stand-in for the Tencent beauty kit TEBeautyKit (com.tencent.effect.beautykit), not served and built on the native XMagic SDK: keeps the chosen effect settings and reaches the panel callbacks; no image processing.
package com.tencent.effect.beautykit;

import android.content.Context;

import com.tencent.effect.beautykit.model.TEUIProperty.TESDKParam;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The effects in use, one per effect name; the listener hears when effects are switched on or off. */
public class TEBeautyKit {
    public enum EffectState { ENABLED, DISABLED }

    public interface OnEffectStateListener {
        void onEffectStateChange(EffectState state);
    }

    private final Context context;
    private final Map<String, TESDKParam> inUse = new LinkedHashMap<>();
    private EffectState effectState = EffectState.ENABLED;
    private OnEffectStateListener stateListener;
    private boolean paused;

    public TEBeautyKit(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void setEffect(TESDKParam param) {
        if (param != null && param.effectName != null) inUse.put(param.effectName, param);
    }

    public synchronized void setEffectList(List<TESDKParam> params) {
        for (TESDKParam p : params) setEffect(p);
    }

    public synchronized List<TESDKParam> getInUseSDKParamList() {
        return new ArrayList<>(inUse.values());
    }

    /** The effects in use as a JSON array, the form TEPanelView.setLastParamList reads back. */
    public synchronized String exportInUseSDKParam() {
        JSONArray array = new JSONArray();
        try {
            for (TESDKParam p : inUse.values()) array.put(p.toJson());
        } catch (JSONException e) {
            return null;
        }
        return array.toString();
    }

    public void setOnEffectStateListener(OnEffectStateListener listener) {
        stateListener = listener;
    }

    public void setEffectState(EffectState state) {
        if (state == effectState) return;
        effectState = state;
        if (stateListener != null) stateListener.onEffectStateChange(state);
    }

    public EffectState getEffectState() {
        return effectState;
    }

    public void onResume() { paused = false; }
    public void onPause() { paused = true; }
    public boolean isPaused() { return paused; }
}
