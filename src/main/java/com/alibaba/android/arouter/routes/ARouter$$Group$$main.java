/*
 * Registers the four activity routes of group main, none with a parameter map, in the atlas given
 * to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mp.imarry.main.HomeActivity;
import com.mp.imarry.main.home.ExposureActivity;
import com.mp.imarry.main.me.ProfileCompletenessActivity;
import com.mp.imarry.main.search.ConditionalSearchActivity;

import java.util.Map;

// Routes of group "main", in the form ARouter's compiler generates (no annotation processing runs in this build).
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries run in alphabetical order of path; each key keeps the class name's case while the
    // RouteMeta path is its lower-cased form, e.g. /main/ConditionalSearchActivity and
    // /main/conditionalsearchactivity.
    atlas.put("/main/ConditionalSearchActivity", RouteMeta.build(RouteType.ACTIVITY, ConditionalSearchActivity.class, "/main/conditionalsearchactivity", "main", null, -1, -2147483648));
    atlas.put("/main/ExposureActivity", RouteMeta.build(RouteType.ACTIVITY, ExposureActivity.class, "/main/exposureactivity", "main", null, -1, -2147483648));
    // A new route here needs its own atlas.put, with main as the group passed to RouteMeta.build.
    atlas.put("/main/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/main/homeactivity", "main", null, -1, -2147483648));
    atlas.put("/main/ProfileCompletenessActivity", RouteMeta.build(RouteType.ACTIVITY, ProfileCompletenessActivity.class, "/main/profilecompletenessactivity", "main", null, -1, -2147483648));
  }
}
