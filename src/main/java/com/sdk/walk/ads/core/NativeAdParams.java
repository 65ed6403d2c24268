/*
 * Holds, per placement, the dp size and the layout and view ids a native ad is built from. The
 * fields are public and set directly, so each one is 0 or null until the caller fills it.
 */
package com.sdk.walk.ads.core;

/**
 * How a placement's native ad is to be made: its size and the views its parts are bound to. Registered per placement
 * in the NativeViewRegistry before AdSdk.loadNativeAd.
 */
public class NativeAdParams {
    public SizeParams size;
    public TaskHandler viewBinder;

    /** The ad's size, in dp. */
    public static class SizeParams {
        public int width;
        public int height;
    }

    /** The ids the ad is laid out with: the layout holding it, and its title, description, action, media and icon views (0: none). */
    public static class TaskHandler {
        public int containerId;
        public int titleId;
        public int descId;
        public int callToActionId;
        public int mediaViewId;
        public int iconViewId;
    }
}
