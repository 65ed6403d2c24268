package com.weldeza.ads;

/**
 * The ad SDK's template state: whether a newer template version has been fetched since it was last read.
 */
public class StorageUtils {
    private static final StorageUtils INSTANCE = new StorageUtils();

    public volatile boolean templateUpdated;

    public static StorageUtils getInstance() {
        return INSTANCE;
    }

    public void setTemplateUpdated(boolean templateUpdated) {
        this.templateUpdated = templateUpdated;
    }
}
