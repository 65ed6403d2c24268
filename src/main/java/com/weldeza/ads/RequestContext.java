package com.weldeza.ads;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * File helpers of the ad SDK's requests: the size of a file or, for a folder, of all it holds (CacheSizeTask). The one
 * instance queues the events posted to it (ResultSink's timed-out loads) for the SDK's stats.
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
