/*
 * Each call hands the package name to a new WebPageLoader built with this launcher's mode. It then
 * queues the tracking address on the shared Tracker if TrackUrlUtils accepts it.
 */
package com.app.walk.sdk.ads;

import com.weldeza.ads.WebPageLoader;

import walk.webview.walksaturn.utils.tracker.TrackQueue;
import walk.webview.walksaturn.utils.tracker.TrackUrlUtils;
import walk.webview.walksaturn.utils.tracker.Tracker;

/**
 * Opens an app's market page and calls the click's tracking address.
 */
public class MarketLauncher {
    public final int mode;

    public MarketLauncher(int mode) {
        this.mode = mode;
    }

    public void openAndTrack(String packageName, String trackUrl) {
        new WebPageLoader(mode).onUrlReceived(packageName);
        // A rejected address only skips tracking; the page has already been opened either way.
        if (TrackUrlUtils.isValid(trackUrl)) {
            Tracker.getInstance().queue.add(new TrackQueue.Item(trackUrl, "", "", null));
        }
    }
}
