/*
 * Both maps are plain static HashMaps with no locking, so all access has to stay on one thread or
 * be synchronized outside. Every key in a group's list should also exist in routes.
 */
package com.app.walk.core.util;

import com.alibaba.android.arouter.entity.RouteBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Route methods of the objects bound with ARouteHelper.bind.
 * routes: route key (the method's path plus the owner it was bound for) to the method and its object.
 * groups: bound object to the route keys it registered, so that unBind removes exactly those.
 */
public class RouteRegistry {
    public static HashMap<Object, ArrayList<String>> groups = new HashMap<>();
    public static HashMap<String, RouteBean> routes = new HashMap<>();
}
