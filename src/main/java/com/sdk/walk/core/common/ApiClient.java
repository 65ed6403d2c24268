/*
 * Only kind 9 creates a container. get and getDefaultModule cast it to a Map and lock on that map,
 * so they need a kind-9 instance, and any writer must lock the same map.
 */
package com.sdk.walk.core.common;

import java.util.HashMap;
import java.util.Map;

/**
 * A holder whose container's kind is chosen by number; kind 9 is the task SDK's module table (module name to
 * module instance), which BTModuleManager fills and looks modules up in.
 */
public class ApiClient {

    public final int kind;

    // For kind 9 a Map from module name to module.
    public Object container;

    public ApiClient(int kind) {
        this.kind = kind;
        if (kind == 9) {
            container = new HashMap<String, Object>();
        }
    }

    /**
     * The module registered under this name, or null.
     */
    public Object get(String name) {
        // For any other kind the container is null, and the synchronized block below throws a
        // NullPointerException.
        Map<?, ?> map = (Map<?, ?>) container;
        synchronized (map) {
            return map.get(name);
        }
    }

    /**
     * The module that starts the SDK (the first registered one that can), or null when none is registered.
     */
    public SdkModule getDefaultModule() {
        Map<?, ?> map = (Map<?, ?>) container;
        synchronized (map) {
            // Returns the first value that implements SdkModule; other modules are skipped, and an
            // empty table gives null.
            for (Object module : map.values()) {
                if (module instanceof SdkModule) {
                    return (SdkModule) module;
                }
            }
        }
        return null;
    }
}
