/*
 * Static, process-wide store of partner apps by package name and their usage spans by app id,
 * shared by every caller. Both maps are concurrent, so readers on different threads need no extra
 * locking. Lookups guard against null keys because the maps reject them. The engagement lookup
 * returns a copy so that callers cannot change the stored set.
 */
package com.weldeza.ads;

import android.content.Context;

import io.adjoe.sdk.DqJsDP;
import io.adjoe.sdk.RJUuJX;

import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The offerwall's partner apps (by package name) and the spans of time the user spent in each, which the engagement
 * and reward notices read (EngageNotifier, RewardNotifier). Empty until the offerwall records some.
 */
public final class EngageRepository {

    /**
     * ConcurrentHashMap rejects null keys and values, which is why the lookups below check for
     * null first.
     */
    private static final Map<String, RJUuJX> apps = new ConcurrentHashMap<>();
    private static final Map<String, TreeSet<DqJsDP>> engagedEvents = new ConcurrentHashMap<>();

    private EngageRepository() {
    }

    /** The partner apps, by package name. */
    public static Map<String, RJUuJX> loadApps(Context context) {
        // Returns the live map, not a copy, so anything a caller puts in or removes is seen by
        // every other reader.
        return apps;
    }

    /** The spans of time the user spent in the app, in start order; a copy, empty when there are none. */
    public static TreeSet<DqJsDP> getEngagedEvents(Context context, String appId) {
        TreeSet<DqJsDP> events = appId == null ? null : engagedEvents.get(appId);
        // Copying the TreeSet keeps its ordering, and a missing or null id gives a new empty set
        // rather than null.
        return events == null ? new TreeSet<>() : new TreeSet<>(events);
    }

    /** The partner app of the package, or null. */
    public static RJUuJX findPartnerApp(Context context, String packageName) {
        // Checking for null first avoids the NullPointerException that ConcurrentHashMap.get
        // throws on a null key.
        return packageName == null ? null : apps.get(packageName);
    }
}
