/*
 * Base for cache trimmers: subclasses do the deleting in trim, and prepareFiles first cleans the
 * listing they work from.
 */
package com.weldeza.ads;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Base of the cache-directory trimmers: {@link #trim} deletes files of a cache directory's listing until the
 * subclass's limits are met.
 */
public abstract class FileTrimmer {

    /** Deletes files of {@code files} as the subclass's limits say. */
    public abstract void trim(List<File> files);

    /**
     * Readies a listing for counting: entries that are null or no longer on disk are dropped (in place), so the
     * list's size is the number of files that a delete can still remove. The order of the rest is kept.
     */
    public void prepareFiles(List<File> files) {
        if (files == null) {
            return;
        }
        Iterator<File> it = files.iterator();
        // Removal goes through the iterator, since removing from the list inside the loop would
        // throw ConcurrentModificationException; the list must allow removal. For example, [a,
        // null, b deleted from disk, c] becomes [a, c].
        while (it.hasNext()) {
            File file = it.next();
            if (file == null || !file.exists()) {
                it.remove();
            }
        }
    }
}
