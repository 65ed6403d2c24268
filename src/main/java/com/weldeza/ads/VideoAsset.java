/*
 * Value object for a video asset: url, file name, local file, directory, creation time, queue file
 * path and expected size. The constructor reads a defaults mask. Bit 16 replaces creationTime with
 * the current time, bit 32 replaces queueFilePath with an empty string, and bit 64 replaces
 * fileSize with 0. equals, hashCode and toString all use the same seven fields.
 */
package com.weldeza.ads;

import java.io.File;

public final class VideoAsset {
    public final long creationDate;
    /**
     * expectedFileSize is the only mutable field. Changing it alters hashCode and equals, so an
     * asset stored in a hash-based collection should not be modified.
     */
    public long expectedFileSize;
    public final String filename;
    public final String queueFilePath;
    public final File localFile;
    public final File directory;
    public final String url;

    public VideoAsset(String url, String filename, File localFile, File file, long creationTime, String queueFilePath, long fileSize, int defaultsMask) {
        long expectedFileSize;
        // Example: a mask of 48 (16|32) takes the current time and an empty queue path but keeps
        // the fileSize passed in.
        creationTime = (defaultsMask & 16) != 0 ? System.currentTimeMillis() : creationTime;
        if ((defaultsMask & 32) != 0) {
            queueFilePath = "";
        }
        expectedFileSize = (defaultsMask & 64) != 0 ? 0 : fileSize;
        // These checks see the values after the mask is applied. localFile and directory are not
        // checked and may be null.
        NullChecks.checkParameter(url, "url");
        NullChecks.checkParameter(filename, "filename");
        NullChecks.checkParameter(queueFilePath, "queueFilePath");
        this.url = url;
        this.filename = filename;
        this.localFile = localFile;
        this.directory = file;
        this.creationDate = creationTime;
        this.queueFilePath = queueFilePath;
        this.expectedFileSize = expectedFileSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoAsset)) {
            return false;
        }
        VideoAsset videoAsset = (VideoAsset) other;
        // Fields are compared in the same order that hashCode folds them, with both creation time
        // and size compared as exact longs.
        if (!NullChecks.areEqual(url, videoAsset.url)) {
            return false;
        }
        if (!NullChecks.areEqual(filename, videoAsset.filename)) {
            return false;
        }
        if (!NullChecks.areEqual(localFile, videoAsset.localFile)) {
            return false;
        }
        if (!NullChecks.areEqual(directory, videoAsset.directory)) {
            return false;
        }
        if (creationDate != videoAsset.creationDate) {
            return false;
        }
        if (!NullChecks.areEqual(queueFilePath, videoAsset.queueFilePath)) {
            return false;
        }
        if (expectedFileSize != videoAsset.expectedFileSize) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field. A null file contributes 0, and the
        // long fields go through Long.hashCode.
        int i = url.hashCode() * 31;
        int hash = HashUtil.hash(filename, i, 31);
        File file = localFile;
        int i1 = (hash + (file == null ? 0 : file.hashCode())) * 31;
        File dir = directory;
        int i2 = (i1 + (dir != null ? dir.hashCode() : 0)) * 31;
        int i3 = (Long.hashCode(creationDate) + i2) * 31;
        int hash1 = HashUtil.hash(queueFilePath, i3, 31);
        return Long.hashCode(expectedFileSize) + hash1;
    }

    @Override
    public String toString() {
        // Every field appears, in declaration-like order, so two equal assets print identically.
        return StringBuilderUtil.newBuilder("VideoAsset(url=").append(url).append(", filename=").append(filename)
                .append(", localFile=").append(localFile).append(", directory=").append(directory)
                .append(", creationDate=").append(creationDate).append(", queueFilePath=").append(queueFilePath)
                .append(", expectedFileSize=").append(expectedFileSize).append(')').toString();
    }
}
