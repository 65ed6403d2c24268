/*
 * Two public flags, both false until set, so by default neither orientation behavior applies.
 */
package com.app.walk.ads.util;

/**
 * The ad SDK's activity settings: whether it locks the orientation while an ad shows, and whether it gives the
 * orientation back (unspecified) when the ad is closed.
 */
public class SdkConfig {
    public boolean lockOrientation;
    public boolean resetOrientation;
}
