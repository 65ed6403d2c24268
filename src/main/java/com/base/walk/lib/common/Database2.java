/*
 * A singleton that owns two ViewPools; findView searches only the used pool, so a view in the idle
 * pool is never found by path.
 */
package com.base.walk.lib.common;

import walk.xgjb.walksaturn.entry.webview.BridgeWebView;

/**
 * The SDK's page web views: those showing a page (usedPool) and those free to take a new one (idlePool).
 */
public class Database2 {

    private static final Database2 INSTANCE = new Database2();

    public final ViewPool usedPool = new ViewPool();
    public final ViewPool idlePool = new ViewPool();

    public static Database2 getInstance() {
        return INSTANCE;
    }

    /**
     * The web view showing the page at that path; null when none does.
     */
    public BridgeWebView findView(String path) {
        return usedPool.find(path);
    }
}
