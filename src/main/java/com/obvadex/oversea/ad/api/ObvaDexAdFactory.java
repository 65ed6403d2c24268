/*
 * Holds one process-wide ad manager, created by the static initializer when the class is first
 * used. getInstance() and get() both return that same object.
 */
package com.obvadex.oversea.ad.api;

import com.obvadex.oversea.ad.listener.ObvaDexAdManager;

public class ObvaDexAdFactory {

    private static final ObvaDexAdManager DO_NEWS_AD_MANAGER;

    static {
        DO_NEWS_AD_MANAGER = new ObvadexManager();
    }

    /**
     * 获取广告管理对象
     */
    public static ObvaDexAdManager getInstance() {
        return DO_NEWS_AD_MANAGER;
    }

    public static ObvaDexAdManager get() {
        return DO_NEWS_AD_MANAGER;
    }

}
