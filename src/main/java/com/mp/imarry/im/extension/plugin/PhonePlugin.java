package com.mp.imarry.im.extension.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jess.arms.integration.EventBusManager;
import com.mp.imarry.bean.event.VideoEvent;
import com.mp.imarry.icon.R;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

/**
 * Call entry of the input panel: asks the conversation screen to place a call, which lets the user
 * choose video or voice (a VideoEvent of type 0).
 */
public class PhonePlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.chat_right_video_image);
    }

    @Override
    public String obtainTitle(Context context) {
        return null;
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        EventBusManager.getInstance().post(new VideoEvent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
