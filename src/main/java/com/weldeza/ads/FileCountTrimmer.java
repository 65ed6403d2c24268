/*
 * Deletes files from a list once it holds more than maxCount entries, and keeps deleting until the
 * number left is at or below minCount, so one pass trims well below the upper limit. The forced
 * path orders files oldest first by modification time, catches every Throwable and then clears
 * forceTrim. The normal path deletes in the list's own order after prepareFiles.
 */
package com.weldeza.ads;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class FileCountTrimmer extends FileTrimmer {
    /**
     * These defaults are overwritten by both constructors, which set both limits.
     */
    public int maxCount = 15;
    public int minCount = 3;
    /**
     * Volatile so a forced trim requested from another thread is seen by trim, which resets it to
     * false after the forced pass.
     */
    public volatile boolean forceTrim;

    public FileCountTrimmer(int maxCount, int minCount) {
        // Only maxCount is checked here; minCount is stored as given.
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
        this.minCount = minCount;
    }

    public FileCountTrimmer(int maxCount, int minCount, boolean forceTrim) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.forceTrim = forceTrim;
    }

    public boolean isWithinMinCount(int count) {
        // Inclusive: with minCount 3, a count of 3 already qualifies, and that is where deletion
        // stops.
        return count <= minCount;
    }

    public boolean isWithinMaxCount(int count) {
        return count <= maxCount;
    }

    @Override
    public void trim(List<File> files) {
        if (forceTrim) {

            try {
                if (files != null && files.size() != 0) {

                    prepareFiles(files);
                    int count = files.size();
                    boolean isWithinMaxCount = isWithinMaxCount(count);

                    if(!isWithinMaxCount) {

                        // Sort by modification time so the oldest files are deleted first
                        Map<File, Long> fileMap = new TreeMap<>(new Comparator<File>() {
                            @Override
                            public int compare(File a, File b) {
                                int c = Long.compare(a.lastModified(), b.lastModified());
                                // Ties on modification time fall back to path order. Without this,
                                // two files with the same timestamp would compare equal, and the
                                // TreeMap would keep only one of them.
                                return c != 0 ? c : a.compareTo(b);
                            }
                        });
                        for (File file :files) {
                            fileMap.put(file, file.lastModified());
                        }

                        for(Map.Entry fileEntry : fileMap.entrySet()) {

                            if(fileEntry == null || isWithinMaxCount) continue;

                            long lastModified = (long)fileEntry.getValue();
                            File file = (File) fileEntry.getKey();
                            long fileSize = file.length();

                            // Count drops only when the delete succeeds, so failed deletions keep
                            // the loop going. For example, 20 files with maxCount 15 and minCount
                            // 3 lose their 17 oldest and 3 remain.
                            if (file.delete()) {
                                count--;
                            }

                            if (isWithinMinCount(count)) {
                                break;
                            }
                        }

                    }
                }

            } catch (Throwable e) {
            }


            // This runs even after a caught Throwable, so each request for a forced trim is acted
            // on once.
            forceTrim = false;
        } else {
            prepareFiles(files);
            int count = files.size();
            boolean isWithinMaxCount = isWithinMaxCount(count);

            if(!isWithinMaxCount) {

                // Unlike the forced path, files are taken in list order, not by age.
                for(File file : files) {
                    long fileSize = file.length();

                    if (file.delete()) {
                        count--;
                    }

                    if (isWithinMinCount(count)) {
                        break;
                    }
                }

            }
        }
    }
}
