package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalvivan.module_home.draw.activity.ClassicDrawActivity;

import java.util.Map;

/**
 * Routes of group "home", as ARouter's compiler writes them; BaseApplication loads it by name.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path's first segment is home, which matches the group argument and this class's suffix.
    // The null means no parameter types are declared.
    atlas.put("/home/route/DRAW", RouteMeta.build(RouteType.ACTIVITY, ClassicDrawActivity.class, "/home/route/DRAW", "home", null, -1, -2147483648));
  }
}
