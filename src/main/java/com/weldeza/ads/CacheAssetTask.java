/*
 * Holds the state of one asset-caching task: its name, cache key, priority and target file, plus
 * progress counters that all start at zero. A shared atomic status, starting at 0, lets cancel
 * succeed only while the task is still in that first state.
 */
package com.weldeza.ads;

import com.dravodex.sdk.Model.CBError;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class CacheAssetTask<T> {

    public final AtomicInteger status;
    public final File file;
    public final int priority;
    public final String name;
    public final String cacheKey;
    public long startTime;
    public long bytesLoaded;
    public long totalBytes;
    public int attempts;


    public CacheAssetTask(String name, String cacheKey, int priority, File file) {
        this.name = name;
        this.cacheKey = cacheKey;
        this.priority = priority;

        this.status = new AtomicInteger();
        this.file = file;

        this.startTime = 0;
        this.bytesLoaded = 0;
        this.totalBytes = 0;
        this.attempts = 0;
    }

    /**
     * Create the object containing the result of this task
     */
    public SharedState newResult() {
        return new SharedState(null, null, null);
    }

    public boolean cancel() {
        // The compare-and-set moves status from 0 to -1 only if nothing else changed it first, so
        // a second cancel, or one after status moved on, returns false.
        return status.compareAndSet(0, -1);
    }

    public Database2 load(LoadRequest params) {
        return Database2.of(null);
    }

    public void onProgress(String asyncId, long loaded) {
    }

    public void onSuccess(T asset, LoadRequest loadParams) {
    }

    public void onFailure(CBError error, LoadRequest params) {
    }


}
