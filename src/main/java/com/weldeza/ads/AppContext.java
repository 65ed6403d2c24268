/*
 * Single process-wide instance, made by the nested Holder class when first used; preloadConfig is
 * null until installed.
 */
package com.weldeza.ads;

/** Process-wide ad state, reached through Holder.instance. */
public class AppContext {
    /** Installed by AdManager2.fetchAdConfig on its first call. */
    public volatile PreloadConfig preloadConfig;

    public static class Holder {
        public static final AppContext instance = new AppContext();
    }
}
