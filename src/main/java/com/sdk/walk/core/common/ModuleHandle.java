/*
 * Lets a caller reach a module's loader and ad event reporter without knowing the module's class.
 */
package com.sdk.walk.core.common;

/**
 * A task SDK module that loads something on demand; callers ask for its loader before they use what it loads. The
 * ad module (com.weldeza.ads.AdManager) is the one registered as such.
 */
public interface ModuleHandle {

    /** The module's loader, made on first use. */
    Object getAdsLoader();

    /** The module's reporter of ad events. */
    AdAnalytics getAnalyticsClient();

    /** The loader under the name Logger2 asks for it by. */
    default Object getLoader() {
        // Delegates to getAdsLoader, so implementers supply only that one method and both names
        // return the same loader.
        return getAdsLoader();
    }
}
