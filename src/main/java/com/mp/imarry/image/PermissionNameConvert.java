/*
 * Turns a list of Android permission strings into one localized, readable label for permission
 * prompts. permissionsToNames maps each recognized permission to a string resource and drops the
 * rest. Permissions that share a label add it only once, in first-seen order. listToString joins
 * the labels with "、" and falls back to the unknown-permission text when there are none.
 * getPermissionNames simply chains the two.
 */
package com.mp.imarry.image;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 权限名称转换器
 * ================================================
 */
public final class PermissionNameConvert {

    /**
     * 获取权限名称
     */
    public static String getPermissionNames(Context context, List<String> permissions) {
        // If permissionsToNames yields nothing, for example because no permission in the list is
        // recognized, the result is the unknown-permission text rather than an empty string.
        return listToString(context, permissionsToNames(context, permissions));
    }

    /**
     * The first element is appended bare and each later one gets a "、" prefix, so ["A", "B", "C"]
     * becomes "A、B、C". A null or empty list gives the common_permission_unknown string.
     */
    public static String listToString(Context context, List<String> data) {
        if (data == null || data.isEmpty()) {
            return context.getString(com.jess.arms.R.string.common_permission_unknown);
        }
        StringBuilder name = new StringBuilder();
        for (String s : data) {
            // The test is on the builder's length, not on the index, so an empty first element
            // leaves the builder empty and the next element also gets no separator: ["", "B"]
            // gives "B".
            if (name.length() == 0) {
                name.append(s);
            } else {
                name.append("、").append(s);
            }
        }
        return name.toString();
    }

    /**
     * 权限集合转权限名称集合（可以根据实际情况调整）
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        // Labels are kept in the order first seen, and each contains check below keeps any label
        // from appearing twice.
        List<String> names = new ArrayList<>();
        // A null context or null list gives an empty list, never null.
        if (context == null || permissions == null) {
            return names;
        }
        for (String permission : permissions) {
            // Every element must be non-null, because a switch on a null String throws
            // NullPointerException.
            switch (permission) {
                //存储空间
                case "android.permission.READ_EXTERNAL_STORAGE":
                // Both storage permissions fall through to one label, so asking for read and write
                // still yields a single entry.
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    String name = context.getString(com.mp.imarry.icon.R.string.storage_permission);
                    //避免重复添加
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                    // The media permissions get a label only on API 33 (TIRAMISU) and above; on
                    // older devices they add nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String IMAGES = context.getString(com.mp.imarry.icon.R.string.album_permission);
                        //避免重复添加
                        if (!names.contains(IMAGES)) {
                            names.add(IMAGES);
                        }
                    }
                    break;
                //定位权限
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    String location;
                    // Both branches read location_permission, so the label is the same whatever
                    // the SDK level or the mix of location permissions in the list.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            !permissions.contains("android.permission.ACCESS_FINE_LOCATION") &&
                            !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        location = context.getString(com.mp.imarry.icon.R.string.location_permission);
                    } else {
                        location = context.getString(com.mp.imarry.icon.R.string.location_permission);
                    }
                    //避免重复添加
                    if (!names.contains(location)) {
                        names.add(location);
                    }
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    // Like the other media permissions, this is labelled only on API 33 and above.
                    // It shares microphone_permission with RECORD_AUDIO, so together they give one
                    // entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String audio = context.getString(com.mp.imarry.icon.R.string.microphone_permission);
                        //避免重复添加
                        if (!names.contains(audio)) {
                            names.add(audio);
                        }
                    }
                    break;
                //录音权限
                case "android.permission.RECORD_AUDIO":
                    // This is the same resource as READ_MEDIA_AUDIO, so the contains check merges
                    // the two.
                    String record = context.getString(com.mp.imarry.icon.R.string.microphone_permission);
                    //避免重复添加
                    if (!names.contains(record)) {
                        names.add(record);
                    }
                    break;
                //相机权限
                case "android.permission.CAMERA":
                    String camera = context.getString(com.mp.imarry.icon.R.string.camera_permission);
                    //避免重复添加
                    if (!names.contains(camera)) {
                        names.add(camera);
                    }
                    break;
                //允许通知
                case "android.permission.NOTIFICATION_SERVICE":
                    // This label and the two below come from the com.jess.arms resources, not the
                    // icon module's.
                    String notification = context.getString(com.jess.arms.R.string.common_permission_allow_notifications);
                    //避免重复添加
                    if (!names.contains(notification)) {
                        names.add(notification);
                    }
                    break;
                //安装权限
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    String install = context.getString(com.jess.arms.R.string.common_permission_install_unknown_apps);
                    //避免重复添加
                    if (!names.contains(install)) {
                        names.add(install);
                    }
                    break;
                //读取照片中的地理位置
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // The media-location label is added only on API 29 (Q) and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String mediaLocation = context.getString(com.jess.arms.R.string.common_permission_access_media_location);
                        //避免重复添加
                        if (!names.contains(mediaLocation)) {
                            names.add(mediaLocation);
                        }
                    }
                    break;
                // Any other permission adds no label, so unknown entries never appear in the
                // output.
                default:
                    break;
            }
        }
        return names;
    }
}
