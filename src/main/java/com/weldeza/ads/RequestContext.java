/*
 * Serves one shared instance to several callers. events collects failure events in a list that
 * tolerates concurrent adds and reads. hasRegistered and tryReserve guard the creative set and the
 * slot counts under the instance's own lock. getFileSize is a standalone recursive walk.
 */
package com.weldeza.ads;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * File helpers of the ad SDK's requests: the size of a file or, for a folder, of all it holds (CacheSizeTask); the log
 * of its request events; and the one instance queues the events posted to it (ResultSink's timed-out loads) for the
 * SDK's stats. It also keeps the creatives registered (RegisterCreativeTask's "reg_creative"): each creative once,
 * and per slot no more than the reservations allow.
 */
public class RequestContext {

    private static final RequestContext instance = new RequestContext();

    public final List<AdFailEvent> events = new CopyOnWriteArrayList<>();

    /** The creatives registered, by slot and material. */
    public final Set<String> registeredCreatives = new HashSet<>();

    /** The registrations reserved, by slot id. */
    public final Map<String, Integer> reservations = new HashMap<>();

    public static RequestContext getInstance() {
        return instance;
    }

    public void postEvent(AdFailEvent event) {
        events.add(event);
    }

    /** Logs an event of the ad SDK's requests (its name and fields) to the SDK's log-event queue, Context2. */
    public void logEvent(String event, org.json.JSONObject fields) {
        com.bytedance.sdk.openadsdk.h.a.b logEvent = new com.bytedance.sdk.openadsdk.h.a.b();
        logEvent.hEIhrqqe = event;
        // Null fields leave the event's field text null rather than "{}".
        logEvent.acoggwJu = fields == null ? null : fields.toString();
        Context2.getInstance().report(logEvent);
    }

    /** Whether the creative was registered before; a creative not seen yet counts as registered from now on. */
    public synchronized boolean hasRegistered(com.bytedance.sdk.openadsdk.h.a.b creative) {
        // The key joins slot and material with a slash, and Set.add's result is inverted. For slot
        // s1 and material m1, the first call stores "s1/m1" and returns false; every later call
        // returns true.
        return !registeredCreatives.add(creative.MoCLuCHt + "/" + creative.g8uRjFWg);
    }

    /** Reserves one registration for the slot, while it holds fewer than max. */
    public static boolean tryReserve(RequestContext context, String slotId, int max) {
        // Locks the same instance as hasRegistered, so these two methods never touch the HashMap
        // or HashSet from two threads at once.
        synchronized (context) {
            Integer reserved = context.reservations.get(slotId);
            int count = reserved == null ? 0 : reserved;
            // With max 2 a slot gets true twice and then false; a max of 0 or less refuses at
            // once. Nothing here gives a reservation back.
            if (count >= max) {
                return false;
            }
            context.reservations.put(slotId, count + 1);
            return true;
        }
    }

    public static long getFileSize(File file) {
        // A plain file, or a missing path, counts its own length, which is 0 when the path is
        // absent.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null on an I/O error or missing permission; such a folder then adds 0
        // instead of failing.
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }
}
