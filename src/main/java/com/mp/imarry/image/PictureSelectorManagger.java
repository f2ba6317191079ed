/*
 * Wraps the PictureSelector library in one shared object so screens can open the gallery or the
 * camera with a preset setup and get the picked LocalMedia back through a result listener. Almost
 * every public entry first asks XXPermissions for media or camera permissions. Only when all of
 * them are granted does it build a PictureSelector request, with Glide loading, sandbox copying
 * through MeSandboxFileEngine, compression and sometimes a crop engine. Nested listener classes
 * add the permission explanation banner, the settings dialog shown on refusal, a CameraX launcher
 * and video cover extraction. The text of the refusal dialog comes from a map of rationale strings
 * that is built lazily and kept on the shared instance.
 */
package com.mp.imarry.image;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.dialog.RemindDialog;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.mp.imarry.icon.R;
import com.mp.imarry.image.image.GlideEngine;
import com.mp.imarry.image.image.ImageFileCompressEngine;
import com.mp.imarry.image.image.ImageFileCropEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The only state kept across calls is the cached rationale map. Each selection method builds new
 * engine and listener objects for every request, so requests never share configuration objects.
 */
public class PictureSelectorManagger {
    /**
     * Set when the class is initialised, so getInstance normally returns this same object.
     */
    private static PictureSelectorManagger selectorManagger = new PictureSelectorManagger();

    /**
     * Returns the shared instance. The synchronized double check creates a new instance under the
     * class lock only if the field is found null.
     */
    public static PictureSelectorManagger getInstance() {
        if (selectorManagger == null) {
            synchronized (PictureSelectorManagger.class) {
                if (selectorManagger == null) {
                    selectorManagger = new PictureSelectorManagger();
                }
            }
        }
        return selectorManagger;
    }

    /**
     * Picks one gallery image with cropping. It asks for the partial-media and image read
     * permissions, then opens an image-only gallery in SINGLE mode with isDirectReturnSingle, so
     * tapping one item ends the picker and sends that item to callbackListener. Crop, compress and
     * sandbox engines are attached.
     */
    public void selectSingleImage(Activity activity, OnResultCallbackListener<LocalMedia> callbackListener) {
        XXPermissions.with(activity).permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED
                , Permission.READ_MEDIA_IMAGES).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // XXPermissions sets all to true only when every requested permission was granted.
                // On a partial grant this method just returns, so neither callbackListener nor any
                // other callback hears about it.
                if (!all) {
                    return;
                }

