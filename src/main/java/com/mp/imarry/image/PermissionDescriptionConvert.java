/*
 * Builds display text for a list of permissions by turning them into names with
 * PermissionNameConvert and putting one name on each line.
 */
package com.mp.imarry.image;

import android.content.Context;

import java.util.List;

/**
 * 权限描述转换
 */
public final class PermissionDescriptionConvert {

    /**
     * 获取权限描述
     */
    public static String getPermissionDescription(Context context, List<String> permissions) {
        // 禁止的权限名
        List<String> refusedPermissionName = PermissionNameConvert.permissionsToNames(context, permissions);
        // 权限描述
        StringBuilder stringBuilder = new StringBuilder();
        for (String s1 : refusedPermissionName) {
            stringBuilder.append(s1).append("\n");
        }
        // trim drops the final newline, so names A and B give "A\nB", and an empty list gives an
        // empty string.
        return stringBuilder.toString().trim();
    }

    public static String permissionsToDescription(Context context, String permission) {
        return "用于 xxx 业务";
    }
}
