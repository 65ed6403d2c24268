/*
 * Describes a share config as a share item of the config plus the number of the scene it belongs
 * to.
 */
package com.app.walk.sdk.ads;

import com.weldeza.ads.ResponseData2;

/**
 * Share scenes that pages can ask for.
 */
public class ShareScene {

    /**
     * What one scene shares: a share item of the config (download url, image url, type), read by
     * ShareManager.buildShareParams.
     */
    public static class Config extends ResponseData2.DataItem {
        public int scene;
    }
}
