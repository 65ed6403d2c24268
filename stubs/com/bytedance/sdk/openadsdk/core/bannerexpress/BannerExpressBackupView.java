// Stand-in for a class of the Pangle SDK (the banner's backup view), which can't be had here. SHV6Fs4o() handles a
// click on the banner: it counts it and hands it to the click listener set on the view.
package com.bytedance.sdk.openadsdk.core.bannerexpress;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerExpressBackupView extends FrameLayout {
    public int clicks;

    public BannerExpressBackupView(Context context) {
        super(context);
    }

    public void SHV6Fs4o() {
        clicks++;
        performClick();
    }
}
