package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

// Route groups of the former arms module, in the form ARouter's compiler generates; RouterMap lists this class for LogisticsCenter.
public class ARouter$$Root$$arms implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("arms", ARouter$$Group$$arms.class);
  }
}
