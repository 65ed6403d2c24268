package com.weldeza.ads;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * File helpers of the ad SDK's requests: the size of a file or, for a folder, of all it holds (CacheSizeTask); the log
 * of its request events; and the one instance queues the events posted to it (ResultSink's timed-out loads) for the
 * SDK's stats.
 */
public class RequestContext {

    private static final RequestContext instance = new RequestContext();

    public final List<AdFailEvent> events = new CopyOnWriteArrayList<>();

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
        logEvent.acoggwJu = fields == null ? null : fields.toString();
        Context2.getInstance().report(logEvent);
    }

    public static long getFileSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }
}
