/*
 * Keeps the ad SDK's template-update flag in one shared instance and gives the cache folder for ad
 * page resources, creating that folder on demand.
 */
package com.weldeza.ads;

/**
 * The ad SDK's template state (whether a newer template version has been fetched since it was last read) and the
 * folder of its cached page resources.
 */
public class StorageUtils {
    private static final StorageUtils INSTANCE = new StorageUtils();

    /**
     * Volatile, so a flag set on one thread is seen by threads that read it later.
     */
    public volatile boolean templateUpdated;

    /** The folder the SDK keeps ad page resources in (in the application's cache); null before the application. */
    public static java.io.File getResourceDir() {
        android.content.Context context = AppContextHolder.getContext();
        if (context == null) {
            return null;
        }
        java.io.File dir = new java.io.File(context.getCacheDir(), "tt_ad_resources");
        // Creates the folder and any missing parents, does nothing when it already exists, and its
        // result is not checked.
        dir.mkdirs();
        return dir;
    }

    public static StorageUtils getInstance() {
        return INSTANCE;
    }

    public void setTemplateUpdated(boolean templateUpdated) {
        this.templateUpdated = templateUpdated;
    }
}
