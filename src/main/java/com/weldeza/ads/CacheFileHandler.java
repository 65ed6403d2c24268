/*
 * Declares what a presenter for a CacheFileView offers: loading a file, reporting readiness,
 * loading state and progress, clearing the cache and setting ready or failed state.
 */
package com.weldeza.ads;

import java.io.File;

public interface CacheFileHandler extends AdPresenterView<CacheFileView> {

    void load(File file, boolean show, int flags);

    boolean isReady();

    boolean isLoading();

    int getProgress();

    void clearCache();

    void setState(boolean ready, boolean failed);
}
