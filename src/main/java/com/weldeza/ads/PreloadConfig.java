package com.weldeza.ads;

import com.sdk.walk.core.common.AdAnalytics;

/**
 * A preload setting, identified by its kind. The ad module's one (AdManager.getAnalyticsClient, kind 6) is also the
 * module's reporter of ad events.
 */
public class PreloadConfig extends AdAnalytics {
    public final int kind;

    public PreloadConfig(int kind) {
        this.kind = kind;
    }
}
