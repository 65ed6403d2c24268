/*
 * Holds a route path and, on invoke, calls through reflection every registered route method whose
 * key contains that path, passing the same arguments to each. Matches are collected from
 * RouteRegistry.routes first and then called in the map's iteration order. An exception thrown by
 * one call is logged, and the remaining calls still run.
 */
package com.obvadex.arouter;

import com.app.walk.core.util.LogHolder;
import com.app.walk.core.util.RouteRegistry;
import com.weldeza.ads.StringConcat2;
import com.alibaba.android.arouter.entity.RouteBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 路由对象，作为路由方法的载体
 */
public class Stamp {
    public String path;

    public Object invoke(Object... args) {
        String findPath = path;
        HashMap<Object, ArrayList<String>> groups = RouteRegistry.groups;
        ArrayList<RouteBean> methodlist = new ArrayList<>();
        for (Map.Entry<String, RouteBean> entry : RouteRegistry.routes.entrySet()) {
            // This is a substring test, so a path such as "a/b" also matches the key "a/bc".
            if (entry.getKey().contains(findPath)) {
                methodlist.add(entry.getValue());
            }
        }
        if (methodlist.size() == 0) {
            LogHolder.logger.debug("ARouter::", "No matching method");
        } else {
            for (RouteBean route : methodlist) {
                LogHolder.logger.info("ARouter::",
                        StringConcat2.concat("invoke path: ", findPath, " method: ").append(route.method).toString());
                try {
                    route.method.invoke(route.obj, args);
                } catch (Exception e) {
                    LogHolder.logger.error("ARouter::", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        // Return values of the invoked methods are discarded, and the caller always receives null.
        return null;
    }

    public Stamp(String path) {
        this.path = path;
    }
}
