/*
 * Routes paths to activities, fragments, providers and annotated methods from a fixed table
 * instead of discovering them. init fills the route table from ROUTE_CLASSES and binds one
 * instance of each class in ROUTE_METHOD_CLASSES. navigation acts on a path according to its route
 * type, and routeProvider builds on it to call an annotated provider method by reflection. bind
 * and unBind keep RouteRegistry.routes and RouteRegistry.groups in step, with one key list per
 * bound object. init must run first, because the tables start empty and activity launches need the
 * stored Application.
 */
package com.obvadex.arouter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.entity.RouteBean;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.app.walk.core.util.LogHolder;
import com.app.walk.core.util.RouteRegistry;
import com.obvadex.arouter.annotation.RouterMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 路由入口
 * - @Route 页面：activity 用 routeSkip 打开，fragment / provider 用 navigation 取得
 * - provider 方法：routeProvider(provider 路径, 方法路径, 参数...) 调用 provider 上的 @RouterMethod 方法
 * - 对象方法：bind / unBind 登记对象上的 @RouterMethod 方法，build(path).invoke(args) 调用
 */
public class ARouteHelper {
    private static final String TAG = "ARouter::";

    /**
     * 模块里的 @Route 类：路径、类型、类名。按类名加载。
     */
    private static final Object[][] ROUTE_CLASSES = {
            {"/task/ProviderPage", RouteType.PROVIDER, "com.obvadex.task.provider.TaskWalkProvider"},
            {"/task/TaskFragment", RouteType.FRAGMENT, "com.obvadex.task.ui.TaskFragment"},
            {"/task/TaskInvitePage", RouteType.FRAGMENT, "com.obvadex.task.ui.InviteFragment"},
            {"/home/ZouPage", RouteType.FRAGMENT, "com.weldeza.module.ui.ZouFragment"},
            {"/home/RunRecordActivity", RouteType.ACTIVITY, "com.weldeza.module.ui.RunningRecordActivity"},
            {"/home/VideoDoubleProvider", RouteType.PROVIDER, "com.weldeza.module.provider.WalkGoldProvider"},
            {"/lottery/luckWheel", RouteType.ACTIVITY, "com.obvadex.lottery.ui.LotteryLuckWheelActivity"},
            {"/lottery/monopoly", RouteType.ACTIVITY, "com.obvadex.lottery.ui.LotteryMonopolyActivity"},
            {"/lottery/redPackage", RouteType.ACTIVITY, "com.obvadex.lottery.ui.LotteryRedPacketActivity"},
            {"/mine/MineFragment", RouteType.FRAGMENT, "com.obvadex.mine.ui.fragment.MineFragment"},
            {"/mine/setActivity", RouteType.ACTIVITY, "com.obvadex.mine.ui.MineSettingActivity"},
    };

    /**
     * 模块里只有 @RouterMethod 方法的类（无 @Route）：init 时各创建一个实例并 bind，build(path).invoke 可以调用到。
     * 按类名加载。
     */
    private static final String[] ROUTE_METHOD_CLASSES = {
            "com.obvadex.login.LoginRouter",
    };

    /** init 时 bind 的模块对象，再次 init 时先 unBind */
    private static final ArrayList<Object> moduleRouters = new ArrayList<>();

    /**
     * Set only by init. Activity launches and provider init both read it.
     */
    private static Application application;
    /** 路由表：路径 -> 路由信息 */
    private static final HashMap<String, RouteMeta> routeTable = new HashMap<>();
    /** 已创建的 provider，每个路径一个实例 */
    private static final HashMap<String, IProvider> providers = new HashMap<>();

    /**
     * Rebuilds all state, so a second call drops cached providers and replaces the bound router
     * objects. A class missing from either list throws IllegalStateException, which stops init
     * rather than leaving that route absent.
     */
    public static void init(Application app, boolean debug) {
        application = app;
        LogHolder.logger.showLog(debug);
        LogHolder.logger.showStackTrace(debug);
        routeTable.clear();
        providers.clear();
        for (Object[] entry : ROUTE_CLASSES) {
            String path = (String) entry[0];
            RouteType type = (RouteType) entry[1];
            String className = (String) entry[2];
            try {
                // With initialize false the class is only resolved; its static initializers wait
                // until the class is first used.
                Class<?> destination = Class.forName(className, false, ARouteHelper.class.getClassLoader());
                // The group is the first path segment. For /task/ProviderPage, indexOf('/', 1) is
                // 5, so substring(1, 5) gives task. Every path in the list therefore needs a
                // second slash, or substring throws.
                String group = path.substring(1, path.indexOf('/', 1));
                routeTable.put(path, RouteMeta.build(type, destination, path, group, -1, Integer.MIN_VALUE));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("route " + path + ": " + className, e);
            }
        }
        // The old router instances are unbound before new ones are created, so their methods are
        // not left registered next to the new ones.
        for (Object router : moduleRouters) {
            unBind(router);
        }
        moduleRouters.clear();
        for (String className : ROUTE_METHOD_CLASSES) {
            try {
                // With initialize true, static initializers run now. Each class needs a public
                // no-argument constructor, or init throws.
                Object router = Class.forName(className, true, ARouteHelper.class.getClassLoader())
                        .getConstructor().newInstance();
                bind(router);
                moduleRouters.add(router);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("route methods of " + className, e);
            }
        }
        LogHolder.logger.info(TAG, "init routes: " + routeTable.keySet());
    }

