/*
 * Registers group arms's two activity routes in the atlas passed to loadInto; each key is the
 * route path, and each RouteMeta holds the activity class, the lower-cased path and the group
 * name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jess.arms.ui.SelectCountryActivity;
import com.jess.arms.ui.SelectLanguageActivity;

import java.util.HashMap;
import java.util.Map;

// Routes of group "arms", in the form ARouter's compiler generates (no annotation processing runs in this build).
public class ARouter$$Group$$arms implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/arms/SelectCountryActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCountryActivity.class, "/arms/selectcountryactivity", "arms", null, -1, -2147483648));
    // This is the only route here with a parameter map: its extra type with code 3.
    atlas.put("/arms/SelectLanguageActivity", RouteMeta.build(RouteType.ACTIVITY, SelectLanguageActivity.class, "/arms/selectlanguageactivity", "arms", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
  }
}
