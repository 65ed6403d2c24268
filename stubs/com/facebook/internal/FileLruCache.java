// Stand-in for the Facebook SDK (disk cache), which can't be had here. A folder of cached files: hEIhrqqe is the
// deferred step that trims the cache, MoCLuCHt the one that deletes files that were cleared out of it.
package com.facebook.internal;

import java.io.File;

public final class FileLruCache {
    public final File directory;
    public final long byteCount;

    public FileLruCache(File directory, long byteCount) {
        this.directory = directory;
        this.byteCount = byteCount;
    }

    /** Deletes the oldest files until the folder holds at most byteCount bytes. */
    public static void hEIhrqqe(FileLruCache cache) {
        File[] files = cache.directory == null ? null : cache.directory.listFiles();
        if (files == null) {
            return;
        }
        java.util.Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long total = 0L;
        for (File file : files) {
            total += file.length();
        }
        for (File file : files) {
            // Only a byte limit is enforced; the SDK's trim also holds the cache to a file-count
            // limit.
            if (total <= cache.byteCount) {
                break;
            }
            long size = file.length();
            if (file.delete()) {
                total -= size;
            }
        }
    }

    public static void MoCLuCHt(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
