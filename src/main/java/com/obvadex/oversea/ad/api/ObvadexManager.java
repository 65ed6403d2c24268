/*
 * Returns a new, independent DnAdNative on each call, so each caller has its own helpers and
 * destroy state.
 */
package com.obvadex.oversea.ad.api;

import com.obvadex.oversea.ad.listener.ObvaDexAdManager;

public class ObvadexManager implements ObvaDexAdManager {

    @Override
    public ObvaDexAdNative createObvaDexAdNative() {
        return new DnAdNative();
    }


}
