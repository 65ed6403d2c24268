package com.obvadex.oversea.ad.global;

/**
 * Description:广告资源位类型
 * PackageName：com.obvadex.oversea.ad.global
 */
public enum DnPlaceAttribute {
    /**
     * 未知广告资源位类型
     * | `Unknown Placement Attribute`
     */
    PLACE_ATTRIBUTE_UNKNOWN,
    /**
     * 开屏广告资源位类型
     */
    PLACE_ATTRIBUTE_SPLASH,
    /**
     * 信息流广告资源位类型
     */
    PLACE_ATTRIBUTE_FEED,
    /**
     * banner广告资源位类型
     */
    PLACE_ATTRIBUTE_BANNER,
    /**
     * 插页式广告资源位类型
     * | `Interstitial Ad Placement Type`
     */
    PLACE_ATTRIBUTE_INTERSTITIAL,
    /**
     * 激励视频广告资源位类型
     */
    PLACE_ATTRIBUTE_REWARDED_VIDEO,
}
