// Stand-in for the Tencent beauty kit TEBeautyKit (com.tencent.effect.beautykit), not served and built on the native XMagic SDK: keeps the chosen effect settings and reaches the panel callbacks; no image processing.
package com.tencent.effect.beautykit.model;

import org.json.JSONException;
import org.json.JSONObject;

/** One item of the beauty panel and the SDK setting it stands for. */
public class TEUIProperty {
    public TESDKParam sdkParam;

    public static class TESDKParam {
        public String effectName;
        public int effectValue;
        public String resourcePath;

        public JSONObject toJson() throws JSONException {
            return new JSONObject().put("effectName", effectName).put("effectValue", effectValue).put("resourcePath", resourcePath);
        }

        public static TESDKParam fromJson(JSONObject o) {
            TESDKParam p = new TESDKParam();
            p.effectName = o.optString("effectName", null);
            p.effectValue = o.optInt("effectValue");
            p.resourcePath = o.optString("resourcePath", null);
            return p;
        }
    }
}
