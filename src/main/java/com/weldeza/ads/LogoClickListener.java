package com.weldeza.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;
import com.bytedance.sdk.openadsdk.component.reward.view.FullInteractionStyleView;

/**
 * Opens the ad's website page when the ad logo of an interaction ad's view is clicked.
 */
public class LogoClickListener implements View.OnClickListener {
    public final FullInteractionStyleView styleView;

    public LogoClickListener(FullInteractionStyleView styleView) {
        this.styleView = styleView;
    }

    @Override
    public void onClick(View view) {
        TTWebsiteActivity.hEIhrqqe(view.getContext(), styleView.T6zqwhxG, styleView.acoggwJu);
    }
}
