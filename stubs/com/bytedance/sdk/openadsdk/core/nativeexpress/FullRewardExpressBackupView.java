// Stand-in for the Pangle SDK's backup view of a full-screen express ad, which can't be had here: shown in the express
// view when the rendered ad can't be. SzWa2aSt(ad, view) puts it into the view for the ad.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;
import android.widget.FrameLayout;

import com.weldeza.ads.AdModel;

public class FullRewardExpressBackupView extends FrameLayout {
    public AdModel ad;

    public FullRewardExpressBackupView(Context context) {
        super(context);
    }

    public void SzWa2aSt(AdModel ad, NativeExpressView view) {
        this.ad = ad;
        view.addView(this);
    }
}
