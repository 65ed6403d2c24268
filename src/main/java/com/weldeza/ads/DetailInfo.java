/*
 * A plain holder of a Firebase project's six settings, filled either field by field or from a
 * Builder. The Builder's field names do not describe what the fields hold.
 */
package com.weldeza.ads;

/**
 * The Firebase project the server's config names (ConfigPayload.detail).
 */
public class DetailInfo {
    public String applicationId;
    public String apiKey;
    public String projectId;
    public String databaseUrl;
    public String senderId;
    public String storageBucket;

    public DetailInfo() {
    }

    /**
     * The project as ResponseParser reads it, its six texts in the order written.
     */
    public DetailInfo(Builder builder) {
        // The mapping is fixed: title to applicationId, subtitle to apiKey, author to projectId,
        // version to databaseUrl, size to senderId and date to storageBucket.
        applicationId = builder.title;
        apiKey = builder.subtitle;
        projectId = builder.author;
        databaseUrl = builder.version;
        senderId = builder.size;
        storageBucket = builder.date;
    }

    public static class Builder {
        public String title;
        public String subtitle;
        public String author;
        public String version;
        public String size;
        public String date;
    }
}
