/*
 * Plain data set field by field; settings stays null until assigned, so readers of limit must
 * check it first.
 */
package com.sdk.walk.ads.model;

/**
 * The Vungle ad SDK's vision settings (VisionCookieManager.applyConfig): whether vision is on and how many records it
 * keeps.
 */
public class VisionConfig {
    public boolean enabled;
    public Settings settings;

    public static class Settings {
        public int limit;
    }
}
