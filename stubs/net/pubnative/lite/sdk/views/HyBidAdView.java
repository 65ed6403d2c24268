// Stand-in for PubNative HyBid's ad view, a library that can't be had here. hEIhrqqe(view) takes its ad off the screen.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class HyBidAdView extends FrameLayout {
    public HyBidAdView(Context context) {
        super(context);
    }

    public static void hEIhrqqe(HyBidAdView view) {
        view.removeAllViews();
        view.setVisibility(View.GONE);
    }
}
