/*
 * Registers the five activity routes of group chat in the atlas passed to loadInto, keyed by path
 * in the class name's case; each RouteMeta repeats the path in lower case with the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mp.imarry.im.video.AudioActivity;
import com.mp.imarry.im.video.MeiYanSettingActivity;
import com.mp.imarry.im.video.VideoActivity;
import com.mp.imarry.im.video.WtAudioActivity;
import com.mp.imarry.im.video.WtVideoActivity;

import java.util.HashMap;
import java.util.Map;

// Routes of group "chat", in the form ARouter's compiler generates (no annotation processing runs in this build).
public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each double-brace map is its own anonymous HashMap subclass built per call, so the four
    // routes with extras hold separate but equal maps of six extras; a change to one route's
    // extras must be repeated in the others to keep them alike.
    atlas.put("/chat/AudioActivity", RouteMeta.build(RouteType.ACTIVITY, AudioActivity.class, "/chat/audioactivity", "chat", new HashMap<String, Integer>() {{put("videoOrderBean", 10); put("anchorTalkId", 8); put("mIsCaller", 0); put("userType", 3); put("orderPrice", 3); put("antiHarassmentMode", 3); }}, -1, -2147483648));
    // This is the only route in the group without extras, hence the null map.
    atlas.put("/chat/MeiYanSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MeiYanSettingActivity.class, "/chat/meiyansettingactivity", "chat", null, -1, -2147483648));
    atlas.put("/chat/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/chat/videoactivity", "chat", new HashMap<String, Integer>() {{put("videoOrderBean", 10); put("anchorTalkId", 8); put("mIsCaller", 0); put("userType", 3); put("orderPrice", 3); put("antiHarassmentMode", 3); }}, -1, -2147483648));
    atlas.put("/chat/WtAudioActivity", RouteMeta.build(RouteType.ACTIVITY, WtAudioActivity.class, "/chat/wtaudioactivity", "chat", new HashMap<String, Integer>() {{put("videoOrderBean", 10); put("anchorTalkId", 8); put("mIsCaller", 0); put("userType", 3); put("orderPrice", 3); put("antiHarassmentMode", 3); }}, -1, -2147483648));
    atlas.put("/chat/WtVideoActivity", RouteMeta.build(RouteType.ACTIVITY, WtVideoActivity.class, "/chat/wtvideoactivity", "chat", new HashMap<String, Integer>() {{put("videoOrderBean", 10); put("anchorTalkId", 8); put("mIsCaller", 0); put("userType", 3); put("orderPrice", 3); put("antiHarassmentMode", 3); }}, -1, -2147483648));
  }
}
