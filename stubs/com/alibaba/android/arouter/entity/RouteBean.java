// Stand-in: com.alibaba.android.arouter.entity.RouteBean is not in the served arouter-api 1.5.2 / arouter-annotation
// 1.0.6 and can't be had here. Written from its callers (com/obvadex/arouter/Stamp.java, ARouteHelper): one
// registered route method and the object it is invoked on.
package com.alibaba.android.arouter.entity;

import java.lang.reflect.Method;

public class RouteBean {
    public Method method;
    public Object obj;

    public RouteBean(Method method, Object obj) {
        this.method = method;
        this.obj = obj;
    }
}
