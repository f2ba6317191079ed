// Stand-in for Agora RTC (io.agora.rtc2), served but native (cannot load under Robolectric): an in-process engine whose channels are a static registry by name.
package io.agora.rtc2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public IMediaExtensionObserver mExtensionObserver;
    public final List<String> mExtensionList = new ArrayList<>();

    public void addExtension(String providerName) {
        mExtensionList.add(providerName);
    }
}
