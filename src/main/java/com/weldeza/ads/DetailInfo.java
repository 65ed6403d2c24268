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
}
