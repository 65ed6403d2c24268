package com.vungle.warren;

/**
 * Base banner ad configuration model
 */
public class BannerAdConfig extends BaseAdConfig {
    /**
     * Initialize banner ad configuration model
     */
    public BannerAdConfig() {
    }

    /**
     * Initialize banner ad configuration model
     *
     * @param size the banner size
     */
    public BannerAdConfig(AdConfig.AdSize size) {
        // The size is passed to BaseAdConfig; the no-argument constructor passes none.
        super(size);
    }
}
