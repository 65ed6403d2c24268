/*
 * Turns the bridge's store-page requests into calls: each call makes a new MarketLauncher or
 * WebPageLoader with argument 0 and passes it the package name and, when there is one, the
 * tracking link.
 */
package com.weldeza.ads;

import com.app.walk.sdk.ads.MarketLauncher;

/**
 * Opens the store pages a page's bridge asks for: an app's market page, with or without a click tracking link.
 */
public class StorePageOpener {

    /**
     * Opens the app's market page and calls the tracking link.
     */
    public void processUrl(String packageName, String trackUrl) {
        new MarketLauncher(0).openAndTrack(packageName, trackUrl);
    }

    /**
     * Opens the app's market page.
     */
    public void openUrl(String packageName) {
        new WebPageLoader(0).onUrlReceived(packageName);
    }
}
