/*
 * Wraps a circular long-press view as a ViewContainer. The constructor sizes the view to 180 by
 * 180 dp, centres it and sets guide text from the ad info, and show and hide start and cancel its
 * b2h9WqKA field.
 */
package com.weldeza.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.widget.CircleLongPressView;

public class CircleLongPressAdView implements ViewContainer {
    public CircleLongPressView longPressView;

    public CircleLongPressAdView(Context ctx, AdInfo adInfo) {
        this.longPressView = new CircleLongPressView(ctx);

        // Both dp values are converted to pixels for the current density and truncated to int.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DensityUtils.dpToPx(ctx, 180.0f),
                (int) DensityUtils.dpToPx(ctx, 180.0f));
        layoutParams.gravity = Gravity.CENTER;
        this.longPressView.setLayoutParams(layoutParams);
        this.longPressView.setGuideText(adInfo.data.guideText);
    }

    @Override
    public void show() {
        this.longPressView.b2h9WqKA.start();
    }

    @Override
    public void hide() {
        this.longPressView.b2h9WqKA.cancel();
    }

    @Override
    public ViewGroup getView() {
        return this.longPressView;
    }
}