    /**
     * 路由对象：invoke(args) 调用所有已绑定、路径匹配的 @RouterMethod 方法
     */
    public static Stamp build(String path) {
        return new Stamp(path);
    }

    /**
     * 调用 provider 上路径为 methodPath 的 @RouterMethod 方法
     */
    public static void routeProvider(String providerPath, String methodPath, Object... args) {
        // Creates the provider on first use.
        Object provider = navigation(providerPath);
        // navigation returns null for an unknown path or when creation fails; such calls are
        // logged and skipped.
        if (!(provider instanceof IProvider)) {
            LogHolder.logger.warning(TAG, "no provider at " + providerPath + ", skip " + methodPath);
            return;
        }
        // The method is looked up again on every call rather than cached.
        Method method = findRouterMethod(provider.getClass(), methodPath);
        if (method == null) {
            LogHolder.logger.warning(TAG, "no method " + methodPath + " in " + providerPath);
            return;
        }
        LogHolder.logger.info(TAG, "invoke provider: " + providerPath + " method: " + method);
        try {
            // args must match the method's parameters in number and type. A mismatch, or an
            // exception thrown inside the method, is logged and not rethrown, so the caller gets
            // no sign of failure.
            method.invoke(provider, args);
        } catch (Exception e) {
            LogHolder.logger.error(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 打开 path 对应的 @Route activity
     */
    public static void routeSkip(String path) {
        // For a path that is not an activity the result is discarded, although a provider is still
        // created and cached.
        navigation(path);
    }

    /**
     * 按路径取路由目标：activity 被启动（返回 null），fragment 返回新实例，provider 返回其唯一实例。
     * 路径不在路由表里时只记日志，返回 null。
     */
    public static Object navigation(String path) {
        RouteMeta meta = routeTable.get(path);
        if (meta == null) {
            LogHolder.logger.warning(TAG, "no route at " + path);
            return null;
        }
        Class<?> destination = meta.getDestination();
        switch (meta.getType()) {
            case ACTIVITY: {
                // The stored Application is never an Activity, so FLAG_ACTIVITY_NEW_TASK is always
                // added. Android requires that flag when an activity is started from a context
                // that is not an activity.
                Context context = application;
                Intent intent = new Intent(context, destination);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return null;
            }
            case PROVIDER: {
                // Lookup, creation and caching all happen under one lock, so concurrent callers
                // asking for the same path get a single instance.
                synchronized (providers) {
                    IProvider provider = providers.get(path);
                    if (provider == null) {
                        try {
                            // Needs a public no-argument constructor. On failure null is returned
                            // and nothing is cached, so the next call tries again.
                            provider = (IProvider) destination.getConstructor().newInstance();
                        } catch (Exception e) {
                            LogHolder.logger.error(TAG, "provider " + path + " not created: " + e);
                            return null;
                        }
                        // init runs before caching. If it throws, nothing is stored and the
                        // exception reaches the caller.
                        provider.init(application);
                        providers.put(path, provider);
                    }
                    return provider;
                }
            }
            case FRAGMENT: {
                try {
                    // A new instance is created on every call, unlike providers.
                    return destination.getConstructor().newInstance();
                } catch (Exception e) {
                    LogHolder.logger.error(TAG, "fragment " + path + " not created: " + e);
                    return null;
                }
            }
            default:
                return null;
        }
    }

    /**
     * 登记 obj 上的 @RouterMethod 方法，build(path).invoke 可以调用到
     */
    public static void bind(Object obj) {
        ArrayList<String> keys = new ArrayList<>();
        // The owner tag joins the class name and the identity hash, such as Foo@1b6d3586 with the
        // full class name, so two objects of one class get separate keys no matter what equals
        // says.
        String owner = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
        // Walks up to but not including Object, so annotated methods inherited from superclasses
        // are registered too.
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                RouterMethod routerMethod = method.getAnnotation(RouterMethod.class);
                if (routerMethod == null) {
                    continue;
                }
                // Lets private annotated methods be invoked later.
                method.setAccessible(true);
                // For example, value /home/VideoSuccess on owner Foo@1b6d3586 gives the key
                // /home/VideoSuccess#Foo@1b6d3586.
                String key = routerMethod.value() + "#" + owner;
                RouteRegistry.routes.put(key, new RouteBean(method, obj));
                keys.add(key);
            }
        }
        // unBind works from this key list. Binding the same object again rebuilds the same keys,
        // so entries are overwritten rather than duplicated.
        RouteRegistry.groups.put(obj, keys);
        LogHolder.logger.debug(TAG, "bind " + owner + ": " + keys.size() + " methods");
    }

    /**
     * 移除 bind 登记的 obj 的方法
     */
    public static void unBind(Object obj) {
        // Removing the group first means that a repeated unBind, or one for an object that was
        // never bound, finds nothing and returns.
        ArrayList<String> keys = RouteRegistry.groups.remove(obj);
        if (keys == null) {
            return;
        }
        for (String key : keys) {
            RouteRegistry.routes.remove(key);
        }
    }

    /**
     * Uses the same walk as bind but returns the first method whose path matches, checking the
     * concrete class before its superclasses. If one class has several matches, the choice follows
     * the getDeclaredMethods order, which is unspecified.
     */
    private static Method findRouterMethod(Class<?> cls, String methodPath) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                RouterMethod routerMethod = method.getAnnotation(RouterMethod.class);
                if (routerMethod != null && routerMethod.value().equals(methodPath)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        return null;
    }
}
