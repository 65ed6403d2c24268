// Stand-in for the Vungle SDK, which can't be had here. Only the ad size a banner configuration is made with.
package com.vungle.warren;

public class AdConfig extends BaseAdConfig {
    public enum AdSize {
        VUNGLE_DEFAULT, BANNER, BANNER_SHORT, BANNER_LEADERBOARD, VUNGLE_MREC
    }
}
