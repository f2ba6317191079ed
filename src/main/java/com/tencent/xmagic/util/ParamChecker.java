/*
 * Normalizes a bracketed list of five numbers, clamping each to its own range and scaling three of
 * them to fractions.
 */
package com.tencent.xmagic.util;

import android.text.TextUtils;

public class ParamChecker {

    // [0,100], [1,100], [0,3], [0,100], [0,5]
    // 0-100 => /100
    private static final float[] defaults = {30, 20, 1, 30, 1};

    /**
     * Unparsable text returns def without clamping; e.g. "150" with range 0 to 100 gives 100, and
     * "-3" gives 0.
     */
    private static float parseClamped(String str, float min, float max, float def) {
        float v;
        try {
            v = Float.parseFloat(str);
        } catch (Exception e) {
            return def;
        }
        if (v < min) {
            v = min;
        }
        if (v > max) {
            v = max;
        }
        return v;
    }

    /**
     * V2 验证：把 "[a,b,c,d,e]" 中每个值限制到其范围内，无法解析的值使用默认值；
     * 为空或数量不是 5 个时返回 null
     * 范围：[0,100]/100, [1,100]/100, [0,3], [0,100]/100, [0,5]
     */
    public static String checkGSParamsV2(String params) {
        if (TextUtils.isEmpty(params)) {
            return null;
        }

        // Drops the first and last characters as the brackets, then splits on commas; e.g. "[1,2]"
        // gives two parts, so the method returns null.
        String[] nums = params.substring(1, params.length() - 1).split(",");
        if (nums.length != 5) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // Example: "[50,0,2,200,x]" gives 0.5; then 0, raised to 1, gives 0.01; then 2.0; then
        // 200, cut to 100, gives 1.0; and x falls back to 1.0.
        sb.append(parseClamped(nums[0], 0, 100, defaults[0]) / 100f).append(",");
        sb.append(parseClamped(nums[1], 1, 100, defaults[1]) / 100f).append(",");
        sb.append(parseClamped(nums[2], 0, 3, defaults[2])).append(",");
        sb.append(parseClamped(nums[3], 0, 100, defaults[3]) / 100f).append(",");
        sb.append(parseClamped(nums[4], 0, 5, defaults[4])).append("]");
        return sb.toString();
    }
}
