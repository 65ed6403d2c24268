/*
 * run holds no state, so the single INSTANCE can be posted any number of times; when no web views
 * are open it does nothing.
 */
package com.weldeza.ads;

import app.bridge.BridgeWebViewManager;

/**
 * Run after a register / cp login reply that asks for it: the open web pages are told to read the (new) session's
 * user again, as LoginManager2 does after a login.
 */
public class RefreshTask implements Runnable {
    public static final RefreshTask INSTANCE = new RefreshTask();

    @Override
    public void run() {
        BridgeWebViewManager manager = BridgeWebViewManager.getInstance();
        if (manager.hasWebViews()) {
            manager.refreshUser();
        }
    }
}
