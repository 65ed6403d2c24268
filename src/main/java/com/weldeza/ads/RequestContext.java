package com.weldeza.ads;

import java.io.File;

/**
 * File helpers of the ad SDK's requests: the size of a file or, for a folder, of all it holds (CacheSizeTask); and
 * the log of its request events.
 */
public class RequestContext {

    private static final RequestContext INSTANCE = new RequestContext();

    public static RequestContext getInstance() {
        return INSTANCE;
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
