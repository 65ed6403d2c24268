/*
 * A Runnable that either empties or measures the app's internal and external cache folders, then
 * posts the outcome to the given LiveData. Deletion and measuring both walk the folder trees
 * recursively, and formatSize turns a byte count into text.
 */
package com.app.walk.common.util;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.weldeza.ads.UserSession;

import java.io.File;
import java.util.Locale;

/**
 * Works on the app's cache folders (internal and external) off the main thread. Mode 0 deletes
 * their contents and posts the number of bytes left (an Integer, 0 when all went); mode 1 posts
 * their total size as text, e.g. "0.0KB" or "1.25MB".
 */
public final class CacheTask implements Runnable {
    private final MutableLiveData data;
    private final int mode;

    public CacheTask(MutableLiveData data, int mode) {
        this.data = data;
        this.mode = mode;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        // With no application yet, both modes see no folders: mode 0 posts 0 and any other mode
        // posts "0.0KB".
        Context context = UserSession.getApplication();
        // getExternalCacheDir can return null when external storage is unavailable, hence the null
        // checks below.
        File[] dirs = context == null ? new File[0] : new File[]{context.getCacheDir(), context.getExternalCacheDir()};
        if (mode == 0) {
            long left = 0;
            for (File dir : dirs) {
                if (dir != null) {
                    deleteContents(dir);
                    // Measured after deleting, so this counts only what could not be removed.
                    left += sizeOf(dir);
                }
            }
            // Capped so that a total above Integer.MAX_VALUE bytes does not wrap to a negative
            // number.
            data.postValue((int) Math.min(left, Integer.MAX_VALUE));
        } else {
            long size = 0;
            for (File dir : dirs) {
                if (dir != null) {
                    size += sizeOf(dir);
                }
            }
            data.postValue(formatSize(size));
        }
    }

    /**
     * The folder passed in is kept; only what is inside it is removed.
     */
    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children go first because File.delete fails on a non-empty directory.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for unreadable or missing paths, which then count as 0.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    static String formatSize(long bytes) {
        // For example, 1536 bytes is 1.5 KB and gives "1.5KB"; 1572864 bytes is 1536 KB and gives
        // "1.50MB".
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024.0);
    }
}
