/*
 * Adds the user module's three activity routes to the route map that ARouter passes to loadInto.
 * Each entry is keyed by the string a caller navigates with, and its RouteMeta names the activity
 * class to start and the group it belongs to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtalio.module_user.activity.PhoneLoginActivity;
import com.galtalio.module_user.activity.UserInfoActivity;
import com.galtalio.module_user.activity.VipActivity;

import java.util.Map;

/**
 * Routes of the user module's group "usermodule", in the form ARouter's compiler writes them
 * (BaseApplication registers it by name).
 */
public class ARouter$$Group$$usermodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any entry with the same key. The null means no declared parameter types.
    // The last two arguments, -1 and Integer.MIN_VALUE, are the same in all three routes.
    atlas.put("/usermodule/route/PHONE_LOGIN", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/usermodule/route/phone_login", "usermodule", null, -1, -2147483648));
    atlas.put("/usermodule/route/USER_INFO_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/usermodule/route/user_info_activity", "usermodule", null, -1, -2147483648));
    atlas.put("/usermodule/route/USER_VIP_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/usermodule/route/user_vip_activity", "usermodule", null, -1, -2147483648));
  }
}
