package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obtara.imarry.app.ui.mine.mate.MateSelectionActivity;

import java.util.Map;

// Routes of group "iMary", in the form ARouter's compiler generates (no annotation processing runs in this build).
public class ARouter$$Group$$iMary implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/iMary/MateSelectionActivity", RouteMeta.build(RouteType.ACTIVITY, MateSelectionActivity.class, "/imary/mateselectionactivity", "imary", null, -1, -2147483648));
  }
}
