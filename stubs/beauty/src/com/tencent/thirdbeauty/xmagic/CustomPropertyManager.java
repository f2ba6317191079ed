// Stand-in for the Tencent beauty kit's Agora bridge (com.tencent.thirdbeauty.xmagic), not served and built on the native XMagic SDK: passes camera frames and settings to the kit stand-in; no image processing.
package com.tencent.thirdbeauty.xmagic;

import android.app.Activity;
import android.content.Intent;

import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.view.panelview.TEPanelView;

/** For a custom-background item: opens the system picker for the image or video to use. */
public class CustomPropertyManager {
    public static final int PICK_CONTENT_ALL = 0;

    private TEUIProperty property;
    private TEBeautyKit beautyKit;
    private TEPanelView panelView;

    public void setData(TEUIProperty property, TEBeautyKit beautyKit, TEPanelView panelView) {
        this.property = property;
        this.beautyKit = beautyKit;
        this.panelView = panelView;
    }

    public void pickMedia(Activity activity, int requestCode, int contentType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        if (contentType == PICK_CONTENT_ALL) intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        activity.startActivityForResult(intent, requestCode);
    }
}
