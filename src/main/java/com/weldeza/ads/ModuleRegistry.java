package com.weldeza.ads;

import android.os.Build;

import java.util.HashSet;

/**
 * Keeps the set of registered module names and their comma-separated list.
 */
public final class ModuleRegistry {

    public static final HashSet<String> registeredModules;

    public static String moduleList;

    static {
        int capacity = StringSizes.capacity(Build.VERSION.RELEASE, 57);
        new StringBuilder(capacity);
        registeredModules = new HashSet<>();
        moduleList = "goog.exo.core";
    }

    /**
     * Adds a module name to the list if it was not registered before.
     *
     * @param moduleName The name of the module that is being registered.
     */
    public static synchronized void register(String moduleName) {
        // add returns false for a name already present, so a duplicate leaves moduleList
        // unchanged.
        if (registeredModules.add(moduleName)) {
            String current = moduleList;
            // The capacity is exact. For example, "goog.exo.core" (13 chars) plus ", " plus "ui"
            // gives 17.
            int length = String.valueOf(current).length() + 2 + moduleName.length();
            moduleList = new StringBuilder(length).append(current).append(", ").append(moduleName).toString();
        }
    }
}
