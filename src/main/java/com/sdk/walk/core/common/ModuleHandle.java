package com.sdk.walk.core.common;

/**
 * A task SDK module that loads something on demand; callers ask for its loader before they use what it loads.
 */
public interface ModuleHandle {

    Object getLoader();

    /** The module's reporter of ad events. */
    AdAnalytics getAnalyticsClient();
}
