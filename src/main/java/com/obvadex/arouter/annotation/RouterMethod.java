package com.obvadex.arouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由方法：标记一个可以通过路由路径调用的方法。
 * ARouteHelper.bind 把对象上带此注解的方法登记到 RouteRegistry，ARouteHelper.routeProvider
 * 在 IProvider 上按此路径查找方法。运行时通过反射读取。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RouterMethod {
    /** 方法的路由路径，例如 "/home/VideoSuccess" */
    String value();
}
