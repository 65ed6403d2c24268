// Stand-in for the YoWin ad SDK, which can't be had here: the banner shapes that YoWinBanner asks for.
package com.yowin.walk.sdk.ads;

/** Banner shapes by width to height. */
public enum BannerType {
    ASPECT_RATIO_1(320, 50),
    ASPECT_RATIO_2(300, 250),
    ASPECT_RATIO_3(728, 90),
    ASPECT_RATIO_4(320, 100);

    public final int widthDp;
    public final int heightDp;

    BannerType(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