                // isDisplayCamera(true) puts a camera entry inside the grid. The denied listener
                // shown here is the built-in settings dialog.
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewImage(true)
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .setCropEngine(new ImageFileCropEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .isDisplayCamera(true)
                        .setCompressEngine(new ImageFileCompressEngine())
                        .isDirectReturnSingle(true)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(callbackListener);
            }
        });

    }

    /**
     * Same flow as selectSingleImage, but no crop engine is set, so chat images come back
     * uncropped and only go through the compress and sandbox engines.
     */
    public void selectChatSingleImage(Activity activity, OnResultCallbackListener<LocalMedia> callbackListener) {
        XXPermissions.with(activity).permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED
                , Permission.READ_MEDIA_IMAGES).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewImage(true)
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .isDisplayCamera(true)
                        .setCompressEngine(new ImageFileCompressEngine())
                        .isDirectReturnSingle(true)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(callbackListener);
            }
        });

    }

    /**
     * Registration variant. It reports permission outcomes to the caller through
     * onPermissionListener, and it passes the caller's own OnPermissionDeniedListener to the
     * picker in place of the built-in settings dialog.
     */
    public void selectSingleRegisterImage(Activity activity, OnResultCallbackListener<LocalMedia> callbackListener
            , OnPermissionListener onPermissionListener, OnPermissionDeniedListener onPermissionDeniedListener) {
        XXPermissions.with(activity).permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED
                , Permission.READ_MEDIA_IMAGES).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // On a partial grant the listener receives all, which is false here, and the
                // picker is not opened.
                if (!all) {
                    if (onPermissionListener != null) {
                        onPermissionListener.onPermissionGranted(all);
                    }
                    return;
                }
                // Refusals raised inside the picker go to onPermissionDeniedListener as supplied
                // by the caller, not to MeOnPermissionDeniedListener.
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewImage(true)
                        .setCropEngine(new ImageFileCropEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setPermissionDeniedListener(onPermissionDeniedListener)
                        .isDisplayCamera(true)
                        .setCompressEngine(new ImageFileCompressEngine())
                        .isDirectReturnSingle(true)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(callbackListener);
            }

            // On denial the listener receives never, so it gets true when XXPermissions reports a
            // permanent refusal and false otherwise. The interface's default onDenied runs after
            // it.
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                if (onPermissionListener != null) {
                    onPermissionListener.onPermissionGranted(never);
                }
                OnPermissionCallback.super.onDenied(permissions, never);
            }
        });

    }

    /**
     * 自带拍照功能
     */
    public void selectImage(Activity activity, OnResultCallbackListener<LocalMedia> callbackListener) {
        // Delegates with a cap of 9 and a null preselection, so the gallery opens with nothing
        // checked and lists both images and videos.
        selectImage(activity, 9, null, callbackListener);
    }

    /**
     * 相册图片视频
     */
    public void selectAllImage(Activity activity, OnResultCallbackListener<LocalMedia> callbackListener) {
        // Also asks for video read permission, because the gallery below uses ofAll and lists
        // videos as well as images.
        XXPermissions.with(activity).permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED
                , Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                // isWithSelectVideoImage(false) keeps one selection from mixing images and videos.
                // The mode is MULTIPLE with up to 9 items, and videos autoplay in a loop in
                // preview. Video covers go into this activity's thumbnail directory through
                // MeOnVideoThumbnailEventListener.
                PictureSelector.create(activity).openGallery(SelectMimeType.ofAll())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .isWithSelectVideoImage(false)
                        .setVideoThumbnailListener(new MeOnVideoThumbnailEventListener(PictureFileUtils.getVideoThumbnailDir(activity)))
                        .isLoopAutoVideoPlay(true)
                        .isPreviewImage(true)
                        .isDisplayCamera(true)
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setMaxSelectNum(9)
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .forResult(callbackListener);

            }
        });
    }

    /**
     * 自带拍照功能
     *
     * @param num 最大选择数量
     */
    public void selectImage(Activity activity, int num, List<LocalMedia> selectList, OnResultCallbackListener<LocalMedia> callbackListener) {
        // num becomes the cap passed to setMaxSelectNum. selectList is passed to setSelectedData,
        // so items the caller already holds appear checked when the gallery reopens.
        XXPermissions.with(activity).permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED
                , Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                // Unlike selectAllImage and selectPushImage, this chain does not call
                // isWithSelectVideoImage(false).
                PictureSelector.create(activity).openGallery(SelectMimeType.ofAll())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewImage(true)
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setVideoThumbnailListener(new MeOnVideoThumbnailEventListener(PictureFileUtils.getVideoThumbnailDir(activity)))
                        .isDisplayCamera(true)
                        .setSelectedData(selectList)
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setMaxSelectNum(num)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .forResult(callbackListener);
            }
        });
    }

    /**
     * 预览图片选择
     *
     * @param num 最大选择数量
     */
    public void selectPushImage(Activity activity, int num, List<LocalMedia> selectList, OnResultCallbackListener<LocalMedia> callbackListener) {
        // Same as selectImage, with the caller's cap and preselection, plus
        // isWithSelectVideoImage(false) and looping video preview.
        XXPermissions.with(activity).permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED
                , Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                PictureSelector.create(activity).openGallery(SelectMimeType.ofAll())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .isWithSelectVideoImage(false)
                        .setVideoThumbnailListener(new MeOnVideoThumbnailEventListener(PictureFileUtils.getVideoThumbnailDir(activity)))
                        .isLoopAutoVideoPlay(true)
                        .isPreviewImage(true)
                        .isDisplayCamera(true)
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .setSelectedData(selectList)
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setMaxSelectNum(num)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .forResult(callbackListener);
            }
        });
    }

    /**
     * 上报图片
     */
    public void selectReportImage(Activity activity, List<LocalMedia> selectList, OnResultCallbackListener<LocalMedia> callbackListener) {
        // Report variant. The gallery is image-only, the cap is fixed at 6, and selectList is
        // shown as already selected. The permission request still includes video read access.
        XXPermissions.with(activity).permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED
                , Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                // The chain matches selectPushImage except for ofImage and the fixed cap of 6.
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .isWithSelectVideoImage(false)
                        .setVideoThumbnailListener(new MeOnVideoThumbnailEventListener(PictureFileUtils.getVideoThumbnailDir(activity)))
                        .isLoopAutoVideoPlay(true)
                        .isPreviewImage(true)
                        .isDisplayCamera(true)
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .setSelectedData(selectList)
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setMaxSelectNum(6)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .forResult(callbackListener);
            }
        });
    }

    /**
     * 跳转拍照页面
     */
    public void openCamera(Activity activity, OnResultCallbackListener<LocalMedia> callbackListener) {
        // Asks only for CAMERA, then opens the library camera for a still photo with crop,
        // compress and sandbox engines attached before callbackListener receives the result.
        XXPermissions.with(activity).permission(Permission.CAMERA).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                // No gallery is involved here, so there are no preview, selection-mode or
                // image-engine settings.
                PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
                        .setCropEngine(new ImageFileCropEngine())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(callbackListener);
            }
        });
    }

    /**
     * 跳转拍照页面,预览图片选择
     */
    public void openPushCamera(Activity activity, OnResultCallbackListener<LocalMedia> callbackListener) {
        // Same as openCamera without setCropEngine, so the photo comes back uncropped.
        XXPermissions.with(activity).permission(Permission.CAMERA).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(callbackListener);
            }
        });
    }

    /**
     * 跳转拍照页面
     */
    public void openSingleRegisterCamera(Activity activity, OnPermissionListener onPermissionCallback
            , OnResultCallbackListener<LocalMedia> callbackListener) {
        // Camera version of selectSingleRegisterImage. onPermissionCallback gets false on a
        // partial grant and the never flag on denial, and the crop engine is attached.
        XXPermissions.with(activity).permission(Permission.CAMERA).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {
                    if (onPermissionCallback != null) {
                        onPermissionCallback.onPermissionGranted(all);
                    }
                    return;
                }
                PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
                        .setCropEngine(new ImageFileCropEngine())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(callbackListener);
            }

            // never is true only for a permanent refusal, so the caller can tell that case apart
            // from a plain refusal.
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                if (onPermissionCallback != null) {
                    onPermissionCallback.onPermissionGranted(never);
                }
                OnPermissionCallback.super.onDenied(permissions, never);
            }
        });
    }

    /**
     * 跳转拍照页面
     */
    public void openCamera1(Activity activity, OnResultCallbackListener<LocalMedia> callbackListener) {
        // ofAll lets this camera return either a photo or a video. Covers for videos are written
        // to the activity's thumbnail directory.
        XXPermissions.with(activity).permission(Permission.CAMERA).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                PictureSelector.create(activity).openCamera(SelectMimeType.ofAll())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setVideoThumbnailListener(new MeOnVideoThumbnailEventListener(PictureFileUtils.getVideoThumbnailDir(activity)))
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .forResult(callbackListener);
            }
        });
    }

    /**
     * 用户帮助拍照页面
     */
    public void openCameraHelp(Activity activity, OnResultCallbackListener<LocalMedia> callbackListener) {
        // Asks for the same read permissions as the single-image gallery entries, then opens an
        // image camera with no crop engine.
        XXPermissions.with(activity).permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED
                , Permission.READ_MEDIA_IMAGES).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .forResult(callbackListener);
            }
        });
    }

    /**
     * 相册选图并按指定比例裁剪
     */
    public void straightImage(Activity activity, int aspect_ratio_x, int aspect_ratio_y, OnResultCallbackListener<LocalMedia> callbackListener) {
        // Gallery pick with a crop locked to aspect_ratio_x:aspect_ratio_y, for example 1 and 1
        // for a square or 16 and 9 for a wide frame. An inline CropFileEngine replaces
        // ImageFileCropEngine so the ratio can be captured.
        XXPermissions.with(activity).permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED
                , Permission.READ_MEDIA_IMAGES).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                // The picker calls onStartCrop with the chosen image as srcUri and the output
                // location as destinationUri. The UCrop screen is then launched from the hosting
                // fragment with the picker's requestCode.
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setCropEngine(new CropFileEngine() {
                            @Override
                            public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
                                // Only the aspect ratio is set on these options; all other UCrop
                                // options keep their defaults.
                                UCrop.Options options = buildOptions(aspect_ratio_x, aspect_ratio_y);
                                UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                                uCrop.withOptions(options);
                                // UCrop loads its images through this engine, and both methods use
                                // Glide.
                                uCrop.setImageEngine(new UCropImageEngine() {
                                    @Override
                                    public void loadImage(Context context, String url, ImageView imageView) {
                                        // Returns without loading when
                                        // ImageLoaderUtils.assertValidRequest rejects the context.
                                        if (!ImageLoaderUtils.assertValidRequest(context)) {
                                            return;
                                        }
                                        // Decodes at a fixed 180 by 180 pixels for these small
                                        // views.
                                        Glide.with(context).load(url).override(180, 180).into(imageView);
                                    }

                                    @Override
                                    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                                        // Decodes at no more than the maxWidth by maxHeight UCrop
                                        // asks for, and hands the bitmap to call.
                                        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                if (call != null) {
                                                    call.onCall(resource);
                                                }
                                            }

                                            // When Glide clears the target, call receives null
                                            // instead of a bitmap.
                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                                if (call != null) {
                                                    call.onCall(null);
                                                }
                                            }
                                        });
                                    }

                                });
                                // requireActivity throws IllegalStateException if the fragment is
                                // no longer attached at this point.
                                uCrop.start(fragment.requireActivity(), fragment, requestCode);
                            }

                            // The parameters shadow the outer method's arguments. For example, 3
                            // and 4 give options with a 3:4 ratio.
                            private UCrop.Options buildOptions(int aspect_ratio_x, int aspect_ratio_y) {
                                UCrop.Options options = new UCrop.Options();
                                options.withAspectRatio(aspect_ratio_x, aspect_ratio_y);
                                return options;
                            }

                        })
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .isWithSelectVideoImage(false)
                        .setVideoThumbnailListener(new MeOnVideoThumbnailEventListener(PictureFileUtils.getVideoThumbnailDir(activity)))
                        .isLoopAutoVideoPlay(true)
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .isPreviewImage(true)
                        .isDisplayCamera(true)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(callbackListener);
            }
        });
    }

    /**
     * 无缝切换头像图片编辑
     */
    public void straightAvatarImage(Activity activity, int avatar_cut_size_x, int avatar_cut_size_y, OnResultCallbackListener<LocalMedia> callbackListener) {
        // Opens the camera, not the gallery, for a still image. MeOnCameraInterceptListener(1)
        // replaces the library camera with SimpleCameraX in mode 1.
        XXPermissions.with(activity).permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED
                , Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                // The result passes through the sandbox and compress engines before
                // callbackListener is called.
                PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setCameraInterceptListener(new MeOnCameraInterceptListener(1))
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(callbackListener);
            }
        });
    }

    /**
     * 无缝切换图片视频跳转
     */
    public void straightMessageImage(Activity activity, OnResultCallbackListener<LocalMedia> callbackListener) {
        // Video capture behind the CAMERA permission. MeOnCameraInterceptListener(0) launches
        // SimpleCameraX in mode 0, which records for at most 15 seconds.
        XXPermissions.with(activity).permission(Permission.CAMERA).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                // The thumbnail directory comes from the application held by AppManager, not from
                // the activity argument.
                PictureSelector.create(activity).openCamera(SelectMimeType.ofVideo())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setVideoThumbnailListener(new MeOnVideoThumbnailEventListener(PictureFileUtils.getVideoThumbnailDir(AppManager.getAppManager().getmApplication())))
                        .setCameraInterceptListener(new MeOnCameraInterceptListener(0))
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(callbackListener);
            }
        });

    }

    /**
     * 聊天点击+跳转选图视频
     */
    public void selectMessageImageVideo(Fragment fragment, int requestCode) {
        // Variant for a fragment and a request code, with no XXPermissions step. Access is left to
        // the picker's own flow with the description and denied listeners. Results come back
        // through the fragment's activity result for requestCode, not through a listener. GIFs and
        // mixed image-video selection are allowed, up to 9 items.
        PictureSelector.create(fragment).openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                .isWithSelectVideoImage(true)
                .setVideoThumbnailListener(new MeOnVideoThumbnailEventListener(PictureFileUtils.getVideoThumbnailDir(AppManager.getAppManager().getmApplication())))
                .isLoopAutoVideoPlay(true)
                .isGif(true)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                .setCompressEngine(new ImageFileCompressEngine())
                .setMaxSelectNum(9)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .forResult(requestCode);
    }

    /**
     * Tag set on the explanation TextView so that removePermissionDescription can find it again
     * with findViewWithTag. Both methods must use this same value.
     */
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";

    /**
     * 添加权限说明 && 自定义权限文案展示
     */
    private static void addPermissionDescription(boolean isHasLaunch, ViewGroup permissionGroup, String[] permissionArray) {
        // Converts 10dp of side padding and 80dp of vertical padding to pixels. On a screen with
        // density 3.0 that is about 30px and 240px.
        int len = DensityUtil.dip2px(permissionGroup.getContext(), 10);
        int paddingVertical = DensityUtil.dip2px(permissionGroup.getContext(), 80);
        MediumBoldTextView textView = new MediumBoldTextView(permissionGroup.getContext());
        textView.setTag(TAG_EXPLAIN_VIEW);
        // The body text is 14sp; the span below enlarges only the title.
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setPadding(len, paddingVertical, len, paddingVertical);
        String mainTitle, explain;
        // Only the first permission decides the text. A camera request, matched against
        // PermissionConfig.CAMERA[0], gets the camera strings. RECORD_AUDIO gets the instruction
        // strings when isHasLaunch is true and the recording strings otherwise. Any other array
        // falls through to the storage strings. permissionArray must hold at least one element, or
        // the index fails.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            mainTitle = ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.permission_camera);
            explain = ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.permission_camera_tip);
        } else if (TextUtils.equals(permissionArray[0], Permission.RECORD_AUDIO)) {
            if (isHasLaunch) {
                mainTitle = ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.permission_instructions);
                explain = ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.permission_instructions_tip);
            } else {
                mainTitle = ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.permission_recording);
                explain = ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.permission_recording_tip);
            }
        } else {
            mainTitle = ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.permission_storage);
            explain = ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.permission_storage_tip);
        }
        // len1 marks where the title ends, so the size span covers only the title.
        int len1 = mainTitle.length();
        SpannableStringBuilder ssb = new SpannableStringBuilder(mainTitle + "\n" + explain);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(permissionGroup.getContext(), 16));
        // Enlarges just the title to 16dp. With a 4-character title the span covers indices 0 to
        // 3, leaving the newline at index 4 and the explanation at 14sp. INCLUSIVE_EXCLUSIVE means
        // text inserted at the start picks up the larger size, but text added after the title's
        // end does not.
        ssb.setSpan(absoluteSizeSpan, 0, len1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
        textView.setBackground(ContextCompat.getDrawable(permissionGroup.getContext(), R.drawable.ps_demo_permission_desc_bg));
        ViewGroup.LayoutParams layoutParams;
        // With isHasLaunch the parent is treated as a RelativeLayout, and the banner sits below
        // the status bar with side margins. Otherwise it gets ConstraintLayout params.
        // MeOnPermissionDescriptionListener passes false, so it always takes the ConstraintLayout
        // branch.
        if (isHasLaunch) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
            int statusBarHeight = DensityUtil.getStatusBarHeight(permissionGroup.getContext());
            relativeParams.topMargin = statusBarHeight;
            relativeParams.leftMargin = len;
            relativeParams.rightMargin = len;
            permissionGroup.addView(textView, relativeParams);
        } else {
            layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ConstraintLayout.LayoutParams cConstraintLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
            // Anchors the banner's top to the bottom of the view with id topbar_right_button. That
            // view must live in the same ConstraintLayout for the constraint to apply.
            cConstraintLayoutParams.topToBottom = com.mp.imarry.widget.R.id.topbar_right_button;
            cConstraintLayoutParams.leftToLeft = ConstraintSet.PARENT_ID;
            cConstraintLayoutParams.leftMargin = len;
            cConstraintLayoutParams.rightMargin = len;
            permissionGroup.addView(textView, cConstraintLayoutParams);
        }
    }

    /**
     * 移除权限说明
     */
    private static void removePermissionDescription(ViewGroup permissionGroup) {
        // Removes the banner that addPermissionDescription added, found by the shared tag.
        View viewWithTag = permissionGroup.findViewWithTag(TAG_EXPLAIN_VIEW);
        permissionGroup.removeView(viewWithTag);
    }

    /**
     * Shows the explanation banner over the picker fragment's root view when
     * onPermissionDescription is called, and takes it away on onDismiss.
     */
    private static class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {

        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
            View contentView = fragment.requireView();
            // The banner is added only when the root view is a ViewGroup; any other root is left
            // as it is.
            if (contentView instanceof ViewGroup) {
                addPermissionDescription(false, (ViewGroup) contentView, permissionArray);
            }
        }

        @Override
        public void onDismiss(Fragment fragment) {
            // removePermissionDescription looks for the tagged banner in this same root view.
            ViewGroup contentView = (ViewGroup) fragment.requireView();
            removePermissionDescription(contentView);
        }
    }

    /**
     * Runs when the picker reports a refused permission. It shows a RemindDialog that cannot be
     * cancelled, whose only button opens the app's settings page.
     */
    private static class MeOnPermissionDeniedListener implements OnPermissionDeniedListener {

        @Override
        public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call) {
            // The message is the READ_EXTERNAL_STORAGE rationale built by getPermission, which
            // ends with two newlines.
            RemindDialog dialog = RemindDialog.buildDialog(fragment.getActivity(), PictureSelectorManagger.getInstance().getPermission(Manifest.permission.READ_EXTERNAL_STORAGE));
            dialog.setButtonText(fragment.getString(R.string.go_to_settings));
            dialog.setButtonTextColor(0xff7D7DFF);
            dialog.setContentTextColor(0xff333333);
            // With setCancelable(false), neither back nor an outside tap closes the dialog, so the
            // settings button is the only way out shown.
            dialog.setCancelable(false);
            dialog.setOnDialogClickListener(new RemindDialog.OnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker's requestCode goes along with the settings launch, and the dialog
                    // is dismissed after starting it.
                    PermissionUtil.goIntentSetting(fragment, requestCode);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Replaces the library camera with SimpleCameraX. The mode stored at construction, not the
     * cameraMode argument the picker passes to openCamera, drives every setting below.
     */
    private static class MeOnCameraInterceptListener implements OnCameraInterceptListener {
        private int cameraMode;

        public MeOnCameraInterceptListener(int cameraMode) {
            this.cameraMode = cameraMode;
        }

        @Override
        public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
            SimpleCameraX camera = SimpleCameraX.of();
            camera.isAutoRotation(true);
            // Recorded video uses 25 frames per second and a bit rate value of 2 * 1024 * 1024 =
            // 2,097,152.
            camera.setVideoFrameRate(25);
            camera.setVideoBitRate(2 * 1024 * 1024);
            camera.isDisplayRecordChangeTime(true);
            camera.isManualFocusCameraPreview(true);
            camera.isZoomCameraPreview(false);
            // Mode 1 (avatar) sets the around state to true and isLensfacing to false. Mode 0
            // (message video) sets the around state to false and isLensfacing to true.
            camera.setCameraAroundState(this.cameraMode != 0);
            camera.setCameraMode(this.cameraMode);
            // Recording is capped at 15 seconds.
            camera.setRecordVideoMaxSecond(15);
            camera.isLensfacing(this.cameraMode == 0);
            // The preview after capture loads through Glide with no size override.
            camera.setImageEngine(new CameraImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    Glide.with(context).load(url).into(imageView);
                }
            });
            // The picker's requestCode is passed on so the capture result returns to the picker.
            camera.start(fragment.requireActivity(), fragment, requestCode);
        }

    }

    /**
     * 图片视频视频封面获取
     */
    private static class MeOnVideoThumbnailEventListener implements OnVideoThumbnailEventListener {
        /**
         * Directory where cover JPEGs are written. It is fixed at construction from
         * PictureFileUtils.getVideoThumbnailDir.
         */
        private final String targetPath;

        public MeOnVideoThumbnailEventListener(String sandboxPath) {
            this.targetPath = sandboxPath;
        }

        @Override
        public void onVideoThumbnail(Context context, String videoPath, OnKeyValueResultCallbackListener call) {
            // Loads a frame of the video at 0.6 of its size. For example, a 1920x1080 video gives
            // a bitmap of about 1152x648.
            Glide.with(context).asBitmap().sizeMultiplier(0.6F).load(videoPath).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    String targetVideoPath = null;
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // Compresses the frame as JPEG at quality 60 into memory before writing it
                    // out.
                    resource.compress(Bitmap.CompressFormat.JPEG, 60, bos);
                    FileOutputStream fileOutputStream = null;
                    try {
                        // Each cover gets a timestamped name of the form thumbnails_ plus the
                        // current milliseconds plus .jpg.
                        File targetFile = new File(targetPath, "thumbnails_" + System.currentTimeMillis() + ".jpg");
                        fileOutputStream = new FileOutputStream(targetFile);
                        fileOutputStream.write(bos.toByteArray());
                        fileOutputStream.flush();
                        // The path is set only after the write and flush succeed. On IOException
                        // it stays null, and the callback below receives null as the cover.
                        targetVideoPath = targetFile.getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Both streams are closed whether or not the write failed.
                        PictureFileUtils.close(fileOutputStream);
                        PictureFileUtils.close(bos);
                    }
                    // Pairs the original videoPath with its cover path so the picker can match
                    // them.
                    if (call != null) {
                        call.onCallback(videoPath, targetVideoPath);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // When Glide clears the target, the callback gets an empty string as the cover
                    // path.
                    if (call != null) {
                        call.onCallback(videoPath, "");
                    }
                }
            });
        }
    }

    /**
     * 沙盒文件处理
     */
    private static class MeSandboxFileEngine implements UriToFileTransformEngine {

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            // Copies srcPath into the app sandbox with SandboxTransformUtils and passes the
            // original path and the copy's path to call. The copy runs on the calling thread, and
            // nothing is copied when call is null.
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }


    /**
     * Callback for the register variants. allGranted carries false after a partial grant and
     * XXPermissions' never flag after a denial.
     */
    public interface OnPermissionListener {
        /**
         * Called on the permission callback's thread, before any picker screen opens.
         */
        void onPermissionGranted(boolean allGranted);
    }

    /**
     * Cache of rationale texts keyed by permission name. It stays null until getPermission first
     * needs it.
     */
    private Map<String, String> infoMap = null;

    /**
     * Built once on first use, with strings from the activity AppManager reports as current. A
     * current activity must exist at that moment, and the texts from that first build are reused
     * afterwards. Each entry wraps a permission name in pms_name_wrapper and places it inside a
     * rationale format string.
     */
    private Map<String, String> initInfoMap() {
        if (infoMap != null) {
            return infoMap;
        }
        // An initial capacity of 8 covers the at most seven entries put below.
        infoMap = new HashMap<>(8);
        infoMap.put(Permission.READ_PHONE_STATE, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_rationale_read_phone_state, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_name_wrapper, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_name_read_phone_state))));
        infoMap.put(Permission.READ_MEDIA_IMAGES, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_rationale_read_phone_state, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_name_wrapper, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_name_read_phone_state))));
        infoMap.put(Permission.READ_EXTERNAL_STORAGE, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_rationale_read_external_storage, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_name_wrapper, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_name_read_external_storage))));
        infoMap.put(Permission.CAMERA, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_rationale_camera, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_name_wrapper, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_name_camera))));
        infoMap.put(Permission.RECORD_AUDIO, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_rationale_record_audio, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_name_wrapper, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_name_record_audio))));
        infoMap.put(Permission.ACCESS_COARSE_LOCATION, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_rationale_access_coarse_location, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_name_wrapper, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_name_access_coarse_location))));
        // BLUETOOTH_CONNECT gets an entry only on Android 12 (API level S) and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            infoMap.put(Permission.BLUETOOTH_CONNECT, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_bluetooth_tip, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_name_wrapper, AppManager.getAppManager().getCurrentActivity().getString(R.string.pms_bluetooth))));
        }

        return infoMap;
    }

    /**
     * Joins the cached rationale for each requested permission, each followed by a blank line.
     * Names with no entry or empty text are skipped. For example, CAMERA and RECORD_AUDIO give the
     * camera text, two newlines, the audio text and two more newlines, while a single unknown name
     * gives an empty string.
     */
    private String getPermission(String... permissions) {
        StringBuilder builder = new StringBuilder();
        for (String permission : permissions) {
            String s = initInfoMap().get(permission);
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            builder.append(s).append("\n\n");
        }
        return builder.toString();
    }

}
