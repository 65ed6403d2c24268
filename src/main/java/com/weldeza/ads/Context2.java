/*
 * Process-wide queue of log events, created once through double-checked locking on a volatile
 * field. report appends an event under a lock on the list and then writes a debug line. log
 * unwraps a stats event and reports its inner event.
 */
package com.weldeza.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.h.a.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the ad SDK's log events (request results, errors) until they are sent.
 */
public class Context2 {

    private static final String TAG = "Context2";

    private static volatile Context2 instance;

    /**
     * Events are only ever added in this class; nothing here removes them.
     */
    private final List<b> pending = new ArrayList<>();

    public static Context2 getInstance() {
        if (instance == null) {
            synchronized (Context2.class) {
                if (instance == null) {
                    instance = new Context2();
                }
            }
        }
        return instance;
    }

    /**
     * Queues the event; a null event is ignored.
     */
    public void report(b event) {
        if (event == null) {
            return;
        }
        synchronized (pending) {
            pending.add(event);
        }
        // Logged outside the lock, after the event is queued; the line shows three of the event's
        // fields.
        Log.d(TAG, "report type=" + event.QmHjeejl + " code=" + event.T6zqwhxG + " msg=" + event.qFOv7pZ6);
    }

    /**
     * Queues a stats event's log event (CacheSizeTask's disk use); the flag, false there, changes nothing the code shows.
     */
    public void log(StatsEvent event, boolean immediately) {
        // A null stats event throws here, while a null inner event is ignored by report.
        report(event.event);
    }
}
