/*
 * A lazy locator keyed by class: getService looks among the services already made, then asks the
 * maker for that class and stores what it makes. Only two makers are registered, both in the
 * constructor. Both maps are plain HashMaps, guarded because getService is synchronized.
 */
package com.weldeza.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad SDK's service locator. Each service type has a ServiceLocatorBase that makes it; a service
 * is made on its first request and the same instance is handed out after that. A type without a
 * maker gives null.
 */
public class ServiceInjector {
    /** The SDK's shared API and state, which its task maker is handed (TaskFactory). Nothing sets them. */
    public static Object sharedApi;
    public static Object sharedState;

    public final Context context;
    private final Map<Class<?>, ServiceLocatorBase> makers = new HashMap<>();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public ServiceInjector(Context context) {
        // The application context is kept, so the locator never holds an Activity.
        this.context = context.getApplicationContext();
        makers.put(DefaultValue.class, new DefaultValueProvider(this));
        makers.put(com.vungle.warren.persistence.OsChhs.class, new DatabaseSupplier(this));
    }

    /** Makes one service; bound to the locator it belongs to. */
    public abstract class ServiceLocatorBase {
        /**
         * The argument is not kept; as an inner class each maker is already tied to its
         * ServiceInjector.
         */
        public ServiceLocatorBase(Object unused) {
        }

        public abstract Object create();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getService(Class<T> type) {
        Object service = services.get(type);
        // A maker that returns null is asked again next time, because a stored null reads as not
        // yet made.
        if (service == null) {
            ServiceLocatorBase maker = makers.get(type);
            if (maker == null) {
                return null;
            }
            service = maker.create();
            services.put(type, service);
        }
        return (T) service;
    }

    public <T> T get(Class<T> type) {
        // Only forwards to getService, so it shares that method's lock and caching.
        return getService(type);
    }
}
